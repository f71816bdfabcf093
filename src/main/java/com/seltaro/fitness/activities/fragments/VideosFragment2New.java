/*
 * Shows a paged, filterable list of videos fetched over SOAP. initViews wires the filter widgets
 * and starts two requests, the category list and the sort-by list. The sort-by response then
 * requests trainers and the intensity and duration options, and then the first page of videos.
 * Every response arrives through onSoapResponse and is passed by request code to the handler,
 * which fills the spinners, the trainer dialog or the video list. Filters chosen in the spinners
 * and the trainer dialog are kept in fields that doLogin reads on every video request, and
 * scrolling to the bottom appends the next page to mList.
 */
package com.seltaro.fitness.activities.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.CustomSpinnerLightAdapter;
import com.seltaro.fitness.activities.adapter.CustomSpinnerLightAdapterForTrainer;
import com.seltaro.fitness.activities.adapter.VideosAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.PlaylistItem;
import com.seltaro.fitness.model.TrainerItem;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * Acts as its own SOAP listener, spinner selection listener and click listener, so all these
 * callbacks share the filter fields below.
 */
public class VideosFragment2New extends Fragment implements SoapListener, View.OnClickListener, AdapterView.OnItemSelectedListener {
    private Context mContext;
    CardView ll_new_layout;
    Button adv_src_btn;
    AlertDialog alertDialog;
    Button adv_src_btn1;
    private VideosAdapter mAdapter;
    /**
     * Videos shown in rv1. Each video response appends its rows. A new search, the sort-by
     * response and the trainer OK button clear it first, so page 0 replaces what was listed.
     */
    private List<PlaylistItem> mList = new ArrayList<>();
    /**
     * Trainers shown as checkboxes in the trainer dialog. Each trainer response clears and refills
     * it.
     */
    private List<TrainerItem> mListTrain = new ArrayList<>();
    private ArrayList<String> mList1;
    /**
     * mList3 holds category texts. mList4 holds intensity texts with a placeholder at 0.
     * mList5sort holds sort values at the same index as the texts in mList4sort. mList9sort holds
     * trainer ids.
     */
    private ArrayList<String> mList3, mList4, mList8sort, mList9sort, mList5sort, mList7sort;
    private ArrayList<String> mList4sort;
    private ArrayList<String> mList5;
    private ArrayList<String> mList7;
    private ArrayList<String> mList8;
    private ArrayList<String> mList2;
    private View mView;
    TrainerVideoAdapter tAdapter;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView rv1;
    RecyclerView rv_trainers;
    private TextView screen_title, sort_text, sele_train_text;
    private Spinner sp1;
    private Spinner intesity_spinner;
    private TextView textalert;
    private Spinner sortby_spinner;
    private Spinner trainer_spinner;
    private TextView intesity_text;
    private TextView dur_text;
    private Spinner dur_spinner;
    ProgressBar idPBLoading;
    private EditText title;
    private Button search_btn;
    /**
     * Filters sent with each video request. They start null, and Intensity_id and Duration_id
     * become empty when the placeholder row is chosen.
     */
    private String CategoryId, Intensity_id, Duration_id, sortByValueID;
    private String IDValue;
    private String TextValue, TextValueVideoSort;
    private String IDValueVideoSort;
    private String titles;
    private String authors;
    private boolean loading = true;
    int pastVisiblesItems, visibleItemCount, totalItemCount;
    private String ID;
    private String Titile;
    private String URL;
    private String NURL;
    private String Thumbnail;
    private String DurationValue;
    private String IntensityValue;
    private String IDValueTrainer;
    private String TextValueTrainer;
    private String Query;
    /**
     * Checked trainer ids joined with commas, set by the trainer dialog's OK button and null until
     * then.
     */
    private String video_ids, trainerIDForSending;
    /**
     * page is the PageNo sent next. It grows by one at each scroll to the bottom and goes back to
     * 0 when the sort-by response or the trainer OK starts a new list. When a video page arrives,
     * limit is compared with page.
     */
    int page = 0, limit = 25;
    String sTitle = "Videos";
    SoapObject soapResponse;
    /**
     * Namespace for every request. Each SOAP action below is this namespace followed by the method
     * name, for example GetVideoList.
     */
    private static final String NS = "http://www.videoservice.example/";
    private static final String SA = NS.concat("GetVideoList");
    private static final String SA22 = NS.concat("GetIntensitynDuration");
    private static final String SA11 = NS.concat("GetCategoryListforVideoByTitle");
    private static final String SA44 = NS.concat("GetVideoSortByList");
    private static final String SA55 = NS.concat("GetTrainersForVideoList");
    ProgressDialog progressBar;
    private Button buttonOk;
    NestedScrollView idNestedSV;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity context used for preferences, dialogs and adapters. It stays null until
        // onCreate runs.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_video_new, container, false);
        if (getArguments() != null) {

            // A "title" argument replaces the default heading "Videos".
            sTitle = getArguments().getString("title", sTitle);
        }
        initViews();
        return mView;
    }

    /**
     * Looks up the views and registers this fragment as the selection listener for the category,
     * intensity, duration and sort spinners. Then it sends the category and sort-by requests.
     * Their responses arrive after this method returns, so the spinners stay empty until the
     * handler fills them.
     */
    private void initViews() {
        sort_text = mView.findViewById(R.id.sort_text);
        sele_train_text = mView.findViewById(R.id.sele_train_text);


        screen_title = mView.findViewById(R.id.screen_title);
        screen_title.setText(sTitle);

        sortby_spinner = mView.findViewById(R.id.sortby_spinner);
        trainer_spinner = mView.findViewById(R.id.trainer_spinner);
        ll_new_layout = mView.findViewById(R.id.ll_new_layout);
        adv_src_btn = mView.findViewById(R.id.adv_src_btn);
        // Toggles the advanced filter card. The keyboard is hidden only when the card opens.
        adv_src_btn.setOnClickListener(view -> {
            try {
                if (ll_new_layout.getVisibility() == View.GONE) {
                    hideKeyboard();
                    ll_new_layout.setVisibility(View.VISIBLE);
                } else {
                    ll_new_layout.setVisibility(View.GONE);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        adv_src_btn1 = mView.findViewById(R.id.adv_src_btn1);
        // Re-runs the whole chain started by the sort-by response. That chain ends in a video list
        // request for the first page.
        adv_src_btn1.setOnClickListener(view -> {
            doGetVideoSortByList();
        });
        sp1 = mView.findViewById(R.id.search);
        textalert = mView.findViewById(R.id.textalert);
        intesity_text = mView.findViewById(R.id.intesity_text);
        intesity_spinner = mView.findViewById(R.id.intesity_spinner);
        dur_text = mView.findViewById(R.id.dur_text);
        dur_spinner = mView.findViewById(R.id.dur_spinner);
        title = mView.findViewById(R.id.title);
        sp1.setOnItemSelectedListener(this);
        // Category request. Its response, code 19506, fills sp1.
        doLogin1();
        mList2 = null;
        mList2 = new ArrayList<>();
        mList2.add(0, "ALL Videos");
        mList2.add(1, "ALL Videos");
        mList2.add(2, "CUSTOM QUERY ...");
        mLayoutManager = new LinearLayoutManager(mContext);

        rv1 = mView.findViewById(R.id.recyclerView1);
        rv1.getVisibility();
        rv1.setLayoutManager(mLayoutManager);
        intesity_spinner.setOnItemSelectedListener(this);
        dur_spinner.setOnItemSelectedListener(this);
        sortby_spinner.setOnItemSelectedListener(this);
        // Shows the wait dialog and requests the sort options. The 19739 branch goes on with
        // trainers, intensity and duration, and then page 0.
        doGetVideoSortByList();
        idNestedSV = mView.findViewById(R.id.idNestedSV);
        idNestedSV.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Load the next page once the scroll view reaches its bottom
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // page grows before the request, so the first scroll to the bottom asks for
                    // PageNo 1 after page 0. For example, with 2400 px of content in an 800 px
                    // view, the bottom is reached at scrollY 1600.
                    page++;
                    doLogin(page, limit);
                }
            }
        });

        // Opens the trainer picker. rv_trainers is set here before the request goes out, so the
        // 19740 response can attach its adapter. A trainer response that arrives before any dialog
        // has opened only fills trainer_spinner.
        sele_train_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                ViewGroup viewGroup = view.findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.customview, viewGroup, false);

                builder.setView(dialogView);
                LinearLayoutManager linearLayoutManager = null;
                linearLayoutManager = new LinearLayoutManager(mContext);
                rv_trainers = dialogView.findViewById(R.id.rv_trainers);
                rv_trainers.getVisibility();
                rv_trainers.setLayoutManager(linearLayoutManager);
                doGetTrainersForVideoList();
                buttonOk = dialogView.findViewById(R.id.buttonOk);
                alertDialog = builder.create();
                alertDialog.show();

            }
        });


    }

    /**
     * Uses the fragment view's window token. It does nothing without a context or before the view
     * exists.
     */
    private void hideKeyboard() {
        if (mContext != null && getView() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    /**
     * Builds the GetVideoList request from the filter fields and the title box, and sends skip as
     * PageNo. The response comes back to onSoapResponse with code 19505, and that branch appends
     * its rows to mList, so callers clear mList first when they want a fresh list. The server
     * address is the stored "url" preference followed by Constants.BASE_URL.
     */
    private void doLogin(int skip, int limit) {

        // Reads the title text now, so each page uses what the search box holds at that moment.
        getData();

        String URL = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        SoapObject request = new SoapObject(NS, "GetVideoList");

        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("sortByValue", sortByValueID);
        request.addProperty("title", titles);
        request.addProperty("Intensity", Intensity_id);
        request.addProperty("Duration", Duration_id);
        request.addProperty("trainerList", trainerIDForSending);
        request.addProperty("category", CategoryId);
        // The same fixed tile category is sent by the category and trainer requests.
        request.addProperty("VideoTileCategory", "3");
        request.addProperty("PageNo", skip);

        // Code 19505 routes the response to the video branch of handler.
        SoapData soapData = new SoapData(SA, "GetVideoList", NS, URL, request, this, 19505);
        System.out.println("SoapPArams:" + request);
        soapData.start();
    }

    /**
     * Copies the search box text into titles and gives rv1 a default item animator.
     */
    private void getData() {
        rv1.setItemAnimator(new DefaultItemAnimator());
        titles = title.getText().toString();
    }


    /**
     * Requests the category list for the stored user id. The response comes back with code 19506.
     */
    private void doLogin1() {
        String URL = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String individual = UtilsNew.getPreferenceString(mContext, "UserId", "");
        SoapObject request = new SoapObject(NS, "GetCategoryListforVideoByTitle");

        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", individual);
        request.addProperty("VideoTileCategory", "3");

        SoapData soapData = new SoapData(SA11, "GetCategoryListforVideoByTitle", NS, URL, request, this, 19506);
        soapData.start();
        System.out.println("print:" + request);
    }


    /**
     * Requests intensity and duration options as one list. The 19730 branch splits them.
     */
    private void doLogin22() {
        String URL = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;

        SoapObject request = new SoapObject(NS, "GetIntensitynDuration");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));

        SoapData soapData = new SoapData(SA22, "GetIntensitynDuration", NS, URL, request, this, 19730);
        soapData.start();
    }

    /**
     * Requests the sort options with code 19739. It runs at startup and again from adv_src_btn1.
     */
    private void doGetVideoSortByList() {
        // This dialog is not cancelable. It is dismissed when the sort-by response arrives or on
        // any SOAP error, and the trainer dialog's OK shows it again until the video list answers.
        progressBar = new ProgressDialog(mContext);
        progressBar.setCancelable(false);     //Set to true if the dialog is to be cancelable
        progressBar.setMessage("Please Wait ...");
        progressBar.show();
        String URL = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;

        SoapObject request = new SoapObject(NS, "GetVideoSortByList");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));

        SoapData soapData = new SoapData(SA44, "GetVideoSortByList", NS, URL, request, this, 19739);
        soapData.start();
    }

    /**
     * Requests trainers with code 19740. It runs from the sort-by response and each time the
     * trainer dialog opens.
     */
    private void doGetTrainersForVideoList() {
        String URL = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        SoapObject request = new SoapObject(NS, "GetTrainersForVideoList");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("VideoTileCategory", "3");

        SoapData soapData = new SoapData(SA55, "GetTrainersForVideoList", NS, URL, request, this, 19740);
        soapData.start();
    }


    /**
     * Posts the response instead of touching views directly. The handler's branches then run on
     * the looper of the thread that built the fragment. The request code becomes msg.what and the
     * response becomes msg.obj.
     */
    @Override
    public void onSoapResponse(SoapObject response, int requestId) {
        Log.e("SoapResponse", "SoapResponse" + response);
        // The response travels to the handler in the message. This field only keeps the latest one.
        soapResponse = response;

        handler.obtainMessage(requestId, response).sendToTarget();
        System.out.println("SoapPArams:" + response);
    }

    /**
     * Shows "No data found" as a toast and any other error text in an alert. Both are posted to
     * the UI thread.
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
        // Dismisses the wait dialog whichever request failed. progressBar exists once initViews
        // has run doGetVideoSortByList.
        progressBar.dismiss();


    }


    /**
     * Hands the runnable to the activity. When the fragment is detached the runnable is dropped.
     */
    private void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    /**
     * Stores the filter chosen in each spinner. The row id is used as an index into the list that
     * the matching handler branch filled, so those lists must keep the spinner's row order.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {

            case R.id.search:

                // Index 0 is the "ALL" entry added by the 19506 branch, so choosing it sends "ALL"
                // as the category.
                CategoryId = mList3.get((int) id);

                break;
            case R.id.sortby_spinner:
                // For example, with sort values ["1","2"], choosing the second row sends "2".
                sortByValueID = mList5sort.get((int) id);
                break;
            case R.id.intesity_spinner:
                // Position 0 of mList4 and mList7 is the "Select ..." placeholder: no filter.
                Intensity_id = id == 0 ? "" : mList4.get((int) id);
                break;
            case R.id.dur_spinner:
                Duration_id = id == 0 ? "" : mList7.get((int) id);
                break;

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    // Dispatches SOAP responses on the main thread by request code
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SoapObject soapResponse = (SoapObject) msg.obj;
            switch (msg.what) {
                case 19505:
                    try {
                        // Closes the "Please Wait" dialog a trainer filter showed again.
                        progressBar.dismiss();
                        // Every response wraps its table in a diffgram. An empty one has no
                        // DocumentElement, so only the branch above runs.
                        SoapObject diff = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("messagediff", "" + diff.toString());
                        // An empty diffgram prints as "anyType{}": no video matched. The list
                        // shows the rows left (none after a new search cleared it), and "No
                        // videos found" when empty.
                        if (diff.toString().equals("anyType{}")) {
                            Toast.makeText(mContext, "No Data Found !!", Toast.LENGTH_SHORT).show();
                            rv1.setAdapter(new VideosAdapter(mContext, VideosFragment2New.this, mList));
                            textalert.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                        if (diff.hasProperty("DocumentElement")) {
                            SoapObject docele = (SoapObject) diff.getProperty("DocumentElement");
                            Log.e("message", "" + docele.toString());

                            // Each child of DocumentElement is one video row, appended after the
                            // rows of earlier pages.
                            for (int i = 0; i < docele.getPropertyCount(); i++) {

                                SoapObject Properties = (SoapObject) docele.getProperty(i);

                                if (Properties.hasProperty("ID")) {
                                    ID = Properties.getPropertyAsString("ID");
                                }
                                if (Properties.hasProperty("Title")) {
                                    Titile = Properties.getPropertyAsString("Title");
                                }
                                if (Properties.hasProperty("URL")) {
                                    URL = Properties.getPropertyAsString("URL");
                                }
                                if (Properties.hasProperty("NURL")) {
                                    NURL = Properties.getPropertyAsString("NURL");
                                }
                                if (Properties.hasProperty("Thumbnail")) {
                                    Thumbnail = Properties.getPropertyAsString("Thumbnail");
                                }
                                mList.add(new PlaylistItem(ID, Titile, URL, NURL, Thumbnail));

                                System.out.println("COUNT::" + docele.getPropertyCount());
                            }
                            // Past the page limit the adapter is not rebuilt; the current one
                            // redraws the new rows already in mList.
                            if (page > limit) {

                                Toast.makeText(mContext, "That's all the data..", Toast.LENGTH_SHORT).show();
                                if (rv1.getAdapter() != null) {
                                    rv1.getAdapter().notifyDataSetChanged();
                                }
                                return;
                            }
                            rv1.setVisibility(View.VISIBLE);
                            textalert.setVisibility(View.GONE);

                            System.out.println("COUNTMLIST::" + mList.size());


                            // A new adapter over the same mList is set for each page, so every row
                            // is bound again, old pages included.
                            mAdapter = new VideosAdapter(mContext, VideosFragment2New.this, mList);
                            mAdapter.notifyDataSetChanged();
                            rv1.setAdapter(mAdapter);
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 19506:
                    try {
                        // Categories: mList1 gets each Value and mList3 each Text at the same
                        // index, after an "ALL" entry at 0 in both.
                        SoapObject diff = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + diff.toString());
                        SoapObject docele1 = (SoapObject) diff.getProperty("DocumentElement");
                        Log.e("message", "" + docele1.toString());

                        mList1 = null;
                        mList1 = new ArrayList<String>();

                        mList3 = null;
                        mList3 = new ArrayList<String>();
                        mList1.add(0, "ALL");
                        mList3.add(0, "ALL");


                        for (int i = 0; i < docele1.getPropertyCount(); i++) {

                            SoapObject Properties = (SoapObject) docele1.getProperty(i);
                            if (Properties.hasProperty("Value")) {
                                IDValue = Properties.getPropertyAsString("Value");
                            }
                            if (Properties.hasProperty("Text")) {
                                TextValue = Properties.getPropertyAsString("Text");
                            }

                            mList1.add(IDValue);
                            mList3.add(TextValue);
                        }
                        CustomSpinnerLightAdapter arrayAdapter = new CustomSpinnerLightAdapter(mContext, 0, mList1, mList3);
                        sp1.setAdapter(arrayAdapter);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;

                case 19739:
                    try {
                        // Dismisses the wait dialog before parsing. The trainer and
                        // intensity/duration requests go out even if the parsing below fails.
                        progressBar.dismiss();

                        doGetTrainersForVideoList();
                        doLogin22();
                        SoapObject diff = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + diff.toString());

                        // Sort rows are read from dtSortBy when it is present, otherwise from
                        // DocumentElement.
                        SoapObject docele3 = (SoapObject) diff.getProperty("DocumentElement");
                        Log.e("message", "" + diff.toString());
                        if (diff.hasProperty("dtSortBy")) {
                            docele3 = (SoapObject) diff.getProperty("dtSortBy");
                            Log.e("message", "" + docele3.toString());
                        }

                        mList4sort = null;
                        mList4sort = new ArrayList<String>();
                        mList5sort = null;
                        mList5sort = new ArrayList<String>();


                        for (int i = 0; i < docele3.getPropertyCount(); i++) {

                            SoapObject Properties = (SoapObject) docele3.getProperty(i);
                            IDValueVideoSort = Properties.getPropertyAsString("value");
                            TextValueVideoSort = Properties.getPropertyAsString("text");

                            // mList4sort gets texts and mList5sort values at the same index, and
                            // onItemSelected relies on that pairing.
                            mList4sort.add(TextValueVideoSort);
                            mList5sort.add(IDValueVideoSort);
                            System.out.println("PRINTTTSORT: " + mList5sort);
                        }
                        CustomSpinnerLightAdapter arrayAdapter = new CustomSpinnerLightAdapter(mContext, 0, mList4sort, mList5sort);
                        sortby_spinner.setAdapter(arrayAdapter);
                        System.out.println("jdkfksw::--" + mList4sort + mList5sort);

                        // The sort chosen so far stays selected (at first the first option). An
                        // empty list throws here, and the catch then skips the first video
                        // request. The first page replaces the pages listed so far.
                        sortByValueID = mList5sort.get(Math.max(0, mList5sort.indexOf(sortByValueID)));
                        sortby_spinner.setSelection(mList5sort.indexOf(sortByValueID));
                        mList.clear();
                        // page = 0 resets the pager and sends PageNo 0 in one step.
                        doLogin(page = 0, limit);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case 19730:
                    try {
                        SoapObject diff = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + diff.toString());
                        SoapObject docele2 = null;
                        // Intensity and duration come in one table, dsIntensityDuration.
                        if (diff.hasProperty("dsIntensityDuration"))
                        {
                            docele2 = (SoapObject) diff.getProperty("dsIntensityDuration");
                            Log.e("message", "" + docele2.toString());
                        }
                        Log.e("message", "" + docele2.toString());

                        mList4 = null;
                        mList4 = new ArrayList<String>();
                        mList5 = null;
                        mList5 = new ArrayList<String>();

                        mList7 = null;
                        mList7 = new ArrayList<String>();
                        mList8 = null;
                        mList8 = new ArrayList<String>();


                        // Placeholder rows at 0 keep the later indexes in line with
                        // onItemSelected, where id 0 means no filter.
                        mList4.add(0, "Select Intensity");
                        mList5.add(0, "Select Intensity");

                        mList7.add(0, "Select Duration");
                        mList8.add(0, "Select Duration");


                        for (int i = 0; i < docele2.getPropertyCount(); i++) {

                            SoapObject Properties = (SoapObject) docele2.getProperty(i);

                            IDValue = Properties.getPropertyAsString("value");
                            TextValue = Properties.getPropertyAsString("text");
                            // Entries mentioning minutes are durations, the rest intensities
                            if (TextValue.contains("minutes")) {
                                // For example, a text such as "30 minutes" lands in mList7 and
                                // mList8.
                                mList7.add(TextValue);
                                mList8.add(TextValue);
                            } else {
                                mList4.add(TextValue);
                                mList5.add(TextValue);
                            }
                            System.out.println("PRINTTT: " + mList5);
                        }
                        CustomSpinnerLightAdapter arrayAdapter = new CustomSpinnerLightAdapter(mContext, 0, mList4, mList5);
                        intesity_spinner.setAdapter(arrayAdapter);
                        CustomSpinnerLightAdapter arrayAdapter1 = new CustomSpinnerLightAdapter(mContext, 0, mList7, mList8);
                        dur_spinner.setAdapter(arrayAdapter1);
                        // Intensity and duration filters stay selected after each reload of
                        // these spinners when still offered, otherwise they reset to empty.
                        Intensity_id = mList4.indexOf(Intensity_id) > 0 ? Intensity_id : "";
                        Duration_id = mList7.indexOf(Duration_id) > 0 ? Duration_id : "";
                        intesity_spinner.setSelection(Math.max(0, mList4.indexOf(Intensity_id)));
                        dur_spinner.setSelection(Math.max(0, mList7.indexOf(Duration_id)));
                        System.out.println("jdkfksw" + Intensity_id + Duration_id);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 19740:
                    try {
                        SoapObject diff = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + diff.toString());
                        SoapObject docele4 = (SoapObject) diff.getProperty("DocumentElement");
                        Log.e("message", "" + diff.toString());
                        // Trainer rows are read from dtTrainers when it is present, otherwise from
                        // DocumentElement.
                        if (diff.hasProperty("dtTrainers")) {
                            docele4 = (SoapObject) diff.getProperty("dtTrainers");
                            Log.e("message", "" + docele4.toString());
                        }


                        mList7sort = null;
                        mList7sort = new ArrayList<String>();

                        mList8sort = null;
                        mList8sort = new ArrayList<String>();

                        mList9sort = null;
                        mList9sort = new ArrayList<String>();

                        // Placeholder at 0 in the spinner lists only. mList9sort and mListTrain
                        // hold just the real trainers, so their indexes are one lower than in the
                        // spinner lists.
                        mList7sort.add(0, "Selected Trainer");
                        mList8sort.add(0, "Selected Trainer");
                        mListTrain.clear();

                        for (int i = 0; i < docele4.getPropertyCount(); i++) {
                            SoapObject Properties = (SoapObject) docele4.getProperty(i);
                            IDValueTrainer = Properties.getPropertyAsString("value");
                            TextValueTrainer = Properties.getPropertyAsString("text");
                            mList7sort.add(TextValueTrainer);
                            mList8sort.add(TextValueTrainer);

                            mList9sort.add(IDValueTrainer);

                            mListTrain.add(new TrainerItem(IDValueTrainer, TextValueTrainer));
                            System.out.println("PRINTTT: TRAINER " + mList9sort);
                        }
                        // avc belongs to the adapter, so a new adapter starts with no trainers
                        // checked. Each trainer response therefore drops the earlier checks.
                        tAdapter = new TrainerVideoAdapter(mContext, VideosFragment2New.this, mListTrain);
                        tAdapter.notifyDataSetChanged();
                        // rv_trainers stays null until the trainer dialog has opened once.
                        if (rv_trainers != null) {
                            rv_trainers.setAdapter(tAdapter);
                        }
                        CustomSpinnerLightAdapterForTrainer arrayAdapter4 = new CustomSpinnerLightAdapterForTrainer(mContext, 0, mList7sort, mList8sort);
                        trainer_spinner.setAdapter(arrayAdapter4);
                        System.out.println("jdkfksw::--: " + mList7sort+mList8sort);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
    };

    /**
     * For the search_bt id, re-reads the title, clears the list and requests the current page
     * without resetting page.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.search_bt:
                getData();
                mList.clear();
                try {
                    doLogin(page, limit);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Lists trainers with checkboxes. avc collects the ids of checked rows, and the dialog's OK
     * button turns them into trainerIDForSending and restarts the video list. As an inner class it
     * reads the fragment's buttonOk, alertDialog, progressBar and page directly.
     */
    public class TrainerVideoAdapter extends RecyclerView.Adapter<TrainerVideoAdapter.ViewHolder> {
        String VideoID_ = "", VideoURL_ = "", current_date = "";
        /**
         * Ids of checked trainers, in the order they were checked. The list lives on the adapter
         * rather than the holders, so checks survive row recycling.
         */
        ArrayList<String> avc = new ArrayList<>();

        private Context mContext;
        private Fragment mFrag;
        /**
         * Shadows the fragment's video mList. The OK handler reaches the video list through
         * VideosFragment2New.this.
         */
        private List<TrainerItem> mList;

        public TrainerVideoAdapter(Context context, Fragment fragment, List<TrainerItem> list) {
            mContext = context;
            mFrag = fragment;
            mList = list;
        }


        @Override
        public TrainerVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trainer_video_inflate, viewGroup, false);
            return new ViewHolder(layoutView);
        }

        @Override
        public void onBindViewHolder(TrainerVideoAdapter.ViewHolder holder, final int position) {
            holder.text1.setText(mList.get(position).getTextValueTrainer());
            // The old listener is removed first, so setChecked on a recycled holder does not add
            // or remove the previous row's id.
            holder.cb.setOnCheckedChangeListener(null);
            holder.cb.setChecked(avc.contains(mList.get(position).getIDValueTrainer()));
            holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // position is captured at bind time, so the id added or removed is that of the
                    // row bound there.
                    if (holder.cb.isChecked() == true) {
                        avc.add(mList.get(position).getIDValueTrainer());
                        System.out.println("CGRH:" + avc);

                    } else {
                        avc.remove(mList.get(position).getIDValueTrainer());
                        System.out.println("CGRH:" + avc);

                    }
                }
            });

            // Every bind sets the same handler on the open dialog's OK button, so the button works
            // once any row is bound.
            buttonOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    // Send the checked trainer ids as a comma separated list
                    trainerIDForSending = avc.toString();
                    // For avc ["3","7"], toString gives "[3, 7]" and removing the brackets leaves
                    // "3, 7". With nothing checked it leaves an empty string.
                    trainerIDForSending = trainerIDForSending.replace("[", "");
                    trainerIDForSending = trainerIDForSending.replace("]", "");
                    // Shows the wait dialog again. The 19505 branch dismisses it when the video
                    // list answers.
                    progressBar.show();
                    getData();
                    VideosFragment2New.this.mList.clear();
                    doLogin(page = 0, limit);

                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        /**
         * Appends trainers to this adapter's list and redraws all rows.
         */
        public void add(List<TrainerItem> list) {
            mList.addAll(list);
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            public TextView text1;
            public CheckBox cb;

            public ViewHolder(View view) {
                super(view);
                text1 = view.findViewById(R.id.text1);
                cb = view.findViewById(R.id.cb);
            }
        }
    }
}
