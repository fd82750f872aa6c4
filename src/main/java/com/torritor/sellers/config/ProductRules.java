/*
 * Answers product, sales and barcode questions from AppConfigHolder's config, purview and
 * login-user config, and sorts the sale section into one of eight format-type strings.
 * getSaleFormatType derives that type from the sale size, color and storage_format numbers.
 * hasColorFormat, hasColorSizeFormat and isProductColorSizeType compare its result against the
 * public constants, so changing a constant or a branch changes all three. Permission checks rely
 * on hasProductPurview for their null guard, while most config reads use their section directly
 * and need the config loaded first.
 */
package com.torritor.sellers.config;

import android.text.TextUtils;

import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.database.table.PropertiesBean;
import com.torritor.sellers.util.ParseUtils;

import java.util.List;

/**
 * 商品模块规则判断类
 * 封装 appconfig 中与商品/库存/权限等相关的业务规则判断
 */
public class ProductRules {

    // ==================== 条码相关 ====================

    /**
     * 商品编号自动生成是否未开启
     */
    public static boolean isAutoProductNoOff() {
        // Any value other than "1" means off; equals is called on the config value, so that value
        // must be non-null.
        return !AppConfigHolder.getConfig().getSetauto_product_no().equals("1");
    }

    /**
     * 条码规则是否为3
     */
    public static boolean isBarcodeRuleEnabled() {
        // TextUtils.isEmpty guards each string before equals. Both barcode "1" and barcode source
        // "3" are required, so source "1" gives false.
        return !TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode()) &&
                AppConfigHolder.getConfig().getBarcode().equals("1") &&
                !TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode_rules().getBarcode_source()) &&
                AppConfigHolder.getConfig().getBarcode_rules().getBarcode_source().equals("3");
    }

    /**
     * 条码规则不为2
     */
    public static boolean isBarcodeRuleNotTwo() {
        // Unlike isBarcodeRuleEnabled, any non-empty source except "2" passes, so "1" and "3" both
        // return true.
        return !TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode()) &&
                "1".equals(AppConfigHolder.getConfig().getBarcode()) &&
                !TextUtils.isEmpty(AppConfigHolder.getConfig().getBarcode_rules().getBarcode_source()) &&
                !"2".equals(AppConfigHolder.getConfig().getBarcode_rules().getBarcode_source());
    }

    // ==================== 分类相关 ====================
    public static boolean hasProductClassLevel(){
        // A level of 1 or more counts as having class levels; 0 gives false.
        return ParseUtils.parseInt(AppConfigHolder.getConfig().getProduct_class_level()) > 0;
    }
    public static int getProductClassLevel(){
        return ParseUtils.parseInt(AppConfigHolder.getConfig().getProduct_class_level());
    }
    // ==================== 供应商相关 ====================

    /**
     * 供应商是否开启
     */
    public static boolean isProductFactory() {
        return AppConfigHolder.getConfig().getProduct_factory().equals("1");
    }

    // ==================== 颜色相关 ====================

    /**
     * 商品颜色是否开启
     */
    public static boolean isProductColorEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getProduct_color());
    }

    /**
     * 销售的颜色是否开启
     */
    public static boolean isSaleColorEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getSale().getColor());
    }

    // ==================== 尺码相关 ====================

    /**
     * 销售的尺码是否开启
     */
    public static boolean isSaleSizeEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getSale().getSize());
    }

    /**
     * 商品尺码是否开启
     */
    public static boolean isProductSizeEnabled() {
        return AppConfigHolder.getConfig().getProduct_size().equals("1");
    }

    // ==================== 销售格式相关 ====================

    /** 销售格式：商品颜色尺码 */
    public static String productColorSizeType = "product_color_size_type";
    /** 销售格式：商品颜色 */
    public static String productColorType = "product_color_type";
    /** 销售格式：尺码格式 */
    public static String sizeFormatType = "size_format_type";
    /** 销售格式：格式型 */
    public static String formatType = "format_type";
    /** 销售格式：箱规颜色尺码 */
    public static String cartonColorSizeType = "carton_color_size_type";
    /** 销售格式：箱规颜色 */
    public static String cartonColorType = "carton_color_type";
    /** 销售格式：箱规 */
    public static String cartonType = "carton_type";
    /** 销售格式：其他 */
    public static String otherType = "other_type";

    /**
     * 商品库存格式为颜色尺码型
     */
    public static boolean isProductColorSizeType() {
        return productColorSizeType.equals(getSaleFormatType());
    }

    /**
     * 包含颜色的格式型（颜色尺码、商品颜色、箱规颜色尺码、箱规颜色）
     */
    public static boolean hasColorFormat() {
        // getSaleFormatType runs again for each comparison, so one call can parse the sale section
        // up to four times.
        return productColorSizeType.equals(getSaleFormatType()) ||
                productColorType.equals(getSaleFormatType()) ||
                cartonColorSizeType.equals(getSaleFormatType()) ||
                cartonColorType.equals(getSaleFormatType());
    }

    /**
     * 包含颜色尺码的格式型（颜色尺码、箱规颜色尺码）
     */
    public static boolean hasColorSizeFormat() {
        return productColorSizeType.equals(getSaleFormatType()) ||
                cartonColorSizeType.equals(getSaleFormatType());
    }

    /**
     * 获取销售格式类型
     */
    public static String getSaleFormatType() {
        // A null sale section returns "", which matches none of the constants, so every format
        // check above returns false.
        Config.ParamsBean sale = AppConfigHolder.getConfig().getSale();
        if (sale == null) {
            return "";
        } else {
            // Integer.parseInt throws NumberFormatException when size, color or storage_format is
            // null or not a number; no fallback value is used here.
            int size = Integer.parseInt(sale.getSize());
            int color = Integer.parseInt(sale.getColor());
            int storage = Integer.parseInt(sale.getStorage_format());
            // A value of 1 and values above 1 lead to different branches. For example, storage 1,
            // color 1, size 1 gives productColorSizeType, while storage 2, color 1, size 1 gives
            // cartonColorSizeType.
            if (storage == 1 && color == 1 && size == 1) {
                return productColorSizeType;
            } else if (storage == 1 && color == 1 && size > 1) {
                return productColorType;
            } else if (storage == 1 && color > 1 && size == 1) {
                return sizeFormatType;
            } else if (storage == 1 && color > 1 && size > 1) {
                return formatType;
            } else if (storage > 1 && color > 1 && size > 1) {
                return cartonType;
            } else if (storage > 1 && color == 1 && size > 1) {
                return cartonColorType;
            } else if (storage > 1 && color == 1 && size == 1) {
                return cartonColorSizeType;
            }
            // Reached for any combination not matched above, such as storage 2, color 2, size 1,
            // or any value of 0 or below.
            return otherType;
        }
    }

    // ==================== 尾数相关 ====================

    /**
     * 尾数处理是否开启
     */
    public static boolean isMantissaEnabled() {
        // Calls equals on the mantissa value, so both the sale section and its mantissa must be
        // non-null.
        return AppConfigHolder.getConfig().getSale().getMantissa().equals("1");
    }

    // ==================== 商品信息展示相关 ====================

    /**
     * 商品信息价格名称是否显示
     */
    public static boolean isShowPriceTitle() {
        // These display switches are ints compared with 1, unlike the "1"-string flags used
        // elsewhere.
        return AppConfigHolder.getConfig().getProduct_show_price_title() == 1;
    }

    /**
     * 商品信息进货价是否显示
     */
    public static boolean isInstockPriceShown() {
        return AppConfigHolder.getConfig().getProduct_show_field().getInstock_price() == 1;
    }

    /**
     * 商品信息批发价是否显示（需多客户开启）
     */
    public static boolean isWholesalePriceShown() {
        // Wholesale and retail price display both need multi_client "1" as well as their own field
        // flag; the default sale price display does not.
        return AppConfigHolder.getConfig().getMulti_client().equals("1") &&
                AppConfigHolder.getConfig().getProduct_show_field().getWholesale_price() == 1;
    }

    /**
     * 商品信息零售价是否显示（需多客户开启）
     */
    public static boolean isRetailPriceShown() {
        return AppConfigHolder.getConfig().getMulti_client().equals("1") &&
                AppConfigHolder.getConfig().getProduct_show_field().getRetail_price() == 1;
    }

    /**
     * 商品信息默认售价是否显示
     */
    public static boolean isSalePriceShown() {
        return AppConfigHolder.getConfig().getProduct_show_field().getSale_price() == 1;
    }

    // ==================== 库存格式规则 ====================

    /**
     * 销售库存格式为1
     */
    public static boolean isStorageFormatSingle() {
        // A format of 1 makes this true and isStorageFormatMulti false, and 2 or more reverses
        // both; values below 1 make both false.
        return ParseUtils.parseInt(AppConfigHolder.getConfig().getSale().getStorage_format()) == 1;
    }

    /**
     * 销售库存格式不小于2
     */
    public static boolean isStorageFormatMulti() {
        return ParseUtils.parseInt(AppConfigHolder.getConfig().getSale().getStorage_format()) >= 2;
    }

    /**
     * 进货库存格式不小于2
     */
    public static boolean isInstockStorageFormatMulti() {
        return ParseUtils.parseInt(AppConfigHolder.getConfig().getInstock().getStorage_format()) >= 2;
    }

    /**
     * 进货库存格式是否为3
     */
    public static boolean isInstockStorageFormatThree() {
        // This is an exact text comparison with "3", unlike the numeric parse used by
        // isInstockStorageFormatMulti.
        return AppConfigHolder.getConfig().getInstock().getStorage_format().equals("3");
    }

    // ==================== 多客户 ====================

    /**
     * 是否开启多客户
     */
    public static boolean isMultiClient() {
        return AppConfigHolder.getConfig().getMulti_client().equals("1");
    }

    /**
     * 数量格式是否不为1
     */
    public static boolean isQuantityFormatCustom() {
        // Any value other than "1" counts as custom.
        return !AppConfigHolder.getConfig().getQuantity_format().equals("1");
    }

    // ==================== 商品权限 ====================

    /**
     * 是否拥有商品权限
     */
    public static boolean hasProductPurview() {
        // A non-null product list, even an empty one, counts as having product purview;
        // canIndexProduct and canInsertProduct rely on this before they call contains.
        if (AppConfigHolder.getPurview() == null) {
            return false;
        } else if (AppConfigHolder.getPurview().getProduct() != null) {
            return true;
        }
        return false;
    }

    /**
     * 是否拥有商品查询权限
     */
    public static boolean canIndexProduct() {
        if (!hasProductPurview()) return false;
        return AppConfigHolder.getPurview().getProduct().contains("index");
    }

    /**
     * 是否拥有商品添加权限
     */
    public static boolean canInsertProduct() {
        if (!hasProductPurview()) return false;
        return AppConfigHolder.getPurview().getProduct().contains("insert");
    }

    /**
     * 角色权限限制
     */
    public static boolean isRoleRestricted(PropertiesBean bean) {
        // All four conditions must hold for a restriction: the user's role_type is not "1", the
        // user is not an admin, the user's role_type differs from the bean's role type as text,
        // and the bean's role type is not 1. For example, a non-admin user with role "2" is
        // restricted from a bean with role 3, but not from one with role 2 or 1.
        if (!"1".equals(AppConfigHolder.getLoginUserConfig().getRole_type()) &&
                AppConfigHolder.getLoginUserConfig().getIs_admin() != 1 &&
                !AppConfigHolder.getLoginUserConfig().getRole_type().equals("" + bean.getRole_type()) &&
                bean.getRole_type() != 1) {
            return true;
        }
        return false;
    }

    /**
     * 是否拥有商品统计分析权限
     */
    public static boolean hasProductSalesAnalysis() {
        if (AppConfigHolder.getPurview() == null) {
            return false;
        } else if (AppConfigHolder.getPurview().getProductSalesAnalysis() == null) {
            return false;
        }
        // Needs the "productSaleStat" action rather than "index".
        return AppConfigHolder.getPurview().getProductSalesAnalysis().contains("productSaleStat") ? true : false;
    }

    /**
     * 允许超卖
     */
    public static boolean isOversellAllowed() {
        return "1".equals(AppConfigHolder.getConfig().getAllow_oversell());
    }

    /**
     * 是否拥有单位添加权限
     */
    public static boolean hasUnitPurview() {
        // Each of the four add checks needs "insert" in a non-null, non-empty list; the purview
        // itself is read without a null check.
        List<String> purviews = AppConfigHolder.getPurview().getUnit();
        return purviews != null && !purviews.isEmpty() && purviews.contains("insert");
    }

    /**
     * 是否拥有成本类型添加权限
     */
    public static boolean hasCostClassPurview() {
        List<String> purviews = AppConfigHolder.getPurview().getCostClass();
        return purviews != null && !purviews.isEmpty() && purviews.contains("insert");
    }

    /**
     * 是否拥有季度添加权限
     */
    public static boolean hasQuarterPurview() {
        List<String> purviews = AppConfigHolder.getPurview().getQuarter();
        return purviews != null && !purviews.isEmpty() && purviews.contains("insert");
    }

    /**
     * 是否拥有属性值添加权限
     */
    public static boolean hasPropertiesValuePurview() {
        List<String> purviews = AppConfigHolder.getPurview().getPropertiesValue();
        return purviews != null && !purviews.isEmpty() && purviews.contains("insert");
    }

    // ==================== 商品体积和重量 ====================

    /**
     * 商品体积是否开启
     */
    public static boolean isProductCubeEnabled() {
        // Only "1" enables product cube and weight; null or any other value gives false.
        return "1".equals(AppConfigHolder.getConfig().getProduct_cube());
    }

    /**
     * 商品重量是否开启
     */
    public static boolean isProductWeightEnabled() {
        return "1".equals(AppConfigHolder.getConfig().getProduct_weight());
    }
}
