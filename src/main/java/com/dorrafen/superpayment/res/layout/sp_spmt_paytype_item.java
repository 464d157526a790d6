/*
 * Builds in code the row that SPaymentActivity's adapter inflates for each pay channel.
 * ScreenViews.iconRow supplies the row with its icon under sp_spmt_paytype_icon_iv, and a name
 * TextView is then appended under sp_spmt_paytype_tv. The adapter fills in both the icon and the
 * name for each row.
 */
package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.res.ResColors;
import com.dorrafen.superpayment.res.ResDimens;

/**
 * Builds the pay-channel row in code: the channel's icon and name, found by their ids.
 */
public class sp_spmt_paytype_item {

	public static View getView(Context context) {
		LinearLayout layout = ScreenViews.iconRow(context, new ImageView(context, null), R.id.sp_spmt_paytype_icon_iv);
		{
				TextView name = new TextView(context, null);
				name.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
				// The adapter finds the name view by this id and sets the channel's label on it.
				name.setId(R.id.sp_spmt_paytype_tv);
				name.setTextColor(ResColors.getColor(R.color.sp_textColor));
				// COMPLEX_UNIT_PX takes the dimension as raw pixels, so the font-scale setting
				// does not scale it a second time.
				name.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize));
				layout.addView(name);
		}
		return layout;
	}
}
