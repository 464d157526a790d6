/*
 * Builds in code each row of the withdrawal card list as a fixed-height vertical root. The root
 * holds a weighted horizontal row and a one-pixel rule below it. The row lays out left to right: a
 * square web-loaded icon, the single-line bank name, the smaller card type in the label colour,
 * and the card number, which takes the rest of the width and is right-aligned. The adapter sets
 * the texts and selection through the ids given here.
 */
package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.common.webimageview.WebImageView;
import com.dorrafen.superpayment.res.ResColors;
import com.dorrafen.superpayment.res.ResDimens;

/**
 * Builds a withdrawal card row in code: icon, bank name, card type, the card number at the right
 * and a rule below. WithdrawCardAdapter finds the views by their ids.
 */
public class sp_withdraw_choosecards_item {

	public static View getView(Context context) {
		LinearLayout layout = new LinearLayout(context, null);
		// The root has the fixed item height; the row below shares it with the rule.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,ResDimens.getDimen(R.dimen.sp_item_height));
		layout.setLayoutParams(layoutParams);
		layout.setBackgroundColor(ResColors.getColor(R.color.white));
		layout.setOrientation(LinearLayout.VERTICAL);
		{
				LinearLayout row = new LinearLayout(context, null);
				// A height of 0 with weight 1 makes the row take all of the root's height left
				// after the rule. For example, a 48px item minus the 1px rule gives a 47px row.
				LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0,1);
				row.setLayoutParams(rowParams);
				row.setOrientation(LinearLayout.HORIZONTAL);
				row.setGravity(Gravity.CENTER_VERTICAL);
				// The padding is horizontal only, and vertical centring comes from the gravity.
				// The left inset equals the rule's left margin, so the two line up.
				row.setPadding(ResDimens.getDimen(R.dimen.sp_margin),0,ResDimens.getDimen(R.dimen.sp_margin),0);
				{
					WebImageView icon = new WebImageView(context);
					// Both sides use sp_bankicon_width, so the icon is always square.
					LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ResDimens.getDimen(R.dimen.sp_bankicon_width),ResDimens.getDimen(R.dimen.sp_bankicon_width));
					iconParams.rightMargin=ResDimens.getDimen(R.dimen.sp_margin_s);
					icon.setLayoutParams(iconParams);
					icon.setId(R.id.sp_withdraw_choosecards_item_icon_img);
					row.addView(icon);
				}
				{
					TextView name = new TextView(context, null);
					LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					name.setLayoutParams(nameParams);
					name.setId(R.id.sp_withdraw_choosecards_item_bankname_tv);
					name.setSingleLine(true);
					name.setTextColor(ResColors.getColor(R.color.sp_textColor));
					name.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize));
					row.addView(name);
				}
				{
					TextView type = new TextView(context, null);
					LinearLayout.LayoutParams typeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					// The small left gap separates the card type from the bank name it follows.
					typeParams.leftMargin=ResDimens.getDimen(R.dimen.sp_margin_ss);
					type.setLayoutParams(typeParams);
					type.setId(R.id.sp_withdraw_choosecards_item_cardtype_tv);
					type.setTextColor(ResColors.getColor(R.color.sp_textColorLabel));
					type.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize_s));
					row.addView(type);
				}
				{
					TextView number = new TextView(context, null);
					// Width 0 with weight 1 hands the number every pixel left after the icon, name
					// and type, and RIGHT gravity pins its text to the row's end.
					LinearLayout.LayoutParams numberParams = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT,1);
					numberParams.leftMargin=ResDimens.getDimen(R.dimen.sp_margin_s);
					number.setLayoutParams(numberParams);
					number.setId(R.id.sp_withdraw_choosecards_item_bankno_tvx);
					number.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
					number.setSingleLine(true);
					// The adapter marks the chosen card by selecting this view, which turns it blue.
					if(ResColors.containsColorStateList(R.color.sp_selector_color_bindcard)){
						// With a state list, the text colour follows the view's selected state.
						// Otherwise the single colour is set, and selecting the view leaves the
						// colour unchanged.
						number.setTextColor(ResColors.getColorStateList(R.color.sp_selector_color_bindcard));
					}else{
						number.setTextColor(ResColors.getColor(R.color.sp_selector_color_bindcard));
					}
					number.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize));
					row.addView(number);
				}
				layout.addView(row);
		}
		{
				View line = new View(context, null);
				// The rule is one pixel high and starts sp_margin from the left, under the row's
				// content rather than at the screen edge.
				LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResDimens.getPx("1px"));
				lineParams.leftMargin=ResDimens.getDimen(R.dimen.sp_margin);
				line.setLayoutParams(lineParams);
				line.setId(R.id.sp_withdraw_choosecards_item_line);
				line.setBackgroundColor(ResColors.getColor(R.color.sp_lineColor));
				layout.addView(line);
		}
		return layout;
	}
}
