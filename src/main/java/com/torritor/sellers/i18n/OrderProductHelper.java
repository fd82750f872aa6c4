/*
 * Turns flat order line items (OrderDetailProduct) into a product → color row → size row tree of
 * OrderProductList, OrderColorList and OrderSizeList, and flattens that tree back into detail
 * lists. Which keys the tree is split on depends on a layout type derived from the size, color and
 * storage_format values of the app configuration. Most methods call getAppsaleGroupType again on
 * each use, so the configuration must be loaded before any of them runs. Other helpers create
 * blank rows from a Product with a gallery picture, sum quantity and amount, set a ditto flag on
 * rows, pick a client-dependent price and group order lists by date. upsertProductList,
 * getAllProductTotals and getProductListCopy share the product list held in OrderInfoCache.
 */
package com.torritor.sellers.i18n;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.OrderStorage;
import com.torritor.sellers.bean.order.orderList.OrderListData;
import com.torritor.sellers.bean.order.orderList.OrderListDataTime;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.cache.AddProductCache;
import com.torritor.sellers.cache.OrderInfoCache;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单/销售单商品列表构造与分组工具。
 */
public class OrderProductHelper {

    /**
     * Layout type names that getAppsaleGroupType and getSaleGroupType return and that the rest of
     * the class compares with equals. Several branches test contains("size") instead, which
     * matches productColorSizeType, sizeFormatType and cartonColorSizeType but none of the other
     * five names.
     */
    public static String productColorSizeType = "product_color_size_type";
    public static String productColorType = "product_color_type";
    public static String sizeFormatType = "size_format_type";
    public static String formatType = "format_type";
    public static String cartonColorSizeType = "carton_color_size_type";
    public static String cartonColorType = "carton_color_type";
    public static String cartonType = "carton_type";
    public static String otherType = "other_type";

    /**
     * Maps the appsale config to a layout type by comparing each of storage_format, color and size
     * with 1 (equal) or above 1. For example, storage 1, color 1 and size 3 give productColorType,
     * and storage 2, color 1 and size 1 give cartonColorSizeType. It returns "" when the appsale
     * block is absent, and then no caller's equals check matches.
     */
    public static String getAppsaleGroupType() {
        String type = "";
        Config.ParamsBean appSaleConfig = AppConfigHolder.getConfig().getAppsale();
        if (appSaleConfig != null) {
            // Integer.parseInt throws NumberFormatException on a null or non-numeric value, so all
            // three settings must hold plain integers.
            int sizeState = Integer.parseInt(appSaleConfig.getSize());
            int colorState = Integer.parseInt(appSaleConfig.getColor());
            int storageState = Integer.parseInt(appSaleConfig.getStorage_format());
            if (storageState == 1 && colorState == 1 && sizeState == 1) {
                type = productColorSizeType;
            } else if (storageState == 1 && colorState == 1 && sizeState > 1) {
                type = productColorType;
            } else if (storageState == 1 && colorState > 1 && sizeState == 1) {
                type = sizeFormatType;
            } else if (storageState == 1 && colorState > 1 && sizeState > 1) {
                type = formatType;
            } else if (storageState > 1 && colorState > 1 && sizeState > 1) {
                type = cartonType;
            } else if (storageState > 1 && colorState == 1 && sizeState > 1) {
                type = cartonColorType;
            } else if (storageState > 1 && colorState == 1 && sizeState == 1) {
                type = cartonColorSizeType;
            } else {
                // Reached by every combination the branches above leave out: any value of 0 or
                // below, and storage above 1 with color above 1 and size equal to 1.
                type = otherType;
            }
        }
        return type;
    }

    /**
     * Applies the same table as getAppsaleGroupType to the sale config instead. buildProductRows
     * compares the two results and reuses earlier details only when both configs give the same
     * type.
     */
    public static String getSaleGroupType() {
        String type = "";
        Config.ParamsBean saleConfig = AppConfigHolder.getConfig().getSale();
        if (saleConfig != null) {
            int sizeState = Integer.parseInt(saleConfig.getSize());
            int colorState = Integer.parseInt(saleConfig.getColor());
            int storageState = Integer.parseInt(saleConfig.getStorage_format());
            if (storageState == 1 && colorState == 1 && sizeState == 1) {
                type = productColorSizeType;
            } else if (storageState == 1 && colorState == 1 && sizeState > 1) {
                type = productColorType;
            } else if (storageState == 1 && colorState > 1 && sizeState == 1) {
                type = sizeFormatType;
            } else if (storageState == 1 && colorState > 1 && sizeState > 1) {
                type = formatType;
            } else if (storageState > 1 && colorState > 1 && sizeState > 1) {
                type = cartonType;
            } else if (storageState > 1 && colorState == 1 && sizeState > 1) {
                type = cartonColorType;
            } else if (storageState > 1 && colorState == 1 && sizeState == 1) {
                type = cartonColorSizeType;
            } else {
                type = otherType;
            }
        }
        return type;
    }

    /**
     * 按当前分组类型对商品进行分组
     */
    public static List<OrderProductList> groupProducts(List<OrderDetailProduct> products) {
        // The type is read once here. Each branch hands the whole list to one grouping method and
        // returns its result unchanged.
        String type = getAppsaleGroupType();
        // Both types use the sorted three-level grouping, with size rows split by size id,
        // capability and mantissa.
        if (type.equals(productColorSizeType) || type.equals(cartonColorSizeType)) {
            return groupByProductColorSizeSorted(products);
        }
        if (type.equals(productColorType)) {
            return groupByFactoryProductColor(products);
        }
        if (type.equals(sizeFormatType)) {
            return groupByFactoryProductSize(products);
        }
        if (type.equals(formatType)) {
            return groupByFactoryProduct(products);
        }
        if (type.equals(cartonColorType)) {
            // cartonColorType uses the unsorted three-level grouping, whose size rows are split by
            // capability and mantissa rather than by size id.
            return groupByProductColorSize(products);
        }
        if (type.equals(cartonType)) {
            return groupByProductCapability(products);
        }
        if (type.equals(otherType)) {
            // For otherType the caller gets the return value of groupUnsupportedPlaceholder, which
            // is null, rather than a list.
            return groupUnsupportedPlaceholder(products);
        }
        // Reached when the type is "" because the appsale config is absent.
        return new ArrayList<>();
    }

    /**
     * Works in three passes over LinkedHashMaps that keep first-seen order. Pass one groups by
     * factory#product, pass two splits each product by color, and pass three splits each color by
     * capability and mantissa. Example: details A and B (product 5, color 1, capability 6,
     * mantissa 1) and C (product 5, color 2) give one product with two color rows. Color 1 then
     * has a single size row built from A, because B has the same key.
     */
    public static List<OrderProductList> groupByProductColorSize(List<OrderDetailProduct> products) {
        LinkedHashMap<String, List<OrderDetailProduct>> productMap = new LinkedHashMap<>();
        List<OrderProductList> groupedProducts = new ArrayList<>();
        for (OrderDetailProduct product : products) {
            // Factory and product ids are joined with "#". The same product id under two factories
            // therefore makes two separate product groups.
            String productKey = product.getFactory_id() + "#" + product.getProduct_id();
            if (productMap.containsKey(productKey)) {
                productMap.get(productKey).add(product);
            } else {
                List<OrderDetailProduct> productList = new ArrayList<>();
                productList.add(product);
                productMap.put(productKey, productList);
                // Only the first detail seen for a key is wrapped. Later details with the same key
                // go into the map list only, so the first one stands for the whole group in the
                // returned tree.
                groupedProducts.add(new OrderProductList(product));
            }
        }

        LinkedHashMap<String, LinkedHashMap<String, List<OrderDetailProduct>>> colorMap = new LinkedHashMap<>();
        int i = 0;
        for (Map.Entry<String, List<OrderDetailProduct>> entry : productMap.entrySet()) {
            // The counter i pairs each map entry with the OrderProductList at the same position.
            // This works because both were added in the same order in pass one.
            OrderProductList orderProductList = groupedProducts.get(i);
            i++;
            LinkedHashMap<String, List<OrderDetailProduct>> sizeMap = new LinkedHashMap<>();
            List<OrderDetailProduct> sizeList = entry.getValue();
            List<OrderColorList> orderColorLists = new ArrayList<>();
            for (OrderDetailProduct size : sizeList) {
                // Within one product group the product id never changes, so this key in effect
                // splits the group by color id.
                String sizeKey = size.getProduct_id() + "#" + size.getColor_id();
                if (sizeMap.containsKey(sizeKey)) {
                    sizeMap.get(sizeKey).add(size);
                } else {
                    List<OrderDetailProduct> newSizeList = new ArrayList<>();
                    newSizeList.add(size);
                    sizeMap.put(sizeKey, newSizeList);
                    orderColorLists.add(new OrderColorList(size));
                }
            }
            orderProductList.setColors(orderColorLists);
            colorMap.put(entry.getKey(), sizeMap);
        }

        LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, List<OrderDetailProduct>>>> sizesMap = new LinkedHashMap<>();
        i = 0;
        for (Map.Entry<String, LinkedHashMap<String, List<OrderDetailProduct>>> entry : colorMap.entrySet()) {
            OrderProductList orderProductList = groupedProducts.get(i);
            i++;
            LinkedHashMap<String, List<OrderDetailProduct>> colorMapTmp = entry.getValue();
            LinkedHashMap<String, LinkedHashMap<String, List<OrderDetailProduct>>> sizeMapTmp = new LinkedHashMap<>();
            List<OrderDetailProduct> sizeListTmp;
            int j = 0;
            for (Map.Entry<String, List<OrderDetailProduct>> entry1 : colorMapTmp.entrySet()) {
                // Each color entry and each OrderColorList were added together in pass two, so the
                // two counts match and this guard holds on every iteration.
                if (j < orderProductList.getColors().size()) {
                    OrderColorList orderColorList = orderProductList.getColors().get(j);
                    j++;
                    LinkedHashMap<String, List<OrderDetailProduct>> sizeProducts = new LinkedHashMap<>();
                    sizeListTmp = entry1.getValue();
                    List<OrderSizeList> orderSizeLists = new ArrayList<>();
                    for (OrderDetailProduct size : sizeListTmp) {
                        // Product and color are fixed inside a color group, so capability and
                        // mantissa decide which details share a size row.
                        String sizeKeyMap = size.getProduct_id() + "#" + size.getColor_id() + "#" + size.getDml_capability() + "#" + size.getMantissa();
                        if (sizeProducts.containsKey(sizeKeyMap)) {
                            sizeProducts.get(sizeKeyMap).add(size);
                        } else {
                            List<OrderDetailProduct> newSizeList = new ArrayList<>();
                            newSizeList.add(size);
                            sizeProducts.put(sizeKeyMap, newSizeList);
                            orderSizeLists.add(new OrderSizeList(size));
                        }
                    }
                    orderColorList.setSizes(orderSizeLists);
                    sizeMapTmp.put(entry1.getKey(), sizeProducts);
                }
            }
            sizesMap.put(entry.getKey(), sizeMapTmp);
        }
        return groupedProducts;
    }

    /**
     * Groups in two levels: by factory#product, then by product, capability and mantissa. Those
     * second-level groups are wrapped as OrderColorList entries, so the color rows here stand for
     * capability/mantissa variants, and no size lists are set on them.
     */
    public static List<OrderProductList> groupByProductCapability(List<OrderDetailProduct> products) {
        LinkedHashMap<String, List<OrderDetailProduct>> productMap = new LinkedHashMap<>();
        List<OrderProductList> groupedProducts = new ArrayList<>();
        for (OrderDetailProduct product : products) {
            String productKey = product.getFactory_id() + "#" + product.getProduct_id();
            if (productMap.containsKey(productKey)) {
                productMap.get(productKey).add(product);
            } else {
                List<OrderDetailProduct> productList = new ArrayList<>();
                productList.add(product);
                productMap.put(productKey, productList);
                groupedProducts.add(new OrderProductList(product));
            }
        }

        LinkedHashMap<String, LinkedHashMap<String, List<OrderDetailProduct>>> colorMap = new LinkedHashMap<>();
        int i = 0;
        for (Map.Entry<String, List<OrderDetailProduct>> entry : productMap.entrySet()) {
            OrderProductList orderProductList = groupedProducts.get(i);
            i++;
            LinkedHashMap<String, List<OrderDetailProduct>> sizeMap = new LinkedHashMap<>();
            List<OrderDetailProduct> sizeList = entry.getValue();
            List<OrderColorList> orderColorLists = new ArrayList<>();
            for (OrderDetailProduct size : sizeList) {
                // The color id is not part of this key. Details of different colors with the same
                // capability and mantissa end up in one row.
                String sizeKey = size.getProduct_id() + "#" + size.getDml_capability() + "#" + size.getMantissa();
                if (sizeMap.containsKey(sizeKey)) {
                    sizeMap.get(sizeKey).add(size);
                } else {
                    List<OrderDetailProduct> newSizeList = new ArrayList<>();
                    newSizeList.add(size);
                    sizeMap.put(sizeKey, newSizeList);
                    orderColorLists.add(new OrderColorList(size));
                }
            }
            orderProductList.setColors(orderColorLists);
            colorMap.put(entry.getKey(), sizeMap);
        }
        return groupedProducts;
    }

    /**
     * Follows the same three passes as groupByProductColorSize, but splits size rows by size id,
     * capability and mantissa, then sorts every level. Sorting waits until all passes finish,
     * because the passes pair map entries with list entries by position.
     */
    public static List<OrderProductList> groupByProductColorSizeSorted(List<OrderDetailProduct> products) {
        LinkedHashMap<String, List<OrderDetailProduct>> productMap = new LinkedHashMap<>();
        List<OrderProductList> groupedProducts = new ArrayList<>();
        for (OrderDetailProduct product : products) {
            String productKey = product.getFactory_id() + "#" + product.getProduct_id();
            if (productMap.containsKey(productKey)) {
                productMap.get(productKey).add(product);
            } else {
                List<OrderDetailProduct> sizeList = new ArrayList<>();
                sizeList.add(product);
                productMap.put(productKey, sizeList);
                groupedProducts.add(new OrderProductList(product));
            }
        }

        LinkedHashMap<String, LinkedHashMap<String, List<OrderDetailProduct>>> colorMap = new LinkedHashMap<>();
        int i = 0;
        for (Map.Entry<String, List<OrderDetailProduct>> entry : productMap.entrySet()) {
            OrderProductList orderProductList = groupedProducts.get(i);
            i++;
            LinkedHashMap<String, List<OrderDetailProduct>> sizeMap = new LinkedHashMap<>();
            List<OrderDetailProduct> sizeList = entry.getValue();
            List<OrderColorList> orderColorLists = new ArrayList<>();
            for (OrderDetailProduct size : sizeList) {
                String sizeKey = size.getProduct_id() + "#" + size.getColor_id();
                if (sizeMap.containsKey(sizeKey)) {
                    sizeMap.get(sizeKey).add(size);
                } else {
                    List<OrderDetailProduct> newSizeList = new ArrayList<>();
                    newSizeList.add(size);
                    sizeMap.put(sizeKey, newSizeList);
                    orderColorLists.add(new OrderColorList(size));
                }
            }
            orderProductList.setColors(orderColorLists);
            colorMap.put(entry.getKey(), sizeMap);
        }

        LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, List<OrderDetailProduct>>>> sizesMap = new LinkedHashMap<>();
        i = 0;
        for (Map.Entry<String, LinkedHashMap<String, List<OrderDetailProduct>>> entry : colorMap.entrySet()) {
            OrderProductList orderProductList = groupedProducts.get(i);
            i++;
            LinkedHashMap<String, List<OrderDetailProduct>> colorMapTmp = entry.getValue();
            LinkedHashMap<String, LinkedHashMap<String, List<OrderDetailProduct>>> sizeMapTmp = new LinkedHashMap<>();
            List<OrderDetailProduct> sizeListTmp;
            int j = 0;
            for (Map.Entry<String, List<OrderDetailProduct>> entry1 : colorMapTmp.entrySet()) {
                if (j < orderProductList.getColors().size()) {
                    OrderColorList orderColorList = orderProductList.getColors().get(j);
                    j++;
                    LinkedHashMap<String, List<OrderDetailProduct>> sizeProducts = new LinkedHashMap<>();
                    sizeListTmp = entry1.getValue();
                    List<OrderSizeList> orderSizeLists = new ArrayList<>();
                    for (OrderDetailProduct size : sizeListTmp) {
                        // Unlike the unsorted variant, size_id is part of the key, so each size in
                        // a color gets its own row even when capability and mantissa match.
                        String sizeKeyMap = size.getSize_id() + "#" + size.getDml_capability() + "#" + size.getMantissa();
                        if (sizeProducts.containsKey(sizeKeyMap)) {
                            sizeProducts.get(sizeKeyMap).add(size);
                        } else {
                            List<OrderDetailProduct> newSizeList = new ArrayList<>();
                            newSizeList.add(size);
                            sizeProducts.put(sizeKeyMap, newSizeList);
                            orderSizeLists.add(new OrderSizeList(size));
                        }
                    }
                    orderColorList.setSizes(orderSizeLists);
                    sizeMapTmp.put(entry1.getKey(), sizeProducts);
                }
            }
            sizesMap.put(entry.getKey(), sizeMapTmp);
        }
        // Products, then the color rows inside each product, then the size rows inside each color
        // are sorted by their natural ordering. Pass two set colors on every product and pass
        // three set sizes on every color row, so none of these lists is null here.
        Collections.sort(groupedProducts);
        for (i = 0; i < groupedProducts.size(); i++) {
            List<OrderColorList> colorList = groupedProducts.get(i).getColors();
            Collections.sort(colorList);
            for (int j = 0; j < colorList.size(); j++) {
                List<OrderSizeList> sizeList = colorList.get(j).getSizes();
                Collections.sort(sizeList);
            }
        }
        return groupedProducts;
    }

    /**
     * Groups in two levels: by factory#product, then by factory, product and color. No size lists
     * are set on the color rows.
     */
    public static List<OrderProductList> groupByFactoryProductColor(List<OrderDetailProduct> products) {
        LinkedHashMap<String, List<OrderDetailProduct>> productMap = new LinkedHashMap<>();
        List<OrderProductList> groupedProducts = new ArrayList<>();
        for (OrderDetailProduct product : products) {
            String productKey = product.getFactory_id() + "#" + product.getProduct_id();
            if (productMap.containsKey(productKey)) {
                productMap.get(productKey).add(product);
            } else {
                List<OrderDetailProduct> productList = new ArrayList<>();
                productList.add(product);
                productMap.put(productKey, productList);
                groupedProducts.add(new OrderProductList(product));
            }
        }

        LinkedHashMap<String, LinkedHashMap<String, List<OrderDetailProduct>>> colorMap = new LinkedHashMap<>();
        int i = 0;
        for (Map.Entry<String, List<OrderDetailProduct>> entry : productMap.entrySet()) {
            OrderProductList orderProductList = groupedProducts.get(i);
            i++;
            LinkedHashMap<String, List<OrderDetailProduct>> sizeMap = new LinkedHashMap<>();
            List<OrderDetailProduct> sizeList = entry.getValue();
            List<OrderColorList> orderColorLists = new ArrayList<>();
            for (OrderDetailProduct size : sizeList) {
                // Factory and product are already fixed inside a product group, so this key in
                // effect splits the group by color id.
                String sizeKey = size.getFactory_id() + "#" + size.getProduct_id() + "#" + size.getColor_id();
                if (sizeMap.containsKey(sizeKey)) {
                    sizeMap.get(sizeKey).add(size);
                } else {
                    List<OrderDetailProduct> newSizeList = new ArrayList<>();
                    newSizeList.add(size);
                    sizeMap.put(sizeKey, newSizeList);
                    orderColorLists.add(new OrderColorList(size));
                }
            }
            orderProductList.setColors(orderColorLists);
            colorMap.put(entry.getKey(), sizeMap);
        }
        return groupedProducts;
    }

    /**
     * Groups in two levels: by factory#product, then by size id. The size groups are wrapped as
     * OrderColorList entries, and no size lists are set on them.
     */
    public static List<OrderProductList> groupByFactoryProductSize(List<OrderDetailProduct> products) {
        LinkedHashMap<String, List<OrderDetailProduct>> productMap = new LinkedHashMap<>();
        List<OrderProductList> groupedProducts = new ArrayList<>();
        for (OrderDetailProduct product : products) {
            String productKey = product.getFactory_id() + "#" + product.getProduct_id();
            if (productMap.containsKey(productKey)) {
                productMap.get(productKey).add(product);
            } else {
                List<OrderDetailProduct> productList = new ArrayList<>();
                productList.add(product);
                productMap.put(productKey, productList);
                groupedProducts.add(new OrderProductList(product));
            }
        }

        LinkedHashMap<String, LinkedHashMap<String, List<OrderDetailProduct>>> colorMap = new LinkedHashMap<>();
        int i = 0;
        for (Map.Entry<String, List<OrderDetailProduct>> entry : productMap.entrySet()) {
            OrderProductList orderProductList = groupedProducts.get(i);
            i++;
            LinkedHashMap<String, List<OrderDetailProduct>> sizeMap = new LinkedHashMap<>();
            List<OrderDetailProduct> sizeList = entry.getValue();
            List<OrderColorList> orderColorLists = new ArrayList<>();
            for (OrderDetailProduct size : sizeList) {
                // Factory and product are fixed inside the group, so each distinct size id becomes
                // one row in the colors list.
                String sizeKey = size.getFactory_id() + "#" + size.getProduct_id() + "#" + size.getSize_id();
                if (sizeMap.containsKey(sizeKey)) {
                    sizeMap.get(sizeKey).add(size);
                } else {
                    List<OrderDetailProduct> newSizeList = new ArrayList<>();
                    newSizeList.add(size);
                    sizeMap.put(sizeKey, newSizeList);
                    orderColorLists.add(new OrderColorList(size));
                }
            }
            orderProductList.setColors(orderColorLists);
            colorMap.put(entry.getKey(), sizeMap);
        }

        return groupedProducts;
    }

    /**
     * Groups in a single level by factory#product; colors are never set on the returned entries.
     * Each entry wraps the first detail seen for its key.
     */
    public static List<OrderProductList> groupByFactoryProduct(List<OrderDetailProduct> products) {
        LinkedHashMap<String, List<OrderDetailProduct>> productMap = new LinkedHashMap<>();
        List<OrderProductList> groupedProducts = new ArrayList<>();
        for (OrderDetailProduct product : products) {
            String productKey = product.getFactory_id() + "#" + product.getProduct_id();
            if (productMap.containsKey(productKey)) {
                productMap.get(productKey).add(product);
            } else {
                List<OrderDetailProduct> productList = new ArrayList<>();
                productList.add(product);
                productMap.put(productKey, productList);
                groupedProducts.add(new OrderProductList(product));
            }
        }

        return groupedProducts;
    }

    /**
     * Returns a two-element list holding the total quantity and the total amount for one product
     * entry. For formatType it uses only the product-level detail; for other types it adds up
     * getColorTotals over every color row.
     */
    public static List<String> getProductTotals(OrderProductList list) {
        String total = "0", totalPrice = "0";
        List<String> info = new ArrayList<>();
        List<OrderColorList> colors = list.getColors();
        // In formatType the entry carries no color rows from groupByFactoryProduct, so the
        // product-level detail is the only source of figures.
        if (getAppsaleGroupType().equals(formatType)) {
            OrderDetailProduct color = list.getProduct();
            String quantity = StringUtils.formatNumber(color.getDml_quantity());
            String price = StringUtils.formatNumber(color.getDml_price());
            String capability = StringUtils.formatNumber(color.getDml_capability());
            total = DecimalUtils.add2(quantity, "0");
            // When the storage format is at least two, the amount is quantity × capability ×
            // price, otherwise quantity × price. Example: quantity 3, capability 6 and price 10
            // give 180 in the first case and 30 in the second.
            if (SaleFeatures.isStorageFormatAtLeastTwo()) {
                totalPrice = DecimalUtils.add2(DecimalUtils.multiplyThree(quantity, capability, price), "0");
            } else {
                totalPrice = DecimalUtils.add2(DecimalUtils.multiply2(quantity, price), "0");
            }
        } else {
            for (OrderColorList color : colors) {
                List<String> colorInfo = getColorTotals(color);
                // getColorTotals returns quantity at index 0 and amount at index 1; both are added
                // to the running totals.
                total = DecimalUtils.add2("" + colorInfo.get(0), total);
                totalPrice = DecimalUtils.add2("" + colorInfo.get(1), totalPrice);
            }
        }
        info.add(total);
        info.add(totalPrice);
        return info;
    }

    /**
     * Returns null whatever the input, and groupProducts passes that null on for otherType.
     */
    private static List<OrderProductList> groupUnsupportedPlaceholder(List<OrderDetailProduct> products) {
        return null;
    }

    /**
     * Returns three strings: quantity, amount and the color row's color name. Size-level types sum
     * over the size rows; the other types read the color row's own detail. getSizes must be
     * non-null on the size-level path.
     */
    public static List<String> getColorTotals(OrderColorList colorList) {
        String total = "0", totalPrice = "0";
        OrderDetailProduct color = colorList.getColor();
        List<String> colorInfo = new ArrayList<>();
        // Size-level figures are used for any type containing "size" and for cartonColorType, the
        // layouts whose color rows may carry size lists.
        if (getAppsaleGroupType().contains("size") || getAppsaleGroupType().equals(cartonColorType)) {
            List<OrderSizeList> sizes = colorList.getSizes();
            for (OrderSizeList size : sizes) {
                OrderDetailProduct size1 = size.getSizes();
                String quantity = StringUtils.formatNumber(size1.getDml_quantity());
                String price = StringUtils.formatNumber(size1.getDml_price());
                String capability = StringUtils.formatNumber(size1.getDml_capability());
                total = DecimalUtils.add2(quantity, total);
                if (SaleFeatures.isStorageFormatAtLeastTwo()) {
                    totalPrice = DecimalUtils.add2(DecimalUtils.multiplyThree(quantity, capability, price), totalPrice);
                } else {
                    totalPrice = DecimalUtils.add2(DecimalUtils.multiply2(quantity, price), totalPrice);
                }
            }
        } else {
            // Reached for the layouts without size rows; the color row's representative detail
            // supplies the figures. Here total equals that detail's quantity, so the
            // multiplications below use the quantity.
            String quantity = StringUtils.formatNumber(color.getDml_quantity());
            String price = StringUtils.formatNumber(color.getDml_price());
            String capability = StringUtils.formatNumber(color.getDml_capability());
            total = DecimalUtils.add2(quantity, "0");
            if (SaleFeatures.isStorageFormatAtLeastTwo()) {
                totalPrice = DecimalUtils.add2(DecimalUtils.multiplyThree(total, capability, price), "0");
            } else {
                totalPrice = DecimalUtils.add2(DecimalUtils.multiply2(total, price), "0");
            }
        }
        colorInfo.add(StringUtils.formatNumber(total));
        colorInfo.add(StringUtils.formatNumber(totalPrice));
        // The color name at index 2 is not a number; callers that add totals read only indexes 0
        // and 1.
        colorInfo.add(color.getColor_name());
        return colorInfo;
    }

    /**
     * Sums the product list held in OrderInfoCache and returns three strings. They are the count
     * of distinct product ids, the total quantity and the total amount.
     */
    public static List<String> getAllProductTotals() {
        List<OrderProductList> orderProductList = OrderInfoCache.getInstance().getModel().getProductList();
        List<String> allInfo = new ArrayList<>();
        List<String> productCodes = new ArrayList<>();
        String total = "0", totalPrice = "0";
        for (OrderProductList product : orderProductList) {
            OrderDetailProduct product1 = product.getProduct();
            // The count is by product id alone. The same product id under two factories is counted
            // once.
            if (!productCodes.contains(product1.getProduct_id())) {
                productCodes.add(product1.getProduct_id());
            }
            // In formatType the amount is each product detail's quantity × price, with no
            // capability factor. Other types take both figures from getProductTotals.
            if (getAppsaleGroupType().equals(formatType)) {
                String quantity = StringUtils.formatNumber(product1.getDml_quantity());
                String price = StringUtils.formatNumber(product1.getDml_price());
                total = DecimalUtils.add2(quantity, total);
                totalPrice = DecimalUtils.add2(DecimalUtils.multiply2(quantity, price), totalPrice);
            } else {
                List<String> productTotals = getProductTotals(product);
                total = DecimalUtils.add2(productTotals.get(0), total);
                totalPrice = DecimalUtils.add2(productTotals.get(1), totalPrice);
            }
        }
        allInfo.add(productCodes.size() + "");
        allInfo.add(total);
        allInfo.add(totalPrice);
        return allInfo;
    }

    /**
     * Picks the price that occurs most often across the given color rows and breaks ties with the
     * higher price. It returns "0" for an empty list. Example: prices 10, 12, 12, 10 each count
     * twice, "10" is taken first, and "12" then replaces it on the tie because it is higher.
     */
    public static String getMostCommonPrice(List<OrderColorList> list) {
        List<String> priceList = new ArrayList<>();
        for (OrderColorList colorList : list) {
            // Size-level layouts use every size row's price. A color row with no size rows
            // contributes its own price instead, so every color row adds at least one price.
            if (getAppsaleGroupType().contains("size") || getAppsaleGroupType().equals(cartonColorType)) {
                if (colorList.getSizes().size() > 0) {
                    for (OrderSizeList size : colorList.getSizes()) {
                        priceList.add(StringUtils.formatNumber(size.getSizes().getDml_price()));
                    }
                } else {
                    priceList.add(StringUtils.formatNumber(colorList.getColor().getDml_price()));
                }
            } else {
                priceList.add(StringUtils.formatNumber(colorList.getColor().getDml_price()));
            }
        }

        // A LinkedHashMap keeps first-seen order. That order decides which price is compared first
        // when counts tie.
        LinkedHashMap<String, Integer> numbers = new LinkedHashMap<String, Integer>();
        for (int i = 0; i < priceList.size(); i++) {
            if (numbers.containsKey(priceList.get(i))) {
                numbers.put(priceList.get(i), numbers.get(priceList.get(i)) + 1);
            } else {
                // A price's first occurrence is stored as 0, so each count is one less than the
                // true number. The offset is the same for all prices and does not change the
                // winner.
                numbers.put(priceList.get(i), 0);
            }
        }
        String targrtData = "0";
        // Starting below any stored count lets the first entry always win, even when every price
        // occurs only once.
        int count = -1;
        for (Map.Entry<String, Integer> numberEntry : numbers.entrySet()) {
            // 出现次数相同时取较高的价格
            float sortPrice = ParseUtils.parseFloat(numberEntry.getKey()) - ParseUtils.parseFloat(targrtData);
            if (numberEntry.getValue() > count
                    || (numberEntry.getValue() == count && sortPrice > 0.0f)) {
                targrtData = numberEntry.getKey();
                count = numberEntry.getValue();
            }
        }
        return targrtData;
    }

    /**
     * Collects the color rows of every entry whose product id equals productId, clearing
     * show_ditto on the product detail, its color rows and, for size layouts, its size rows. In
     * formatType each match adds a new OrderColorList wrapping the product detail itself.
     */
    public static List<OrderColorList> getColorsForProduct(List<OrderProductList> productList, String factoryId, String productId) {
        List<OrderColorList> orderColorList = new ArrayList<>();
        List<OrderProductList> tmpproductList = new ArrayList<>();
        for (OrderProductList orderProductList : productList) {
            // Each entry is replaced by its clone() result before any flag is cleared. How deep
            // that copy goes is decided by OrderProductList.clone.
            tmpproductList.add((OrderProductList) orderProductList.clone());
        }

        for (OrderProductList twoProductList : tmpproductList) {
            OrderDetailProduct product = twoProductList.getProduct();
            product.setShow_ditto(false);
            // The show_ditto flag is cleared on every entry's product detail before this check,
            // whether or not the entry matches.
            if (product.getProduct_id().equals(productId)) {
                if (getAppsaleGroupType().equals(formatType)) { //格式
                    orderColorList.add(new OrderColorList(product));
                } else {
                    List<OrderColorList> colorList = twoProductList.getColors();
                    for (OrderColorList orderColorList1 : colorList) {
                        orderColorList1.getColor().setShow_ditto(false);
                        if (getAppsaleGroupType().contains("size")) {
                            List<OrderSizeList> sizeList = orderColorList1.getSizes();
                            for (OrderSizeList orderSizeList : sizeList) {
                                orderSizeList.getSizes().setShow_ditto(false);
                            }
                        }
                        orderColorList.add(orderColorList1);
                    }
                }
            }
        }
        return orderColorList;

    }

    /**
     * 根据选择的颜色 尺码，以及之前的颜色列表生成规范的颜色列表
     *
     * @param product        商品
     * @param selectedColors 选择的颜色
     * @param selectedSizes  选择的尺码
     * @param factoryId      工厂id
     * @param price          价格
     * @param oldColorList   旧颜色列表
     * @param allProductList 已有的商品明细
     * @return 新的颜色列表
     */
    public static List<OrderColorList> buildProductRows(Product product, ArrayList<Long> selectedColors, ArrayList<Long> selectedSizes,
                                                   String factoryId, String price, List<OrderColorList> oldColorList, List<OrderDetailProduct> allProductList) {
        // Builds the color rows for a product in five steps. It first creates fresh zero-quantity
        // rows, then swaps in matching earlier details from allProductList and drops rows with
        // mantissa "2". After that it merges the previous color rows and regroups with
        // buildColorList. Rows are matched by getProductKey, which also writes "0" into empty
        // color and size ids.
        List<OrderDetailProduct> productList = new ArrayList<>();
        // These two layouts have no color or size split, so a single row without color or size
        // stands for the whole product.
        if (getAppsaleGroupType().equals(formatType) || getAppsaleGroupType().equals(cartonType)) {
            productList.add(createDetailProduct(factoryId, price, 0L, 0L, "", "0", "", product));
        } else if (AddProductCache.getInstance().getAddProducts().size() > 0) {
            for (Long color : selectedColors) {
                if (getAppsaleGroupType().contains("size")) {
                    if (selectedSizes == null || selectedSizes.isEmpty()) {
                        productList.add(createDetailProduct(factoryId, price, color, 0L, "", "0", "", product));
                    } else {
                        for (Long size : selectedSizes) {
                            productList.add(createDetailProduct(factoryId, price, color, size, "", "0", "", product));
                        }
                    }
                } else {
                    productList.add(createDetailProduct(factoryId, price, color, 0L, "", "0", "", product));
                }
            }
        } else {
            // Fallback path: one row per product color, or per color and size pair for size
            // layouts.
            for (ProductColor c : product.getColorList()) {
                if (getAppsaleGroupType().contains("size")) {
                    List<ProductSize> sizeList = product.getSizeList();
                    if (sizeList == null || sizeList.isEmpty()) {
                        productList.add(createDetailProduct(factoryId, price, c.getColor_id(), 0L, "", "0", "", product));
                    } else {
                        for (ProductSize size : sizeList) {
                            productList.add(createDetailProduct(factoryId, price, c.getColor_id(), size.getSize_id(), "", "0", "", product));
                        }
                    }
                } else {
                    productList.add(createDetailProduct(factoryId, price, c.getColor_id(), 0L, "", "0", "", product));
                }
            }
        }

        // Earlier details are reused only when allProductList is non-empty and the appsale and
        // sale configs give the same layout type.
        if (allProductList != null && allProductList.size() > 0 && getAppsaleGroupType().equals(getSaleGroupType())) {
            for (int i = 0; i < allProductList.size(); i++) {
                // Each earlier detail is reset in place. Its quantity becomes "0", its price
                // becomes the given price, its capability is taken from edml_capability, and its
                // picture is looked up again below.
                allProductList.get(i).setDml_quantity("0");
                allProductList.get(i).setDml_price(price);
                allProductList.get(i).setDml_capability(allProductList.get(i).getEdml_capability());
                // The picture is the newest gallery entry, by descending id, for the detail's
                // color. When the color has none, the newest product-level entry (target 0) is
                // used instead, and "" when neither exists.
                List<Gallery> productPics = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId()),
                        GalleryDao.Properties.Target_id.eq(0), GalleryDao.Properties.Relation_type.eq("1")).orderDesc(GalleryDao.Properties.Id).list();
                List<Gallery> photos = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId()),
                        GalleryDao.Properties.Relation_type.eq(1), GalleryDao.Properties.Target_id.eq(allProductList.get(i).getColor_id())).orderDesc(GalleryDao.Properties.Id).list();
                String file_url = "";
                if (photos != null && !photos.isEmpty()) {
                    file_url = photos.get(0).getFile_url();
                } else if (productPics != null && !productPics.isEmpty()) {
                    file_url = productPics.get(0).getFile_url();
                }
                allProductList.get(i).setPics_path(file_url);
            }
            // Each fresh row is replaced by the earlier detail with the same key, which inherits
            // the fresh row's sort value. Matched details are removed from allProductList and j is
            // stepped back so the element shifted into slot j is not skipped. After this loop
            // allProductList holds only unmatched details.
            for (int i = 0; i < productList.size(); i++) {
                for (int j = 0; j < allProductList.size(); j++) {
                    if (getProductKey(productList.get(i)).equals(getProductKey(allProductList.get(j)))) {
                        allProductList.get(j).setSort(productList.get(i).getSort());
                        productList.set(i, allProductList.get(j));
                        allProductList.remove(j);
                        j--;
                    }
                }
            }
            if (allProductList != null && !allProductList.isEmpty()) {
                productList.addAll(allProductList);
            }
        }
        if (productList != null && productList.size() > 0) {
            for (int i = 0; i < productList.size(); i++) {
                // Fresh rows always get mantissa "1" from createDetailProduct, so only earlier
                // details carried over above can be dropped here. Stepping i back keeps the next
                // row from being skipped after a removal.
                if ("2".equals(productList.get(i).getMantissa())) {
                    productList.remove(i);
                    i--;
                }
            }
        }
        // Previous rows are flattened and matched against the current rows by key. Each match
        // takes the current row's quantity and replaces it, keeping the previous object.
        if (oldColorList != null && oldColorList.size() > 0) {
            List<OrderDetailProduct> oldProductList = flattenColorsToDetails(oldColorList);
            for (int i = 0; i < productList.size(); i++) {
                for (int j = 0; j < oldProductList.size(); j++) {
                    if (getProductKey(productList.get(i)).equals(getProductKey(oldProductList.get(j)))) {
                        oldProductList.get(j).setQuantity(productList.get(i).getQuantity());
                        productList.set(i, oldProductList.get(j));
                        oldProductList.remove(j);
                        j--;
                    } else {
                        // A previous detail is zeroed each time it differs from the current row.
                        // One that later matches gets its quantity overwritten again, so only
                        // those that never match end with "0", provided productList is not empty.
                        oldProductList.get(j).setQuantity("0");
                    }
                }
            }
            // Previous details that matched nothing are appended so rows from earlier selections
            // are kept.
            if (oldProductList != null && !oldProductList.isEmpty()) {
                productList.addAll(oldProductList);
            }
        }

        // Regrouping and sorting are left to buildColorList, so the result follows the current
        // layout type.
        return buildColorList(productList);
    }

    /**
     * 获取商品列表，并统一设置为商品的销售价
     */
    public static List<OrderDetailProduct> getProductDetails(OrderStorage.ProductData proData) {
        // Changes the given list in place and returns that same list, giving every item the
        // product's edml_sale_price. When the list is null it returns a new empty list, which is
        // not attached to proData.
        List<OrderDetailProduct> productList = proData.getList();
        if (productList == null) {
            return new ArrayList<>();
        }
        for (int i = 0; i < productList.size(); i++) {
            productList.get(i).setDml_price(proData.getProduct().getEdml_sale_price());
        }

        return productList;
    }

    /**
     * 颜色尺码分组
     */
    public static List<OrderColorList> buildColorList(List<OrderDetailProduct> productList) {
        // Groups detail rows into color rows by a layout-dependent key, then, for size layouts,
        // into size rows, and sorts both levels. With otherType or an empty type every key is "",
        // so all rows fall into a single color row.
        LinkedHashMap<String, List<OrderDetailProduct>> colorMap = new LinkedHashMap<>();
        List<OrderColorList> colorList = new ArrayList<>();
        for (OrderDetailProduct product : productList) {
            String key = "";
            // In these layouts a color row covers every capability and mantissa of one color. The
            // split by capability and mantissa happens at the size level below.
            if (getAppsaleGroupType().equals(productColorSizeType) || getAppsaleGroupType().equals(cartonColorSizeType)) {
                key = product.getProduct_id() + "#" + product.getColor_id();
            } else if (getAppsaleGroupType().equals(productColorType) || getAppsaleGroupType().equals(sizeFormatType)
                    || getAppsaleGroupType().equals(cartonColorType)) {
                key = product.getProduct_id() + "#" + product.getColor_id() + "#" + product.getDml_capability() + "#" + product.getMantissa();
            } else if (getAppsaleGroupType().equals(formatType) || getAppsaleGroupType().equals(cartonType)) {
                // Color is not part of the key here, so rows of different colors with the same
                // capability and mantissa share one row.
                key = product.getProduct_id() + "#" + product.getDml_capability() + "#" + product.getMantissa();
            }

            if (colorMap.containsKey(key)) {
                colorMap.get(key).add(product);
            } else {
                List<OrderDetailProduct> list = new ArrayList<>();
                list.add(product);
                colorMap.put(key, list);
                colorList.add(new OrderColorList(product));
            }
        }

        // Size rows are built only for size layouts. Other layouts keep whatever size list each
        // OrderColorList starts with.
        if (getAppsaleGroupType().contains("size")) {
            int i = 0;
            LinkedHashMap<String, LinkedHashMap<String, List<OrderDetailProduct>>> sizeMap = new LinkedHashMap<>();
            for (Map.Entry<String, List<OrderDetailProduct>> map : colorMap.entrySet()) {
                OrderColorList orderColorList = colorList.get(i);
                i++;
                List<OrderSizeList> orderSizeList = new ArrayList<>();
                LinkedHashMap<String, List<OrderDetailProduct>> productMap = new LinkedHashMap<>();
                for (OrderDetailProduct product : map.getValue()) {
                    // Rows whose size id is empty or "0" still define the color row above but get
                    // no size row. A color built only from such rows therefore has an empty size
                    // list.
                    if (StringUtils.isEmpty(product.getSize_id()) || product.getSize_id().equals("0")) {
                        continue;
                    }
                    // The key starts with the color id, so two size rows in one color stay apart
                    // only through size id, capability or mantissa.
                    String key = product.getColor_id() + "#" + product.getSize_id() + "#" + product.getDml_capability() + "#" + product.getMantissa();
                    if (productMap.containsKey(key)) {
                        productMap.get(key).add(product);
                    } else {
                        List<OrderDetailProduct> list = new ArrayList<>();
                        list.add(product);
                        productMap.put(key, list);
                        orderSizeList.add(new OrderSizeList(product));
                    }
                }
                sizeMap.put(map.getKey(), productMap);
                orderColorList.setSizes(orderSizeList);
            }
        }
        // Color rows, then each row's size list, are sorted by natural ordering. Every size list
        // must therefore be non-null, including those not set in the branch above.
        Collections.sort(colorList);
        for (int j = 0; j < colorList.size(); j++) {
            List<OrderSizeList> sizeList = colorList.get(j).getSizes();
            Collections.sort(sizeList);
        }
        return colorList;
    }

    /**
     * 生成详情商品集合属性
     */
    @NonNull
    private static OrderDetailProduct createDetailProduct(String factory_id, String dml_price, Long color_id, Long size_id, String dml_capability,
                                                          String dml_quantity, String mantissa, Product product) {
        // Creates one detail row for a product. Color and size fields are filled only when
        // NameLookup finds a record for the given id. The size record also supplies the sort
        // value. The factory id falls back to the product's own when the argument is empty.
        OrderDetailProduct productNew = new OrderDetailProduct();
        // The empty check comes from StringUtils.isEmpty. When it passes, the product's factory id
        // is converted to text, so a null id is stored as "null".
        if (StringUtils.isEmpty(factory_id)) {
            productNew.setFactory_id(product.getFactory_id() + "");
        } else {
            productNew.setFactory_id(factory_id);
        }
        productNew.setProduct_id(product.getId() + "");
        productNew.setProduct_no(product.getProduct_no());
        productNew.setProduct_name(product.getProduct_name());
        // When no color is found, the color fields stay at their defaults. getProductKey later
        // writes "0" into an empty color id.
        Color color = NameLookup.findColor(color_id);
        if (color != null) {
            productNew.setColor_id(color.getId() + "");
            productNew.setColor_name(color.getColor_name());
            productNew.setColor_no(color.getColor_no());
        }
        // The size record's sort value becomes the row's sort value. buildProductRows copies it
        // onto earlier details that replace this row.
        Size size = NameLookup.findSize(size_id);
        if (size != null) {
            productNew.setSize_id(size.getId() + "");
            productNew.setSize_name(size.getSize_name());
            productNew.setSize_no(size.getSize_no());
            productNew.setSort(size.getSort());
        }
        productNew.setDml_price(dml_price);
        productNew.setDml_quantity(dml_quantity);
        // When the storage format is at least two, an empty capability falls back to the product's
        // capability and an empty mantissa to "1". Otherwise both are fixed at "1". Mantissa
        // therefore always ends up "1" when the argument is "".
        if (SaleFeatures.isStorageFormatAtLeastTwo()) {
            if (StringUtils.isEmpty(dml_capability)) {
                dml_capability = product.getCapability() + "";
            }
            productNew.setDml_capability(dml_capability);
            if (StringUtils.isEmpty(mantissa)) {
                mantissa = "1";
            }
            productNew.setMantissa(mantissa);
        } else {
            productNew.setDml_capability("1");
            productNew.setMantissa("1");
        }
        // dml_dozen is part of getProductKey, so a fresh row matches only earlier details whose
        // dozen is also "1".
        productNew.setDml_dozen("1");
        // Same picture choice as in buildProductRows: the newest color-specific gallery entry,
        // else the newest product-level one (target 0), else "".
        List<Gallery> productPics = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId()),
                GalleryDao.Properties.Target_id.eq(0), GalleryDao.Properties.Relation_type.eq("1")).orderDesc(GalleryDao.Properties.Id).list();
        List<Gallery> photos = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId()),
                GalleryDao.Properties.Relation_type.eq(1), GalleryDao.Properties.Target_id.eq(color_id)).orderDesc(GalleryDao.Properties.Id).list();
        String file_url = "";
        if (photos != null && !photos.isEmpty()) {
            file_url = photos.get(0).getFile_url();
        } else if (productPics != null && !productPics.isEmpty()) {
            file_url = productPics.get(0).getFile_url();
        }
        productNew.setPics_path(file_url);

        return productNew;
    }

    /**
     * 将外层颜色尺码分组转换成内部实体数组
     */
    public static List<OrderDetailProduct> flattenColorsToDetails(List<OrderColorList> colorList) {
        // Flattens color rows back into detail rows, reversing buildColorList for the current
        // layout. For size layouts only size rows are returned, so a color row whose size list is
        // empty contributes nothing.
        List<OrderDetailProduct> oldProductList = new ArrayList<>();
        for (OrderColorList orderColorList : colorList) {
            if (getAppsaleGroupType().contains("size")) {
                List<OrderSizeList> sizeList = orderColorList.getSizes();
                for (OrderSizeList orderSizeList : sizeList) {
                    oldProductList.add(orderSizeList.getSizes());
                }
            } else if (getAppsaleGroupType().equals(cartonColorType)) {
                // cartonColorType color rows may or may not carry size rows. Sizes are used when
                // present, otherwise the color row's own detail.
                List<OrderSizeList> sizes = orderColorList.getSizes();
                if (sizes != null && !sizes.isEmpty()) {
                    for (OrderSizeList orderSize : orderColorList.getSizes()) {
                        oldProductList.add(orderSize.getSizes());
                    }
                } else {
                    oldProductList.add(orderColorList.getColor());
                }
            } else {
                // Layouts without sizes give one detail per color row.
                oldProductList.add(orderColorList.getColor());
            }
        }
        return oldProductList;
    }

    /**
     * 将商品列表转化成实体数组
     *
     * @return 实体数组
     */
    public static List<OrderDetailProduct> flattenProductsToDetails(List<OrderProductList> orderProductList) {
        // Flattens a list of product entries into detail rows: size rows where the layout has
        // them, otherwise color rows. In formatType, or when an entry has no color rows, the
        // product-level detail is used.
        List<OrderDetailProduct> detailProductList = new ArrayList<>();
        for (OrderProductList product : orderProductList) {
            if (getAppsaleGroupType().equals(formatType)) {
                detailProductList.add(product.getProduct());
            } else {
                List<OrderColorList> orderColorLists = product.getColors();
                // Entries built by groupByFactoryProduct never get colors set. This check makes
                // them fall back to their product detail.
                if (orderColorLists == null || orderColorLists.isEmpty()) {
                    detailProductList.add(product.getProduct());
                } else {
                    for (OrderColorList orderColorList : orderColorLists) {
                        if (getAppsaleGroupType().contains("size")) {
                            List<OrderSizeList> sizeList = orderColorList.getSizes();
                            for (OrderSizeList orderSizeList : sizeList) {
                                detailProductList.add(orderSizeList.getSizes());
                            }
                        } else if (getAppsaleGroupType().equals(cartonColorType)) {
                            List<OrderSizeList> sizes = orderColorList.getSizes();
                            if (sizes != null && !sizes.isEmpty()) {
                                for (OrderSizeList orderSize : orderColorList.getSizes()) {
                                    detailProductList.add(orderSize.getSizes());
                                }
                            } else {
                                detailProductList.add(orderColorList.getColor());
                            }
                        } else {
                            detailProductList.add(orderColorList.getColor());
                        }
                    }
                }
            }
        }
        return detailProductList;
    }

    /**
     * 生成商品唯一根据的key
     */
    public static String getProductKey(OrderDetailProduct product) {
        // Builds the key that decides whether two rows are the same line. It writes "0" into an
        // empty size or color id on the product itself, so computing a key changes the row.
        // Example: factory 3, product 17, empty color and size, capability 6, dozen 1 and mantissa
        // 1 give "3!17!0!0!6!1!1".
        if (StringUtils.isEmpty(product.getSize_id()))
            product.setSize_id("0");
        if (StringUtils.isEmpty(product.getColor_id()))
            product.setColor_id("0");
        // Seven fields joined with "!"; a null field turns into the text "null" and still takes
        // part in the comparison.
        return product.getFactory_id() + "!" +
                product.getProduct_id() + "!" +
                product.getColor_id() + "!" +
                product.getSize_id() + "!" +
                product.getDml_capability() + "!" +
                product.getDml_dozen() + "!" +
                product.getMantissa();
    }

    /**
     * 追加颜色尺码详情
     */
    public static List<OrderColorList> appendDetailColors(String factory_id, String dml_price, Long color_id, Long size_id, String dml_capability,
                                                         String dml_quantity, String mantissa, Product product, List<OrderColorList> colorList) {
        // Adds one new detail row to existing color rows and returns a new grouping. When the new
        // quantity is positive it also sets show_ditto on the row that follows the new row's key.
        // The passed colorList is not changed in structure, but its details are reused in the
        // result.
        OrderDetailProduct productNew = createDetailProduct(factory_id, dml_price, color_id, size_id, dml_capability, dml_quantity, mantissa, product);
        // The existing rows are flattened so the new row can be regrouped together with them under
        // the current layout's keys.
        List<OrderDetailProduct> products = OrderProductHelper.flattenColorsToDetails(colorList);
        products.add(productNew);
        // A new row whose key matches an existing group joins that group. The group's
        // representative stays the first detail seen.
        List<OrderColorList> newColorList = OrderProductHelper.buildColorList(products);
        float quantityNum = ParseUtils.parseFloat(dml_quantity);
        // The ditto target is set only when a positive quantity was entered; rows added with zero
        // quantity leave the flags as they are.
        if (quantityNum > 0) {
            if (OrderProductHelper.getAppsaleGroupType().contains("size"))
                markDittoSize(productNew, newColorList);
            else
                markDittoColor(productNew, newColorList);
        }
        return newColorList;

    }

    /**
     * Clears show_ditto on every color row, then sets it on the row just after the last one whose
     * key matches the given product. No flag is set when that match is the final row. If nothing
     * matches, index stays 0 and the second row is flagged.
     */
    private static void markDittoColor(OrderDetailProduct product, List<OrderColorList> colorList) {
        int index = 0;
        for (int i = 0; i < colorList.size(); i++) {
            OrderDetailProduct color = colorList.get(i).getColor();
            color.setShow_ditto(false);
            // getProductKey writes "0" into empty color and size ids on both details as a side
            // effect.
            if (getProductKey(product).equals(getProductKey(color))) {
                index = i;
            }
        }
        // The last row has no successor, so no row gets the flag in that case.
        if (index == colorList.size() - 1) {
            colorList.get(index).getColor().setShow_ditto(false);
        } else {
            colorList.get(index + 1).getColor().setShow_ditto(true);
        }
    }

    /**
     * Works like markDittoColor over size rows: it clears every color and size flag, finds the
     * last matching size row and flags the next size row. When the match closes a color, the next
     * row is the first size of the next color. Example: red with S and M, then blue with S; a
     * match on red M flags blue S.
     */
    private static void markDittoSize(OrderDetailProduct product, List<OrderColorList> colorList) {
        int indexColor = 0;
        int indexSize = 0;
        for (int i = 0; i < colorList.size(); i++) {
            OrderColorList color = colorList.get(i);
            color.getColor().setShow_ditto(false);
            List<OrderSizeList> sizeList = color.getSizes();
            for (int j = 0; j < sizeList.size(); j++) {
                OrderDetailProduct size = sizeList.get(j).getSizes();
                size.setShow_ditto(false);
                // Both loops run to the end, so if several size rows match, the last one decides
                // the position.
                if (getProductKey(product).equals(getProductKey(size))) {
                    indexColor = i;
                    indexSize = j;
                }
            }
        }
        // With no match, indexColor stays 0. This early return then covers a first color that has
        // no size rows.
        if (colorList.get(indexColor).getSizes().isEmpty()) {
            return;
        }
        OrderSizeList size = colorList.get(indexColor).getSizes().get(indexSize);
        // The match is the very last size of the last color, so there is no following row.
        if (indexColor == colorList.size() - 1 && indexSize == colorList.get(indexColor).getSizes().size() - 1) {
            size.getSizes().setShow_ditto(false);
        } else {
            // Here the match is not the overall last row, so stepping to the next color cannot go
            // past the end of colorList.
            if (indexSize == colorList.get(indexColor).getSizes().size() - 1) {
                indexColor++;
                indexSize = 0;
            } else {
                indexSize++;
            }
            // The next color may have no size rows; then no row is flagged.
            if (indexSize < colorList.get(indexColor).getSizes().size()) {
                colorList.get(indexColor).getSizes().get(indexSize).getSizes().setShow_ditto(true);
            }
        }
    }

    /**
     * 追加或更新商品列表
     *
     * @param productList 所有商品列表
     * @param product     需要追或更新的商品
     */
    public static void upsertProductList(List<OrderProductList> productList, OrderProductList product) {
        // Replaces the entry with the same factory#product key, or appends the product when none
        // exists. It then sorts the color rows and size rows of every entry and stores the list in
        // OrderInfoCache. The passed list itself is changed, and entry order is left as it is.
        OrderDetailProduct detailProduct = product.getProduct();
        String factoryId = detailProduct.getFactory_id();
        String productId = detailProduct.getProduct_id();
        String key = factoryId + "#" + productId;
        boolean isExist = false;
        for (int i = 0; i < productList.size(); i++) {
            OrderDetailProduct detailProduct2 = productList.get(i).getProduct();
            String key2 = detailProduct2.getFactory_id() + "#" + detailProduct2.getProduct_id();
            // The isExist guard limits the replacement to the first entry with the key; later
            // entries with the same key stay in the list.
            if (key.equals(key2) && !isExist) {
                isExist = true;
                productList.set(i, product);
            }
        }
        if (!isExist) {
            productList.add(product);
        }
        // Every entry must have non-null colors and every color row non-null sizes, or the sort
        // calls fail.
        for (int i = 0; i < productList.size(); i++) {
            List<OrderColorList> colorList = productList.get(i).getColors();
            Collections.sort(colorList);
            for (int j = 0; j < colorList.size(); j++) {
                List<OrderSizeList> sizeList = colorList.get(j).getSizes();
                Collections.sort(sizeList);
            }
        }
        // From here on the cache holds this very list object, so later changes to it by the caller
        // also show in the cache.
        OrderInfoCache.getInstance().getModel().setProductList(productList);
    }

    /**
     * 获取商品列表拷贝
     *
     * @return 所有商品列表拷贝
     */
    public static List<OrderProductList> getProductListCopy() {
        // Returns a new list of cloned entries from the cached product list, sorted by natural
        // ordering. The cached list keeps its own order.
        List<OrderProductList> orderProductList = OrderInfoCache.getInstance().getModel().getProductList();
        List<OrderProductList> newProductList = new ArrayList<>();
        for (OrderProductList product : orderProductList) {
            newProductList.add((OrderProductList) product.clone());
        }
        // Only the new list is sorted; color and size rows inside each clone are not re-sorted
        // here.
        Collections.sort(newProductList);
        return newProductList;
    }

    /**
     * 商品列表栏获取总合信息
     *
     * @param orderProductList 要处理的商品列表
     * @return 取值
     * 0 总数量
     * 1 总金额
     */
    public static List<String> getOrderTotals(List<OrderProductList> orderProductList, String factoryId) {
        // Returns the total quantity at index 0 and the total amount at index 1 for the given
        // entries. formatType uses each product detail's quantity × price; other types add up
        // getColorTotals over each entry's color rows.
        List<String> totals = new ArrayList<>();
        String quantity = "0";
        String amount = "0";
        for (OrderProductList productList : orderProductList) {
            List<OrderColorList> colors = productList.getColors();
            // In formatType the entries carry no color rows, so the product-level detail is read
            // directly, with no capability factor.
            if (getAppsaleGroupType().equals(formatType)) {
                OrderDetailProduct product = productList.getProduct();
                String quantityNew = StringUtils.formatNumber(product.getDml_quantity());
                String price = StringUtils.formatNumber(product.getDml_price());
                quantity = DecimalUtils.add2(quantityNew, quantity);
                amount = DecimalUtils.add2(DecimalUtils.multiply2(quantityNew, price), amount);
                LogUtils.logObject("PRODUCT_TYPE" + "if====" + quantity + "===" + amount);
            } else {
                for (OrderColorList color : colors) {
                    List<String> totalChild = getColorTotals(color);
                    quantity = DecimalUtils.add2(totalChild.get(0) + "", quantity);
                    amount = DecimalUtils.add2(totalChild.get(1) + "", amount);
                }
            }
        }
        // The running totals are logged once more after the loop, whichever branch produced them.
        LogUtils.logObject("PRODUCT_TYPE" + "else====" + quantity + "===" + amount);
        totals.add(quantity);
        totals.add(amount);

        return totals;
    }

    /**
     * 根据颜色集合生成包含尺码集合的 完整详细商品列表
     *
     * @param product 要处理的商品
     * @param colorIds 颜色id集合
     * @return 包含尺码集合的 完整详细商品列表
     */
    public static List<OrderColorList> buildColorsWithSizes(String factoryId, String price, Product product, List<Long> colorIds,
                                                            List<OrderColorList> colorList) {
        // Builds new color rows for colorIds and puts them in front of colorList. For size layouts
        // each new color gets a size row for every size id collected below. When colorList was
        // non-empty, the same list object is changed and returned.
        List<Long> sizeList = new ArrayList<>();
        List<OrderColorList> orderColorList = new ArrayList<>();

        List<ProductSize> currentSizes = product.getSizeList();

        // Size ids are collected only for size layouts. For other layouts sizeList stays empty and
        // each new color row gets an empty size list.
        if (getAppsaleGroupType().contains("size")) {
            // With no existing rows, the sizes come from the product's own size list, kept in
            // first-seen order and without repeats.
            if (colorList == null || colorList.isEmpty()) {
                colorList = new ArrayList<>();

                if (currentSizes != null && !currentSizes.isEmpty()) {
                    for (int j = 0; j < currentSizes.size(); j++) {
                        Long sizeId = currentSizes.get(j).getSize_id();
                        if (!sizeList.contains(sizeId)) {
                            sizeList.add(sizeId);
                        }
                    }
                }
            } else if (!colorList.get(0).getSizes().isEmpty()) {
                List<OrderDetailProduct> detailProducts = OrderProductHelper.flattenColorsToDetails(colorList);
                for (OrderDetailProduct detailProduct : detailProducts) {
                    String sizeId = detailProduct.getSize_id();
                    if (!StringUtils.isEmpty(sizeId)) {
                        Long sizeIdLong = ParseUtils.parseLong(sizeId);
                        if (!sizeList.contains(sizeIdLong)) {
                            sizeList.add(sizeIdLong);
                        }
                    }
                }
            }
        }

        // An empty factoryId falls back to the product's factory id, as text.
        factoryId = StringUtils.isEmpty(factoryId) ? (product.getFactory_id() + "") : factoryId;
        // The size ids come from sizeList.
        for (int i = 0; i < colorIds.size(); i++) {
            Long colorId = colorIds.get(i);
            List<OrderSizeList> sizeList1 = new ArrayList<>();
            // After the inner loop, sizeId holds the last collected size id, or 0 when there were
            // none. The color row below is created with that size. Example: sizes [11, 12] give a
            // color row carrying size 12.
            Long sizeId = 0L;
            if (!sizeList.isEmpty()) {
                for (int j = 0; j < sizeList.size(); j++) {
                    String size_id = sizeList.get(j) + "";
                    sizeId = StringUtils.isEmpty(size_id) ? Long.valueOf(0L) : sizeList.get(j);
                    OrderDetailProduct productNew = createDetailProduct(factoryId, price, colorId, sizeId, product.getCapability() + "", "0", "1", product);
                    sizeList1.add(new OrderSizeList(productNew));
                }
            }
            // New rows get quantity "0", mantissa "1" and the product's capability.
            OrderDetailProduct productNew = createDetailProduct(factoryId, price, colorId, sizeId, product.getCapability() + "", "0", "1", product);
            OrderColorList colorsChild = new OrderColorList(productNew);
            colorsChild.setSizes(sizeList1);
            orderColorList.add(colorsChild);
        }

        // New colors go before existing ones, in the order of colorIds.
        colorList.addAll(0, orderColorList);
        return colorList;
    }

    /**
     * 在不同颜色集合下添加尺码集合
     *
     * @param product   要处理的商品
     * @param sizeIds   尺码id集合
     * @param colorList 颜色集合
     * @return 包含尺码集合的 完整详细商品列表
     */
    public static List<OrderColorList> addSizesToColors(String factoryId, String price, Product product, List<Long> sizeIds, List<OrderColorList> colorList) {
        // Appends a size row for each of sizeIds to every color row. Each new size row copies the
        // color row's color id and is created with zero quantity and mantissa "1". Existing size
        // rows are kept and no duplicate check is made.
        for (int i = 0; i < colorList.size(); i++) {
            OrderDetailProduct orderDetailProduct = colorList.get(i).getColor();
            List<OrderSizeList> sizesList = colorList.get(i).getSizes();
            // factoryId is overwritten on the first pass when empty. All later color rows then use
            // the first row's factory id, not their own.
            factoryId = StringUtils.isEmpty(factoryId) ? orderDetailProduct.getFactory_id() : factoryId;
            Long colorId = ParseUtils.parseLong(orderDetailProduct.getColor_id());
            List<OrderSizeList> orderSizeList = new ArrayList<>();
            for (int j = 0; j < sizeIds.size(); j++) {
                OrderDetailProduct productNew = createDetailProduct(factoryId, price, colorId, sizeIds.get(j), product.getCapability() + "", "0", "1", product);
                orderSizeList.add(new OrderSizeList(productNew));
            }
            // A color row with a null or empty size list gets the new list itself; otherwise the
            // new rows are added to its existing list.
            if (sizesList == null || sizesList.isEmpty()) {
                sizesList = orderSizeList;
                colorList.get(i).setSizes(sizesList);
            } else {
                sizesList.addAll(orderSizeList);
            }
        }
        return colorList;
    }

    /***
     * 获取商品图片uri
     */
    public static Uri getProductImageUri(OrderDetailProduct orderDetailProduct, int zoomValue) {
        // Looks up the newest gallery entry by descending id for the detail's product and color,
        // then the newest product-level one (target 0). The first file_url found is passed to
        // UrlBuilder.productImageUrl with zoomValue.
        List<Gallery> galleryList = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(orderDetailProduct.getProduct_id()),
                GalleryDao.Properties.Target_id.eq(orderDetailProduct.getColor_id()), GalleryDao.Properties.Relation_type.eq(1)).orderDesc(GalleryDao.Properties.Id).list();
        List<Gallery> galleryList1 = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(orderDetailProduct.getProduct_id()),
                GalleryDao.Properties.Target_id.eq(0), GalleryDao.Properties.Relation_type.eq(1)).orderDesc(GalleryDao.Properties.Id).list();
        // A color-specific picture takes priority over the product-level picture.
        if (galleryList != null && !galleryList.isEmpty()) {
            return Uri.parse(UrlBuilder.productImageUrl(galleryList.get(0).getFile_url(), zoomValue));
        }
        if (!galleryList1.isEmpty()) {
            return Uri.parse(UrlBuilder.productImageUrl(galleryList1.get(0).getFile_url(), zoomValue));
        }
        // With no picture at all, the result is the Uri parsed from "".
        return Uri.parse("");
    }

    /**
     * 获取商品的根据客户类型定制化的价格 及 价格类型
     */
    public static List<String> getProductPriceAndType(Product product, String type) {
        // Returns the price at index 0 and the price type name at index 1. The client id comes
        // from the order cache for "order" and from the sale cache for "sale"; any other type
        // leaves it "".
        List<String> priceAndPricetype = new ArrayList<>();
        String order_price = "";
        String order_price_type = "";
        String client_id = "";
        // The client id decides which branch runs below, so the type argument must match the
        // screen whose cache holds the current client.
        if ("order".equals(type)) {
            client_id = OrderInfoCache.getInstance().getModel().getClientId();
        } else if ("sale".equals(type)) {
            client_id = SaleInfoCache.getInstance().getModel().getClientId();
        }

        // With multi-client on and a client id above 0, the company's detail_type decides: 1
        // wholesale, 2 retail, anything else sale price. If the company is not found, both values
        // stay "".
        if ("1".equals(AppConfigHolder.getConfig().getMulti_client()) && ParseUtils.parseInt(client_id) > 0) {
            Company company = (Company) DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(client_id)).unique();
            if (company != null) {
                // Cases 3 and default give the same sale price and type, so unknown detail_type
                // values behave like 3.
                switch (company.getDetail_type()) {
                    case 1:
                        order_price = product.getWholesale_price();
                        order_price_type = "wholesale_price";
                        break;
                    case 2:
                        order_price = product.getRetail_price();
                        order_price_type = "retail_price";
                        break;
                    case 3:
                        order_price = product.getSale_price();
                        order_price_type = "sale_price";
                        break;
                    default:
                        order_price = product.getSale_price();
                        order_price_type = "sale_price";
                        break;
                }
            }
        } else if (ParseUtils.parseInt(client_id) <= 0) {
            // With no positive client id, the sale price is used under the type name "other_price"
            // rather than "sale_price".
            order_price = product.getSale_price();
            order_price_type = "other_price";
        } else if ("1".equals(AppPreferences.getSuperAdmin())) {
            // The super admin flag is only checked when multi-client is not "1" and a client id
            // above 0 is set.
            order_price = product.getWholesale_price();
            order_price_type = "wholesale_price";
        } else {
            // Roles "1" and "3" get the wholesale price when multi-client is "1"; every other role
            // gets the sale price.
            String roleType = AppPreferences.getRoleType();
            if ("1".equals(roleType) || "3".equals(roleType)) {
                if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {
                    order_price = product.getWholesale_price();
                    order_price_type = "wholesale_price";
                } else {
                    order_price = product.getSale_price();
                    order_price_type = "sale_price";
                }
            } else {
                order_price = product.getSale_price();
                order_price_type = "sale_price";
            }
        }
        priceAndPricetype.add(order_price);
        priceAndPricetype.add(order_price_type);
        return priceAndPricetype;

    }

    /**
     * 按日期分类订单列表
     *
     * @param orderList 原始订单列表
     * @return 按日期分类的订单列表
     */
    public static List<OrderListDataTime> groupOrdersByDate(List<OrderListData> orderList) {

        // Groups orders by date in first-seen order. Each group's OrderListDataTime is built from
        // its first order and then receives the full group list. After that the date on each
        // header is shortened and each order's detail list is sorted.
        LinkedHashMap<String, List<OrderListData>> dateGroup = new LinkedHashMap<>();
        List<OrderListDataTime> orderListDataTimes = new ArrayList<>();

        for (OrderListData order : orderList) {

            String orderDate;
            // The key is the first 10 characters of fmd_order_date in the Chinese digit format and
            // the first 8 plus "#" otherwise. The string must be at least that long, or substring
            // throws StringIndexOutOfBoundsException.
            if (AnalysisPurviewRules.isChineseDigitFormat())
                orderDate = order.getFmd_order_date().substring(0, 10);
            else
                orderDate = order.getFmd_order_date().substring(0, 8) + "#";

            if (dateGroup.containsKey(orderDate)) {
                dateGroup.get(orderDate).add(order);
            } else {
                List<OrderListData> orderListDatas = new ArrayList<>();
                orderListDatas.add(order);
                dateGroup.put(orderDate, orderListDatas);
                // Only the first order of each date creates a header. Headers are added in the
                // same order as the map keys, which the next loop relies on.
                orderListDataTimes.add(new OrderListDataTime(order));
            }
        }
        int i = 0;
        // The counter i pairs each map entry with the header at the same position, which is safe
        // because both were added together.
        for (Map.Entry<String, List<OrderListData>> data : dateGroup.entrySet()) {
            OrderListDataTime time = orderListDataTimes.get(i);
            i++;
            time.setProducs(data.getValue());
        }

        // The header's date is cut to 10 or 8 characters, without the "#" used in the grouping
        // key. mergeDateGroups later adds "#" to both sides when comparing.
        for (int j = 0; j < orderListDataTimes.size(); j++) {
            String dateTime;
            if (AnalysisPurviewRules.isChineseDigitFormat())
                dateTime = orderListDataTimes.get(j).getmProductTime().getFmd_order_date().substring(0, 10);
            else
                dateTime = orderListDataTimes.get(j).getmProductTime().getFmd_order_date().substring(0, 8);
            orderListDataTimes.get(j).getmProductTime().setFmd_order_date(dateTime);
            List<OrderListData> detailList = orderListDataTimes.get(j).getProducs();
            for (int k = 0; k < detailList.size(); k++) {
                // Orders with a null detail list are skipped; the others have their detail lists
                // sorted by natural ordering.
                if (detailList.get(k).getDetail() == null)
                    continue;
                Collections.sort(detailList.get(k).getDetail());
            }
        }
        return orderListDataTimes;
    }

    /**
     * 合并按日期分类的列表
     *
     * @param nowData 当前列表
     * @param newData 新加载的列表
     */
    public static void mergeDateGroups(List<OrderListDataTime> nowData, List<OrderListDataTime> newData) {
        // Appends newly loaded date groups to the current list. When the last current group and
        // the first new group carry the same date, their orders are merged. newData is changed: a
        // merged first group is removed from it.
        if (nowData != null && !nowData.isEmpty() && newData != null && !newData.isEmpty()) {
            // "#" is added to both dates so the comparison uses the same form for the current and
            // the new groups.
            String lastKey = nowData.get(nowData.size() - 1).getmProductTime().getFmd_order_date() + "#";
            String newKey = newData.get(0).getmProductTime().getFmd_order_date() + "#";
            // A matching date means one day was split across two loads. Its orders are added to
            // the existing last group instead of creating a second header.
            if (newKey.equals(lastKey)) {
                nowData.get(nowData.size() - 1).getProducs().addAll(newData.get(0).getProducs());
                newData.remove(0);
            }
        }
        // The remaining groups are appended after the merge check. nowData must be non-null
        // whenever newData still has groups.
        if (newData != null && !newData.isEmpty()) {
            nowData.addAll(newData);
        }
    }
}
