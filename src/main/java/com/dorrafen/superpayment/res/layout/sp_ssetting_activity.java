package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.res.ResColors;

/**
 * Builds the payment settings screen in code: the list of its rows, which SSettingActivity finds
 * by its id.
 */
public class sp_ssetting_activity {

	public static View getView(Context context) {
		LinearLayout layout = ScreenViews.root(context);
		{
				ListView listView = new ListView(context, null);
				LinearLayout.LayoutParams listViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
				listView.setLayoutParams(listViewParams);
				listView.setId(R.id.list);
				listView.setBackgroundColor(ResColors.getColor(R.color.white));
				layout.addView(listView);
		}
		return layout;
	}
}
