/*
 * Shows the details of a pending balance payment and passes them on to the card details screen.
 * When the view is created, the arguments supply the amount due, which initViews sends in a SOAP
 * request along with the token and user id kept in preferences. The response reaches
 * onSoapResponse, is stored in a field and handed to the main-thread handler by its request code.
 * The handler walks the response tables, fills the purchaser, item, total and payment fields,
 * refreshes the item list adapter and calls getDetails to format them into the views. Pressing
 * proceed packs those fields into a bundle and shows CardDetailsPendingFragment, reusing a
 * back-stack entry of that class when one exists.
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.ItemDetailAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ItemDetail;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class PendingMemberWholeDetailsFragment extends Fragment implements View.OnClickListener,
        SoapListener {
    private Button Back;
    private Button next;
    private View mView;
    private TextView subtotal;
    private TextView tax;
    private TextView total;
    private TextView discount, Quantity, DiscountAmount, SubTotalAmount, Cost;
    private TextView state, city, payment_method, transaction_date, transaction_id, transaction_total;
    /**
     * These strings start as null and are filled only by the response handler. getDetails and
     * switchFragment read them, so before a response they show fallbacks or forward nulls.
     */
    private String discountAmt, amount_due,
            firstNameLabel, lastNameLabel, cityLabel, stateLabel, purchaserImage1, purchaserImage2, ImageURLs, Quantitys, SubTotalAmounts, totAmt,
            Ids, Descriptions, Costs, DiscountAmounts, subTotAmt, taxAmt, firstName, lastName, zipCode, cardExpDate, cardNumber, cardType, PackageId, ErrorMessgae, purchaserImage;
    private ProgressDialog dialog;
    /**
     * The adapter is built on this same list instance, so the handler clears and refills it in
     * place and then calls notifyDataSetChanged instead of creating a new adapter.
     */
    private List<ItemDetail> itemList = new ArrayList<>();
    private ItemDetailAdapter adapter;
    private RecyclerView recyclerView;
    private TextView payment_success, Id, Description, name;
    private ImageView iv, ImageURL;
    private String transactiondate, transactionid, total_transaction, servicemethod;
    private String couponcode, totalamount, method_payment, payment_amount;
    private String id;
    private Context mContext;
    /**
     * Written by onSoapResponse and read by the handler once the request-code message arrives, so
     * it holds the latest response until the next one replaces it.
     */
    SoapObject soapResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is kept as the context for preferences, the progress dialog, Picasso and
        // alerts, so it is set here before onCreateView needs it.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.pending_whole_details, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Each getString passes the field's current value as the default. A missing key
            // therefore leaves the field unchanged, which on first creation means null.
            id = bundle.getString("trackingnumber", id);
            totalamount = bundle.getString("amount_due", totalamount);
            // Both totalamount and amount_due read the same "amount_due" key. amount_due is the
            // value sent as the Amount property in the request.
            amount_due = bundle.getString("amount_due", amount_due);
            payment_amount = bundle.getString("payment_amount", payment_amount);
            servicemethod = bundle.getString("servicemethod", "");
        }
        initViews();
        return mView;
    }

    private void initViews() {
        name = mView.findViewById(R.id.name_of_user);
        state = mView.findViewById(R.id.state);
        city = mView.findViewById(R.id.city);
        iv = mView.findViewById(R.id.iv);
        ImageURL = mView.findViewById(R.id.ImageURL);
        Id = mView.findViewById(R.id.Id);
        Description = mView.findViewById(R.id.Description);
        Quantity = mView.findViewById(R.id.Quantity);


        Cost = mView.findViewById(R.id.Cost);
        DiscountAmount = mView.findViewById(R.id.DiscountAmount);
        SubTotalAmount = mView.findViewById(R.id.SubTotalAmount);

        subtotal = mView.findViewById(R.id.subtotal);
        tax = mView.findViewById(R.id.tax_total);
        total = mView.findViewById(R.id.total_amt);
        discount = mView.findViewById(R.id.discount);
        next = mView.findViewById(R.id.proceed);
        next.setOnClickListener(this);

        // The request starts before the adapter exists, but its result is handled through a
        // message on the main thread. That message can only run after this method returns, so the
        // adapter is set by the time the handler uses it.
        doLogin1();
        recyclerView = mView.findViewById(R.id.recycler_items);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ItemDetailAdapter(mContext, itemList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns an empty string when the property is null, equals the "anyType{}" placeholder (any
     * letter case), or cannot be read at all, for example because the key is absent. Callers in
     * the item loop never see null or an exception.
     */
    private String safeGet(SoapObject so, String key) {
        try {
            String v = so.getPropertyAsString(key);
            if (v == null || v.equalsIgnoreCase("anyType{}")) return "";
            return v;
        } catch (Exception e) {
            return "";
        }
    }

    private void getDetails() {
        // The name shows as the first and last labels joined by " - ". A label that was never
        // filled prints as "null".
        name.setText(firstNameLabel + " - " + lastNameLabel);
        state.setText(stateLabel);
        city.setText(cityLabel);
        Id.setText(Ids != null ? Ids : "");
        Description.setText(Descriptions != null ? Descriptions : "");
        Quantity.setText("Quantity: " + (Quantitys != null ? Quantitys : ""));

        // The "0.00" pattern always shows two decimals: a cost of "12.5" becomes "12.50" and "7"
        // becomes "7.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setMaximumFractionDigits(2);
        // An empty or null value falls back to "$0.00". A non-numeric value makes parseFloat throw
        // NumberFormatException, which reaches the handler's catch because this method is only
        // called from there.
        if (Costs != null && !Costs.isEmpty()) {
            Float fl = Float.parseFloat(Costs);
            Cost.setText("Unit Price: $" + decimalFormat.format(fl));
        } else {
            Cost.setText("Unit Price: $0.00");
        }
        if (DiscountAmounts != null && !DiscountAmounts.isEmpty()) {
            Float fl = Float.parseFloat(DiscountAmounts);
            DiscountAmount.setText("Discount Total: $" + decimalFormat.format(fl));
        } else {
            DiscountAmount.setText("Discount Total: $0.00");
        }
        if (SubTotalAmounts != null && !SubTotalAmounts.isEmpty()) {
            Float fl = Float.parseFloat(SubTotalAmounts);
            SubTotalAmount.setText("Item Total: $" + decimalFormat.format(fl));
        } else {
            SubTotalAmount.setText("Item Total: $0.00");
        }


        // The four order totals follow the same rule as the item fields above: null or empty shows
        // "$0.00", otherwise the parsed value is shown with two decimals.
        subtotal.setText("$" + ((subTotAmt != null && !subTotAmt.isEmpty()) ?
                decimalFormat.format(Float.parseFloat(subTotAmt)) : "0.00"));
        tax.setText("$" + ((taxAmt != null && !taxAmt.isEmpty()) ?
                decimalFormat.format(Float.parseFloat(taxAmt)) : "0.00"));
        total.setText("$" + ((totAmt != null && !totAmt.isEmpty()) ?
                decimalFormat.format(Float.parseFloat(totAmt)) : "0.00"));
        discount.setText("$" + ((discountAmt != null && !discountAmt.isEmpty()) ?
                decimalFormat.format(Float.parseFloat(discountAmt)) : "0.00"));
    }

    private void doLogin1() {
        // The dialog is shown before the request starts. It is dismissed by the handler on success
        // or by onSoapError on failure.
        dialog = new ProgressDialog(mContext);
        dialog.setMessage("Please wait...");
        dialog.show();
        // The endpoint is the "url" preference with Constants.BASE_URL appended. An unset
        // preference leaves just BASE_URL.
        String url = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        String method = "GetBalancePaymentDetailByID";
        SoapObject request = new SoapObject("http://soap.example/", method);
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, "Token", ""));
        request.addProperty("UserId", UtilsNew.getPreferenceString(mContext, "UserId", ""));
        request.addProperty("Amount", amount_due);
        // The last argument is the request code, which SoapData passes back to onSoapResponse. The
        // handler acts only on a message whose what equals this value, so the two numbers must
        // stay the same.
        SoapData soapRequest = new SoapData("http://soap.example/" + method, method, "http://soap.example/", url, request, this, 1376368);
        System.out.println("Req:" + soapRequest);
        soapRequest.start();
    }

    // Parses the SOAP response on the main thread and fills the views
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any other message code is ignored, and in that case the progress dialog stays open.
            if (msg.what == 1376368) {
                dialog.dismiss();
                try {
                    // The response is navigated as diffgram, then DataContainer, and each table is
                    // then looked up by name on DataContainer. A missing table or a cast failure
                    // throws and skips the rest of the handling.
                    SoapObject soapObject1 = (SoapObject) soapResponse.getProperty("diffgram");
                    SoapObject soapObject2 = (SoapObject) soapObject1.getProperty("DataContainer");
                    SoapObject soapObject3 = (SoapObject) soapObject2.getProperty("tblPurchanseDetail");
                    // Every value read from the response has the "anyType{}" placeholder replaced
                    // with an empty string, so empty elements display as blank.
                    PackageId = soapObject3.getPropertyAsString("PackageId").replace("anyType{}", "");
                    ErrorMessgae = soapObject3.getPropertyAsString("ErrorMessage").replace("anyType{}", "");


                    // Only an ErrorMessage of "NODATA" (any letter case) counts as success and
                    // fills the screen. Any other message is shown in an alert and the fields keep
                    // their earlier values.
                    if (ErrorMessgae.equalsIgnoreCase("NODATA")) {
                        SoapObject soapObject = (SoapObject) soapObject2.getProperty("tblPurchaserDetail");
                        Log.e("message", "" + soapObject.toString());
                        firstNameLabel = soapObject.getPropertyAsString("firstNameLabel").replace("anyType{}", "");
                        lastNameLabel = soapObject.getPropertyAsString("lastNameLabel").replace("anyType{}", "");
                        cityLabel = soapObject.getPropertyAsString("cityLabel").replace("anyType{}", "");
                        stateLabel = soapObject.getPropertyAsString("stateLabel").replace("anyType{}", "");
                        purchaserImage = soapObject.getPropertyAsString("purchaserImage").replace("anyType{}", "");

                        SoapObject soapObject5 = (SoapObject) soapObject2.getProperty("tblItemDetail");
                        Log.e("message", "" + soapObject5.toString());
                        // These single-item fields take only the entry returned for
                        // "tblItemDetail". The loop below collects every item entry for the list.
                        ImageURLs = soapObject5.getPropertyAsString("ImageURL").replace("anyType{}", "");
                        Ids = soapObject5.getPropertyAsString("Id").replace("anyType{}", "");
                        Descriptions = soapObject5.getPropertyAsString("Description").replace("anyType{}", "");
                        Quantitys = soapObject5.getPropertyAsString("Quantity").replace("anyType{}", "");
                        Costs = soapObject5.getPropertyAsString("Cost").replace("anyType{}", "");
                        DiscountAmounts = soapObject5.getPropertyAsString("DiscountAmount").replace("anyType{}", "");
                        SubTotalAmounts = soapObject5.getPropertyAsString("SubTotalAmount").replace("anyType{}", "");

                        // Collect every item entry of the container into the list
                        itemList.clear();
                        // Every child of DataContainer that has both Description and Quantity
                        // becomes one list item. The purchaser, totals and payment tables lack
                        // that pair, so they are skipped. Clearing first keeps a repeated response
                        // from duplicating rows.
                        int pc = soapObject2.getPropertyCount();
                        for (int i = 0; i < pc; i++) {
                            Object obj = soapObject2.getProperty(i);
                            if (obj instanceof SoapObject) {
                                SoapObject s = (SoapObject) obj;
                                if (s.hasProperty("Description") && s.hasProperty("Quantity")) {
                                    String imgUrl = safeGet(s, "ImageURL");
                                    String id = safeGet(s, "Id");
                                    String desc = safeGet(s, "Description");
                                    String qty = safeGet(s, "Quantity");
                                    String cost = safeGet(s, "Cost");
                                    String discount = safeGet(s, "DiscountAmount");
                                    String subtotal = safeGet(s, "SubTotalAmount");

                                    itemList.add(new ItemDetail(imgUrl, id, desc, qty, cost, discount, subtotal));
                                    Log.d("SOAP_ITEM", "Parsed: " + desc + " - " + cost);
                                }
                            }
                        }

                        adapter.notifyDataSetChanged();

                        SoapObject soapObject6 = (SoapObject) soapObject2.getProperty("tblItemsTotalAmount");
                        Log.e("message", "" + soapObject6.toString());
                        subTotAmt = soapObject6.getPropertyAsString("subTotAmt").replace("anyType{}", "");
                        taxAmt = soapObject6.getPropertyAsString("taxAmt").replace("anyType{}", "");
                        totAmt = soapObject6.getPropertyAsString("totAmt").replace("anyType{}", "");
                        // amountDue is copied from the argument value but not read again in this
                        // method.
                        String amountDue = amount_due;
                        discountAmt = soapObject6.getPropertyAsString("discountAmt").replace("anyType{}", "");

                        Log.d("SOAP_TOTALS", "sub=" + subTotAmt + " tax=" + taxAmt + " tot=" + totAmt + " disc=" + discountAmt);


                        SoapObject soapObject7 = (SoapObject) soapObject2.getProperty("tblPayDetail");
                        // Payment holder and card fields are kept only so switchFragment can
                        // forward them to the next screen. They are not displayed here.
                        firstName = soapObject7.getPropertyAsString("firstName").toString().replace("anyType{}", "");
                        lastName = soapObject7.getPropertyAsString("lastName").toString().replace("anyType{}", "");
                        zipCode = soapObject7.getPropertyAsString("zipCode").toString().replace("anyType{}", "");
                        cardNumber = soapObject7.getPropertyAsString("cardNumber").toString().replace("anyType{}", "");
                        cardExpDate = soapObject7.getPropertyAsString("cardExpDate").toString().replace("anyType{}", "");
                        cardType = soapObject7.getPropertyAsString("cardType").toString().replace("anyType{}", "");
                        // A non-null image path is appended to Constants.COMMON_URL. If loading
                        // fails, Picasso shows the avatar drawable, and without a path the avatar
                        // is loaded directly.
                        if (purchaserImage != null) {
                            Picasso.with(mContext).load(Constants.COMMON_URL + purchaserImage).error(R.drawable.avtar).into(iv);
                        } else {
                            Picasso.with(mContext).load(R.drawable.avtar).error(R.drawable.avtar).into(iv);
                        }
                        if (ImageURLs != null) {

                            Picasso.with(mContext).load(Constants.COMMON_URL + ImageURLs).error(R.drawable.avtar).into(ImageURL);
                        } else {

                            Picasso.with(mContext).load(R.drawable.avtar).error(R.drawable.avtar).into(ImageURL);
                        }
                        // Views are filled only after every field above has been parsed, so a
                        // failure part way through leaves the previous text in place.
                        getDetails();
                    } else {
                        Utils.getAlertDialog(mContext, ErrorMessgae);
                    }



                } catch (Exception e) {

                }
            }
        }
    };

    private void runOnUiThread(Runnable runnable) {
        // When the fragment is no longer attached to an activity, the runnable is dropped and
        // nothing runs.
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public void onSoapResponse(SoapObject r, int requestCode) {
        Log.e("SoapResponse", "SoapResponse received");
        // The response is stored before the message is sent, so the handler finds it when the
        // message is processed on the main thread.
        soapResponse = r;
        handler.sendEmptyMessage(requestCode);
    }

    @Override
    public void onSoapError(final String error) {
        Log.e("SoapError", "SoapError" + error);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The exact error text "No data found" is shown as a toast. Every other error
                // opens an alert dialog whose handler only does the default message handling.
                if (error.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + error);
                } else {
                    Handler handler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                        }
                    };
                    Utils.getAlertDialog(mContext, "" + error, handler).show();
                }

            }
        });
    }

    public void switchFragment(Fragment fragment) {
        Bundle data = new Bundle();
        data.putString("coupon", couponcode);
        // The tracking number received as "trackingnumber" is forwarded under the key
        // "packageType", and the amount due under "amount_due1".
        data.putString("packageType", id);
        data.putString("firstNameLabel", firstNameLabel);

        data.putString("lastNameLabel", lastNameLabel);
        data.putString("cityLabel", cityLabel);
        data.putString("stateLabel", stateLabel);
        data.putString("purchaserImage", purchaserImage);


        data.putString("ImageURLs", ImageURLs);
        data.putString("Ids", Ids);
        data.putString("Descriptions", Descriptions);
        data.putString("Quantitys", Quantitys);
        data.putString("Costs", Costs);
        data.putString("DiscountAmounts", DiscountAmounts);
        data.putString("SubTotalAmounts", SubTotalAmounts);
        data.putString("subTotAmt", subTotAmt);
        data.putString("taxAmt", taxAmt);
        data.putString("totAmt", totAmt);
        data.putString("discountAmt", discountAmt);
        data.putString("amount_due1", amount_due);
        data.putString("firstName", firstName);
        data.putString("lastName", lastName);
        data.putString("zipCode", zipCode);

        data.putString("cardExpDate", cardExpDate);
        data.putString("cardNumber", cardNumber);


        data.putString("paymentamount", payment_amount);
        // servicemethod is always sent as "1", whatever value arrived in this fragment's
        // arguments.
        data.putString("servicemethod", "1");
        data.putString("cardType", cardType);

        fragment.setArguments(data);
        // The target's class name serves as both the back-stack entry name and the fragment tag,
        // which lets later calls find an earlier instance.
        String backStateName = fragment.getClass().getName();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // With flags 0, popBackStackImmediate returns to an existing entry of that name and keeps
        // it on top. In that case the new fragment and its bundle are not added.
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
        boolean fragmentExistence = false;
        if (manager.findFragmentByTag(backStateName) != null) {
            fragmentExistence = manager.findFragmentByTag(backStateName).isAdded();
        }
        // A new fragment is added only when no entry was popped and no fragment with that tag is
        // currently added. It goes into frame_container on top of this one and is recorded on the
        // back stack.
        if (!fragmentPopped && !fragmentExistence) { //fragment not in back stack, create it.
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(R.id.frame_container, fragment, backStateName)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(backStateName)
                    .commit();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv:
                // In the shown code a click listener is set only on the proceed button, so only
                // that case is reached through initViews. The two image cases load the stored URL
                // resized to 200 by 200, with the avatar shown on error.
                Picasso.with(mContext).load(purchaserImage1).error(R.drawable.avtar).resize(200, 200).into(iv);
                break;
            case R.id.ImageURL:
                Picasso.with(mContext).load(purchaserImage2).error(R.drawable.avtar).resize(200, 200).into(ImageURL);
                break;
            case R.id.proceed:
                // Every field gathered from the response is forwarded at this point, so pressing
                // proceed before the response arrives passes nulls.
                switchFragment(new CardDetailsPendingFragment());
                break;
        }
    }
}
