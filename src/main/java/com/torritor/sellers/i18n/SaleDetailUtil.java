/*
 * Static helpers that build, merge, group and total the SaleDetail rows of a sale. buildDetails
 * and mergeProductDetails assemble one product's rows from its colors, sizes and stored stock, the
 * load*Storage methods attach stock rows read through greenDAO, and the sum and price methods
 * compute totals as decimal strings through DecimalUtils. Rows in different lists are matched by
 * the "!"-joined keys from storageKey, productKey and detailKey, so these formats must stay in
 * step with parseDetailKey. Switches in ProductRules (color and size enabled, multi-unit storage,
 * oversell) change keys, grouping and totals at call time. Many list methods change and return the
 * list they are given, and groupByColor empties its input when it groups, so callers should keep
 * the returned lists.
 */
package com.torritor.sellers.i18n;

import android.text.TextUtils;

import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SaleTax;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.model.SaleOrderInfo;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.StorageDao;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.database.table.Storage;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.greendao.query.WhereCondition;

/**
 * 销售明细共用的数据处理辅助方法：颜色分组、按商品合并、库存/数量累计、金额计算等。
 */
public class SaleDetailUtil {

    /** 颜色与尺码均启用时将明细按颜色分组，否则每条明细单独成组，返回二维列表。 */
    public static List<List<SaleDetail>> groupByColor(List<SaleDetail> data) {
        List<List<SaleDetail>> list = new ArrayList<>();
        if (data == null) {
            return list;
        }

        // Rows are grouped by color only when color and size are both enabled. Otherwise each row
        // becomes a one-element group and data is left unchanged.
        if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled()) {
            //横向
            Set<String> colorSet = new LinkedHashSet<>();
            // A LinkedHashSet keeps colors in the order they first appear, so the groups come out
            // in that order. Color names Red, Blue, Red give [[Red, Red], [Blue]].
            for (SaleDetail item : data) {
                colorSet.add(StringUtils.safeText(item.getColor_name()));
            }
            for (String color : colorSet) {
                List<SaleDetail> colorList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    if (StringUtils.safeText(data.get(i).getColor_name()).equals(color)) {
                        colorList.add(data.get(i));
                        // Each matched row is removed from data, and i steps back so the row that
                        // shifts into slot i is not skipped. Every row's color is in colorSet, so
                        // data is empty when the loop ends and the caller's list is drained.
                        data.remove(i);
                        i--;
                    }
                }
                list.add(colorList);
            }


        } else {
            //纵向或不需要
            for (SaleDetail item : data) {
                List<SaleDetail> colorList = new ArrayList<>();
                colorList.add(item);
                list.add(colorList);
            }
        }
        return list;
    }

    /** 展平二维明细为一维。 */
    public static List<SaleDetail> flatten(List<List<SaleDetail>> source) {
        // Groups are joined in list order, so flatten(groupByColor(x)) gives the rows ordered by
        // color group.
        List<SaleDetail> all = new ArrayList<>();
        for (List<SaleDetail> color : source) {
            all.addAll(color);
        }
        return all;
    }

    /**
     * 替换合并：将 source 中所有 product_id 与 existing 相同的项移除，
     * 再把 existing 添加进来——仅把选中商品的明细整块替换，其它商品原样保留。
     */
    public static List<SaleDetail> mergeDetails(List<SaleDetail> source, List<SaleDetail> existing) {
        // With nothing to merge, the source list is returned unchanged.
        if (existing == null || existing.isEmpty()) {
            return source;
        }
        // Only the first existing row's product_id is used, so existing is expected to hold the
        // rows of one product. Source [A1, B1, A2] with existing [A3] gives [B1, A3].
        String productId = existing.get(0).getProduct_id();
        for (int i = 0; i < source.size(); i++) {
            if (source.get(i).getProduct_id().equals(productId)) {
                // The same list object is changed and returned. i-- keeps the index on the row
                // that moved into the removed slot.
                source.remove(i);
                i--;
            }
        }
        source.addAll(existing);
        return source;
    }

    /** 从明细中移除指定 product_id 的项。 */
    public static List<SaleDetail> removeByProductId(List<SaleDetail> data, String productId) {
        // Every match is removed in place and the same list is returned. i-- makes up for the
        // shift after each removal.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getProduct_id().equals(productId)) {
                data.remove(i);
                i--;
            }
        }
        return data;
    }

    /** 在明细中按 product_id 查找首个明细。 */
    public static SaleDetail findByProductId(List<SaleDetail> data, String productId) {
        // Null is returned for a null or empty list and also when no row matches. Only the first
        // match is returned.
        if (data == null || data.isEmpty()) {
            return null;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getProduct_id().equals(productId)) {
                return data.get(i);
            }
        }
        return null;
    }

    /** 将某商品已有明细深拷贝一份置入新列表。 */
    public static List<SaleDetail> copyByProductId(List<SaleDetail> source, String productId) {
        List<SaleDetail> list = new ArrayList<>();
        for (SaleDetail item : source) {
            if (item.getProduct_id().equals(productId)) {
                // For non-order rows flagged for a reset, stock is loaded into the original row
                // before it is cloned. The source row and its copy therefore both carry the loaded
                // storage list and quantity.
                if (!item.isOrder() && item.isResetStorage()) {
                    loadStorage(item);
                }
                // Only rows of the given product are copied into the new list, and source keeps
                // all its rows.
                list.add((SaleDetail) item.clone());
            }
        }
        return list;
    }

    /** 将库存记录写入明细。 */
    public static void loadStorage(SaleDetail item) {
        // Order rows go through loadOrderStorage, which subtracts the quantity already entered
        // from stock.
        if (item.isOrder()) {
            loadOrderStorage(item);
        } else {
            // A non-empty storage list means stock was already loaded. Repeat calls skip the query
            // and leave quantity as it is.
            if (item.getStorageList() != null && !item.getStorageList().isEmpty()) {
                return;
            }
            // The query matches on product, color, size and dozen. Capability and mantissa are
            // compared afterwards in the loop.
            List<Storage> storageList = DaoUtils.getStorageManager().getQueryBuilder()
                    .where(StorageDao.Properties.Product_id.eq(item.getProduct_id()),
                            StorageDao.Properties.Color_id.eq(item.getColor_id()),
                            StorageDao.Properties.Size_id.eq(item.getSize_id()),
                            StorageDao.Properties.Dozen.eq(item.getDozen()))
                    .list();
            if (storageList != null) {
                item.setStorageList(storageList);

                for (Storage storage : storageList) { //查找系数与尾数相同的库存
                    // Quantity becomes the stock of the row whose capability and mantissa equal
                    // the detail's. If several rows match, the last one wins; if none match,
                    // quantity keeps its previous value.
                    if (storage.getCapability() == item.getCapability() && storage.getMantissa() == item.getMantissa()) {
                        item.setQuantity(storage.getQuantity());
                    }
                }
            }
            // No stock row for this product, color, size and dozen means nothing is available.
            if (storageList.size() == 0) {
                item.setQuantity(0f);
            }
        }
    }

    /** 将库存记录写入明细（仅查询有库存的记录，允许时包含零库存）。 */
    public static void loadStockStorage(SaleDetail item) {
        if (item.isOrder()) {
            loadOrderStorage(item);
        } else {
            if (item.getStorageList() != null && !item.getStorageList().isEmpty()) {
                return;
            }
            // This is a raw SQL condition on greenDAO's table alias T. Without oversell, only rows
            // with positive quantity load; with oversell, zero-stock rows load too. Negative rows
            // are excluded in both cases.
            WhereCondition where = !ProductRules.isOversellAllowed() ? new WhereCondition
                    .StringCondition("T.quantity>0") : new WhereCondition
                    .StringCondition("T.quantity>=0");
            List<Storage> storageList = DaoUtils.getStorageManager().getQueryBuilder()
                    .where(
                            StorageDao.Properties.Product_id.eq(item.getProduct_id()),
                            StorageDao.Properties.Color_id.eq(item.getColor_id()),
                            StorageDao.Properties.Size_id.eq(item.getSize_id()),
                            StorageDao.Properties.Dozen.eq(item.getDozen()),
                            where
                    )
                    .list();
            // Quantity is picked as in loadStorage, but only from the filtered rows. If no row
            // passes the filter, quantity becomes 0; if other variants pass but this spec does
            // not, quantity is unchanged.
            if (storageList != null) {
                item.setStorageList(storageList);

                for (Storage storage : storageList) { //查找系数与尾数相同的库存
                    if (storage.getCapability() == item.getCapability() && storage.getMantissa() == item.getMantissa()) {
                        item.setQuantity(storage.getQuantity());
                    }
                }
            }
            if (storageList.size() == 0) {
                item.setQuantity(0f);
            }
        }
    }

    /** 将库存记录写入明细（供订单使用，扣除已录入数量）。 */
    public static void loadOrderStorage(SaleDetail item) {
        // The query is skipped when stock is already attached, as in loadStorage.
        if (item.getStorageList() != null && !item.getStorageList().isEmpty()) {
            return;
        }
        List<Storage> storageList = DaoUtils.getStorageManager().getQueryBuilder()
                .where(StorageDao.Properties.Product_id.eq(item.getProduct_id()),
                        StorageDao.Properties.Color_id.eq(item.getColor_id()),
                        StorageDao.Properties.Size_id.eq(item.getSize_id()),
                        StorageDao.Properties.Dozen.eq(item.getDozen()))
                .list();
        if (storageList != null) {
            item.setStorageList(storageList);
            for (Storage storage : storageList) {
                if (storage.getCapability() == item.getCapability() && storage.getMantissa() == item.getMantissa()) {
                    // Available quantity is stock minus what this sale already entered, worked out
                    // as decimal strings and parsed back to float. Stock 10 with sum_qua 3 gives
                    // 7.
                    if (item.getSum_qua() > 0) {
                        item.setQuantity(ParseUtils.toFloat(DecimalUtils.add(storage.getQuantity() + "", -item.getSum_qua() + "")));
                    } else {
                        item.setQuantity(storage.getQuantity());
                    }

                    // The first row with matching capability and mantissa ends the method, so
                    // later rows cannot overwrite its result.
                    return;
                }
                // A non-matching row sets quantity to minus sum_qua, or 0, and this stays the
                // result only if no later row matches. Sum_qua 3 with no matching spec yields -3.
                if (item.getSum_qua() > 0) {
                    item.setQuantity(-item.getSum_qua());
                } else {
                    item.setQuantity(0f);
                }
            }
        }
        // With no stock rows at all the same fallback applies: minus the entered quantity, or 0
        // when nothing is entered.
        if (storageList.size() == 0) {
            if (item.getSum_qua() > 0) {
                item.setQuantity(-item.getSum_qua());
            } else {
                item.setQuantity(0f);
            }
        }
    }

    /** 将选中商品的明细合并到已有明细中，并按颜色分组返回。 */
    public static List<List<SaleDetail>> mergeProductDetails(Product product, List<SaleDetail> data, List<SaleDetail> source) {
        // Both lists are sorted in SaleDetail's natural order before merging, so the merged rows
        // follow that order.
        if (!source.isEmpty()) {
            Collections.sort(source);
        }
        if (data != null && !data.isEmpty()) {
            Collections.sort(data);
        }
        List<SaleDetail> list = source;
        // source is filtered in place down to this product's rows. Ids are compared as strings
        // built from product.getId().
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).getProduct_id().equals(product.getId() + "")) {
                list.remove(i);
                i--;
            }
        }
        // When source has no rows for the product, data is only grouped and no gallery lookup is
        // done.
        if (list.isEmpty()) {
            return SaleDetailUtil.groupByColor(data);
        }
        List<SaleDetail> sl = data;
        //合并选中的商品数量和不变的商品数量

        for (int i = 0; i < sl.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                // Each data row is replaced by the source row with the same storage key. That
                // source row is then removed, so it is used at most once.
                if (storageKey(sl.get(i)).equals(storageKey(list.get(j)))) {
                    // A replacement with an entered quantity of 0 takes over the price already
                    // held in data, so an untouched row keeps its price.
                    if (list.get(j).getSum_qua() == 0f) {
                        list.get(j).setPrice(sl.get(i).getPrice());
                    }
                    sl.set(i, list.get(j));
                    list.remove(j);
                    break;
                }
            }
        }
        // Source rows with no match in data are appended after the replaced ones.
        sl.addAll(list);
        // Gallery entries with relation_type 1 for this product are attached to every merged row,
        // together with the product number. data itself is the list that is changed, grouped and
        // returned.
        List<Gallery> galleryList = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(product.getId()),
                        GalleryDao.Properties.Relation_type.eq(1))
                .list();
        for (SaleDetail item : sl) {
            item.setProduct_no(product.getProduct_no());
            item.setPics(galleryList);
        }
        return SaleDetailUtil.groupByColor(sl);
    }

    //**************************计算区域*****************************//

    /** 累计数量（按单位折算系数 Capability）。 */
    public static int sumQuantity(List<SaleDetail> data) {
        // sum is an int, so each compound addition of a float narrows to int. Sum_qua 1.5 with
        // capability 2 adds 3, while sum_qua 0.5 in single format adds 0.
        int sum = 0;
        for (SaleDetail stock : data) {
            // In multi-unit storage format each row counts sum_qua times its capability; otherwise
            // it counts sum_qua alone.
            if (ProductRules.isStorageFormatMulti()) {
                sum += (stock.getSum_qua()) * stock.getCapability();
            } else {
                sum += stock.getSum_qua();
            }
        }
        return sum;
    }

    /** 累计数量（按单位折算系数 Capability，保留小数，字符串格式）。 */
    public static String sumQuantityText(List<SaleDetail> data) {
        String sum = "0";
        for (SaleDetail stock : data) {
            if (ProductRules.isStorageFormatMulti()) {
                // This gives the same totals as sumQuantity but kept as decimal strings, so
                // fractions are not dropped. Sum_qua 2 with capability 12 adds "24".
                sum = DecimalUtils.add(sum, DecimalUtils.multiply(stock.getSum_qua() + "", stock.getCapability() + ""));
            } else {
                sum = DecimalUtils.add(sum, stock.getSum_qua() + "");
            }
        }
        return sum;
    }

    /** 累计销售数量（仅 sum_qua）。 */
    public static String sumSaleQuantityText(List<SaleDetail> data) {
        float sum = 0;
        for (SaleDetail stock : data) {
            // Capability is ignored here even in multi-unit format. The float sum is formatted by
            // StringUtils.formatNumber.
            sum += stock.getSum_qua();
        }
        return StringUtils.formatNumber(sum);
    }

    /** 累计金额（按单位折算系数）。 */
    public static String sumAmountText(List<SaleDetail> data) {
        String sum = "0";
        for (SaleDetail stock : data) {
            if (ProductRules.isStorageFormatMulti()) {
                // A line amount is sum_qua times the discounted price, and also times capability
                // in multi-unit format. 2 × 9 × 12 adds 216.
                sum = DecimalUtils.add(sum, DecimalUtils.multiply(stock.getSum_qua() + "",
                        discountedPrice(stock), stock.getCapability() + ""));
            } else {
                sum = DecimalUtils.add(sum, DecimalUtils.multiply(stock.getSum_qua() + "", discountedPrice(stock)));
            }
        }
        return sum;
    }

    /** 折后单价 = 单价 × (100 - 折扣) / 100。 */
    public static String discountedPrice(SaleDetail item) {
        // discount is a percentage off. Price 50 with discount 20 gives the factor (100 - 20) /
        // 100 = 0.8 and a result of 40.
        String discount = DecimalUtils.divide(DecimalUtils.subtract("100", item.getDiscount() + ""), "100");
        return DecimalUtils.multiply(item.getPrice(), discount);
    }


    /** 将单价全部替换为指定价格，折扣置为0。 */
    public static List<SaleDetail> applyUnitPrice(List<SaleDetail> data, String unitPrice) {
        // A null input returns a new empty list rather than null. Otherwise rows are changed in
        // place and the same list is returned.
        if (data == null) {
            return new ArrayList<>();
        }
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setPrice(unitPrice);
            data.get(i).setDiscount(0);
            data.get(i).setShow_ditto(false);
        }
        return data;
    }
    //**************************计算结束*****************************//


    //**************************新增库存*****************************//
    /** 从二维分组中收集数量大于 0 的明细，并为其填充库存列表。 */
    public static List<SaleDetail> collectInStock(List<List<SaleDetail>> source) {
        List<SaleDetail> stockList = new ArrayList<>();
        for (List<SaleDetail> item : source) {
            for (SaleDetail stock : item) {
                // Only rows with an entered quantity are kept. The whole grid is still passed on
                // so their storage lists can include rows with nothing entered.
                if (stock.getSum_qua() > 0) {
                    stockList.add(stock);
                }
            }
        }
        return fillStorageLists(stockList, source);
    }

    /** 为每个新增项汇总同颜色、尺码、打数的明细作为其 storageList。 */
    public static List<SaleDetail> fillStorageLists(List<SaleDetail> items, List<List<SaleDetail>> source) {
        // Null or empty input is returned unchanged.
        if (items == null || items.isEmpty()) {
            return items;
        }
        for (SaleDetail stock : items) {
            List<Storage> storageList = new ArrayList<>();
            for (List<SaleDetail> colorDetails : source) {
                for (SaleDetail detail : colorDetails) {
                    // detailKey matches on color, size and dozen only. Each item therefore
                    // collects one synthetic Storage for every unit variant (capability and
                    // mantissa) of its cell.
                    if (detailKey(stock).equals(detailKey(detail))) {
                        Storage storage = new Storage();
                        // For the row with the same full storage key, the entered amount is added
                        // to the stock: stock 5 plus entered 2 gives 7. Other variants keep their
                        // stock.
                        if (storageKey(stock).equals(storageKey(detail))) {//同一规格时计入本次录入的数量
                            storage.setQuantity(detail.getQuantity() + detail.getSum_qua());
                        } else {
                            storage.setQuantity(detail.getQuantity());
                        }
                        // Only quantity, capability and mantissa are set on these Storage objects,
                        // and the list replaces any storage list the item had.
                        storage.setCapability(detail.getCapability());
                        storage.setMantissa(detail.getMantissa());

                        storageList.add(storage);
                    }
                }
            }
            stock.setStorageList(storageList);

        }
        return items;
    }

    /**
     * Builds "color!size!capability!dozen!mantissa", leaving color or size empty when disabled.
     * Color 3, size 7, capability 12, dozen 1, mantissa 0 gives "3!7!12!1!0", or "3!!12!1!0" with
     * sizes off. Rows in different lists are matched by this key, so it must match the Storage
     * overload and productKey, and parseDetailKey reads the same five fields.
     */
    public static String storageKey(SaleDetail item) {
        StringBuilder key = new StringBuilder();
        if (ProductRules.isSaleColorEnabled()) {
            key.append(item.getColor_id());
        }
        key.append("!");
        if (ProductRules.isSaleSizeEnabled()) {
            key.append(item.getSize_id());
        }
        key.append("!").append(item.getCapability()).append("!").append(item.getDozen()).append("!").append(item.getMantissa());
        return key.toString();
    }

    /**
     * Uses the same format as the SaleDetail overload, so a detail and a stock row of one spec
     * give equal keys. buildDetails and mergeProductDetails depend on this.
     */
    public static String storageKey(Storage item) {
        StringBuilder key = new StringBuilder();
        if (ProductRules.isSaleColorEnabled()) {
            key.append(item.getColor_id());
        }
        key.append("!");
        if (ProductRules.isSaleSizeEnabled()) {
            key.append(item.getSize_id());
        }
        key.append("!").append(item.getCapability()).append("!").append(item.getDozen()).append("!").append(item.getMantissa());
        return key.toString();
    }

    /**
     * Builds the key for a spec with no stock yet, in storageKey's format with mantissa fixed at
     * 1. It also writes into product, replacing a zero dozen or capability with 1, so later reads
     * of the product see 1.
     */
    public static String productKey(String colorId, String sizeId, Product product) {
        if (product.getDozen() == 0) {
            product.setDozen(1);
        }
        if (product.getCapability() == 0) {
            product.setCapability(1);
        }
        return StringBuilder.class.cast(new StringBuilder()
                .append(ProductRules.isSaleColorEnabled() ? colorId : "").append("!")
                .append(ProductRules.isSaleSizeEnabled() ? sizeId : "").append("!")
                .append(product.getCapability()).append("!")
                .append(product.getDozen()).append("!")
                .append(1))
                .toString();
    }

    /**
     * Unlike the load methods, this query has no dozen filter, so it returns every unit variant of
     * the color and size. A null result becomes an empty list.
     */
    public static List<Storage> queryProductStorage(Product product, String color, String size) {
        List<Storage> storageList = null;
        storageList = DaoUtils.getStorageManager().getQueryBuilder()
                .where(StorageDao.Properties.Product_id.eq(product.getId()),
                        StorageDao.Properties.Color_id.eq(color),
                        StorageDao.Properties.Size_id.eq(size))
                .list();
        if (storageList == null) {
            storageList = new ArrayList<>();
        }
        return storageList;
    }

    /**
     * Reads the five fields of a storageKey or productKey string, not the three-field detailKey.
     * Empty color or size segments between separators come back as empty strings: for "3!!12!1!0",
     * size_id becomes "" and capability 12.
     */
    public static SaleDetail parseDetailKey(String detailKey) {
        SaleDetail detail = new SaleDetail();
        String[] tp = detailKey.split("!");
        detail.setColor_id(tp[0]);
        detail.setSize_id(tp[1]);
        detail.setCapability(ParseUtils.toInt(tp[2]));
        detail.setDozen(ParseUtils.toInt(tp[3]));
        detail.setMantissa(ParseUtils.toInt(tp[4]));
        return detail;
    }

    /**
     * Unlike storageKey, this key always includes color and size and leaves out capability and
     * mantissa, so it groups all unit variants of one cell.
     */
    public static String detailKey(SaleDetail item) {
        return item.getColor_id() + "!" + item.getSize_id() + "!" + item.getDozen();
    }

    //**************************新增库存完成*****************************//

    //**************************付款明细*****************************//

    /** 付款方式标签：付款方式名称与多账户/票据/到期日等拼接。 */
    public static String payTypeLabel(SalePay item) {
        String type = item.getDd_paid_type();
        // paid_type_name replaces dd_paid_type when it is not blank.
        if (!StringUtils.isBlank(item.getPaid_type_name())) {
            type = item.getPaid_type_name();
        }
        // Flags equal to "1" add parts: the account name after a dash, the bill number after a
        // dash, and the due date on a new line after its label. With both the bill and date flags
        // on, the bill number comes first.
        if ("1".equals(item.getMultiple_accounts())) {
            type += "-" + item.getBank_center().getAccount_name();
        }
        if ("1".equals(item.getSerial_number()) && "1".equals(item.getArrival_date())) {
            type += "-" + item.getBank_center().getBill_no() + "\n" + item.getArrival_date_lang() + ":" + item.getBank_center().getFmd_due_date();
        } else if ("1".equals(item.getSerial_number())) {
            type += "-" + item.getBank_center().getBill_no();
        } else if ("1".equals(item.getArrival_date())) {
            type += "\n" + item.getArrival_date_lang() + ":" + item.getBank_center().getFmd_due_date();
        }
        return type;
    }

    /** 税票类型标签：类型名称与多账户/票据/到期日等拼接。 */
    public static String taxTypeLabel(SaleTax item) {
        // Same layout as payTypeLabel, built from the tax bill fields. paid_type_name again
        // replaces the type name when it is not blank.
        String type = item.getTax_type_name();
        if (!StringUtils.isBlank(item.getPaid_type_name())) {
            type = item.getPaid_type_name();
        }
        if ("1".equals(item.getMultiple_accounts())) {
            type += "-" + item.getTax_transfer_account_name();
        }
        if ("1".equals(item.getSerial_number()) && "1".equals(item.getArrival_date())) {
            type += "-" + item.getTax_bill_bill_no() + "\n" + item.getArrival_date_lang() + ":" + item.getFmd_tax_bill_bill_date();
        } else if ("1".equals(item.getSerial_number())) {
            type += "-" + item.getTax_bill_bill_no();
        } else if ("1".equals(item.getArrival_date())) {
            type += "\n" + item.getArrival_date_lang() + ":" + item.getFmd_tax_bill_bill_date();
        }
        return type;
    }

    /** 付款明细转换为税票明细 */
    public static SaleTax payToTax(SalePay pay) {
        // Copies the pay type, the bank center's bill number, due date, bank and account name, and
        // the flag, label and requirement fields. pay must have a bank center, and paid_type_name
        // is not set on the result.
        SaleTax tax = new SaleTax();
        tax.setTax_type(pay.getPaid_type());
        tax.setTax_type_name(pay.getDd_paid_type());
        tax.setTax_bill_bill_no(pay.getBank_center().getBill_no());
        tax.setFmd_tax_bill_bill_date(pay.getBank_center().getFmd_due_date());
        tax.setTax_transfer_bank_id(pay.getBank_center().getBank_id());
        tax.setTax_transfer_account_name(pay.getBank_center().getAccount_name());
        tax.setMultiple_accounts(pay.getMultiple_accounts());
        tax.setSerial_number(pay.getSerial_number());
        tax.setSerial_number_lang(pay.getSerial_number_lang());
        tax.setSerial_number_require(pay.getSerial_number_require());
        tax.setArrival_date(pay.getArrival_date());
        tax.setArrival_date_lang(pay.getArrival_date_lang());
        tax.setArrival_date_require(pay.getArrival_date_require());

        return tax;
    }


    //**************************信息*****************************//

    /** 将地址实体拼成多行文本（联系人、街道、城市、国家、电话等，仅写入非空项）。 */
    public static String formatAddress(Address address) {
        // A null address gives an empty string.
        if (address == null) {
            return "";
        }
        String text = "";
        text += formatAddressLine(address.getContact());
        text += formatAddressLine(address.getStreet1());
        text += formatAddressLine(address.getStreet2());
        text += formatAddressLine(address.getCity());
        text += formatAddressLine(address.getProvinces());
        // The country id is turned into a name through NameLookup before formatting.
        text += formatAddressLine(NameLookup.getDistrictName(address.getCountry_id()));
        text += formatAddressLine(address.getPost_code());
        text += formatAddressLine(address.getPhone());
        text += formatAddressLine(address.getMobile());
        text += formatAddressLine(address.getEmail());
        // trim drops the newline left after the last non-empty line.
        return text.trim();
    }

    private static String formatAddressLine(String value) {
        // Empty values add nothing, so missing fields leave no blank lines.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return StringUtils.formatText(value) + "\n";
    }

    //***********************初始化颜色尺码、转化模型*********************//
    /** 按商品的颜色/尺码及已有库存拼出所有组合键，已有明细沿用，其余生成新明细，返回明细列表。 */
    public static List<SaleDetail> buildDetails(Product product, List<SaleDetail> old) {
        List<SaleDetail> list = new ArrayList<>();

        List<Long> sizes = new ArrayList<>();
        List<Long> colors = new ArrayList<>();
        List<String> detailcolor = new ArrayList<>();
        Set<String> detailColorSet = new HashSet<>();
        Set<Long> colorSet = new HashSet<>();
        Set<Long> sizeSet = new HashSet<>();

        // Old rows add their color and size ids, parsed as longs, and their full keys. Edited
        // specs therefore stay among the candidates even if the product no longer lists them.
        if (old != null && !old.isEmpty()) {
            //1、若已编辑过，获取编辑后的颜色和尺码，并将旧记录存储起来
            for (SaleDetail item : old) {
                sizes.add(Long.parseLong(item.getSize_id()));
                colors.add(Long.parseLong(item.getColor_id()));
                detailcolor.add(storageKey(item));
            }

        }
        // Old and product colors enter colorSet only when colors are enabled; sizes work the same
        // way below.
        if (ProductRules.isSaleColorEnabled()) {
            //2、加入该商品本身的颜色和尺码
            for (ProductColor productColor : product.getColorList()) {  //遍历商品的全部颜色
                colors.add(Long.valueOf(productColor.getColor_id()));
            }
            colorSet.addAll(colors);
        }
        if (ProductRules.isSaleSizeEnabled()) {
            for (ProductSize productSize : product.getSizeList()) {
                sizes.add(Long.valueOf(productSize.getSize_id()));
            }
            sizeSet.addAll(sizes);
        }

        // A disabled or empty dimension falls back to id 0, so the cross product below still runs
        // once along it.
        if (colorSet.size() == 0) {
            colorSet.add(0L);
        }
        if (sizeSet.size() == 0) {
            sizeSet.add(0L);
        }
        for (Long color : colorSet) {
            for (Long size : sizeSet) {
                // Each stock row for a color and size adds its own key, covering every stored
                // capability, dozen and mantissa. A pair with no stock gets the default
                // productKey.
                List<Storage> storageList = queryProductStorage(product, color + "", size + "");
                if (storageList != null && storageList.size() > 0) {
                    for (Storage storage : storageList) {
                        detailcolor.add(storageKey(storage));
                    }
                } else {
                    String key = productKey(color + "", size + "", product);
                    detailcolor.add(key);
                }
            }
        }
        // The HashSet removes duplicate keys. Its iteration order, not the input order, decides
        // the order of the returned rows.
        detailColorSet.addAll(detailcolor);
        for (String key : detailColorSet) {
            //遍历detailcolor,找出符合条件的
            boolean option = false;
            if (old != null && !old.isEmpty()) {
                // Every old row whose key equals the candidate is reused as is, keeping its
                // entered quantity and price.
                for (SaleDetail item : old) {
                    if (key.equals(storageKey(item))) {
                        option = true;
                        list.add(item);
                    }
                }
            }
            if (!option) {
                //生成待选列表
                SaleDetail storage = parseDetailKey(key);
                Color color = NameLookup.findColor(ParseUtils.toLong(storage.getColor_id()));
                Size size = NameLookup.findSize(ParseUtils.toLong(storage.getSize_id()));
                storage.setProduct_id(product.getId() + "");
                storage.setProduct_no(product.getProduct_no());

                storage.setProduct_name(product.getProduct_name());
                // With colors enabled, a new row is kept only when its color is found, so a key
                // with color 0 gives no row, and size names are filled only in that case. With
                // colors off, every new row is kept.
                if (ProductRules.isSaleColorEnabled()) {
                    if (color != null) {
                        storage.setColor_name(color.getColor_name());
                        storage.setColor_no(color.getColor_no());
                        storage.setColor_id(color.getId() + "");
                        if (size != null) {
                            storage.setSize_id(size.getId() + "");
                            storage.setSize_name(size.getSize_name());
                            storage.setSize_no(size.getSize_no());
                        }
                        list.add(storage);
                    }
                } else {
                    if (color != null) {
                        storage.setColor_name(color.getColor_name());
                        storage.setColor_no(color.getColor_no());
                        storage.setColor_id(color.getId() + "");

                    }
                    if (size != null) {
                        storage.setSize_id(size.getId() + "");
                        storage.setSize_name(size.getSize_name());
                        storage.setSize_no(size.getSize_no());
                    }
                    list.add(storage);
                }

            }
        }

        return list;

    }

    //***********************录入单价转化*********************//
    /** 查询该商品填写单价 */
    public static String unitPrice(SaleDetail current_detail) {
        //查询价格
        String price = "";
        // In multi-client mode with a client id above 0, the price tier comes from that client's
        // company record.
        String modelID = SaleInfoCache.getInstance().getClientId();
        if ("1".equals(AppConfigHolder.getConfig().getMulti_client()) && ParseUtils.toInt(modelID) > 0) {
            Company company = (Company) DaoUtils.getCompanyManager().getQueryBuilder().where(
                    CompanyDao.Properties.Id.eq(modelID)).unique();
            if (company != null) {
                // detail_type 1 uses the wholesale price, 2 the retail price, and 3 or any other
                // value the sale price. If the company is not found, the result stays empty.
                switch (company.getDetail_type()) {
                    case 1:
                        price = current_detail.getWholesale_price();
                        break;
                    case 2:
                        price = current_detail.getRetail_price();
                        break;
                    case 3:
                        price = current_detail.getSale_price() + "";
                        break;
                    default:
                        price = current_detail.getSale_price() + "";
                        break;
                }
            }
        } else {
            // With no selected client, super admins get the wholesale price. Role types 1 and 3
            // get it only when multi-client is on, which here means the client id is 0 or less.
            // Everyone else gets the sale price.
            if ("1".equals(AppPreferences.getSuperAdmin())) {
                price = current_detail.getWholesale_price();
            } else {
                String roleType = AppPreferences.getRoleType();
                if ("1".equals(roleType) || "3".equals(roleType)) {
                    if ("1".equals(AppConfigHolder.getConfig().getMulti_client())) {
                        price = current_detail.getWholesale_price();
                    } else {
                        price = current_detail.getSale_price() + "";
                    }
                } else {
                    price = current_detail.getSale_price() + "";
                }
            }
        }
        return price;
    }

    /**
     * 从二维分组中按 product_id 查找首个单价。
     */
    public static String findPriceByProductId(List<List<SaleDetail>> lists, String productId) {
        // Groups are searched in order and the first row of the product decides. An empty string
        // means there was no match or no groups.
        if (lists == null || lists.isEmpty()) {
            return "";
        }
        for (List<SaleDetail> colorDetails : lists) {
            for (SaleDetail item : colorDetails) {
                if (item.getProduct_id().equals(productId)) {
                    return item.getPrice();
                }
            }
        }
        return "";
    }

    /** 收集订单的图片名与图库图片 URL 列表。 */
    public static List<String> getSaleImageUrls(SaleOrderInfo saleInfo) {
        List<String> images = new ArrayList<>();
        if (saleInfo == null) {
            return images;
        }
        // Picture names are added as they are, before the gallery URLs built by UrlBuilder.
        images.addAll(saleInfo.getPictureNames());

        if (saleInfo.getPictures() != null && !saleInfo.getPictures().isEmpty()) {
            for (Gallery gallery : saleInfo.getPictures()) {
                images.add(UrlBuilder.saleOrderImageUrl(gallery.getFile_url(), 1));
            }
        }
        return images;
    }

    /** 从销售单收集可显示的图片 URL 列表。 */
    public static List<String> getSaleImageUrls(SaleInfo saleInfo) {
        List<String> images = new ArrayList<>();
        // Any missing level gives an empty list.
        if (saleInfo == null || saleInfo.getPics() == null || saleInfo.getPics().isEmpty()) {
            return images;
        }
        for (Gallery gallery : saleInfo.getPics()) {
            images.add(UrlBuilder.saleOrderImageUrl(gallery.getFile_url(), 1));
        }
        return images;
    }

    /**
     * 在明细中找出出现次数最多（次数相同取数值最大）的单价作为默认单价。
     */
    public static String mostCommonPrice(List<SaleDetail> data) {
        if (data == null || data.isEmpty()) {
            return null;
        }
        String[] array = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            array[i] = data.get(i).getPrice();
        }
        Map<String, Integer> m = new HashMap<>();

        // Counts how many rows carry each price string. Counting is by string equality, so "10"
        // and "10.00" are counted separately.
        for (int i = 0; i < array.length; i++) {
            if (m.containsKey(array[i])) {
                int temp = m.get(array[i]);
                temp++;
                m.put(array[i], temp);
            } else {
                m.put(array[i], 1);
            }
        }

        // A tie on the highest count goes to the largest numeric price. For prices 10, 10, 12, 12,
        // 8, both 10 and 12 appear twice and 12 is chosen.
        int maxValue = Collections.max(m.values());//多个相同数目取价格大的；
        String tv = "0";
        Set<Map.Entry<String, Integer>> ens = m.entrySet();
        for (Map.Entry<String, Integer> entry : ens) {
            // tv starts at "0" and only a strictly larger value replaces it. If every top-count
            // price is 0 or below, the result is the formatted "0".
            if (maxValue == entry.getValue() && ParseUtils.toFloat(tv) < ParseUtils.toFloat(entry.getKey())) {
                tv = entry.getKey();
            }

        }
        return StringUtils.formatPrice(tv);
    }

    /**
     * 在二维分组顶部为每个新颜色插入一个颜色组（每尺码一行），数量清零。
     */
    public static List<List<SaleDetail>> addColorGroups(Product product, String price, List<List<SaleDetail>> data, List<Long> newColorIds) {
        // An empty id list returns data untouched, with the ditto flags left as they are.
        if (newColorIds.isEmpty()) {
            return data;
        }
        // show_ditto is cleared on every existing row before the new groups are inserted.
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).size(); j++) {
                SaleDetail saleDetail = data.get(i).get(j);
                saleDetail.setShow_ditto(false);
            }
        }
        List<List<SaleDetail>> list = data;
        for (Long colorId : newColorIds) {
            Color color = NameLookup.findColor(colorId);
            // Colors that are not found, or whose id is 0 or below, are skipped.
            if (color != null && color.getId() > 0) {
                List<SaleDetail> detailList = createColorRows(product, price, color);
                Collections.sort(detailList);
                // Each new group goes to index 0, so new colors end up at the top in reverse order
                // of newColorIds. Ids A then B give B, A, then the old groups.
                list.add(0, detailList);
            }
        }
        return list;
    }

    /** 为一个颜色生成按商品全部尺码的新行（数量清零）。 */
    private static List<SaleDetail> createColorRows(Product product, String price, Color color) {
        List<SaleDetail> list = new ArrayList<>();
        List<ProductSize> sizeList = product.getSizeList();

        // One template row is cloned for each size, so every row shares the color, product, price
        // and unit fields set here.
        SaleDetail detail = new SaleDetail();
        detail.setAutoAddOne(false);
        detail.setQuantity(0f);
        detail.setSum_qua(0f);
        detail.setPrice(price);

        detail.setColor_id(color.getId() + "");
        detail.setColor_name(color.getColor_name());
        detail.setColor_no(color.getColor_no());
        // Capability 0 falls back to 1, and dozen is always 1 for these rows.
        if (product.getCapability() == 0) {
            detail.setCapability(1);
        } else {
            detail.setCapability(product.getCapability());
        }
        detail.setDozen(1);
        detail.setProduct_id(product.getId() + "");
        detail.setProduct_name(product.getProduct_name());
        detail.setProduct_no(product.getProduct_no());

        if (!sizeList.isEmpty()) {
            for (ProductSize productSize : sizeList) {
                Size size = productSize.getSize();
                // Product sizes without a Size entity get no row.
                if (size != null) {
                    detail.setSize_id(size.getId() + "");
                    detail.setSize_name(size.getSize_name());
                    detail.setSize_no(size.getSize_no());
                    list.add((SaleDetail) detail.clone());
                }
            }
        } else {
            // A product with no sizes still gets one row, with size id "0" and empty names.
            detail.setSize_id("0");

            detail.setSize_name("");
            detail.setSize_no("");
            list.add((SaleDetail) detail.clone());
        }
        return list;
    }

    /**
     * 在每个颜色组内为新尺码追加一行，拉平排序后重新分组。
     */
    public static List<List<SaleDetail>> addSizeColumns(String price, List<List<SaleDetail>> data, List<Long> newSizeIds) {
        // An empty id list returns data untouched.
        if (newSizeIds.isEmpty()) {
            return data;
        }
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).size(); j++) {
                SaleDetail saleDetail = data.get(i).get(j);
                saleDetail.setShow_ditto(false);
            }
        }
        for (Long sizeId : newSizeIds) {
            Size size = NameLookup.findSize(sizeId);
            if (size != null) {
                for (int i = 0; i < data.size(); i++) {
                    List<SaleDetail> colorGroup = data.get(i);
                    if (colorGroup != null) {
                        // Each new row clones the group's first row, taking its color, product and
                        // unit fields. It then resets quantity, entered amount and price and sets
                        // the new size, so each group needs at least one row.
                        SaleDetail detail = (SaleDetail) colorGroup.get(0).clone();
                        detail.setAutoAddOne(false);
                        detail.setQuantity(0f);
                        detail.setSum_qua(0f);
                        detail.setShow_ditto(false);
                        detail.setPrice(price);

                        detail.setSize_id(size.getId() + "");
                        detail.setSize_name(size.getSize_name());
                        detail.setSize_no(size.getSize_no());
                        colorGroup.add(detail);
                    }
                }
            }
        }

        // Rows are flattened so they can be sorted and regrouped. colorOrder records each color's
        // sort key in the order it first appears.
        List<SaleDetail> list2 = flatten(data);
        final List<String> colorOrder = new ArrayList<>();
        for (SaleDetail detail : list2) {
            if (!colorOrder.contains(ParseUtils.toSortKey(detail.getColor_name()))) colorOrder.add(ParseUtils.toSortKey(detail.getColor_name()));
        }
        Collections.sort(list2, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareDetails((SaleDetail) o1, (SaleDetail) o2);
            }

            public int compareDetails(SaleDetail detail1, SaleDetail detail2) {
                int cc = 0;
                int sc = 0;
                int mc = 0;
                int rc = 0;
                // 同颜色内依次按尺码、尾数升序，系数降序
                cc = ParseUtils.toSortKey(detail1.getColor_name()).compareTo(ParseUtils.toSortKey(detail2.getColor_name()));
                // Within one color, rows sort by numeric size id ascending, then mantissa
                // ascending, then capability descending. Sizes 3 and 5 give -2, so size 3 comes
                // first; capabilities 12 and 1 give -11, so 12 comes first.
                if (cc == 0) {
                    sc = ParseUtils.toInt(detail1.getSize_id()) - ParseUtils.toInt(detail2.getSize_id());
                    if (sc == 0) {
                        mc = detail1.getMantissa() - detail2.getMantissa();
                        if (mc == 0) {
                            rc = detail1.getCapability() - detail2.getCapability();
                            return -rc;
                        } else {
                            return mc;
                        }
                    } else {
                        return sc;
                    }
                } else {// 颜色不相同时保持原顺序
                    // Different colors compare by their position in colorOrder, so the existing
                    // order of color groups is kept instead of sorting by name.
                    return colorOrder.indexOf(ParseUtils.toSortKey(detail1.getColor_name())) - colorOrder.indexOf(ParseUtils.toSortKey(detail2.getColor_name()));
                }
            }
        });

        // Regrouping by color drains list2 when color and size are both enabled. With either one
        // off, each row becomes its own group.
        data = SaleDetailUtil.groupByColor(list2);
        return data;
    }
}
