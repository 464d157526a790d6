package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;

/**
 * Builds the drop-down row of the flight-record choice in code. Nothing looks into it, so it is a plain vertical root.
 */
public class sp_realname_byair_dropdown_item {

	public static View getView(Context context) {
		return ScreenViews.root(context);
	}
}
