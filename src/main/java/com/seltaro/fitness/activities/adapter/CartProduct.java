/*
 * Binds CartModel lines to cart_product views, passing every server string through shown before it
 * reaches a TextView, and loads the product picture with Picasso. The quantity buttons send
 * ShopCartFragment.change the line's id and a delta of +1 or -1. The adapter never edits mList or
 * the shown quantity itself, so a new number appears only once the fragment's reload reaches this
 * list.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.activities.fragments.ShopCartFragment;
import com.seltaro.fitness.model.CartModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Shows the cart's products in cart_product: description, prices, stock note and quantity. A row's
 * - and + send the change of its quantity to the cart through the cart screen, which reloads it.
 */
public class CartProduct extends RecyclerView.Adapter<CartProduct.ViewHolder> {

    /**
     * Read on every bind and count; the adapter never adds to or removes from it.
     */
    private List<CartModel> mList;
    private Context mContext;
    /**
     * Receives every quantity change as an id plus a delta, never as a new total.
     */
    private ShopCartFragment mFragment;

    public CartProduct(List<CartModel> mList, Context mContext, ShopCartFragment mFragment) {
        this.mList = mList;
        this.mContext = mContext;
        this.mFragment = mFragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CartModel item = mList.get(position);
        holder.productName.setText(shown(item.getDescription()));
        holder.productDes.setText("Unit Price: $" + shown(item.getUnitPrice()) + "   Discount: $" + shown(item.getDiscountTotal()));
        // The out-of-stock note wins; only when it is empty (null or "anyType{}" included) does
        // the low-stock note show, and that may be empty too.
        holder.productCatDes.setText(shown(item.getOutOfStockMessage()).isEmpty() ? shown(item.getLowStockMessage()) : shown(item.getOutOfStockMessage()));
        holder.productPrice.setText("$" + shown(item.getItemTotal()));
        holder.integer_number.setText(shown(item.getQuantity()));

        String image = shown(item.getImage());
        // An empty image string skips Picasso entirely; a load that fails ends at no_image through
        // error(), and no_image also shows while loading.
        if (!image.isEmpty()) {
            Picasso.with(mContext).load(image)
                    .error(R.drawable.no_image).placeholder(R.drawable.no_image).into(holder.imageView);
        } else {
            // Set explicitly so a recycled holder does not keep the previous line's picture.
            holder.imageView.setImageResource(R.drawable.no_image);
        }

        // Listeners are replaced on every bind, so a recycled holder acts on the line it now
        // shows, identified by id rather than position. For example, + on a line showing 2 sends
        // change(id, 1) and the row keeps showing 2 until the reloaded cart rebinds it.
        holder.increase.setOnClickListener(v -> mFragment.change(item.getId(), 1));
        // The server drops an item that reaches zero.
        holder.decrease.setOnClickListener(v -> mFragment.change(item.getId(), -1));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /** SOAP returns "anyType{}" for empty values. */
    private static String shown(String value) {
        // The comparison ignores case, so "ANYTYPE{}" is blanked as well.
        return value == null || value.equalsIgnoreCase("anyType{}") ? "" : value;
    }

    /**
     * Looks up each view once per inflated row, so binding does no findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imageView;
        TextView productName, productDes, productPrice, productCatDes, integer_number;
        Button decrease, increase;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            productName = itemView.findViewById(R.id.productName);
            productDes = itemView.findViewById(R.id.productDes);
            productPrice = itemView.findViewById(R.id.productPrice);
            productCatDes = itemView.findViewById(R.id.productCatDes);
            decrease = itemView.findViewById(R.id.decrease);
            increase = itemView.findViewById(R.id.increase);
            integer_number = itemView.findViewById(R.id.integer_number);
        }
    }
}
