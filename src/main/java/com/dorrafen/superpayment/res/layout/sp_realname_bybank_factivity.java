package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;

/**
 * Builds the real-name by bank card screen in code. Nothing looks into it, so it is a plain vertical root.
 */
public class sp_realname_bybank_factivity {

	public static View getView(Context context) {
		return ScreenViews.root(context);
	}
}
