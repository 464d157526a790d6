/*
 * Builds the real-name details form by adding views to a vertical root, top to bottom in the order
 * of the addView calls. ScreenViews supplies the title bar, the two input fields and the button;
 * only the profession spinner is built here.
 */
package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.res.ResColors;
import com.dorrafen.superpayment.res.ResDimens;

/**
 * Builds the real-name user information screen in code: a title bar, the name, the certificate
 * number, the profession choice and the button that submits them. RealNameActivity finds them by
 * their ids.
 */
public class sp_realname_userinfo_factivity {

	public static View getView(Context context) {
		LinearLayout layout = ScreenViews.root(context);
		layout.addView(ScreenViews.titleBar(context, R.id.sp_realname_userinfo_factivity_titlebar));
		// Both fields use TYPE_CLASS_TEXT, so the certificate number gets a full text keyboard and
		// may hold letters.
		layout.addView(ScreenViews.field(context, R.id.sp_realname_userinfo_factivity_username_tv,
				R.string.sp_realname_username_large_label, InputType.TYPE_CLASS_TEXT));
		layout.addView(ScreenViews.field(context, R.id.sp_realname_userinfo_factivity_certno_tv,
				R.string.sp_realname_cert_hint, InputType.TYPE_CLASS_TEXT));
		{
				Spinner spinner = new Spinner(context);
				// The spinner has the same sp_item_height as a row, and the top margin spaces it
				// from the certificate field above.
				LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ResDimens.getDimen(R.dimen.sp_item_height));
				spinnerParams.topMargin=ResDimens.getDimen(R.dimen.sp_margin);
				spinner.setLayoutParams(spinnerParams);
				spinner.setId(R.id.sp_realname_upgradefail_profession_sp);
				spinner.setBackgroundColor(ResColors.getColor(R.color.white));
				layout.addView(spinner);
		}
		// The button is added last, so it sits below the spinner.
		layout.addView(ScreenViews.button(context, R.id.sp_realname_userinfo_upgradelevel_btn, R.string.sp_realname_uploadready_btn));
		return layout;
	}
}
