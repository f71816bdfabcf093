/*
 * Shows a purchase receipt from strings and an item list passed in the fragment's arguments,
 * listing the items with ItemDetailMembershipAdapter. onCreateView copies the arguments into
 * fields. initViews finds the views, starts the two Picasso image loads and wires the buttons.
 * getDetails then fills the text and attaches the adapter, so it depends on views that initViews
 * assigns. Continue and the back arrow both go through switchFragment, which reuses a home
 * fragment already on the back stack or adds a new one into frame_container.
 */
package com.seltaro.fitness.activities.fragments;

import android.content.Context;
import android.os.Bundle;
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
import com.seltaro.fitness.activities.adapter.ItemDetailMembershipAdapter;
import com.seltaro.fitness.activities.adapter.ItemDetailsPurchaseDetailsAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.model.ItemDetailMem;
import com.seltaro.fitness.model.ItemDetailsPurchaseDetails;
import com.squareup.picasso.Picasso;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Also the click listener for its own views; in initViews only the back arrow is registered with
 * it.
 */
public class PaymentWholeDetailsFragment extends Fragment implements View.OnClickListener {
    private TextView transaction_date;
    private TextView transaction_id, payment_method, payment_success;
    private TextView name, subtotal, discount, tax, total;
    private TextView city, transaction_total, state;
    private TextView Quantity, Cost, SubTotalAmount, DiscountAmount;
    private TextView Id, Description;
    FrameLayout frame_main;
    private SmoothProgressBar mPocketBar;
    private ImageView iv;
    private ImageView ImageURL,ImageURL1;
    ImageView backArrow;
    private Button Back;
    private String couponcode, totAmt, discountAmt, taxAmt, subTotAmt;
    private String transactionid, method_payment, total_transaction, transactiondate;
    /**
     * purchaserImage1 and purchaserImage2 become full URLs: Constants.COMMON_URL followed by the
     * received paths.
     */
    private String firstNameLabel, lastNameLabel, cityLabel, stateLabel, id, purchaserImage, purchaserImage1, purchaserImage2, Ids, Descriptions, Quantitys, Costs;
    /**
     * Not the list that is shown; the log in onCreateView only reports its size, which is 0 while
     * it is null.
     */
    private ArrayList<ItemDetailsPurchaseDetails> itemDetailsPurchaseDetails;
    private String DiscountAmounts, SubTotalAmounts, ImageURLs;

    RecyclerView transaction_recycler;
    Bundle bundle;
    Button btnContinue;
    ItemDetailsPurchaseDetailsAdapter itemDetailsPurchaseDetailsAdapter;
    private Context mContext;
    private View mView;

    public PaymentWholeDetailsFragment() {
    }

    /**
     * Line items read from "item_list". Null when that argument is missing or is not an ArrayList.
     */
    private ArrayList<ItemDetailMem> itemList2;
    /**
     * This field is what initViews hands to the recycler; getDetails builds a separate local
     * adapter with the same name.
     */
    ItemDetailMembershipAdapter itemDetailMembershipAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the hosting activity as the Context for Picasso, the layout manager and the
        // adapter.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view. mView
        // must be set before initViews reads children from it.
        mView = inflater.inflate(R.layout.payment_whole_details, container, false);

        // Retrieve arguments passed from previous fragment
        Bundle args = getArguments();
        // Without arguments the fields keep their prior values, which are null on a fresh
        // instance.
        if (args != null) {
            // Each read falls back to the field's current value, so a view rebuilt on the same
            // instance keeps earlier values for missing keys.
            transactionid = args.getString("transaction_id", transactionid);
            transactiondate = args.getString("transaction_date", transactiondate);
            method_payment = args.getString("method_payment", method_payment);
            total_transaction = args.getString("total_transaction", total_transaction);
            couponcode = args.getString("coupon", couponcode);
            id = args.getString("packageType", id);
            firstNameLabel = args.getString("firstNameLabel", firstNameLabel);
            lastNameLabel = args.getString("lastNameLabel", lastNameLabel);
            cityLabel = args.getString("cityLabel", cityLabel);
            stateLabel = args.getString("stateLabel", stateLabel);
            purchaserImage = args.getString("purchaserImage", purchaserImage);
            Costs = args.getString("Costs", Costs);
            ImageURLs = args.getString("ImageURLs", ImageURLs);
            // Concatenation never yields null: a missing path gives a URL ending in "null". The
            // null checks in initViews therefore take the placeholder branch only when there were
            // no arguments.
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


            Serializable data = args.getSerializable("item_list");
            // instanceof is false for null, so a missing key logs the else message. The cast does
            // not check element types.
            if (data instanceof ArrayList) {
                itemList2 = (ArrayList<ItemDetailMem>) data;
                Log.e("DEBUG", "Received list size: " + itemList2.size());
            } else {
                Log.e("DEBUG", "item_list is not an ArrayList");
            }
            Log.e("PaymentDetails1", "Received list size: " + (itemDetailsPurchaseDetails != null ? itemDetailsPurchaseDetails.size() : 0));
            Log.e("CardDetailsFragment1","totAmt: " + totAmt);

        }
        // initViews must run first, because getDetails writes into the views it assigns.
        initViews();
        getDetails();

        return mView;
    }

    /*method to initalized layout*/
    private void initViews() {

        name = (TextView) mView.findViewById(R.id.name_of_user);
        payment_success = (TextView) mView.findViewById(R.id.payment_success);
        state = (TextView) mView.findViewById(R.id.state);
        city = (TextView) mView.findViewById(R.id.city);

        iv = (ImageView) mView.findViewById(R.id.iv);
        // Picasso loads asynchronously and falls back to the avtar drawable when the URL cannot be
        // loaded.
        if (purchaserImage1 != null) {
            Picasso.with(mContext)
                    .load(purchaserImage1)
                    .error(R.drawable.avtar)
                    .into(iv);
        } else {
            Picasso.with(mContext)
                    .load(R.drawable.avtar)
                    .error(R.drawable.avtar)
                    .into(iv);
        }

        ImageURL = (ImageView) mView.findViewById(R.id.ImageURL);
        if (purchaserImage2 != null) {
            Picasso.with(mContext)
                    .load(purchaserImage2)
                    .error(R.drawable.avtar)
                    .into(ImageURL);
        } else {
            Picasso.with(mContext)
                    .load(R.drawable.avtar)
                    .error(R.drawable.avtar)
                    .into(ImageURL);
        }

        Id = (TextView) mView.findViewById(R.id.Id);
        Description = (TextView) mView.findViewById(R.id.Description);

        frame_main = (FrameLayout) mView.findViewById(R.id.frame_main);
        backArrow = (ImageView) mView.findViewById(R.id.back);

        btnContinue = (Button) mView.findViewById(R.id.btnContinue);
        // Continue creates a new HomeFragmentNew; switchFragment drops it if a home fragment is
        // already on the back stack or added.
        btnContinue.setOnClickListener((arg)-> {
            switchFragment(new HomeFragmentNew());
        });


        // Routes the back arrow to this fragment's onClick, whose R.id.back case also calls
        // switchFragment.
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
        transaction_recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter field has not been assigned before this point, so the list shows nothing
        // until getDetails sets an adapter built from itemList2.
        transaction_recycler.setAdapter(itemDetailMembershipAdapter);
    }

    private void getDetails() {
        // Labels are shown exactly as received, joined by one space; for example, "A" and "B" show
        // "A B".
        name.setText(firstNameLabel + " " + lastNameLabel);
        state.setText(stateLabel);
        city.setText(cityLabel);

        // Pass the list to the adapter
        if (itemList2 != null && !itemList2.isEmpty()) {
            // This local adapter replaces the one set in initViews; the field of the same name is
            // left unchanged.
            ItemDetailMembershipAdapter itemDetailMembershipAdapter = new ItemDetailMembershipAdapter(mContext, itemList2);
            transaction_recycler.setAdapter(itemDetailMembershipAdapter);
        } else {
            Log.e("PaymentDetails", "Item list is empty or null");
        }

        // The subtotal is shown with a "$" prefix and is not reformatted.
        subtotal.setText("$" + subTotAmt);
        // Rounds tax to two decimals. For example, "7.5" shows as "$7.50". A null taxAmt makes
        // parseDouble throw NullPointerException, which is caught along with format errors, so
        // both cases show "0.00" without a dollar sign.
        try {
            double taxAmount = Double.parseDouble(taxAmt);
            String value = String.format("%.2f", taxAmount);
            tax.setText("$" + value);
        } catch (NumberFormatException | NullPointerException e) {
            tax.setText("0.00");
        }

        // The same total_transaction string fills both the total_amt and total views.
        total.setText(total_transaction);
        discount.setText(discountAmt);
        transaction_id.setText(transactionid);
        transaction_date.setText(transactiondate);
        transaction_total.setText(total_transaction);
        payment_method.setText(method_payment);
    }

    // Utility method to safely parse floats
    private float safeParseFloat(String str) {
        try {
            // The null test comes first so that trim and equalsIgnoreCase are never called on
            // null.
            if (str == null || str.trim().isEmpty() || str.equalsIgnoreCase("anyType{}")) {
                return 0.0f;
            }
            return Float.parseFloat(str);
        } catch (NumberFormatException e) {
            return 0.0f;
        }
    }

    /**
     * The class name serves as both the back-stack entry name and the fragment tag, so the pop and
     * the lookup below find the same home fragment.
     */
    public void switchFragment(HomeFragmentNew nextfragment) {
        String backStateName = nextfragment.getClass().getName();

        FragmentManager manager = getActivity().getSupportFragmentManager();
        // With flags 0 this pops every entry above the one named backStateName, leaving it on top.
        // It returns false if no such entry exists.
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

        // Catches a home fragment added under this tag that popping did not reach.
        boolean fragmentAlreadyExists = (manager.findFragmentByTag(backStateName) != null)
                && manager.findFragmentByTag(backStateName).isAdded();
        // In either case a home fragment is already in place, so nothing is added.
        if (fragmentPopped || fragmentAlreadyExists) {
        } else {
            // Uses add rather than replace, so this receipt stays underneath. addToBackStack lets
            // Back remove the home fragment again.
            FragmentTransaction transaction = manager
                    .beginTransaction()
                    .add(R.id.frame_container, nextfragment, backStateName);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.addToBackStack(backStateName);
            transaction.commit();
        }
    }

    @Override
    public void onClick(final View v) {
        // The image cases reload their URL resized to 200 by 200 pixels into the same view;
        // R.id.back goes home through switchFragment.
        switch (v.getId()) {
            case R.id.iv:
                Picasso.with(mContext)
                        .load(purchaserImage1)
                        .error(R.drawable.avtar)
                        .resize(200, 200)
                        .into(iv);
                break;
            case R.id.ImageURL:
                Picasso.with(mContext)
                        .load(purchaserImage2)
                        .error(R.drawable.avtar)
                        .resize(200, 200)
                        .into(ImageURL);
                break;
            case R.id.back:
                switchFragment(new HomeFragmentNew());
                break;

            default:
                break;
        }
    }
}
