/*
 * Reads one supported bank from a JSON object once, in the constructor; the getters only hand the
 * values back.
 */
package com.dorrafen.superpayment.model;

import org.json.JSONObject;

/**
 * A bank the SDK supports, with its icon and its daily and per-payment limits.
 */
public class BindCardBin {

    private final String bankName;
    private final String smallIcon;
    private final String dailyAmount;
    private final String singleAmount;

    public BindCardBin(JSONObject json) {
        bankName = json.optString("bankName", null);
        smallIcon = json.optString("smallIcon", null);
        // The limits are kept as the text the gateway sent, not parsed as numbers, and a missing
        // key leaves null.
        dailyAmount = json.optString("dailyAmount", null);
        singleAmount = json.optString("singleAmount", null);
    }

    public String getBankName() {
        return bankName;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public String getDailyAmount() {
        return dailyAmount;
    }

    public String getSingleAmount() {
        return singleAmount;
    }
}
