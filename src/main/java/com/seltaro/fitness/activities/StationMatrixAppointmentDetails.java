/*
 * Shows the details of a requested station appointment, taken from the launching Intent, lets the
 * user pick a service package, session type and workout length, and submits the booking over SOAP.
 * onCreate reads the extras, initViews wires the spinners and buttons, and getData fills the
 * labels and requests service packages (code 19717) and workout lengths (code 19745). Each reply
 * reaches onSoapResponse and is posted to the handler, which switches on the request code. A
 * package reply, or a new package choice, triggers the session-type request (code 19718). The add
 * button sends whatever the Value fields hold at that moment.
 */
package com.seltaro.fitness.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.textfield.TextInputEditText;
import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.fragments.RegisterForClassFragment;
import com.seltaro.fitness.activities.fragments.ViewScheduleFragment;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.UtilsNew;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.ksoap2.serialization.SoapObject;

public class StationMatrixAppointmentDetails extends AppCompatActivity implements AdapterView.OnItemSelectedListener, SoapListener {
    /**
     * Filled from the Intent extras in onCreate; the labels and every request read them, so they
     * must be set before initViews runs.
     */
    String date_only,Time,ScheduleTime,ClassName,Action,Tid,timee_only,TrackingNum,TidType;
    /**
     * Starts as the TimeLength extra, then is replaced by the length row flagged IsSelected or by
     * the user's pick, and is sent as TimeLength in the add request.
     */
    private String TimeLength;
    private TextView classes_txt,date_des_txt,time_des_txt,tainer_des_txt,tidtype;
    private TextView add_appointment,add_member,cancel_appointmewnt;
    FrameLayout frame_main;

    private Context mContext;
    private String date_des;
    private String time_des;
    private String tainer_des;
    private String date;
    private String time;
    private String classes;
    /**
     * we holds the Value of the chosen service package and is sent as TrackingNumber when session
     * types are requested.
     */
    private String we,we22;
    private String Classid;
     private Spinner country_Name,country_Name2,country_Name3;
    /**
     * Each entry is "Text///Value" for the package spinner; TrackingNumValue holds the same Values
     * in the same order.
     */
    ArrayList<String>CountryName = new ArrayList<String>();
    ArrayList<String> TrackingNumValue = new ArrayList<String>();
    /**
     * CountryName2 and SessionTypeValue, and CountryName3 and LengthValue, are kept index-aligned
     * so a spinner position maps straight to the Value sent.
     */
    ArrayList<String> CountryName2= new ArrayList<>();
    ArrayList<String> CountryName3= new ArrayList<>();
    ArrayList<String> SessionTypeValue = new ArrayList<>();
    ArrayList<String> LengthValue = new ArrayList<>();
    private ArrayList<String> mList1,mList2,mList3,mList4;
    private TextInputEditText special_instruction_value;
    private EditText apps_note;

    private String service_type;
    private String Service_Package;
    private String Session_Type;
    private String special_instructions;
    /**
     * Both are sent as servicePackages and sessionTypes by the add request; each defaults to the
     * first row of its reply until the user picks another.
     */
    private String ValueForServicePackages;
    private String ValueForSessionTypes;
    private String timenew;
    String country,country2,country3;

    /**
     * The last reply cast from the handler message; each branch parses it from its diffgram node
     * down.
     */
    SoapObject soapResponse;

    Bundle bundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_appointment_deatails_activity_new);

        // Keeps the keyboard closed when the screen opens even though it has a notes field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        mContext = StationMatrixAppointmentDetails.this;
        frame_main= findViewById(R.id.frame_main);

        Intent i = getIntent();
        date_only = i.getStringExtra("date_only");
        Tid = i.getStringExtra("Tid");
        ScheduleTime = i.getStringExtra("ScheduleTime");
        ClassName = i.getStringExtra("ClassName");
        Action = i.getStringExtra("Action");
        Time = i.getStringExtra("Time");
        timee_only = i.getStringExtra("timee_only");
        TrackingNum = i.getStringExtra("TrackingNum");
        TimeLength = i.getStringExtra("TimeLength");
        TidType = i.getStringExtra("TidType");

        System.out.println("Vlaues coming: "+ ClassName);


        // Runs after the extras are read, because it shows them and starts requests that send
        // them.
        initViews();
    }

    /**
     * Turns an "HHmm" string into 12-hour text by hand: "1430" gives "02:30 pm", "0005" gives
     * "12:05 am" and "0930" gives "09:30 am". Fewer than four characters throws
     * StringIndexOutOfBoundsException, and a non-numeric hour throws NumberFormatException.
     */
    public String getFinalTime(String time) {
        String finalTime, hour, min;
        // Only the first four characters count, so "143000" is read as 14 and 30.
        hour = time.substring(0, 2);
        min = time.substring(2, 4);
        // Hours 00 to 11 are morning, with 00 shown as 12. Every other hour falls to the pm
        // branch and is mapped through the chain below.
        if (Integer.valueOf(hour) >= 0 && Integer.valueOf(hour) < 12) {
            finalTime = (Integer.valueOf(hour) == 0 ? "12" : hour) + ":" + (min ) + " am";
        } else {
            if (hour.equalsIgnoreCase("12")) {
                hour = "12";
            } else if (hour.equalsIgnoreCase("13")) {
                hour = "01";
            } else if (hour.equalsIgnoreCase("14")) {
                hour = "02";
            } else if (hour.equalsIgnoreCase("15")) {
                hour = "03";
            } else if (hour.equalsIgnoreCase("16")) {
                hour = "04";
            } else if (hour.equalsIgnoreCase("17")) {
                hour = "05";
            } else if (hour.equalsIgnoreCase("18")) {
                hour = "06";
            } else if (hour.equalsIgnoreCase("19")) {
                hour = "07";
            } else if (hour.equalsIgnoreCase("20")) {
                hour = "08";
            } else if (hour.equalsIgnoreCase("21")) {
                hour = "09";
            } else if (hour.equalsIgnoreCase("22")) {
                hour = "10";
            } else if (hour.equalsIgnoreCase("23")) {
                hour = "11";
            } else if (hour.equalsIgnoreCase("24")) {
                hour = "12";
            } else {
                hour = "";
            }
            finalTime = hour + ":" + (min ) + " pm";
        }
        return finalTime;
    }

    private void initViews() {
        classes_txt= findViewById(R.id.class_d);
        date_des_txt = findViewById(R.id.date_des);
        time_des_txt = findViewById(R.id.time_a);
        tainer_des_txt = findViewById(R.id.trainer_des);

        country_Name = (Spinner) findViewById(R.id.service_package_appointment);
        country_Name2 = (Spinner) findViewById(R.id.session_type);
        country_Name3 = (Spinner) findViewById(R.id.length);

        // Choosing a package takes its Value, empties the session list and requests that package's
        // session types. Android spinners also report their first row once an adapter is set, so
        // this can fire without a tap.
        country_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {

                // entries are stored as "Text///Value"
                String[] items = CountryName.get(i).split ( "///" );

                // For "Gold///17" the split yields ["Gold", "17"] and we becomes "17".
                we = items[1].trim();
                ValueForServicePackages = we;
                // Clearing and notifying removes the old package's session rows, so none can be
                // picked while the new list loads.
                CountryName2.clear();
                if(country_Name2.getAdapter() !=null){
                    ((ArrayAdapter) country_Name2.getAdapter()).notifyDataSetChanged();
                }
                doLogin3();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        country_Name2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // The shown text is stored, and the chosen row's value is the one sent.
                country2 = country_Name2.getItemAtPosition(country_Name2.getSelectedItemPosition()).toString();
                ValueForSessionTypes = SessionTypeValue.get(i);

                System.out.println("DFFFT: "+ ValueForSessionTypes);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        country_Name3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // LengthValue shares positions with CountryName3, so the row index picks its
                // Value.
                String selected = LengthValue.get(position);
                // Holds the Value of the length entry picked; the list opens at the IsSelected row.
                TimeLength=selected;

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent){}
        });


        special_instruction_value = findViewById(R.id.special_instruction);
        add_appointment = findViewById(R.id.add_appointment_class);
        add_member = findViewById(R.id.add_member);

        // Passes every extra of this screen's Intent on to AddMemberActivity.
        add_member.setOnClickListener(view -> {
            Intent i = new Intent(getApplicationContext(), AddMemberActivity.class);
            i.putExtras(getIntent());
            startActivity(i);
        });

        cancel_appointmewnt = findViewById(R.id.back_to_schedule_class);

        // Refreshes the labels, reads the trimmed notes and sends the add request; its reply
        // arrives as code 19726.
        add_appointment.setOnClickListener(v -> {
            classes_txt.setText(ClassName);
            date_des_txt.setText(date_only);
            time_des_txt.setText(convertTo12Hr(Time));
            tainer_des_txt.setText(Tid);
            special_instructions = special_instruction_value.getText().toString().trim();
            doLogin();
        });
        cancel_appointmewnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // getData starts the package and length requests, then doLogin1 sends its own request with
        // code 19722.
        getData();
        doLogin1();

    }
    private void getData() {
        classes_txt.setText(ClassName);
        date_des_txt.setText(date_only);
        // Shows Time in 12-hour form through convertTo12Hr; if it cannot be parsed, the raw text
        // is shown.
        time_des_txt.setText(convertTo12Hr(Time));
        tainer_des_txt.setText(Tid);
        special_instructions = special_instruction_value.getText().toString().trim();
        doLogin4();
        dologin5();
    }
    /**
     * Builds the AddStationMatrixAppointment request from the extras, the chosen spinner Values,
     * the notes and TimeLength. The address is the stored "url" preference joined with
     * Constants.BASE_URL, and the token and UserId come from preferences.
     */
    private void doLogin() {

        String str_url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String str_name = "http://www.fitness-service.example/";
        String method_name = "AddStationMatrixAppointment";

        SoapObject request = new SoapObject(str_name,method_name);

        String HostId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId",HostId);
        request.addProperty("Action",Action);
        request.addProperty("requestedTid", Tid);
        // ClassName, not an id field, is what goes out as requestedClassId; doLogin4 does the
        // same.
        request.addProperty("requestedClassId", ClassName);
        request.addProperty("requestedTime", Time);
        request.addProperty("requestedDate", date_only);
        request.addProperty("servicePackages", ValueForServicePackages);
        request.addProperty("sessionTypes", ValueForSessionTypes);
        request.addProperty("notes", special_instructions);
        request.addProperty("TimeLength", TimeLength);
        // TidType is sent as the fixed value R, as in the length request.
        request.addProperty("TidType", "R");

        // The last argument is the code the handler matches for this reply, here 19726.
        SoapData mSoapData = new SoapData(str_name+method_name,method_name,"http://www.fitness-service.example/",str_url,request,StationMatrixAppointmentDetails.this,19726);
        mSoapData.start();

        System.out.println("ff: "+ request);

    }
    /**
     * Requests session types for the package Value in we; the reply, code 19718, refills the
     * session spinner.
     */
    private void doLogin3() {
        String str_url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String str_name = "http://www.fitness-service.example/";
        String method_name = "GetStationMatrixSessionTypes";
        SoapObject request22 = new SoapObject(str_name,method_name);
        request22.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request22.addProperty("TrackingNumber", we);
        request22.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        SoapData mSoapData22 = new SoapData(str_name+method_name,method_name,"http://www.fitness-service.example/",str_url,request22, StationMatrixAppointmentDetails.this,19718);
        mSoapData22.start();
    }

    /**
     * Requests the service packages for this trainer, class, date and time; the reply, code 19717,
     * fills the package spinner and starts the first session-type request.
     */
    private void doLogin4() {

        String str_url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String str_name = "http://www.fitness-service.example/";
        String method_name = "GetStationMatrixServicePackages";

        SoapObject request = new SoapObject(str_name,method_name);
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        request.addProperty("requestedTid",Tid);
        request.addProperty("requestedClassId",ClassName);
        request.addProperty("Date", date_only);
        request.addProperty("scheduleTime", Time);


        SoapData mSoapData = new SoapData(str_name+method_name,method_name,"http://www.fitness-service.example/",str_url,request,StationMatrixAppointmentDetails.this,19717);
        mSoapData.start();

    }

    /**
     * Length dropdown api logic
     */

    public void dologin5(){
        String str_url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String str_name = "http://www.fitness-service.example/";
        String method_name = "GetWorkoutLengthList";

String Token =     UtilsNew.getPreferenceString(mContext, "Token", "");
String UserId =    UtilsNew.getPreferenceString(mContext, "UserId", "");

String whoseTid =Tid;
String DateValue = date_only;
String TimeValue = Time;

// Logs only whether a token exists, never its value.
Log.e("WorkoutAPI", "Token present=" + !Token.isEmpty());
Log.e("WorkoutAPI", "UserId=" + UserId);
Log.e("WorkoutAPI", "Tid=" + Tid);
Log.e("WorkoutAPI", "Date=" + DateValue);
Log.e("WorkoutAPI", "Time=" + TimeValue);


        // Any empty or null input stops the request: with a null Tid the user sees "Missing
        // parameters", the length spinner stays empty and TimeLength keeps the Intent value.
        if (
                Token.isEmpty() || UserId.isEmpty() ||
                        whoseTid == null || whoseTid.isEmpty() ||
                        DateValue == null || DateValue.isEmpty() ||
                        TimeValue == null || TimeValue.isEmpty()
        ) {
            Toast.makeText(mContext, "Missing parameters", Toast.LENGTH_SHORT).show();
            return;
        }

        SoapObject request = new SoapObject(str_name,method_name);


        request.addProperty("sToken", Token);
        request.addProperty("UserId", UserId);
        request.addProperty("tidType","R");
        request.addProperty("tid", Tid);
        request.addProperty("date",DateValue);
        request.addProperty("time",TimeValue);

        SoapData mSoapData = new SoapData(str_name+method_name,method_name,"http://www.fitness-service.example/",str_url,request,StationMatrixAppointmentDetails.this,19745);
        mSoapData.start();

    }

    /**
     * Sends ServicePackageForRegisterClasses with InstructorId, Date, ClassId and ScheduledTime
     * taken from the fields tainer_des, date, Classid and time; its code is 19722.
     */
    private void doLogin1(){
        String str_url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String str_name = "http://www.fitness-service.example/";
        String method_name = "ServicePackageForRegisterClasses";

        SoapObject request = new SoapObject(str_name,method_name);
        String HostId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        UtilsNew.getPreferenceString(mContext, "AccessCode", "");
        request.addProperty("UserId", HostId);
        request.addProperty("InstructorId", tainer_des);
        request.addProperty("Date", date);
        request.addProperty("ClassId", Classid);
        request.addProperty("ScheduledTime", time);

        SoapData mSoapData = new SoapData(str_name+method_name,method_name,"http://www.fitness-service.example/",str_url,request,StationMatrixAppointmentDetails.this,19722);
        mSoapData.start();

    }

    /**
     * Requests session types for Service_Package, sending the user as CurrentUser; its code is
     * 19723.
     */
    private void doLogin2(){
        String str_url = UtilsNew.getPreferenceString(getApplicationContext(), "url", "") + Constants.BASE_URL;
        String str_name = "http://www.fitness-service.example/";
        String method_name = "SessionTypeByServicePackageForRegisterClasses";

        SoapObject request = new SoapObject(str_name,method_name);
        String HostId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("CurrentUser", HostId);
        request.addProperty("ServicePackageValue", Service_Package);

        SoapData mSoapData = new SoapData(str_name+method_name,method_name,"http://www.fitness-service.example/",str_url,request,StationMatrixAppointmentDetails.this,19723);
        mSoapData.start();


    }
    /**
     * Built while the activity is created on the main thread, so its messages run there and may
     * touch views. Each branch is picked by the request code in msg.what.
     */
    Handler handler = new Handler() {

        @SuppressLint("WrongConstant")
        @Override
        public void handleMessage(Message paramAnonymousMessage) {
            super.handleMessage(paramAnonymousMessage);
            soapResponse = (SoapObject) paramAnonymousMessage.obj;

            if (paramAnonymousMessage.what == 19717) {
                try {


                    // Every list reply is read the same way: diffgram, then DocumentElement, whose
                    // child rows each carry Text and Value.
                    SoapObject SObj = (SoapObject) soapResponse.getProperty("diffgram");
                    SoapObject obj = (SoapObject) SObj.getProperty("DocumentElement");
                    // Cleared first so a repeated reply does not append duplicate rows.
                    CountryName.clear();
                    TrackingNumValue.clear();

                    for(int i = 0; i < obj.getPropertyCount(); i++)
                    {
                        SoapObject pii = (SoapObject)obj.getProperty(i);
                        String Text = pii.getPropertyAsString("Text");
                        String Value= pii.getPropertyAsString("Value");
                        CountryName.add(Text +"///"+Value);
                        TrackingNumValue.add(Value);
                        // With rows (Gold, 17) and (Silver, 22), CountryName becomes ["Gold///17",
                        // "Silver///22"] and we and ValueForServicePackages start as "17".
                        if(i == 0 ){
                            ValueForServicePackages = Value;
                            we = ValueForServicePackages;
                        }
                    }

                    ArrayAdapter aa = new ArrayAdapter(getApplicationContext(), R.layout.multiline_spinner_dropdown_item, CountryName);

                    country_Name.setAdapter(aa);

                    // Session types for the default package are requested at once, without waiting
                    // for a pick.
                    doLogin3();

                } catch (Exception e) {
                    // A reply without the expected nodes lands here, and the spinner keeps its
                    // previous adapter.
                    e.printStackTrace();
                }

            }  else if (paramAnonymousMessage.what == 19718) {
                try {

                    SoapObject SObj = (SoapObject) soapResponse.getProperty("diffgram");
                    SoapObject obj = (SoapObject) SObj.getProperty("DocumentElement");
                    CountryName2.clear();
                    SessionTypeValue.clear();

                    for(int i = 0; i < obj.getPropertyCount(); i++)
                    {
                        SoapObject pii = (SoapObject)obj.getProperty(i);
                        String Text = pii.getPropertyAsString("Text");
                        String Value= pii.getPropertyAsString("Value");
                        // Names go to the spinner, and Values go to the parallel list read by the
                        // session listener.
                        CountryName2.add(Text);
                        SessionTypeValue.add(Value);

                        // The first row's Value is the default until a row is chosen.
                        if(i==0){
                            ValueForSessionTypes= Value;
                        }
                    }

                    ArrayAdapter aa = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, CountryName2);

                    country_Name2.setAdapter(aa);


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else if (paramAnonymousMessage.what == 19721) {

                SoapObject obj1 = (SoapObject) soapResponse.getProperty("diffgram");
                Log.e("message", "" + obj1.toString());
                SoapObject obj2 = (SoapObject) obj1.getProperty("DocumentElement");
                Log.e("message", "" + obj2.toString());
                SoapObject obj = (SoapObject) obj2.getProperty("tblRegisterClassesMemberAddSchedule");
                Log.e("message", "" + obj.toString());
                String message = obj.getPropertyAsString("Message");
                UtilsNew.showToast(mContext,message );
                RegisterForClassFragment.doLogin();
                Log.e("message", "" + message);

            }
                else if (paramAnonymousMessage.what == 19726) {

                    try {
                        SoapObject obj1 = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + obj1.toString());
                        SoapObject obj2 = (SoapObject) obj1.getProperty("DocumentElement");
                        Log.e("message", "" + obj2.toString());
                        // The add result is a single tblStationAppointment row carrying IsError
                        // and Error.
                        SoapObject obj = (SoapObject) obj2.getProperty("tblStationAppointment");
                        String is_error2 = obj.getPropertyAsString("IsError");
                        String Error2 = obj.getPropertyAsString("Error");
                    // Only "No", in any case, counts as success; any other value shows the Error
                    // text instead.
                    if (is_error2.equalsIgnoreCase("No")) {
                       // On success the network is checked before any fragment is shown; without
                       // it a settings alert appears and nothing else changes.
                       if (!NetworkUtil.isNetworkAvailable(mContext)) {
                           UtilsNew.showNetworkSettingAlert(mContext);
                           return;
                       }else{

                           frame_main.setVisibility(View.VISIBLE);

                           // The fragment's class name serves as both its tag and its back-stack
                           // name.
                           String tag = new ViewScheduleFragment().getClass().getName();
                           FragmentManager manager = getSupportFragmentManager();
                           // Popping to an existing back-stack entry reuses the schedule fragment.
                           // A new one is added with animations and a back-stack entry only when
                           // nothing was popped and none is already attached.
                           boolean fragmentPopped = manager.popBackStackImmediate(tag, 0);
                           boolean fragmentExist = false;
                           if (manager.findFragmentByTag(tag) != null) {
                               fragmentExist = manager.findFragmentByTag(tag).isAdded();
                           }
                           if (!fragmentPopped && !fragmentExist) {
                               FragmentTransaction transaction = manager.beginTransaction();
                               transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                               transaction.replace(R.id.frame_container, new ViewScheduleFragment(), tag).addToBackStack(tag).commit();
                           }
                       }

                    }else{
                       Toast.makeText(mContext, "" + Error2, Toast.LENGTH_SHORT).show();
                   }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                else if (paramAnonymousMessage.what == 19745) {

                    try {
                        // Both lists are cleared before parsing, so a repeated reply replaces the
                        // rows rather than adding to them.
                        CountryName3.clear();
                        LengthValue.clear();
                        int selectedRow = 0;

                        SoapObject soapCont = (SoapObject) soapResponse.getProperty("diffgram");
                        SoapObject soapObjs = (SoapObject) soapCont.getProperty("DocumentElement");

                        // For simple spinner
                        for (int i = 0; i < soapObjs.getPropertyCount(); i++) {

                            SoapObject pii = (SoapObject) soapObjs.getProperty(i);

                            // getSafeValue turns missing or empty fields into "", so a row without
                            // IsSelected is simply not selected.
                            String Text = getSafeValue(pii, "Text");
                            String Value = getSafeValue(pii, "Value");
                            String Selected = getSafeValue(pii, "IsSelected");

                            CountryName3.add(Text);
                            LengthValue.add(Value);

                            // The row flagged IsSelected sets the default length and the row the
                            // list opens at. If no row is flagged, the list opens at its first row.
                            if (Selected.equalsIgnoreCase("True")) {
                                TimeLength = Value;
                                selectedRow = i;
                            }

                            Log.e("WorkoutLength",
                                    "Text=" + Text +
                                            " Value=" + Value +
                                            " Selected=" + Selected);
                        }

                        ArrayAdapter aa = new ArrayAdapter(
                                StationMatrixAppointmentDetails.this,
                                android.R.layout.simple_spinner_dropdown_item,
                                CountryName3
                        );

                        country_Name3.setAdapter(aa);
                        // Setting the selection also fires the length listener, which writes the
                        // same Value back into TimeLength.
                        country_Name3.setSelection(selectedRow);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

        }
    };



        /**
         * The activity's own listener methods are empty; each spinner has its own listener set in
         * initViews.
         */
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Receives each reply with the code given to its SoapData and hands both to the handler, so
     * parsing and view updates happen on the main thread.
     */
    @Override
    public void onSoapResponse(SoapObject object, int method_id) {

        Log.e("SoapResponse", "SoapResponse" + object);
        // The response travels in the message, so a later reply cannot replace it before the
        // handler reads it.
        handler.sendMessage(handler.obtainMessage(method_id, object));
    }

    /**
     * Errors are logged, and the UI-thread block compares the message with "No data found".
     */
    @Override
    public void onSoapError(String msg) {
        Log.e("SoapError", "SoapError" + msg);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(msg.equals("No data found")){


                }
            }
        });
    }

    /**
     * After the default back handling closes this screen, a new MainActivity is started, so back
     * leads to a fresh main screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(i);
    }

    /**
     * Parses "HHmm" and formats it as "hh:mm a" in upper case: "1430" gives "02:30 PM". The AM/PM
     * marker comes from the default locale. Text that fails to parse, including null, is returned
     * as it came in.
     */
    private String convertTo12Hr(String time24) {
        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat("HHmm");
            SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");

            Date date = inputFormat.parse(time24);
            return outputFormat.format(date).toUpperCase();
        } catch (Exception e) {
            return time24;
        }
    }
    /**
     * Reads a property as text, giving "" when the value is null, when ksoap2 shows an empty
     * element as "anyType{}", or when the lookup throws. A row without IsSelected therefore yields
     * "" rather than an exception.
     */
    private String getSafeValue(SoapObject so, String key) {
        try {
            Object obj = so.getProperty(key);
            if (obj == null) return "";
            if (obj.toString().equalsIgnoreCase("anyType{}")) return "";
            return obj.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
