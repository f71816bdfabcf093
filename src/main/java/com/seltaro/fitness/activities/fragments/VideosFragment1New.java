/*
 * Shows a paged, filterable list of videos fetched from a SOAP service, with a trainer picker
 * dialog. Opening the view sends the category request and the sort list request. The sort list
 * answer then sends the trainer and intensity/duration requests and loads page 0. Every answer
 * reaches onSoapResponse and is passed to the handler, which parses it by its request code into
 * spinner lists or video rows. The chosen filters live in fields and are sent together with each
 * GetVideoList request. Scrolling to the bottom appends the next page, and the trainer dialog's OK
 * button reloads from page 0 with the checked trainer ids.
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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Takes service answers as a SoapListener and spinner choices as an OnItemSelectedListener. The
 * category, sort, intensity and duration spinners register this fragment, but trainer_spinner does
 * not, so trainer choices come only from the dialog adapter.
 */
public class VideosFragment1New extends Fragment implements SoapListener, View.OnClickListener, AdapterView.OnItemSelectedListener {

    int totalItemCount;
    int visibleItemCount;
    Button adv_src_btn;
    /**
     * Holds the trainer dialog shown last, so that the OK listener in the adapter can dismiss it.
     */
    AlertDialog alertDialog;
    CardView ll_new_layout;
    /**
     * Set only when the trainer dialog opens. A trainer answer that arrives before then fills the
     * lists but has no view to attach its adapter to.
     */
    RecyclerView rv_trainers;
    /**
     * Every message overwrites this before its case parses it, so no case may rely on an earlier
     * answer still being here.
     */
    SoapObject soapResponse;
    ProgressBar idPBLoading;
    /**
     * Replaced on every trainer answer, and a fresh adapter starts with no trainer checked.
     */
    TrainerVideoAdapter tAdapter;
    NestedScrollView idNestedSV;
    Button adv_src_btn1;
    int pastVisiblesItems;
    private Context mContext;
    private View mView;
    private TextView screen_title;
    private TextView sort_text;
    private TextView sele_train_text;
    private Spinner trainer_spinner;
    private Spinner sortby_spinner;
    /**
     * mList1 holds category values and mList3 their texts, and both have "ALL" at index 0.
     */
    private ArrayList<String> mList1, mList2, mList3;
    /**
     * Sort option texts (mList4sort) and ids (mList5sort) are parallel and have no placeholder, so
     * one spinner position indexes both.
     */
    private ArrayList<String> mList4sort, mList5sort;
    /**
     * mList7sort and mList8sort hold trainer names with "Selected Trainer" at index 0. mList9sort
     * holds ids without it, so name index i matches id index i-1.
     */
    private ArrayList<String> mList7sort, mList8sort, mList9sort;
    private Spinner sp1, intesity_spinner, dur_spinner;
    private EditText title;
    private TextView textalert, intesity_text, dur_text;
    /**
     * mList4 and mList5 hold intensity texts, and mList7 and mList8 hold duration texts. Each list
     * starts with a "Select ..." placeholder at index 0.
     */
    private ArrayList<String> mList4, mList5, mList7, mList8;
    private Button buttonOk;
    private RecyclerView rv1;
    private VideosAdapter mAdapter;
    /**
     * These fields are of two kinds. The row scratch values (ID, Titile, URL, NURL, Thumbnail,
     * IDValue, TextValue and the like) keep the last parsed value from row to row. The filter
     * values (sortByValueID, titles, Intensity_id, Duration_id, trainerIDForSending, CategoryId)
     * are sent with every GetVideoList request.
     */
    private String URL, ID, Titile, Thumbnail, IDValue, TextValue, Query, DurationValue, IDValueVideoSort, TextValueVideoSort, IntensityValue, Duration_id, Intensity_id, video_ids, NURL, TextValueTrainer,titles,CategoryId,trainerIDForSending,IDValueTrainer,sortByValueID;
    private LinearLayoutManager mLayoutManager;
    /**
     * Video rows of all pages loaded so far. Each page is appended, and a new sort list answer, a
     * trainer OK or a search click clears the list first.
     */
    private List<PlaylistItem> mList = new ArrayList<>();
    /**
     * Trainers from the latest trainer answer. The trainer adapter shares this same list object.
     */
    private List<TrainerItem> mListTrain = new ArrayList<>();
    private Button search_btn;
    private boolean loading = true;
    private String authors;
    /**
     * page is sent as PageNo. It returns to 0 on a sort list answer or a trainer OK, and grows by
     * one each time the view reaches the bottom. limit is only compared with page.
     */
    int page=0, limit=25;
    /**
     * The latest "Please Wait" dialog from doGetVideoSortByList. The other code dismisses or
     * reshows this same object.
     */
    ProgressDialog progressBar;
    /**
     * Screen title, replaced by the "title" argument when one is given.
     */
    String sTitle = "Videos";
    // Dispatches SOAP responses by the request code passed to SoapData
    Handler handler = new Handler() {

        // The no-argument Handler binds to the looper of the thread that constructs the fragment.
        // Response messages and runnables posted by runOnUiThread run there, one at a time, in the
        // order they were posted.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message codes without a case below are stored and nothing more is done with them.
            soapResponse = (SoapObject) msg.obj;

            try {
                switch (msg.what) {
                    // Trainer answer from GetTrainersForVideoList. Each row gives a value, used as
                    // the id, and a text, used as the name.
                    case 19740:
                        try {
                            SoapObject susObject = (SoapObject) soapResponse.getProperty("diffgram");

                            Log.e("message", "" + susObject.toString());
                            // Rows come from dtTrainers when the diffgram has it, otherwise from
                            // DocumentElement.
                            SoapObject susObject1 = (SoapObject) susObject.getProperty("DocumentElement");

                            Log.e("message", "" + susObject.toString());
                            if (susObject.hasProperty("dtTrainers")) {
                                susObject1 = (SoapObject) susObject.getProperty("dtTrainers");
                                Log.e("message", "" + susObject1.toString());
                            }

                            // The name lists restart with the placeholder. mListTrain is cleared
                            // in place because the adapter built below holds that same list.
                            mList7sort = null;
                            mList7sort = new ArrayList<>();
                            mList8sort = null;
                            mList8sort = new ArrayList<>();
                            mList9sort = null;
                            mList9sort = new ArrayList<>();
                            mList7sort.add(0, "Selected Trainer");
                            mList8sort.add(0, "Selected Trainer");
                            mListTrain.clear();
                            for (int i = 0; i < susObject1.getPropertyCount(); i++) {
                                SoapObject susObjectSub = (SoapObject) susObject1.getProperty(i);
                                IDValueTrainer = susObjectSub.getPropertyAsString("value");
                                TextValueTrainer = susObjectSub.getPropertyAsString("text");
                                mList7sort.add(TextValueTrainer);
                                mList8sort.add(TextValueTrainer);
                                mList9sort.add(IDValueTrainer);
                                mListTrain.add(new TrainerItem(IDValueTrainer, TextValueTrainer));
                                System.out.println("PRINTTT: TRAINER " + mList9sort);
                            }
                            // Because a new adapter is built, earlier checks are dropped, while
                            // trainerIDForSending keeps the value sent last.
                            tAdapter = new TrainerVideoAdapter(mContext, VideosFragment1New.this, mListTrain);
                            tAdapter.notifyDataSetChanged();
                            // rv_trainers is null until the first dialog opens. The dialog
                            // requests the trainer list again, so the answer to that request
                            // attaches the adapter.
                            if (rv_trainers != null) {
                                rv_trainers.setAdapter(tAdapter);
                            }
                            CustomSpinnerLightAdapterForTrainer trainerList = new CustomSpinnerLightAdapterForTrainer(mContext, 0, mList7sort, mList8sort);
                            trainer_spinner.setAdapter(trainerList);
                            System.out.println("jdkfksw::--: " + mList7sort + mList8sort);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Answer from GetVideoSortByList.
                    case 19739:
                        try {
                            // The dialog is dismissed before any parsing, so a parse failure below
                            // still closes it.
                            progressBar.dismiss();

                            // Receiving the sort list also starts the trainer and
                            // intensity/duration requests. So every call to doGetVideoSortByList,
                            // including each advanced-search tap, repeats all three and reloads
                            // the first page.
                            doGetTrainersForVideoList();
                            doLogin22();

                            SoapObject susObject = (SoapObject) soapResponse.getProperty("diffgram");

                            Log.e("message", "" + susObject.toString());

                            SoapObject susObject1 = (SoapObject) susObject.getProperty("DocumentElement");

                            Log.e("message", "" + susObject.toString());
                            if (susObject.hasProperty("dtSortBy")) {

                                susObject1 = (SoapObject) susObject.getProperty("dtSortBy");
                                Log.e("message", "" + susObject1.toString());
                            }

                            // Both sort lists are rebuilt side by side. For example, row i with
                            // value "2" and text "B" puts "B" at mList4sort[i] and "2" at
                            // mList5sort[i].
                            mList4sort = null;
                            mList4sort = new ArrayList<>();

                            mList5sort = null;
                            mList5sort = new ArrayList<>();

                            for (int i = 0; i < susObject1.getPropertyCount(); i++) {
                                SoapObject susObjectSub = (SoapObject) susObject1.getProperty(i);

                                IDValueVideoSort = susObjectSub.getPropertyAsString("value");
                                TextValueVideoSort = susObjectSub.getPropertyAsString("text");
                                mList4sort.add(TextValueVideoSort);
                                mList5sort.add(IDValueVideoSort);
                                System.out.println("PRINTTTSORT: " + mList5sort);
                            }
                            CustomSpinnerLightAdapter sortBylist = new CustomSpinnerLightAdapter(mContext, 0, mList4sort, mList5sort);
                            sortby_spinner.setAdapter(sortBylist);
                            System.out.println("jdkfksw::--" + mList4sort + mList5sort);
                            // The sort chosen so far stays selected (at first the first option),
                            // and the first video page is requested only here, after the sort
                            // list arrives, in place of the pages listed so far. If the sort list
                            // is empty, get throws, the catch swallows it, and no video list is
                            // loaded.
                            sortByValueID=mList5sort.get(Math.max(0, mList5sort.indexOf(sortByValueID)));
                            // If this changes the position, the spinner later calls
                            // onItemSelected, which stores the same id again.
                            sortby_spinner.setSelection(mList5sort.indexOf(sortByValueID));
                            mList.clear();
                            // page = 0 resets the field before the call, so later scroll loads
                            // count on from 0.
                            doLogin(page = 0, limit);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Category answer from GetCategoryListforVideoByTitle. Unlike the other lists,
                    // its rows use capitalised Value and Text fields.
                    case 19506:
                        try {
                            SoapObject susObject = (SoapObject) soapResponse.getProperty("diffgram");

                            Log.e("message", "" + susObject.toString());
                            SoapObject susObject1 = (SoapObject) susObject.getProperty("DocumentElement");

                            Log.e("message", "" + susObject1.toString());

                            mList1 = null;
                            mList1 = new ArrayList<>();

                            mList3 = null;
                            mList3 = new ArrayList<>();

                            // Index 0 is "ALL" in both lists, so selecting it sends "ALL" as the
                            // category.
                            mList1.add(0, "ALL");
                            mList3.add(0, "ALL");

                            Log.e("DocCount:", susObject1.getPropertyCount() + "00");
                            for (int i = 0; i < susObject1.getPropertyCount(); i++) {
                                SoapObject susObjectSub = (SoapObject) susObject1.getProperty(i);
                                // A row missing Value or Text repeats the previous row's value,
                                // because IDValue and TextValue are fields. For example, row
                                // {Value 5, Text A} followed by row {Value 6} adds 6 paired with
                                // text A.
                                if (susObjectSub.hasProperty("Value")) {
                                    IDValue = susObjectSub.getPropertyAsString("Value");
                                }
                                if (susObjectSub.hasProperty("Text")) {
                                    TextValue = susObjectSub.getPropertyAsString("Text");
                                }
                                mList1.add(IDValue);
                                mList3.add(TextValue);
                            }
                            CustomSpinnerLightAdapter catList = new CustomSpinnerLightAdapter(mContext, 0, mList1, mList3);
                            sp1.setAdapter(catList);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Answer from GetIntensitynDuration. Intensity and duration options arrive in
                    // one table.
                    case 19730:
                        try {
                            SoapObject susObject = (SoapObject) soapResponse.getProperty("diffgram");

                            Log.e("message", "" + susObject.toString());
                            SoapObject susObject1 = null;
                            // Without dsIntensityDuration, susObject1 stays null and the next log
                            // line throws. The catch below logs the exception, and both spinners
                            // keep their old adapters.
                            if (susObject.hasProperty("dsIntensityDuration")) {
                                susObject1 = (SoapObject) susObject.getProperty("dsIntensityDuration");
                                Log.e("message", "" + susObject1.toString());
                            }

                            Log.e("message", "" + susObject1.toString());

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

                            // Only the text of each row is kept in the lists. The value goes into
                            // IDValue and is not stored, so the intensity and duration filters
                            // that get sent are texts.
                            for (int i = 0; i < susObject1.getPropertyCount(); i++) {
                                SoapObject susObjectSub = (SoapObject) susObject1.getProperty(i);
                                IDValue = susObjectSub.getPropertyAsString("value");
                                TextValue = susObjectSub.getPropertyAsString("text");
                                // Rows are split by their text: "30 minutes" goes to duration and
                                // "High" goes to intensity. A duration text without the word
                                // "minutes" would be listed under intensity.
                                if (TextValue.contains("minutes")) {
                                    mList7.add(TextValue);
                                    mList8.add(TextValue);
                                } else {
                                    mList4.add(TextValue);
                                    mList5.add(TextValue);
                                }

                                System.out.println("PRINTTT: " + mList5);

                            }
                            CustomSpinnerLightAdapter spinList = new CustomSpinnerLightAdapter(mContext, 0, mList4, mList5);
                            intesity_spinner.setAdapter(spinList);
                            CustomSpinnerLightAdapter spinList1 = new CustomSpinnerLightAdapter(mContext, 0, mList7, mList8);
                            dur_spinner.setAdapter(spinList1);

                            // Intensity and duration filters stay selected after each reload of
                            // these spinners when still offered, otherwise they reset to empty.
                            Intensity_id = mList4.indexOf(Intensity_id) > 0 ? Intensity_id : "";
                            Duration_id = mList7.indexOf(Duration_id) > 0 ? Duration_id : "";
                            intesity_spinner.setSelection(Math.max(0, mList4.indexOf(Intensity_id)));
                            dur_spinner.setSelection(Math.max(0, mList7.indexOf(Duration_id)));
                            System.out.println("jdkfksw"+Intensity_id+Duration_id);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Video page answer from GetVideoList.
                    case 19505:
                        try {
                            // Closes the "Please Wait" dialog a trainer filter showed again.
                            progressBar.dismiss();
                            SoapObject susObject = (SoapObject) soapResponse.getProperty("diffgram");
                            Log.e("messagediff", "" + susObject.toString());
                            // An empty diffgram prints as "anyType{}" in ksoap2: no video matched.
                            // The list shows the rows left (none after a new search cleared it),
                            // and "No videos found" when empty.
                            if (susObject.toString().equals("anyType{}")) {
                                Toast.makeText(mContext, "No Data Found !!", Toast.LENGTH_SHORT).show();
                                rv1.setAdapter(new VideosAdapter(mContext, VideosFragment1New.this, mList));
                                textalert.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                            }


                            // Rows are appended to mList, so pages build up until something clears
                            // the list. The empty case above adds nothing.
                            if (susObject.hasProperty("DocumentElement")) {
                                SoapObject susObject1 = (SoapObject) susObject.getProperty("DocumentElement");

                                Log.e("message", "" + susObject1.toString());

                                for (int j = 0; j < susObject1.getPropertyCount(); j++) {
                                    SoapObject susObject2 = (SoapObject) susObject1.getProperty(j);

                                    // A missing field keeps the value from the previous row, or
                                    // even from an earlier answer, because these are fields.
                                    if (susObject2.hasProperty("ID")) {
                                        ID = susObject2.getPropertyAsString("ID");
                                    }
                                    if (susObject2.hasProperty("Title")) {
                                        Titile = susObject2.getPropertyAsString("Title");
                                    }
                                    if (susObject2.hasProperty("URL")) {
                                        URL = susObject2.getPropertyAsString("URL");
                                    }
                                    if (susObject2.hasProperty("NURL")) {
                                        NURL = susObject2.getPropertyAsString("NURL");
                                    }
                                    if (susObject2.hasProperty("Thumbnail")) {
                                        Thumbnail = susObject2.getPropertyAsString("Thumbnail");
                                    }

                                    mList.add(new PlaylistItem(ID,Titile, URL, NURL, Thumbnail));

                                    System.out.println("COUNT12::" + susObject1.getPropertyCount());

                                }

                                // With limit 25 and page starting at 0, pages 0 to 25 rebuild the
                                // list. From page 26 on, the toast shows and the current adapter
                                // redraws the rows already appended to mList above. limit is compared here but
                                // never sent to the service.
                                if (page>limit) {
                                    Toast.makeText(mContext, "That's all the data..", Toast.LENGTH_SHORT).show();
                                    if (rv1.getAdapter() != null) {
                                        rv1.getAdapter().notifyDataSetChanged();
                                    }
                                } else {
                                    // Each page gets a new adapter over the whole of mList. After
                                    // pages 0 and 1, for example, it lists the rows of both pages
                                    // from the top.
                                    rv1.setVisibility(View.VISIBLE);
                                    textalert.setVisibility(View.GONE);

                                    System.out.println("COUNTMLIST::" + mList.size());


                                    mAdapter = new VideosAdapter(mContext, VideosFragment1New.this, mList);
                                    mAdapter.notifyDataSetChanged();
                                    rv1.setAdapter(mAdapter);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    /**
     * Captures the context once. Every request reads its preferences through it, and every adapter
     * and toast uses it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();

    }

    // Tile Video2 sends no category and gets "2"; Video8 hands its own.
    private String VideoTileCategory = "2";

    /**
     * Arguments override the defaults, and a missing key keeps "Videos" or "2". initViews must run
     * after the inflation because it looks up its views in mView.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_video_new, container, false);
        Bundle b = getArguments();
        if (b != null) {
            sTitle = b.getString("title", sTitle);
            VideoTileCategory = b.getString("VideoTileCategory", VideoTileCategory);
        }
        initViews();
        return mView;
    }

    /**
     * Finds the views and wires their listeners, then sends the category request and the sort list
     * request; the sort list answer starts the rest.
     */
    private void initViews() {
        sort_text=mView.findViewById(R.id.sort_text);
        sele_train_text=mView.findViewById(R.id.sele_train_text);

        screen_title = mView.findViewById(R.id.screen_title);
        screen_title.setText(sTitle);
        sortby_spinner=mView.findViewById(R.id.sortby_spinner);
        trainer_spinner=mView.findViewById(R.id.trainer_spinner);

        ll_new_layout = mView.findViewById(R.id.ll_new_layout);
        adv_src_btn = mView.findViewById(R.id.adv_src_btn);
        // The panel flips between GONE and VISIBLE, and an INVISIBLE panel becomes GONE.
        adv_src_btn.setOnClickListener(view -> {
            try {
                doGetVideoSortByList();
                if (ll_new_layout.getVisibility() == View.GONE) {
                    ll_new_layout.setVisibility(View.VISIBLE);
                } else {
                ll_new_layout.setVisibility(View.GONE);}
            } catch (Exception e) {
                    e.printStackTrace();
            }
        });
        adv_src_btn1 = mView.findViewById(R.id.adv_src_btn1);
        // Search sends the chosen filters: the chain started here ends in the first video page.
        adv_src_btn1.setOnClickListener(view -> doGetVideoSortByList());

        sp1 = mView.findViewById(R.id.search);
        textalert = mView.findViewById(R.id.textalert);
        intesity_text = mView.findViewById(R.id.intesity_text);
        intesity_spinner = mView.findViewById(R.id.intesity_spinner);
        dur_text = mView.findViewById(R.id.dur_text);
        dur_spinner = mView.findViewById(R.id.dur_spinner);

        title = mView.findViewById(R.id.title);

        // sp1's listener is set before the category request, so the first selection made once the
        // list arrives reaches onItemSelected.
        sp1.setOnItemSelectedListener(this);

        doLogin1();

        mList2 = null;
        mList2 = new ArrayList<>();
        mList2.add(0, "ALL Videos");
        mList2.add(1, "ALL Videos");
        mList2.add(2, "CUSTOM QUERY ...");

        mLayoutManager = new LinearLayoutManager(mContext);

        rv1 = mView.findViewById(R.id.recyclerView1);
        int vv = rv1.getVisibility();
        // rv1 gets its layout manager before the sort list request, whose answer loads videos into
        // rv1.
        rv1.setLayoutManager(mLayoutManager);
        intesity_spinner.setOnItemSelectedListener(this);
        dur_spinner.setOnItemSelectedListener(this);
        sortby_spinner.setOnItemSelectedListener(this);

        doGetVideoSortByList();
        idNestedSV = mView.findViewById(R.id.idNestedSV);
        idNestedSV.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // load the next page once the view is scrolled to the bottom
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                // For example, with content 3000 px tall and a viewport of 1200 px, this runs at
                // scrollY 1800. page goes from 0 to 1, and the request asks for PageNo 1.
                page++;
                doLogin(page,limit);
            }
        });

        // Each tap builds a new dialog and replaces rv_trainers. alertDialog keeps the dialog so
        // that OK can close it.
        sele_train_text.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            ViewGroup viewGroup = view.findViewById(android.R.id.content);
            View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.customview, viewGroup, false);
            builder.setView(dialogView);

            LinearLayoutManager trlayoutManager = new LinearLayoutManager(mContext);

            rv_trainers = dialogView.findViewById(R.id.rv_trainers);
            int gg = rv_trainers.getVisibility();
            rv_trainers.setLayoutManager(trlayoutManager);
            // Requested again on every open, so the answer finds this rv_trainers and attaches a
            // fresh adapter to it.
            doGetTrainersForVideoList();

            // buttonOk gets its listener only when the adapter binds a row.
            buttonOk = dialogView.findViewById(R.id.buttonOk);

            alertDialog = builder.create();
            alertDialog.show();

        });
    }

    /**
     * Builds a GetVideoList request from the filter fields as they stand. The page and limit
     * parameters shadow the fields, and limit is not sent.
     */
    private void doLogin(int page, int limit) {

        // Refreshes titles from the title box, so each page sends the text that is typed at that
        // moment.
        getData();

        String NAMESPACE = "http://www.soapservice.example/";
        // The service address is the saved "url" preference followed by Constants.BASE_URL. The
        // same pattern builds the address for every request below.
        String URL = UtilsNew.getPreferenceString(mContext, "url", "");
        String URL1 = URL + Constants.BASE_URL;
        SoapObject request = new SoapObject(NAMESPACE, "GetVideoList");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        // Filters not chosen yet can still be null here. For example, Intensity_id is null when
        // this runs before the intensity answer arrives.
        request.addProperty("sortByValue", sortByValueID);
        request.addProperty("title", titles);
        request.addProperty("Intensity", Intensity_id);
        request.addProperty("Duration", Duration_id);
        request.addProperty("trainerList", trainerIDForSending);
        request.addProperty("category", CategoryId);
        request.addProperty("VideoTileCategory",VideoTileCategory);
        request.addProperty("PageNo",page);
        // The answer returns through onSoapResponse with code 19505.
        SoapData chaseAsyncTask = new SoapData(NAMESPACE + "GetVideoList", "GetVideoList", NAMESPACE, URL1, request, VideosFragment1New.this, 19505);
        System.out.println("SoapPArams:" + request);
        chaseAsyncTask.start();
    }

    /**
     * Copies the title box into titles and sets a new item animator on rv1 on every call.
     */
    private void getData() {
        rv1.setItemAnimator(new DefaultItemAnimator());
        titles = title.getText().toString();
    }

    /**
     * Requests the categories for the saved user and this tile. The answer, under code 19506,
     * fills sp1.
     */
    private void doLogin1() {

        String NAMESPACE = "http://www.soapservice.example/";
        String URL = UtilsNew.getPreferenceString(mContext, "url", "");
        String URL1 = URL + Constants.BASE_URL;
        String UserID = UtilsNew.getPreferenceString(mContext, "UserId", "");
        SoapObject request = new SoapObject(NAMESPACE, "GetCategoryListforVideoByTitle");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", UserID);
        request.addProperty("VideoTileCategory",VideoTileCategory);
        SoapData chaseAsyncTask = new SoapData(NAMESPACE + "GetCategoryListforVideoByTitle", "GetCategoryListforVideoByTitle", NAMESPACE, URL1, request, VideosFragment1New.this, 19506);
        chaseAsyncTask.start();
        System.out.println("print:" + request);
    }

    /**
     * Requests the intensity and duration options, which are answered under code 19730.
     */
    private void doLogin22() {

        String NAMESPACE = "http://www.soapservice.example/";
        String URL = UtilsNew.getPreferenceString(mContext, "url", "");
        String URL1 = URL + Constants.BASE_URL;

        SoapObject request = new SoapObject(NAMESPACE, "GetIntensitynDuration");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        SoapData chaseAsyncTask = new SoapData(NAMESPACE + "GetIntensitynDuration", "GetIntensitynDuration", NAMESPACE, URL1, request, VideosFragment1New.this, 19730);
        chaseAsyncTask.start();
    }

    private void doGetVideoSortByList() {
        // A non-cancelable dialog stays up until the sort list response dismisses it, or until
        // onSoapError runs. The trainer filter shows it again until the video list answers.
        progressBar = new ProgressDialog(mContext);
        progressBar.setCancelable(false);
        progressBar.setMessage("Please Wait ...");
        progressBar.show();

        String NAMESPACE = "http://www.soapservice.example/";
        String URL = UtilsNew.getPreferenceString(mContext, "url", "");
        String URL1 = URL + Constants.BASE_URL;

        SoapObject request = new SoapObject(NAMESPACE, "GetVideoSortByList");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        SoapData chaseAsyncTask = new SoapData(NAMESPACE + "GetVideoSortByList", "GetVideoSortByList", NAMESPACE, URL1, request, VideosFragment1New.this, 19739);
        chaseAsyncTask.start();
    }

    /**
     * Requests the trainers for this tile. The answer, under code 19740, fills trainer_spinner and
     * the dialog list.
     */
    private void doGetTrainersForVideoList() {
        String NAMESPACE = "http://www.soapservice.example/";
        String URL = UtilsNew.getPreferenceString(mContext, "url", "");
        String URL1 = URL + Constants.BASE_URL;

        SoapObject request = new SoapObject(NAMESPACE, "GetTrainersForVideoList");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("VideoTileCategory",VideoTileCategory);
        SoapData chaseAsyncTask = new SoapData(NAMESPACE + "GetTrainersForVideoList", "GetTrainersForVideoList", NAMESPACE, URL1, request, VideosFragment1New.this, 19740);
        chaseAsyncTask.start();
    }

    @Override
    public void onSoapResponse(SoapObject soapObject, int action) {
        Log.e("SoapResponse", "SoapResponse" + soapObject);
        // The response travels with its message, and the handler keeps it in soapResponse when the
        // message is handled. The action code then selects how it is parsed.
        handler.sendMessage(handler.obtainMessage(action, soapObject));
        System.out.println("SoapPArams:" + soapObject);
    }

    /**
     * Only the exact text "No data found" shows a toast; any other message shows an alert dialog.
     * Both are posted to the handler's thread.
     */
    @Override
    public void onSoapError(final String msg) {
        Log.e("SoapError", "SoapError" + msg);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (msg.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + msg);
                } else
                    Utils.getAlertDialog(mContext, "" + msg, new Handler()).show();
            }
        });
        // Closes the latest "Please Wait" dialog, whichever request failed.
        progressBar.dismiss();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        switch (parent.getId()) {
            case R.id.search:
                // id is used directly as the list index, so it must equal the position in the
                // lists handed to the adapter. The new category, sort, intensity or duration only
                // takes effect on the next video request; selecting does not reload.
                CategoryId = mList3.get((int)id);
                break;
            // mList5sort has no placeholder, so position 0 is a real sort id.
            case R.id.sortby_spinner:
                sortByValueID = mList5sort.get((int)id);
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
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * A search_bt click clears the rows and reloads with the current page, not page 0. After two
     * scroll loads, for example, it asks only for PageNo 2.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_bt:
                getData();
                mList.clear();

                try {
                    doLogin(page,limit);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * Posts the runnable to the handler, so it runs on the handler's thread after the messages
     * already queued.
     */
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Lists trainers in the selection dialog. The OK button turns the checked IDs into the trainer
     * filter and reloads videos from the first page.
     */
    public class TrainerVideoAdapter extends RecyclerView.Adapter<TrainerVideoAdapter.ViewHolder> {

        /**
         * Inside this adapter, mList is the fragment's mListTrain, not the video list. The
         * fragment's video list is reached as VideosFragment1New.this.mList.
         */
        private Context mContext;
        private Fragment mFrag;
        private List<TrainerItem> mList;
        String VideoID_ = "", VideoURL_ = "";
        String current_date = "";
        /**
         * avc holds the trainer ids checked in this adapter instance.
         */
        ArrayList<String> avc = new ArrayList<>();

        public TrainerVideoAdapter(Context mContext, Fragment mFrag, List<TrainerItem> mList) {
            this.mContext = mContext;
            this.mFrag = mFrag;
            this.mList = mList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.trainer_video_inflate, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            // Each row shows the trainer's name; a check collects its id.
            viewHolder.text1.setText(mList.get(position).getTextValueTrainer());

            // The listener is removed before setChecked, so restoring a recycled row's state does
            // not add or remove ids for the row it showed before.
            viewHolder.cb.setOnCheckedChangeListener(null);
            viewHolder.cb.setChecked(avc.contains(mList.get(position).getIDValueTrainer()));
            viewHolder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // A check adds the row's id, and an uncheck removes one copy of it.
                    if (viewHolder.cb.isChecked()) {
                        avc.add(mList.get(position).getIDValueTrainer());
                        System.out.println("CGRH:" + avc);


                    } else {
                        avc.remove(mList.get(position).getIDValueTrainer());
                        System.out.println("CGRH:" + avc);
                    }
                }


            });

            // Every bind sets OK's listener again. All the copies do the same thing with the
            // shared avc, and the last one set is the one that runs.
            buttonOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    // ArrayList's toString gives "[3, 7]", which becomes "3, 7". An empty avc
                    // gives "[]", which becomes "".
                    trainerIDForSending= avc.toString();
                    trainerIDForSending= trainerIDForSending.replace("[","");
                    trainerIDForSending= trainerIDForSending.replace("]","");

                    // Reshows the dialog from the latest doGetVideoSortByList, and the answer
                    // under code 19505 closes it.
                    progressBar.show();
                    getData();
                    VideosFragment1New.this.mList.clear();
                    // page = 0 sets the fragment's page field, because this adapter is an inner
                    // class.
                    doLogin(page = 0, limit);

                }
            });


        }


        @Override
        public int getItemCount() {
            return mList.size();
        }

        /**
         * Appends to the shared list, so the fragment's mListTrain grows as well.
         */
        public void add(List<TrainerItem> mList) {
            this.mList.addAll(mList);
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView text1;
            CheckBox cb;

            /**
             * Each holder finds its name and check box views once, and binding reuses them.
             */
            public ViewHolder(View inflate) {
                super(inflate);

                text1 = inflate.findViewById(R.id.text1);
                cb = inflate.findViewById(R.id.cb);
            }
        }
    }
}
