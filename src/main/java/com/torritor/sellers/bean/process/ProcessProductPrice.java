package com.torritor.sellers.bean.process;

import com.torritor.sellers.bean.BaseRS;

/**
 * Reply of the process price request: {status, rs:{edml_price}}.
 */
public class ProcessProductPrice extends BaseRS<ProcessProductPrice.RsBean> {

    public static class RsBean {
        private String edml_price;

        public String getEdml_price() {
            return edml_price == null ? "" : edml_price;
        }
    }
}
