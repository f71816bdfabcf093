/*
 * Shows a member's personal-trainer schedule for one day: a date header with previous and next
 * arrows, a collapsible trainer picker (rv0) and a list of time slots (rv1). Building the view
 * sets the date to today and sends the trainer dropdown SOAP request (code 19204). Its handler
 * fills the trainer lists, selects the first trainer and then sends the schedule request (code
 * 19709) for that trainer and the shown date. Changing the date clears everything and repeats both
 * requests, while tapping a trainer row sends only the schedule request. Views, lists and the
 * selected TrainerId are static fields because the static listener and adapter classes read and
 * write them directly, and each view creation overwrites them.
 */
package com.seltaro.fitness.activities.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.SchedulePTAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.CustomSpinnerNEWUI;
import com.seltaro.fitness.model.ProviderModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * Listens for clicks on the two date arrows through onClick; the spinner callbacks below take no
 * action on the fragment's state.
 */
public class SchedulePTFragment extends Fragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    @SuppressLint("StaticFieldLeak")
    public static Context mContext;
    public static CircleImageView iv_circulr;
    @SuppressLint("StaticFieldLeak")
    static ProgressDialog progressBar;
    /**
     * Trainer rows for the rv0 picker; this list object is kept for the fragment's whole life and
     * is only cleared and refilled by the dropdown handler and the date arrows.
     */
    private static List<CustomSpinnerNEWUI> mList_NEWUI = new ArrayList<>();
    /**
     * Time slots shown in rv1; each schedule response clears and refills it, and every new
     * SchedulePTAdapter is built on this same list.
     */
    public static  List<ProviderModel> mList = new ArrayList<>();
    public static RecyclerView rv0;
    public static RelativeLayout rl_detais;
    /**
     * Mostly the last values parsed from a response row; TrainerId also holds the selected
     * trainer, which doLogin sends as TrainerID, so a schedule response overwrites it with the
     * last row's trainer.
     */
    public static String traineriddd,time,ImageURL,Bio,DisplayName,reserve,TrainerId,newDate;
    private static LinearLayoutManager mLayoutManager0;
    public static RecyclerView.LayoutManager mLayoutManager;
    public static SchedulePTAdapter mAdapter;
    public static RecyclerView rv1;

    @SuppressLint("StaticFieldLeak")
    public static TextView  sp1;
    @SuppressLint("StaticFieldLeak")
    public static TextView date,heading;;
    @SuppressLint("StaticFieldLeak")
    public static ImageView decrement_date;
    @SuppressLint("StaticFieldLeak")
    private static ImageView increment_date;
    /**
     * calendar holds the displayed day; year, month and day are copied from it after every change
     * so the date text can be rebuilt.
     */
    public static Calendar calendar,calendar1;
    private View mView;
    private int year,month,day;
    /**
     * Index-aligned lists of trainer ids, display names and image URLs from the dropdown response,
     * with the first trainer duplicated at index 0 after each fill.
     */
    public static ArrayList<String> mList1,mList1_DisplayNAme,mListiv_circulr;
    FrameLayout frame_main;
    Bundle bundle;
    ImageView backArrow;

    /**
     * Records the date text sent by the most recent dropdown or schedule request.
     */
    public static String datevalue;
    /**
     * Incremented for each schedule request; a schedule response is applied only if its listener's
     * number still equals this value, so replies to superseded requests are dropped.
     */
    private static int scheduleRequestNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Assigned before onCreateView runs, so initViews can already build the ProgressDialog and
        // read preferences with it.
        mContext=getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.frag_schedule_pt, container, false);
        // Must finish before the view is returned, since it starts the first network request and
        // sets the static view references the handlers use.
        initViews();
        return mView;



    }

    private void initViews() {


        frame_main = mView.findViewById(R.id.frame_main);

       backArrow = mView.findViewById(R.id.backArrow);

       // The back arrow returns to HomeFragmentNew through switchFragment, which reuses an
       // existing back-stack entry when there is one.
       backArrow.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               switchFragment(new HomeFragmentNew());
           }
       });

        // Non-cancellable, so the screen stays blocked until the first SOAP response or error
        // dismisses it.
        progressBar= new ProgressDialog(mContext);
        progressBar.setCancelable(false);
        progressBar.setMessage("Please Wait ...");
        progressBar.show();

        // These lists are replaced with new empty ones on each view creation; mList_NEWUI is
        // instead reused and cleared.
        mList1=null;
        mList1= new ArrayList<>();

        mList=null;
        mList= new ArrayList<>();

        mList1_DisplayNAme= new ArrayList<>();

        mListiv_circulr= new ArrayList<>();

        mLayoutManager0=  new LinearLayoutManager(mContext);

        iv_circulr=(CircleImageView) mView.findViewById(R.id.iv_circulr);

        rv0=(RecyclerView) mView.findViewById(R.id.recyclerView1);
        rv0.setLayoutManager(mLayoutManager0);

        rl_detais=mView.findViewById(R.id.rl_detais);

        sp1=(TextView) mView.findViewById(R.id.spinner_trainer);

        date=(TextView) mView.findViewById(R.id.date);

        heading=(TextView) mView.findViewById(R.id.heading);

        // The heading text comes from the "vh.tvheading" argument supplied by whoever opened this
        // fragment.
        Bundle extras = getArguments();
        String  tvheading=getArguments().getString("vh.tvheading");
        if (extras != null) {

            heading.setText(tvheading);
        }
        decrement_date=(ImageView) mView.findViewById(R.id.decrement_date);
        increment_date=(ImageView) mView.findViewById(R.id.increment_date);

        decrement_date.setOnClickListener(this);
        increment_date.setOnClickListener(this);

        // Starts on the current day; setDate must run before doLogin1 because both request methods
        // read the date from the date TextView, not from calendar.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        setDate();



        // Only the dropdown request is sent here; the schedule request follows from its handler
        // once a trainer is selected.
        doLogin1();


        // Initialize Recycler View.
        mLayoutManager = new LinearLayoutManager(mContext);
        rv1=  mView.findViewById(R.id.rv_find_mycar);
        rv1.setHasFixedSize(true);
        rv1.setLayoutManager(mLayoutManager);
        rv1.setItemAnimator(new DefaultItemAnimator());

    }

    /**
     * Does nothing but show the network settings alert when offline. Otherwise the fragment's
     * class name is the tag: popBackStackImmediate with flag 0 returns to an existing entry with
     * that tag, keeping it, and a new replace transaction with back-stack entry is made only if
     * nothing was popped and no added fragment carries the tag.
     */
    private void switchFragment(Fragment fragment) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {

            String tag = fragment.getClass().getName();

            FragmentManager fragmentManager = ((AppCompatActivity)mContext).getSupportFragmentManager();

            boolean fragmentPopped = fragmentManager.popBackStackImmediate(tag, 0);

            boolean fragmentExists = false;

            Fragment currentFragment = fragmentManager.findFragmentByTag(tag);
            if (currentFragment != null && currentFragment.isAdded()) {
                fragmentExists = true;
            }

            if (!fragmentPopped && !fragmentExists) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                fragment.setArguments(bundle);
                ft.replace(R.id.frame_container, fragment, tag).addToBackStack(tag).commit();
            }
        } else {
            UtilsNew.showNetworkSettingAlert(mContext);
        }
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        parent.getId();



    }



    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Shows the calendar fields as MM/dd/yyyy with zero padding; Calendar months start at 0, so
     * month 2 and day 7 give "03/07/" followed by the year.
     */
    private void setDate() {

        String month1 = (month + 1) < 10 ? "0" + (month + 1) : "" + (month + 1);
        String day1 = day < 10 ? "0" + day : "" + day;
        // Display Selected date in TextView
        date.setText(month1 + "/" + day1 + "/" + year);

    }


    /**
     * Moves one day forward, clears the trainer and slot state, and if the new day is today or
     * later, shows it and reloads both requests; the request methods read the updated date text.
     */
    private void incrementDate(){
        calendar.add(Calendar.DATE, 1);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        String month1 = (month + 1) < 10 ? "0" + (month + 1) : "" + (month + 1);
        String day1 = day < 10 ? "0" + day : "" + day;

        String dateString= month1 + "/" + day1 + "/" + year;


        // Today's date in the same MM/dd/yyyy form, used to recognise the current day by string
        // equality.
        String date_ = new SimpleDateFormat("MM/dd/yyyy").format(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Date strDate = null;
        try {
            strDate = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The picker text, header image and all trainer lists are cleared before the date check,
        // so they are empty whichever branch runs.
        sp1.setText("");
        mList_NEWUI.clear();
        mList1_DisplayNAme.clear();
        mList.clear();
        mListiv_circulr.clear();
        iv_circulr.setVisibility(View.GONE);

        // The parsed date is midnight of the target day, while new Date() is now; a future day's
        // midnight is later than now and passes, whereas today's midnight is earlier and falls
        // through to the string comparison below.
        if (new Date().compareTo(strDate) <= 0)
        {
            date.setText(month1 + "/" + day1 + "/" + year);

            decrement_date.setClickable(true);
            mList.clear();


            // mList was cleared just above, so the size check sees zero here and rv1 stays hidden
            // until the schedule response makes it visible again.
            if (mList.size()==0)
            {
                doLogin1();
                doLogin();
                mAdapter = new SchedulePTAdapter(mContext, mList);
                mAdapter.notifyItemRangeRemoved(0,mList.size());
                mAdapter.notifyDataSetChanged();
                rv1.setVisibility(View.GONE);
            }
            else {
                doLogin1();
                doLogin();
                mAdapter = new SchedulePTAdapter(mContext, mList);
                mAdapter.notifyItemRangeRemoved(0,mList.size());
                mAdapter.notifyDataSetChanged();
                rv1.setAdapter(mAdapter);
                rv1.setVisibility(View.VISIBLE);
            }


        }
        else if (date_.equalsIgnoreCase(dateString)){

            date.setText(month1 + "/" + day1 + "/" + year);
            decrement_date.setClickable(true);

            sp1.setText("");
            mList_NEWUI.clear();

            mList1_DisplayNAme.clear();

            mList.clear();

            mListiv_circulr.clear();

            iv_circulr.setVisibility(View.GONE);

            if (mList.size()==0)
            {
                doLogin1();
                doLogin();
                mAdapter = new SchedulePTAdapter(mContext, mList);
                mAdapter.notifyItemRangeRemoved(0,mList.size());
                mAdapter.notifyDataSetChanged();
                rv1.setVisibility(View.GONE);
            }
            else{
                doLogin1();
                doLogin();
                mAdapter = new SchedulePTAdapter(mContext, mList);
                mAdapter.notifyItemRangeRemoved(0,mList.size());
                mAdapter.notifyDataSetChanged();
                rv1.setAdapter(mAdapter);
                rv1.setVisibility(View.VISIBLE);
            }

        }
        else {
            // Reached for any day before today; the date text and lists are left as they are and
            // the decrement arrow is made unclickable.
            UtilsNew.showToast(mContext,"You can go to past date");
            decrement_date.setClickable(false);
        }
    }
    /**
     * Moves one day back using the same today-or-later test as incrementDate; here the clearing
     * happens inside each accepted branch, so a rejected move leaves the trainer and slot state
     * intact.
     */
    private void decrementDate() {
        calendar.add(Calendar.DATE, -1);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        String month1 = (month + 1) < 10 ? "0" + (month + 1) : "" + (month + 1);
        String day1 = day < 10 ? "0" + day : "" + day;
        String dateString = month1 + "/" + day1 + "/" + year;

        String date_ = new SimpleDateFormat("MM/dd/yyyy").format(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        Date strDate = null;
        try {
            strDate = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // As in incrementDate, a future day passes this test and today is caught by the string
        // comparison that follows.
        if (new Date().compareTo(strDate) <= 0)
        {
            date.setText(month1 + "/" + day1 + "/" + year);

            decrement_date.setClickable(true);
            sp1.setText("");
            iv_circulr.setVisibility(View.GONE);

            mList_NEWUI.clear();

            mList1_DisplayNAme.clear();

            mList.clear();

            mListiv_circulr.clear();
            if (mList.size()==0)
            {
                doLogin1();
                doLogin();
                mAdapter = new SchedulePTAdapter(mContext, mList);
                mAdapter.notifyItemRangeRemoved(0,mList.size());
                mAdapter.notifyDataSetChanged();
                rv1.setVisibility(View.GONE);
            }
            else  {
                doLogin1();
                doLogin();
                mAdapter = new SchedulePTAdapter(mContext, mList);
                mAdapter.notifyItemRangeRemoved(0,mList.size());
                mAdapter.notifyDataSetChanged();
                rv1.setAdapter(mAdapter);
                rv1.setVisibility(View.VISIBLE);
            }

        }
        else if (date_.equalsIgnoreCase(dateString)){

            date.setText(month1 + "/" + day1 + "/" + year);

            decrement_date.setClickable(true);
            sp1.setText("");
            iv_circulr.setVisibility(View.GONE);

            mList_NEWUI.clear();

            mList1_DisplayNAme.clear();

            mList.clear();

            mListiv_circulr.clear();


            if (mList.size()==0)
            {
                doLogin1();
                doLogin();
                mAdapter = new SchedulePTAdapter(mContext, mList);
                mAdapter.notifyItemRangeRemoved(0,mList.size());
                mAdapter.notifyDataSetChanged();
                rv1.setVisibility(View.GONE);
            }
            else {
                doLogin1();
                doLogin();
                mAdapter = new SchedulePTAdapter(mContext, mList);
                mAdapter.notifyItemRangeRemoved(0,mList.size());
                mAdapter.notifyDataSetChanged();
                rv1.setAdapter(mAdapter);
                rv1.setVisibility(View.VISIBLE);
            }


        }
        else {
            // The rejected step is undone by adding the day back, so calendar stays on the
            // earliest allowed day, which is today.
            calendar.add(Calendar.DATE, 1);
            UtilsNew.showToast(mContext,"You can go to past date");
            decrement_date.setClickable(false);
        }
    }

    /**
     * Adapter for the trainer picker in rv0; each row shows a trainer's image, name and bio, and
     * tapping one selects that trainer for the schedule request.
     */
    public static class CustomSpinnerLightAdapter1NEWUI extends RecyclerView.Adapter<CustomSpinnerLightAdapter1NEWUI.ViewHolder> {

        private Context mContext;
        private List<CustomSpinnerNEWUI> mList;

        public CustomSpinnerLightAdapter1NEWUI(Context context1, List<CustomSpinnerNEWUI> list) {
            mContext = context1;
            mList = list;
        }


        class ViewHolder extends RecyclerView.ViewHolder {



            public LinearLayout card_view;

            public TextView txtTitle,textdesc;
            public CircleImageView iv_000;

            public ViewHolder(View v) {
                super(v);

                card_view =  v.findViewById(R.id.card_view);
                textdesc =  v.findViewById(R.id.textdesc);
                txtTitle =  v.findViewById(R.id.text1);
                iv_000 =  v.findViewById(R.id.iv_000);

            }
        }


        @Override
        public CustomSpinnerLightAdapter1NEWUI.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_spinner_itemnew_ui, parent, false);
            return new ViewHolder(view);
        }


        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {





            // Only URLs containing "http" are loaded; any other value shows the no_image drawable.
            if (mList.get(position).getImageURL().contains("http")) {
                Picasso.with(mContext).load(mList.get(position).getImageURL()).error(R.drawable.no_image)
                        .placeholder(R.drawable.no_image).into(holder.iv_000);
            } else {
                Picasso.with(mContext).load(R.drawable.no_image).error(R.drawable.no_image).placeholder(R.drawable.no_image).into(holder.iv_000);
            }

            holder.txtTitle.setText(mList.get(position).getDisplayName());
            holder.textdesc.setText(mList.get(position).getBio());
            // Tapping a row toggles rv0, so the picker collapses after a choice, then stores the
            // trainer as TrainerId and shows its name and image in the header before requesting
            // its schedule.
            holder.card_view.setOnClickListener(v ->
            {

                if (rv0.getVisibility() == View.VISIBLE){
                    rv0.setVisibility(View.GONE);
                } else{
                    rv0.setVisibility(View.VISIBLE);
                }
                TrainerId=mList.get(position).getTrainerId();

                sp1.setText(mList.get(position).getDisplayName());


                if (mList.get(position).getImageURL().contains("http")) {
                    Picasso.with(mContext).load(mList.get(position).getImageURL()).error(R.drawable.no_image)
                            .placeholder(R.drawable.no_image).into(iv_circulr);
                } else {
                    Picasso.with(mContext).load(R.drawable.no_image).error(R.drawable.no_image).placeholder(R.drawable.no_image).into(iv_circulr);
                }

                // Sends the schedule request with the TrainerId set just above and the currently
                // shown date.
                doLogin();

                    // Reattaches the adapter from the previous schedule response; the new response
                    // later replaces mAdapter and sets it on rv1.
                    rv1.setAdapter(mAdapter);
                    rv1.setVisibility(View.VISIBLE);

            });


        }


        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
    /**
     * One instance is created per request; requestNo is set only for schedule requests, and the
     * 19204 branch ignores it.
     */
    static class SoapListnerObject implements SoapListener {
        SoapObject soapResponse;
        int requestNo;
        /**
         * The no-argument Handler binds to the looper of the thread that builds this listener, the
         * main thread in this fragment, so the view updates below run there.
         */
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                    // Dropdown response: the rows sit under diffgram and then DocumentElement,
                    // each holding TrainerId, DisplayName, ImageURL and Bio.
                    if (msg.what == 19204)
                    {
                        try {
                            SoapObject diffGram = (SoapObject) soapResponse.getProperty("diffgram");
                            Log.e("message", "" + diffGram.toString());
                            SoapObject documentElement = (SoapObject) diffGram.getProperty("DocumentElement");
                            Log.e("message", "" + documentElement.toString());

                            iv_circulr.setVisibility(View.VISIBLE);

                            mList_NEWUI.clear();
                            mList1_DisplayNAme.clear();

                            mList.clear();
                            mListiv_circulr.clear();
                            mList1.clear();
                            // Each row adds to the three index-aligned lists and to mList_NEWUI in
                            // the same order, so one index refers to the same trainer everywhere.
                            for (int i = 0; i < documentElement.getPropertyCount(); i++) {
                                SoapObject data = (SoapObject) documentElement.getProperty(i);


                                 TrainerId = data.getPropertyAsString("TrainerId");
                                 DisplayName = data.getPropertyAsString("DisplayName");
                                ImageURL = data.getPropertyAsString("ImageURL");
                                Bio = data.getPropertyAsString("Bio");



                                mList1.add(TrainerId);
                                mListiv_circulr.add(ImageURL);
                                mList1_DisplayNAme.add(DisplayName);

                                mList_NEWUI.add(new CustomSpinnerNEWUI(TrainerId, DisplayName, ImageURL,Bio));

                            }
                            // The first entry is duplicated at index 0; with zero rows get(0)
                            // throws, the catch logs it and no schedule request is sent.
                            mList1.add(0, mList1.get(0));
                            mListiv_circulr.add(0, mListiv_circulr.get(0));
                            mList1_DisplayNAme.add(0, mList1_DisplayNAme.get(0));

                            CustomSpinnerLightAdapter1NEWUI adapter = new CustomSpinnerLightAdapter1NEWUI(mContext, mList_NEWUI);

                            sp1.setText(mList1_DisplayNAme.get(0).toString());

                           // The first trainer becomes the selection, so the schedule request
                           // below is for that trainer.
                           TrainerId=mList1.get(0);


                            if (mListiv_circulr.get(0).contains("http")) {
                                Picasso.with(mContext).load(mListiv_circulr.get(0)).error(R.drawable.no_image)
                                        .placeholder(R.drawable.no_image).into(iv_circulr);
                            } else {
                                Picasso.with(mContext).load(R.drawable.no_image).error(R.drawable.no_image).placeholder(R.drawable.no_image).into(iv_circulr);
                            }

                            // Tapping the header toggles the trainer picker open and closed.
                            rl_detais.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (rv0.getVisibility() == View.VISIBLE){
                                        rv0.setVisibility(View.GONE);
                                    } else{
                                        rv0.setVisibility(View.VISIBLE);
                                    }
                                }
                            });




                            adapter.notifyDataSetChanged();
                            rv0.setAdapter(adapter);

                            // The schedule request is sent only after a successful dropdown parse,
                            // when TrainerId already holds a trainer.
                            doLogin();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else  if (msg.what == 19709 && requestNo == scheduleRequestNo)
                    {
                        try {
                            SoapObject diffGram = (SoapObject) soapResponse.getProperty("diffgram");
                            Log.e("message", "" + diffGram.toString());
                            SoapObject documentElement = (SoapObject) diffGram.getProperty("DocumentElement");
                            Log.e("message", "" + documentElement.toString());
                             System.out.println("message: "+documentElement.toString());

                            // Each reply replaces the whole slot list rather than appending to it.
                            mList.clear();
                            for (int i = 0; i < documentElement.getPropertyCount(); i++) {
                                SoapObject data = (SoapObject) documentElement.getProperty(i);

                                 time = data.getPropertyAsString("DateT");
                                 reserve = data.getPropertyAsString("LinkData");
                                 TrainerId = data.getPropertyAsString("TrainerId");
                                String time_from  = data.getPropertyAsString("Time");
                                 String  cancelText  = data.getPropertyAsString("CancelText");

                                // Each slot keeps the raw DateT, LinkData, TrainerId, Time and
                                // CancelText strings for SchedulePTAdapter.
                                mList.add(new ProviderModel(time, reserve, TrainerId,time_from, cancelText));
                            }

                            // An empty result hides rv1; otherwise a new adapter over mList is
                            // attached and rv1 shown.
                            if (mList.size()==0){
                                mAdapter = new SchedulePTAdapter(mContext, mList);
                                mAdapter.notifyItemRangeRemoved(0,mList.size());
                                mAdapter.notifyDataSetChanged();
                                rv1.setVisibility(View.GONE);
                            }
                            else {
                                mAdapter = new SchedulePTAdapter(mContext, mList);
                                mAdapter.notifyItemRangeRemoved(0,mList.size());
                                mAdapter.notifyDataSetChanged();
                                rv1.setAdapter(mAdapter);
                                rv1.setVisibility(View.VISIBLE);
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
            }

        };
        /**
         * Dismisses the dialog, stores the response and posts its method number as the message
         * code, so all parsing and view updates happen in the handler.
         */
        @Override
        public void onSoapResponse(SoapObject response, int methodNumber) {

            progressBar.dismiss();
            System.out.println("djscn: "+response);
            Log.e("SoapResponse", "SoapResponse" + response);
            soapResponse = response;
            handler.sendEmptyMessage(methodNumber);
        }

        /**
         * Shows "No data found" as a toast and any other error text in an alert dialog, both on
         * the UI thread, then dismisses the dialog.
         */
        @Override
        public void onSoapError(final String error) {
            Log.e("SoapError", "SoapError" + error);
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(error.equals("No data found")) {
                        Utils.show_Toast(mContext, "" + error);
                    }
                    else {
                        Utils.getAlertDialog(mContext, "" + error, new Handler()).show();
                    }
                }
            });
            progressBar.dismiss();
        }
    }

    /**
     * Requests the trainer list for the shown date; the base URL, user id and token come from
     * preferences, and the date is the date TextView text in MM/dd/yyyy.
     */
    public static void doLogin1() {

        String strURLbASE = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String member_id= UtilsNew.getPreferenceString(mContext, "UserId", "");

        String workingDate = date.getText().toString();
        datevalue=workingDate;
        SoapObject request = null;

        // The namespace and method name here and in the SoapData call must match the service's
        // operation, or the 19204 handler gets no diffgram to parse.
        request = new SoapObject("http://www.vendor.example/", "MemberSchedulePTDropdownList");

        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("Date",workingDate);
        request.addProperty("UserId",member_id);
        SoapData loginSoap = new SoapData("http://www.vendor.example/MemberSchedulePTDropdownList", "MemberSchedulePTDropdownList", "http://www.vendor.example/", strURLbASE, request,
                new SoapListnerObject(), 19204);

        loginSoap.start();
    }

    /**
     * Requests the slots for the shown date and the trainer in TrainerId, and shows the dialog
     * again until the next response or error.
     */
    public static void doLogin() {

        progressBar.show();
        String strURLbASE = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String member_id= UtilsNew.getPreferenceString(mContext, "UserId", "");

        String workingDate = date.getText().toString();
        datevalue=workingDate;


        SoapObject request = null;

        request = new SoapObject("http://www.vendor.example/", "MemberSchedulePT2");

        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("Date",workingDate);
        request.addProperty("UserId",member_id);
        request.addProperty("TrainerID",TrainerId);



        SoapListnerObject listener = new SoapListnerObject();
        // Numbering is done on the calling thread before the request starts, so a later call
        // always gets the higher number that the handler checks.
        listener.requestNo = ++scheduleRequestNo;
        SoapData loginSoap = new SoapData("http://www.vendor.example/MemberSchedulePT2", "MemberSchedulePT2", "http://www.vendor.example/", strURLbASE, request,
                listener, 19709);

        loginSoap.start();
    }

    /**
     * Splits a time of at least four digit characters into hours and minutes; hours 1 to 11 get
     * "am" and all others "pm" without conversion, so "0930" gives "09:30am", "1400" gives
     * "14:00pm" and "0000" gives "00:00pm".
     */
    public String getFinalTime(String s) {

        String hours = s.substring(0, 2);
        String minutes = s.substring(2, 4);

        if (Integer.valueOf(hours) > 0 && Integer.valueOf(hours) < 12)
        {
            return (hours + ":" + minutes + "am");

        }
        else
        {
            return (hours + ":" + minutes + "pm");
        }
    }

    /**
     * Only the two date arrows register this listener; any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.decrement_date:
                decrementDate();
                break;
            case R.id.increment_date:
                incrementDate();
                break;
        }
    }
}
