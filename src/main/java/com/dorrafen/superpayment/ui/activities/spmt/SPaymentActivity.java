package com.dorrafen.superpayment.ui.activities.spmt;

import android.app.Activity;

public class SPaymentActivity extends Activity {
}
