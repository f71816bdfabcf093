/*
 * Shows the details of one program class series, picked by the "id" argument, and runs the
 * checkout steps for it through SOAP calls. Each request method builds a SoapObject from the
 * stored token and the series id, then hands it to SoapData with its own request code and this
 * fragment as the listener. Replies come back through onSoapResponse, are queued on the handler,
 * and are parsed in its switch by request code. Opening the view requests the series detail
 * (19711), and a successful parse of that reply starts the agreement request (19719), which sets
 * the brochure link. The coupon buttons use 19611 and 19610, and the Next button requests checkout
 * data (19713). Parsed purchaser, item, total and payment values live in fields that
 * switchFragment copies into the next fragment's arguments, so they hold whatever the latest reply
 * set.
 */
package com.seltaro.fitness.activities.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.WebViewActivity;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ItemDetailsRegisterClassSeries;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;
import fr.castorflex.android.smoothprogressbar.SmoothProgressDrawable;

import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;

/**
 * Implements SoapListener so that each SoapData request can report its reply or error back to this
 * fragment together with the request code it was started with.
 */
public class ProgramClassSeriesDetailByIdFragment extends Fragment implements SoapListener
{
    // SOAP namespace of the web service; the SOAP action is this namespace followed by the method name
    private static final String SOAP_NAMESPACE = "http://www.soap-service.example/";

    /**
     * Host activity, stored in onCreate. It is the Context for preferences, dialogs, toasts and
     * the WebViewActivity intent, and switchFragment1 casts it to AppCompatActivity to reach its
     * fragment manager.
     */
    private Context mContext;
    private View mView;

    /**
     * Handed as the arguments of the fragment that switchFragment1 opens.
     */
    Bundle bundle;
    SoapObject soapResponse;
    /**
     * Created only in doLogin44. Case 19713 dismisses it, and so does onSoapError, which checks
     * for null first because the other requests never create a dialog.
     */
    private ProgressDialog dialog;

    /**
     * Top progress bar. The callbacks set in initViews tie its visibility to progressiveStart and
     * progressiveStop, so other code only starts and stops it.
     */
    private SmoothProgressBar mPocketBar;

    TextView text_prog_id,text_prog_title,text_class_type,text_service_type,text_first_class,text_last_class,text_capacity,text_status,text_members_registered,text_NumberOfClasses,text_Description,text_Price,text_ProcessingFee;

    /**
     * Checkout item rows, rebuilt from each 19713 reply and passed on as a Serializable argument
     * under the key tbl_item_list.
     */
    ArrayList<ItemDetailsRegisterClassSeries> itemDetailsRegisterClassSeries = new ArrayList<ItemDetailsRegisterClassSeries>();

    TextView click_here,ProgramSchedule;


    /**
     * Discount message from a successful 19611 reply, shown in result_msg.
     */
    private String ResultMsg;
    private String firstNameLabel;
    private String lastNameLabel;
    private String cityLabel;
    private String stateLabel;
    private String purchaserImage;

    /**
     * Item fields from the tblItemDetail table of a 19610 or 19611 reply. switchFragment forwards
     * them under the unsuffixed keys, except the Description key, which carries the separate
     * Description field.
     */
    private String ImageURLs;

    /**
     * Brochure path from the 19719 reply, passed to WebViewActivity as the brochure extra. It
     * stays null until that reply has been parsed.
     */
    private String FinalPath;


    private String Id;
    private String Description;
    private String Quantity;
    private String Cost;
    private String DiscountAmount;
    private String SubTotalAmount;


    private String Ids;
    private String Descriptions;
    private String Quantitys;
    private String Costs;
    private String DiscountAmounts;
    private String SubTotalAmounts;
    private String addressLabel;
    private String zipCodeLabel;
    private String firstName;
    private String zipCode;
    private String lastName;
    private String cardType;
    private String cardNumber;
    private String cardExpDate;

    /**
     * Totals read from tblItemsTotalAmount by cases 19610, 19611 and 19713. They are kept as the
     * server's strings and never parsed into numbers.
     */
    private String subTotAmt;
    private String totAmt;
    private String discountAmt;
    private String taxAmt;

    private String ImageURL;
    private String ErrorMessage;

    private CheckBox checkbox_meat;
    private Button next;

    /**
     * Series id read from the id argument in initViews. Every request sends it, under the
     * parameter name that its method expects: packageType, seriesId or Id.
     */
    String desired_id ;


    EditText coupon;
    TextView apply_coupon,remove;
    /**
     * Code that was in the box when Apply was tapped. It is copied into CouponeCode only when the
     * 19611 reply reports success.
     */
    String discountcode;
    TextView result_msg;
    FrameLayout frame_main;
    ImageView backArrow;
    /**
     * Applied coupon code, passed to the next fragment under the key coupon. It is null when no
     * code has been accepted or after Remove was tapped.
     */
    String CouponeCode;


    /**
     * Stores the host activity as the Context before onCreateView runs, so initViews and the
     * request methods can use it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.prog_class_series_detail_by_id_layout, container, false);

        initViews();
        return mView;
    }

    /**
     * Looks up the views, wires their listeners and starts the first request. It must run after
     * mView is inflated. The arguments must carry id, since desired_id.toString() in doLogin22
     * fails on null.
     */
    private void initViews() {


        desired_id=getArguments().getString("id");
        mPocketBar = mView.findViewById(R.id.pocketProgressBar);
        // The bar's own start and stop callbacks show and hide it, so a progressiveStop call
        // anywhere also hides the bar once the animation ends.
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
        apply_coupon = mView.findViewById(R.id.apply_coupon);
        // Apply sends the typed code to CheckInDiscountCode. The coupon views change only when
        // case 19611 handles the reply.
        apply_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doLogin1();
            }
        });
        result_msg = mView.findViewById(R.id.discount_result_msg);
        remove = mView.findViewById(R.id.remove_coupon);
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The coupon input returns at once and CouponeCode is cleared before the server is
                // asked for the purchase detail again without a code. That reply is handled by
                // case 19610.
                coupon.setVisibility(View.VISIBLE);
                apply_coupon.setVisibility(View.VISIBLE);
                result_msg.setVisibility(View.GONE);
                remove.setVisibility(View.GONE);
                CouponeCode = null;
                doLoginRemove();
            }
        });
        frame_main = mView.findViewById(R.id.frame_main);
        backArrow = mView.findViewById(R.id.backArrow);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back goes to RegisterPurchaseClassServiceFragment through switchFragment1. That
                // call needs the network and reuses a back-stack entry of that class if one
                // exists.
                switchFragment1(new RegisterPurchaseClassServiceFragment());
            }
        });
        coupon = mView.findViewById(R.id.coupon);
        text_prog_id = mView.findViewById(R.id.text_prog_id);
        text_prog_title = mView.findViewById(R.id.text_prog_title);
        text_class_type = mView.findViewById(R.id.text_class_type);
        text_service_type = mView.findViewById(R.id.text_service_type);
        text_first_class = mView.findViewById(R.id.text_first_class);
        text_last_class = mView.findViewById(R.id.text_last_class);
        text_capacity = mView.findViewById(R.id.text_capacity);
        text_status = mView.findViewById(R.id.text_status);
        text_members_registered = mView.findViewById(R.id.text_members_registered);
        text_NumberOfClasses = mView.findViewById(R.id.text_NumberOfClasses);
        text_Description = mView.findViewById(R.id.text_Description);
        text_Price = mView.findViewById(R.id.text_Price);
        text_ProcessingFee = mView.findViewById(R.id.text_ProcessingFee);
        next = mView.findViewById(R.id.next_details);
        click_here = mView.findViewById(R.id.click_here);
        ProgramSchedule = mView.findViewById(R.id.ProgramSchedule);
        // First request: the series detail by id. Its reply (19711) fills the text views above and
        // then starts the agreement request.
        doLogin22();

        checkbox_meat = mView.findViewById(R.id.checkbox_meat);
        // Ticking shows Next and unticking hides it, so checkout can start only while the box is
        // ticked.
        checkbox_meat.setOnClickListener(v -> {
            if (((CheckBox) v).isChecked()) {
                next.setVisibility(View.VISIBLE);
            } else {
                next.setVisibility(View.INVISIBLE);
            }
        });

        next.setOnClickListener(v -> {

            // Opens the wait dialog and requests the checkout detail. Case 19713 decides which
            // screen comes next.
            doLogin44();
        });
        click_here.setOnClickListener(v -> {
            // Opens the brochure in WebViewActivity. FinalPath is null if the 19719 reply has not
            // been parsed yet, and the link is hidden when the path it gave was empty.
            Intent intent = new Intent(mContext,WebViewActivity.class);
            intent.putExtra("brochure",FinalPath);
            mContext.startActivity(intent);
        });
        // Schedule goes through switchFragment, so ProgramScheduleFragment gets the same purchase
        // arguments as the checkout screens.
        ProgramSchedule.setOnClickListener(view -> switchFragment(new ProgramScheduleFragment()));
        // Starts the bar for the detail request. It is stopped by onSoapResponse or onSoapError.
        mPocketBar.progressiveStart();
    }

    /**
     * Replaces the content of frame_container with the given fragment, tagged and back-stacked
     * under its class name. popBackStackImmediate with flag 0 pops every entry above the newest
     * one of that name, leaves that one on top and returns true. If it returns true, or a fragment
     * with that tag is already added, no transaction is made, so the class is not stacked twice.
     * Without network it only shows the settings alert.
     */
    private void switchFragment1(Fragment fragment) {
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            String backStateName = fragment.getClass().getName();
            FragmentManager manager = ((AppCompatActivity) mContext).getSupportFragmentManager();
            boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

            boolean fragmentExistIndicator = manager.findFragmentByTag(backStateName) != null ? manager.findFragmentByTag(backStateName).isAdded() : false;
            if (!fragmentPopped && !fragmentExistIndicator) {
                FragmentTransaction ft = manager.beginTransaction();
                // The four animations are enter and exit for this replace, then pop-enter and
                // pop-exit for when the entry is popped later.
                ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                fragment.setArguments(bundle);
                ft.replace(R.id.frame_container, fragment, backStateName).addToBackStack(backStateName).commit();
            }
        } else {
            UtilsNew.showNetworkSettingAlert(mContext);
        }
    }

    /**
     * Asks GetPurchaseDetail for the purchase without a discount code, and case 19610 refills the
     * purchase fields from the reply. The address is the url preference followed by BASE_URL,
     * unlike the detail and checkout calls, which use BASE_URL3 alone.
     */
    private void doLoginRemove() {
        String soapServer = UtilsNew.getPreferenceString(mContext, "url","") + Constants.BASE_URL;
        String method = "GetPurchaseDetail";
        SoapObject parameters = new SoapObject(SOAP_NAMESPACE, method);
        parameters.addProperty("sToken",UtilsNew.getPreferenceString(mContext, "Token",""));
        String userid = UtilsNew.getPreferenceString(mContext, "UserId","");
        parameters.addProperty("packageType",desired_id);
        parameters.addProperty("userID", userid);
        SoapData soapData = new SoapData(SOAP_NAMESPACE + method, method, SOAP_NAMESPACE, soapServer, parameters, this, 19610);
        soapData.start();
    }

    /**
     * Sends the text in the coupon box, read at the moment of the tap, as discountCode; an empty
     * box is sent as an empty code. The reply is handled by case 19611.
     */
    private void doLogin1() {
        String soapServer = UtilsNew.getPreferenceString(mContext, "url","") + Constants.BASE_URL;
        discountcode = coupon.getText().toString();
        String userid = UtilsNew.getPreferenceString(mContext, "UserId","");
        String method = "CheckInDiscountCode";
        SoapObject parameters = new SoapObject(SOAP_NAMESPACE, method);
        parameters.addProperty("sToken",UtilsNew.getPreferenceString(mContext, "Token",""));
        parameters.addProperty("discountCode", discountcode);
        parameters.addProperty("userID", userid);
        parameters.addProperty("packageType", desired_id);
        SoapData soapData = new SoapData(SOAP_NAMESPACE + method, method, SOAP_NAMESPACE, soapServer, parameters, this, 19611);
        soapData.start();
    }
    /**
     * Requests the service agreement for the series, with the access code stored in preferences.
     * It is started from case 19711 once the details are on screen, and its reply is parsed by
     * case 19719.
     */
    private void doLogin() {
        String soapServer = UtilsNew.getPreferenceString(mContext, "url","") + Constants.BASE_URL;
        String method = "PurchaseProgramClassAgreementWitData";
        String userid = UtilsNew.getPreferenceString(mContext, "UserId","");
        String AccessCode = UtilsNew.getPreferenceString(mContext, "AccessCode","");
        SoapObject parameters = new SoapObject(SOAP_NAMESPACE, method);
        parameters.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        parameters.addProperty("UserId", userid);
        parameters.addProperty("seriesId", desired_id);
        parameters.addProperty("accessCode", AccessCode);
        SoapData soapData = new SoapData(SOAP_NAMESPACE + method, method, SOAP_NAMESPACE, soapServer, parameters, this, 19719);
        soapData.start();

    }
    /**
     * The progress dialog shown here is dismissed first thing in case 19713. An error reply goes
     * to onSoapError, which dismisses it as well.
     */
    private void doLogin44() {
        // Each tap of Next builds a new dialog and stores it in the field, and that newest dialog
        // is the one case 19713 dismisses.
        dialog = new ProgressDialog(mContext);
        dialog.setMessage("Please Wait...");     // Setting Message
        dialog.show();
        // This call and doLogin22 go straight to BASE_URL3 and do not read the url preference.
        String soapServer =  Constants.BASE_URL3;
        String method = "GetProgramClassSeriesCheckoutDetail";
        String userid = UtilsNew.getPreferenceString(mContext, "UserId","");
        SoapObject parameters = new SoapObject(SOAP_NAMESPACE, method);
        parameters.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        parameters.addProperty("userID", userid);
        parameters.addProperty("Id", desired_id.toString());
        SoapData soapData = new SoapData(SOAP_NAMESPACE + method, method, SOAP_NAMESPACE, soapServer, parameters, this, 19713);
        soapData.start();
    }
    /**
     * Fetches the series detail shown on this screen, and case 19711 handles the reply. Only the
     * token and series id are sent, no user id.
     */
    private void doLogin22() {
        String soapServer =  Constants.BASE_URL3;
        String method = "GetProgramClassSeriesDetailByID";
        SoapObject parameters = new SoapObject(SOAP_NAMESPACE, method);
        parameters.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        parameters.addProperty("Id", desired_id.toString());
        SoapData soapData = new SoapData(SOAP_NAMESPACE + method, method, SOAP_NAMESPACE, soapServer, parameters, this, 19711);
        soapData.start();
    }

    /**
     * The latest response is kept in the field. Each message carries its own response, which the
     * handler reads when the message is processed.
     */
    @Override
    public void onSoapResponse(SoapObject soapResponse, int requestCode) {
        // Stops the bar for every reply, whatever the request code, before the reply is handed to
        // the handler.
        mPocketBar.progressiveStop();
        Log.e("SoapResponse", "SoapResponse" + soapResponse);
        this.soapResponse = soapResponse;
        // obtainMessage puts the request code in what and the reply in obj, which is how
        // handleMessage tells the replies apart. Posting the reply rather than parsing it here
        // keeps all view updates on the handler's thread.
        handler.sendMessage(handler.obtainMessage(requestCode, soapResponse));
        System.out.println("lds JSON:" + soapResponse);
        System.out.println("lds:"+soapResponse);
    }

    @Override
    public void onSoapError(final String error) {
        Log.e("SoapError", "SoapError" + error);
        // The error may arrive off the main thread, so dismissing the dialog and showing the
        // message are posted through runOnUiThread. That wrapper drops the work if the fragment is
        // no longer attached.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The exact text No data found gets a short toast, and any other error gets an
                // alert dialog.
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
     * Reads one property as a string and turns a missing value into an empty string. Null, the
     * anyType{} text that ksoap2 gives for an empty element, and any exception from the lookup,
     * such as a name the table lacks, all give an empty string. For example, an item row without
     * ImageURL yields an entry with an empty ImageURL instead of ending the loop.
     */
    private String safeGet(SoapObject so, String key) {
        try {
            String v = so.getPropertyAsString(key);
            return (v != null && !v.equalsIgnoreCase("anyType{}") ? v : "");
        } catch (Exception ignore) {
            return "";
        }
    }

    /**
     * Created with no Looper argument, so it uses the Looper of the thread that constructs the
     * fragment and handleMessage runs there; this is what lets the cases change views. Each case
     * wraps its parsing in try blocks, so a partial or malformed reply is logged and skipped
     * instead of crashing.
     */
    Handler handler = new Handler(){
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Taken from the message rather than the field, so each case parses the reply that
            // belongs to its own request code.
            SoapObject soapResponse = (SoapObject) msg.obj;
            switch (msg.what) {


                // Reply to doLoginRemove, the purchase detail without a coupon. Only fields are
                // refilled here; no view is redrawn.
                case 19610: {
                    mPocketBar.progressiveStop();
                    try {
                    // The path runs diffgram, then DataContainer, then the tables. A missing level
                    // throws and is caught by the outer catch, and all fields keep their earlier
                    // values.
                    SoapObject mainObj = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + mainObj.toString());

                    SoapObject tabPrimary = (SoapObject) mainObj.getProperty("DataContainer");
                    Log.e("message", "" + tabPrimary.toString());
                    SoapObject tbltableResult = (SoapObject) tabPrimary.getProperty("tblPurchanseDetail");
                    Log.e("message", "" + tbltableResult.toString());
                    // Each table has its own try, so a missing table leaves only its own fields
                    // unchanged while the later tables still parse.
                    try {
                        // replace strips the anyType{} text that ksoap2 gives for an empty
                        // element, so an empty Description becomes an empty string.
                        Description = tbltableResult.getPropertyAsString("Description").replace("anyType{}","");
                        getDetails();
                        SoapObject tblPurchaserDetail = (SoapObject) tabPrimary.getProperty("tblPurchaserDetail");
                        Log.e("message", "" + tblPurchaserDetail.toString());
                        firstNameLabel = tblPurchaserDetail.getPropertyAsString("firstNameLabel").replace("anyType{}","");
                        lastNameLabel = tblPurchaserDetail.getPropertyAsString("lastNameLabel").replace("anyType{}","");
                        cityLabel = tblPurchaserDetail.getPropertyAsString("cityLabel").replace("anyType{}","");
                        stateLabel = tblPurchaserDetail.getPropertyAsString("stateLabel").replace("anyType{}","");
                        purchaserImage = tblPurchaserDetail.getPropertyAsString("purchaserImage").replace("anyType{}","");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        SoapObject tblItemDetail = (SoapObject) tabPrimary.getProperty("tblItemDetail");
                        Log.e("message", "" + tblItemDetail.toString());
                        ImageURLs = tblItemDetail.getPropertyAsString("ImageURL").replace("anyType{}","");
                        Ids = tblItemDetail.getPropertyAsString("Id").replace("anyType{}","");
                        Descriptions = tblItemDetail.getPropertyAsString("Description").replace("anyType{}","");
                        Quantitys = tblItemDetail.getPropertyAsString("Quantity").replace("anyType{}","");
                        Costs = tblItemDetail.getPropertyAsString("Cost").replace("anyType{}","");
                        DiscountAmounts = tblItemDetail.getPropertyAsString("DiscountAmount").replace("anyType{}","");
                        SubTotalAmounts = tblItemDetail.getPropertyAsString("SubTotalAmount").replace("anyType{}","");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        SoapObject tblItemsTotalAmount = (SoapObject) tabPrimary.getProperty("tblItemsTotalAmount");
                        Log.e("message", "" + tblItemsTotalAmount.toString());
                        subTotAmt = tblItemsTotalAmount.getPropertyAsString("subTotAmt").replace("anyType{}","");
                        taxAmt = tblItemsTotalAmount.getPropertyAsString("taxAmt").replace("anyType{}","");
                        totAmt = tblItemsTotalAmount.getPropertyAsString("totAmt").replace("anyType{}","");
                        discountAmt = tblItemsTotalAmount.getPropertyAsString("discountAmt").replace("anyType{}","");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        SoapObject tblPayDetail = (SoapObject) tabPrimary.getProperty("tblPayDetail");
                        Log.e("message", "" + tblPayDetail.toString());
                        firstName = tblPayDetail.getPropertyAsString("firstName").replace("anyType{}","");
                        lastName = tblPayDetail.getPropertyAsString("lastName").replace("anyType{}","");
                        zipCode = tblPayDetail.getPropertyAsString("zipCode").replace("anyType{}","");
                        cardNumber = tblPayDetail.getPropertyAsString("cardNumber").replace("anyType{}","");
                        cardExpDate = tblPayDetail.getPropertyAsString("cardExpDate").replace("anyType{}","");
                        cardType = tblPayDetail.getPropertyAsString("cardType").replace("anyType{}","");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                }
                // Reply to doLogin1. The server puts NODATA in ErrorMessage when the code was
                // accepted; any other value is the message to show the user.
                case 19611:
                  try{
                      mPocketBar.progressiveStop();
                      SoapObject mainObj1 = (SoapObject) soapResponse.getProperty("diffgram");
                      Log.e("message", "" + mainObj1.toString());
                      SoapObject tabPrimary1 = (SoapObject) mainObj1.getProperty("DataContainer");
                      Log.e("message", "" + tabPrimary1.toString());
                      SoapObject tbltableResult1 = (SoapObject) tabPrimary1.getProperty("tblPurchanseDetail");
                      Log.e("message", "" + tbltableResult1.toString());
                      String error = tbltableResult1.getPropertyAsString("ErrorMessage");
                      if(error.equalsIgnoreCase("NODATA")){
                          Description = tbltableResult1.getPropertyAsString("Description").replace("anyType{}","");
                          ResultMsg = tbltableResult1.getPropertyAsString("discountCodetext").replace("anyType{}","");
                          result_msg.setText(ResultMsg);
                          getDetails();
                          // On success the input and the Apply button are hidden, and Remove and
                          // the result text are shown. This is the reverse of what the Remove
                          // listener does.
                          coupon.setVisibility(View.GONE);
                          apply_coupon.setVisibility(View.GONE);
                          remove.setVisibility(View.VISIBLE);
                          result_msg.setVisibility(View.VISIBLE);
                          coupon.getText().clear();
                          // The code is kept only at this point, so a rejected code is not
                          // forwarded to the next fragment.
                          CouponeCode= discountcode;
                          SoapObject tblPurchaserDetail = (SoapObject) tabPrimary1.getProperty("tblPurchaserDetail");
                          Log.e("message", "" + tblPurchaserDetail.toString());
                          firstNameLabel = tblPurchaserDetail.getPropertyAsString("firstNameLabel");
                          lastNameLabel = tblPurchaserDetail.getPropertyAsString("lastNameLabel");
                          cityLabel = tblPurchaserDetail.getPropertyAsString("cityLabel");
                          stateLabel = tblPurchaserDetail.getPropertyAsString("stateLabel");
                          purchaserImage = tblPurchaserDetail.getPropertyAsString("purchaserImage");

                          SoapObject tblItemDetail = (SoapObject) tabPrimary1.getProperty("tblItemDetail");
                          Log.e("message", "" + tblItemDetail.toString());
                          ImageURLs = tblItemDetail.getPropertyAsString("ImageURL");
                          Ids = tblItemDetail.getPropertyAsString("Id");
                          Descriptions = tblItemDetail.getPropertyAsString("Description");
                          Quantitys = tblItemDetail.getPropertyAsString("Quantity");
                          Costs = tblItemDetail.getPropertyAsString("Cost");
                          DiscountAmounts = tblItemDetail.getPropertyAsString("DiscountAmount");
                          SubTotalAmounts = tblItemDetail.getPropertyAsString("SubTotalAmount");

                          SoapObject tblItemsTotalAmount = (SoapObject) tabPrimary1.getProperty("tblItemsTotalAmount");
                          Log.e("message", "" + tblItemsTotalAmount.toString());
                          subTotAmt = tblItemsTotalAmount.getPropertyAsString("subTotAmt");
                          taxAmt = tblItemsTotalAmount.getPropertyAsString("taxAmt");
                          totAmt = tblItemsTotalAmount.getPropertyAsString("totAmt");
                          discountAmt = tblItemsTotalAmount.getPropertyAsString("discountAmt");
                      }else{
                          // On rejection the box is cleared and the input stays open for another
                          // try. CouponeCode keeps any code accepted earlier.
                          coupon.getText().clear();
                          result_msg.setVisibility(View.VISIBLE);
                          result_msg.setText(error);
                          coupon.setVisibility(View.VISIBLE);
                          apply_coupon.setVisibility(View.VISIBLE);

                      }
                  }catch (Exception ex){
                      ex.printStackTrace();
                  }
                  break;

                // Reply to doLogin22. It fills the detail text views from
                // tblProgramClassSeriesDetail under DocumentElement, a different container from
                // the one the purchase replies use.
                case 19711:
                    try {
                        mPocketBar.progressiveStop();
                        SoapObject mainObj2 = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + mainObj2.toString());
                        SoapObject documentElementObj = (SoapObject) mainObj2.getProperty("DocumentElement");
                        Log.e("message", "" + documentElementObj.toString());
                        SoapObject tblPurchanseDetail = (SoapObject) documentElementObj.getProperty("tblProgramClassSeriesDetail");
                        Log.e("message", "" + tblPurchanseDetail.toString());
                        String seriesId = tblPurchanseDetail.getPropertyAsString("seriesId");
                        String title = tblPurchanseDetail.getPropertyAsString("title");
                        String description = tblPurchanseDetail.getPropertyAsString("description");
                        String classType = tblPurchanseDetail.getPropertyAsString("classType");
                        String serviceType = tblPurchanseDetail.getPropertyAsString("serviceType");
                        String status = tblPurchanseDetail.getPropertyAsString("status");
                        String capacity = tblPurchanseDetail.getPropertyAsString("capacity");
                        String registeredPackages = tblPurchanseDetail.getPropertyAsString("registeredPackages");
                        String scheduledClasses = tblPurchanseDetail.getPropertyAsString("scheduledClasses");
                        String firstScheduledClass = tblPurchanseDetail.getPropertyAsString("firstScheduledClass");
                        String lastScheduledClass = tblPurchanseDetail.getPropertyAsString("lastScheduledClass");
                        String memberPrice = tblPurchanseDetail.getPropertyAsString("memberPrice");
                        String memberInitFee = tblPurchanseDetail.getPropertyAsString("memberInitFee");

                        text_prog_id.setText(seriesId);
                        text_prog_title.setText(title);
                        text_class_type.setText(classType);
                        text_service_type.setText(serviceType);
                        text_first_class.setText(firstScheduledClass);
                        text_last_class.setText(lastScheduledClass);
                        text_capacity.setText(capacity);
                        text_status.setText(status);
                        text_members_registered.setText(registeredPackages);
                        text_NumberOfClasses.setText(scheduledClasses);
                        text_Description.setText(description);
                        text_Price.setText(memberPrice);
                        text_ProcessingFee.setText(memberInitFee);
                        // The agreement request starts only after the details are shown. If
                        // parsing throws earlier, the catch skips this call and the brochure link
                        // keeps the visibility set by the layout.
                        doLogin();
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    break;

                // Reply to doLogin44. Each table is optional and checked with hasProperty, so only
                // the tables present overwrite their fields.
                case 19713:
                    try{

                        dialog.dismiss();
                        mPocketBar.progressiveStop();
                        SoapObject Obj = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + Obj.toString());
                        SoapObject tabPrimary = (SoapObject) Obj.getProperty("DataContainer");
                        Log.e("message", "" + tabPrimary.toString());
                        // Stays empty when tblPurchanseDetail is absent. An empty value does not
                        // match NODATA, so it leads to the alert branch with an empty message.
                        String error1 = "";
                        if (tabPrimary.hasProperty("tblPurchanseDetail"))
                        {
                            SoapObject tbltableResult = (SoapObject) tabPrimary.getProperty("tblPurchanseDetail");
                            error1  = tbltableResult.getPropertyAsString("ErrorMessage");
                        }
                        if (tabPrimary.hasProperty("tblPurchaserDetail"))
                        {
                             SoapObject tblPurchaserDetail = (SoapObject) tabPrimary.getProperty("tblPurchaserDetail");
                            Log.e("message", "" + tblPurchaserDetail.toString());
                            firstNameLabel = tblPurchaserDetail.getPropertyAsString("firstNameLabel");
                            lastNameLabel = tblPurchaserDetail.getPropertyAsString("lastNameLabel");
                            addressLabel = tblPurchaserDetail.getPropertyAsString("addressLabel");
                            cityLabel = tblPurchaserDetail.getPropertyAsString("cityLabel");
                            stateLabel = tblPurchaserDetail.getPropertyAsString("stateLabel");
                            zipCodeLabel = tblPurchaserDetail.getPropertyAsString("zipCodeLabel");
                            purchaserImage = tblPurchaserDetail.getPropertyAsString("purchaserImage");
                        }

                        if(tabPrimary.hasProperty("tblItemsTotalAmount"))
                        {

                            SoapObject tblItemsTotalAmount = (SoapObject) tabPrimary.getProperty("tblItemsTotalAmount");
                            Log.e("message", "" + tblItemsTotalAmount.toString());
                            subTotAmt = tblItemsTotalAmount.getPropertyAsString("subTotAmt");
                            taxAmt = tblItemsTotalAmount.getPropertyAsString("taxAmt");
                            totAmt = tblItemsTotalAmount.getPropertyAsString("totAmt");
                            discountAmt = tblItemsTotalAmount.getPropertyAsString("discountAmt");
                        }
                        try {
                            // Cleared first, so tapping Next again does not append the same rows a
                            // second time.
                            itemDetailsRegisterClassSeries.clear();

                            SoapObject tblItemDetail = (SoapObject) tabPrimary.getProperty("tblItemDetail");

                            // every child table that carries Description and Quantity is an item row
                            for (int i = 0; i < tabPrimary.getPropertyCount(); i++) {


                                // getProperty(i) returns any child, and the instanceof check skips
                                // plain values. Example: two tblItemDetail children that each
                                // carry Description and Quantity give a list of two entries, in
                                // document order.
                                Object propObj = tabPrimary.getProperty(i);
                                if (propObj instanceof SoapObject) {

                                    SoapObject tblItemDetailt = (SoapObject) propObj;

                                    if (tblItemDetailt.hasProperty("Description") && tblItemDetailt.hasProperty("Quantity")) {
                                        String ImageURL = safeGet(tblItemDetailt, "ImageURL");
                                        String Id = safeGet(tblItemDetailt, "Id");
                                        String Description = safeGet(tblItemDetailt, "Description");
                                        String Quantity = safeGet(tblItemDetailt, "Quantity");
                                        String Cost = safeGet(tblItemDetailt, "Cost");
                                        String DiscountAmount = safeGet(tblItemDetailt, "DiscountAmount");
                                        String SubTotalAmount = safeGet(tblItemDetailt, "SubTotalAmount");

                                        itemDetailsRegisterClassSeries.add(
                                                new ItemDetailsRegisterClassSeries(
                                                        ImageURL, Id, Description, Quantity, Cost, DiscountAmount, SubTotalAmount
                                                )
                                        );
                                    }
                                }
                            }
                            getDetails();

                            // A new instance of this fragment is opened with the item list.
                            // switchFragment then sets its own bundle as the arguments, and that
                            // bundle also carries the list under tbl_item_list, plus the id the
                            // new instance reads in initViews.
                            ProgramClassSeriesDetailByIdFragment fragobj = new ProgramClassSeriesDetailByIdFragment();
                            Bundle task_item_bundle = new Bundle();
                            task_item_bundle.putSerializable("tbl_item_list", itemDetailsRegisterClassSeries);
                            fragobj.setArguments(task_item_bundle);
                            switchFragment(fragobj);

                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Utils.getAlertDialog(mContext, "Error parsing response.");
                        }
                        // tblPayDetail is read only when it is a SoapObject with at least one
                        // property. An empty or non-object element is skipped, so the cast and the
                        // lookups are not attempted on it.
                        Object payDetailObj = tabPrimary.hasProperty("tblPayDetail") ? tabPrimary.getProperty("tblPayDetail") : null;
                        if (payDetailObj instanceof SoapObject && ((SoapObject) payDetailObj).getPropertyCount() > 0) {
                             SoapObject tblPayDetail = (SoapObject) tabPrimary.getProperty("tblPayDetail");
                            Log.e("message", "" + tblPayDetail.toString());
                            firstName = tblPayDetail.getPropertyAsString("firstName");
                            lastName = tblPayDetail.getPropertyAsString("lastName");
                            zipCode = tblPayDetail.getPropertyAsString("zipCode");
                            cardType = tblPayDetail.getPropertyAsString("cardType");
                            cardNumber = tblPayDetail.getPropertyAsString("cardNumber");
                            cardExpDate = tblPayDetail.getPropertyAsString("cardExpDate");
                        }

                        // NODATA again means no error: go on to PurchaseDetailsClassSeriesFragment
                        // with the fields just parsed. Otherwise show the server's message.
                        if(error1.equalsIgnoreCase("NODATA")){
                            PurchaseDetailsClassSeriesFragment fragobj = new PurchaseDetailsClassSeriesFragment();
                            switchFragment(fragobj);
                        }else{
                            AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                            dialog.setTitle("Message");
                            dialog.setMessage(error1);
                            dialog.setCancelable(true);
                            // The OK button posts message 1000 to a new Handler that does not
                            // override handleMessage, so tapping it only closes the dialog.
                            dialog.setButton("OK", Message.obtain(new Handler(), 1000));
                            dialog.show();
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    break;
                // Reply to doLogin, the service agreement. Only PathFile is kept, and an empty
                // path hides the brochure link.
                case 19719:

                    try {
                        mPocketBar.progressiveStop();
                        SoapObject mainObj3 = (SoapObject) soapResponse.getProperty("diffgram");
                        Log.e("message", "" + mainObj3.toString());
                        SoapObject documentElementObj = (SoapObject) mainObj3.getProperty("DocumentElement");
                        Log.e("message", "" + documentElementObj.toString());
                        SoapObject tblPurchanseDetail = (SoapObject) documentElementObj.getProperty("tblServiceAgreement");
                        Log.e("message", "" + tblPurchanseDetail.toString());
                         tblPurchanseDetail.getPropertyAsString("Description");
                         tblPurchanseDetail.getPropertyAsString("Filename");
                         // replace turns the anyType{} of an empty element into an empty string,
                         // so the emptiness check below catches it.
                         String PathFile = tblPurchanseDetail.getPropertyAsString("PathFile").replace("anyType{}", "");
                        if(PathFile.equalsIgnoreCase("")){
                            click_here.setVisibility(View.GONE);
                        }else{
                            click_here.setVisibility(View.VISIBLE);
                        }
                        FinalPath = PathFile;

                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    break;
            }
        }
    };

    private void getDetails() {

        coupon.getText().toString();

    }

    /**
     * Packs the id, the coupon and every parsed purchaser, item, total and payment field into one
     * bundle, sets it as the fragment's arguments and adds the fragment to frame_container. Fields
     * not yet parsed go in as null. Like switchFragment1, it first pops back to any entry tagged
     * with the class name and adds nothing if one exists or is already added. It adds rather than
     * replaces, so this fragment stays underneath, and it does not check the network.
     */
    public void switchFragment(Fragment fragment) {
        Bundle rData = new Bundle();
        rData.putString("id", desired_id);
        rData.putString("coupon", CouponeCode);
        rData.putString("firstNameLabel", firstNameLabel);
        rData.putString("lastNameLabel", lastNameLabel);
        rData.putString("cityLabel", cityLabel);
        rData.putString("stateLabel", stateLabel);
        rData.putString("addressLabel", addressLabel);
        rData.putString("zipCodeLabel", zipCodeLabel);
        rData.putString("purchaserImage", purchaserImage);
        rData.putString("ImageURL", ImageURLs);
        rData.putString("Id", Ids);
        rData.putString("Description", Description);
        rData.putString("Quantity", Quantitys);
        rData.putString("Cost", Costs);
        rData.putString("DiscountAmount", DiscountAmounts);
        rData.putString("SubTotalAmount", SubTotalAmounts);
        rData.putString("subTotAmt", subTotAmt);
        rData.putString("taxAmt", taxAmt);
        rData.putString("totAmt", totAmt);
        rData.putString("discountAmt", discountAmt);
        rData.putString("firstName", firstName);
        rData.putString("lastName", lastName);
        rData.putString("zipCode", zipCode);
        rData.putString("cardType", cardType);
        rData.putString("cardNumber", cardNumber);
        rData.putString("cardExpDate", cardExpDate);
        rData.putSerializable("tbl_item_list", itemDetailsRegisterClassSeries);
        fragment.setArguments(rData);
        fragment.setArguments(rData);
        String backStateName = fragment.getClass().getName();
        // getActivity() is non-null only while the fragment is attached. This method is reached
        // from click listeners and handler cases.
        FragmentManager manager = getActivity().getSupportFragmentManager();
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

        boolean fragmentExistIndicator = manager.findFragmentByTag(backStateName) != null ? manager.findFragmentByTag(backStateName).isAdded() : false;

        if (!fragmentPopped && !fragmentExistIndicator) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(R.id.frame_container, fragment, backStateName)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(backStateName)
                    .commit();
        }
    }

    /**
     * Posts to the activity's UI thread, or does nothing once the fragment is detached and
     * getActivity() returns null.
     */
    private void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }
}
