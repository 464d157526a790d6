package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.common.webimageview.WebImageView;
import com.dorrafen.superpayment.res.ResColors;
import com.dorrafen.superpayment.res.ResDimens;

/**
 * Builds a card choice row in code: the bank icon, the bank name and the card number in brackets.
 * ChooseCardAdapter finds the three views by their ids.
 */
public class sp_bindcard_choosecard_item {

	public static View getView(Context context) {
		LinearLayout layout = ScreenViews.iconRow(context, new WebImageView(context), R.id.sp_bindcard_choosecard_item_bankicon_iv);
		layout.setBackgroundColor(ResColors.getColor(R.color.white));
		{
				TextView name = new TextView(context, null);
				LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				name.setLayoutParams(nameParams);
				name.setId(R.id.sp_bindcard_choosecard_item_bankname_tv);
				name.setSingleLine(true);
				name.setTextColor(ResColors.getColor(R.color.sp_textColor));
				name.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize));
				layout.addView(name);
		}
		{
				TextView code = new TextView(context, null);
				LinearLayout.LayoutParams codeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				codeParams.leftMargin=ResDimens.getDimen(R.dimen.sp_margin_ss);
				code.setLayoutParams(codeParams);
				code.setId(R.id.sp_bindcard_choosecard_item_cardCode_tv);
				code.setGravity(Gravity.CENTER_VERTICAL);
				// Keeps a gap before the warning icon the adapter puts on the right of a disabled row.
				code.setCompoundDrawablePadding(ResDimens.getDimen(R.dimen.sp_margin_sss));
				code.setSingleLine(true);
				code.setTextColor(ResColors.getColor(R.color.sp_textColor));
				code.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize));
				layout.addView(code);
		}
		return layout;
	}
}
