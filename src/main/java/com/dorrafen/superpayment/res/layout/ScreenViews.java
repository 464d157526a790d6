package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.res.ResColors;
import com.dorrafen.superpayment.res.ResDimens;
import com.dorrafen.superpayment.res.ResDrawables;
import com.dorrafen.superpayment.res.ResStrings;
import com.dorrafen.superpayment.ui.customviews.TitleBar;

/**
 * The root, title bar, lists, icon rows, input rows and closing button that the layouts share,
 * built the same way in each.
 */
final class ScreenViews {

	/**
	 * The full-size vertical root on the background colour that a screen starts from.
	 */
	static LinearLayout root(Context context) {
		LinearLayout layout = new LinearLayout(context, null);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(layoutParams);
		layout.setBackgroundColor(ResColors.getColor(R.color.background));
		layout.setOrientation(LinearLayout.VERTICAL);
		return layout;
	}

	/**
	 * The screen's title bar, whose title the screen sets.
	 */
	static TitleBar titleBar(Context context, int id) {
		TitleBar titleBar = new TitleBar(context, null);
		LinearLayout.LayoutParams titleBarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResDimens.getDimen(R.dimen.sp_titleBar_height));
		titleBar.setLayoutParams(titleBarParams);
		titleBar.setId(id);
		return titleBar;
	}

	/**
	 * A list row of the item height with the icon at its left, before the views the row adds.
	 */
	static LinearLayout iconRow(Context context, ImageView icon, int iconId) {
		LinearLayout layout = new LinearLayout(context, null);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,ResDimens.getDimen(R.dimen.sp_item_height));
		layout.setLayoutParams(layoutParams);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		layout.setPadding(ResDimens.getDimen(R.dimen.sp_margin),0,ResDimens.getDimen(R.dimen.sp_margin),0);
		LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ResDimens.getDimen(R.dimen.sp_bankicon_width),ResDimens.getDimen(R.dimen.sp_bankicon_width));
		iconParams.rightMargin=ResDimens.getDimen(R.dimen.sp_margin_s);
		icon.setLayoutParams(iconParams);
		icon.setId(iconId);
		layout.addView(icon);
		return layout;
	}

	/**
	 * The product name over the amount, centred, as the payment screens show the trade.
	 */
	static void trade(Context context, LinearLayout layout, int productNameId, int amountId) {
		TextView productName = new TextView(context, null);
		LinearLayout.LayoutParams productNameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		productNameParams.gravity=Gravity.CENTER_HORIZONTAL;
		productNameParams.topMargin=ResDimens.getDimen(R.dimen.sp_margin_x);
		productName.setLayoutParams(productNameParams);
		productName.setId(productNameId);
		productName.setTextColor(ResColors.getColor(R.color.sp_textColorLabel));
		productName.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize));
		layout.addView(productName);
		TextView amount = new TextView(context, null);
		LinearLayout.LayoutParams amountParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		amountParams.gravity=Gravity.CENTER_HORIZONTAL;
		amountParams.bottomMargin=ResDimens.getDimen(R.dimen.sp_margin_x);
		amount.setLayoutParams(amountParams);
		amount.setId(amountId);
		amount.setTextColor(ResColors.getColor(R.color.sp_textColor));
		amount.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize_big));
		layout.addView(amount);
	}

	/**
	 * A list without dividers, below the title bar; its rows draw their own lines.
	 */
	static ListView list(Context context, int id, int height) {
		ListView listView = new ListView(context, null);
		LinearLayout.LayoutParams listViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height);
		listViewParams.topMargin=ResDimens.getDimen(R.dimen.sp_margin);
		listView.setLayoutParams(listViewParams);
		listView.setId(id);
		listView.setDivider(null);
		return listView;
	}

	/**
	 * A white input row with the hint of the given string, as the screens' forms use it.
	 */
	static EditText field(Context context, int id, int hintId, int inputType) {
		EditText field = new EditText(context, null);
		LinearLayout.LayoutParams fieldParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResDimens.getDimen(R.dimen.sp_item_height));
		fieldParams.topMargin=ResDimens.getDimen(R.dimen.sp_margin);
		field.setLayoutParams(fieldParams);
		field.setId(id);
		field.setBackgroundColor(ResColors.getColor(R.color.white));
		field.setPadding(ResDimens.getDimen(R.dimen.sp_margin),0,ResDimens.getDimen(R.dimen.sp_margin),0);
		field.setSingleLine(true);
		field.setInputType(inputType);
		field.setHint(ResStrings.getString(hintId));
		field.setHintTextColor(ResColors.getColor(R.color.sp_textColorHint));
		field.setTextColor(ResColors.getColor(R.color.sp_textColor));
		field.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize));
		return field;
	}

	/**
	 * The blue full-width button that ends a form, with the text of the given string.
	 */
	static Button button(Context context, int id, int textId) {
		Button button = new Button(context, null);
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResDimens.getDimen(R.dimen.sp_item_height));
		buttonParams.setMargins(ResDimens.getDimen(R.dimen.sp_margin),ResDimens.getDimen(R.dimen.sp_margin_xxx),ResDimens.getDimen(R.dimen.sp_margin),0);
		button.setLayoutParams(buttonParams);
		button.setId(id);
		button.setBackground(ResDrawables.getDrawable(R.drawable.sp_shape_button));
		button.setText(ResStrings.getString(textId));
		button.setTextColor(ResColors.getColor(R.color.white));
		button.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize_x));
		return button;
	}
}
