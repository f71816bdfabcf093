// Stand-in for Google Fit (not served by any registry): only the members this app calls.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A read of the fitness history: the aggregated data types, the bucket length and the time range. */
public final class DataReadRequest {
    private final List<DataType> aggregated;
    private final long bucket, start, end;

    private DataReadRequest(Builder builder) {
        aggregated = builder.aggregated;
        bucket = builder.bucket;
        start = builder.start;
        end = builder.end;
    }

    public List<DataType> getAggregatedDataTypes() {
        return aggregated;
    }

    public long getBucketDuration(TimeUnit unit) {
        return unit.convert(bucket, TimeUnit.MILLISECONDS);
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(start, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(end, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private final List<DataType> aggregated = new ArrayList<>();
        private long bucket, start, end;

        /** Raw points are not read back: only aggregated buckets are (all this app uses). */
        public Builder read(DataType dataType) {
            return this;
        }

        public Builder aggregate(DataType input, DataType output) {
            aggregated.add(input);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            bucket = unit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            this.start = unit.toMillis(start);
            this.end = unit.toMillis(end);
            return this;
        }

        public Builder setLimit(int limit) {
            return this;
        }

        public DataReadRequest build() {
            return new DataReadRequest(this);
        }
    }
}
