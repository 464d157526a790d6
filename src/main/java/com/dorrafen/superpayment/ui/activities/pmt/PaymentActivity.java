package com.dorrafen.superpayment.ui.activities.pmt;

import android.app.Activity;

public class PaymentActivity extends Activity {
}
