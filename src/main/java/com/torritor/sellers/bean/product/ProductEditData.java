package com.torritor.sellers.bean.product;

import com.torritor.sellers.bean.BaseRequest;

/**
 * Reply of /Product/insert and /Product/update: {status, info, id, data}. data holds the saved
 * product and is null when the save failed.
 */
public class ProductEditData extends BaseRequest {
    private Object data;

    public Object getData() {
        return data;
    }
}
