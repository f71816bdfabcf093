// Stand-in for Google Fit (not served by any registry): only the members this app calls. The
// APIs connect without Google Play services, and the fitness history holds only the readings a
// test's own call to record puts there (none otherwise).
package com.google.android.gms.fitness;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

public class Fitness {
    public static final Api<Api.ApiOptions.NoOptions> RECORDING_API = api("Fitness.RECORDING_API");
    public static final Api<Api.ApiOptions.NoOptions> HISTORY_API = api("Fitness.HISTORY_API");
    public static final RecordingApi RecordingApi = new RecordingApi();
    public static final HistoryApi HistoryApi = new HistoryApi();
    /** Each device's (application's) recorded readings; a new device has none. */
    private static final Map<Context, List<DataPoint>> HISTORY = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * Records a reading on this device, as the phone's sensors would: a test's own call (no app
     * code calls it). The value is the count of steps (an Integer) or the metres walked (a Float).
     */
    public static void record(Context context, DataType dataType, long startMillis, long endMillis, Number value) {
        HISTORY.computeIfAbsent(context.getApplicationContext(), device -> new ArrayList<>()).add(new DataPoint(dataType, startMillis, endMillis, value));
    }

    public static class RecordingApi {
        /** Recording is always on: the subscription succeeds at once. */
        public PendingResult<Status> subscribe(GoogleApiClient client, DataType dataType) {
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, client);
        }
    }

    public static class HistoryApi {
        /**
         * Every read succeeds. The readings of an aggregated type lying inside the time range are
         * summed per bucket (counted from the range's start); a bucket holds one data set per
         * type with readings, of one point spanning them. Buckets without readings are left out.
         */
        public PendingResult<DataReadResult> readData(GoogleApiClient client, DataReadRequest request) {
            long start = request.getStartTime(TimeUnit.MILLISECONDS), end = request.getEndTime(TimeUnit.MILLISECONDS);
            List<DataPoint> readings = HISTORY.getOrDefault(client.getContext().getApplicationContext(), Collections.emptyList());
            Map<Long, List<DataSet>> buckets = new TreeMap<>();
            for (DataType type : request.getAggregatedDataTypes()) {
                Map<Long, DataPoint> sums = new TreeMap<>();
                for (DataPoint reading : readings) {
                    if (reading.getDataType() == type && reading.getStartTime(TimeUnit.MILLISECONDS) >= start && reading.getEndTime(TimeUnit.MILLISECONDS) <= end) {
                        sums.merge((reading.getStartTime(TimeUnit.MILLISECONDS) - start) / request.getBucketDuration(TimeUnit.MILLISECONDS), reading, DataPoint::plus);
                    }
                }
                sums.forEach((bucket, sum) -> buckets.computeIfAbsent(bucket, b -> new ArrayList<>()).add(new DataSet(type, Collections.singletonList(sum))));
            }
            List<Bucket> result = new ArrayList<>();
            buckets.values().forEach(dataSets -> result.add(new Bucket(dataSets)));
            return PendingResults.immediatePendingResult(new DataReadResult(Status.RESULT_SUCCESS, result), client);
        }
    }

    private static Api<Api.ApiOptions.NoOptions> api(String name) {
        return new Api<>(name, new Api.AbstractClientBuilder<LocalClient, Api.ApiOptions.NoOptions>() {
            @Override
            public LocalClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                           GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
                return new LocalClient(looper, callbacks);
            }
        }, new Api.ClientKey<>());
    }

    /** A client with no service behind it: binding and service both answer at once, on the client's looper. */
    private static class LocalClient implements Api.Client {
        private final Handler handler;
        private final GoogleApiClient.ConnectionCallbacks callbacks;
        private boolean connected;

        LocalClient(Looper looper, GoogleApiClient.ConnectionCallbacks callbacks) {
            handler = new Handler(looper);
            this.callbacks = callbacks;
        }

        @Override public void connect(BaseGmsClient.ConnectionProgressReportCallbacks progress) {
            handler.post(() -> {
                connected = true;
                progress.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
            });
        }
        @Override public void disconnect() { connected = false; }
        @Override public void disconnect(String reason) { connected = false; }
        @Override public boolean isConnected() { return connected; }
        @Override public boolean isConnecting() { return false; }
        @Override public int getMinApkVersion() { return 0; }
        @Override public Intent getSignInIntent() { return null; }
        @Override public IBinder getServiceBrokerBinder() { return null; }
        @Override public String getEndpointPackageName() { return ""; }
        @Override public String getLastDisconnectMessage() { return null; }
        @Override public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
        @Override public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {
            handler.post(() -> callbacks.onConnected(null));
        }
        @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) { callbacks.onSignOutComplete(); }
        @Override public boolean providesSignIn() { return false; }
        @Override public boolean requiresAccount() { return false; }
        @Override public boolean requiresGooglePlayServices() { return false; }
        @Override public boolean requiresSignIn() { return false; }
        @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
        @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
    }
}
