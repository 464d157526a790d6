/*
 * Built from the "userInfo" object of the userInfoQuery answer and cached under "user_info";
 * startPayment and startWithdraw both run that query before their callbacks look at the account.
 */
package com.dorrafen.superpayment.model;

import org.json.JSONObject;

/**
 * The paying user's account as the gateway keeps it.
 */
public class UserInfo {

    private final String userId;
    private final String realName;
    /**
     * The accountStatus is what startWithdraw's callback routes on, and the balance is kept as the
     * gateway's text.
     */
    private final String accountStatus;
    private final String updateValidityStatus;
    private final String failReason;
    private final String balance;

    /**
     * A key missing from the object leaves its field null.
     */
    public UserInfo(JSONObject json) {
        userId = json.optString("userId", null);
        realName = json.optString("realName", null);
        accountStatus = json.optString("accountStatus", null);
        updateValidityStatus = json.optString("updateValidityStatus", null);
        failReason = json.optString("failReason", null);
        balance = json.optString("balance", null);
    }

    public String getUserId() {
        return userId;
    }

    public String getRealName() {
        return realName;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public String getUpdateValidityStatus() {
        return updateValidityStatus;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getBalance() {
        return balance;
    }
}
