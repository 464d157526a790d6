package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrafen.superpayment.R;

/**
 * Builds the card manager screen in code: a title bar over the list of bound cards.
 * BindCardListMgrActivity finds both by their ids.
 */
public class sp_bindcard_manager_factivity {

	public static View getView(Context context) {
		LinearLayout layout = ScreenViews.root(context);
		layout.addView(ScreenViews.titleBar(context, R.id.sp_bindcard_manager_factivity_titlebar));
		layout.addView(ScreenViews.list(context, R.id.sp_bindcard_bindcardlist_fragment_cardlist_lv, LinearLayout.LayoutParams.MATCH_PARENT));
		return layout;
	}
}
