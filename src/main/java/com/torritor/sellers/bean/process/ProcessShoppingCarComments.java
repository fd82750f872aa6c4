/*
 * Models a reply of order comments split into two groups, production orders and app sale orders,
 * each entry an OrderComment inside BaseRS's rs payload. The OrderComment getters turn a missing
 * field into an empty string, so views can show them without checks.
 */
package com.torritor.sellers.bean.process;

import com.torritor.sellers.bean.BaseRS;

import java.util.List;

/**
 * Reply of /Ajax/getRelationFlowProductComments: {status, rs:{production_order:[...],
 * app_sale_order:[...]}}, the comments of the orders a process product is linked to.
 */
public class ProcessShoppingCarComments extends BaseRS<ProcessShoppingCarComments.RsBean> {

    public static class RsBean {
        private List<OrderComment> production_order;
        private List<OrderComment> app_sale_order;

        /**
         * Either list is null when the reply omitted it; no empty-list fallback is applied here,
         * unlike the string fields of each comment.
         */
        public List<OrderComment> getProduction_order() {
            return production_order;
        }

        public List<OrderComment> getApp_sale_order() {
            return app_sale_order;
        }
    }

    public static class OrderComment {
        private String client_name;
        private String internal_no;
        private String production_order_no;
        private String link_no;
        private String edit_comments;

        public String getClient_name() {
            return client_name == null ? "" : client_name;
        }

        public String getInternal_no() {
            return internal_no == null ? "" : internal_no;
        }

        public String getProduction_order_no() {
            return production_order_no == null ? "" : production_order_no;
        }

        public String getLink_no() {
            return link_no == null ? "" : link_no;
        }

        public String getEdit_comments() {
            return edit_comments == null ? "" : edit_comments;
        }
    }
}
