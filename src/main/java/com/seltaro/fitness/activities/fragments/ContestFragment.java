/*
 * Shows a contest screen and syncs fitness data. On startup it fetches a contest list over SOAP
 * into a spinner. Each selection fetches the user's summary for that contest, and a successful
 * summary then requests the leaderboard rows for the RecyclerView. Every SOAP reply arrives
 * through the SoapListener callbacks and is forwarded by its flag to a Handler, which parses it
 * and updates the views. A sync icon runs a separate path: package check, then location
 * permission, then a Google Play services fitness client that subscribes to step data. It reads
 * daily step and distance totals since the last sync and uploads them as JSON, recording the last
 * uploaded end time. Many fields are static, so that state is shared by every instance of the
 * fragment.
 */
package com.seltaro.fitness.activities.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;
import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.ContestAdapter;
import com.seltaro.fitness.activities.adapter.CustomSpinnerLightAdapter2;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ContestData1;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class ContestFragment extends Fragment implements SoapListener, AdapterView.OnItemSelectedListener {

    /**
     * Static, so every instance shares the most recently inflated layout. onCreateView overwrites
     * it, and initViews looks up all its views through it.
     */
    public static View mView = null;
    public static SmoothProgressBar mPocketBar;
    /**
     * Set from getActivity() in onCreate and null before that. The SOAP requests, adapters and
     * dialogs all use it as their context.
     */
    public static Context mContext = null;
    /**
     * Rebuilt by ReadStepCount (and by ReadDistance for distances) on each read and filled by the
     * static dump methods. They are static so those static methods can append to them.
     * SubmitFitData and doSubmitStepData then read them to build the upload.
     */
    private static JSONArray stepArray, distanceArray;
    private static final String TAG = "MainActivity";
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSION_ACCESS_LOCATION = 101;
    /**
     * Backing list for the leaderboard adapter. It is static and reused, so the handler clears it
     * before each refill.
     */
    public static List<ContestData1> mList2 = new ArrayList<>();
    public static ContestAdapter mAdapter;
    public static RecyclerView rv1;
    private Spinner sp1;
    /**
     * Contest ID values, index-aligned with the display texts in mList1. A spinner position is
     * looked up here to get the ID sent to the server.
     */
    ArrayList<String> ar1 = new ArrayList<>();
    /**
     * Valuemodel is the selected contest ID, sent as ContestType by doLogin and doLogin2. It stays
     * null until the spinner reports a selection.
     */
    private String Value, Valuemodel, ID;
    private LinearLayoutManager mLayoutManager;
    private ArrayList<String> mList1;
    SoapObject soapResponse;
    public TextView tv_value_time, tv_value_ctask, tv_value_rank;
    private SoapObject resultString;
    /**
     * Null until the first buildFitnessClient call. The Recording and History API calls below all
     * go through it.
     */
    private GoogleApiClient mClient = null;
    /**
     * Progress dialog opened by ReadStepCount and dismissed either there on failure or by
     * SubmitFitData after the upload.
     */
    private Dialog dialog1;
    private String response;
    private ImageView sync;

    /**
     * The permission request runs only on API 23 or later, and only when neither fine nor coarse
     * location is granted. Either grant is enough to go straight to buildFitnessClient. Below API
     * 23 the check is skipped and the client is built directly.
     */
    public void verifyLocationPermission(Activity activity) {

        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            // The outcome arrives asynchronously in onRequestPermissionsResult with
            // MY_PERMISSION_ACCESS_LOCATION as the request code.
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSION_ACCESS_LOCATION);

        } else {
            buildFitnessClient();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSION_ACCESS_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    buildFitnessClient();
                } else {
                    Toast.makeText(getActivity(), "Location Permission denied.", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.contest_fragment, container, false);
        initViews();
        return mView;
    }

    /**
     * Binds the views and wires their listeners, sets up the RecyclerView, then issues the
     * contest-list request that starts the whole load sequence.
     */
    private void initViews() {

        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
        // Visibility follows the drawable: the bar shows when progressiveStart begins and hides
        // when progressiveStop finishes.
        mPocketBar.setSmoothProgressDrawableCallbacks(new SmoothProgressDrawable.Callbacks() {
            @Override
            public void onStop() {
                mPocketBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onStart() {
                mPocketBar.setVisibility(View.VISIBLE);
            }
        });
        tv_value_time = (TextView) mView.findViewById(R.id.tv_value_time);
        tv_value_ctask = (TextView) mView.findViewById(R.id.tv_value_ctask);
        tv_value_rank = (TextView) mView.findViewById(R.id.tv_value_rank);
        sp1 = (Spinner) mView.findViewById(R.id.spinnercontest);
        sync = (ImageView) mView.findViewById(R.id.sync);
        sync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The sync path continues to the permission check only if the package lookup
                // succeeds. Otherwise the user is offered the store listing.
                if (appInstalledOrNot()) {
                    verifyLocationPermission(getActivity());
                } else {
                    showAlertToOpenPlayStore();
                }

            }
        });

        // The listener is attached before any adapter exists. Selections reported after the
        // contest list loads trigger doLogin for the chosen contest.
        sp1.setOnItemSelectedListener(this);


        mLayoutManager = new LinearLayoutManager(mContext);
        rv1 = (RecyclerView) mView.findViewById(R.id.contest_recyclerView);
        // Lets the RecyclerView skip re-measuring itself when adapter contents change.
        rv1.setHasFixedSize(true);
        rv1.getVisibility();
        rv1.setLayoutManager(mLayoutManager);
        rv1.setItemAnimator(new DefaultItemAnimator());
        // Requests GetContestsList with flag 25844. Its reply fills the spinner in the handler's
        // 25844 case, which leads to the summary and leaderboard requests.
        doLogin1();
        // Started here and stopped in onSoapResponse or onSoapError when the first reply comes
        // back.
        mPocketBar.progressiveStart();
    }

    /**
     * Requests the user's contest summary for Valuemodel. Flag 284554 sends the reply to the
     * summary case, which then calls doLogin2.
     */
    public void doLogin() {
        // The service address is the stored "url" preference followed by Constants.BASE_URL. With
        // no stored url it is just BASE_URL. The token and user ID preferences default to empty
        // strings.
        final String wsdlAddress = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String userId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        final SoapObject object = new SoapObject("http://www.soapservice.example/", "GetContestsDetailMain");
        object.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        object.addProperty("UserId", userId);
        object.addProperty("ContestType", Valuemodel);

        SoapData soapData = new SoapData("http://www.soapservice.example/GetContestsDetailMain", "GetContestsDetailMain", "http://www.soapservice.example/", wsdlAddress, object, this, 284554);
        soapData.start();
    }

    /**
     * Same token, user ID and ContestType as doLogin but a different operation. Flag 284553 sends
     * the reply to the leaderboard case.
     */
    public void doLogin2() {
        final String wsdlAddress = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String userId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        final SoapObject object = new SoapObject("http://www.soapservice.example/", "GetContestsDetail");
        object.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        object.addProperty("UserId", userId);
        object.addProperty("ContestType", Valuemodel);

        SoapData soapData = new SoapData("http://www.soapservice.example/GetContestsDetail", "GetContestsDetail", "http://www.soapservice.example/", wsdlAddress, object, this, 284553);
        soapData.start();
    }

    /**
     * Sends only the token. Flag 25844 sends the reply to the case that builds the spinner.
     */
    private void doLogin1() {
        final String wsdlAddress = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        final SoapObject object = new SoapObject("http://www.soapservice.example/", "GetContestsList");
        object.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        SoapData soapData = new SoapData("http://www.soapservice.example/GetContestsList", "GetContestsList", "http://www.soapservice.example/", wsdlAddress, object, this, 25844);
        soapData.start();
    }

    @Override
    public void onSoapResponse(SoapObject response, int flag) {
        mPocketBar.progressiveStart();
        Log.e("SoapResponse", "SoapResponse" + response);
        // Only the latest response is kept in soapResponse. The handler case reads the response
        // carried by its own message.
        soapResponse = response;
        handler.sendMessage(handler.obtainMessage(flag, response));
        mPocketBar.progressiveStop();
    }

    @Override
    public void onSoapError(String error) {
        Log.e("SoapError", "SoapError" + error);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (error.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + error);
                } else {
                    Utils.getAlertDialog(mContext, "" + error, new Handler()).show();
                }
            }
        });
        mPocketBar.progressiveStop();
    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the fragment. Each case casts msg.obj and walks the reply by property name. A
     * missing property or wrong type throws, the inner catch swallows it, and the views stay as
     * they were. Unknown flags fall through the switch and are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    // Contest leaderboard rows
                    case 284553:
                        try {
                            // mList2 is static and shared, so it is cleared, and the board
                            // emptied, before the reply is read: a contest without entries (a
                            // reply without "DataContainer") leaves no rows. A new adapter is then
                            // built over the refilled list.
                            mList2.clear();
                            rv1.setAdapter(new ContestAdapter(mContext, mList2));

                            // Expected shape: the reply, then "diffgram", then "DataContainer",
                            // then one child SoapObject per leaderboard row. Children are read by
                            // index.
                            SoapObject Dic_contest = (SoapObject) ((SoapObject) msg.obj).getProperty("diffgram");
                            Log.e("message", "" + Dic_contest.toString());
                            SoapObject DocumentElement_contest = (SoapObject) Dic_contest.getProperty("DataContainer");
                            for (int m = 0; m < DocumentElement_contest.getPropertyCount(); m++) {
                                SoapObject mObj = (SoapObject) DocumentElement_contest.getProperty(m);
                                // ksoap2 renders an empty element as "anyType{}", so the replace
                                // turns missing values into empty strings. For example, a row with
                                // no TimeTaken yields "" rather than that marker.
                                String rowno = mObj.getPropertyAsString("RowNo").replace("anyType{}", "");
                                String user_name = mObj.getPropertyAsString("UserName").replace("anyType{}", "");
                                String distance = mObj.getPropertyAsString("ActivityDistance").replace("anyType{}", "");
                                String time_taken = mObj.getPropertyAsString("TimeTaken").replace("anyType{}", "");
                                mList2.add(new ContestData1(rowno, user_name, distance, time_taken));

                            }
                            // A new adapter over the refilled list replaces the temporary one set
                            // before parsing.
                            mAdapter = new ContestAdapter(mContext, mList2);
                            mAdapter.notifyDataSetChanged();
                            rv1.setAdapter(mAdapter);
                            rv1.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    // Current user's contest summary
                    case 284554:
                        try {

                            // Expected shape: "diffgram", then "DataContainer", then a single
                            // "tblContestsDetailMain" object holding the three summary values.
                            SoapObject Dic_contests21 = (SoapObject) ((SoapObject) msg.obj).getProperty("diffgram");
                            Log.e("message", "" + Dic_contests21.toString());
                            SoapObject DocumentElement_contests21 = (SoapObject) Dic_contests21.getProperty("DataContainer");
                            SoapObject mObj = (SoapObject) DocumentElement_contests21.getProperty("tblContestsDetailMain");
                            String tahsk_type = mObj.getPropertyAsString("ContestType").replace("anyType{}", "");
                            String Rank = mObj.getPropertyAsString("UserRank").replace("anyType{}", "");
                            String time_time = mObj.getPropertyAsString("UserTime").replace("anyType{}", "");

                            // A value of "NODATA", in any letter case, blanks its field. Each of
                            // the three fields is checked on its own.
                            if (time_time.equalsIgnoreCase("NODATA")) {
                                tv_value_time.setText("");
                            } else {
                                tv_value_time.setText(time_time);

                            }
                            if (tahsk_type.equalsIgnoreCase("NODATA")) {
                                tv_value_ctask.setText("");
                            } else {
                                tv_value_ctask.setText(tahsk_type);
                            }
                            if (Rank.equalsIgnoreCase("NODATA")) {
                                tv_value_rank.setText("");
                            } else {
                                tv_value_rank.setText(Rank);
                            }

                            // The leaderboard request is issued only after the summary has been
                            // parsed without an exception. If summary parsing fails, doLogin2 is
                            // skipped and the board keeps the previous contest's rows.
                            doLogin2();
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                        break;

                    // Contest list for the spinner
                    case 25844:
                        try {
                            SoapObject Dic_contests = (SoapObject) ((SoapObject) msg.obj).getProperty("diffgram");
                            Log.e("message", "" + Dic_contests.toString());
                            // The contest list sits under "DocumentElement", unlike the two
                            // contest-detail replies, which use "DataContainer".
                            SoapObject DocumentElement_contests = (SoapObject) Dic_contests.getProperty("DocumentElement");
                            Log.e("message", "" + DocumentElement_contests.toString());
                            // mList1 is replaced and ar1 is cleared in place, then both are filled
                            // in one loop. Spinner position i therefore maps to ar1.get(i).
                            mList1 = null;
                            mList1 = new ArrayList<>();
                            ar1.clear();
                            for (int m = 0; m < DocumentElement_contests.getPropertyCount(); m++) {
                                SoapObject mObj = (SoapObject) DocumentElement_contests.getProperty(m);
                                // Value and ID are overwritten on each pass, so after the loop
                                // they hold the last row's text and ID.
                                Value = mObj.getPropertyAsString("DisplayText");
                                ID = mObj.getPropertyAsString("Value");
                                mList1.add(Value);
                                ar1.add(ID);
                            }

                            mPocketBar.progressiveStart();
                            CustomSpinnerLightAdapter2 adapter = new CustomSpinnerLightAdapter2(mContext, 0, mList1, ar1);
                            sp1.setAdapter(adapter);
                            mPocketBar.progressiveStop();
                            // When the new list is empty the spinner has no selection, so doLogin
                            // is called directly with Valuemodel as it was (null on the first
                            // load). Otherwise the request comes from onItemSelected.
                            if (sp1.getSelectedItemPosition() == AdapterView.INVALID_POSITION) {
                                doLogin();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }


            } catch (Exception Ex) {
                Ex.printStackTrace();

            }
        }

    };


    /**
     * Posts the runnable to the fragment's handler, so it runs on that handler's looper thread.
     */
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinnercontest:
                mPocketBar.progressiveStart();
                Valuemodel = ar1.get(position);
                doLogin();
                mPocketBar.progressiveStop();


                break;

            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


    /**
     * Builds a {@link GoogleApiClient} with the Recording and History APIs and subscribes
     * to step data once connected.
     */
    private void buildFitnessClient() {

        try {
            if (mClient != null) {
                mClient.stopAutoManage(getActivity());
            }
            // Create the Google API Client
            mClient = new GoogleApiClient.Builder(mContext)
                    .addApi(Fitness.RECORDING_API)
                    .addApi(Fitness.HISTORY_API)
                    .addConnectionCallbacks(
                            new GoogleApiClient.ConnectionCallbacks() {

                                @Override
                                public void onConnected(Bundle bundle) {
                                    Log.i(TAG, "Connected!!!");
                                    // The list is rebuilt on each connect and holds one step-delta
                                    // type, so each connection makes one subscribe call, which
                                    // starts the step and distance read.
                                    dataTypeList = new ArrayList<>();

                                    dataTypeList.add(DataType.TYPE_STEP_COUNT_DELTA);

                                    for (int i = 0; i < dataTypeList.size(); i++) {
                                        subscribe(dataTypeList.get(i));
                                    }
                                }

                                @Override
                                public void onConnectionSuspended(int i) {
                                    // Suspensions are only logged. The screen shows nothing and no
                                    // read is started.
                                    if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST) {
                                        Log.w(TAG, "Connection lost.  Cause: Network Lost.");
                                    } else if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED) {
                                        Log.w(TAG, "Connection lost.  Reason: Service Disconnected");
                                    }
                                }
                            }
                    )
                    .enableAutoManage(getActivity(), 0, new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult result) {
                            Log.w(TAG, "Google Play services connection failed. Cause: " +
                                    result.toString());
                        }
                    })
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Subscribes to the given data type and reads the step count once subscribed.
     */
    public void subscribe(DataType dataType) {
        Fitness.RecordingApi.subscribe(mClient, dataType)
                .setResultCallback(new ResultCallback<Status>() {
                    @Override
                    public void onResult(Status status) {
                        if (status.isSuccess()) {
                            // -5001: already subscribed
                            if (status.getStatusCode() == -5001) {
                                Log.i(TAG, "Existing subscription for activity detected.");
                            } else {
                                Log.i(TAG, "Successfully subscribed!");
                            }
                            readStepCount();

                        } else {
                            Log.w(TAG, "There was a problem subscribing.");
                        }
                    }
                });
    }


    private List<DataType> dataTypeList;

    /**
     * Runs the fitness read in the background, bracketed by a progress dialog. A "Success" result
     * hands off to SubmitFitData; null ends the flow with an error alert.
     */
    private class ReadStepCount extends AsyncTask<Void, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialog1 = Utils.showDialog(mContext);
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                // The window ends now and starts four weeks earlier, unless the stored last sync
                // time is later. For example, a sync three days ago limits the window to those
                // three days, while a sync six weeks ago still gives four weeks.
                Calendar mCal = Calendar.getInstance();
                mCal.setTime(new Date());
                long endTime = mCal.getTimeInMillis();
                mCal.add(Calendar.WEEK_OF_YEAR, -4);
                long startTime = mCal.getTimeInMillis();

                if (com.seltaro.fitness.activities.Utils.getLastSyncTime(getActivity()) > startTime) {
                    startTime = com.seltaro.fitness.activities.Utils.getLastSyncTime(getActivity());
                }

                java.text.DateFormat dateFormat = DateFormat.getDateTimeInstance();
                Log.i(TAG, "Range Start: " + dateFormat.format(startTime));
                Log.i(TAG, "Range End: " + dateFormat.format(endTime));

                // Step deltas are summed into one-day buckets across the window. Each bucket's
                // data sets go through dumpDataSet, which adds at most one entry per data set to
                // stepArray.
                DataReadRequest readRequest = new DataReadRequest.Builder()
                        .aggregate(DataType.TYPE_STEP_COUNT_DELTA, DataType.AGGREGATE_STEP_COUNT_DELTA)
                        .read(DataType.TYPE_STEP_COUNT_CUMULATIVE)
                        .bucketByTime(1, TimeUnit.DAYS)
                        .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                        .build();

                // Blocks this background thread for at most 30 seconds. A timeout comes back as a
                // non-success status.
                DataReadResult dataReadResult =
                        Fitness.HistoryApi.readData(mClient, readRequest).await(30, TimeUnit.SECONDS);

                // The step read and the distance read are independent. "Success" depends only on
                // the distance read, and a failed step read leaves stepArray empty.
                if (dataReadResult.getStatus().isSuccess()) {
                    // A fresh array is created for each read, so an upload carries only entries
                    // from the current window.
                    stepArray = new JSONArray();
                    for (int i = 0; i < dataReadResult.getBuckets().size(); i++) {
                        Log.w(TAG, "Loop " + i + "= " +
                                dataReadResult.getBuckets().get(i));
                        Log.w(TAG, "Loop getDataSets" + dataReadResult.getBuckets().get(i).getDataSets());

                        for (int j = 0; j < dataReadResult.getBuckets().get(i).getDataSets().size(); j++) {
                            dumpDataSet(dataReadResult.getBuckets().get(i).getDataSets().get(j));
                        }
                    }
                } else {
                    stepArray = new JSONArray();
                    Log.w(TAG, "There was a problem getting the Step Count.");
                }


                java.text.DateFormat dateFormat2 = DateFormat.getDateTimeInstance();
                Log.i(TAG, "Range Start: " + dateFormat2.format(startTime));
                Log.i(TAG, "Range End: " + dateFormat2.format(endTime));

                // Distances use the same window and daily bucketing as steps, so the entries in
                // both arrays cover the same days.
                DataReadRequest readRequestForDistance = new DataReadRequest.Builder()
                        .aggregate(DataType.TYPE_DISTANCE_DELTA, DataType.AGGREGATE_DISTANCE_DELTA)
                        .bucketByTime(1, TimeUnit.DAYS)
                        .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                        .build();

                DataReadResult dataReadResultForDistance =
                        Fitness.HistoryApi.readData(mClient, readRequestForDistance).await(30, TimeUnit.SECONDS);
                if (dataReadResultForDistance.getStatus().isSuccess()) {
                    distanceArray = new JSONArray();
                    for (int i = 0; i < dataReadResultForDistance.getBuckets().size(); i++) {
                        Log.w(TAG, "Loop " + i + "= " +
                                dataReadResultForDistance.getBuckets().get(i));
                        Log.w(TAG, "Loop getDataSets" + dataReadResultForDistance.getBuckets().get(i).getDataSets());

                        for (int j = 0; j < dataReadResultForDistance.getBuckets().get(i).getDataSets().size(); j++) {
                            dumpDataSetForDistance(dataReadResultForDistance.getBuckets().get(i).getDataSets().get(j));
                        }
                    }
                    // "Success" is returned only from this branch. A distance failure or any
                    // exception falls through to null.
                    return "Success";
                } else {
                    Log.w(TAG, "There was a problem getting the Distance.");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // SubmitFitData will not run on this path, so the progress dialog is dismissed here
            // before the error alert.
            if (s == null) {
                com.seltaro.fitness.activities.Utils.dismissDialog(dialog1);
                com.seltaro.fitness.activities.Utils.getAlertDialog(mContext, "Error getting Google Fit data, Please try again.", new Handler()).show();
            } else {
                new SubmitFitData().execute();
            }
        }
    }

    /**
     * A non-cancelable prompt. "Ok" opens the store listing through openPlayStore; "Cancel" only
     * closes the dialog.
     */
    private void showAlertToOpenPlayStore() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("Message");
        builder.setMessage("Please install google fit app for the Graph feature.")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        openPlayStore(mContext);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Tries the store app's details intent first. When no activity can handle it, the same listing
     * is opened through the store's web page.
     */
    public static void openPlayStore(Context context) {

        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.seltaro.fitness")));
        } catch (ActivityNotFoundException anfe) {
            System.out.println("You don't have Google Play installed.");
            // Fall back to the Play Store web page
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.seltaro.fitness")));
        }

    }

    /**
     * Returns true only if the package manager knows "com.seltaro.fitness". NameNotFoundException
     * means it is not installed.
     */
    private boolean appInstalledOrNot() {

        PackageManager pm = getContext().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo("com.seltaro.fitness", PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Decides whether anything needs uploading and reports the outcome. It also dismisses the
     * dialog that ReadStepCount opened.
     */
    private class SubmitFitData extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            try {
                response = "";

                // ReadStepCount creates both arrays before returning "Success", so both exist
                // here. When both are empty, no network call is made and the fixed up-to-date
                // message is returned.
                if (stepArray.length() > 0 || distanceArray.length() > 0) {
                    response = doSubmitStepData();
                } else {
                    response = "Google Fit data already up-to-date";
                }
                // A null from doSubmitStepData makes the task return null, which onPostExecute
                // reports as "Server not responding."
                if (response != null) {
                    return response;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String response) {
            try {

                com.seltaro.fitness.activities.Utils.dismissDialog(dialog1);

                if (response != null) {
                    // Compared against the exact message produced in doInBackground, so only the
                    // no-upload path shows this plain alert.
                    if (response.equalsIgnoreCase("Google Fit data already up-to-date")) {
                        com.seltaro.fitness.activities.Utils.getAlertDialog(mContext, "" + response, new Handler()).show();
                    } else if (!response.contains("fail")) {
                        JSONArray syncArray = stepArray.length() > 0 ? stepArray : distanceArray;
                        Log.e("date", "" + syncArray.getJSONObject(syncArray.length() - 1).getString("end_time"));
                        // The end_time of the last step entry, or of the last distance entry when
                        // no steps were read, becomes the new last sync time, so the next
                        // ReadStepCount window starts where this upload's data ended. The value is
                        // a millisecond timestamp written by dumpDataSet or dumpDataSetForDistance.
                        long time = Long.parseLong(syncArray.getJSONObject(syncArray.length() - 1).getString("end_time"));
                        com.seltaro.fitness.activities.Utils.setLastSyncTime(mContext, time);
                        com.seltaro.fitness.activities.Utils.getAlertDialog(mContext, "Google Fit data synced with server successfully.", new Handler()).show();
                    } else {
                        com.seltaro.fitness.activities.Utils.alert_message("" + response, "Error", mContext);
                    }
                } else {
                    com.seltaro.fitness.activities.Utils.alert_message("Server not responding.", "Error", mContext);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Runs synchronously and must be called off the main thread, as SubmitFitData does. It returns
     * the reply's text or null on any exception. The service URL is the stored "url" preference
     * plus a fixed path, not BASE_URL.
     */
    public String doSubmitStepData() {
        String baseUrl = UtilsNew.getPreferenceString(getActivity(), "url", "");
        String userId = UtilsNew.getPreferenceString(getActivity(), "UserId", "");
        String serviceUrl = baseUrl + "/externalapp/ShapeAppTrainerHealthKit.asmx";
        try {
            SoapObject object = new SoapObject("http://www.soapservice.example/", "AddHealthKitSteps");

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("os", "A");
            jsonObject.put("access_code", "01");
            jsonObject.put("uid", userId);

            // Empty or null arrays are left out of the payload. For example, a window with
            // distance data but no steps sends os, access_code, uid and distance_data only.
            if (stepArray != null && stepArray.length() > 0) {
                jsonObject.put("step_data", stepArray);
            }

            if (distanceArray != null && distanceArray.length() > 0) {
                jsonObject.put("distance_data", distanceArray);
            }

            Log.e("complete", "complete" + jsonObject.toString());

            // The whole payload travels as a single string property, strData.
            object.addProperty("strData", jsonObject.toString());

            SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            // Marks the envelope for a .NET-style SOAP service, which changes how ksoap2
            // serializes the request.
            soapEnvelope.dotNet = true;
            soapEnvelope.setOutputSoapObject(object);
            Log.i(TAG, "URL: " + serviceUrl);
            HttpTransportSE httpTransportSE = new HttpTransportSE(serviceUrl);
            httpTransportSE.call("http://www.soapservice.example/AddHealthKitSteps", soapEnvelope);
            // The response is cast to SoapObject. A primitive reply would throw here, be caught
            // below, and yield null.
            resultString = (SoapObject) soapEnvelope.getResponse();
            Log.i(TAG, "Result: " + resultString.toString());
            return resultString.toString();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "Error: " + e.getMessage());
        }
        return null;
    }

    /**
     * For each point with a field named "steps", it builds an entry holding the value as text and
     * the start and end times in milliseconds. Because jsonObject is reassigned per matching
     * point, only the last one is appended. For example, a day bucket with one point of 4200 steps
     * adds {"steps_count":"4200","start_time":…,"end_time":…}. A data set with no points adds
     * nothing.
     */
    private static void dumpDataSet(DataSet dataSet) {
        try {
            Log.i(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
            java.text.DateFormat dateFormat = DateFormat.getDateTimeInstance();
            JSONObject jsonObject = null;
            for (DataPoint dp : dataSet.getDataPoints()) {
                Log.i(TAG, "Data point:");
                Log.i(TAG, "\tType: " + dp.getDataType().getName());
                Log.i(TAG, "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
                Log.i(TAG, "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
                for (Field field : dp.getDataType().getFields()) {
                    Log.i(TAG, "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                    if (field.getName().equalsIgnoreCase("steps")) {
                        jsonObject = new JSONObject();
                        try {
                            jsonObject.put("steps_count", dp.getValue(field).toString());
                            jsonObject.put("start_time", dp.getStartTime(TimeUnit.MILLISECONDS));
                            jsonObject.put("end_time", dp.getEndTime(TimeUnit.MILLISECONDS));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Appended once, after the loop, and only if at least one point carried a "steps"
            // field.
            if (jsonObject != null) {
                stepArray.put(jsonObject);
            }
            Log.i(TAG, "Step Array Length:" + stepArray.length() + " " + stepArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as dumpDataSet but matches the "distance" field and stores its value as text under
     * "distance". At most one entry per data set is added to distanceArray.
     */
    private static void dumpDataSetForDistance(DataSet dataSet) {
        try {
            Log.i(TAG, "Data returned for Data type: " + dataSet.getDataType().getName());
            java.text.DateFormat dateFormat = DateFormat.getDateTimeInstance();
            JSONObject jsonObject = null;
            for (DataPoint dp : dataSet.getDataPoints()) {
                Log.i(TAG, "Data point:");
                Log.i(TAG, "\tType: " + dp.getDataType().getName());
                Log.i(TAG, "\tStart: " + dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS)));
                Log.i(TAG, "\tEnd: " + dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS)));
                for (Field field : dp.getDataType().getFields()) {
                    Log.i(TAG, "\tField: " + field.getName() + " Value: " + dp.getValue(field));
                    if (field.getName().equalsIgnoreCase("distance")) {
                        jsonObject = new JSONObject();
                        try {
                            jsonObject.put("distance", dp.getValue(field).toString());
                            jsonObject.put("start_time", dp.getStartTime(TimeUnit.MILLISECONDS));
                            jsonObject.put("end_time", dp.getEndTime(TimeUnit.MILLISECONDS));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            if (jsonObject != null) {
                distanceArray.put(jsonObject);
            }
            Log.i(TAG, "Distance Array Length:" + distanceArray.length() + " " + distanceArray.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a chain of background reads: height, then weight, then step count.
     */
    private void readHeight() {
        new ReadHeight().execute();
    }

    private void readWeight() {
        new ReadWeight().execute();
    }

    /**
     * A new task is created on each call because an AsyncTask instance can be executed only once.
     */
    private void readStepCount() {
        new ReadStepCount().execute();
    }


    /**
     * Reads up to four height points across all stored history and only logs the result. Whatever
     * the outcome, onPostExecute moves on to the weight read.
     */
    private class ReadHeight extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            DataReadRequest readRequest = new DataReadRequest.Builder()
                    .read(DataType.TYPE_HEIGHT)
                    .setTimeRange(1, System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                    .setLimit(4)
                    .build();
            DataReadResult dataReadResult =
                    Fitness.HistoryApi.readData(mClient, readRequest).await(30, TimeUnit.SECONDS);

            Log.w(TAG, dataReadResult.toString());

            if (!dataReadResult.getStatus().isSuccess()) {
                Log.w(TAG, "There was a problem getting the step count.");
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            readWeight();
        }
    }


    /**
     * Reads up to four weight points the same way, then starts readStepCount, so the chain ends in
     * the step read and upload.
     */
    private class ReadWeight extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            DataReadRequest readRequest = new DataReadRequest.Builder()
                    .read(DataType.TYPE_WEIGHT)
                    .setTimeRange(1, System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                    .setLimit(4)
                    .build();
            DataReadResult dataReadResult =
                    Fitness.HistoryApi.readData(mClient, readRequest).await(30, TimeUnit.SECONDS);

            Log.w(TAG, dataReadResult.toString());

            if (!dataReadResult.getStatus().isSuccess()) {
                Log.w(TAG, "There was a problem getting the step count.");
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            readStepCount();
        }
    }


    /**
     * Repeats the distance half of ReadStepCount with the same four-week or last-sync window,
     * refilling distanceArray only. It shows no dialog and starts nothing afterwards.
     */
    private class ReadDistance extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            Log.e(TAG, "\t\tStarted distance reading.");
            try {
                Calendar mCal = Calendar.getInstance();
                mCal.setTime(new Date());
                long endTime = mCal.getTimeInMillis();
                mCal.add(Calendar.WEEK_OF_YEAR, -4);
                long startTime = mCal.getTimeInMillis();

                if (com.seltaro.fitness.activities.Utils.getLastSyncTime(getActivity()) > startTime) {
                    startTime = com.seltaro.fitness.activities.Utils.getLastSyncTime(getActivity());
                }

                java.text.DateFormat dateFormat = DateFormat.getDateTimeInstance();
                Log.i(TAG, "Range Start: " + dateFormat.format(startTime));
                Log.i(TAG, "Range End: " + dateFormat.format(endTime));

                DataReadRequest readRequestForDistance = new DataReadRequest.Builder()
                        .aggregate(DataType.TYPE_DISTANCE_DELTA, DataType.AGGREGATE_DISTANCE_DELTA)
                        .bucketByTime(1, TimeUnit.DAYS)
                        .setTimeRange(startTime, endTime, TimeUnit.MILLISECONDS)
                        .build();

                DataReadResult dataReadResultForDistance =
                        Fitness.HistoryApi.readData(mClient, readRequestForDistance).await(30, TimeUnit.SECONDS);
                // On a failed read it returns before distanceArray is recreated, so the array
                // keeps its previous contents.
                if (!dataReadResultForDistance.getStatus().isSuccess()) {
                    Log.w(TAG, "There was a problem getting the step count.");
                    return null;
                }
                distanceArray = new JSONArray();
                for (int i = 0; i < dataReadResultForDistance.getBuckets().size(); i++) {
                    Log.w(TAG, "Loop " + i + "= " +
                            dataReadResultForDistance.getBuckets().get(i));
                    Log.w(TAG, "Loop getDataSets" + dataReadResultForDistance.getBuckets().get(i).getDataSets());

                    for (int j = 0; j < dataReadResultForDistance.getBuckets().get(i).getDataSets().size(); j++) {
                        dumpDataSetForDistance(dataReadResultForDistance.getBuckets().get(i).getDataSets().get(j));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }
}
