/*
 * Collects the cardholder and card details for a purchase, pre-fills them from the fragment
 * arguments, and submits them as a SOAP payment request. onCreateView reads the arguments, then
 * initViews binds the views and getdata fills them, decrypting the stored card number and expiry
 * with a fixed passphrase. On submit, a card number of 16 or more characters first goes to
 * GetConsolidatedInfo (request code 19699), and the returned Data is kept in engr before doLogin1
 * sends ProcessPayment (request code 19546); shorter numbers go straight to doLogin1. SOAP
 * callbacks store the response in a field and post the request code to a Handler, which parses it
 * and, on success, opens PaymentWholeDetailsFragment with the purchase data carried forward.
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
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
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

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.security.spec.KeySpec;
import java.text.DecimalFormat;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.ksoap2.serialization.SoapObject;

/**
 * Acts as its own SOAP listener, click listener and spinner listener, so every request it starts
 * reports back to onSoapResponse or onSoapError on this instance.
 */
public class NewCardDetailsFragment extends Fragment implements SoapListener,
        View.OnClickListener, AdapterView.OnItemSelectedListener {

    private Context mContext;
    private View mView;
    private EditText et_name, et_first_name;
    private EditText et_last_name;
    private TextView et_card_type;
    private Spinner card_type;
    private EditText et_card_number, et_cvv;
    private EditText et_exp_date;
    private TextView submit;
    private TextView back;
    private TextView tv_nothing_to_display;
    TextView surgeCharge;

    private EditText et_postalcode;
    /**
     * Trimmed form values that getDetails reads just before encrypting them for a payment request.
     */
    private String FisrstName, LAstName, PostalCode, CardNumber, Card_Type, Cvv;
    private String ExpDate, EXPDATENEW;
    private String UserId;
    private String zipCode;

    /**
     * Pre-fill values from the arguments; the caller sends the literal NODATA for an absent value,
     * and getdata and initViews show that marker as an empty field.
     */
    private String firstName, lastName, cardNumber, cardType, cardExpDate , id;
    private String couponcode;
    public static final String DESEDE_ENCRYPTION_SCHEME = "DESede";
    private KeySpec ks;
    private SecretKeyFactory skf;
    private Cipher cipher;
    byte[] arrayBytes;

    /**
     * Passphrase shared by AES.encrypt, AES.decrypt, decryption and decrypt2, so data encrypted on
     * one path must be decrypted with this same value.
     */
    private static String Password = "REPLACE_WITH_KEY";

    /**
     * Ciphertexts written by getDetails: 1, 2, 3, 4, 60 and 7 become Info1, Info2, Info3, Info4,
     * Info6 and Info7, 8 becomes userInfo, 9 becomes Info8, and 5 becomes Info5 only for card
     * numbers shorter than 16 characters.
     */
    private String encryptedMsg1, encryptedMsg8, encryptedMsg9;
    private String encryptedMsg2, encryptedMsg3, encryptedMsg4, encryptedMsg5, encryptedMsg6, encryptedMsg7, encryptedMsg60;
    /**
     * Data returned by GetConsolidatedInfo; doLogin1 sends it as Info5 in place of encryptedMsg5
     * when the card field holds 16 or more characters.
     */
    private String engr;

    private String myEncryptionKey;
    private String myEncryptionScheme;
    SecretKey key;

    /**
     * Latest SOAP response, written by onSoapResponse and read by the handler when it processes
     * the matching request code.
     */
    SoapObject soapResponse;
    /**
     * Filled from the dttransaction node of a ProcessPayment response and passed on to the next
     * fragment by switchFragment.
     */
    private String transaction_id, transaction_date, method_payment, total_transaction;

    private String CardName, CardExpDate, Firstdecryptmumner, CArdNumber;
    private String firstNameLabel, lastNameLabel, cityLabel, stateLabel;


    /**
     * Today's date, captured when the expiry date picker opens; datePickerListener compares the
     * chosen date against these values to reject past dates.
     */
    private int cStartYear,cStartMonth,cStartDay;

    /**
     * Purchase data that is copied unchanged from this fragment's arguments into the next
     * fragment's arguments.
     */
    private String Costs, ImageURLs, Ids, Descriptions, Quantitys, DiscountAmounts, SubTotalAmounts, purchaserImage1, purchaserImage2, purchaserImage;
    private String subTotAmt, taxAmt, totAmt, discountAmt;

    LinearLayout login_layout;
    RelativeLayout relnew;
    private SmoothProgressBar mPocketBar;
    /**
     * When this is "true", in any letter case, the edit icon opens the billing page in an external
     * browser.
     */
    private String showWebView;

    ImageView iv_edit;
    /**
     * Encrypted first 15 characters and 16th character of the card number, sent as info1 and info2
     * by doLogin_creditcard.
     */
    String one, two;

    private static final String UNICODE_FORMAT = "UTF8";
    /**
     * The CBC initialisation vector used by decrypt2; its 16 characters give the 16 bytes an AES
     * block needs.
     */
    private static final String initVector = "encryptionIntVec";

    /**
     * Starting year for the year picker; onDateSet updates it, so the picker reopens on the last
     * year chosen.
     */
    int choosenYear = Calendar.getInstance().get(Calendar.YEAR);

    EditText expiration_month , expiration_year;

    /**
     * Decrypts with CryptoHelper and also writes the result into et_card_number, so it must run
     * only after initViews has bound that field; on any failure it prints the trace and returns
     * null.
     */
    public String decryptString(String encryptedText) {
        try {
            String pass = "REPLACE_WITH_KEY";
            String decryptedText = CryptoHelper.decryptString(encryptedText, pass);
            et_card_number.setText(decryptedText);
            return decryptedText;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /* ------------- Overriding method of android Fragment ------------*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is taken once here, and every later dialog, toast and preference read uses
        // this context; the surge-charge click also casts it to AppCompatActivity.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_new_card_details, container, false);

        try {

            // Without arguments initViews never runs, so the inflated layout is returned with no
            // listeners and no pre-filled values.
            if (getArguments() != null) {

                // Each key falls back to the field's current value, which is still null at this
                // point, so a missing key leaves the field null.
                firstName = this.getArguments().getString("firstName", firstName);
                lastName = this.getArguments().getString("lastName", lastName);
                zipCode = this.getArguments().getString("zipCode", zipCode);
                cardNumber = this.getArguments().getString("cardNumber", cardNumber);
                cardType = this.getArguments().getString("cardType", cardType);
                cardExpDate = this.getArguments().getString("cardExpDate", cardExpDate);
                couponcode = this.getArguments().getString("coupon", couponcode);
                id = this.getArguments().getString("packageType", id);


                firstNameLabel = this.getArguments().getString("firstNameLabel", firstNameLabel);
                lastNameLabel = this.getArguments().getString("lastNameLabel", lastNameLabel);
                cityLabel = this.getArguments().getString("cityLabel", cityLabel);
                stateLabel = this.getArguments().getString("stateLabel", stateLabel);

                purchaserImage = this.getArguments().getString("purchaserImage", purchaserImage);

                Costs = this.getArguments().getString("Costs", Costs);
                ImageURLs = this.getArguments().getString("ImageURLs", ImageURLs);
                // Relative image paths become full URLs by prefixing Constants.COMMON_URL.
                purchaserImage1 = Constants.COMMON_URL + purchaserImage;
                purchaserImage2 = Constants.COMMON_URL + ImageURLs;
                Ids = this.getArguments().getString("Ids", Ids);
                Descriptions = this.getArguments().getString("Descriptions", Descriptions);
                Quantitys = this.getArguments().getString("Quantitys", Quantitys);
                DiscountAmounts = this.getArguments().getString("DiscountAmounts", DiscountAmounts);
                SubTotalAmounts = this.getArguments().getString("SubTotalAmounts", SubTotalAmounts);

                subTotAmt = this.getArguments().getString("subTotAmt", subTotAmt);
                taxAmt = this.getArguments().getString("taxAmt", taxAmt);
                totAmt = this.getArguments().getString("totAmt", totAmt);
                discountAmt = this.getArguments().getString("discountAmt", discountAmt);
                showWebView = this.getArguments().getString("showWebView", showWebView);
                System.out.println("cardExpDate: "+showWebView +":"+id+":" + ImageURLs+":"+Ids+":"+Descriptions+":"+Quantitys+":"+Costs+":"+DiscountAmounts);
                System.out.println("showWebViewCardDetailsFragment: "+showWebView);


                // Must run before the visibility switch below, because relnew is bound inside
                // initViews.
                initViews();

                tv_nothing_to_display = (TextView) mView.findViewById(R.id.tv_nothing_to_display);
                login_layout = (LinearLayout) mView.findViewById(R.id.login_layout);

                // The total is compared as text, so only the exact string "0" hides the form; a
                // value such as "0.00" counts as a nonzero total and shows it. doLogin1 uses the
                // same test to skip field validation.
                if (totAmt.equals("0")) {
                    tv_nothing_to_display.setVisibility(View.VISIBLE);
                    login_layout.setVisibility(View.GONE);
                    relnew.setVisibility(View.GONE);
                } else {
                    tv_nothing_to_display.setVisibility(View.GONE);
                    login_layout.setVisibility(View.VISIBLE);
                    relnew.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mView;
    }

    /* ------------- initializing views ------------*/
    private void initViews() {

        // The callbacks tie visibility to the animation, so the bar is visible only between
        // progressiveStart and progressiveStop.
        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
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


        relnew = (RelativeLayout) mView.findViewById(R.id.relnew);


        iv_edit = (ImageView) mView.findViewById(R.id.iv_edit);

        expiration_month = (EditText) mView.findViewById(R.id.expiration_month);
        expiration_year = (EditText) mView.findViewById(R.id.expiration_year);
        expiration_year.setOnClickListener(this);
        expiration_month.setOnClickListener(this);
        et_first_name = (EditText) mView.findViewById(R.id.first_name);
        et_last_name = (EditText) mView.findViewById(R.id.last_name);
        et_card_type = (TextView) mView.findViewById(R.id.et_card_type);
        // the spinner is never bound to a view
        if (card_type != null) {
            card_type.setOnItemSelectedListener(this);
        }

        et_card_number = (EditText) mView.findViewById(R.id.card_number);
        et_exp_date = (EditText) mView.findViewById(R.id.expiration_date);
        et_exp_date.setOnClickListener(this);
        et_postalcode = (EditText) mView.findViewById(R.id.zip);
        // The zip code must not be null here; the NODATA marker becomes an empty field.
        if (zipCode.equalsIgnoreCase("NODATA")) {
            et_postalcode.setText("");
        } else {
            et_postalcode.setText(zipCode);
        }
        et_cvv = (EditText) mView.findViewById(R.id.cvv);
        // Runs after every field it writes (names, card number, card type, expiry month, year and
        // date) is bound, and before submit and back get their listeners.
        getdata();
        submit = (TextView) mView.findViewById(R.id.submit);
        surgeCharge = (TextView) mView.findViewById(R.id.surgeCharge);
        // Shows the surge-charge explanation as a bottom sheet through the activity's support
        // fragment manager.
        surgeCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SurgeChargeFragment surgeChargeFragment = new SurgeChargeFragment();
                surgeChargeFragment.show(
                        ((AppCompatActivity) mContext).getSupportFragmentManager(),
                        "SurgeChargeBottomSheet");
            }
        });
        submit.setOnClickListener(this);
        back = (TextView) mView.findViewById(R.id.back);
        back.setOnClickListener(this);

        // Any value of showWebView other than "true" makes the icon do nothing.
        iv_edit.setOnClickListener(v -> {

            if (showWebView.equalsIgnoreCase("true")) {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(" https://billing.example/BillingProcess.aspx"));
                startActivity(intent);
            }

        });
        // Starts the progress animation as soon as the form is shown; only onSoapResponse and
        // onSoapError stop it.
        mPocketBar.progressiveStart();
    }

    /* ------------- Decryption ------------*/

    public String decryption(String yourpass) {
        String seed = Password;
        try {
            return AESHelper.decrypt(seed, yourpass);
        } catch (Exception ex) {
            Log.e("Encryption Exception", ex.toString());
        }
        return "";
    }

    /* ------------- getdata ------------*/

    private void getdata() {
        try {
            if (firstName.equalsIgnoreCase("NODATA")) {
                et_first_name.setText("");
            } else {
                et_first_name.setText(firstName);
            }

            if (lastName.equalsIgnoreCase("NODATA")) {
                et_last_name.setText("");
            } else {
                et_last_name.setText(lastName);
            }
            // A null card number is treated like NODATA, whereas the name, type and zip fields
            // expect a non-null value.
            if (cardNumber != null && !cardNumber.equalsIgnoreCase("NODATA")) {
                Log.e("DecryptError", "decrypt(cardNumber ");
                String final_ccn = decryptString(cardNumber);
                // decryptString has already written the same text into the field; this call sets
                // it again with its return value.
                et_card_number.setText(final_ccn);

            } else {
                et_card_number.setText("");
            }

            if (cardType.equalsIgnoreCase("NODATA")) {
                et_card_type.setText("");
            } else {
                et_card_type.setText(cardType);
            }

            Firstdecryptmumner = CArdNumber;


            // Decrypted twice: this copy fills et_exp_date at the end, and the second one is split
            // into month and year.
            CardExpDate = AES.decrypt(cardExpDate , Password);

            String ss = AES.decrypt(cardExpDate , Password);
            // The expiry is expected as month/year; for example "04/2027" gives mm "04" and yy
            // "2027". Text without a "/" throws on separated[1], and the catch below then skips
            // the card-number watcher and the et_exp_date fill.
            String[] separated = ss.split("/");
            String mm = separated[0].trim();
            String yy = separated[1].trim();
            expiration_month.setText(mm);
            expiration_year.setText(yy);

                // groups the card number in blocks of four and caps it at 16 digits
                tv = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The watcher removes itself while it edits s, so the replace and setSpan
                        // calls below do not re-enter afterTextChanged, then re-adds itself.
                        final int stringLength = et_card_number.length();
                        if (et_card_number.length() > 4) {
                            et_card_number.removeTextChangedListener(tv);
                            // With 16 or more characters the text is cut back to the first 16; for
                            // example, 19 characters become 16 through replace(16, 19, ""). No
                            // spans are added in that pass.
                            if (stringLength > 15) {
                                s.replace(16, stringLength, "");
                            } else {
                                // Adds a margin after every fourth character; for 10 characters
                                // the loop runs twice, spanning [3,4) and [7,8). Spans change only
                                // the display, so getText still returns the digits without spaces.
                                for (int i = 1; i <= stringLength / 4; i++) {
                                    s.setSpan(new MarginSpan(20), i * 4 - 1, i * 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                            et_card_number.addTextChangedListener(tv);
                        }
                    }
                };



            // The watcher is attached after the number was pre-filled, so a decrypted number is
            // not grouped until the user next edits it.
            et_card_number.addTextChangedListener(tv);
              et_exp_date.setText(CardExpDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /* -------- AES/CBC decrypt of a Base64 string -------- */

    public String decrypt2(String message) {
        String strinkg = null;
        try {
            IvParameterSpec ivParameterSpec = new IvParameterSpec(initVector.getBytes("UTF-8"));
            SecretKeySpec skeySpec = new SecretKeySpec(Password.getBytes("UTF-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParameterSpec);
            byte[] original = cipher.doFinal(Base64.decode(message, Base64.DEFAULT));
            // Bytes are turned back into text with the platform default charset, which is UTF-8 on
            // Android.
            strinkg = new String(original);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strinkg;
    }

    /* -------- getDetails -------- */

    private void getDetails() {

        // The user id comes from preferences; an empty default is still encrypted and sent as
        // userInfo.
        UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        FisrstName = et_first_name.getText().toString().trim();
        LAstName = et_last_name.getText().toString().trim();

        try {
            // CardNumber is assigned only in this method, so the first call always reads the
            // number from the card field.
            if (CardNumber != null) {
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
        Card_Type = et_card_type.getText().toString().trim();
        // Joins the picker fields, for example "04" and "2027" into "04/2027"; this value, not
        // ExpDate, is what the request sends as Info6.
        EXPDATENEW = expiration_month.getText().toString().trim() +"/"+  expiration_year.getText().toString().trim();

        // Each value is encrypted separately with the same passphrase; encryptedMsg6 is computed
        // but never added to a request.
        encryptedMsg1 = AES.encrypt(FisrstName , Password);
        encryptedMsg2 = AES.encrypt(LAstName , Password);
        encryptedMsg3 = AES.encrypt(PostalCode , Password);
        encryptedMsg4 = AES.encrypt(Card_Type , Password);
        encryptedMsg5 = AES.encrypt(CardNumber , Password);
        encryptedMsg6 = AES.encrypt(ExpDate , Password);
        encryptedMsg60 = AES.encrypt(EXPDATENEW , Password);
        encryptedMsg7 = AES.encrypt(Cvv , Password);
        encryptedMsg8 = AES.encrypt(UserId , Password);
        encryptedMsg9 = AES.encrypt( couponcode , Password);
    }

    /* -------- onPause -------- */

    @Override
    public void onPause() {
        super.onPause();
    }

    /* -------- onResume -------- */

    @Override
    public void onResume() {
        super.onResume();
    }

    /* -------- doLogin1 -------- */

    private void doLogin1() {

        // A zero total sends the payment at once without checking any field; every other total
        // goes through the validation chain below.
        if (totAmt.equals("0")) {
            getDetails();

            try {
                mPocketBar.progressiveStart();
                String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;

                SoapObject request = new SoapObject("http://soap.example/", "ProcessPayment");
                request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
                request.addProperty("userInfo", encryptedMsg8);
                request.addProperty("packageType", id);
                request.addProperty("Info1", encryptedMsg1);
                request.addProperty("Info2", encryptedMsg2);
                request.addProperty("Info3", encryptedMsg3);
                request.addProperty("Info4", encryptedMsg4);
                // engr is set only by the GetConsolidatedInfo handler, which is the path submit
                // takes for card numbers of 16 or more characters.
                if (et_card_number.getText().toString().length() > 15) {
                    request.addProperty("Info5", engr);

                } else {
                    request.addProperty("Info5", encryptedMsg5);
                }
                request.addProperty("Info6", encryptedMsg60);
                request.addProperty("Info7", encryptedMsg7);
                request.addProperty("Info8", encryptedMsg9);


                // Request code 19546 comes back as the what argument of onSoapResponse and selects
                // the ProcessPayment case in the handler.
                SoapData soapData = new SoapData("http://soap.example/ProcessPayment",
                        "ProcessPayment", "http://soap.example/", url, request, this, 19546);
                soapData.start();


            } catch (Exception e) {
                e.printStackTrace();

            }
        } else {
            getDetails();

            // Checks run in order and only the first empty field is reported; card number, CVV and
            // card type are not checked here.
            if (FisrstName.length() == 0) {
                Utils.getAlertDialog(mContext, "Please enter a First Name.", new Handler()).show();
            } else if (LAstName.length() == 0) {
                Utils.getAlertDialog(mContext, "Please enter a Last Name.", new Handler()).show();
            } else if (PostalCode.length() == 0) {
                Utils.getAlertDialog(mContext, "Please enter a Postal Code.", new Handler()).show();
            } else if (expiration_month.length() == 0) {
                Utils.getAlertDialog(mContext, "Please enter a Exp Month.", new Handler()).show();
            }
            else if (expiration_year.length() == 0) {
                Utils.getAlertDialog(mContext, "Please enter a Exp Year.", new Handler()).show();
            }
            else {
                try {
                    mPocketBar.progressiveStart();
                    String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;

                    SoapObject request = new SoapObject("http://soap.example/", "ProcessPayment");
                    request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
                    request.addProperty("userInfo", encryptedMsg8);
                    request.addProperty("packageType", id);
                    request.addProperty("Info1", encryptedMsg1);
                    request.addProperty("Info2", encryptedMsg2);
                    request.addProperty("Info3", encryptedMsg3);
                    request.addProperty("Info4", encryptedMsg4);
                    if (et_card_number.getText().toString().length() > 15) {
                        request.addProperty("Info5", engr);
                    } else {
                        request.addProperty("Info5", encryptedMsg5);
                    }

                    request.addProperty("Info6", encryptedMsg60);
                    request.addProperty("Info7", encryptedMsg7);
                    request.addProperty("Info8", encryptedMsg9);


                    SoapData soapData = new SoapData("http://soap.example/ProcessPayment",
                            "ProcessPayment", "http://soap.example/", url, request, this, 19546);
                    soapData.start();


                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

        }
    }



    /* -------- onSoapResponse -------- */

    @Override
    public void onSoapResponse(SoapObject soapResponse, final int what) {
        // Stops the progress bar, stores the response in the shared field, then posts only the
        // request code, so parsing happens when the handler processes that message.
        mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + soapResponse);
        System.out.println("PRINT SOAPP d: " + soapResponse.toString());
        this.soapResponse = soapResponse;
        handler.sendEmptyMessage(what);
    }

    /* -------- onSoapError -------- */

    @Override
    public void onSoapError(final String error) {
        Log.e("SoapError", "SoapError" + error);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the exact text "No data found" gets a short toast; every other error gets
                // an alert dialog.
                if (error.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + error);
                } else {
                    Utils.getAlertDialog(mContext, "" + error, new Handler()).show();
                }

            }
        });
        // This stop call runs on the callback's own thread, not inside the posted runnable.
        mPocketBar.progressiveStop();
    }

    /**
     * Does nothing once the fragment is detached, so an error arriving late is dropped silently.
     */
    private void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    /**
     * Created with the no-argument constructor, so it runs messages on the looper of the thread
     * that built this fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A ProcessPayment result is read from diffgram, then DataContainer, then
                // dttransaction; an isDone of "Yes", in any letter case, counts as success.
                case 19546:
                    SoapObject getproduct = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + getproduct.toString());
                    SoapObject periodContainer = (SoapObject) getproduct.getProperty("DataContainer");
                    Log.e("message", "" + periodContainer.toString());
                    SoapObject haedersPeriodmast_ = (SoapObject) periodContainer.getProperty("dttransaction");
                    Log.e("message", "" + haedersPeriodmast_.toString());

                    String getPropertyAsString_IsDone = haedersPeriodmast_.getPropertyAsString("isDone");

                    if (getPropertyAsString_IsDone.equalsIgnoreCase("Yes")) {

                        SoapObject haedersPeriodmast_2 = (SoapObject) periodContainer.getProperty("dttransaction");
                        Log.e("message", "" + haedersPeriodmast_2.toString());
                        transaction_id = haedersPeriodmast_2.getPropertyAsString("transactionId");
                        transaction_date = haedersPeriodmast_2.getPropertyAsString("transactiondate");
                        method_payment = haedersPeriodmast_2.getPropertyAsString("paymentMethod");
                        total_transaction = haedersPeriodmast_2.getPropertyAsString("totalPaid");

                        Fragment paymentwholeDetailsFragment = new PaymentWholeDetailsFragment();
                        switchFragment(paymentwholeDetailsFragment);
                    } else {
                        String getPropertyAsString_errorMessage = haedersPeriodmast_.getPropertyAsString("errorMessage");
                        // This exact expiry-format message, leading space included and letter case
                        // ignored, is handled like success: the transaction fields are read and
                        // the details screen opens. Any other message is shown in an alert.
                        if(getPropertyAsString_errorMessage .equalsIgnoreCase(" Please enter the expiration date as MM/yyyy.")){

                            SoapObject haedersPeriodmast_2 = (SoapObject) periodContainer.getProperty("dttransaction");
                            Log.e("message", "" + haedersPeriodmast_2.toString());
                            transaction_id = haedersPeriodmast_2.getPropertyAsString("transactionId");
                            transaction_date = haedersPeriodmast_2.getPropertyAsString("transactiondate");
                            method_payment = haedersPeriodmast_2.getPropertyAsString("paymentMethod");
                            total_transaction = haedersPeriodmast_2.getPropertyAsString("totalPaid");

                            Fragment paymentwholeDetailsFragment = new PaymentWholeDetailsFragment();
                            switchFragment(paymentwholeDetailsFragment);
                        }
                        else {
                            Utils.getAlertDialog(mContext, getPropertyAsString_errorMessage);
                        }


                        Log.e("message", "" + getPropertyAsString_errorMessage);
                    }


                    break;


                // A GetConsolidatedInfo result is read from diffgram, then DocumentElement, then
                // tblConsolidatedInfo.
                case 19699:

                    SoapObject getproduct3 = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + getproduct3.toString());
                    SoapObject isworkoutfollowing = (SoapObject) getproduct3.getProperty("DocumentElement");
                    Log.e("message", "" + isworkoutfollowing.toString());
                    SoapObject soap = (SoapObject) isworkoutfollowing.getProperty("tblConsolidatedInfo");
                    Log.e("message", "" + soap.toString());

                    String getPropertyAsString_IsError = soap.getPropertyAsString("IsError");

                    // When IsError is "No", Data is kept as engr and doLogin1 runs, whatever the
                    // Error field says, since both branches do the same thing; otherwise the Error
                    // text is shown.
                    if (getPropertyAsString_IsError.equalsIgnoreCase("No")) {

                        String getPropertyAsString_Data = soap.getPropertyAsString("Data");
                        String getPropertyAsString_Error = soap.getPropertyAsString("Error");

                        if (getPropertyAsString_Error.equalsIgnoreCase("NODATA")) {
                            engr = getPropertyAsString_Data.toString();
                            // doLogin1 runs getDetails again, so the form values are re-read
                            // before the payment request is sent.
                            doLogin1();


                        } else {
                            engr = getPropertyAsString_Data.toString();
                            doLogin1();
                        }

                    } else {
                        String getPropertyAsString_Data = soap.getPropertyAsString("Error");
                        Log.e("message", "" + getPropertyAsString_Data.toString());
                        Utils.getAlertDialog(mContext, getPropertyAsString_Data);
                        Log.e("message", "" + getPropertyAsString_Data);

                    }
                    break;


                default:
                    break;
            }
        }
    };

    /**
     * Copies the transaction results and the purchase data unchanged into the new fragment's
     * arguments.
     */
    public void switchFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("transaction_id", transaction_id);
        bundle.putString("transaction_date", transaction_date);
        bundle.putString("method_payment", method_payment);
        bundle.putString("total_transaction", total_transaction);
        bundle.putString("coupon", couponcode);
        bundle.putString("packageType", id);

        bundle.putString("firstNameLabel", firstNameLabel);
        bundle.putString("lastNameLabel", lastNameLabel);
        bundle.putString("cityLabel", cityLabel);
        bundle.putString("stateLabel", stateLabel);

        bundle.putString("purchaserImage", purchaserImage);
        bundle.putString("ImageURLs", ImageURLs);
        bundle.putString("Ids", Ids);
        bundle.putString("Descriptions", Descriptions);
        bundle.putString("Quantitys", Quantitys);
        bundle.putString("Costs", Costs);
        bundle.putString("DiscountAmounts", DiscountAmounts);
        bundle.putString("SubTotalAmounts", SubTotalAmounts);

        bundle.putString("subTotAmt", subTotAmt);
        bundle.putString("taxAmt", taxAmt);
        bundle.putString("totAmt", totAmt);
        bundle.putString("discountAmt", discountAmt);


        fragment.setArguments(bundle);
        fragment.setArguments(bundle);

        // The class name serves as both the back-stack name and the fragment tag.
        // popBackStackImmediate with flag 0 pops down to an existing entry and leaves it on top;
        // in that case the new instance and its bundle are discarded.
        String backStateName = fragment.getClass().getName();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(backStateName, 0);

        // An already added fragment with the same tag also prevents a second copy from being
        // added.
        boolean fragmentExist = fragmentManager.findFragmentByTag(backStateName) != null ? fragmentManager.findFragmentByTag(backStateName).isAdded() : false;

        if (!fragmentPopped && !fragmentExist) { // fragment not in back stack, create it.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // add, not replace, keeps this fragment under the new one in frame_container, and back
            // returns to it.
            ft.add(R.id.frame_container, fragment, backStateName);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.addToBackStack(backStateName);
            ft.commit();
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The year picker starts on choosenYear and allows 2019 to 2099.
        if (i == R.id.expiration_year) {
            new MonthPickerDialog.Builder(getActivity(), new MonthPickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(int selectedMonth, int selectedYear) {

                    expiration_year.setText(Integer.toString(selectedYear));

                    choosenYear = selectedYear;

                }
            }, choosenYear,0)
                    .showYearOnly()
                    .setYearRange(2019, 2099)
                    .build()
                    .show();

        } else if (i == R.id.expiration_month) {
            // selectedMonth is zero-based, so 1 is added; for example, 0 shows "01" and 11 shows
            // "12".
            new MonthPickerDialog.Builder(getActivity(), (selectedMonth, selectedYear) -> {

                if(selectedMonth<10){
                    expiration_month.setText("0"+ Integer.toString(selectedMonth + 1));
                }else {
                    expiration_month.setText(Integer.toString(selectedMonth + 1));
                }

            }, 3,0)
                    .showMonthOnly()

                    .build()
                    .show();
        } else if (i == R.id.submit) {
            // A 16-character number is split into the first 15 characters and the 16th, and the
            // two parts are encrypted separately; characters past the 16th are ignored, though the
            // watcher already caps the field at 16. Shorter numbers skip GetConsolidatedInfo.
            if (et_card_number.getText().toString().length() > 15) {
                String oneone = et_card_number.getText().toString().substring(0, 15);
                String twotwo = et_card_number.getText().toString().substring(15, 16);
                one = AES.encrypt(oneone , Password);
                two = AES.encrypt(twotwo , Password);

                doLogin_creditcard();
            } else {
                doLogin1();
            }
        } else if (i == R.id.back) {
            getFragmentManager().popBackStack();
        } else if (i == R.id.expiration_date) {
            // The date dialog opens on today, and its minimum date is one second before now, so
            // today remains selectable; cancelling clears the expiry date field.
            final Calendar c = Calendar.getInstance();
            cStartYear = c.get(Calendar.YEAR);
            cStartMonth = c.get(Calendar.MONTH);
            cStartDay = c.get(Calendar.DAY_OF_MONTH);

            final Calendar calendar = Calendar.getInstance();
            calendar.set(cStartYear, cStartMonth + 70, cStartDay, 0, 0, 0);

            final DatePickerDialog dialog = new DatePickerDialog(
                    mContext, datePickerListener, cStartYear, cStartMonth, cStartDay);
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        et_exp_date.setText("");
                    }
                }
            });

            dialog.show();

        }

    }

    private final DatePickerDialog.OnDateSetListener datePickerListener
            = new DatePickerDialog.OnDateSetListener() {

        // Formats the month with two digits; for example, selectedMonth 3 with year 2027 gives
        // "04/2027". Any date before the day captured when the dialog opened shows a toast and
        // leaves the field unchanged.
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {

            DecimalFormat dFormat = new DecimalFormat("00");
            String formatedMonth = dFormat.format(selectedMonth + 1);

            if (selectedYear < cStartYear) {

                UtilsNew.showToast(mContext,"Please enter valid date!");

            }  else if (selectedYear == cStartYear && selectedMonth < cStartMonth) {

                UtilsNew.showToast(mContext,"Please enter valid date!");

            }else if (selectedYear == cStartYear && selectedMonth == cStartMonth && selectedDay < cStartDay) {
                UtilsNew.showToast(mContext,"Please enter valid date!");

            }
            else
                et_exp_date.setText(formatedMonth + "/" + selectedYear);

        }

    };

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        parent.getId();
    }

    /* -------- onNothingSelected -------- */

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Kept in a field so the watcher can remove and re-add itself inside afterTextChanged.
     */
    private TextWatcher tv;

    /**
     * Sends the two encrypted card-number parts with the session token under request code 19699;
     * the handler's 19699 case then calls doLogin1 to send the payment itself.
     */
    private void doLogin_creditcard() {
        try {
            String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
            SoapObject request = new SoapObject("http://soap.example/", "GetConsolidatedInfo");
            request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
            request.addProperty("info1", one);
            request.addProperty("info2", two);
            SoapData soapData2 = new SoapData("http://soap.example/GetConsolidatedInfo",
                    "GetConsolidatedInfo", "http://soap.example/", url, request, this, 19699);
            soapData2.start();
            System.out.println("soapdata one:" + soapData2);


        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
