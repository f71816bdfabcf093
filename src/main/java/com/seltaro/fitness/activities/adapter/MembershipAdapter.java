/*
 * Produces one row per MembershipModelClass entry, each inflated from the home_new_ui layout. Only
 * the list's size is read: it decides how many copies of the layout appear, and binding leaves
 * each row exactly as inflated. The holder keeps no child view references.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.model.MembershipModelClass;

import java.util.List;

public class MembershipAdapter extends RecyclerView.Adapter<MembershipAdapter.ViewHolder> {

    private List<MembershipModelClass> membershipList;
    Context context;

    /**
     * The arguments come list first and context second, the reverse of the item-detail adapters,
     * so calls must keep this order.
     */
    public MembershipAdapter(List<MembershipModelClass> membershipList,Context context) {
        this.membershipList = membershipList;
        this.context =context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_new_ui, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so the list must not be null when
        // RecyclerView asks.
        return membershipList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
