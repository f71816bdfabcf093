/*
 * Shows a list of workout videos from a SOAP service and lets the user filter them. When the view
 * is built, it starts three background requests, one each for categories, the video list and the
 * intensity and duration options, each tagged with its own request code. SoapData reports back
 * through onSoapResponse, which posts the result to handler, and handler parses it by code into
 * the spinners or the RecyclerView. Spinner choices and text inputs are kept in fields that
 * doLogin reads when it builds the video request, so the search button re-runs the same request
 * with the current filters.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.CustomSpinnerLightAdapter;
import com.seltaro.fitness.activities.adapter.CustomSpinnerLightAdapter1;
import com.seltaro.fitness.activities.adapter.VideosAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.PlaylistItem;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class VideosFragment extends Fragment implements SoapListener, View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Holds the response of the message handler is working on; each new message overwrites it.
     */
    SoapObject soapResponse;
    private View mView;
    private Spinner sp1, sp2,intesity_spinner,dur_spinner;
    private Button search_btn;
    private String Query;
    private String IntensityValue;
    private String DurationValue;
    private String CategoryId;
    private String IDValue;
    private String TextValue;
    private EditText video_id, title, author;
    private RecyclerView rv1;
    private Context mContext;
    /**
     * Backing list handed to VideosAdapter; it is cleared and refilled in place on every video
     * response.
     */
    private List<PlaylistItem> mList = new ArrayList<>();
    private VideosAdapter mAdapter;
    private String Thumbnail;
    private TextView intesity_text,dur_text,textalert;
    private LinearLayoutManager mLayoutManager;
    ProgressDialog progressBar;
    /**
     * Parallel pairs fed to CustomSpinnerLightAdapter: mList1/mList3 hold category Value/Text,
     * mList4/mList5 intensity labels, mList7/mList8 duration labels, and mList2 the search-mode
     * entries.
     */
    private ArrayList<String> mList1, mList2,mList3,mList4,mList5,mList7,mList8;
    int PageNo_Count = 0;
    private String ID, video_ids, titles, authors, NURL, URL, Titile;
    private boolean loading = true;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    private LinearLayout linearLayout;
    /**
     * Filter codes sent as the Intensity and Duration request properties; they stay null until the
     * intensity/duration response resets them to empty strings or a search sets them.
     */
    private String Intensity_id;
    private String Duration_id;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is kept as the Context for dialogs, preferences, adapters and toasts
        // created later in initViews.
        mContext = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.fragment_video, container, false);
        initViews();
        Toast.makeText(mContext, "rt 3rd", Toast.LENGTH_SHORT).show();
        return mView;
    }

    private void initViews() {
        progressBar = new ProgressDialog(mContext);
       progressBar.setCancelable(false);
       progressBar.setMessage("Please Wait ...");
       // The dialog cannot be cancelled, and only the 19505 branch, onSoapError and a failed search dismiss it. It
       // stays up until the video list or an error comes back.
       progressBar.show();


       sp1 =  mView.findViewById(R.id.search);
       textalert = mView.findViewById(R.id.textalert);
        sp2 = mView.findViewById(R.id.search1);

        intesity_text =  mView.findViewById(R.id.intesity_text);
        intesity_spinner =  mView.findViewById(R.id.intesity_spinner);
        dur_text =  mView.findViewById(R.id.dur_text);
        dur_spinner =  mView.findViewById(R.id.dur_spinner);
        video_id = mView.findViewById(R.id.video_title);
        linearLayout = mView.findViewById(R.id.linlayout);

        title =  mView.findViewById(R.id.title);
        search_btn =  mView.findViewById(R.id.search_bt);
        search_btn.setOnClickListener(this);
        author =  mView.findViewById(R.id.author);
        // The listener is attached before sp1 has an adapter; the adapter is only set once the
        // category response arrives, and selections come after that.
        sp1.setOnItemSelectedListener(this);
        sp2.setOnItemSelectedListener(this);
        // Category request, handled under code 19506, which fills sp1.
        doLogin1();
        // mList2 must be filled before sp2 gets its adapter, because onItemSelected indexes it by
        // position; only index 2 opens the custom query inputs.
        mList2 = new ArrayList<>();
        mList2.add(0, "ALL Videos");
        mList2.add(1, "ALL Videos");
        mList2.add(2, "CUSTOM QUERY ...");
        CustomSpinnerLightAdapter1 customSpinnerAdapter =
                new CustomSpinnerLightAdapter1(mContext, 0, mList2);
        sp2.setAdapter(customSpinnerAdapter);

        mLayoutManager = new LinearLayoutManager(mContext);
        // rv1 has to be found before doLogin runs, because getData, called inside doLogin, sets
        // rv1's item animator.
        rv1 = mView.findViewById(R.id.recyclerView1);
        rv1.setHasFixedSize(true);
        rv1.getVisibility();
        rv1.setLayoutManager(mLayoutManager);
        rv1.setItemAnimator(new DefaultItemAnimator());
        // First video request. Intensity_id, Duration_id and CategoryId are still unset here,
        // since their responses and selections have not come in yet.
        doLogin();

        // Intensity/duration request, handled under code 19730, which fills both filter spinners.
        doLogin22();

        intesity_spinner.setOnItemSelectedListener(this);
        dur_spinner.setOnItemSelectedListener(this);

}

    private void doLogin() {


        getData();
        // Service address is the stored "url" preference with Constants.BASE_URL appended; the
        // same rule is used by all three request builders.
        String url =  UtilsNew.getPreferenceString(mContext, "url","")+Constants.BASE_URL;
        String NAMESPACE = "http://www.soapservice.example/";
        String METHOD_NAME = "GetVideoList";                   // Method name which need to call
        String SOAP_ACTION = NAMESPACE + METHOD_NAME;

        final SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        Request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        Request.addProperty("sortByValue", "1");
        Request.addProperty("title", titles);
        Request.addProperty("Intensity", Intensity_id);
        Request.addProperty("Duration", Duration_id);
        // The selected category text is sent as both trainerList and category.
        Request.addProperty("trainerList", CategoryId);
        Request.addProperty("category", CategoryId);
        Request.addProperty("VideoTileCategory","1");
        // Page number comes from PageNo_Count, which starts at 0.
        Request.addProperty("PageNo", PageNo_Count);

        // SoapData runs the call on its own thread and calls back onSoapResponse or onSoapError;
        // 19505 is the code handler switches on to parse a video list.
        SoapData myRunnable = new SoapData(SOAP_ACTION, METHOD_NAME, NAMESPACE, url, Request, this, 19505);
        System.out.println("SoapPArams:" + METHOD_NAME);
        myRunnable.start();
    }

    /**
     * Copies the three text inputs into fields so doLogin can send the title; the video ID and
     * author are stored as well.
     */
    private void getData() {
        video_ids = video_id.getText().toString();
        rv1.setItemAnimator(new DefaultItemAnimator());
        titles = title.getText().toString();

        authors = author.getText().toString();

    }

    private void doLogin1() {

        final String url =  UtilsNew.getPreferenceString(mContext, "url","")+Constants.BASE_URL;
        String NAMESPACE = "http://www.soapservice.example/";
        String METHOD_NAME = "GetCategoryListforVideoByTitle";                   // Method name which need to call
        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        // The user id comes from the "UserId" preference and defaults to an empty string when
        // absent.
        String userId= UtilsNew.getPreferenceString(mContext, "UserId","");

        final SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        Request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        Request.addProperty("UserId", userId);
        Request.addProperty("VideoTileCategory","1");

        // Tagged 19506 so handler builds the category spinner from this response.
        SoapData myRunnable = new SoapData(SOAP_ACTION, METHOD_NAME, NAMESPACE, url, Request, this, 19506);

        myRunnable.start();
        System.out.println("print:" + METHOD_NAME);

    }

    private void doLogin22() {

        final String url =  UtilsNew.getPreferenceString(mContext, "url","")+Constants.BASE_URL;
        String NAMESPACE = "http://www.soapservice.example/";
        String METHOD_NAME = "GetIntensitynDuration";                   // Method name which need to call
        String SOAP_ACTION = NAMESPACE + METHOD_NAME;

        final SoapObject Request = new SoapObject(NAMESPACE, METHOD_NAME);
        Request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        // Only the token is sent; the reply carries both intensity and duration rows, which
        // handler splits apart.
        SoapData myRunnable = new SoapData(SOAP_ACTION, METHOD_NAME, NAMESPACE, url, Request, this, 19730);

        myRunnable.start();

    }


    @Override
    public void onSoapResponse(SoapObject response, int requestCode) {
        Log.e("SoapResponse", "SoapResponse" + response);
        // The response travels with its own message, so each request code is parsed against its
        // own response. The code then picks the parsing branch below.
        handler.sendMessage(handler.obtainMessage(requestCode, response));
        System.out.println("SoapPArams:" + response);
    }

    @Override
    public void onSoapError(final String error) {
        // SoapData may call this off the UI thread, so the message is shown through runOnUiThread.
        Log.e("SoapError", "SoapError" + error);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The exact text "No data found" gets a short toast; any other error gets a
                // blocking alert dialog.
                if(error.equals("No data found")){
                    Utils.show_Toast(mContext, ""+error);
                }else{
                    Utils.getAlertDialog(mContext, ""+error, new Handler()).show();
                }
            }
        });
        // The dismiss runs on the calling thread, outside the posted runnable, so the dialog
        // closes even when the fragment is detached and the runnable is dropped.
        progressBar.dismiss();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * handleMessage runs there and may touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj carries the SoapObject placed there by onSoapResponse.
            soapResponse = (SoapObject) msg.obj;

            switch (msg.what) {

                case 19505:

                    try {
                        progressBar.dismiss();
                        // Result rows sit under diffgram/DocumentElement; each child holds one
                        // video.
                        SoapObject newDiffGram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("messagediff", "" + newDiffGram.toString());
                        // A response without DocumentElement means no matches, so the list is
                        // emptied and the empty-state text is shown instead of the RecyclerView.
                        if(newDiffGram.hasProperty("DocumentElement")) {
                            SoapObject acknowledge = (SoapObject) newDiffGram.getProperty("DocumentElement");

                            Log.e("message", "" + acknowledge.toString());
                            mList.clear();
                            for (int i = 0; i < acknowledge.getPropertyCount(); i++) {
                                SoapObject dataObj = (SoapObject) acknowledge.getProperty(i);
                                ID = dataObj.getPropertyAsString("ID");
                                Titile = dataObj.getPropertyAsString("Title");
                                URL = dataObj.getPropertyAsString("URL");
                                NURL = dataObj.getPropertyAsString("NURL");
                                Thumbnail = dataObj.getPropertyAsString("Thumbnail");
                                // PlaylistItem takes its fields in the order title, URL, NURL, ID,
                                // thumbnail.
                                mList.add(new PlaylistItem(Titile, URL, NURL, ID, Thumbnail));
                                System.out.println("COUNT::" + acknowledge.getPropertyCount());

                            }
                            rv1.setVisibility(View.VISIBLE);
                            textalert.setVisibility(View.GONE);
                            // A new adapter is built over mList on every response rather than
                            // reusing mAdapter.
                            mAdapter = new VideosAdapter(mContext, VideosFragment.this, mList);
                            mAdapter.notifyDataSetChanged();
                            rv1.setAdapter(mAdapter);
                        }else{
                            // Clearing keeps mList empty so a later adapter over it shows nothing
                            // stale.
                            mList.clear();
                            textalert.setVisibility(View.VISIBLE);
                            rv1.setVisibility(View.GONE);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                    break;
                case 19506:
                    try {
                        // Unlike the video branch, this one assumes DocumentElement exists; any
                        // parse failure lands in the catch and sp1 keeps its previous adapter.
                        SoapObject newDiffGram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + newDiffGram.toString());

                        SoapObject acknowledge = (SoapObject) newDiffGram.getProperty("DocumentElement");
                        Log.e("message", "" + acknowledge.toString());
                        // Fresh lists replace the old ones so repeated responses do not pile up
                        // entries.
                        mList1 = null;
                        mList1 = new ArrayList<>();
                        mList3 = null;
                        mList3 = new ArrayList<>();
                        mList1.add(0, "ALL");
                        mList3.add(0, "ALL");


                        for (int i = 0; i < acknowledge.getPropertyCount(); i++){
                            SoapObject dataObj = (SoapObject) acknowledge.getProperty(i);
                            // IDValue and TextValue are fields, so a row missing Value or Text
                            // repeats the previous row's entry.
                            if (dataObj.hasProperty("Value")) {
                                IDValue = dataObj.getPropertyAsString("Value");
                            }
                            if (dataObj.hasProperty("Text")) {
                                TextValue = dataObj.getPropertyAsString("Text");

                            }

                            mList1.add(IDValue);
                            mList3.add(TextValue);

                        }

                        // A second "ALL" goes in front, so both lists start with two "ALL" rows;
                        // with categories A and B, mList3 becomes ["ALL", "ALL", A, B].
                        mList1.add(0, "ALL");
                        mList3.add(0, "ALL");

                        CustomSpinnerLightAdapter customSpinnerAdapter =
                                new CustomSpinnerLightAdapter(mContext, 0, mList1,mList3);
                        sp1.setAdapter(customSpinnerAdapter);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case 19730:
                    try {
                        SoapObject newDiffGram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + newDiffGram.toString());
                        SoapObject acknowledge = null;
                        // The rows live under dsIntensityDuration; if that table is absent,
                        // acknowledge stays null.
                        if (newDiffGram.hasProperty("dsIntensityDuration")){
                            acknowledge = (SoapObject) newDiffGram.getProperty("dsIntensityDuration");
                            Log.e("message", "" + acknowledge.toString());
                        }

                        mList4 = null;
                        mList4 = new ArrayList<>();
                        mList5 = null;
                        mList5 = new ArrayList<>();
                        mList7 = null;
                        mList7 = new ArrayList<>();
                        mList8 = null;
                        mList8 = new ArrayList<>();
                        // Index 0 of each list is the prompt row; onClick maps it, like any
                        // unmatched text, to an empty filter.
                        mList4.add(0, "Select Intensity");
                        mList5.add(0, "Select Intensity");
                        mList7.add(0, "Select Duration");
                        mList8.add(0, "Select Duration");

                        for (int i = 0; i < acknowledge.getPropertyCount(); i++){
                            SoapObject dataObj = (SoapObject) acknowledge.getProperty(i);
                            IDValue = dataObj.getPropertyAsString("value");
                            TextValue = dataObj.getPropertyAsString("text");
                            // Rows are split by label: any text containing "minutes", such as "5 -
                            // 10 minutes", goes to the duration lists, and everything else, such
                            // as "Low", goes to intensity.
                            if(TextValue.contains("minutes"))
                            {
                                mList7.add(TextValue);
                                mList8.add(TextValue);
                            }
                            else {
                                mList4.add(TextValue);
                                mList5.add(TextValue);
                            }
                            System.out.println("PRINTTT: " + mList5);
                        }

                        CustomSpinnerLightAdapter customSpinnerAdapter1 =
                                new CustomSpinnerLightAdapter(mContext, 0, mList4,mList5);
                        intesity_spinner.setAdapter(customSpinnerAdapter1);

                        CustomSpinnerLightAdapter customSpinnerAdapter2 =
                                new CustomSpinnerLightAdapter(mContext, 0, mList7,mList8);
                        dur_spinner.setAdapter(customSpinnerAdapter2);

                        // Filters start empty once the options are loaded, so a video request made
                        // before any search sends empty strings rather than null.
                        Intensity_id = "";
                        Duration_id = "";
                        System.out.println("jdkfksw" + Intensity_id + Duration_id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    };

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this listener, so the view id tells which one changed.
        switch (parent.getId()) {
            case R.id.search:

                // The index is the adapter's row id, not the position, and the value taken is the
                // category Text from mList3, not the Value from mList1.
                CategoryId = mList3.get((int) id);
                break;
            case R.id.search1:

                Query = mList2.get(position);
                // Position 2, "CUSTOM QUERY ...", lets the panel size to its content and shows the
                // text inputs and filter spinners while hiding their labels.
                if (position >= 2) {
                    ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    linearLayout.setLayoutParams(params);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    video_id.setVisibility(View.VISIBLE);
                    title.setVisibility(View.VISIBLE);
                    author.setVisibility(View.VISIBLE);


                    intesity_spinner.setVisibility(View.VISIBLE);
                    intesity_text.setVisibility(View.GONE);
                    dur_spinner.setVisibility(View.VISIBLE);
                    dur_text.setVisibility(View.GONE);




                } else {
                    ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                    // Other modes fix the panel at 800 pixels and make the inputs INVISIBLE, which
                    // keeps their space in the layout.
                    params.height = 800;
                    linearLayout.setLayoutParams(params);
                    video_id.setVisibility(View.INVISIBLE);
                    title.setVisibility(View.INVISIBLE);
                    author.setVisibility(View.INVISIBLE);


                    intesity_spinner.setVisibility(View.INVISIBLE);
                    intesity_text.setVisibility(View.INVISIBLE);
                    dur_spinner.setVisibility(View.INVISIBLE);
                    dur_text.setVisibility(View.INVISIBLE);


                }
                break;
                }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_bt:

                // The dialog is shown before the request; the video response, onSoapError or the
                // catch below must dismiss it.
                progressBar.show();
                getData();
                // The old results are cleared before the new request; the list is refilled when
                // handler gets code 19505.
                mList.clear();
                try {
                    // Intensity labels are matched case-insensitively to "Low", "High" or
                    // "Medium"; anything else, such as the "Select Intensity" prompt, gives an
                    // empty filter.
                    if (intesity_spinner.getSelectedItem().toString().equalsIgnoreCase("Low")) {
                        Intensity_id = "Low";
                    } else if (intesity_spinner.getSelectedItem().toString().equalsIgnoreCase("High")) {
                        Intensity_id = "High";
                    }
                    else if (intesity_spinner.getSelectedItem().toString().equalsIgnoreCase("Medium")) {
                        Intensity_id = "Medium";
                    } else {
                        Intensity_id = "";
                    }


                    // Each duration label maps to its lower bound, for example "15 - 20 minutes"
                    // gives "15" and "> 30 minutes" gives "30"; the prompt gives "".
                    if (dur_spinner.getSelectedItem().toString().equalsIgnoreCase("5 - 10 minutes")) {
                        Duration_id = "5";

                    } else if (dur_spinner.getSelectedItem().toString().equalsIgnoreCase("15 - 20 minutes")) {
                        Duration_id = "15";

                    }
                    else if (dur_spinner.getSelectedItem().toString().equalsIgnoreCase("25 - 30 minutes")) {
                        Duration_id = "25";

                    } else if (dur_spinner.getSelectedItem().toString().equalsIgnoreCase("> 30 minutes")) {
                        Duration_id = "30";

                    } else {
                        Duration_id = "";

                    }

                    // The request is sent only after both filter ids are set, since doLogin reads
                    // them into the request.
                    doLogin();




                } catch (Exception e) {
                    // If a spinner has no adapter yet, getSelectedItem returns null and the
                    // toString call throws; no request is sent, so the dialog is closed here.
                    progressBar.dismiss();
                    e.printStackTrace();
                }
                break;
        }

    }

    // Runs the given task on the hosting activity's UI thread, if still attached.
    private void runOnUiThread(Runnable runnable) {
        // When the fragment is detached, the runnable is dropped without running.
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }
}
