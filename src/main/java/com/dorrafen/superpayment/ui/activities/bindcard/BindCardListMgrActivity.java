package com.dorrafen.superpayment.ui.activities.bindcard;

import android.app.Activity;

public class BindCardListMgrActivity extends Activity {
}
