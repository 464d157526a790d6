package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;

/**
 * Builds the password retrieval by new card screen in code. Nothing looks into it, so it is a plain vertical root.
 */
public class sp_settings_retrevepmtpwd_newcard_factivity {

	public static View getView(Context context) {
		return ScreenViews.root(context);
	}
}
