/*
 * Answers feature questions by reading single values from AppConfigHolder's config and purview and
 * comparing them to fixed strings.
 */
package com.torritor.sellers.config;

import android.text.TextUtils;

import com.torritor.sellers.util.ParseUtils;

public class ConfigFlags {

    /**
     * Needs a non-null config with a non-null multi_client value, or the equals call throws.
     */
    public static boolean isMultiClient() {
        return AppConfigHolder.getConfig().getMulti_client().equals("1");
    }

    /**
     * Manual numbering is any value other than "1", so "0" and "2" both give true.
     */
    public static boolean isFactoryNoManual() {
        return !AppConfigHolder.getConfig().getSetauto_factory_no().equals("1");
    }

    public static boolean hasMultiCurrency() {
        return AppConfigHolder.getConfig().getFactory_currency().contains(",");
    }

    /**
     * Returns "0" for a comma-separated list or an empty value, and otherwise the single entry:
     * "1,3" gives "0" and "3" gives "3".
     */
    public static String getFactoryCurrency() {
        return hasMultiCurrency() || TextUtils.isEmpty(AppConfigHolder.getConfig().getFactory_currency()) ? "0"
                : AppConfigHolder.getConfig().getFactory_currency();
    }

    public static boolean isClientNoAuto() {
        return AppConfigHolder.getConfig().getSetauto_client_no().equals("2");
    }

    public static boolean hasClientInfo() {
        return AppConfigHolder.getPurview().getClient() != null;
    }

    /**
     * Returns false when the purview has no client entry; otherwise it checks whether the client
     * value contains "index".
     */
    public static boolean canIndexClient() {
        if (!hasClientInfo()) return false;
        return AppConfigHolder.getPurview().getClient().contains("index");
    }

    public static boolean canInsertClient() {
        if (!hasClientInfo()) return false;
        return AppConfigHolder.getPurview().getClient().contains("insert");
    }

    public static boolean canStatSaleByClient() {
        if (!hasClientInfo()) return false;
        if (AppConfigHolder.getPurview() == null || AppConfigHolder.getPurview().getClientSalesAnalysis() == null) return false;
        return AppConfigHolder.getPurview().getClientSalesAnalysis().contains("getStatSaleByClient");
    }

    public static boolean hasMultiStorageFormat() {
        if (AppConfigHolder.getConfig() == null || AppConfigHolder.getConfig().getSale() == null) return false;
        // Reads the sale section rather than appsale, which SaleFeatures reads. A storage format
        // of 2 or more gives true.
        return ParseUtils.parseInt(AppConfigHolder.getConfig().getSale().getStorage_format()) > 1;
    }
}
