/*
 * Shows each RegisterPurchaseClassSeriesModel as a card with its title, series length, capacity
 * and price. Tapping a card opens ProgramClassSeriesDetailByIdFragment for that item. The tap
 * reads the holder's adapter position, and switchFragmentMain puts that item's trimmed itemId into
 * the fragment's arguments under "id". It then adds the fragment through the supplied
 * FragmentActivity's manager, unless an entry with the same class name is already on the back
 * stack or already added.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.fragments.ProgramClassSeriesDetailByIdFragment;
import com.seltaro.fitness.model.RegisterPurchaseClassSeriesModel;

import java.util.List;

public class RegisterPurchaseClassServiceAdapter extends RecyclerView.Adapter<RegisterPurchaseClassServiceAdapter.ViewHolder> {
    private Context mContext;
    private FragmentActivity mFragment;
    private List<RegisterPurchaseClassSeriesModel> mList;
    /**
     * Overwritten on every bind with the bound row's trimmed itemId, so it holds the last bound
     * row.
     */
    private String IsReadOnly;

    public RegisterPurchaseClassServiceAdapter(Context mContext, FragmentActivity mFragment, List<RegisterPurchaseClassSeriesModel> mList) {
        this.mContext = mContext;
        this.mFragment = mFragment;
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_view_purchase_services, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // If any getter here returns null, the exception is only logged, and the views not yet set
        // stay empty.
        holder.display_name.setText("");
        // Clearing all four fields first means a recycled card does not keep text from the row it
        // showed before.
        holder.session.setText("");
        holder.membership.setText("");
        holder.package_length.setText("");
        try {
            IsReadOnly = mList.get(position).getitemId().toString().trim();
            holder.display_name.setText(mList.get(position).getTitle());
            holder.session.setText(mList.get(position).getClassSeriesLengthDisplay());
            // The capacity is hidden when it reads "anyType{}" in any letter case. Both branches
            // set visibility because holders are reused, so a row with a capacity must undo an
            // earlier hide.
            if(mList.get(position).getClassSeriesCapacityDisplay().equalsIgnoreCase("ANYTYPE{}")){
              holder.membership.setVisibility(View.GONE);
                holder.membership.setText("");
            } else{
                holder.membership.setVisibility(View.VISIBLE);
                holder.membership.setText(mList.get(position).getClassSeriesCapacityDisplay());
            }

            holder.package_length.setText(mList.get(position).getClassSeriesPriceDisplay());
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
        public TextView display_name, session, membership, package_length;

        public ViewHolder(View view) {
            super(view);
            display_name = (TextView) view.findViewById(R.id.display_name);
            session = (TextView) view.findViewById(R.id.session);
            membership = (TextView) view.findViewById(R.id.membership_type);
            package_length = (TextView) view.findViewById(R.id.package_length);
            view.setOnClickListener(v -> {
                // NO_POSITION is returned while the item is being removed or the layout is still
                // pending; such taps are ignored rather than reading a wrong index.
                int pos = getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    switchFragmentMain(new ProgramClassSeriesDetailByIdFragment(), pos, true);
                }
            });
        }
    }

    private void switchFragmentMain(Fragment fragment, int position, boolean shouldAnimate) {

        Bundle bundle = new Bundle();
        // The item is read from mList when the tap happens, and its itemId must not be null, or
        // toString throws.
        bundle.putString("id", mList.get(position).getitemId().toString().trim());
        fragment.setArguments(bundle);

        String backStateName = fragment.getClass().getName();
        FragmentManager manager = mFragment.getSupportFragmentManager();
        // If a detail fragment is already on the back stack, it is popped back to, and the new
        // fragment carrying this id is never shown.
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

        boolean fragmentExist = false;
        if (manager.findFragmentByTag(backStateName) != null) {
            fragmentExist = manager.findFragmentByTag(backStateName).isAdded();
        }
        if (!fragmentPopped && !fragmentExist) { // fragment not in back stack, create it.
            FragmentTransaction ft = manager.beginTransaction();
            if (shouldAnimate) {
                ft.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
            }
            // Added on top of frame_container with the class name as tag and back stack name,
            // which the checks above rely on the next time.
            ft.add(R.id.frame_container, fragment, backStateName).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(backStateName).commit();
        }
    }
}
