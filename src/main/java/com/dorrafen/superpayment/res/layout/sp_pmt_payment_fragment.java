package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.res.ResColors;

/**
 * Builds the payment screen in code: a title bar, the product and amount, a container for the list
 * of ways to pay and the pay-now button. PaymentActivity finds them by their ids.
 */
public class sp_pmt_payment_fragment {

	public static View getView(Context context) {
		LinearLayout layout = ScreenViews.root(context);
		layout.addView(ScreenViews.titleBar(context, R.id.sp_pmt_payment_fragment_title_titlebar));
		ScreenViews.trade(context, layout, R.id.sp_pmt_payment_fragment_productName_tv, R.id.sp_pmt_payment_fragment_amount_tv);
		{
				FrameLayout container = new FrameLayout(context, null);
				container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0,1));
				container.setId(R.id.sp_pmt_payment_fragment_pmtTypeChooseContainer_fl);
				container.setBackgroundColor(ResColors.getColor(R.color.white));
				layout.addView(container);
		}
		layout.addView(ScreenViews.button(context, R.id.sp_pmt_payment_fragment_payNow_btn, R.string.sp_pmt_payNow));
		return layout;
	}
}
