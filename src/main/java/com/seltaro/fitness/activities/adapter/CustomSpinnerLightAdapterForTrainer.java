/*
 * Adapts a list of strings to a spinner using the app's own layouts. The closed view uses
 * spinner_dropdown1 with size-16 text in its original case. The drop-down shows a hint layout at
 * position 0 and a row with text and a checkbox at every other position. The first list given sets
 * both the shown text and the item count.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltaro.fitness.R;

import java.util.ArrayList;

public class CustomSpinnerLightAdapterForTrainer extends ArrayAdapter<String> {


    private ArrayList<String> mList,mList1;
    private Context mContext;

    /**
     * super receives mList, so the ArrayAdapter count and items follow the same list that both
     * view methods index.
     */
    public CustomSpinnerLightAdapterForTrainer(@NonNull Context context, int resource, @NonNull ArrayList<String> mList, @NonNull ArrayList<String> mList1) {
        super(context, resource, mList);
        this.mContext = context;
        this.mList = mList;
        this.mList1 = mList1;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        SpinnerItemHolder spinnerItemHolder;
        // Text size and case are set only on first inflation; recycled views are reached through
        // the holder kept in their tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.spinner_dropdown1, parent, false);
            spinnerItemHolder = new SpinnerItemHolder();
            spinnerItemHolder.txtTitle = convertView.findViewById(R.id.text1);
           spinnerItemHolder.txtTitle.setTextSize(16);
            spinnerItemHolder.txtTitle.setAllCaps(false);
            convertView.setTag(spinnerItemHolder);
        } else {
            spinnerItemHolder = (SpinnerItemHolder) convertView.getTag();
        }

        // Both branches show mList at the position, so the closed spinner shows entry 0's text
        // even though the drop-down shows the hint layout for it.
        if (position == 0)
            spinnerItemHolder.txtTitle.setText(mList.get(position));
        else {

            spinnerItemHolder.txtTitle.setText(mList.get(position));

        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A fresh row is inflated on every call, ignoring convertView, so hint rows and checkbox
        // rows are never mixed up by recycling.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // the first entry shows the hint layout
        if (position == 0) {
            convertView = inflater.inflate(R.layout.spinner_hint_list_item_layout, parent, false);
            return convertView;
        }


        convertView = inflater.inflate(R.layout.spinner_dropdown_trainer, parent, false);
        TextView txtTitle = convertView.findViewById(R.id.text1);
        txtTitle.setTextSize(16);

        txtTitle.setText(mList.get(position));
        // Since the row is inflated anew on each call, this checkbox starts in the layout's
        // default state every time the list is shown; nothing here reads or keeps its state.
        CheckBox cb=convertView.findViewById(R.id.cb);

        return convertView;
    }

    static class SpinnerItemHolder {

        TextView txtTitle;
    }
}
