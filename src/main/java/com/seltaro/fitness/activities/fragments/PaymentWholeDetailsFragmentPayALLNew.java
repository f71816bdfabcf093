/*
 * Builds a purchase receipt screen from the fragment arguments: onCreateView copies the
 * transaction, purchaser, amount and item-list values into fields, initViews binds the views and
 * starts the two image loads, and getDetails writes the stored values into those views. A SOAP
 * path is also defined: processPaymentDetailsPayALLNew builds a request from preferences and
 * fields and hands it to SoapData with this fragment as listener. onSoapResponse stores the reply
 * in the shared soapResponse field and posts the request code to the handler, which unpacks the
 * reply and overwrites the transaction views. The back arrow and Continue button both lead to
 * HomeFragmentNew through switchFragment.
 */
package com.seltaro.fitness.activities.fragments;

import android.annotation.SuppressLint;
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
import com.seltaro.fitness.activities.adapter.PayAllPurchaseDetailsAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.PayAllPurchaseDetailsModel;
import com.squareup.picasso.Picasso;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;

import org.ksoap2.serialization.SoapObject;

/**
 * Shows the pay-all receipt built from the fragment arguments: the transaction that
 * CardDetailsPayAllNewFragment paid.
 */
public class PaymentWholeDetailsFragmentPayALLNew extends Fragment implements View.OnClickListener, SoapListener {
    // Purchaser details
    private TextView name, state, city;
    /**
     * Purchaser avatar, loaded from purchaserImage1 in initViews and reloaded at 200x200 by
     * onClick.
     */
    private ImageView iv;

    // Purchase details
    private ImageView ImageURL;
    /**
     * Per-item views looked up in initViews; the purchased rows themselves are drawn by the
     * adapter that getDetails sets on the recycler.
     */
    private TextView Id, Description, Quantity, Cost, DiscountAmount, SubTotalAmount;

    // Amounts
    private String subTotAmt, totAmt, DiscountAmounts, SubTotalAmounts, Quantitys;
    private String Ids, Descriptions;

    FrameLayout frame_main;

    PayAllPurchaseDetailsAdapter purchaseDetailsAdapter;
    private Context mContext;
    ImageView backArrow;
    Button btnContinue;
    private View mView;
    /**
     * purchaserImage and ImageURLs hold paths that are joined to Constants.COMMON_URL to form the
     * two image addresses.
     */
    private String firstNameLabel, lastNameLabel, cityLabel, stateLabel, purchaserImage, ImageURLs;
    /**
     * These stay null only when the fragment had no arguments, because string concatenation never
     * yields null; only then does initViews take the drawable fallback.
     */
    private String purchaserImage1, purchaserImage2;
    /**
     * Filled by getDetails from arguments, and the four transaction views may be overwritten later
     * by the handler.
     */
    private TextView transaction_id, transaction_total, discount, transaction_date, payment_method, payment_methood, total, tax, subtotal, payment_success;
    private String transactionid, transactiondate, method_payment, total_transaction, couponcode, taxAmt, id, Costs, discountAmt;
    private Button Back;
    private LinearLayoutManager mLayoutManager;
    RecyclerView transaction_recycler;
    private SmoothProgressBar mPocketBar;
    /**
     * Written by onSoapResponse and read by the handler afterwards, so the handler always sees the
     * reply that produced its message.
     */
    private SoapObject soapResponse;
    /**
     * Stays null when the arguments carry no item_list, in which case getDetails sets no adapter.
     */
    private ArrayList<PayAllPurchaseDetailsModel> itemList2;
    /**
     * These fields feed the request properties, but not in order: userInfo takes encryptedMsg8,
     * Info6 takes encryptedMsg60 and Info8 takes encryptedMsg9, and encryptedMsg6 is not sent.
     */
    private String encryptedMsg1;
    private String encryptedMsg2;
    private String encryptedMsg3;
    private String encryptedMsg4;
    private String encryptedMsg5;
    private String encryptedMsg6;
    private String encryptedMsg7;
    private String encryptedMsg8;
    private String encryptedMsg9;
    private String encryptedMsg60;
    Bundle bundle;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so state must
     * come from arguments.
     */
    public PaymentWholeDetailsFragmentPayALLNew() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved here, before onCreateView, because Picasso, the layout manager, the adapter and
        // the preference reads all need it.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mView = inflater.inflate(R.layout.fragment_payment_whole_details_pay_a_l_l_new, container, false);
        Bundle args = getArguments();
        if (args != null) {
            // Each read passes the current field as its default, so a missing key keeps the
            // previous value, which is null on first creation.
            transactionid = args.getString("transaction_id", transactionid);
            transactiondate = args.getString("transaction_date", transactiondate);
            method_payment = args.getString("method_payment", method_payment);
            total_transaction = args.getString("total_transaction", total_transaction);
            couponcode = args.getString("coupon", couponcode);
            // The "packageType" argument lands in the field named id.
            id = args.getString("packageType", id);
            firstNameLabel = args.getString("firstNameLabel", firstNameLabel);
            lastNameLabel = args.getString("lastNameLabel", lastNameLabel);
            cityLabel = args.getString("cityLabel", cityLabel);
            stateLabel = args.getString("stateLabel", stateLabel);
            purchaserImage = args.getString("purchaserImage", purchaserImage);
            Costs = args.getString("Costs", Costs);
            ImageURLs = args.getString("ImageURLs", ImageURLs);
            purchaserImage1 = Constants.COMMON_URL + purchaserImage;
            purchaserImage2 = Constants.COMMON_URL + ImageURLs;
            Ids = args.getString("Ids", Ids);
            Descriptions = args.getString("Descriptions", Descriptions);
            Quantitys = args.getString("Quantitys", Quantitys);
            DiscountAmounts = args.getString("DiscountAmounts", DiscountAmounts);
            SubTotalAmounts = args.getString("SubTotalAmounts", SubTotalAmounts);


            subTotAmt = args.getString("subTotAmt", subTotAmt);
            taxAmt = args.getString("taxAmt", taxAmt);
            totAmt = args.getString("totAmt", totAmt);
            discountAmt = args.getString("discountAmt", discountAmt);

            // Receive the PayAllPurchaseDetailsModel list
            Object itemListObject = args.getSerializable("item_list");
            // getSerializable returns Object; the instanceof test guards the cast, but the element
            // type is not checked, so a list of other objects would only fail later in the
            // adapter.
            if (itemListObject instanceof ArrayList) {
                itemList2 = (ArrayList<PayAllPurchaseDetailsModel>) itemListObject;
                Log.e("DEBUG", "Received list size: " + itemList2.size());
            } else {
                Log.e("DEBUG", "item_list is not an ArrayList");
            }


        }
        // Order matters. initViews must run before getDetails, which writes into those views. The
        // card screen has already paid and hands over the transaction, so no payment is sent here.
        initViews();
        getDetails();
        return mView;
    }


    private void processPaymentDetailsPayALLNew() {
        // An empty "url" preference leaves just Constants.BASE_URL as the endpoint.
        String URl = String.valueOf(UtilsNew.getPreferenceString(mContext, "url", "")) + Constants.BASE_URL;
        String SOAP_ACTION = "http://www.vendor.example/ProcessBalancePaymentAllNew";
        String METHOD_NAME = "ProcessBalancePaymentAllNew";
        String NAMESPACE = "http://www.vendor.example/";


        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        // Token and AccessCode come from preferences and default to empty strings when unset.
        String sToken = UtilsNew.getPreferenceString(this.mContext, "Token", "");
        String Code = UtilsNew.getPreferenceString(this.mContext, "AccessCode", "");
        request.addProperty("sToken", sToken);
        request.addProperty("userInfo", encryptedMsg8);
        request.addProperty("TAmount", this.totAmt);
        request.addProperty("Info1", encryptedMsg1);
        request.addProperty("Info2", encryptedMsg2);
        request.addProperty("Info3", encryptedMsg3);
        request.addProperty("Info4", encryptedMsg4);
        request.addProperty("Info5", encryptedMsg5);
        request.addProperty("Info6", encryptedMsg60);
        request.addProperty("Info7", encryptedMsg7);
        request.addProperty("Info8", encryptedMsg9);
        request.addProperty("Code", Code);


        (new SoapData(SOAP_ACTION, METHOD_NAME, NAMESPACE, URl, request, this, 19760))
                .start();

        // Logs only the method name, not the property values.
        Log.e("SOAP Params", request.getName());
    }

    private void initViews() {
        name = this.mView.findViewById(R.id.name_of_user);
        payment_success = this.mView.findViewById(R.id.payment_success);
        state = this.mView.findViewById(R.id.state);
        city = this.mView.findViewById(R.id.city);
        iv = this.mView.findViewById(R.id.iv);
        // A failed network load falls back to the avtar drawable through error().
        if (this.purchaserImage1 != null) {
            Picasso.with(this.mContext).load(this.purchaserImage1).error(R.drawable.avtar).into(this.iv);
        } else {
            Picasso.with(this.mContext).load(R.drawable.avtar).error(R.drawable.avtar).into(this.iv);
        }
        this.ImageURL = this.mView.findViewById(R.id.ImageURL);
        if (this.purchaserImage2 != null) {
            Picasso.with(this.mContext).load(this.purchaserImage2).error(R.drawable.avtar).into(this.ImageURL);
        } else {
            Picasso.with(this.mContext).load(R.drawable.avtar).error(R.drawable.avtar).into(this.ImageURL);
        }
        this.Id = this.mView.findViewById(R.id.Id);

        this.Description = this.mView.findViewById(R.id.Description);

        frame_main = this.mView.findViewById(R.id.frame_main);
        backArrow = this.mView.findViewById(R.id.back);
        btnContinue = this.mView.findViewById(R.id.btnContinue);
        // Continue uses a lambda while the back arrow routes through onClick; both end in
        // switchFragment with a new HomeFragmentNew.
        btnContinue.setOnClickListener(v -> switchFragment(new HomeFragmentNew()));
        backArrow.setOnClickListener(this);
        this.Quantity = this.mView.findViewById(R.id.Quantity);

        this.Cost = this.mView.findViewById(R.id.Cost);

        this.DiscountAmount = this.mView.findViewById(R.id.DiscountAmount);
        this.SubTotalAmount = this.mView.findViewById(R.id.SubTotalAmount);
        this.subtotal = this.mView.findViewById(R.id.subtotal);
        this.tax = this.mView.findViewById(R.id.tax_total);
        this.total = this.mView.findViewById(R.id.total_amt);
        this.discount = this.mView.findViewById(R.id.discount);
        this.transaction_id = this.mView.findViewById(R.id.transaction_id);
        this.transaction_date = this.mView.findViewById(R.id.transaction_date);
        // The field payment_method is bound to the view id payment_methood.
        this.payment_method = this.mView.findViewById(R.id.payment_methood);
        // transaction_total is bound to R.id.total while total is bound to R.id.total_amt;
        // getDetails fills both with total_transaction.
        this.transaction_total = this.mView.findViewById(R.id.total);
        this.transaction_recycler = this.mView.findViewById(R.id.transaction_recycler);
        this.mLayoutManager = new LinearLayoutManager(this.mContext);
        // Fixed size lets the recycler skip re-measuring itself when the adapter contents change.
        this.transaction_recycler.setHasFixedSize(true);
        this.transaction_recycler.setLayoutManager(this.mLayoutManager);
    }

    /**
     * Returns "" for a missing key (the lookup throws), a null value, or the "anyType{}" text that
     * ksoap2 gives for an empty element, so callers can compare and display without null checks.
     */
    private String safeGetString(SoapObject obj, String key) {
        try {
            String val = obj.getPropertyAsString(key);
            if (val == null || val.equalsIgnoreCase("anyType{}")) {
                return "";
            }
            return val;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * For example "12.50" gives 12.5f, while null, blank, "anyType{}" or "abc" all give 0f.
     */
    private float safeParseFloat(String val) {
        try {
            if (val == null || val.trim().isEmpty() || val.equalsIgnoreCase("anyType{}")) {
                return 0f;
            }
            return Float.parseFloat(val);
        } catch (NumberFormatException e) {

            return 0f;
        }
    }

    /**
     * Needs the fragment to be attached, since it uses getActivity(). The back-stack name and tag
     * are both the class name, so an existing HomeFragmentNew entry is reused rather than stacked
     * twice.
     */
    public void switchFragment(HomeFragmentNew fragment) {
        String backStateName = fragment.getClass().getName();

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Flag 0 pops everything above the named entry but keeps the entry itself on screen.
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(backStateName, 0);
        boolean fragmentInBS = false;
        Fragment fragment2 = fragmentManager.findFragmentByTag(backStateName);
        if (fragment2 != null) {
            fragmentInBS = fragmentManager.findFragmentByTag(backStateName).isAdded();
        }

        // A new instance is added to frame_container only when nothing was popped and no fragment
        // with that tag is already added.
        if (!fragmentPopped && !fragmentInBS) {
            fragmentManager.beginTransaction()
                    .add(R.id.frame_container, fragment, backStateName)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(backStateName)
                    .commit();
        }
    }

    @SuppressLint("SetTextI18n")
    private void getDetails() {
        // Missing name arguments show as "null null", because Java concatenation renders null that
        // way.
        this.name.setText(this.firstNameLabel + " " + this.lastNameLabel);
        this.state.setText(this.stateLabel);
        this.city.setText(this.cityLabel);
        // An empty or missing list leaves the recycler without an adapter, so it shows no rows.
        if (itemList2 != null && !itemList2.isEmpty()) {
            PayAllPurchaseDetailsAdapter adapter = new PayAllPurchaseDetailsAdapter(mContext, itemList2);
            transaction_recycler.setAdapter(adapter);
        } else {
            Log.e("PaymentDetails", "Item list is empty or null");
        }
        // The subtotal is shown as received, while tax is reparsed and rounded to two places:
        // "3.456" becomes "$3.46" and "3" becomes "$3.00".
        this.subtotal.setText("$" + this.subTotAmt);
        try {
            double taxAmount = Double.parseDouble(this.taxAmt);
            String formattedTaxAmt = String.format("%.2f", taxAmount);
            this.tax.setText("$" + formattedTaxAmt);
        } catch (NumberFormatException e) {
            // This fallback text has no dollar sign, unlike the formatted path.
            this.tax.setText("0.00");
        }

        // total, discount and transaction_total show the argument strings unformatted.
        this.total.setText(this.total_transaction);
        this.discount.setText(this.discountAmt);
        this.transaction_id.setText(this.transactionid);
        this.transaction_date.setText(this.transactiondate);
        this.transaction_total.setText(this.total_transaction);
        this.payment_method.setText(this.method_payment);
    }

    @Override
    public void onSoapResponse(SoapObject soapObject, int responseCode) {
        // The reply is stored before the message is sent so the handler reads it on its own
        // thread.
        soapResponse = soapObject;
        this.handler.sendEmptyMessage(responseCode);
    }

    @Override
    public void onSoapError(String error) {
        // Only logs; the views keep the values taken from the arguments.
        Log.e("SoapError", "SoapError: " + error);

    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this fragment.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other code are ignored.
            if (msg.what != 19760) {
                return;
            }
            try {
                // The reply is walked as diffgram → DataContainer → dttransaction; if any level is
                // missing or not a SoapObject, the exception is caught below and the views stay
                // unchanged.
                SoapObject diffGram = (SoapObject) PaymentWholeDetailsFragmentPayALLNew.this.soapResponse.getProperty("diffgram");
                SoapObject dc = (SoapObject) diffGram.getProperty("DataContainer");
                SoapObject dtTransaction = (SoapObject) dc.getProperty("dttransaction");

                String isDone = safeGetString(dtTransaction, "isDone");
                // The match ignores case, so "yes" or "YES" also count; only total is overwritten
                // here, not transaction_total.
                if (isDone.equalsIgnoreCase("Yes")) {
                    PaymentWholeDetailsFragmentPayALLNew.this.transaction_id.setText(safeGetString(dtTransaction, "transactionId"));
                    PaymentWholeDetailsFragmentPayALLNew.this.transaction_date.setText(safeGetString(dtTransaction, "transactiondate"));
                    PaymentWholeDetailsFragmentPayALLNew.this.payment_method.setText(safeGetString(dtTransaction, "paymentMethod"));
                    PaymentWholeDetailsFragmentPayALLNew.this.total.setText(safeGetString(dtTransaction, "totalPaid"));
                } else {
                    // Any other value, including the "" that safeGetString returns for a missing
                    // key, takes this branch and leaves the views unchanged.
                    String errorMessage = safeGetString(dtTransaction, "errorMessage");

                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    };

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The image branches reload the same URLs at a fixed 200x200 size, with the avtar drawable
        // on failure.
        if (viewId == R.id.ImageURL) {
            Picasso.with(mContext).load(purchaserImage2).error(R.drawable.avtar).resize(200, 200).into(ImageURL);
        } else if (viewId == R.id.back) {
            switchFragment(new HomeFragmentNew());
        } else if (viewId == R.id.iv) {
            Picasso.with(mContext).load(purchaserImage1).error(R.drawable.avtar).resize(200, 200).into(iv);
        }

    }
}
