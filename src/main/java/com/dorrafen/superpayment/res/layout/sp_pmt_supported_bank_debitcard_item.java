/*
 * Builds one bank row as a horizontal line: the icon and its holder come from ScreenViews.iconRow,
 * then the bank name and a column of two limit lines are appended in that order. The name soaks up
 * the spare width, so the limit column keeps its natural width at the far end. Each text view gets
 * its id here, and those ids are how the row's contents are filled in; renaming one breaks that
 * lookup.
 */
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
 * Builds a supported-bank row in code: the bank icon and name, then the daily and per-payment
 * limits stacked at the right. BankCardBinAdapter finds the four views by their ids.
 */
public class sp_pmt_supported_bank_debitcard_item {

	public static View getView(Context context) {
		// The WebImageView is created here and handed to iconRow with its id, so the row already
		// holds the icon before the name is added after it.
		LinearLayout layout = ScreenViews.iconRow(context, new WebImageView(context), R.id.sp_pmt_supported_bank_debitcard_item_icon_iv);
		layout.setBackgroundColor(ResColors.getColor(R.color.white));
		{
				TextView name = new TextView(context, null);
				// Weight 1 takes the free width, which pushes the limits to the right edge.
				LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT,1);
				name.setLayoutParams(nameParams);
				name.setId(R.id.sp_pmt_supported_bank_debitcard_item_bankname_tv);
				// Single line keeps a long bank name from adding height to the row; it is cut at
				// the width the weight leaves it.
				name.setSingleLine(true);
				name.setTextColor(ResColors.getColor(R.color.sp_textColor));
				// COMPLEX_UNIT_PX makes the dimen value count as raw pixels with no further
				// scaling.
				name.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize));
				layout.addView(name);
		}
		{
				LinearLayout limits = new LinearLayout(context, null);
				// No weight here, so this column measures to its widest line and the name gives up
				// width instead.
				LinearLayout.LayoutParams limitsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				limits.setLayoutParams(limitsParams);
				limits.setOrientation(LinearLayout.VERTICAL);
				// RIGHT lines up the shorter of the two limit lines with the right edge of the
				// longer one.
				limits.setGravity(Gravity.RIGHT);
				{
					TextView day = new TextView(context, null);
					LinearLayout.LayoutParams dayParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					day.setLayoutParams(dayParams);
					// The daily limit is added first, so it sits above the per-payment limit.
					day.setId(R.id.sp_pmt_supported_bank_debitcard_item_daylimit_tv);
					day.setTextColor(ResColors.getColor(R.color.sp_textColorLabel));
					day.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize_s));
					limits.addView(day);
				}
				{
					TextView per = new TextView(context, null);
					LinearLayout.LayoutParams perParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					per.setLayoutParams(perParams);
					per.setId(R.id.sp_pmt_supported_bank_debitcard_item_perlimit_tv);
					per.setTextColor(ResColors.getColor(R.color.sp_textColorLabel));
					per.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize_s));
					limits.addView(per);
				}
				layout.addView(limits);
		}
		return layout;
	}
}
