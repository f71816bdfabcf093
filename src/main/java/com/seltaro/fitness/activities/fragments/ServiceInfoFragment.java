/*
 * Fetches the member's service records with a GetAllMyInfo SOAP request keyed "ServiceInfo" as
 * soon as the view is built, and lists them in a RecyclerView. onCreateView inflates the layout
 * and calls initViews, which wires the progress bar, back arrow and list and then calls doLogin to
 * send the request with the stored url, UserId and Token. SoapData reports back through
 * onSoapResponse, which stores the reply in soapResponse and posts the request code to handler;
 * handler then reads that field and builds the rows. Errors pass through the same handler to show
 * a toast or an alert.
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
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.ViewCheckInAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ViewCheckInModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class ServiceInfoFragment extends Fragment implements SoapListener {

    private RecyclerView rv1;
    private RecyclerView.LayoutManager mLayoutManager;
    private View mView;
    private SmoothProgressBar mPocketBar;
    private ViewCheckInAdapter mAdapter;
    private List<ViewCheckInModel> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Written by onSoapResponse and read later by handler; only the latest reply is kept, so a
     * second reply arriving before the handler runs would replace the first.
     */
    SoapObject soapResponse;
    ImageView backArrow;
    ProgressBar loader;
    /**
     * Scratch fields overwritten for every parsed row; the handler loop shows which service
     * property lands in each one.
     */
    private String SwipeCardID,FirstName,Prime,Membership_Type,time,date, LastName, MemberType, City, ZipCode, Check_In_Location;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_service_info, container, false);

        initViews();

        return mView;
    }

    private void initViews() {
        loader = (ProgressBar) mView.findViewById(R.id.loader);

        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
        // These callbacks make the bar's visibility follow its drawable, so the progressiveStop
        // calls in the SOAP callbacks end by hiding it.
        mPocketBar.setSmoothProgressDrawableCallbacks(new SmoothProgressDrawable.Callbacks() {
            @Override public void onStop() {
                mPocketBar.setVisibility(View.INVISIBLE);
            }

            @Override public void onStart() {
                mPocketBar.setVisibility(View.VISIBLE);
            }
        });

        backArrow = (ImageView)mView.findViewById(R.id.backArrow);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        mLayoutManager = new LinearLayoutManager(mContext);
        rv1 = (RecyclerView) mView.findViewById(R.id.rv_check_in);
        rv1.setHasFixedSize(true);
        rv1.setLayoutManager(mLayoutManager);

        // Runs on every onCreateView, so a recreated view, for example after returning from the
        // back stack, fetches the list again.
        doLogin();

    }

    private void doLogin()
    {
        // Shown here and hidden either in the handler case or in onSoapError.
        loader.setVisibility(View.VISIBLE);
        // With no "url" stored the default "" leaves only Constants.BASE_URL as the endpoint.
        String shared_Url = (UtilsNew.getPreferenceString(mContext, "url", "")) + Constants.BASE_URL;
        String UserId = (UtilsNew.getPreferenceString(mContext, "UserId", ""));

        String method_name = "GetAllMyInfo";
        String soap_method_name = "http://www.fitsoap.example/GetAllMyInfo";
        String namespace = "http://www.fitsoap.example/";
        SoapObject request = new SoapObject(namespace, method_name);

        String Token = UtilsNew.getPreferenceString(mContext, "Token", "");
        request.addProperty("sToken", Token);
        request.addProperty("UserId", UserId);
        request.addProperty("Key", "ServiceInfo");

        // 19767 is the request code handed back to onSoapResponse and matched by the handler's
        // case label.
        SoapData sd = new SoapData(soap_method_name, method_name, namespace, shared_Url, request, this, 19767);
        sd.start();

    }

    @Override
    public void onSoapResponse(SoapObject response, int request_code) {

        mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + response);
        soapResponse = response;
        // Posting only the code moves parsing and view updates onto the handler's thread, which
        // reads the reply from soapResponse.
        handler.sendEmptyMessage(request_code);
    }

    @Override
    public void onSoapError(final String error) {

        Log.e("SoapError", "SoapError" + error);
        runOnUiThread(new Runnable() {
            public void run() {
                loader.setVisibility(View.INVISIBLE);
                // "No data found" is shown as a short toast; any other text as a dialog.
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
     * The no-argument Handler binds to the looper of the thread that constructs this fragment, and
     * that thread runs handleMessage and every posted runnable.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what)
            {
                case 19767:

                    // The reply is read as diffgram, then dsAllMyInfo, whose children are the
                    // service rows.
                    SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + diffgram.toString());
                    Log.e("Response", "" + soapResponse.getProperty("diffgram"));
                    try {
                        // Hidden before parsing, so the loader also disappears when parsing
                        // throws.
                        loader.setVisibility(View.INVISIBLE);

                        SoapObject tblAuthenticateMember = (SoapObject) diffgram.getProperty("dsAllMyInfo");
                        Log.e("message", "" + tblAuthenticateMember.toString());


                        // Cleared first so a repeated reply replaces the rows instead of appending
                        // to them.
                        mList.clear();
                        // Property 0 of dsAllMyInfo never becomes a row: with a property count of
                        // 4, rows come from indexes 1, 2 and 3.
                        for (int k = 1; k <tblAuthenticateMember.getPropertyCount(); k++) {
                            SoapObject objtotal = (SoapObject) tblAuthenticateMember.getProperty(k);
                            Log.e("message", "" + objtotal.toString());

                            SwipeCardID = objtotal.getPropertyAsString("Service_Id");
                            FirstName = objtotal.getPropertyAsString("Service_Name");
                            Prime = objtotal.getPropertyAsString("Service_Status");
                            Membership_Type = objtotal.getPropertyAsString("Session_Types");
                            time = objtotal.getPropertyAsString("Session_Total");
                            date = objtotal.getPropertyAsString("Sessions_Left");
                            City = objtotal.getPropertyAsString("Sessions_End");
                            ZipCode = objtotal.getPropertyAsString("Start_Date");
                            Check_In_Location = objtotal.getPropertyAsString("End_Date");


                            // Argument order: Session_Total, Sessions_Left, Service_Id,
                            // Service_Status, Service_Name, two empty strings, Session_Types,
                            // Sessions_End, Start_Date, End_Date.
                            mList.add(new ViewCheckInModel(time,date, SwipeCardID, Prime, FirstName, "", "", Membership_Type, City, ZipCode, Check_In_Location));

                        }

                        // A new adapter is built for every reply and attached after all rows are
                        // added.
                        mAdapter = new ViewCheckInAdapter(mContext, getActivity(), mList,true);
                        mAdapter.notifyDataSetChanged();
                        rv1.setAdapter(mAdapter);
                        rv1.setVisibility(View.VISIBLE);


                    } catch (Exception e) {
                        // A row missing any named property throws; rows added before it stay in
                        // mList, but no adapter is attached.
                        Log.e("exception",e.toString());
                    }
                    break;

            }
        }

    };
    /**
     * Runs the runnable on the handler's thread instead of the caller's.
     */
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

}
