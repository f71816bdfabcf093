/*
 * Displays a list of ItemDetail records, one row per list entry, each built from the
 * items_pay_for_membership layout. RecyclerView calls onCreateViewHolder to inflate a row, and
 * ViewHolder looks up its seven views once. RecyclerView then calls onBindViewHolder to fill those
 * cached views for a position, so rows are reused while scrolling instead of being inflated again.
 * The list is read directly on every bind and count, so changes to it appear only after the
 * adapter is notified. Each row shows bold-labelled amounts and an image loaded with Picasso, with
 * the avtar drawable as fallback.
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
import com.seltaro.fitness.model.ItemDetail;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ItemDetailAdapter extends RecyclerView.Adapter<ItemDetailAdapter.ViewHolder> {

    private Context context;
    private List<ItemDetail> itemList;

    public ItemDetailAdapter(Context context, List<ItemDetail> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public ItemDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_pay_for_membership, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView Id, Description, Quantity, Cost,
                DiscountAmount, SubTotalAmount;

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
    public void onBindViewHolder(@NonNull ItemDetailAdapter.ViewHolder holder, int position) {
        // Bind data to views using position

        ItemDetail itemDetail = itemList.get(position);
        holder.Id.setText(itemDetail.id);
        holder.Description.setText(itemDetail.description);

        // Html.fromHtml renders the b tags, so only the label is bold; a quantity of 3 shows as
        // "Quantity: 3" with "Quantity:" in bold.
        holder.Quantity.setText(Html.fromHtml("<b>Quantity:</b> " + itemDetail.quantity));
        // The field is joined by plain string concatenation with no rounding, so the text after
        // the dollar sign is exactly its string form.
        holder.Cost.setText(Html.fromHtml("<b>Unit Price:</b> $" + itemDetail.cost));
        holder.DiscountAmount.setText(Html.fromHtml("<b>Discount Total:</b> $" + itemDetail.discountAmount));
        holder.SubTotalAmount.setText(Html.fromHtml("<b>Item Total:</b> $" + itemDetail.subTotalAmount));

        // A null or empty path skips the network load. Otherwise the path is appended to
        // Constants.COMMON_URL, so a path "p/1.png" is requested as COMMON_URL followed by
        // "p/1.png", and a failed load shows avtar.
        if (itemDetail.imageURL != null && !itemDetail.imageURL.isEmpty()) {
            Picasso.with(context)
                    .load(Constants.COMMON_URL + itemDetail.imageURL)
                    .error(R.drawable.avtar)
                    .into(holder.ImageURL);
        } else {
            // A recycled holder may still have a Picasso load pending from an earlier row;
            // cancelling it keeps that late image from replacing the default.
            Picasso.with(context).cancelRequest(holder.ImageURL);
            holder.ImageURL.setImageResource(R.drawable.avtar);  // Default image
        }

    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
