package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;

/**
 * Builds the password retrieval card choice screen in code. Nothing looks into it, so it is a plain vertical root.
 */
public class sp_settings_retrievepmtpwd_choosebindcard_factivity {

	public static View getView(Context context) {
		return ScreenViews.root(context);
	}
}
