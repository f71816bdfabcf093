/*
 * Binds purchase line items into RecyclerView rows. Each row shows an item and a
 * "package-description" line, then four label-value lines whose labels are made bold with fixed
 * span ends, and an image loaded through Picasso. The image text can be a drawable resource id, a
 * URL, or empty. add appends to the same list the caller passed in and refreshes every row.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.model.PayAllItemsNew;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PayAllAdapter extends RecyclerView.Adapter<PayAllAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Its activity serves as the Picasso context, so rows should be bound only while the fragment
     * is attached.
     */
    private Fragment mFrag;
    private List<PayAllItemsNew> mList;
    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView Id, Description, Quantity,Cost,DiscountAmount,SubTotalAmount;
        public ImageView ImageURL;

        public ViewHolder(View view) {
            super(view);

            Id = (TextView) view.findViewById(R.id.Id);
            Description = (TextView) view.findViewById(R.id.Description);
            Quantity = (TextView) view.findViewById(R.id.Quantity);
            Cost = (TextView) view.findViewById(R.id.Cost);
            DiscountAmount = (TextView) view.findViewById(R.id.DiscountAmount);
            SubTotalAmount = (TextView) view.findViewById(R.id.SubTotalAmount);
            ImageURL = (ImageView) view.findViewById(R.id.ImageURL);
        }
    }

    public PayAllAdapter(Context context, Fragment frag, List<PayAllItemsNew> moviesList) {
        mContext = context;
        mFrag = frag;
        mList = moviesList;
    }

    @Override
    public PayAllAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pay_all_adapter_view, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.Id.setText(mList.get(position).getItem());
        // Package id and description are joined by a hyphen, e.g. "P12-Yoga Pack".
        holder.Description.setText(mList.get(position).getPackageId()+"-"+mList.get(position).getDescription());

        String Quantity = "Quantity: "+mList.get(position).getQuantity();
        Spannable spannable = new SpannableString(Quantity);
        // End index 9 covers "Quantity:" exactly, with its colon; the space after it stays normal.
        // Changing the label means changing this index too.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.Quantity.setText(spannable);

        String Cost = "Unit Price: "+mList.get(position).getCost();
        Spannable spannable_Cost = new SpannableString(Cost);
        // End index 11 covers "Unit Price:", again ending at the colon.
        spannable_Cost.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.Cost.setText(spannable_Cost);

        String DiscountTotal = "Discount Total: "+mList.get(position).getDiscountTotal();
        Spannable spannable_DiscountTotal = new SpannableString(DiscountTotal);
        // End index 15 covers "Discount Total:"; the row reads the discount total, not a discount
        // amount.
        spannable_DiscountTotal.setSpan(new StyleSpan(Typeface.BOLD), 0, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.DiscountAmount.setText(spannable_DiscountTotal);

        String SubTotal = "Amount Due: "+mList.get(position).getAmountDueToday();
        Spannable spannable_SubTotal = new SpannableString(SubTotal);
        // End index 11 covers "Amount Due:", and the value comes from getAmountDueToday.
        spannable_SubTotal.setSpan(new StyleSpan(Typeface.BOLD), 0, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.SubTotalAmount.setText(spannable_SubTotal);

        // TextUtils.isEmpty treats null and "" alike, so both take the no-image branch.
        if(!TextUtils.isEmpty(mList.get(position).getImageURL()))
        {

            // A numeric value is treated as a drawable resource id
            if (TextUtils.isDigitsOnly(mList.get(position).getImageURL()))
            {
                // The digit string must fit in an int for Integer.valueOf to parse it as a
                // resource id.
                int imageResourceID = Integer.valueOf(mList.get(position).getImageURL());
                Picasso.with(mFrag.getActivity()).load(imageResourceID)
                        .error(R.drawable.no_image).placeholder(R.drawable.no_image)
                        .into(holder.ImageURL);
            }
            else
            {
                // Only spaces are encoded, e.g. "img/a b.png" becomes "img/a%20b.png". The
                // no_image drawable shows while loading and on failure.
                Picasso.with(mFrag.getActivity()).load(mList.get(position).getImageURL().replaceAll(" ", "%20")).error(R.drawable.no_image).placeholder(R.drawable.no_image)
                        .into(holder.ImageURL);
            }

        }
        else
        {
            // Cancels any load still aimed at this recycled view and clears it, so the previous
            // row's image is not shown.
            Picasso.with(mFrag.getActivity()).cancelRequest(holder.ImageURL);
            holder.ImageURL.setImageDrawable(null);
        }
    }



    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Appends to the list held by reference, so the caller's list grows too. notifyDataSetChanged
     * then rebinds every row.
     */
    public void add(List<PayAllItemsNew> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
