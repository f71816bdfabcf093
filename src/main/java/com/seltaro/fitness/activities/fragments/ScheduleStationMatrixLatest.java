/*
 * Shows a date label and a station schedule list, filled from SOAP replies that arrive through the
 * SoapListener callbacks. initViews sets up the progress bar, the date text and the RecyclerView.
 * doLogin40 sends a request tagged 19715, and onSoapResponse stores the reply in soapResponse and
 * posts its request code to handler. handleMessage then parses the stored reply by code: 19714
 * fills the first spinner list and chains into doLogin40, 19715 fills the second spinner with
 * parallel display and value lists, and 19716 builds the schedule rows for the adapter. Views and
 * context sit in static fields that onDestroyView and onDetach reset to null.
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
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.ScheduleStationMatrixAdapterLatest;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.GetStationCategoryList2Model;
import com.seltaro.fitness.model.ScheduleStationMatrixModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class ScheduleStationMatrixLatest extends Fragment implements View.OnClickListener, SoapListener, AdapterView.OnItemSelectedListener {

    /**
     * Static fields belong to the class rather than to one fragment instance, so onDestroyView and
     * onDetach reset them to null to stop them holding a destroyed view or a detached activity.
     */
    public static Context mContext;
    public static SoapData soapdata;
    public static TextView date, no_data;
    public static TextView heading;
    private View mView;
    public static RecyclerView rv1;
    public static RecyclerView.LayoutManager mLayoutManager;
    public static SmoothProgressBar mPocketBar;
    private Calendar calendar;
    public static ImageView decrement_date, increment_date;
    /**
     * These fields hold the date being shown. month is 0-based as in Calendar, so the formatting
     * code adds 1 before printing it.
     */
    private int year, month, day;
    private Spinner country_Name,country_Name2;
    ArrayList<String> CountryName = new ArrayList<>();
    ArrayList<String> CountryName2 = new ArrayList<>();
    /**
     * Holds each row's Value in the same order as the DisplayText entries in CountryName2, so one
     * spinner position indexes both lists.
     */
    ArrayList<String> CountryName2_vALUE = new ArrayList<>();
    String country;
    /**
     * Holds the last reply from onSoapResponse. handleMessage reads it from here because the
     * posted message carries only the request code.
     */
    SoapObject soapResponse;
    String country2;
    /**
     * Rows handed to the adapter. Case 19716 clears this list and refills it in place.
     */
    public static List<GetStationCategoryList2Model> mList = new ArrayList<>();
    /**
     * Set row by row while case 19716 parses. The values carry over between rows, which matters
     * when a row lacks ClassName.
     */
    public static String Action,ClassName,StationDisplayName,trainer,time,description,ClassNameDisplay;
    public static ScheduleStationMatrixAdapterLatest mAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored statically for preference lookups, dialogs and the layout manager, and cleared
        // again in onDetach.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_schedule_station_matrix_latest, container, false);
        initViews();
        return mView;
    }

    private void initViews() {
        // progress bar that is only visible while a request is running
        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
        // progressiveStart and progressiveStop, called around each request, trigger these
        // callbacks, and that is what shows and hides the bar.
        mPocketBar.setSmoothProgressDrawableCallbacks(new SmoothProgressDrawable.Callbacks() {
            public void onStop() {
                mPocketBar.setVisibility(View.INVISIBLE);
            }

            public void onStart() {
                mPocketBar.setVisibility(View.VISIBLE);
            }

        });

        //initialization TEXT VIEWS
        date = (TextView) mView.findViewById(R.id.date);

        decrement_date = (ImageView) mView.findViewById(R.id.decrement_date);
        increment_date = (ImageView) mView.findViewById(R.id.increment_date);
        decrement_date.setOnClickListener(this);
        increment_date.setOnClickListener(this);

        //initialize todays date
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // display current date in date TextView
        setDate();

        mLayoutManager = new LinearLayoutManager(mContext);
        rv1 = (RecyclerView) mView.findViewById(R.id.recyclerView);
        no_data = (TextView) mView.findViewById(R.id.no_data);
        // Item changes do not alter the RecyclerView's own size, so it can skip a full relayout on
        // updates.
        rv1.setHasFixedSize(true);
        rv1.setLayoutManager(mLayoutManager);
        rv1.setItemAnimator(new DefaultItemAnimator());



    }


    /**
     * Pads month and day to two digits to build an MM/dd/yyyy string, parses it back, and
     * reformats it as weekday, short month name, day and year. For example, month 2 and day 7 give
     * "03/07/" plus the year. If parsing fails, cal keeps the current time and that time is shown
     * instead.
     */
    private void setDate() {
        int monthNow = (month + 1);
        String s = "";
        if (monthNow < 10) {
            s = "0" + monthNow;
        } else
            s = "" + monthNow;
        String s1 = "";
        if (day < 10) {
            s1 = "0" + day;
        } else
            s1 = "" + day;

        String todaysDate = s + "/" + s1 + "/" + year;

        SimpleDateFormat inFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat monthParse = new SimpleDateFormat("EE MMM dd, yyyy");

        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(inFormat.parse(todaysDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        date.setText(monthParse.format(cal.getTime()));
    }

    private void incrementDate() {
        // add rolls over month and year boundaries, so the fields are read back from calendar
        // rather than incremented by hand. For example, the last day of a month becomes day 1 of
        // the next month.
        calendar.add(Calendar.DATE, 1);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // Same padding, parsing and reformatting as setDate, applied to the updated fields.
        int monthNow = (month + 1);
        String s = "";
        if (monthNow < 10) {
            s = "0" + monthNow;
        } else
            s = "" + monthNow;
        String s1 = "";
        if (day < 10) {
            s1 = "0" + day;
        } else
            s1 = "" + day;

        String todaysDate = s + "/" + s1 + "/" + year;

        SimpleDateFormat inFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat monthParse = new SimpleDateFormat("EE MMM dd, yyyy");

        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(inFormat.parse(todaysDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        date.setText(monthParse.format(cal.getTime()));
    }

    private void decrementDate() {
        // Stepping back from day 1 lands on the last day of the previous month, or of the previous
        // year in January, again read back from calendar.
        calendar.add(Calendar.DATE, -1);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        int monthNow = (month + 1);
        String s = "";
        if (monthNow < 10) {
            s = "0" + monthNow;
        } else
            s = "" + monthNow;
        String s1 = "";
        if (day < 10) {
            s1 = "0" + day;
        } else
            s1 = "" + day;

        String todaysDate = s + "/" + s1 + "/" + year;

        SimpleDateFormat inFormat = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat monthParse = new SimpleDateFormat("EE MMM dd, yyyy");

        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(inFormat.parse(todaysDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        date.setText(monthParse.format(cal.getTime()));
    }

    @Override
    public void onClick(View v) {
    }




    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These views are static, so without these resets they would keep the destroyed view
        // hierarchy reachable. SOAP callbacks that arrive later see null and skip their
        // progress-bar calls.
        date = null; no_data = null; heading = null; rv1 = null; mLayoutManager = null;
        mPocketBar = null; decrement_date = null; increment_date = null; mAdapter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The context is cleared when the fragment leaves its activity, after the view fields were
        // already reset.
        mContext = null;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {



    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /* call base class method */
    @Override
    public void onStart() {
        super.onStart();
    }




 private void doLogin40() {

        // Shows the progress bar through the callbacks set in initViews. onSoapResponse or
        // onSoapError stops it again.
        mPocketBar.progressiveStart();

     // The endpoint is the stored "url" preference with Constants.BASE_URL appended.
     String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        SoapObject soapParams = new SoapObject("http://soap-service.example/", "GetStationList2"); // namespace, method name

     // UserId comes from the same preferences store as the base url.
     soapParams.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        // This is a local variable, separate from the static soapdata field. Request code 19715
        // comes back in onSoapResponse and selects the matching handler case.
        SoapData soapdata = new SoapData("http://soap-service.example/GetStationList2", "GetStationList2", "http://soap-service.example/", url, soapParams, this, 19715);
        soapdata.start();

     System.out.println("soapParams: " + soapParams);

    }

    @Override
    public void onSoapResponse(SoapObject response, int reqCode) {

        // mPocketBar is null after onDestroyView, so a reply that arrives late skips the stop
        // call.
        if (mPocketBar != null) mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + response);
        System.out.println("soap response: " + response);
        soapResponse = response;
        // Only the code is posted, and handleMessage reads the payload from soapResponse. The
        // parsing and view updates therefore run on the handler's thread rather than on the
        // caller's.
        handler.sendEmptyMessage(reqCode);
    }

    @Override
    public void onSoapError(final String error) {
        Log.e("SoapError", "SoapError" + error);
        // The dialog and toast work is posted to the activity's UI thread. The helper drops it
        // when the fragment has no activity.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The "No data found" message gets a brief toast, and any other error gets a modal
                // alert.
                if (error.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + error);
                } else {
                    Utils.getAlertDialog(mContext, "" + error, new Handler()).show();
                }
            }
        });
        // Runs on the calling thread, outside the posted runnable.
        if (mPocketBar != null) mPocketBar.progressiveStop();
    }


    /**
     * Created with the no-argument constructor, so it delivers messages on the looper of the
     * thread that constructs the fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 19714:

                    try {
                        // Rows sit under diffgram, then DocumentElement. A reply lacking either
                        // level fails inside the try and is only logged.
                        SoapObject response = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + response.toString());
                        SoapObject itemSoapList = (SoapObject) response.getProperty("DocumentElement");
                        Log.e("message", "" + itemSoapList.toString());

                        for (int i = 0; i < itemSoapList.getPropertyCount(); ++i) {
                            SoapObject currency = (SoapObject) itemSoapList.getProperty(i);
                            String AttributeValue2 = currency.getPropertyAsString("DisplayText");
                            String AttributeValuevALUE = currency.getPropertyAsString("Value");

                            System.out.println("just des:::: "+ AttributeValue2.toString());
                            CountryName.add(AttributeValue2);
                            // The adapter is rebuilt for each row, so after the loop it covers the
                            // whole list.
                            country_Name.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item,CountryName));

                        }
                    // Runs only after parsing succeeds, and chains the station request with code
                    // 19715.
                    doLogin40();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 19715:

                    try {
                        // Both lists are cleared together so that index i in each one refers to
                        // the same row.
                        CountryName2.clear();
                        CountryName2_vALUE.clear();
                        SoapObject response = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + response.toString());
                        SoapObject itemSoapList = (SoapObject) response.getProperty("DocumentElement");
                        Log.e("message", "" + itemSoapList.toString());

                        for (int i = 0; i < itemSoapList.getPropertyCount(); ++i) {
                            SoapObject currency = (SoapObject) itemSoapList.getProperty(i);
                            String AttributeValue2 = currency.getPropertyAsString("DisplayText");
                            String AttributeValuevALUE = currency.getPropertyAsString("Value");

                            System.out.println("just des2:::: "+ AttributeValue2.toString());
                            CountryName2.add(AttributeValue2);
                            CountryName2_vALUE.add(AttributeValuevALUE);
                            country_Name2.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_dropdown_item,CountryName2));

                        }

                        // country takes the display text of the first spinner's selection.
                        // country2 takes the Value at the second spinner's selected position; for
                        // example, position 2 picks the third row's Value.
                        country = country_Name.getItemAtPosition(country_Name.getSelectedItemPosition()).toString();
                        country2 = CountryName2_vALUE.get(country_Name2.getSelectedItemPosition()).toString();

                        System.out.println("jhdbvk: "+ country2);

                    } catch (Exception e) {
                        // Unlike the other cases, failures here are rethrown and leave
                        // handleMessage instead of being logged.
                        throw new RuntimeException(e);
                    }
                    break;

                case 19716:

                    try {
                        SoapObject response = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + response.toString());
                        System.out.println("lopo:" + response.toString());
                        // A reply without DocumentElement is treated as empty and shows no_data
                        // instead of the list.
                        if (response.hasProperty("DocumentElement")) {
                            SoapObject itemSoapList = (SoapObject) response.getProperty("DocumentElement");
                            Log.e("message", "" + itemSoapList.toString());

                            // mList is cleared only when rows are present, so the previous
                            // contents remain when the else branch runs.
                            mList.clear();

                            for (int i = 0; i < itemSoapList.getPropertyCount(); ++i) {
                                SoapObject currency = (SoapObject) itemSoapList.getProperty(i);
                                Log.e("message", "" + currency.toString());

                                String temp_description = currency.getPropertyAsString("Length");
                                String temp_description2 = currency.getPropertyAsString("ActionText");

                                // ClassName is optional in the response
                                if (currency.hasProperty("ClassName")) {

                                    StationDisplayName = currency.getPropertyAsString("StationDisplayName");
                                    ClassName = currency.getPropertyAsString("ClassName");

                                } else {

                                    // Without ClassName, StationDisplayName is not read again
                                    // either, so it keeps its value from the previous row or from
                                    // an earlier reply.
                                    ClassName = "";

                                }
                                String Profile_Picture = currency.getPropertyAsString("Tid");
                                String Class_Date = currency.getPropertyAsString("TidType");
                                String Time = currency.getPropertyAsString("ScheduleDateTime");
                                String time = currency.getPropertyAsString("Time");
                                String Class_State_Date = currency.getPropertyAsString("TrackingNum");
                                String Max_Guests = currency.getPropertyAsString("ScheduleDateTimeEnd");
                                // Each row becomes its own station entry that wraps a one-item
                                // schedule list, so rows from the same station are not merged.
                                List<ScheduleStationMatrixModel> nestedList = new ArrayList<>();
                                nestedList.add(new ScheduleStationMatrixModel(ClassNameDisplay, ClassName, temp_description, temp_description2, Profile_Picture,
                                        Class_Date, Time, time, StationDisplayName, Max_Guests, null, null, null));
                                mList.add(new GetStationCategoryList2Model(StationDisplayName, Profile_Picture, nestedList));
                            }


                            // A new adapter is built over the refilled mList. Clearing the
                            // recycled view pool keeps view holders from the old adapter from
                            // being reused.
                            mAdapter = new ScheduleStationMatrixAdapterLatest(mList, mContext);
                            rv1.getRecycledViewPool().clear();
                            mAdapter.notifyDataSetChanged();
                            rv1.setVisibility(View.VISIBLE);
                            no_data.setVisibility(View.GONE);
                            rv1.setAdapter(mAdapter);
                        } else {
                            rv1.setVisibility(View.GONE);
                            no_data.setVisibility(View.VISIBLE);

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

    };


    /**
     * getActivity returns null once the fragment is detached, and in that case the runnable is
     * silently dropped.
     */
    private void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

}
