package com.dorrafen.superpayment.ui.activities.upmp;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.dorrafen.superpayment.utils.TradeStatusUtil;

/**
 * Hands the UnionPay transaction (the fast-pay forwardInfo) to UnionPay's payment app and turns
 * its answer, the extra "pay_result" ("success", "fail" or "cancel"), into the SDK's status.
 */
public class UpmpPayActivity extends Activity {

    /** The Intent action UnionPay's payment app answers to, with the extra "tn". */
    public static final String ACTION_UPMP_PAY = "com.unionpay.uppay.PAY";

    private static final int REQ_UPMP = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(ACTION_UPMP_PAY).putExtra("tn", getIntent().getStringExtra("forwardInfo"));
            try {
                startActivityForResult(intent, REQ_UPMP);
            } catch (ActivityNotFoundException e) {
                finishWith(TradeStatusUtil.getUnionInvalidData());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String payResult = data == null ? null : data.getStringExtra("pay_result");
        if ("success".equals(payResult)) {
            finishWith(TradeStatusUtil.getData(TradeStatusUtil.SUCCESS, "交易成功"));
        } else if ("fail".equals(payResult)) {
            finishWith(TradeStatusUtil.getData(TradeStatusUtil.PAY_FAILED, "银联支付失败"));
        } else {
            finishWith(TradeStatusUtil.getData(TradeStatusUtil.CANCEL, "交易取消"));
        }
    }

    private void finishWith(Intent data) {
        setResult(RESULT_OK, data);
        finish();
    }
}
