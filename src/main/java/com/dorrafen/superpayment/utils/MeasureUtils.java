package com.dorrafen.superpayment.utils;

import android.view.View;

/**
 * Measures a detached view at its natural size, so getMeasuredHeight() can be read.
 */
public class MeasureUtils {

    public static void measure(View view) {
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
    }
}
