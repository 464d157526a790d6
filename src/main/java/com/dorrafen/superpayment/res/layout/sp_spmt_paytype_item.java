package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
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
		LinearLayout layout = new LinearLayout(context, null);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,ResDimens.getDimen(R.dimen.sp_item_height));
		layout.setLayoutParams(layoutParams);
		layout.setOrientation(0);
		layout.setGravity(16);
		layout.setPadding(ResDimens.getDimen(R.dimen.sp_margin),0,ResDimens.getDimen(R.dimen.sp_margin),0);
		{
				ImageView icon = new ImageView(context, null);
				LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ResDimens.getDimen(R.dimen.sp_bankicon_width),ResDimens.getDimen(R.dimen.sp_bankicon_width));
				iconParams.rightMargin=ResDimens.getDimen(R.dimen.sp_margin_s);
				icon.setLayoutParams(iconParams);
				icon.setId(R.id.sp_spmt_paytype_icon_iv);
				layout.addView(icon);
		}
		{
				TextView name = new TextView(context, null);
				name.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
				name.setId(R.id.sp_spmt_paytype_tv);
				name.setTextColor(ResColors.getColor(R.color.sp_textColor));
				name.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize));
				layout.addView(name);
		}
		return layout;
	}
}
