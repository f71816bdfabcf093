/*
 * Shows a two-choice time zone picker built like the language dialog: the constructor keeps the
 * current zone label, onCreate marks the matching row, and a tap reports the chosen label to the
 * GetSelectionListener and dismisses. The english row stands for "Eastern Standard Time | UTC-05"
 * and the french row for "Atlantic Standard Time | UTC-04". setGetSelectionListener must be called
 * before a row is tapped.
 */
package com.seltaro.fitness.https.whiteelephant.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.seltaro.fitness.R;
import com.seltaro.fitness.https.whiteelephant.listener.GetSelectionListener;

public class TimezoneDialog extends Dialog {
    GetSelectionListener getSelectionListener;
    LinearLayout english,french;
    ImageView selectedEnglish, selectedFrench;
    String timezone;

    public void setGetSelectionListener(GetSelectionListener getSelectionListener){
        this.getSelectionListener = getSelectionListener;
    }

    public TimezoneDialog(Context context, String timezone) {
        super(context);
        this.timezone = timezone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timezone_dialog);
        english = findViewById(R.id.english);
        french = findViewById(R.id.french);
        selectedFrench = findViewById(R.id.french_selected);
        selectedEnglish = findViewById(R.id.english_selected);

        // Only the exact Eastern label marks the first row; any other string, including the
        // Atlantic label or a differently formatted one, marks the second row.
        if (timezone.equals("Eastern Standard Time | UTC-05")){
            selectedEnglish.setVisibility(View.VISIBLE);
            selectedFrench.setVisibility(View.GONE);
        } else {
            selectedEnglish.setVisibility(View.GONE);
            selectedFrench.setVisibility(View.VISIBLE);
        }
        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedEnglish.setVisibility(View.VISIBLE);
                selectedFrench.setVisibility(View.GONE);
                // Labels are full display strings; passing the reported one back into the
                // constructor reopens with the same row marked, since onCreate compares against
                // these literals.
                getSelectionListener.getValue("Eastern Standard Time | UTC-05");
                dismiss();
            }
        });
        french.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedEnglish.setVisibility(View.GONE);
                selectedFrench.setVisibility(View.VISIBLE);
                getSelectionListener.getValue("Atlantic Standard Time | UTC-04");
                dismiss();
            }
        });
    }
}
