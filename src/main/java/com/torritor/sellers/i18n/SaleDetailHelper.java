/*
 * Static helpers that turn flat SaleDetail lists into sticky-header lists and back. In these lists
 * an entry with item type 2 is a header that holds null data and a name, and an entry with type 1
 * holds a list of details filed under that same name. Other helpers merge one product's details
 * into such a list, build colour × size rows for a product, read stock rows and gallery images
 * through DaoUtils queries, total quantities and discounted amounts as decimal strings, and format
 * payment, tax and address text. Many methods change the lists passed in (remove, sort, set, add)
 * and return the same list, so callers must not expect their input to stay unchanged. Stock
 * matching relies on storageKey strings that join colour, size, capability, dozen and mantissa
 * with "!".
 */
package com.torritor.sellers.i18n;

import android.net.Uri;
import android.text.TextUtils;

import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.product.ProductStorage;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SaleTax;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.StorageDao;
import com.torritor.sellers.database.table.Color;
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

/**
 * 销售明细的分组、汇总与文案格式化工具方法（无 View 依赖）。
 */
public class SaleDetailHelper {

    /** 按颜色分组 */
    public static List<StickyHeadEntity<List<SaleDetail>>> buildColorGroups(List<SaleDetail> details) {
        List<StickyHeadEntity<List<SaleDetail>>> list = new ArrayList<>();
        // A null input gives an empty list rather than an error; an empty input also gives an
        // empty list, since neither branch adds anything.
        if (details == null) {
            return list;
        }
        // With both sale colour and sale size enabled, details are gathered by normalized colour
        // name, in order of first appearance. Each colour gives one header followed by one item
        // entry that holds all its details. For example, names Red, Blue, Red give [head Red, item
        // [Red, Red], head Blue, item [Blue]].
        if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled()) {
            // The LinkedHashSet drops duplicate names but keeps first-seen order, so the groups
            // follow the input order.
            Set<String> colorIds = new LinkedHashSet<>();
            for (SaleDetail data : details) {
                colorIds.add(StringUtils.normalizeText(data.getColor_name()));
            }
            for (String color : colorIds) {
                List<SaleDetail> saleDetails = new ArrayList<>();
                for (int j = 0; j < details.size(); j++) {
                    // Each matched detail is moved out of the caller's list. The j-- step
                    // re-checks the element that shifted into the freed slot, which would
                    // otherwise be skipped.
                    if (StringUtils.normalizeText(details.get(j).getColor_name()).equals(color)) {
                        saleDetails.add(details.get(j));
                        details.remove(j);
                        j--;
                    }
                }
                // The header is added before its items so that the item entry directly follows the
                // header carrying the same name.
                list.add(new StickyHeadEntity<List<SaleDetail>>(null, 2, color));
                list.add(new StickyHeadEntity<>(saleDetails, 1, color));
            }
        } else {
            // Without both rules enabled there are no headers. Every detail gets its own
            // single-item entry, named by its raw colour name.
            for (SaleDetail data : details) {
                List<SaleDetail> saleDetails = new ArrayList<>();
                saleDetails.add(data);
                list.add(new StickyHeadEntity<>(saleDetails, 1, data.getColor_name()));
            }
        }
        return list;
    }

    /** 将分组后的列表扁平化为 SaleDetail 列表 */
    public static List<SaleDetail> flattenGroups(List<StickyHeadEntity<List<SaleDetail>>> datas) {
        List<SaleDetail> details = new ArrayList<>();
        // Only entries with data add anything, so headers with null data are skipped. Details keep
        // the order of their entries, and a null datas list throws.
        for (StickyHeadEntity<List<SaleDetail>> data : datas) {
            if (data.getData() != null) {
                for (SaleDetail saleDetail : data.getData()) {
                    details.add(saleDetail);
                }
            }
        }
        return details;
    }

    /**
     * 把某个产品的一组 details 合并到现有 datas 里。
     * 会先移除已有的相同 product_no 组，再重新构造组，最后重新排序并按产品归组。
     */
    public static List<StickyHeadEntity<List<SaleDetail>>> mergeSaleDetails(List<StickyHeadEntity<List<SaleDetail>>> datas, List<SaleDetail> details) {
        // Null or empty details leave datas untouched. This also guards the get(0) calls further
        // down.
        if (details == null || details.isEmpty()) {
            return datas;
        }
        // Sorting in SaleDetail's natural order decides which detail comes first. The product_no
        // of that first detail is the name whose old entries are dropped.
        Collections.sort(details);
        String product_no = details.get(0).getProduct_no();
        //移除相同product_no的组
        for (int i = 0; i < datas.size(); i++) {
            // This drops every entry, header or item, whose name equals the product number. It
            // assumes every entry has a non-null name.
            if (datas.get(i).getStickyHeadName().equals(product_no)) {
                datas.remove(i);
                i--;
            }
        }
        // The sorted details are split into item entries at each change of product_no or color_id,
        // all under one leading header. For example, P with colours c1, c1, c2 gives [head P, item
        // [c1, c1], item [c2]].
        List<StickyHeadEntity<List<SaleDetail>>> arr = new ArrayList<>();
        SaleDetail detail = details.get(0);
        String no = detail.getProduct_no();
        String colorId = detail.getColor_id();
        arr.add(new StickyHeadEntity<List<SaleDetail>>(null, 2, no));
        List<SaleDetail> saleDetails = new ArrayList<>();
        for (SaleDetail data : details) {
            if (!no.equals(data.getProduct_no()) || !colorId.equals(data.getColor_id())) {
                arr.add(new StickyHeadEntity<>(saleDetails, 1, no));
                no = data.getProduct_no();
                colorId = data.getColor_id();
                saleDetails = new ArrayList<>();
            }
            saleDetails.add(data);
        }
        // The last run is flushed after the loop, because the loop only closes a run when a new
        // key appears.
        arr.add(new StickyHeadEntity<>(saleDetails, 1, no));
        //设置组max_price
        for (int i = 0; i < arr.size(); i++) {
            if (arr.get(i).getItemType() == 2) {
                String mostPrice = mostCommonPriceInGroup(arr, i + 1);
                arr.get(i).setMax_price(mostPrice);
            }
        }
        // After the new groups are appended, every detail in datas is collected, sorted again and
        // regrouped. The whole list is rebuilt in product order, not just the merged product.
        datas.addAll(arr);
        // 将所有元素收集到一个新的列表中，按 SaleDetail 的自然顺序排序
        List<SaleDetail> allData = collectGroupDetails(datas);
        Collections.sort(allData);
        // 生成新的分组数据
        datas.clear();
        // datas is cleared and refilled in place, so callers that hold a reference to it see the
        // new grouping.
        datas.addAll(groupConsecutiveByProduct(allData));
        return datas;
    }

    /** 移除表头名为 name 的所有项 */
    public static List<StickyHeadEntity<List<SaleDetail>>> removeGroupsByName(List<StickyHeadEntity<List<SaleDetail>>> datas, String name) {
        // The search is by header name, so a header and all item entries that share its name go
        // together. The i-- step keeps the index on the element shifted into the removed slot.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getStickyHeadName().equals(name)) {
                datas.remove(i);
                i--;
            }
        }
        return datas;
    }

    /**
     * Gathers the details of every entry that has data into one new list, in entry order, skipping
     * headers.
     */
    private static List<SaleDetail> collectGroupDetails(List<StickyHeadEntity<List<SaleDetail>>> datas) {
        List<SaleDetail> allData = new ArrayList<>();
        for (StickyHeadEntity<List<SaleDetail>> data : datas) {
            if (data.getData() != null) {
                for (SaleDetail saleDetail : data.getData()) {
                    allData.add(saleDetail);
                }
            }
        }
        return allData;
    }

    /** 将 details 按 product_no 升序排序 */
    public static List<SaleDetail> sortByProductNo(List<SaleDetail> details) {
        // Compares product numbers as plain strings, so "P10" sorts before "P9". A null product
        // number throws. The list is sorted in place and returned.
        Collections.sort(details, new Comparator<SaleDetail>() {
            public int compare(SaleDetail v1, SaleDetail v2) {
                String product_no_1 = v1.getProduct_no();
                String product_no_2 = v2.getProduct_no();
                return product_no_1.compareTo(product_no_2);
            }
        });
        return details;
    }

    /** 通过 productId 复制对应组的明细 */
    public static List<SaleDetail> copyDetailsByProductId(List<StickyHeadEntity<List<SaleDetail>>> datas, String productId) {
        List<SaleDetail> addedDetails = new ArrayList<>();
        for (StickyHeadEntity<List<SaleDetail>> data : datas) {
            // Only item entries (type 1) are searched, and their product_id is compared with
            // productId.
            if (data.getData() != null && data.getItemType() == 1) {
                for (SaleDetail saleDetail : data.getData()) {
                    if (saleDetail.getProduct_id().equals(productId)) {
                        // For a non-order detail flagged for reset, the original detail's stock is
                        // refreshed before it is cloned, so the copy is taken after the refresh.
                        // loadStorageQuantity does nothing when a storage list is already present.
                        if (!saleDetail.isOrder() && saleDetail.isResetStorage()) {
                            loadStorageQuantity(saleDetail);
                        }
                        // Each matching detail in every item entry is cloned. Details of one
                        // product spread across several colour groups all end up in the result.
                        addedDetails.add((SaleDetail) saleDetail.clone());
                    }
                }
            }
        }
        return addedDetails;
    }

    /** 取 details 中出现最多的单价 */
    public static String mostCommonPrice(List<SaleDetail> saleDetails) {
        // Returns null for a null or empty list, while mostCommonPriceOfProduct returns a
        // formatted "0" when nothing matches.
        if (saleDetails == null || saleDetails.isEmpty()) return null;
        String[] item_array = new String[saleDetails.size()];
        int mostCount = 1;
        for (int i = 0; i < saleDetails.size(); i++) {
            // Prices are counted by their formatNumber text, so two prices count as the same only
            // when their formatted strings are equal.
            item_array[i] = StringUtils.formatNumber(saleDetails.get(i).getPrice());
        }

        Map<String, Integer> map = new HashMap<>();
        for (int k = 0; k < item_array.length; k++) {
            if (map.containsKey(item_array[k])) {
                int count = map.get(item_array[k]);
                map.put(item_array[k], count + 1);
            } else {
                map.put(item_array[k], 1);
            }
        }

        // Finds the highest count. The loop below then picks, among the prices with that count,
        // the one with the largest numeric value. For example, prices 10, 12, 12, 10 tie at two
        // each, so 12 is returned.
        mostCount = Collections.max(map.values());
        // max_price 有相同的，拿最高的一个
        String index = "0";
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            if (mostCount == entry.getValue()) {
                if (ParseUtils.parseNumber(index) < ParseUtils.parseNumber(entry.getKey())) {
                    index = entry.getKey();
                }
            }
        }
        return StringUtils.formatPrice(index);
    }

    /** 取某 productId 对应明细中出现最多的单价 */
    public static String mostCommonPriceOfProduct(List<SaleDetail> saleDetails, String product_id) {
        if (saleDetails == null || saleDetails.isEmpty()) return null;
        String index = "0";
        List<SaleDetail> product_detail = new ArrayList<>();
        for (SaleDetail saleDetail : saleDetails) {
            // Only details whose product_id equals the given id take part. If none match, the
            // count step is skipped and the result is formatted "0".
            if (saleDetail.getProduct_id().equals(product_id)) {
                product_detail.add(saleDetail);
            }
        }

        if (!product_detail.isEmpty()) {
            String[] item_array = new String[product_detail.size()];
            int mostCount = 1;
            for (int i = 0; i < product_detail.size(); i++) {
                item_array[i] = StringUtils.formatNumber(product_detail.get(i).getPrice());
            }

            Map<String, Integer> map = new HashMap<>();
            for (int k = 0; k < item_array.length; k++) {
                if (map.containsKey(item_array[k])) {
                    int count = map.get(item_array[k]);
                    map.put(item_array[k], count + 1);
                } else {
                    map.put(item_array[k], 1);
                }
            }

            // Ties are broken as in mostCommonPrice: the numerically highest of the most frequent
            // prices wins.
            mostCount = Collections.max(map.values());

            for (Map.Entry<String, Integer> entry : map.entrySet()) {
                if (mostCount == entry.getValue()) {
                    if (ParseUtils.parseNumber(index) < ParseUtils.parseNumber(entry.getKey())) {
                        index = entry.getKey();
                    }
                }
            }

        }
        return StringUtils.formatPrice(index);
    }

    /** 加载库存量 */
    public static void loadStorageQuantity(SaleDetail saleDetail) {
        //订单
        if (saleDetail.isOrder()) {
            // Details that belong to an order take their stock from
            // SaleDetailUtil.loadOrderStorage and never query the storage table here.
            SaleDetailUtil.loadOrderStorage(saleDetail);
            return;
        }
        List<Storage> storageList = saleDetail.getStorageList();

        // A storage list that is already filled is kept as it is. The quantity is not touched, so
        // a reload needs the list to be cleared first.
        if (storageList != null && !storageList.isEmpty()) {
            return;
        } else {
            // Stock rows are matched on product, colour, size and dozen. Capability and mantissa
            // are left out here so that every pack variant comes back in one list.
            storageList = DaoUtils.getStorageManager().getQueryBuilder().where(
                    StorageDao.Properties.Product_id.eq(saleDetail.getProduct_id()),
                    StorageDao.Properties.Color_id.eq(saleDetail.getColor_id()),
                    StorageDao.Properties.Size_id.eq(saleDetail.getSize_id()),
                    StorageDao.Properties.Dozen.eq(saleDetail.getDozen()))
                    .list();
            if (storageList != null) {
                saleDetail.setStorageList(storageList);
                for (Storage storage : storageList) {
                    // The quantity comes from the row whose capability and mantissa both match the
                    // detail. If several rows match, the last one in the list wins, and if none
                    // match the quantity keeps its old value.
                    if (storage.getCapability() == saleDetail.getCapability() && storage.getMantissa() == saleDetail.getMantissa()) {
                        saleDetail.setQuantity(storage.getQuantity());
                    }
                }
            }
        }
        // With no stock rows at all the quantity is forced to 0, so a stale value from an earlier
        // load does not remain.
        if (storageList.size() == 0) {
            saleDetail.setQuantity(0);
        }
    }

    /**
     * 把产品自身的库存明细与已有的 saleDetails 按库存维度 key 对齐合并
     */
    public static List<StickyHeadEntity<List<SaleDetail>>> buildProductDetails(Product product, List<SaleDetail> datas, List<SaleDetail> saleDetails, String unitPrice) {
        //把product里面库存和sale中的明细整理出来一样的数据索引
        if (!saleDetails.isEmpty()) {
            // Both lists are sorted first, so the matching below and the later grouping follow
            // SaleDetail's natural order.
            Collections.sort(saleDetails);
        }
        if (datas != null && !datas.isEmpty()) {
            Collections.sort(datas);
        }
        //过滤不是当前商品的明细
        for (int i = 0; i < saleDetails.size(); i++) {
            // Details of other products are removed from the caller's list. Ids are compared as
            // strings against product.getId() turned into text.
            if (!saleDetails.get(i).getProduct_id().equals("" + product.getId())) {
                saleDetails.remove(i);
                i--;
            }
        }

        // A non-empty unitPrice overrides the price of every stock-derived row before any existing
        // detail is matched.
        if (!TextUtils.isEmpty(unitPrice)) {
            for (SaleDetail saleDetail : datas) {
                saleDetail.setPrice(unitPrice);
            }
        }

        // When the sale has no details for this product, the stock rows are grouped as they are.
        // In that case product_no and pictures are not filled in.
        if (saleDetails.isEmpty()) {
            //按颜色分组
            return buildColorGroups(datas);
        }

        for (int i = 0; i < datas.size(); i++) {
            for (int j = 0; j < saleDetails.size(); j++) {
                // A stock row and an existing detail match when their five-part storageKey strings
                // are equal. Each existing detail replaces at most one row, because it is removed
                // and the inner loop breaks.
                if (storageKey(datas.get(i)).equals(storageKey(saleDetails.get(j)))) {
                    //数量为0的明细沿用库存明细的单价
                    if (saleDetails.get(j).getSum_qua() == 0) {
                        // An existing line with zero quantity takes the stock row's price, which
                        // may be the unitPrice set above. A line with a quantity keeps its own
                        // price.
                        saleDetails.get(j).setPrice(datas.get(i).getPrice());
                    }
                    datas.set(i, saleDetails.get(j));
                    saleDetails.remove(j);
                    break;
                }
            }
        }
        //合并
        datas.addAll(saleDetails);
        //补充图片信息，排序
        List<Gallery> pics = DaoUtils.getGalleryManager().getQueryBuilder().where(GalleryDao.Properties.Relation_id.eq(product.getId()), GalleryDao.Properties.Relation_type.eq(1)).list();
        for (SaleDetail saleDetail : datas) {
            saleDetail.setProduct_no(product.getProduct_no());
            saleDetail.setPics(pics);
        }
        // The sort runs after the leftover details are appended, so matched and leftover details
        // mix into one order before they are grouped by colour.
        Collections.sort(datas);
        //按颜色分组
        return buildColorGroups(datas);
    }

    /**
     * 构造 color_id + size_id (+ capability + dozen + mantissa) 的维度 key
     * 与 {@link #storageKey(SaleDetail)} 对应。
     */
    public static String buildStorageKey(Product product, String colorId, String sizeId) {
        // If a storage row exists for this product, colour and size, the key gets the same five
        // parts in the same order as storageKey. Without a row it has only colour and size, and no
        // five-part storageKey can equal it.
        Storage storage = DaoUtils.getStorageManager().getQueryBuilder().where(
                StorageDao.Properties.Product_id.eq(product.getId()),
                StorageDao.Properties.Color_id.eq(colorId),
                StorageDao.Properties.Size_id.eq(sizeId)).unique();
        if (storage != null) {
            return colorId + "!" + sizeId + "!" + storage.getCapability() + "!" + storage.getDozen() + "!" + storage.getMantissa();
        }
        return colorId + "!" + sizeId;
    }

    /** key 构造：color+size+dozen */
    public static String colorSizeDozenKey(SaleDetail saleDetail) {
        // A coarser key than storageKey because it leaves out capability and mantissa.
        // fillStorageLists uses it to collect every pack variant of one colour, size and dozen.
        return saleDetail.getColor_id() + "!" + saleDetail.getSize_id() + "!" + saleDetail.getDozen();
    }

    // ==================== 文案 / 构造 helper ====================

    /** 支付类型文案拼装 */
    public static String paymentTypeText(SalePay salePay) {
        StringBuffer stringBuffer = new StringBuffer();
        // A non-empty paid_type_name takes the place of dd_paid_type as the leading text.
        String dd_paid_type = salePay.getDd_paid_type();
        if (!StringUtils.isEmpty(salePay.getPaid_type_name())) {
            dd_paid_type = salePay.getPaid_type_name();
        }
        stringBuffer.append(dd_paid_type);
        // The flags are compared with the string "1". For example, type "Transfer" with multiple
        // accounts and account name "A" gives "Transfer-A".
        if ("1".equals(salePay.getMultiple_accounts())) {
            stringBuffer.append("-" + salePay.getBank_center().getAccount_name());
        }
        // With both the serial number and the arrival date flags set, the bill number is appended
        // after a dash, and a new line adds the arrival-date label, a colon and the due date. All
        // of these come from the bank centre, which must be non-null.
        if ("1".equals(salePay.getSerial_number())
                && "1".equals(salePay.getArrival_date())) {
            stringBuffer.append("-" + salePay.getBank_center().getBill_no());
            stringBuffer.append("\n" + salePay.getArrival_date_lang() + ":" + salePay.getBank_center().getFmd_due_date());
        } else if ("1".equals(salePay.getSerial_number())) {
            stringBuffer = new StringBuffer();
            stringBuffer.append("-" + salePay.getBank_center().getBill_no());
        } else if ("1".equals(salePay.getArrival_date())) {
            // With only the arrival-date flag set, the text keeps the type and account and adds
            // just the date line.
            stringBuffer.append("\n" + salePay.getArrival_date_lang() + ":" + salePay.getBank_center().getFmd_due_date());
        }
        return stringBuffer.toString();
    }

    /** 税类型文案拼装 */
    public static String taxTypeText(SaleTax saleTax) {
        StringBuffer stringBuffer = new StringBuffer();
        // The tax type name is the default lead text, and a non-empty paid_type_name overrides it,
        // as in paymentTypeText.
        String taxTypeText = saleTax.getTax_type_name();
        if (!StringUtils.isEmpty(saleTax.getPaid_type_name())) {
            taxTypeText = saleTax.getPaid_type_name();
        }
        stringBuffer.append(taxTypeText);
        // The flag rules match paymentTypeText. The account name, bill number and bill date are
        // read straight from the tax instead of from a bank centre.
        if ("1".equals(saleTax.getMultiple_accounts())) {
            stringBuffer.append("-" + saleTax.getTax_transfer_account_name());
        }
        if ("1".equals(saleTax.getSerial_number())
                && "1".equals(saleTax.getArrival_date())) {
            stringBuffer.append("-" + saleTax.getTax_bill_bill_no());
            stringBuffer.append("\n" + saleTax.getArrival_date_lang() + ":" + saleTax.getFmd_tax_bill_bill_date());
        } else if ("1".equals(saleTax.getSerial_number())) {
            stringBuffer = new StringBuffer();
            stringBuffer.append("-" + saleTax.getTax_bill_bill_no());
        } else if ("1".equals(saleTax.getArrival_date())) {
            stringBuffer.append("\n" + saleTax.getArrival_date_lang() + ":" + saleTax.getFmd_tax_bill_bill_date());
        }
        return stringBuffer.toString();
    }

    /** 由 SalePay 拷贝字段构造 SaleTax */
    public static SaleTax toSaleTax(SalePay salePay) {
        // Copies the payment's type id and its dd_paid_type name into the tax type fields, and the
        // bank centre's bill number, due date, bank id and account name into the tax bill fields.
        // paid_type_name is not copied, so taxTypeText starts from the tax type name unless a paid
        // type name is set later.
        SaleTax tax = new SaleTax();
        tax.setTax_type(salePay.getPaid_type());
        tax.setTax_type_name(salePay.getDd_paid_type());
        tax.setTax_bill_bill_no(salePay.getBank_center().getBill_no());
        tax.setFmd_tax_bill_bill_date(salePay.getBank_center().getFmd_due_date());
        tax.setTax_transfer_bank_id(salePay.getBank_center().getBank_id());
        tax.setTax_transfer_account_name(salePay.getBank_center().getAccount_name());
        tax.setMultiple_accounts(salePay.getMultiple_accounts());
        tax.setSerial_number(salePay.getSerial_number());
        tax.setSerial_number_lang(salePay.getSerial_number_lang());
        tax.setSerial_number_require(salePay.getSerial_number_require());
        tax.setArrival_date(salePay.getArrival_date());
        tax.setArrival_date_lang(salePay.getArrival_date_lang());
        tax.setArrival_date_require(salePay.getArrival_date_require());
        return tax;
    }

    /** 多行地址格式化 */
    public static String formatAddress(Address address) {
        // A null address formats as an empty string.
        if (address == null) {
            return "";
        }
        // Each non-empty part goes on its own line, and empty parts add nothing, so no blank lines
        // appear. The country id is turned into a name through NameLookup.
        StringBuilder sbAddress = new StringBuilder();
        sbAddress.append(formatAddressLine(address.getContact()));
        sbAddress.append(formatAddressLine(address.getStreet1()));
        sbAddress.append(formatAddressLine(address.getStreet2()));
        sbAddress.append(formatAddressLine(address.getCity()));
        sbAddress.append(formatAddressLine(address.getProvinces()));
        sbAddress.append(formatAddressLine(NameLookup.getDistrictName(address.getCountry_id())));
        sbAddress.append(formatAddressLine(address.getPost_code()));
        sbAddress.append(formatAddressLine(address.getPhone()));
        sbAddress.append(formatAddressLine(address.getMobile()));
        sbAddress.append(formatAddressLine(address.getEmail()));
        // trim removes the newline left after the last part.
        return sbAddress.toString().trim();
    }

    /**
     * Returns "" for a null or empty value, otherwise the cleaned text followed by a newline.
     */
    private static String formatAddressLine(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return StringUtils.cleanText(value) + "\n";
    }

    /**
     * 将已排好序的 details 顺序分组，每组含同一产品同一颜色；
     * 在产品号切换处插入 productNo 头。
     */
    public static List<StickyHeadEntity<List<SaleDetail>>> groupConsecutiveByProduct(List<SaleDetail> details) {
        List<StickyHeadEntity<List<SaleDetail>>> result = new ArrayList<>();
        // The input must be non-empty and already sorted, since get(0) throws on an empty list and
        // only neighbouring details are compared.
        SaleDetail first = details.get(0);
        String productNo = first.getProduct_no();
        String colorId = first.getColor_id();
        result.add(new StickyHeadEntity<List<SaleDetail>>(null, 2, productNo));
        List<SaleDetail> group = new ArrayList<>();
        for (SaleDetail data : details) {
            // A run closes when either the product or the colour changes, but a new header is
            // added only when the product changes. For example, (P1,c1), (P1,c2), (P2,c1) give
            // [head P1, item P1[c1], item P1[c2], head P2, item P2[c1]].
            if (!productNo.equals(data.getProduct_no()) || !colorId.equals(data.getColor_id())) {
                result.add(new StickyHeadEntity<>(group, 1, productNo));
                if (!productNo.equals(data.getProduct_no())) {
                    result.add(new StickyHeadEntity<List<SaleDetail>>(null, 2, data.getProduct_no()));
                }
                productNo = data.getProduct_no();
                colorId = data.getColor_id();
                group = new ArrayList<>();
            }
            group.add(data);
        }
        // The run still open when the loop ends is flushed here.
        result.add(new StickyHeadEntity<>(group, 1, productNo));
        return result;
    }

    /** 按颜色名连续分组，在颜色名切换处插入颜色头 */
    public static List<StickyHeadEntity<List<SaleDetail>>> groupConsecutiveByColor(List<SaleDetail> details) {
        List<StickyHeadEntity<List<SaleDetail>>> result = new ArrayList<>();
        SaleDetail first = details.get(0);
        String colorName = first.getColor_name();
        String colorId = first.getColor_id();
        result.add(new StickyHeadEntity<List<SaleDetail>>(null, 2, colorName));
        List<SaleDetail> group = new ArrayList<>();
        for (SaleDetail data : details) {
            // A run breaks on a change of colour name or colour id. Two ids that share one name
            // stay under a single header as separate item entries.
            if (!colorName.equals(data.getColor_name()) || !colorId.equals(data.getColor_id())) {
                result.add(new StickyHeadEntity<>(group, 1, colorName));
                if (!colorName.equals(data.getColor_name())) {
                    result.add(new StickyHeadEntity<List<SaleDetail>>(null, 2, data.getColor_name()));
                }
                colorName = data.getColor_name();
                colorId = data.getColor_id();
                group = new ArrayList<>();
            }
            group.add(data);
        }
        result.add(new StickyHeadEntity<>(group, 1, colorName));
        return result;
    }

    /** 从 i 开始到下一个表头之间的明细中取出现最多的单价 */
    public static String mostCommonPriceInGroup(List<StickyHeadEntity<List<SaleDetail>>> datas, int i) {
        List<SaleDetail> details = new ArrayList<>();
        // Collects details from index i up to the next header. An index past the end, or a header
        // at i, collects nothing.
        for (int j = i; j < datas.size() && datas.get(j).getItemType() != 2; j++) {
            if (datas.get(j).getData() != null) {
                details.addAll(datas.get(j).getData());
            }
        }

        String[] item_array = new String[details.size()];
        int mostCount = 1;
        for (int k = 0; k < details.size(); k++) {
            item_array[k] = StringUtils.formatNumber(details.get(k).getPrice());
        }

        Map<String, Integer> map = new HashMap<>();
        for (int l = 0; l < item_array.length; l++) {
            if (map.containsKey(item_array[l])) {
                int count = map.get(item_array[l]);
                map.put(item_array[l], count + 1);
            } else {
                map.put(item_array[l], 1);
            }
        }

        // Collections.max throws on an empty map, so the range must hold at least one detail.
        mostCount = Collections.max(map.values());
        // max_price 有相同的，拿最高的一个
        String index = "0";
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            if (mostCount == entry.getValue()) {
                if (ParseUtils.parseNumber(index) < ParseUtils.parseNumber(entry.getKey())) {
                    index = entry.getKey();
                }
            }
        }
        return StringUtils.formatPrice(index);
    }

    /**
     * 组合汇总逻辑。
     * 返回 [0]=总数量，[1]=组合总金额。
     */
    public static String[] groupTotals(int i, List<StickyHeadEntity<List<SaleDetail>>> datas) {
        // For an item entry, this walks back to the nearest header above it; the loop stops at
        // index 1.
        if (datas.get(i).getItemType() != 2) {
            for (int j = i; j > 0; j--) {
                if (datas.get(j).getItemType() == 2) {
                    i = j;
                    break;
                }
            }
        }

        String sumQuantity = "0";
        String money = "0";
        String headText = datas.get(i).getStickyHeadName();
        // The scan does not stop at the next header. It sums every later item entry whose name
        // equals headText, and it needs those entries to have non-null data.
        for (; i < datas.size(); i++) {
            if (headText.equals(datas.get(i).getStickyHeadName()) && datas.get(i).getItemType() == 1) {
                for (SaleDetail saleDetail : datas.get(i).getData()) {
                    // Each line adds sum_qua × (100 − discount)/100 × price. For example, quantity
                    // 2, discount 10 and price 50 give 2 × 0.9 × 50 = 90.
                    String discount = DecimalUtils.subtract2("100", "" + saleDetail.getDiscount());
                    discount = DecimalUtils.divide2(discount, "100");
                    String dMoney = DecimalUtils.multiply2("" + saleDetail.getSum_qua(), discount);
                    dMoney = DecimalUtils.multiply2(dMoney, "" + saleDetail.getPrice());
                    money = DecimalUtils.add2(money, dMoney);
                    sumQuantity = DecimalUtils.add2(sumQuantity, "" + saleDetail.getSum_qua());
                }
            }
        }
        return new String[]{sumQuantity, money};
    }

    /**
     * 构造 sku 维度的 SaleDetail 列表：对颜色 × 尺寸做笛卡尔积，如果有重叠 details 则用现有数据。
     */
    public static List<SaleDetail> buildColorSizeDetails(Product product, List<SaleDetail> saleDetails) {
        List<SaleDetail> newDetails = new ArrayList<>();
        List<Long> colorIds = new ArrayList<>();
        List<Long> sizeIds = new ArrayList<>();
        // Colour and size ids come from the product's own lists plus those of existing details.
        // Each detail id is parsed with Long.parseLong, so non-numeric text throws.
        for (ProductColor productColor : product.getColorList()) {
            colorIds.add(productColor.getColor_id());
        }
        for (ProductSize productSize : product.getSizeList()) {
            sizeIds.add(productSize.getSize_id());
        }
        if (saleDetails != null && !saleDetails.isEmpty()) {
            for (SaleDetail saleDetail : saleDetails) {
                colorIds.add(Long.parseLong(saleDetail.getColor_id()));
                sizeIds.add(Long.parseLong(saleDetail.getSize_id()));
            }
        }
        // HashSets remove duplicate ids, but their iteration order is not defined. The final sort
        // therefore sets the order of the result.
        Set<Long> colorIdSet = new HashSet<>();
        colorIdSet.addAll(colorIds);
        Set<Long> sizeIdSet = new HashSet<>();
        sizeIdSet.addAll(sizeIds);
        for (Long colorId : colorIdSet) {
            if (!sizeIdSet.isEmpty()) {
                for (Long sizeId : sizeIdSet) {
                    // The key gets five parts only when a storage row exists, so existing details
                    // are reused only for colour/size pairs that have stock rows.
                    String key = buildStorageKey(product, colorId + "", sizeId + "");
                    boolean hasDetail = false;
                    if (saleDetails != null && !saleDetails.isEmpty()) {
                        for (SaleDetail saleDetail : saleDetails) {
                            // Every existing detail with an equal key is added, not just the first
                            // one.
                            if (key.equals(storageKey(saleDetail))) {
                                hasDetail = true;
                                newDetails.add(saleDetail);
                            }
                        }
                    }
                    if (!hasDetail) {
                        // Missing pairs get a blank detail. Colour and size fields are filled only
                        // when NameLookup finds them, and the product id, number and name are
                        // always set.
                        SaleDetail saleDetail = new SaleDetail();
                        Color color = NameLookup.findColor(colorId);
                        if (color != null) {
                            saleDetail.setColor_name(color.getColor_name());
                            saleDetail.setColor_no(color.getColor_no());
                            saleDetail.setColor_id(color.getId() + "");
                        }
                        Size size = NameLookup.findSize(sizeId);
                        if (size != null) {
                            saleDetail.setSize_id(size.getId() + "");
                            saleDetail.setSize_name(size.getSize_name());
                            saleDetail.setSize_no(size.getSize_no());
                        }
                        saleDetail.setProduct_id(product.getId() + "");
                        saleDetail.setProduct_no(product.getProduct_no());
                        saleDetail.setProduct_name(product.getProduct_name());
                        newDetails.add(saleDetail);
                    }
                }
            } else {
                SaleDetail saleDetail = new SaleDetail();
                Color color = NameLookup.findColor(colorId);
                if (color != null) {
                    saleDetail.setColor_name(color.getColor_name());
                    saleDetail.setColor_no(color.getColor_no());
                    saleDetail.setColor_id(color.getId() + "");
                }
                saleDetail.setProduct_id(product.getId() + "");
                saleDetail.setProduct_no(product.getProduct_no());
                saleDetail.setProduct_name(product.getProduct_name());
                newDetails.add(saleDetail);
            }
        }

        Collections.sort(newDetails);
        return newDetails;
    }

    /**
     * 图片 url 的选择策略：
     * 先找 colorId 对应的图片，再找 target_id=0 的通用图片。
     */
    public static Uri productImageUri(SaleDetail saleDetail, int size) {
        // Colour-specific product images (target = colour id, relation type 1) are loaded
        // newest-id first, along with the generic ones where target is 0.
        List<Gallery> galleryList = DaoUtils.getGalleryManager().getQueryBuilder().where(
                GalleryDao.Properties.Relation_id.eq(saleDetail.getProduct_id()),
                GalleryDao.Properties.Target_id.eq(saleDetail.getColor_id()),
                GalleryDao.Properties.Relation_type.eq(1)).orderDesc(GalleryDao.Properties.Id).list();
        List<Gallery> galleryAll = DaoUtils.getGalleryManager().getQueryBuilder().where(
                GalleryDao.Properties.Relation_id.eq(saleDetail.getProduct_id()),
                GalleryDao.Properties.Target_id.eq(0),
                GalleryDao.Properties.Relation_type.eq(1)).orderDesc(GalleryDao.Properties.Id).list();
        // The newest colour image wins, then the newest generic one. With neither, an empty Uri is
        // returned. The size argument only goes to UrlBuilder.
        if (galleryList != null && !galleryList.isEmpty()) {
            return Uri.parse(UrlBuilder.productImageUrl(galleryList.get(0).getFile_url(), size));
        }
        if (!galleryAll.isEmpty()) {
            return Uri.parse(UrlBuilder.productImageUrl(galleryAll.get(0).getFile_url(), size));
        }
        return Uri.parse("");
    }

    /** 统计行数：表头各计一行，明细按尺码名非空的条数计数 */
    public static int countNonEmptySizes(List<StickyHeadEntity<List<SaleDetail>>> datas) {
        // Headers count as one row each, and item entries count only their details with a
        // non-empty size name. For example, [head, item [S, M, ""]] gives 1 + 2 = 3.
        int sise = 0;
        for (int i = 0; i < datas.size(); i++) {
            List<SaleDetail> saleDetails = datas.get(i).getData();
            if (saleDetails != null) {
                for (SaleDetail sd : saleDetails) {
                    if (!StringUtils.isEmpty(sd.getSize_name())) {
                        sise++;
                    }
                }
            } else {
                sise++;
            }
        }
        return sise;
    }

    /** 从 i+1 开始累加直到下一个 group header 的 sum_qua */
    public static String sumQuantityFrom(List<StickyHeadEntity<List<SaleDetail>>> datas, int i) {
        String quantity = "0";
        // Starts after index i and stops at the first entry with null data, so only the items of
        // one group are summed. The total is formatted with formatQuantity.
        for (i = i + 1; i < datas.size(); i++) {
            if (datas.get(i).getData() != null) {
                for (SaleDetail saleDetail : datas.get(i).getData()) {
                    quantity = DecimalUtils.add2(quantity, saleDetail.getSum_qua() + "");
                }
            } else {
                break;
            }
        }
        return StringUtils.formatQuantity(quantity);
    }

    /** 将单个 SaleDetail 的 color_id + product_id 解析为一个图片 url */
    public static String productImageUrl(SaleDetail saleDetail) {
        List<Gallery> galleryList = null;
        // The colour-specific query is skipped when color_id is empty, so only generic images are
        // considered then.
        if (!TextUtils.isEmpty(saleDetail.getColor_id())) {
            galleryList = DaoUtils.getGalleryManager().getQueryBuilder()
                    .where(GalleryDao.Properties.Relation_id.eq(saleDetail.getProduct_id()),
                            GalleryDao.Properties.Target_id.eq(saleDetail.getColor_id()),
                            GalleryDao.Properties.Relation_type.eq(1)).orderDesc(GalleryDao.Properties.Id).list();
        }
        List<Gallery> galleryAll = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(saleDetail.getProduct_id()),
                        GalleryDao.Properties.Target_id.eq(0),
                        GalleryDao.Properties.Relation_type.eq(1)).orderDesc(GalleryDao.Properties.Id).list();

        // Returns the stored file url as it is, unlike productImageUri, which passes it through
        // UrlBuilder.
        if (galleryList != null && !galleryList.isEmpty()) {
            return galleryList.get(0).getFile_url();
        }
        if (!galleryAll.isEmpty()) {
            return galleryAll.get(0).getFile_url();
        }
        return "";
    }

    /** 从非表头的 i 向前找到所属表头 index，找不到或 i 本身是表头时返回 0 */
    public static int findGroupHeaderIndex(int i, List<StickyHeadEntity<List<SaleDetail>>> datas) {
        // An item whose header sits at index 0 also gets 0, because the loop stops at index 1 and
        // the fallback is 0.
        if (datas.get(i).getItemType() != 2) {
            for (int j = i; j > 0; j--) {
                if (datas.get(j).getItemType() == 2) {
                    return j;
                }
            }
        }
        return 0;
    }

    /** 新增颜色分组 */
    public static List<StickyHeadEntity<List<SaleDetail>>> addColorGroups(Product product, String unitPrice,
                                                                          List<StickyHeadEntity<List<SaleDetail>>> colorSizeDatas, List<Long> colorIds) {
        // Unknown colour ids are skipped. Each group is put at the front of the list, with the
        // items inserted first and then the header in front of them.
        if (colorIds.isEmpty()) return colorSizeDatas;
        for (Long colorId : colorIds) {
            Color color = NameLookup.findColor(colorId);
            if (color == null) continue;
            List<SaleDetail> details = buildColorDetails(product, unitPrice, color);
            Collections.sort(details);
            // Because every colour goes to the front, later ids end up higher. For example, ids
            // [A, B] give [head B, item B, head A, item A, …existing].
            colorSizeDatas.add(0, new StickyHeadEntity<List<SaleDetail>>(details, 1, color.getColor_name()));
            colorSizeDatas.add(0, new StickyHeadEntity<List<SaleDetail>>(null, 2, color.getColor_name()));
        }
        return colorSizeDatas;
    }

    private static List<SaleDetail> buildColorDetails(Product product, String unitPrice, Color color) {
        List<SaleDetail> details = new ArrayList<>();
        List<ProductSize> productSizes = product.getSizeList();
        // A single template detail starts with zero quantity and sum, capability and dozen 1, and
        // the unit price. The template is then cloned once per size.
        SaleDetail saleDetail = new SaleDetail();
        saleDetail.setAutoAddOne(false);
        saleDetail.setQuantity(0);
        saleDetail.setSum_qua(0);
        saleDetail.setPrice(unitPrice);
        saleDetail.setColor_id(color.getId() + "");
        saleDetail.setColor_name(color.getColor_name());
        saleDetail.setColor_no(color.getColor_no());
        saleDetail.setCapability(1);
        saleDetail.setDozen(1);
        saleDetail.setProduct_id(product.getId() + "");
        saleDetail.setProduct_name(product.getProduct_name());
        saleDetail.setProduct_no(product.getProduct_no());

        if (!productSizes.isEmpty()) {
            for (ProductSize productSize : productSizes) {
                Size size = productSize.getSize();
                if (size != null) {
                    saleDetail.setSize_id(size.getId() + "");
                    saleDetail.setSize_name(size.getSize_name());
                    saleDetail.setSize_no(size.getSize_no());
                    // Cloning here matters because the template's size fields are overwritten on
                    // the next pass. Sizes whose Size is null are skipped.
                    details.add((SaleDetail) saleDetail.clone());
                }
            }
        } else {
            // A product without sizes still gets one detail, with size id "0" and empty size text.
            saleDetail.setSize_id("0");
            saleDetail.setSize_name("");
            saleDetail.setSize_no("");
            details.add((SaleDetail) saleDetail.clone());
        }
        return details;
    }

    /** 新增尺码分组 */
    public static List<StickyHeadEntity<List<SaleDetail>>> addSizeGroups(String unitPrice,
                                                                         List<StickyHeadEntity<List<SaleDetail>>> colorSizeDatas, List<Long> sizeIds) {
        if (sizeIds.isEmpty()) return colorSizeDatas;
        for (Long sizeId : sizeIds) {
            Size size = NameLookup.findSize(sizeId);
            if (size == null) continue;
            // For each size found, every item entry gets a clone of its first detail with the new
            // size, zero quantities and the unit price. An item entry with an empty list would
            // throw at get(0).
            for (int i = 0; i < colorSizeDatas.size(); i++) {
                List<SaleDetail> saleDetails = colorSizeDatas.get(i).getData();
                if (saleDetails != null) {
                    SaleDetail saleDetail = (SaleDetail) saleDetails.get(0).clone();
                    saleDetail.setAutoAddOne(false);
                    saleDetail.setQuantity(0);
                    saleDetail.setSum_qua(0);
                    saleDetail.setShow_ditto(false);
                    saleDetail.setPrice(unitPrice);
                    saleDetail.setSize_id(size.getId() + "");
                    saleDetail.setSize_name(size.getSize_name());
                    saleDetail.setSize_no(size.getSize_no());
                    saleDetails.add(saleDetail);
                }
            }
        }
        List<SaleDetail> details = flattenGroups(colorSizeDatas);
        final List<String> colorOrder = new ArrayList<>();
        // Records colour sort keys in the order they first appear, so the comparator can keep
        // colours where they were.
        for (SaleDetail detail : details) {
            if (!colorOrder.contains(ParseUtils.toSortKey(detail.getColor_name()))) colorOrder.add(ParseUtils.toSortKey(detail.getColor_name()));
        }
        Collections.sort(details, new Comparator<SaleDetail>() {
            public int compare(SaleDetail o1, SaleDetail o2) {
                // Within one colour, details are ordered by numeric size id, then by ascending
                // mantissa, then by descending capability.
                int colorCompare = ParseUtils.toSortKey(o1.getColor_name()).compareTo(ParseUtils.toSortKey(o2.getColor_name()));
                if (colorCompare == 0) {
                    int sizeCompare = ParseUtils.parseInt(o1.getSize_id()) - ParseUtils.parseInt(o2.getSize_id());
                    if (sizeCompare == 0) {
                        sizeCompare = o1.getMantissa() - o2.getMantissa();
                        if (sizeCompare == 0) {
                            sizeCompare = o1.getCapability() - o2.getCapability();
                            return -sizeCompare;
                        } else return sizeCompare;
                    } else {
                        return sizeCompare;
                    }
                } else {
                    // Colors keep their order in the list.
                    return colorOrder.indexOf(ParseUtils.toSortKey(o1.getColor_name())) - colorOrder.indexOf(ParseUtils.toSortKey(o2.getColor_name()));
                }
            }
        });

        // The sorted list is regrouped by colour name, which also rebuilds the headers.
        return buildColorGroups(details);
    }

    /** 统计数量（按 capability） */
    public static int sumQuantity(List<SaleDetail> saleDetails) {
        int count = 0;
        for (SaleDetail saleDetail : saleDetails) {
            // In multi-format storage each sum_qua is weighted by its capability. For example, 3
            // packs of capability 6 count as 18, and otherwise they count as 3.
            if (ProductRules.isStorageFormatMulti()) {
                count += saleDetail.getSum_qua() * saleDetail.getCapability();
            } else {
                count += saleDetail.getSum_qua();
            }
        }
        return count;
    }

    /** 统计数量 text */
    public static String sumQuantityText(List<SaleDetail> saleDetails) {
        String quantity = "0";
        for (SaleDetail saleDetail : saleDetails) {
            if (ProductRules.isStorageFormatMulti()) {
                // Same rule as sumQuantity, worked out with DecimalUtils strings instead of int
                // arithmetic.
                quantity = DecimalUtils.add2(quantity, DecimalUtils.multiply2(saleDetail.getSum_qua() + "", saleDetail.getCapability() + ""));
            } else {
                quantity = DecimalUtils.add2(quantity, saleDetail.getSum_qua() + "");
            }
        }
        return quantity;
    }

    /** 格式化数量 */
    public static String formatSumQuantity(List<SaleDetail> saleDetails) {
        float sum_quanitity = 0;
        for (SaleDetail saleDetail : saleDetails) {
            // Adds plain sum_qua values as a float and ignores capability, whatever the storage
            // format.
            sum_quanitity += saleDetail.getSum_qua();
        }
        return StringUtils.formatFloat(sum_quanitity);
    }

    /** 格式化分组数量 */
    public static String formatGroupQuantity(List<StickyHeadEntity<List<SaleDetail>>> datas) {
        float sum_quanitity = 0;
        for (StickyHeadEntity<List<SaleDetail>> data : datas) {
            // Every non-header entry must have a non-null data list, or the loop throws.
            if (data.getItemType() != 2) {
                for (SaleDetail saleDetail : data.getData()) {
                    sum_quanitity += saleDetail.getSum_qua();
                }
            }
        }
        return StringUtils.formatFloat(sum_quanitity);
    }

    /** 格式化金额 text over 多个 detail */
    public static String formatTotalAmount(List<SaleDetail> saleDetails) {
        String money = "0";
        for (SaleDetail saleDetail : saleDetails) {
            if (ProductRules.isStorageFormatMulti()) {
                // Each line is quantity × discounted price, multiplied by capability in multi
                // format. For example, 2 × 45 × 6 = 540 for price 50 with 10 off and capability 6.
                String moneyItem = DecimalUtils.multiplyThree("" + saleDetail.getSum_qua(), discountedPrice(saleDetail), "" + saleDetail.getCapability());
                money = DecimalUtils.add2(moneyItem, money);
            } else {
                String moneyItem = DecimalUtils.multiply2(saleDetail.getSum_qua() + "", discountedPrice(saleDetail));
                money = DecimalUtils.add2(moneyItem, money);
            }
        }
        return money;
    }

    /** 格式化分组金额 text */
    public static String formatGroupAmount(List<StickyHeadEntity<List<SaleDetail>>> datas) {
        String money = "0";
        for (StickyHeadEntity<List<SaleDetail>> sl : datas) {
            if (sl.getData() != null) {
                for (SaleDetail saleDetail : sl.getData()) {
                    // Applies the same per-line rule as formatTotalAmount across every entry that
                    // has data, skipping headers.
                    String m = ProductRules.isStorageFormatMulti() ? DecimalUtils.multiplyThree(saleDetail.getSum_qua() + "", discountedPrice(saleDetail) + "", saleDetail.getCapability() + "") : DecimalUtils.multiply2(saleDetail.getSum_qua() + "", discountedPrice(saleDetail) + "");
                    money = DecimalUtils.add2(money, m);
                }
            }
        }
        return money;
    }

    /** 计算折扣后单价 */
    public static String discountedPrice(SaleDetail saleDetail) {
        // The discount is a percentage off the price. For example, price 80 with discount 25 gives
        // 80 × 75/100 = 60.
        String discount = DecimalUtils.subtract2("100", "" + saleDetail.getDiscount());
        discount = DecimalUtils.divide2(discount, "100");
        return DecimalUtils.multiply2(saleDetail.getPrice(), discount);
    }

    /** 取 ProductData 的明细，设置销售单价并清零折扣 */
    public static List<SaleDetail> detailsFromProductData(ProductStorage.ProductData data) {
        // The product data's own list is changed and returned. Each detail gets the product's sale
        // price and a zero discount, and a null list gives a new empty list.
        List<SaleDetail> saleDetails = data.getList();
        if (saleDetails == null) {
            return new ArrayList<>();
        }
        for (int i = 0; i < saleDetails.size(); i++) {
            saleDetails.get(i).setPrice(data.getProduct().getEdml_sale_price());
            saleDetails.get(i).setDiscount(0);
        }
        return saleDetails;
    }

    /** 获取数量大于 0 的 details，并补充库存列表 */
    public static List<SaleDetail> getDetailsInStock(List<StickyHeadEntity<List<SaleDetail>>> datas) {
        List<SaleDetail> details = new ArrayList<>();
        for (StickyHeadEntity<List<SaleDetail>> data : datas) {
            if (data.getData() != null) {
                for (SaleDetail saleDetail : data.getData()) {
                    // Only details with a positive sum_qua are kept, from all entries that have
                    // data.
                    if (saleDetail.getSum_qua() > 0) {
                        details.add(saleDetail);
                    }
                }
            }
        }
        // 调库存逻辑
         details = fillStorageLists(details, datas);
        return details;
    }

    /** 为明细补充同颜色、尺码、打数的库存列表 */
    public static List<SaleDetail> fillStorageLists(List<SaleDetail> details, List<StickyHeadEntity<List<SaleDetail>>> datas) {
        // Null or empty input is returned as it is, without touching datas.
        if (details == null || details.isEmpty()) {
            return details;
        }
        for (SaleDetail detail : details) {
            // Each kept detail gets a fresh storage list, built from every detail in datas that
            // shares its colour, size and dozen, itself included.
            List<Storage> storageList = new ArrayList<>();

            for (StickyHeadEntity<List<SaleDetail>> entity : datas) {
                if (entity.getData() != null) {
                    for (SaleDetail data : entity.getData()) {
                        if (colorSizeDozenKey(detail).equals(colorSizeDozenKey(data))) {
                            Storage storage = new Storage();
                            // 当前查看明细数量
                            if (storageKey(detail).equals(storageKey(data))) {
                                storage.setQuantity(data.getQuantity() + data.getSum_qua());
                            } else {
                                storage.setQuantity(data.getQuantity());
                            }
                            storage.setCapability(data.getCapability());
                            storage.setMantissa(data.getMantissa());
                            storageList.add(storage);
                        }
                    }
                }
            }
            detail.setStorageList(storageList);
        }
        return details;
    }


    /**
     * Joins colour id, size id, capability, dozen and mantissa with "!". The part order matches
     * buildStorageKey when a storage row exists, so the two keys can be compared.
     */
    public static String storageKey(SaleDetail data) {
        return data.getColor_id() + "!" + data.getSize_id() + "!" + data.getCapability() + "!" + data.getDozen() + "!" + data.getMantissa();
    }


}
