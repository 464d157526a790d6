/*
 * Handles completion of the query that precedes SPaymentActivity. On success it reads the cached
 * partner config and either starts that activity for result or answers the caller with a status
 * Intent under RESULT_OK. On failure it defers to the plugin's shared query error handling.
 */
package com.dorrafen.superpayment;

import android.app.Activity;
import android.content.Intent;

import com.dorrafen.cache.DataCache;
import com.dorrafen.error.ApiError;
import com.dorrafen.lifecycle.RequestCallback;
import com.dorrafen.superpayment.model.QueryPartnerConfig;
import com.dorrafen.superpayment.ui.activities.spmt.SPaymentActivity;
import com.dorrafen.superpayment.utils.ActivityResultSender;
import com.dorrafen.superpayment.utils.PartnerConfigChecker;
import com.dorrafen.superpayment.utils.TradeStatusUtil;

final class SPaymentCallback implements RequestCallback<Void> {

    final Activity activity;
    final int requestCode;
    final String extraParam;

    SPaymentCallback(Activity activity, int requestCode, String extraParam) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.extraParam = extraParam;
    }

    @Override
    public void onFailure(ApiError error) {
        // The shared error handling shows why the query failed and answers the caller with its
        // status.
        SuperPaymentPlugin.handleQueryError(error, activity, requestCode);
    }

    @Override
    public void onSuccess(Void result) {
        QueryPartnerConfig partnerConfig = (QueryPartnerConfig) DataCache.getInstance().get("partnerConfig");
        // A missing partner config sends the query-partner-invalid status, and nothing is started.
        if (partnerConfig == null) {
            Intent data = TradeStatusUtil.getQueryPartnerInvalidData();
            ActivityResultSender.sendResult(activity, requestCode, Activity.RESULT_OK, data);
            return;
        }
        String paymentChannels = partnerConfig.getPayChannel();
        // Finding any one of these five names as a substring is enough; "UNIONPLUGINPAY-WEIXIN"
        // alone qualifies, for example. A config listing none of them gets the unsupported result.
        if (paymentChannels.contains("deductDebit") || paymentChannels.contains("deductCredit")
                || paymentChannels.contains("balancePay")
                || paymentChannels.contains("UNIONPLUGINPAY-UNION")
                || paymentChannels.contains("UNIONPLUGINPAY-WEIXIN")) {
            // extraParam matters only when PartnerConfigChecker says this config needs it.
            // Example: for a qualifying config that needs it, extraParam null yields the
            // unsupported result, while any non-null value opens SPaymentActivity.
            if(PartnerConfigChecker.requiresExtraParam(partnerConfig) && extraParam == null) {
                Intent data = TradeStatusUtil.getPartnerUnsupportedData();
                ActivityResultSender.sendResult(activity, requestCode, Activity.RESULT_OK, data);
            } else {
                Intent intent = new Intent(activity, SPaymentActivity.class);
                activity.startActivityForResult(intent, requestCode);
            }
        } else {
            Intent data = TradeStatusUtil.getPartnerUnsupportedData();
            ActivityResultSender.sendResult(activity, requestCode, Activity.RESULT_OK, data);
        }
    }
}
