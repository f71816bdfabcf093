/*
 * Adapts a list of strings for a spinner whose first entry acts as a hint in the open list. The
 * closed spinner reuses one styled simple_spinner_item row per convertView and shows mList's text
 * for any position, including 0. getDropDownView instead inflates a separate hint layout for
 * position 0 and an upper-case text row for every other position.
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

public class CustomSpinnerLightAdapter1 extends ArrayAdapter<String> {

    private Context mContext;
    private ArrayList<String> mList;

    public CustomSpinnerLightAdapter1(Context context, int textViewResourceId,
                                     ArrayList<String> objects) {
        super(context, textViewResourceId, objects);
        mContext = context;

        mList = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // On first use the row is styled once (black, size 16, upper case), and the holder in its
        // tag lets later reuse go straight to setting the text.
        final SpinnerItemHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)
                    mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
            holder = new SpinnerItemHolder();
            holder.txtTitle = (TextView) convertView
                    .findViewById(android.R.id.text1);
            holder.txtTitle.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.txtTitle.setGravity(4);
            holder.txtTitle.setTextSize(16);
            holder.txtTitle.setAllCaps(true);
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
        View v;

        LayoutInflater inflater = (LayoutInflater)
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


        // Position 0 gets the hint layout and no text from mList is set on it. Since convertView
        // is never reused here, that layout can't be handed back for another position, nor a text
        // row for position 0.
        if (position == 0) {
            v = inflater.inflate(R.layout.spinner_hint_list_item_layout, parent, false);
        }else {
            v = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
            TextView title = v.findViewById(android.R.id.text1);
            title.setAllCaps(true);
            title.setText(mList.get(position));
        }

        return v;
    }

    static class SpinnerItemHolder {
        TextView txtTitle;
    }//SpinnerItemHolder
}
