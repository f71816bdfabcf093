/*
 * Shows the signed-in member's check-in history as a list fetched from a SOAP service. Building
 * the view triggers doLogin, which sends GetCheckinDetail with the stored token and user id under
 * the tag 19767. onSoapResponse stores the reply in soapResponse and sends that tag to handler,
 * whose handleMessage turns each row into a ViewCheckInModel and rebuilds the RecyclerView
 * adapter. Faults arrive through onSoapError and appear as a toast or a dialog, and the back arrow
 * swaps in HomeFragmentNew through switchFragment.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.ViewCheckInAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ViewCheckInModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class ViewCheckInFragment extends Fragment implements SoapListener {

    private Context mContext;
    private View mView;
    private SmoothProgressBar mPocketBar;

    private RecyclerView rv1;
    ImageView backArrow;
    /**
     * Static, so it is reachable as ViewCheckInFragment.heading and points at the heading view of
     * whichever instance last ran initViews.
     */
    public static TextView heading;

    FrameLayout frame_main;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * One list serves every reply: handleMessage clears and refills it, then hands it to a new
     * adapter each time.
     */
    private List<ViewCheckInModel> mList = new ArrayList<>();
    private ViewCheckInAdapter mAdapter;



    /**
     * Scratch fields overwritten for each row in handleMessage; after a load they hold the last
     * row's values.
     */
    private String time;

    Bundle bundle;

    private String date;
    private String SwipeCardID;
    private String Prime;
    private String FirstName;
    private String LastName;
    private String MemberType;
    private String Membership_Type;
    private String City;
    private String ZipCode;
    private String Check_In_Location;

    /**
     * Captures the host activity as mContext; initViews, switchFragment and the SOAP callbacks all
     * use it, and switchFragment casts it to AppCompatActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_view_check_in, container, false);
        initViews();
        return mView;
    }

    private void initViews() {

        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
        // These callbacks tie visibility to the animation, so progressiveStart shows the bar and
        // progressiveStop hides it.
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
        heading = (TextView) mView.findViewById(R.id.heading);
        mLayoutManager = new LinearLayoutManager(mContext);
        frame_main = (FrameLayout) mView.findViewById(R.id.frame_main);

        backArrow = (ImageView) mView.findViewById(R.id.backArrow);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchFragment(new HomeFragmentNew());
            }
        });

        rv1 = (RecyclerView) mView.findViewById(R.id.rv_check_in);
        rv1.setHasFixedSize(true);
        rv1.setLayoutManager(mLayoutManager);

        // The request goes out once per view creation, after rv1 has its layout manager, so the
        // handler can attach an adapter as soon as rows arrive.
        doLogin();
    }

    /**
     * Navigates only when a network is available, otherwise it calls
     * UtilsNew.showNetworkSettingAlert. The target's class name is both tag and back-stack name:
     * for HomeFragmentNew it is com.seltaro.fitness.activities.fragments.HomeFragmentNew.
     */
    private void switchFragment(Fragment fragment) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            String backStateName = fragment.getClass().getName();
            FragmentManager manager = ((AppCompatActivity) mContext).getSupportFragmentManager();
            // With flag 0 this pops every entry above the named one, leaving it on top, and
            // returns true if anything was popped; then no new transaction is made.
            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
            boolean fragmentExists = manager.findFragmentByTag(backStateName) != null ? manager.findFragmentByTag(backStateName).isAdded() : false;
            // A replace transaction is committed only when the target was neither on the back
            // stack nor already added under its tag, so repeated taps don't stack copies.
            if (!fragmentPopped && !fragmentExists) {
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                fragment.setArguments(bundle);
                transaction.replace(R.id.frame_container, fragment, backStateName)
                        .addToBackStack(backStateName)
                        .commit();
            }
        } else {
            UtilsNew.showNetworkSettingAlert(mContext);
        }

    }

    /**
     * Written by onSoapResponse and read when the 19767 message is handled, so handleMessage
     * parses whatever reply is stored at that moment.
     */
    SoapObject soapResponse;

    /**
     * Built without a Looper argument, so it binds to the looper of the thread that constructs the
     * fragment; parsed replies and runOnUiThread tasks both run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Matches the tag that doLogin passes to SoapData and that onSoapResponse echoes
                // back.
                case 19767:
                    SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + diffgram.toString());
                    Log.e("Response", soapResponse.getProperty("diffgram")+"");
                    try {

                        SoapObject DocumentElement = (SoapObject) diffgram.getProperty("DocumentElement");
                        Log.e("message", "" + DocumentElement.toString());
                        // Clearing first keeps rows from an earlier load from doubling up on a
                        // reload.
                        mList.clear();
                        for (int i = 0; i < DocumentElement.getPropertyCount(); i++) {
                            // Each child of DocumentElement is one visit row; three rows give
                            // three models in reply order.
                            SoapObject SoapObject = (SoapObject) DocumentElement.getProperty(i);
                            Log.e("message", "" + SoapObject.toString());
                            time = SoapObject.getPropertyAsString("Date_Of_Visit");
                            date = SoapObject.getPropertyAsString("Time_Of_Visit");
                            SwipeCardID =SoapObject.getPropertyAsString("Swipe_Card_Id");
                            Prime =SoapObject.getPropertyAsString("Prime");
                            FirstName =SoapObject.getPropertyAsString("First_Name");
                            LastName =SoapObject.getPropertyAsString("Last_Name");
                            MemberType =SoapObject.getPropertyAsString("Member_Type");
                            Membership_Type =SoapObject.getPropertyAsString("Membership_Type");
                            City =SoapObject.getPropertyAsString("City");
                            ZipCode =SoapObject.getPropertyAsString("ZipCode");
                            Check_In_Location =SoapObject.getPropertyAsString("Check_In_Location");

                            // Argument order must match the ViewCheckInModel constructor; the
                            // values go in exactly as read above.
                            mList.add(new ViewCheckInModel(time, date,SwipeCardID,Prime,FirstName,LastName,MemberType,Membership_Type,City,ZipCode,Check_In_Location));

                        }


 // A row missing any read property throws before this line, so earlier rows stay in mList but no
 // new adapter is set and the error is only logged.
 mAdapter = new ViewCheckInAdapter(mContext, getActivity(), mList,false);
                        mAdapter.notifyDataSetChanged();
                        // set the adapter object to the Recyclerview
                        rv1.setAdapter(mAdapter);
                        rv1.setVisibility(View.VISIBLE);

                    } catch (Exception e) {

                        Log.e("exception", e.toString());
                    }
                    break;
            }
        }
    };
    /**
     * Starts the progress animation and sends GetCheckinDetail; preferences lacking url, Token or
     * UserId fall back to empty strings.
     */
    private void doLogin() {

        mPocketBar.progressiveStart();
        String mURL = UtilsNew.getPreferenceString(mContext, "url", "") +
                Constants.BASE_URL;
        String mNamespace = "http://www.soapservice.example/";
        String mMethodName = "GetCheckinDetail";
        String mSoapAction = "http://www.soapservice.example/" + mMethodName;
        String userId = UtilsNew.getPreferenceString(mContext, "UserId", "");

        SoapObject request = new SoapObject(mNamespace, mMethodName);
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext,"Token",""));

        request.addProperty("UserId", userId);

        // The tag 19767 is handed back in onSoapResponse and selects the branch in handleMessage.
        SoapData loadData = new SoapData(mSoapAction, mMethodName, mNamespace, mURL, request, this, 19767);
        loadData.start();
    }

    /**
     * Stops the bar, stores the reply, then signals the handler with the same tag; the parsing
     * happens in handleMessage, not here.
     */
    @Override
    public void onSoapResponse(SoapObject response, int what) {
        mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + response);
        this.soapResponse = response;
        handler.sendEmptyMessage(what);
    }


    /**
     * The fault text picks the feedback: exactly No data found gives a toast, anything else an
     * alert dialog, both posted through handler so they run on its thread.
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

    // Runs the task on the main thread through the fragment's handler.
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }


}
