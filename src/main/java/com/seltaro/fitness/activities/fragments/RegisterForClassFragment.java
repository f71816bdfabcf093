/*
 * Shows the class schedule for one chosen day in two lists and lets the user step the day forward
 * or back or pick it from a calendar. Each date change updates the date label, clears both lists
 * and calls the static doLogin, which sends the label text, a stored token and a user id in a SOAP
 * "ClassesSchedule" request. The response reaches a Handler built by the listener. It replaces the
 * day with the server's date and sorts the returned classes by their TopThree value into two
 * adapters. Views, lists, context and handler sit in static fields, so the static request and
 * response code can reach the fragment's UI.
 */
package com.seltaro.fitness.activities.fragments;

import android.app.DatePickerDialog;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.RegisterForClassAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.TblClasses;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class RegisterForClassFragment extends Fragment implements View.OnClickListener {


    /**
     * Static so that doLogin and the listener's handler can read the label and toggle sections
     * without a fragment reference; they hold the views of the most recently created view.
     */
    public static TextView date, heading;
    TextView titleText;
    /**
     * mList collects classes whose TopThree is "1" and mList4 collects every other non-empty
     * TopThree; both are refilled from scratch on each response.
     */
    public static List<TblClasses> mList = new ArrayList<>();
    public static List<TblClasses> mList4 = new ArrayList<>();

    /**
     * rv1 and date_bar22 show mList; rv2 and date_bar44 show mList4.
     */
    public static RecyclerView rv1, rv2;
    public static RegisterForClassAdapter mAdapter, mAdapter4;

    /**
     * Set in onCreate and used by the static methods; switchFragment and the handler cast it to
     * AppCompatActivity.
     */
    public static Context mContext;
    private ImageView backArrow, decrement_date, increment_date, calendar_date;
    private FrameLayout frame_main;
    private RecyclerView.LayoutManager mLayoutManager, mLayoutManager2;
    public static View mView;
    public static RelativeLayout date_bar22, date_bar44;

    /**
     * calendar and the year/month/day fields are kept in step, and month is zero-based as in
     * Calendar; setDate reads only the three ints.
     */
    private Calendar calendar;
    private int year, month, day;

    public static SmoothProgressBar mPocketBar;
    /**
     * Replaced by each new SoapListnerObject, so it always points at the handler of the latest
     * request.
     */
    public static Handler handler;
    Bundle bundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before onCreateView, because initViews calls doLogin, which reads preferences
        // through this context.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.register_for_class_frgment, container, false);
        initViews();
        return mView;
    }


    private void initViews() {

        mPocketBar = mView.findViewById(R.id.pocketProgressBar);
        // The progress bar is visible only while progressiveStart/progressiveStop has it running.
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

        titleText = mView.findViewById(R.id.titleText);

        // An optional argument supplies the title text; without arguments the layout's own title
        // stays.
        Bundle bundle = getArguments();

        if (bundle != null) {
            String headingString = bundle.getString("vh.tvheading");
            titleText.setText(headingString);

        }

        date_bar44 = mView.findViewById(R.id.date_bar44);
        date_bar22 = mView.findViewById(R.id.date_bar22);
        date = mView.findViewById(R.id.date);
        decrement_date = mView.findViewById(R.id.decrement_date);
        increment_date = mView.findViewById(R.id.increment_date);
        decrement_date.setOnClickListener(this);
        increment_date.setOnClickListener(this);

        // Starts on the device's current day; the server may later replace it in the response
        // handler.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // The label must be filled before doLogin at the end of this method, because the request
        // sends the label text as its date.
        setDate();

        // Each RecyclerView needs its own LayoutManager instance, because one manager cannot be
        // attached to two views.
        mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager2 = new LinearLayoutManager(mContext);
        rv1 = mView.findViewById(R.id.recyclerView_class);
        rv1.setHasFixedSize(true);
        rv1.setLayoutManager(mLayoutManager);
        rv1.setItemAnimator(new DefaultItemAnimator());

        rv2 = mView.findViewById(R.id.recyclerView_class22);
        rv2.setHasFixedSize(true);
        rv2.setLayoutManager(mLayoutManager2);
        rv2.setItemAnimator(new DefaultItemAnimator());

        frame_main = mView.findViewById(R.id.frame_main);

        backArrow = mView.findViewById(R.id.backArrow);
        backArrow.setOnClickListener(v -> {
            switchFragment(new HomeFragmentNew());
        });

        calendar_date = mView.findViewById(R.id.calendar_date);
        calendar_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the stored year, month and day, and its listener gets a
                // zero-based month, matching Calendar.MONTH.
                DatePickerDialog dialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) -> {
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, month);
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    // Update internal variables
                    RegisterForClassFragment.this.year = year;
                    RegisterForClassFragment.this.month = month;
                    RegisterForClassFragment.this.day = dayOfMonth;
                    // The label is refreshed before the lists are cleared and doLogin runs, so the
                    // new day is what gets sent.
                    setDate();

                    // Resetting list before reload
                    mList.clear();
                    mList4.clear();

                    // Re-call API with new date
                    doLogin();

                }, year, month, day);

                dialog.show();
            }
        });

        // First load for the starting day, run once the views it touches are bound.
        doLogin();

    }

    /**
     * Builds an MM/dd/yyyy string from the int fields, zero-padded, then reparses it into a long
     * form. For example, month 2 and day 7 give "03/07/" plus the year, shown as weekday, full
     * month name, "07" and the year.
     */
    private void setDate() {
        String month2;
        String day2;
        if (month + 1 < 10) {
            month2 = "0" + (month + 1);
        } else {
            month2 = "" + (month + 1);
        }
        if (day < 10) {
            day2 = "0" + day;
        } else {
            day2 = "" + day;
        }
        String curdate = month2 + "/" + day2 + "/" + year;

        // Both formats use the default locale, so the weekday and month names in the label follow
        // the device language.
        SimpleDateFormat input = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat output = new SimpleDateFormat("EE MMMM dd, yyyy");



        Calendar cal = Calendar.getInstance();
        // If parsing fails, cal keeps the current time and the label shows today instead of the
        // chosen day.
        try {
            cal.setTime(input.parse(curdate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String formatted = output.format(cal.getTime());
        // The same label text is what doLogin later sends as the Date property.
        date.setText(formatted);
    }

    private void increment_date() {
        // Calendar.add carries across month and year ends, so stepping past the last day of a
        // month lands on the 1st of the next.
        calendar.add(Calendar.DATE, 1);
        updateDateAndReload();
    }

    private void decrement_date() {
        calendar.add(Calendar.DATE, -1);
        updateDateAndReload();
    }

    /**
     * Common method to update UI date and call the API/Soap
     */
    private void updateDateAndReload() {
        // Copies the shifted calendar back into the int fields, because setDate formats from them
        // and not from calendar.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        setDate();

        // Clear old data before refresh
        mList.clear();
        mList4.clear();

        doLogin();
    }


    /**
     * Opens the given fragment in frame_container, reusing an existing back stack entry when there
     * is one; without a network it only shows the settings alert.
     */
    private void switchFragment(Fragment fragment) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {

            String backStateName = fragment.getClass().getName();
            FragmentManager manager = ((AppCompatActivity) mContext).getSupportFragmentManager();

            // With flags 0 this pops down to the named entry and keeps it, returning true only if
            // such an entry existed.
            boolean fragmentPopped12 = manager.popBackStackImmediate(backStateName, 0);
            boolean fragmentPopped = false;
            // Also counts a fragment that is already added under the class-name tag, so no second
            // copy is pushed.
            if (manager.findFragmentByTag(backStateName) != null) {
                fragmentPopped = manager.findFragmentByTag(backStateName).isAdded();
            }

            if (!fragmentPopped && !fragmentPopped12) { //fragment not in back stack, create it.
                FragmentTransaction ft = manager.beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                // The class name serves as both tag and back stack name; the response handler
                // looks this fragment up by its own class name as a tag.
                ft.replace(R.id.frame_container, fragment, backStateName).addToBackStack(backStateName).commit();
            }
        } else {
            UtilsNew.showNetworkSettingAlert(mContext);
        }


    }

    @Override
    public void onClick(View v) {
        // Only the two arrow buttons are registered with this listener; other ids fall through
        // with no action.
        switch (v.getId()) {
            case R.id.increment_date:
                increment_date();
                break;


            case R.id.decrement_date:
                decrement_date();
                break;
        }
    }

    /**
     * Static so the date listeners and any other caller can reload without a fragment reference;
     * it needs mContext and date to be set already.
     */
    public static void doLogin() {
        // The bar may not exist yet, so the spinner start is skipped when it is null.
        if (mPocketBar != null) mPocketBar.progressiveStart();

        // The stored server address is prefixed to the common endpoint path; an empty preference
        // leaves only that path.
        String strUrl = UtilsNew.getPreferenceString(mContext, "url", "");
        strUrl = strUrl + Constants.BASE_URL;
        String strMethodName = "ClassesSchedule";
        String strSoapAction = "http://www.soapservice.example/ClassesSchedule";
        String strNamespace = "http://www.soapservice.example/";
        int requestCode = 19507;
        String Token = UtilsNew.getPreferenceString(mContext, "Token", "");
        // The date sent is the long display text that setDate produces, not the MM/dd/yyyy form.
        String Date = date.getText().toString();
        String UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");

        SoapObject request = null;

        request = new SoapObject(strNamespace, strMethodName);

        request.addProperty("sToken", Token);
        request.addProperty("Date", Date);
        request.addProperty("UserId", UserId);


        // A new listener is made per call, and its constructor installs a fresh handler in the
        // static field.
        SoapListnerObject obj = new SoapListnerObject();

        // The request code passed here comes back in onSoapResponse and is the value the handler's
        // handleMessage checks.
        SoapData s = new SoapData(strSoapAction, strMethodName, strNamespace, strUrl, request, obj, requestCode);
        s.start();
    }

    // Clears both lists and hides the class sections
    private static void clearAllDataViews() {
        mList.clear();
        mList4.clear();

        // Safely set adapters to null and hide views that exist
        if (rv1 != null) {
            rv1.setAdapter(null);
            rv1.setVisibility(View.GONE);
        }
        if (rv2 != null) {
            rv2.setAdapter(null);
            rv2.setVisibility(View.GONE);
        }
        if (date_bar22 != null) date_bar22.setVisibility(View.GONE);
        if (date_bar44 != null) date_bar44.setVisibility(View.GONE);
    }

    /**
     * Receives the SOAP result, stores it and hands processing to a Handler, so list and view
     * updates run on that handler's thread.
     */
    static class SoapListnerObject implements SoapListener {

        /**
         * Written in onSoapResponse just before the message is sent, and read by handleMessage;
         * only the latest response is kept.
         */
        SoapObject soapResponse;

        SoapListnerObject() {
            // A Handler built without a Looper binds to the looper of the constructing thread,
            // which here is the thread that called doLogin.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Only the request code sent by doLogin is handled; any other message is
                    // ignored.
                    if (msg.what == 19507) {

                        try {
                            // The data lies under "diffgram", then under either "ClassesSchedule"
                            // or "DocumentElement", whichever is present.
                            SoapObject element = (SoapObject) soapResponse
                                    .getProperty("diffgram");

                            if (element != null && element.getPropertyCount() > 0) {
                                SoapObject child12 = null;
                                if (element.hasProperty("ClassesSchedule")) {
                                    child12 = (SoapObject) element
                                            .getProperty("ClassesSchedule");
                                } else {

                                    child12 = (SoapObject) element
                                            .getProperty("DocumentElement");
                                }

                                // The server reports the day it actually answered for in
                                // tblCurrentDate as MM/dd/yyyy, and the label is reset from it.
                                SoapObject current = (SoapObject) child12.getProperty("tblCurrentDate");
                                String dateStr = current.getPropertyAsString("Date");

                                //parsing date of server
                                try {
                                    SimpleDateFormat sdfServer = new SimpleDateFormat("MM/dd/yyyy");
                                    Calendar cal = Calendar.getInstance();
                                    cal.setTime(sdfServer.parse(dateStr));

                                    // Update the fragment's calendar to match what the server returned
                                    RegisterForClassFragment fragment = (RegisterForClassFragment) ((AppCompatActivity) mContext)
                                            .getSupportFragmentManager()
                                            .findFragmentByTag(RegisterForClassFragment.class.getName());

                                    if (fragment != null) {
                                        // Later arrow steps start from the server's day, not from
                                        // the day that was requested.
                                        fragment.calendar = cal;
                                        fragment.year = cal.get(Calendar.YEAR);
                                        fragment.month = cal.get(Calendar.MONTH);
                                        fragment.day = cal.get(Calendar.DAY_OF_MONTH);
                                        fragment.setDate();
                                    } else {
                                        // Fallback if fragment instance is not found
                                        date.setText(dateStr);
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    date.setText(dateStr);
                                }

                                // Cleared again here so repeated responses never append to rows
                                // from an earlier one.
                                mList.clear();
                                mList4.clear();

                                // Iterate through response and filter data
                                for (int i = 0; i < child12.getPropertyCount(); i++) {
                                    SoapObject current7 = (SoapObject) child12.getProperty(i);

                                    String dateServer = "";
                                    try {
                                        // A TopThree that prints as "anyType{}" is empty, so that
                                        // class is dropped by the check below.
                                        if (current7.getProperty("TopThree").toString().equals("anyType{}")) {
                                            dateServer = "";
                                        } else {
                                            dateServer = current7.getPropertyAsString("TopThree");
                                        }
                                    } catch (Exception e) {
                                        // Entries without a readable TopThree are skipped
                                        continue;
                                    }
                                    // ImageURL is optional and defaults to an empty string.
                                    String url = current7.hasProperty("ImageURL") ? current7.getPropertyAsString("ImageURL") : "";

                                    // The other fields are read without presence checks; an
                                    // exception here reaches the outer catch, which clears both
                                    // sections.
                                    TblClasses class1 = new TblClasses(current7.getPropertyAsString("ClassIdDisplay"), current7.getPropertyAsString("ClassId"), current7.getPropertyAsString("ScheduledTimeDisplay"), current7.getPropertyAsString("ScheduledEndTimeDisplay"), current7.getPropertyAsString("Capacity"), current7.getPropertyAsString("Length"), current7.getPropertyAsString("InstructorId"), current7.getPropertyAsString("DescriptionShort"), current7.getPropertyAsString("ScheduledDate"), current7.getPropertyAsString("ActionTextData"), current7.getPropertyAsString("ScheduledTime"), current7.getPropertyAsString("ActionLinkData"), current7.getPropertyAsString("Description"), current7.getPropertyAsString("InstructorIdDisplay"), current7.getPropertyAsString("Bio"), url);

                                    // Routing example: TopThree "1" goes to mList, any other
                                    // non-empty value such as "2" goes to mList4, and "" is shown
                                    // in neither.
                                    if (!dateServer.isEmpty()) {
                                        if (dateServer.equals("1")) {
                                            mList.add(class1);

                                        } else {
                                            mList4.add(class1);
                                        }
                                    }
                                }

                                // 1. Refresh first section (TopThree is "1")
                                if (!mList.isEmpty()) {
                                    // A new adapter is built on each response over the shared
                                    // list, and the section header appears only when the list has
                                    // rows.
                                    mAdapter = new RegisterForClassAdapter(mContext, mList);
                                    rv1.setAdapter(mAdapter);
                                    rv1.setVisibility(View.VISIBLE);
                                    date_bar22.setVisibility(View.VISIBLE);
                                } else {
                                    rv1.setAdapter(null);
                                    rv1.setVisibility(View.GONE);
                                    date_bar22.setVisibility(View.GONE);
                                }

                                // 2. Refresh second section (any other TopThree value)
                                if (!mList4.isEmpty()) {
                                    mAdapter4 = new RegisterForClassAdapter(mContext, mList4);
                                    rv2.setAdapter(mAdapter4);
                                    rv2.setVisibility(View.VISIBLE);
                                    date_bar44.setVisibility(View.VISIBLE);
                                } else {
                                    rv2.setAdapter(null);
                                    rv2.setVisibility(View.GONE);
                                    date_bar44.setVisibility(View.GONE);
                                }

                                // 3. Clear both sections when neither has data
                                if (mList.isEmpty() && mList4.isEmpty()) {
                                    rv1.setAdapter(null);
                                    rv2.setAdapter(null);
                                    rv1.setVisibility(View.GONE);
                                    rv2.setVisibility(View.GONE);
                                    date_bar22.setVisibility(View.GONE);
                                    date_bar44.setVisibility(View.GONE);

                                    Log.d("RegisterForClass", "No data found for this date. UI cleared.");
                                }

                            } else {
                                // A missing or empty diffgram means no schedule, so both sections
                                // are hidden.
                                clearAllDataViews();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            clearAllDataViews();
                        }
                    }
                }
            };
        }

        @Override
        public void onSoapResponse(SoapObject result, int requestCode) {
            // Stopping the bar triggers its onStop callback, which hides it.
            mPocketBar.progressiveStop();
            // The response must be stored before the message is sent, because handleMessage reads
            // this field.
            soapResponse = result;
            handler.sendEmptyMessage(requestCode);
        }


        @Override
        public void onSoapError(String exception) {
            // On error only a toast is shown; the lists and views keep whatever they held, which
            // after a date change is already cleared.
            mPocketBar.progressiveStop();
            Utils.show_Toast(mContext, exception);
        }
    }
}
