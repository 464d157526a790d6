/*
 * Holds one bound card, read from an element of the bind-card answer's "cards" array when
 * QueryBindCard is built; each field is copied once in the constructor and only read afterwards.
 */
package com.dorrafen.superpayment.model;

import org.json.JSONObject;

/**
 * A card the user has bound, as the gateway lists it; status "NORMAL" means usable.
 */
public class BindCard {

    /**
     * The pactNo is what QueryBindCard's defaultPactNo names when this card is the default.
     */
    private final String pactNo;
    private final String bankName;
    private final String cardNo;
    private final String cardType;
    private final String smallIcon;
    private final String status;

    public BindCard(JSONObject json) {
        // A key absent from the element leaves its field null rather than an empty string.
        pactNo = json.optString("pactNo", null);
        bankName = json.optString("bankName", null);
        cardNo = json.optString("cardNo", null);
        cardType = json.optString("cardType", null);
        smallIcon = json.optString("smallIcon", null);
        status = json.optString("status", null);
    }

    public String getPactNo() {
        return pactNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public String getStatus() {
        return status;
    }
}
