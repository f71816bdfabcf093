package com.seltaro.fitness.https.whiteelephant.monthpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.seltaro.fitness.R;

import java.text.DateFormatSymbols;
import java.util.Arrays;

/**
 * The body of MonthPickerDialog: a header showing the chosen month and year, a month list or a
 * year list, and OK / Cancel.
 */
public class MonthPickerView extends LinearLayout {
    private static final String[] MONTHS = Arrays.copyOf(new DateFormatSymbols().getMonths(), 12);
    int month, year;
    private final TextView monthText, yearText;

    public MonthPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.month_view_header, this);
        inflate(context, R.layout.month_picker_view, this);
        monthText = findViewById(R.id.month);
        yearText = findViewById(R.id.year);
    }

    void setUp(int year, int month, int minYear, int maxYear, boolean yearOnly, boolean monthOnly,
               OnClickListener ok, OnClickListener cancel) {
        this.year = yearOnly ? Math.max(minYear, Math.min(maxYear, year)) : year;
        this.month = month;
        ListView months = findViewById(R.id.listview);
        YearPickerView years = findViewById(R.id.yearView);
        ((TextView) findViewById(R.id.title)).setText(yearOnly ? "Select year" : "Select month");
        monthText.setVisibility(yearOnly ? GONE : VISIBLE);
        yearText.setVisibility(monthOnly ? GONE : VISIBLE);
        months.setVisibility(yearOnly ? GONE : VISIBLE);
        years.setVisibility(yearOnly ? VISIBLE : GONE);
        if (yearOnly) {
            years.setYears(minYear, maxYear, this.year, y -> {
                this.year = y;
                showSelection();
            });
        } else {
            months.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            months.setAdapter(new ArrayAdapter<>(getContext(), R.layout.year_label_text_view, MONTHS));
            months.setItemChecked(month, true);
            months.setOnItemClickListener((parent, view, position, id) -> {
                this.month = position;
                showSelection();
            });
        }
        findViewById(R.id.ok_action).setOnClickListener(ok);
        findViewById(R.id.cancel_action).setOnClickListener(cancel);
        showSelection();
    }

    private void showSelection() {
        monthText.setText(MONTHS[month]);
        yearText.setText(Integer.toString(year));
    }
}
