/*
 * Fetches a user's outstanding purchase balance from a SOAP service and shows its line items,
 * purchaser, totals and stored card fields, then hands those values on to a card-details screen.
 * onCreateView binds the views and starts a GetBalancePaymentAllNewByID request tagged with code
 * 19759. onSoapResponse stores the reply in a shared field and posts that code to a Handler, whose
 * handleMessage parses the DataContainer tables into the adapter's list, the text views and plain
 * String fields. The Proceed button copies those fields into a Bundle and opens
 * CardDetailsPayAllNewFragment, reusing an existing back-stack entry when one exists.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.seltaro.fitness.https.utils.Utils;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.PayAllPurchaseDetailsModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

public class PayAllPurchaseDetailsFragment extends Fragment implements SoapListener, View.OnClickListener {
    TextView name_of_user, state, city, subtotal, tax_total, total_amt;
    RecyclerView recycler_items;
    PayAllPurchaseDetailsAdapter adapter;
    /**
     * The adapter is built over this exact list instance, so the handler must clear and refill it
     * in place and then notify the adapter; assigning a new list here would leave the adapter
     * showing the old rows.
     */
    List<PayAllPurchaseDetailsModel> payAllPurchaseDetailsModels = new ArrayList<PayAllPurchaseDetailsModel>();
    private Context mContext;
    Button proceed;
    private String firstNameLabel;
    private String lastNameLabel;
    private String cityLabel;
    private String stateLabel;
    private String purchaserImage;
    private String couponcode;
    private String ImageURLs;
    private String Ids;
    private String Descriptions;
    private String Quantitys;
    private String Costs;
    private String SubTotalAmounts;
    private String DiscountAmounts;
    private String amount_due;
    private String zipCode;
    private String PackageId;
    private String ErrorMessgae;
    private String totalamount;
    private String transactiondate;
    private String method_payment;
    private String servicemethod;
    private String cardType;
    private String cardExpDate;
    private String transactionid;
    private String total_transaction;
    private View mView;
    private String id;
    FrameLayout loaderContainer;
    private String subTotAmt;
    private String taxAmt;
    private String totAmt;
    private String discountAmt;
    ImageView ImageURL,backArrow;
    SoapObject soapResponse;
    private String firstName;
    private String lastName;
    private String cardNumber;
    private String purchaserImage2;
    private String payment_amount;
    private String purchaserImage1;
    ImageView iv;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here so the preference reads, dialogs and Picasso loads that follow all have a
        // Context; it is the hosting activity.
        mContext=getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView =inflater.inflate(R.layout.fragment_pay_all_purchase_details, container, false);
        // initViews has to run before purchaseDetails, because the request step shows
        // loaderContainer, which is only bound inside initViews.
        initViews();
        purchaseDetails();
        return mView;
    }

    private void purchaseDetails() {
        // The loader stays visible until the handler starts parsing a matching response.
        loaderContainer.setVisibility(View.VISIBLE);
        // The endpoint is the saved "url" preference with Constants.BASE_URL appended.
        String BaseURL=UtilsNew.getPreferenceString(mContext,"url","")+ Constants.BASE_URL;
        String SOAP_ACTION="http://www.soap-backend.example/GetBalancePaymentAllNewByID";
        String METHOD="GetBalancePaymentAllNewByID";
        String NAMESPACE="http://www.soap-backend.example/";
        SoapObject Request = new SoapObject(NAMESPACE, METHOD);
        Request.addProperty("sToken", UtilsNew.getPreferenceString(mContext,"Token",""));
        Request.addProperty("UserId", UtilsNew.getPreferenceString(mContext,"UserId",""));
        Request.addProperty("discountCode", "");
        // 19759 is the request code that comes back as the what argument of onSoapResponse and is
        // matched by the handler's switch, so both places must change together.
        SoapData Data = new SoapData(SOAP_ACTION, METHOD, NAMESPACE, BaseURL, Request, this, 19759);
        System.out.println("Req:" + Data);
        // This fragment is the listener, so the outcome returns through onSoapResponse or
        // onSoapError below.
        Data.start();
    }

    private void initViews() {
        name_of_user=mView.findViewById(R.id.name_of_user);
        state=mView.findViewById(R.id.state);
        city=mView.findViewById(R.id.city);
        subtotal=mView.findViewById(R.id.subtotal);
        tax_total=mView.findViewById(R.id.tax_total);
        total_amt=mView.findViewById(R.id.total_amt);
        recycler_items=mView.findViewById(R.id.recycler_items);
        recycler_items.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shares payAllPurchaseDetailsModels with the handler, which fills it later.
        adapter=new PayAllPurchaseDetailsAdapter(mContext,payAllPurchaseDetailsModels);
        recycler_items.setAdapter(adapter);
        proceed=mView.findViewById(R.id.proceed);
        proceed.setOnClickListener(this);
        loaderContainer=mView.findViewById(R.id.loader_container);
        backArrow=mView.findViewById(R.id.backArrow);
        // Back navigation is left to the activity's own back handling.
        backArrow.setOnClickListener(view -> getActivity().onBackPressed());
    }

    @Override
    public void onSoapResponse(SoapObject response, int what) {
        Log.e("SoapResponse","SoapResponse"+response);
        // The reply travels in this field rather than inside the Message, so the handler parses
        // whatever soapResponse holds when the message is processed.
        this.soapResponse=response;
        handler.sendEmptyMessage(what);
    }

    @Override
    public void onSoapError(String message) {
        Log.e("SoapError","SoapError"+message);
        runOnUiThread(() -> {
            // Only the exact text "No data found" gets a short toast; any other error text opens
            // an alert dialog.
            if (message.equals("No data found")) {
                Utils.show_Toast(mContext, "" + message);
            } else {
                Utils.getAlertDialog(mContext, "" + message, new Handler()).show();
            }
        });

    }

    /**
     * Created when the fragment is constructed, so it binds to that thread's Looper; handleMessage
     * does the parsing and the view updates.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 19759:
                    // The reply is nested as diffgram, then DataContainer, then named tables;
                    // these two lookups sit outside the try block, so the catch below does not
                    // cover them.
                    SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");
                    Log.e("message", "" + diffgram.toString());
                    SoapObject dataContainer = (SoapObject) diffgram.getProperty("DataContainer");
                    Log.e("message", "" + dataContainer.toString());
                    try {
                        // Hiding the loader first means it goes away even if a later table lookup
                        // throws and the catch swallows the exception.
                        loaderContainer.setVisibility(View.GONE);
                        SoapObject dataResponse1 = (SoapObject) dataContainer.getProperty("tblPurchanseDetail");
                        // ksoap2 renders an empty element as the text "anyType{}", so each replace
                        // turns such a value into an empty string.
                        PackageId=dataResponse1.getPropertyAsString("PackageId").replace("anyType{}","");
                        ErrorMessgae=dataResponse1.getPropertyAsString("ErrorMessage").replace("anyType{}","");

                        // Parsing only continues when ErrorMessage equals "NODATA", ignoring case;
                        // any other value, for example a session error text, is shown in an alert
                        // and nothing else is filled.
                        if (ErrorMessgae.equalsIgnoreCase("NODATA")) {
                            // Clearing first keeps a repeated response from doubling the rows.
                            payAllPurchaseDetailsModels.clear();
                            // Run through ALL properties and only add items
                            for (int i = 0; i < dataContainer.getPropertyCount(); i++) {
                                // The loop walks by index because a SOAP object can hold several
                                // children with the same name and a lookup by name returns just
                                // the first.
                                Object propObj = dataContainer.getProperty(i);
                                if (!(propObj instanceof SoapObject)) continue;
                                SoapObject item = (SoapObject) propObj;
                                // A child counts as an item only if it carries both PackageId and
                                // AmountDueToday; children lacking either are skipped.
                                if (!item.hasProperty("PackageId") ||
                                        !item.hasProperty("AmountDueToday")) continue;
                                // safeGet yields "" for a missing or empty field, so one bad
                                // column does not drop the row.
                                String packageId      = safeGet(item, "PackageId");
                                String description    = safeGet(item, "Description");
                                String imageURL       = safeGet(item, "ImageURL");
                                String discountPrice  = safeGet(item, "DiscountTotal");
                                String qty            = safeGet(item, "Quantity");
                                String cost           = safeGet(item, "Cost");
                                String amtDue         = safeGet(item, "AmountDueToday");
                                // The constructor takes image URL, description, quantity, discount
                                // total, cost, amount due and package id, in that order.
                                payAllPurchaseDetailsModels.add(new PayAllPurchaseDetailsModel(
                                        imageURL, description, qty,
                                        discountPrice, cost, amtDue, packageId));
                                Log.e("PAYALL_ITEM_ADDED", description + " | " + amtDue);
                            }

                            adapter.notifyDataSetChanged();

                            SoapObject dataResponse2 = (SoapObject) dataContainer.getProperty("tblPurchaserDetail");
                            Log.e("message", "" + dataResponse2.toString());
                            firstNameLabel=dataResponse2.getPropertyAsString("firstNameLabel").replace("anyType{}","");
                            lastNameLabel=dataResponse2.getPropertyAsString("lastNameLabel").replace("anyType{}","");
                            cityLabel=dataResponse2.getPropertyAsString("cityLabel").replace("anyType{}","");
                            stateLabel=dataResponse2.getPropertyAsString("stateLabel").replace("anyType{}","");
                            purchaserImage=dataResponse2.getPropertyAsString("purchaserImage").replace("anyType{}","");
                            // The name is shown last name first, as "last - first".
                            name_of_user.setText(lastNameLabel+" "+"-"+" "+firstNameLabel);
                            state.setText(stateLabel);
                            city.setText(cityLabel);

                            SoapObject dataResponse3 = (SoapObject) dataContainer.getProperty("tblItemsTotalAmount");
                            Log.e("message", "" + dataResponse3.toString());
                            subTotAmt=dataResponse3.getPropertyAsString("subTotAmt").replace("anyType{}","");
                            taxAmt=dataResponse3.getPropertyAsString("taxAmt").replace("anyType{}","");
                            totAmt=dataResponse3.getPropertyAsString("totAmt").replace("anyType{}","");
                            discountAmt=dataResponse3.getPropertyAsString("discountAmt").replace("anyType{}","");
                            Log.d("SOAP_TOTALS", "sub=" + subTotAmt + " tax=" + taxAmt + " tot=" + totAmt + " disc=" + discountAmt);
                            // The raw strings get a "$" prefix with no number formatting, so
                            // "12.5" displays as "$12.5".
                            subtotal.setText("$"+subTotAmt);
                            tax_total.setText("$"+taxAmt);
                            total_amt.setText("$"+totAmt);

                            SoapObject dataResponse4 = (SoapObject) dataContainer.getProperty("tblPayDetail");
                            Log.e("message", "" + dataResponse4.toString());
                            // The card fields from tblPayDetail are not displayed; they are kept
                            // only to be forwarded by switchFragment.
                            firstName=dataResponse4.getPropertyAsString("firstName").toString().replace("anyType{}","");
                            lastName=dataResponse4.getPropertyAsString("lastName").toString().replace("anyType{}","");
                            zipCode=dataResponse4.getPropertyAsString("zipCode").toString().replace("anyType{}","");
                            cardNumber=dataResponse4.getPropertyAsString("cardNumber").toString().replace("anyType{}","");
                            cardExpDate=dataResponse4.getPropertyAsString("cardExpDate").toString().replace("anyType{}","");
                            cardType=dataResponse4.getPropertyAsString("cardType").toString().replace("anyType{}","");

                            // getFullImageUrl returns null when there is no image path, and
                            // Picasso then shows the placeholder without making a request.
                            String purchaserImageUrl = getFullImageUrl(purchaserImage);
                            Picasso.with(mContext)
                                    .load(purchaserImageUrl)
                                    .placeholder(R.drawable.avtar)
                                    .error(R.drawable.avtar)
                                    .fit()
                                    .centerCrop()
                                    .into(iv);
                            Log.e("IMAGE_URL_DEBUG", "Purchaser = " + purchaserImageUrl);

                            // Load ImageURL -> properly resolved
                            String itemImageUrl = getFullImageUrl(ImageURLs);
                            Picasso.with(mContext)
                                    .load(itemImageUrl)
                                    .placeholder(R.drawable.avtar)
                                    .error(R.drawable.avtar)
                                    .fit()
                                    .centerCrop()
                                    .into(ImageURL);
                        } else {
                            Utils.getAlertDialog(mContext, "" + ErrorMessgae);
                        }
                    } catch (Exception e) {
                        // Any failure while reading the tables is only printed, so views filled
                        // before the failure keep their new values.
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns null for a null, empty or "anyType{}" path; otherwise it strips the marker, trims,
     * and joins the path to Constants.COMMON_URL with one slash, so "/img/a.png" and "img/a.png"
     * both become COMMON_URL + "/img/a.png".
     */
    private String getFullImageUrl(String imagePath) {
        if (imagePath == null || imagePath.equals("") || imagePath.equals("anyType{}")) {
            return null;
        }
        String cleaned = imagePath.replace("anyType{}", "").trim();
        if (cleaned.startsWith("/")) {
            return Constants.COMMON_URL + cleaned;
        } else {
            return Constants.COMMON_URL + "/" + cleaned;
        }
    }
    /**
     * Returns "" when the value is null, when it equals "anyType{}" ignoring case, or when the
     * lookup throws, as it can for a missing property; unlike the replace calls above, only a
     * whole-value match is cleared.
     */
    private String safeGet(SoapObject item, String propName) {
        try {
            String val = item.getPropertyAsString(propName);
            if (val == null || val.equalsIgnoreCase("anyType{}")) return "";
            return val;
        } catch (Exception e) {
            return "";
        }
    }

    public void switchFragment(Fragment fragment) {
        // These keys are what the next screen receives; note the key "amount_due1" for amount_due
        // and the fixed "servicemethod" value "1".
        Bundle args = new Bundle();
        args.putString("coupon",couponcode);
        args.putString("packageType", id);
        args.putString("firstNameLabel",firstNameLabel);
        args.putString("lastNameLabel",lastNameLabel);
        args.putString("cityLabel",cityLabel);
        args.putString("stateLabel",stateLabel);
        args.putString("purchaserImage", purchaserImage);
        args.putString("ImageURLs",ImageURLs);
        args.putString("Ids",Ids);
        args.putString("Descriptions",Descriptions);
        args.putString("Quantitys",Quantitys);
        args.putString("Costs",Costs);
        args.putString("DiscountAmounts",DiscountAmounts);
        args.putString("SubTotalAmounts",SubTotalAmounts);
        args.putString("subTotAmt",subTotAmt);
        args.putString("taxAmt",taxAmt);
        args.putString("totAmt",totAmt);
        args.putString("discountAmt",discountAmt);
        args.putString("amount_due1",amount_due);
        args.putString("firstName",firstName);
        args.putString("lastName",lastName);
        args.putString("zipCode",zipCode);
        args.putString("cardExpDate",cardExpDate);
        args.putString("cardNumber",cardNumber);
        args.putString("paymentamount",payment_amount);
        args.putString("servicemethod", "1");
        args.putString("cardType", cardType);
        fragment.setArguments(args);
        // The class name serves as the back-stack name and as the fragment tag, so the pop and
        // lookup below can find an earlier instance.
        String backStateName = fragment.getClass().getName();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // With flags 0 this pops down to the named entry while keeping that entry, and returns
        // true if anything was popped; in that case the new instance and its arguments are
        // discarded.
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);
        // This catches an instance of the same class that is already added under that tag without
        // a back-stack entry.
        boolean fragmentExists = manager.findFragmentByTag(backStateName) != null
                ? manager.findFragmentByTag(backStateName).isAdded() : false;
        if (!fragmentPopped && !fragmentExists) {
            // Uses add rather than replace, so this fragment stays underneath in frame_container
            // and Back returns to it.
            manager.beginTransaction()
                    .add(R.id.frame_container,fragment, backStateName)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(backStateName)
                    .commit();
        }
    }
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ImageURL) {
            Picasso.with(mContext).load(purchaserImage2).error(R.drawable.avtar).resize(200, 200).into(ImageURL);
        } else if (viewId == R.id.iv) {
            Picasso.with(mContext).load(purchaserImage1).error(R.drawable.avtar).resize(200, 200).into(iv);
        } else if (viewId == R.id.proceed) {
            // Proceed opens the card-details step, which reads the values gathered from the
            // response.
            switchFragment(new CardDetailsPayAllNewFragment());
        }
    }

    // Posts the runnable to the hosting activity's UI thread, if still attached
    private void runOnUiThread(Runnable runnable) {
        // After the fragment detaches getActivity is null, and the runnable is then silently
        // dropped.
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }
}
