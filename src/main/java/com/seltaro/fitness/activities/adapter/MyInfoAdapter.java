/*
 * Builds a menu of text rows from MyInfoModel entries, where a row whose key matches one of six
 * known keys opens the matching fragment in frame_container when tapped. onBindViewHolder chooses
 * the fragment by the entry's key, and switchFragment runs the transaction. switchFragment first
 * checks for network and shows a network-settings alert instead when there is none. Fragments are
 * tagged and back-stacked under their class name, so reopening a screen already on the back stack
 * returns to it rather than stacking a copy.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.fragments.BillingFragment;
import com.seltaro.fitness.activities.fragments.CheckinFragment;
import com.seltaro.fitness.activities.fragments.ContractsFragment;
import com.seltaro.fitness.activities.fragments.MembershipInfo;
import com.seltaro.fitness.activities.fragments.ServiceInfoFragment;
import com.seltaro.fitness.https.utils.NetworkUtil;
import com.seltaro.fitness.https.utils.UtilsNew;
import com.seltaro.fitness.model.MyInfoModel;

import java.util.List;

public class MyInfoAdapter extends RecyclerView.Adapter<MyInfoAdapter.MyViewHolder> {
    Bundle bundle;
    private List<MyInfoModel> mList;
    private Context mContext;
    private FragmentActivity mFragment;

    /**
     * mContext must be an AppCompatActivity, because switchFragment casts it to get the fragment
     * manager.
     */
    public MyInfoAdapter(List<MyInfoModel> mList, Context mContext, FragmentActivity mFragment) {
        this.mList = mList;
        this.mContext = mContext;
        this.mFragment = mFragment;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_info, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView member_ship;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            member_ship = itemView.findViewById(R.id.member_ship);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.member_ship.setText(mList.get(position).getName());

        // Keys are compared ignoring case, so "checkins" matches "Checkins". getKey() must not
        // return null here, and a key matching none of the six cases gets no listener in this
        // call.
        if (mList.get(position).getKey().equalsIgnoreCase("MyInfo")) {
            holder.member_ship.setOnClickListener(v -> {
                // A new fragment is created on every tap, and it is simply dropped if
                // switchFragment finds that screen already present.
                MembershipInfo membershipInfo = new MembershipInfo();
                switchFragment(membershipInfo);
            });
        } else if (mList.get(position).getKey().equalsIgnoreCase("Checkins")) {
            holder.member_ship.setOnClickListener(v -> {
                CheckinFragment checkin = new CheckinFragment();
                switchFragment(checkin);
            });
        } else if (mList.get(position).getKey().equalsIgnoreCase("Billing_Info")) {
            holder.member_ship.setOnClickListener(v -> {
                BillingFragment billingFragment = new BillingFragment();
                switchFragment(billingFragment);
            });
        } else if (mList.get(position).getKey().equalsIgnoreCase("Fitness_Assessment")) {
            holder.member_ship.setOnClickListener(v -> {
                // Passing it to switchFragment(Fragment) means ViewFitnessPagerAdapter is a
                // Fragment subclass.
                ViewFitnessPagerAdapter fitnessView = new ViewFitnessPagerAdapter();
                switchFragment(fitnessView);
            });
        } else if (mList.get(position).getKey().equalsIgnoreCase("ServiceInfo")) {
            holder.member_ship.setOnClickListener(v -> {
                ServiceInfoFragment serviceInfoFragment = new ServiceInfoFragment();
                switchFragment(serviceInfoFragment);
            });
        } else if (mList.get(position).getKey().equalsIgnoreCase("Contract")) {
            holder.member_ship.setOnClickListener(v -> {
                ContractsFragment contractFragment = new ContractsFragment();
                switchFragment(contractFragment);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    private void switchFragment(Fragment fragment) {
        // When there is no network, nothing in the fragment manager changes and only the alert
        // appears.
        if (NetworkUtil.isNetworkAvailable(mContext)) {

            // Using the class name means every instance of one screen type shares the same tag, so
            // the back-stack and lookup checks below work per screen type.
            String fragmentTag = fragment.getClass().getName();

            // Any Context other than an AppCompatActivity throws ClassCastException at this cast.
            FragmentManager fm =((AppCompatActivity) mContext).getSupportFragmentManager();
            // With flag 0, this pops every entry above the most recent one named fragmentTag and
            // keeps that entry, returning true only if something was popped. For example, tapping
            // Checkins while Billing sits above it pops Billing and shows Checkins again.
            boolean fragmentPopped = fm.popBackStackImmediate(fragmentTag, 0);
            // If the named entry is already on top, nothing pops and the call returns false, so
            // this lookup is what prevents a second copy.
            boolean fragmentExist = fm.findFragmentByTag(fragmentTag) != null
                    && fm.findFragmentByTag(fragmentTag).isAdded();

            if (!fragmentPopped && !fragmentExist) {
                FragmentTransaction transaction = fm.beginTransaction();
                // The four animations apply to enter, exit, pop-enter and pop-exit, in that order.
                transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_bottom);
                fragment.setArguments(bundle);
                // replace swaps out whatever frame_container holds. Adding the transaction to the
                // back stack under the same tag lets Back restore the previous screen and lets a
                // later popBackStackImmediate find this entry by name.
                transaction.replace(R.id.frame_container, fragment, fragmentTag)
                        .addToBackStack(fragmentTag).commit();
            }
        } else {
            UtilsNew.showNetworkSettingAlert(mContext);
        }
    }

}
