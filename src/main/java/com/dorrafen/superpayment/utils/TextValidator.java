package com.dorrafen.superpayment.utils;

/**
 * Tells what kind of text a card's icon field holds: a web address or a local drawable id.
 */
public class TextValidator {

    public static boolean isUrl(String text) {
        return text != null && (text.startsWith("http://") || text.startsWith("https://"));
    }

    public static boolean isNumeric(String text) {
        return text != null && text.matches("\\d+");
    }
}
