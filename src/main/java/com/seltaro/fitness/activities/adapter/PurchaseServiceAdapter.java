/*
 * Lists purchasable packages in card_view_purchase_services rows. A tap either shows an
 * in-person-only notice or opens PurchaseDetailsFragment for the package. Binding puts the display
 * id and price on one line and fills in the description, package length and session count. The
 * row's click listener reads the tapped model's read-only flag through getAdapterPosition. When it
 * opens the details, it calls switchFragmentMain, which passes only the package id as an argument
 * and adds the fragment to the activity's frame_container through its support FragmentManager.
 */
package com.seltaro.fitness.activities.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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
import com.seltaro.fitness.activities.Utils;
import com.seltaro.fitness.activities.fragments.PurchaseDetailsFragment;
import com.seltaro.fitness.model.PurchaseModel;

import java.util.List;

public class PurchaseServiceAdapter extends RecyclerView.Adapter<PurchaseServiceAdapter.ViewHolder> {

    private List<PurchaseModel> mList;
    private Context mContext;
    private FragmentActivity mFragment;
    private ProgressDialog dialog;

    public PurchaseServiceAdapter(Context mContext, FragmentActivity mFragment, List<PurchaseModel> mList) {
        this.mContext = mContext;
        this.mFragment = mFragment;
        this.mList = mList;

    }

    @NonNull
    @Override
    public PurchaseServiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_purchase_services, parent, false);
        return new PurchaseServiceAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PurchaseServiceAdapter.ViewHolder holder, int position) {
        // Exceptions are printed and swallowed so a bad entry does not crash the list; views after
        // the failing call keep the recycled holder's text.
        try {
            // The id and price are separated by two spaces, e.g. id display "Gold" and price "$99"
            // give "Gold  $99".
            holder.display_name.setText(mList.get(position).getIdDisplay() +
                    "  " +
                    mList.get(position).getPackagePriceDisplay());

            holder.membership.setText(mList.get(position).getDescription());

            holder.package_length.setText(
                    mList.get(position)
                            .getPackageLengthDisplay());

            holder.session.setText(
                    mList.get(position)
                            .getSessionCountDisplay());

            System.out.println();


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView display_name, membership, session, package_length;

        public ViewHolder(View itemView) {
            super(itemView);
            display_name = itemView.findViewById(R.id.display_name);
            membership = itemView.findViewById(R.id.membership_type);
            session = itemView.findViewById(R.id.session);
            package_length = itemView.findViewById(R.id.package_length);


            // Read-only flag "0" means the package can only be bought in person
            itemView.setOnClickListener(view -> {
                // The flag is compared case-insensitively as text; "1" and every other value both
                // open the details, so only "0" blocks the purchase here.
                if (mList.get(getAdapterPosition())
                        .getIsReadOnly()
                        .equalsIgnoreCase("0"))
                    Utils.getAlertDialog(mContext,
                            "This packages is ONLY available for purchase in person. Please contact a sales representative for more information",
                            new Handler()).show();
                else if (mList.get(getAdapterPosition())
                        .getIsReadOnly()
                        .equalsIgnoreCase("1"))
                    switchFragmentMain(new PurchaseDetailsFragment(), getAdapterPosition(), true);
                else {
                    switchFragmentMain(new PurchaseDetailsFragment(), getAdapterPosition(), true);

                }
            });


        }
    }

    // Shows the fragment, reusing an instance already on the back stack if there is one
    private void switchFragmentMain(Fragment fragment, int pos, boolean isAnimate) {
        Bundle args = new Bundle();
        args.putString("id", mList.get(pos).getId());
        fragment.setArguments(args);
        String backStateName = fragment.getClass().getName();
        FragmentManager manager = mFragment.getSupportFragmentManager();
        // If an entry with the class name exists, it is popped back to and kept. The fragment
        // built here is then dropped along with its id argument, so the earlier instance keeps the
        // id it was opened with.
        boolean fragmentPopped = manager
                .popBackStackImmediate(backStateName, 0);
        boolean fragmentExists = manager.findFragmentByTag(backStateName) == null ? false
                : manager.findFragmentByTag(backStateName).isAdded();
        // A new fragment is added only when nothing was popped and no added fragment has the tag;
        // add keeps the list fragment underneath, and the four animations are enter, exit,
        // pop-enter and pop-exit.
        if (!fragmentPopped && !fragmentExists) {
            FragmentTransaction transaction = manager.beginTransaction();
            if (isAnimate) {
                transaction.setCustomAnimations(R.anim.slide_in_from_right,
                        R.anim.slide_out_to_left, R.anim.slide_in_from_left,
                        R.anim.slide_out_to_right);
            }
            transaction.add(R.id.frame_container, fragment, backStateName).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(backStateName).commit();
        }

    }

}
