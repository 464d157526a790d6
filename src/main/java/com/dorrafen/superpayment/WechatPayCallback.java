/*
 * Prepares a WeChat payment after a query. It reads the cached partner config and fast pay SDK
 * result, parses the forward info as JSON, and passes the extracted fields to the plugin's WeChat
 * start. A missing config or an unsupported channel sends its own status. Any later problem,
 * including exceptions thrown on purpose, is caught once, logged, and answered with the
 * Weixin-invalid status under RESULT_OK.
 */
package com.dorrafen.superpayment;

import android.app.Activity;
import android.content.Intent;

import com.dorrafen.cache.DataCache;
import com.dorrafen.error.ApiError;
import com.dorrafen.lifecycle.RequestCallback;
import com.dorrafen.log.Logger;
import com.dorrafen.superpayment.model.FastPaySDKPayResult;
import com.dorrafen.superpayment.model.QueryPartnerConfig;
import com.dorrafen.superpayment.utils.ActivityResultSender;
import com.dorrafen.superpayment.utils.TradeStatusUtil;

import org.json.JSONObject;

final class WechatPayCallback implements RequestCallback<Void> {

    final Activity activity;
    final int requestCode;

    WechatPayCallback(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onFailure(ApiError error) {
        SuperPaymentPlugin.handleQueryError(error, activity, requestCode);
    }

    @Override
    public void onSuccess(Void result) {
        // The try covers the whole method, so a JSON parse error or an exception from
        // startWechatPayment also ends in the Weixin-invalid result.
        try {
            QueryPartnerConfig partnerConfig = (QueryPartnerConfig) DataCache.getInstance().get("partnerConfig");
            if (partnerConfig == null) {
                Intent data = TradeStatusUtil.getQueryPartnerInvalidData();
                ActivityResultSender.sendResult(activity, requestCode, Activity.RESULT_OK, data);
                return;
            }
            String payChannel = partnerConfig.getPayChannel();
            /* 支付渠道判断，银行卡，储蓄卡，平台账户，微信或银联 */
            if (!payChannel.contains("UNIONPLUGINPAY-WEIXIN")) {
                Intent data = TradeStatusUtil.getPartnerUnsupportedData();
                ActivityResultSender.sendResult(activity, requestCode, Activity.RESULT_OK, data);
                return;
            }

            FastPaySDKPayResult fastPaySDKPayResult = (FastPaySDKPayResult) DataCache.getInstance().get("FAST_PAY_SDK_PAY_RESULT");
            if (fastPaySDKPayResult == null || fastPaySDKPayResult.getForwardInfo() == null) {
                // Thrown instead of answered directly, so this case shares the catch block's
                // logging and result.
                throw new IllegalStateException("fastPaySDKPayResult could not be null.");
            }

            JSONObject forwardInfoJson = new JSONObject(fastPaySDKPayResult.getForwardInfo());
            // With a null fallback, an absent key yields null, which the check below relies on.
            // settle_no is read the same way but is left out of that check, so orderNo can reach
            // the plugin as null.
            String appId = forwardInfoJson.optString("req_appid", null);
            String partnerId = forwardInfoJson.optString("req_partnerid", null);
            String prepayId = forwardInfoJson.optString("req_prepayid", null);
            String packageValue = forwardInfoJson.optString("req_package", null);
            String nonceStr = forwardInfoJson.optString("req_noncestr", null);
            String timestamp = forwardInfoJson.optString("req_timestamp", null);
            String sign = forwardInfoJson.optString("req_sign", null);
            String orderNo = forwardInfoJson.optString("settle_no", null);

            // All seven request fields are required. A single absent key, such as req_sign, is
            // enough to end in the Weixin-invalid result.
            if (appId == null || partnerId == null || prepayId == null
                    || packageValue == null || nonceStr == null
                    || timestamp == null || sign == null) {
                throw new IllegalStateException("appId, partnerId, prepayId, packageValue, " +
                        "nonceStr, timeStamp, sign cound not be null");
            }

            SuperPaymentPlugin.startWechatPayment(activity, appId, partnerId,
                    prepayId, packageValue, nonceStr, timestamp,
                    sign, orderNo, requestCode);
        } catch (Exception e) {
            Logger.error("SuperPaymentPlugin", "onSuccess: " + e.getMessage(), e);
            Intent data = TradeStatusUtil.getWeixinInvalidData();
            ActivityResultSender.sendResult(activity, requestCode, Activity.RESULT_OK, data);
        }
    }
}
