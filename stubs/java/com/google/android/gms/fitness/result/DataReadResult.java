// Stand-in for Google Fit (not served by any registry): only the members this app calls.
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;

import java.util.List;

/** The answer to a history read: its status and buckets of data. */
public final class DataReadResult implements Result {
    private final Status status;
    private final List<Bucket> buckets;

    public DataReadResult(Status status, List<Bucket> buckets) {
        this.status = status;
        this.buckets = buckets;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }

    @Override
    public String toString() {
        return "DataReadResult{status=" + status + ", buckets=" + buckets + "}";
    }
}
