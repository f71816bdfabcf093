// Stand-in for Google Fit (not served by any registry): only the members this app calls.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

/** A read of the fitness history. The history holds nothing, so the details are not kept. */
public final class DataReadRequest {

    public static final class Builder {
        public Builder read(DataType dataType) {
            return this;
        }

        public Builder aggregate(DataType input, DataType output) {
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            return this;
        }

        public Builder setLimit(int limit) {
            return this;
        }

        public DataReadRequest build() {
            return new DataReadRequest();
        }
    }
}
