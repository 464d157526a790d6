/*
 * Builds, in code, a result header with two parts: a title line with an icon and label, then a
 * white card. The card stacks a product-name line, an amount with its transaction count, a
 * one-pixel rule, and two breakdown lines. The first breakdown line is labelled as paid and the
 * second as processing. Each has a label at the left and an amount plus count at the right.
 * getView returns a new tree on each call and keeps no state. Seven text views carry ids so they
 * can be found and updated afterwards.
 */
package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.res.ResColors;
import com.dorrafen.superpayment.res.ResDimens;
import com.dorrafen.superpayment.res.ResDrawables;
import com.dorrafen.superpayment.res.ResStrings;

public class sp_pmt_result_combined_pay_listview_head {

	/**
	 * Sizes from ResDimens.getDimen are set as pixels unchanged. ResDimens.getPx is used where a
	 * size is written inline as a string such as 10dp or 1px.
	 */
	public static View getView(Context context) {
		LinearLayout layout = new LinearLayout(context, null);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(layoutParams);
		layout.setBackgroundColor(ResColors.getColor(R.color.background));
		// The title line sits above the card.
		layout.setOrientation(LinearLayout.VERTICAL);
		{
				TextView section = new TextView(context, null);
				LinearLayout.LayoutParams sectionParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				sectionParams.leftMargin=ResDimens.getDimen(R.dimen.sp_margin);
				sectionParams.topMargin=ResDimens.getDimen(R.dimen.sp_margin);
				section.setLayoutParams(sectionParams);
				// This padding sets the gap between the left icon and the label, using the same
				// sp_margin as the outer margins.
				section.setCompoundDrawablePadding(ResDimens.getDimen(R.dimen.sp_margin));
				// Lines the icon up with the label text.
				section.setGravity(Gravity.CENTER_VERTICAL);
				section.setText(ResStrings.getString(R.string.sp_pmt_paysuc_label));
				// A color resource that holds a state list is applied whole, so the text can
				// follow view state. Otherwise a plain color is applied. The same choice is made
				// for each text color in this method.
				if(ResColors.containsColorStateList(R.color.sp_secondPrimary)){
					section.setTextColor(ResColors.getColorStateList(R.color.sp_secondPrimary));
				}else{
					section.setTextColor(ResColors.getColor(R.color.sp_secondPrimary));
				}
				section.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize_big));
				// IntrinsicBounds sizes the icon from its own dimensions and places it to the left
				// of the label.
				section.setCompoundDrawablesWithIntrinsicBounds(ResDrawables.getDrawable(R.drawable.sp_ic_paysuc),null,null,null);
				layout.addView(section);
		}
		{
				LinearLayout section = new LinearLayout(context, null);
				LinearLayout.LayoutParams sectionParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				sectionParams.topMargin=ResDimens.getDimen(R.dimen.sp_margin);
				// The 10dp bottom margin leaves a strip of the root's background color below the
				// card.
				sectionParams.bottomMargin=ResDimens.getPx("10dp");
				section.setLayoutParams(sectionParams);
				section.setBackgroundColor(ResColors.getColor(R.color.white));
				section.setOrientation(LinearLayout.VERTICAL);
				// The bottom padding is zero, unlike the top, because the last breakdown block
				// closes the card with its own 5dp bottom margin.
				section.setPadding(ResDimens.getPx("0"),ResDimens.getDimen(R.dimen.sp_margin_s),ResDimens.getPx("0"),ResDimens.getPx("0"));
				{
					TextView row = new TextView(context, null);
					LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					rowParams.gravity=Gravity.CENTER_HORIZONTAL;
					row.setLayoutParams(rowParams);
					// No ellipsis or single-line limit is set here, so a long product name wraps
					// onto more lines and makes the card taller.
					row.setId(R.id.sp_pmt_resultprocess_factivity_productname_tv);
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
					// Equal small margins above and below keep the amount line apart from the name
					// above and the rule below.
					rowParams.bottomMargin=ResDimens.getDimen(R.dimen.sp_margin_sss);
					row.setLayoutParams(rowParams);
					// The pair is centred and the small count sits at the foot of the big amount.
					row.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
					row.setOrientation(LinearLayout.HORIZONTAL);
					{
						TextView cell = new TextView(context, null);
						LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
						cell.setLayoutParams(cellParams);
						// The amount takes the big text size and its count the small one, which is
						// why the row aligns them at the bottom.
						cell.setId(R.id.sp_pmt_resultprocess_factivity_amount_tv);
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
						// The count follows the amount with no margin, so with these texts the
						// line reads ￥100.00/10笔.
						cell.setId(R.id.sp_pmt_resultprocess_factivity_amount_number_tv);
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
				{
					// A plain View one pixel tall, filled with the line color, draws the rule
					// between the summary and the breakdown. It spans the full card width because
					// the card has no side padding.
					View row = new View(context, null);
					LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResDimens.getPx("1px"));
					row.setLayoutParams(rowParams);
					row.setBackgroundColor(ResColors.getColor(R.color.sp_lineColor));
					section.addView(row);
				}
				{
					LinearLayout row = new LinearLayout(context, null);
					LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
					// The 5dp margins set the breakdown block off from the rule above and from the
					// card's bottom edge, since the card itself has no bottom padding.
					rowParams.bottomMargin=ResDimens.getPx("5dp");
					rowParams.topMargin=ResDimens.getPx("5dp");
					row.setLayoutParams(rowParams);
					row.setOrientation(LinearLayout.VERTICAL);
					{
						// Each breakdown line is a RelativeLayout, so a label can be pinned at the
						// left and its figures at the right within the same line.
						RelativeLayout cell = new RelativeLayout(context, null);
						LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
						cell.setLayoutParams(cellParams);
						// Applies only to children that have no alignment rule of their own.
						cell.setGravity(Gravity.CENTER);
						{
							TextView group = new TextView(context, null);
							RelativeLayout.LayoutParams groupParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
							// This label is pinned to the left edge with a small margin. Because
							// it has its own rule, the cell's gravity does not move it.
							groupParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
							groupParams.leftMargin=ResDimens.getDimen(R.dimen.sp_margin_s);
							group.setLayoutParams(groupParams);
							group.setGravity(Gravity.CENTER_VERTICAL);
							// The label reads "payment successful".
							group.setText("付款成功");
							if(ResColors.containsColorStateList(R.color.sp_textColor)){
								group.setTextColor(ResColors.getColorStateList(R.color.sp_textColor));
							}else{
								group.setTextColor(ResColors.getColor(R.color.sp_textColor));
							}
							cell.addView(group);
						}
						{
								LinearLayout group = new LinearLayout(context, null);
								// The width and height constants come from ViewGroup.LayoutParams,
								// so the LinearLayout ones hold the same values as
								// RelativeLayout's. This group spans the whole line, the same area
								// the label occupies. Its BOTTOM | RIGHT gravity packs the amount
								// and count against the right edge, less the right margin.
								RelativeLayout.LayoutParams groupParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
								groupParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
								groupParams.rightMargin=ResDimens.getDimen(R.dimen.sp_margin);
								group.setLayoutParams(groupParams);
								group.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
								group.setOrientation(LinearLayout.HORIZONTAL);
								{
									TextView label = new TextView(context, null);
									LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
									label.setLayoutParams(labelParams);
									// No text size is set on this amount, so it keeps the TextView
									// default size, while the count beside it uses the small size.
									label.setId(R.id.sp_pmt_resultpay_success_factivity_amount_tv);
									label.setEllipsize(TextUtils.TruncateAt.END);
									// With a single line and an end ellipsis, a long amount is cut rather
									// than wrapped.
									label.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
									label.setSingleLine(true);
									if(ResColors.containsColorStateList(R.color.sp_textColor)){
										label.setTextColor(ResColors.getColorStateList(R.color.sp_textColor));
									}else{
										label.setTextColor(ResColors.getColor(R.color.sp_textColor));
									}
									label.setText("$1000.00");
									group.addView(label);
								}
								{
									TextView label = new TextView(context, null);
									LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
									label.setLayoutParams(labelParams);
									// The count uses the label color and the small size, so it
									// reads as secondary to the amount it follows.
									label.setId(R.id.sp_pmt_resultpay_success_factivity_number_tv);
									if(ResColors.containsColorStateList(R.color.sp_textColorLabel)){
										label.setTextColor(ResColors.getColorStateList(R.color.sp_textColorLabel));
									}else{
										label.setTextColor(ResColors.getColor(R.color.sp_textColorLabel));
									}
									label.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize_s));
									label.setText("/10笔");
									group.addView(label);
								}
								cell.addView(group);
						}
						row.addView(cell);
					}
					{
						RelativeLayout cell = new RelativeLayout(context, null);
						LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
						// The 3dp top margin separates the processing line from the paid line
						// above it.
						cellParams.topMargin=ResDimens.getPx("3dp");
						cell.setLayoutParams(cellParams);
						cell.setGravity(Gravity.CENTER);
						{
							TextView group = new TextView(context, null);
							// Unlike the paid line, this label sets no alignment rule, so the
							// cell's gravity places it instead of a pin to the left edge.
							RelativeLayout.LayoutParams groupParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
							groupParams.leftMargin=ResDimens.getDimen(R.dimen.sp_margin_s);
							group.setLayoutParams(groupParams);
							group.setGravity(Gravity.CENTER_VERTICAL);
							// The label reads "transaction processing".
							group.setText("交易处理中");
							if(ResColors.containsColorStateList(R.color.sp_textColor)){
								group.setTextColor(ResColors.getColorStateList(R.color.sp_textColor));
							}else{
								group.setTextColor(ResColors.getColor(R.color.sp_textColor));
							}
							cell.addView(group);
						}
						{
								// This group is built the same way as the paid line's right group
								// but with its own ids, so the two lines can be filled separately.
								LinearLayout group = new LinearLayout(context, null);
								RelativeLayout.LayoutParams groupParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
								groupParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
								groupParams.rightMargin=ResDimens.getDimen(R.dimen.sp_margin);
								group.setLayoutParams(groupParams);
								group.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
								group.setOrientation(LinearLayout.HORIZONTAL);
								{
									TextView label = new TextView(context, null);
									LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
									label.setLayoutParams(labelParams);
									label.setId(R.id.sp_pmt_resultpay_progress_factivity_amount_tv);
									// A single line with an end ellipsis means a long amount is
									// cut off at the end instead of wrapping inside the right
									// group.
									label.setEllipsize(TextUtils.TruncateAt.END);
									label.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
									label.setSingleLine(true);
									if(ResColors.containsColorStateList(R.color.sp_textColor)){
										label.setTextColor(ResColors.getColorStateList(R.color.sp_textColor));
									}else{
										label.setTextColor(ResColors.getColor(R.color.sp_textColor));
									}
									label.setText("$23000.00");
									group.addView(label);
								}
								{
									TextView label = new TextView(context, null);
									LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
									label.setLayoutParams(labelParams);
									// The count has its own id apart from the amount, so the two
									// figures on this line can be set independently.
									label.setId(R.id.sp_pmt_resultpay_progress_factivity_number_tv);
									if(ResColors.containsColorStateList(R.color.sp_textColorLabel)){
										label.setTextColor(ResColors.getColorStateList(R.color.sp_textColorLabel));
									}else{
										label.setTextColor(ResColors.getColor(R.color.sp_textColorLabel));
									}
									label.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize_s));
									label.setText("/23笔");
									group.addView(label);
								}
							cell.addView(group);
						}
						row.addView(cell);
					}
					section.addView(row);
				}
				// The vertical root stacks its children in the order they are added, so the card
				// sits under the title line.
				layout.addView(section);
		}
		return layout;
	}

}
