/*
 * Shows the member's assessment graphs, chosen by group from a spinner, using two SOAP calls.
 * initViews first sends GetMemberAssesmentGraphList (tag 19509) with no group yet, then
 * GetMemberAssesmentGraphDropDownList (tag 19601). The dropdown reply fills the spinner with group
 * names and ar1 with their ids; selecting an item stores that id in Valuemodel and resends the
 * graph request. Each reply reaches handler as a message carrying its SoapObject, and the 19509
 * branch builds GraphMain objects, each with its DetailGraph points, for a new ViewGraphAdapter.
 */
package com.seltaro.fitness.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.CustomSpinnerLightAdapter2;
import com.seltaro.fitness.activities.adapter.ViewGraphAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.DetailGraph;
import com.seltaro.fitness.model.GraphMain;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class ViewGraphFragment extends Fragment implements SoapListener, AdapterView.OnItemSelectedListener {

    private Context mContext;
    private View mView;
    private SmoothProgressBar mPocketBar;
    private Spinner sp1;
    private RecyclerView rv1;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Value and ID hold the last dropdown row read; XValue and YValue below hold the last point
     * read.
     */
    String Value;
    String ID;
    private String XValue;
    private String YValue;
    private ArrayList<String> mList1;
    /**
     * The group id sent as groupID; it stays null until a spinner item is selected, which is the
     * value the request from initViews carries.
     */
    private String Valuemodel;
    public ViewGraphAdapter mAdapter;
    int valueid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_graph, container, false);
        initViews();
        return mView;
    }

    private void initViews() {

        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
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

        sp1 = (Spinner) mView.findViewById(R.id.spinnergraph);
        sp1.setOnItemSelectedListener(this);
        mLayoutManager = new LinearLayoutManager(mContext);

        rv1 = (RecyclerView) mView.findViewById(R.id.recyclerView_graph);
        rv1.setHasFixedSize(true);
        rv1.getVisibility();
        rv1.setLayoutManager(mLayoutManager);
        rv1.setItemAnimator(new DefaultItemAnimator());
        // The graph request is sent before the dropdown request; each reply is told apart in
        // handleMessage by its tag, not by arrival order.
        doLogin();

        mPocketBar.progressiveStart();
        doLogin1();

    }

    /**
     * Group ids in the same order as the names in mList1, so one spinner position indexes both;
     * each dropdown reply appends to it.
     */
    ArrayList<String> ar1 = new ArrayList<>();

    /**
     * Requests the group list for the spinner with the stored token and user id, empty strings if
     * unset.
     */
    private void doLogin1() {
        String mURL = UtilsNew.getPreferenceString(mContext, "url", "") +
                Constants.BASE_URL;
        String mNamespace = "http://www.soapservice.example/";
        String mMethodName = "GetMemberAssesmentGraphDropDownList";
        String mSoapAction = "http://www.soapservice.example/" + mMethodName;

        SoapObject request = new SoapObject(mNamespace, mMethodName);
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("uid", UtilsNew.getPreferenceString(mContext, "UserId", ""));

        // Tag 19601 selects the dropdown branch in handleMessage.
        SoapData loadData = new SoapData(mSoapAction, mMethodName, mNamespace, mURL, request, this, 19601);
        loadData.start();
        System.out.println("SOAP3: " + request);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Sends GetMemberAssesmentGraphList for the current Valuemodel; called from initViews and
     * again on each spinner selection, each reply replacing the shown graphs.
     */
    private void doLogin() {

        String mURL = UtilsNew.getPreferenceString(mContext, "url", "") +
                Constants.BASE_URL;
        String mNamespace = "http://www.soapservice.example/";
        String mMethodName = "GetMemberAssesmentGraphList";
        String mSoapAction = "http://www.soapservice.example/" + mMethodName;
        String userId = UtilsNew.getPreferenceString(mContext, "UserId", "");

        SoapObject request = new SoapObject(mNamespace, mMethodName);
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("uid", userId);
        request.addProperty("groupID", Valuemodel);

        // Tag 19509 selects the graph branch in handleMessage.
        SoapData loadData = new SoapData(mSoapAction, mMethodName, mNamespace, mURL, request, this, 19509);
        loadData.start();
        System.out.println("SOAP1: " + request);


    }

    SoapObject soapResponse;
    /**
     * The graphs of the latest 19509 response; the adapter is rebuilt over the whole list.
     */
    List<GraphMain> listGraphMain = new ArrayList<GraphMain>();


    /**
     * Built without a Looper argument, so it runs on the looper of the thread that constructs the
     * fragment, together with the runnables that runOnUiThread posts.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Taken from msg.obj, so each message is parsed with the reply it was sent with; this
            // local hides the field of the same name.
            SoapObject soapResponse = (SoapObject) msg.obj;

            if (msg.what == 19509) {

                try {

                    mPocketBar.progressiveStop();
                    // A fresh list per reply, so graphs of an earlier group are not kept.
                    listGraphMain = new ArrayList<GraphMain>();

                    String MainText = null;
                    SoapObject DetailGraph = null;
                    // Each child of the reply is one graph. A reply with two children, the first
                    // holding three DetailGraph entries and the second none, yields two GraphMain
                    // objects with three and zero points.
                    for (int i = 0; i < soapResponse.getPropertyCount(); i++) {
                        SoapObject response = (SoapObject) soapResponse.getProperty(i);

                        // MainText lives outside the loop, so a child lacking it keeps the
                        // previous child's value. A child lacking DetailGraph has no points.
                        if (response.hasProperty("MainText")) {
                            MainText = response.getPropertyAsString("MainText");
                        }
                        DetailGraph = response.hasProperty("DetailGraph")
                                ? (SoapObject) response.getProperty("DetailGraph") : null;


                        List<DetailGraph> detailGraphList = new ArrayList<DetailGraph>();


                        // The null test in the condition lets a child without DetailGraph skip the
                        // inner loop.
                        for (int j = 0; DetailGraph != null && j < DetailGraph.getPropertyCount(); j++) {

                            SoapObject result = (SoapObject) DetailGraph.getProperty(j);


                            XValue = (result.getPropertyAsString("XValue"));

                            YValue = (result.getPropertyAsString("YValue"));

                            detailGraphList.add(new DetailGraph(XValue, YValue));

                        }

                        // MainText starts as null, so if the first child lacks it, that graph gets
                        // a null title.
                        listGraphMain.add(new GraphMain(MainText,detailGraphList));

                    }


                    // An empty result clears any earlier graphs and shows a toast.
                    if (listGraphMain.size() == 0) {
                        rv1.setAdapter(null);
                        Toast.makeText(mContext, "No Data Found.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // A new adapter over the whole list replaces the earlier one on each reply.
                    mAdapter = new ViewGraphAdapter(listGraphMain);
                    mAdapter.notifyDataSetChanged();
                    rv1.setAdapter(mAdapter);
                    rv1.setVisibility(View.VISIBLE);


                } catch (Exception e) {
                    // Any cast or missing-property failure while parsing ends here: stack trace
                    // plus a toast, and the earlier adapter stays in place.
                    e.printStackTrace();
                    Toast.makeText(mContext, "Unable to load graphs.", Toast.LENGTH_SHORT).show();
                }


            } else if (msg.what == 19601) {

                try {
                    // Expects diffgram, then DocumentElement, whose children each carry Text, the
                    // shown name, and Value, the group id.
                    SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + diffgram.toString());
                    SoapObject DocumentElement = (SoapObject) diffgram.getProperty("DocumentElement");
                    Log.e("message", "" + DocumentElement.toString());

                    mList1 = null;
                    // The name list is rebuilt for each reply.
                    mList1 = new ArrayList<>();

                    for (int i = 0; i < DocumentElement.getPropertyCount(); i++) {
                        SoapObject SoapObject1 = (SoapObject) DocumentElement.getProperty(i);

                        Value = SoapObject1.getPropertyAsString("Text");
                        ID = SoapObject1.getPropertyAsString("Value");

                        mList1.add(Value);
                        // Appending the id right after its name keeps ar1 aligned with mList1
                        // position by position.
                        ar1.add(ID);

                    }

                    mPocketBar.progressiveStart();
                    CustomSpinnerLightAdapter2 objectAdapter = new CustomSpinnerLightAdapter2(
                            mContext, 0, mList1, ar1);

                    // Setting an adapter normally makes the Spinner report its first item through
                    // onItemSelected once laid out, which sends the request for that group's
                    // graphs.
                    sp1.setAdapter(objectAdapter);
                    mPocketBar.progressiveStop();


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }


    };


    /**
     * Queues three steps on handler in order: show the bar, deliver the reply message, hide the
     * bar. The handler runs them in that order on its thread.
     */
    @Override
    public void onSoapResponse(SoapObject response, int what) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPocketBar.progressiveStart();
            }
        });
        Log.e("SoapResponse", "SoapResponse" + response);
        System.out.println("SOAP2: " + response);
        this.soapResponse = response;
        // obtainMessage attaches the reply as obj, which is where handleMessage reads it.
        handler.sendMessage(handler.obtainMessage(what, response));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPocketBar.progressiveStop();
            }
        });
    }


    /**
     * The fault text picks the feedback: exactly No data found gives a toast, anything else an
     * alert dialog, posted through handler.
     */
    @Override
    public void onSoapError(final String soapFault) {
        Log.e("SoapError", "SoapError" + soapFault);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if ("No data found".equals(soapFault)) {
                    Utils.show_Toast(mContext, "" + soapFault);
                } else {
                    Utils.getAlertDialog(mContext, "" + soapFault, new Handler()).show();

                }
            }
        });
        mPocketBar.progressiveStop();
    }

    /**
     * Only the spinnergraph spinner is handled. The position indexes ar1; an out-of-range position
     * throws before doLogin, is caught, and no request is sent.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinnergraph:
                try {
                    mPocketBar.progressiveStart();

                    Valuemodel = ar1.get(position);

                    doLogin();
                    mPocketBar.progressiveStop();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
        }
    }

    // Runs the task on the main thread through the fragment's handler.
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
