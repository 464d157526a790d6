package com.dorrafen.superpayment.ui.activities.settings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.SuperPaymentPlugin;
import com.dorrafen.superpayment.res.ResLayouts;
import com.dorrafen.superpayment.res.ResStrings;

/**
 * The user's payment settings, for the "userId" and "memberType" extras: managing the bound cards
 * (the bind-card list) and setting the payment password (SetPmtPwdActivity).
 */
public class SSettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResLayouts.getLayout(R.layout.sp_ssetting_activity, this));
        final String userId = getIntent().getStringExtra("userId");
        final int memberType = getIntent().getIntExtra("memberType", 0);
        ListView rows = findViewById(R.id.list);
        rows.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[] {
                ResStrings.getString(R.string.sp_settings_resetpmtpwd_choosetype_managecard_label),
                ResStrings.getString(R.string.sp_settings_setpmtpwd)}));
        // row 0 manages the cards, row 1 sets the payment password
        rows.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                SuperPaymentPlugin.startBindCardList(this, userId, memberType, null);
            } else {
                Intent intent = new Intent(this, SetPmtPwdActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });
    }
}
