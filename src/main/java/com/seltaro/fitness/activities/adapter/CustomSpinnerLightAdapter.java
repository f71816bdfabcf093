/*
 * Adapts a list of strings for a spinner. The closed spinner shows the selected string in a
 * recycled row built from spinner_dropdown1, while the open list builds a fresh spinner_dropdown
 * row for every position. Both methods read their text from mList, the same list handed to
 * ArrayAdapter, so the positions the spinner asks for come from a count over that list.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.seltaro.fitness.R;

import java.util.ArrayList;

public class CustomSpinnerLightAdapter extends ArrayAdapter<String> {

    private Context mContext;
    private ArrayList<String> mList;
    private ArrayList<String> mList1;

    public CustomSpinnerLightAdapter(Context context, int textViewResourceId,
                                     ArrayList<String> objects, ArrayList<String> objects1) {
        super(context, textViewResourceId, objects);
        mContext = context;

        mList = objects;
        mList1 = objects1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder caches the TextView found on first inflation in the row's tag, so a reused
        // row skips findViewById and keeps its size-16, mixed-case styling.
        final SpinnerItemHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.spinner_dropdown1, parent, false);
            holder = new SpinnerItemHolder();
            holder.txtTitle = (TextView) convertView
                    .findViewById(R.id.text1);
            holder.txtTitle.setTextSize(16);
            holder.txtTitle.setAllCaps(false);
            convertView.setTag(holder);
        } else {
            holder = (SpinnerItemHolder) convertView.getTag();
        }

        if (position == 0) {
            holder.txtTitle.setText(mList.get(position));
        }
        else {
            holder.txtTitle.setText(mList.get(position));
        }



        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Each dropdown row is inflated anew and convertView is ignored, so no view or styling
        // carries over from one position to another.
        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.spinner_dropdown, parent, false);
        TextView title = (TextView) v.findViewById(R.id.text1);
        title.setTextSize(16);
        title.setText(mList.get(position));
        return v;
    }

    static class SpinnerItemHolder {
        TextView txtTitle;
    }//SpinnerItemHolder
}
