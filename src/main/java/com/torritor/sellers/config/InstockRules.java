/*
 * Answers stock and purchasing questions from AppConfigHolder's config and purview, plus the
 * current storage list mode from StorageListBuilder, without keeping state. Purchase settings come
 * from the config's instock section. Flags there are "1"-strings, and the storage format is parsed
 * as a number so that thresholds such as above 1 and above 2 can be tested. The purview and the
 * instock section are read directly, so they must be loaded before these methods run.
 */
package com.torritor.sellers.config;

import com.torritor.sellers.i18n.StorageListBuilder;
import com.torritor.sellers.util.ParseUtils;

import java.util.List;

/**
 * 进销存模块规则判断类
 * 封装 appconfig 中与进销存/仓库/进货价格/物流费用等相关的业务规则判断
 */
public class InstockRules {

    // ==================== 库存相关 ====================

    /**
     * 库存界面商品展示
     */
    public static boolean isInstockIndexAllowed() {
        List<String> instockPurviews = AppConfigHolder.getPurview().getInstock();
        // The instock purview list must be non-null, non-empty and contain "index" before the
        // display mode is checked at all.
        boolean visible = instockPurviews != null && !instockPurviews.isEmpty() && instockPurviews.contains("index");
        if (visible) {
            // Seven of the known modes allow the list; modeOther and any mode not named here fall
            // through to false.
            String mode = StorageListBuilder.getCurrentMode();
            if (mode.equals(StorageListBuilder.modeProductColorSize)) {
                return true;
            } else if (mode.equals(StorageListBuilder.modeProductColor)) {
                return true;
            } else if (mode.equals(StorageListBuilder.modeSizeFormat)) {
                return true;
            } else if (mode.equals(StorageListBuilder.modeFormat)) {
                return true;
            } else if (mode.equals(StorageListBuilder.modeCartonColorSize)) {
                return true;
            } else if (mode.equals(StorageListBuilder.modeCartonColor)) {
                return true;
            } else if (mode.equals(StorageListBuilder.modeCarton)) {
                return true;
            } else if (mode.equals(StorageListBuilder.modeOther)) {
                return false;
            }
        }
        return false;
    }

    /**
     * 是否开启多仓库管理
     */
    public static boolean isMultiStorage() {
        return "1".equals(AppConfigHolder.getConfig().getMulti_storage());
    }

    // ==================== 进货相关 ====================

    public static boolean isInstockLogisticsFunds() {
        return "1".equals(AppConfigHolder.getConfig().getInstock().getInstock_logistics_funds());
    }

    public static boolean isInstockRateEditable() {
        // Both conditions are needed: the edit flag must be "1" and the factory currency text must
        // differ from the company currency text. For example, factory "2" with currency "1" is
        // editable, but "1" with "1" is not.
        return "1".equals(AppConfigHolder.getConfig().getInstock().getEdit_instock_rate()) &&
                !AppConfigHolder.getConfig().getFactory_currency().equals(AppConfigHolder.getConfig().getCurrency());
    }

    public static boolean isInstockSizeEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getInstock().getSize());
    }

    public static boolean isInstockColorEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getInstock().getColor());
    }

    public static boolean isInstockStorageFormatAboveTwo() {
        // With storage format "2" this returns false while isInstockStorageFormatMultiple returns
        // true; with "3" both return true.
        return ParseUtils.parseInt(AppConfigHolder.getConfig().getInstock().getStorage_format()) > 2;
    }

    public static boolean isInstockStorageFormatMultiple() {
        return ParseUtils.parseInt(AppConfigHolder.getConfig().getInstock().getStorage_format()) > 1;
    }

    public static boolean isInstockPriceVisible() {
        return "1".equals(AppConfigHolder.getConfig().getInstock().getInstock_price_show());
    }

    public static boolean isInstockFundsWithoutDelivery() {
        // Delivery must equal the empty string exactly; a null delivery gives false because
        // "".equals(null) is false.
        return "1".equals(AppConfigHolder.getConfig().getInstock().getInstock_logistics_funds()) &&
                "".equals(AppConfigHolder.getConfig().getInstock().getDelivery()) &&
                "1".equals(AppConfigHolder.getConfig().getInstock().getInstock_price_show());
    }

    public static boolean isDeliveryModeTwo() {
        return "2".equals(AppConfigHolder.getConfig().getInstock().getDelivery());
    }

    public static boolean isInstockMantissaEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getInstock().getMantissa());
    }

    public static boolean hasInstockProductInsert() {
        List<String> purviews = AppConfigHolder.getPurview().getProduct();
        return purviews != null && !purviews.isEmpty() && purviews.contains("insert");
    }
}
