/*
 * Lists the user's post-workout programs in a RecyclerView. onCreateView reads optional arguments,
 * then initViews sets the heading, attaches a linear layout manager and calls doLogin401.
 * doLogin401 sends a GetPostWorkoutListByUser SOAP request tagged 19600. onSoapResponse stores the
 * reply and posts the tag to the handler, which refills the shared static mList from the reply's
 * DocumentElement rows and attaches a new adapter over it. onSoapError reports failures through a
 * toast or dialog while the fragment is attached.
 */
package com.seltaro.fitness.activities.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.VideoFragmentLatestAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.VideoFragmentLatestModel;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class VideoFragmentLatest extends Fragment implements SoapListener, View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    private VideoFragmentLatestAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Static, so every instance shares this one list and it outlives each of them. Each reply
     * refills it.
     */
    public static List<VideoFragmentLatestModel> mList = new ArrayList<>();
    private Context mContext;
    private TextView screen_title;
    private View mView;
    ImageView backArrow;
    SoapObject soapResponse;
    FrameLayout frame_main;
    ProgressDialog progressBar;
    RecyclerView recyclerVideos;
    /**
     * These defaults stay when the arguments lack VideoTileCategory or title, because onCreateView
     * overwrites them only with values found there.
     */
    String VideoTileCategory = "1";
    String sTitle = "Videos";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here because onCreate runs before onCreateView, so the context is ready when
        // initViews sends the request and the handler builds the adapter.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_video_latest, container, false);
        if (getArguments() != null) {
            Bundle args = getArguments();

             // getString with a default returns the current field value when the key is absent. A
             // bundle without these keys therefore leaves "1" and "Videos" in place.
             VideoTileCategory = args.getString("VideoTileCategory",VideoTileCategory);
             sTitle = args.getString("title",sTitle);


        }

        initViews();
        return mView;
    }


    private void initViews() {

        screen_title = mView.findViewById(R.id.screen_title);
        Bundle args = getArguments();
        // Read from the separate "vh.tvheading" key, so the title argument above does not set the
        // heading.
        String vh_tvheading = args != null ? args.getString("vh.tvheading") : null;

        // The heading is replaced only when a bundle exists. A bundle without that key passes null
        // to setText.
        if (args != null) {
            screen_title.setText(vh_tvheading);
        }

        mLayoutManager = new LinearLayoutManager(mContext);
        frame_main = mView.findViewById(R.id.frame_main);
        recyclerVideos = mView.findViewById(R.id.recyclerVideos);
        // The layout manager is attached here, before the handler sets an adapter, because a
        // RecyclerView lays out no rows without one.
        recyclerVideos.setLayoutManager(mLayoutManager);
        // Called last, after recyclerVideos is found, because the reply handler writes into it.
        doLogin401();
    }


    private void doLogin401() {
        // The endpoint is the url preference plus Constants.BASE_URL, and Token and UserId default
        // to empty strings. Tag 19600 is the only value the handler's switch acts on.
        String newData1 = UtilsNew.getPreferenceString(mContext, "url", "");
        String URL = newData1 + Constants.BASE_URL;
        String User = UtilsNew.getPreferenceString(mContext, "UserId", "");
        SoapObject soapSendercode = new SoapObject("http://soap.fitness.example/", "GetPostWorkoutListByUser");
        soapSendercode.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        soapSendercode.addProperty("UserId", User);
        String action = "http://soap.fitness.example/GetPostWorkoutListByUser";
        new SoapData(action, "GetPostWorkoutListByUser", "http://soap.fitness.example/", URL, soapSendercode, this, 19600).start();
        System.out.println("print12:" + soapSendercode);
    }

    /**
     * Built with no Looper argument, so it runs on the thread that constructed the fragment. Any
     * message other than 19600 falls through the switch untouched.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 19600:
                    try {
                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("messagediff", "" + diffgram.toString());
                        if (diffgram.hasProperty("DocumentElement")) {
                            SoapObject soapObject1 = (SoapObject) diffgram.getProperty("DocumentElement");
                            Log.e("message", "" + soapObject1.toString());

                            // Cleared only once DocumentElement is present, so a reply without it
                            // leaves the previous rows in the shared list.
                            mList.clear();
                            // Each row becomes one model built from seven string columns in a
                            // fixed order. A lookup failure jumps to the catch with the list only
                            // partly refilled.
                            for (int k = 0; k < soapObject1.getPropertyCount(); k++) {
                                SoapObject soapObject2 = (SoapObject) soapObject1.getProperty(k);
                                String startDate = soapObject2.getPropertyAsString("StartDate");
                                String title = soapObject2.getPropertyAsString("Title");
                                String absoluteDueDate = soapObject2.getPropertyAsString("AbsoluteDueDate");
                                String daysInProgram = soapObject2.getPropertyAsString("DaysInProgram");
                                String viewedPercentage = soapObject2.getPropertyAsString("viewedPercentage");
                                String cid = soapObject2.getPropertyAsString("cid");
                                String workoutid = soapObject2.getPropertyAsString("workoutid");
                                mList.add(new VideoFragmentLatestModel(startDate, title, absoluteDueDate, daysInProgram, viewedPercentage, cid, workoutid));

                            }

                            // A fresh adapter over the same static list replaces the previous one
                            // on every reply. With zero rows it shows an empty list.
                            mAdapter = new VideoFragmentLatestAdapter(mList, mContext);
                            mAdapter.notifyDataSetChanged();
                            recyclerVideos.setAdapter(mAdapter);

                        } else {
                            // Reached when diffgram has no DocumentElement. The old list and
                            // adapter stay as they were.
                            Toast.makeText(mContext, "No Data Available", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception ex) {
                        // Any cast or null failure while reading the reply ends here, with a toast
                        // and whatever rows were already added.
                        ex.printStackTrace();
                        Toast.makeText(mContext, "Unable to load workouts", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    };
    @Override
    public void onSoapResponse(SoapObject soapResponse, int action) {
        Log.e("SoapResponse", "SoapResponse" + soapResponse);
        // Stored before the message is posted, because handleMessage reads the reply from this
        // field.
        this.soapResponse = soapResponse;
        handler.sendEmptyMessage(action);
        System.out.println("SoapPArams:" + soapResponse);
    }

    @Override
    public void onSoapError(String errorMessage) {
        Log.e("SoapError", "SoapError" + errorMessage);
        // Goes through the local runOnUiThread, which drops the runnable when the fragment has no
        // activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Only an exact "No data found" gets a toast. Every other message opens an alert
                // dialog.
                if (errorMessage.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + errorMessage);

                } else {
                    Utils.getAlertDialog(mContext, "" + errorMessage, new Handler()).show();
                }
            }
        });
        if (progressBar != null) {
            progressBar.dismiss();
        }
    }

    private void runOnUiThread(Runnable runnable) {
        // getActivity() returns null for a detached fragment. The runnable is then discarded and
        // the error is only logged.
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
