/*
 * Shows the details of one purchasable package, lets the member apply or remove a discount code,
 * and passes the collected purchase data to the next screen. When the view is created it sends a
 * GetPurchaseDetail SOAP request for the package key from its arguments. SOAP replies come back
 * through onSoapResponse, are kept in the shared soapResponse field, and are routed by request
 * code to the handler. The handler parses the response tables into string fields and fills the
 * views through getDetails. Once the payment table of a detail reply is parsed, the service
 * agreement request follows, and its reply decides whether a consent box must be ticked before
 * Next appears. switchFragment packs the current field values into a Bundle for the fragment it
 * opens, so those fields must be parsed before it is called.
 */
package com.seltaro.fitness.activities.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.WebViewActivity;
import com.seltaro.fitness.activities.adapter.ItemDetailsPurchaseDetailsAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ItemDetailsPurchaseDetails;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;

/**
 * Acts as the click listener for the coupon, remove, terms and Next views, and as the SoapListener
 * given to each SoapData request, so every reply and error comes back to this one instance.
 */
public class PurchaseDetailsFragment extends Fragment implements View.OnClickListener, SoapListener {
    // SOAP namespace; each SOAP action is this namespace followed by the method name
    private static final String NAME_SPACE = "http://www.vendor.example/";
    /**
     * Root view inflated in onCreateView; initViews looks up every child view from it, so it must
     * be set before initViews runs.
     */
    private View mView;
    /**
     * Latest SOAP reply, written by onSoapResponse and read by the handler when the message is
     * processed, so a case parses whatever reply is stored at that moment.
     */
    SoapObject soapResponse;
    private Context mContext;
    LinearLayout ll_chk_box;
    private CheckBox checkbox_meat;
    private TextView shapenetterms;
    TextView txtDesc1;
    /**
     * Single-item values taken from the coupon reply's tblItemDetail; only the 19611 branch
     * assigns them, and switchFragment passes them on as they stand.
     */
    private String Ids, ImageURLs, Descriptions, Quantitys, Costs, DiscountAmounts, SubTotalAmounts;
    /**
     * Totals plus payer and card values, filled from the detail reply and passed by switchFragment
     * into the next fragment's arguments.
     */
    private String subTotAmt, taxAmt, totAmt, discountAmt, firstName, lastName, zipCode, cardExpDate;
    private String cardType, cardNumber, showWebView;
    private SmoothProgressBar mPocketBar;
    ItemDetailsPurchaseDetailsAdapter itemDetailsPurchaseDetailsAdapter;
    /**
     * Item rows parsed from a detail reply; the list is cleared before each parse and handed to
     * the next fragment under tbl_item_list.
     */
    ArrayList<ItemDetailsPurchaseDetails> itemDetailsPurchaseDetails = new ArrayList<>();
    /**
     * id is the package key read from the arguments and sent as packageType; the other fields hold
     * the package values that getDetails writes into the views.
     */
    private String id, PackageId, Description, Type, SessionCount, TermDate, PaymentFrequency;
    private String NumberofPayments, Price, FirstPaymentAmount, SecondPaymentAmount, PackageInitFee;
    private String ServicePrice, AmountDueToday, Restrictions, CloseAction, discountcode, cityLabel, stateLabel, Filename, PathFile, FinalPath, TemplateName;
    private String purchaserImage, firstNameLabel, lastNameLabel, ResultMsg, CouponeCode, Description1, SignServiceAgreementBeforePaying;
    private String amtDueToday, NoOfSign, Next_billing_date;
    /**
     * Blocking wait dialog shown by doLogin and doLogin1 and dismissed when a reply or error
     * arrives.
     */
    private ProgressDialog dialog;
    private TextView result_msg, amount_due, type, payment_frequency, no_of_payment, initial_fee, service_price, restriction, close_action, package_id, term_date, price,
            first_payment, second_payment, remove, next_billing_date;
    private TextView serv_agr_btn, description, apply_coupon, session_count, proceed, total_price, rate;
    private EditText coupon;
    private Button next;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is captured here, before onCreateView runs, because initViews builds the
        // ProgressDialog from it and every request reads preferences through it.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.purchaseservice_details_new_layout, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The current id is the default, so a missing key leaves it unchanged (null on a fresh
            // instance), and that value is then sent as packageType.
            id = bundle.getString("id", id);
        }
        // initViews must run before doLogin, which shows the dialog that initViews creates.
        initViews();
        doLogin();
        // Starts the bar; the drawable callbacks set in initViews make it visible, and a reply or
        // an error stops it again.
        mPocketBar.progressiveStart();
        return mView;
    }

    private void initViews() {
        dialog = new ProgressDialog(mContext);
        mPocketBar = mView.findViewById(R.id.pocketProgressBar);
        // Ties the bar's visibility to its animation, so it is shown only between progressiveStart
        // and the end of progressiveStop.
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

        txtDesc1 = (TextView) mView.findViewById(R.id.txtDesc1);
        ll_chk_box = (LinearLayout) mView.findViewById(R.id.ll_chk_box);
        package_id = (TextView) mView.findViewById(R.id.package_id);
        description = (TextView) mView.findViewById(R.id.description_details);
        session_count = (TextView) mView.findViewById(R.id.session_count);
        price = (TextView) mView.findViewById(R.id.price);
        term_date = (TextView) mView.findViewById(R.id.term_date);
        type = (TextView) mView.findViewById(R.id.type);
        payment_frequency = (TextView) mView.findViewById(R.id.payment_frequency);
        no_of_payment = (TextView) mView.findViewById(R.id.number_of_payment);
        first_payment = (TextView) mView.findViewById(R.id.first_payment);
        second_payment = (TextView) mView.findViewById(R.id.second_payment);
        initial_fee = (TextView) mView.findViewById(R.id.initial_fee);
        service_price = (TextView) mView.findViewById(R.id.service_price);
        amount_due = (TextView) mView.findViewById(R.id.amount_due);
        serv_agr_btn = (TextView) mView.findViewById(R.id.serv_agr_btn);
        restriction = (TextView) mView.findViewById(R.id.restriction);
        close_action = (TextView) mView.findViewById(R.id.close_action);
        coupon = (EditText) mView.findViewById(R.id.coupon);
        result_msg = (TextView) mView.findViewById(R.id.discount_result_msg);
        next_billing_date = (TextView) mView.findViewById(R.id.next_billing_date);
        apply_coupon = (TextView) mView.findViewById(R.id.apply_coupon);
        remove = (TextView) mView.findViewById(R.id.remove_coupon);
        apply_coupon.setOnClickListener(this);
        remove.setOnClickListener(this);
        next = (Button) mView.findViewById(R.id.next_details);
        shapenetterms = (TextView) mView.findViewById(R.id.shapenetterms);
        // The agreement reply later replaces this listener; onClick has no case for this view, so
        // a tap before that reply does nothing.
        shapenetterms.setOnClickListener(this);
        // Next stays hidden until the consent box is ticked or the agreement reply says that no
        // consent row is needed.
        next.setVisibility(View.GONE);
        next.setOnClickListener(this);
        checkbox_meat = (CheckBox) mView.findViewById(R.id.checkbox_meat);
        // Unticking uses INVISIBLE rather than GONE, so once the button has been revealed it keeps
        // its layout space.
        checkbox_meat.setOnClickListener(v -> {
            if (((CheckBox) v).isChecked()) {
                next.setVisibility(View.VISIBLE);
            } else {
                next.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Requests the package details for id, sending the stored token and user id; the reply is
     * handled by the handler's case 19610.
     */
    private void doLogin() {
        dialog.setMessage("Please Wait...");
        dialog.show();
        // The endpoint is the stored url preference followed by Constants.BASE_URL; a missing
        // preference leaves only the BASE_URL part.
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String METHOD_NAME = "GetPurchaseDetail";
        String SAOAP_ACTION = NAME_SPACE + METHOD_NAME;
        SoapObject soapParams = new SoapObject(NAME_SPACE, METHOD_NAME);

        soapParams.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        String UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");

        soapParams.addProperty("packageType", id);
        soapParams.addProperty("userID", UserId);
        // SoapData returns this number to onSoapResponse as requestCode, and it becomes the
        // Message what value, so it must equal the handler case label.
        int HTTP_RESPONSE_CODE = 19610;
        SoapData soap = new SoapData(SAOAP_ACTION, METHOD_NAME, NAME_SPACE, url, soapParams, this, HTTP_RESPONSE_CODE);
        // After start, the result arrives later through onSoapResponse or onSoapError, not as a
        // return value.
        soap.start();
        System.out.println("soapParams: " + METHOD_NAME);
    }

    /**
     * Sends CheckInDiscountCode with the typed code and the same package key; the reply is handled
     * under 19611.
     */
    private void doLogin1() {
        dialog.setMessage("Please Wait...");
        dialog.show();
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String METHOD_NAME = "CheckInDiscountCode";
        String SAOAP_ACTION = NAME_SPACE + METHOD_NAME;

        // Kept in a field because the 19611 success branch clears the input before it stores the
        // code as CouponeCode; reading the EditText at that point would give an empty string.
        discountcode = coupon.getText().toString();
        String UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        SoapObject soapParams = new SoapObject(NAME_SPACE, METHOD_NAME);
        soapParams.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        soapParams.addProperty("discountCode", discountcode);
        soapParams.addProperty("userID", UserId);
        soapParams.addProperty("packageType", id);
        int HTTP_RESPONSE_CODE = 19611;
        SoapData soap = new SoapData(SAOAP_ACTION, METHOD_NAME, NAME_SPACE, url, soapParams, this, HTTP_RESPONSE_CODE);
        soap.start();
    }

    /**
     * Fetches the service agreement for the PackageId parsed by case 19610, so it is only
     * meaningful after that case has set PackageId. The reply is handled under 19698. Unlike
     * doLogin and doLogin1, it does not show the wait dialog.
     */
    private void doLogin2() {
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String METHOD_NAME = "PurchaseServiceAgreementWitData";
        String SAOAP_ACTION = NAME_SPACE + METHOD_NAME;
        String UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        String accessCode = UtilsNew.getPreferenceString(mContext, "AccessCode", "");
        SoapObject soapParams = new SoapObject(NAME_SPACE, METHOD_NAME);
        soapParams.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        soapParams.addProperty("UserId", UserId);
        soapParams.addProperty("accessCode", accessCode);
        soapParams.addProperty("packageId", PackageId);
        int HTTP_RESPONSE_CODE = 19698;
        SoapData soap = new SoapData(SAOAP_ACTION, METHOD_NAME, NAME_SPACE, url, soapParams, this, HTTP_RESPONSE_CODE);
        soap.start();
        System.out.println("soapParams: " + METHOD_NAME);
    }

    private void doLogin3() {
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String METHOD_NAME = "PurchaseServiceSignAgreement";
        String SAOAP_ACTION = NAME_SPACE + METHOD_NAME;
        String UserId = UtilsNew.getPreferenceString(mContext, "UserId", "");
        String accessCode = UtilsNew.getPreferenceString(mContext, "AccessCode", "");
        SoapObject soapParams = new SoapObject(NAME_SPACE, METHOD_NAME);
        soapParams.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        soapParams.addProperty("UserId", UserId);
        soapParams.addProperty("accessCode", accessCode);
        soapParams.addProperty("packageId", PackageId);
        int HTTP_RESPONSE_CODE = 19757;
        SoapData soap = new SoapData(SAOAP_ACTION, METHOD_NAME, NAME_SPACE, url, soapParams, this, HTTP_RESPONSE_CODE);
        soap.start();
        System.out.println("soapParams: " + METHOD_NAME);
    }

    @Override
    public void onSoapResponse(SoapObject soapResponse, int requestCode) {
        Log.e("SoapResponse", "SoapResponse" + soapResponse);
        System.out.println("soapParams: Response: " + soapResponse);
        this.soapResponse = soapResponse;
        handler.sendEmptyMessage(requestCode);
        // Stopping the bar and dismissing the dialog here covers every request code, including
        // case 19610, which never dismisses the dialog itself, and codes that no case matches.
        mPocketBar.progressiveStop();
        dialog.dismiss();
    }

    @Override
    public void onSoapError(final String error) {
        Log.e("SoapError", "SoapError" + error);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (error.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + error);
                } else {
                    Utils.getAlertDialog(mContext, "" + error, new Handler()).show();
                }
            }
        });
        mPocketBar.progressiveStop();
        dialog.dismiss();
    }

    /**
     * Dispatches on msg.what, the request code given to SoapData: 19610 for package details, 19611
     * for the coupon check, 19698 for the service agreement. Codes without a case are ignored. The
     * handler is built with the no-argument constructor, so it is bound to the looper of the
     * thread that constructs the fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 19610: {
                    mPocketBar.progressiveStop();
                    // The reply is a dataset whose tables sit under diffgram and DataContainer.
                    // Each try block below parses one group of tables, so a failure in one block
                    // leaves the fields set by earlier blocks in place and parsing goes on.
                    SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + diffgram.toString());
                    SoapObject DataContainer = (SoapObject) diffgram.getProperty("DataContainer");
                    Log.e("message", "" + DataContainer.toString());
                    SoapObject tblPurchanseDetail = (SoapObject) DataContainer.getProperty("tblPurchanseDetail");
                    Log.e("message", "" + tblPurchanseDetail.toString());
                    try {
                        // ksoap2 renders an empty element as the text anyType{}, and replace turns
                        // that into an empty string for display.
                        PackageId = tblPurchanseDetail.getPropertyAsString("PackageId").replace("anyType{}", "");
                        Description = tblPurchanseDetail.getPropertyAsString("Description").replace("anyType{}", "");
                        Type = tblPurchanseDetail.getPropertyAsString("Type").replace("anyType{}", "");
                        SessionCount = tblPurchanseDetail.getPropertyAsString("SessionCount").replace("anyType{}", "");
                        Price = tblPurchanseDetail.getPropertyAsString("Price").replace("anyType{}", "");
                        TermDate = tblPurchanseDetail.getPropertyAsString("TermDate").replace("anyType{}", "");
                        PaymentFrequency = tblPurchanseDetail.getPropertyAsString("PaymentFrequency").replace("anyType{}", "");
                        NumberofPayments = tblPurchanseDetail.getPropertyAsString("NumberofPayments").replace("anyType{}", "");
                        FirstPaymentAmount = tblPurchanseDetail.getPropertyAsString("FirstPaymentAmount").replace("anyType{}", "");
                        SecondPaymentAmount = tblPurchanseDetail.getPropertyAsString("SecondPaymentAmount").replace("anyType{}", "");
                        PackageInitFee = tblPurchanseDetail.getPropertyAsString("PackageInitFee").replace("anyType{}", "");
                        ServicePrice = tblPurchanseDetail.getPropertyAsString("ServicePrice").replace("anyType{}", "");
                        AmountDueToday = tblPurchanseDetail.getPropertyAsString("AmountDueToday").replace("anyType{}", "");
                        Restrictions = tblPurchanseDetail.getPropertyAsString("Restrictions").replace("anyType{}", "");
                        CloseAction = tblPurchanseDetail.getPropertyAsString("CloseAction").replace("anyType{}", "");
                        SignServiceAgreementBeforePaying = tblPurchanseDetail.getPropertyAsString("SignServiceAgreementBeforePaying").replace("anyType{}", "");
                        // Only True, in any letter case, gives true; empty, False or any other
                        // text gives false. The flag is saved to the default shared preferences
                        // under IS_SIGN_BEFORE_PAY.
                        boolean isSignBeforePay = "True".equalsIgnoreCase(SignServiceAgreementBeforePaying);
                        PreferenceManager.getDefaultSharedPreferences(getActivity()).edit()
                                .putBoolean("IS_SIGN_BEFORE_PAY", isSignBeforePay).apply();

                        SoapObject tblPurchaserDetail = (SoapObject) DataContainer.getProperty("tblPurchaserDetail");
                        Log.e("message", "" + tblPurchaserDetail.toString());
                        firstNameLabel = tblPurchaserDetail.getPropertyAsString("firstNameLabel").replace("anyType{}", "");
                        lastNameLabel = tblPurchaserDetail.getPropertyAsString("lastNameLabel").replace("anyType{}", "");
                        cityLabel = tblPurchaserDetail.getPropertyAsString("cityLabel").replace("anyType{}", "");
                        stateLabel = tblPurchaserDetail.getPropertyAsString("stateLabel").replace("anyType{}", "");
                        purchaserImage = tblPurchaserDetail.getPropertyAsString("purchaserImage").replace("anyType{}", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        itemDetailsPurchaseDetails.clear();
                        SoapObject tblItemDetail = (SoapObject) DataContainer.getProperty("tblItemDetail");
                        // --- Parse ItemDetails ---
                        for (int i = 0; i < DataContainer.getPropertyCount(); i++) {
                            Object any = DataContainer.getProperty(i);
                            if (any instanceof SoapObject) {
                                SoapObject item = (SoapObject) any;
                                if (item.hasProperty("Description") && item.hasProperty("Quantity")) {

                                    // safeGet turns missing fields and empty elements into empty
                                    // strings, so one incomplete row does not stop the loop.
                                    String imageUrl = safeGet(item, "ImageURL");
                                    // These locals shadow the fields id and description inside
                                    // this block only; the package key sent with later requests
                                    // and the description view are unaffected.
                                    String id = safeGet(item, "Id");
                                    String description = safeGet(item, "Description");
                                    String quantity = safeGet(item, "Quantity");
                                    String cost = safeGet(item, "Cost");
                                    String discount = safeGet(item, "DiscountAmount");
                                    String subTotal = safeGet(item, "SubTotalAmount");

                                    itemDetailsPurchaseDetails.add(new ItemDetailsPurchaseDetails(imageUrl, id, description, quantity, cost, discount, subTotal));
                                }
                            }
                        }
                        // Writes the fields parsed above into the views before the next screen is
                        // opened.
                        getDetails();
                        // switchFragment replaces these arguments with its own bundle, which also
                        // carries tbl_item_list. It reads the fields at call time, so the totals
                        // and payment values parsed below are not in that bundle; a later call,
                        // such as the one from Next, sees them.
                        Fragment fragment = new PurchaseDetailsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("tbl_item_list", itemDetailsPurchaseDetails);
                        fragment.setArguments(bundle);

                        switchFragment(fragment);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Utils.getAlertDialog(mContext, "Error parsing response.");
                    }

                    try {
                        // Totals table; on a missing table or field the previous totals stay in
                        // the fields.
                        SoapObject tblItemsTotalAmount = (SoapObject) DataContainer.getProperty("tblItemsTotalAmount");
                        Log.e("message", "" + tblItemsTotalAmount.toString());
                        subTotAmt = tblItemsTotalAmount.getPropertyAsString("subTotAmt").replace("anyType{}", "");
                        taxAmt = tblItemsTotalAmount.getPropertyAsString("taxAmt").replace("anyType{}", "");
                        totAmt = tblItemsTotalAmount.getPropertyAsString("totAmt").replace("anyType{}", "");
                        discountAmt = tblItemsTotalAmount.getPropertyAsString("discountAmt").replace("anyType{}", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        SoapObject tblPayDetail = (SoapObject) DataContainer.getProperty("tblPayDetail");
                        Log.e("message", "" + tblPayDetail.toString());

                        // getPropertyAsString already returns a String, so toString changes
                        // nothing here; replace clears empty-element text as above.
                        firstName = tblPayDetail.getPropertyAsString("firstName").toString().replace("anyType{}", "");
                        lastName = tblPayDetail.getPropertyAsString("lastName").toString().replace("anyType{}", "");
                        zipCode = tblPayDetail.getPropertyAsString("zipCode").toString().replace("anyType{}", "");
                        showWebView = tblPayDetail.getPropertyAsString("showWebView").toString().replace("anyType{}", "");

                        cardNumber = tblPayDetail.getPropertyAsString("cardNumber").toString().replace("anyType{}", "");
                        cardExpDate = tblPayDetail.getPropertyAsString("cardExpDate").toString().replace("anyType{}", "");
                        cardType = tblPayDetail.getPropertyAsString("cardType").toString().replace("anyType{}", "");
                        // The agreement request is sent only if every payment field above parsed
                        // without an exception. A missing field ends the block before this call,
                        // and no agreement reply follows.
                        doLogin2();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }

                // Coupon check reply. An ErrorMessage of NODATA, in any letter case, is treated as
                // an accepted code; any other text is shown as the rejection message and the input
                // is offered again.
                case 19611:
                    try {
                        dialog.dismiss();
                        mPocketBar.progressiveStop();
                        SoapObject diffgram1 = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + diffgram1.toString());
                        SoapObject DataContainer = (SoapObject) diffgram1.getProperty("DataContainer");
                        Log.e("message", "" + DataContainer.toString());
                        SoapObject tblPurchanseDetail = (SoapObject) DataContainer.getProperty("tblPurchanseDetail");
                        Log.e("message", "" + tblPurchanseDetail.toString());

                        String ErrorMessage = tblPurchanseDetail.getPropertyAsString("ErrorMessage");

                        if (ErrorMessage.equalsIgnoreCase("NODATA")) {
                            // Accepted code: the package fields are replaced with the values from
                            // this reply, which getDetails then shows.
                            PackageId = tblPurchanseDetail.getPropertyAsString("PackageId").replace("anyType{}", "");
                            Description = tblPurchanseDetail.getPropertyAsString("Description").replace("anyType{}", "");
                            Type = tblPurchanseDetail.getPropertyAsString("Type").replace("anyType{}", "");
                            SessionCount = tblPurchanseDetail.getPropertyAsString("SessionCount").replace("anyType{}", "");
                            Price = tblPurchanseDetail.getPropertyAsString("Price").replace("anyType{}", "");
                            TermDate = tblPurchanseDetail.getPropertyAsString("TermDate").replace("anyType{}", "");
                            PaymentFrequency = tblPurchanseDetail.getPropertyAsString("PaymentFrequency").replace("anyType{}", "");
                            NumberofPayments = tblPurchanseDetail.getPropertyAsString("NumberofPayments").replace("anyType{}", "");
                            FirstPaymentAmount = tblPurchanseDetail.getPropertyAsString("FirstPaymentAmount").replace("anyType{}", "");
                            SecondPaymentAmount = tblPurchanseDetail.getPropertyAsString("SecondPaymentAmount").replace("anyType{}", "");
                            PackageInitFee = tblPurchanseDetail.getPropertyAsString("PackageInitFee").replace("anyType{}", "");
                            ServicePrice = tblPurchanseDetail.getPropertyAsString("ServicePrice").replace("anyType{}", "");
                            AmountDueToday = tblPurchanseDetail.getPropertyAsString("AmountDueToday").replace("anyType{}", "");
                            Restrictions = tblPurchanseDetail.getPropertyAsString("Restrictions").replace("anyType{}", "");
                            CloseAction = tblPurchanseDetail.getPropertyAsString("CloseAction").replace("anyType{}", "");
                            CloseAction = tblPurchanseDetail.getPropertyAsString("CloseAction").replace("anyType{}", "");
                            ResultMsg = tblPurchanseDetail.getPropertyAsString("discountCodetext").replace("anyType{}", "");
                            result_msg.setText(ResultMsg);
                            // getDetails below overwrites these blanks at once, writing the new
                            // field values into the same views.
                            package_id.setText("");
                            description.setText("");
                            type.setText("");
                            session_count.setText("");
                            price.setText("");
                            term_date.setText("");
                            payment_frequency.setText("");
                            no_of_payment.setText("");
                            first_payment.setText("");
                            second_payment.setText("");
                            initial_fee.setText("");
                            service_price.setText("");
                            amount_due.setText("");
                            restriction.setText("");
                            close_action.setText("");
                            getDetails();
                            // Swaps the input and Apply for Remove and the result message, so no
                            // other code can be entered until Remove is pressed.
                            coupon.setVisibility(View.GONE);
                            apply_coupon.setVisibility(View.GONE);
                            remove.setVisibility(View.VISIBLE);
                            result_msg.setVisibility(View.VISIBLE);
                            coupon.getText().clear();
                            // Uses the value captured in doLogin1, because the input was just
                            // cleared; switchFragment passes it on as coupon.
                            CouponeCode = discountcode;

                            SoapObject tblPurchaserDetail = (SoapObject) DataContainer.getProperty("tblPurchaserDetail");
                            Log.e("message", "" + tblPurchaserDetail.toString());

                            // The item and total values in this branch are stored without
                            // removing the empty-element placeholder text, so an empty element
                            // reaches the next screen as that raw text.
                            firstNameLabel = tblPurchaserDetail.getPropertyAsString("firstNameLabel").replace("anyType{}", "");
                            lastNameLabel = tblPurchaserDetail.getPropertyAsString("lastNameLabel").replace("anyType{}", "");
                            cityLabel = tblPurchaserDetail.getPropertyAsString("cityLabel").replace("anyType{}", "");
                            stateLabel = tblPurchaserDetail.getPropertyAsString("stateLabel").replace("anyType{}", "");
                            purchaserImage = tblPurchaserDetail.getPropertyAsString("purchaserImage").replace("anyType{}", "");

                            // Reads one tblItemDetail child by name, unlike the scan in case
                            // 19610, and does not rebuild itemDetailsPurchaseDetails, so the list
                            // from the last detail reply is the one passed on.
                            SoapObject tblItemDetail = (SoapObject) DataContainer.getProperty("tblItemDetail");
                            Log.e("message", "" + tblItemDetail.toString());

                            ImageURLs = tblItemDetail.getPropertyAsString("ImageURL");
                            Ids = tblItemDetail.getPropertyAsString("Id");
                            Descriptions = tblItemDetail.getPropertyAsString("Description");
                            Quantitys = tblItemDetail.getPropertyAsString("Quantity");
                            Costs = tblItemDetail.getPropertyAsString("Cost");
                            DiscountAmounts = tblItemDetail.getPropertyAsString("DiscountAmount");
                            SubTotalAmounts = tblItemDetail.getPropertyAsString("SubTotalAmount");

                            SoapObject tblItemsTotalAmount = (SoapObject) DataContainer.getProperty("tblItemsTotalAmount");
                            Log.e("message", "" + tblItemsTotalAmount.toString());

                            subTotAmt = tblItemsTotalAmount.getPropertyAsString("subTotAmt");
                            taxAmt = tblItemsTotalAmount.getPropertyAsString("taxAmt");
                            totAmt = tblItemsTotalAmount.getPropertyAsString("totAmt");
                            discountAmt = tblItemsTotalAmount.getPropertyAsString("discountAmt");
                        } else {
                            // Rejected code: the server's message replaces the result text, and
                            // the input and Apply are shown again for another try.
                            coupon.getText().clear();
                            result_msg.setVisibility(View.VISIBLE);
                            result_msg.setText(ErrorMessage);
                            coupon.setVisibility(View.VISIBLE);
                            apply_coupon.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Service agreement reply, read from diffgram, DocumentElement and
                // tblServiceAgreement rather than from DataContainer.
                case 19698:
                    try {
                        dialog.dismiss();
                        mPocketBar.progressiveStop();
                        SoapObject diffgram2 = (SoapObject) soapResponse.getProperty("diffgram");
                        System.out.println("soapParams:" + diffgram2);
                        Log.e("message", "" + diffgram2.toString());
                        SoapObject DocumentElement = (SoapObject) diffgram2.getProperty("DocumentElement");
                        Log.e("message", "" + DocumentElement.toString());
                        SoapObject tblServiceAgreement = (SoapObject) DocumentElement.getProperty("tblServiceAgreement");
                        Log.e("message", "" + tblServiceAgreement.toString());

                        String agreementDescription = tblServiceAgreement.getPropertyAsString("Description");
                        tblServiceAgreement.getPropertyAsString("Filename");
                        String agreementPath = tblServiceAgreement.getPropertyAsString("PathFile");
                        // With a TemplateName the link reads "Click here to view the " followed by
                        // that name; without one it shows the agreement Description.
                        if (tblServiceAgreement.hasProperty("TemplateName")) {
                            String templateName = tblServiceAgreement.getPropertyAsString("TemplateName");
                            shapenetterms.setText("Click here to view the " + templateName);
                        } else {
                            shapenetterms.setText(agreementDescription);
                        }
                        String IsPDF = tblServiceAgreement.getPropertyAsString("IsPDF");
                        // Only Yes, in any letter case, copies the agreement description into
                        // txtDesc1.
                        if (IsPDF.equalsIgnoreCase("Yes")) {
                            txtDesc1.setText(agreementDescription);
                        }

                        tblServiceAgreement.getPropertyAsString("AgreementText");

                        // Only an IsPDF of exactly one space hides the consent row and shows Next
                        // straight away. Any other value, including Yes or an empty string, shows
                        // the row and leaves Next hidden until the box is ticked. Example: Yes
                        // sets txtDesc1 above and still requires the tick.
                        if (IsPDF.equalsIgnoreCase(" ")) {
                            ll_chk_box.setVisibility(View.GONE);


                            next.setVisibility(View.VISIBLE);
                        } else {
                            ll_chk_box.setVisibility(View.VISIBLE);
                        }

                        // Kept in a field that the click listener reads when tapped, so a later
                        // agreement reply changes the link target.
                        FinalPath = agreementPath;
                        // Replaces the fragment-wide click listener set in initViews and opens
                        // WebViewActivity with the path in the brochure extra.
                        shapenetterms.setOnClickListener(v -> {
                            Intent mIntent = new Intent(mContext, WebViewActivity.class);
                            mIntent.putExtra("brochure", FinalPath);
                            System.out.println("SSSSDDDD: " + FinalPath);
                            mContext.startActivity(mIntent);
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

            }

        }
    };
    /**
     * Returns an empty string for a null value, a value equal to anyType{} ignoring case, or any
     * exception such as a missing property. Unlike the replace calls elsewhere, text that only
     * contains anyType{} is returned unchanged.
     */
    private String safeGet(SoapObject obj, String key) {
        try {
            String v = obj.getPropertyAsString(key);
            return (v == null || v.equalsIgnoreCase("anyType{}")) ? "" : v;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Writes the package fields into their views exactly as the fields stand, so it must follow
     * parsing to show current values. It is called after a detail reply, after an accepted coupon
     * and before Next.
     */
    private void getDetails() {
        String coupon_code = coupon.getText().toString();
        package_id.setText(PackageId);
        description.setText(Description);
        type.setText(Type);
        session_count.setText(SessionCount);
        price.setText(Price);
        term_date.setText(TermDate);
        payment_frequency.setText(PaymentFrequency);
        no_of_payment.setText(NumberofPayments);
        first_payment.setText(FirstPaymentAmount);
        second_payment.setText(SecondPaymentAmount);
        initial_fee.setText(PackageInitFee);
        service_price.setText(ServicePrice);
        amount_due.setText(AmountDueToday);
        restriction.setText(Restrictions);
        close_action.setText(CloseAction);
    }
    /**
     * Builds a new argument Bundle from the current fields and opens fragment in frame_container,
     * using its class name as both the tag and the back stack name. This bundle replaces any
     * arguments the caller set.
     */
    public void switchFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("coupon", CouponeCode);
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
        bundle.putString("firstName", firstName);
        bundle.putString("lastName", lastName);
        bundle.putString("zipCode", zipCode);
        bundle.putString("cardExpDate", cardExpDate);
        bundle.putString("cardType", cardType);
        bundle.putString("cardNumber", cardNumber);
        bundle.putString("showWebView", showWebView);

        bundle.putSerializable("tbl_item_list", itemDetailsPurchaseDetails);

        bundle.putString("Description", Description1);
        bundle.putString("Filename", Filename);
        bundle.putString("PathFile", PathFile);
        bundle.putString("TemplateName", TemplateName);
        bundle.putString("NoOfSign", NoOfSign);
        fragment.setArguments(bundle);

        fragment.setArguments(bundle);
        String backStateName = fragment.getClass().getName();
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // With flags 0 this pops entries above the newest back stack entry of that name. Together
        // with the tag lookup below, a fragment of the same class already on the back stack or
        // added under that tag is reused, and the new fragment and bundle are dropped. Example:
        // pressing Next while a PurchaseWholeDetailsFragment entry exists returns to that instance
        // with its old arguments.
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(backStateName, 0);
        boolean fragmentExists = fragmentManager.findFragmentByTag(backStateName) != null && fragmentManager.findFragmentByTag(backStateName).isAdded();
        if (!fragmentPopped && !fragmentExists) {
            // Uses add, not replace, so this fragment and its views stay underneath; pressing Back
            // returns to it.
            fragmentManager.beginTransaction().add(R.id.frame_container, fragment, backStateName).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(backStateName).commit();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.apply_coupon:
                doLogin1();
                break;
            case R.id.next_details:
                // Refreshes the views, then sends the current fields to
                // PurchaseWholeDetailsFragment.
                getDetails();
                switchFragment(new PurchaseWholeDetailsFragment());
                break;
            // Restores the coupon input and clears the stored code, so later bundles carry a null
            // coupon. It then reloads the details without a code through doLogin, whose 19610
            // reply again opens a PurchaseDetailsFragment and requests the agreement.
            case R.id.remove_coupon:
                coupon.setVisibility(View.VISIBLE);
                apply_coupon.setVisibility(View.VISIBLE);
                result_msg.setVisibility(View.GONE);
                remove.setVisibility(View.GONE);
                CouponeCode = null;
                doLogin();
        }
    }

    /**
     * Posts to the activity's UI thread only while the fragment is attached; when getActivity
     * returns null the runnable is dropped.
     */
    private void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }
}
