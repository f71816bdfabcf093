package com.seltaro.fitness.https.whiteelephant.monthpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.seltaro.fitness.R;

import java.util.ArrayList;
import java.util.List;

/** A list of the years minYear..maxYear; a tap reports the year. */
public class YearPickerView extends ListView {

    public interface OnYearSelectedListener {
        void onYearSelected(int year);
    }

    public YearPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
    }

    public void setYears(int minYear, int maxYear, int selectedYear, OnYearSelectedListener listener) {
        List<String> years = new ArrayList<>();
        for (int y = minYear; y <= maxYear; y++) {
            years.add(Integer.toString(y));
        }
        setAdapter(new ArrayAdapter<>(getContext(), R.layout.year_label_text_view, years));
        setItemChecked(selectedYear - minYear, true);
        setSelection(selectedYear - minYear);
        setOnItemClickListener((parent, view, position, id) -> listener.onYearSelected(minYear + position));
    }
}
