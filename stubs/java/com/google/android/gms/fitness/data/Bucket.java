// Stand-in for Google Fit (not served by any registry): only the members this app calls.
package com.google.android.gms.fitness.data;

import java.util.List;

/** The data sets of one time bucket of an aggregated read (the history of this stand-in has none). */
public abstract class Bucket {
    public abstract List<DataSet> getDataSets();
}
