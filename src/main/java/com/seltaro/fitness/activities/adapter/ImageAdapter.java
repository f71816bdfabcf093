/*
 * Shows image entries in a list or grid. Each row's text view gets the item's EsDate, and its
 * image view is loaded by Picasso from COMMON_URL plus the item's image path, resized to 240 by
 * 120. Rows are recycled through a holder kept in the row tag.
 */
package com.seltaro.fitness.activities.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltaro.fitness.R;
import com.seltaro.fitness.https.Constants;
import com.seltaro.fitness.model.ImageModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageAdapter extends ArrayAdapter {
    private Context context;
    private int layoutResourceId;
    /**
     * Elements must be ImageModel objects, since getView casts each one and any other type throws
     * ClassCastException.
     */
    private ArrayList data = new ArrayList();

    public ImageAdapter(Context context, int layoutResourceId, ArrayList data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;
        if (row == null) {
            // The inflater is taken from the context cast to Activity, so the adapter must be
            // built with an Activity context or this cast throws.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.imageTitle = (TextView) row.findViewById(R.id.tv_android);
            holder.image = (ImageView) row.findViewById(R.id.img_android);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        ImageModel item = (ImageModel) data.get(position);
        holder.imageTitle.setText(item.getEsDate());
        // Picasso loads on every bind, recycled rows included, and a new request into the same
        // ImageView replaces any earlier one, so a row does not keep its previous item's image.
        Picasso.with(context).load(Constants.COMMON_URL + item.getImage()).resize(240, 120).into(holder.image);
        return row;
    }

    static class ViewHolder {
        TextView imageTitle;
        ImageView image;
    }
}
