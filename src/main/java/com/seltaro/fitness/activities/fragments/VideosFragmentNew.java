/*
 * Shows a searchable, filterable and paged list of videos for one video tile category, and keeps
 * its filter spinners and trainer picker in step with a SOAP service. Each request method builds a
 * SoapObject carrying the stored token and starts a SoapData call tagged with a result code.
 * onSoapResponse forwards the reply as a Message to the handler, whose switch on that code parses
 * the diffgram into a list or spinner adapter. Filter state lives in fields (category, intensity,
 * duration, sort, trainer IDs, title text, page) that doLogin reads on every call, so a filter
 * change sets its field, clears the video list and asks for page 0. The advanced search button
 * starts a chain: the sort-list reply triggers the trainer and intensity/duration requests and
 * then a first video request, while scrolling to the bottom appends further pages.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.PlaylistItem;
import com.seltaro.fitness.model.TrainerItem;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * Acts as the SoapListener for every request it starts, and as the item-selected listener shared
 * by the category, intensity, duration and sort spinners, which are told apart by view id.
 */
public class VideosFragmentNew extends Fragment implements SoapListener, View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Set in onCreate from getActivity() and used for preferences, adapters and dialogs;
     * switchFragment casts it to AppCompatActivity, so the host activity must be one.
     */
    private Context mContext;

    private Spinner sp1;
    private TextView textalert, intesity_text, dur_text, screen_title;
    private EditText title;
    private FrameLayout frame_main;
    private View mView;
    private Button search_btn;
    private RecyclerView rv1;
    /**
     * mList1 holds category values and mList3 category texts, each with "ALL" at index 0 so a
     * spinner position is also a list index; onItemSelected sends the mList3 entry as the
     * category.
     */
    private ArrayList<String> mList1;
    private ArrayList<String> mList2;
    private ArrayList<String> mList3;
    private String TextValue;
    private VideosAdapter mAdapter;
    SoapObject soapResponse;
    private String IDValue;
    /**
     * Intensity texts, filled twice in the same order with "Select Intensity" at index 0; mList7
     * and mList8 do the same for durations.
     */
    private ArrayList<String> mList4;
    private ArrayList<String> mList5;
    private Spinner intesity_spinner, dur_spinner;
    private LinearLayoutManager mLayoutManager;
    /**
     * Selected intensity text sent as "Intensity"; "" means no filter and matches the placeholder
     * at index 0. Duration_id works the same way for "Duration".
     */
    private String Intensity_id;
    private ArrayList<String> mList7;
    private ArrayList<String> mList8;
    private String Duration_id;
    /**
     * Sort texts (mList4sort) and sort values (mList5sort) in the same order with no placeholder,
     * so a spinner position indexes both directly.
     */
    private ArrayList<String> mList4sort;
    private ArrayList<String> mList5sort;
    private String IDValueVideoSort;
    private String TextValueVideoSort;

    /**
     * Sent as "sortByValue"; null until the sort list arrives, then the first sort value, then
     * whatever the sort spinner selects.
     */
    private String sortByValueID;
    private Spinner sortby_spinner, trainer_spinner;
    /**
     * Trainer texts for the trainer spinner with "Selected Trainer" at index 0; mList9sort holds
     * trainer IDs without that placeholder, so its indexes are one lower.
     */
    private ArrayList<String> mList7sort;
    private ArrayList<String> mList8sort;
    private ArrayList<String> mList9sort;
    private String IDValueTrainer;
    private String TextValueTrainer;
    private TextView sort_text;
    CardView ll_new_layout;
    Button adv_src_btn, adv_src_btn1;
    private String Query;
    AlertDialog alertDialog;
    RecyclerView rv_trainers;
    /**
     * Comma-separated IDs of the trainers checked in the dialog, sent as "trainerList"; null until
     * the dialog's OK button is pressed.
     */
    private String trainerIDForSending;

    TrainerVideoAdapter tAdapter;
    /**
     * Hold the current row's values while a reply is parsed; they are fields, so they keep their
     * value from row to row and from one reply to the next.
     */
    private String ID;
    private String Titile;
    private String URL;
    private String NURL;
    private String Thumbnail;
    private String DurationValue;
    private String IntensityValue;

    /**
     * Videos shown by rv1 and shared with every VideosAdapter built over it: the video reply
     * appends to it, and each filter change clears it before asking again.
     */
    private List<PlaylistItem> mList = new ArrayList<>();
    /**
     * Trainers shown in the dialog; cleared and refilled on each trainer reply so opening the
     * dialog again does not duplicate rows.
     */
    private List<TrainerItem> mListTrain = new ArrayList<>();
    private TextView sele_train_text;
    private String CategoryId;
    private String titles;
    private boolean loading = true;
    private String video_ids;
    private String authors;
    private Button buttonOk;
    /**
     * switchFragment passes this field, not the local Bundle read in onCreateView, as the new
     * fragment's arguments.
     */
    Bundle bundle;

    int pastVisiblesItems, visibleItemCount, totalItemCount;
    /**
     * page is the zero-based index sent as "PageNo". limit is not put in the request; it only
     * bounds page in the video reply's end check.
     */
    int page = 0, limit = 25;
    /**
     * Defaults kept when the arguments lack "VideoTileCategory" or "title"; the category is sent
     * with the video, category and trainer requests.
     */
    String VideoTileCategory = "1", sTitle = "Videos";
    NestedScrollView idNestedSV;
    ProgressBar idPBLoading;
    /**
     * Created afresh by each sort-list request and dismissed by its reply or by any error.
     */
    ProgressDialog progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is captured once here, so mContext stays the activity the fragment was
        // created in.
        this.mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.fragment_video_new, container, false);
        // getString with a default leaves each field unchanged when its key is absent from the
        // arguments.
        if (getArguments() != null) {
            Bundle bundle = this.getArguments();
            VideoTileCategory = bundle.getString("VideoTileCategory", VideoTileCategory);
            sTitle = bundle.getString("title", sTitle);
        }

        // Must run after mView is set, since every view lookup in initViews goes through mView.
        initViews();
        return mView;
    }

    private void initViews() {
        sort_text = mView.findViewById(R.id.sort_text);
        sele_train_text = mView.findViewById(R.id.sele_train_text);
        frame_main = mView.findViewById(R.id.frame_main);
        screen_title = mView.findViewById(R.id.screen_title);
        screen_title.setText(sTitle);
        backArrow = mView.findViewById(R.id.backArrow);
        // Goes back to HomeFragmentNew; switchFragment pops to an existing back stack entry of
        // that class before it would add a new one.
        backArrow.setOnClickListener(view -> switchFragment(new HomeFragmentNew()));
        sortby_spinner = mView.findViewById(R.id.sortby_spinner);
        trainer_spinner = mView.findViewById(R.id.trainer_spinner);
        ll_new_layout = mView.findViewById(R.id.ll_new_layout);

        adv_src_btn = mView.findViewById(R.id.adv_src_btn);
        // Toggles the advanced search card; the keyboard is hidden before the card is shown so it
        // does not cover the card, and nothing is hidden on collapse.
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
        // Starts the sort-list request, whose reply loads the other filter lists and the first
        // page; the title field loses focus and cursor so typing stops while the filters load.
        adv_src_btn1.setOnClickListener(view1 -> {
            doGetVideoSortByList();
            title.clearFocus();
            title.setCursorVisible(false);
        });

        sp1 = mView.findViewById(R.id.search);
        textalert = mView.findViewById(R.id.textalert);

        intesity_text = mView.findViewById(R.id.intesity_text);
        intesity_spinner = mView.findViewById(R.id.intesity_spinner);
        dur_text = mView.findViewById(R.id.dur_text);
        dur_spinner = mView.findViewById(R.id.dur_spinner);
        title = mView.findViewById(R.id.title);

        // The listener is attached before the category request so the spinner's selection after
        // its adapter arrives reaches onItemSelected and starts a video request for that category.
        sp1.setOnItemSelectedListener(this);
        doLogin1();
        mList2 = new ArrayList<>();
        mList2.add(0, "ALL Videos");
        mList2.add(1, "ALL Videos");
        mList2.add(2, "CUSTOM QUERY ...");
        // One layout manager per RecyclerView; rv1 keeps it for its whole life.
        mLayoutManager = new LinearLayoutManager(mContext);
        rv1 = mView.findViewById(R.id.recyclerView1);
        rv1.setHasFixedSize(true);
        rv1.getVisibility();
        rv1.setLayoutManager(mLayoutManager);


        // These three spinners and the category spinner share onItemSelected, which switches on
        // the spinner's view id.
        intesity_spinner.setOnItemSelectedListener(this);
        dur_spinner.setOnItemSelectedListener(this);
        sortby_spinner.setOnItemSelectedListener(this);

        idNestedSV = (NestedScrollView) mView.findViewById(R.id.idNestedSV);

        // Load the next page once the list has been scrolled to the bottom
        idNestedSV.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The child's height minus the viewport height is the largest scrollY, so this
                // holds only at the very bottom; with 3000 px of content in a 1200 px viewport it
                // fires at scrollY 1800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // Incrementing first makes the request ask for the next page, and the reply
                    // appends because page is no longer 0.
                    page++;
                    doLogin(page, limit);
                }
            }
        });


        // Opens the trainer picker: inflates its view, binds rv_trainers, requests the trainer
        // list and keeps buttonOk in a field for TrainerVideoAdapter to wire up.
        sele_train_text.setOnClickListener(v -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            ViewGroup viewGroup = v.findViewById(android.R.id.content);
            // Inflated with attachToRoot false, so the view gets no parent here; the builder's
            // dialog hosts it.
            View dialogView = LayoutInflater.from(v.getContext()).inflate(R.layout.customview, viewGroup, false);


            builder.setView(dialogView);

            LinearLayoutManager mLayoutManager3 = new LinearLayoutManager(mContext);
            rv_trainers = (RecyclerView) dialogView.findViewById(R.id.rv_trainers);
            rv_trainers.getVisibility();
            rv_trainers.setLayoutManager(mLayoutManager3);
            // The reply arrives as code 19740, whose case sets the trainer adapter on rv_trainers
            // now that this field is bound.
            doGetTrainersForVideoList();
            // The OK listener is not set here; TrainerVideoAdapter sets it when it binds rows, so
            // it exists only once the trainer list has at least one row shown.
            buttonOk = dialogView.findViewById(R.id.buttonOk);

            alertDialog = builder.create();
            alertDialog.show();

        });

    }


    /**
     * Uses the fragment root's window token; does nothing when the fragment has no context or
     * view.
     */
    private void hideKeyboard() {
        if (mContext != null && getView() != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    ImageView backArrow;

    /**
     * Opens fragment in frame_container only when the network is up, otherwise shows the network
     * settings alert. Its class name is both the back stack name and the tag.
     */
    private void switchFragment(Fragment fragment) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            boolean isFragmentInBackstack;
            boolean isFragmentAlreadyAdded;
            String backStateName = fragment.getClass().getName();
            FragmentManager fragmentManager = ((AppCompatActivity) mContext).getSupportFragmentManager();
            // With flags 0, popBackStackImmediate pops back to the named entry but leaves that
            // entry showing, and returns true only when such an entry existed.
            isFragmentInBackstack = fragmentManager.popBackStackImmediate(backStateName, 0);
            isFragmentAlreadyAdded = fragmentManager.findFragmentByTag(backStateName) != null && fragmentManager.findFragmentByTag(backStateName).isAdded();
            // A transaction runs only if neither a back stack entry nor an added fragment with
            // this tag was found, so the same screen is never stacked twice.
            if (!isFragmentInBackstack && !isFragmentAlreadyAdded) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                fragment.setArguments(bundle);
                fragmentTransaction.replace(R.id.frame_container, fragment, backStateName).addToBackStack(backStateName).commit();
            }
        } else {
            UtilsNew.showNetworkSettingAlert(mContext);
        }
    }


    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the fragment; each case parses one reply type, chosen by the result code its request passed
     * to SoapData.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every case reads the reply through this shared field, which the next message
            // overwrites.
            soapResponse = (SoapObject) msg.obj;
            switch (msg.what) {
                // Video list reply: each row of DocumentElement becomes a PlaylistItem.
                case 19505: {
                    try {
                        SoapObject sub_obj = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("messagediff", "" + sub_obj.toString());
                        if (sub_obj.hasProperty("DocumentElement")) {
                            SoapObject jsonArray = (SoapObject) sub_obj.getProperty("DocumentElement");
                            Log.e("message", "" + jsonArray.toString());
                            // Clearing only for the first page makes later pages append to the
                            // list, and a new adapter is attached each time.
                            if (page == 0) {
                                mList.clear();
                            }

                            for (int i = 0; i < jsonArray.getPropertyCount(); i++) {
                                SoapObject jsonObject1 = (SoapObject) jsonArray.getProperty(i);
                                // A row lacking a property keeps the value left in that field from
                                // the row before.
                                if (jsonObject1.hasProperty("ID")) {
                                    ID = jsonObject1.getPropertyAsString("ID");
                                }
                                if (jsonObject1.hasProperty("Title")) {
                                    Titile = jsonObject1.getPropertyAsString("Title");
                                }
                                if (jsonObject1.hasProperty("URL"))
                                    URL = jsonObject1.getPropertyAsString("URL");

                                if (jsonObject1.hasProperty("NURL")) {
                                    NURL = jsonObject1.getPropertyAsString("NURL");
                                }

                                if (jsonObject1.hasProperty("Thumbnail")) {
                                    Thumbnail = jsonObject1.getPropertyAsString("Thumbnail");
                                }


                                mList.add(new PlaylistItem(ID, Titile, URL, NURL, Thumbnail));
                                System.out.println("COUNT::" + jsonArray.getPropertyCount());
                            }
                            // With limit 25 this trips once page reaches 26. The adapter is not
                            // replaced; the current one redraws the rows appended to mList above.
                            if (page > limit) {
                                Toast.makeText(mContext, "That's all the data..", Toast.LENGTH_SHORT).show();
                                if (rv1.getAdapter() != null) {
                                    rv1.getAdapter().notifyDataSetChanged();
                                }
                                return;
                            }
                            // Reached for pages up to limit: the list is shown and the empty-list
                            // alert hidden.
                            rv1.setVisibility(View.VISIBLE);
                            textalert.setVisibility(View.GONE);
                            System.out.println("COUNTMLIST::" + mList.size());
                            // A new adapter over the same mList is attached for every page, so the
                            // list keeps showing every page loaded so far.
                            mAdapter = new VideosAdapter(mContext, VideosFragmentNew.this, mList);
                            rv1.setAdapter(mAdapter);
                        } else {
                            // No video matched: the list shows the rows left (none after a new
                            // filter or search cleared it), and "No videos found" when empty.
                            rv1.setAdapter(new VideosAdapter(mContext, VideosFragmentNew.this, mList));
                            textalert.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }

                // Category reply: values and texts are appended after "ALL", and the new adapter
                // on sp1 replaces the category choices.
                case 19506: {
                    try {
                        SoapObject sub_obj = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + sub_obj.toString());
                        SoapObject jsonArray = (SoapObject) sub_obj.getProperty("DocumentElement");
                        Log.e("message", "" + jsonArray.toString());

                        mList1 = null;
                        mList1 = new ArrayList<>();
                        mList3 = null;
                        mList3 = new ArrayList<>();

                        mList1.add(0, "ALL");
                        mList3.add(0, "ALL");
                        for (int i = 0; i < jsonArray.getPropertyCount(); i++) {
                            SoapObject jsonObject1 = (SoapObject) jsonArray.getProperty(i);
                            if (jsonObject1.hasProperty("Value")) {
                                IDValue = jsonObject1.getPropertyAsString("Value");

                            }
                            if (jsonObject1.hasProperty("Text")) {
                                TextValue = jsonObject1.getPropertyAsString("Text");
                            }

                            mList1.add(IDValue);
                            mList3.add(TextValue);

                        }
                        // The adapter receives values and texts as two index-aligned lists.
                        CustomSpinnerLightAdapter cs = new CustomSpinnerLightAdapter(mContext, 0, mList1, mList3);
                        sp1.setAdapter(cs);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                }

                // Intensity and duration reply, read from the dsIntensityDuration table with
                // lowercase "value" and "text" keys.
                case 19730: {
                    try {
                        SoapObject sub_obj = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + sub_obj.toString());
                        SoapObject jsonArray = null;
                        if (sub_obj.hasProperty("dsIntensityDuration")) {
                            jsonArray = (SoapObject) sub_obj.getProperty("dsIntensityDuration");
                            Log.e("message", "" + jsonArray.toString());
                        }

                        Log.e("message", "" + jsonArray.toString());

                        mList4 = null;
                        mList4 = new ArrayList<>();
                        mList5 = null;
                        mList5 = new ArrayList<>();
                        mList7 = null;
                        mList7 = new ArrayList<>();
                        mList8 = null;
                        mList8 = new ArrayList<>();
                        mList4.add(0, "Select Intensity");
                        mList5.add(0, "Select Intensity");
                        mList7.add(0, "Select Duration");
                        mList8.add(0, "Select Duration");


                        for (int i = 0; i < jsonArray.getPropertyCount(); i++) {

                            SoapObject jsonObject1 = (SoapObject) jsonArray.getProperty(i);

                            // IDValue is read for each row, but only the text goes into the
                            // spinner lists, and the text is what onItemSelected sends.
                            IDValue = jsonObject1.getPropertyAsString("value");

                            TextValue = jsonObject1.getPropertyAsString("text");

                            // Entries mentioning minutes are durations, the rest are intensities
                            if (TextValue.contains("minutes")) {
                                mList7.add(TextValue);
                                mList8.add(TextValue);
                            } else {
                                mList4.add(TextValue);
                                mList5.add(TextValue);
                            }
                            System.out.println("PRINTTT: " + mList5);
                        }

                        CustomSpinnerLightAdapter cs = new CustomSpinnerLightAdapter(mContext, 0, mList4, mList5);
                        intesity_spinner.setAdapter(cs);

                        CustomSpinnerLightAdapter cs1 = new CustomSpinnerLightAdapter(mContext, 0, mList7, mList8);
                        dur_spinner.setAdapter(cs1);
                        // Both filters are reset to "", matching the placeholder each new spinner
                        // adapter starts on.
                        Intensity_id = "";
                        Duration_id = "";
                        System.out.println("jdkfksw" + Intensity_id + Duration_id);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }

                // Sort-list reply: dismisses the progress dialog, starts the trainer and
                // intensity/duration requests before parsing, sets the default sort and asks for
                // page 0.
                case 19739: {
                    try {
                        progressBar.dismiss();
                        doGetTrainersForVideoList();

                        doLogin22();
                        SoapObject sub_obj = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + sub_obj.toString());
                        // DocumentElement is read first and replaced by the dtSortBy table when
                        // the reply has one.
                        SoapObject jsonArray = (SoapObject) sub_obj.getProperty("DocumentElement");
                        Log.e("message", "" + sub_obj.toString());

                        if (sub_obj.hasProperty("dtSortBy")) {

                            jsonArray = (SoapObject) sub_obj.getProperty("dtSortBy");
                            Log.e("message", "" + jsonArray.toString());
                        }

                        mList4sort = null;
                        mList4sort = new ArrayList<>();
                        mList5sort = null;
                        mList5sort = new ArrayList<>();

                        for (int i = 0; i < jsonArray.getPropertyCount(); i++) {
                            SoapObject jsonObject1 = (SoapObject) jsonArray.getProperty(i);
                            IDValueVideoSort = jsonObject1.getPropertyAsString("value");

                            TextValueVideoSort = jsonObject1.getPropertyAsString("text");
                            mList4sort.add(TextValueVideoSort);
                            mList5sort.add(IDValueVideoSort);
                            System.out.println("PRINTTTSORT: " + mList5sort);
                        }

                        CustomSpinnerLightAdapter cs = new CustomSpinnerLightAdapter(mContext, 0, mList4sort, mList5sort);
                        sortby_spinner.setAdapter(cs);
                        System.out.println("jdkfksw::--" + mList4sort + mList5sort);
                        // The first value becomes the sort used until the sort spinner changes it.
                        sortByValueID = mList5sort.get(0);
                        // The assignment resets the page field as well as passing 0, so the reply
                        // clears mList rather than appending.
                        doLogin(page = 0, limit);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // Trainer reply: fills the spinner lists behind a placeholder, and the ID list and
                // mListTrain without one.
                case 19740: {
                    try {
                        SoapObject sub_obj = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + sub_obj.toString());
                        SoapObject jsonArray = (SoapObject) sub_obj.getProperty("DocumentElement");
                        Log.e("message", "" + sub_obj.toString());

                        if (sub_obj.hasProperty("dtTrainers")) {

                            jsonArray = (SoapObject) sub_obj.getProperty("dtTrainers");
                            Log.e("message", "" + jsonArray.toString());
                        }

                        mList7sort = null;
                        mList7sort = new ArrayList<>();
                        mList8sort = null;
                        mList8sort = new ArrayList<>();

                        mList9sort = null;
                        mList9sort = new ArrayList<>();

                        mList7sort.add(0, "Selected Trainer");
                        mList8sort.add(0, "Selected Trainer");

                        mListTrain.clear();
                        for (int i = 0; i < jsonArray.getPropertyCount(); i++) {
                            SoapObject jsonObject1 = (SoapObject) jsonArray.getProperty(i);
                            IDValueTrainer = jsonObject1.getPropertyAsString("value");
                            TextValueTrainer = jsonObject1.getPropertyAsString("text");
                            mList7sort.add(TextValueTrainer);
                            mList8sort.add(TextValueTrainer);

                            mList9sort.add(IDValueTrainer);

                            mListTrain.add(new TrainerItem(IDValueTrainer, TextValueTrainer));

                            System.out.println("PRINTTT: TRAINER " + mList9sort);

                        }


                        // A new adapter is built for every reply, so its set of checked trainer
                        // IDs starts empty each time the list is reloaded.
                        tAdapter = new TrainerVideoAdapter(mContext, VideosFragmentNew.this, mListTrain);
                        tAdapter.notifyDataSetChanged();
                        // rv_trainers exists only after the trainer dialog has been opened. Before
                        // that, only the trainer spinner is updated.
                        if (rv_trainers != null) {
                            rv_trainers.setAdapter(tAdapter);
                        }

                        // The trainer spinner shows texts in both lists and is not wired to
                        // onItemSelected, so its choice does not filter videos.
                        CustomSpinnerLightAdapterForTrainer cs = new CustomSpinnerLightAdapterForTrainer(mContext, 0, mList7sort, mList8sort);
                        trainer_spinner.setAdapter(cs);

                        System.out.println("jdkfksw::--: " + mList7sort + mList8sort);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }

            }
        }
    };


    /**
     * Requests one page of videos built from the current filter fields; the parameter page shadows
     * the field, and unset filters go out as they are. The reply (code 19505) clears or appends
     * according to the page field when it is handled.
     */
    private void doLogin(int page, int limit) {
        getData();
        // The endpoint is the stored "url" preference followed by Constants.BASE_URL; every
        // request method builds it the same way.
        String imageUrl = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        SoapObject request = new SoapObject("http://www.soapservice.example/", "GetVideoList");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("sortByValue", sortByValueID);
        request.addProperty("title", titles);
        request.addProperty("Intensity", Intensity_id);
        request.addProperty("Duration", Duration_id);
        request.addProperty("trainerList", trainerIDForSending);
        request.addProperty("category", CategoryId);
        request.addProperty("VideoTileCategory", VideoTileCategory);
        request.addProperty("PageNo", page);
        SoapData soapdata = new SoapData("http://www.soapservice.example/GetVideoList", "GetVideoList", "http://www.soapservice.example/", imageUrl, request, this, 19505);
        System.out.println("SoapPArams:" + request);
        soapdata.start();
    }

    /**
     * Copies the search box text into titles and sets rv1's item animator; doLogin calls it so
     * each request uses the text as typed at that moment.
     */
    private void getData() {
        rv1.setItemAnimator(new DefaultItemAnimator());
        titles = title.getText().toString();

    }

    /**
     * Requests the category list for this user and video tile category; its reply (code 19506)
     * fills the category spinner.
     */
    private void doLogin1() {
        String imageUrl = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        SoapObject request = new SoapObject("http://www.soapservice.example/", "GetCategoryListforVideoByTitle");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", UserId);
        request.addProperty("VideoTileCategory", VideoTileCategory);
        SoapData soapdata = new SoapData("http://www.soapservice.example/GetCategoryListforVideoByTitle", "GetCategoryListforVideoByTitle", "http://www.soapservice.example/", imageUrl, request, this, 19506);
        soapdata.start();
        System.out.println("print12:" + request);
    }


    /**
     * Requests intensity and duration choices with only the token; called from the sort-list
     * reply, and its reply (code 19730) rebuilds both spinners.
     */
    private void doLogin22() {
        String imageUrl = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        SoapObject request = new SoapObject("http://www.soapservice.example/", "GetIntensitynDuration");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));

        SoapData soapdata = new SoapData("http://www.soapservice.example/GetIntensitynDuration", "GetIntensitynDuration", "http://www.soapservice.example/", imageUrl, request, this, 19730);
        soapdata.start();
    }


    /**
     * Shows a non-cancelable progress dialog, then requests the sort options; the dialog closes in
     * the 19739 case or in onSoapError.
     */
    private void doGetVideoSortByList() {
        progressBar = new ProgressDialog(mContext);
        progressBar.setCancelable(false);
        progressBar.setMessage("Please Wait ...");
        progressBar.show();

        String imageUrl = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        SoapObject request = new SoapObject("http://www.soapservice.example/", "GetVideoSortByList");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));

        SoapData soapdata = new SoapData("http://www.soapservice.example/GetVideoSortByList", "GetVideoSortByList", "http://www.soapservice.example/", imageUrl, request, this, 19739);
        soapdata.start();

    }

    /**
     * Requests the trainers for the current video tile category; called when the dialog opens and
     * after the sort list arrives, and both replies land in the 19740 case.
     */
    private void doGetTrainersForVideoList() {
        String imageUrl = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        SoapObject request = new SoapObject("http://www.soapservice.example/", "GetTrainersForVideoList");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("VideoTileCategory", VideoTileCategory);

        SoapData soapdata = new SoapData("http://www.soapservice.example/GetTrainersForVideoList", "GetTrainersForVideoList", "http://www.soapservice.example/", imageUrl, request, this, 19740);
        soapdata.start();

    }

    /**
     * Called by SoapData with the reply and the result code given when the request was built; all
     * parsing waits for the handler.
     */
    @Override
    public void onSoapResponse(SoapObject response, int resultCode) {
        Log.e("SoapResponse", "SoapResponse" + response);
        // The response travels with the message and the handler stores it on its own thread.
        // Each result code is the one passed to SoapData by the request method that produced
        // the response.
        handler.obtainMessage(resultCode, response).sendToTarget();
        System.out.println("SoapPArams:" + response);

    }

    /**
     * "No data found" is shown as a toast and any other message as an alert dialog, both posted
     * through the handler; a progress dialog is dismissed here whenever one has been created.
     */
    @Override
    public void onSoapError(String result) {
        Log.e("SoapError", "SoapError" + result);
        runOnUiThread(() -> {

            if (result.equals("No data found")) {
                Utils.show_Toast(mContext, "" + result);
            } else {
                AlertDialog alertDialog = Utils.getAlertDialog(mContext, "" + result, new Handler());
                alertDialog.show();
            }
        });
        if (progressBar != null) {
            progressBar.dismiss();
        }
    }

    /**
     * Posts to the handler's looper, the thread the fragment was created on; it stands in for the
     * activity method of the same name.
     */
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Inner class, so its rows reach the fragment's buttonOk, alertDialog, trainerIDForSending and
     * doLogin directly.
     */
    public class TrainerVideoAdapter extends RecyclerView.Adapter<TrainerVideoAdapter.ViewHolder> {


        private List<TrainerItem> mList;
        private Context mContext;
        private Fragment mFrag;
        /**
         * IDs of the checked trainers in the order they were checked; it lives as long as this
         * adapter, so reloading the trainer list forgets the checks.
         */
        ArrayList<String> avc = new ArrayList<>();
        String VideoID_ = "";
        String VideoURL_ = "";

        String current_date = "";


        public TrainerVideoAdapter(Context mContext, Fragment mFrag, List<TrainerItem> mList) {
            this.mContext = mContext;
            this.mFrag = mFrag;
            this.mList = mList;

        }

        @Override
        public TrainerVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.trainer_video_inflate, parent, false);

            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(TrainerVideoAdapter.ViewHolder holder, int position) {

            holder.text1.setText(mList.get(position).getTextValueTrainer());


            // Clearing the listener first stops a recycled holder's old listener from firing on
            // setChecked and changing avc.
            holder.cb.setOnCheckedChangeListener(null);
            // Rows are recycled, so each bind restores the checkbox from avc instead of trusting
            // the holder's last state.
            holder.cb.setChecked(avc.contains(mList.get(position).getIDValueTrainer()));
            holder.cb.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (holder.cb.isChecked() == true) {

                    avc.add(mList.get(position).getIDValueTrainer());
                    System.out.println("CGRH:" + avc);

                } else {
                    // remove(Object) drops the first entry equal to this ID string.
                    avc.remove(mList.get(position).getIDValueTrainer());
                    System.out.println("CGRH:" + avc);
                }

            });


            // Set again on every bind, each time replacing the previous listener; every version
            // does the same work.
            buttonOk.setOnClickListener(view -> {
                alertDialog.dismiss();
                // ArrayList.toString gives "[12, 40]", and stripping the brackets leaves "12, 40";
                // with nothing checked the result is "".
                trainerIDForSending = avc.toString();
                trainerIDForSending = trainerIDForSending.replace("[", "");
                trainerIDForSending = trainerIDForSending.replace("]", "");
                getData();
                // The fragment's video list (inside this adapter mList is the trainer list): the
                // filter's answer replaces it, and one without videos leaves it empty.
                VideosFragmentNew.this.mList.clear();
                // Resets the page field and requests page 0 with the new trainer filter.
                doLogin(page = 0, limit);
            });


        }

        @Override
        public int getItemCount() {
            return mList.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            public TextView text1;
            public CheckBox cb;


            public ViewHolder(View itemView) {
                super(itemView);
                this.text1 = itemView.findViewById(R.id.text1);
                this.cb = itemView.findViewById(R.id.cb);

            }
        }
    }

    /**
     * Resets paging, then stores the new choice for the spinner that fired, using id as the index
     * into its list, and asks for the first page again.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        // A new filter lists its results from the first page again.
        page = 0;
        switch (adapterView.getId()) {

            case R.id.search:
                // The category response (code 19506) has filled mList3 before this spinner fires.
                CategoryId = mList3.get((int) id);
                // The list is emptied before the request so the reply shows only videos that match
                // the new category.
                mList.clear();
                // The literals match the page and limit fields' defaults.
                doLogin(0, 25);
                break;

            case R.id.intesity_spinner:
                // Position 0 of mList4 and mList7 is the "Select ..." placeholder: no filter.
                Intensity_id = id == 0 ? "" : mList4.get((int) id);
                mList.clear();
                doLogin(0, 25);
                break;

            case R.id.dur_spinner:
                Duration_id = id == 0 ? "" : mList7.get((int) id);
                mList.clear();
                doLogin(0, 25);
                break;

            case R.id.sortby_spinner:
                // The sort lists have no placeholder, so every position maps to a real sort value.
                sortByValueID = mList5sort.get((int) id);
                mList.clear();
                doLogin(0, 25);
                break;
        }
    }

    /**
     * Nothing changes when a selection disappears, so the last filter values stay in force.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads the title again, empties the list and requests the page held in the field; a request
     * error is only printed.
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

}
