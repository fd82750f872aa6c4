package com.torritor.sellers.bean.process;

import com.torritor.sellers.bean.process.material.ProcessAccessory;
import com.torritor.sellers.bean.process.material.ProcessCloth;

/**
 * Material of one product of a process order (material_info[i]): the product, its order quantity
 * and its cloth and accessory blocks.
 */
public class ProcessViewRsMaterialInfo {
    private String product_id;
    private String product_name;
    private String quantity;
    private ProcessCloth cloth;
    private ProcessAccessory accessory;

    public String getProduct_id() {
        return product_id == null ? "" : product_id;
    }

    public String getProduct_name() {
        return product_name == null ? "" : product_name;
    }

    public String getQuantity() {
        return quantity == null ? "" : quantity;
    }

    public ProcessCloth getCloth() {
        return cloth;
    }

    public ProcessAccessory getAccessory() {
        return accessory;
    }
}
