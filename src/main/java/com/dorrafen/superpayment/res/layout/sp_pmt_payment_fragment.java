package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.res.ResColors;
import com.dorrafen.superpayment.res.ResDimens;
import com.dorrafen.superpayment.res.ResDrawables;
import com.dorrafen.superpayment.res.ResStrings;
import com.dorrafen.superpayment.ui.customviews.TitleBar;

/**
 * Builds the payment screen in code: a title bar, the product and amount, a container for the list
 * of ways to pay and the pay-now button. PaymentActivity finds them by their ids.
 */
public class sp_pmt_payment_fragment {

	public static View getView(Context context) {
		LinearLayout layout = new LinearLayout(context, null);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(layoutParams);
		layout.setBackgroundColor(ResColors.getColor(R.color.background));
		layout.setOrientation(1);
		{
				TitleBar titleBar = new TitleBar(context, null);
				titleBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResDimens.getDimen(R.dimen.sp_titleBar_height)));
				titleBar.setId(R.id.sp_pmt_payment_fragment_title_titlebar);
				layout.addView(titleBar);
		}
		{
				TextView productName = new TextView(context, null);
				LinearLayout.LayoutParams productNameParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				productNameParams.gravity=(1);
				productNameParams.topMargin=ResDimens.getDimen(R.dimen.sp_margin_x);
				productName.setLayoutParams(productNameParams);
				productName.setId(R.id.sp_pmt_payment_fragment_productName_tv);
				productName.setTextColor(ResColors.getColor(R.color.sp_textColorLabel));
				productName.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize));
				layout.addView(productName);
		}
		{
				TextView amount = new TextView(context, null);
				LinearLayout.LayoutParams amountParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				amountParams.gravity=(1);
				amountParams.bottomMargin=ResDimens.getDimen(R.dimen.sp_margin_x);
				amount.setLayoutParams(amountParams);
				amount.setId(R.id.sp_pmt_payment_fragment_amount_tv);
				amount.setTextColor(ResColors.getColor(R.color.sp_textColor));
				amount.setTextSize(TypedValue.COMPLEX_UNIT_PX,ResDimens.getDimen(R.dimen.sp_textSize_big));
				layout.addView(amount);
		}
		{
				FrameLayout container = new FrameLayout(context, null);
				container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0,1));
				container.setId(R.id.sp_pmt_payment_fragment_pmtTypeChooseContainer_fl);
				container.setBackgroundColor(ResColors.getColor(R.color.white));
				layout.addView(container);
		}
		{
				Button payNow = new Button(context, null);
				LinearLayout.LayoutParams payNowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResDimens.getDimen(R.dimen.sp_item_height));
				payNowParams.setMargins(ResDimens.getDimen(R.dimen.sp_margin),ResDimens.getDimen(R.dimen.sp_margin),ResDimens.getDimen(R.dimen.sp_margin),ResDimens.getDimen(R.dimen.sp_margin));
				payNow.setLayoutParams(payNowParams);
				payNow.setId(R.id.sp_pmt_payment_fragment_payNow_btn);
				payNow.setBackground(ResDrawables.getDrawable(R.drawable.sp_shape_button));
				payNow.setTextColor(ResColors.getColor(R.color.white));
				payNow.setText(ResStrings.getString(R.string.sp_pmt_payNow));
				layout.addView(payNow);
		}
		return layout;
	}
}
