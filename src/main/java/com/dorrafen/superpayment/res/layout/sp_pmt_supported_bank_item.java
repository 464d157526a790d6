package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;

/**
 * Builds the supported-bank row in code. Nothing looks into it, so it is a plain vertical root.
 */
public class sp_pmt_supported_bank_item {

	public static View getView(Context context) {
		return ScreenViews.root(context);
	}
}
