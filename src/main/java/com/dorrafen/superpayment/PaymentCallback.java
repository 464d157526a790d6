/*
 * Decides, once a payment query completes, whether to open the payment screen or answer the
 * calling activity with a status. Both paths read what the query left in the shared DataCache.
 * Failures check the cached user and bind-card entries, and successes check the cached partner
 * config's channel string. Every status answer goes through ActivityResultSender with RESULT_OK
 * and the constructor's requestCode, so callers tell outcomes apart only by the returned Intent
 * data.
 */
package com.dorrafen.superpayment;

import android.app.Activity;
import android.content.Intent;

import com.dorrafen.cache.DataCache;
import com.dorrafen.error.ApiError;
import com.dorrafen.lifecycle.RequestCallback;
import com.dorrafen.superpayment.model.QueryBindCard;
import com.dorrafen.superpayment.model.QueryPartnerConfig;
import com.dorrafen.superpayment.model.UserInfo;
import com.dorrafen.superpayment.ui.activities.pmt.PaymentActivity;
import com.dorrafen.superpayment.utils.ActivityResultSender;
import com.dorrafen.superpayment.utils.TradeStatusUtil;

final class PaymentCallback implements RequestCallback<Void> {

    final Activity activity;
    final int requestCode;
    /**
     * When null, only the deduct channels can reach the payment screen.
     */
    final String extraParam;

    PaymentCallback(Activity activity, int requestCode, String extraParam) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.extraParam = extraParam;
    }

    @Override
    public void onFailure(ApiError error) {
        // Shared error handling runs first. The cache checks below then run on every failure, user
        // info before bind card, and at most one of them sends a result.
        SuperPaymentPlugin.handleQueryError(error, activity, requestCode);
        /* 如果取不到用户信息就返回结果，不进到支付界面 */
        UserInfo userInfo = (UserInfo) DataCache.getInstance().get("user_info");
        if (userInfo == null) {
            Intent data = TradeStatusUtil.getUserInfoInvalidData();
            ActivityResultSender.sendResult(activity, requestCode, Activity.RESULT_OK, data);
            return;
        }
        /* 绑卡信息 */
        QueryBindCard bindCardInfo = (QueryBindCard) DataCache.getInstance().get("bindCard");
        if (bindCardInfo == null) {
            Intent data = TradeStatusUtil.getBindCardInvalidData();
            ActivityResultSender.sendResult(activity, requestCode, Activity.RESULT_OK, data);
            return;
        }
    }

    @Override
    public void onSuccess(Void result) {
        String paymentChannels;
        QueryPartnerConfig partnerConfig = (QueryPartnerConfig) DataCache.getInstance().get("partnerConfig");
        if (partnerConfig == null) {
            Intent data = TradeStatusUtil.getQueryPartnerInvalidData();
            ActivityResultSender.sendResult(activity, requestCode, Activity.RESULT_OK, data);
            return;
        } else {
            paymentChannels = partnerConfig.getPayChannel();
        }

        // Matching is by substring, so a list such as "balancePay,deductDebit" qualifies. Deduct
        // channels open PaymentActivity whatever extraParam is, while balance pay also needs a
        // non-null extraParam. Example: "balancePay" with extraParam null yields the unsupported
        // result, and with any non-null value it opens PaymentActivity.
        if (paymentChannels.contains("deductCredit") || paymentChannels.contains("deductDebit")) {
            Intent intent = new Intent(activity, PaymentActivity.class);
            activity.startActivityForResult(intent, requestCode);
        } else if (extraParam == null) {
            Intent data = TradeStatusUtil.getPartnerUnsupportedData();
            ActivityResultSender.sendResult(activity, requestCode, Activity.RESULT_OK, data);
        } else if (paymentChannels.contains("balancePay")) {
            Intent intent = new Intent(activity, PaymentActivity.class);
            activity.startActivityForResult(intent, requestCode);
        } else {
            Intent data = TradeStatusUtil.getPartnerUnsupportedData();
            ActivityResultSender.sendResult(activity, requestCode, Activity.RESULT_OK, data);
        }
    }
}
