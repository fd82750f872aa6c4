package com.torritor.sellers.bean.order;

import java.util.List;

/**
 * Reply of App/saleStorage for one product: {status, list:{product:{edml_sale_price, ..},
 * list:[stock lines per color and size]}}.
 */
public class OrderStorage {

    private ProductData list;

    public ProductData getList() {
        return list;
    }

    public static class ProductData {
        private Product product;
        private List<OrderDetailProduct> list;

        public Product getProduct() {
            return product;
        }

        public List<OrderDetailProduct> getList() {
            return list;
        }
    }

    /**
     * The product's sale price as the edit fields take it.
     */
    public static class Product {
        private String edml_sale_price;

        public String getEdml_sale_price() {
            return edml_sale_price;
        }
    }
}
