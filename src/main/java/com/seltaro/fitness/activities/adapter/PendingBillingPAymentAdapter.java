/*
 * Lists pending billing entries in card_pending_payment rows and opens
 * PendingBillPaymentDetailsFragment for the tapped one. Binding copies the service type, payment
 * frequency, last payment date, days delinquent and amount due from the model. Tapping the row or
 * its make_payment view calls switchFragmentMain with the holder's current position. That method
 * passes the entry's tracking number, total amount and amount due as arguments and adds the
 * fragment to the activity's frame_container.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.fragments.PendingBillPaymentDetailsFragment;
import com.seltaro.fitness.model.PendingBillingModel;

import java.util.List;

public class PendingBillingPAymentAdapter extends RecyclerView.Adapter<PendingBillingPAymentAdapter.ViewHolder> {

    private List<PendingBillingModel> mList;
    private Context mContext;
    private FragmentActivity mFragment;

    public PendingBillingPAymentAdapter(Context mContext, FragmentActivity mFragment, List<PendingBillingModel> mList) {

        this.mContext = mContext;
        this.mFragment = mFragment;
        this.mList = mList;
    }


    @NonNull
    @Override
    public PendingBillingPAymentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_pending_payment, parent, false);
        return new PendingBillingPAymentAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PendingBillingPAymentAdapter.ViewHolder holder, int position) {
        // Any exception is printed and swallowed, so one bad entry does not stop the list from
        // rendering; fields after the failing one keep the recycled holder's old text.
        try {
           holder. service_type.setText(mList.get(position).getServiceType());
            holder.payment_frequency.setText(mList.get(position).getPaymentFrequency());
            holder.last_payment_due.setText(mList.get(position).getPaymentDate());
            holder.days_delinquesnt.setText(mList.get(position).getDaysDelinquent());
            holder.amount_due.setText("$"+mList.get(position).getAmountDue());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView service_type, payment_frequency, last_payment_due, days_delinquesnt, amount_due,make_payment;


        public ViewHolder(View itemView) {
            super(itemView);
            service_type = itemView.findViewById(R.id.service_type);
            payment_frequency = itemView.findViewById(R.id.payment_frequency);
            last_payment_due = itemView.findViewById(R.id.last_payment_due);
            days_delinquesnt = itemView.findViewById(R.id.days_delinquesnt);
            amount_due=itemView.findViewById(R.id.amount_due);
            make_payment=itemView.findViewById(R.id.make_payment);
            // getAdapterPosition is read at click time because a holder is reused for other
            // positions as rows scroll.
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

    // Shows the fragment, reusing an instance already on the back stack if there is one
    private void switchFragmentMain(Fragment fragment, int pos, boolean isAnimate) {
        // NO_POSITION comes back when the row was removed or the data changed before the next
        // layout; returning early avoids indexing the list with -1.
        if (pos == RecyclerView.NO_POSITION) return;
        Bundle args = new Bundle();
        args.putString("trackingnumber", mList.get(pos).getTrackingNumber());
        args.putString("totalamount", mList.get(pos).getTotalAmount());
        args.putString("amount_due", mList.get(pos).getAmountDue());
        args.putString("servicemethod", "0");
        fragment.setArguments(args);
        String backStateName = fragment.getClass().getName();
        FragmentManager manager = mFragment.getSupportFragmentManager();
        // Pops back to the entry named after the fragment class and keeps that entry on top. If
        // this succeeds, the new fragment and its arguments are dropped, and the earlier instance
        // keeps the arguments it was opened with.
        boolean fragmentPopped = manager
                .popBackStackImmediate(backStateName, 0);
        boolean fragmentExists = manager.findFragmentByTag(backStateName) == null ? false
                : manager.findFragmentByTag(backStateName).isAdded();
        // A new fragment is added only when nothing was popped and no added fragment carries the
        // class-name tag.
        if (!fragmentPopped && !fragmentExists) {
            FragmentTransaction transaction = manager.beginTransaction();
            if (isAnimate) {
                // The four animations are enter, exit, pop-enter and pop-exit, in that order, so
                // going back slides the other way.
                transaction.setCustomAnimations(R.anim.slide_in_from_right,
                        R.anim.slide_out_to_left, R.anim.slide_in_from_left,
                        R.anim.slide_out_to_right);

            }
            // add, not replace, keeps the current fragment underneath; the tag and back stack name
            // are both the class name, so the lookups above find this instance later.
            transaction.add(R.id.frame_container, fragment, backStateName).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(backStateName).commit();

        }
    }

}
