/*
 * Builds, in code, a header view made of a title line and a white card below it. The title line
 * shows an icon and a label. The card holds a product-name line, then an amount with a transaction
 * count beside it. getView creates a new tree on every call and keeps no state. All colors,
 * dimensions, strings and drawables come from the Res* helpers by resource id. Three text views
 * carry ids so they can be found in the returned tree and updated.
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
import com.dorrafen.superpayment.res.ResDrawables;
import com.dorrafen.superpayment.res.ResStrings;

public class sp_pmt_combined_resultsuccess_listview_head {

	/**
	 * Every text size is set with COMPLEX_UNIT_PX, so the values from ResDimens.getDimen are
	 * applied as raw pixels with no further scaling by the framework.
	 */
	public static View getView(Context context) {
		LinearLayout layout = new LinearLayout(context, null);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(layoutParams);
		layout.setBackgroundColor(ResColors.getColor(R.color.background));
		// Vertical, which puts the title line above the card.
		layout.setOrientation(LinearLayout.VERTICAL);
		{
				TextView section = new TextView(context, null);
				LinearLayout.LayoutParams sectionParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				sectionParams.leftMargin=ResDimens.getDimen(R.dimen.sp_margin);
				sectionParams.topMargin=ResDimens.getDimen(R.dimen.sp_margin);
				section.setLayoutParams(sectionParams);
				// This padding is the gap between the left icon and the label text. It reuses the
				// same sp_margin as the outer margins.
				section.setCompoundDrawablePadding(ResDimens.getDimen(R.dimen.sp_margin));
				// Keeps the icon and label text on one centre line.
				section.setGravity(Gravity.CENTER_VERTICAL);
				section.setText(ResStrings.getString(R.string.sp_pmt_paysuc_label));
				// When the color resource holds a state list, the whole list is applied, so the
				// text can change color with view state. Otherwise a single color value is used.
				// Every text color below makes the same two-way choice.
				if(ResColors.containsColorStateList(R.color.sp_secondPrimary)){
					section.setTextColor(ResColors.getColorStateList(R.color.sp_secondPrimary));
				}else{
					section.setTextColor(ResColors.getColor(R.color.sp_secondPrimary));
				}
				section.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize_big));
				// IntrinsicBounds sizes the icon from its own width and height, so no bounds need
				// to be set on the drawable first.
				section.setCompoundDrawablesWithIntrinsicBounds(ResDrawables.getDrawable(R.drawable.sp_ic_paysuc),null,null,null);
				layout.addView(section);
		}
		{
				LinearLayout section = new LinearLayout(context, null);
				LinearLayout.LayoutParams sectionParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				sectionParams.topMargin=ResDimens.getDimen(R.dimen.sp_margin);
				// The 10dp bottom margin leaves a strip of the root's background color below the
				// white card.
				sectionParams.bottomMargin=ResDimens.getPx("10dp");
				section.setLayoutParams(sectionParams);
				section.setBackgroundColor(ResColors.getColor(R.color.white));
				section.setOrientation(LinearLayout.VERTICAL);
				// The card is padded only at the top and bottom. Horizontal spacing comes from
				// each child's own margins instead.
				section.setPadding(ResDimens.getPx("0"),ResDimens.getDimen(R.dimen.sp_margin_s),ResDimens.getPx("0"),ResDimens.getDimen(R.dimen.sp_margin_s));
				{
					TextView row = new TextView(context, null);
					LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					rowParams.gravity=Gravity.CENTER_HORIZONTAL;
					rowParams.leftMargin=ResDimens.getDimen(R.dimen.sp_margin);
					rowParams.rightMargin=ResDimens.getDimen(R.dimen.sp_margin);
					row.setLayoutParams(rowParams);
					// The id lets this line be found in the returned tree so its text can be
					// changed.
					row.setId(R.id.sp_pmt_results_combined_success_factivity_productname_tv);
					// A single line with an end ellipsis means a name wider than the card, minus
					// its side margins, is cut off with an ellipsis instead of wrapping.
					row.setEllipsize(TextUtils.TruncateAt.END);
					row.setSingleLine(true);
					if(ResColors.containsColorStateList(R.color.sp_textColor)){
						row.setTextColor(ResColors.getColorStateList(R.color.sp_textColor));
					}else{
						row.setTextColor(ResColors.getColor(R.color.sp_textColor));
					}
					row.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize_xx));
					row.setText("手机充值");
					section.addView(row);
				}
				
				{
					LinearLayout row = new LinearLayout(context, null);
					LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					rowParams.topMargin=ResDimens.getDimen(R.dimen.sp_margin_sss);
					row.setLayoutParams(rowParams);
					// The pair is centred and the smaller count sits at the foot of the larger amount.
					row.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
					// The count follows the amount on the same line.
					row.setOrientation(LinearLayout.HORIZONTAL);
					{
						TextView cell = new TextView(context, null);
						LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
						cell.setLayoutParams(cellParams);
						// The amount uses the big text size and the count beside it uses the small
						// size, so the row's bottom alignment sets both on a common foot.
						cell.setId(R.id.sp_pmt_result_combined_success_factivity_amount_tv);
						if(ResColors.containsColorStateList(R.color.sp_textColor)){
							cell.setTextColor(ResColors.getColorStateList(R.color.sp_textColor));
						}else{
							cell.setTextColor(ResColors.getColor(R.color.sp_textColor));
						}
						cell.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize_big));
						cell.setText("￥100.00");
						row.addView(cell);
					}
					{
						TextView cell = new TextView(context, null);
						LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
						cell.setLayoutParams(cellParams);
						// The count follows the amount with no margin between them, so with these
						// texts the line reads ￥100.00/10笔.
						cell.setId(R.id.sp_pmt_result_combined_success_factivity_num_tv);
						if(ResColors.containsColorStateList(R.color.sp_textColor)){
							cell.setTextColor(ResColors.getColorStateList(R.color.sp_textColor));
						}else{
							cell.setTextColor(ResColors.getColor(R.color.sp_textColor));
						}
						cell.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize_s));
						cell.setText("/10笔");
						row.addView(cell);
					}
					section.addView(row);
				}
				// The vertical root stacks its children in the order they are added, so the card
				// lands under the title line.
				layout.addView(section);
		}
		return layout;
	}

}
