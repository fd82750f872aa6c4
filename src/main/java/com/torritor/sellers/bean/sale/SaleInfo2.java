/*
 * A reduced sale-order bean carrying the client name, order number, detail lines and share totals,
 * plus a currency symbol whose getter never returns null. Each accessor touches only its own
 * field, so no call order applies.
 */
package com.torritor.sellers.bean.sale;

import android.text.TextUtils;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.other.ShareTotal;

import java.util.List;

public class SaleInfo2 extends BaseRS<SaleInfo2> {

    private String client_name;
    private String sale_order_no;
    private ShareTotal detail_total;
    private List<SaleDetail> detail;

    private ShareProductTotal product_total;
    private String currency_symbol;

    /**
     * Returns the stored object or null; there is no fallback, unlike getCurrency_symbol.
     */
    public ShareProductTotal getProduct_total() {
        return product_total;
    }

    /**
     * Both null and "" yield "", so the symbol can be concatenated or displayed without a null
     * check.
     */
    public String getCurrency_symbol() {
        if (TextUtils.isEmpty(currency_symbol)) {
            return "";
        } else {
            return currency_symbol;
        }

    }

    public void setProduct_total(ShareProductTotal product_total) {
        this.product_total = product_total;
    }

    /**
     * The detail list is shared by reference and may be null.
     */
    public List<SaleDetail> getDetail() {
        return detail;
    }

    public void setDetail(List<SaleDetail> detail) {
        this.detail = detail;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getSale_order_no() {
        return sale_order_no;
    }

    public void setSale_order_no(String sale_order_no) {
        this.sale_order_no = sale_order_no;
    }

    /**
     * Typed ShareTotal here, whereas SaleInfo keeps its detail_total as SaleDetailTotal, so the
     * two beans are not interchangeable.
     */
    public ShareTotal getDetail_total() {
        return detail_total;
    }

    public void setDetail_total(ShareTotal detail_total) {
        this.detail_total = detail_total;
    }

}
