/*
 * Binds purchase detail lines into RecyclerView rows inflated from
 * pay_all_purchase_details_adapter. Each row shows the package id, a "package - description" line,
 * and four lines for quantity, unit price, amount due and discount amount. Those four go through
 * setBoldLabel, which makes the label bold by its own length, so labels can change without
 * changing any index.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.model.PayAllPurchaseDetailsModel;

import java.util.List;

public class PayAllPurchaseDetailsAdapter extends RecyclerView.Adapter<PayAllPurchaseDetailsAdapter.ViewHolder> {

    private Context context;
    private List<PayAllPurchaseDetailsModel> payAllPurchaseDetailsModels;

    public PayAllPurchaseDetailsAdapter(Context context, List<PayAllPurchaseDetailsModel> payAllPurchaseDetailsModels) {
        this.context = context;
        this.payAllPurchaseDetailsModels = payAllPurchaseDetailsModels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_all_purchase_details_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        PayAllPurchaseDetailsModel payAllPurchaseDetailsModel = payAllPurchaseDetailsModels.get(position);
        holder.Id.setText(payAllPurchaseDetailsModel.getPackageId());
        // The package id shows in both views; here it is joined to the description, e.g. "P12 -
        // Yoga Pack".
        holder.Description.setText(payAllPurchaseDetailsModel.getPackageId() + " - " + payAllPurchaseDetailsModel.getDescription());

        setBoldLabel(holder.Quantity, "Quantity: ", payAllPurchaseDetailsModel.getQuantity());
        // The " $ " prefix becomes part of the value, so a cost of 20 reads "Unit Price:  $ 20",
        // with the label's own trailing space before it.
        setBoldLabel(holder.Cost, "Unit Price: ", " $ " +payAllPurchaseDetailsModel.getCost());
        setBoldLabel(holder.SubTotalAmount, "Amount Due: ", payAllPurchaseDetailsModel.getAmountDueToday());
        setBoldLabel(holder.DiscountAmount, "Discount Amount: ", payAllPurchaseDetailsModel.getDiscountTotal());
    }

    @Override
    public int getItemCount() {
        return payAllPurchaseDetailsModels.size();
    }

    /**
     * Caches the row's views. ImageURL is looked up here, but binding never writes to it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ImageURL;
        TextView Id,Description,Quantity,Cost,DiscountAmount,SubTotalAmount;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ImageURL = itemView.findViewById(R.id.ImageURL);
            Id = itemView.findViewById(R.id.Id);
            Description = itemView.findViewById(R.id.Description);
            Quantity = (TextView) itemView.findViewById(R.id.Quantity);
            Cost = (TextView) itemView.findViewById(R.id.Cost);
            DiscountAmount = (TextView) itemView.findViewById(R.id.DiscountAmount);
            SubTotalAmount = (TextView) itemView.findViewById(R.id.SubTotalAmount);
        }
    }

    // Shows label + value with the label in bold
    private void setBoldLabel(TextView textView, String label, String value)
    {
        // The span ends at label.length(), so it covers the label's trailing space as well, e.g.
        // "Quantity: " spans 0 to 10. A null value is joined as the text "null".
        String text = label + value;
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }
}
