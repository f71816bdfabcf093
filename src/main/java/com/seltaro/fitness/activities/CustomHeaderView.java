/*
 * Compound header view that inflates its own layout and lets a screen set the title, handle taps
 * on the back arrow, and show or hide a smooth progress bar.
 */
package com.seltaro.fitness.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltaro.fitness.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class CustomHeaderView extends LinearLayout {
    private ImageView backArrow;
    private TextView heading;
    private SmoothProgressBar progressBar;

    public CustomHeaderView(Context context) {
        super(context);
        init(context);
    }

    public CustomHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors run this, so the child views exist whether the header is built in code or
     * from XML. Passing true attaches the inflated views to this LinearLayout.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_custom_header, this, true);
        backArrow = findViewById(R.id.backArrow);
        heading = findViewById(R.id.heading);
        progressBar = findViewById(R.id.pocketProgressBar);
    }

    public void setTitle(String title) {
        heading.setText(title);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        backArrow.setOnClickListener(listener);
    }

    public void showProgress(boolean show) {
        // Uses GONE rather than INVISIBLE, so the hidden bar takes no space.
        progressBar.setVisibility(show ? VISIBLE : GONE);
    }
}
