// Stand-in for MPAndroidChart v2 (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] JOYFUL_COLORS = {Color.rgb(230, 80, 110), Color.rgb(250, 170, 60),
            Color.rgb(240, 220, 90), Color.rgb(110, 200, 120), Color.rgb(60, 160, 220)};
}
