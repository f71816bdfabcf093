/*
 * Shows a two-choice language picker: the constructor stores the current language, onCreate marks
 * that choice with a check icon, and tapping a row reports "English" or "French" to the
 * GetSelectionListener and closes the dialog. setSelectionListener must be called before either
 * row is tapped, because both click handlers call the listener directly.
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

public class LanguageDialog extends Dialog {
    GetSelectionListener selectionListener;
    ImageView selectedEnglish, selectedFrench;
    LinearLayout english,french;
    /**
     * Current language from the caller; read once in onCreate to choose which marker starts
     * visible.
     */
    String language;
    public void setSelectionListener(GetSelectionListener selectionListener){
        this.selectionListener = selectionListener;
    }

    public LanguageDialog(Context context, String language) {
        super(context);
        this.language = language;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_dialog);

        english = findViewById(R.id.english);
        french = findViewById(R.id.french);
        selectedFrench = findViewById(R.id.french_selected);
        selectedEnglish = findViewById(R.id.english_selected);


        // Exact, case-sensitive match: any other value, such as "english" or "Spanish", shows the
        // French marker instead.
        if (language.equals("English")){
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
                // The reported string is the one tested on open, so passing it back to the
                // constructor next time reopens with English marked.
                selectionListener.getValue("English");
                dismiss();
            }
        });
        french.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedEnglish.setVisibility(View.GONE);
                selectedFrench.setVisibility(View.VISIBLE);
                selectionListener.getValue("French");
                dismiss();
            }
        });

    }
}
