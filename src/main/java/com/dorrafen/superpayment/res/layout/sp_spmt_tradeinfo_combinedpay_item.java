package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;

/**
 * Builds the combined-payment trade row in code. Nothing looks into it, so it is a plain vertical root.
 */
public class sp_spmt_tradeinfo_combinedpay_item {

	public static View getView(Context context) {
		return ScreenViews.root(context);
	}
}
