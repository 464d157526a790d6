package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;

/**
 * Builds the combined-payment failure list header in code. Nothing looks into it, so it is a plain vertical root.
 */
public class sp_pmt_combined_resultfail_listview_head {

	public static View getView(Context context) {
		return ScreenViews.root(context);
	}
}
