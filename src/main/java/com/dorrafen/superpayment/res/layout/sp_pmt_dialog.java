package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;

/**
 * Builds the payment password dialog in code. Nothing looks into it, so it is a plain vertical root.
 */
public class sp_pmt_dialog {

	public static View getView(Context context) {
		return ScreenViews.root(context);
	}
}
