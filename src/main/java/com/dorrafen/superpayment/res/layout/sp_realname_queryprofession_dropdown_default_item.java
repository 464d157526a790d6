/*
 * Builds the single row shown while the profession choice is closed, a fixed-height horizontal bar
 * holding one text view. sp_realname_queryprofession_dropdown_item builds its drop-down rows from
 * this same method, so any change here changes both.
 */
package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.res.ResColors;
import com.dorrafen.superpayment.res.ResDimens;

/**
 * Builds the closed face of the profession choice in code: one text view that ProfessionAdapter
 * finds by its id.
 */
public class sp_realname_queryprofession_dropdown_default_item {

	public static View getView(Context context) {
		LinearLayout layout = new LinearLayout(context, null);
		// The row's height is fixed at sp_item_height, whatever the text's size.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,ResDimens.getDimen(R.dimen.sp_item_height));
		layout.setLayoutParams(layoutParams);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		// Vertical centering places the wrap-content text in the middle of that fixed height.
		layout.setGravity(Gravity.CENTER_VERTICAL);
		{
				TextView text = new TextView(context, null);
				LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				text.setLayoutParams(textParams);
				text.setId(R.id.sp_realname_queryprofession_item_tv);
				// Padding is only horizontal, since centering already handles the vertical space.
				text.setPadding(ResDimens.getDimen(R.dimen.sp_margin),0,ResDimens.getDimen(R.dimen.sp_margin),0);
				// With one line, a long profession name ends in an ellipsis instead of wrapping
				// past the row's fixed height.
				text.setEllipsize(TextUtils.TruncateAt.END);
				text.setSingleLine(true);
				text.setTextColor(ResColors.getColor(R.color.sp_textColor));
				text.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize));
				layout.addView(text);
		}
		return layout;
	}
}
