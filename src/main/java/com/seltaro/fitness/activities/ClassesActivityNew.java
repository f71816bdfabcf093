/*
 * Shows a class passed in by the launching intent and books the signed-in member into it through
 * three chained SOAP calls. On create, the class details are shown and the service packages for
 * the class are requested. Picking a package requests its session types. The add button then sends
 * the booking with the chosen package, session type and instructions. Every reply goes through
 * onSoapResponse to handler, tagged with its request code, and handleMessage either fills the
 * matching spinner or shows the booking result and opens MainActivity.
 */
package com.seltaro.fitness.activities;

import android.app.AlertDialog;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.CustomSpinnerLightAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.TblClasses;

import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;

public class ClassesActivityNew extends AppCompatActivity implements AdapterView.OnItemSelectedListener, SoapListener {

    FrameLayout frame_main;
    ImageView backArrow;
    /**
     * Created in the constructor so it exists before onCreate sends the first request. Every SOAP
     * reply is routed through it by request code.
     */
    Handler handler;
    SoapObject soapResponse;
    /**
     * Shown once in onCreate. The first reply or error dismisses it, and later requests run
     * without it.
     */
    ProgressDialog progressBar;

    private TextView classes_txt, date_des_txt, time_des_txt, tainer_des_txt;
    /**
     * Service_Package and Session_Type stay null until a spinner row is picked. doLogin sends
     * whatever values they hold at that moment.
     */
    private String classes, date, time, tainer_des, date_des, time_des, timenew, special_instructions,Classid,ClassNAME,Session_Type,Service_Package,service_type;
    private Spinner sp1, sp2,sp3;
    private EditText special_instruction_value, apps_note;
    private TextView add_appointment, cancel_appointmewnt;
    private Context mContext;
    /**
     * mList1 holds package texts and mList3 the matching package values at the same indexes. Both
     * are rebuilt together from the doLogin1 reply.
     */
    private ArrayList<String> mList1;
    /**
     * mList2 holds session type texts and mList4 the matching values at the same indexes. Both are
     * rebuilt from each doLogin2 reply.
     */
    private ArrayList<String> mList2;
    private ArrayList<String> mList3;
    private ArrayList<String> mList4;
    Bundle bundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_appointment_details_activity);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        mContext = this;
        // The dialog cannot be cancelled, so it blocks the screen until the service-package reply
        // or an error dismisses it.
        progressBar=new ProgressDialog(ClassesActivityNew.this);
        progressBar.setCancelable(false);
        progressBar.setMessage("Please Wait ...");
        progressBar.show();
        // Without extras, the class fields stay null and nothing is read from the intent.
        if(getIntent().getExtras()!= null) {
            // The "model_value" extra must hold a TblClasses, or the cast throws.
            TblClasses appointment=(TblClasses) getIntent().getExtras().getSerializable("model_value");
            date = appointment.getScheduledDate();
            // Keeps only the text before the first space for display. A value with no space is
            // kept whole, while the full date is still what the requests send.
            date_des = date.split(" ")[0];
            // timenew is used only for display. time and time_des keep the raw "HHmm" value that
            // the requests send.
            timenew = getFinalTime(appointment.getScheduledTime());
            time_des = appointment.getScheduledTime();
            tainer_des =appointment.getInstructorId();
            Classid=appointment.getClassId();
            ClassNAME=appointment.getClassIdDisplay();
            time=appointment.getScheduledTime();

        }
        initViews();
    }



    // Converts an "HHmm" time into a 12-hour "hh:mm am/pm" display string.
    public String getFinalTime(String time){
        // Precondition: the first four characters must be digits in "HHmm" form. A shorter string
        // makes substring throw, and non-digits make Integer.valueOf throw.
        String finalTime="";
        String hours=time.substring(0,2);
        String minutes=time.substring(2,4);

        // Hours 00 to 11 get "am", with 00 shown as 12. Every other value falls through to the pm
        // mapping below.
        if(Integer.valueOf(hours)>=0 && Integer.valueOf(hours)<12)
            finalTime=(Integer.valueOf(hours)==0?"12":hours)+":"+minutes+" am";
        else{
            // Maps 12 to 23 onto 12-hour form, so "1745" becomes "05:45 pm" and "1200" becomes
            // "12:00 pm". "24" also gives 12 pm. Any other hour, such as "25", leaves the hour
            // empty and returns ":00 pm".
            if(hours.equalsIgnoreCase("12"))
                hours="12";
            else if(hours.equalsIgnoreCase("13"))
                hours="01";
            else  if(hours.equalsIgnoreCase("14"))
                hours="02";
            else if(hours.equalsIgnoreCase("15"))
                hours="03";
            else if(hours.equalsIgnoreCase("16"))
                hours="04";
            else if(hours.equalsIgnoreCase("17"))
                hours="05";
            else if(hours.equalsIgnoreCase("18"))
                hours="06";
            else if(hours.equalsIgnoreCase("19"))
                hours="07";
            else if(hours.equalsIgnoreCase("20"))
                hours="08";
            else if(hours.equalsIgnoreCase("21"))
                hours="09";
            else if(hours.equalsIgnoreCase("22"))
                hours="10";
            else if(hours.equalsIgnoreCase("23"))
                hours="11";
            else if(hours.equalsIgnoreCase("24"))
                hours="12";
            else
                hours="";
            finalTime=hours+":"+minutes+" pm";
        }

        return finalTime;
    }

    /**
     * Views must be bound before getData writes to them and before the doLogin1 reply fills sp1.
     * That is why the data calls come last.
     */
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
        add_appointment = (TextView) findViewById(R.id.add_appointment_class);
        cancel_appointmewnt = (TextView) findViewById(R.id.back_to_schedule_class);

        // Sends the booking with the current spinner picks and the current instruction text.
        add_appointment.setOnClickListener(view -> {
            doLogin();
        });
        cancel_appointmewnt.setOnClickListener(view -> {
            finish();
        });

        frame_main = (FrameLayout) findViewById(R.id.frame_main);
        backArrow = (ImageView) findViewById(R.id.backArrow);
        backArrow.setOnClickListener(view -> {
            onBackPressed();
        });

     getData();
     // Starts the chain: its reply fills sp1, and selecting a package then triggers the session
     // type request.
     doLogin1();
    }

    /**
     * Needs a network connection; otherwise only the network settings alert is shown. The
     * fragment's class name is used as both the transaction tag and the back stack name.
     */
    private void switchFragment(Fragment fragment) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            String tag = fragment.getClass().getName();
            FragmentManager fm = ((AppCompatActivity) mContext).getSupportFragmentManager();
            // With flags 0, this pops back to an existing back stack entry with this tag and
            // returns true if one was found.
            boolean fragmentPopped = fm.popBackStackImmediate(tag, 0);
            Fragment currentFragment = fm.findFragmentByTag(tag);
            boolean isAdded = false;
            if (currentFragment != null)
                isAdded = currentFragment.isAdded();
            // A new transaction is made only when the fragment was neither popped back to nor
            // already added. This keeps repeated calls from stacking copies of the same fragment.
            if (!fragmentPopped && !isAdded) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                // bundle is handed to the fragment as its arguments before it is attached.
                fragment.setArguments(bundle);
                ft.replace(R.id.frame_container, fragment, tag).addToBackStack(tag)
                        .commit();
            }
        } else {
            UtilsNew.showNetworkSettingAlert(mContext);
        }
    }

    /**
     * Copies the intent-derived values into the labels. The instruction text read here is read
     * again in doLogin, so later typing is still sent.
     */
    private void getData() {

        classes_txt.setText(ClassNAME);
        date_des_txt.setText(date_des);
        time_des_txt.setText(timenew);
        tainer_des_txt.setText(tainer_des);
        special_instructions = special_instruction_value.getText().toString().trim();
    }

    /**
     * Builds the booking request from the stored server url preference plus Constants.BASE_URL,
     * the saved token and user id, and the class fields. The reply comes back with code 19721.
     */
    private void doLogin() {
        String soapAction = "http://www.gymapi.example/RegisterClassesMemberAddSchedule";
        String methodName = "RegisterClassesMemberAddSchedule";

        String URL = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        SoapObject request = new SoapObject("http://www.gymapi.example/", methodName);
        String user_id = UtilsNew.getPreferenceString(mContext, "UserId", "");
        // Re-read at send time so the request carries what the member has typed since the screen
        // opened.
        special_instructions = special_instruction_value.getText().toString().trim();

        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", user_id);
        request.addProperty("Date", date);
        request.addProperty("ClassId", Classid);
        request.addProperty("ScheduledTime", time);
        request.addProperty("InstructorId", tainer_des);
        request.addProperty("ServicePackageValue", Service_Package);
        request.addProperty("SessionTypeValue", Session_Type);
        request.addProperty("SpecialInstructions", special_instructions);
        new SoapData(soapAction, methodName, "http://www.gymapi.example/", URL, request, this, 19721).start();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The row id, cast to int, indexes the value lists, so the adapter's ids must line up with
        // list positions.
        switch (parent.getId()) {
            case R.id.service_package_appointment:
                // A Spinner reports its first row once an adapter is set, so filling sp1 also
                // fetches the session types for the first package. Each later package pick fetches
                // them again.
                Service_Package = mList3.get((int) id);
                doLogin2();
                break;
            case R.id.session_type:

                // Only records the value. Nothing is sent until the add button is pressed.
                Session_Type = (String) mList4.get((int) id);
                break;

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


    /**
     * Asks for the service packages available for this class, instructor, date and time. The reply
     * comes back with code 19722.
     */
    private void doLogin1() {
        String soapAction = "http://www.gymapi.example/ServicePackageForRegisterClasses";
        String methodName = "ServicePackageForRegisterClasses";
        String URL = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        SoapObject request = new SoapObject("http://www.gymapi.example/", methodName);

        String user_id = UtilsNew.getPreferenceString(mContext, "UserId", "");
        UtilsNew.getPreferenceString(mContext, "AccessCode", "");

        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", user_id);
        request.addProperty("InstructorId", tainer_des);
        request.addProperty("Date", date);
        request.addProperty("ClassId", Classid);
        request.addProperty("ScheduledTime", time);
        new SoapData(soapAction, methodName, "http://www.gymapi.example/", URL, request, this,
                19722).start();
    }


    /**
     * Asks for the session types of the currently selected package. The user goes under the key
     * "CurrentUser" here rather than "UserId", and the reply comes back with code 19723.
     */
    private void doLogin2() {
        String soapAction = "http://www.gymapi.example/SessionTypeByServicePackageForRegisterClasses";
        String methodName = "SessionTypeByServicePackageForRegisterClasses";
        String URL = UtilsNew.getPreferenceString(getApplicationContext(), "url", "") + Constants.BASE_URL;

        SoapObject request = new SoapObject("http://www.gymapi.example/", methodName);
        String user_id = UtilsNew.getPreferenceString(mContext, "UserId", "");

        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("CurrentUser", user_id);
        request.addProperty("ServicePackageValue", Service_Package);

        new SoapData(soapAction, methodName, "http://www.gymapi.example/", URL, request, this,
                19723).start();
    }

    @Override
    public void onSoapResponse(SoapObject response, int requestCode) {
        Log.e("SoapResponse","SoapResponse"+response);
        handler.sendMessage(handler.obtainMessage(requestCode, response));
        progressBar.dismiss();
    }

    @Override
    public void onSoapError(String errorMsg) {
        Log.e("SoapError","SoapError"+errorMsg);
        String error=errorMsg;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(error.equals("No data found")){
                    Utils.show_Toast(getApplicationContext(), error+"");
                }else {
                    Utils.getAlertDialog(mContext, error + "", new android.os.Handler()).show();
                }
            }
        });
        progressBar.dismiss();
    }


    public ClassesActivityNew() {
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Each message replaces the shared soapResponse. Every case expects the reply as
                // diffgram, then DocumentElement, then rows.
                soapResponse = (SoapObject) msg.obj;
                switch (msg.what) {
                    case 19721:
                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message",""+diffgram.toString());
                        SoapObject documnetElement = (SoapObject) diffgram.getProperty("DocumentElement");
                        Log.e("message",""+documnetElement.toString());

                        // The booking reply holds one row. Its Message is shown as a toast, then
                        // MainActivity opens with "schedule" and the booked date, and finish
                        // removes this screen.
                        SoapObject table = (SoapObject) documnetElement.getProperty("tblRegisterClassesMemberAddSchedule");
                        Log.e("message",""+table.toString());
                        String message=table.getPropertyAsString("Message");
                        UtilsNew.showToast(mContext,message);
                        Intent intent=new Intent(ClassesActivityNew.this,MainActivity.class);
                        intent.putExtra("schedule","schedule");
                        intent.putExtra("date",date);
                        startActivity(intent);
                        finish();
                        Log.e("message",""+message);

                        break;

                    case 19722:
                        diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + diffgram.toString());

                        documnetElement = (SoapObject) diffgram.getProperty("DocumentElement");
                        Log.e("message", "" + documnetElement.toString());
                        mList1 = null;
                        mList1 = new ArrayList<String>();
                        mList3 = null;
                        mList3 = new ArrayList<String>();

                        // Each child of DocumentElement is one package row.
                        for (int i = 0; i < documnetElement.getPropertyCount(); i++) {
                            SoapObject table_earn_points = (SoapObject) documnetElement.getProperty(i);
                            String ServicePackageText = table_earn_points.getPropertyAsString("ServicePackageText");
                            String ServicePackageValue = table_earn_points.getPropertyAsString("ServicePackageValue");
                            String error_msg = table_earn_points.getPropertyAsString("errorMessage");
                            String isDone = table_earn_points.getPropertyAsString("isDone");

                            // A row whose isDone is present and not "true" shows its errorMessage
                            // in a dialog whose OK goes back. Rows with a null or "true" isDone
                            // are added, text and value together, so the indexes stay matched.
                            if (isDone != null && !isDone.equalsIgnoreCase("true")) {
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
                                alertDialogBuilder.setTitle("Message");
                                alertDialogBuilder.setMessage(error_msg);
                                alertDialogBuilder.setPositiveButton("OK", (dialog, which) -> onBackPressed());
                                android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                                alertDialog.show();
                            } else {
                                mList1.add(ServicePackageText);
                                mList3.add(ServicePackageValue);
                            }
                        }

                        // The adapter receives both lists: the texts to show and the values picked
                        // up in onItemSelected.
                        CustomSpinnerLightAdapter spinnerArrayAdapter = new CustomSpinnerLightAdapter(mContext, 0, mList1, mList3);
                        sp1.setAdapter(spinnerArrayAdapter);

                        break;

                    case 19723:
                        diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + diffgram.toString());

                        documnetElement = (SoapObject) diffgram.getProperty("DocumentElement");
                        Log.e("message", "" + documnetElement.toString());
                        mList2 = null;
                        mList2 = new ArrayList<String>();
                        mList4 = null;
                        mList4 = new ArrayList<String>();

                        // Session rows are added without an isDone check.
                        for (int i = 0; i < documnetElement.getPropertyCount(); i++) {
                            SoapObject table_earn_points = (SoapObject) documnetElement.getProperty(i);
                            String SessionTypeText = table_earn_points.getPropertyAsString("SessionTypeText");
                            String SessionTypeValue = table_earn_points.getPropertyAsString("SessionTypeValue");
                            mList2.add(SessionTypeText);
                            mList4.add(SessionTypeValue);
                        }
                        CustomSpinnerLightAdapter spinnerArrayAdapter2 = new CustomSpinnerLightAdapter(mContext, 0, mList2, mList4);
                        // Setting the adapter makes sp2 report its first row, so Session_Type gets
                        // a value without a manual pick.
                        sp2.setAdapter(spinnerArrayAdapter2);
                        break;

                }
            }
        };
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }


}
