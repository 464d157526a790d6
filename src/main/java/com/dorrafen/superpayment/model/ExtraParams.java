/*
 * Mutable holder of up to four merchant-known values, each set separately; startBindCardList sends
 * each one's value as the bind-card query's form field of the same name.
 */
package com.dorrafen.superpayment.model;

/**
 * The user's details the merchant already knows, sent along with the bind-card query.
 */
public class ExtraParams {

    /**
     * A field left unset stays null, and startBindCardList then leaves that field out of the
     * request entirely.
     */
    private ExtraParam realName;
    private ExtraParam cardNo;
    private ExtraParam mobileNo;
    private ExtraParam certNo;

    public ExtraParam getRealName() {
        return realName;
    }

    public void setRealName(ExtraParam realName) {
        this.realName = realName;
    }

    public ExtraParam getCardNo() {
        return cardNo;
    }

    public void setCardNo(ExtraParam cardNo) {
        this.cardNo = cardNo;
    }

    public ExtraParam getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(ExtraParam mobileNo) {
        this.mobileNo = mobileNo;
    }

    public ExtraParam getCertNo() {
        return certNo;
    }

    public void setCertNo(ExtraParam certNo) {
        this.certNo = certNo;
    }
}
