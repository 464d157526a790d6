package com.dorrafen.superpayment.ui.activities.withdraw;

import android.app.Activity;

public class WithdrawActivity extends Activity {
}
