/*
 * Shows one appointment slot taken from the ProviderModel extra, fills three spinners from a chain
 * of SOAP calls, and books the slot. Each request goes through SoapData with a mode number.
 * onSoapResponse stores the reply in soapResponse and posts the mode to handler, which parses it
 * on the main thread. The chain runs in order: doLogin1 (19706) loads packages and calls doLogin2
 * (19707) for lengths, which calls doLogin3 (19708) for session types; picking a different package
 * restarts at doLogin2. The spinners write the chosen values into ServicePackage, Length and
 * Trainer, which doLogin sends with mode 19705, and on success the schedule is refreshed and
 * ViewScheduleFragment is shown.
 */
package com.seltaro.fitness.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.CustomSpinnerLightAdapter;
import com.seltaro.fitness.activities.fragments.SchedulePTFragment;
import com.seltaro.fitness.activities.fragments.ViewScheduleFragment;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ProviderModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;
import java.util.Collections;

import org.ksoap2.serialization.SoapObject;

public class FullDetailPageActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, SoapListener {

    private TextView add_appointment, cancel_appointmewnt, apps_date, apps_time, apps_trainer, apps_lenght;
    private ImageView submit;
    private ArrayList<String> image_urls;
    public static SmoothProgressBar mPocketBar;
    FrameLayout frame_main;
    private ProgressDialog dialog;
    private EditText apps_note;
    /**
     * Three label/value pairs of lists, kept parallel by index: mList1/mList4 for service
     * packages, mList2/mList5 for lengths and mList3/mList6 for session types. The first list of
     * each pair gives the spinner text and the second is what a selection reads.
     */
    private ArrayList<String> mList1, mList2, mList3, mList4, mList5, mList6;
    private Spinner sp1, sp2, sp3;
    private Context mContext;

    private String notes;
    private String app_trainer;
    private String app_note;
    private String app_lenght;
    private String app_time;
    private String app_date;
    private String timenew;
    /**
     * Hold the values chosen in sp1, sp2 and sp3, which are sent as servicePackage, scheduleLength
     * and sessionTypes. The parse loops in handler also write row labels into them, so until a
     * spinner reports a selection each one holds the label of the last row parsed.
     */
    private String ServicePackage, Length, Trainer;
    /**
     * ServicePackageValue is the package whose lengths and session types were last requested, and
     * onItemSelected compares against it. LengthValue and TrainerValue are written only by the
     * parse loops.
     */
    private String ServicePackageValue, LengthValue, TrainerValue;
    private String IsSelected;

    /**
     * Latest SOAP reply, written by onSoapResponse and read by handler when the posted message is
     * handled, so it holds whichever reply arrived last at that moment.
     */
    SoapObject soapResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appointment_details);

        dialog = new ProgressDialog(FullDetailPageActivity.this);
        // The dialog stays up until the last spinner reply (mode 19708) or an error dismisses it.
        dialog.setCancelable(false);
        dialog.setMessage("Please Wait...");
        dialog.show();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        mContext = FullDetailPageActivity.this;
        mPocketBar = findViewById(R.id.pocketProgressBar);
        frame_main = findViewById(R.id.frame_main);
        // The bar is visible only while its animation runs, so the progressiveStart and
        // progressiveStop calls throughout also show and hide it.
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

        Bundle bundle = getIntent().getExtras();
        mPocketBar.progressiveStart();

        // Without extras the date, time and trainer fields stay null, and getData leaves the text
        // views empty.
        if (bundle != null) {
            ProviderModel model = (ProviderModel) bundle.getSerializable("model");
            // The date is the part of getTime before its first space; a value with no space is
            // used whole.
            app_date = model.getTime().split(" ")[0];
            // getDateT is read as an HHmm string: timenew is its 12-hour form for display, while
            // app_time keeps the raw value sent as requestedTime.
            timenew = getFinalTime(model.getDateT());
            app_time = model.getDateT();
            app_trainer = model.getTrainerId();

        }

        // initViews fills the views and starts the request chain, so it must run after the fields
        // above are set.
        initViews();
    }

    // Converts an "HHmm" time string into a 12-hour display string.
    public String getFinalTime(String mytime) {
        // Needs at least four characters with two leading digits. A shorter string throws
        // StringIndexOutOfBoundsException, and a non-numeric hour throws NumberFormatException;
        // characters after the fourth are ignored.
        String hour = mytime.substring(0, 2);
        String minute = mytime.substring(2, 4);
        // Hours 00 to 11 return here with their leading zero kept, 00 shown as 12.
        if (Integer.valueOf(hour) >= 0 && Integer.valueOf(hour) < 12) {
            // Example: "0905" gives "09:05 am" and "0015" gives "12:15 am".
            return (Integer.valueOf(hour) == 0 ? "12" : hour) + ":" + minute + " am";
        }
        // Hours 12 to 24 map through the chain below: "1430" gives "02:30 pm" and "2400" gives
        // "12:00 pm". An hour above 24 leaves newHour empty, so "2510" gives ":10 pm".
        String newHour = "";
        if (hour.equalsIgnoreCase("12")) {
            newHour = "12";
        } else if (hour.equalsIgnoreCase("13")) {
            newHour = "01";
        } else if (hour.equalsIgnoreCase("14")) {
            newHour = "02";
        } else if (hour.equalsIgnoreCase("15")) {
            newHour = "03";
        } else if (hour.equalsIgnoreCase("16")) {
            newHour = "04";
        } else if (hour.equalsIgnoreCase("17")) {
            newHour = "05";
        } else if (hour.equalsIgnoreCase("18")) {
            newHour = "06";
        } else if (hour.equalsIgnoreCase("19")) {
            newHour = "07";
        } else if (hour.equalsIgnoreCase("20")) {
            newHour = "08";
        } else if (hour.equalsIgnoreCase("21")) {
            newHour = "09";
        } else if (hour.equalsIgnoreCase("22")) {
            newHour = "10";
        } else if (hour.equalsIgnoreCase("23")) {
            newHour = "11";
        } else if (hour.equalsIgnoreCase("24")) {
            newHour = "12";
        }

        return newHour + ":" + minute + " pm";
    }

    private void initViews() {
        apps_date = findViewById(R.id.datee);
        apps_time = findViewById(R.id.time_app);
        apps_trainer = findViewById(R.id.trainers);
        apps_note = findViewById(R.id.note_app);

        sp1 = findViewById(R.id.service_package);
        sp2 = findViewById(R.id.lengthh);
        sp3 = findViewById(R.id.session_type_new);
        // All three spinners share this activity as their listener, and onItemSelected tells them
        // apart by view id.
        sp1.setOnItemSelectedListener(this);
        sp2.setOnItemSelectedListener(this);
        sp3.setOnItemSelectedListener(this);

        add_appointment = findViewById(R.id.add_appointment);
        cancel_appointmewnt = findViewById(R.id.back_to_schedule);

        add_appointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping add sends the booking request with mode 19705.
                doLogin();
            }
        });

        cancel_appointmewnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes this screen and does not go through onBackPressed, so
                // MainActivity is not started.
                finish();
            }
        });

        // getData runs first so the labels are filled; doLogin1 then starts the 19706, 19707,
        // 19708 chain that fills the spinners.
        getData();
        doLogin1();
    }


    private void getData() {
        apps_date.setText(app_date);
        apps_time.setText(timenew);
        apps_trainer.setText(app_trainer);
        // notes is taken from the note field at this moment, and doLogin calls getData again so
        // the text typed before tapping add is what gets sent.
        notes = apps_note.getText().toString();

    }

    private void doLogin() {
        mPocketBar.progressiveStart();
        getData();

        // The endpoint is the stored "url" preference with Constants.BASE_URL appended; an unset
        // preference leaves only BASE_URL.
        String url = UtilsNew.getPreferenceString(FullDetailPageActivity.this, "url", "") + Constants.BASE_URL;
        SoapObject request = new SoapObject("http://www.fitnessservice.example/", "Addapointment");
        String usserid = UtilsNew.getPreferenceString(FullDetailPageActivity.this, "UserId", "");
        String sToken = UtilsNew.getPreferenceString(FullDetailPageActivity.this, "Token", "");
        request.addProperty("sToken", sToken);
        request.addProperty("UserId", usserid);
        // requestedTime carries the raw HHmm value, not the 12-hour text shown. scheduleLength,
        // servicePackage and sessionTypes take whatever was last written into Length,
        // ServicePackage and Trainer.
        request.addProperty("requestedDate", app_date);
        request.addProperty("requestedTime", app_time);
        request.addProperty("requestedTid", app_trainer);
        request.addProperty("notes", notes);
        request.addProperty("scheduleLength", Length);
        request.addProperty("servicePackage", ServicePackage);
        request.addProperty("sessionTypes", Trainer);

        SoapData call = new SoapData("http://www.fitnessservice.example/Addapointment",
                "Addapointment", "http://www.fitnessservice.example/", url, request, FullDetailPageActivity.this
                , 19705);
        // The reply comes back through onSoapResponse with mode 19705, or through onSoapError.
        call.start();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The row id, cast to int, indexes the value list that parallels the spinner's labels, so
        // these fields receive values rather than labels.
        switch (parent.getId()) {

            case R.id.service_package:
                ServicePackage = mList4.get((int) id);
                // Lengths and session types are asked again for another package picked.
                if (!ServicePackage.equals(ServicePackageValue)) {
                    // Stored before the call because doLogin2 sends ServicePackageValue as
                    // trackingNumber. Example: after a 19706 reply ServicePackageValue already
                    // equals mList4.get(0), so a first selection of row 0 matches and nothing is
                    // sent; picking row 1 differs and calls doLogin2.
                    ServicePackageValue = ServicePackage;
                    doLogin2();
                }
                break;
            case R.id.lengthh:
                Length = mList5.get((int) id);
                break;
            case R.id.session_type_new:
                Trainer = mList6.get((int) id);
                break;

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Requests the service packages for the trainer and the stored access code. The 19706 reply
     * fills sp1 and continues the chain with doLogin2.
     */
    private void doLogin1() {
        mPocketBar.progressiveStart();

        String url = UtilsNew.getPreferenceString(FullDetailPageActivity.this, "url", "") + Constants.BASE_URL;
        SoapObject request = new SoapObject("http://www.fitnessservice.example/", "GetServicePackageForSchdulePT");
        String usserid = UtilsNew.getPreferenceString(FullDetailPageActivity.this, "UserId", "");
        String accesss = UtilsNew.getPreferenceString(FullDetailPageActivity.this, "AccessCode", "");
        String stoken = UtilsNew.getPreferenceString(FullDetailPageActivity.this, "Token", "");

        request.addProperty("sToken", stoken);
        request.addProperty("passTid", app_trainer);
        request.addProperty("requestedAccessCode", accesss);

        SoapData call = new SoapData("http://www.fitnessservice.example/GetServicePackageForSchdulePT",
                "GetServicePackageForSchdulePT", "http://www.fitnessservice.example/", url, request, FullDetailPageActivity.this
                , 19706);
        call.start();
    }

    /**
     * Requests lengths for the trainer and the package in ServicePackageValue. The 19707 reply
     * fills sp2 and calls doLogin3.
     */
    private void doLogin2() {
        mPocketBar.progressiveStart();

        String url = UtilsNew.getPreferenceString(FullDetailPageActivity.this, "url", "") + Constants.BASE_URL;
        SoapObject request = new SoapObject("http://www.fitnessservice.example/", "GetTimeLengthForSchdulePT");
        String usserid = UtilsNew.getPreferenceString(FullDetailPageActivity.this, "UserId", "");
        String accesss = UtilsNew.getPreferenceString(FullDetailPageActivity.this, "AccessCode", "");
        String stoken = UtilsNew.getPreferenceString(FullDetailPageActivity.this, "Token", "");
        request.addProperty("sToken", stoken);
        request.addProperty("passTid", app_trainer);
        request.addProperty("trackingNumber", ServicePackageValue);

        SoapData call = new SoapData("http://www.fitnessservice.example/GetTimeLengthForSchdulePT",
                "GetTimeLengthForSchdulePT", "http://www.fitnessservice.example/", url, request, FullDetailPageActivity.this
                , 19707);
        call.start();
    }

    /**
     * Requests session types for the same trainer and package. The 19708 reply fills sp3,
     * dismisses the wait dialog and ends the chain.
     */
    private void doLogin3() {
        mPocketBar.progressiveStart();

        String url = UtilsNew.getPreferenceString(FullDetailPageActivity.this, "url", "") + Constants.BASE_URL;
        SoapObject request = new SoapObject("http://www.fitnessservice.example/", "GetSessionTypeForSchdulePT");
        String usserid = UtilsNew.getPreferenceString(FullDetailPageActivity.this, "UserId", "");
        String accesss = UtilsNew.getPreferenceString(FullDetailPageActivity.this, "AccessCode", "");
        String stoken = UtilsNew.getPreferenceString(FullDetailPageActivity.this, "Token", "");
        request.addProperty("sToken", stoken);
        request.addProperty("passTid", app_trainer);
        request.addProperty("trackingNumber", ServicePackageValue);

        SoapData call = new SoapData("http://www.fitnessservice.example/GetSessionTypeForSchdulePT",
                "GetSessionTypeForSchdulePT", "http://www.fitnessservice.example/", url, request, FullDetailPageActivity.this
                , 19708);
        call.start();
    }

    @Override
    public void onSoapResponse(SoapObject response, int mode) {
        mPocketBar.progressiveStop();

        Log.e("SoapResponse", "SoapResponse" + response);
        soapResponse = response;
        // Parsing and view updates are handed to handler by posting the mode as the message's
        // what. soapResponse must be set first because the handler reads the field, not the
        // message.
        handler.sendEmptyMessage(mode);

    }

    @Override
    public void onSoapError(final String error) {

        Log.e("SoapError", "SoapError" + error);

        // The dismissal and messages run on the UI thread. The failed step never calls the next
        // request, so the later spinners in the chain stay unfilled.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                // The exact text "No data found" is shown as a toast; any other error gets an
                // alert dialog.
                if (error.equals("No data found")) {
                    Utils.show_Toast(getApplicationContext(), error + "");
                } else {
                    Utils.getAlertDialog(mContext, error + "", new Handler()).show();
                }
            }
        });
        mPocketBar.progressiveStop();
    }

    /**
     * Parses replies by mode. Each case walks diffgram and then DocumentElement before reading
     * rows, and the three spinner cases each start the next request in the chain.
     */
    Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SoapObject result;
            switch (msg.what) {
                case 19705:
                    mPocketBar.progressiveStop();
                    SoapObject response = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + response.toString());
                    response = (SoapObject) response.getProperty("DocumentElement");
                    Log.e("message", "" + response.toString());
                    response = (SoapObject) response.getProperty("tblAddApointment");
                    Log.e("message", "" + response.toString());

                    // A DisplayError other than NODATA refuses the booking: it is shown and this
                    // screen stays.
                    String errorr = response.getPropertyAsString("DisplayError");
                    // "anyType{}" is the text ksoap2 gives for an empty element, so both it and
                    // NODATA mean no error.
                    if (!errorr.equalsIgnoreCase("NODATA") && !errorr.equalsIgnoreCase("anyType{}")) {
                        Utils.getAlertDialog(mContext, errorr + "", new Handler()).show();
                        break;
                    }

                    // The static list in SchedulePTFragment is cleared and reloaded so the
                    // schedule includes the new booking.
                    SchedulePTFragment.mList.clear();
                    SchedulePTFragment.doLogin();

                    if (NetworkUtil.isNetworkAvailable(mContext)) {
                        frame_main.setVisibility(View.VISIBLE);
                        ViewScheduleFragment fragment = new ViewScheduleFragment();
                        String backStateName = fragment.getClass().getName();
                        FragmentManager manager = getSupportFragmentManager();
                        // If a ViewScheduleFragment entry is already on the back stack, popping to
                        // it (flag 0 keeps that entry) shows it instead of adding another. A
                        // fragment found by tag that is still added also blocks a new one.
                        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
                        boolean fragmentExistence = false;
                        if (manager.findFragmentByTag(backStateName) != null) {
                            fragmentExistence = manager.findFragmentByTag(backStateName).isAdded();
                        }

                        if (!fragmentPopped && !fragmentExistence) {
                            FragmentTransaction transaction = manager.beginTransaction();
                            transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                            // The fragment is added under its class name as both tag and
                            // back-stack name, which is what the two checks above look for.
                            transaction.replace(R.id.frame_container, new ViewScheduleFragment(), backStateName).addToBackStack(backStateName).commit();
                        }
                    } else {
                        // Without a network the schedule view is not shown, and the settings
                        // prompt appears instead.
                        UtilsNew.showNetworkSettingAlert(FullDetailPageActivity.this.mContext);
                    }

                    Log.e("message", "" + errorr);


                    break;
                case 19706:
                    mPocketBar.progressiveStop();

                    response = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + response.toString());
                    response = (SoapObject) response.getProperty("DocumentElement");
                    Log.e("message", "" + response.toString());
                    // Fresh lists replace the old ones, so a repeated reply does not append to
                    // stale rows.
                    mList1 = null;
                    mList1 = new ArrayList<>();
                    mList4 = null;
                    mList4 = new ArrayList<>();

                    // Each pass overwrites ServicePackage and ServicePackageValue; after the loop
                    // the value is set to the package shown first, the one the lengths are for.
                    for (int j = 0; j < response.getPropertyCount(); j++) {
                        result = (SoapObject) response.getProperty(j);
                        ServicePackage = result.getPropertyAsString("ServicePackageText");
                        if (ServicePackage.equalsIgnoreCase("anyType{}")) {
                            ServicePackage = "";
                        }
                        ServicePackageValue = result.getPropertyAsString("ServicePackageValue");
                        // Each label goes in at its sorted place and its value at the same index.
                        int at = Collections.binarySearch(mList1, ServicePackage);
                        // binarySearch returns -(insertion point) - 1 when the label is missing,
                        // so this recovers the insertion point. Example: rows Gold then Basic.
                        // Gold goes to 0; Basic is missing from [Gold], the search gives -1 and at
                        // becomes 0, so the result is [Basic, Gold] with the values moved alike. A
                        // duplicate label is found and inserted at its match's index.
                        at = at < 0 ? -at - 1 : at;
                        mList1.add(at, ServicePackage);
                        mList4.add(at, ServicePackageValue);

                    }

                    // An empty DocumentElement leaves mList4 empty, and this get(0) then throws
                    // IndexOutOfBoundsException.
                    ServicePackageValue = mList4.get(0);
                    CustomSpinnerLightAdapter customSpinnerAdapter1 = new CustomSpinnerLightAdapter(FullDetailPageActivity.this.mContext, 0, mList1, mList4);
                    sp1.setAdapter(customSpinnerAdapter1);

                    // Lengths are requested here directly rather than waiting for sp1 to report a
                    // selection.
                    doLogin2();
                    break;
                case 19707:
                    mPocketBar.progressiveStop();
                    response = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + response.toString());
                    response = (SoapObject) response.getProperty("DocumentElement");
                    Log.e("message", "" + response.toString());
                    mList2 = null;
                    mList2 = new ArrayList<>();
                    mList5 = null;
                    mList5 = new ArrayList<>();

                    for (int j = 0; j < response.getPropertyCount(); j++) {
                        result = (SoapObject) response.getProperty(j);

                        // Length rows reuse the ServicePackageText and ServicePackageValue element
                        // names and are kept in server order, unlike the sorted packages.
                        Length = result.getPropertyAsString("ServicePackageText");
                        LengthValue = result.getPropertyAsString("ServicePackageValue");
                        mList2.add(Length);
                        mList5.add(LengthValue);
                    }

                    CustomSpinnerLightAdapter customSpinnerAdapter = new CustomSpinnerLightAdapter(FullDetailPageActivity.this.mContext, 0, mList2, mList5);
                    sp2.setAdapter(customSpinnerAdapter);

                    // Session types are requested next, still for ServicePackageValue.
                    doLogin3();
                    break;

                case 19708:

                    // This is the last step of the chain, so the wait dialog shown in onCreate is
                    // dismissed here.
                    dialog.dismiss();
                    mPocketBar.progressiveStop();
                    response = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + response.toString());
                    response = (SoapObject) response.getProperty("DocumentElement");
                    Log.e("message", "" + response.toString());
                    mList3 = null;
                    mList3 = new ArrayList<>();
                    mList6 = null;
                    mList6 = new ArrayList<>();

                    for (int j = 0; j < response.getPropertyCount(); j++) {
                        result = (SoapObject) response.getProperty(j);
                        // Trainer here holds a session type label; once sp3 reports a selection it
                        // holds the chosen session type value instead.
                        Trainer = result.getPropertyAsString("ServicePackageText");
                        TrainerValue = result.getPropertyAsString("ServicePackageValue");
                        mList3.add(Trainer);
                        mList6.add(TrainerValue);
                    }
                    CustomSpinnerLightAdapter customSpinnerAdapter2 = new CustomSpinnerLightAdapter(FullDetailPageActivity.this.mContext, 0, mList3, mList6);
                    sp3.setAdapter(customSpinnerAdapter2);

                    break;


            }
        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling finishes this activity, MainActivity is started again.
        startActivity(new Intent(this, MainActivity.class));
    }
}
