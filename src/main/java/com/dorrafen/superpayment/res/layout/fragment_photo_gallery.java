package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;

/**
 * Builds the photo gallery screen in code. Nothing looks into it, so it is a plain vertical root.
 */
public class fragment_photo_gallery {

	public static View getView(Context context) {
		return ScreenViews.root(context);
	}
}
