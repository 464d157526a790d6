/*
 * Builds the screens' title bar in code: a horizontal row holding a back arrow and a title that
 * fills the rest of the row. Colours, sizes, the icon and the arrow's description all come from
 * the Res* helpers, while attrs is only passed on to LinearLayout. The constructor creates both
 * children, so setTitle can be called at any time after it.
 */
package com.dorrafen.superpayment.ui.customviews;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.res.ResColors;
import com.dorrafen.superpayment.res.ResDimens;
import com.dorrafen.superpayment.res.ResDrawables;
import com.dorrafen.superpayment.res.ResStrings;

/**
 * The screens' title bar: a back arrow that acts as the back key and a centred white title.
 */
public class TitleBar extends LinearLayout {

	private TextView titleView;

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		setGravity(16);
		setBackgroundColor(ResColors.getColor(R.color.sp_colorPrimary));
		// The bar height is used twice: as the arrow's width, which makes the arrow square, and as
		// the title's right margin, which balances it.
		int height = ResDimens.getDimen(R.dimen.sp_titleBar_height);
		{
			ImageView backView = new ImageView(context, null);
			LinearLayout.LayoutParams backParams = new LinearLayout.LayoutParams(height,LinearLayout.LayoutParams.MATCH_PARENT);
			backView.setLayoutParams(backParams);
			backView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			int padding = ResDimens.getDimen(R.dimen.sp_margin);
			backView.setPadding(padding,padding,padding,padding);
			backView.setImageDrawable(ResDrawables.getDrawable(R.drawable.sp_ic_arrow_left));
			backView.setContentDescription(ResStrings.getString(R.string.sp_back));
			backView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Only an Activity context can be sent back; a wrapped context fails this
					// check and the tap does nothing.
					if (getContext() instanceof Activity) {
						((Activity) getContext()).onBackPressed();
					}
				}
			});
			addView(backView);
		}
		{
			titleView = new TextView(context, null);
			// The right margin matches the back arrow's width, so the title sits in the middle of
			// the whole bar.
			LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT, 1);
			titleParams.rightMargin = height;
			titleView.setLayoutParams(titleParams);
			titleView.setId(R.id.sp_view_titleBar_titleText_tv);
			titleView.setGravity(17);
			titleView.setSingleLine(true);
			titleView.setTextColor(ResColors.getColor(R.color.white));
			// The dimension is applied as raw pixels, so it is not scaled again as sp.
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSizeTitle));
			addView(titleView);
		}
	}

	/**
	 * titleView is set in the constructor, so it is never null here.
	 */
	public void setTitle(CharSequence title) {
		titleView.setText(title);
	}
}
