/*
 * Maps a stock reply into nested beans: ProductData holds the product's two sale prices and the
 * stock rows as SaleDetail items. No defaults are substituted, so list, product or the rows may
 * each be null when the reply lacked them.
 */
package com.torritor.sellers.bean.product;

import com.torritor.sellers.bean.sale.SaleDetail;

import java.util.List;

/**
 * Reply of /App/saleStorage: {status, list:{product:{dml_sale_price, edml_sale_price}, list:[stock
 * rows per colour, size and packing]}}.
 */
public class ProductStorage {
    private ProductData list;

    public ProductData getList() {
        return list;
    }

    public static class ProductData {
        private ProductBean product;
        private List<SaleDetail> list;

        public ProductBean getProduct() {
            return product;
        }

        public List<SaleDetail> getList() {
            return list;
        }

        public void setList(List<SaleDetail> list) {
            this.list = list;
        }
    }

    public static class ProductBean {
        private String dml_sale_price;
        private String edml_sale_price;

        /**
         * Prices stay raw strings and may be null; no empty-string default is applied.
         */
        public String getDml_sale_price() {
            return dml_sale_price;
        }

        public String getEdml_sale_price() {
            return edml_sale_price;
        }
    }
}
