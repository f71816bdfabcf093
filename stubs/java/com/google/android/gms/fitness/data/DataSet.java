// Stand-in for Google Fit (not served by any registry): only the members this app calls.
package com.google.android.gms.fitness.data;

import java.util.List;

/** The data points of one data type (the history of this stand-in has none). */
public abstract class DataSet {
    public abstract DataType getDataType();

    public abstract List<DataPoint> getDataPoints();
}
