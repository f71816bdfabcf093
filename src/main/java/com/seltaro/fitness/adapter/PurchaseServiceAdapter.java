/*
 * Lists purchasable service packages as cards and routes a tap on a card by that entry's read-only
 * flag. A flag of 0 shows an alert saying the package can only be bought in person. Any other
 * value opens a purchase details fragment that carries the entry's id. switchFragmentMain returns
 * to a details screen already on the back stack if it finds one, and otherwise adds a new one to
 * the host activity's frame_container.
 */
package com.seltaro.fitness.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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
import com.seltaro.fitness.activities.Utils;
import com.seltaro.fitness.fragments.PurchaseDetailsFragment;
import com.seltaro.fitness.model.PurchaseModel;

import java.util.List;

public class PurchaseServiceAdapter extends RecyclerView.Adapter<PurchaseServiceAdapter.ViewHolder> {

    private Context mContext;
    private FragmentActivity mFragment;
    private List<PurchaseModel> mList;
    private ProgressDialog dialog;

    public PurchaseServiceAdapter(Context mContext, FragmentActivity mFragment, List<PurchaseModel> mList) {
        this.mContext = mContext;
        this.mFragment = mFragment;
        this.mList = mList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView display_name, membership, session, package_length;

        public ViewHolder(final View itemView) {
            super(itemView);
            display_name = (TextView) itemView.findViewById(R.id.display_name);
            membership = (TextView) itemView.findViewById(R.id.membership_type);
            session = (TextView) itemView.findViewById(R.id.session);
            package_length = (TextView) itemView.findViewById(R.id.package_length);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is compared as text, ignoring case. The 1 branch and the final
                    // branch call the same thing, so only the text 0 stops navigation.
                    if (mList.get(getAdapterPosition()).getIsReadOnly().equalsIgnoreCase("0")) {
                        // Click callbacks run on the main thread, so this Handler is created there
                        // before being passed to Utils.getAlertDialog with the message.
                        Utils.getAlertDialog(mContext, "This packages is ONLY available for purchase in person. Please contact a sales representative for more information", new Handler()).show();
                    } else if (mList.get(getAdapterPosition()).getIsReadOnly().equalsIgnoreCase("1")) {
                        switchFragmentMain(new PurchaseDetailsFragment(), getAdapterPosition(), true);

                    } else {
                        switchFragmentMain(new PurchaseDetailsFragment(), getAdapterPosition(), true);
                    }
                }
            });


        }
    }

    @Override
    public PurchaseServiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_purchase_services, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // An exception while filling a row is printed and swallowed. Views not yet set keep the
        // text the recycled card showed last.
        try {
            // The id display and price display are joined by two spaces, so P1 and 100 appear as
            // P1  100.
            holder.display_name.setText(mList.get(position).getIdDisplay() + "  " + mList.get(position).getPackagePriceDisplay());
            holder.membership.setText(mList.get(position).getDescription());
            holder.package_length.setText(mList.get(position).getPackageLengthDisplay());
            holder.session.setText(mList.get(position).getSessionCountDisplay());

            System.out.println();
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
        // Only the entry's id is placed in the arguments, under the key id.
        args.putString("id", mList.get(position).getId());
        mTarget.setArguments(args);
        // The class name is used as both the tag and the back stack name, so all purchase detail
        // screens opened here share one identity.
        String mTag = mTarget.getClass().getName();

        FragmentManager mFragmentManager = mFragment.getSupportFragmentManager();

        FragmentTransaction mFragmentTransaction;

        // With flag 0 this pops back to the named entry but keeps it, and returns true only if
        // entries were removed. In that case the earlier detail screen stays and the fragment
        // built above is not used.
        boolean isFragmentPopped = mFragmentManager.popBackStackImmediate(mTag, 0);

        // This catches a details fragment already on top, which the pop leaves in place and
        // reports as false.
        boolean isFragmentInStack = mFragmentManager.findFragmentByTag(mTag) == null ? false : mFragmentManager.findFragmentByTag(mTag).isAdded();
        if (!isFragmentPopped && !isFragmentInStack) {
            mFragmentTransaction = mFragmentManager.beginTransaction();
            if (transactional) {
                mFragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            }
            // The new fragment is layered over the current one in frame_container. Its back stack
            // entry uses the same tag, so a later tap or the back button can find it.
            mFragmentTransaction.add(R.id.frame_container, mTarget, mTag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .addToBackStack(mTag).commit();
        }
    }

}
