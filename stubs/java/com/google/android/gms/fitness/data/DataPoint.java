// Stand-in for Google Fit (not served by any registry): only the members this app calls.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

/** One reading of a data type over a time interval: its one field's value (steps count, distance in metres). */
public final class DataPoint {
    private final DataType dataType;
    private final long start, end;
    private final Number value;

    public DataPoint(DataType dataType, long startMillis, long endMillis, Number value) {
        this.dataType = dataType;
        this.start = startMillis;
        this.end = endMillis;
        this.value = value;
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(start, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(end, TimeUnit.MILLISECONDS);
    }

    public Object getValue(Field field) {
        return value;
    }

    /** The aggregate of two readings of the same type: their span and summed value. */
    public DataPoint plus(DataPoint other) {
        Number sum = value instanceof Integer ? (Number) (value.intValue() + other.value.intValue()) : (Number) (value.floatValue() + other.value.floatValue());
        return new DataPoint(dataType, Math.min(start, other.start), Math.max(end, other.end), sum);
    }

    @Override
    public String toString() {
        return "DataPoint{" + start + "-" + end + ": " + value + "}";
    }
}
