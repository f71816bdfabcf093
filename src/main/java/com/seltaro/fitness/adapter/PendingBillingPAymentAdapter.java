/*
 * Shows each pending billing entry from a list as a card and opens a details fragment for that
 * entry when the card or its make_payment view is tapped. The constructor keeps the caller's list
 * and activity by reference, so row count and contents follow that list at bind time. A tap reads
 * the holder's current adapter position and builds an argument bundle from that entry.
 * switchFragmentMain then either returns to a details screen already on the back stack or adds a
 * new one to the activity's frame_container.
 */
package com.seltaro.fitness.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.fragments.PendingBillPaymentDetailsFragment;
import com.seltaro.fitness.model.PendingBillingModel;

import java.util.List;

public class PendingBillingPAymentAdapter extends RecyclerView.Adapter<PendingBillingPAymentAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Holds the activity whose support fragment manager switchFragmentMain uses to show the
     * details screen.
     */
    private FragmentActivity mFragment;
    private List<PendingBillingModel> mList;

    public PendingBillingPAymentAdapter(Context mContext, FragmentActivity mFragment, List<PendingBillingModel> mList) {
        this.mContext = mContext;
        this.mFragment = mFragment;
        this.mList = mList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView service_type, payment_frequency, last_payment_due, days_delinquesnt, amount_due, make_payment;

        public ViewHolder(final View itemView) {
            super(itemView);
            service_type = (TextView) itemView.findViewById(R.id.service_type);
            payment_frequency = (TextView) itemView.findViewById(R.id.payment_frequency);
            last_payment_due = (TextView) itemView.findViewById(R.id.last_payment_due);
            days_delinquesnt = (TextView) itemView.findViewById(R.id.days_delinquesnt);
            amount_due = (TextView) itemView.findViewById(R.id.amount_due);
            make_payment = (TextView) itemView.findViewById(R.id.make_payment);

            // The card and make_payment lead to the same action. getAdapterPosition is read inside
            // onClick rather than at bind, so it gives the row's position at the moment of the
            // tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchFragmentMain(new PendingBillPaymentDetailsFragment(), getAdapterPosition(), true);
                }
            });
            make_payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchFragmentMain(new PendingBillPaymentDetailsFragment(), getAdapterPosition(), true);

                }
            });
        }
    }

    @Override
    public PendingBillingPAymentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_pending_payment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // An exception here is printed and swallowed. Views set before the failure show the new
        // entry, and the rest keep whatever the recycled card showed last.
        try {
            holder.service_type.setText(mList.get(position).getServiceType());
            holder.payment_frequency.setText(mList.get(position).getPaymentFrequency());
            holder.last_payment_due.setText(mList.get(position).getPaymentDate());
            holder.days_delinquesnt.setText(mList.get(position).getDaysDelinquent());
            // Puts a dollar sign before the stored value, so 42.50 is shown as $42.50. The bundle
            // built in switchFragmentMain passes the same value without the sign.
            holder.amount_due.setText("$" + mList.get(position).getAmountDue());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void switchFragmentMain(Fragment mTarget, int position, boolean transactional) {
        Bundle args = new Bundle();

        // These keys are set on the fragment's arguments before it is attached. servicemethod is
        // the constant string 0 for every entry.
        args.putString("trackingnumber", mList.get(position).getTrackingNumber());
        args.putString("totalamount", mList.get(position).getTotalAmount());
        args.putString("amount_due", mList.get(position).getAmountDue());
        args.putString("servicemethod", "0");
        mTarget.setArguments(args);
        // The class name serves as both the fragment tag and the back stack entry name, so every
        // details fragment opened here shares one identity.
        String mTag = mTarget.getClass().getName();

        FragmentManager mFragmentManager = mFragment.getSupportFragmentManager();

        FragmentTransaction mFragmentTransaction;

        // With flag 0 this pops entries above the one named mTag but keeps that entry. It returns
        // true only if something was removed, and in that case the existing details screen is
        // shown and the fragment built above is not used.
        boolean isFragmentPopped = mFragmentManager.popBackStackImmediate(mTag, 0);

        // This covers the case where the details fragment is already on top, so nothing was
        // popped. The new fragment is added only when neither check finds one.
        boolean isFragmentInStack = mFragmentManager.findFragmentByTag(mTag) == null ? false : mFragmentManager.findFragmentByTag(mTag).isAdded();
        if (!isFragmentPopped && !isFragmentInStack) {
            mFragmentTransaction = mFragmentManager.beginTransaction();
            // The four animations are enter, exit, pop-enter and pop-exit, so going back slides
            // the screens the opposite way.
            if (transactional) {
                mFragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            }
            // add keeps the current fragment in frame_container underneath. addToBackStack with
            // the tag lets the back button, and the pop above, find this entry later.
            mFragmentTransaction.add(R.id.frame_container, mTarget, mTag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(mTag).commit();
        }
    }
}
