/*
 * Holds the codes and Intent builders for the result the SDK hands back to its caller. The named
 * builders cover only codes 20 to 25, each with a fixed Chinese message; every other code goes
 * through getData with a message from the caller.
 */
package com.dorrafen.superpayment.utils;

import android.content.Intent;

/**
 * Builds the result Intents the SDK answers its caller with: the int extra "resultCode" (10
 * success, 11 processing, 0 cancelled, other values a failure) and the String extra
 * "resultMessage".
 */
public class TradeStatusUtil {

    public static final int SUCCESS = 10;
    public static final int PROCESSING = 11;
    public static final int CANCEL = 0;
    /**
     * Codes 20 to 28 are the failure reasons; none of them equals 0, 10 or 11.
     */
    public static final int USER_INFO_INVALID = 20;
    public static final int BIND_CARD_INVALID = 21;
    public static final int QUERY_PARTNER_INVALID = 22;
    public static final int PARTNER_UNSUPPORTED = 23;
    public static final int UNION_INVALID = 24;
    public static final int WEIXIN_INVALID = 25;
    public static final int GATEWAY_REFUSED = 26;
    public static final int NETWORK_FAILED = 27;
    public static final int PAY_FAILED = 28;

    /**
     * Each call returns a new Intent with no action or target that carries only the two extras,
     * for use as result data.
     */
    public static Intent getData(int resultCode, String resultMessage) {
        Intent data = new Intent();
        data.putExtra("resultCode", resultCode);
        data.putExtra("resultMessage", resultMessage);
        return data;
    }

    public static Intent getUserInfoInvalidData() {
        return getData(USER_INFO_INVALID, "用户信息获取失败");
    }

    public static Intent getBindCardInvalidData() {
        return getData(BIND_CARD_INVALID, "绑卡信息获取失败");
    }

    public static Intent getQueryPartnerInvalidData() {
        return getData(QUERY_PARTNER_INVALID, "商户配置获取失败");
    }

    public static Intent getPartnerUnsupportedData() {
        return getData(PARTNER_UNSUPPORTED, "商户不支持该支付方式");
    }

    public static Intent getUnionInvalidData() {
        return getData(UNION_INVALID, "银联支付信息无效");
    }

    public static Intent getWeixinInvalidData() {
        return getData(WEIXIN_INVALID, "微信支付信息无效");
    }
}
