/*
 * Reads one profession's code and display name from a JSON object in the constructor; a missing
 * key leaves that field null.
 */
package com.dorrafen.superpayment.model;

import org.json.JSONObject;

/**
 * One entry of the gateway's profession list.
 */
public class Profession {

    private final String professionCode;
    private final String professionName;

    public Profession(JSONObject json) {
        professionCode = json.optString("professionCode", null);
        professionName = json.optString("professionName", null);
    }

    public String getProfessionCode() {
        return professionCode;
    }

    public String getProfessionName() {
        return professionName;
    }
}
