/*
 * Supplies an AdapterView with one row per EarnPoints entry, using the list position as the row
 * id.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seltaro.fitness.model.EarnPoints;

import java.util.ArrayList;

/**
 * List adapter over the earn-points entries. EarnPoints carries no field yet, so a row is an
 * empty text view.
 */
public class EarnPointsAdapter extends BaseAdapter {
    private ArrayList<EarnPoints> arrayList;
    private Context context;

    public EarnPointsAdapter(ArrayList<EarnPoints> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is returned unchanged, and otherwise a new empty TextView is made, so
        // every row looks the same whatever its position.
        return convertView != null ? convertView : new TextView(context);
    }
}
