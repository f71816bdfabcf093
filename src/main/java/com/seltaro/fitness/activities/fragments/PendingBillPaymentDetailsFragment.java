/*
 * Shows the amount due on one pending bill and, when save_amount is tapped, sends the bill's
 * values on to PendingWholeDetailsFragment. Tracking number, total, amount due and service method
 * come from the argument bundle. The amount due is shown both with a "$" and as plain text in
 * payment_amount. On tap the payment_amount text is captured and checked for being blank, then
 * bundled with the other values for the next fragment.
 */
package com.seltaro.fitness.activities.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seltaro.fitness.R;
import com.seltaro.fitness.https.utils.Utils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class PendingBillPaymentDetailsFragment extends Fragment implements View.OnClickListener {

	private View mView;

	private TextView open_balnace, save_amount;
	private TextView payment_amount;

	private Context mContext;

	private SmoothProgressBar mPocketBar;

	private String amount_due,openbalnace, id,paymentamount, totalamount,servicemethod;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mView = inflater.inflate(R.layout.pendingbill_payment_details, container, false);

		Bundle args = getArguments();

		if (args != null) {

			// The value under the key "trackingnumber" goes into id; each default is the field's
			// current value, so a missing key leaves it unchanged.
			id = args.getString("trackingnumber", id);
			totalamount = args.getString("totalamount", totalamount);
			amount_due = args.getString("amount_due", amount_due);
			servicemethod = args.getString("servicemethod", servicemethod);

		}
		initViews();

		return mView;
	}

	private void initViews() {

		open_balnace = (TextView) mView.findViewById(R.id.open_balnace);
		payment_amount = (TextView) mView.findViewById(R.id.payment_amount);
		save_amount  = (TextView) mView.findViewById(R.id.save_amount);
		save_amount.setOnClickListener(this);

		// "25.00" shows as "$25.00" in the balance and "25.00" in the payment field.
		open_balnace.setText("$"+amount_due);
		payment_amount.setText(amount_due);
	}

	/**
	 * Must run before switchFragment so the "payment_amount" key gets the field's current text;
	 * onClick calls it first.
	 */
	private void getDetails() {
		paymentamount = (String) payment_amount.getText().toString();
	}

	/**
	 * Packs the five values into a fresh bundle; four reuse the keys this fragment reads, and
	 * "payment_amount" adds the captured text.
	 */
	public void switchFragment(Fragment fragment) {

		Bundle bundle = new Bundle();
		//Add your data to bundle
		bundle.putString("trackingnumber", id);
		bundle.putString("totalamount", totalamount);
		bundle.putString("payment_amount", paymentamount);
		bundle.putString("amount_due", amount_due);
		bundle.putString("servicemethod", servicemethod);

		fragment.setArguments(bundle);

		String backStateName = fragment.getClass().getName();
		FragmentManager manager = getActivity().getSupportFragmentManager();
		// Pops back to an existing entry for the target class; a new one is added only when
		// nothing was popped and no fragment with that tag is added.
		boolean fragmentPopped = manager.popBackStackImmediate(backStateName,	0);
		boolean fragmentExist = manager.findFragmentByTag(backStateName) != null ? (manager.findFragmentByTag(backStateName).isAdded() ? true: false): false;
		if (!fragmentPopped && !fragmentExist) {
			// fragment not in back stack, create new
			FragmentTransaction ft = manager.beginTransaction().add(R.id.frame_container, fragment,	backStateName).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			ft.addToBackStack(backStateName).commit();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.save_amount:

			getDetails();
			// The trimmed length is checked, so a blank or spaces-only amount raises the alert and
			// the screen stays open.
			if (payment_amount.getText().toString().trim().length() == 0) {
				Utils.getAlertDialog(mContext, "Please enter a Amount.", new Handler()).show();
			} else {
				switchFragment(new PendingWholeDetailsFragment());
			}

			break;

		}
	}
}
