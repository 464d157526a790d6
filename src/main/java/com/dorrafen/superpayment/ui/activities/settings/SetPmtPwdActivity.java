/*
 * Sets a payment password for the user named by the "userId" extra. A tap on Next compares the two
 * password fields, and a mismatch shows a toast and stops there. Otherwise setPayPassword is sent
 * through ScreenCallback. Its resultMessage is cached under "setPayPassword", and on success it is
 * shown as a toast before the screen closes.
 */
package com.dorrafen.superpayment.ui.activities.settings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.dorrafen.cache.DataCache;
import com.dorrafen.superpayment.GatewayRequest;
import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.ScreenCallback;
import com.dorrafen.superpayment.res.ResLayouts;
import com.dorrafen.superpayment.res.ResStrings;
import com.dorrafen.superpayment.ui.customviews.TitleBar;
import com.dorrafen.superpayment.utils.ToastUtil;

/**
 * Sets the payment password of the "userId" extra: the new password twice, the same, then the
 * gateway's setPayPassword; its answer is shown and the screen closes.
 */
public class SetPmtPwdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayouts.getLayout(R.layout.sp_settings_resetpmtpwd_confirmandset_factivity, this));
        ((TitleBar) findViewById(R.id.sp_settings_resetpmtpwd_confirmandset_factivity_titlebar))
                .setTitle(ResStrings.getString(R.string.sp_settings_setpmtpwd));
        final EditText newPwd = findViewById(R.id.sp_settings_resetpmtpwd_confirmandset_factivity_newpwd_et);
        final EditText rePwd = findViewById(R.id.sp_settings_resetpmtpwd_confirmandset_factivity_repwd_et);
        findViewById(R.id.sp_settings_resetpmtpwd_confirmandset_factivity_next_btn).setOnClickListener(v -> {
            String password = newPwd.getText().toString();
            // The comparison is exact, so "abc" and "abc " differ. Two empty fields count as equal
            // and still go on to the gateway.
            if (!password.equals(rePwd.getText().toString())) {
                ToastUtil.show(this, ResStrings.getString(R.string.sp_validate_pwdnotsame));
                return;
            }
            new ScreenCallback(this) {
                @Override
                public void onSuccess(Void result) {
                    // This shows the resultMessage the mapper below stored under "setPayPassword".
                    // The screen stays open unless the call succeeds.
                    ToastUtil.show(activity, (String) DataCache.getInstance().get("setPayPassword"));
                    activity.finish();
                }
            }.run(new GatewayRequest("setPayPassword", "setPayPassword", answer -> answer.getString("resultMessage"))
                    .param("userId", getIntent().getStringExtra("userId")).param("password", password));
        });
    }
}
