/*
 * Two production-order checks read from AppConfigHolder: whether the production storage format
 * parses above 1, and whether the product purview list holds "insert".
 */
package com.torritor.sellers.config;

import com.torritor.sellers.util.ParseUtils;

import java.util.List;

/**
 * 生产单模块规则判断类
 * 封装 appconfig 中与生产单相关的业务规则判断
 */
public class ProductionOrderRules {

    /**
     * 生产库存格式为多规型
     */
    public static boolean hasProductionOrderStorageMulti() {
        // A format of 1 means single; 2 or more counts as multiple.
        return ParseUtils.parseInt(AppConfigHolder.getConfig().getProductionorder().getStorage_format()) > 1;
    }

    /**
     * 增加商品权限
     */
    public static boolean canInsertProductList() {
        List<String> purviews = AppConfigHolder.getPurview().getProduct();
        return purviews != null && !purviews.isEmpty() && purviews.contains("insert");
    }
}
