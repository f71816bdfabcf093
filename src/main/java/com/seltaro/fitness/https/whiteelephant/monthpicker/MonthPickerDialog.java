package com.seltaro.fitness.https.whiteelephant.monthpicker;

import android.app.Dialog;
import android.content.Context;

import com.seltaro.fitness.R;

import java.util.Calendar;

/** A dialog picking a month (0-based) or a year; OK hands both to the OnDateSetListener. */
public class MonthPickerDialog extends Dialog {

    public interface OnDateSetListener {
        void onDateSet(int selectedMonth, int selectedYear);
    }

    private MonthPickerDialog(Builder b) {
        super(b.context);
        setContentView(R.layout.month_picker_dialog);
        MonthPickerView view = findViewById(R.id.monthPicker);
        view.setUp(b.year, b.month, b.minYear, b.maxYear, b.yearOnly, b.monthOnly, v -> {
            b.listener.onDateSet(view.month, view.year);
            dismiss();
        }, v -> dismiss());
    }

    public static class Builder {
        private final Context context;
        private final OnDateSetListener listener;
        private final int year, month;
        private int minYear = 1900, maxYear = Calendar.getInstance().get(Calendar.YEAR);
        private boolean yearOnly, monthOnly;

        public Builder(Context context, OnDateSetListener listener, int year, int month) {
            this.context = context;
            this.listener = listener;
            this.year = year;
            this.month = month;
        }

        public Builder showYearOnly() {
            yearOnly = true;
            monthOnly = false;
            return this;
        }

        public Builder showMonthOnly() {
            monthOnly = true;
            yearOnly = false;
            return this;
        }

        public Builder setYearRange(int minYear, int maxYear) {
            this.minYear = minYear;
            this.maxYear = maxYear;
            return this;
        }

        public MonthPickerDialog build() {
            return new MonthPickerDialog(this);
        }
    }
}
