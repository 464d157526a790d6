package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;

/**
 * Builds the base list fragment in code. Nothing looks into it, so it is a plain vertical root.
 */
public class sp_baselistfragment {

	public static View getView(Context context) {
		return ScreenViews.root(context);
	}
}
