/*
 * Adapts a list of strings for a spinner, treating its first entry as a hint in the open list.
 * getView styles a simple_spinner_item once per new row and caches its TextView in a holder, so
 * recycled rows only get new text from mList, position 0 included. getDropDownView inflates every
 * row fresh: the hint layout for position 0, and an upper-case simple_spinner_dropdown_item
 * showing mList's text for the others.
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

public class CustomSpinnerLightAdapter2 extends ArrayAdapter<String> {

    private Context mContext;
    private ArrayList<String> mList;
    private ArrayList<String> mList1;

    public CustomSpinnerLightAdapter2(Context context, int textViewResourceId,
                                      ArrayList<String> objects, ArrayList<String> objects1) {
        super(context, textViewResourceId, objects);
        mContext = context;

        mList = objects;
        mList1 = objects1;
    }

    //configure the view for items in the spinner

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is created only when convertView is null. A recycled view must therefore
        // carry the SpinnerItemHolder that this branch put in its tag.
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

        // Because convertView is ignored, the two layouts never get mixed up by recycling, and row
        // 0 shows only what the hint layout itself holds.
        if (position == 0) {
            v = inflater.inflate(R.layout.spinner_hint_list_item_layout, parent, false);
        }else {
            // Rows after the hint read mList at the same index, so entry 1 of the list is the
            // first real choice in the open list.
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
