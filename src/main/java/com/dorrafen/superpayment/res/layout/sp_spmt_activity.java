package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.res.ResColors;

/**
 * Builds the cashier screen in code: a title bar, the product and amount, the list of the
 * partner's pay channels and the next button. SPaymentActivity finds them by their ids.
 */
public class sp_spmt_activity {

	public static View getView(Context context) {
		LinearLayout layout = ScreenViews.root(context);
		layout.addView(ScreenViews.titleBar(context, R.id.sp_spmt_activity_titlebar));
		ScreenViews.trade(context, layout, R.id.sp_spmt_activity_productname_tv, R.id.sp_spmt_activity_amount_tv);
		{
				ListView listView = new ListView(context, null);
				listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,0,1));
				listView.setId(R.id.sp_spmt_activity_choosepaytype_lv);
				listView.setBackgroundColor(ResColors.getColor(R.color.white));
				layout.addView(listView);
		}
		layout.addView(ScreenViews.button(context, R.id.sp_spmt_activity_next_btn, R.string.sp_nextStep));
		return layout;
	}
}
