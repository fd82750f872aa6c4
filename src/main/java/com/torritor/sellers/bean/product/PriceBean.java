/*
 * Holds one price per currency, one String field for each of the seven codes in the sample
 * comment, with plain accessors that store and return values unchanged.
 */
package com.torritor.sellers.bean.product;

public class PriceBean {
    /**
     "RMB": 10,
     "EUR": 56,
     "USD": 88
     "GBP": 88
     "HKD": 88
     "RUB": 88
     "BRL": 88
     */

    private String RMB;
    private String EUR;
    private String USD;
    private String GBP;
    private String HKD;
    private String RUB;
    private String BRL;

    public String getRMB() {
        return RMB;
    }

    public void setRMB(String RMB) {
        this.RMB = RMB;
    }

    public String getEUR() {
        return EUR;
    }

    public void setEUR(String EUR) {
        this.EUR = EUR;
    }

    public String getUSD() {
        return USD;
    }

    public void setUSD(String USD) {
        this.USD = USD;
    }

    public String getGBP() {
        return GBP;
    }

    public void setGBP(String GBP) {
        this.GBP = GBP;
    }

    public String getHKD() {
        return HKD;
    }

    public void setHKD(String HKD) {
        this.HKD = HKD;
    }

    public String getRUB() {
        return RUB;
    }

    public void setRUB(String RUB) {
        this.RUB = RUB;
    }

    public String getBRL() {
        return BRL;
    }

    public void setBRL(String BRL) {
        this.BRL = BRL;
    }
}
