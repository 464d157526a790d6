package com.dorrafen.superpayment.model;

import org.json.JSONObject;

/**
 * The gateway's answer to a fast-pay request: forwardInfo is what the UnionPay or WeChat app is handed.
 */
public class FastPaySDKPayResult {

    private final String forwardInfo;

    public FastPaySDKPayResult(JSONObject json) {
        forwardInfo = json.optString("forwardInfo", null);
    }

    public String getForwardInfo() {
        return forwardInfo;
    }
}
