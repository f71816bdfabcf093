/*
 * Signs a member in through two SOAP calls. On creation it fetches a facility list into the
 * spinner, where each entry carries a server value, and the chosen entry's value becomes the
 * prefix of the login endpoint URL. Both requests go through SoapData with this activity as
 * listener. onSoapResponse stores the response in a field and posts the task code to the handler,
 * whose switch parses either the facility list or the login result. A successful login saves the
 * member details in preferences, opens the main screen or the password-reset screen, and finishes
 * this activity.
 */
package com.seltaro.fitness.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.CustomSpinnerLightAdapter3;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;

import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener,SoapListener,AdapterView.OnItemSelectedListener {
    private Context cntx;
    private Dialog dialog;
    /**
     * mList1, ar1 and ar2 are parallel lists: position n of each belongs to the same spinner row,
     * holding its display text, its server value and its selected flag.
     */
    private ArrayList<String> mList1;
    ArrayList<String>ar1=new ArrayList<>();
    ArrayList<String>ar2=new ArrayList<>();
    private Spinner sp1;
    private TextInputEditText username;
    private TextInputEditText et_password;
    private TextView login;
    private TextView privacy_policy;
    private TextView forgot_password;
    private TextView purchasenonmembership;
    /**
     * Holds the last SOAP response. onSoapResponse writes it and the handler reads it when it
     * processes the matching task code.
     */
    SoapObject soapResponse;
    /**
     * Static, so the chosen facility value outlives this activity. onItemSelected sets it, doLogin
     * uses it as the login URL prefix, and a successful login stores it in preferences.
     */
    public static String URL_back;
    public static String Selected;
    public static String saved_url;
    public final String TAG = getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_screen);
        // The keyboard is forced visible on start; MyFocusChangeListener hides it again when a
        // field loses focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        cntx = LoginActivity.this;
        init();
        setClickListeners();
    }

    private void init(){
        sp1 = findViewById(R.id.spinner_method);
        sp1.setOnItemSelectedListener(this);
        username = findViewById(R.id.username);
        et_password = findViewById(R.id.password);
        username.setOnFocusChangeListener( new MyFocusChangeListener());
        et_password.setOnFocusChangeListener( new MyFocusChangeListener());
        login = findViewById(R.id.login);
        privacy_policy=findViewById(R.id.privacy_policy);
        privacy_policy.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), PrivacyPolicyActivity.class));
        });
        forgot_password=findViewById(R.id.forgot_password);
        // The forgot-password link is hidden whenever the shared base URL contains "srcentre", and
        // shown otherwise.
        if(Constants.BASE_URL3.contains("srcentre")){
            forgot_password.setVisibility(View.GONE);
        }else {
            forgot_password.setVisibility(View.VISIBLE);
        }
        // The facility request goes out as soon as the views are bound, so the spinner fills
        // without any user action.
        doLogin2();

    }

    private void setClickListeners(){
        login.setOnClickListener(this);
        forgot_password.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.login:
                doLogin();
                break;
            case R.id.forgot_password:
                doLogin1();
                break;
        }

    }

    private void doLogin1(){
      startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

    // Loads the facility list shown in the spinner
    private void doLogin2(){
        String NAME_SPACE = "http://www.webservice.example/";
        String SOAP_ACTION = NAME_SPACE + "GetFacilityList";
        String METHOD_NAME = "GetFacilityList";
        String BASE_URL =Constants.BASE_URL3;
        SoapObject request2 = new SoapObject(NAME_SPACE, METHOD_NAME);
        // This task code comes back in onSoapResponse and selects the facility-list branch of the
        // handler.
        SoapData soapData = new SoapData(SOAP_ACTION, METHOD_NAME, NAME_SPACE, BASE_URL, request2, this, 0x4b2d);
        soapData.start();
    }
    /**
     * Checks the username, then the password, then connectivity, and shows an alert for the first
     * failure without sending anything. Because of trim(), whitespace-only input counts as empty.
     * When every check passes, it shows a progress dialog that onSoapResponse or onSoapError later
     * dismisses.
     */
    private void doLogin() {
        try{
        if (username.getText().toString().trim().length() == 0) {
            Utils.getAlertDialog(this, "Please enter a valid Email/Username.", new Handler()).show();
        } else if (et_password.getText().toString().trim().length() == 0) {
            Utils.getAlertDialog(this, "Please enter a valid Password.", new Handler()).show();
        } else if (!Utils.isNetWorking(this)) {
            Utils.getAlertDialog(this, "No internet connection.", new Handler()).show();
        } else {
                dialog = Utils.showDialog(this);
                String username1 = username.getText().toString().trim();
                String password = et_password.getText().toString().trim();
                // The endpoint is the selected facility value followed by Constants.BASE_URL, so
                // the login goes to whichever server the spinner currently points at.
                String Url = URL_back + Constants.BASE_URL;

                String NAMESPACE = "http://www.webservice.example/";
                String METHOD_NAME = "AuthenticateMemberLogin";
                String SOAP_ACTION = NAMESPACE + METHOD_NAME;
                String URL = Url;

                SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
                request.addProperty("UserId", username1);
                request.addProperty("UserPwd", password);
                // Task code 0x4b01 routes the reply to the login-result branch of the handler.
                SoapData soapData = new SoapData(SOAP_ACTION, METHOD_NAME, NAMESPACE, URL, request, this, 0x4b01);
                soapData.start();
                System.out.println("PRINT LINE1: "+soapData+"::"+soapResponse);
        }
    }catch(Exception e){
        e.printStackTrace();
    }
    }


    @Override
    public void onSoapResponse(SoapObject soapResponse, int taskCode) {
        // The progress dialog is dismissed before the hand-off, so it closes whatever the handler
        // then does.
        Utils.dismissDialog(dialog);
        Log.e("SoapResponse", "SoapResponse"+soapResponse);
        // The field must be set before the message is posted, because the handler reads the
        // response from here rather than from the message.
        this.soapResponse = soapResponse;
        handler.sendEmptyMessage(taskCode);
    }


    @Override
    public void onSoapError(String error) {
        Log.e("SoapError", "SoapError"+error);
        // The dialogs are built on the UI thread. "No data found" appears only as a toast; every
        // other error opens a modal alert.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (error.equals("No data found")) {
                    Utils.show_Toast(getApplicationContext(), error + "");
                } else {
                    Utils.getAlertDialog(LoginActivity.this, error + "", new Handler()).show();
                }
            }
        });
        Utils.dismissDialog(dialog);
    }

    /**
     * This handler is created while the activity is constructed on the main thread, so
     * handleMessage runs there and can touch views. msg.what is the task code that was passed to
     * SoapData.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0x4b01: {
                    // The login result sits at diffgram, then DocumentElement, then
                    // tblAuthenticateMemberLogin, as a single row.
                    SoapObject diffGram = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", diffGram.toString() + "");
                    SoapObject docElement = (SoapObject) diffGram.getProperty("DocumentElement");
                    Log.e("message", docElement.toString() + "");
                    SoapObject table2 = (SoapObject) docElement.getProperty("tblAuthenticateMemberLogin");
                    Log.e("message", table2.toString() + "");

                    String message = table2.getPropertyAsString("Message");
                    Log.e("message", message + "");

                    // Only this exact text counts as success; any other message is shown to the
                    // user as an alert.
                    if (message.equals("Login Success : Status OK")) {

                        // ksoap2 renders an empty element as the text anyType{}, so stripping it
                        // turns empty fields into empty strings.
                        String ResetPassword =  table2.getPropertyAsString("ResetPassword").replace("anyType{}", "");
                        String UserId = table2.getPropertyAsString("UserId").replace("anyType{}", "");
                        String LoginId = table2.getPropertyAsString("LoginId").replace("anyType{}", "");
                        String DisplayName = table2.getPropertyAsString("DisplayName").replace("anyType{}", "");
                        String Email = table2.getPropertyAsString("Email").replace("anyType{}", "");
                        String FirstName = table2.getPropertyAsString("FirstName").replace("anyType{}", "");
                        String LastName = table2.getPropertyAsString("LastName").replace("anyType{}", "");
                        String Type = table2.getPropertyAsString("Type").replace("anyType{}", "");
                        String TypeDisplay = table2.getPropertyAsString("TypeDisplay").replace("anyType{}", "");
                        String BarCodeImageURL = table2.getPropertyAsString("BarCodeImageURL").replace("anyType{}", "");
                        String AccessCode = table2.getPropertyAsString("AccessCode").replace("anyType{}", "");
                        String Token = table2.getPropertyAsString("Token").replace("anyType{}", "");

                        // The preference key UserId stores the LoginId column, not the UserId
                        // column.
                        UtilsNew.addPreferenceString(cntx, "UserId", LoginId);
                        UtilsNew.addPreferenceString(cntx, "URLLogin", URL_back);
                        UtilsNew.addPreferenceString(cntx, "BarCodeLogin", BarCodeImageURL);
                        // saved_url keeps whatever addPreferenceString returns for the url key.
                        saved_url= UtilsNew.addPreferenceString(getApplicationContext(), "url", URL_back);
                        UtilsNew.addPreferenceString(cntx, "FirstName", FirstName);
                        UtilsNew.addPreferenceString(cntx, "AccessCode", AccessCode);
                        UtilsNew.addPreferenceString(cntx, "Token", Token);
                        UtilsNew.addPreferenceString(cntx, "LastName", LastName);
                        UtilsNew.addPreferenceString(cntx, "BarCodeImageURL", BarCodeImageURL);
                        UtilsNew.addPreferenceBoolean(cntx, "formSubmitted", true);
                        // Any ResetPassword value other than "false" (ignoring case), including an
                        // empty one, leads to the reset screen. finish() removes the login form so
                        // that back does not return to it.
                        if(ResetPassword.equalsIgnoreCase("false")) {
                            Intent i = new Intent(LoginActivity.this, MainActivity.class);
                            i.putExtra("schedule", "");
                            startActivity(i);
                            finish();
                            Utils.animationForward(LoginActivity.this);
                        } else {
                            Intent i = new Intent(LoginActivity.this, ResetPasswordActivity.class);
                            startActivity(i);
                            finish();
                            Utils.animationForward(LoginActivity.this);
                        }
                    } else {
                        Log.e("message", message + "");
                        Utils.getAlertDialog(LoginActivity.this, message + "", new Handler()).show();
                    }
                    break;
                }
                // Each child of DocumentElement is one facility row with Text, Value and Selected
                // columns.
                case 0x4b2d:
                    try {
                        SoapObject diffGram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", diffGram.toString() + "");

                        SoapObject docElement = (SoapObject) diffGram.getProperty("DocumentElement");
                        Log.e("message", docElement.toString() + "");

                        mList1 = new ArrayList<String>();
                        int listCount = docElement.getPropertyCount();
                        int selectPosition=0;
                        for (int i = 0; i < listCount; i++) {
                            SoapObject table2 = (SoapObject) docElement.getProperty(i);
                            String Text = table2.getPropertyAsString("Text");
                            String Value = table2.getPropertyAsString("Value");
                            // This local Selected shadows the static field; the static is set only
                            // in onItemSelected.
                            String Selected = table2.getPropertyAsString("Selected");
                            mList1.add(Text);
                            // The last row flagged true wins (one further on for the copy put at
                            // index 0 below). With no row flagged, the spinner starts at position 0.
                            if(Selected.equalsIgnoreCase("true")){
                                selectPosition=i+1;
                            }
                                ar1.add(Value);
                                ar2.add(Selected);
                        }
                       // The first row is copied to the front of all three lists, shifting every
                       // position by one. For example, rows A, B, C with B flagged become A, A, B,
                       // C, and selectPosition 2 points at B. With no rows, get(0) throws and the
                       // catch below absorbs it, so the spinner gets no adapter.
                       mList1.add(0,mList1.get(0));
                        ar1.add(0,ar1.get(0));
                        ar2.add(0,ar2.get(0));
                        CustomSpinnerLightAdapter3 adt = new CustomSpinnerLightAdapter3(getApplicationContext(), 0, mList1,ar1,ar2);
                        sp1.setAdapter(adt);
                        sp1.setSelection(selectPosition);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    private class MyFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(final View v, boolean hasFocus) {
            if(!hasFocus) {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is hidden from the window of the field that just lost focus.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }



    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spinner_method:
                // These reads use the adapter position directly, so ar1 and ar2 must line up
                // one-to-one with the spinner rows, including the copied first row.
                URL_back=ar1.get(position);
                Selected=ar2.get(position);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
