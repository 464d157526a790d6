package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrafen.superpayment.R;

/**
 * Builds the withdrawal screen in code: a title bar, the cards to withdraw to, the amount and the
 * next button. WithdrawActivity finds them by their ids.
 */
public class sp_withdraw_withdraw_factivity {

	public static View getView(Context context) {
		LinearLayout layout = ScreenViews.root(context);
		layout.addView(ScreenViews.titleBar(context, R.id.sp_withdraw_withdraw_factivity_titlebar));
		layout.addView(ScreenViews.list(context, R.id.sp_withdraw_choosebank_factivity_banklist_lv, LinearLayout.LayoutParams.WRAP_CONTENT));
		layout.addView(ScreenViews.field(context, R.id.sp_withdraw_withdraw_inputamount_et,
				R.string.sp_pmt_tradeinfo_amount, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL));
		layout.addView(ScreenViews.button(context, R.id.sp_withdraw_withdraw_next_btn, R.string.sp_nextStep));
		return layout;
	}
}
