/*
 * Binds membership dues into RecyclerView rows inflated from pay_all_membership. Each row shows
 * the purchase date, due date, membership, open balance, tax and total due. Each value goes to its
 * text view unchanged, with no labels or formatting added here, so any currency or date format
 * must already be in the model.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.model.PayAllMembershipModel;

import java.util.List;

public class PayAllMembershipAdapter extends RecyclerView.Adapter<PayAllMembershipAdapter.ViewHolder> {

    Context context;
    /**
     * The list is kept by reference; the item count and every bind read it directly.
     */
    private List<PayAllMembershipModel> payAllMembershipModels;

    public PayAllMembershipAdapter(Context context, List<PayAllMembershipModel> payAllMembershipModels) {
        this.context = context;
        this.payAllMembershipModels = payAllMembershipModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_all_membership, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The model is read once per bind, and each of its six getters fills one text view.
        PayAllMembershipModel payAllMembershipModel = payAllMembershipModels.get(position);
        holder.txtPurchaseDate.setText(payAllMembershipModel.getPurchaseDate());
        holder.txtDueDate.setText(payAllMembershipModel.getDueDate());
        holder.txtMembership.setText(payAllMembershipModel.getMembership());
        holder.txtOpenBalance.setText(payAllMembershipModel.getOpenBalance());
        holder.txtTax.setText(payAllMembershipModel.getTax());
        // The total-due view shows getTotalDue; nothing here adds balance and tax.
        holder.txtTotalDuesMembership.setText(payAllMembershipModel.getTotalDue());
    }

    @Override
    public int getItemCount() {
        return payAllMembershipModels.size();
    }

    /**
     * Caches the six text views that binding fills, so the findViewById lookups happen once per
     * inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {

        TextView txtPurchaseDate,txtDueDate,txtMembership,txtOpenBalance,txtTax,txtTotalDuesMembership;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtPurchaseDate = itemView.findViewById(R.id.txtPurchaseDate);
            txtDueDate = itemView.findViewById(R.id.txtDueDate);
            txtMembership = itemView.findViewById(R.id.txtMembership);
            txtOpenBalance = itemView.findViewById(R.id.txtOpenBalance);
            txtTax = itemView.findViewById(R.id.txtTax);
            txtTotalDuesMembership = itemView.findViewById(R.id.txtTotalDuesMembership);
        }
    }
}
