/*
 * Takes an email or username from the member and sends a password reset request over SOAP.
 * Pressing send checks the field and the network, shows a progress dialog and starts the request.
 * onSoapResponse stores the reply in soapResponse and posts its request code to handler.
 * handleMessage then reads the reset result and shows either a dialog that leads back or an error
 * alert. Errors from onSoapError are shown on the UI thread, and the field hides the keyboard when
 * it loses focus.
 */
package com.seltaro.fitness.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.seltaro.fitness.R;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;

import org.ksoap2.serialization.SoapObject;

public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener, SoapListener {
    public final String TAG = this.getClass().getSimpleName();

    private EditText email_forg;
    private TextView login;
    private Context cntx;
    /**
     * Progress dialog from Utils.showDialog, dismissed on the reply or on an error.
     */
    private Dialog dialog;

    Handler handler;
    SoapObject soapResponse;


    public ForgotPasswordActivity() {

        // Built at construction so replies can be posted back to the thread that created the
        // activity.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 19301:
                        // Relies on onSoapResponse having stored soapResponse before posting the
                        // message.
                        SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + diffgram.toString());
                        SoapObject documnetElement = (SoapObject) diffgram.getProperty("DocumentElement");
                        Log.e("message", "" + documnetElement.toString());
                        SoapObject table = (SoapObject) documnetElement.getProperty("tblResetPassword");
                        Log.e("message", "" + table.toString());
                        String message = table.getPropertyAsString("errorMessage");
                        String isDone = table.getPropertyAsString("isDone");
                        Log.e("message", "" + message);
                        // isDone is compared case-insensitively with "Yes". The errorMessage text
                        // is shown in both branches.
                        if (isDone.equalsIgnoreCase("Yes")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(ForgotPasswordActivity.this);
                            builder.setTitle("Message");
                            builder.setMessage(message);
                            // The dialog cannot be cancelled, so the member must press OK, which
                            // goes back to the previous screen.
                            builder.setCancelable(false);
                            builder.setIcon(android.R.drawable.ic_dialog_alert);
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onBackPressed();
                                }
                            });
                            builder.show();
                        } else {
                            Log.e("message", "" + message);
                            // On a failed reset the member stays on this screen and can try again.
                            Utils.getAlertDialog(ForgotPasswordActivity.this, message + "",
                                    new Handler()).show();
                        }

                        break;

                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Opens with the keyboard showing so the field can be typed into at once.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        cntx = this;
        init();
        setClickListeners();
    }

    private void init() {
        email_forg = (EditText) findViewById(R.id.con_email);
        email_forg.setHint("Enter your mail id");
        email_forg.setOnFocusChangeListener(new MyFocusChangeListener());
        login = (TextView) findViewById(R.id.send_confirmation);
    }

    private void setClickListeners() {
        login.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_confirmation:
                doLogin();
                break;
        }
    }



    private void doLogin() {
        String soapAction;
        String name = null;
        try {
            // A blank field or no network shows an alert and returns before any dialog or request
            // is started.
            if (email_forg.getText().toString().trim().length() == 0) {
                Utils.getAlertDialog(ForgotPasswordActivity.this, "Please enter a valid Email/Username.",
                        new Handler()).show();
                return;
            } else if (!Utils.isNetWorking(ForgotPasswordActivity.this)) {
                Utils.getAlertDialog(ForgotPasswordActivity.this, "No internet connection.",
                        new Handler()).show();
                return;
            }

            dialog = Utils.showDialog(this);
            name = email_forg.getText().toString().trim();
            UtilsNew.getPreferenceString(cntx, "url", "");
            // The endpoint is built from LoginActivity.URL_back plus Constants.BASE_URL.
            String URL = LoginActivity.URL_back + Constants.BASE_URL;


            String methodName = "forgotPassword";
            soapAction = "http://www.gymapi.example/" + methodName;
            SoapObject request = new SoapObject("http://www.gymapi.example/", methodName);
            // The trimmed entry is sent as "UserID", whether it is an email or a username.
            request.addProperty("UserID", name);


            new SoapData(soapAction, methodName, "http://www.gymapi.example/", URL, request, this, 19301).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSoapResponse(SoapObject response, int requestCode) {
        Utils.dismissDialog(dialog);
        Log.e("SoapResponse","SoapResponse"+response);
        // Must be assigned before the message is sent, because handleMessage reads the field
        // rather than the message.
        soapResponse=response;
        handler.sendEmptyMessage(requestCode);
    }

    @Override
    public void onSoapError(String errorMsg) {
        Log.e("SoapError","SoapError"+errorMsg);
        String error=errorMsg;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The exact text "No data found" gets a toast, and any other error gets an alert
                // dialog.
                if(error.equals("No data found")){
                    Utils.show_Toast(getApplicationContext(), error+"");
                }else {
                    Utils.getAlertDialog(ForgotPasswordActivity.this, error + "", new android.os.Handler()).show();
                }
            }
        });
        Utils.dismissDialog(dialog);
    }


    /**
     * Hides the soft keyboard for the field as soon as it loses focus.
     */
    private class MyFocusChangeListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                InputMethodManager imm = (InputMethodManager) getApplicationContext()
                        .getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }
}
