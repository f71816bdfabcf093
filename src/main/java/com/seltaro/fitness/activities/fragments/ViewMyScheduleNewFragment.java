/*
 * Shows the signed-in user's class schedule for one day. On creation it builds the views, writes
 * today's date into the header and sends a ViewClientSchedule SOAP request built from the stored
 * url, user id and token, with the header text as the date. Results come back through
 * onSoapResponse or onSoapError. A success is stored in a field and signalled to the handler with
 * request code 19701. The handler parses the rows into the static mList and attaches a new
 * adapter. Views and row values are static, so the static doLogin can run without an instance, but
 * only after initViews has filled them.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.ViewScheduleAdapterNew;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.TblViewClientSchedule;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class ViewMyScheduleNewFragment extends Fragment implements View.OnClickListener, SoapListener {
    private View mView;
    /**
     * These views are static and shared, and each initViews call replaces them with the newest
     * inflated layout.
     */
    public static RecyclerView.LayoutManager mLayoutManager;
    public static ViewScheduleAdapterNew mAdapter;
    public static List<TblViewClientSchedule> mList = new ArrayList<>();
    public static Context mContext;
    public static TextView date, no_data;
    public static ImageView increment_date, decrement_date;
    public static RecyclerView rv1;
    /**
     * The date shown in the header. The month is zero-based, as Calendar returns it.
     */
    private int day, year, month;
    private Calendar calendar;
    public static SmoothProgressBar mPocketBar;
    public static SoapData soapdata;
    /**
     * Assigned in onCreate and passed to SoapData by doLogin. Because it is static, the most
     * recently created instance receives the callbacks.
     */
    private static SoapListener mSoapListener;
    public static String UnregisterText;
    public static String ClassStatus;
    public static String Action;
    public static String ScheduleTime;
    public static String IsUnregister;
    public static String ClassName;
    public static String Connect;
    public static String Image;
    public static String time, description, trainer;
    public static String date_str;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before onCreateView, so the LinearLayoutManager in initViews and the preference
        // reads in doLogin get the host activity as their context.
        mContext = getActivity();
        mSoapListener = this;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mView = inflater.inflate(R.layout.fragment_view_my_schedule_new, container, false);
        // initViews also fires the first request, so the layout must be inflated before it runs.
        initViews();
        return mView;
    }
    private void initViews() {
        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
        // progressiveStart and progressiveStop drive these callbacks, so the bar is visible only
        // while a request is running.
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
        date = (TextView) mView.findViewById(R.id.date);
        rv1 = (RecyclerView) mView.findViewById(R.id.recyclerView);
        mLayoutManager = new LinearLayoutManager(mContext);
        rv1.setLayoutManager(mLayoutManager);
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Zero-based: March gives 2, which setDate turns back into "03".
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // setDate must run before doLogin, because doLogin sends the header text as the request
        // date.
        setDate();
        doLogin();
    }
    /**
     * Builds a zero-padded MM/dd/yyyy string, parses it back and reformats it as "EE MMMM dd,
     * yyyy". For example, month 2 and day 5 give "03/05/" followed by the year.
     */
    private void setDate() {
        String date1 = "";
        if (month + 1 < 10) {
            date1 = "0" + (month + 1);
        } else {
            date1 = "" + (month + 1);
        }
        if (day < 10) {
            date1 = date1 + "/" + "0" + day + "/" + year;
        } else {
            date1 = date1 + "/" + "" + day + "/" + year;
        }
        SimpleDateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy");
        // This format uses the default locale, so day and month names follow the device language.
        SimpleDateFormat outputFormat2 = new SimpleDateFormat("EE MMMM dd, yyyy");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(outputFormat.parse(date1));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        date1 = outputFormat2.format(c.getTime());
        date.setText(date1);
    }
    /**
     * The FDate sent is the long header text, such as a weekday and month name, not the MM/dd/yyyy
     * form.
     */
    public static void doLogin() {
        mPocketBar.progressiveStart();
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        String Fdate = date.getText().toString();
        SoapObject request = new SoapObject("http://www.sample-vendor.example/", "ViewClientSchedule");

        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", UserId);
        request.addProperty("FDate", Fdate);
        // The code 19701 is handed back as the param of onSoapResponse, and the handler matches on
        // it.
        soapdata = new SoapData("http://www.sample-vendor.example/ViewClientSchedule", "ViewClientSchedule", "http://www.sample-vendor.example/", url, request, mSoapListener, 19701);
        soapdata.start();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Saves the response in a field and lets the handler parse it, so parsing and view updates run
     * on the handler's thread.
     */
    @Override
    public void onSoapResponse(SoapObject soapResponse, int param) {
        mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + soapResponse);
        // The handler reads this field later, so a second response that arrives before the message
        // is handled replaces the first.
        this.soapResponse = soapResponse;
        System.out.println("SOAPPARAMS:" + soapResponse);
        handler.sendEmptyMessage(param);


    }
    SoapObject soapResponse;
    /**
     * A Handler built with no Looper argument binds to the looper of the thread that constructs
     * this fragment.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            // Messages with any other code are ignored.
            if (message.what == 19701) {

                try {


                    // Rows sit at diffgram, then DocumentElement, then one child per row. A
                    // missing property or failed cast jumps to the catch below, and rows added
                    // before the failure stay in mList.
                    SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + diffgram.toString());
                    SoapObject order = (SoapObject) diffgram.getProperty("DocumentElement");

                    Log.e("message", "" + order.toString());
                    // Each row overwrites the same static fields, so after the loop they hold only
                    // the last row's values; an empty DocumentElement leaves them unchanged.
                    // Each row is also added to mList, which is refilled on every response.
                    mList.clear();
                    for (int i = 0; i < order.getPropertyCount(); i++) {
                        SoapObject schedule = (SoapObject) order.getProperty(i);
                        Log.e("message", "" + schedule.toString());

                        time = schedule.getPropertyAsString("Time");
                        description = schedule.getPropertyAsString("Description");
                        trainer = schedule.getPropertyAsString("Tid");
                        date_str = schedule.getPropertyAsString("Date");
                        UnregisterText = schedule.getPropertyAsString("UnregisterText");
                        ClassStatus = schedule.getPropertyAsString("ClassStatus");
                        Action = schedule.getPropertyAsString("Action");
                        ScheduleTime = schedule.getPropertyAsString("ScheduleTime");
                        IsUnregister = schedule.getPropertyAsString("IsUnregister");

                        String data = schedule.getPropertyAsString("ClassName");
                        ClassName = schedule.getPropertyAsString("ClassName");
                        // an empty SOAP value arrives as "anyType{}"
                        if (schedule.getPropertyAsString("Connect").equalsIgnoreCase("anyType{}")) {
                            Connect = "";
                        } else {
                            Connect = schedule.getPropertyAsString("Connect");
                        }
                        Image = schedule.getPropertyAsString("ClassImageURL");
                        // Location, Status and Length are read here only for the row object and
                        // are not kept in the static fields.
                        mList.add(new TblViewClientSchedule(ClassStatus, time, date_str, trainer, description, UnregisterText, ScheduleTime, IsUnregister, Action, ClassName, Connect, schedule.getPropertyAsString("Location"), schedule.getPropertyAsString("Status"), schedule.getPropertyAsString("Length"), Image));
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                // With no rows, a new adapter is built but never attached. The recycler is only
                // hidden, so any earlier adapter stays set on it.
                if (mList.size() == 0) {

                    mAdapter = new ViewScheduleAdapterNew(mContext, mList);
                    mAdapter.notifyItemRangeRemoved(0, mList.size());
                    mAdapter.notifyDataSetChanged();
                    rv1.setVisibility(View.GONE);
                } else {
                    mAdapter = new ViewScheduleAdapterNew(mContext, mList);
                    mAdapter.notifyItemRangeRemoved(0, mList.size());
                    mAdapter.notifyDataSetChanged();
                    // Each non-empty response installs a fresh adapter over the shared mList
                    // rather than updating the old one.
                    rv1.setAdapter(mAdapter);
                    rv1.setVisibility(View.VISIBLE);

                }


            }

        }


    };

    /**
     * "No data found" gets a short toast, and any other message gets an alert dialog. Both are
     * posted through the handler.
     */
    @Override
    public void onSoapError(final String param) {
        Log.e("SoapError", "SoapError" + param);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (param.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + param);
                } else {
                    Utils.getAlertDialog(mContext, "" + param, new android.os.Handler()).show();
                }
            }
        });
        // The bar is stopped on the calling thread, while the toast or dialog waits for the
        // handler.
        mPocketBar.progressiveStop();

    }

    /**
     * Posts to this fragment's handler, not the activity's, so the runnable runs on the handler's
     * looper thread.
     */
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }
}
