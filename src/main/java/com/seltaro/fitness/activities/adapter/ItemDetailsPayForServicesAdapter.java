/*
 * Displays ItemDetailsPayForServices entries as rows of the same items_pay_for_membership layout
 * the other item-detail adapters use. RecyclerView inflates rows through onCreateViewHolder,
 * ViewHolder caches the seven views, and onBindViewHolder fills them from the entry at each
 * position. Quantity and the three money values are shown unformatted, each after a bold label. An
 * image path on the entry is loaded with Picasso; without one, the avtar drawable is set directly.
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
import com.seltaro.fitness.model.ItemDetailsPayForServices;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ItemDetailsPayForServicesAdapter extends RecyclerView.Adapter<ItemDetailsPayForServicesAdapter.ViewHolder> {

    private Context context;
    /**
     * Read on every bind and count without copying, so the caller must notify the adapter after
     * changing it.
     */
    private List<ItemDetailsPayForServices> itemDetailsPayForServices;

    public ItemDetailsPayForServicesAdapter(Context context, List<ItemDetailsPayForServices> itemDetailsPayForServices) {
        this.context = context;
        this.itemDetailsPayForServices = itemDetailsPayForServices;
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
        // RecyclerView supplies the position, which is valid while the list's size matches the
        // last reported count.
        ItemDetailsPayForServices itemDetailsPayForServices1 = itemDetailsPayForServices.get(position);
        holder.Id.setText(itemDetailsPayForServices1.getId());
        holder.Description.setText(itemDetailsPayForServices1.getDescription());

        // Values are joined as their string form, so a unit price stored as 12.5 appears as
        // "$12.5" with no padding to two decimals.
        holder.Quantity.setText(Html.fromHtml("<b>Quantity:</b> " + itemDetailsPayForServices1.getQuantity()));
        holder.Cost.setText(Html.fromHtml("<b>Unit Price:</b> $" + itemDetailsPayForServices1.getCost()));
        holder.DiscountAmount.setText(Html.fromHtml("<b>Discount Total:</b> $" + itemDetailsPayForServices1.getDiscountAmount()));
        holder.SubTotalAmount.setText(Html.fromHtml("<b>Item Total:</b> $" + itemDetailsPayForServices1.getSubTotalAmount()));

        // The image path must be non-null and non-empty to trigger a load; it is appended to
        // Constants.COMMON_URL, and avtar replaces a failed download.
        if (itemDetailsPayForServices1.getImageURL() != null && !itemDetailsPayForServices1.getImageURL().isEmpty()) {
            Picasso.with(context)
                    .load(Constants.COMMON_URL + itemDetailsPayForServices1.getImageURL())
                    .error(R.drawable.avtar)
                    .into(holder.ImageURL);
        } else {
            // Rows with no path show avtar at once, and no network request is made.
            holder.ImageURL.setImageResource(R.drawable.avtar); // default image if no URL is available
        }
    }

    @Override
    public int getItemCount() {
        return itemDetailsPayForServices.size();
    }
}
