/*
 * Runs the card payment screen: it pre-fills a card form from fragment arguments, loads the card
 * type list and submits a ProcessPayment SOAP request with each field AES-encrypted. Every SOAP
 * call passes this fragment as listener plus a request code; onSoapResponse stores the reply in
 * soapResponse and hands the code to handler, whose switch parses it. A card number longer than 15
 * characters first goes through GetConsolidatedInfo, and the Data it returns (kept in engr)
 * replaces the card number in the ProcessPayment request. A completed transaction opens
 * PaymentWholeDetailsServiceWeOfferFragment through switchFragment, carrying the purchase details
 * forward.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.CustomSpinnerLightAdapter;
import com.seltaro.fitness.activities.adapter.ItemDetailsPurchaseDetailsAdapter;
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
import com.seltaro.fitness.model.ContractsModel;
import com.seltaro.fitness.model.ItemDetailsPurchaseDetails;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.security.spec.KeySpec;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.ksoap2.serialization.SoapObject;

public class CardDetailsFragment extends Fragment implements SoapListener, View.OnClickListener, AdapterView.OnItemSelectedListener {

    private View mView;
    private Context mContext;
    /**
     * Indeterminate bar started before each request and stopped in onSoapResponse and onSoapError;
     * its drawable callbacks show and hide it.
     */
    private SmoothProgressBar mPocketBar;
    /**
     * Card number watcher; kept in a field so afterTextChanged can detach and reattach itself
     * while it edits the text.
     */
    private TextWatcher tv;
    private TextView submit, back;

    private String firstName;
    private String lastName;
    private String zipCode;
    private String cardNumber;
    private String cardType;
    private String cardExpDate;
    private String couponcode;
    private String id;
    private String firstNameLabel;
    private String lastNameLabel;
    private String cityLabel;
    private String stateLabel;
    private String purchaserImage;
    private String purchaserImage1;
    private String purchaserImage2;
    private String ImageURLs;
    private String Ids;
    private String Descriptions;
    private String Costs;
    private String Quantitys;
    private String DiscountAmounts;
    private String SubTotalAmounts;
    private String subTotAmt;
    private String taxAmt;
    private String totAmt;
    private String discountAmt;
    private TextView tv_nothing_to_display;
    private String showWebView;
    private String total_transaction;
    private String transaction_date;
    private String transaction_id;
    private String method_payment;
    LinearLayout login_layout;

    private EditText et_first_name;
    private EditText et_last_name;
    private EditText et_card_number;
    private EditText et_exp_date;
    private EditText et_postalcode;
    private EditText et_name;
    private EditText et_cvv;
    ImageView iv_edit;
    private Spinner card_type;
    /**
     * Labels for the card type spinner; mList2 holds the value at the same index, and that value
     * is what gets encrypted as the card type.
     */
    private ArrayList<String> mList1;
    private ArrayList<String> mList2;
    private String Card_Type;
    private String CardName;
    private String CardNumber;
    private String CArdNumber;
    private String CardExpDate;
    private String abc;
    private String Cvv;
    private String PostalCode;
    private String ExpDate;
    private String UserId;
    private String FisrstName;
    private String LAstName;
    private String Firstdecryptmumner;

    EditText expiration_month,expiration_year;

    /**
     * Single slot for the latest SOAP reply, written by onSoapResponse and read by handleMessage,
     * so each message handles whatever reply was stored last.
     */
    SoapObject soapResponse;

    /**
     * Date captured when the expiration date picker opens; datePickerListener rejects any choice
     * earlier than it.
     */
    private int cStartYear, cStartMonth, cStartDay;
    public static final String DESEDE_ENCRYPTION_SCHEME = "DESede";

    private SecretKeyFactory skf;
    private Cipher cipher;
    byte[] arrayBytes;
    private KeySpec ks;

    private static final String UNICODE_FORMAT = "UTF8";
    private String EXPDATENEW;
    /**
     * IV for decrypt2's AES/CBC cipher, taken as UTF-8 bytes.
     */
    private static final String initVector = "encryptionIntVec";
    /**
     * Passphrase passed to every AES.encrypt and AES.decrypt call in this class; decrypt2 also
     * uses its UTF-8 bytes directly as the AES key, so their length must be a valid AES key size.
     */
    private static String Password = "PLACEHOLDER_KEY_";


    /**
     * Encrypted form fields filled by getDetails and read by doLogin1 when it builds the
     * ProcessPayment request.
     */
    private String encryptedMsg1,encryptedMsg2,encryptedMsg3,encryptedMsg4,encryptedMsg5,encryptedMsg6,encryptedMsg8,encryptedMsg7,encryptedMsg60,encryptedMsg9,encrypted90;
    private String myEncryptionKey;
    private String myEncryptionScheme;
    SecretKey key;
    RelativeLayout relnew;
    ProgressBar progressBar;

    /**
     * Decrypts a stored card number with CryptoHelper and also writes the result into the card
     * number field. On failure it returns null, and a TextView shows null text as empty.
     */
    public String decryptString(String strNewText) {
        try {
            String password = "PLACEHOLDER_KEY_";
            String decryptedString = CryptoHelper.decryptString(strNewText, password);
            Log.d("Decrypted", "card number decrypted");
            et_card_number.setText(decryptedString);
            return decryptedString;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Dispatches on the request code that onSoapResponse forwarded as message.what: 19517 for the
     * card type list from doLogin, 19546 for the payment result from doLogin1 and 19699 for the
     * consolidated card info from doLogin_creditcard.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                // card type list
                case 19517:
                    // The card type rows are read from diffgram/DocumentElement; a missing node
                    // throws an exception that nothing here catches.
                    SoapObject dataDiffgram = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + dataDiffgram.toString());

                    SoapObject dataDocumentElement = (SoapObject) dataDiffgram.getProperty("DocumentElement");
                    Log.e("message", "" + dataDocumentElement.toString());

                    mList1 = null;
                    mList1 = null;
                    // Both lists are rebuilt on each reply, and each row adds to both, so index i
                    // in mList1 (DisplayText) and mList2 (Value) always describe the same card
                    // type.
                    mList1 = new ArrayList<String>();
                    mList2 = null;
                    mList2 = new ArrayList<String>();

                    for (int i = 0; i < dataDocumentElement.getPropertyCount(); i++) {
                        SoapObject dataEvent = (SoapObject) dataDocumentElement.getProperty(i);
                        String DisplayText = dataEvent.getPropertyAsString("DisplayText");
                        String Value = dataEvent.getPropertyAsString("Value");
                        mList1.add(DisplayText);
                        mList2.add(Value);
                    }
                    System.out.println("dfss" + mList1 + mList2);

                    final CustomSpinnerLightAdapter customSpinnerAdapter = new CustomSpinnerLightAdapter(mContext, 0, mList1, mList2);
                    int pos = 0;
                    try {
                        // An empty cardType, which is the argument default, selects the first row.
                        // The positions in the other branch are fixed in code rather than looked
                        // up in mList2, so they match only when the server returns the types in
                        // that order; an unrecognised type keeps position 0.
                        if (cardType.equals("")) {
                            card_type.setAdapter(customSpinnerAdapter);
                            card_type.setSelection(0);
                        } else {
                            if (cardType.equalsIgnoreCase("NONE")) {
                                pos = 0;
                            } else if (cardType.equalsIgnoreCase("AMEX")) {
                                pos = 1;
                            } else if (cardType.equalsIgnoreCase("DC")) {
                                pos = 2;
                            } else if (cardType.equalsIgnoreCase("DINE")) {
                                pos = 3;
                            } else if (cardType.equalsIgnoreCase("MC")) {
                                pos = 4;
                            } else if (cardType.equalsIgnoreCase("VISA")) {
                                pos = 5;
                            }
                            card_type.setAdapter(customSpinnerAdapter);
                            card_type.setSelection(pos);
                        }
                    } catch (Exception exx) {
                        exx.printStackTrace();
                    }
                    break;
                // payment result
                case 19546:
                    // Hides the spinner that doLogin1 showed before sending ProcessPayment.
                    progressBar.setVisibility(View.INVISIBLE);
                    SoapObject processpay = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + processpay.toString());

                    SoapObject process = (SoapObject) processpay.getProperty("DataContainer");
                    Log.e("message", "" + process.toString());

                    SoapObject process_details = (SoapObject) process.getProperty("dttransaction");
                    Log.e("message", "" + process_details.toString());

                    // The payment result sits in diffgram/DataContainer/dttransaction; isDone
                    // "Yes" (any case) counts as success and anything else is handled as an error.
                    String isDone = process_details.getPropertyAsString("isDone");
                    if (isDone.equalsIgnoreCase("Yes")) {


                        SoapObject process_transaction = (SoapObject) process.getProperty("dttransaction");
                        Log.e("message", "" + process_transaction.toString());

                        transaction_id = process_transaction.getPropertyAsString("transactionId");
                        transaction_date = process_transaction.getPropertyAsString("transactiondate");
                        method_payment = process_transaction.getPropertyAsString("paymentMethod");
                        total_transaction = process_transaction.getPropertyAsString("totalPaid");


                        // Every DataContainer child that has an ImageURL property becomes one
                        // purchased item row. Missing text properties become "" and missing
                        // amounts become "0", so the summary always receives seven strings per
                        // row.
                        for (int i = 0; i < process.getPropertyCount(); i++) {
                            Object packageWeServiceObj = process.getProperty(i);

                            if (packageWeServiceObj instanceof SoapObject) {
                                SoapObject soap = (SoapObject) packageWeServiceObj;

                                if (soap.hasProperty("ImageURL")) {
                                    String ImageURL = soap.hasProperty("ImageURL") ? soap.getPropertyAsString("ImageURL") : "";
                                    String Id = soap.hasProperty("Id") ? soap.getPropertyAsString("Id") : "";
                                    String Description = soap.hasProperty("Description") ? soap.getPropertyAsString("Description") : "";
                                    String Quantity = soap.hasProperty("Quantity") ? soap.getPropertyAsString("Quantity") : "0";
                                    String Cost = soap.hasProperty("Cost") ? soap.getPropertyAsString("Cost") : "0";
                                    String DiscountAmount = soap.hasProperty("DiscountAmount") ? soap.getPropertyAsString("DiscountAmount") : "0";
                                    String SubTotalAmount = soap.hasProperty("SubTotalAmount") ? soap.getPropertyAsString("SubTotalAmount") : "0";


                                    // Rows are appended to the shared field list, which
                                    // switchFragment also puts into the arguments of the next
                                    // fragment.
                                    itemDetailsPurchaseDetails.add(new ItemDetailsPurchaseDetails(ImageURL, Id, Description, Quantity, Cost, DiscountAmount, SubTotalAmount));
                                }

                            }
                        }

                        PaymentWholeDetailsServiceWeOfferFragment dialogFragment = new PaymentWholeDetailsServiceWeOfferFragment();

                        Bundle args = new Bundle();

                        // switchFragment later calls setArguments with its own bundle, which
                        // replaces this one but carries the same list under the same key.
                        args.putSerializable("item_list1", itemDetailsPurchaseDetails);
                        dialogFragment.setArguments(args);

                        switchFragment(dialogFragment);
                    } else {
                        String errorMessage = process_details.getPropertyAsString("errorMessage");

                        // This exact server message, including its leading space, is handled like
                        // a completed transaction: the transaction fields are read and the summary
                        // fragment opens. Any other message is shown in an alert.
                        if (errorMessage.equalsIgnoreCase(" Please enter the expiration date as MM/yyyy.")) {
                            SoapObject process_transaction = (SoapObject) process.getProperty("dttransaction");
                            Log.e("message", "" + process_transaction.toString());

                            transaction_id = process_transaction.getPropertyAsString("transactionId");
                            transaction_date = process_transaction.getPropertyAsString("transactiondate");
                            method_payment = process_transaction.getPropertyAsString("paymentMethod");
                            total_transaction = process_transaction.getPropertyAsString("totalPaid");
                            PaymentWholeDetailsServiceWeOfferFragment dialogFragment = new PaymentWholeDetailsServiceWeOfferFragment();
                            switchFragment(dialogFragment);
                        } else {
                            Utils.getAlertDialog(mContext, errorMessage);
                        }
                        Log.e("message", "" + errorMessage);
                    }
                    break;
                // consolidated card info
                case 19699:
                    SoapObject cardInfo = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + cardInfo.toString());

                    SoapObject cardData = (SoapObject) cardInfo.getProperty("DocumentElement");
                    Log.e("message", "" + cardData.toString());

                    // GetConsolidatedInfo answers with one tblConsolidatedInfo row holding
                    // IsError, Error and Data.
                    SoapObject cardError = (SoapObject) cardData.getProperty("tblConsolidatedInfo");

                    Log.e("message", "" + cardError.toString());
                    String Iserror = cardError.getPropertyAsString("IsError");

                    // When IsError is "No", Data is kept in engr, which doLogin1 sends as Info5
                    // for card numbers longer than 15 characters.
                    if (Iserror.equalsIgnoreCase("No")) {
                        String Data = cardError.getPropertyAsString("Data");
                        String Error = cardError.getPropertyAsString("Error");
                        Log.e("message", "" + Data.toString());
                        System.out.println("PRINT if No:" +Data.toString());

                        // Both branches store Data and go on to the payment call, so an Error of
                        // "NODATA" does not stop submission.
                        if (Error.equalsIgnoreCase("NODATA")) {

                            engr = Data.toString();

                            doLogin1();
                        } else {
                            engr = Data.toString();

                            doLogin1();
                        }
                        break;

                    } else {
                        // IsError other than "No": the server's Error text is shown and no payment
                        // request is sent.
                        String Error = cardError.getPropertyAsString("Error");
                        Log.e("message", "" + Error.toString());
                        Utils.getAlertDialog(mContext, Error);
                        Log.e("message", "" + Error);
                        break;
                    }


            }
        }
    };

    /**
     * Purchased item rows parsed from a successful payment reply and passed to the summary
     * fragment as "item_list1".
     */
    ArrayList<ItemDetailsPurchaseDetails> itemDetailsPurchaseDetails = new ArrayList<>();
    ItemDetailsPurchaseDetailsAdapter itemDetailsPurchaseDetailsAdapter;

    List<ContractsModel> contractsModels;
    TextView surgeCharge;

    public CardDetailsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is kept as the Context for preferences, dialogs and the adapter; it is
        // taken here, so it exists before onCreateView runs.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are initialised and the card type request is sent only when arguments are present;
        // without a bundle the inflated layout is returned with no listeners attached.
        mView = inflater.inflate(R.layout.fragment_card_details, container, false);

        try {

            Bundle bundle = getArguments();

            if (bundle != null) {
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
                // The image paths are prefixed with the common server URL, while switchFragment
                // passes the unprefixed values on.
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
                showWebView = bundle.getString("showWebView", "");
                Log.e("CardDetailsFragment", "cardType: " + cardType);
                Log.e("CardDetailsFragment", "cardNumber: " + cardNumber);
                Log.e("CardDetailsFragment", "cardExpDate: " + cardExpDate);
                Log.e("CardDetailsFragment", "couponcode: " + couponcode);
                Log.e("CardDetailsFragment", "totAmt: " + totAmt);

                // initViews must run first because it finds relnew, which the visibility switch
                // below uses, and it calls getdata to pre-fill the form.
                initViews();
                tv_nothing_to_display = (TextView) mView.findViewById(R.id.tv_nothing_to_display);
                login_layout = (LinearLayout) mView.findViewById(R.id.login_layout);


                // Only the exact string "0" counts as nothing to pay; for example "0.00" still
                // shows the card form.
                if ("0".equals(totAmt)) {
                    tv_nothing_to_display.setVisibility(View.VISIBLE);
                    login_layout.setVisibility(View.GONE);
                    relnew.setVisibility(View.GONE);
                } else {
                    tv_nothing_to_display.setVisibility(View.GONE);
                    login_layout.setVisibility(View.VISIBLE);
                    relnew.setVisibility(View.VISIBLE);
                }
                // The card type list is requested after the form is filled, so getdata has not yet
                // seen mList2; handleMessage sets the spinner's adapter and selection when the
                // list arrives.
                doLogin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mView;
    }

    private void initViews() {
        mPocketBar = (SmoothProgressBar) mView.findViewById(R.id.pocketProgressBar);
        // The bar becomes visible when its animation starts and invisible when it stops, so
        // progressiveStart and progressiveStop alone control whether it is shown.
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
        expiration_year = mView.findViewById(R.id.expiration_year);
        expiration_month = mView.findViewById(R.id.expiration_month);
        // The month and year fields open pickers on click instead of being typed into; onClick
        // handles both ids.
        expiration_year.setOnClickListener(this);
        expiration_month.setOnClickListener(this);

        et_first_name = (EditText) mView.findViewById(R.id.first_name);
        et_last_name = (EditText) mView.findViewById(R.id.last_name);
        card_type = (Spinner) mView.findViewById(R.id.card_type);
        card_type.setOnItemSelectedListener(this);
        et_card_number = (EditText) mView.findViewById(R.id.card_number);
        et_exp_date = (EditText) mView.findViewById(R.id.expiration_date);
        et_exp_date.setOnClickListener(this);
        et_postalcode = (EditText) mView.findViewById(R.id.zip);
        // "NODATA" marks a value the server did not have and is shown as an empty field.
        if (zipCode.equalsIgnoreCase("NODATA")) {
            et_postalcode.setText("");
        } else {
            et_postalcode.setText(zipCode);
        }

        et_cvv = (EditText) mView.findViewById(R.id.cvv);

        getdata();
        submit = (TextView) mView.findViewById(R.id.submit);
        surgeCharge = mView.findViewById(R.id.surgeCharge);
        surgeCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SurgeChargeFragment surgeChargeFragment = new SurgeChargeFragment();
                surgeChargeFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "SurgeChargeBottomSheet");
            }
        });
        progressBar = (ProgressBar) mView.findViewById(R.id.progressBar);
        submit.setOnClickListener(this);

        back = (TextView) mView.findViewById(R.id.back);
        back.setOnClickListener(this);


        // Opens the external billing page only when the showWebView argument equals "true",
        // ignoring case.
        iv_edit.setOnClickListener(v -> {
            if(showWebView.equalsIgnoreCase("true")){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://billing.example/BillingProcess.aspx")));
            }
        });
        mPocketBar.progressiveStart();
    }


    /**
     * Decrypts with AESHelper and the shared passphrase, returning "" if decryption fails.
     */
    public String decryption(String encryptedText) {
        String decryptedText = "";
        String passphrase = Password;
        try {
            decryptedText = AESHelper.decrypt(passphrase, encryptedText);
        } catch (Exception e) {
            Log.e("Encryption Exception", e.toString());
        }
        return decryptedText;
    }


    /**
     * Pre-fills the form from the argument values, decrypting the stored card number and
     * expiration date, then attaches the card number formatting watcher.
     */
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
            // The card number is decrypted only when present and not "NODATA"; decryptString also
            // sets the field, so the text is written twice with the same value.
            if (cardNumber != null && !cardNumber.equalsIgnoreCase("NODATA")) {
                Log.e("DecryptError", "decrypt(cardNumber ");
                et_card_number.setText(decryptString(cardNumber));
            } else {
                et_card_number.setText("");
            }

            if(cardType != null && !cardType.equalsIgnoreCase("NODATA")){
                try {
                    // Looks up the trimmed card type among the value list. When this runs from
                    // initViews the list has not been loaded yet, so the lookup throws and the
                    // catch selects position 0.
                    int index = mList2.indexOf(cardType.trim());
                    if (index >= 0) {
                        card_type.setSelection(index);
                    } else {
                        card_type.setSelection(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    card_type.setSelection(0);
                }
            }else{
                card_type.setSelection(0);
            }

            // getDetails uses this value as the card number when it is non-null, and otherwise
            // reads the card number field.
            Firstdecryptmumner = CArdNumber;
            System.out.println("hjfj:" + cardNumber + ":" + CardNumber + ":" + Firstdecryptmumner);
            try {
                CardExpDate = AES.decrypt(cardExpDate, Password);
                System.out.println("hjfjj:" + CardExpDate);
                // The decrypted expiration date is expected as month/year: "07/2030" gives month
                // "07" and year "2030". Text without "/" throws on expDate[1], and the catch
                // leaves both fields empty.
                String[] expDate = AES.decrypt(cardExpDate, Password).split("/");
                String exp_month = expDate[0].trim();
                String exp_year = expDate[1].trim();
                expiration_month.setText(exp_month);
                expiration_year.setText(exp_year);
            } catch (Exception e) {
                e.printStackTrace();
            }

            tv = new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // caps the number at 16 digits and spaces it into groups of four
                @Override
                public void afterTextChanged(Editable s) {
                    // Formatting starts past four characters. The listener is removed first
                    // because editing s inside afterTextChanged would otherwise call this method
                    // again recursively.
                    int inputlength = et_card_number.length();
                    if (et_card_number.length() > 4) {
                        et_card_number.removeTextChangedListener(tv);
                        if (inputlength > 15) {
                            // Anything past sixteen characters is cut off; with exactly sixteen
                            // the range is empty and nothing changes.
                            s.replace(16, inputlength, "");
                        } else {
                            // The grouping is visual: for a length of 9, 9/4 = 2 spans are put on
                            // characters [3,4) and [7,8). No spaces are inserted, so the text
                            // stays digits only, which the length checks and substring calls in
                            // onClick and doLogin1 rely on.
                            for (int i = 1; i <= inputlength / 4; i++) {
                                MarginSpan leftMarginSpan = new MarginSpan(20);
                                s.setSpan(leftMarginSpan, (4 * i) - 1, 4 * i, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            }
                        }
                        et_card_number.addTextChangedListener(tv);
                    }
                }
            };
            et_card_number.addTextChangedListener(tv);

            // Shows the decrypted expiration date in the single-field date box; if decryption
            // threw before CardExpDate was set, it is null and the box shows empty.
            et_exp_date.setText(CardExpDate);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decrypts Base64 text with AES/CBC/PKCS5 padding, using the passphrase bytes as the key and
     * initVector as the IV. It returns null on any failure and builds the result with the platform
     * default charset.
     */
    public String decrypt2(String dataString) {
        String decryptedText2 = null;
        String dataInString = dataString;
        try {
            byte[] key = Password
                    .getBytes("UTF-8");
            IvParameterSpec ivspec = new IvParameterSpec(
                    initVector.getBytes("UTF-8"));
            SecretKeySpec newKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, newKey, ivspec);
            byte[] raw = Base64.decode(dataInString, Base64.DEFAULT);
            byte[] stringBytes = cipher.doFinal(raw);
            decryptedText2 = new String(stringBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptedText2;
    }

    /**
     * Reads the form into fields and encrypts each value with AES and the shared passphrase.
     * doLogin1 calls it before building the request, because the request reads only the encrypted
     * fields.
     */
    private void getDetails() {

        // The user id comes from preferences and is sent encrypted as userInfo.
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
        // Joins the two picker fields: "03" and "2030" give "03/2030". This combined value, not
        // the single date box, is what is sent as Info6.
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
     * Requests the card type list with the stored token. The base URL is the "url" preference
     * followed by Constants.BASE_URL, and the reply returns under request code 19517.
     */
    private void doLogin() {
        mPocketBar.progressiveStart();
        String BASE_URL = UtilsNew.getPreferenceString(getActivity(), "url", "");
        BASE_URL = BASE_URL + Constants.BASE_URL;
        String NAMESPACE_STRING = "http://soap.example/";
        String SOAP_ACTION_STRING = "http://soap.example/GetCardTypeList";
        String METHOD_NAME_STRING = "GetCardTypeList";
        SoapObject request = new SoapObject("http://soap.example/", "GetCardTypeList");

        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        SoapData task = new SoapData(SOAP_ACTION_STRING, METHOD_NAME_STRING, NAMESPACE_STRING, BASE_URL, request, this, 19517);
        task.start();
    }

    String one;
    String two;

    /**
     * Sends ProcessPayment under request code 19546. With totAmt exactly "0" it sends without
     * checking the form; otherwise it needs first name, last name, postal code, expiration month
     * and year.
     */
    private void doLogin1() {
        if (totAmt.equals("0")) {
            getDetails();
            try {
                mPocketBar.progressiveStart();
                String BASE_URL = UtilsNew.getPreferenceString(mContext, "url", "");
                BASE_URL = BASE_URL + Constants.BASE_URL;
                String NAMESPACE_STRING = "http://soap.example/";
                String SOAP_ACTION_STRING = "http://soap.example/ProcessPayment";
                String METHOD_NAME_STRING = "ProcessPayment";
                SoapObject request = new SoapObject("http://soap.example/", "ProcessPayment");

                request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
                request.addProperty("userInfo", encryptedMsg8);
                request.addProperty("packageType", id);
                request.addProperty("Info1", encryptedMsg1);
                request.addProperty("Info2", encryptedMsg2);
                request.addProperty("Info3", encryptedMsg3);
                request.addProperty("Info4", encryptedMsg4);
                // For a 16-character card number, Info5 is the server's consolidated value in
                // engr, because onClick routes that case through GetConsolidatedInfo first;
                // shorter numbers are sent as the encrypted field text.
                if (et_card_number.getText().toString().length()>15){
                    request.addProperty("Info5", engr);
                }else {
                    request.addProperty("Info5", encryptedMsg5);
                }
                request.addProperty("Info6", encryptedMsg60);
                request.addProperty("Info7", encryptedMsg7);
                request.addProperty("Info8", encryptedMsg9);


                SoapData task = new SoapData(SOAP_ACTION_STRING, METHOD_NAME_STRING, NAMESPACE_STRING, BASE_URL, request, this, 19546);
                // Shown until handleMessage or onSoapError hides it.
                progressBar.setVisibility(View.VISIBLE);
                task.start();
                System.out.println("PRINT SOAPPPP:" + request.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            getDetails();
            // Checks run in this order and only the first missing field is reported; card number,
            // CVV and card type are not checked here.
            if (FisrstName.length() == 0) {
                Utils.getAlertDialog(mContext, "Please enter a First Name.", new Handler()).show();
            } else if (LAstName.length() == 0) {
                Utils.getAlertDialog(mContext, "Please enter a Last Name.", new Handler()).show();
            } else if (PostalCode.length() == 0) {
                Utils.getAlertDialog(mContext, "Please enter a Postal Code.", new Handler()).show();
            } else if (expiration_month.length() == 0) {
                Utils.getAlertDialog(mContext, "Please enter a Exp Month.", new Handler()).show();
            }else if (expiration_year.length() == 0) {
                Utils.getAlertDialog(mContext, "Please enter a Exp Year.", new Handler()).show();
            } else {
                try {
                    mPocketBar.progressiveStart();
                    String BASE_URL = UtilsNew.getPreferenceString(mContext, "url", "");
                    BASE_URL = BASE_URL + Constants.BASE_URL;
                    String NAMESPACE_STRING = "http://soap.example/";
                    String SOAP_ACTION_STRING = "http://soap.example/ProcessPayment";
                    String METHOD_NAME_STRING = "ProcessPayment";
                    SoapObject request = new SoapObject("http://soap.example/", "ProcessPayment");

                    request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
                    request.addProperty("userInfo", encryptedMsg8);
                    request.addProperty("packageType", id);
                    request.addProperty("Info1", encryptedMsg1);
                    request.addProperty("Info2", encryptedMsg2);
                    request.addProperty("Info3", encryptedMsg3);
                    request.addProperty("Info4", encryptedMsg4);
                    if (et_card_number.getText().toString().length()>15){
                        request.addProperty("Info5", engr);
                    }else {
                        request.addProperty("Info5", encryptedMsg5);
                    }

                    request.addProperty("Info6", encryptedMsg60);
                    request.addProperty("Info7", encryptedMsg7);
                    request.addProperty("Info8", encryptedMsg9);


                    SoapData task = new SoapData(SOAP_ACTION_STRING, METHOD_NAME_STRING, NAMESPACE_STRING, BASE_URL, request, this, 19546);
                    progressBar.setVisibility(View.VISIBLE);
                    task.start();
                    System.out.println("PRINT SOAPP:" + request.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Called with the request code that the request was sent with. The reply is stored before the
     * message is posted, so handleMessage finds it in soapResponse.
     */
    @Override
    public void onSoapResponse(SoapObject response, int requestCode) {
        mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + response);
        System.out.println("PRINT SOAPP d: " + response.toString());
        soapResponse = response;
        handler.sendEmptyMessage(requestCode);
    }

    /**
     * Errors are shown through the activity's UI thread; if the fragment is detached,
     * runOnUiThread does nothing, so no message appears and the progress bar stays as it was.
     */
    @Override
    public void onSoapError(final String error) {
        Log.e("SoapError", "SoapError" + error);
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                progressBar.setVisibility(View.INVISIBLE);
                // The exact text "No data found" gets a short toast; any other error gets an alert
                // dialog.
                if (error.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + error);
                } else {
                    Utils.getAlertDialog(mContext, "" + error, new Handler()).show();
                }
            }
        });
        mPocketBar.progressiveStop();
    }

    /**
     * Opens the given fragment with the transaction results and the purchase data received in the
     * arguments, keyed by its class name in the back stack.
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

        bundle.putSerializable("item_list1", itemDetailsPurchaseDetails);
        fragment.setArguments(bundle);
        fragment.setArguments(bundle);
        fragment.setArguments(bundle);
        String backStateName = fragment.getClass().getName();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // Popping to an existing entry with this name leaves that fragment on top, so no second
        // copy is added.
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
        boolean fragmentExists = manager.findFragmentByTag(backStateName) != null
                ? manager.findFragmentByTag(backStateName).isAdded() : false;
        // A new fragment is added to frame_container only when nothing was popped and no fragment
        // with this tag is already added; it is pushed onto the back stack under the class name.
        if (!fragmentExists && !fragmentPopped) {
            manager.beginTransaction().add(R.id.frame_container, fragment, backStateName)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(backStateName).commit();
        }
    }

    /**
     * Posts to the host activity's UI thread and drops the runnable when the fragment has no
     * activity.
     */
    private void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:

                // a full card number is sent in two encrypted parts to be consolidated first
                if (et_card_number.getText().toString().length()>15){
                    // The watcher caps the text at sixteen characters, so this splits a full
                    // number into its first fifteen characters and the last one; each part is
                    // encrypted and sent to GetConsolidatedInfo.
                    String extracted = et_card_number.getText().toString().substring(0, 15);
                    String extrac = et_card_number.getText().toString().substring(15, 16);
                    System.out.println("Text separated: " + extracted.length() + "]]]" + extrac.length());
                    one = AES.encrypt(extracted, Password);
                    two = AES.encrypt(extrac, Password);
                    System.out.println("Text result: "+one+two);
                    doLogin_creditcard();
                }else {
                    doLogin1();
                }


                break;
            case R.id.back:
                // Returns to the previous back stack entry without submitting anything.
                getFragmentManager().popBackStack();
                break;
            case R.id.expiration_year:
                // The year picker starts at choosenYear and offers 2019 to 2099; the chosen year
                // is stored so the next opening starts there.
                MonthPickerDialog.Builder builder = new MonthPickerDialog.Builder(getActivity(), new MonthPickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int selectedMonth, int selectedYear) {
                        expiration_year.setText(Integer.toString(selectedYear));
                        choosenYear = selectedYear;
                    }
                }, choosenYear, 0);
                builder.showYearOnly().setYearRange(2019, 2099).build().show();
                break;

            case R.id.expiration_month:
                // The picker's month is zero-based, so it is shifted by one and padded to two
                // digits: index 2 becomes "03" and index 10 becomes "11".
                new MonthPickerDialog.Builder(getActivity(), (selectedMonth, selectedYear) -> {
                    if (selectedMonth + 1 < 10) {
                        expiration_month.setText("0" + Integer.toString(selectedMonth + 1));
                    } else {
                        expiration_month.setText(Integer.toString(selectedMonth + 1));
                    }
                }, 3, 0).showMonthOnly().build().show();
                break;
            case R.id.expiration_date:

                // Today's date is saved as the earliest allowed choice, which datePickerListener
                // checks against.
                final Calendar c = Calendar.getInstance();
                cStartYear = c.get(Calendar.YEAR);
                cStartMonth = c.get(Calendar.MONTH);
                cStartDay = c.get(Calendar.DAY_OF_MONTH);

                c.set(cStartYear, cStartMonth + 70, cStartDay, 0, 0, 0);

                c.set(cStartYear, cStartMonth + 70, cStartDay, 0, 0, 0);

                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, datePickerListener, cStartYear, cStartMonth, cStartDay);
                // The minimum is set one second before now so that today can still be picked.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                // Cancel clears any date already in the box instead of only closing the dialog.
                datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == DialogInterface.BUTTON_NEGATIVE) {
                            et_exp_date.setText("");
                        }
                    }
                });

                datePickerDialog.show();

                break;
        }
    }

    /**
     * Year shown first by the year-only picker; it starts at the current year and follows the last
     * picked year.
     */
    int choosenYear = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Writes the chosen date as MM/yyyy when it is not earlier than the start date saved in
     * onClick.
     */
    private final DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int selectedYear,
                              int selectedMonth, int selectedDay) {
            // Comparison goes year, then month, then day: in the start year, a month index lower
            // than cStartMonth is rejected with a toast. An accepted month index 0 is shown as
            // "01" followed by "/" and the year.
            DecimalFormat mformat = new DecimalFormat("00");

            // the picker's month is zero-based
            if (selectedYear < cStartYear)
                UtilsNew.showToast(mContext, "Please enter valid date!");
            else if (selectedYear == cStartYear && selectedMonth < cStartMonth)
                UtilsNew.showToast(mContext, "Please enter valid date!");
            else if (selectedYear == cStartYear && selectedMonth == cStartMonth && selectedDay < cStartDay) {
                UtilsNew.showToast(mContext, "Please enter valid date!");
            } else
                et_exp_date.setText(new StringBuilder().append(mformat.format(selectedMonth + 1)).append("/")
                        .append(selectedYear));
        }
    };


    /**
     * Stores the value for the selected card type, using the item id as the index into mList2;
     * getDetails encrypts Card_Type as Info4.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.card_type:
                Card_Type=mList2.get((int) id);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Data from a successful GetConsolidatedInfo reply, sent by doLogin1 as Info5 in place of the
     * card number.
     */
    String engr;

    /**
     * Sends the two encrypted card number parts from onClick under request code 19699;
     * handleMessage then calls doLogin1 with the result. The progress bar is not started here,
     * unlike the other requests.
     */
    private void doLogin_creditcard() {
        try {
            String BASE_URL = UtilsNew.getPreferenceString(mContext, "url", "");
            BASE_URL = BASE_URL + Constants.BASE_URL;
            String NAMESPACE_STRING = "http://soap.example/";
            String SOAP_ACTION_STRING = "http://soap.example/GetConsolidatedInfo";
            String METHOD_NAME_STRING = "GetConsolidatedInfo";
            SoapObject request = new SoapObject("http://soap.example/", "GetConsolidatedInfo");

            request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
            request.addProperty("info1", one);
            request.addProperty("info2", two);
            SoapData task = new SoapData(SOAP_ACTION_STRING, METHOD_NAME_STRING, NAMESPACE_STRING, BASE_URL, request, this, 19699);
            task.start();
            System.out.println("soapdata one:" + task);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
