/*
 * Builds a full-screen page in code: a vertical column with a title bar of fixed height on top and
 * a list below it. getView makes new views on each call and holds no state. The title bar and the
 * list get ids so they can be located in the returned tree.
 */
package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.res.ResColors;
import com.dorrafen.superpayment.res.ResDimens;
import com.dorrafen.superpayment.ui.customviews.TitleBar;

public class sp_pmt_result_combined_pay_factivity {

	public static View getView(Context context) {
		LinearLayout layout = new LinearLayout(context, null);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
		layout.setLayoutParams(layoutParams);
		layout.setBackgroundColor(ResColors.getColor(R.color.background));
		layout.setOrientation(LinearLayout.VERTICAL);
		{
				TitleBar titleBar = new  TitleBar(context, null);
				LinearLayout.LayoutParams titleBarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResDimens.getDimen(R.dimen.sp_titleBar_height));
				// The title bar's height is fixed by the sp_titleBar_height dimension, which the
				// list below depends on for its own space.
				titleBar.setLayoutParams(titleBarParams);
				titleBar.setId(R.id.sp_pmt_resultpay_factivity_titlebar);
				layout.addView(titleBar);
		}
		{
				// MATCH_PARENT height inside the vertical column lets the list take the space left
				// under the title bar. The divider is a drawable that ResColors makes from the
				// white color value. It is drawn over a list background in the line color.
				ListView listView = new ListView(context, null);
				LinearLayout.LayoutParams listViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
				listView.setLayoutParams(listViewParams);
				listView.setId(R.id.sp_pmt_result_combined_pay_factivity_lv);
				listView.setDivider(ResColors.getDrawable(ResColors.getColor(R.color.white)));
				listView.setBackgroundColor(ResColors.getColor(R.color.sp_lineColor));
				layout.addView(listView);
		}
		return layout;
	}
}
