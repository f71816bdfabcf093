// Stand-in for Google Fit (not served by any registry): only the members this app calls.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

/** One reading of a data type over a time interval (the history of this stand-in has none). */
public abstract class DataPoint {
    public abstract DataType getDataType();

    public abstract long getStartTime(TimeUnit unit);

    public abstract long getEndTime(TimeUnit unit);

    public abstract Object getValue(Field field);
}
