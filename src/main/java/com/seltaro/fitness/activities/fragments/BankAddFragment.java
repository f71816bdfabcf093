/*
 * Collects an account type from a two-item spinner, six required text fields and an optional
 * reason, checks the required fields with PrimaryBillingAddFragment.filled, and sends everything
 * with the stored token and UserId as a SaveBankAccount SOAP request. SoapData reports back
 * through onSoapResponse or onSoapError. A response is stored in soapResponse and passed on
 * through handler, whose handleMessage runs on the main thread that created the activity, where
 * PrimaryBillingAddFragment.answer handles it. The fields are package-visible so BankEditFragment
 * can fill them after this onCreate has found them.
 */
package com.seltaro.fitness.activities.fragments;

import static com.seltaro.fitness.activities.fragments.PrimaryBillingAddFragment.filled;
import static com.seltaro.fitness.activities.fragments.PrimaryBillingAddFragment.text;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.seltaro.fitness.R;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import org.ksoap2.serialization.SoapObject;

/**
 * An activity, whatever its name (BillingAdapter starts it with an Intent): the form for the
 * member's bank account, saved with SaveBankAccount. BankEditFragment opens it filled.
 */
public class BankAddFragment extends AppCompatActivity implements SoapListener {
    /**
     * The spinner lists these in this order; the selected text is sent verbatim as BankAcctType,
     * and BankEditFragment passes the stored type to PrimaryBillingAddFragment.select for this
     * spinner.
     */
    static final String[] ACCOUNT_TYPES = {"Checking", "Savings"};

    EditText b_name, b_act_name, b_first_name, b_last_name, b_act_number, b_routing_number, b_reason;
    Spinner b_type;
    TextView p_last_update2, save2, home;
    SmoothProgressBar mPocketBar;
    /**
     * Written by onSoapResponse just before the message is posted and read in handleMessage; it
     * holds only the latest response.
     */
    SoapObject soapResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bank_edit_layout);
        b_type = findViewById(R.id.b_type);
        b_name = findViewById(R.id.b_name);
        b_act_name = findViewById(R.id.b_act_name);
        b_first_name = findViewById(R.id.b_first_name);
        b_last_name = findViewById(R.id.b_last_name);
        b_act_number = findViewById(R.id.b_act_number);
        b_routing_number = findViewById(R.id.b_routing_number);
        b_reason = findViewById(R.id.b_reason);
        p_last_update2 = findViewById(R.id.p_last_update2);
        save2 = findViewById(R.id.save2);
        home = findViewById(R.id.home);
        mPocketBar = findViewById(R.id.pocketProgressBar);
        PrimaryBillingAddFragment.spinner(b_type, ACCOUNT_TYPES);
        save2.setOnClickListener(v -> save());
        home.setOnClickListener(v -> finish());
    }

    private void save() {
        // The || chain stops at the first empty field, so only that field's message is passed to
        // filled. For example, with the bank name filled and the account name empty, the
        // account-name message is used and the later fields are not checked. The reason field is
        // never required.
        if (!filled(b_name, "Please enter the bank name.") || !filled(b_act_name, "Please enter the account name.")
                || !filled(b_first_name, "Please enter the first name.") || !filled(b_last_name, "Please enter the last name.")
                || !filled(b_act_number, "Please enter the account number.")
                || !filled(b_routing_number, "Please enter the routing number.")) {
            return;
        }
        mPocketBar.setVisibility(View.VISIBLE);
        // The stored server address is prefixed to Constants.BASE_URL; with no saved "url"
        // preference the request goes to BASE_URL alone.
        String url = UtilsNew.getPreferenceString(this, "url", "") + Constants.BASE_URL;
        String namespace = "http://www.soapvendor.example/";
        String methodName = "SaveBankAccount";
        SoapObject request = new SoapObject(namespace, methodName);
        request.addProperty("sToken", UtilsNew.getPreferenceString(this, "Token", ""));
        request.addProperty("UserId", UtilsNew.getPreferenceString(this, "UserId", ""));
        request.addProperty("BankAcctType", b_type.getSelectedItem().toString());
        request.addProperty("BankName", text(b_name));
        request.addProperty("BankAcctName", text(b_act_name));
        request.addProperty("BankAcctFirstName", text(b_first_name));
        request.addProperty("BankAcctLastName", text(b_last_name));
        request.addProperty("BankAcctNum", text(b_act_number));
        request.addProperty("BankABACode", text(b_routing_number));
        request.addProperty("Reason", text(b_reason));
        // The SOAP action is the namespace followed by the method name; 19802 is only handed back
        // as requestCode.
        new SoapData(namespace + methodName, methodName, namespace, url, request, this, 19802).start();
    }

    /**
     * Created with the activity, so it runs on the main looper; handleMessage ignores msg.what and
     * passes the saved response to answer.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PrimaryBillingAddFragment.answer(BankAddFragment.this, soapResponse);
        }
    };

    @Override
    public void onSoapResponse(SoapObject response, int requestCode) {
        mPocketBar.setVisibility(View.INVISIBLE);
        Log.e("SoapResponse", "SoapResponse" + response);
        soapResponse = response;
        handler.sendEmptyMessage(requestCode);
    }

    @Override
    public void onSoapError(String error) {
        Log.e("SoapError", "SoapError" + error);
        mPocketBar.setVisibility(View.INVISIBLE);
        // The progress bar is hidden before each error gets a fresh dialog, so it does not keep
        // showing behind it.
        Utils.getAlertDialog(this, "" + error, new Handler()).show();
    }
}
