package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;

/**
 * Builds the camera screen in code. Nothing looks into it, so it is a plain vertical root.
 */
public class fragment_native_camera {

	public static View getView(Context context) {
		return ScreenViews.root(context);
	}
}
