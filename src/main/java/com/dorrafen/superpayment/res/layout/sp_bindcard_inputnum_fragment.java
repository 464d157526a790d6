package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;

/**
 * Builds the card-number input fragment in code. Nothing looks into it, so it is a plain vertical root.
 */
public class sp_bindcard_inputnum_fragment {

	public static View getView(Context context) {
		return ScreenViews.root(context);
	}
}
