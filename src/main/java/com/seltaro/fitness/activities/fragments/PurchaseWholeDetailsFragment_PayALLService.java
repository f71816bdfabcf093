/*
 * Shows the summary of an outstanding "pay all" balance before card payment, and fetches that
 * balance from a SOAP service when the view is created. The response reaches onSoapResponse and is
 * handed to a Handler. The Handler parses item rows into mList, reads the totals row, the
 * purchaser table and the payment table, and writes them into the views and the RecyclerView
 * adapter. Values passed in the fragment arguments first fill the same fields, and the parsed
 * response then overwrites them. switchFragment packs the final field values and the item list
 * into a Bundle for CardDetailsPayALLFragment.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.Utils;
import com.seltaro.fitness.activities.adapter.PayAllAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.SoapData;
import com.seltaro.fitness.https.SoapListener;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.ItemDetailPayALL;
import com.seltaro.fitness.model.PayAllItemsNew;
import com.squareup.picasso.Picasso;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.ksoap2.serialization.SoapObject;

/**
 * SoapListener delivers the service result to onSoapResponse or onSoapError, and
 * View.OnClickListener lets views route their taps to onClick.
 */
public class PurchaseWholeDetailsFragment_PayALLService extends Fragment implements SoapListener, View.OnClickListener {
    private Context mContext;
    private View mView;

    private TextView name;
    private TextView state;
    private TextView city;
    private TextView  Id;
    private TextView Description;
    private TextView Quantity;
    private TextView Cost;
    private TextView DiscountAmount;
    private TextView SubTotalAmount;
    private ImageView iv;
    ProgressBar progress_loader;
    private TextView subtotal;
    private TextView tax;
    private ImageView ImageURL;

    /**
     * Costs, Ids, Descriptions, Quantitys, DiscountAmounts and SubTotalAmounts come only from the
     * fragment arguments and are read by getDetails; the service response never sets them.
     */
    private String Costs;

    private String ImageURLs;
    private String Ids;
    private TextView total;
    /**
     * Full image URLs built in onCreateView by prefixing Constants.COMMON_URL; onClick loads them
     * into the image views.
     */
    private String purchaserImage1;
    private String Descriptions;
    private String Quantitys;
    private String DiscountAmounts;
    private String purchaserImage2;
    private String SubTotalAmounts;
    String subTotAmt;
    String taxAmt;
    String totAmt;
    private TextView discount;
    String discountAmt;
    private Button next;
    private SmoothProgressBar mPocketBar;
    TextView add_discount_ll;
    /**
     * These start as argument values and are overwritten once the response is parsed, so
     * switchFragment forwards the service values when a response has arrived and the argument
     * values otherwise.
     */
    String couponcode,firstNameLabel,lastNameLabel,cityLabel,stateLabel,purchaserImage,firstName,lastName,zipCode,cardNumber,cardExpDate,cardType;
    private String id;

    EditText edt_comment;

    /**
     * Item rows parsed from the response; the same list backs PayAllAdapter and feeds the
     * item_list built in switchFragment; nothing here clears it, so a second response appends to
     * the rows already held.
     */
    private List<PayAllItemsNew> mList = new ArrayList<>();
    private LinearLayoutManager mLayoutManager;
    String showWebView;
    private RecyclerView rv1;
    private PayAllAdapter mAdapter;
    /**
     * Written by onSoapResponse and read by handleMessage, so the Handler always parses the most
     * recent response stored before its message is processed.
     */
    SoapObject soapResponse;
    private ProgressDialog dialog;
    /**
     * Sent as the discountCode parameter in doLogin.
     */
    String dis="";
    String abc="add";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity is kept as the Context for preferences, Picasso, toasts, dialogs
        // and the layout manager.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.purchse_whole_details_pay_all_service, container, false);

        // getString(key, default) returns the default when the key is absent or null; each default
        // is the field's current value, which is null on first creation.
        Bundle arguments = getArguments();
        if (arguments != null) {
            couponcode = arguments.getString("coupon", couponcode);
            id = arguments.getString("packageType", id);
            firstNameLabel = arguments.getString("firstNameLabel", firstNameLabel);
            lastNameLabel = arguments.getString("lastNameLabel", lastNameLabel);
            cityLabel = arguments.getString("cityLabel", cityLabel);
            stateLabel = arguments.getString("stateLabel", stateLabel);
            purchaserImage = arguments.getString("purchaserImage", purchaserImage);
            Costs=arguments.getString("Costs",Costs);
            ImageURLs=arguments.getString("ImageURLs",ImageURLs);
            // Both URLs are computed once here, from the argument values, and are not rebuilt
            // after the response changes purchaserImage.
            purchaserImage1 = Constants.COMMON_URL + purchaserImage;
            purchaserImage2 = Constants.COMMON_URL + ImageURLs;
            Ids=arguments.getString("Ids",Ids);
            Descriptions=arguments.getString("Descriptions",Descriptions);
            Quantitys=arguments.getString("Quantitys",Quantitys);
            DiscountAmounts=arguments.getString("DiscountAmounts",DiscountAmounts);
            SubTotalAmounts=arguments.getString("SubTotalAmounts",SubTotalAmounts);
            subTotAmt=arguments.getString("subTotAmt",subTotAmt);
            taxAmt=arguments.getString("taxAmt",taxAmt);
            totAmt=arguments.getString("totAmt",totAmt);
            discountAmt=arguments.getString("discountAmt",discountAmt);
            firstName=arguments.getString("firstName",firstName);
            lastName=arguments.getString("lastName",lastName);
            zipCode=arguments.getString("zipCode",zipCode);
            cardNumber=arguments.getString("cardNumber",cardNumber);
            cardExpDate=arguments.getString("cardExpDate",cardExpDate);
            cardType=arguments.getString("cardType",cardType);
        }

        // initViews must run after inflation because it looks up every view in mView, and doLogin
        // inside it needs progress_loader.
        initViews();
        return mView;
    }

    private void initViews() {
        add_discount_ll=mView.findViewById(R.id.add_discount_ll);

        name = mView.findViewById(R.id.name_of_user);
        state = mView.findViewById(R.id.state);
        city = mView.findViewById(R.id.city);
        iv = mView.findViewById(R.id.iv);
        progress_loader = mView.findViewById(R.id.progress_loader);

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

        mLayoutManager = new LinearLayoutManager(mContext);
        rv1 = mView.findViewById(R.id.recyclerView1);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, and
        // disabling nested scrolling lets an enclosing scroll container move the list as one
        // block.
        rv1.setHasFixedSize(true);
        rv1.setNestedScrollingEnabled(false);
        rv1.getVisibility();

        rv1.setLayoutManager(mLayoutManager);
        rv1.setItemAnimator(new DefaultItemAnimator());

        // The request is sent only after all views are bound, because the response handler writes
        // into them.
        doLogin();

        // The proceed button gets its own lambda listener, which calls switchFragment directly.
        next.setOnClickListener(v -> switchFragment(new CardDetailsPayALLFragment()));

    }


    @Override
    public void onSoapResponse(SoapObject soapObject, int key) {
        Log.e("SoapResponse", "SoapResponse" + soapResponse);
        // The response is stored before the message is sent, so the Handler finds it in the field
        // when it handles the key.
        this.soapResponse = soapObject;

        // The key is the number doLogin passed to SoapData, and handleMessage acts only on that
        // value.
        handler.sendEmptyMessage(key);

        System.out.println("soapParams:" + soapResponse);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment, so
     * handleMessage and posted runnables run there, where views may be touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 19734 matches the key given to SoapData in doLogin; any other message is ignored.
            if (msg.what == 19734) {
                try {

                    // The rows sit under diffgram, then DataContainer; a missing property or a
                    // non-SoapObject value throws and ends in the catch block below.
                    SoapObject diffgram = (SoapObject) soapResponse.getProperty("diffgram");

                    Log.e("message", "" + diffgram.toString());
                    // The loader is hidden only once diffgram has been read; an exception before
                    // this point leaves it visible.
                    progress_loader.setVisibility(View.INVISIBLE);

                    if (diffgram.hasProperty("DataContainer")) {
                        SoapObject dataContainer = (SoapObject) diffgram.getProperty("DataContainer");
                        Log.e("message", "" + dataContainer.toString());
                        System.out.println("soapResponse" + soapResponse);
                        Log.e("message1", "puneet" + dataContainer.getProperty("tblPurchanseDetail").toString());

                        // All but the last three tables are items; the third-to-last holds the totals
                        for (int i = 0; i < dataContainer.getPropertyCount(); i++) {
                            SoapObject c2 = (SoapObject) dataContainer.getProperty(i);

                            // With 5 child tables, indexes 0 and 1 become items, index 2 is read
                            // as the totals row, and indexes 3 and 4 are read only by name below.
                            if (i < dataContainer.getPropertyCount() - 3) {
                                String packageId = c2.getPropertyAsString("PackageId");
                                String Description = c2.getPropertyAsString("Description");
                                String Type = c2.getPropertyAsString("Type");
                                String SessionCount = c2.getPropertyAsString("SessionCount");
                                String Price = c2.getPropertyAsString("Price");
                                String TermDate = c2.getPropertyAsString("TermDate");
                                String TermDateLabel = c2.getPropertyAsString("TermDateLabel");
                                String PaymentFrequency = c2.getPropertyAsString("PaymentFrequency");
                                String NumberofPayments = c2.getPropertyAsString("NumberofPayments");
                                String FirstPaymentAmount = c2.getPropertyAsString("FirstPaymentAmount");
                                String SecondPaymentAmount = c2.getPropertyAsString("SecondPaymentAmount");
                                String PackageInitFee = c2.getPropertyAsString("PackageInitFee");
                                String ServicePrice = c2.getPropertyAsString("ServicePrice");
                                String AmountDueToday = c2.getPropertyAsString("AmountDueToday");
                                String Restrictions = c2.getPropertyAsString("Restrictions");
                                String CloseAction = c2.getPropertyAsString("CloseAction");
                                String ErrorMessage = c2.getPropertyAsString("ErrorMessage");
                                String ImageURL = c2.getPropertyAsString("ImageURL");
                                String Id = c2.getPropertyAsString("Item");
                                String Quantity = c2.getPropertyAsString("Quantity");
                                String Cost = c2.getPropertyAsString("Cost");
                                String DiscountTotal = c2.getPropertyAsString("DiscountTotal");

                                // The argument order must match the PayAllItemsNew constructor,
                                // since every value is a String and a swap would not fail to
                                // compile.
                                mList.add(new PayAllItemsNew(packageId,Description,Type,SessionCount,Price,TermDate,TermDateLabel, PaymentFrequency,NumberofPayments,FirstPaymentAmount,SecondPaymentAmount,PackageInitFee,
                                        ServicePrice, AmountDueToday,Restrictions,CloseAction,ErrorMessage,ImageURL,Id,Quantity,Cost,DiscountTotal
                                ));

                            }
                            // Each empty element is returned by getPropertyAsString as the text
                            // "anyType{}", so it is removed here to leave an empty string instead
                            // of that marker.
                            if (i== dataContainer.getPropertyCount() - 3 ) {
                                String subTotAmt1 = c2.getPropertyAsString("subTotAmt");
                                subTotAmt = subTotAmt1.replace("anyType{}", "");
                                String taxAmt1 = c2.getPropertyAsString("taxAmt");
                                taxAmt = taxAmt1.replace("anyType{}", "");
                                String totAmt1 = c2.getPropertyAsString("totAmt");
                                totAmt = totAmt1.replace("anyType{}", "");
                                String discountAmt1 = c2.getPropertyAsString("discountAmt");
                                discountAmt = discountAmt1.replace("anyType{}", "");

                                // These labels use a plain "$" prefix; getDetails, called later in
                                // the same pass, replaces them with two-decimal text when every
                                // amount parses.
                                subtotal.setText("$" + subTotAmt);
                                tax.setText("$" + taxAmt);
                                total.setText("$" + totAmt);
                                discount.setText(discountAmt);
                            }
                            // These reads sit inside the loop, so each pass reads the same named
                            // tables again and assigns the same values.
                            SoapObject tblPurchaserDetail = (SoapObject) dataContainer.getProperty("tblPurchaserDetail");
                            String firstNameLabel1 = tblPurchaserDetail.getPropertyAsString("firstNameLabel");
                            firstNameLabel = firstNameLabel1.replace("anyType{}", "");
                            String lastNameLabel1 = tblPurchaserDetail.getPropertyAsString("lastNameLabel");
                            lastNameLabel = lastNameLabel1.replace("anyType{}", "");
                            String addressLabel1 = tblPurchaserDetail.getPropertyAsString("addressLabel");
                            String addressLabel = addressLabel1.replace("anyType{}", "");
                            String address2Label1 = tblPurchaserDetail.getPropertyAsString("address2Label");
                            String address2Label = address2Label1.replace("anyType{}", "");
                            String cityLabel1 = tblPurchaserDetail.getPropertyAsString("cityLabel");
                            cityLabel = cityLabel1.replace("anyType{}", "");
                            String stateLabel1 = tblPurchaserDetail.getPropertyAsString("stateLabel");
                            stateLabel = stateLabel1.replace("anyType{}", "");
                            String zipCodeLabel1 = tblPurchaserDetail.getPropertyAsString("zipCodeLabel");
                            String zipCodeLabel = zipCodeLabel1.replace("anyType{}", "");
                            String purchaserImage1 = tblPurchaserDetail.getPropertyAsString("purchaserImage");
                            purchaserImage = purchaserImage1.replace("anyType{}", "");

                            // The payment table supplies the name, zip and card fields that
                            // switchFragment forwards to the card details screen.
                            SoapObject tblPayDetail = (SoapObject) dataContainer.getProperty("tblPayDetail");
                            String firstName1 = tblPayDetail.getPropertyAsString("firstName");
                            firstName = firstName1.replace("anyType{}", "");
                            String lastName1 = tblPayDetail.getPropertyAsString("lastName");
                            lastName = lastName1.replace("anyType{}", "");
                            String zipCode1 = tblPayDetail.getPropertyAsString("zipCode");
                            zipCode = zipCode1.replace("anyType{}", "");
                            String cardType1 = tblPayDetail.getPropertyAsString("cardType");
                            cardType = cardType1.replace("anyType{}", "");
                            String cardNumber1 = tblPayDetail.getPropertyAsString("cardNumber");
                            cardNumber = cardNumber1.replace("anyType{}", "");
                            String cardExpDate1 = tblPayDetail.getPropertyAsString("cardExpDate");
                            cardExpDate = cardExpDate1.replace("anyType{}", "");
                            String showWebView1 = tblPayDetail.getPropertyAsString("showWebView");
                            showWebView = showWebView1.replace("anyType{}", "");
                            getDetails();

                            // Picasso falls back to the avtar drawable if loading the image fails.
                            if (purchaserImage != null)
                                Picasso.with(mContext).load(Constants.COMMON_URL + purchaserImage)
                                        .error(R.drawable.avtar)
                                        .into(iv);
                            // For last "Smith" and first "Ann" this shows "Smith - Ann"; the state
                            // view gets the city label, and the city view gets state and zip, for
                            // example "CA, 90001".
                            name.setText(lastNameLabel + " - " + firstNameLabel);
                            state.setText(cityLabel);
                            city.setText(stateLabel + ", " + zipCodeLabel);
                        }

                        // The adapter is built once, after the loop, so it receives every parsed
                        // row; it is created only when DataContainer exists.
                        mAdapter = new PayAllAdapter(mContext, PurchaseWholeDetailsFragment_PayALLService.this, mList);
                        mAdapter.notifyDataSetChanged();
                        rv1.setAdapter(mAdapter);
                        rv1.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Any parsing failure is shown to the user as a short toast of the exception
                    // message and printed to the log.
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                    Log.e("message", "" + toString());
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onSoapError(String s) {

        Log.e("SoapError", "SoapError" + s);
        // The error is shown through the Handler so the toast or dialog is created on the
        // Handler's thread rather than the one that delivered the callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The message "No data found" gets a short toast; every other error text gets an
                // alert dialog.
                if (s.equals("No data found")) {
                    Utils.show_Toast(mContext, "" + s);
                } else {
                    Utils.getAlertDialog(mContext, "" + s, new Handler()).show();
                }
            }
        });
        System.out.println("soapParams:" + s);
    }

    /**
     * Posts to the fragment's own Handler, which stands in for Activity.runOnUiThread inside this
     * Fragment.
     */
    private void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    private void doLogin() {
        // The loader stays visible until the response handler hides it.
        progress_loader.setVisibility(View.VISIBLE);
        String methodName = "GetBalancePaymentAllByID";
        String sToken = "Token";

        // The endpoint is the stored "url" preference followed by Constants.BASE_URL, so both the
        // host and the path must be set for the call to reach the service.
        String appURL = UtilsNew.getPreferenceString(mContext, "url", "") + Constants.BASE_URL;
        SoapObject request = new SoapObject("http://www.soap-service.example/", methodName);
        // The saved Token and UserId preferences identify the caller; a missing preference is sent
        // as an empty string.
        request.addProperty("sToken", UtilsNew.getPreferenceString(mContext, sToken, ""));
        String UserId = "UserId";
        String userId = UtilsNew.getPreferenceString(mContext, UserId, "");
        request.addProperty("discountCode",dis);
        request.addProperty("UserId", userId);

        // The key 19734 comes back with the response and is the only value handleMessage accepts.
        new SoapData("http://www.soap-service.example/" + methodName, methodName,"http://www.soap-service.example/", appURL, request, PurchaseWholeDetailsFragment_PayALLService.this, 19734).start();
        System.out.println("soapParams:" + methodName);
    }

    public void switchFragment(Fragment newFragment) {
        Bundle bundle = new Bundle();
        bundle.putString("coupon",couponcode);
        // The ImageURLs entry carries purchaserImage, and the same value is also stored under
        // purchaserImage.
        bundle.putString("ImageURLs",purchaserImage);

        bundle.putString("firstNameLabel",firstNameLabel);
        bundle.putString("lastNameLabel",lastNameLabel);
        bundle.putString("cityLabel",cityLabel);
        bundle.putString("stateLabel",stateLabel);
        bundle.putString("purchaserImage",purchaserImage);


        // SubTotalAmounts and subTotAmt both receive the subtotal from the totals row.
        bundle.putString("SubTotalAmounts",subTotAmt);
        bundle.putString("subTotAmt",subTotAmt);
        bundle.putString("taxAmt",taxAmt);
        bundle.putString("totAmt",totAmt);


        bundle.putString("discountAmt",discountAmt);
        bundle.putString("firstName",firstName);
        bundle.putString("lastName",lastName);
        bundle.putString("zipCode",zipCode);
        bundle.putString("cardExpDate",cardExpDate);
        bundle.putString("cardNumber",cardNumber);
        bundle.putString("cardType",cardType);
        // Each parsed row is reduced to image URL, item, description, quantity, cost, discount
        // total and amount due today for the next screen.
        ArrayList<ItemDetailPayALL> items = new ArrayList<>();
        for (PayAllItemsNew item : mList) {
            items.add(new ItemDetailPayALL(item.getImageURL(), item.getItem(), item.getDescription(), item.getQuantity(),
                    item.getCost(), item.getDiscountTotal(), item.getAmountDueToday()));
        }
        bundle.putSerializable("item_list", items);

        // Debug logging of the total passed on
        Log.e("SwitchFragment", "Passing formatted totAmt: " + totAmt);

        newFragment.setArguments(bundle);
        // The class name serves as both the fragment tag and the back stack entry name, so one
        // name finds an earlier instance in either place.
        String backStateName = newFragment.getClass().getName();
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // With flag 0, popBackStackImmediate pops back to the named entry and keeps that entry,
        // returning true if it existed; the existing instance is then shown and the new fragment
        // and its bundle are dropped.
        boolean fragmentPopped = fm.popBackStackImmediate(backStateName, 0);

        boolean fragmentExist;
        // A fragment already added under this tag also blocks a new transaction, which prevents
        // stacking a second copy.
        if (fm.findFragmentByTag(backStateName) != null) {
            fragmentExist = fm.findFragmentByTag(backStateName).isAdded();
        } else {
            fragmentExist = false;
        }

        // A new instance is added and pushed on the back stack only when the name is neither on
        // the back stack nor among the added fragments.
        if (!fragmentPopped && !fragmentExist) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.frame_container, newFragment, backStateName)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(backStateName)
                    .commit();
        }

    }


    private void getDetails() {

        try {
            name.setText(firstNameLabel + "-" + lastNameLabel);
            state.setText(stateLabel);
            city.setText(cityLabel);
            Id.setText(Ids);
            Description.setText(Descriptions);
            Quantity.setText("Quantity: "+" "+Quantitys);
            // DecimalFormat "0.00" always shows two decimals, so 12.5 becomes "12.50" and 7
            // becomes "7.00".
            DecimalFormat formatter = new DecimalFormat("0.00");
            formatter.setMaximumFractionDigits(2);

            // The unit price line is written only when a Costs argument was supplied.
            if (Costs != null) {
                String a = Costs;
                float f = Float.parseFloat(a);
                String b = formatter.format(f);
                Cost.setText("Unit Price: "+" $" + b + "");
            }



            // A null or non-numeric amount throws, the catch only prints the trace, and the views
            // below keep their earlier text; for example, with no DiscountAmounts argument every
            // formatted total is skipped.
            Float DiscountValue = Float.parseFloat(DiscountAmounts);
            Float SubTotalValue = Float.parseFloat(SubTotalAmounts);
            Float SubTotal = Float.parseFloat(subTotAmt);
            Float TaxValue = Float.parseFloat(taxAmt);
            Float TotValue = Float.parseFloat(totAmt);
            Float DiscountValue1 = Float.parseFloat(discountAmt);
            DecimalFormat formatter1 = new DecimalFormat("0.00");
            formatter1.setMaximumFractionDigits(2);
            String D = formatter1.format(DiscountValue);
            String SubT = formatter1.format(SubTotalValue);
            String SubT1 = formatter1.format(SubTotal);
            String TatV = formatter1.format(TaxValue);
            String TotV = formatter1.format(TotValue);
            String DCount = formatter1.format(DiscountValue1);

            // The item-level discount and item total come from the arguments, while subtotal, tax,
            // total and discount use the fields the response overwrote.
            DiscountAmount.setText("Discount Total: "+"  $ "+D);
            SubTotalAmount.setText("Item Total: "+"  $ "+SubT);
            subtotal.setText(" $ "+SubT1);
            tax.setText(" $ "+TatV);
            total.setText(" $ "+TotV);
            discount.setText(" $ "+DCount);
            if (dialog != null) dialog.dismiss();
        }catch (Exception e){
            e.printStackTrace();

        }



    }

    @Override
    public void onClick(View v) {
        // Each case refreshes one image or proceeds; ids not listed are ignored.
        switch (v.getId()){
            case R.id.iv:
                // The image is scaled to 200 by 200 pixels before display, and the avtar drawable
                // is used if loading fails.
                Picasso.with(mContext).load(purchaserImage1).error(R.drawable.avtar)
                        .resize(200,200)
                        .into(iv);
                break;

            case R.id.ImageURL:
                Picasso.with(mContext).load(purchaserImage2).error(R.drawable.avtar)
                        .resize(200,200)
                        .into(ImageURL);
                break;
            case R.id.proceed:
                switchFragment(new CardDetailsPayALLFragment());
                break;

        }

    }
}
