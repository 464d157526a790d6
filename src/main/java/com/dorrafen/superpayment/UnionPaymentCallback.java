/*
 * Turns a completed query into a start of the plugin's UPMP payment, passing the forward info
 * string cached from the fast pay SDK result. Each check on the way sends its own status to the
 * caller with RESULT_OK and returns, so later checks never run. The checks are, in order, partner
 * config present, union channel offered, and forward info present.
 */
package com.dorrafen.superpayment;

import android.app.Activity;
import android.content.Intent;

import com.dorrafen.cache.DataCache;
import com.dorrafen.error.ApiError;
import com.dorrafen.lifecycle.RequestCallback;
import com.dorrafen.superpayment.model.FastPaySDKPayResult;
import com.dorrafen.superpayment.model.QueryPartnerConfig;
import com.dorrafen.superpayment.utils.ActivityResultSender;
import com.dorrafen.superpayment.utils.TradeStatusUtil;

final class UnionPaymentCallback implements RequestCallback<Void> {

    final Activity activity;
    final int requestCode;

    UnionPaymentCallback(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onFailure(ApiError error) {
        SuperPaymentPlugin.handleQueryError(error, activity, requestCode);
    }

    @Override
    public void onSuccess(Void result) {
        QueryPartnerConfig partnerConfig = (QueryPartnerConfig) DataCache.getInstance().get("partnerConfig");
        if (partnerConfig == null) {
            Intent data = TradeStatusUtil.getQueryPartnerInvalidData();
            ActivityResultSender.sendResult(activity, requestCode, Activity.RESULT_OK, data);
            return;
        }
        String payChannel = partnerConfig.getPayChannel();
        /* 支付渠道判断，银行卡，储蓄卡，平台账户，微信或银联 */
        if (!payChannel.contains("UNIONPLUGINPAY-UNION")) {
            Intent data = TradeStatusUtil.getPartnerUnsupportedData();
            ActivityResultSender.sendResult(activity, requestCode, Activity.RESULT_OK, data);
            return;
        }

        /* 检验本地数据状态 */
        FastPaySDKPayResult fastPaySDKPayResult = (FastPaySDKPayResult) DataCache.getInstance().get("FAST_PAY_SDK_PAY_RESULT");
        // If either the cached result or its forward info is missing, the caller gets the
        // union-invalid status instead of a payment start.
        if (fastPaySDKPayResult == null || fastPaySDKPayResult.getForwardInfo() == null) {
            Intent data = TradeStatusUtil.getUnionInvalidData();
            ActivityResultSender.sendResult(activity, requestCode, Activity.RESULT_OK, data);
            return;
        }

        String forwardInfo = fastPaySDKPayResult.getForwardInfo();
        // The forward info string is passed on unparsed, with the same requestCode.
        SuperPaymentPlugin.startUpmpPayment(activity, forwardInfo, requestCode);
    }
}
