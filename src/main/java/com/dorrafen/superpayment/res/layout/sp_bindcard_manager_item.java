/*
 * Builds one row of the bound-card list as a view tree, without inflating XML. A vertical white
 * strip of item height holds a horizontal row, which fills all but the bottom pixel, and a
 * one-pixel rule under that row. Every size comes from ResDimens and every colour from ResColors,
 * so the pixel sizes follow the display density at the moment the row is built.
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
import com.dorrafen.superpayment.common.webimageview.WebImageView;
import com.dorrafen.superpayment.res.ResColors;
import com.dorrafen.superpayment.res.ResDimens;
import com.dorrafen.superpayment.res.ResDrawables;

/**
 * Builds a bound-card row in code: icon, bank name, card type and number, the default or
 * unavailable label, and a rule below. BindCardAdapter finds the views by their ids.
 */
public class sp_bindcard_manager_item {

	/**
	 * Each call builds a fresh tree and keeps nothing. The dp and sp sizes go through ResDimens,
	 * which reads the display metrics from SuperPaymentPlugin.getAppContext(), so that context
	 * must be ready before the first row is built. At density 2.0, for example, the 48dp item
	 * height comes out as 96 pixels.
	 */
	public static View getView(Context context) {
		LinearLayout layout = new LinearLayout(context, null);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,ResDimens.getDimen(R.dimen.sp_item_height));
		layout.setLayoutParams(layoutParams);
		// ScreenViews.list builds its lists without dividers, so the rule at the bottom of this
		// white strip is the line that separates the rows there.
		layout.setBackgroundColor(ResColors.getColor(R.color.white));
		layout.setOrientation(LinearLayout.VERTICAL);
		{
				LinearLayout row = new LinearLayout(context, null);
				// Height 0 with weight 1: the row takes all of the item but the rule.
				LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0,1);
				row.setLayoutParams(rowParams);
				row.setOrientation(LinearLayout.HORIZONTAL);
				row.setGravity(Gravity.CENTER_VERTICAL);
				// The 12dp side padding matches the rule's left margin below. The rule therefore
				// starts under the icon's left edge and runs to the item's right edge.
				row.setPadding(ResDimens.getDimen(R.dimen.sp_margin),0,ResDimens.getDimen(R.dimen.sp_margin),0);
				{
					WebImageView icon = new WebImageView(context);
					LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ResDimens.getDimen(R.dimen.sp_bankicon_width),ResDimens.getDimen(R.dimen.sp_bankicon_width));
					iconParams.rightMargin=ResDimens.getDimen(R.dimen.sp_margin_s);
					icon.setLayoutParams(iconParams);
					icon.setId(R.id.sp_bindcard_manager_item_iv);
					row.addView(icon);
				}
				{
					TextView name = new TextView(context, null);
					LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					name.setLayoutParams(nameParams);
					name.setId(R.id.sp_bindcard_manager_item_bankname_tv);
					name.setSingleLine(true);
					name.setTextColor(ResColors.getColor(R.color.sp_textColor));
					name.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize));
					row.addView(name);
				}
				{
					TextView type = new TextView(context, null);
					LinearLayout.LayoutParams typeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					typeParams.leftMargin=ResDimens.getDimen(R.dimen.sp_margin_ss);
					type.setLayoutParams(typeParams);
					type.setId(R.id.sp_bindcard_manager_item_cardtype_tv);
					type.setTextColor(ResColors.getColor(R.color.sp_textColorLabel));
					type.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize_s));
					row.addView(type);
				}
				{
					TextView number = new TextView(context, null);
					// Width 0 with weight 1 gives the number whatever width the icon, name, type
					// and labels leave. The end ellipsis cuts the number off there, so a long
					// number never pushes the labels out of the row.
					LinearLayout.LayoutParams numberParams = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT,1);
					numberParams.leftMargin=ResDimens.getDimen(R.dimen.sp_margin_s);
					number.setLayoutParams(numberParams);
					number.setId(R.id.sp_bindcard_manager_item_cardno_tv);
					number.setEllipsize(TextUtils.TruncateAt.END);
					number.setSingleLine(true);
					number.setTextColor(ResColors.getColor(R.color.sp_textColor));
					number.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize));
					row.addView(number);
				}
				{
					// The two labels share one spot; the adapter shows one and hides the other
					// as INVISIBLE, so every row keeps the same width for them.
					FrameLayout labels = new FrameLayout(context, null);
					LinearLayout.LayoutParams labelsParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					labelsParams.leftMargin=ResDimens.getDimen(R.dimen.sp_margin_s);
					labels.setLayoutParams(labelsParams);
					{
						TextView label = new TextView(context, null);
						FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
						labelParams.gravity=Gravity.CENTER;
						label.setLayoutParams(labelParams);
						label.setId(R.id.sp_bindcard_manager_item_default_tv);
						label.setPadding(ResDimens.getDimen(R.dimen.sp_margin_s),ResDimens.getPx("2dp"),ResDimens.getDimen(R.dimen.sp_margin_s),ResDimens.getPx("2dp"));
						// Selected, the label turns into a filled blue pill; otherwise it is an
						// outline.
						label.setBackground(ResDrawables.getDrawable(R.drawable.sp_selector_defaultbindcard));
						// ResColors holds a state list for this id, so this branch runs and the
						// text colour follows the label's selected and checked state.
						// getColorStateList builds a new list on each call, so no two rows share
						// one. The else branch would use the plain colour that ResColors keeps
						// under the same id.
						if(ResColors.containsColorStateList(R.color.sp_selector_color_bindcard)){
							label.setTextColor(ResColors.getColorStateList(R.color.sp_selector_color_bindcard));
						}else{
							label.setTextColor(ResColors.getColor(R.color.sp_selector_color_bindcard));
						}
						label.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize_ss));
						// Both label texts are written here rather than fetched from ResStrings,
						// so changing them means editing this builder.
						label.setText("默认");
						labels.addView(label);
					}
					{
						TextView label = new TextView(context, null);
						FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT);
						labelParams.gravity=Gravity.CENTER;
						label.setLayoutParams(labelParams);
						label.setId(R.id.sp_bindcard_manager_item_unavailable_tv);
						label.setTextColor(ResColors.getColor(R.color.sp_textColorLabel));
						label.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize_ss));
						label.setText("不可用");
						label.setVisibility(View.INVISIBLE);
						labels.addView(label);
					}
					row.addView(labels);
				}
				layout.addView(row);
		}
		{
				View line = new View(context, null);
				// "1px" carries a pixel unit, so getPx skips the display metrics and returns
				// Math.round(1.0) = 1. The rule therefore stays one pixel thick at every density,
				// and the weighted row above it takes the rest of the 48dp height.
				LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResDimens.getPx("1px"));
				lineParams.leftMargin=ResDimens.getDimen(R.dimen.sp_margin);
				line.setLayoutParams(lineParams);
				line.setId(R.id.sp_bindcard_manager_item_line_view);
				line.setBackgroundColor(ResColors.getColor(R.color.sp_lineColor));
				layout.addView(line);
		}
		return layout;
	}
}
