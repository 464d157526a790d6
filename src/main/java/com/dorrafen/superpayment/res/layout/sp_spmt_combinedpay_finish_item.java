package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;

/**
 * Builds the finished combined-payment row in code. Nothing looks into it, so it is a plain vertical root.
 */
public class sp_spmt_combinedpay_finish_item {

	public static View getView(Context context) {
		return ScreenViews.root(context);
	}
}
