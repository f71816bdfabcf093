/*
 * Shows a video list fetched from a SOAP service and lets the user filter it by category, text
 * fields, intensity and duration. initViews fires three requests (categories 19506, video list
 * 19505, intensity/duration 19730), and every reply is turned into a Message keyed by its request
 * code. The handler parses each reply and fills the spinners or the RecyclerView. The filter
 * values live in shared fields. getData, onItemSelected, the 19730 reply and onClick write them,
 * and doLogin reads them when it builds the next video-list request, so a search uses whatever was
 * last stored there.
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

public class VideosFragment2 extends Fragment implements SoapListener, View.OnClickListener, AdapterView.OnItemSelectedListener {
    /**
     * Set once in onCreate and used by every request and adapter, so the views built in
     * onCreateView depend on onCreate having run first.
     */
    private Context mContext;
    SoapObject soapResponse;
    /**
     * Paired lists back each spinner, with slot 0 always holding a placeholder. mList1/mList3 hold
     * category values/texts, mList4/mList5 intensity, mList7/mList8 duration, and mList2 the three
     * query-mode labels.
     */
    private ArrayList<String> mList1;
    private ArrayList<String> mList2;
    private ArrayList<String> mList3;
    private ArrayList<String> mList4;
    private ArrayList<String> mList5;
    private ArrayList<String> mList7;
    private ArrayList<String> mList8;
    /**
     * Its drawable callbacks show the bar when progress starts and hide it when progress stops, so
     * starting and stopping it is enough to toggle its visibility.
     */
    public static SmoothProgressBar mPocketBar;
    private Spinner sp1;
    private Spinner sp2;
    private View mView;
    /**
     * Scratch holders reused across loop iterations in the 19506 and 19730 parsers; a row lacking
     * "Value" or "Text" keeps the previous row's value.
     */
    private String IDValue, TextValue;
    private String ID;
    /**
     * Per-row scratch values for the 19505 parser, overwritten for every video row before being
     * copied into a new PlaylistItem.
     */
    private String Titile;
    private String URL;
    private String NURL;
    private String Thumbnail;
    private TextView textalert;
    private String Query;
    private EditText title, author, video_id;
    private LinearLayout linearLayout;
    private Button search_btn;
    /**
     * Filter values sent by doLogin: titles/authors/video_ids come from getData, and CategoryId
     * comes from the category spinner selection.
     */
    private String titles, authors, video_ids, CategoryId;
    private List<PlaylistItem> mList = new ArrayList<>();
    private RecyclerView rv1;
    private VideosAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private Spinner intesity_spinner, dur_spinner;
    private TextView intesity_text, dur_text;
    /**
     * Intensity_id and Duration_id are the request values ("" means no filter), set to "" when the
     * 19730 reply arrives and remapped from the spinner labels on each search click.
     */
    private String Intensity_id, Duration_id, IntensityValue, DurationValue;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must be inflated before initViews, which looks up every widget through mView.
        mView = inflater.inflate(R.layout.fragment_video, container, false);
        initViews();
        return mView;
    }

    /**
     * Binds the widgets and fires all three requests. The category request goes out first, before
     * sp1 has an adapter. The initial video-list request follows, carrying empty text fields and
     * whatever category, intensity and duration values are stored at that moment, possibly still
     * null.
     */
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

        sp1 = (Spinner) mView.findViewById(R.id.search);
        textalert = (TextView) mView.findViewById(R.id.textalert);
        sp2 = (Spinner) mView.findViewById(R.id.search1);
        video_id = (EditText) mView.findViewById(R.id.video_title);
        linearLayout = (LinearLayout) mView.findViewById(R.id.linlayout);
        title = (EditText) mView.findViewById(R.id.title);
        search_btn = (Button) mView.findViewById(R.id.search_bt);
        search_btn.setOnClickListener(this);
        intesity_text = (TextView) mView.findViewById(R.id.intesity_text);
        intesity_spinner = (Spinner) mView.findViewById(R.id.intesity_spinner);
        dur_text = (TextView) mView.findViewById(R.id.dur_text);
        dur_spinner = (Spinner) mView.findViewById(R.id.dur_spinner);
        author = (EditText) mView.findViewById(R.id.author);
        sp2 = (Spinner) mView.findViewById(R.id.search1);
        sp1.setOnItemSelectedListener(this);
        sp2.setOnItemSelectedListener(this);
        // Requests the category list; its reply (code 19506) is what later gives sp1 an adapter.
        doLogin1();

        // Positions 0 and 1 both mean all videos; only position 2 switches onItemSelected into
        // custom-query mode.
        mList2 = null;
        mList2 = new ArrayList<String>();

        mList2.add(0, "ALL Videos");
        mList2.add(1, "ALL Videos");
        mList2.add(2, "CUSTOM QUERY ...");

        // Started here and again after each request; each reply or error calls progressiveStop,
        // which hides the bar through the callbacks above.
        mPocketBar.progressiveStart();
        CustomSpinnerLightAdapter1 dataAdapter1 = new CustomSpinnerLightAdapter1(mContext, 0, mList2);
        sp2.setAdapter(dataAdapter1);

        mLayoutManager = new LinearLayoutManager(mContext);

        rv1 = (RecyclerView) mView.findViewById(R.id.recyclerView1);

        rv1.setHasFixedSize(true);
        rv1.getVisibility();
        rv1.setLayoutManager(mLayoutManager);
        rv1.setItemAnimator(new DefaultItemAnimator());
        // The first video-list request goes out right after the RecyclerView is configured, so the
        // 19505 reply always finds rv1 set up.
        doLogin();
        mPocketBar.progressiveStart();
        doLogin22();
        mPocketBar.progressiveStart();
        intesity_spinner.setOnItemSelectedListener(this);
        dur_spinner.setOnItemSelectedListener(this);

    }

    /**
     * Builds the GetVideoList request from the current filter fields and sends it with code 19505.
     * It refreshes the three text filters first via getData, but takes category, intensity and
     * duration as already stored.
     */
    private void doLogin() {

        getData();
        String BASE_URL_USER = UtilsNew.getPreferenceString(mContext, "url", "");
        String NAMESPACE = Constants.BASE_URL;
        // The endpoint is the stored "url" preference prefixed to Constants.BASE_URL; an unset
        // preference leaves just BASE_URL.
        String URL = BASE_URL_USER + NAMESPACE;

        String SOAP_ACTION = "http://www.fitnessservice.example/GetVideoList";
        String METHOD_NAME = "GetVideoList";

        SoapObject RequestObject_TEMP = new SoapObject("http://www.fitnessservice.example/", METHOD_NAME);

        RequestObject_TEMP.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        // The tile category is fixed at "3" here and in the category request, so both calls refer
        // to the same video group.
        RequestObject_TEMP.addProperty("VideoTileCategory", "3");
        RequestObject_TEMP.addProperty("title", titles);
        RequestObject_TEMP.addProperty("author", authors);
        RequestObject_TEMP.addProperty("videoId", video_ids);
        RequestObject_TEMP.addProperty("category", CategoryId);
        RequestObject_TEMP.addProperty("Intensity", Intensity_id);
        RequestObject_TEMP.addProperty("Duration", Duration_id);

        // The reply arrives through onSoapResponse or onSoapError on this fragment; 19505 is the
        // code that the handler's video-list branch matches.
        new SoapData(SOAP_ACTION, METHOD_NAME, "http://www.fitnessservice.example/", URL, RequestObject_TEMP, this, 19505).start();

    }

    /**
     * Copies the three EditText contents into the filter fields; empty boxes produce empty
     * strings, not null.
     */
    private void getData() {

        video_ids = video_id.getText().toString();
        titles = title.getText().toString();
        authors = author.getText().toString();

    }


    /**
     * Asks for the category list for the stored UserId; the reply (19506) builds sp1's adapter.
     */
    private void doLogin1() {

        String BASE_URL_USER = UtilsNew.getPreferenceString(mContext, "url", "");
        String NAMESPACE = Constants.BASE_URL;
        String URL = BASE_URL_USER + NAMESPACE;

        String UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        String SOAP_ACTION = "http://www.fitnessservice.example/GetCategoryListforVideoByTitle";
        String METHOD_NAME = "GetCategoryListforVideoByTitle";

        SoapObject RequestObject_TEMP = new SoapObject("http://www.fitnessservice.example/", METHOD_NAME);

        RequestObject_TEMP.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        RequestObject_TEMP.addProperty("UserId", UserId);
        RequestObject_TEMP.addProperty("VideoTileCategory", "3");

        new SoapData(SOAP_ACTION, METHOD_NAME, "http://www.fitnessservice.example/", URL, RequestObject_TEMP, this, 19506).start();
        // The request carries the session token, so only its method name is printed
        System.out.println("print:" + METHOD_NAME);

    }

    /**
     * Asks for the intensity and duration options with only the token; the reply (19730) fills
     * both filter spinners.
     */
    private void doLogin22() {

        String BASE_URL_USER = UtilsNew.getPreferenceString(mContext, "url", "");
        String NAMESPACE = Constants.BASE_URL;
        String URL = BASE_URL_USER + NAMESPACE;

        String SOAP_ACTION = "http://www.fitnessservice.example/GetIntensitynDuration";
        String METHOD_NAME = "GetIntensitynDuration";

        SoapObject RequestObject_TEMP = new SoapObject("http://www.fitnessservice.example/", METHOD_NAME);
        RequestObject_TEMP.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));

        new SoapData(SOAP_ACTION, METHOD_NAME, "http://www.fitnessservice.example/", URL, RequestObject_TEMP, this, 19730).start();
    }


    /**
     * Passes the reply to the handler as a Message whose what is the request code and whose obj is
     * the SoapObject. The handler then does all parsing and widget updates on its own thread, not
     * on the thread that delivered the callback.
     */
    @Override
    public void onSoapResponse(SoapObject soapPrimitive, int requestCode) {

        Log.e("SoapResponse", "SoapResponse" + soapPrimitive);
        soapResponse = soapPrimitive;
        handler.sendMessage(handler.obtainMessage(requestCode, soapPrimitive));
        mPocketBar.progressiveStop();

    }

    /**
     * "No data found" is shown as a toast and any other error as an alert dialog. The UI work is
     * posted through runOnUiThread, which drops it if the fragment is no longer attached to an
     * activity.
     */
    @Override
    public void onSoapError(final String error) {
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
     * getActivity() returns null once the fragment is detached, so this check avoids posting to a
     * missing activity.
     */
    private void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    /**
     * Dispatches on msg.what. Each branch wraps its parsing in try/catch and only prints the
     * exception, so a malformed reply leaves the UI in whatever state it had reached.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            soapResponse = (SoapObject) msg.obj;

            switch (msg.what) {

                // Video list: rows sit under diffgram/DocumentElement, each giving ID, Title, URL,
                // NURL and Thumbnail. A missing DocumentElement is treated as an empty result,
                // which shows textalert and hides the list.
                case 19505:

                    try {
                        SoapObject soapObject = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("messagediff", "" + soapObject.toString());
                        if (!soapObject.hasProperty("DocumentElement")) {
                            mList.clear();
                            textalert.setVisibility(View.VISIBLE);
                            rv1.setVisibility(View.GONE);
                        } else {
                            SoapObject soapObject1 = (SoapObject) soapObject.getProperty("DocumentElement");
                            Log.e("message", "" + soapObject1.toString());
                            mList.clear();
                            // The list is cleared before the loop, so a reply with 4 rows leaves
                            // exactly 4 PlaylistItems in the same order as the response.
                            for (int i = 0; i < soapObject1.getPropertyCount(); i++) {
                                SoapObject t = (SoapObject) soapObject1.getProperty(i);
                                ID = t.getPropertyAsString("ID");
                                Titile = t.getPropertyAsString("Title");
                                URL = t.getPropertyAsString("URL");
                                NURL = t.getPropertyAsString("NURL");
                                Thumbnail = t.getPropertyAsString("Thumbnail");
                                mList.add(new PlaylistItem(Titile, URL, NURL, ID, Thumbnail));
                                System.out.println("COUNT::" + soapObject1.getPropertyCount());
                            }
                            rv1.setVisibility(View.VISIBLE);
                            textalert.setVisibility(View.GONE);
                            // A new adapter is built on every reply rather than updating the old
                            // one; rv1 gets it after both visibility switches.
                            mAdapter = new VideosAdapter(mContext, VideosFragment2.this, mList);
                            mAdapter.notifyDataSetChanged();
                            rv1.setAdapter(mAdapter);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Category list: index 0 of both lists is "ALL", and each row then adds its Value
                // to mList1 and its Text to mList3. The two lists stay aligned by position, so 3
                // rows produce 4 entries in each.
                case 19506:

                    try {
                        SoapObject soapObject = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + soapObject.toString());
                        SoapObject Categories = (SoapObject) soapObject.getProperty("DocumentElement");
                        Log.e("message", "" + Categories.toString());
                        mList1 = null;
                        mList1 = new ArrayList<String>();
                        mList3 = null;
                        mList3 = new ArrayList<String>();

                        // add one item
                        mList1.add(0, "ALL");
                        mList3.add(0, "ALL");

                        for (int i = 0; i < Categories.getPropertyCount(); i++) {
                            SoapObject t = (SoapObject) Categories.getProperty(i);

                            if (t.hasProperty("Value")) {
                                IDValue = t.getPropertyAsString("Value");
                            }

                            if (t.hasProperty("Text")) {
                                TextValue = t.getPropertyAsString("Text");
                            }

                            mList1.add(IDValue);
                            mList3.add(TextValue);
                        }
                        mPocketBar.progressiveStop();
                        CustomSpinnerLightAdapter dataAdapter = new CustomSpinnerLightAdapter(mContext, 0, mList1, mList3);
                        sp1.setAdapter(dataAdapter);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Intensity and duration arrive mixed in one dsIntensityDuration table, so the
                // rows are split by their text.
                case 19730:

                    try {
                        SoapObject soapObject = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + soapObject.toString());
                        SoapObject Categories = (SoapObject) soapObject.getProperty("dsIntensityDuration");
                        Log.e("message", "" + Categories.toString());
                        mList4 = null;
                        mList4 = new ArrayList<String>();
                        mList5 = null;
                        mList5 = new ArrayList<String>();
                        mList7 = null;
                        mList7 = new ArrayList<String>();
                        mList8 = null;
                        mList8 = new ArrayList<String>();

                        // add one item
                        mList4.add(0, "Select Intensity");
                        mList5.add(0, "Select Intensity");
                        mList7.add(0, "Select Duration");
                        mList8.add(0, "Select Duration");

                        // Each row reads lowercase "value"/"text", unlike the capitalised keys in
                        // the category reply. For example, "15 - 20 minutes" goes to the duration
                        // lists and "Low" to the intensity lists.
                        for (int i = 0; i < Categories.getPropertyCount(); i++) {
                            SoapObject t_obj = (SoapObject) Categories.getProperty(i);

                            IDValue = t_obj.getPropertyAsString("value");
                            TextValue = t_obj.getPropertyAsString("text");

                            if (TextValue.contains("minutes")) {
                                mList7.add(TextValue);
                                mList8.add(TextValue);
                            } else {
                                mList4.add(TextValue);
                                mList5.add(TextValue);
                            }
                            System.out.println("PRINTTT: " + mList5);
                        }
                        // Both spinners start on their placeholder at index 0, which onClick maps
                        // to "", matching the defaults set just below.
                        mPocketBar.progressiveStop();
                        CustomSpinnerLightAdapter dataAdapter = new CustomSpinnerLightAdapter(mContext, 0, mList4, mList5);
                        intesity_spinner.setAdapter(dataAdapter);
                        CustomSpinnerLightAdapter dataAdapter1 = new CustomSpinnerLightAdapter(mContext, 0, mList7, mList8);
                        dur_spinner.setAdapter(dataAdapter1);

                        // Selecting default Intensity
                        Intensity_id = "";

                        // Selecting default Duration
                        Duration_id = "";

                        System.out.println("jdkfksw" + Intensity_id + Duration_id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }

    };

    /**
     * The category spinner stores the chosen label as CategoryId. The query-mode spinner shows or
     * hides the custom search fields. No request is sent here; the new values only take effect on
     * the next search click.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.search:
                // Reads mList3 (the texts), so selecting row 0 sets CategoryId to "ALL".
                CategoryId = mList3.get((int) id);
                break;
            case R.id.search1:
                Query = mList2.get(position);
                // Only position 2 ("CUSTOM QUERY ...") reaches this branch. It lets the container
                // wrap its content and shows the text boxes and both spinners while hiding their
                // text labels.
                if (position >= 2) {
                    android.view.ViewGroup.LayoutParams params1 = linearLayout.getLayoutParams();
                    params1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    linearLayout.setLayoutParams(params1);
                    android.widget.LinearLayout.LayoutParams params2 = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    video_id.setVisibility(View.VISIBLE);
                    title.setVisibility(View.VISIBLE);
                    author.setVisibility(View.VISIBLE);
                    intesity_spinner.setVisibility(View.VISIBLE);
                    intesity_text.setVisibility(View.GONE);
                    dur_spinner.setVisibility(View.VISIBLE);
                    dur_text.setVisibility(View.GONE);

                } else {
                    android.view.ViewGroup.LayoutParams params1 = linearLayout.getLayoutParams();
                    // For the two "ALL Videos" positions, the container gets a fixed height of 800
                    // pixels and every custom-query field is made invisible. The fields keep their
                    // layout space, and any text typed in them is still read by getData on the
                    // next search.
                    params1.height = 800;
                    linearLayout.setLayoutParams(params1);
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

    /**
     * Runs a search. It refreshes the text filters, clears the current list, maps both spinner
     * labels to request values, then sends GetVideoList through doLogin.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_bt:

                mPocketBar.progressiveStart();
                getData();
                mList.clear();
                // Labels are compared ignoring case; anything other than Low, High or Medium, such
                // as the "Select Intensity" placeholder, sends "" (no intensity filter).
                if (String.valueOf(intesity_spinner.getSelectedItem()).equalsIgnoreCase("Low")) {
                    Intensity_id = "Low";
                } else if (String.valueOf(intesity_spinner.getSelectedItem()).equalsIgnoreCase("High")) {
                    Intensity_id = "High";
                } else if (String.valueOf(intesity_spinner.getSelectedItem()).equalsIgnoreCase("Medium")) {
                    Intensity_id = "Medium";
                } else {
                    Intensity_id = "";
                }

                // Each duration label maps to its lower bound, e.g. "25 - 30 minutes" becomes "25"
                // and "> 30 minutes" becomes "30". An unmatched label, including the placeholder,
                // sends "".
                if (String.valueOf(dur_spinner.getSelectedItem()).equalsIgnoreCase("5 - 10 minutes")) {
                    Duration_id = "5";
                } else if (String.valueOf(dur_spinner.getSelectedItem()).equalsIgnoreCase("15 - 20 minutes")) {
                    Duration_id = "15";
                } else if (String.valueOf(dur_spinner.getSelectedItem()).equalsIgnoreCase("25 - 30 minutes")) {
                    Duration_id = "25";
                } else if (String.valueOf(dur_spinner.getSelectedItem()).equalsIgnoreCase("> 30 minutes")) {
                    Duration_id = "30";
                } else {
                    Duration_id = "";
                }
                doLogin();
                mPocketBar.progressiveStart();
                break;
        }
    }
}
