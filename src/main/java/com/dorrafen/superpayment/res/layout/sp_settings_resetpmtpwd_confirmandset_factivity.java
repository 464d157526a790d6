package com.dorrafen.superpayment.res.layout;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import com.dorrafen.superpayment.R;

/**
 * Builds the password confirm-and-set screen in code: a title bar, the new password twice and the
 * button that sets it. SetPmtPwdActivity finds them by their ids.
 */
public class sp_settings_resetpmtpwd_confirmandset_factivity {

	public static View getView(Context context) {
		LinearLayout layout = ScreenViews.root(context);
		layout.addView(ScreenViews.titleBar(context, R.id.sp_settings_resetpmtpwd_confirmandset_factivity_titlebar));
		layout.addView(ScreenViews.field(context, R.id.sp_settings_resetpmtpwd_confirmandset_factivity_newpwd_et,
				R.string.sp_settings_resetpmtpwd_confirmandset_newpwd_hint, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD));
		layout.addView(ScreenViews.field(context, R.id.sp_settings_resetpmtpwd_confirmandset_factivity_repwd_et,
				R.string.sp_settings_resetpmtpwd_confirmandset_repwd_hint, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD));
		layout.addView(ScreenViews.button(context, R.id.sp_settings_resetpmtpwd_confirmandset_factivity_next_btn, R.string.sp_ok));
		return layout;
	}
}
