package com.torritor.sellers.bean.process;

import com.torritor.sellers.bean.BaseRS;

/**
 * Reply of /Ajax/getRelationFlowProductInfoForStayList: {status, rs:{count, sum_quantity}}, the
 * selected count and the quantity of the chosen production orders of one product.
 */
public class ProcessStayGetRelation extends BaseRS<ProcessStayGetRelation.RsBean> {

    public static class RsBean {
        private String count;
        private String sum_quantity;

        public String getCount() {
            return count == null ? "0" : count;
        }

        public String getSum_quantity() {
            return sum_quantity == null ? "0" : sum_quantity;
        }
    }
}
