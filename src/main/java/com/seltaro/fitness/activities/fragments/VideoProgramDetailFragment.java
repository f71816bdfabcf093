/*
 * Shows the day-by-day content of one video program. onCreateView reads the program's cid and
 * workoutid from the arguments. initViews then prepares the RecyclerView, and doLogin402 sends
 * both ids with the stored Token and UserId. onSoapResponse keeps the reply and posts its tag to
 * the handler, which rebuilds the shared static mList from the reply's dsProgramDetail rows and
 * attaches an adapter. Errors from the SOAP layer go to onSoapError, which shows a toast or dialog
 * while the fragment is attached.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.VideoProgramDetailAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.VideoProgramDetailModel;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class VideoProgramDetailFragment extends Fragment implements SoapListener, View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    private VideoProgramDetailAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Static, so every instance shares this one list and it outlives each of them. Each reply
     * refills it.
     */
    public static List<VideoProgramDetailModel> mList = new ArrayList<>();
    private Context mContext;
    private TextView screen_title;
    private View mView;
    SoapObject soapResponse;
    FrameLayout frame_main;
    ProgressDialog progressBar;
    RecyclerView recyclerVideos;
    String VideoTileCategory = "1";
    String sTitle = "Videos";
    /**
     * Set once in onCreateView and sent unchanged with the request. It is null if the argument key
     * is missing.
     */
    private String cid;
    private String workoutid;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so this context is set before initViews reads
        // preferences and the handler builds the adapter.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_video_program_detail, container, false);
        // The program's ids, handed over by the program list's View button.
        cid = getArguments().getString("cid");
        // getArguments() must be non-null here. The fragment has to be created with an arguments
        // bundle, or these calls throw before any view is returned.
        workoutid = getArguments().getString("workoutid");
        initViews();
        return mView;
    }


    private void initViews() {
        screen_title = mView.findViewById(R.id.screen_title);
        mLayoutManager = new LinearLayoutManager(mContext);
        frame_main = mView.findViewById(R.id.frame_main);
        recyclerVideos = mView.findViewById(R.id.recyclerVideos);
        recyclerVideos.setLayoutManager(mLayoutManager);
        // Runs after recyclerVideos gets its layout manager, because the handler attaches the
        // adapter to that view.
        doLogin402();
    }


    /**
     * Requests the program of the cid and workoutid fields. The reply arrives tagged 19601.
     */
    private void doLogin402() {
        // The endpoint is the stored url preference followed by Constants.BASE_URL. A missing
        // Token or UserId goes out as an empty string.
        String newData1 = UtilsNew.getPreferenceString(mContext, "url", "");
        String URL = newData1 + Constants.BASE_URL;
        String User = UtilsNew.getPreferenceString(mContext, "UserId", "");
        SoapObject soapSendercode = new SoapObject("http://soap.fitness.example/", "GetVideoProgramDetailByID");
        soapSendercode.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        soapSendercode.addProperty("UserId", User);
        // Ids left null by missing arguments are added as they are.
        soapSendercode.addProperty("cid",  cid);
        soapSendercode.addProperty("workoutid",  workoutid);
        String action = "http://soap.fitness.example/GetVideoProgramDetailByID";
        new SoapData(action, "GetVideoProgramDetailByID", "http://soap.fitness.example/", URL, soapSendercode, this, 19601).start();
        System.out.println("print12:" + soapSendercode);
    }

    /**
     * Built with no Looper argument, so messages run on the thread that constructed the fragment.
     * Only tag 19601 is acted on.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 19601: {
                    try {

                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("messagediff", "" + diffgram.toString());
                        // This reply keeps its rows under dsProgramDetail, not under
                        // DocumentElement as the workout list reply does.
                        if (diffgram.hasProperty("dsProgramDetail")) {
                            SoapObject soapObject1 = (SoapObject) diffgram.getProperty("dsProgramDetail");
                            Log.e("message", "" + soapObject1.toString());

                            // Cleared only when dsProgramDetail exists. Otherwise the previous
                            // rows remain and only a toast is shown.
                            mList.clear();
                            for (int i = 0; i < soapObject1.getPropertyCount(); i++) {

                                // soapObject2 and soapObject3 both fetch row i. Title is read
                                // three times and passed as each of the model's last three values.
                                SoapObject soapObject2 = (SoapObject) soapObject1.getProperty(i);
                                String Day = soapObject2.getPropertyAsString("Day");
                                String DayText = soapObject2.getPropertyAsString("DayText");
                                String Workout = soapObject2.getPropertyAsString("Workout");
                                SoapObject soapObject3 = (SoapObject) soapObject1.getProperty(i);
                                String Title = soapObject3.getPropertyAsString("Title");
                                String Title1 = soapObject3.getPropertyAsString("Title");
                                String Title2 = soapObject3.getPropertyAsString("Title");
                                mList.add(new VideoProgramDetailModel( Day, DayText, Workout, Title,
                                        Title1, Title2));

                            // These three lines sit inside the loop, so an adapter is rebuilt and
                            // attached after every row. With 5 rows five adapters are made and the
                            // fifth shows all 5. With zero rows none is set and the old one stays.
                            mAdapter = new VideoProgramDetailAdapter(mList, getActivity());
                            mAdapter.notifyDataSetChanged();
                            recyclerVideos.setAdapter(mAdapter);

                        } }else {
                            // Reached when diffgram lacks dsProgramDetail. The list and adapter
                            // from the last reply are left showing.
                            Toast.makeText(mContext, "No Data Available", Toast.LENGTH_SHORT).show();
                        }

                    } catch (
                            Exception ex) {
                        // Parse failures end here. mList is emptied and the user is told.
                        ex.printStackTrace();
                        mList.clear();
                        // mAdapter stays null until some reply has attached one, so the notify is
                        // skipped then. Otherwise the visible list empties along with mList.
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        Toast.makeText(mContext, "No Data Available", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };
    @Override
    public void onSoapResponse(SoapObject soapResponse, int action) {
        Log.e("SoapResponse", "SoapResponse" + soapResponse);
        // Stored before the message is posted, because handleMessage reads the reply from this
        // field and not from the message.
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

                // Only an exact "No data found" gets a toast. Any other text opens an alert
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
        // getActivity() returns null once the fragment is detached. The runnable is then discarded
        // and the error is only logged.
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
