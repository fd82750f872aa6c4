/*
 * For five production stages (cut, machining, dyed, stamp, hot), reports whether the purview list
 * holds "index" and whether the config's productionorder retrieve flag equals "1".
 */
package com.torritor.sellers.config;

import java.util.List;

public class ProductionFeatures {

    /**
     * A null or empty list gives false; the purview must be non-null.
     */
    public static boolean canIndexCut() {
        List<String> cut = AppConfigHolder.getPurview().getCut();
        return cut != null && !cut.isEmpty() && cut.contains("index");
    }

    public static boolean canIndexMachining() {
        List<String> machining = AppConfigHolder.getPurview().getMachining();
        return machining != null && !machining.isEmpty() && machining.contains("index");
    }

    public static boolean canIndexDyed() {
        List<String> dyed = AppConfigHolder.getPurview().getDyed();
        return dyed != null && !dyed.isEmpty() && dyed.contains("index");
    }

    public static boolean canIndexStamp() {
        List<String> stamp = AppConfigHolder.getPurview().getStamp();
        return stamp != null && !stamp.isEmpty() && stamp.contains("index");
    }

    public static boolean canIndexHot() {
        List<String> hot = AppConfigHolder.getPurview().getHot();
        return hot != null && !hot.isEmpty() && hot.contains("index");
    }

    /**
     * Calling equals on "1" keeps a null flag from throwing and treats it as false, but the
     * productionorder section must be present.
     */
    public static boolean isCutRetrieve() {
        return "1".equals(AppConfigHolder.getConfig().getProductionorder().getCut_retrieve());
    }

    public static boolean isMachiningRetrieve() {
        return "1".equals(AppConfigHolder.getConfig().getProductionorder().getMachining_retrieve());
    }

    public static boolean isDyedRetrieve() {
        return "1".equals(AppConfigHolder.getConfig().getProductionorder().getDyed_retrieve());
    }

    public static boolean isStampRetrieve() {
        return "1".equals(AppConfigHolder.getConfig().getProductionorder().getStamp_retrieve());
    }

    /**
     * Any value other than "1", such as "0" or "", gives false.
     */
    public static boolean isHotRetrieve() {
        return "1".equals(AppConfigHolder.getConfig().getProductionorder().getHot_retrieve());
    }
}
