/*
 * Shows a searchable list of workout videos fetched through SOAP calls to a server whose address
 * and token come from stored preferences. Building the view fires three requests: category
 * options, the video list, and intensity and duration options. Each request carries its own
 * request code (19506, 19505, 19730). Replies go to a Handler that switches on that code, fills
 * the spinners or the recycler view, and stops the progress bar. The query spinner shows or hides
 * a custom query panel. The search button turns the chosen filters into request parameters and
 * refetches the list with the same video request.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * Acts as its own SOAP listener, click listener and spinner listener, so every reply, click and
 * selection comes back into this one instance. Replies are told apart by request code and clicks
 * or selections by view id.
 */
public class VideosFragment1 extends Fragment implements SoapListener, View.OnClickListener, AdapterView.OnItemSelectedListener {
    private View mView;
    private Context mContext;
    private RecyclerView rv1;
    private LinearLayoutManager mLayoutManager;

    /**
     * Backing list for the video rows; each video reply clears and refills it and passes it to a
     * freshly built adapter.
     */
    private List<PlaylistItem> mList = new ArrayList<>();
    private VideosAdapter mAdapter;
    /**
     * The bar from this fragment's most recently inflated view.
     */
    public SmoothProgressBar mPocketBar;
    /**
     * Category spinner, filled from the category reply; its selection sets CategoryId.
     */
    private Spinner sp1;
    /**
     * Query type spinner, filled from mList2; its selection shows or hides the custom query panel.
     */
    private Spinner sp2;
    private EditText video_id, title, author;
    private Button search_btn;
    private String Query;

    /**
     * Query type labels; only index 2 opens the custom query panel.
     */
    private ArrayList<String> mList2;
    private LinearLayout linearLayout;
    /**
     * Snapshot of the three search text fields taken by getData, sent as videoId, title and
     * author.
     */
    private String titles, authors, video_ids;

    /**
     * Scratch fields overwritten for each row while a reply is parsed; only the PlaylistItem built
     * from them is kept.
     */
    private String ID;
    private String Titile;
    private String NURL;
    private String CategoryId;
    private String URL;
    private String Thumbnail;

    private TextView textalert;
    /**
     * Paired lists for the spinner adapters: mList1 and mList3 hold category values and texts,
     * mList4 and mList5 intensity texts, mList7 and mList8 duration texts.
     */
    private ArrayList<String> mList1;
    private ArrayList<String> mList3;
    private ArrayList<String> mList4;
    private ArrayList<String> mList7;
    private ArrayList<String> mList8;
    private ArrayList<String> mList5;
    private TextView intesity_text, dur_text;
    private Spinner intesity_spinner, dur_spinner;
    /**
     * Filter codes sent with the video request. They are null until the intensity and duration
     * reply resets them to empty, and the search button sets them afterwards.
     */
    private String Intensity_id, Duration_id;

    private String TextValue;
    private String IntensityValue, DurationValue;
    /**
     * Kept across loop iterations, so a category row missing Value or Text repeats the last one
     * read.
     */
    private String IDValue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once here; every preference read, adapter, toast and dialog in this fragment uses
        // it.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_video, container, false);


        // Must run after inflation, because every lookup goes through mView.
        initViews();

        return mView;
    }

    // initialize views
    private void initViews() {


        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
        // The drawable reports start and stop itself, so the bar's visibility follows the
        // progressiveStart and progressiveStop calls.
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
        sp1 = (Spinner) mView.findViewById(R.id.search);
        textalert = (TextView) mView.findViewById(R.id.textalert);
        sp2 = (Spinner) mView.findViewById(R.id.search1);
        video_id = (EditText) mView.findViewById(R.id.video_title);
        linearLayout = (LinearLayout) mView.findViewById(R.id.linlayout);
        title = (EditText) mView.findViewById(R.id.title);
        search_btn = (Button) mView.findViewById(R.id.search_bt);
        search_btn.setOnClickListener(this);
        author = (EditText) mView.findViewById(R.id.author);
        sp2 = (Spinner) mView.findViewById(R.id.search1);
        intesity_text = (TextView) mView.findViewById(R.id.intesity_text);
        intesity_spinner = (Spinner) mView.findViewById(R.id.intesity_spinner);
        dur_text = (TextView) mView.findViewById(R.id.dur_text);
        dur_spinner = (Spinner) mView.findViewById(R.id.dur_spinner);
        // Both spinners share one listener; onItemSelected tells them apart by view id.
        sp1.setOnItemSelectedListener(this);
        sp2.setOnItemSelectedListener(this);


        // query type spinner
        doLogin1();
        mList2 = null;
        mList2 = new ArrayList<String>();
        // Positions 0 and 1 both read ALL Videos; neither opens the custom panel.
        mList2.add(0, "ALL Videos");
        mList2.add(1, "ALL Videos");
        mList2.add(2, "CUSTOM QUERY ...");
        // One progressive run per request; each reply or error calls progressiveStop.
        mPocketBar.progressiveStart();
        CustomSpinnerLightAdapter1 adaptersecond = new CustomSpinnerLightAdapter1(mContext, 0, mList2);
        sp2.setAdapter(adaptersecond);

        // initialize recyclerview
        mLayoutManager = new LinearLayoutManager(mContext);
        rv1 = (RecyclerView) mView.findViewById(R.id.recyclerView1);
        rv1.setHasFixedSize(true);
        rv1.getVisibility();
        rv1.setLayoutManager(mLayoutManager);
        rv1.setItemAnimator(new DefaultItemAnimator());

        //getvideos
        doLogin();
        mPocketBar.progressiveStart();

        // intensity and duration spinners
        doLogin22();
        mPocketBar.progressiveStart();
        intesity_spinner.setOnItemSelectedListener(this);
        dur_spinner.setOnItemSelectedListener(this);

    }

    //get all videos
    private void doLogin() {
        // Rereads the text fields so every video request sends their current contents.
        getData();
        // With no stored url the default is empty, so the address is BASE_URL alone.
        String aurl = UtilsNew.getPreferenceString(mContext, "url", "");
        String url = aurl + Constants.BASE_URL;
        String sToken = UtilsNew.getPreferenceString(mContext, "Token", "");
        String method = "GetVideoList";
        String namespace = "http://www.videoservice.example/";
        String soapAction = namespace + method;
        SoapObject soapObject = new SoapObject(namespace, method);
        soapObject.addProperty("sToken", sToken);
        // The same value 2 is sent with the category request in doLogin1.
        soapObject.addProperty("VideoTileCategory", "2");
        soapObject.addProperty("title", titles);
        soapObject.addProperty("author", authors);
        soapObject.addProperty("videoId", video_ids);
        soapObject.addProperty("category", CategoryId);
        soapObject.addProperty("Intensity", Intensity_id);
        soapObject.addProperty("Duration", Duration_id);
        // 19505 tells the handler to parse this reply as the video list.
        SoapData task = new SoapData(soapAction, method, namespace, url, soapObject, this, 19505);
        task.start();
    }

    // read the search fields
    private void getData() {
        video_ids = video_id.getText().toString();
        titles = title.getText().toString();
        authors = author.getText().toString();
    }

    // get video categories
    private void doLogin1() {
        String aurl = UtilsNew.getPreferenceString(mContext, "url", "");
        String url = aurl + Constants.BASE_URL;
        String sToken = UtilsNew.getPreferenceString(mContext, "Token", "");
        String UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        String method = "GetCategoryListforVideoByTitle";
        String namespace = "http://www.videoservice.example/";
        String soapAction = namespace + method;
        SoapObject soapObject = new SoapObject(namespace, method);
        soapObject.addProperty("sToken", sToken);
        soapObject.addProperty("UserId", UserId);
        soapObject.addProperty("VideoTileCategory", "2");
        // 19506 tells the handler to parse this reply as category options for sp1.
        SoapData task = new SoapData(soapAction, method, namespace, url, soapObject, this, 19506);
        task.start();
        System.out.println("print:" + soapObject.getName());
    }


    // get intensity and duration options
    private void doLogin22() {
        String aurl = UtilsNew.getPreferenceString(mContext, "url", "");
        String url = aurl + Constants.BASE_URL;
        String sToken = UtilsNew.getPreferenceString(mContext, "Token", "");
        String method = "GetIntensitynDuration";
        String namespace = "http://www.videoservice.example/";
        String soapAction = namespace + method;
        SoapObject soapObject = new SoapObject(namespace, method);
        soapObject.addProperty("sToken", sToken);
        // 19730 tells the handler to parse this reply as intensity and duration options.
        SoapData task = new SoapData(soapAction, method, namespace, url, soapObject, this, 19730);
        task.start();
    }

    @Override
    public void onSoapResponse(SoapObject response, int token) {
        Log.e("SoapResponse", "SoapResponse" + response);
        // The reply travels with the message. The handler stores it in a field on the UI thread
        // before parsing it.
        handler.obtainMessage(token, response).sendToTarget();
        // Stops the run started for this request; the bar hides through the onStop callback.
        mPocketBar.progressiveStop();
    }

    @Override
    public void onSoapError(String exception) {
        Log.e("SoapError", "SoapError" + exception);
        // Posted to the activity's thread and dropped when the fragment has no activity. The exact
        // text "No data found" shows a toast; any other message shows an alert dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (exception.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + exception);
                } else {
                    Utils.getAlertDialog(mContext, "" + exception, new Handler()).show();
                }
            }
        });
        mPocketBar.progressiveStop();
    }

    /**
     * Latest reply delivered to the handler; each message overwrites it before parsing.
     */
    SoapObject soapResponse;
    //create handler object
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            soapResponse = (SoapObject) msg.obj;
            // The message's what field is the request code given to SoapData, so it picks the
            // parser.
            switch (msg.what) {
                case 19505:
                    try {
                        // Rows sit under diffgram. A missing node or failed cast throws into the
                        // catch below, which only prints the stack trace.
                        SoapObject response = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("messagediff", "" + response.toString());
                        // No DocumentElement means no rows: the list is cleared and textalert
                        // takes the recycler view's place.
                        if (response.hasProperty("DocumentElement")) {
                            SoapObject documentElement = (SoapObject) response.getProperty("DocumentElement");
                            Log.e("message", "" + documentElement.toString());
                            mList.clear();
                            // Each child is one video row; for example, three children yield three
                            // PlaylistItems in reply order.
                            for (int i = 0; i < documentElement.getPropertyCount(); i++) {
                                SoapObject itemss = (SoapObject) documentElement.getProperty(i);
                                ID = itemss.getPropertyAsString("ID");
                                Titile = itemss.getPropertyAsString("Title");
                                URL = itemss.getPropertyAsString("URL");
                                NURL = itemss.getPropertyAsString("NURL");
                                Thumbnail = itemss.getPropertyAsString("Thumbnail");

                                mList.add(new PlaylistItem(Titile, URL, NURL, ID, Thumbnail));
                                System.out.println("COUNT::" + documentElement.getPropertyCount());
                            }
                            rv1.setVisibility(View.VISIBLE);
                            textalert.setVisibility(View.GONE);
                            // A new adapter is built for each reply and set on the recycler view,
                            // replacing the previous one.
                            mAdapter = new VideosAdapter(mContext, VideosFragment1.this, mList);
                            mAdapter.notifyDataSetChanged();
                            rv1.setAdapter(mAdapter);
                        } else {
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
                        // This case has no hasProperty check, and its empty catch ignores any
                        // failure, so sp1 keeps whatever adapter it had.
                        SoapObject response = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + response.toString());
                        SoapObject documentElement = (SoapObject) response.getProperty("DocumentElement");
                        Log.e("message", "" + documentElement.toString());
                        mList1 = null;
                        mList1 = new ArrayList<String>();
                        mList3 = null;
                        mList3 = new ArrayList<String>();

                        // Index 0 of both lists is ALL, so spinner position n maps to reply row n
                        // minus 1.
                        mList1.add(0, "ALL");
                        mList3.add(0, "ALL");
                        for (int i = 0; i < documentElement.getPropertyCount(); i++) {
                            SoapObject itemss = (SoapObject) documentElement.getProperty(i);
                            if (itemss.hasProperty("Value")) {
                                IDValue = itemss.getPropertyAsString("Value");
                            }
                            if (itemss.hasProperty("Text")) {
                                TextValue = itemss.getPropertyAsString("Text");
                            }
                            mList1.add((IDValue));
                            mList3.add((TextValue));

                        }
                        mPocketBar.progressiveStop();
                        // Values and texts go in as parallel lists, so index i of one matches
                        // index i of the other.
                        CustomSpinnerLightAdapter adapter = new CustomSpinnerLightAdapter(mContext, 0, mList1, mList3);
                        sp1.setAdapter(adapter);
                    } catch (Exception e) {
                    }
                    break;
                //spinner 2
                case 19730:
                    try {
                        SoapObject response = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + response.toString());
                        SoapObject documentElement = null;
                        // A single dsIntensityDuration node carries both intensity and duration
                        // options.
                        if (response.hasProperty("dsIntensityDuration")) {
                            documentElement = (SoapObject) response.getProperty("dsIntensityDuration");
                            Log.e("message", "" + documentElement.toString());
                        }
                        Log.e("message", "" + documentElement.toString());
                        mList4 = null;
                        mList4 = new ArrayList<String>();
                        mList5 = null;
                        mList5 = new ArrayList<String>();

                        mList7 = null;
                        mList7 = new ArrayList<String>();
                        mList8 = null;
                        mList8 = new ArrayList<String>();

                        // Each list starts with a placeholder. The search button maps that
                        // placeholder to an empty code.
                        mList4.add(0, "Select Intensity");
                        mList5.add(0, "Select Intensity");

                        mList7.add(0, "Select Duration");
                        mList8.add(0, "Select Duration");

                        for (int i = 0; i < documentElement.getPropertyCount(); i++) {
                            SoapObject itemss = (SoapObject) documentElement.getProperty(i);
                            IDValue = itemss.getPropertyAsString("value");
                            TextValue = itemss.getPropertyAsString("text");
                            // Rows are sorted by text: any text containing minutes goes to
                            // duration and everything else to intensity. The value field is read
                            // but never added to a list.
                            if (TextValue.contains("minutes")) {
                                mList7.add(TextValue);
                                mList8.add(TextValue);
                            } else {
                                mList4.add((TextValue));
                                mList5.add((TextValue));
                            }
                            System.out.println("PRINTTT: " + mList5);

                        }
                        mPocketBar.progressiveStop();
                        CustomSpinnerLightAdapter adapter3 = new CustomSpinnerLightAdapter(mContext, 0, mList4, mList5);
                        intesity_spinner.setAdapter(adapter3);
                        CustomSpinnerLightAdapter DurationSpinner = new CustomSpinnerLightAdapter(mContext, 0, mList7, mList8);
                        dur_spinner.setAdapter(DurationSpinner);

                        // Reset after the spinners are filled, so video requests send empty
                        // filters until the search button maps a selection.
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

    //OnItemSelected
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Dispatch by view id; a selection only changes the panel or CategoryId, and no request is
        // sent until the search button is pressed.
        switch (parent.getId()) {
            case R.id.search1:
                Query = mList2.get(position);
                // Only CUSTOM QUERY ... reaches this branch. It lets the panel wrap its content
                // and shows the text fields and both option spinners, while hiding their labels.
                if (position >= 2) {
                    ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    linearLayout.setLayoutParams(params);
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    video_id.setVisibility(View.VISIBLE);
                    title.setVisibility(View.VISIBLE);
                    author.setVisibility(View.VISIBLE);
                    intesity_spinner.setVisibility(View.VISIBLE);
                    intesity_text.setVisibility(View.GONE);
                    dur_spinner.setVisibility(View.VISIBLE);
                    dur_text.setVisibility(View.GONE);
                } else {
                    ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
                    // Other entries fix the panel at 800 pixels and hide the fields with
                    // INVISIBLE, which keeps their space in the layout.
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

            case R.id.search:
                // Takes the text list entry at the row id the spinner reports; if the adapter
                // reports ids equal to positions, row 0 sends ALL as the category.
                CategoryId = (String) mList3.get((int) id);
                break;


        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_bt:
                mPocketBar.progressiveStart();
                getData();
                // Cleared before the request; the reply refills it or leaves it empty and shows
                // textalert.
                mList.clear();

                // String.valueOf turns a null selection into the text null, which matches no
                // branch and yields an empty code.
                String intensity = String.valueOf(intesity_spinner.getSelectedItem());
                String duration = String.valueOf(dur_spinner.getSelectedItem());
                // Matched ignoring case but sent in fixed casing; for example, low sends Low, and
                // the placeholder Select Intensity sends an empty code.
                if (intensity.equalsIgnoreCase("Low")) {
                    Intensity_id = "Low";
                } else if (intensity.equalsIgnoreCase("High")) {
                    Intensity_id = "High";
                } else if (intensity.equalsIgnoreCase("Medium")) {
                    Intensity_id = "Medium";
                } else {
                    Intensity_id = "";
                }
                // Each duration label maps to its lower bound; for example, 15 - 20 minutes sends
                // 15 and > 30 minutes sends 30. Unmatched labels send an empty code.
                if (duration.equalsIgnoreCase("5 - 10 minutes")) {
                    Duration_id = "5";
                } else if (duration.equalsIgnoreCase("15 - 20 minutes")) {
                    Duration_id = "15";
                } else if (duration.equalsIgnoreCase("25 - 30 minutes")) {
                    Duration_id = "25";
                } else if (duration.equalsIgnoreCase("> 30 minutes")) {
                    Duration_id = "30";
                } else {
                    Duration_id = "";
                }
                // Rereads the text fields and posts the 19505 request with these codes plus the
                // current CategoryId.
                doLogin();
                mPocketBar.progressiveStart();

                break;
        }
    }

    // post the runnable to the hosting activity's UI thread
    private void runOnUiThread(Runnable runnable) {
        // getActivity returns null once the fragment is detached; the runnable is then skipped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

}
