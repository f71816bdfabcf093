/*
 * Adapts a list of strings to a spinner. The closed spinner shows the selected string as black,
 * size-16, upper-case text. The drop-down shows a separate hint layout for the first entry and a
 * black upper-case text row for each later entry. The first list passed in is the one shown, and
 * it is also the list given to ArrayAdapter, so its size sets the item count.
 */
package com.seltaro.fitness.activities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seltaro.fitness.R;

import java.util.ArrayList;

public class CustomSpinnerLightAdapter3 extends ArrayAdapter<String> {


    private ArrayList<String> mList,mList1,mList2;
    private Context mContext;

    /**
     * The first list is passed to super, so the ArrayAdapter count and items follow it, and both
     * view methods index into that same list by position.
     */
    public CustomSpinnerLightAdapter3(@NonNull Context context, int resource, @NonNull ArrayList<String> mList,
                                      @NonNull ArrayList<String> mList1, @NonNull ArrayList<String> mList2) {
        super(context, resource, mList);
        this.mContext = context;
        this.mList = mList;
        this.mList1 = mList1;
        this.mList2 = mList2;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        SpinnerItemHolder spinnerItemHolder;
        // Styling is applied only when a row is first inflated; a recycled row keeps it and only
        // gets new text through the holder stored in its tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
            spinnerItemHolder = new SpinnerItemHolder();
            spinnerItemHolder.txtTitle = convertView.findViewById(android.R.id.text1);
            spinnerItemHolder.txtTitle.setTextColor(mContext.getResources().getColor(R.color.black));
            spinnerItemHolder.txtTitle.setGravity(4);
            spinnerItemHolder.txtTitle.setTextSize(16);
            spinnerItemHolder.txtTitle.setAllCaps(true);
            convertView.setTag(spinnerItemHolder);
        } else {
            spinnerItemHolder = (SpinnerItemHolder) convertView.getTag();
        }

        // Both branches show mList at the position, so position 0 shows its entry text in the
        // closed spinner while the drop-down shows the hint layout there.
        if (position == 0)
            spinnerItemHolder.txtTitle.setText(mList.get(position));
        else {

            spinnerItemHolder.txtTitle.setText(mList.get(position));

        }
        return convertView;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // convertView is ignored and a new row is inflated on every call, so a hint row passed
        // back for recycling is never reused as a text row.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // the first entry shows the hint layout
        if (position == 0) {
            convertView = inflater.inflate(R.layout.spinner_hint_list_item_layout, parent, false);
            return convertView;
        }


          convertView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
            TextView txtTitle = convertView.findViewById(android.R.id.text1);
        txtTitle.setTextColor(mContext.getResources().getColor(R.color.black));
        txtTitle.setAllCaps(true);

        txtTitle.setText(mList.get(position));

        return convertView;


    }

    static class SpinnerItemHolder {

        TextView txtTitle;
    }
}
