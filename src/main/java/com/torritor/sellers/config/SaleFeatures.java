/*
 * Turns appsale config flags and app sale order permissions into booleans. One check also depends
 * on the group type from OrderProductHelper, and one depends on a stored preference.
 */
package com.torritor.sellers.config;

import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.i18n.OrderProductHelper;
import com.torritor.sellers.util.ParseUtils;

import java.util.List;

public class SaleFeatures {

    /**
     * The three book_auto flags count as set only for "1"; null or any other value gives false.
     */
    public static boolean isBookAutoSale() {
        return "1".equals(AppConfigHolder.getConfig().getBook_auto_sale_checked());
    }

    public static boolean isBookAutoProduction() {
        return "1".equals(AppConfigHolder.getConfig().getBook_auto_production_checked());
    }

    public static boolean isBookAutoProcure() {
        return "1".equals(AppConfigHolder.getConfig().getBook_auto_procure_checked());
    }

    /**
     * The format is parsed as an integer and compared strictly: "2" passes here but fails
     * isStorageFormatAtLeastThree, while "3" passes both.
     */
    public static boolean isStorageFormatAtLeastTwo() {
        return ParseUtils.parseInt(AppConfigHolder.getConfig().getAppsale().getStorage_format()) > 1;
    }

    public static boolean isStorageFormatAtLeastThree() {
        return ParseUtils.parseInt(AppConfigHolder.getConfig().getAppsale().getStorage_format()) > 2;
    }

    public static boolean canInsertProduct() {
        List<String> insert = AppConfigHolder.getPurview().getProduct();
        return insert != null && !insert.isEmpty()&&insert.contains("insert");
    }

    public static boolean isSizeEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getAppsale().getSize());
    }

    public static boolean isColorEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getAppsale().getColor());
    }

    public static boolean isMantissaEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getAppsale().getMantissa());
    }

    /**
     * Needs "index" in the app sale order list and a group type that allows it. sizeFormatType,
     * otherType and any unlisted value give false. For example, with "index" present and the
     * cartonType group, the result is true.
     */
    public static boolean canIndexSaleOrder() {
        List<String> result = AppConfigHolder.getPurview().getAppSaleOrder();
        if(result==null ||result.isEmpty()) return false;
        if (result.contains("index")) {
            // The group type must be non-null, since equals is called on it.
            String value = OrderProductHelper.getAppsaleGroupType();
            if (value.equals(OrderProductHelper.productColorSizeType)) return true;
            else if (value.equals(OrderProductHelper.productColorType)) return true;
            else if (value.equals(OrderProductHelper.sizeFormatType)) return false;
            else if (value.equals(OrderProductHelper.formatType)) return true;
            else if (value.equals(OrderProductHelper.cartonColorSizeType)) return true;
            else if (value.equals(OrderProductHelper.cartonColorType)) return true;
            else if (value.equals(OrderProductHelper.cartonType)) return true;
            else if (value.equals(OrderProductHelper.otherType)) return false;
        }
        return false;
    }

    public static boolean canInsertSaleOrder() {
        // Insert also requires every index condition, so a list holding only "insert" gives false.
        if (!canIndexSaleOrder()) return false;
        return AppConfigHolder.getPurview().getAppSaleOrder().contains("insert");
    }

    /**
     * True whenever the stored value is not exactly "1", null included.
     */
    public static boolean isSettingOff() {
        String rights = AppPreferences.getDocRightsOwner();
        return !"1".equals(rights);
    }
}
