package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;

/**
 * Builds the payment password check screen for card management in code. Nothing looks into it, so it is a plain vertical root.
 */
public class sp_pmt_verifypmtpwd_cardmgr_factivity {

	public static View getView(Context context) {
		return ScreenViews.root(context);
	}
}
