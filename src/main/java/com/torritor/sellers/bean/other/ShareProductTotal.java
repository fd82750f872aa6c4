package com.torritor.sellers.bean.other;

import java.util.List;

/**
 * product_total of a document view: one row per product with its summed quantity and money, used
 * for the share text and thumbnail.
 */
public class ShareProductTotal {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String product_no;
        private String factory_id;
        private String dml_sum_quantity;
        private String dml_money;
        private String dml_discount_money;
        /** First picture of the product, null when it has none. */
        private PicsBean pics;

        public String getProduct_no() {
            return product_no;
        }

        public String getFactory_id() {
            return factory_id;
        }

        public String getDml_sum_quantity() {
            return dml_sum_quantity;
        }

        public String getDml_money() {
            return dml_money;
        }

        public String getDml_discount_money() {
            return dml_discount_money;
        }

        public PicsBean getPics() {
            return pics;
        }
    }

    public static class PicsBean {
        private String file_url;

        public String getFile_url() {
            return file_url;
        }
    }
}
