/*
 * Maps the shared view of a process order or retrieve, with RsBean as the rs payload of BaseRS.
 * String getters turn null into "". TotalBean.getDetail_total returns an empty ShareTotal when the
 * total is absent. The detail, pics, outside and retrieve getters return raw values, so callers
 * must check those for null.
 */
package com.torritor.sellers.bean.process;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.other.ShareTotal;
import com.torritor.sellers.bean.process.material.ProcessPics;

import java.util.List;

/**
 * Shared view of a process order or retrieve: {share_url, rs:{process_order_no,
 * process_order_retrieve_no, factory_name, detail:[...], outside:{detail_total},
 * retrieve:{detail_total}}}.
 */
public class ProcessInfoRsShare extends BaseRS<ProcessInfoRsShare.RsBean> {

    public static class RsBean {
        private String process_order_no;
        /**
         * Reads "" when the reply lacks it, as does process_order_no.
         */
        private String process_order_retrieve_no;
        private String factory_name;
        private List<DetailBean> detail;
        /**
         * Here outside and retrieve wrap a ShareTotal in a TotalBean. In DetailBean they are plain
         * ShareTotal, so per-product totals sit one level shallower.
         */
        private TotalBean outside;
        private TotalBean retrieve;

        public String getProcess_order_no() {
            return process_order_no == null ? "" : process_order_no;
        }

        public String getProcess_order_retrieve_no() {
            return process_order_retrieve_no == null ? "" : process_order_retrieve_no;
        }

        public String getFactory_name() {
            return factory_name == null ? "" : factory_name;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public TotalBean getOutside() {
            return outside;
        }

        public TotalBean getRetrieve() {
            return retrieve;
        }
    }

    /**
     * Totals of the sent-out (outside) or retrieved part of the order.
     */
    public static class TotalBean {
        private ShareTotal detail_total;

        public ShareTotal getDetail_total() {
            // When the total is absent, each call builds a new ShareTotal, so changes made to it
            // are not kept.
            return detail_total == null ? new ShareTotal() : detail_total;
        }
    }

    /**
     * One product of the order, with its pictures and its sent-out and retrieved totals.
     */
    public static class DetailBean {
        private String product_no;
        /**
         * May be null when the product has no pictures in the reply.
         */
        private List<ProcessPics> pics;
        private ShareTotal outside;
        private ShareTotal retrieve;

        public String getProduct_no() {
            return product_no == null ? "" : product_no;
        }

        public List<ProcessPics> getPics() {
            return pics;
        }

        public ShareTotal getOutside() {
            return outside;
        }

        public ShareTotal getRetrieve() {
            return retrieve;
        }
    }
}
