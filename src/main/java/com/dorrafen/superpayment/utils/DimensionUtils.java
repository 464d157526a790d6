/*
 * Multiplies dp by the display density and rounds: 10 dp at density 1.5 gives 15 px.
 */
package com.dorrafen.superpayment.utils;

import android.content.Context;

/**
 * Converts density-independent sizes to pixels.
 */
public class DimensionUtils {

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
