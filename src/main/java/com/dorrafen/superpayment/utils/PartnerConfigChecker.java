/*
 * Static helpers that compare server fields with exact, case-sensitive literals and format amounts
 * and card numbers for display.
 */
package com.dorrafen.superpayment.utils;

import com.dorrafen.superpayment.R;
import com.dorrafen.superpayment.model.BindCard;
import com.dorrafen.superpayment.model.QueryPartnerConfig;
import com.dorrafen.superpayment.res.ResStrings;

import java.util.Locale;

/**
 * Rules and formats around the partner's configuration and the user's cards.
 */
public class PartnerConfigChecker {

    /**
     * Two decimals, e.g. 5000.0 gives "5000.00".
     */
    public static String formatAmount(double amount) {
        // Locale.US keeps a dot as the decimal separator on any device, so 12.5 gives "12.50".
        return String.format(Locale.US, "%.2f", amount);
    }

    public static boolean isCardAvailable(BindCard card) {
        // The literal comes first, so a null status gives false instead of throwing.
        return "NORMAL".equals(card.getStatus());
    }

    public static String getCardTypeName(String cardType) {
        if ("CREDIT".equals(cardType)) {
            return ResStrings.getString(R.string.sp_bindcard_creditcard);
        }
        if ("DEBIT".equals(cardType)) {
            return ResStrings.getString(R.string.sp_bindcard_debitcard);
        }
        // Any other type, null included, gets an empty name.
        return "";
    }

    /**
     * Only the last four digits, e.g. "6222021234567890" gives "尾号7890".
     */
    public static String formatCardNo(String cardNo) {
        // Math.max keeps numbers shorter than four characters whole, so "789" gives the prefix
        // plus "789".
        return "尾号" + cardNo.substring(Math.max(0, cardNo.length() - 4));
    }

    public static boolean requiresExtraParam(QueryPartnerConfig partnerConfig) {
        return "true".equals(partnerConfig.getNeedExtraParam());
    }
}
