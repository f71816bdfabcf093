/*
 * Displays ItemDetailsRegisterClassSeries entries as rows of the items_pay_for_membership layout,
 * one row for each entry in the ArrayList. RecyclerView calls onCreateViewHolder to inflate a row,
 * and ViewHolder caches the seven views it needs. onBindViewHolder then fills those views from the
 * entry at a position each time the row is reused. Money values are converted with String.valueOf
 * and passed through PreferenceKeys.formatToTwoDecimal, while the quantity is shown raw. The
 * picture is loaded by Picasso when the entry has a path, and the avtar drawable is used
 * otherwise.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.https.utils.PreferenceKeys;
import com.seltaro.fitness.model.ItemDetailsRegisterClassSeries;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ItemDetailsRegisterClassSeriesAdapter extends RecyclerView.Adapter<ItemDetailsRegisterClassSeriesAdapter.ViewHolder> {

    Context context;
    /**
     * Package-private and held by reference; the caller must notify the adapter after changing it
     * so the count and rows stay in step.
     */
    ArrayList<ItemDetailsRegisterClassSeries> itemDetailsRegisterClassSeries;

    public ItemDetailsRegisterClassSeriesAdapter(Context context, ArrayList<ItemDetailsRegisterClassSeries> itemDetailsRegisterClassSeries) {
        this.context = context;
        this.itemDetailsRegisterClassSeries = itemDetailsRegisterClassSeries;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_pay_for_membership, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView Id, Description, Quantity, Cost, DiscountAmount, SubTotalAmount;
        ImageView ImageURL;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            Id = itemView.findViewById(R.id.Id);
            Description = itemView.findViewById(R.id.Description);
            Quantity = itemView.findViewById(R.id.Quantity);
            Cost = itemView.findViewById(R.id.Cost);
            DiscountAmount = itemView.findViewById(R.id.DiscountAmount);
            SubTotalAmount = itemView.findViewById(R.id.SubTotalAmount);
            ImageURL = itemView.findViewById(R.id.ImageURL);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is within 0 to getItemCount() - 1 as long as the list has not changed since
        // the last notification.
        ItemDetailsRegisterClassSeries itemDetailsRegisterClassSeries1 = itemDetailsRegisterClassSeries.get(position);
        holder.Id.setText(itemDetailsRegisterClassSeries1.getId());
        holder.Description.setText(itemDetailsRegisterClassSeries1.getDescription());

        // Html.fromHtml bolds just the label; a quantity of 2 displays as "Quantity: 2".
        holder.Quantity.setText(Html.fromHtml("<b>Quantity:</b> " + itemDetailsRegisterClassSeries1.getQuantity()));
        // String.valueOf hands formatToTwoDecimal a String whatever the getter's type; a price of
        // 40.0 arrives as "40.0", and the formatted result follows the dollar sign.
        holder.Cost.setText(Html.fromHtml("<b>Unit Price:</b> $" + PreferenceKeys.formatToTwoDecimal(String.valueOf(itemDetailsRegisterClassSeries1.getCost()))));
        holder.DiscountAmount.setText(Html.fromHtml("<b>Discount Total:</b> $" + PreferenceKeys.formatToTwoDecimal(String.valueOf(itemDetailsRegisterClassSeries1.getDiscountAmount()))));
        holder.SubTotalAmount.setText(Html.fromHtml("<b>Item Total:</b> $" + PreferenceKeys.formatToTwoDecimal(String.valueOf(itemDetailsRegisterClassSeries1.getSubTotalAmount()))));

        // A path must be present and non-empty before a load is made; the URL is
        // Constants.COMMON_URL joined directly with that path, and avtar covers a failed load.
        if (itemDetailsRegisterClassSeries1.getImageURL() != null && !itemDetailsRegisterClassSeries1.getImageURL().isEmpty()) {
            Picasso.with(context)
                    .load(Constants.COMMON_URL + itemDetailsRegisterClassSeries1.getImageURL())
                    .error(R.drawable.avtar)
                    .into(holder.ImageURL);
        } else {
            // Entries without a path get the placeholder straight away, with no network request.
            holder.ImageURL.setImageResource(R.drawable.avtar); //default image
        }
    }

    @Override
    public int getItemCount() {
        return itemDetailsRegisterClassSeries.size();
    }
}
