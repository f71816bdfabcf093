/*
 * Shows the signed-in user's class schedule for one day, with arrow buttons that move the day back
 * or forward. The day is held in the calendar field and mirrored in year, month and day. setDate,
 * incrementDate and decrementDate render it into the static date label, and doLogin sends that
 * label text to the ViewClientSchedule SOAP method. The static SoapListnerObject receives the
 * reply, and its handler parses the rows into the static mList and installs a new
 * ViewScheduleAdapter on rv1. Because the fragment and the listener share state only through
 * static fields, the label must show the wanted day before doLogin runs.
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

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.ScheduleGroup;
import com.seltaro.fitness.activities.adapter.ViewScheduleAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.TblViewClientScheduleNew;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.ksoap2.serialization.SoapObject;

public class ViewScheduleFragment extends Fragment implements View.OnClickListener {
    private View mView;
    public static SoapData soapdata;
    /**
     * Static so the static nested listener can reach it. It is cleared before each new request and
     * refilled by the handler only when the reply matches the date on screen.
     */
    public static List<TblViewClientScheduleNew> mList = new ArrayList<>();
    public static TextView date;
    public static RecyclerView rv1;
    public static ViewScheduleAdapter mAdapter;
    public static RecyclerView.LayoutManager mLayoutManager;
    public static Context mContext;
    public static SmoothProgressBar mPocketBar;
    public static String Status, Image, ClassName, trainer, description, time, Action, UnregisterText, IsUnregister, Location, ClassStatus, Length, Connect, ScheduleTime;
    public static TextView no_data;
    public static String date_str;
    private Calendar calendar;
    private int year, month, day;
    Bundle bundle;
    TextView heading;
    FrameLayout frame_main;
    ImageView backArrow;
    public static ImageView decrement_date, increment_date;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in the static mContext because doLogin and the listener are static and use it to
        // read preferences and build adapters. switchFragment also casts it to AppCompatActivity.
        mContext = getActivity();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_view_schedule, container, false);
        initViews();
        // The callback is tied to the view's lifecycle owner, so it is removed when this view is
        // destroyed. While it is registered, Back goes to HomeFragmentNew through switchFragment
        // instead of the default back handling.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        switchFragment(new HomeFragmentNew());
                    }
                });
        return mView;
    }

    /**
     * Binds the views, starts the date at today and fires the first schedule request. The progress
     * bar callbacks keep the bar visible only while it is running.
     */
    private void initViews() {
        mPocketBar = mView.findViewById(R.id.pocketProgressBar);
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
        heading = mView.findViewById(R.id.heading);
        heading.setText("My Schedule");
        frame_main = mView.findViewById(R.id.frame_main);
        backArrow = mView.findViewById(R.id.backArrow);
        backArrow.setOnClickListener(view -> switchFragment(new HomeFragmentNew()));
        date = mView.findViewById(R.id.date);
        decrement_date = mView.findViewById(R.id.decrement_date);
        increment_date = mView.findViewById(R.id.increment_date);
        decrement_date.setOnClickListener(this);
        increment_date.setOnClickListener(this);
        // calendar holds the current day. year, month (0-based, as Calendar.MONTH returns it) and
        // day copy its fields and are what setDate formats.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // This must come before doLogin below, which reads the request date from this label's
        // text.
        setDate();
        mLayoutManager = new LinearLayoutManager(mContext);
        rv1 = mView.findViewById(R.id.recyclerView);
        no_data = mView.findViewById(R.id.no_data);
        rv1.setHasFixedSize(true);
        rv1.setLayoutManager(mLayoutManager);
        rv1.setItemAnimator(new DefaultItemAnimator());
        ViewScheduleFragment.doLogin();
        mPocketBar.progressiveStart();
    }

    /**
     * Uses the fragment's class name as both the tag and the back-stack name. If a back-stack
     * entry with that name exists, the stack is popped back to it. Otherwise, unless a fragment
     * with that tag is already added, i replaces frame_container and is pushed under that name.
     * Without a network connection nothing navigates and a settings alert is shown instead.
     */
    private void switchFragment(Fragment i) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            String backStateName = i.getClass().getName();
            FragmentManager manager = ((AppCompatActivity) mContext).getSupportFragmentManager();
            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

            boolean fragmentExists = manager.findFragmentByTag(backStateName) != null ? manager.findFragmentByTag(backStateName).isAdded() : false;

            if (!fragmentPopped && !fragmentExists) { // fragment not in back stack, create it.
                FragmentTransaction ft = manager.beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                i.setArguments(bundle);
                ft.replace(R.id.frame_container, i, backStateName).addToBackStack(backStateName).commit();
            }
        } else {
            UtilsNew.showNetworkSettingAlert(mContext);
        }
    }


    /**
     * Zero-pads month and day into MM/dd/yyyy, parses that text, and formats it as "EE MMMM dd,
     * yyyy" (short weekday, full month name) into the label. For month 2 and day 5 the padded
     * parts are "03" and "05", because month is 0-based. A parse failure is only printed, which
     * leaves c at the current time.
     */
    private void setDate() {
        String month1, dayOfTheMonth;
        if ((month + 1) < 10) {
            month1 = "0" + (month + 1);
        } else {
            month1 = month + 1 + "";
        }
        if (day < 10) {
            dayOfTheMonth = "0" + day;
        } else {
            dayOfTheMonth = day + "";
        }
        String date = month1 + "/" + dayOfTheMonth + "/" + year;

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("EE MMMM dd, yyyy");

        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
        }

        String formattedDate = sdf2.format(c.getTime());

        ViewScheduleFragment.date.setText(formattedDate);
    }

    /**
     * Calendar.add rolls over the ends of months and years, so adding one day to the last day of a
     * month gives day 1 with the month advanced. The fields are then re-read, the label is redrawn
     * with the same formatting as setDate, and a request is sent for the new day.
     */
    private void incrementDate() {
        calendar.add(Calendar.DATE, 1);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        String month1, dayOfTheMonth;
        if ((month + 1) < 10) {
            month1 = "0" + (month + 1);
        } else {
            month1 = month + 1 + "";
        }
        if (day < 10) {
            dayOfTheMonth = "0" + day;
        } else {
            dayOfTheMonth = day + "";
        }
        String date = month1 + "/" + dayOfTheMonth + "/" + year;

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("EE MMMM dd, yyyy");

        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
        }

        String formattedDate = sdf2.format(c.getTime());

        ViewScheduleFragment.date.setText(formattedDate);
        // The list is emptied first, so the first branch runs. A request for the new label date
        // goes out, an adapter over the empty list is built but not attached, and rv1 stays hidden
        // until the handler fills mList and shows it.
        mList.clear();
        if (mList.size() == 0) {
            doLogin();
            mAdapter = new ViewScheduleAdapter(mContext, mList);
            mAdapter.notifyItemRangeRemoved(0, mList.size());
            mAdapter.notifyDataSetChanged();
            rv1.setVisibility(View.GONE);

        } else {
            doLogin();
            mAdapter = new ViewScheduleAdapter(mContext, mList);
            mAdapter.notifyItemRangeRemoved(0, mList.size());
            mAdapter.notifyDataSetChanged();
            rv1.setAdapter(mAdapter);
            rv1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works like incrementDate but steps one day back; Calendar.add likewise crosses the start of
     * a month or year.
     */
    private void decrementDate() {
        calendar.add(Calendar.DATE, -1);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        String month1, dayOfTheMonth;
        if ((month + 1) < 10) {
            month1 = "0" + (month + 1);
        } else {
            month1 = month + 1 + "";
        }
        if (day < 10) {
            dayOfTheMonth = "0" + day;
        } else {
            dayOfTheMonth = day + "";
        }
        String date = month1 + "/" + dayOfTheMonth + "/" + year;

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat sdf2 = new SimpleDateFormat("EE MMMM dd, yyyy");

        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(date));
        } catch (ParseException pe) {
            pe.printStackTrace();
        }

        String formattedDate = sdf2.format(c.getTime());

        ViewScheduleFragment.date.setText(formattedDate);
        mList.clear();
        if (mList.size() == 0) {
            doLogin();
            mAdapter = new ViewScheduleAdapter(mContext, mList);
            mAdapter.notifyItemRangeRemoved(0, mList.size());
            mAdapter.notifyDataSetChanged();
            rv1.setVisibility(View.GONE);

        } else {
            doLogin();
            mAdapter = new ViewScheduleAdapter(mContext, mList);
            mAdapter.notifyItemRangeRemoved(0, mList.size());
            mAdapter.notifyDataSetChanged();
            rv1.setAdapter(mAdapter);
            rv1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Builds a ViewClientSchedule request from stored preferences (the server url prefix plus
     * Constants.BASE_URL, the token and the user id) and sends the label's text as FDate. FDate is
     * therefore the formatted "EE MMMM dd, yyyy" string, not MM/dd/yyyy. Each call creates a fresh
     * listener and a SoapData with id 19701, which the listener uses as the message's what.
     */
    public static void doLogin() {
        mPocketBar.progressiveStart();
        String URL = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String soapAction = "http://www.fitnessservice.example/ViewClientSchedule";
        String METHOD_NAME = "ViewClientSchedule";
        String NAMESPACE = "http://www.fitnessservice.example/";
        String userId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        String date1 = ViewScheduleFragment.date.getText().toString();

        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", userId);
        request.addProperty("FDate", date1);
        SoapListnerObject listener = new SoapListnerObject();
        // The listener remembers the date it asked for. A reply that arrives after the user has
        // moved to another day is then dropped by the handler instead of overwriting the newer
        // list.
        listener.requestedDate = date1;
        soapdata = new SoapData(soapAction, METHOD_NAME, NAMESPACE, URL, request, listener, 19701);
        soapdata.start();
        System.out.println("SOAPPARAMS:" + request);
    }

    @Override

    public void onClick(View view) {
        // Routes the two arrow buttons; any other view id is ignored.
        int id = view.getId();
        if (id == R.id.decrement_date) {
            decrementDate();
        } else if (id == R.id.increment_date) {
            incrementDate();
        }
    }

    /**
     * Receives the reply for one doLogin call and forwards it to its handler, which does all the
     * parsing and view work. handler uses the no-argument Handler constructor, which binds to the
     * looper of the thread that creates the listener. When doLogin is called from initViews or a
     * click, that is the main thread.
     */
    static class SoapListnerObject implements SoapListener {
        public static SoapObject soapResponse;
        String requestedDate;
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 19701:
                        // Compares the label text with requestedDate. On a mismatch the message is
                        // ignored and mList stays as the later request left it.
                        if (!ViewScheduleFragment.date.getText().toString().equals(requestedDate)) break;
                        mList.clear();
                        try {
                            // The reply is a dataset whose rows sit under diffgram and then
                            // DocumentElement. If either is missing or is not a SoapObject, the
                            // exception is caught, mList stays empty and the list is hidden below.
                            SoapObject objectDiffGram = (SoapObject) ((SoapObject) msg.obj).getProperty("diffgram");
                            Log.e("message", "" + objectDiffGram.toString());

                            SoapObject objectDocumentElement = (SoapObject) objectDiffGram.getProperty("DocumentElement");
                            Log.e("message", "" + objectDocumentElement.toString());

                            for (int i = 0; i < objectDocumentElement.getPropertyCount(); i++) {
                                SoapObject objectProduct = (SoapObject) objectDocumentElement.getProperty(i);
                                Log.e("message", "" + objectProduct.toString());
                                String Date1 = objectProduct.getPropertyAsString("Date");
                                String Time = objectProduct.getPropertyAsString("Time");
                                String Description = objectProduct.getPropertyAsString("Description");
                                String Trainer = objectProduct.getPropertyAsString("Trainer");
                                String ClassStatus = objectProduct.getPropertyAsString("ClassStatus");
                                String Action = objectProduct.getPropertyAsString("Action");
                                String UnregisterText = objectProduct.getPropertyAsString("UnregisterText");
                                String ClassName = objectProduct.getPropertyAsString("ClassName");
                                String IsUnregister = objectProduct.getPropertyAsString("IsUnregister");
                                String Tid = objectProduct.getPropertyAsString("Tid");
                                String ScheduleDate = objectProduct.getPropertyAsString("ScheduleDate");
                                String ScheduleTime = objectProduct.getPropertyAsString("ScheduleTime");
                                String TidDisplay = objectProduct.getPropertyAsString("TidDisplay");
                                String Connect = objectProduct.getPropertyAsString("Connect");
                                String TrainerImageURL = objectProduct.getPropertyAsString("TrainerImageURL");
                                String ClassImageURL = objectProduct.getPropertyAsString("ClassImageURL");
                                String IsUpdateAppointment = objectProduct.getPropertyAsString("IsUpdateAppointment");
                                String UpdateAppointmentText = objectProduct.getPropertyAsString("UpdateAppointmentText");
                                String UpdateAppointmentAction = objectProduct.getPropertyAsString("UpdateAppointmentAction");
                                String StationID = objectProduct.getPropertyAsString("StationID");
                                String Error = objectProduct.getPropertyAsString("Error");
                                String StationName = objectProduct.getPropertyAsString("StationName");
                                String Location = objectProduct.getPropertyAsString("Location");
                                String Status = objectProduct.getPropertyAsString("Status");
                                String Length = objectProduct.getPropertyAsString("Length");
                                String ClassName1 = objectProduct.getPropertyAsString("ClassName");
                                String ClassName2 = objectProduct.getPropertyAsString("ClassName");
                                String Connect1;
                                // ksoap2 renders an empty element as the text anyType{}. That
                                // value becomes an empty string so the placeholder text never
                                // reaches the adapter.
                                if (objectProduct.getPropertyAsString("Connect").equalsIgnoreCase("anyType{}")) {
                                    Connect1 = "";
                                } else {
                                    Connect1 = objectProduct.getPropertyAsString("Connect");
                                }

                                Image = objectProduct.getPropertyAsString("ClassImageURL");

                                // The constructor takes these 25 values in this order. ClassName2
                                // and Connect1 are passed in the ClassName and Connect positions.
                                mList.add(new TblViewClientScheduleNew(Date1, Time, Description, Trainer, ClassStatus, Action, UnregisterText, ClassName2, IsUnregister, Tid, ScheduleDate, ScheduleTime, TidDisplay, Connect1, TrainerImageURL, ClassImageURL, IsUpdateAppointment, UpdateAppointmentText, UpdateAppointmentAction, StationID, Error, StationName, Location, Status, Length));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A new adapter is built in both branches, but only a non-empty list is
                        // attached and shown. An empty result keeps rv1 hidden.
                        if (mList.size() == 0) {
                            mAdapter = new ViewScheduleAdapter(mContext, mList);
                            mAdapter.notifyDataSetChanged();
                            rv1.setVisibility(View.GONE);
                        } else {
                            mAdapter = new ViewScheduleAdapter(mContext, mList);
                            mAdapter.notifyDataSetChanged();
                            rv1.setAdapter(mAdapter);
                            rv1.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        };
        @Override
        public void onSoapResponse(SoapObject soapResponse1, int id) {
            // Stops the progress bar before the handler parses anything. id, the 19701 passed to
            // SoapData, becomes the message's what.
            mPocketBar.progressiveStop();
            Log.e("SoapResponse", "SoapResponse" + soapResponse1);
            // Also stored in this field; the handler reads the response carried by the message.
            soapResponse = soapResponse1;
            System.out.println("SOAPPARAMS:" + soapResponse1);
            handler.sendMessage(handler.obtainMessage(id, soapResponse1));
        }

        @Override
        public void onSoapError(final String error) {
            Log.e("SoapError", "SoapError" + error);
            runOnUiThread(new Runnable() {
                public void run() {
                    if (error.equals("No data found")) {

                        Utils.show_Toast(mContext, error + "");
                    } else {
                        Utils.getAlertDialog(mContext, error + "", new Handler()).show();
                    }
                }
            });
            mPocketBar.progressiveStop();
        }

        /**
         * Puts items into buckets by getDate in a LinkedHashMap, so groups come out in the order
         * each date first appears and items keep their order within a group. For dates A, B, A it
         * returns two groups: A with two items, then B with one.
         */
        private List<ScheduleGroup> groupByDate(List<TblViewClientScheduleNew> list) {
            Map<String, List<TblViewClientScheduleNew>> grouped = new LinkedHashMap<>();

            for (TblViewClientScheduleNew item : list) {
                String date = item.getDate();
                if (!grouped.containsKey(date)) {
                    grouped.put(date, new ArrayList<>());
                }
                grouped.get(date).add(item);
            }

            List<ScheduleGroup> result = new ArrayList<>();
            for (String date : grouped.keySet()) {
                result.add(new ScheduleGroup(date, grouped.get(date)));
            }

            return result;
        }

        private void runOnUiThread(Runnable runnable) {
            handler.post(runnable);
        }
    }
}
