/*
 * Shows the receipt for a finished purchase: buyer name and place, two images, the item list, and
 * the money totals. onCreateView reads every value from the argument bundle into string fields,
 * then calls initViews to look up views and start the image loads, then getDetails to write the
 * text and the item list. Arguments must be read first because initViews builds its image URLs
 * from them. The Continue button and the back arrow both lead to HomeFragmentNew through
 * switchFragment, which reuses a back-stack entry when one exists.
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
import com.seltaro.fitness.activities.adapter.ItemDetailsPurchaseDetailsAdapter;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.model.ItemDetailsPurchaseDetails;
import com.squareup.picasso.Picasso;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentWholeDetailsServiceWeOfferFragment extends Fragment implements View.OnClickListener {

	/**
	 * Root view inflated in onCreateView; initViews and getDetails find every child view through
	 * it, so both must run after inflation.
	 */
	private View mView;
	private TextView subtotal, name, discount, payment_method, transaction_id, transaction_date, total, transaction_total, city, state, tax, payment_success;
	private Context mContext;
	private ArrayList<ItemDetailsPurchaseDetails> itemDetailsPurchaseDetails;
	private ImageView iv, ImageURL;
	private TextView Id, Description, Quantity, Cost, DiscountAmount, SubTotalAmount;

	private Button btnContinue;

	FrameLayout frame_main;
	RecyclerView transaction_recycler;
	ItemDetailsPurchaseDetailsAdapter itemDetailsPurchaseDetailsAdapter;
	ImageView backArrow;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The hosting activity serves as the context for Picasso and the item adapter.
		mContext = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		mView = inflater.inflate(R.layout.payment_whole_details, container, false);
		Bundle args = getArguments();

		if (args != null) {
			// Each lookup passes the field's current value as the default, so a missing key leaves
			// the field as it was, which is null on first creation.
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
			// Both image URLs get the Constants.COMMON_URL prefix. Java concatenation turns a null
			// suffix into the text "null", so these URLs are non-null whenever arguments exist.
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


			// Assuming item_list is passed as Serializable object
			Serializable extras = args.getSerializable("item_list1");

			// The instanceof test guards the unchecked cast. A missing key gives null, which fails
			// the test, so the list stays null and only a log line is written.
			if (extras instanceof ArrayList) {
				itemDetailsPurchaseDetails = (ArrayList<ItemDetailsPurchaseDetails>) extras;
				Log.e("DEBUG1", "Received list size: " + itemDetailsPurchaseDetails.size());
			} else {
				Log.e("DEBUG1", "item_list is not an ArrayList");
			}

			// Logs 0 when no list arrived.
			Log.e("PaymentDetails1","Received list size: " + (itemDetailsPurchaseDetails != null ? itemDetailsPurchaseDetails.size() : 0));

			Log.e("CardDetailsFragment1", "totAmt: " + totAmt);
		}

		// initViews must come before getDetails, which writes into the views initViews looks up.
		initViews();
		getDetails();
		return mView;
	}

	/**
	 * Declared below their first use, which Java allows for fields; all are filled only from the
	 * argument bundle.
	 */
	private String firstNameLabel, lastNameLabel, cityLabel, stateLabel, total_transaction, id, transactionid, transactiondate,method_payment, couponcode, purchaserImage,purchaserImage1,purchaserImage2,Costs,ImageURLs,Ids,Descriptions,Quantitys,DiscountAmounts,SubTotalAmounts,
			subTotAmt, taxAmt, totAmt, discountAmt;

	private SmoothProgressBar mPocketBar;

	/**
	 * Looks up the views, starts both image loads, wires the two navigation listeners and gives
	 * the recycler its layout manager.
	 */
	private void initViews() {
		name = (TextView) mView.findViewById(R.id.name_of_user);
		payment_success = (TextView) mView.findViewById(R.id.payment_success);

		state = (TextView) mView.findViewById(R.id.state);
		city = (TextView) mView.findViewById(R.id.city);
		iv = (ImageView) mView.findViewById(R.id.iv);
		// With no arguments the URL stays null and the bundled avatar is shown; error() also falls
		// back to the avatar when a download fails.
		if (purchaserImage1 != null) {
			Picasso.with(mContext).load(purchaserImage1)
					.error(R.drawable.avtar).into(iv);

		}

		else {
			Picasso.with(mContext).load(R.drawable.avtar)
					.error(R.drawable.avtar).into(iv);

		}

		ImageURL = (ImageView) mView.findViewById(R.id.ImageURL);

		if (purchaserImage2 != null) {
			Picasso.with(mContext).load(purchaserImage2)
					.error(R.drawable.avtar).into(ImageURL);

		}

		else {
			Picasso.with(mContext).load(R.drawable.avtar)
					.error(R.drawable.avtar).into(ImageURL);

		}

		Id = (TextView) mView.findViewById(R.id.Id);
		Description = (TextView)mView.findViewById(R.id.Description);

		frame_main = (FrameLayout) mView.findViewById(R.id.frame_main);
		backArrow = (ImageView) mView.findViewById(R.id.back);
		btnContinue  = (Button) mView.findViewById(R.id.btnContinue);
		// Continue uses the viewOnClickListener field and the back arrow uses this fragment's
		// onClick; both end in switchFragment(new HomeFragmentNew()).
		btnContinue.setOnClickListener(viewOnClickListener);
		backArrow.setOnClickListener(this);

		Quantity = (TextView) mView.findViewById(R.id.Quantity);
		Cost = (TextView) mView.findViewById(R.id.Cost);

		DiscountAmount = (TextView)mView.findViewById(R.id.DiscountAmount);
		SubTotalAmount = (TextView)mView.findViewById(R.id.SubTotalAmount);

		subtotal = (TextView) mView.findViewById(R.id.subtotal);
		tax = (TextView) mView.findViewById(R.id.tax_total);
		total = (TextView) mView.findViewById(R.id.total_amt);
		discount = (TextView) mView.findViewById(R.id.discount);
		transaction_id = (TextView) mView.findViewById(R.id.transaction_id);
		transaction_date = (TextView) mView.findViewById(R.id.transaction_date);
		payment_method = (TextView) mView.findViewById(R.id.payment_methood);
		transaction_total = (TextView) mView.findViewById(R.id.total);

		transaction_recycler = (RecyclerView) mView.findViewById(R.id.transaction_recycler);
		// A LinearLayoutManager gives one vertical column of item rows.
		transaction_recycler.setLayoutManager(new LinearLayoutManager(mContext));
		transaction_recycler.setAdapter(itemDetailsPurchaseDetailsAdapter);

	}



	/**
	 * Copies the argument fields into the views. setText(null) shows nothing, but a null inside a
	 * concatenation shows as "null", for example "$" + null.
	 */
	private void getDetails() {

		name.setText(firstNameLabel + " " + lastNameLabel);

		state.setText(stateLabel);
		city.setText(cityLabel);

		// An adapter is built only for a non-empty list; otherwise the recycler keeps the adapter
		// set in initViews.
		if (itemDetailsPurchaseDetails != null && !itemDetailsPurchaseDetails.isEmpty()) {
			ItemDetailsPurchaseDetailsAdapter adapter = new ItemDetailsPurchaseDetailsAdapter(mContext, itemDetailsPurchaseDetails);
			transaction_recycler.setAdapter(adapter);
		} else {
			Log.e("PaymentDetails1", "Item list is empty or null");
		}

		subtotal.setText("$" + subTotAmt);
		try {
			// Rounds to two decimals in the default locale: "7.5" becomes "$7.50" and "3.14159"
			// becomes "$3.14". A null taxAmt makes parseDouble throw NullPointerException and text
			// such as "abc" throws NumberFormatException; both show "0.00" with no "$".
			String formattedTax = String.format("%.2f", Double.parseDouble(taxAmt));
			tax.setText("$" + formattedTax);
		} catch (NumberFormatException | NullPointerException e) {
			tax.setText("0.00");
		}
		// The total and the transaction total both show total_transaction; totAmt is read from the
		// arguments but not shown here.
		total.setText(total_transaction);
		discount.setText(discountAmt);
		transaction_id.setText(transactionid);
		transaction_date.setText(transactiondate);
		transaction_total.setText(total_transaction);
		payment_method.setText(method_payment);
	}

	/**
	 * Gives 0 for null, blank, the SOAP placeholder "anyType{}" or unparsable text; "12.5" gives
	 * 12.5f and "abc" gives 0.0f.
	 */
	private float safeParseFloat(String value) {
		try {
			return (value != null && !value.trim().isEmpty() && !value.equalsIgnoreCase("anyType{}"))
					? Float.parseFloat(value)
					: 0.0f;
		} catch (NumberFormatException e) {
			return 0.0f;
		}
	}

	/**
	 * popBackStackImmediate with flags 0 pops every entry above the newest one named after the
	 * fragment's class and returns true if it popped anything. A new instance is added only when
	 * nothing was popped and no added fragment has that class-name tag.
	 */
	public void switchFragment(HomeFragmentNew fragment) {
		String backStateName = fragment.getClass().getName();
		FragmentManager manager = getActivity().getSupportFragmentManager();
		boolean fragmentPopped = manager.popBackStackImmediate(backStateName,	0);
		// True only when a fragment with the tag exists and is currently added.
		boolean fragmentExist = manager.findFragmentByTag(backStateName) != null ? (manager.findFragmentByTag(backStateName).isAdded() ? true: false): false;
		if (!fragmentPopped && !fragmentExist) {
			// fragment not in back stack, create new
			FragmentTransaction ft = manager.beginTransaction()
					.add(R.id.frame_container, fragment,backStateName).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			// The back-stack entry name matches the tag, so a later popBackStackImmediate with
			// that name can find it.
			ft.addToBackStack(backStateName).commit();
		}
	}

	View.OnClickListener viewOnClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			switchFragment(new HomeFragmentNew());
		}
	};

	@Override
	public void onClick(View v) {
		// Chooses by view id: the two image ids reload their image resized to 200×200 pixels, and
		// back goes home.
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
		}
	}
}
