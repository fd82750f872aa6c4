package com.torritor.sellers.bean.collect;

/**
 * The rs part of the Ajax/getFlowRate reply (flow basic): the exchange rate from the payment
 * currency to the page currency.
 */
public class PaymentRateRs {

    private String rate;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
