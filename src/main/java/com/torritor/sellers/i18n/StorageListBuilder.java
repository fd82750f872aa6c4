/*
 * Turns flat stock-in rows (StorageDetailProduct) into nested product → colour → size lists, edits
 * those lists, and computes their totals. getCurrentMode reads the instock config and picks one of
 * the mode strings. buildByMode, buildColorList, the flatten methods and the totals all branch on
 * that mode, so the same rows are grouped, keyed and summed differently per mode. The builders
 * group with LinkedHashMaps keyed by '#'-joined ids, so node order follows the first appearance of
 * each key in the input. upsertProductList and sortBySupplierOrder store their result as the
 * product list of StorageDetailCache's model, which loadProductsBySupplier later reads and clones.
 */
package com.torritor.sellers.i18n;

import android.support.annotation.NonNull;

import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.storage.StorageDetailProduct;
import com.torritor.sellers.bean.storage.StorageInfo;
import com.torritor.sellers.bean.storage.product.StorageColorList;
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.bean.storage.product.StorageSizeList;
import com.torritor.sellers.bean.storage.product.StorageSupplierList;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.cache.StorageDetailCache;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductColor;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static members and keeps no fields of its own besides the mode strings; results
 * depend on the app config read through getCurrentMode and InstockRules at each call.
 */
public class StorageListBuilder {
    /**
     * These are the values getCurrentMode returns and that the other methods compare with equals.
     * Tests of contains("size") match exactly modeProductColorSize, modeSizeFormat and
     * modeCartonColorSize, so those three take the size branches in buildColorList, the flatten
     * methods, insertColorSizeRow, addColorsWithSizes and calcColorTotals.
     */
    public static String modeProductColorSize = "product_color_size_type";
    public static String modeProductColor = "product_color_type";
    public static String modeSizeFormat = "size_format_type";
    public static String modeFormat = "format_type";
    public static String modeCartonColorSize = "carton_color_size_type";
    public static String modeCartonColor = "carton_color_type";
    public static String modeCarton = "carton_type";
    public static String modeOther = "other_type";

    /**
     * Puts product into data, replacing the first entry with the same factory_id#product_id key; a
     * later entry with that key stays. With no such entry, the product is placed among the entries
     * of its supplier (supplier factory_id): those entries are pulled out, sorted together with it
     * and reinserted as one block where the supplier's first entry was. With no such supplier it
     * is appended. Every product's colours and sizes are then sorted, and data becomes the cached
     * product list.
     */
    public static void upsertProductList(List<StorageProductList> data, StorageProductList product) {
        boolean isReplace = false;
        StorageDetailProduct productInfo = product.getProduct();
        String sourceId = productInfo.getFactory_id() + "#" + productInfo.getProduct_id();
        for (int i = 0; i < data.size(); i++) {
            StorageProductList item = data.get(i);
            StorageDetailProduct arrayInfo = item.getProduct();
            String currentId = arrayInfo.getFactory_id() + "#" + arrayInfo.getProduct_id();
            if (sourceId.equals(currentId) && !isReplace) {
                isReplace = true;
                data.set(i, product);
            }
        }
        if (!isReplace) {
            // Example: data [A(s1), B(s2), C(s1)] and a new D of supplier s1 with no key match.
            // firstPos is 0, temp holds D, A, C, and data shrinks to [B]. The sorted block then
            // goes in at index 0, giving the sorted D, A, C followed by B.
            List<StorageProductList> temp = new ArrayList<>();
            temp.add(product);
            int firstPos = -1;
            for (int i = 0; i < data.size(); i++) {
                StorageProductList item = data.get(i);
                if (product.getSupplier().getFactory_id().equals(item.getSupplier().getFactory_id())) {
                    if (firstPos == -1) {
                        firstPos = i;
                    }
                    temp.add(item);
                    // Removing shifts later entries left, so i is stepped back to look at the
                    // entry that moved into index i.
                    data.remove(item);
                    i--;
                }
            }
            if (firstPos != -1) {
                Collections.sort(temp);
                // isReplace is reused here to mean the product has been placed, which stops the
                // append below.
                isReplace = true;
                data.addAll(firstPos, temp);
            }
        }
        if (!isReplace) {
            data.add(product);
        }
        // Collections.sort throws NullPointerException on a null list, so every product's
        // getColors() and each colour's getSizes() must return a list.
        for (int i = 0; i < data.size(); i++) {
            List<StorageColorList> temp = data.get(i).getColors();
            Collections.sort(temp);
            for (int j = 0; j < temp.size(); j++) {
                Collections.sort(temp.get(j).getSizes());
            }
        }
        // Stores the updated list as the model's products, which loadProductsBySupplier reads
        // later.
        StorageDetailCache.getInstance().getModel().setProducts(data);
    }

    /**
     * Sorts newest arrival first. Equal dates fall back to instock_no in descending string order,
     * so "9" comes before "10". The date pattern follows the digit-format setting, which is read
     * on every comparison. A date that fails to parse sorts after every parsed date, and two such
     * dates fall back to instock_no.
     */
    public static void sortStorageInfoByDate(List<StorageInfo> list) {
        Collections.sort(list, new Comparator() {

            @Override
            public int compare(Object lhs, Object rhs) {
                return compareByDate((StorageInfo) lhs, (StorageInfo) rhs);
            }

            public int compareByDate(StorageInfo a, StorageInfo b) {
                SimpleDateFormat format;
                boolean isChineseDigitFormat = AnalysisPurviewRules.isChineseDigitFormat();
                if (isChineseDigitFormat) {
                    format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                } else {
                    format = new SimpleDateFormat("dd/MM/yy", Locale.CHINA);
                }
                try {
                    Date time1 = format.parse(a.getFmd_real_arrive_date());
                    Date time2 = format.parse(b.getFmd_real_arrive_date());
                    if (time1.getTime() > time2.getTime()) {
                        return -1;
                    } else if (time1.getTime() < time2.getTime()) {
                        return 1;
                    } else {
                        return b.getInstock_no().compareTo(a.getInstock_no());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    // The try parses both dates in one block, so the exception does not say which
                    // one failed; each is parsed again on its own to find out.
                    boolean failed1 = parseOrNull(format, a.getFmd_real_arrive_date()) == null;
                    boolean failed2 = parseOrNull(format, b.getFmd_real_arrive_date()) == null;
                    if (failed1 != failed2) {
                        return failed1 ? 1 : -1;
                    }
                }
                return b.getInstock_no().compareTo(a.getInstock_no());
            }
        });
    }

    /**
     * Parses with the caller's format and turns a ParseException into null; used only to learn
     * which date failed.
     */
    private static Date parseOrNull(SimpleDateFormat format, String date) {
        try {
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Regroups data so that rows of one factory_id sit together, keeping the order in which
     * factories first appear and the row order inside each. It then builds the tree for the
     * current mode. Example: rows f1:a, f2:b, f1:c become f1:a, f1:c, f2:b. The caller's list is
     * cleared and refilled in this new order.
     */
    public static List<StorageProductList> buildByMode(List<StorageDetailProduct> data) {
        Map<String, Object> temp = new LinkedHashMap<>();
        for (StorageDetailProduct product : data) {
            if (temp.containsKey(product.getFactory_id())) {
                ((List) temp.get(product.getFactory_id())).add(product);
            } else {
                List<StorageDetailProduct> item = new ArrayList<>();
                item.add(product);
                temp.put(product.getFactory_id(), item);
            }
        }
        // Clearing loses nothing, because every row is held in temp's lists and the loop below
        // puts all of them back.
        data.clear();

        for (Map.Entry<String, Object> stringObjectEntry : temp.entrySet()) {
            data.addAll((List<? extends StorageDetailProduct>) stringObjectEntry.getValue());
        }

        // modeProductColorSize and modeCartonColorSize share the product → colour → size tree,
        // while modeSizeFormat puts one node per size directly under each product. An empty mode,
        // which getCurrentMode returns when the instock params are missing, yields an empty list.
        String mode = getCurrentMode();
        if (mode.equals(modeProductColorSize) || mode.equals(modeCartonColorSize)) {
            return buildProductColorSizeTree(data);
        } else if (mode.equals(modeProductColor)) {
            return buildProductColorLevel(data);
        } else if (mode.equals(modeSizeFormat)) {
            return buildProductColorSizeLevel(data);
        } else if (mode.equals(modeFormat)) {
            return buildProductLevel(data);
        } else if (mode.equals(modeCartonColor)) {
            return buildProductColorCapabilityTree(data);
        } else if (mode.equals(modeCarton)) {
            return buildProductCapabilityLevel(data);
        } else if (mode.equals(modeOther)) {
            return buildUnknownMode(data);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Returns one node per distinct factory_id#product_id, built from the first row with that key,
     * which is passed as both constructor arguments. Later rows of the same product go only into
     * the local map, so they are not in the result. Example: rows P1 qty 2, P1 qty 3, P2 qty 1
     * give two nodes: P1 from the qty-2 row, and P2.
     */
    public static List<StorageProductList> buildProductLevel(List<StorageDetailProduct> storageData) {
        Map<String, Object> products = new LinkedHashMap<>();
        List<StorageProductList> fileData = new ArrayList<>();
        for (StorageDetailProduct row : storageData) {
            String productKey = row.getFactory_id() + "#" + row.getProduct_id();
            if (products.containsKey(productKey)) {
                ((List) products.get(productKey)).add(row);
            } else {
                List<StorageDetailProduct> item = new ArrayList<>();
                item.add(row);
                products.put(productKey, item);
                fileData.add(new StorageProductList(row, row));
            }
        }
        return fileData;
    }

    /**
     * Same first pass as buildProductLevel. A second pass then adds one colour node per distinct
     * colour_id under each product, built from that colour's first row.
     */
    public static List<StorageProductList> buildProductColorLevel(List<StorageDetailProduct> storageData) {
        Map<String, Object> products = new LinkedHashMap<>();
        List<StorageProductList> fileData = new ArrayList<>();
        for (StorageDetailProduct row : storageData) {
            String productKey = row.getFactory_id() + "#" + row.getProduct_id();
            if (products.containsKey(productKey)) {
                ((List) products.get(productKey)).add(row);
            } else {
                List<StorageDetailProduct> item = new ArrayList<>();
                item.add(row);
                products.put(productKey, item);
                fileData.add(new StorageProductList(row, row));
            }
        }
        int upos = 0;
        List<StorageColorList> productColorList = null;
        Map<String, Object> colors = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : products.entrySet()) {
            // fileData and the map both gained an entry on each new product key, so the nth map
            // entry belongs to the nth node and upos pairs them by position.
            StorageProductList li = fileData.get(upos++);
            colors = new LinkedHashMap<>();
            List<StorageDetailProduct> value = (List<StorageDetailProduct>) entry.getValue();
            productColorList = new ArrayList<>();
            for (StorageDetailProduct detail : value) {
                String cm = detail.getFactory_id() + "#" + detail.getProduct_id() + "#" + detail.getColor_id();
                if (colors.containsKey(cm)) {
                    ((List) colors.get(cm)).add(detail);
                } else {
                    List<StorageDetailProduct> group = new ArrayList<>();
                    group.add(detail);
                    colors.put(cm, group);
                    productColorList.add(new StorageColorList(detail));
                }
            }
            li.setColors(productColorList);
            // Overwrites the value of a key already in the map. That is not a structural change to
            // a LinkedHashMap, so the loop keeps its order and throws no
            // ConcurrentModificationException. The grouped map is not read again in this method.
            products.put(entry.getKey(), colors);
        }
        return fileData;
    }

    /**
     * Same shape as buildProductColorLevel, but the second level is keyed by size_id, so each node
     * in a product's colour list stands for one size, built from that size's first row. Example:
     * rows red S, blue S, red M give two nodes: S from the red S row, and M.
     */
    public static List<StorageProductList> buildProductColorSizeLevel(List<StorageDetailProduct> storageData) {
        Map<String, Object> products = new LinkedHashMap<>();
        List<StorageProductList> fileData = new ArrayList<>();
        for (StorageDetailProduct row : storageData) {
            String productKey = row.getFactory_id() + "#" + row.getProduct_id();
            if (products.containsKey(productKey)) {
                ((List) products.get(productKey)).add(row);
            } else {
                List<StorageDetailProduct> item = new ArrayList<>();
                item.add(row);
                products.put(productKey, item);
                fileData.add(new StorageProductList(row, row));
            }
        }
        int upos = 0;
        List<StorageColorList> productColorList = null;
        Map<String, Object> colors = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : products.entrySet()) {
            StorageProductList li = fileData.get(upos++);
            colors = new LinkedHashMap<>();
            List<StorageDetailProduct> value = (List<StorageDetailProduct>) entry.getValue();
            productColorList = new ArrayList<>();
            for (StorageDetailProduct detail : value) {
                String cm = detail.getFactory_id() + "#" + detail.getProduct_id() + "#" + detail.getSize_id();
                if (colors.containsKey(cm)) {
                    ((List) colors.get(cm)).add(detail);
                } else {
                    List<StorageDetailProduct> group = new ArrayList<>();
                    group.add(detail);
                    colors.put(cm, group);
                    productColorList.add(new StorageColorList(detail));
                }
            }
            li.setColors(productColorList);
            products.put(entry.getKey(), colors);
        }
        return fileData;
    }

    /**
     * Builds three levels: products by factory_id#product_id, colours by product_id#colour_id, and
     * under each colour one size node per distinct size_id#capability#mantissa. Colours and sizes
     * are then sorted. Example: for one product, rows (red, S, 6, 1), (red, S, 6, 1), (red, M, 6,
     * 1), (blue, S, 6, 1) give colours red and blue. Red gets sizes S#6#1 and M#6#1, blue gets
     * S#6#1, and the repeated row adds no node.
     */
    public static List<StorageProductList> buildProductColorSizeTree(List<StorageDetailProduct> storageData) {
        Map<String, Object> products = new LinkedHashMap<>();
        List<StorageProductList> fileData = new ArrayList<>();
        for (StorageDetailProduct row : storageData) {
            String productKey = row.getFactory_id() + "#" + row.getProduct_id();
            if (products.containsKey(productKey)) {
                ((List) products.get(productKey)).add(row);
            } else {
                List<StorageDetailProduct> item = new ArrayList<>();
                item.add(row);
                products.put(productKey, item);
                fileData.add(new StorageProductList(row, row));
            }
        }
        int upos = 0;
        List<StorageColorList> productColorList = null;
        Map<String, Object> colors = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : products.entrySet()) {
            StorageProductList li = fileData.get(upos++);
            colors = new LinkedHashMap<>();
            List<StorageDetailProduct> value = (List<StorageDetailProduct>) entry.getValue();
            productColorList = new ArrayList<>();
            for (StorageDetailProduct detail : value) {
                String cm = detail.getProduct_id() + "#" + detail.getColor_id();
                if (colors.containsKey(cm)) {
                    ((List) colors.get(cm)).add(detail);
                } else {
                    List<StorageDetailProduct> group = new ArrayList<>();
                    group.add(detail);
                    colors.put(cm, group);
                    StorageColorList item = new StorageColorList(detail);
                    productColorList.add(item);
                }
            }
            li.setColors(productColorList);
            // After this pass each product's map value is a map from colour key to that colour's
            // rows, which the next pass walks.
            products.put(entry.getKey(), colors);
        }

        Map<String, Object> sizes = new LinkedHashMap<>();
        upos = 0;

        for (Map.Entry<String, Object> entry : products.entrySet()) {
            StorageProductList product = fileData.get(upos++);
            Map<String, Object> listT = (Map<String, Object>) entry.getValue();
            sizes = new LinkedHashMap<>();
            int spos = 0;
            for (Map.Entry<String, Object> entry1 : listT.entrySet()) {
                // The colour map and the colour list gain an entry on the same new keys, so their
                // sizes match, this check holds for every entry, and spos pairs them by position.
                if (spos < product.getColors().size()) {
                    StorageColorList color = product.getColors().get(spos++);
                    Map<String, Object> xtemp = new LinkedHashMap<>();
                    List<StorageDetailProduct> useList = (List<StorageDetailProduct>) entry1.getValue();
                    List<StorageSizeList> dramplist = new ArrayList<>();
                    for (StorageDetailProduct info : useList) {
                        // Capability and mantissa are part of the key, so one size with two
                        // capabilities, such as S at 6 and S at 12, gives two size nodes.
                        String cxm = info.getSize_id() + "#" + info.getDml_capability() + "#" + info.getMantissa();
                        if (xtemp.containsKey(cxm)) {
                            ((List) xtemp.get(cxm)).add(info);
                        } else {
                            List<StorageDetailProduct> group = new ArrayList<>();
                            group.add(info);
                            xtemp.put(cxm, group);
                            StorageSizeList item = new StorageSizeList(info);
                            dramplist.add(item);
                        }
                    }
                    color.setSizes(dramplist);
                    sizes.put(entry1.getKey(), xtemp);
                }
            }
            products.put(entry.getKey(), sizes);
        }
        // Sorting uses the node classes' natural ordering and runs after all nodes are attached,
        // so the build order does not decide the final order.
        for (int i = 0; i < fileData.size(); i++) {
            List<StorageColorList> temp = fileData.get(i).getColors();
            Collections.sort(temp);
            List<StorageSizeList> list;
            for (int j = 0; j < temp.size(); j++) {
                list = temp.get(j).getSizes();
                Collections.sort(list);
            }
        }
        return fileData;
    }

    /**
     * Builds four levels: suppliers by factory_id, products by product_id, colours by colour_id
     * and sizes by size_id. Capability and mantissa are in none of these keys, so rows differing
     * only there fall into the node built from the first of them. Each pass replaces the map
     * values with the next level's grouping and walks nodes and map entries in step, as in
     * buildProductColorSizeTree. Nothing is sorted.
     */
    public static List<StorageSupplierList> buildSupplierTree(List<StorageDetailProduct> storageData) {
        Map<String, Object> products = new LinkedHashMap<>();
        List<StorageSupplierList> fileData = new ArrayList<>();
        for (StorageDetailProduct row : storageData) {
            if (products.containsKey(row.getFactory_id())) {
                ((List) products.get(row.getFactory_id())).add(row);
            } else {
                List<StorageDetailProduct> item = new ArrayList<>();
                item.add(row);
                products.put(row.getFactory_id(), item);
                StorageSupplierList line = new StorageSupplierList(row);
                fileData.add(line);
            }
        }

        int upos = 0;
        List<StorageProductList> productColorList = null;
        Map<String, Object> colors = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : products.entrySet()) {
            StorageSupplierList li = fileData.get(upos++);
            colors = new LinkedHashMap<>();
            List<StorageDetailProduct> value = (List<StorageDetailProduct>) entry.getValue();
            productColorList = new ArrayList<>();
            for (StorageDetailProduct detail : value) {
                // Inside one supplier group product_id alone identifies a product, because the
                // factory is already fixed by the outer key.
                String cm = detail.getProduct_id();
                if (colors.containsKey(cm)) {
                    ((List) colors.get(cm)).add(detail);
                } else {
                    List<StorageDetailProduct> group = new ArrayList<>();
                    group.add(detail);
                    colors.put(cm, group);
                    productColorList.add(new StorageProductList(detail));
                }
            }
            li.setProducts(productColorList);
            products.put(entry.getKey(), colors);
        }

        Map<String, Object> sizes = new LinkedHashMap<>();
        upos = 0;
        for (Map.Entry<String, Object> entry : products.entrySet()) {
            StorageSupplierList product = fileData.get(upos++);
            Map<String, Object> listT = (Map<String, Object>) entry.getValue();
            sizes = new LinkedHashMap<>();
            int spos = 0;
            for (Map.Entry<String, Object> entry1 : listT.entrySet()) {
                if (spos < product.getProducts().size()) {
                    StorageProductList color = product.getProducts().get(spos++);
                    Map<String, Object> xtemp = new LinkedHashMap<>();
                    List<StorageDetailProduct> useList = (List<StorageDetailProduct>) entry1.getValue();
                    List<StorageColorList> dramplist = new ArrayList<>();
                    for (StorageDetailProduct info : useList) {
                        String cxm = info.getColor_id();
                        if (xtemp.containsKey(cxm)) {
                            ((List) xtemp.get(cxm)).add(info);
                        } else {
                            List<StorageDetailProduct> group = new ArrayList<>();
                            group.add(info);
                            xtemp.put(cxm, group);
                            StorageColorList item = new StorageColorList(info);
                            dramplist.add(item);
                        }
                    }
                    color.setColors(dramplist);
                    sizes.put(entry1.getKey(), xtemp);
                }
            }
            products.put(entry.getKey(), sizes);

        }
        String cxm = "";
        upos = 0;

        Map<String, Object> listI = new LinkedHashMap<>();
        Map<String, Object> colors1 = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : products.entrySet()) {
            StorageSupplierList product = fileData.get(upos++);
            listI = new LinkedHashMap<>();
            int spos = 0;
            for (Map.Entry<String, Object> entry1 : ((Map<String, Object>) entry.getValue()).entrySet()) {
                // There is no bounds check here: the product and colour lists built above have one
                // node per map key, so the position counters stay in range.
                StorageProductList color = product.getProducts().get(spos++);
                colors1 = new LinkedHashMap<>();
                int lpos = 0;
                for (Map.Entry<String, Object> entry2 : ((Map<String, Object>) entry1.getValue()).entrySet()) {
                    StorageColorList sizeInfo = color.getColors().get(lpos++);
                    Map<String, Object> ntemp = new LinkedHashMap<>();
                    List<StorageDetailProduct> list = (List<StorageDetailProduct>) entry2.getValue();
                    List<StorageSizeList> dfList = new ArrayList<>();
                    for (StorageDetailProduct ztmp : list) {
                        cxm = ztmp.getSize_id();
                        if (ntemp.containsKey(cxm)) {
                            ((List) ntemp.get(cxm)).add(ztmp);
                        } else {
                            List<StorageDetailProduct> group = new ArrayList<>();
                            group.add(ztmp);
                            ntemp.put(cxm, group);
                            StorageSizeList item = new StorageSizeList(ztmp);
                            dfList.add(item);
                        }
                    }
                    sizeInfo.setSizes(dfList);
                    colors1.put(entry2.getKey(), ntemp);
                }
            }
            listI.put(entry.getKey(), colors1);
        }
        return fileData;
    }

    /**
     * Groups rows into colour nodes with a key that depends on the mode. modeProductColorSize and
     * modeCartonColorSize use product#colour. modeProductColor, modeSizeFormat and modeCartonColor
     * use product#colour#capability#mantissa. modeFormat and modeCarton use
     * product#capability#mantissa. In any other mode the key stays empty, so every row falls into
     * a single node. Each node is built from its group's first row; size modes then split each
     * group into size nodes, and all lists are sorted.
     */
    public static List<StorageColorList> buildColorList(List<StorageDetailProduct> detailList) {
        Map<String, Object> temp = new LinkedHashMap<>();
        List<StorageColorList> colorInfos = new ArrayList<>();
        for (StorageDetailProduct product : detailList) {
            String cm = "";
            if (getCurrentMode().equals(modeProductColorSize) || getCurrentMode().equals(modeCartonColorSize)) {
                cm = product.getProduct_id() + "#" + product.getColor_id();
            } else if (getCurrentMode().equals(modeProductColor) || getCurrentMode().equals(modeSizeFormat) || getCurrentMode().equals(modeCartonColor)) {
                cm = product.getProduct_id() + "#" + product.getColor_id() + "#" + product.getDml_capability() + "#" + product.getMantissa();
            } else if (getCurrentMode().equals(modeFormat) || getCurrentMode().equals(modeCarton)) {
                cm = product.getProduct_id() + "#" + product.getDml_capability() + "#" + product.getMantissa();
            }
            if (temp.containsKey(cm)) {
                ((List) temp.get(cm)).add(product);
            } else {
                List<StorageDetailProduct> details = new ArrayList<>();
                details.add(product);
                temp.put(cm, details);
                StorageColorList info = new StorageColorList(product);
                colorInfos.add(info);
            }
        }

        // Positions pair as in the tree builders, since temp and colorInfos gained entries on the
        // same keys.
        if (getCurrentMode().contains("size")) {
            Map<String, Object> data = new LinkedHashMap<>();
            int spos = 0;
            for (Map.Entry<String, Object> entry : temp.entrySet()) {
                StorageColorList color = colorInfos.get(spos++);
                List<StorageSizeList> colors = new ArrayList<>();
                data = new LinkedHashMap<>();
                for (StorageDetailProduct product : (List<StorageDetailProduct>) entry.getValue()) {
                    //不显示size无分的情况
                    if (StringUtils.isEmpty(product.getSize_id()) || product.getSize_id().equals("0")) {
                        // Skipped rows still belong to their colour node, so a colour whose rows
                        // all lack a size keeps its node with an empty size list.
                        continue;
                    }
                    // Example: rows of one colour with size M at capability 6 and size M at
                    // capability 12 give two size nodes, while two rows both M at 6 share one.
                    String cm = product.getColor_id() + "#" + product.getSize_id() + "#" + product.getDml_capability() + "#" + product.getMantissa();
                    if (data.containsKey(cm)) {
                        ((List) data.get(cm)).add(product);
                    } else {
                        List<StorageDetailProduct> info = new ArrayList<>();
                        info.add(product);
                        data.put(cm, info);
                        StorageSizeList size = new StorageSizeList(product);
                        colors.add(size);
                    }
                }
                // The new map replaces an existing key's value, which leaves the loop's iteration
                // order unchanged.
                temp.put(entry.getKey(), data);
                color.setSizes(colors);
            }
        }
        // Collections.sort throws on a null list, so nodes must carry a size list even in modes
        // where this method sets none.
        Collections.sort(colorInfos);
        for (int i = 0; i < colorInfos.size(); i++) {
            StorageColorList ll = colorInfos.get(i);
            Collections.sort(ll.getSizes());
        }
        return colorInfos;
    }

    /**
     * Used for modeCartonColor. Products are keyed by factory_id#product_id and colours by
     * product_id#colour_id. Under each colour there is one node per distinct capability#mantissa;
     * the key also holds product and colour, which are fixed within the group. No size id is used
     * and nothing is sorted. Example: red rows at capability 6, 6 and 12 give two nodes under red.
     */
    public static List<StorageProductList> buildProductColorCapabilityTree(List<StorageDetailProduct> storageData) {
        Map<String, Object> products = new LinkedHashMap<>();
        List<StorageProductList> fileData = new ArrayList<>();
        for (StorageDetailProduct row : storageData) {
            String productKey = row.getFactory_id() + "#" + row.getProduct_id();
            if (products.containsKey(productKey)) {
                ((List) products.get(productKey)).add(row);
            } else {
                List<StorageDetailProduct> item = new ArrayList<>();
                item.add(row);
                products.put(productKey, item);
                fileData.add(new StorageProductList(row, row));
            }
        }
        int upos = 0;
        List<StorageColorList> productColorList = null;
        Map<String, Object> colors = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : products.entrySet()) {
            StorageProductList li = fileData.get(upos++);
            colors = new LinkedHashMap<>();
            List<StorageDetailProduct> value = (List<StorageDetailProduct>) entry.getValue();
            productColorList = new ArrayList<>();
            for (StorageDetailProduct detail : value) {
                String cm = detail.getProduct_id() + "#" + detail.getColor_id();
                if (colors.containsKey(cm)) {
                    ((List) colors.get(cm)).add(detail);
                } else {
                    List<StorageDetailProduct> group = new ArrayList<>();
                    group.add(detail);
                    colors.put(cm, group);
                    StorageColorList item = new StorageColorList(detail);
                    productColorList.add(item);
                }
            }
            li.setColors(productColorList);
            products.put(entry.getKey(), colors);
        }

        Map<String, Object> sizes = new LinkedHashMap<>();
        upos = 0;

        for (Map.Entry<String, Object> entry : products.entrySet()) {
            StorageProductList product = fileData.get(upos++);
            Map<String, Object> listT = (Map<String, Object>) entry.getValue();
            sizes = new LinkedHashMap<>();
            int spos = 0;
            for (Map.Entry<String, Object> entry1 : listT.entrySet()) {
                if (spos < product.getColors().size()) {
                    StorageColorList color = product.getColors().get(spos++);
                    Map<String, Object> xtemp = new LinkedHashMap<>();
                    List<StorageDetailProduct> useList = (List<StorageDetailProduct>) entry1.getValue();
                    List<StorageSizeList> dramplist = new ArrayList<>();
                    for (StorageDetailProduct info : useList) {
                        String cxm = info.getProduct_id() + "#" + info.getColor_id() + "#" + info.getDml_capability() + "#" + info.getMantissa();
                        if (xtemp.containsKey(cxm)) {
                            ((List) xtemp.get(cxm)).add(info);
                        } else {
                            List<StorageDetailProduct> group = new ArrayList<>();
                            group.add(info);
                            xtemp.put(cxm, group);
                            StorageSizeList item = new StorageSizeList(info);
                            dramplist.add(item);
                        }
                    }
                    color.setSizes(dramplist);
                    sizes.put(entry1.getKey(), xtemp);
                }
            }
            products.put(entry.getKey(), sizes);
        }
        return fileData;

    }

    /**
     * Used for modeCarton: under each product there is one node per distinct capability#mantissa,
     * built from its first row, and colour and size ids are ignored. Example: rows with capability
     * 6 mantissa 1 and capability 6 mantissa 2 give two nodes.
     */
    public static List<StorageProductList> buildProductCapabilityLevel(List<StorageDetailProduct> storageData) {
        Map<String, Object> products = new LinkedHashMap<>();
        List<StorageProductList> fileData = new ArrayList<>();
        for (StorageDetailProduct row : storageData) {
            String productKey = row.getFactory_id() + "#" + row.getProduct_id();
            if (products.containsKey(productKey)) {
                ((List) products.get(productKey)).add(row);
            } else {
                List<StorageDetailProduct> item = new ArrayList<>();
                item.add(row);
                products.put(productKey, item);
                fileData.add(new StorageProductList(row, row));
            }
        }
        int upos = 0;
        List<StorageColorList> productColorList = null;
        Map<String, Object> colors = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : products.entrySet()) {
            StorageProductList li = fileData.get(upos++);
            colors = new LinkedHashMap<>();
            List<StorageDetailProduct> value = (List<StorageDetailProduct>) entry.getValue();
            productColorList = new ArrayList<>();
            for (StorageDetailProduct detail : value) {
                String cm = detail.getProduct_id() + "#" + detail.getDml_capability() + "#" + detail.getMantissa();
                if (colors.containsKey(cm)) {
                    ((List) colors.get(cm)).add(detail);
                } else {
                    List<StorageDetailProduct> group = new ArrayList<>();
                    group.add(detail);
                    colors.put(cm, group);
                    productColorList.add(new StorageColorList(detail));
                }
            }
            li.setColors(productColorList);
            products.put(entry.getKey(), colors);
        }
        return fileData;
    }

    //    ----------------------------------------------修改数据----------------------------------
    public static List<StorageProductList> sortBySupplierOrder(List<String> supplier_ids, List<StorageProductList> data) {
        // Builds a new list with suppliers in the order of supplier_ids, each supplier's products
        // sorted, followed by the sorted products of suppliers not listed. Matched items are
        // removed from the caller's data, which ends up holding only the unlisted ones. Example:
        // ids [s2, s1] and data [a(s1), b(s3), c(s2)] give [c, a, b]. A repeated id finds nothing
        // the second time.
        List<StorageProductList> resultList = new ArrayList<>();
        for (int i = 0; i < supplier_ids.size(); i++) {
            String sid = supplier_ids.get(i);
            List<StorageProductList> ltemp = new ArrayList<>();
            for (int j = 0; j < data.size(); j++) {
                if (sid.equals(data.get(j).getSupplier().getFactory_id())) {
                    ltemp.add(data.get(j));
                    // j-- keeps the index on the item that shifted into the removed slot.
                    data.remove(j--);
                }
            }
            Collections.sort(ltemp);
            resultList.addAll(ltemp);
        }
        if (data != null && !data.isEmpty()) {
            Collections.sort(data);
            resultList.addAll(data);
        }
        // The reordered list replaces the cached product list.
        StorageDetailCache.getInstance().getModel().setProducts(resultList);
        return resultList;
    }

    /**
     * Turns the colour level back into rows. In size modes each size node gives its row, so a
     * colour without size nodes contributes nothing. In modeCartonColor a colour gives its size
     * rows, or its colour row when it has none. Otherwise each colour gives its colour row.
     * Example: in a size mode, red with S and M plus blue with no sizes yields two rows.
     */
    public static List<StorageDetailProduct> flattenColors(List<StorageColorList> colorList) {
        List<StorageDetailProduct> detailList = new ArrayList<>();
        for (StorageColorList c : colorList) {
            if (getCurrentMode().contains("size")) {
                for (StorageSizeList s : c.getSizes()) {
                    detailList.add(s.getSizes());
                }
            } else if (getCurrentMode().equals(modeCartonColor)) {
                List<StorageSizeList> sizeList = c.getSizes();
                if (sizeList == null || sizeList.isEmpty()) {
                    detailList.add(c.getColor());
                } else {
                    for (StorageSizeList s : c.getSizes()) {
                        detailList.add(s.getSizes());
                    }
                }
            } else {
                detailList.add(c.getColor());
            }
        }
        return detailList;
    }

    /**
     * Applies the flattenColors rules per product, except that a product with a null or empty
     * colour list contributes its own product row.
     */
    public static List<StorageDetailProduct> flattenProducts(List<StorageProductList> data) {
        List<StorageDetailProduct> detailList = new ArrayList<>();
        for (StorageProductList p : data) {
            List<StorageColorList> colorList = p.getColors();
            if (colorList == null || colorList.isEmpty()) {
                detailList.add(p.getProduct());
            } else {
                for (StorageColorList c : colorList) {
                    if (getCurrentMode().contains("size")) {
                        for (StorageSizeList s : c.getSizes()) {
                            detailList.add(s.getSizes());
                        }
                    } else if (getCurrentMode().equals(modeCartonColor)) {
                        List<StorageSizeList> sizeList = c.getSizes();
                        if (sizeList == null || sizeList.isEmpty()) {
                            detailList.add(c.getColor());
                        } else {
                            for (StorageSizeList s : c.getSizes()) {
                                detailList.add(s.getSizes());
                            }
                        }
                    } else {
                        detailList.add(c.getColor());
                    }
                }
            }
        }
        return detailList;
    }

    /**
     * Reads the cached product list and returns clones sorted by the node ordering. An empty
     * factoryId selects every supplier; otherwise only entries whose supplier factory_id matches
     * are taken. Only the new list is sorted, so the cached list keeps its order.
     */
    public static List<StorageProductList> loadProductsBySupplier(String factoryId) {
        List<StorageProductList> allProducts = StorageDetailCache.getInstance().getModel().getProducts();
        List<StorageProductList> productList = new ArrayList<>();
        if (factoryId.equals("")) {
            for (StorageProductList storageProductList : allProducts) {
                productList.add((StorageProductList) storageProductList.clone());
            }
        } else {
            for (StorageProductList storageProductList : allProducts) {
                if (storageProductList.getSupplier().getFactory_id().equals(factoryId)) {
                    productList.add((StorageProductList) storageProductList.clone());
                }
            }
        }
        Collections.sort(productList);
        return productList;
    }


    /**
     * Collects the colour nodes of product pid from clones of oc, limited to supplierId unless it
     * is empty. With an empty supplierId, products with that pid under several suppliers are all
     * collected. show_ditto is cleared on the product and supplier rows of every clone, and on the
     * returned colour rows plus their size rows in size modes. In modeFormat each matching product
     * gives one new colour node built from its product row instead of its colour list.
     */
    public static List<StorageColorList> getColorsForProduct(List<StorageProductList> oc, String supplierId, String pid) {
        List<StorageColorList> colorList = new ArrayList<>();

        List<StorageProductList> originList = new ArrayList<>();
        for (StorageProductList op : oc) {
            originList.add((StorageProductList) op.clone());
        }

        if (supplierId.equals("")) {
            for (StorageProductList pl : originList) {
                StorageDetailProduct product = pl.getProduct();
                product.setShow_ditto(false);
                pl.getSupplier().setShow_ditto(false);
                if (product.getProduct_id().equals(pid)) {
                    if (getCurrentMode().equals(modeFormat)) {
                        StorageColorList colorInfo = new StorageColorList(product);
                        colorList.add(colorInfo);
                    } else {
                        for (StorageColorList colorInfo : pl.getColors()) {
                            colorInfo.getColor().setShow_ditto(false);
                            if (getCurrentMode().contains("size")) {
                                for (StorageSizeList s : colorInfo.getSizes()) {
                                    s.getSizes().setShow_ditto(false);
                                }
                            }
                            colorList.add(colorInfo);
                        }
                    }
                }
            }
        } else {
            for (StorageProductList pl : originList) {
                StorageDetailProduct product = pl.getProduct();
                product.setShow_ditto(false);
                pl.getSupplier().setShow_ditto(false);

                if (pl.getSupplier().getFactory_id().equals(supplierId) && product.getProduct_id().equals(pid)) {
                    if (getCurrentMode().equals(modeFormat)) {
                        StorageColorList colorInfo = new StorageColorList(product);
                        colorList.add(colorInfo);
                    } else {
                        for (StorageColorList colorInfo : pl.getColors()) {
                            colorInfo.getColor().setShow_ditto(false);
                            if (getCurrentMode().contains("size")) {
                                for (StorageSizeList s : colorInfo.getSizes()) {
                                    s.getSizes().setShow_ditto(false);
                                }
                            }
                            colorList.add(colorInfo);
                        }
                    }
                }
            }
        }
        return colorList;
    }



    //添加新商品后，商品及其颜色的构造
    public static List<StorageColorList> buildColorsForProduct(Product product, String mSid, String price,
                                                               List<StorageColorList> oc) {
        // Builds blank rows for a newly added product, merges in matching existing rows from oc
        // and regroups them with buildColorList. The supplier id comes from mSid, else from the
        // product's factory id when above zero, else from the first existing colour row's factory
        // id.
        List<StorageDetailProduct> newDetailList = new ArrayList<>();
        String sid = mSid;
        if (StringUtils.isEmpty(sid)) {
            if (product.getFactory_id() > 0) {
                sid = product.getFactory_id() + "";
            } else if (oc != null && !oc.isEmpty()) {
                sid = oc.get(0).getColor().getFactory_id();
            }
        }


        // modeFormat and modeCarton get a single row with colour and size 0. Other modes get one
        // row per product colour; size modes get one per colour and size, or one with size 0 if
        // the product has no sizes. Example: two colours and three sizes in a size mode give six
        // rows. Rows start with quantity "0" and empty capability and mantissa, which
        // createDetailProduct fills in.
        if (getCurrentMode().equals(StorageListBuilder.modeFormat) || getCurrentMode().equals(StorageListBuilder.modeCarton)) {
            //只有一组，无尺码无颜色
            StorageDetailProduct detail = createDetailProduct(sid, price, 0L, 0L, "", "0", "", product);
            newDetailList.add(detail);
        } else {
            //没有SIZE的情况下，添加新商品，只显示颜色
            List<ProductColor> colorList = product.getColorList();
            for (ProductColor color : colorList) {
                if (getCurrentMode().contains("size")) {
                    //有SIZE的情况下，添加新商品，显示SIZE
                    List<ProductSize> sizeList = product.getSizeList();
                    if (sizeList == null || sizeList.isEmpty()) {
                        //无尺码时单独处理
                        StorageDetailProduct detail = createDetailProduct(sid, price, Long.valueOf(color.getColor_id()), 0L, "", "0", "", product);
                        newDetailList.add(detail);
                    } else {
                        for (ProductSize size : sizeList) {
                            StorageDetailProduct detail = createDetailProduct(sid, price, Long.valueOf(color.getColor_id()), Long.valueOf(size.getSize_id()), "", "0", "", product);
                            newDetailList.add(detail);
                        }
                    }
                } else {
                    StorageDetailProduct detail = createDetailProduct(sid, price, Long.valueOf(color.getColor_id()), 0L, "", "0", "", product);
                    newDetailList.add(detail);
                }
            }
        }
        // A new row whose buildItemKey equals an existing row's key is replaced by that existing
        // row, which keeps its quantity and price, and the existing row leaves the leftover list.
        // Only an exact key match counts, so a row differing in capability, dozen or mantissa
        // stays a leftover; leftovers are appended after the new rows. When several existing rows
        // share a key, each takes the slot in turn, so the last one stays and all of them leave
        // the leftover list.
        if (oc != null && oc.size() > 0) {
            List<StorageDetailProduct> existDetailList = flattenColors(oc);

            for (int i = 0; i < newDetailList.size(); i++) {
                StorageDetailProduct temp = newDetailList.get(i);
                for (int j = 0; j < existDetailList.size(); j++) {
                    StorageDetailProduct tempOld = existDetailList.get(j);
                    if (buildItemKey(temp).equals(buildItemKey(tempOld))) {
                        newDetailList.set(i, tempOld);
                        existDetailList.remove(j--);
                    }
                }
            }
            if (existDetailList != null && !existDetailList.isEmpty()) {
                newDetailList.addAll(existDetailList);
            }

        }
        return buildColorList(newDetailList);
    }


    //插入单组颜色尺码
    public static List<StorageColorList> insertColorSizeRow(String factory_id, String price, Long color_id,
                                                          Long size, String capability, String quantity,
                                                          String mantissas, Product detailInfo,
                                                          List<StorageColorList> colorList) {
        // Creates the row and inserts it into colorList in place, returning the same list. In size
        // modes it goes into the size list of a colour node with the same product_id#colour_id,
        // next to rows of the same size. Otherwise it goes among colour nodes with the same
        // product_id#colour_id. Without such a row nothing is inserted. The compared rows'
        // capability and mantissa must be numeric text, since Float.parseFloat and
        // Integer.parseInt throw otherwise.
        StorageDetailProduct newProduct = createDetailProduct(factory_id, price, color_id, size, capability, quantity, mantissas, detailInfo);
        String mode = getCurrentMode();

        if (mode.contains("size")) {
            // The label lets an insertion inside the size loop also end the outer colour loop, so
            // the row is inserted once.
            btmloop:
            for (int classPos = 0; classPos < colorList.size(); classPos++) {
                StorageDetailProduct temp = colorList.get(classPos).getColor();
                String temp1 = temp.getProduct_id() + "#" + temp.getColor_id();
                String temp2 = newProduct.getProduct_id() + "#" + newProduct.getColor_id();
                if (temp1.equals(temp2)) {
                    //颜色已存在，多个size情况
                    List<StorageSizeList> sizeEntryArray = colorList.get(classPos).getSizes();
                    // lastMatchPos ends on the last size row with the new row's size, or stays 0
                    // when there is none; in that case the loop below inserts nothing.
                    int lastMatchPos = 0;
                    for (int pos = 0; pos < sizeEntryArray.size(); pos++) {
                        StorageSizeList value = sizeEntryArray.get(pos);
                        String itemKey = temp1 + "#" + value.getSizes().getSize_id();
                        String nkey = temp2 + "#" + newProduct.getSize_id();
                        if (itemKey.equals(nkey)) {
                            lastMatchPos = pos;
                        }
                    }

                    // Walks the rows of the same size in order. The new row goes before the first
                    // one with a larger capability, or with equal capability and a larger
                    // mantissa. Otherwise it goes after the last same-size row (lastMatchPos), or
                    // at the end. Example: same-size rows with capability 6 and 12 and a new row
                    // with 10 put it between them. Equal capability and mantissa put it after the
                    // existing row.
                    for (int i = 0; i < sizeEntryArray.size(); i++) {
                        StorageSizeList value = sizeEntryArray.get(i);
                        StorageDetailProduct temp3 = value.getSizes();
                        String itemKey = temp1 + "#" + temp3.getSize_id();
                        String nkey = temp2 + "#" + newProduct.getSize_id();
                        if (itemKey.equals(nkey)) {
                            //新款式插入哪一行 如果和原有款式组属性相同，默认排在原有款式后面
                            float s1 = Float.parseFloat(temp3.getDml_capability());
                            float s2 = Float.parseFloat(newProduct.getDml_capability());
                            int m1 = Integer.parseInt(temp3.getMantissa());
                            int m2 = Integer.parseInt(newProduct.getMantissa());
                            if ((s1 - s2) == 0) {
                                if ((m1 - m2) > 0) {
                                    colorList.get(classPos).getSizes().add(i, new StorageSizeList(newProduct));
                                    break btmloop;
                                } else {
                                    colorList.get(classPos).getSizes().add(++i, new StorageSizeList(newProduct));
                                    break btmloop;
                                }
                            } else if ((s1 - s2) > 0) {
                                colorList.get(classPos).getSizes().add(i, new StorageSizeList(newProduct));
                                break btmloop;
                            } else if (i == sizeEntryArray.size() - 1) {
                                colorList.get(classPos).getSizes().add(new StorageSizeList(newProduct));
                                break btmloop;
                            } else if (i == lastMatchPos) {
                                colorList.get(classPos).getSizes().add(++i, new StorageSizeList(newProduct));
                                break btmloop;
                            }
                        }
                    }
                }
            }

        } else {
            //无SIZE情况下，每个颜色只有一行
            int lastMatchPos = 0;
            // lastMatchPos ends on the last colour node with the same product and colour.
            for (int pos = 0; pos < colorList.size(); pos++) {
                StorageColorList value = colorList.get(pos);
                StorageDetailProduct temp3 = value.getColor();
                String itemKey = temp3.getProduct_id() + "#" + temp3.getColor_id();
                String nkey = newProduct.getProduct_id() + "#" + newProduct.getColor_id();
                if (itemKey.equals(nkey)) {
                    lastMatchPos = pos;
                }
            }

            // Applies the size branch's placement rule to colour nodes. When the last matching
            // node is reached, lastMatchPos places the row after it, so no separate end-of-list
            // case is needed.
            for (int i = 0; i < colorList.size(); i++) {
                StorageColorList value = colorList.get(i);
                StorageDetailProduct temp1 = value.getColor();
                String itemKey = temp1.getProduct_id() + "#" + temp1.getColor_id();
                String nkey = newProduct.getProduct_id() + "#" + newProduct.getColor_id();
                if (itemKey.equals(nkey)) {
                    float s1 = Float.parseFloat(temp1.getDml_capability());
                    float s2 = Float.parseFloat(newProduct.getDml_capability());
                    int m1 = Integer.parseInt(temp1.getMantissa());
                    int m2 = Integer.parseInt(newProduct.getMantissa());
                    if ((s1 - s2) == 0) {
                        if ((m1 - m2) > 0) {
                            colorList.add(i, new StorageColorList(newProduct));
                            break;
                        } else {
                            colorList.add(++i, new StorageColorList(newProduct));
                            break;
                        }
                    } else if ((s1 - s2) > 0) {
                        colorList.add(i, new StorageColorList(newProduct));
                        break;
                    } else if (i == lastMatchPos) {
                        colorList.add(++i, new StorageColorList(newProduct));
                        break;
                    }
                }
            }

        }

        // Only a positive quantity moves the ditto flag; a quantity of 0 leaves every flag as it
        // was.
        if (ParseUtils.parseFloat(quantity) > 0) { //款号数量不为零，处理同款不同规格
            if (mode.contains("size")) {
                // Both markers first clear show_ditto on every row in colorList, then set it on
                // the row that follows the new one.
                markDittoSize(newProduct, colorList);
            } else {
                markDittoColor(newProduct, colorList);
            }
        }
        return colorList;
    }


    //为每个新颜色构造一组尺码行，插入到颜色列表的最前面
    //若原有颜色没有尺码，则添加无尺码的商品
    public static List<StorageColorList> addColorsWithSizes(String factory_id, String price, Product dl,
                                                            List<Long> colorIds, List<StorageColorList> colorList) {
        // Each id in colorIds gives one new colour node per id, inserted
        // at the front of colorList. In size modes each new colour gets one size row per known
        // size id. With colorList empty these are the product's own sizes. Otherwise they are the
        // distinct size ids across all existing rows, read only when the first colour has sizes.
        // Use the returned list: with a null or empty colorList in a size mode a new list is
        // created and the argument stays as it was.
        List<StorageColorList> tempResult = new ArrayList<>();
        // oldSizes keeps first-seen order without duplicates and sets which size rows each new
        // colour receives.
        List<Long> oldSizes = new ArrayList<>();//老颜色中设置的尺码集合
        String sid = factory_id;
        List<ProductSize> sl = dl.getSizeList();//当前商品设置的尺码集合
        if (getCurrentMode().contains("size")) {
            if (colorList == null || colorList.isEmpty()) {
                //原本无数据时，即原本无颜色无尺码，添加为有尺码的商品，将商品设置的尺码加入到oldSizes中进行添加商品
                colorList = new ArrayList<>();
                if (sl != null && !sl.isEmpty()) {
                    for (int i = 0; i < sl.size(); i++) {
                        Long si = sl.get(i).getSize_id();
                        if (!oldSizes.contains(si)) {
                            oldSizes.add(si);
                        }
                    }
                }
            } else if (!colorList.get(0).getSizes().isEmpty()) {
                List<StorageDetailProduct> detailList = StorageListBuilder.flattenColors(colorList);
                for (StorageDetailProduct product : detailList) {
                    String sizeId = product.getSize_id();
                    if (!StringUtils.isEmpty(sizeId)) {
                        Long sizeIdValue = ParseUtils.parseLong(sizeId);
                        if (!oldSizes.contains(sizeIdValue)) {
                            oldSizes.add(sizeIdValue);
                        }
                    }
                }
            }
        }

        // With no supplier id given, the product's own factory id is used.
        if (StringUtils.isEmpty(sid)) {
            sid = dl.getFactory_id() + "";
        }


        for (int p = 0; p < colorIds.size(); p++) {
            Long colorId = colorIds.get(p);
            List<StorageSizeList> tempSizeList = new ArrayList<>();
            Long si = 0L;
            if (!oldSizes.isEmpty()) {
                for (int i = 0; i < oldSizes.size(); i++) {
                    si = 0L;
                    if (!StringUtils.isEmpty(oldSizes.get(i) + "")) {
                        si = oldSizes.get(i);
                    }
                    // Each row is built with quantity "0", mantissa "1" and the product's
                    // capability; createDetailProduct forces capability and mantissa to "1" when
                    // the multiple setting is off.
                    StorageDetailProduct detail = createDetailProduct(sid, price, colorId, si, dl.getCapability() + "", "0", "1", dl);
                    StorageSizeList sizeInfo = new StorageSizeList(detail);
                    tempSizeList.add(sizeInfo);
                }
            }
            // The colour node's own row reuses si, which after the loop holds the last size id in
            // oldSizes, or 0 when there are none. Example: with sizes S then M, the new colour's
            // row carries M.
            StorageDetailProduct detail = createDetailProduct(sid, price, colorId, si, dl.getCapability() + "", "0", "1", dl);
            StorageColorList colorInfo = new StorageColorList(detail);
            colorInfo.setSizes(tempSizeList);
            tempResult.add(colorInfo);
        }
        // New colours go in at the front in colorIds order, ahead of every existing colour.
        // Example: colorIds [7, 9] put colour 7 first, then 9, then the old colours.
        colorList.addAll(0, tempResult);
        return colorList;

    }



    //将给定尺码添加到各个颜色组中
    public static List<StorageColorList> fillColorSizes(String factory_id, String price, Product dl,
                                                        List<Long> size_ids, List<StorageColorList> colorList) {
        // Appends one new size row per entry of size_ids to every colour node, using the node's
        // colour id, or sets the list when the node has none. An empty factory_id is replaced by
        // the first colour row's factory id, which is then kept for every later node. Size ids
        // already present are not checked, so passing one again adds a second row for it. Rows use
        // quantity "0", mantissa "1" and the product's capability.
        String sid = factory_id;
        for (int p = 0; p < colorList.size(); p++) {
            StorageDetailProduct colorRow = colorList.get(p).getColor();
            List<StorageSizeList> sizes = colorList.get(p).getSizes();
            if (StringUtils.isEmpty(sid)) {
                sid = colorRow.getFactory_id();
            }
            Long cid = ParseUtils.parseLong(colorRow.getColor_id());
            List<StorageSizeList> tempSizeList = new ArrayList<>();
            for (int i = 0; i < size_ids.size(); i++) {
                StorageDetailProduct temp = createDetailProduct(sid, price, cid, size_ids.get(i), dl.getCapability() + "", "0", "1", dl);
                StorageSizeList sizeInfo = new StorageSizeList(temp);
                tempSizeList.add(sizeInfo);
            }

            if (sizes != null && !sizes.isEmpty()) {
                sizes.addAll(tempSizeList);
            } else {
                colorList.get(p).setSizes(tempSizeList);
            }

        }
        return colorList;
    }


    /**
     * Builds one blank row for product dl with colour cid and size si. Colour and size names and
     * numbers come from NameLookup; when a lookup returns null, those fields are left unset. Each
     * call also runs two gallery queries, so callers that loop over colours and sizes run them
     * once per row.
     */
    @NonNull
    private static StorageDetailProduct createDetailProduct(String factory_id, String price, Long cid, Long si,
                                                            String capability, String quantity, String mantissa, Product dl) {
        StorageDetailProduct product = new StorageDetailProduct();
        if (StringUtils.isEmpty(factory_id)) {
            product.setFactory_id(dl.getFactory_id() + "");
        } else {
            product.setFactory_id(factory_id);
        }
        product.setProduct_id(dl.getId() + "");
        product.setProduct_no(dl.getProduct_no());
        product.setProduct_name(dl.getProduct_name());
        Color color = NameLookup.findColor(cid.longValue());
        if (color != null) {
            product.setColor_id(color.getId() + "");
            product.setColor_name(color.getColor_name());
            product.setColor_no(color.getColor_no());
        }
        Size size = NameLookup.findSize(si.longValue());
        if (size != null) {
            product.setSize_id(size.getId() + "");
            product.setSize_name(size.getSize_name());
            product.setSize_no(size.getSize_no());
        }
        product.setDml_price(price);
        product.setDml_quantity(quantity);

        //根据入库设置判断是否启用转数
        if (InstockRules.isInstockStorageFormatMultiple()) {
            // With the multiple setting on, an empty capability falls back to the product's
            // capability and an empty mantissa to "1"; with it off, both are forced to "1".
            product.setDml_capability(StringUtils.isEmpty(capability) ? dl.getCapability() + "" : capability);
            product.setMantissa(StringUtils.isEmpty(mantissa) ? "1" : mantissa);
        } else {
            product.setDml_capability("1");
            product.setMantissa("1");
        }

        product.setDml_dozen("1");
        // The product image query keeps entries with target 0, and the colour image query matches
        // target cid. Both list the newest id first. The picture is the newest colour image, else
        // the newest product image, else an empty path.
        List<Gallery> productImageList = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(dl.getId()),
                        GalleryDao.Properties.Target_id.eq(0),
                        GalleryDao.Properties.Relation_type.eq("1"))
                .orderDesc(GalleryDao.Properties.Id).list();
        List<Gallery> colorImageList = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(dl.getId()),
                        GalleryDao.Properties.Relation_type.eq(1),
                        GalleryDao.Properties.Target_id.eq(cid))
                .orderDesc(GalleryDao.Properties.Id).list();
        String picPath = "";
        if (colorImageList != null && !colorImageList.isEmpty()) {
            picPath = colorImageList.get(0).getFile_url();
        } else if (productImageList != null && !productImageList.isEmpty()) {
            picPath = productImageList.get(0).getFile_url();
        }
        product.setPics_path(picPath);
        return product;
    }


    /**
     * Clears show_ditto on every colour row, then sets it on the node after the last one whose
     * buildItemKey equals product's. No match, or a match on the last node, leaves all flags
     * cleared. Example: nodes A, B, C with the match at A flag B. buildItemKey also writes "0"
     * into empty colour and size ids of every row it reads.
     */
    private static void markDittoColor(StorageDetailProduct product, List<StorageColorList> list) {
        int colorPos = -1;
        String targetTitle = buildItemKey(product);
        for (int i = 0; i < list.size(); i++) {
            StorageDetailProduct colorRow = list.get(i).getColor();
            colorRow.setShow_ditto(false);
            if (targetTitle.equals(buildItemKey(colorRow))) {
                colorPos = i;
            }
        }
        if (colorPos == -1) {
            return;
        }
        if (colorPos == list.size() - 1) {
            list.get(colorPos).getColor().setShow_ditto(false);
        } else {
            list.get(colorPos + 1).getColor().setShow_ditto(true);
        }
    }

    /**
     * Clears show_ditto on every colour and size row and finds the last size row whose key equals
     * product's. It then flags the next size row: the following one in the same colour, or else
     * the first size of the next colour that has any sizes. Example: red [S, M], blue [], green
     * [S]; a match at red M skips blue and flags green S. No match, a match at the very last size,
     * or no later size row leaves all flags cleared.
     */
    private static void markDittoSize(StorageDetailProduct product, List<StorageColorList> list) {
        int colorPos = -1;
        int sizePos = 0;
        String targetTitle = buildItemKey(product);
        for (int i = 0; i < list.size(); i++) {
            StorageColorList color = list.get(i);
            color.getColor().setShow_ditto(false);
            List<StorageSizeList> sizes = color.getSizes();
            for (int j = 0; j < sizes.size(); j++) {
                StorageSizeList size = sizes.get(j);
                StorageDetailProduct sizeRow = size.getSizes();
                sizeRow.setShow_ditto(false);
                if (targetTitle.equals(buildItemKey(sizeRow))) {
                    colorPos = i;
                    sizePos = j;
                }
            }

        }
        if (colorPos == -1) {
            return;
        }
        List<StorageSizeList> sizes = list.get(colorPos).getSizes();
        StorageSizeList size = sizes.get(sizePos);
        StorageDetailProduct detail = size.getSizes();
        if (colorPos == list.size() - 1 && sizePos == sizes.size() - 1) {
            detail.setShow_ditto(false);
        } else {
            int sizeIndex = 0;
            if (sizePos == sizes.size() - 1) {
                do {
                    colorPos++;
                } while (colorPos < list.size() && list.get(colorPos).getSizes().isEmpty());
                if (colorPos == list.size()) {
                    return;
                }
            } else {
                sizeIndex = sizePos + 1;
            }
            StorageColorList color = list.get(colorPos);
            List<StorageSizeList> sizesF = color.getSizes();
            StorageSizeList sizeF = sizesF.get(sizeIndex);
            StorageDetailProduct detailF = sizeF.getSizes();
            detailF.setShow_ditto(true);
        }
    }


    /**
     * Returns the most frequent formatted price, with ties going to the numerically larger price;
     * an empty list gives "0". Size rows supply the prices in size modes and modeCartonColor when
     * the colour has sizes; otherwise the colour row does.
     */
    public static String getMostCommonPrice(List<StorageColorList> colorList) {
        List<String> retList = new ArrayList<>();
        for (StorageColorList color : colorList) {
            if (getCurrentMode().contains("size") || getCurrentMode().equals(modeCartonColor)) {
                if (color.getSizes().size() > 0) {
                    for (StorageSizeList size : color.getSizes()) {
                        retList.add(StringUtils.formatNumber(size.getSizes().getDml_price()));
                    }
                } else {
                    retList.add(StringUtils.formatNumber(color.getColor().getDml_price()));
                }
            } else {
                retList.add(StringUtils.formatNumber(color.getColor().getDml_price()));
            }
        }
        Map<String, Integer> prices = new LinkedHashMap<>();
        for (int i = 0; i < retList.size(); i++) {
            if (prices.containsKey(retList.get(i))) {
                prices.put(retList.get(i), prices.get(retList.get(i)).intValue() + 1);
            } else {
                // A first occurrence counts 0, so each stored count is one less than the real one;
                // every price is offset alike, so the winner is unchanged.
                prices.put(retList.get(i), 0);
            }
        }
        // amount starts at -1 so the first entry always wins its comparison. Example: prices 10,
        // 12, 12, 10, 15 store 1, 1 and 0. 10 is taken first, 12 ties with a higher value and
        // replaces it, and "12" is returned.
        int amount = -1;
        String price = "0";
        for (Map.Entry<String, Integer> entry : prices.entrySet()) {
            float diff = ParseUtils.parseFloat(entry.getKey()) - ParseUtils.parseFloat(price);
            if (entry.getValue() > amount || (entry.getValue() == amount && diff > 0)) {
                amount = entry.getValue();
                price = entry.getKey();
            }
        }
        return price;
    }


    /**
     * Returns three strings: the count of distinct product_id values, the total quantity and the
     * total amount. A product id appearing under two suppliers counts once. In modeFormat each
     * product row adds quantity × price with no capability factor; other modes sum
     * calcProductTotals.
     */
    public static List<String> calcTotals(List<StorageProductList> pl) {
        List<String> results = new ArrayList<>();
        String quantity = "0", amount = "0";
        List<String> styles = new ArrayList<>();
        for (StorageProductList p : pl) {
            StorageDetailProduct product = p.getProduct();
            if (!styles.contains(product.getProduct_id())) {
                styles.add(product.getProduct_id());
            }
            if (getCurrentMode().equals(StorageListBuilder.modeFormat)) {
                String QuantityUnit = product.getDml_quantity();
                String PriceUnit = product.getDml_price();
                QuantityUnit = StringUtils.formatNumber(QuantityUnit);
                PriceUnit = StringUtils.formatNumber(PriceUnit);
                quantity = DecimalUtils.add(QuantityUnit, quantity);
                amount = DecimalUtils.add(DecimalUtils.multiply(QuantityUnit, PriceUnit), amount);
            } else {
                List<String> prices = calcProductTotals(p);
                quantity = DecimalUtils.add(prices.get(0), quantity);
                amount = DecimalUtils.add(prices.get(1), amount);
            }
        }
        results.add(styles.size() + "");
        results.add(quantity);
        results.add(amount);
        return results;
    }

    /**
     * Returns the total quantity and amount over entries whose supplier factory_id equals
     * factoryId, with no style count. modeFormat uses the product row's quantity × price; other
     * modes sum calcColorTotals per colour.
     */
    public static List<String> calcSupplierTotals(List<StorageProductList> pl, String factoryId) {
        List<String> results = new ArrayList<>();
        String quantity = "0", amount = "0";
        for (StorageProductList p : pl) {
            if (p.getSupplier().getFactory_id().equals(factoryId)) {
                List<StorageColorList> colors = p.getColors();
                if (getCurrentMode().equals(StorageListBuilder.modeFormat)) {
                    StorageDetailProduct detail = p.getProduct();
                    String QuantityUnit = detail.getDml_quantity();
                    String PriceUnit = detail.getDml_price();
                    QuantityUnit = StringUtils.formatNumber(QuantityUnit);
                    PriceUnit = StringUtils.formatNumber(PriceUnit);
                    quantity = DecimalUtils.add(QuantityUnit, quantity);
                    amount = DecimalUtils.add(DecimalUtils.multiply(QuantityUnit, PriceUnit), amount);
                } else {
                    for (StorageColorList sizeInfo : colors) {
                        List<String> strings = calcColorTotals(sizeInfo);
                        quantity = DecimalUtils.add(strings.get(0) + "", quantity);
                        amount = DecimalUtils.add(strings.get(1) + "", amount);
                    }
                }
            }
        }
        results.add(quantity);
        results.add(amount);
        return results;
    }


    /**
     * Returns quantity and amount for one product. In modeFormat they come from the product row,
     * multiplied by capability only when the multiple setting is on. Otherwise they are summed
     * over calcColorTotals of its colours.
     */
    public static List<String> calcProductTotals(StorageProductList p) {
        String quantity = "0", amount = "0";
        List<StorageColorList> colors = p.getColors();
        List<String> results = new ArrayList<>();
        if (getCurrentMode().equals(StorageListBuilder.modeFormat)) {
            StorageDetailProduct product = p.getProduct();
            String QuantityUnit = product.getDml_quantity();
            String PriceUnit = product.getDml_price();
            String capability = product.getDml_capability();
            QuantityUnit = StringUtils.formatNumber(QuantityUnit);
            PriceUnit = StringUtils.formatNumber(PriceUnit);
            capability = StringUtils.formatNumber(capability);
            quantity = DecimalUtils.add(QuantityUnit, "0");
            if (InstockRules.isInstockStorageFormatMultiple()) {
                amount = DecimalUtils.add(DecimalUtils.multiply(QuantityUnit, capability, PriceUnit), "0");
            } else {
                amount = DecimalUtils.add(DecimalUtils.multiply(QuantityUnit, PriceUnit), "0");
            }
        } else {
            for (StorageColorList sizeInfo : colors) {
                List<String> strings = calcColorTotals(sizeInfo);
                quantity = DecimalUtils.add(strings.get(0) + "", quantity);
                amount = DecimalUtils.add(strings.get(1) + "", amount);
            }
        }
        results.add(quantity);
        results.add(amount);
        return results;
    }

    /**
     * Returns the formatted quantity, the formatted amount and the colour name. Size modes and
     * modeCartonColor sum the size rows, and other modes use the colour row alone. Amount is
     * quantity × capability × price with the multiple setting on, else quantity × price. Example
     * with the setting on: size rows qty 2, capability 6, price 10 and qty 1, capability 12, price
     * 10 give quantity 3 and amount 240. A colour with no size rows in those modes gives 0 and 0.
     */
    public static List<String> calcColorTotals(StorageColorList colorInfo) {
        List<String> results = new ArrayList<>();
        String quantity = "0", amount = "0";
        StorageDetailProduct detail = colorInfo.getColor();
        // 重新计算总数
        if (getCurrentMode().contains("size") || getCurrentMode().equals(modeCartonColor)) {
            List<StorageSizeList> eachEntityList = colorInfo.getSizes();
            for (StorageSizeList sx : eachEntityList) {
                StorageDetailProduct sizeRow = sx.getSizes();
                String QuantityUnit = sizeRow.getDml_quantity();
                String PriceUnit = sizeRow.getDml_price();
                String capability = sizeRow.getDml_capability();
                QuantityUnit = StringUtils.formatNumber(QuantityUnit);
                PriceUnit = StringUtils.formatNumber(PriceUnit);
                capability = StringUtils.formatNumber(capability);
                quantity = DecimalUtils.add(QuantityUnit, quantity);
                amount = DecimalUtils.add(InstockRules.isInstockStorageFormatMultiple() ? DecimalUtils.multiply(QuantityUnit, capability, PriceUnit) : DecimalUtils.multiply(QuantityUnit, PriceUnit), amount);
            }
        } else {
            String QuantityUnit = detail.getDml_quantity();
            String PriceUnit = detail.getDml_price();
            String capability = detail.getDml_capability();
            QuantityUnit = StringUtils.formatNumber(QuantityUnit);
            PriceUnit = StringUtils.formatNumber(PriceUnit);
            capability = StringUtils.formatNumber(capability);
            quantity = DecimalUtils.add(QuantityUnit, "0");
            amount = DecimalUtils.add(InstockRules.isInstockStorageFormatMultiple() ? DecimalUtils.multiply(quantity, capability, PriceUnit) : DecimalUtils.multiply(quantity, PriceUnit), "0");
        }
        results.add(StringUtils.formatNumber(quantity));
        results.add(StringUtils.formatNumber(amount));
        results.add(detail.getColor_name());
        return results;
    }

    /**
     * Maps the instock params (storage_format as unit, color, size) to a mode; missing params give
     * "", and non-numeric text makes Integer.parseInt throw NumberFormatException. With unit 1:
     * color 1 and size 1 give modeProductColorSize; color 1 with size above 1 gives
     * modeProductColor; color above 1 with size 1 gives modeSizeFormat; both above 1 give
     * modeFormat. With unit above 1: both above 1 give modeCarton; color 1 with size above 1 gives
     * modeCartonColor; both 1 give modeCartonColorSize. Every other combination, including any
     * value below 1, gives modeOther.
     */
    public static String getCurrentMode() {
        String mode = "";
        Config.ParamsBean paramsBean = AppConfigHolder.getConfig().getInstock();
        int size = 0, color = 0, unit = 0;
        if (paramsBean != null) {
            size = Integer.parseInt(paramsBean.getSize());
            color = Integer.parseInt(paramsBean.getColor());
            unit = Integer.parseInt(paramsBean.getStorage_format());

            if (unit == 1 && color == 1 && size == 1) {
                mode = modeProductColorSize;
            } else if (unit == 1 && color == 1 && size > 1) {
                mode = modeProductColor;
            } else if (unit == 1 && color > 1 && size == 1) {
                mode = modeSizeFormat;
            } else if (unit == 1 && color > 1 && size > 1) {
                mode = modeFormat;
            } else if (unit > 1 && color > 1 && size > 1) {
                mode = modeCarton;
            } else if (unit > 1 && color == 1 && size > 1) {
                mode = modeCartonColor;
            } else if (unit > 1 && color == 1 && size == 1) {
                mode = modeCartonColorSize;
            } else {
                mode = modeOther;
            }

        }
        return mode;
    }



    // ---------------------------------------------assist method----------------------------------------
    public static String buildItemKey(StorageDetailProduct product) {
        // Builds the identity key used to match rows for merging and ditto marking:
        // factory!product!colour!size!capability!dozen!mantissa. Empty size or colour ids are
        // first written back into the row as "0", so "" and "0" compare equal and the row itself
        // is changed. Example: factory 5, product 12, colour 3, no size, capability 6, dozen 1,
        // mantissa 1 give "5!12!3!0!6!1!1".
        if (StringUtils.isEmpty(product.getSize_id())) {
            product.setSize_id("0");
        }
        if (StringUtils.isEmpty(product.getColor_id())) {
            product.setColor_id("0");
        }
        return product.getFactory_id() + "!" +
                product.getProduct_id() + "!" +
                product.getColor_id() + "!" +
                product.getSize_id() + "!" +
                product.getDml_capability() + "!" +
                product.getDml_dozen() + "!" +
                product.getMantissa();
    }

    private static List<StorageProductList> buildUnknownMode(List<StorageDetailProduct> data) {
        return null;
    }


}
