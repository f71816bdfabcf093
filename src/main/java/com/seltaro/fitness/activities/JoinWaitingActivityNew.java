/*
 * Shows one scheduled class passed in through the intent and lets the member send a request to
 * join it through three SOAP calls. On creation the class details fill the text views, and a
 * service-package request (flag 19722) fills the first spinner. Choosing a package stores its
 * value, clears the session type and requests that package's session types (flag 19723), which
 * fill the second spinner. The join button sends the class, the chosen package and session type,
 * and the typed instructions (flag 19721). Every reply comes back through onSoapResponse and is
 * posted to handler under its flag, where it is parsed; the join reply shows the server's message,
 * calls the fragment's reload and closes the screen.
 */
package com.seltaro.fitness.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.CustomSpinnerLightAdapter;
import com.seltaro.fitness.activities.fragments.RegisterForClassFragment;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.TblClasses;

import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;

public class JoinWaitingActivityNew extends AppCompatActivity implements AdapterView.OnItemSelectedListener, SoapListener {
    private Context mContext;
    private EditText special_instruction_value;
    private Spinner sp2;
    private String Session_Type;
    private Spinner sp1;
    private String Service_Package;
    /**
     * date holds the full scheduled date as the requests send it, while date_des keeps only the
     * part shown on screen. time and time_des both hold the scheduled time, and timenew holds its
     * display text. tainer_des holds the instructor id, which is both shown and sent.
     */
    private String classes, special_instructions, date, time, date_des, tainer_des, time_des, service_type, Classid, ClassNAME, timenew;

    private TextView classes_txt, cancel_appointmewnt, add_appointment, time_des_txt, tainer_des_txt, date_des_txt;
    /**
     * mList1 and mList3 are parallel lists of package display texts and values from reply 19722,
     * so index i in one matches index i in the other. mList2 and mList4 pair session-type texts
     * and values from reply 19723 in the same way. Each reply replaces its pair with new lists.
     */
    private ArrayList<String> mList1;
    private ArrayList<String> mList2;
    private ArrayList<String> mList3;
    private ArrayList<String> mList4;
    private EditText apps_note;
    /**
     * Holds the last reply passed to onSoapResponse; the handler instead reads the reply carried
     * in each message, through a local variable of the same name.
     */
    SoapObject soapResponse;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.join_waiting_new_activity);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mContext = JoinWaitingActivityNew.this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            // The extras are expected to carry a TblClasses under model_value. If the bundle is
            // absent, every class field stays null and the text views are left empty.
            TblClasses modelValue = (TblClasses) extras.getSerializable("model_value");
            date = modelValue.getScheduledDate();
            // Only the text before the first space is shown; the unsplit string in date is what
            // the requests send.
            String[] modifiedDate = date.split(" ");
            date_des = modifiedDate[0];
            timenew = modelValue.getScheduledTimeDisplay();
            time_des = modelValue.getScheduledTime();
            tainer_des = modelValue.getInstructorId();
            Classid = modelValue.getClassId();
            time = modelValue.getScheduledTime();
            ClassNAME = modelValue.getClassIdDisplay();
        }
        initViews();
    }

    // Converts a "HHmm" 24-hour time into a 12-hour display string
    public String getFinalTime(String time) {

        // The input needs at least four characters, the first two of them digits, or substring or
        // Integer.valueOf throws. Example: "1430" gives h "14" and m "30", which matches the "14"
        // branch and returns "02:30 pm"; "0915" parses to 9, which falls between 1 and 11 and
        // gives "09:15 am".
        String time_a = time;
        String hours = "";
        String h = time_a.substring(0, 2);
        String m = time_a.substring(2, 4);

        // Only hours 1 to 11 reach am here. An hour of 00 fails this test and becomes 12 am
        // further down, and both 12 and 24 give 12 pm.
        if ((Integer.valueOf(h) > 0) && (Integer.valueOf(h) < 12)) {
            hours = h + ":" + m + " am";
        } else if (h.equalsIgnoreCase("13")) {
            hours = "01" + ":" + m + " pm";
        } else if (h.equalsIgnoreCase("14")) {
            hours = "02" + ":" + m + " pm";
        } else if (h.equalsIgnoreCase("15")) {
            hours = "03" + ":" + m + " pm";
        } else if (h.equalsIgnoreCase("16")) {
            hours = "04" + ":" + m + " pm";
        } else if (h.equalsIgnoreCase("17")) {
            hours = "05" + ":" + m + " pm";
        } else if (h.equalsIgnoreCase("18")) {
            hours = "06" + ":" + m + " pm";
        } else if (h.equalsIgnoreCase("19")) {
            hours = "07" + ":" + m + " pm";
        } else if (h.equalsIgnoreCase("20")) {
            hours = "08" + ":" + m + " pm";
        } else if (h.equalsIgnoreCase("21")) {
            hours = "09" + ":" + m + " pm";
        } else if (h.equalsIgnoreCase("22")) {
            hours = "10" + ":" + m + " pm";
        } else if (h.equalsIgnoreCase("23")) {
            hours = "11" + ":" + m + " pm";
        } else if (h.equalsIgnoreCase("24")) {
            hours = "12" + ":" + m + " pm";
        } else if (h.equalsIgnoreCase("12")) {
            hours = "12" + ":" + m + " pm";
        } else if (h.equalsIgnoreCase("00")) {
            hours = "12" + ":" + m + " am";
        } else {
            hours = ":" + m + " pm";
        }
        return hours;
    }

    private void initViews() {
        classes_txt = (TextView) findViewById(R.id.class_d);
        date_des_txt = (TextView) findViewById(R.id.date_des);
        time_des_txt = (TextView) findViewById(R.id.time_a);
        tainer_des_txt = (TextView) findViewById(R.id.trainer_des);
        sp1 = (Spinner) findViewById(R.id.service_package_appointment);
        sp2 = (Spinner) findViewById(R.id.session_type);
        // Both spinners share this activity as their listener, and onItemSelected tells them apart
        // by view id.
        sp1.setOnItemSelectedListener(this);
        sp2.setOnItemSelectedListener(this);
        special_instruction_value = (EditText) findViewById(R.id.special_instruction);
        add_appointment = (TextView) findViewById(R.id.join_appointment_class);
        cancel_appointmewnt = (TextView) findViewById(R.id.back_to_schedule_class);
        // The join request is sent only on this click, using whatever package and session type
        // have been selected by then.
        add_appointment.setOnClickListener(view -> doLogin());

        cancel_appointmewnt.setOnClickListener(view -> finish());
        // The text views are filled before the package request starts, so only the spinners wait
        // on the network.
        getData();
        doLogin1();
    }

    private void getData() {
        classes_txt.setText(ClassNAME);
        date_des_txt.setText(date_des);
        time_des_txt.setText(timenew);
        tainer_des_txt.setText(tainer_des);
        // This captures the instruction text at start-up, before the user can type anything, which
        // is why doLogin reads the field again before sending.
        special_instructions = special_instruction_value.getText().toString().trim();
    }

    private void doLogin() {
        // The service address is the stored url preference followed by Constants.BASE_URL; if that
        // preference is unset, only BASE_URL remains.
        String urldata = UtilsNew.getPreferenceString(getApplicationContext(), "url", "");
        String link = urldata + Constants.BASE_URL;
        SoapObject soapObject = new SoapObject("http://www.soapservice.example/", "JoinMailMemberAddSchedule");
        String userid = UtilsNew.getPreferenceString(mContext, "UserId", "");
        String token = UtilsNew.getPreferenceString(mContext, "Token", "");
        soapObject.addProperty("Token", token);
        soapObject.addProperty("UserId", userid);
        soapObject.addProperty("Date", date);
        soapObject.addProperty("ClassId", Classid);
        soapObject.addProperty("ScheduledTime", time);
        soapObject.addProperty("InstructorId", tainer_des);
        // These hold whatever the spinners last reported, so they are still null if the lists have
        // not loaded or no session type has been picked yet.
        soapObject.addProperty("ServicePackageValue", Service_Package);
        soapObject.addProperty("SessionTypeValue", Session_Type);
        special_instructions = special_instruction_value.getText().toString().trim();
        soapObject.addProperty("SpecialInstructions", special_instructions);

        // Flag 19721 routes the reply to the join case in handler.
        SoapData soapData = new SoapData("http://www.soapservice.example/" + "JoinMailMemberAddSchedule", "JoinMailMemberAddSchedule", "http://www.soapservice.example/", link, soapObject,
                this, 19721);
        soapData.start();

    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.service_package_appointment:
                // mList3 is read by the row id the spinner reports, so the adapter's ids must be
                // indexes into mList3.
                Service_Package = mList3.get((int) id);
                // Session types depend on the package, so a session type chosen for the old
                // package is dropped until sp2 reports a new one.
                Session_Type = null;
                doLogin2();
                break;
            case R.id.session_type:
                // This is the only place Session_Type is given a value. It is cleared when the
                // package changes and stays null until the session types from 19723 have loaded
                // and one is selected.
                Session_Type = mList4.get((int) id);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    private void doLogin1() {
        String urldata = UtilsNew.getPreferenceString(getApplicationContext(), "url", "");
        String link = urldata + Constants.BASE_URL;
        // Requests the packages offered for this class, instructor, date and time; flag 19722
        // makes the handler fill sp1 from the reply.
        SoapObject soapObject = new SoapObject("http://www.soapservice.example/", "ServicePackageForRegisterClasses");
        String userid = UtilsNew.getPreferenceString(mContext, "UserId", "");
        String access_code = UtilsNew.getPreferenceString(mContext, "AccessCode", "");
        String token = UtilsNew.getPreferenceString(mContext, "Token", "");
        soapObject.addProperty("Token", token);
        soapObject.addProperty("UserId", userid);
        soapObject.addProperty("InstructorId", tainer_des);
        soapObject.addProperty("Date", date);
        soapObject.addProperty("ClassId", Classid);
        soapObject.addProperty("ScheduledTime", time);

        SoapData soapData = new SoapData("http://www.soapservice.example/" + "ServicePackageForRegisterClasses"
                , "ServicePackageForRegisterClasses",
                "http://www.soapservice.example/", link, soapObject,
                this, 19722);

        soapData.start();
    }

    private void doLogin2() {
        String urldata = UtilsNew.getPreferenceString(getApplicationContext(), "url", "");
        String link = urldata + Constants.BASE_URL;
        // Asks for the session types of the selected package. Unlike the other two requests, this
        // one sends the user id under CurrentUser. Flag 19723 makes the handler fill sp2.
        SoapObject soapObject = new SoapObject("http://www.soapservice.example/", "SessionTypeByServicePackageForRegisterClasses");
        String userid = UtilsNew.getPreferenceString(mContext, "UserId", "");
        String token = UtilsNew.getPreferenceString(mContext, "Token", "");
        soapObject.addProperty("Token", token);
        soapObject.addProperty("CurrentUser", userid);
        soapObject.addProperty("ServicePackageValue", Service_Package);

        SoapData soapData = new SoapData("http://www.soapservice.example/" + "SessionTypeByServicePackageForRegisterClasses"
                , "SessionTypeByServicePackageForRegisterClasses",
                "http://www.soapservice.example/", link, soapObject,
                this, 19723);

        soapData.start();
    }

    @Override
    public void onSoapResponse(SoapObject response, int flag) {

        Log.e("SoapResponse", "SoapResponse" + response);
        // The response travels with its message, so each case reads the reply that carried its
        // flag.
        soapResponse = response;
        // obtainMessage puts the flag in what and the reply in obj, and handleMessage reads both
        // back.
        handler.sendMessage(handler.obtainMessage(flag, response));
    }

    @Override
    public void onSoapError(String msg) {
        Log.e("SoapError", "SoapError" + msg);
        // runOnUiThread runs the block on the main thread, where the toast and dialog are created.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The exact text "No data found" only gets a short toast; any other message opens
                // an alert dialog.
                if (msg.equals("No data found")) {
                    Utils.show_Toast(getApplicationContext(), "" + msg);
                } else {
                    Utils.getAlertDialog(mContext, "" + msg, new Handler()).show();
                }


            }
        });

    }

    /**
     * Because it is created as a field with no looper given, it binds to the thread that
     * constructs the activity, which is the main thread, so its cases can update the spinners and
     * views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage( Message msg ) {
            super.handleMessage(msg);
            SoapObject soapResponse = (SoapObject) msg.obj;
            switch (msg.what) {
                case 19722:
                    // Each reply is read as diffgram, then DocumentElement, then one child per
                    // row; the code expects every level to be present.
                    SoapObject soapObject = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + soapObject.toString());
                    SoapObject soapObject1 = (SoapObject) soapObject.getProperty("DocumentElement");
                    Log.e("message", "" + soapObject1.toString());
                    mList1 = null;
                    mList1 = new ArrayList<String>();
                    mList3 = null;
                    mList3 = new ArrayList<String>();
                    // Example: two rows give mList1 two display texts and mList3 their two values,
                    // at the same indexes.
                    for (int i = 0; i < soapObject1.getPropertyCount(); i++) {
                        SoapObject soapObject2 = (SoapObject) soapObject1.getProperty(i);
                        String appointMent_TypeText = soapObject2.getPropertyAsString("ServicePackageText");
                        String appointMent_TypeValue = soapObject2.getPropertyAsString("ServicePackageValue");
                        mList1.add(appointMent_TypeText);
                        mList3.add(appointMent_TypeValue);

                    }

                    CustomSpinnerLightAdapter appointmentAdapter = new CustomSpinnerLightAdapter(mContext, 0, mList1, mList3);
                    // Once the spinner is laid out with a non-empty adapter, it reports its first
                    // row as selected. Through onItemSelected, this starts the session-type
                    // request without a tap from the user.
                    sp1.setAdapter(appointmentAdapter);

                    break;


                case 19721:
                    SoapObject soapObject2 = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + soapObject2.toString());
                    SoapObject soapObject22 = (SoapObject) soapObject2.getProperty("DocumentElement");
                    Log.e("message", "" + soapObject22.toString());
                    // The join reply is read as a single row under
                    // tblJoinMailClassesMemberAddSchedule, and its Message text is shown exactly
                    // as received.
                    SoapObject soapObject3 = (SoapObject) soapObject22.getProperty("tblJoinMailClassesMemberAddSchedule");
                    Log.e("message", "" + soapObject3.toString());

                    String Message = soapObject3.getPropertyAsString("Message");

                    UtilsNew.showToast(mContext, Message);
                    // RegisterForClassFragment's static doLogin is called before this screen
                    // closes; onBackPressed then closes it with the slide-out animation.
                    RegisterForClassFragment.doLogin();
                    onBackPressed();
                    Log.e("message", "" + Message);

                    break;

                case 19723:
                    SoapObject soapObject4 = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + soapObject4.toString());
                    SoapObject soapObject5 = (SoapObject) soapObject4.getProperty("DocumentElement");
                    Log.e("message", "" + soapObject5.toString());
                    mList2 = null;
                    mList2 = new ArrayList<String>();
                    mList4 = null;
                    mList4 = new ArrayList<String>();
                    // The parsing is the same as in the package case; the rows fill mList2 with
                    // texts and mList4 with the values that onItemSelected reads.
                    for (int i = 0; i < soapObject5.getPropertyCount(); i++) {
                        SoapObject soapObject6 = (SoapObject) soapObject5.getProperty(i);
                        String session_TypeText = soapObject6.getPropertyAsString("SessionTypeText");
                        String session_TypeValue = soapObject6.getPropertyAsString("SessionTypeValue");
                        mList2.add(session_TypeText);
                        mList4.add(session_TypeValue);

                    }

                    CustomSpinnerLightAdapter appointment_Adapter = new CustomSpinnerLightAdapter(mContext, 0, mList2, mList4);
                    sp2.setAdapter(appointment_Adapter);

                    break;

            }

        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This is called after super so that the slide animation replaces the default exit
        // transition; the join reply also closes the screen through here.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

}
