/*
 * Answers sales, salesman, tax, permission and currency questions from AppConfigHolder's config
 * and purview plus one AppPreferences value, without keeping state. Sale-order checks go through
 * hasSaleOrderPurview. The currency getters replace a null or empty setting with "0", so callers
 * always receive a string. The multi-currency checks treat a comma in the currency setting as a
 * sign of more than one entry.
 */
package com.torritor.sellers.config;

import android.text.TextUtils;

import com.torritor.sellers.application.AppPreferences;

/**
 * 销售/订单模块规则判断类
 * 封装 appconfig 中与销售单/权限/多货币等相关的业务规则判断
 */
public class SalesRules {

    // ==================== 业务员配置 ====================

    /**
     * 是否开启多业务员
     */
    public static boolean isShowManyBasic() {
        return "1".equals(AppConfigHolder.getConfig().getShow_many_basic());
    }

    /**
     * 业务员配置是否开启
     */
    public static boolean isSalesmanConfigEnabled() {
        // Every value except "0" counts as enabled, for example "1", "2" and "3"; equals is called
        // on the value, so it must be non-null.
        return !AppConfigHolder.getConfig().getSalesman_config().equals("0");
    }

    /**
     * 业务员配置是否不为1
     */
    public static boolean isSalesmanConfigNotOne() {
        // Only "1" returns false; "2", "3", null and any other value return true.
        if ("1".equals(AppConfigHolder.getConfig().getSalesman_config())) {
            return false;
        } else if ("2".equals(AppConfigHolder.getConfig().getSalesman_config())) {
            return true;
        } else if ("3".equals(AppConfigHolder.getConfig().getSalesman_config())) {
            return true;
        } else {
            return true;
        }
    }

    /**
     * 业务员是否必填
     */
    public static boolean isSalesmanRequired() {
        // The required flag is read only when the config is "2" or "3"; with "1" the salesman is
        // never required, whatever the flag says.
        if (AppConfigHolder.getConfig().getSalesman_config().equals("2") || AppConfigHolder.getConfig().getSalesman_config().equals("3")) {
            return AppConfigHolder.getConfig().getSalesman_config_required().equals("1");
        }
        return false;
    }

    // ==================== 销售税 ====================
    public static boolean isSaleTaxShown() {
        // The null check keeps equals from being called on a missing tax flag; only "1" shows the
        // tax.
        return (AppConfigHolder.getConfig().getSale().getShow_sale_tax() != null) && AppConfigHolder.getConfig().getSale().getShow_sale_tax().equals("1");
    }

    // ==================== 权限相关 ====================
    public static boolean hasAppSyncDeleteAttachment() {
        return AppConfigHolder.getPurview().getAppSyncData() != null && AppConfigHolder.getPurview().getAppSyncData().contains("deleteAttachment");
    }

    public static boolean hasSaleOrderPurview() {
        // A non-null list passes even if it is empty; the index and insert checks depend on this
        // before they call contains.
        return AppConfigHolder.getPurview().getSaleOrder() != null;
    }

    public static boolean canIndexSaleOrder() {
        if (!hasSaleOrderPurview()) return false;
        return AppConfigHolder.getPurview().getSaleOrder().contains("index");
    }

    public static boolean canInsertSaleOrder() {
        if (!hasSaleOrderPurview()) return false;
        return AppConfigHolder.getPurview().getSaleOrder().contains("insert");
    }

    public static boolean canIndexClientSalesAnalysis() {
        // Needs a sale-order list and a client-sales-analysis list that contains "index"; the
        // sale-order check runs first.
        if (!hasSaleOrderPurview()) {
            return false;
        } else if (AppConfigHolder.getPurview() == null) {
            return false;
        } else if (AppConfigHolder.getPurview().getClientSalesAnalysis() == null) {
            return false;
        }
        return AppConfigHolder.getPurview().getClientSalesAnalysis().contains("index") ? true : false;
    }

    // ==================== 货币 ====================

    public static String getCurrency() {
        // An empty or null currency becomes "0".
        return TextUtils.isEmpty(AppConfigHolder.getConfig().getCurrency()) ? "0" : AppConfigHolder.getConfig().getCurrency();
    }

    public static boolean hasClientCurrencyMultiple() {
        if (TextUtils.isEmpty(AppConfigHolder.getConfig().getClient_currency())) {
            return false;
        }
        // A comma marks more than one currency; for example, "1,2" gives true and "1" gives false.
        return AppConfigHolder.getConfig().getClient_currency().contains(",");
    }

    public static String getClientCurrency() {
        return TextUtils.isEmpty(AppConfigHolder.getConfig().getClient_currency()) ? "0" : AppConfigHolder.getConfig().getClient_currency();
    }

    public static boolean hasCompanyCurrencyMultiple() {
        if (TextUtils.isEmpty(AppConfigHolder.getConfig().getCompany_currency())) {
            return false;
        }
        return AppConfigHolder.getConfig().getCompany_currency().contains(",");
    }

    public static boolean hasFactoryCurrencyMultiple() {
        if (TextUtils.isEmpty(AppConfigHolder.getConfig().getFactory_currency())) {
            return false;
        }
        return AppConfigHolder.getConfig().getFactory_currency().contains(",");
    }

    public static String getFactoryCurrency() {
        return TextUtils.isEmpty(AppConfigHolder.getConfig().getFactory_currency()) ? "0" : AppConfigHolder.getConfig().getFactory_currency();
    }

    // ==================== 销售相关 ====================

    /**
     * 偏好设置中的销售单据权限值是否不为1
     */
    public static boolean isCompanyModeOff() {
        // Any preference value other than "1", including null, returns true.
        return !"1".equals(AppPreferences.getDocRightsOwnerSale());
    }
}
