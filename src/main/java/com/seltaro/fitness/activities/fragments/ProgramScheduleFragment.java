/*
 * Fetches the schedule of one program class series from a SOAP service and lists its sessions in a
 * RecyclerView. initViews (called from onCreateView) reads the "id" argument, prepares the
 * progress bar and list, then doLogin starts a SoapData request tagged 19712. onSoapResponse
 * stores the reply in soapResponse and posts a message to handler, which walks
 * diffgram/DocumentElement into ProgramScheduleModel rows and installs a new adapter. Errors
 * become a toast or an alert dialog, posted through the host activity's UI thread. The back arrow
 * navigates to ProgramClassSeriesDetailByIdFragment.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.ProgramScheduleAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ProgramScheduleModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class ProgramScheduleFragment extends Fragment implements SoapListener {
    private Context mContext;
    private View mView;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView rv1;
    String desired_id;
    ImageView backArrow;
    FrameLayout frame_main;
    TextView tv_heading;

    /**
     * Reused for every response and cleared before each parse, so a repeated response replaces
     * rows instead of appending them.
     */
    private List<ProgramScheduleModel> mList = new ArrayList<>();
    private ProgramScheduleAdapter mAdapter;
    private SmoothProgressBar mPocketBar;

    /**
     * Written by onSoapResponse and read later by handler, so the handler always parses the latest
     * stored reply.
     */
    SoapObject soapResponse;
    Bundle bundle;
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.activity_program_schedule, container, false);

        initViews();

        return mView;
    }

    private void initViews() {

        // Precondition: the fragment must be created with arguments, because getArguments() is
        // dereferenced directly here.
        desired_id = getArguments().getString("id");

        tv_heading = (TextView) mView.findViewById(R.id.tv_heading);
        tv_heading.setText("Program Schedule");

        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
        // Ties the bar's visibility to the drawable's start and stop, so it is visible only while
        // progressiveStart is in effect.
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

        mLayoutManager = new LinearLayoutManager(mContext);

        rv1 = (RecyclerView) mView.findViewById(R.id.recyclerView);
        rv1.setHasFixedSize(true);
        rv1.getVisibility();
        rv1.setLayoutManager(mLayoutManager);
        rv1.setItemAnimator(new DefaultItemAnimator());


        frame_main = (FrameLayout) mView.findViewById(R.id.frame_main);
        backArrow = (ImageView) mView.findViewById(R.id.backArrow);

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchFragment(new ProgramClassSeriesDetailByIdFragment());
            }
        });

        // The request starts first; progressiveStop is then called from both onSoapResponse and
        // onSoapError, so the bar stops on either outcome.
        doLogin();
        mPocketBar.progressiveStart();

    }


    /**
     * Only navigates when a network is available; otherwise it shows the network settings alert.
     * Casting mContext requires the host to be an AppCompatActivity. An existing back-stack entry
     * is reused before a new fragment is created.
     */
    private void switchFragment(Fragment fragment) {

        if (NetworkUtil.isNetworkAvailable(mContext)) {
            String tag_fragment = fragment.getClass().getName();

            FragmentManager fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
            // With flag 0, this pops entries above the one tagged with the class name and keeps
            // that entry. For example, with a stack of [ProgramClassSeriesDetailByIdFragment,
            // ProgramScheduleFragment], it pops back to the detail screen and returns true, so no
            // new transaction follows.
            boolean fragmentPopped = fragmentManager.popBackStackImmediate(tag_fragment, 0);

            boolean isAdded = false;
            if (fragmentManager.findFragmentByTag(tag_fragment) != null) {
                isAdded = fragmentManager.findFragmentByTag(tag_fragment).isAdded();

            }

            if (!fragmentPopped && !isAdded) {  //fragment not in back stack, create it.
                FragmentTransaction ft = fragmentManager.beginTransaction();

                // The four animations are, in order: enter, exit, pop-enter and pop-exit.
                ft.setCustomAnimations(R.anim.slide_in_bottom,
                        R.anim.slide_out_to_left, R.anim.slide_in_from_left,
                        R.anim.slide_out_bottom);

                fragment.setArguments(bundle);
                // The class name serves as both the fragment tag and the back-stack name, which is
                // what the lookups above match against.
                ft.replace(R.id.frame_container, fragment, tag_fragment).addToBackStack(tag_fragment).commit();


            }
        } else {
            UtilsNew.showNetworkSettingAlert(mContext);
        }

    }


    private void doLogin() {
        final SoapObject request = new SoapObject("http://www.fitservice.example/", "GetProgramClassSeriesDetailScheduleByID");

        // The token comes from preferences and is an empty string when none is stored.
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("Id", desired_id);
        String URL = Constants.BASE_URL3;
        // The final argument, 19712, is the request id; the handler acts only on that message
        // code.
        SoapData authTask = new SoapData("http://www.fitservice.example/GetProgramClassSeriesDetailScheduleByID",
                "GetProgramClassSeriesDetailScheduleByID",
                "http://www.fitservice.example/",
                URL,
                request,
                ProgramScheduleFragment.this,
                19712);

        authTask.start();
    }


    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the fragment, and parsing runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 19712:

                    try {

                        // Expected shape: response → diffgram → DocumentElement → one child per
                        // session, each with the seven named properties. A missing level, a
                        // missing property or a failed cast throws, and the catch shows a toast.
                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + diffgram.toString());
                        SoapObject doc = (SoapObject) diffgram.getProperty("DocumentElement");
                        Log.e("message", "" + doc.toString());
                        mList.clear();
                        for (int i = 0; i < doc.getPropertyCount(); i++) {

                            SoapObject tbl = (SoapObject) doc.getProperty(i);
                            String ScheduledDate = tbl.getPropertyAsString("ScheduledDate");
                            String ScheduleDay = tbl.getPropertyAsString("ScheduleDay");
                            String ScheduledDateTime = tbl.getPropertyAsString("ScheduledDateTime");
                            String InstructorId = tbl.getPropertyAsString("InstructorId");
                            String Length = tbl.getPropertyAsString("Length");
                            String SessionTypeDisplay = tbl.getPropertyAsString("SessionTypeDisplay");
                            String statusLabel = tbl.getPropertyAsString("statusLabel");

                            mList.add(new ProgramScheduleModel(ScheduledDate,
                                    ScheduleDay,
                                    ScheduledDateTime,
                                    InstructorId,
                                    Length,
                                    SessionTypeDisplay,
                                    statusLabel
                            ));
                        }
                        // A new adapter is built over mList on every successful parse.
                        mAdapter = new ProgramScheduleAdapter(mContext, getActivity(), mList);
                        mAdapter.notifyDataSetChanged();
                        rv1.setAdapter(mAdapter);
                        rv1.setVisibility(View.VISIBLE);


                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.show_Toast(mContext, "Unable to load the program schedule.");

                    }
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    public void onSoapResponse(final SoapObject response, final int id) {

        mPocketBar.progressiveStop();

        Log.e("SoapResponse", "SoapResponse" + response);

        soapResponse = response;

        // The callback id becomes the message code, so only a response tagged 19712 is parsed.
        handler.sendEmptyMessage(id);

    }

    @Override
    public void onSoapError(final String soapError) {
        Log.e("SoapError", "SoapError" + soapError);


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the exact text "No data found" gets a toast; every other error gets an
                // alert dialog.
                if (soapError.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + soapError);
                } else {
                    Utils.getAlertDialog(mContext, "" + soapError, new Handler()).show();

                }
            }
        });
        mPocketBar.progressiveStop();

    }

    /**
     * When the fragment is not attached to an activity, the runnable is dropped without running.
     */
    private void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }


}
