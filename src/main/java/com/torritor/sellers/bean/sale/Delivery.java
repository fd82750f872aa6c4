package com.torritor.sellers.bean.sale;

import java.util.List;

/**
 * The delivered part of a sale view: the delivered lines and their totals. When the list is
 * empty, the screens show the ordered lines instead.
 */
public class Delivery {

    private List<SaleDetail> list;
    private SaleDetailTotal total;

    public List<SaleDetail> getList() {
        return list;
    }

    public SaleDetailTotal getTotal() {
        return total;
    }
}
