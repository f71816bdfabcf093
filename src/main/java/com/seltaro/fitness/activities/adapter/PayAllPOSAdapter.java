/*
 * Binds point-of-sale charges into RecyclerView rows inflated from pay_all_pos. Each row shows
 * purchase date, due date, item id, category, description, quantity and an amount. The values are
 * passed through as the model gives them, without labels or formatting, and the list is read by
 * reference for both count and binding.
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
import com.seltaro.fitness.model.PayAllPOSModel;

import java.util.List;

public class PayAllPOSAdapter extends RecyclerView.Adapter<PayAllPOSAdapter.ViewHolder> {

    Context context;
    /**
     * The list is kept by reference, so changes by the caller show up once the adapter is
     * notified.
     */
    private List<PayAllPOSModel> payAllPOSModels;

    public PayAllPOSAdapter(Context context, List<PayAllPOSModel> payAllPOSModels) {
        this.context = context;
        this.payAllPOSModels = payAllPOSModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_all_pos, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Each bind reads one model and copies seven of its values into the row's text views.
        PayAllPOSModel payAllPOSModel = payAllPOSModels.get(position);

        holder.txtPurchaseDatePOS.setText(payAllPOSModel.getPurchaseDate());
        holder.txtDueDatePOS.setText(payAllPOSModel.getDueDate());
        holder.txtItemId.setText(payAllPOSModel.getItemId());
        holder.txtCategoryPOS.setText(payAllPOSModel.getCategory());
        holder.txtDescriptionPOS.setText(payAllPOSModel.getDescription());
        holder.txtQuantityPOS.setText(payAllPOSModel.getQuantity());
        // The view named for open balance shows the model's pre-tax total amount.
        holder.txtOpenBalancePOS.setText(payAllPOSModel.getPreTaxTotalAmount());
    }

    @Override
    public int getItemCount() {
        return payAllPOSModels.size();
    }

    /**
     * Caches the seven text views of a row so binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtPurchaseDatePOS,txtDueDatePOS,txtItemId,txtCategoryPOS,txtDescriptionPOS,txtQuantityPOS,txtOpenBalancePOS;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtPurchaseDatePOS = itemView.findViewById(R.id.txtPurchaseDatePOS);
            txtDueDatePOS = itemView.findViewById(R.id.txtDueDatePOS);
            txtItemId = itemView.findViewById(R.id.txtItemId);
            txtCategoryPOS = itemView.findViewById(R.id.txtCategoryPOS);
            txtDescriptionPOS = itemView.findViewById(R.id.txtDescriptionPOS);
            txtQuantityPOS = itemView.findViewById(R.id.txtQuantityPOS);
            txtOpenBalancePOS = itemView.findViewById(R.id.txtOpenBalancePOS);
        }
    }
}
