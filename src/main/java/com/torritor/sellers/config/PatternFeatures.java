/*
 * Checks the user's purview lists for pattern, pattern offer, product, cloth, accessory and cost
 * setting actions. Each check returns true only when its list is non-null, non-empty and holds the
 * action string.
 */
package com.torritor.sellers.config;

import java.util.List;

public class PatternFeatures {

    /**
     * True when any of the three checks passes; insert on pattern offers alone does not count.
     */
    public static boolean hasPatternPermission() {
        return canIndexPattern() || canIndexPatternOffer() || canInsertPattern();
    }

    /**
     * A null or empty list gives false. The purview itself must be non-null, since its getter is
     * called directly.
     */
    public static boolean canIndexPattern() {
        List<String> pattern = AppConfigHolder.getPurview().getPattern();
        return pattern != null && !pattern.isEmpty() && pattern.contains("index");
    }

    public static boolean canIndexPatternOffer() {
        List<String> patternOffer = AppConfigHolder.getPurview().getPatternOffer();
        return patternOffer != null && !patternOffer.isEmpty()&&patternOffer.contains("index");
    }

    public static boolean canInsertPattern() {
        List<String> pattern = AppConfigHolder.getPurview().getPattern();
        return pattern != null && !pattern.isEmpty() && pattern.contains("insert");
    }

    public static boolean canInsertPatternOffer() {
        List<String> patternOffer = AppConfigHolder.getPurview().getPatternOffer();
        return patternOffer != null && !patternOffer.isEmpty() &&patternOffer.contains("insert");
    }

    /**
     * Same test as SaleFeatures.canInsertProduct.
     */
    public static boolean canInsertProduct() {
        List<String> product = AppConfigHolder.getPurview().getProduct();
        return product != null && !product.isEmpty() && product.contains("insert");
    }

    public static boolean canInsertCloth() {
        List<String> cloth = AppConfigHolder.getPurview().getCloth();
        return cloth != null && !cloth.isEmpty() && cloth.contains("insert");
    }

    public static boolean canInsertAccessory() {
        List<String> accessory = AppConfigHolder.getPurview().getAccessory();
        return accessory != null && !accessory.isEmpty() && accessory.contains("insert");
    }

    /**
     * Action names are matched exactly with List.contains, so "Insert" would not count.
     */
    public static boolean canInsertCostSetting() {
        List<String> costSetting = AppConfigHolder.getPurview().getCostSetting();
        return costSetting != null && !costSetting.isEmpty() && costSetting.contains("insert");
    }
}
