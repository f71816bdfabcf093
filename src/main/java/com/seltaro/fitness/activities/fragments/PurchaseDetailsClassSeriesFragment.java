/*
 * Review screen for a class-series purchase: it shows purchaser, item, totals and card values
 * received as arguments, and lists the purchased items from "tbl_item_list" in a RecyclerView.
 * onCreateView reads the arguments, then initViews binds views and starts the image loads, then
 * getDetails fills the text with amounts formatted as dollars. All values are kept as strings;
 * only getDetails parses amounts into local floats for display. The proceed button passes the raw
 * strings on to CardDetailsFragmentClassSeries.
 */
package com.seltaro.fitness.activities.fragments;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.adapter.ItemDetailsRegisterClassSeriesAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.model.ItemDetailsRegisterClassSeries;
import com.squareup.picasso.Picasso;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class PurchaseDetailsClassSeriesFragment extends Fragment implements View.OnClickListener {
    private Context mContext;
    private View mView;
    private TextView Quantity, DiscountAmount, SubTotalAmount, subtotal, tax, total, discount, Id, Description, Cost, name, state, city;
    private ImageView iv, ImageURL;
    /**
     * Argument values stay as strings in these fields. They remain null when the fragment has no
     * arguments or a key is absent.
     */
    private String id, firstNameLabel, lastNameLabel, cityLabel, addressLabel, zipCode, zipCode1, stateLabel, purchaserImage, purchaserImage1, purchaserImage2,
            ImageURLs, Ids, Descriptions, Quantitys, Costs, DiscountAmounts, SubTotalAmounts, subTotAmt, taxAmt, totAmt, discountAmt, firstName, lastName,
            cardType, cardNumber, cardExpDate;
    private Button next;
    private SmoothProgressBar mPocketBar;

    RecyclerView recycler_items;
ItemDetailsRegisterClassSeriesAdapter itemDetailsPurchaseDetailsAdapter;
    private String ItemNumber;


    private ArrayList<ItemDetailsRegisterClassSeries> itemDetailsRegisterClassSeries;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        mContext = getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.purchse_details_class_series_fragment, container, false);

        final Bundle bundle = this.getArguments();

        if (bundle != null) {

            // Each default is the field's current value, which is null on first creation, so a
            // missing key leaves the field null.
            id = bundle.getString("id", id);
            firstNameLabel = bundle.getString("firstNameLabel", firstNameLabel);
            lastNameLabel = bundle.getString("lastNameLabel", lastNameLabel);
            cityLabel = bundle.getString("cityLabel", cityLabel);
            addressLabel = bundle.getString("addressLabel", addressLabel);
            stateLabel = bundle.getString("stateLabel", stateLabel);
            // "zipCodeLabel" goes into zipCode, while "zipCode" goes into zipCode1; only zipCode1
            // is displayed and forwarded.
            zipCode = bundle.getString("zipCodeLabel", zipCode);
            zipCode1 = bundle.getString("zipCode", zipCode1);
            purchaserImage = bundle.getString("purchaserImage", purchaserImage);
            Costs = bundle.getString("Cost", Costs);
            ImageURLs = bundle.getString("ImageURL", ImageURLs);
            // Full image URLs are built by prefixing Constants.COMMON_URL to the paths received in
            // the arguments.
            purchaserImage1 = Constants.COMMON_URL + purchaserImage;
            purchaserImage2 = Constants.COMMON_URL + ImageURLs;
            Ids = bundle.getString("Id", Ids);
            Descriptions = bundle.getString("Description", Descriptions);
            Quantitys = bundle.getString("Quantity", Quantitys);
            DiscountAmounts = bundle.getString("DiscountAmount", DiscountAmounts);
            SubTotalAmounts = bundle.getString("SubTotalAmount", SubTotalAmounts);
            subTotAmt = bundle.getString("subTotAmt", subTotAmt);
            taxAmt = bundle.getString("taxAmt", taxAmt);
            totAmt = bundle.getString("totAmt", totAmt);
            discountAmt = bundle.getString("discountAmt", discountAmt);
            firstName = bundle.getString("firstName", firstName);
            lastName = bundle.getString("lastName", lastName);
            // "NODATA" in any letter case becomes an empty string, so no placeholder zip appears
            // in the address line.
            if (bundle.getString("zipCode", zipCode1).equalsIgnoreCase("NODATA")){
                zipCode1 = "";
            }else {
                zipCode1 = bundle.getString("zipCode", zipCode1);
            }

            cardType = bundle.getString("cardType", cardType);
            cardNumber = bundle.getString("cardNumber", cardNumber);
            cardExpDate = bundle.getString("cardExpDate", cardExpDate);



            // Retrieve the item list passed from the previous fragment
            Serializable serializable = bundle.getSerializable("tbl_item_list");

            // Check if the Serializable object is an instance of ArrayList
            if (serializable instanceof ArrayList) {
                // Cast to ArrayList
                itemDetailsRegisterClassSeries = (ArrayList<ItemDetailsRegisterClassSeries>) serializable;

                // Debugging log to check the received list size
                Log.e("DEBUG", "Received list size: " + itemDetailsRegisterClassSeries.size());
            } else {
                // If the list is absent or of another type, itemDetailsRegisterClassSeries stays
                // null, and that null is what the adapter receives.
                Log.e("DEBUG", "item_list is not an ArrayList");
            }




        }
        // Runs after argument parsing so the image URLs are already set. initViews must come
        // before getDetails, which writes into the views bound there.
        initViews();
        getDetails();
        return mView;
    }

    private void initViews() {

        name = mView.findViewById(R.id.name_of_user);
        state = mView.findViewById(R.id.state);
        city = mView.findViewById(R.id.city);
        iv = mView.findViewById(R.id.iv);
        // This is null only when there were no arguments; the avatar drawable is shown then.
        if (purchaserImage1 != null) {
            Picasso.with(mContext).load(purchaserImage1).error(R.drawable.avtar).into(iv);
        } else {
            Picasso.with(mContext).load(R.drawable.avtar).error(R.drawable.avtar).into(iv);
        }
        iv.setOnClickListener(this);
        ImageURL = mView.findViewById(R.id.ImageURL);
        if (purchaserImage2 != null) {
            Picasso.with(mContext).load(purchaserImage2).error(R.drawable.avtar).into(ImageURL);
        } else {
            Picasso.with(mContext).load(R.drawable.avtar).error(R.drawable.avtar).into(ImageURL);
        }
        ImageURL.setOnClickListener(this);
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

        recycler_items = mView.findViewById(R.id.recycler_items);
        recycler_items.setLayoutManager(new LinearLayoutManager(mContext));
         // The adapter receives the list exactly as it arrived in the arguments.
         itemDetailsPurchaseDetailsAdapter = new ItemDetailsRegisterClassSeriesAdapter(mContext,itemDetailsRegisterClassSeries);
        recycler_items.setAdapter(itemDetailsPurchaseDetailsAdapter);


    }

    /**
     * Every value is first normalized by safeValue; amounts are parsed as float, with an empty
     * string counting as 0. For example, taxAmt "3.456" shows "$3.46", and "anyType{}" becomes ""
     * and then "$0.00". Non-numeric text throws NumberFormatException, which is caught at the end,
     * so views set before the failure keep their new text and later ones keep the layout text.
     */
    private void getDetails() {
        try {
            // Retrieve and validate values
            String safeFirstNameLabel = safeValue(firstNameLabel);
            String safeLastNameLabel = safeValue(lastNameLabel);
            String safeAddressLabel = safeValue(addressLabel);
            String safeCityLabel = safeValue(cityLabel);
            String safeZipCode1 = safeValue(zipCode1);
            String safeStateLabel = safeValue(stateLabel);
            String safeIds = safeValue(Ids);
            String safeDescriptions = safeValue(Descriptions);
            String safeQuantitys = safeValue(Quantitys);
            String safeCosts = safeValue(Costs);
            String safeDiscountAmounts = safeValue(DiscountAmounts);
            String safeSubTotalAmounts = safeValue(SubTotalAmounts);
            String safeSubTotAmt = safeValue(subTotAmt);
            String safeTaxAmt = safeValue(taxAmt);
            String safeTotAmt = safeValue(totAmt);
            String safeDiscountAmt = safeValue(discountAmt);

            // Set text to TextViews
            name.setText(safeFirstNameLabel + " - " + safeLastNameLabel);
            state.setText(safeAddressLabel + " " + safeCityLabel + " " + safeZipCode1);
            city.setText(safeStateLabel);
            Id.setText(safeIds);
            Description.setText(safeDescriptions);
            Quantity.setText("Quantity: " + " " + safeQuantitys);

            // The pattern always gives exactly two decimals: 7 shows as "7.00".
            DecimalFormat df = new DecimalFormat("0.00");
            df.setMaximumFractionDigits(2);

            // Handle costs formatting
            float Costs = 0.0f;
            // These local floats shadow the String fields of the same name, so the fields keep
            // their raw text for switchFragment.
            if (!safeCosts.isEmpty()) {
                Costs = Float.parseFloat(safeCosts);
                Cost.setText("Unit Price: " + " $" + df.format(Costs));
            } else {
                Cost.setText("Unit Price:  $0.00");
            }

            // Handle amounts
            float DiscountAmounts = safeDiscountAmounts.isEmpty() ? 0.0f : Float.parseFloat(safeDiscountAmounts);
            float SubTotalAmounts = safeSubTotalAmounts.isEmpty() ? 0.0f : Float.parseFloat(safeSubTotalAmounts);
            float subTotAmt = safeSubTotAmt.isEmpty() ? 0.0f : Float.parseFloat(safeSubTotAmt);
            float taxAmt = safeTaxAmt.isEmpty() ? 0.0f : Float.parseFloat(safeTaxAmt);
            float totAmt = safeTotAmt.isEmpty() ? 0.0f : Float.parseFloat(safeTotAmt);
            float discountAmt = safeDiscountAmt.isEmpty() ? 0.0f : Float.parseFloat(safeDiscountAmt);

            DiscountAmount.setText("Discount Total: " + " $" + df.format(DiscountAmounts));
            SubTotalAmount.setText("Item Total: " + " $" + df.format(SubTotalAmounts));
            subtotal.setText("$" + df.format(subTotAmt));
            tax.setText("$" + df.format(taxAmt));
            total.setText("$" + df.format(totAmt));
            discount.setText("$" + df.format(discountAmt));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Helper method to safely get and trim values
    private String safeValue(String value) {
        if (value == null || value.trim().isEmpty() || value.trim().equalsIgnoreCase("anyType{}")) {
            return ""; // Return empty string if value is null or empty
        }
        return value.trim();
    }


    /**
     * Builds a fresh bundle of the raw field values, using the keys the next screen reads. Several
     * keys differ from those read in onCreateView: id is sent as "packageType" and Costs as
     * "Costs". The zip sent is zipCode1, already blanked when it was "NODATA".
     */
    public void switchFragment(Fragment fragment) {

        Bundle bundle = new Bundle();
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
        bundle.putString("zipCode", zipCode1);
        bundle.putString("cardType", cardType);
        bundle.putString("cardNumber", cardNumber);
        bundle.putString("cardExpDate", cardExpDate);


        fragment.setArguments(bundle);
        fragment.setArguments(bundle);

        String tag_fragment = fragment.getClass().getName();

        // Needs the fragment to be attached, since it dereferences getActivity() directly.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Back-stack reuse works as in the other fragments: pop to an entry tagged with the class
        // name, and only create a new fragment when none was popped and none is added.
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(tag_fragment, 0);

        boolean isAdded = false;
        if (fragmentManager.findFragmentByTag(tag_fragment) != null) {
            isAdded = fragmentManager.findFragmentByTag(tag_fragment).isAdded();

        }

        if (!fragmentPopped && !isAdded) {
            // Uses add rather than replace, so this fragment stays in the container beneath the
            // new one.
            fragmentManager.beginTransaction()
                    .add(R.id.frame_container, fragment, tag_fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(tag_fragment)
                    .commit();


        }

    }


    @Override
    public void onClick(View v) {
        // Tapping an image reloads the same URL resized to 200 by 200 pixels; proceed opens the
        // card details screen.
        int viewId = v.getId();
        if (viewId == R.id.iv) {
            Picasso.with(mContext).load(purchaserImage1).error(R.drawable.avtar).resize(200, 200).into(iv);
        } else if (viewId == R.id.ImageURL) {
            Picasso.with(mContext).load(purchaserImage2).error(R.drawable.avtar).resize(200, 200).into(ImageURL);
        } else if (viewId == R.id.proceed) {
            switchFragment(new CardDetailsFragmentClassSeries());
        }

    }
}
