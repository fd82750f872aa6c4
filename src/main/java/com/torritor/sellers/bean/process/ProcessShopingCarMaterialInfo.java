/*
 * Holds the parsed reply for a process product's material: RsBean is BaseRS's rs payload, carrying
 * cloth and accessory blocks and the names of the next process steps.
 */
package com.torritor.sellers.bean.process;

import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.process.material.ProcessAccessory;
import com.torritor.sellers.bean.process.material.ProcessCloth;

/**
 * Reply of /Ajax/inputProductMaterial: {status, rs:{cloth, accessory, next_process,
 * dd_next_process}}.
 */
public class ProcessShopingCarMaterialInfo extends BaseRS<ProcessShopingCarMaterialInfo.RsBean> {

    public static class RsBean {
        private ProcessCloth cloth;
        private ProcessAccessory accessory;
        private String next_process;
        private String dd_next_process;

        /**
         * Cloth and accessory come back null when the reply lacked them, unlike the string
         * getters, so check before reading their lists.
         */
        public ProcessCloth getCloth() {
            return cloth;
        }

        public ProcessAccessory getAccessory() {
            return accessory;
        }

        public String getNext_process() {
            return next_process == null ? "" : next_process;
        }

        public String getDd_next_process() {
            return dd_next_process == null ? "" : dd_next_process;
        }
    }
}
