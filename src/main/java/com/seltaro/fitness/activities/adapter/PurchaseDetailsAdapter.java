/*
 * Shows the line items of a purchase, one items_pay_for_membership row per ItemDetailPayALL. Each
 * row shows the item id and description as plain text, and the quantity and three money values
 * with bold HTML labels. It also shows an image that Picasso loads from a path relative to
 * Constants.COMMON_URL.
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
import com.seltaro.fitness.model.ItemDetailPayALL;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PurchaseDetailsAdapter extends RecyclerView.Adapter<PurchaseDetailsAdapter.ViewHolder> {
    ArrayList<ItemDetailPayALL> itemDetailPayALLS;
    Context context;

    public PurchaseDetailsAdapter(Context context, ArrayList<ItemDetailPayALL> itemDetailPayALLS) {
         this.context=context;
         this.itemDetailPayALLS=itemDetailPayALLS;
    }

    @NonNull
    @Override
    public PurchaseDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_pay_for_membership, parent, false);
        return new PurchaseDetailsAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseDetailsAdapter.ViewHolder holder, int position) {
        ItemDetailPayALL itemDetailPayALL=itemDetailPayALLS.get(position);
        holder.Id.setText(itemDetailPayALL.getId());
        holder.Description.setText(itemDetailPayALL.getDescription());
        // Html.fromHtml turns the <b> tags into bold spans, so only the label is bold; cost,
        // discount and subtotal first pass through PreferenceKeys.formatToTwoDecimal and then get
        // a dollar sign in front.
        holder.Quantity.setText(Html.fromHtml("<b>Quantity:</b> "+itemDetailPayALL.getQuantity()));
        holder.Cost.setText(Html.fromHtml("<b>Unit Price:</b> $"+ PreferenceKeys.formatToTwoDecimal(itemDetailPayALL.getCost())));
        holder.DiscountAmount.setText(Html.fromHtml("<b>Discount Total:</b> $"+PreferenceKeys.formatToTwoDecimal(itemDetailPayALL.getDiscountAmount())));
        holder.SubTotalAmount.setText(Html.fromHtml("<b>Item Total:</b> $"+PreferenceKeys.formatToTwoDecimal(itemDetailPayALL.getSubTotalAmount())));
                // Only a non-null, non-empty path is loaded; otherwise the avtar drawable is set
                // directly, which also replaces any image the recycled holder showed for an
                // earlier row.
                if (itemDetailPayALL.getImageURL() != null && !itemDetailPayALL.getImageURL().isEmpty()) {
            // The stored path is appended to COMMON_URL as is, and if loading fails Picasso shows
            // avtar. Loading into the same ImageView again cancels that view's earlier request, so
            // fast scrolling does not leave a stale image.
            Picasso.with(context).load(Constants.COMMON_URL + itemDetailPayALL.getImageURL())
                    .error(R.drawable.avtar)
                    .into(holder.ImageURL);
        } else {
            holder.ImageURL.setImageResource(R.drawable.avtar);
        }
    }


    @Override
    public int getItemCount() {
        return itemDetailPayALLS.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
       TextView Id,Description,Quantity,Cost,DiscountAmount,SubTotalAmount;
       ImageView ImageURL;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            Id=itemView.findViewById(R.id.Id);
            Description=itemView.findViewById(R.id.Description);
            Quantity=itemView.findViewById(R.id.Quantity);
            Cost=itemView.findViewById(R.id.Cost);
            DiscountAmount=itemView.findViewById(R.id.DiscountAmount);
            SubTotalAmount=itemView.findViewById(R.id.SubTotalAmount);
            ImageURL=itemView.findViewById(R.id.ImageURL);
        }
    }
}
