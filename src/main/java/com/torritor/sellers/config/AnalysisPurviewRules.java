/*
 * Answers yes/no questions about the signed-in user's statistics permissions and display settings
 * by reading the purview, login-user config and app config held in AppConfigHolder. The class
 * keeps no state of its own, so each call reflects whatever those holders contain at that moment.
 * Most permission checks return false when the purview or the relevant permission list is null,
 * and otherwise look for an action string such as "index" or "insert" in that list. The role-type
 * and product-rights checks read their config directly, so that config must be loaded before they
 * are called.
 */
package com.torritor.sellers.config;

/**
 * 数据统计模块规则判断类
 * 封装 appconfig 中与数据统计、分析相关的业务规则判断
 */
public class AnalysisPurviewRules {

    /**
     * 数字格式是否为中文
     */
    public static boolean isChineseDigitFormat() {
        if (AppConfigHolder.getLoginUserConfig() == null) {
            return false;
        }
        // Only the exact string "zh" counts; a null or any other format value gives false.
        return "zh".equals(AppConfigHolder.getLoginUserConfig().getDigital_format());
    }

    // ==================== 今日分析权限 ====================

    /**
     * 是否具备 "今日分析" 权限
     *
     * @return true=有 false=没有
     */
    public static boolean hasTodayAnalysis() {
        // The list only has to exist, even if empty; hasTodayStatPurview relies on this null guard
        // before it calls contains.
        return AppConfigHolder.getPurview() != null && AppConfigHolder.getPurview().getTodayAnalysis() != null;
    }

    /**
     * 是否有 "今日统计" 权限
     *
     * @return true=有 false=没有
     */
    public static boolean hasTodayStatPurview() {
        if (!hasTodayAnalysis()) return false;
        return AppConfigHolder.getPurview().getTodayAnalysis().contains("todayStat");
    }

    /**
     * 角色类型是否为3
     */
    public static boolean isThirdRoleType() {
        // Compares as text, so only the exact value "3" matches; unlike isChineseDigitFormat, this
        // needs a loaded login-user config.
        return "3".equals(AppConfigHolder.getLoginUserConfig().getRole_type());
    }

    /**
     * 商品权限配置是否不为2
     */
    public static boolean isProductRightsEnabled() {
        // Any value other than "2", including null, returns true; for example, "1" and "0" both
        // count as enabled.
        return !"2".equals(AppConfigHolder.getConfig().getProduct_rights());
    }

    // ==================== 客户/供应商/费用权限 ====================

    /**
     * 是否有客户统计相关权限
     */
    public static boolean canIndexClientStat() {
        // The checks below follow the same three steps: a null purview or a null list gives false,
        // and otherwise the list must contain "index".
        return AppConfigHolder.getPurview() != null &&
                AppConfigHolder.getPurview().getClientStat() != null &&
                AppConfigHolder.getPurview().getClientStat().contains("index");
    }

    /**
     * 是否有客户收支权限
     */
    public static boolean canIndexClientFunds() {
        return AppConfigHolder.getPurview() != null &&
                AppConfigHolder.getPurview().getClientFunds() != null &&
                AppConfigHolder.getPurview().getClientFunds().contains("index");
    }

    /**
     * 是否有供应商统计相关权限
     */
    public static boolean canIndexFactoryStat() {
        return AppConfigHolder.getPurview() != null &&
                AppConfigHolder.getPurview().getFactoryStat() != null &&
                AppConfigHolder.getPurview().getFactoryStat().contains("index");
    }

    /**
     * 是否有供应商收支权限
     */
    public static boolean canIndexFactoryFunds() {
        return AppConfigHolder.getPurview() != null &&
                AppConfigHolder.getPurview().getFactoryFunds() != null &&
                AppConfigHolder.getPurview().getFactoryFunds().contains("index");
    }

    /**
     * 是否有查看其他费用权限
     */
    public static boolean canIndexOtherExpenses() {
        return AppConfigHolder.getPurview() != null &&
                AppConfigHolder.getPurview().getOtherExpenses() != null &&
                AppConfigHolder.getPurview().getOtherExpenses().contains("index");
    }

    /**
     * 是否可以写入其他费用权限
     */
    public static boolean canInsertOtherExpenses() {
        // Writing needs "insert" in the other-expenses list; a list that holds only "index"
        // returns false here.
        return AppConfigHolder.getPurview() != null &&
                AppConfigHolder.getPurview().getOtherExpenses() != null &&
                AppConfigHolder.getPurview().getOtherExpenses().contains("insert");
    }

    /**
     * 是否有查看其他收入权限
     */
    public static boolean canIndexOtherRevenue() {
        return AppConfigHolder.getPurview() != null &&
                AppConfigHolder.getPurview().getOtherRevenue() != null &&
                AppConfigHolder.getPurview().getOtherRevenue().contains("index");
    }

    /**
     * 是否可以写入其他收入权限
     */
    public static boolean canInsertOtherRevenue() {
        return AppConfigHolder.getPurview() != null &&
                AppConfigHolder.getPurview().getOtherRevenue() != null &&
                AppConfigHolder.getPurview().getOtherRevenue().contains("insert");
    }
}
