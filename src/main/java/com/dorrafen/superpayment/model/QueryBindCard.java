/*
 * Built by the bindCardQuery request's parser from the whole successful answer, then cached under
 * "bindCard".
 */
package com.dorrafen.superpayment.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bound cards and which of them is the default.
 */
public class QueryBindCard {

    private final List<BindCard> cards = new ArrayList<>();
    private final String defaultPactNo;

    public QueryBindCard(JSONObject json) {
        // Without a "cards" array the list stays empty; getCards hands out this same list, not a
        // copy.
        JSONArray array = json.optJSONArray("cards");
        for (int i = 0; array != null && i < array.length(); i++) {
            cards.add(new BindCard(array.optJSONObject(i)));
        }
        defaultPactNo = json.optString("defaultPactNo", null);
    }

    public List<BindCard> getCards() {
        return cards;
    }

    public String getDefaultPactNo() {
        return defaultPactNo;
    }
}
