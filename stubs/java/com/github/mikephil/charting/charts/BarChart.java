// Stand-in for MPAndroidChart v2 (not served by any registry): only the members this app calls.
// Draws each entry as a plain rectangle scaled to the largest value, its value above it, labels along the x axis.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private String description;
    private float phaseY = 1f;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float textHeight = paint.getTextSize() * 1.5f;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float top = bottom ? textHeight : 2 * textHeight;
        float base = getHeight() - (bottom ? textHeight : 0);
        int count = data.getXVals().size();
        float max = 0;
        for (BarEntry e : data.getDataSet().getEntries()) {
            count = Math.max(count, e.getXIndex() + 1);
            max = Math.max(max, e.getVal());
        }
        if (count == 0) {
            return;
        }
        float slot = (float) getWidth() / count;
        paint.setTextAlign(Paint.Align.CENTER);
        for (BarEntry e : data.getDataSet().getEntries()) {
            // A negative value is drawn with zero height in this stub, whereas MPAndroidChart
            // draws such a bar below a zero line.
            float h = max > 0 ? Math.max(e.getVal(), 0) / max * (base - top) * phaseY : 0;
            float left = e.getXIndex() * slot;
            paint.setColor(data.getDataSet().getColor(e.getXIndex()));
            canvas.drawRect(left + slot * 0.1f, base - h, left + slot * 0.9f, base, paint);
            paint.setColor(Color.BLACK);
            String value = e.getVal() == (int) e.getVal() ? String.valueOf((int) e.getVal()) : String.valueOf(e.getVal());
            canvas.drawText(value, left + slot / 2, base - h - textHeight / 4, paint);
        }
        float labelY = bottom ? getHeight() - textHeight / 4 : textHeight * 0.75f;
        for (int i = 0; i < data.getXVals().size(); i++) {
            String label = data.getXVals().get(i);
            canvas.drawText(label == null ? "" : label, (i + 0.5f) * slot, labelY, paint);
        }
        if (description != null && !description.isEmpty()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth(), base - textHeight / 4, paint);
        }
    }
}
