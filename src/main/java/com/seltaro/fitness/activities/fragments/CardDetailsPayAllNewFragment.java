/*
 * Collects card details for paying an outstanding balance, fills the form from the fragment
 * arguments, and sends the payment through SOAP calls. onCreateView reads the arguments, computes
 * a total when none was passed, builds the views and requests the card type list. Submit either
 * sends the payment directly, or first sends the card number's first 15 characters and its 16th
 * character, each encrypted separately, to GetConsolidatedInfo and then sends the returned Data
 * with the payment. Each response is stored in soapResponse and its code (19517, 19699 or 19760,
 * the values given to SoapData) is posted to handler, which parses it. On a completed transaction
 * the purchased items are collected and the details screen is shown through switchFragment.
 */
package com.seltaro.fitness.activities.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.CustomSpinnerLightAdapter;
import com.seltaro.fitness.activities.adapter.PayAllPurchaseDetailsAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.AES;
import com.seltaro.fitness.https.utils.AESHelper;
import com.seltaro.fitness.https.utils.CryptoHelper;
import com.seltaro.fitness.https.utils.MarginSpan;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.https.whiteelephant.monthpicker.MonthPickerDialog;
import com.seltaro.fitness.model.PayAllPurchaseDetailsModel;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.security.spec.KeySpec;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

import org.ksoap2.serialization.SoapObject;

/**
 * Acts as the SOAP callback for all three requests, as the click listener for the expiry, submit
 * and back views, and as the selection listener for the card type spinner.
 */
public class CardDetailsPayAllNewFragment extends Fragment implements SoapListener, View.OnClickListener, AdapterView.OnItemSelectedListener {
    private TextView submit, back;
    private Spinner card_type;
    private SmoothProgressBar mPocketBar;
    private EditText et_first_name, et_last_name, et_card_number, et_exp_date, et_postalcode, et_cvv;
    private EditText et_name;
    FrameLayout loaderContainer;
    private View mView;
    private Context mContext;
    /**
     * mList1 holds the card type display texts and mList2 the matching values at the same index.
     * Both are rebuilt only in handler case 19517.
     */
    private ArrayList<String> mList1, mList2;
    /**
     * Written by onSoapResponse just before the handler message is posted, and read by handler
     * when that message is processed. It holds whichever response was stored last.
     */
    SoapObject soapResponse;
    /**
     * Raw argument values. The text "NODATA" (any case) marks a value as absent.
     */
    private String firstName, lastName, cardType, zipCode, cardNumber, cardExpDate;

    ImageView iv_edit;
    /**
     * Filled by getDetails from the form just before encryption. Card_Type is set by the spinner
     * selection instead.
     */
    private String Card_Type, UserId, FisrstName, LAstName, PostalCode, CardNumber, ExpDate, Cvv, couponcode;
    /**
     * When non-null, getDetails takes the card number from here instead of from the card number
     * field.
     */
    private String Firstdecryptmumner;
    /**
     * Date captured when the expiry date picker opens. datePickerListener compares the picked date
     * against it.
     */
    private int cStartYear;
    private int cStartMonth;
    private int cStartDay;

    LinearLayout login_layout;

    /**
     * Initial year for the year-only picker, updated with each year the user picks.
     */
    int choosenYear = Calendar.getInstance().get(Calendar.YEAR);


    /**
     * getDetails joins the month and year text as "MM/YYYY" into EXPDATENEW, which is sent as
     * Info6.
     */
    EditText expiration_year, expiration_month;

    private String myEncryptionKey;
    private String myEncryptionScheme;
    SecretKey key;
    byte[] arrayBytes;
    private String EXPDATENEW;

    String servicemethod;

    private static final String UNICODE_FORMAT = "UTF8";
    public static final String DESEDE_ENCRYPTION_SCHEME = "DESede";
    private KeySpec ks;
    private SecretKeyFactory skf;
    private Cipher cipher;
    private static final String initVector = "encryptionIntVec";

    /*encrypted edittext values*/
    private String encryptedMsg1, encryptedMsg2, encryptedMsg3, encryptedMsg4, encryptedMsg5, encryptedMsg6, encryptedMsg7, encryptedMsg60;
    /**
     * engr receives the Data returned by GetConsolidatedInfo and is sent as Info5 when the card
     * number field holds more than 15 characters.
     */
    private String encryptedMsg8, encryptedMsg9, encryptedMsg10, encrypted90, engr;
    /**
     * Key passed to every AES, AESHelper and CryptoHelper call in this class. Encrypting and
     * decrypting here only pair up when they use this same value.
     */
    private static String Password = "YOUR_16_CHAR_KEY";

    /**
     * Kept in a field so that afterTextChanged can remove and re-add this same watcher around its
     * own edits.
     */
    private TextWatcher tv;

    PayAllPurchaseDetailsAdapter purchaseDetailsAdapter;
    /**
     * Cleared and refilled in handler case 19760, then passed on as a Serializable under
     * "item_list".
     */
    ArrayList<PayAllPurchaseDetailsModel> itemList = new ArrayList<>();
    String totalPaid;


    /**
     * iv_edit opens the billing page only when this equals "true", ignoring case.
     */
    private String showWebView;
    RelativeLayout relnew;

    /**
     * Decrypts with CryptoHelper, writes the plaintext straight into the card number field and
     * also returns it. Any exception is printed and null is returned, and the field is left
     * unchanged.
     */
    public String decryptString(String encrypted) {
        try {
            // Call the decryption method from CryptoHelper
            String decrypted = CryptoHelper.decryptString(encrypted, Password);
            Log.d("Decrypted", "card number decrypted");
            et_card_number.setText(decrypted);
            return decrypted;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for dialogs, toasts and preference reads. It is null if the fragment is not
        // attached at creation.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before the try block, so the view is returned even if reading the arguments
        // fails.
        mView = inflater.inflate(R.layout.fragment_card_details_pay_all_new, container, false);
        try {
            Bundle bundle = getArguments();
            // Without arguments nothing else runs: views are not initialised and no card type
            // request is sent.
            if (bundle != null) {
                // Keys that are missing default to "", so these fields are never null here.
                firstName = bundle.getString("firstName", "");
                lastName = bundle.getString("lastName", "");
                zipCode = bundle.getString("zipCode", "");
                cardNumber = bundle.getString("cardNumber", "");
                cardType = bundle.getString("cardType", "");
                cardExpDate = bundle.getString("cardExpDate", "");
                couponcode = bundle.getString("coupon", "");
                id = bundle.getString("packageType", "");

                firstNameLabel = bundle.getString("firstNameLabel", "");
                lastNameLabel = bundle.getString("lastNameLabel", "");
                cityLabel = bundle.getString("cityLabel", "");
                stateLabel = bundle.getString("stateLabel", "");
                purchaserImage = bundle.getString("purchaserImage", "");
                Costs = bundle.getString("Costs", "");
                ImageURLs = bundle.getString("ImageURLs", "");
                // Relative image paths are made absolute by prefixing Constants.COMMON_URL.
                purchaserImage1 = Constants.COMMON_URL + purchaserImage;
                purchaserImage2 = Constants.COMMON_URL + ImageURLs;
                Ids = bundle.getString("Ids", "");
                Descriptions = bundle.getString("Descriptions", "");
                Quantitys = bundle.getString("Quantitys", "");
                DiscountAmounts = bundle.getString("DiscountAmounts", "");
                SubTotalAmounts = bundle.getString("SubTotalAmounts", "");
                subTotAmt = bundle.getString("subTotAmt", "");
                taxAmt = bundle.getString("taxAmt", "");
                totAmt = bundle.getString("totAmt", "");
                discountAmt = bundle.getString("discountAmt", "");

                // Fallback if totAmt not passed
                if (totAmt == null || totAmt.isEmpty()) {
                    // Float.parseFloat throws on non-numeric text. The outer catch then skips
                    // initViews and doLogin, so the form stays empty.
                    float cost = Costs != null && !Costs.isEmpty() ? Float.parseFloat(Costs) : 0f;
                    float discount = DiscountAmounts != null && !DiscountAmounts.isEmpty() ? Float.parseFloat(DiscountAmounts) : 0f;
                    float tax = taxAmt != null && !taxAmt.isEmpty() ? Float.parseFloat(taxAmt) : 0f;
                    // For example, Costs "50", DiscountAmounts "5" and taxAmt "2.5" give 50 - 5 +
                    // 2.5 = 47.5, formatted as "47.50".
                    float total = cost - discount + tax;
                    // Locale.US keeps '.' as the decimal separator whatever the device locale is.
                    // The total is later sent as TAmount.
                    totAmt = String.format(Locale.US, "%.2f", total);
                }
                Log.e("CardDetailsFragment", "cardType: " + cardType);
                Log.e("CardDetailsFragment", "couponcode: " + couponcode);
                Log.e("CardDetailsFragment", "totAmt: " + totAmt);

                // initViews must run first, because doLogin starts mPocketBar, which initViews
                // looks up.
                initViews();
                doLogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mView;
    }

    private void initViews() {
        mPocketBar = mView.findViewById(R.id.pocketProgressBar);
        // The bar is visible only between progressiveStart and the point where its stop animation
        // completes.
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
        relnew = mView.findViewById(R.id.relnew);
        iv_edit = mView.findViewById(R.id.iv_edit);
        expiration_year = (EditText) mView.findViewById(R.id.expiration_year);
        expiration_month = (EditText) mView.findViewById(R.id.expiration_month);
        expiration_year.setOnClickListener(this);
        expiration_month.setOnClickListener(this);


        et_first_name = mView.findViewById(R.id.first_name);
        et_last_name = mView.findViewById(R.id.last_name);
        card_type = mView.findViewById(R.id.card_type);
        card_type.setOnItemSelectedListener(this);
        et_card_number = mView.findViewById(R.id.card_number);
        et_exp_date = mView.findViewById(R.id.expiration_date);
        et_exp_date.setOnClickListener(this);

        loaderContainer = (FrameLayout) mView.findViewById(R.id.loader_container);


        et_postalcode = mView.findViewById(R.id.zip);
        // zipCode is never null here because the bundle default is "". "NODATA" shows as an empty
        // field.
        if (zipCode.equalsIgnoreCase("NODATA")) {
            et_postalcode.setText("");
        } else
            et_postalcode.setText(zipCode);


        et_cvv = mView.findViewById(R.id.cvv);
        // getdata needs the name, card, spinner and expiry views found above. It also attaches the
        // card number watcher after the field has been filled, so prefilling is not reformatted.
        getdata();
        submit = mView.findViewById(R.id.submit);


        surgeCharge = mView.findViewById(R.id.surgeCharge);
        // The cast requires the hosting activity to be an AppCompatActivity. The bottom sheet is
        // shown through its support fragment manager.
        surgeCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SurgeChargeFragment sample = new SurgeChargeFragment();
                sample.show(((AppCompatActivity) mContext).getSupportFragmentManager(),
                        "SurgeChargeBottomSheet");

            }
        });

        submit.setOnClickListener(this);
        back = mView.findViewById(R.id.back);
        back.setOnClickListener(this);


        // Opens the external billing page in a browser only when showWebView is "true". Otherwise
        // the tap does nothing.
        iv_edit.setOnClickListener(view -> {


            if ("true".equalsIgnoreCase(showWebView)) {

                Intent my = new Intent(Intent.ACTION_VIEW, Uri.parse("https://billing.example/BillingProcess.aspx"));
                startActivity(my);


            }

        });


        // Started here and again in doLogin. onSoapResponse and onSoapError stop it.
        mPocketBar.progressiveStart();
    }

    /**
     * Uses AESHelper with the argument order (key, text), unlike the AES calls. Any exception is
     * logged and "" is returned.
     */
    public String decryption(String encryptedMsg) {
        String decryptedOuput = "";
        try {
            decryptedOuput = AESHelper.decrypt(Password, encryptedMsg);

        } catch (Exception e) {
            Log.e("Encryption Exception", e.toString());
        }
        return decryptedOuput;
    }


    private void getdata() {
        try {
            // firstName and lastName come from bundle defaults, so equalsIgnoreCase cannot meet
            // null here.
            et_first_name.setText((!firstName.equalsIgnoreCase("NODATA")) ? firstName : "");
            et_last_name.setText((!lastName.equalsIgnoreCase("NODATA")) ? lastName : "");

            if (cardNumber != null && !cardNumber.equalsIgnoreCase("NODATA")) {
                // decryptString already sets the field. This writes the same result again; on
                // failure the result is null and the field shows empty.
                et_card_number.setText(decryptString(cardNumber));
            } else {
                et_card_number.setText("");
            }


            if (cardType != null && !cardType.equalsIgnoreCase("NODATA")) {
                try {
                    // mList2 is filled only by handler case 19517. If it is still null, indexOf
                    // throws and the catch selects position 0. A type not in the list (-1) also
                    // falls back to 0.
                    int spinnerPosition = mList2.indexOf(cardType.trim());
                    if (spinnerPosition < 0) spinnerPosition = 0; // default fallback
                    card_type.setSelection(spinnerPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                    card_type.setSelection(0); // default fallback
                }
            } else {
                card_type.setSelection(0); // default fallback
            }

            try {
                // The stored expiry is encrypted text of the form month/year, split on "/". A
                // decrypt failure or a value without "/" is printed. In the second case the month
                // field may already have been filled.
                String expirationDate = AES.decrypt(cardExpDate, Password);
                String[] splitString = expirationDate.split("/");

                expiration_month.setText(splitString[0].trim());
                expiration_year.setText(splitString[1].trim());
                et_exp_date.setText(expirationDate);
            } catch (Exception e) {
                e.printStackTrace();
            }


            tv = new TextWatcher() {
                @Override
                public void afterTextChanged(Editable arg0) {
                    // Length counts characters only, because the spans below add no characters.
                    // For example, 9 digits stay length 9.
                    int sizeCard = et_card_number.length();
                    if (sizeCard > 4) {
                        // The watcher detaches itself so that its own replace and setSpan calls do
                        // not call it again recursively.
                        et_card_number.removeTextChangedListener(tv);
                        if (sizeCard > 15) {
                            // Truncates to 16 characters. With exactly 16 the range is empty and
                            // nothing changes; with 18, the characters at indexes 16 and 17 are
                            // removed.
                            arg0.replace(16, sizeCard, "");
                        } else {
                            // Insert space after 4 characters
                            for (int j = 1; j <= sizeCard / 4; j++) {

                                MarginSpan space = new MarginSpan(20);
                                arg0.setSpan(space, (j * 4) - 1, (j * 4), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        et_card_number.addTextChangedListener(tv);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            };

            et_card_number.addTextChangedListener(tv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    TextView surgeCharge;

    /**
     * Reads every form value fresh and trims it, then encrypts each one with AES under Password.
     * doLogin1 calls this before validating, so the checks see current text.
     */
    private void getDetails() {
        // Falls back to "" when no UserId preference is stored. The result is then encrypted and
        // sent as userInfo.
        UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        FisrstName = et_first_name.getText().toString().trim();
        LAstName = et_last_name.getText().toString().trim();
        try {
            if (Firstdecryptmumner != null) {
                CardNumber = Firstdecryptmumner.trim();

            } else {
                CardNumber = et_card_number.getText().toString().trim();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Cvv = et_cvv.getText().toString().trim();
        ExpDate = et_exp_date.getText().toString().trim();
        PostalCode = et_postalcode.getText().toString().trim();
        // For example, month "07" and year "2027" become "07/2027". Empty fields still give "/".
        EXPDATENEW = expiration_month.getText().toString().trim() + "/" + expiration_year.getText().toString().trim();
        encryptedMsg1 = AES.encrypt(FisrstName, Password);
        encryptedMsg2 = AES.encrypt(LAstName, Password);
        encryptedMsg3 = AES.encrypt(PostalCode, Password);
        encryptedMsg4 = AES.encrypt(Card_Type, Password);
        encryptedMsg5 = AES.encrypt(CardNumber, Password);
        encryptedMsg6 = AES.encrypt(ExpDate, Password);
        encryptedMsg60 = AES.encrypt(EXPDATENEW, Password);
        encryptedMsg7 = AES.encrypt(Cvv, Password);
        encryptedMsg8 = AES.encrypt(UserId, Password);
        encryptedMsg9 = AES.encrypt(couponcode, Password);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Requests the card type list. The endpoint is the stored "url" preference followed by
     * Constants.BASE_URL, and the response is handled under code 19517.
     */
    private void doLogin() {
        mPocketBar.progressiveStart();
        String url = UtilsNew.getPreferenceString(getActivity(), "url", "");
        url = url + Constants.BASE_URL;
        final String METHOD_NAME = "GetCardTypeList";
        final String SOAP_ACTION = "http://soap-service.example/GetCardTypeList";
        final String NAMESPACE = "http://soap-service.example/";
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        SoapData soapData = new SoapData(SOAP_ACTION, METHOD_NAME, NAMESPACE, url, request, this, 19517);
        soapData.start();
    }

    /**
     * Sends the payment. The card number reaches here either directly from submit, or through
     * handler case 19699 after GetConsolidatedInfo returns.
     */
    private void doLogin1() {

        getDetails();
        // Each check shows an alert and returns before any request is built, so at most one
        // message appears per tap.
        if (FisrstName.length() == 0) {

            Utils.getAlertDialog(mContext, "Please enter a  First Name.", new Handler()).show();
            return;
        }
        if (LAstName.length() == 0) {
            Utils.getAlertDialog(mContext, "Please enter a  Last Name.", new Handler()).show();
            return;
        }
        if (PostalCode.length() == 0) {
            Utils.getAlertDialog(mContext, "Please enter a  Postal Code.", new Handler()).show();
            return;
        }
        if (expiration_month.length() == 0) {
            Utils.getAlertDialog(mContext, "Please enter a Exp Month.", new Handler()).show();
            return;
        }
        if (expiration_year.length() == 0) {
            Utils.getAlertDialog(mContext, "Please enter a Exp Year.", new Handler()).show();
            return;
        }
        // The loader is hidden again by onSoapError or by handler case 19760.
        loaderContainer.setVisibility(View.VISIBLE);
        mPocketBar.progressiveStart();
        String url = UtilsNew.getPreferenceString(mContext, "url", "");
        url = url + Constants.BASE_URL;
        final String METHOD_NAME = "ProcessBalancePaymentAllNew";
        final String SOAP_ACTION = "http://soap-service.example/" + METHOD_NAME;
        final String NAMESPACE = "http://soap-service.example/";
        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        String Token = UtilsNew.getPreferenceString(mContext, "Token", "");
        String AccessCode = UtilsNew.getPreferenceString(mContext, "AccessCode", "");
        request.addProperty("sToken", Token);
        request.addProperty("userInfo", encryptedMsg8);
        // The amount is sent as plain text, not encrypted like the other values.
        request.addProperty("TAmount", totAmt);
        request.addProperty("Info1", encryptedMsg1);
        request.addProperty("Info2", encryptedMsg2);
        request.addProperty("Info3", encryptedMsg3);
        request.addProperty("Info4", encryptedMsg4);
        // A field longer than 15 characters sends engr, the Data from GetConsolidatedInfo. Shorter
        // numbers send their own AES-encrypted text.
        if (et_card_number.getText().toString().length() > 15) {
            request.addProperty("Info5", engr);
        } else {
            request.addProperty("Info5", encryptedMsg5);
        }
        request.addProperty("Info6", encryptedMsg60);
        request.addProperty("Info7", encryptedMsg7);
        request.addProperty("Info8", encryptedMsg9);
        request.addProperty("Code", AccessCode);
        SoapData soapData = new SoapData(SOAP_ACTION, METHOD_NAME, NAMESPACE, url, request, this, 19760);
        soapData.start();
    }

    /**
     * Stops the bar, keeps the response in a field and posts only its code, so that parsing and
     * view updates run in handler.
     */
    @Override
    public void onSoapResponse(SoapObject response, int mFROM_WHERE) {
        mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + response);
        System.out.println("PRINT SOAPP d: " + response.toString());
        soapResponse = response;
        handler.sendEmptyMessage(mFROM_WHERE);
    }

    /**
     * Only the exact text "No data found" becomes a toast. Every other error becomes an alert
     * dialog.
     */
    @Override
    public void onSoapError(final String error) {
        Log.e("SoapError", "SoapError" + error);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPocketBar.progressiveStop();
                loaderContainer.setVisibility(View.GONE);
                if (error.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + error);
                } else {
                    Utils.getAlertDialog(mContext, "" + error, new Handler()).show();
                }
            }
        });
    }

    /**
     * Dispatches on the request code posted by onSoapResponse. Each case reads soapResponse, which
     * by then holds that request's result.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 19517:

                    // Expected shape: diffgram, then DocumentElement, then one child per card type
                    // with DisplayText and Value.
                    SoapObject diffgram1 = (SoapObject) soapResponse.getProperty("diffgram");

                    Log.e("message", "" + diffgram1.toString());

                    SoapObject DocumentElement = (SoapObject) diffgram1.getProperty("DocumentElement");

                    Log.e("message", "" + DocumentElement.toString());

                    mList1 = null;
                    mList1 = null;
                    mList1 = new ArrayList<>();

                    mList2 = null;
                    mList2 = new ArrayList<>();

                    for (int i = 0; i < DocumentElement.getPropertyCount(); i++) {
                        SoapObject o = (SoapObject) DocumentElement.getProperty(i);

                        String Displaytext = o.getPropertyAsString("DisplayText");
                        String Value = o.getPropertyAsString("Value");
                        mList1.add(Displaytext);
                        mList2.add(Value);
                    }
                    System.out.println("dfss" + mList1 + mList2);


                    // The adapter gets both lists, so display text and value share an index.
                    CustomSpinnerLightAdapter arrayAdapter = new CustomSpinnerLightAdapter(mContext, 0, mList1, mList2);


                    try {

                        // Positions are fixed indexes, not looked up in mList2, so they match only
                        // when the service lists types in this order: NONE 0, AMEX 1, DC 2, DINE
                        // 3, MC 4, VISA 5. An empty, NONE or unknown type selects 0.
                        if (cardType.equals("")) {

                            card_type.setAdapter(arrayAdapter);
                            card_type.setSelection(0);

                        } else if (cardType.equalsIgnoreCase("NONE")) {
                            card_type.setAdapter(arrayAdapter);
                            card_type.setSelection(0);
                        } else if (cardType.equalsIgnoreCase("AMEX")) {
                            card_type.setAdapter(arrayAdapter);
                            card_type.setSelection(1);
                        } else if (cardType.equalsIgnoreCase("DC")) {
                            card_type.setAdapter(arrayAdapter);
                            card_type.setSelection(2);
                        } else if (cardType.equalsIgnoreCase("DINE")) {
                            card_type.setAdapter(arrayAdapter);
                            card_type.setSelection(3);
                        } else if (cardType.equalsIgnoreCase("MC")) {
                            card_type.setAdapter(arrayAdapter);
                            card_type.setSelection(4);
                        } else if (cardType.equalsIgnoreCase("VISA")) {
                            card_type.setAdapter(arrayAdapter);
                            card_type.setSelection(5);
                        } else {
                            card_type.setAdapter(arrayAdapter);
                            card_type.setSelection(0);
                        }
                    } catch (Exception e) {

                        e.printStackTrace();

                    }


                    break;

                case 19699:

                    // Expected shape: diffgram, then DocumentElement, then tblConsolidatedInfo
                    // with IsError, Data and Error.
                    SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");

                    Log.e("message", "" + diffgram.toString());

                    SoapObject DocumentElement3 = (SoapObject) diffgram.getProperty("DocumentElement");


                    Log.e("message", "" + DocumentElement3.toString());

                    SoapObject tblConsolidatedInfo = (SoapObject) DocumentElement3.getProperty("tblConsolidatedInfo");

                    Log.e("message", "" + tblConsolidatedInfo.toString());


                    String IsError = tblConsolidatedInfo.getPropertyAsString("IsError");

                    // When IsError is "No", both branches store Data in engr and call doLogin1, so
                    // the value of Error does not change the flow.
                    if (IsError.equalsIgnoreCase("No")) {
                        String Data = tblConsolidatedInfo.getPropertyAsString("Data");
                        String Error = tblConsolidatedInfo.getPropertyAsString("Error");


                        if (Error.equalsIgnoreCase("NODATA")) {
                            engr = Data.toString();

                            doLogin1();

                        } else {

                            engr = Data.toString();
                            doLogin1();

                        }
                    } else {

                        String Error = tblConsolidatedInfo.getPropertyAsString("Error");


                        Log.e("message", "" + Error.toString());

                        // On an error the payment request is never sent and the progress bar is
                        // already stopped.
                        Utils.getAlertDialog(mContext, Error);

                        Log.e("message", "" + Error);

                    }
                    break;

                case 19760:
                    try {
                        // The loader is hidden before parsing, so it also disappears when parsing
                        // fails or the payment is declined.
                        loaderContainer.setVisibility(View.GONE);
                        itemList.clear();
                        SoapObject diffgramNew = (SoapObject) soapResponse.getProperty("diffgram");
                        SoapObject dataContainer = (SoapObject) diffgramNew.getProperty("DataContainer");
                        SoapObject dttransaction = (SoapObject) dataContainer.getProperty("dttransaction");
                        String isDone = dttransaction.getPropertyAsString("isDone");
                        // Only "Yes" (any case) counts as done. Any other value shows errorMessage
                        // as an alert.
                        if (isDone.equalsIgnoreCase("Yes")) {
                            transactionId = dttransaction.getPropertyAsString("transactionId");
                            transactiondate = dttransaction.getPropertyAsString("transactiondate");
                            paymentMethod = dttransaction.getPropertyAsString("paymentMethod");
                            totalPaid = dttransaction.getPropertyAsString("totalPaid");
                            // Every child of DataContainer is scanned. Only SoapObjects with an
                            // ImageURL property become items; missing amounts default to "0" and
                            // missing texts to "".
                            for (int i = 0; i < dataContainer.getPropertyCount(); i++) {
                                Object obj = dataContainer.getProperty(i);
                                if (obj instanceof SoapObject) {
                                    SoapObject proObj = (SoapObject) obj;
                                    if (proObj.hasProperty("ImageURL")) {
                                        String imageUrl = proObj.hasProperty("ImageURL") ? proObj.getPropertyAsString("ImageURL") : "";
                                        String id = proObj.hasProperty("Id") ? proObj.getPropertyAsString("Id") : "";
                                        String description = proObj.hasProperty("Description") ? proObj.getPropertyAsString("Description") : "";
                                        String quantity = proObj.hasProperty("Quantity") ? proObj.getPropertyAsString("Quantity") : "0";
                                        String cost = proObj.hasProperty("Cost") ? proObj.getPropertyAsString("Cost") : "0";
                                        String discountAmount = proObj.hasProperty("DiscountAmount") ? proObj.getPropertyAsString("DiscountAmount") : "0";
                                        String subTotalAmount = proObj.hasProperty("SubTotalAmount") ? proObj.getPropertyAsString("SubTotalAmount") : "0";
                                        itemList.add(new PayAllPurchaseDetailsModel(imageUrl, description, quantity, discountAmount, cost, subTotalAmount, id));
                                    }
                                }
                            }
                            PaymentWholeDetailsFragmentPayALLNew fragment = new PaymentWholeDetailsFragmentPayALLNew();

                            Bundle bundle1 = new Bundle();
                            bundle1.putSerializable("item_list", itemList);
                            // switchFragment sets a fuller bundle on the fragment and replaces
                            // bundle1. That bundle also carries item_list.
                            fragment.setArguments(bundle1);
                            switchFragment(fragment);
                        } else {
                            String errorMessage = dttransaction.getPropertyAsString("errorMessage");
                            Utils.getAlertDialog(mContext, errorMessage);
                            Log.e("PaymentFailed", "ErrorMessage: " + errorMessage);
                        }
                    } catch (Exception e) {
                        // Any missing property or failed cast in the response ends here as a
                        // generic alert.
                        e.printStackTrace();
                        Utils.getAlertDialog(mContext, "Error parsing response.");
                    }
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.expiration_date:
                // Today's date starts the picker and is also stored for the checks in
                // datePickerListener.
                final Calendar c = Calendar.getInstance();
                cStartYear = c.get(Calendar.YEAR);
                cStartMonth = c.get(Calendar.MONTH);
                cStartDay = c.get(Calendar.DAY_OF_MONTH);
                Calendar.getInstance().set(cStartYear, cStartMonth + 70, cStartDay, 0, 0, 0);
                Calendar.getInstance().set(cStartYear, cStartMonth + 70, cStartDay, 0, 0, 0);
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext,
                        datePickerListener, cStartYear, cStartMonth, cStartDay);
                // Earlier days cannot be chosen in the picker. datePickerListener checks the date
                // again anyway.
                datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
                datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
                datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                        "Cancel", (dialog, which) -> {
                            // Cancel clears any expiry date already shown.
                            if (which == DialogInterface.BUTTON_NEGATIVE) {
                                et_exp_date.setText("");
                            }
                        });
                datePickerDialog.show();
                break;
            case R.id.expiration_year:
                // Year-only picker limited to 2019 through 2099, opening at choosenYear.
                new MonthPickerDialog.Builder(getActivity(), new MonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int selectedMonth, int selectedYear) {
                        expiration_year.setText(Integer.toString(selectedYear));
                        choosenYear = selectedYear;
                    }
                }, choosenYear, 0).showYearOnly().setYearRange(2019, 2099).build().show();
                break;
            case R.id.expiration_month:
                // The picker opens at month index 3. For example, index 2 gives "03" and index 10
                // gives "11".
                new MonthPickerDialog.Builder(getActivity(), (selectedMonth, selectedYear) -> {

                    // selectedMonth is zero-based; pad single-digit months with a leading zero
                    if (selectedMonth < 9) {
                        expiration_month.setText("0" + Integer.toString(selectedMonth + 1));
                    } else {
                        expiration_month.setText(Integer.toString(selectedMonth + 1));
                    }
                }, 3, 0).showMonthOnly().build().show();
                break;
            case R.id.submit:
                // The watcher caps the field at 16 characters, so substring(15, 16) is in range.
                // For a 16-digit number, the first 15 digits and the last digit are encrypted
                // separately and sent to GetConsolidatedInfo. Form validation then runs in
                // doLogin1 after that response.
                if (et_card_number.getText().toString().length() > 15) {

                    String oneee = et_card_number.getText().toString().substring(0, 15);
                    String twoo = et_card_number.getText().toString().substring(15, 16);

                    one = AES.encrypt(oneee, Password);
                    two = AES.encrypt(twoo, Password);

                    doLogin_creditcard();
                } else {
                    doLogin1();
                }
                break;
            case R.id.back:
                getFragmentManager().popBackStack();
                break;
        }
    }

    /**
     * Sends the two encrypted card parts with the token. The response is handled under code 19699.
     * An exception is only printed, so no request goes out and the form stays as it is.
     */
    private void doLogin_creditcard() {
        try {
            String url = UtilsNew.getPreferenceString(mContext, "url", "");
            url = url + Constants.BASE_URL;
            final String METHOD_NAME = "GetConsolidatedInfo";
            final String SOAP_ACTION = "http://soap-service.example/" + METHOD_NAME;
            final String NAMESPACE = "http://soap-service.example/";
            SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
            String Token = UtilsNew.getPreferenceString(mContext, "Token", "");
            request.addProperty("sToken", Token);
            request.addProperty("info1", one);
            request.addProperty("info2", two);
            SoapData soapData = new SoapData(SOAP_ACTION, METHOD_NAME, NAMESPACE, url, request, this, 19699);
            soapData.start();
            System.out.println("soapdata one:" + soapData);
        } catch (
                Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Rejects an earlier year, or the same year with an earlier month. For example, with a start
     * of year Y, month 5, day 10, picking Y, 5, 9 fails every accept test and shows a toast, while
     * Y, 5, 10 is accepted.
     */
    private final DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            DecimalFormat formatter = new DecimalFormat("00");
            if (selectedYear < cStartYear) {
                UtilsNew.showToast(mContext, "Please enter valid date!");
                return;
            }
            if (selectedYear == cStartYear && selectedMonth < cStartMonth) {
                UtilsNew.showToast(mContext, "Please enter valid date!");
                return;
            }
            if (selectedYear > cStartYear || selectedMonth > cStartMonth || selectedDay >= cStartDay) {
                // Shows the zero-based month plus one, padded to two digits, then the year. For
                // example, month 0 of year Y shows "01/Y".
                et_exp_date.setText(new StringBuilder().append(formatter.format(selectedMonth + 1)).append("/").append(selectedYear));
            } else {
                UtilsNew.showToast(mContext, "Please enter valid date!");
            }
        }
    };

    /**
     * Forwards the transaction result and the original purchase values to the next screen, with
     * nulls replaced by "".
     */
    public void switchFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("transaction_id", transactionId != null ? transactionId : "");
        bundle.putString("transaction_date", transactiondate != null ? transactiondate : "");
        bundle.putString("method_payment", paymentMethod != null ? paymentMethod : "");
        bundle.putString("total_transaction", totalPaid != null ? totalPaid : "");
        bundle.putString("coupon", couponcode != null ? couponcode : "");
        bundle.putString("packageType", id != null ? id : "");
        bundle.putString("firstNameLabel", firstNameLabel != null ? firstNameLabel : "");
        bundle.putString("lastNameLabel", lastNameLabel != null ? lastNameLabel : "");
        bundle.putString("cityLabel", cityLabel != null ? cityLabel : "");
        bundle.putString("stateLabel", stateLabel != null ? stateLabel : "");
        bundle.putString("purchaserImage", purchaserImage != null ? purchaserImage : "");
        bundle.putString("ImageURLs", ImageURLs != null ? ImageURLs : "");
        bundle.putString("Ids", Ids != null ? Ids : "");
        bundle.putString("Descriptions", Descriptions != null ? Descriptions : "");
        bundle.putString("Quantitys", Quantitys != null ? Quantitys : "");
        bundle.putString("Costs", Costs != null ? Costs : "");
        bundle.putString("DiscountAmounts", DiscountAmounts != null ? DiscountAmounts : "");
        bundle.putString("SubTotalAmounts", SubTotalAmounts != null ? SubTotalAmounts : "");
        bundle.putString("subTotAmt", subTotAmt != null ? subTotAmt : "");
        bundle.putString("taxAmt", taxAmt != null ? taxAmt : "");
        bundle.putString("totAmt", totAmt != null ? totAmt : "");
        bundle.putString("discountAmt", discountAmt != null ? discountAmt : "");
        bundle.putSerializable("item_list", itemList);

        fragment.setArguments(bundle);
        fragment.setArguments(bundle);
        // The class name serves as both the tag and the back stack name.
        String backStateName = fragment.getClass().getName();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // If an entry with that name is on the back stack, the stack is popped back to it and that
        // existing fragment is shown instead of the new one. The new fragment is added over
        // frame_container only when it was neither popped to nor already added.
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
        boolean fragmentAdded = manager.findFragmentByTag(backStateName) != null && manager.findFragmentByTag(backStateName).isAdded();
        if (!fragmentPopped && !fragmentAdded) {
            manager.beginTransaction()
                    .add(R.id.frame_container, fragment, backStateName)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(backStateName)
                    .commit();
        }
    }

    /**
     * The item id is used as an index into mList2, so it must be a valid position in that list.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.card_type:
                Card_Type = mList2.get((int) id);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    // Returns an empty string when the property is missing or is "anyType{}"
    private String safeGet(SoapObject obj, String propertyName) {
        try {
            String value = obj.getPropertyAsString(propertyName);
            if (value.equalsIgnoreCase("anyType{}")) {
                return "";
            }
            return value;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Drops the runnable when the fragment has no activity, so error handling is skipped after the
     * fragment is detached.
     */
    private void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    /**
     * Set in handler case 19760 when a payment completes, and forwarded by switchFragment.
     */
    String transactionId, transactiondate, paymentMethod;

    /**
     * one and two hold the two AES-encrypted parts of a card number longer than 15 characters. The
     * remaining fields are argument values passed through unchanged.
     */
    String one, two, id, Ids, Quantitys, Costs, DiscountAmounts, SubTotalAmounts, Descriptions;
    String firstNameLabel, lastNameLabel, cityLabel, stateLabel;
    /**
     * purchaserImage1 and purchaserImage2 hold the image paths prefixed with Constants.COMMON_URL.
     */
    private String subTotAmt, taxAmt, totAmt, discountAmt, transaction_date, total_transaction, purchaserImage, ImageURLs, purchaserImage1, purchaserImage2;
}
