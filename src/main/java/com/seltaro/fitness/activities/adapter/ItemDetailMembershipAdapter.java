/*
 * Displays ItemDetailMem entries as rows of the items_pay_for_membership layout, one row per entry
 * in the ArrayList. onCreateViewHolder inflates a row and ViewHolder caches its views;
 * onBindViewHolder then reads the entry at the given position through its getters. The three money
 * fields pass through PreferenceKeys.formatToTwoDecimal before they are shown. The image comes
 * from Picasso when a path exists, and the avtar drawable is shown otherwise.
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
import com.seltaro.fitness.model.ItemDetailMem;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ItemDetailMembershipAdapter extends RecyclerView.Adapter<ItemDetailMembershipAdapter.ViewHolder> {

    Context context;
    ArrayList<ItemDetailMem> itemDetailMems;

    public ItemDetailMembershipAdapter(Context context, ArrayList<ItemDetailMem> itemDetailMems) {
        this.context = context;
        this.itemDetailMems = itemDetailMems;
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
        // The position comes from RecyclerView and stays within 0 to getItemCount() - 1, provided
        // the list is not changed without notifying the adapter.
        ItemDetailMem itemDetailMem = itemDetailMems.get(position);
        holder.Id.setText(itemDetailMem.getId());
        holder.Description.setText(itemDetailMem.getDescription());

        // The quantity is shown as is, with only the label bolded by Html.fromHtml.
        holder.Quantity.setText(Html.fromHtml("<b>Quantity:</b> " + itemDetailMem.getQuantity()));
        // Each money getter's value goes straight into PreferenceKeys.formatToTwoDecimal, and the
        // text it returns follows the dollar sign.
        holder.Cost.setText(Html.fromHtml("<b>Unit Price:</b> $" + PreferenceKeys.formatToTwoDecimal(itemDetailMem.getCost())));
        holder.DiscountAmount.setText(Html.fromHtml("<b>Discount Total:</b> $" + PreferenceKeys.formatToTwoDecimal(itemDetailMem.getDiscountAmount())));
        holder.SubTotalAmount.setText(Html.fromHtml("<b>Item Total:</b> $" + PreferenceKeys.formatToTwoDecimal(itemDetailMem.getSubTotalAmount())));

        // The remote path is used only when it is non-null and non-empty; it is appended to
        // Constants.COMMON_URL, and avtar is shown if the load fails.
        if (itemDetailMem.getImageURL() != null && !itemDetailMem.getImageURL().isEmpty()) {
            Picasso.with(context)
                    .load(Constants.COMMON_URL + itemDetailMem.getImageURL())
                    .error(R.drawable.avtar)
                    .into(holder.ImageURL);
        } else {
            // Cancelling first stops a load started for an earlier row on this reused ImageView
            // from overwriting the default picture.
            Picasso.with(context).cancelRequest(holder.ImageURL);
            holder.ImageURL.setImageResource(R.drawable.avtar); // Default image
        }
    }

    @Override
    public int getItemCount() {
        return itemDetailMems.size();
    }
}
