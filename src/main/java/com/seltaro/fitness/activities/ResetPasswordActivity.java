/*
 * Takes two password entries, checks both on the device, then sends them to a SOAP service. A
 * click on the submit view runs doLogin, which validates, opens a progress dialog and starts
 * SoapData with request code 19377. The SoapListener callbacks dismiss that dialog. A response is
 * stored in soapResponse and its code posted to handler, which reads the result row and either
 * opens LoginActivity or shows the server's message. init must run after setContentView so the
 * views exist.
 */
package com.seltaro.fitness.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.View;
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

import java.nio.charset.StandardCharsets;

import org.ksoap2.serialization.SoapObject;

public class ResetPasswordActivity extends AppCompatActivity implements View.OnClickListener, SoapListener {
    public final String TAG = this.getClass().getSimpleName();

    private EditText old_password, new_password;
    private TextView login;

    private Context cntx;
    /**
     * Progress dialog opened just before the request starts; each SOAP callback dismisses it.
     */
    private Dialog dialog;
    /**
     * Written by onSoapResponse and read by handler when the message with the matching request
     * code arrives.
     */
    SoapObject soapResponse;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        cntx = this;
        init();
        setClickListeners();
    }

    private void init() {
        //Set Hint
        old_password = findViewById(R.id.password_old);
        old_password.setHint("Enter Password");
        new_password = findViewById(R.id.new_password);
        new_password.setHint("Confirm New Password");
        //Focus hide keyboard
        old_password.setOnFocusChangeListener(new MyFocusChangeListener());
        new_password.setOnFocusChangeListener(new MyFocusChangeListener());


        login = findViewById(R.id.submit_passw);
    }

    private void setClickListeners() {
        login.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_passw:
                doLogin();
                break;
        }
    }

    /**
     * Checks run in order and the first failure shows an alert and returns without sending
     * anything: emptiness after trimming, connectivity, length, a digit, a letter, each applied to
     * both fields.
     */
    private void doLogin() {
        try {
            if (old_password.getText().toString().trim().length()==0) {
                Utils.getAlertDialog(ResetPasswordActivity.this, "Please enter a New Password.", new Handler()).show();
                return;
            }
            if (new_password.getText().toString().trim().length()==0) {
                Utils.getAlertDialog(ResetPasswordActivity.this, "Please enter a Confirm New Password.", new Handler()).show();
                return;
            }
            if (!Utils.isNetWorking(ResetPasswordActivity.this)) {
                Utils.getAlertDialog(ResetPasswordActivity.this, "No internet connection.", new Handler()).show();
                return;
            }
            // Length counts the raw text, spaces included, and must be 8 to 24 for both fields;
            // "abc12345" (8) passes and "abc1234" (7) fails.
            if (!(old_password.length() >= 8 && new_password.length() >= 8 && old_password.length() <= 24 && new_password.length() <= 24)) {
                Utils.getAlertDialog(ResetPasswordActivity.this, "Password must be 8 to 24 characters long.", new Handler()).show();
                return;
            }

            // matches needs the whole string to match, so the surrounding .* lets the digit sit
            // anywhere; "abcdefgh" fails here.
            if (!(old_password.getText().toString().matches(".*\\d.*") && new_password.getText().toString().matches(".*\\d.*"))) {
                Utils.getAlertDialog(ResetPasswordActivity.this, "Password must contain atleast 1 digit.", new Handler()).show();
                return;
            }
            if (!(old_password.getText().toString().matches(".*[a-zA-Z].*") && new_password.getText().toString().matches(".*[a-zA-Z].*"))) {
                Utils.getAlertDialog(ResetPasswordActivity.this, "Password must contain atleast 1 alphabet.", new Handler()).show();
                return;
            }
            // Opened only after every check passes, so the early returns leave no dialog behind.
            dialog = Utils.showDialog(ResetPasswordActivity.this);
            String old_password_str = old_password.getText().toString().trim();
            String new_password_str = new_password.getText().toString().trim();
            // The endpoint is the stored "url" preference followed by Constants.BASE_URL; with no
            // stored value only BASE_URL remains.
            String url = UtilsNew.getPreferenceString(cntx, "url", "") + Constants.BASE_URL;
            SoapObject request = new SoapObject("http://www.soapservice.example/", "resetPassword");
            String uid1 = UtilsNew.getPreferenceString(cntx, "UserId", "");
            // With user id "42", first entry "abc12345" and second "xyz67890", this builds
            // "42:abc12345:xyz67890", which is then Base64 encoded into the Password property.
            String pass = uid1 + ":" + old_password_str+":"+new_password_str;
            final byte[] uid = uid1.getBytes(StandardCharsets.UTF_8);
            final byte[] message = pass.getBytes(StandardCharsets.UTF_8);
            // Base64.DEFAULT wraps lines and ends the output with a newline, and that text is sent
            // as is.
            String base64 = Base64.encodeToString(uid, Base64.DEFAULT);
            String key=Base64.encodeToString(message, Base64.DEFAULT);

            request.addProperty("UID", base64);
            request.addProperty("Password",key );
            // 19377 comes back through onSoapResponse as the request code and is the only value
            // handler acts on.
            new SoapData("http://www.soapservice.example/resetPassword", "resetPassword", "http://www.soapservice.example/", url, request, this, 19377).start();
        } catch (Exception ex) {
            // Any exception while building or starting the request is only printed, so the user
            // sees no message.
            ex.printStackTrace();
        }
    }

    /**
     * Converts density-independent pixels to pixels by the screen density, dropping any fraction:
     * 16 dp at density 2.0 gives 32, and 3 dp at 1.5 gives 4.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) ((double) dp * density);
    }

    @Override
    public void onSoapResponse(SoapObject response, int requestCode) {
        Utils.dismissDialog(dialog);
        Log.e("SoapResponse","SoapResponse"+response);
        // Kept in the field so handler can read the whole SOAP tree; only the request code travels
        // as msg.what.
        soapResponse = response;
        handler.sendEmptyMessage(requestCode);
    }

    @Override
    public void onSoapError(final String error) {
        Log.e("SoapError","SoapError"+error);
        // The alert or toast is raised through runOnUiThread, so it reaches the main thread
        // whichever thread calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the exact text "No data found" gets a brief toast; every other error gets a
                // dialog.
                if (error.equals("No data found")) {
                    Utils.show_Toast(getApplicationContext(), "" + error);
                } else {
                    Utils.getAlertDialog(ResetPasswordActivity.this, "" + error, new Handler()).show();
                }
            }
        });
        Utils.dismissDialog(dialog);
    }

    /**
     * Created while the activity is constructed, so handleMessage runs on the main thread, where
     * starting activities and showing dialogs is allowed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 19377:
                    // The response is walked as diffgram, then DocumentElement, then
                    // tblResetPassword; that row's isDone and errorMessage decide the outcome.
                    SoapObject diffGram = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + diffGram.toString());
                    SoapObject docObj = (SoapObject) diffGram.getProperty("DocumentElement");
                    Log.e("message", "" + docObj.toString());
                    SoapObject rcd = (SoapObject) docObj.getProperty("tblResetPassword");
                    Log.e("message", "" + rcd.toString());
                    String message = rcd.getPropertyAsString("errorMessage");
                    String error = rcd.getPropertyAsString("isDone");
                    Log.e("message", "" + message);
                    // "Yes" in any letter case counts as success; anything else shows errorMessage
                    // instead.
                    if (error.equalsIgnoreCase("Yes") ) {
                        Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                        startActivity(intent);
                        // finish removes this screen so Back does not return to it.
                        finish();
                        Utils.animationForward(ResetPasswordActivity.this);
                    } else {
                        Log.e("message", "" + message);
                        Utils.getAlertDialog(ResetPasswordActivity.this, "" + message, new Handler()).show();
                    }



            }
        }
    };
 /**
  * Hides the soft keyboard from the field that just lost focus; gaining focus does nothing.
  */
 private class MyFocusChangeListener implements View.OnFocusChangeListener {

        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }

    }
}
