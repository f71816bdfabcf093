/*
 * Binds a list of PayAllServiceModel records to rows inflated from pay_all_service, one row per
 * list element. onCreateViewHolder inflates the row and the ViewHolder looks up its eight
 * TextViews once, so onBindViewHolder only has to copy the model's purchase date, due date,
 * service, status, sessions left, open balance, tax and total due into them. The adapter keeps the
 * caller's list itself rather than a copy. getItemCount and binding therefore see later changes to
 * that list, but the RecyclerView still needs a notify call before it redraws.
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
import com.seltaro.fitness.model.PayAllServiceModel;

import java.util.List;

public class PayAllServiceAdapter extends RecyclerView.Adapter<PayAllServiceAdapter.ViewHolder> {

    Context context;
    private List<PayAllServiceModel> payAllServiceModels;
    public PayAllServiceAdapter(Context context, List<PayAllServiceModel> payAllServiceModels) {
        this.context=context;
        this.payAllServiceModels=payAllServiceModels;
    }

    @NonNull
    @Override
    public PayAllServiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params be resolved against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_all_service, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PayAllServiceAdapter.ViewHolder holder, int position) {
        // Every field is overwritten on each bind, so a recycled holder never keeps values from
        // the row it showed before.
        PayAllServiceModel payAllServiceModel=payAllServiceModels.get(position);
        holder.txtPurchaseDateService.setText(payAllServiceModel.getPurchase_x0020_Date());
        holder.txtDueDateService.setText(payAllServiceModel.getDueDate());
        holder.txtService.setText(payAllServiceModel.getService());
        holder.txtStatus.setText(payAllServiceModel.getStatus());
        holder.txtSessionLeft.setText(payAllServiceModel.getSessionLeft());
        holder.txtOpenBalanceService.setText(payAllServiceModel.getOpenBalance());
        holder.txtTaxService.setText(payAllServiceModel.getTax());
        holder.txtTotalDuesService.setText(payAllServiceModel.getTotalDue());
    }

    @Override
    public int getItemCount() {
        return payAllServiceModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {

       TextView txtPurchaseDateService;
       TextView txtDueDateService;
       TextView txtService;
       TextView txtStatus;
       TextView txtSessionLeft;
       TextView txtOpenBalanceService;
       TextView txtTaxService;
       TextView txtTotalDuesService;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtPurchaseDateService=itemView.findViewById(R.id.txtPurchaseDateService);
            txtDueDateService=itemView.findViewById(R.id.txtDueDateService);
            txtService=itemView.findViewById(R.id.txtService);
            txtStatus=itemView.findViewById(R.id.txtStatus);
            txtSessionLeft=itemView.findViewById(R.id.txtSessionLeft);
            txtOpenBalanceService=itemView.findViewById(R.id.txtOpenBalanceService);
            txtTaxService=itemView.findViewById(R.id.txtTaxService);
            txtTotalDuesService=itemView.findViewById(R.id.txtTotalDuesService);
        }
    }
}
