package com.dorrafen.superpayment.model;

/**
 * A value the merchant supplies for the user, and whether the user may still change it.
 */
public class ExtraParam {

    private final String value;
    private final boolean editable;

    public ExtraParam(String value, boolean editable) {
        this.value = value;
        this.editable = editable;
    }

    public String getValue() {
        return value;
    }
}
