/*
 * Lists shop products in a RecyclerView, one row per ShopOnlineModel, showing descriptions, price
 * and an image loaded by Picasso. Each row keeps a quantity counter only in its TextView. The plus
 * and minus buttons read that text, change it and write it back. The add-to-cart button reports
 * the product id and the current quantity to the OnclickListener passed in at construction.
 * Binding resets the counter to zero, so a quantity lasts only until the row is bound again.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.seltaro.fitness.CallbackAPI;
import com.seltaro.fitness.R;
import com.seltaro.fitness.model.ShopOnlineModel;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ShopOnlineAdapter extends RecyclerView.Adapter<ShopOnlineAdapter.ViewHolder> {

    private List<ShopOnlineModel> mList;
    private Context mContext;
    private FragmentActivity mFragment;
    private String category, IsReadOnly;
    OnclickListener onclickListener;
    public CallbackAPI callbackAPI = null;


    /**
     * Receives a comma-joined "id,quantity" string from the add-to-cart button; for id 12 with the
     * counter at 3 the string is "12,3".
     */
    public interface OnclickListener{
        public void onClick(String data);
    }

    public ShopOnlineAdapter(List<ShopOnlineModel> mList, Context mContext, FragmentActivity mFragment,OnclickListener onclickListener) {
        this.mList = mList;
        this.mContext = mContext;
        this.mFragment = mFragment;
        this.onclickListener=onclickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View Cview= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.shop_online,parent,false);
        return new ViewHolder(Cview);
    }

    /**
     * minteger is never changed here, so every bind writes "0" into the counter; number is shared
     * by all rows' buttons and only holds the last value computed.
     */
    int minteger = 0;
    int number = 0;
    private final Handler mHandler = new Handler();

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        try {
            IsReadOnly = mList.get(position).getId().toString().trim();
            // Rebinding a recycled row clears any quantity entered earlier, because the count is
            // not stored in the model.
            holder.integer_number.setText("" + minteger);
            holder.productName.setText(mList.get(position).getLongDescription());
            holder.productDes.setText(mList.get(position).getShortDescription());
            holder.productPrice.setText(mList.get(position).getPrice());

            // The no_image drawable is shown while the image loads and stays if the load fails.
            Picasso.with(mContext).load(mList.get(position).getImageURL()).error(R.drawable.no_image).placeholder(R.drawable.no_image).into(holder.imageView);

            //increment quantity
            holder.increase.setOnClickListener(v -> {
                // The count is parsed from the displayed text, so that text must stay a plain
                // integer; 2 becomes 3.
                number = Integer.parseInt(holder.integer_number.getText().toString()) + 1;
                holder.integer_number.setText("" + number);
                String intValue = holder.integer_number.getText().toString().trim();


            });

            //decrement quantity, never below zero
            holder.decrease.setOnClickListener(v -> {
                number = Integer.parseInt(holder.integer_number.getText().toString());
                // At zero the text is left as it is, so the counter never goes negative: 1 becomes
                // 0, and a further tap keeps 0.
                if (number <= 0) {

                    number = 0;
                } else {
                    number--;
                    holder.integer_number.setText("" + number);
                }

                String intValue = holder.integer_number.getText().toString().trim();

            });

            // position is captured at bind time, while the quantity is read from the TextView at
            // the moment of the tap.
            holder.addToCart.setOnClickListener(v -> onclickListener.onClick(mList.get(position).getId() + "," + holder.integer_number.getText().toString().trim()));

        }
        catch (Exception err)
        {
            // Any exception while binding, such as a null id reaching getId().toString(), is
            // printed, and the row keeps only what was set before it.
            err.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public CircleImageView imageView;
        TextView productName, productDes, productPrice, productCatDes;
        Button decrease, increase,addToCart;
        TextView integer_number;

        /**
         * Each child view is looked up once per inflated row, so binding reuses the references
         * instead of searching the layout again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = (CircleImageView) itemView.findViewById(R.id.imageView);

            productName = (TextView) itemView.findViewById(R.id.productName);
            productDes = (TextView) itemView.findViewById(R.id.productDes);
            productPrice = (TextView) itemView.findViewById(R.id.productPrice);
            productCatDes = (TextView) itemView.findViewById(R.id.productCatDes);
            decrease = (Button) itemView.findViewById(R.id.decrease);
            increase = (Button) itemView.findViewById(R.id.increase);
            integer_number = (TextView) itemView.findViewById(R.id.integer_number);
            addToCart = (Button) itemView.findViewById(R.id.addToCart);


        }

    }

}
