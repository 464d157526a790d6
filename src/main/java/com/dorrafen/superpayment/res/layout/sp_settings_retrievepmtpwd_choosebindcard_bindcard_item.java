package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;

/**
 * Builds the bound-card row of the password retrieval in code. Nothing looks into it, so it is a plain vertical root.
 */
public class sp_settings_retrievepmtpwd_choosebindcard_bindcard_item {

	public static View getView(Context context) {
		return ScreenViews.root(context);
	}
}
