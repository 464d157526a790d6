package com.dorrafen.superpayment.model;

import org.json.JSONObject;

/**
 * The partner's configuration: its comma-separated pay channels and whether payments need extra params.
 */
public class QueryPartnerConfig {

    private final String payChannel;
    private final String needExtraParam;

    public QueryPartnerConfig(JSONObject json) {
        payChannel = json.optString("payChannel", null);
        needExtraParam = json.optString("needExtraParam", null);
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getNeedExtraParam() {
        return needExtraParam;
    }
}
