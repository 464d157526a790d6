package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.res.ResColors;

/**
 * Builds the card manager screen in code: a title bar over the list of bound cards.
 * BindCardListMgrActivity finds both by their ids.
 */
public class sp_bindcard_manager_factivity {

	public static View getView(Context context) {
		LinearLayout layout = new LinearLayout(context, null);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(layoutParams);
		layout.setBackgroundColor(ResColors.getColor(R.color.background));
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(ScreenViews.titleBar(context, R.id.sp_bindcard_manager_factivity_titlebar));
		layout.addView(ScreenViews.list(context, R.id.sp_bindcard_bindcardlist_fragment_cardlist_lv, LinearLayout.LayoutParams.MATCH_PARENT));
		return layout;
	}
}
