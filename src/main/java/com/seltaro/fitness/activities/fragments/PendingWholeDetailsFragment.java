/*
 * Shows the balance-payment details for one tracking number and hands them on to a card-details
 * screen. The tracking number and amount come in through the fragment arguments. initViews binds
 * the views and an adapter over a shared item list, then doLogin shows a progress dialog and
 * starts a SoapData request tagged 190000. onSoapResponse stores the response in a field and sends
 * that tag to handler, which parses the purchaser, item, totals and pay tables into fields, fills
 * the list and calls getDetails to format the text views. The proceed button copies those fields
 * into arguments for CardDetailsPayForServicesFragment, so it carries parsed data only after a
 * response has been handled.
 */
package com.seltaro.fitness.activities.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.ItemDetailsPayForServicesAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ItemDetailsPayForServices;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * Acts both as the click listener for its buttons and as the SoapListener for the requests it
 * starts itself.
 */
public class PendingWholeDetailsFragment extends Fragment implements View.OnClickListener, SoapListener {

    private TextView name, state, city;
    private String firstNameLabel, lastNameLabel, cityLabel, stateLabel, purchaserImage, purchaserImage1, purchaserImage2;
    private String payment_amount, servicemethod, cardType, cardNumber, firstName, lastName, zipCode, cardExpDate;
    private ImageView iv, ImageURL;
    private Context mContext;
    /**
     * Carries a response from onSoapResponse to handler; handleMessage reads whatever response was
     * stored last.
     */
    SoapObject soapResponse;
    private View mView;
    RecyclerView recycler_pay_for_service;
    private Button next, Back;
    private String ImageURLs, Ids, Descriptions, Quantitys, Costs, DiscountAmounts, SubTotalAmounts,
            subTotAmt, taxAmt, totAmt, discountAmt, PackageId, ErrorMessgae;
    private String id, totalamount, amount_due;
    private ProgressDialog dialog;
    private TextView Id, Description, Quantity, Cost, DiscountAmount, SubTotalAmount, tax, subtotal, total, discount;
    private LinearLayoutManager mLayoutManager;
    /**
     * Shared by reference with the adapter, so handler clears and refills this same list in place
     * instead of creating a new adapter.
     */
    private List<ItemDetailsPayForServices> itemDetailsPayForServices = new ArrayList<>();
    ItemDetailsPayForServicesAdapter itemDetailsPayForServicesAdapter;
    private TextView transaction_id, transaction_date, payment_method, transaction_total, payment_success;
    private String total_transaction, method_payment, transactionid, transactiondate, couponcode;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once here and used for the dialog, the preferences, Picasso and the alerts.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.pending_whole_details_new, container, false);
        Bundle bundle = this.getArguments();
        // Each getString passes the field's current value as the default, so a missing key leaves
        // that field unchanged, which is null on a first creation.
        if (bundle != null) {
            id = bundle.getString("trackingnumber", id);
            totalamount = bundle.getString("totalamount", totalamount);
            amount_due = bundle.getString("amount_due", amount_due);
            payment_amount = bundle.getString("payment_amount", payment_amount);
            servicemethod = bundle.getString("servicemethod", servicemethod);
        }
        // initViews ends by starting the network call, so each onCreateView sends a new request.
        initViews();

        return mView;
    }

    private void initViews() {

        name = (TextView) mView.findViewById(R.id.name_of_user);
        state = (TextView) mView.findViewById(R.id.state);
        city = (TextView) mView.findViewById(R.id.city);


        iv = (ImageView) mView.findViewById(R.id.iv);
        ImageURL = (ImageView) mView.findViewById(R.id.ImageURL);
        Id = (TextView) mView.findViewById(R.id.Id);
        Description = (TextView) mView.findViewById(R.id.Description);
        Quantity = (TextView) mView.findViewById(R.id.Quantity);
        Cost = (TextView) mView.findViewById(R.id.Cost);
        DiscountAmount = (TextView) mView.findViewById(R.id.DiscountAmount);
        SubTotalAmount = (TextView) mView.findViewById(R.id.SubTotalAmount);

        subtotal = (TextView) mView.findViewById(R.id.subtotal);
        tax = (TextView) mView.findViewById(R.id.tax_total);
        total = (TextView) mView.findViewById(R.id.total_amt);
        discount = (TextView) mView.findViewById(R.id.discount);
        next = (Button) mView.findViewById(R.id.proceed);
        // Only the proceed button is registered with this listener here.
        next.setOnClickListener(this);

        recycler_pay_for_service = (RecyclerView) mView.findViewById(R.id.recycler_pay_for_service);
        recycler_pay_for_service.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_pay_for_service.setHasFixedSize(true);
        itemDetailsPayForServicesAdapter = new ItemDetailsPayForServicesAdapter(mContext, itemDetailsPayForServices);
        recycler_pay_for_service.setAdapter(itemDetailsPayForServicesAdapter);

        // Must run after the arguments are read, since the request sends id and payment_amount;
        // the dialog it opens is dismissed by handler.
        doLogin();
    }

    /**
     * A Handler built without a Looper attaches to the looper of the thread that creates the
     * fragment, so handleMessage and the runnables posted by runOnUiThread run on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Only the tag passed in doLogin is handled; a message with any other tag leaves the
            // progress dialog open.
            if (msg.what == 190000) {
                dialog.dismiss();
                // The diffgram and DataContainer lookups sit outside the try below, so an
                // exception from them is not caught there.
                SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                Log.e("message", "" + diffgram.toString());
                SoapObject dataContainer = (SoapObject) diffgram.getProperty("DataContainer");
                Log.e("message", "" + dataContainer.toString());
                try {
                    SoapObject tblPurchanseDetail = (SoapObject) dataContainer.getProperty("tblPurchanseDetail");
                    // ksoap2 renders an empty element as the text "anyType{}", so replace turns
                    // such values into "".
                    PackageId = tblPurchanseDetail.getPropertyAsString("PackageId").replace("anyType{}", "");
                    ErrorMessgae = tblPurchanseDetail.getPropertyAsString("ErrorMessage").replace("anyType{}", "");
                    // "NODATA" is the value that leads to parsing the rest of the tables; any
                    // other message, for example a server error text, goes straight to an alert
                    // instead.
                    if (ErrorMessgae.equalsIgnoreCase("NODATA")) {

                        SoapObject tblPurchaserDetail = (SoapObject) dataContainer.getProperty("tblPurchaserDetail");
                        Log.e("message", "" + tblPurchaserDetail.toString());
                        firstNameLabel = tblPurchaserDetail.getPropertyAsString("firstNameLabel").replace("anyType{}", "");
                        lastNameLabel = tblPurchaserDetail.getPropertyAsString("lastNameLabel").replace("anyType{}", "");
                        cityLabel = tblPurchaserDetail.getPropertyAsString("cityLabel").replace("anyType{}", "");
                        stateLabel = tblPurchaserDetail.getPropertyAsString("stateLabel").replace("anyType{}", "");
                        purchaserImage = tblPurchaserDetail.getPropertyAsString("purchaserImage").replace("anyType{}", "");

                        SoapObject tblItemDetail = (SoapObject) dataContainer.getProperty("tblItemDetail");


                        Log.e("message", "" + tblItemDetail.toString());
                        // These single-value fields come from the tblItemDetail table and feed
                        // getDetails and the arguments passed on by switchFragment.
                        ImageURLs = tblItemDetail.getPropertyAsString("ImageURL").replace("anyType{}", "");
                        Ids = tblItemDetail.getPropertyAsString("Id").replace("anyType{}", "");
                        Descriptions = tblItemDetail.getPropertyAsString("Description").replace("anyType{}", "");
                        Quantitys = tblItemDetail.getPropertyAsString("Quantity").replace("anyType{}", "");
                        Costs = tblItemDetail.getPropertyAsString("Cost").replace("anyType{}", "");
                        DiscountAmounts = tblItemDetail.getPropertyAsString("DiscountAmount").replace("anyType{}", "");
                        SubTotalAmounts = tblItemDetail.getPropertyAsString("SubTotalAmount").replace("anyType{}", "");


                        try {
                            // Clearing first keeps a repeated response from adding the same rows
                            // twice.
                            itemDetailsPayForServices.clear();
                            SoapObject soap_tblFacilities = (SoapObject) dataContainer.getProperty("tblItemDetail");

                            // Every child table that carries item columns becomes a list row
                            for (int i = 0; i < dataContainer.getPropertyCount(); i++) {
                                Object innerObject = dataContainer.getProperty(i);
                                if (innerObject instanceof SoapObject) {
                                    SoapObject facility = (SoapObject) innerObject;

                                    // Tables that lack either a Description or a Quantity column
                                    // are skipped, so only item tables become rows.
                                    if (facility.hasProperty("Description") && facility.hasProperty("Quantity")) {
                                        // safeGet returns "" for a missing column, so one absent
                                        // field does not stop the row from being added.
                                        String imageURL = safeGet(facility, "ImageURL");
                                        String id      = safeGet(facility, "Id");
                                        String desc    = safeGet(facility, "Description");
                                        String qty     = safeGet(facility, "Quantity");
                                        String cost    = safeGet(facility, "Cost");
                                        String discAmt = safeGet(facility, "DiscountAmount");
                                        String subTot  = safeGet(facility, "SubTotalAmount");

                                        itemDetailsPayForServices.add(new ItemDetailsPayForServices(
                                                imageURL, id, desc, qty, cost, discAmt, subTot
                                        ));
                                    }
                                }

                                itemDetailsPayForServicesAdapter.notifyDataSetChanged();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parsing failure here shows an alert, but execution continues with
                            // the totals table below.
                            Utils.getAlertDialog(mContext, "Error parsing response.");
                        }


                        // These four strings must parse as floats later in getDetails.
                        SoapObject tblItemsTotalAmount = (SoapObject) dataContainer.getProperty("tblItemsTotalAmount");
                        Log.e("message", "" + tblItemsTotalAmount.toString());
                        subTotAmt = tblItemsTotalAmount.getPropertyAsString("subTotAmt").replace("anyType{}", "");
                        taxAmt = tblItemsTotalAmount.getPropertyAsString("taxAmt").replace("anyType{}", "");
                        totAmt = tblItemsTotalAmount.getPropertyAsString("totAmt").replace("anyType{}", "");
                        discountAmt = tblItemsTotalAmount.getPropertyAsString("discountAmt").replace("anyType{}", "");


                        SoapObject tblPayDetail = (SoapObject) dataContainer.getProperty("tblPayDetail");
                        Log.e("message", "" + tblPayDetail.toString());
                        firstName = tblPayDetail.getPropertyAsString("firstName").toString().replace("anyType{}", "");
                        lastName = tblPayDetail.getPropertyAsString("lastName").toString().replace("anyType{}", "");
                        zipCode = tblPayDetail.getPropertyAsString("zipCode").toString().replace("anyType{}", "");
                        cardNumber = tblPayDetail.getPropertyAsString("cardNumber").toString().replace("anyType{}", "");
                        cardExpDate = tblPayDetail.getPropertyAsString("cardExpDate").toString().replace("anyType{}", "");
                        cardType = tblPayDetail.getPropertyAsString("cardType").toString().replace("anyType{}", "");
                        // Runs only after every table has been read, because getDetails parses
                        // DiscountAmounts, SubTotalAmounts and the four totals; an empty value,
                        // such as "" after the replace, makes Float.parseFloat throw, and the
                        // outer catch then skips the image loads below.
                        getDetails();
                        // A non-null path is appended to Constants.COMMON_URL, and an empty path
                        // still takes this branch; error() swaps in the avatar drawable when the
                        // load fails.
                        if (purchaserImage != null) {
                            Picasso.with(mContext).load(Constants.COMMON_URL + purchaserImage).error(R.drawable.avtar).into(iv);
                        } else {
                            Picasso.with(mContext).load(R.drawable.avtar).error(R.drawable.avtar).into(iv);
                        }
                        // The item image loads from ImageURLs only when purchaserImage2 is
                        // non-null; otherwise the avatar drawable is shown.
                        if (purchaserImage2 != null) {
                            Picasso.with(mContext).load(Constants.COMMON_URL + ImageURLs).error(R.drawable.avtar).into(ImageURL);
                        } else {
                            Picasso.with(mContext).load(R.drawable.avtar).error(R.drawable.avtar).into(ImageURL);
                        }

                    } else {
                        // Passes the server's message text to Utils.getAlertDialog.
                        Utils.getAlertDialog(mContext, ErrorMessgae);
                    }

                } catch (Exception e) {
                    // Exceptions from any table lookup or number parse end up here and are only
                    // printed, so fields set before the failure keep their new values.
                    e.printStackTrace();
                }


            }
        }
    };

    // Returns "" for missing properties and for the SOAP empty marker "anyType{}"
    private String safeGet(SoapObject obj, String key) {
        try {
            String val = obj.getPropertyAsString(key);
            return (val == null || val.equalsIgnoreCase("anyType{}")) ? "" : val;
        } catch (Exception e) {
            // A missing key throws inside getPropertyAsString, and this turns that into "".
            return "";
        }
    }

    private void getDetails() {
        // First and last labels are joined with a hyphen, for example "Ann" and "Lee" become
        // "Ann-Lee".
        name.setText(firstNameLabel + "-" + lastNameLabel);
        state.setText(stateLabel);
        city.setText(cityLabel);
        Id.setText(Ids);
        Description.setText(Descriptions);
        Quantity.setText("Quantity:  " + Quantitys);
        // The "0.00" pattern always prints two decimals, for example 12.5 becomes "12.50" and 7
        // becomes "7.00".
        DecimalFormat precision = new DecimalFormat("0.00");
        precision.setMaximumFractionDigits(2);
        // Only Costs is checked for null; Float.parseFloat on the other strings throws for null or
        // "", and that exception reaches the catch in handleMessage.
        if (Costs != null) {
            String val1 = precision.format(Float.parseFloat(Costs));
            Cost.setText("Unit Price:  " + "$" + val1);
        }
        Float discount_amt = Float.parseFloat(DiscountAmounts);
        Float subtotal_amt = Float.parseFloat(SubTotalAmounts);
        Float st_amt = Float.parseFloat(subTotAmt);
        Float tx_amt = Float.parseFloat(taxAmt);
        Float total_amt = Float.parseFloat(totAmt);
        Float dis_amt = Float.parseFloat(discountAmt);
        String discount_amounts = precision.format(discount_amt);
        String subtotal_amounts = precision.format(subtotal_amt);
        String stt_amount = precision.format(st_amt);
        String tx_amount = precision.format(tx_amt);
        String total_amount = precision.format(total_amt);
        String discount_total = precision.format(dis_amt);

        DiscountAmount.setText("Discount Total:  $" + discount_amounts);
        SubTotalAmount.setText("Item Total:  $" + subtotal_amounts);
        subtotal.setText("$" + stt_amount);
        tax.setText("$" + tx_amount);
        total.setText("$" + total_amount);
        discount.setText("$" + discount_total);


    }

    /**
     * Builds the request that loads this screen: the server URL is the stored "url" preference
     * followed by Constants.BASE_URL, and the token and user id come from preferences with "" as
     * the default.
     */
    private void doLogin() {
        dialog = new ProgressDialog(mContext);
        dialog.setMessage("Please wait...");
        dialog.show();
        // With no "url" preference saved, the request goes to Constants.BASE_URL alone.
        String serverUrl = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String NAMESPACE = "http://www.vendor.example/";
        String METHOD_NAME = "GetBalancePaymentByTrackingNumber";
        // The SOAPAction header value is the namespace followed by the method name.
        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        SoapObject soapParams = new SoapObject(NAMESPACE, METHOD_NAME);
        soapParams.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        soapParams.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        soapParams.addProperty("TrackingNumber", id);
        soapParams.addProperty("Amount", payment_amount);
        // The tag 190000 comes back as wht in onSoapResponse and selects the parsing branch in
        // handler; results arrive through onSoapResponse or onSoapError.
        SoapData callSoapData = new SoapData(SOAP_ACTION, METHOD_NAME, NAMESPACE, serverUrl, soapParams, this, 190000);
        callSoapData.start();
        System.out.println("soapParams:" + soapParams);
    }

    /**
     * Builds a request like doLogin but sends no tracking number, and its tag 1376368 is not one
     * that handleMessage processes.
     */
    private void doLogin1() {
        String serverUrl = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String NAMESPACE = "http://www.vendor.example/";
        String METHOD_NAME = "GetBalancePaymentDetailByID";
        String SOAP_ACTION = NAMESPACE + METHOD_NAME;
        SoapObject soapParams = new SoapObject(NAMESPACE, METHOD_NAME);
        soapParams.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        soapParams.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        soapParams.addProperty("Amount", payment_amount);
        SoapData callSoapData = new SoapData(SOAP_ACTION, METHOD_NAME, NAMESPACE, serverUrl, soapParams, this, 1376368);
        callSoapData.start();
    }

    @Override
    public void onSoapResponse(SoapObject rsponse, int wht) {
        Log.e("SoapResponse", "SoapResponse" + rsponse);
        soapResponse = rsponse;
        handler.sendEmptyMessage(wht);
        System.out.println("soapParams:" + rsponse);
    }

    @Override
    public void onSoapError(final String errResponse) {
        Log.e("SoapError", "SoapError" + errResponse);
        // The toast and the alert are posted to handler so they run on the handler's thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only the exact text "No data found" becomes a toast; any other error text goes
                // to an alert.
                if (errResponse.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + errResponse);
                } else {
                    Utils.getAlertDialog(mContext, "" + errResponse, new Handler()).show();
                }
            }
        });
    }

    /**
     * Posts through handler, so it runs on whatever thread handler is attached to.
     */
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    public void switchFragment(Fragment fragment) {
        Bundle argument = new Bundle();
        // The coupon key carries couponcode, while packageType carries the tracking number held in
        // id.
        argument.putString("coupon", couponcode);
        argument.putString("packageType", id);
        argument.putString("firstNameLabel", firstNameLabel);
        argument.putString("lastNameLabel", lastNameLabel);
        argument.putString("cityLabel", cityLabel);
        argument.putString("stateLabel", stateLabel);
        argument.putString("purchaserImage", purchaserImage);
        argument.putString("ImageURLs", ImageURLs);
        argument.putString("Ids", Ids);
        argument.putString("Descriptions", Descriptions);
        argument.putString("Quantitys", Quantitys);
        argument.putString("Costs", Costs);
        argument.putString("DiscountAmounts", DiscountAmounts);
        argument.putString("SubTotalAmounts", SubTotalAmounts);
        argument.putString("subTotAmt", subTotAmt);
        argument.putString("taxAmt", taxAmt);
        argument.putString("totAmt", totAmt);
        argument.putString("discountAmt", discountAmt);
        argument.putString("firstName", firstName);
        argument.putString("lastName", lastName);
        argument.putString("zipCode", zipCode);
        argument.putString("cardExpDate", cardExpDate);
        argument.putString("cardNumber", cardNumber);
        // The amount goes out under the key "paymentamount", which differs from the
        // "payment_amount" key this fragment reads.
        argument.putString("paymentamount", payment_amount);
        argument.putString("servicemethod", servicemethod);
        argument.putString("cardType", cardType);

        fragment.setArguments(argument);
        // The class name serves as both the fragment tag and the back-stack entry name, so one
        // name finds an existing instance either way.
        String backStateName = fragment.getClass().getName();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // With flags 0, popBackStackImmediate pops back to an existing entry of that name and
        // returns true; the fragment passed in is then not added.
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
        Fragment fragment1 = manager.findFragmentByTag(backStateName);
        boolean fragmentAdded = fragment1 != null && fragment1.isAdded();
        // The new fragment is added only when it was neither popped to nor already attached;
        // otherwise it and its arguments are dropped.
        if (!fragmentPopped && !fragmentAdded) {
            FragmentTransaction transaction = manager.beginTransaction();
            // add keeps this fragment under the new one, and addToBackStack lets Back return to
            // it.
            transaction.add(R.id.frame_container, fragment, backStateName)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(backStateName)
                    .commit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv:
                // The images are resized to 200 by 200 pixels, and the avatar drawable is shown if
                // the load fails.
                Picasso.with(mContext).load(purchaserImage1).error(R.drawable.avtar).resize(200, 200).into(iv);
                break;
            case R.id.ImageURL:
                Picasso.with(mContext).load(purchaserImage2).error(R.drawable.avtar).resize(200, 200).into(ImageURL);
                break;
            case R.id.proceed:
                // Each tap creates a new instance, which switchFragment adds only when no instance
                // with that tag is already present.
                switchFragment(new CardDetailsPayForServicesFragment());
                break;
        }
    }
}
