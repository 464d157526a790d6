/*
 * Built from the "trade" object of the tradeQuery answer and cached under "trade" while
 * startPayment runs its queries.
 */
package com.dorrafen.superpayment.model;

import org.json.JSONObject;

/**
 * The trade being paid, as the gateway keeps it.
 */
public class TradeInfo {

    private final String tradeNo;
    /**
     * The amount stays the text the gateway sent; no number is parsed here.
     */
    private final String amount;
    private final String productName;

    public TradeInfo(JSONObject json) {
        tradeNo = json.optString("tradeNo", null);
        amount = json.optString("amount", null);
        productName = json.optString("productName", null);
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getProductName() {
        return productName;
    }
}
