/*
 * Shows a day's schedule matrix for one station: the user picks a station category, then a
 * station, then a date, and matching rows are loaded from a SOAP service into a list. The requests
 * form a chain. doLogin3 fetches the categories, and its reply triggers doLogin4 for the stations
 * of the current category and date. A station pick then triggers doLogin5 for the matrix rows.
 * Every reply goes through onSoapResponse, which passes it with its request code to the handler;
 * the handler fills the spinner lists or mList. The date is kept in the shared calendar and its
 * year, month and day fields, and every request parses the text of the static date label back into
 * MM/dd/yyyy.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.CallbackAPI;
import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.ScheduleStationMatrixAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ScheduleStationMatrixModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.ksoap2.serialization.SoapObject;

/**
 * Acts as its own click, SOAP and adapter callback listener, and the callbacks at the end of the
 * class are the entry points other objects call back into.
 */
public class ScheduleStationMatrix extends Fragment implements View.OnClickListener, SoapListener, AdapterView.OnItemSelectedListener, CallbackAPI {

    /**
     * Root view inflated in onCreateView; initViews finds every widget through it.
     */
    private View mView;
    FrameLayout frame_main;
    private TextView heading;
    private SmoothProgressBar mPocketBar;
    ImageView decrement_date, increment_date, backArrow, btn_srch, calendar_date;
    /**
     * Static so that doLogin4 and doLogin5 can read it through the class; its text, in the "EE MMM
     * dd, yyyy" pattern, is the date every request sends.
     */
    public static TextView date;
    /**
     * Holds the selected day. incrementDate, decrementDate and the date picker move it, and year,
     * month and day are copied from it after each change; month is zero-based as in Calendar, so
     * January is 0.
     */
    private Calendar calendar;
    private int day;
    private int month;
    private int year;
    int stationCategory;
    public static SoapData soapdata;
    Context context;
    /**
     * Reply currently being handled; each message carries its own reply, which the handler copies
     * here when the message arrives.
     */
    SoapObject soapResponse;
    private RecyclerView rv1;
    private TextView no_data;
    private Context mContext;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Of these statics only ClassNameDisplay is read here, passed into each row model; the
     * handler's locals ClassName and StationDisplayName shadow the same-named fields.
     */
    public static String ClassNameDisplay, ClassName, Action, description, StationDisplayName, trainer, time;
    Bundle bundle;
    /**
     * StationCategory is the category value sent with GetStationList2 and GetStationMatrixData. It
     * starts from the "StationCategory" argument and changes when a later entry of the category
     * spinner is picked.
     */
    String country, country2, StationCategory;
    /**
     * Shared with the adapter: initViews builds the adapter on this instance, and the handler
     * clears and refills it in place, so replacing the list object afterwards would leave the
     * adapter showing the old one.
     */
    List<ScheduleStationMatrixModel> mList = new ArrayList<>();
    ScheduleStationMatrixAdapter mAdapter;
    /**
     * CountryName holds the category values and CountryNameText their display texts at the same
     * indexes; the spinner shows the texts, and a pick reads the value at the same position.
     */
    ArrayList<String> CountryName = new ArrayList<>();
    ArrayList<String> CountryNameText = new ArrayList<>();
    /**
     * CountryName2 holds station display texts and CountryName2_vALUE the station values at the
     * same indexes; the station spinner's adapter wraps CountryName2.
     */
    ArrayList<String> CountryName2 = new ArrayList<>();
    ArrayList<String> CountryName2_vALUE = new ArrayList<>();
    /**
     * Copied from the label in several places, but doLogin4 and doLogin5 derive the request date
     * from the label text themselves.
     */
    private String datenew;
    private Spinner country_Name, country_Name2;
    CardView llClassDetails;
    /**
     * Set true by the first station pick, and no code here sets it back;
     * updateRecyclerViewVisibility shows the list only while it is true and mList has rows.
     */
    private boolean isStationSelected = false;

    public ScheduleStationMatrix() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached; in onCreate it is, so mContext
        // is the host activity, which switchFragment casts to AppCompatActivity.
        mContext = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.schedule_station_matrix, container, false);
        // initViews starts doLogin3 before the arguments are read below. That request sends only
        // the token and user id, and its reply is handled on the handler's looper later, so
        // StationCategory is set before doLogin4 can use it.
        initViews();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives "", so this path never leaves StationCategory null; without any
            // arguments it stays null until a category is picked.
            StationCategory = bundle.getString("StationCategory", "");
            Log.e("StationCategoryReceived", StationCategory);
        }
        return mView;
    }

    private void initViews() {
        /*---------Initialize pocket bar------------*/
        mPocketBar = mView.findViewById(R.id.pocketProgressBar);
        // The bar hides itself when its animation stops and shows itself when it starts, so the
        // progressiveStart and progressiveStop calls in requests and replies drive its visibility.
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
        heading = (TextView) mView.findViewById(R.id.heading);
        Bundle bundle = getArguments();
        // If there are arguments but no "vh.tvheading" key, the heading is set to null, which a
        // TextView shows as empty text.
        String tvheading = bundle != null ? bundle.getString("vh.tvheading") : null;
        if (bundle != null) {
            heading.setText(tvheading);
        }
        date = (TextView) mView.findViewById(R.id.date);
        decrement_date = (ImageView) mView.findViewById(R.id.decrement_date);
        increment_date = (ImageView) mView.findViewById(R.id.increment_date);
        btn_srch = (ImageView) mView.findViewById(R.id.btn_srch);
        llClassDetails = (CardView) mView.findViewById(R.id.llClassDetails);
        frame_main = (FrameLayout) mView.findViewById(R.id.frame_main);
        backArrow = (ImageView) mView.findViewById(R.id.backArrow);
        // Goes back to HomeFragmentNew through switchFragment, which pops to it if it is already
        // on the back stack.
        backArrow.setOnClickListener(view -> {
            switchFragment(new HomeFragmentNew());
        });
        decrement_date.setOnClickListener(this);
        increment_date.setOnClickListener(this);
        // Starts from today; setDate writes the label before any request reads it.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        setDate();
        mLayoutManager = new LinearLayoutManager(mContext);
        rv1 = (RecyclerView) mView.findViewById(R.id.recyclerView);
        no_data = (TextView) mView.findViewById(R.id.no_data);
        rv1.setHasFixedSize(true);
        // The list stays hidden until a station is picked; the station spinner listener and
        // updateRecyclerViewVisibility show it.
        rv1.setVisibility(View.GONE);
        rv1.setLayoutManager(mLayoutManager);
        rv1.setItemAnimator(new DefaultItemAnimator());
        calendar_date = (ImageView) mView.findViewById(R.id.calendar_date);
        calendar_date.setOnClickListener(view -> {
            showDatePicker();
        });
        mList = new ArrayList<>();
        mAdapter = new ScheduleStationMatrixAdapter(getActivity(), mList);
        // Lets the adapter call mCallback, which reloads the matrix.
        mAdapter.callbackAPI = this;
        rv1.setAdapter(mAdapter);
            // Each later pick copies the value at the same index from CountryName and requests the
            // station list for that category and the label's date.
            country_Name = mView.findViewById(R.id.country_Name);
            country_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position > 0) { // Skip the first entry of the category list
                            StationCategory = CountryName.get(position);
                            Log.d("StationCategory", "Updated category: " + StationCategory);
                            // Call GetStationList2 with the new category
                            doLogin4();
                            }
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        // Do nothing
                    }
                });
            // Any selection reported here stores the station value, shows the list and details
            // card, and requests the matrix; the position indexes CountryName2_vALUE, which is
            // aligned with the texts the spinner shows.
            country_Name2 = mView.findViewById(R.id.country_Name2);
            country_Name2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener
                    () {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int
                        position, long id) {
                    if (position >= 0) {
                        country2 = CountryName2_vALUE.get(position);
                        isStationSelected = true;
                        // Show RecyclerView and relevant UI elements
                        rv1.setVisibility(View.VISIBLE);
                        llClassDetails.setVisibility(View.VISIBLE);
                        datenew = date.getText().toString();
                        // Call GetStationMatrixData with selected station
                        doLogin5();
                    } else {
                        // No valid station selected, hide RecyclerView
                        rv1.setVisibility(View.GONE);
                        llClassDetails.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Do nothing, wait for user selection
                }
            });
        // Starts the request chain: categories, then stations, then the matrix after a station
        // pick.
        doLogin3();
    }

    /**
     * Opens on the shared calendar's date. On confirm it moves the calendar and fields, rewrites
     * the label and reloads the matrix for the station selected now. Unlike incrementDate and
     * decrementDate, it does not reload the station list.
     */
    private void showDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (view, selectedYear, selectedMonth, selectedDay) -> {
            calendar.set(Calendar.YEAR, selectedYear);
            calendar.set(Calendar.MONTH, selectedMonth);
            calendar.set(Calendar.DAY_OF_MONTH, selectedDay);

            year = selectedYear;
            month = selectedMonth;
            day = selectedDay;

            SimpleDateFormat sdf = new SimpleDateFormat("EE MMM dd, yyyy", Locale.getDefault());
            date.setText(sdf.format(calendar.getTime()));

            // Update datenew for API call
            SimpleDateFormat apiDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
            datenew = apiDateFormat.format(calendar.getTime());

            // Call the API with all necessary info
            int pos = country_Name2.getSelectedItemPosition();
            if (pos >= 0 && pos < CountryName2_vALUE.size()) {
                country2 = CountryName2_vALUE.get(pos);
                if (country2 != null && !country2.isEmpty()) {
                    doLogin5();
                } else {
                    rv1.setVisibility(View.GONE);
                    llClassDetails.setVisibility(View.GONE);
                    no_data.setVisibility(View.VISIBLE);
                }
            } else {
                rv1.setVisibility(View.GONE);
                llClassDetails.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
            }
        }, year, month, day);

        datePickerDialog.show();
    }

    /**
     * Uses the class name both as the back-stack entry name and as the fragment tag.
     * popBackStackImmediate with flag 0 pops down to that entry and leaves it on top; a new
     * transaction is made only when nothing was popped and no added fragment has that tag.
     */
    private void switchFragment(Fragment fragment) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            String backStateName = fragment.getClass().getName();
            FragmentManager manager = ((AppCompatActivity) mContext).getSupportFragmentManager();
            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
            boolean fragmentPopped1 = false;
            if (manager.findFragmentByTag(backStateName) != null) {
                fragmentPopped1 = manager.findFragmentByTag(backStateName).isAdded();
            }
            if (!fragmentPopped && !fragmentPopped1) { //fragment not in back stack, create
                // it.
                FragmentTransaction ft =
                        manager.beginTransaction();
                ft.setCustomAnimations(
                        R.anim.slide_in_bottom,  // enter
                        R.anim.slide_out_to_left,  // exit
                        R.anim.slide_in_from_left,  // popEnter
                        R.anim.slide_out_bottom  // popExit
                );
                // The new fragment receives this fragment's bundle field as its arguments.
                fragment.setArguments(bundle);
                ft.replace(R.id.frame_container, fragment,
                        backStateName);
                ft.addToBackStack(backStateName);
                ft.commit();
            }
        } else {
            // Without a network nothing is switched; only the settings alert is shown.
            UtilsNew.showNetworkSettingAlert(mContext);
        }
    }

    /**
     * Builds a zero-padded MM/dd/yyyy string from the fields, parses it, and formats it as "EE MMM
     * dd, yyyy". For example, month 2 and day 7 give "03/07/" plus the year, and the label shows
     * the weekday, "Mar 07" and the year. Names follow the default locale. If the parse fails,
     * date3 keeps the current moment.
     */
    private void setDate() {
        String month_start = month + 1 < 10 ? "0" + (month + 1) : "" + (month + 1);
        String day_start = day < 10 ? "0" + (day) : "" + day;
        String month_day_year = month_start + "/" + day_start + "/" + year;
        SimpleDateFormat displayFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat parseFormat = new SimpleDateFormat("EE MMM dd, yyyy");
        Calendar date3 = Calendar.getInstance();
        try {
            date3.setTime(displayFormat.parse(month_day_year));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        this.date.setText(parseFormat.format(date3.getTime()));
    }

    private void incrementDate() {
        // Calendar.add carries over month and year ends; one day after a month's last day gives
        // day 1 of the next month, which is why the fields are re-read below.
        calendar.add(Calendar.DAY_OF_MONTH, 1); // Increment the current date by one day

        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        String month_start = month + 1 < 10 ? "0" + (month + 1) : "" + (month + 1);
        String day_start = day < 10 ? "0" + (day) : "" + day;
        String month_day_year = month_start + "/" + day_start + "/" + year;

        SimpleDateFormat displayFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        SimpleDateFormat parseFormat = new SimpleDateFormat("EE MMM dd, yyyy", Locale.getDefault());
        Calendar date3 = Calendar.getInstance();
        try {
            date3.setTime(displayFormat.parse(month_day_year));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        this.date.setText(parseFormat.format(date3.getTime()));

        // Call GetStationList2 to refresh the station list
        try {
            // This only sends the request. Its reply is handled later, so the check below still
            // uses the station list already loaded, and when the new list arrives the handler
            // resets country2 to "".
            doLogin4(); // This will refresh the station list

        // Now check if we have a valid station selected
            int stationPos = country_Name.getSelectedItemPosition();
            int statatPos = country_Name2.getSelectedItemPosition();
            if (stationPos >= 0 && statatPos >= 0 &&
                    CountryName2_vALUE != null && !CountryName2_vALUE.isEmpty() &&
                    statatPos < CountryName2_vALUE.size()) {
                // The category is compared by its shown text against the prompt texts, while the
                // station is read from the value list.
                country = country_Name.getItemAtPosition(stationPos).toString();
                country2 = CountryName2_vALUE.get(statatPos).toString();
                datenew = date.getText().toString();
                if (country.equalsIgnoreCase("Select Station Category")) {
                    Toast.makeText(mContext, "Select Any Station Category", Toast.LENGTH_SHORT).show();
                } else if (country2.equalsIgnoreCase("Select Station Id")) {
                    Toast.makeText(mContext, "Select Any Station Id", Toast.LENGTH_SHORT).show();
                } else {
                    doLogin5();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void decrementDate() {
        // Moves the shared calendar back a day. As in incrementDate, year, month and day are
        // re-read afterwards.
        calendar.add(Calendar.DATE, -1);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // Formats the label straight from the calendar, without the string round trip that setDate
        // and incrementDate use.
        SimpleDateFormat sdf = new SimpleDateFormat("EE MMM dd, yyyy", Locale.getDefault());
        String formattedDate = sdf.format(calendar.getTime());
        date.setText(formattedDate);

        // Call GetStationList2 to refresh the station list for the new date
        try {
            doLogin4(); // Refresh station list for the new date
            // Now check if we have a valid station selected
            int pos = country_Name2.getSelectedItemPosition();
            // Same bounds check as in the date picker, for the -1 position and for a station list
            // not yet loaded.
            if (pos >= 0 && pos < CountryName2_vALUE.size()) {
                country2 = CountryName2_vALUE.get(pos);
                if (country2 != null && !country2.isEmpty()) {
                    doLogin5();
                } else {
                    // No valid station selected, hide RecyclerView and show no_data
                    updateRecyclerViewVisibility();
                }
            } else {
                updateRecyclerViewVisibility();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the categories, and through the handler the whole chain, each time the fragment
        // resumes, including right after it is created.
        doLogin3();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rv1 != null) {
            // Detaches the adapter from the RecyclerView when the view is destroyed.
            rv1.setAdapter(null);
        }
        // Clears the static label only while it still points to this view's widget, so a label
        // already set by another instance is left alone.
        if (mView != null && date == mView.findViewById(R.id.date)) {
            date = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void doLogin5() {
        // Stopped by onSoapResponse or onSoapError when the call finishes.
        mPocketBar.progressiveStart();
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        Date date1 = null;
        // Parses the label text back with the display pattern and reformats it; for example, a
        // label with "Mar 07" becomes "03/07/" plus the year.
        String str1 = ScheduleStationMatrix.date.getText().toString();
        SimpleDateFormat sdf1 = new SimpleDateFormat("EE MMM dd, yyyy");
        try {
            date1 = sdf1.parse(str1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        sdf1 = new SimpleDateFormat("MM/dd/yyyy");
        String newdate = sdf1.format(date1);
        System.out.println("jfkewsnfk:" + newdate);
        /*-----Call Api for Station Matrix Data-----*/

        SoapObject request_soap1 = new SoapObject("http://www.vendor.example/", "GetStationMatrixData");
        // Token and UserId come from preferences and are empty strings when absent.
        request_soap1.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request_soap1.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        request_soap1.addProperty("category", StationCategory);
        // country2 is the station value taken from CountryName2_vALUE, not the text shown in the
        // spinner.
        request_soap1.addProperty("stations", country2);
        request_soap1.addProperty("scheduleDateCalendar", newdate);
        // Request code 19716 comes back as the message code and routes the reply to the matrix
        // branch of the handler.
        SoapData soapdata = new SoapData("http://www.vendor.example/GetStationMatrixData", "GetStationMatrixData",
                "http://www.vendor.example/", url, request_soap1, this, 19716);
        soapdata.start();
        System.out.println("soapparamsget: " + url);
    }

    /**
     * Needs only the token and user id; its reply, under code 19714, fills the category spinner
     * and then calls doLogin4.
     */
    private void doLogin3() {
        mPocketBar.progressiveStart();
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        /*-----Call Api for Station Category List-----*/
        SoapObject Non_recurring_class = new SoapObject("http://www.vendor.example/",
                "GetStationCategoryList");
        Non_recurring_class.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        Non_recurring_class.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        SoapData soapdata = new SoapData("http://www.vendor.example/GetStationCategoryList", "GetStationCategoryList",
                "http://www.vendor.example/", url, Non_recurring_class, this, 19714);
        soapdata.start();
    }

    /**
     * Sends the current StationCategory with the label date; its reply, under code 19715, refills
     * the station spinner.
     */
    private void doLogin4() {
        mPocketBar.progressiveStart();
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        /*-----Call Api for Station List-----*/
        SoapObject Non_recurring_class = new SoapObject("http://www.vendor.example/",
                "GetStationList2");
        Date date1 = null;
        String str1 = ScheduleStationMatrix.date.getText().toString();
        SimpleDateFormat sdf1 = new SimpleDateFormat("EE MMM dd, yyyy");
        try {
            date1 = sdf1.parse(str1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        sdf1 = new SimpleDateFormat("MM/dd/yyyy");
        String newdate = sdf1.format(date1);
        System.out.println("jfkewsnfk:" + newdate);
        Non_recurring_class.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        Non_recurring_class.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        Non_recurring_class.addProperty("category", StationCategory);
        Non_recurring_class.addProperty("scheduleDateCalendar", newdate);
        SoapData soapdata = new SoapData("http://www.vendor.example/GetStationList2", "GetStationList2",
                "http://www.vendor.example/", url, Non_recurring_class, this, 19715);
        soapdata.start();
        System.out.println("soapParams: " + StationCategory + " " + newdate);
    }

    /**
     * mono is the request code given to SoapData. It is used as the message "what" so the handler
     * can tell the three calls apart. The response travels in the message, so a later reply cannot
     * replace it before the handler runs.
     */
    @Override
    public void onSoapResponse(SoapObject response, int mono) {
        mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + response);
        System.out.println("soap response: " + response);
        // obtainMessage puts the request code in what and the reply in obj, so each reply keeps
        // its own object until it is handled.
        handler.sendMessage(handler.obtainMessage(mono, response));
    }

    /**
     * The exact message "No data found" gives a short toast; any other error opens an alert
     * dialog. If the fragment is detached, runOnUiThread drops the message.
     */
    @Override
    public void onSoapError(String error) {
        Log.e("SoapError", "SoapError" + error);

        // Ensure UI operations run on the UI thread
        runOnUiThread(() -> {
            if (error.equals("No data found")) {
                    Utils.show_Toast(mContext,""+error);
            } else {
                Utils.getAlertDialog(mContext, ""+error, new Handler()).show();
            }
        });

        mPocketBar.progressiveStop();
    }

    /**
     * Posts to the activity's UI thread only while attached; otherwise the action is dropped
     * without notice.
     */
    private void runOnUiThread(Runnable action) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(action);
        }
    }

    // Helper method to update RecyclerView visibility
    private void updateRecyclerViewVisibility() {
        // For example, a picked station with three rows shows the list and card and hides the
        // no-data text; a picked station with zero rows, or no pick yet, does the opposite.
        if (isStationSelected && !mList.isEmpty()) {
            rv1.setVisibility(View.VISIBLE);
            llClassDetails.setVisibility(View.VISIBLE);
            no_data.setVisibility(View.GONE);
        } else {
            rv1.setVisibility(View.GONE);
            llClassDetails.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * every reply branch below runs on that looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The reply object travels in the message, so it is copied here before the switch on
            // the request code.
            soapResponse = (SoapObject) msg.obj;
            switch (msg.what) {
                case 19714:
                    try {
                        // Category values go to CountryName, their texts to the spinner. The
                        // station list is then requested for the current category.
                        SoapObject object1 = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", object1.toString() + "");
                        SoapObject jsonobj1 = (SoapObject) object1.getProperty("DocumentElement");
                        Log.e("message", jsonobj1.toString() + "");

                        // Both lists are cleared first so that a reload replaces the entries
                        // instead of appending them; duplicate rows from the server are kept.
                        CountryName.clear();
                        CountryNameText.clear();
                        for (int i = 0; i < jsonobj1.getPropertyCount(); i++) {
                            SoapObject child = (SoapObject) jsonobj1.getProperty(i);
                            CountryNameText.add(child.getPropertyAsString("DisplayText"));
                            String Value = child.getPropertyAsString("Value");
                            System.out.println("just des:::: " + Value.toString());

                            CountryName.add(Value);
                            // The adapter wraps CountryNameText itself, so once the loop ends it
                            // shows every text; with zero rows no adapter is set and the spinner
                            // keeps its previous one.
                            country_Name.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, CountryNameText));
                        }
                        // Requests stations for StationCategory as it stands, which is the
                        // argument value until a category is picked.
                        doLogin4();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 19715:
                    try {
                        SoapObject object2 = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", object2.toString() + "");

                        // A diffgram whose text is "anyType{}" carries no rows; in that case the
                        // old station lists, adapter and country2 stay as they were.
                        if (!object2.toString().equalsIgnoreCase("anyType{}")) {
                            SoapObject jsonobj2 = (SoapObject) object2.getProperty("DocumentElement");
                            Log.e("message", jsonobj2.toString() + "");

                            CountryName2.clear();
                            CountryName2_vALUE.clear();

                            for (int i = 0; i < jsonobj2.getPropertyCount(); i++) {
                                SoapObject child = (SoapObject) jsonobj2.getProperty(i);
                                String displayText = child.getPropertyAsString("DisplayText");
                                String value = child.getPropertyAsString("Value");
                                Log.d("StationList", "Station: " + displayText + " | Value: " + value);
                                CountryName2.add(displayText);
                                CountryName2_vALUE.add(value);
                            }

                            // Update spinner adapter
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                            android.R.layout.simple_spinner_dropdown_item,
                            CountryName2);
                            country_Name2.setAdapter(adapter);

                    // Reset the selected station so the user must pick one
                    country2 = "";
                    Log.d("SelectedStation", "Station list loaded. Waiting for user selection...");
                        } else {
                            Log.w("WS_GetStationList", "No station list returned (anyType{})");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 19716:
                    try {
                        SoapObject object3 = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("SoapResponse", "Diffgram: " + object3.toString());
                
                        // Cleared before checking for DocumentElement, so a reply without rows
                        // leaves an empty list and the no-data text is shown.
                        mList.clear();
                
                        if (object3.hasProperty("DocumentElement")) {
                            SoapObject jsonobj3 = (SoapObject) object3.getProperty("DocumentElement");
                            Log.e("SoapResponse", "DocumentElement: " + jsonobj3.toString());
                
                            for (int i = 0; i < jsonobj3.getPropertyCount(); i++) {
                                SoapObject child = (SoapObject) jsonobj3.getProperty(i);
                
                                // Extract properties and set empty string if property is missing
                                String Length = child.hasProperty("Length") ? child.getPropertyAsString("Length") : "";
                                String ActionText = child.hasProperty("ActionText") ? child.getPropertyAsString("ActionText") : "";
                                String ClassName = child.hasProperty("ClassName") ? child.getPropertyAsString("ClassName") : "";
                                String StationDisplayName = child.hasProperty("StationDisplayName") ? child.getPropertyAsString("StationDisplayName") : "";
                                String Tid = child.hasProperty("Tid") ? child.getPropertyAsString("Tid") : "";
                                String TidType = child.hasProperty("TidType") ? child.getPropertyAsString("TidType") : "";
                                String ScheduleDateTime = child.hasProperty("ScheduleDateTime") ? child.getPropertyAsString("ScheduleDateTime") : "";
                                String Time = child.hasProperty("Time") ? child.getPropertyAsString("Time") : "";
                                String ScheduleDateTimeEnd = child.hasProperty("ScheduleDateTimeEnd") ? child.getPropertyAsString("ScheduleDateTimeEnd") : "";
                                String subjectDesc = child.hasProperty("subjectDesc") ? child.getPropertyAsString("subjectDesc") : "";
                                String Location = child.hasProperty("Location") ? child.getPropertyAsString("Location") : "";
                                String Capacity = child.hasProperty("Capacity") ? child.getPropertyAsString("Capacity") : "";
                
                                // Takes the static ClassNameDisplay as it stands and null for the
                                // eleventh argument, and the other values from this row.
                                ScheduleStationMatrixModel model = new ScheduleStationMatrixModel(ClassNameDisplay, ClassName, Length, ActionText, Tid,
                                        TidType, ScheduleDateTime, Time, StationDisplayName,
                                        ScheduleDateTimeEnd, null, Capacity, subjectDesc);
                                // Location goes in through its setter rather than the constructor.
                                model.setLocation(Location);
                                mList.add(model);

                            }

                        }

                        // Notify the adapter that the data set has changed
                        mAdapter.notifyDataSetChanged();
                
                        // Update UI visibility based on whether valid data was retrieved
                        updateRecyclerViewVisibility();
                
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Visibility is still recomputed after a failure, from whatever mList
                        // holds at that point.
                        updateRecyclerViewVisibility();
                    }
                    break;

                default:
                    break;
            }
        }
    };

/**
 * Neither spinner is given this fragment as its listener in this class; each has its own anonymous
 * listener, so this method and onNothingSelected do nothing.
 */
@Override
public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
}

@Override
public void mCallback(String message) {
    // The message is not read; the matrix reloads with the current category, the last stored
    // station and the label's date.
    doLogin5();
}

@Override
public void onNothingSelected(AdapterView<?> parent) {
}

@Override
public void onClick(View v) {
    // Only the two date arrows register this fragment as their click listener; any other id
    // returns without action.
    int id = v.getId();
    if (id != R.id.decrement_date) {
        if (id == R.id.increment_date)
            incrementDate();
        return;
    }
    decrementDate();
}

}
