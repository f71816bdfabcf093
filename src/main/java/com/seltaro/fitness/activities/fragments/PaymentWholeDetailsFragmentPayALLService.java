/*
 * Sends a balance payment for all items to a SOAP service and shows the order and transaction
 * details. onCreateView reads the order, purchaser and encrypted fields from the fragment
 * arguments, looks up the views, and fills them through getDetails. On a first creation it also
 * starts the ProcessBalancePaymentAll request. The reply comes back through onSoapResponse, which
 * stores it in soapResponse and posts the request code to handler. The handler reads diffgram,
 * DataContainer and dttransaction, then either overwrites the transaction fields with the server's
 * values or shows the server's error. The continue button and the back arrow both lead to
 * HomeFragmentNew through switchFragment.
 */
package com.seltaro.fitness.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.PurchaseDetailsAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ItemDetailPayALL;
import com.squareup.picasso.Picasso;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.io.Serializable;
import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;

/**
 * Acts as the click listener for the back arrow and as the SoapListener for the payment request.
 * The request code 19751 given to SoapData is the same code the handler checks, so the two must
 * change together.
 */
public class PaymentWholeDetailsFragmentPayALLService extends Fragment implements View.OnClickListener,  SoapListener{
    private View mView;
    FrameLayout frame_main;
    private String transactionid;
    private String transactiondate;
    private String method_payment;
    private String total_transaction;
    private String couponcode;

    private String firstNameLabel, lastNameLabel, cityLabel, stateLabel;
    RecyclerView transaction_recycler;

    private String purchaserImage, ImageURLs, Costs;
    private String purchaserImage1, purchaserImage2;

    private ImageView iv;
    private ImageView ImageURL;
    private TextView Id;
    private TextView Description;
    private TextView Quantity;
    private TextView Cost;
    private TextView DiscountAmount;
    private TextView SubTotalAmount;
    private TextView discount;
    private TextView name;
    private TextView state;
    private TextView city;
    private TextView transaction_id;
    private TextView transaction_date;
    private TextView payment_methood;
    private TextView total;
    private TextView subtotal;
    private TextView tax;
    private TextView payment_success;
    private String discountAmt, taxAmt;
    private String totAmt, subTotAmt;
    private TextView payment_method;
    private TextView transaction_total;
    Button btnContinue;
    ImageView backArrow;
    Bundle bundle;
    /**
     * Filled from the argument keys userInfo and Info1 to Info8: Info6 goes into encryptedMsg60,
     * Info8 into encryptedMsg9 and userInfo into encryptedMsg8. processPaymentDetailsPayALL sends
     * each one back under the same key.
     */
    private String encryptedMsg1, encryptedMsg2, encryptedMsg3, encryptedMsg4, encryptedMsg5, encryptedMsg6, encryptedMsg7, encryptedMsg8, encryptedMsg9, encryptedMsg60;
    private String id;
    private String Ids, Descriptions, Quantitys, DiscountAmounts, SubTotalAmounts;
    private Context mContext;
    private LinearLayoutManager mLayoutManager;
    private SmoothProgressBar mPocketBar;
    private Button Back;

    /**
     * Holds the line items passed as a Serializable under item_list. It stays null when that entry
     * is missing or is not an ArrayList, and getDetails then sets no adapter.
     */
    private ArrayList<ItemDetailPayALL> itemList2;
    PurchaseDetailsAdapter purchaseDetailsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.payment_whole_details, container, false);


        Bundle bundleArguments = getArguments();
        if (bundleArguments != null) {
            // Each read falls back to the field's current value. On the first creation a missing
            // key therefore gives null, while a view rebuilt on the same instance keeps what was
            // read before.
            transactionid = bundleArguments.getString("transaction_id", transactionid);
            transactiondate = bundleArguments.getString("transaction_date", transactiondate);
            method_payment = bundleArguments.getString("method_payment", method_payment);
            total_transaction = bundleArguments.getString("total_transaction", total_transaction);
            couponcode = bundleArguments.getString("coupon", couponcode);
            id = bundleArguments.getString("packageType", id);
            firstNameLabel = bundleArguments.getString("firstNameLabel", firstNameLabel);
            lastNameLabel = bundleArguments.getString("lastNameLabel", lastNameLabel);
            cityLabel = bundleArguments.getString("cityLabel", cityLabel);
            stateLabel = bundleArguments.getString("stateLabel", stateLabel);
            purchaserImage = bundleArguments.getString("purchaserImage", purchaserImage);
            Costs = bundleArguments.getString("Costs", Costs);
            ImageURLs = bundleArguments.getString("ImageURLs", ImageURLs);
            // String concatenation turns a null purchaserImage into the text null after
            // COMMON_URL. So once arguments exist, purchaserImage1 and purchaserImage2 are never
            // null and initViews takes the URL branch, with Picasso showing the avtar drawable
            // when the load fails.
            purchaserImage1 = Constants.COMMON_URL + purchaserImage;
            purchaserImage2 = Constants.COMMON_URL + ImageURLs;
            Ids = bundleArguments.getString("Ids", Ids);
            Descriptions = bundleArguments.getString("Descriptions", Descriptions);
            Quantitys = bundleArguments.getString("Quantitys", Quantitys);
            DiscountAmounts = bundleArguments.getString("DiscountAmounts", DiscountAmounts);
            SubTotalAmounts = bundleArguments.getString("SubTotalAmounts", SubTotalAmounts);
            subTotAmt = bundleArguments.getString("subTotAmt", subTotAmt);
            taxAmt = bundleArguments.getString("taxAmt", taxAmt);
            totAmt = bundleArguments.getString("totAmt", totAmt);
            discountAmt = bundleArguments.getString("discountAmt", discountAmt);
            encryptedMsg8 = bundleArguments.getString("userInfo");
            encryptedMsg1 = bundleArguments.getString("Info1");
            encryptedMsg2 = bundleArguments.getString("Info2");
            encryptedMsg3 = bundleArguments.getString("Info3");
            encryptedMsg4 = bundleArguments.getString("Info4");
            encryptedMsg5 = bundleArguments.getString("Info5");
            encryptedMsg60 = bundleArguments.getString("Info6");
            encryptedMsg7 = bundleArguments.getString("Info7");
            encryptedMsg9 = bundleArguments.getString("Info8");

            Serializable serializable = bundleArguments.getSerializable("item_list");
            if (serializable instanceof ArrayList) {
                // Only the outer type is tested, so the elements are taken to be ItemDetailPayALL
                // until the adapter reads them.
                itemList2 = (ArrayList<ItemDetailPayALL>) serializable;
                Log.e("DEBUG", "Received list size: " + itemList2.size());
            } else {
                Log.e("DEBUG", "item_list is not an ArrayList");
            }
        }

        // initViews must run first: getDetails writes to the views it looks up, and the reply
        // handler for the request writes to the same TextViews. The payment is sent once: not
        // again when the view is made again (a restored screen, or a return from the back stack).
        initViews();
        getDetails();
        if (savedInstanceState == null && soapResponse == null) {
            processPaymentDetailsPayALL();
        }
        return mView;
    }

    /**
     * Builds the ProcessBalancePaymentAll request from the stored token, the encrypted fields, the
     * package type as TrackingNumber and totAmt as Amount, then starts it. The reply arrives in
     * onSoapResponse with code 19751.
     */
    private void processPaymentDetailsPayALL() {
        String strPath = UtilsNew.getPreferenceString(mContext,
                "url", "");
        // The endpoint is the url preference followed by Constants.BASE_URL; when the preference
        // is unset, only BASE_URL is left.
        strPath = strPath + Constants.BASE_URL;

        SoapObject objReq = new SoapObject("http://www.paymentservice.example/",
                "ProcessBalancePaymentAll");
        objReq.addProperty("sToken", UtilsNew.getPreferenceString(mContext,
                "Token", ""));
        objReq.addProperty("userInfo", encryptedMsg8);
        objReq.addProperty("TrackingNumber", id);
        // This screen sends IsNServiceBalance 0 with the package type, while the membership screen
        // sends 1 with no tracking number.
        objReq.addProperty("IsNServiceBalance", "0");
        objReq.addProperty("Amount", totAmt);
       objReq.addProperty("Info1", encryptedMsg1);
       objReq.addProperty("Info2", encryptedMsg2);
        objReq.addProperty("Info3", encryptedMsg3);
        objReq.addProperty("Info4", encryptedMsg4);
       objReq.addProperty("Info5", encryptedMsg5);
       objReq.addProperty("Info6", encryptedMsg60);
        objReq.addProperty("Info7", encryptedMsg7);
       objReq.addProperty("Info8", encryptedMsg9);


        SoapData data = new SoapData("http://www.paymentservice.example/ProcessBalancePaymentAll",
                "ProcessBalancePaymentAll", "http://www.paymentservice.example/",
                strPath, objReq, this, 19751);
        data.start();
    }

    /**
     * Every lookup goes through mView, so this must follow the inflate. It also starts both image
     * loads, which means the argument fields must be read before it runs.
     */
    private void initViews() {
        name = (TextView) mView.findViewById(R.id.name_of_user);
        payment_success = (TextView) mView.findViewById(R.id.payment_success);
        state = (TextView) mView.findViewById(R.id.state);
        city = (TextView) mView.findViewById(R.id.city);
        iv = (ImageView) mView.findViewById(R.id.iv);
        if (purchaserImage1 != null) {
            Picasso.with(mContext)
                    .load(purchaserImage1)
                    .error(R.drawable.avtar)
                    .into(iv);
        } else {
            Picasso.with(mContext).load(R.drawable.avtar).error(R.drawable.avtar).into(iv);
        }
        ImageURL = (ImageView) mView.findViewById(R.id.ImageURL);
        if (purchaserImage2 != null) {
            Picasso.with(mContext)
                    .load(purchaserImage2)
                    .error(R.drawable.avtar)
                    .into(ImageURL);
        } else {
            Picasso.with(mContext).load(R.drawable.avtar).error(R.drawable.avtar).into(ImageURL);
        }
        Id = (TextView) mView.findViewById(R.id.Id);
        Description = (TextView) mView.findViewById(R.id.Description);

        frame_main = (FrameLayout) mView.findViewById(R.id.frame_main);

        backArrow = (ImageView) mView.findViewById(R.id.back);
        btnContinue = (Button) mView.findViewById(R.id.btnContinue);
        // Continue leads to the home screen through switchFragment, the same path as the back
        // arrow.
        btnContinue.setOnClickListener((view) ->
                switchFragment(new HomeFragmentNew())
        );

        backArrow.setOnClickListener(this);
        Quantity = (TextView) mView.findViewById(R.id.Quantity);
        Cost = (TextView) mView.findViewById(R.id.Cost);
        DiscountAmount = (TextView) mView.findViewById(R.id.DiscountAmount);
        SubTotalAmount = (TextView) mView.findViewById(R.id.SubTotalAmount);


        subtotal = (TextView) mView.findViewById(R.id.subtotal);
        tax = (TextView) mView.findViewById(R.id.tax_total);
        total = (TextView) mView.findViewById(R.id.total_amt);

        discount = (TextView) mView.findViewById(R.id.discount);

        transaction_id = (TextView) mView.findViewById(R.id.transaction_id);
        transaction_date = (TextView) mView.findViewById(R.id.transaction_date);
        payment_method = (TextView) mView.findViewById(R.id.payment_methood);
        transaction_total = (TextView) mView.findViewById(R.id.total);

        transaction_recycler = (RecyclerView) mView.findViewById(R.id.transaction_recycler);

        mLayoutManager = new LinearLayoutManager(mContext);
        transaction_recycler.setHasFixedSize(true);
        transaction_recycler.setLayoutManager(mLayoutManager);
    }

    /**
     * Fills the views from the argument values before the server replies. When the payment
     * succeeds, handler later replaces the transaction id, date, method and total_amt text.
     */
    private void getDetails() {
        name.setText(firstNameLabel + " " + lastNameLabel);
        state.setText(stateLabel);
        city.setText(cityLabel);

        if (itemList2 != null && !itemList2.isEmpty()) {
            // A new adapter is set on each call. With a null or empty list no adapter is set and
            // the list shows nothing.
            PurchaseDetailsAdapter adapter = new PurchaseDetailsAdapter(mContext, itemList2);
            transaction_recycler.setAdapter(adapter);
        } else {
            Log.e("PaymentDetails", "Item list is empty or null");
        }

        // Set price details
        subtotal.setText("$" + subTotAmt);
        try {
            // Rounds to two decimals, so taxAmt "7.456" shows "$7.46". A non-numeric string such
            // as "abc" shows "0.00" without the dollar sign.
            double taxValue = Double.parseDouble(taxAmt);
            String formattedTax = String.format("%.2f", taxValue);
            tax.setText("$" + formattedTax);
        } catch (NumberFormatException e) {
            tax.setText("0.00"); // fallback for invalid tax string
        }
        // The total from the arguments goes to both total_amt and the transaction total view, but
        // only total_amt is replaced by the server's totalPaid.
        total.setText(total_transaction);


        discount.setText(discountAmt);
        // Set transaction details
        transaction_id.setText(transactionid);
        transaction_date.setText(transactiondate);
        transaction_total.setText(total_transaction);
        payment_method.setText(method_payment);
    }

    @Override
    public void onSoapResponse(SoapObject soapObject, int mMethod) {

        // Stores the reply in the field shared with handler and posts only the request code, so
        // the view updates run on the Handler's thread rather than on whichever thread calls this.
        // A non-null soapResponse also stops onCreateView from sending the payment again.
        this.soapResponse = soapObject;
        handler.sendEmptyMessage(mMethod);
    }

    @Override
    public void onSoapError(String error) {
        // Errors are only logged, so the screen keeps the values taken from the arguments.
        Log.e("SoapError", "SoapError: " + error);
    }

    /**
     * Returns the property text, or an empty string when the key is missing, the call throws, or
     * the value is the literal anyType{}. Callers can then compare the result and set text without
     * null checks.
     */
    private String safeGetString(SoapObject obj, String key) {
        try {
            String value = obj.getPropertyAsString(key);
            return (value != null && !value.equalsIgnoreCase("anyType{}")) ? value : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Turns null, blank, anyType{} and non-numeric text into 0: "12.5" gives 12.5f and "abc" gives
     * 0f.
     */
    private float safeParseFloat(String value) {
        try {
            if (value == null || value.trim().isEmpty() || value.equalsIgnoreCase("anyType{}")) {
                return 0f;
            }
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * popBackStackImmediate with flag 0 pops every entry above the one named after the fragment
     * class and keeps that entry. Only when no such entry exists and no added fragment carries the
     * tag is the new fragment added to frame_container and pushed under the class name. For
     * example, if home was opened before this screen, the back arrow pops to it and the new
     * instance is dropped.
     */
    public void switchFragment(HomeFragmentNew fragment) {
        String backStateName = fragment.getClass().getName();
        String fragmentTag = backStateName;

        FragmentManager manager = getActivity().getSupportFragmentManager();
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

        Fragment currentFragment = manager.findFragmentByTag(fragmentTag);
        boolean fragmentExists = (currentFragment != null && currentFragment.isAdded());

        if (!fragmentPopped && !fragmentExists) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(R.id.frame_container, fragment, fragmentTag);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.addToBackStack(backStateName);
            ft.commit();
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Reloads the image at 200 by 200 pixels over the full-size load made in initViews. In
        // initViews this listener is registered only on the back arrow.
        if (viewId == R.id.ImageURL) {
            Picasso.with(mContext).load(purchaserImage2).error(R.drawable.avtar).resize(200, 200).into(ImageURL);
        } else if (viewId == R.id.back) {
            switchFragment(new HomeFragmentNew());
        } else if (viewId == R.id.iv) {
            Picasso.with(mContext).load(purchaserImage1).error(R.drawable.avtar).resize(200, 200).into(iv);
        }
    }

    /**
     * Written by onSoapResponse and read by handler and by the resend guard in onCreateView.
     */
    private SoapObject soapResponse;
    /**
     * A Handler built without a Looper binds to the thread that creates the fragment, so replies
     * reach the views on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String strResult, strErrMsg;
            if (msg.what == 19751) {
                try {
                    // Walks the reply as diffgram, then DataContainer, then dttransaction. A
                    // missing level or an unexpected type throws and is caught below, leaving the
                    // screen as getDetails set it.
                    SoapObject resultObj = (SoapObject) soapResponse.getProperty("diffgram");
                    SoapObject dataObj = (SoapObject) resultObj.getProperty("DataContainer");
                    SoapObject transactionObj = null;
                    transactionObj = (SoapObject) dataObj.getProperty("dttransaction");
                    strResult = safeGetString(transactionObj, "isDone");

                    // The comparison ignores case, so "yes" also counts. Any other value,
                    // including an empty one from a missing field, puts errorMessage into
                    // payment_success.
                    if (strResult.equalsIgnoreCase("Yes")) {
                        transaction_id.setText(safeGetString(transactionObj, "transactionId"));
                        transaction_date.setText(safeGetString(transactionObj, "transactiondate"));
                        payment_method.setText(safeGetString(transactionObj, "paymentMethod"));
                        total.setText(safeGetString(transactionObj, "totalPaid"));
                    } else {
                        strErrMsg = safeGetString(transactionObj, "errorMessage");
                        payment_success.setText(strErrMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

}
