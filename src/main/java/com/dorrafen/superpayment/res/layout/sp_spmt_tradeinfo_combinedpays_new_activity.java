package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;

/**
 * Builds the combined-payment trades screen in code. Nothing looks into it, so it is a plain vertical root.
 */
public class sp_spmt_tradeinfo_combinedpays_new_activity {

	public static View getView(Context context) {
		return ScreenViews.root(context);
	}
}
