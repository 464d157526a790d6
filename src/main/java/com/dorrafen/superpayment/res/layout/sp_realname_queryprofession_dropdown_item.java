package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.res.ResColors;

/**
 * Builds a drop-down row of the profession choice in code: the closed face's text view, which
 * ProfessionAdapter finds by its id, on a white row.
 */
public class sp_realname_queryprofession_dropdown_item {

	public static View getView(Context context) {
		View layout = sp_realname_queryprofession_dropdown_default_item.getView(context);
		layout.setBackgroundColor(ResColors.getColor(R.color.white));
		return layout;
	}
}
