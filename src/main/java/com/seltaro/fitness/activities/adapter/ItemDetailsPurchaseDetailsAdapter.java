/*
 * Displays ItemDetailsPurchaseDetails entries as rows of the items_pay_for_membership layout, one
 * per list entry. onCreateViewHolder inflates the row, and ViewHolder finds its image and six text
 * views once. onBindViewHolder reads the entry at the given position and fills those views on each
 * reuse. Each money getter's result is turned into text with String.valueOf and then passed to
 * PreferenceKeys.formatToTwoDecimal before display. Images load through Picasso from
 * Constants.COMMON_URL plus the entry's path, and the avtar drawable covers missing paths and
 * failed loads.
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
import com.seltaro.fitness.model.ItemDetailsPurchaseDetails;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ItemDetailsPurchaseDetailsAdapter extends RecyclerView.Adapter<ItemDetailsPurchaseDetailsAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference and read on each bind and count; changes need an adapter notification to
     * show.
     */
    private ArrayList<ItemDetailsPurchaseDetails> itemDetailsPurchaseDetails;

    public ItemDetailsPurchaseDetailsAdapter(Context context, ArrayList<ItemDetailsPurchaseDetails> itemDetailsPurchaseDetails) {
        this.context = context;
        this.itemDetailsPurchaseDetails = itemDetailsPurchaseDetails;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.items_pay_for_membership, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ImageURL;
        TextView Id, Description, Quantity, Cost, DiscountAmount, SubTotalAmount;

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
        ItemDetailsPurchaseDetails itemDetail = itemDetailsPurchaseDetails.get(position);
        holder.Id.setText(itemDetail.getId());
        holder.Description.setText(itemDetail.getDescription());

        // Only the label inside the b tags is bold; the quantity follows as plain text.
        holder.Quantity.setText(Html.fromHtml("<b>Quantity:</b> " + itemDetail.getQuantity()));
        // String.valueOf converts the getter's result to text first, so formatToTwoDecimal always
        // receives a String; a numeric 12.5 arrives as "12.5". The returned text follows the
        // dollar sign.
        holder.Cost.setText(Html.fromHtml("<b>Unit Price:</b> $" + PreferenceKeys.formatToTwoDecimal(String.valueOf(itemDetail.getCost()))));
        holder.DiscountAmount.setText(Html.fromHtml("<b>Discount Total:</b> $" + PreferenceKeys.formatToTwoDecimal(String.valueOf(itemDetail.getDiscountAmount()))));
        holder.SubTotalAmount.setText(Html.fromHtml("<b>Item Total:</b> $" + PreferenceKeys.formatToTwoDecimal(String.valueOf(itemDetail.getSubTotalAmount()))));

        // A load is started only for a non-null, non-empty path; error(...) makes Picasso show
        // avtar if the request fails.
        if (itemDetail.getImageURL() != null && !itemDetail.getImageURL().isEmpty()) {
            Picasso.with(context)
                    .load(Constants.COMMON_URL + itemDetail.getImageURL())
                    .error(R.drawable.avtar)
                    .into(holder.ImageURL);
        } else {
            // Without a path the placeholder is set directly, so no request is made for this row.
            holder.ImageURL.setImageResource(R.drawable.avtar); // Default image
        }
    }

    @Override
    public int getItemCount() {
        return itemDetailsPurchaseDetails.size();
    }
}
