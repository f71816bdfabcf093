/*
 * Shows a read-only purchase summary built from values in the fragment arguments: the purchaser,
 * the item, an item list, and subtotal, tax, discount and total. onCreateView copies the arguments
 * into fields, initViews binds the views and loads two images with Picasso, and getDetails formats
 * the amounts and writes the text. The proceed button checks the IS_SIGN_BEFORE_PAY preference and
 * moves to ContractsSignatureFragment or CardDetailsFragment; switchFragment passes the string
 * values on under the same keys.
 */
package com.seltaro.fitness.activities.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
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
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.ItemDetailsPurchaseDetailsAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.model.ItemDetailsPurchaseDetails;
import com.squareup.picasso.Picasso;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class PurchaseWholeDetailsFragment extends Fragment implements View.OnClickListener{
    private View mView;
    private Context mContext;
    private String couponcode;
    private LinearLayoutManager mLayoutManager;
   private String  id;
    ItemDetailsPurchaseDetailsAdapter itemDetailsPurchaseDetailsAdapter;
    private SmoothProgressBar mPocketBar;
    private String firstNameLabel;
    private String lastNameLabel;
    private String cityLabel;
    private String stateLabel;
    private String purchaserImage;
    private String ImageURLs;
    private String Ids;
    private String Descriptions;
    private String Quantitys;
    private String Costs, purchaserImage1, purchaserImage2;
    private String DiscountAmounts;
    private String SubTotalAmounts;
    private String subTotAmt;
    private String taxAmt;
    private String totAmt;
    private String discountAmt;
    private String firstName;
    private String lastName;
    private String zipCode;
    private String cardNumber;
    private String cardExpDate;
    private String cardType;
    private String showWebView;
    RecyclerView purchase_recyclerview;
    private ArrayList<ItemDetailsPurchaseDetails> itemDetailsPurchaseDetailsList;
    private ProgressDialog dialog;

    private TextView Cost, city, state, name;

    private ImageView iv;
    private TextView SubTotalAmount;
    private TextView subtotal;
    private TextView DiscountAmount;
    private TextView Quantity;
    private TextView Description;
    private TextView Id;
    private TextView tax;
    private TextView total;
    private TextView discount;
    private ImageView ImageURL;
    private Button next;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.purchse_whole_details, container, false);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Each field is its own default and fields start as null, so a missing key leaves that
            // field null.
            couponcode = arguments.getString("coupon", couponcode);
            id = arguments.getString("packageType", id);
            firstNameLabel = arguments.getString("firstNameLabel", firstNameLabel);
            lastNameLabel = arguments.getString("lastNameLabel", lastNameLabel);
            cityLabel = arguments.getString("cityLabel", cityLabel);
            stateLabel = arguments.getString("stateLabel", stateLabel);
            purchaserImage = arguments.getString("purchaserImage", purchaserImage);
            Costs = arguments.getString("Costs", Costs);
            ImageURLs = arguments.getString("ImageURLs", ImageURLs);

            // String concatenation never gives null, so whenever arguments exist these URLs are
            // non-null, even if the key was missing, in which case the text "null" is appended.
            // They stay null only when there are no arguments at all.
            purchaserImage1 = Constants.COMMON_URL + purchaserImage;
            purchaserImage2 = Constants.COMMON_URL + ImageURLs;

            Ids = arguments.getString("Ids", Ids);
            Descriptions = arguments.getString("Descriptions", Descriptions);
            Quantitys = arguments.getString("Quantitys", Quantitys);
            DiscountAmounts = arguments.getString("DiscountAmounts", DiscountAmounts);
            SubTotalAmounts = arguments.getString("SubTotalAmounts", SubTotalAmounts);

            subTotAmt = arguments.getString("subTotAmt", subTotAmt);
            taxAmt = arguments.getString("taxAmt", taxAmt);
            totAmt = arguments.getString("totAmt", totAmt);
            discountAmt = arguments.getString("discountAmt", discountAmt);

            firstName = arguments.getString("firstName", firstName);
            lastName = arguments.getString("lastName", lastName);
            zipCode = arguments.getString("zipCode", zipCode);
            cardNumber = arguments.getString("cardNumber", cardNumber);
            cardExpDate = arguments.getString("cardExpDate", cardExpDate);
            cardType = arguments.getString("cardType", cardType);
            showWebView = arguments.getString("showWebView", showWebView);

            // Get the Serializable ArrayList from the Bundle
            Serializable listSerializable = arguments.getSerializable("tbl_item_list");

            // Cast it and assign to the field
            if (listSerializable instanceof ArrayList) {
                // Only the ArrayList type is checked; the element type is assumed.
                itemDetailsPurchaseDetailsList = (ArrayList<ItemDetailsPurchaseDetails>) listSerializable;
                Log.e("DEBUG", "Received list size: " + itemDetailsPurchaseDetailsList.size());
            } else {
                Log.e("DEBUG", "item_list is not an ArrayList");
            }

            System.out.println("showWebView: " + showWebView);

        }

        // initViews must run first because getDetails writes into the views it binds.
        initViews();
        getDetails();

        return mView;
    }

    private void initViews() {
        name = (TextView) mView.findViewById(R.id.name_of_user);
        state = (TextView) mView.findViewById(R.id.state);
        city = (TextView) mView.findViewById(R.id.city);
        iv = (ImageView) mView.findViewById(R.id.iv);
        // The avatar drawable is used both when there is no URL and, through error, when loading
        // the URL fails.
        if (purchaserImage1 != null) {
            Picasso.with(mContext).load(purchaserImage1)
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
            Picasso.with(mContext).load(purchaserImage2)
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
        Quantity = (TextView) mView.findViewById(R.id.Quantity);
        Cost = (TextView) mView.findViewById(R.id.Cost);
        DiscountAmount = (TextView) mView.findViewById(R.id.DiscountAmount);

        SubTotalAmount = (TextView) mView.findViewById(R.id.SubTotalAmount);
        subtotal = (TextView) mView.findViewById(R.id.subtotal);
        tax = (TextView) mView.findViewById(R.id.tax_total);
        total = (TextView) mView.findViewById(R.id.total_amt);
        discount = (TextView) mView.findViewById(R.id.discount);

        next = (Button) mView.findViewById(R.id.proceed);

        next.setOnClickListener(this);
        purchase_recyclerview = (RecyclerView) mView.findViewById(R.id.purchase_recyclerview);
        purchase_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter receives the list exactly as it came from the arguments.
        itemDetailsPurchaseDetailsAdapter = new ItemDetailsPurchaseDetailsAdapter(mContext, itemDetailsPurchaseDetailsList);
        purchase_recyclerview.setAdapter(itemDetailsPurchaseDetailsAdapter);

    }

    /**
     * Writes the summary text. Tax and total are parsed as floats and printed with two decimals,
     * so "3.5" becomes "$3.50" and "12.3" becomes "$12.30", while subtotal and discount are
     * printed as received. A null or non-numeric taxAmt or totAmt throws into the catch, and every
     * label after that point keeps its layout text.
     */
    private void getDetails() {
        try {

            // The first and last name labels are joined with a hyphen; a missing part prints as
            // "null".
            name.setText(firstNameLabel + "-" + lastNameLabel);
            state.setText(stateLabel);
            city.setText(cityLabel);
            Id.setText(Ids);
            Description.setText(Descriptions);
            Quantity.setText("Quantity:  " + Quantitys);
            // The "0.00" pattern always prints exactly two fraction digits, for example 7.5
            // becomes 7.50.
            DecimalFormat df = new DecimalFormat("0.00");
            df.setMaximumFractionDigits(2);
            // Only the unit price is checked for null; without it, the Cost label keeps its layout
            // text.
            if (Costs != null) {
                String COst = df.format(Float.parseFloat(Costs));
                Cost.setText("Unit Price:  " + "$" +COst);
            }


            Float tax_value = Float.parseFloat(taxAmt);
            Float total_value = Float.parseFloat(totAmt);
            String Tax_Value = df.format(tax_value);
            String total_Value = df.format(total_value);
            subtotal.setText("$" + subTotAmt);
            tax.setText("$" + Tax_Value);
            total.setText("$" + total_Value);
            discount.setText("$" + discountAmt);

            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds a Bundle with the same string keys that onCreateView reads, so the next screen can
     * read them the same way. It then pops back to an existing back-stack entry named after the
     * fragment's class, or, if none exists and no added fragment has that tag, adds the fragment
     * on top in frame_container so this summary stays underneath.
     */
    public void switchFragment(Fragment fragment) {

        Bundle bundle = new Bundle();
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
        bundle.putString("firstName", firstName);
        bundle.putString("lastName", lastName);
        bundle.putString("zipCode", zipCode);
        bundle.putString("cardExpDate", cardExpDate);
        bundle.putString("cardNumber", cardNumber);
        bundle.putString("showWebView", showWebView);
        bundle.putString("cardType", cardType);

        fragment.setArguments(bundle);
        fragment.setArguments(bundle);
        String backStackName = fragment.getClass().getName();
        // getActivity() is used directly, so the fragment must be attached, which it is when this
        // is reached from a click.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        boolean fragmentPopped = fm.popBackStackImmediate(backStackName, 0);
        boolean fragmentExists = fm.findFragmentByTag(backStackName) != null ? fm.findFragmentByTag(backStackName).isAdded() : false;
        if (!fragmentPopped && !fragmentExists) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.frame_container, fragment, backStackName).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(backStackName).commit();
        }
    }

    @Override
    public void onClick(View view) {
         // Only the proceed button is given this listener in initViews. The image cases load the
         // same URLs again, resized to 200 by 200.
         switch (view.getId()) {
              case R.id.iv:
                  Picasso.with(mContext).load(purchaserImage1)
                          .error(R.drawable.avtar)
                          .resize(200, 200)
                          .into(iv);
                  break;
              case R.id.ImageURL:
                  Picasso.with(mContext).load(purchaserImage2)
                          .error(R.drawable.avtar)
                          .resize(200, 200)
                          .into(ImageURL);
                  break;

              case R.id.proceed:
                  // If the preference has never been set it reads as false, so the flow goes
                  // straight to CardDetailsFragment.
                  boolean signBeforePurchase = PreferenceManager.getDefaultSharedPreferences(getActivity())
                          .getBoolean("IS_SIGN_BEFORE_PAY", false);
                  if (signBeforePurchase) {
                      switchFragment(new ContractsSignatureFragment());
                  } else {
                      switchFragment(new CardDetailsFragment());
                  }
                  break;

          }



    }
}
