/*
 * Builds and reshapes production-order product data for display. It reads product, color, size and
 * storage rows from the local SQLite database and groups them into product, color and size trees
 * according to the configured inventory mode. It then flattens, merges and totals those trees
 * again. Many methods call getProcessType, which re-reads the production-order settings from
 * AppConfigHolder on every call. Groups are collected in LinkedHashMaps keyed by composed id
 * strings, and the result lists are paired with those maps by insertion index. updateProductList
 * writes the product list into ProductionInfoCache, and getSummaryTotals reads it back.
 */
package com.torritor.sellers.i18n;

import android.database.Cursor;
import android.net.Uri;

import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.production.ProductionDetailProduct;
import com.torritor.sellers.bean.production.ProductionList.ProductionListData;
import com.torritor.sellers.bean.production.ProductionList.ProductionListDataTime;
import com.torritor.sellers.bean.production.produc.ProductionColorList;
import com.torritor.sellers.bean.production.produc.ProductionProductList;
import com.torritor.sellers.bean.production.produc.ProductionSizeList;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductionOrderRules;
import com.torritor.sellers.cache.ProductionInfoCache;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.StorageDao;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductSize;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.database.table.Storage;
import com.torritor.sellers.util.DateUtils;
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
 * Holds only static methods and mode constants and keeps no instance state, so results depend on
 * the database contents and the app config at the moment of each call.
 */
public class ProductionHelper {
    /**
     * The mode strings are compared with equals, but several callers test
     * getProcessType().contains("size"). That test is true for exactly PRODUCT_COLOR_SIZE_TYPE,
     * SIZE_FORMAT_TYPE and CARTON_COLOR_SIZE_TYPE, so changing any of these values changes which
     * branch those callers run.
     */
    public static String PRODUCT_COLOR_SIZE_TYPE = "product_color_size_type";//商品-颜色-尺码
    public static String PRODUCT_COLOR_TYPE = "product_color_type";           //商品-颜色-不分尺码
    public static String SIZE_FORMAT_TYPE = "size_format_type";                //不分色-尺码
    public static String FORMAT_TYPE = "format_type";                            //不分尺码不分颜色
    public static String CARTON_COLOR_SIZE_TYPE = "carton_color_size_type";   //工厂-商品-箱式-颜色-尺码
    public static String CARTON_COLOR_TYPE = "carton_color_type";             //工厂-商品-箱式-颜色
    public static String CARTON_TYPE = "carton_type";                           //箱式
    public static String OTHER_TYPE = "other_type";                               //其它

    //获取当前生产单的设置
    public static String getProcessType() {
        // Stays empty when the config has no production-order section. In that case every equals
        // check in buildProductList fails, so it returns an empty list, and every contains("size")
        // test is false.
        String process_type = "";
        Config.ParamsBean productionorder = AppConfigHolder.getConfig().getProductionorder();
        if (productionorder != null) {
            // A missing setting counts as 0, and no branch below accepts 0, so any absent field
            // ends in OTHER_TYPE. A non-numeric setting makes Integer.parseInt throw
            // NumberFormatException to the caller.
            int size = 0, color = 0, storage_format = 0;
            if (productionorder.getSize() != null) {
                size = Integer.parseInt(productionorder.getSize());
            }
            if (productionorder.getColor() != null) {
                color = Integer.parseInt(productionorder.getColor());
            }
            if (productionorder.getStorage_format() != null) {
                storage_format = Integer.parseInt(productionorder.getStorage_format());
            }
            //存货单位为非箱式（商品-颜色-尺码）、（不分色-尺码）、（不分尺码不分颜色）、箱式（商品-颜色-尺码）、（商品-颜色-不分尺码）、（商品-不分颜色-不分尺码）
            if (storage_format == 1 && color == 1 && size == 1) {
                process_type = PRODUCT_COLOR_SIZE_TYPE;
            } else if (storage_format == 1 && color == 1 && size > 1) {
                process_type = PRODUCT_COLOR_TYPE;
            } else if (storage_format == 1 && color > 1 && size == 1) {
                process_type = SIZE_FORMAT_TYPE;
            } else if (storage_format == 1 && color > 1 && size > 1) {
                process_type = FORMAT_TYPE;
            } else if (storage_format > 1 && color > 1 && size > 1) {
                process_type = CARTON_TYPE;
            } else if (storage_format > 1 && color == 1 && size > 1) {
                process_type = CARTON_COLOR_TYPE;
            } else if (storage_format > 1 && color == 1 && size == 1) {
                process_type = CARTON_COLOR_SIZE_TYPE;
            } else {
                process_type = OTHER_TYPE;
            }
        }
        return process_type;
    }


    //根据商品id查找
    public static List<ProductionDetailProduct> queryProductDetails(String productIds) {
        // Turns a comma list into bind arguments: "12, 15,,7" gives ["12","15","7"]. Blank pieces
        // are dropped, and null input yields no ids.
        List<String> idArgs = new ArrayList<>();
        if (productIds != null) {
            for (String id : productIds.split(",")) {
                String trimmed = id.trim();
                if (!trimmed.isEmpty()) {
                    idArgs.add(trimmed);
                }
            }
        }
        // Writes one ? per id, joined by commas, so the example above produces "?,?,?". The ids
        // are passed as bound arguments to rawQuery rather than written into the SQL text.
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < idArgs.size(); i++) {
            if (i > 0) {
                placeholders.append(",");
            }
            placeholders.append("?");
        }
        // keymap joins color, size, product, capability, mantissa and dozen with #, using 0 for a
        // missing id and 1 for a missing storage figure. GROUP BY keymap keeps one row per
        // combination. The storage join compares color and size through ifnull(...,0) on both
        // sides, so a row with no color or size still pairs with storage stored under 0. The
        // color_name filter removes rows with no joined color. Rows are ordered by mantissa
        // ascending, then capability descending, then quantity descending.
        String trade_sql = "SELECT\n" +
                "ifnull(product_color.color_id,0) ||\"#\"||ifnull(product_size.size_id,0)||\"#\"||product.id||\"#\"||ifnull(storage.capability,1)||\"#\"||ifnull(storage.mantissa,1)||\"#\"||ifnull(storage.dozen,1) as keymap,\n" +
                "gallery.file_url,\n" +
                "product.id,\n" +
                "product.product_no,\n" +
                "ifnull(product_color.color_id,0),\n" +
                "ifnull(product_size.size_id,0),\n" +
                "size.size_name,\n" +
                "color.color_name,\n" +
                "ifnull(storage.quantity,0) as quantity,\n" +
                "ifnull(storage.capability,1) as capability,\n" +
                "ifnull(storage.dozen,1),\n" +
                "ifnull(storage.mantissa,1) as mantissa,\n" +
                "product.sale_price,\n" +
                "product.wholesale_price,\n" +
                "size.sort,\n" +
                "product.factory_id,\n" +
                "product.retail_price\n" +
                "FROM\n" +
                "product\n" +
                "LEFT JOIN gallery ON gallery.relation_id = product.id  AND gallery.relation_type=1\n" +
                "LEFT JOIN product_color ON product_color.product_id = product.id OR gallery.target_id = product_color.color_id\n" +
                "LEFT JOIN product_size ON (product_size.product_id = product.id AND product_size.product_id = product.id)\n" +
                "LEFT JOIN size ON size.id = product_size.size_id\n" +
                "LEFT JOIN color ON color.id = product_color.color_id\n" +
                "LEFT JOIN storage ON storage.product_id = product.id \n  " +
                "AND  (ifnull(storage.color_id,0) = ifnull(color.id,0) AND ifnull(storage.size_id,0) = ifnull(size.id,0))\n" +
                "WHERE\n" +
                "product.id in ( " + placeholders + ")\n" +
                "AND product.to_hide=1 \n AND color.color_name is not null\n" +
                "GROUP BY keymap order by  mantissa ASC,capability DESC , quantity DESC"
                ;

        // The list is filled in cursor order, so it keeps the SQL ORDER BY.
        List<ProductionDetailProduct> productionProductList = new ArrayList<>();
        Cursor cursor = null;
        // rawQuery runs before the try block, so an error raised here reaches the caller. Only
        // errors raised while reading rows are caught below.
        cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(trade_sql, idArgs.toArray(new String[0]));
        try {
            // moveToFirst returns false on an empty result, and the method then returns an empty
            // list.
            if (cursor != null && cursor.moveToFirst()) {
                do {

                    ProductionDetailProduct product = new ProductionDetailProduct();
                    // Reading starts at index 2 because column 0 is keymap and column 1 is
                    // gallery.file_url; neither is copied into the detail. The later indexes
                    // follow the SELECT order.
                    product.setProduct_id(cursor.getString(2));
                    product.setProduct_no(cursor.getString(3));
                    product.setColor_id(cursor.getString(4));
                    product.setSize_id(cursor.getString(5));
                    product.setSize_name(cursor.getString(6));
                    product.setColor_name(cursor.getString(7));
                    product.setQuantity(cursor.getString(8));
                    product.setDml_capability(cursor.getString(9));
                    product.setDml_dozen(cursor.getString(10));
                    product.setMantissa(cursor.getString(11));
                    product.setSale_price(cursor.getString(12));
                    product.setWholesale_price(cursor.getString(13));
                    product.setSort(cursor.getString(14));
                    product.setFactory_id(cursor.getString(15));
                    product.setRetail_price(cursor.getString(16));

                    // In order mode "0" every row gets next process "1". Otherwise this method
                    // leaves next_process unset.
                    if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
                        product.setNext_process("1");
                    }

                    productionProductList.add(product);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // An error is only printed, so the caller receives the rows read before the failure.
            // The finally block still closes the cursor.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return productionProductList;
    }

    public static List<KeyValueItem> getNextProcessList() {
        // Only keys "1" to "5" are read, in that order, and each becomes an item whose serial is
        // its numeric key. For example, {"2":"A","7":"B"} gives one item with serial 2 and text
        // "A".
        Map<String, String> next_process = AppConfigHolder.getConfig().getNext_process();

        List<KeyValueItem> list = new ArrayList<>();
        // The upper bound 6 is exclusive, so key "5" is the last one checked.
        for (int i = 1; i < 6; i++) {
            if (next_process.containsKey("" + i)) {
                KeyValueItem item = new KeyValueItem();
                item.setText(next_process.get("" + i));
                item.setSerial(i);
                list.add(item);
            }

        }
        return list;
    }

    //根据商品id或商品颜色id查找
    public static Uri getProductImageUri(ProductionDetailProduct product, int size) {
        // First choice is images of this product tagged with its color id, with relation type 1.
        // orderDesc on Id puts the highest id first, and that is the one used.
        List<Gallery> galleries = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(product.getProduct_id()),
                        GalleryDao.Properties.Target_id.eq(product.getColor_id()),
                        GalleryDao.Properties.Relation_type.eq(1)
                ).orderDesc(GalleryDao.Properties.Id).list();
        // Fallback is product-level images whose target id is 0. Both queries always run, even
        // when the first one finds a match.
        List<Gallery> galleries1 = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(product.getProduct_id()),
                        GalleryDao.Properties.Target_id.eq(0),
                        GalleryDao.Properties.Relation_type.eq(1)
                ).orderDesc(GalleryDao.Properties.Id).list();
        if (galleries != null && !galleries.isEmpty()) {
            String file_url = UrlBuilder.productImageUrl(galleries.get(0).getFile_url(), size);

            return Uri.parse(file_url);
        } else if (!galleries1.isEmpty()) {
            String file_url = UrlBuilder.productImageUrl(galleries1.get(0).getFile_url(), size);
            return Uri.parse(file_url);
        }
        // With no image at either level the method returns Uri.parse("") instead of null.
        return Uri.parse("");

    }

    public static String buildProductKey(ProductionDetailProduct detail) {
        // Blank size or color ids are overwritten with "0" on the passed detail itself, so calling
        // this changes the bean as well as returning a key.
        if (StringUtils.isBlank(detail.getSize_id()))
            detail.setSize_id("0");
        if (StringUtils.isBlank(detail.getColor_id()))
            detail.setColor_id("0");
        // The key order is factory!product!color!size!capability!dozen!mantissa. For example,
        // factory 3, product 12, blank color, size 5, capability 10, dozen 1 and mantissa 1 give
        // "3!12!0!5!10!1!1". mergeProductColors matches database rows to in-memory rows by this
        // string, so both sides are normalised the same way.
        return detail.getFactory_id() + "!" + detail.getProduct_id() + "!" + detail.getColor_id() + "!" + detail.getSize_id()
                + "!" + detail.getDml_capability() + "!" + detail.getDml_dozen() + "!" + detail.getMantissa();
    }

    //将获得到的数据按日期分类
    public static List<ProductionListDataTime> groupByDate(List<ProductionListData> products) {
        // LinkedHashMap keeps date keys in first-seen order, and the index pairing below depends
        // on that order.
        Map<String, List<ProductionListData>> dataByDate = new LinkedHashMap<>();
        List<ProductionListDataTime> producttimelist = new ArrayList<ProductionListDataTime>();

        // Dates keep the order in which they first appear in the input; the items are not
        // re-sorted by date.
        for (ProductionListData productlistData : products) {
            String timetmp;
            // Each order date needs at least 10 characters in Chinese digit format, or 8
            // otherwise, or substring throws. The 8-character key gets a trailing # so it can
            // never equal a 10-character key.
            if (AnalysisPurviewRules.isChineseDigitFormat()) {
                timetmp = productlistData.getFmd_production_order_date().substring(0, 10);    //获取年月日
            } else {
                timetmp = productlistData.getFmd_production_order_date().substring(0, 8) + "#";
            }
            if (dataByDate.containsKey(timetmp)) {
                dataByDate.get(timetmp).add(productlistData);
            } else {
                List<ProductionListData> temp = new ArrayList<>();
                temp.add(productlistData);
                dataByDate.put(timetmp, temp);
                // A header is created only for the first item of each new date key, so headers and
                // map entries appear in the same order and in the same number.
                producttimelist.add(new ProductionListDataTime(productlistData));
            }
        }
        // m walks producttimelist in step with the map entries and attaches each date's full item
        // list to its header.
        int m = 0;
        for (Map.Entry<String, List<ProductionListData>> entry : dataByDate.entrySet()) {
            producttimelist.get(m).setProducs(entry.getValue());
            m++;
        }
        for (int i = 0; i < producttimelist.size(); i++) {
            String timetmp_t;
            if (AnalysisPurviewRules.isChineseDigitFormat()) {
                timetmp_t = producttimelist.get(i).getmProductTime().getFmd_production_order_date().substring(0, 10);
            } else {
                timetmp_t = producttimelist.get(i).getmProductTime().getFmd_production_order_date().substring(0, 8);
            }
            // The header date is cut to the same 10 or 8 characters used as the key, without the
            // #. mergeDateGroups later compares these cut values.
            producttimelist.get(i).getmProductTime().setFmd_production_order_date(timetmp_t);

            List<ProductionListData> detail = producttimelist.get(i).getProducs();
            // Each item's detail list is sorted in place by its natural order. Items whose detail
            // list is null are skipped.
            for (int l = 0; l < detail.size(); l++) {
                if (detail.get(l).getDetail() != null)
                    Collections.sort(detail.get(l).getDetail());
            }

        }

        return producttimelist;
    }


    /**
     * 功能：将当前list中的末尾与传入list中的首段进行判断合成
     *
     * @param list   当前产品列表(更改原数组的内容)
     * @param valist 进行合成的列表
     */

    public static void mergeDateGroups(List<ProductionListDataTime> list, List<ProductionListDataTime> valist) {

        //末尾段+首段合成
        if (list != null && !list.isEmpty() && valist != null && !valist.isEmpty()) {
            // Both sides get the same # suffix, so this is plain equality of the cut header dates
            // set by groupByDate. When the first date of a new page equals the last date already
            // shown, the two groups become one.
            String listtail = list.get(list.size() - 1).getmProductTime().getFmd_production_order_date() + "#";
            String valistheadertail = valist.get(0).getmProductTime().getFmd_production_order_date() + "#";

            if (valistheadertail.equals(listtail)) {
                // The incoming head's items are added to the existing last group, and the head is
                // removed from valist, so the caller's valist changes as well.
                list.get(list.size() - 1).getProducs().addAll(valist.get(0).getProducs());
                valist.remove(0);
            }
        }

        //其余部分追加到末尾
        if (valist != null && !valist.isEmpty()) {
            // The remaining groups are appended in order. list must be non-null whenever valist
            // still has items.
            list.addAll(valist);
        }

    }

    //展示的初始化--products按颜色分类
    public static List<ProductionProductList> buildProductList(List<ProductionDetailProduct> products) {
        // Each mode maps to one builder. PRODUCT_COLOR_SIZE_TYPE and CARTON_COLOR_SIZE_TYPE share
        // the three-level sorted tree.
        String process_type = getProcessType();
        if (process_type.equals(PRODUCT_COLOR_SIZE_TYPE) || process_type.equals(CARTON_COLOR_SIZE_TYPE)) {
            return buildSortedProductTree(products);
        } else if (process_type.equals(PRODUCT_COLOR_TYPE)) {
            return buildProductColorTree(products);
        } else if (process_type.equals(SIZE_FORMAT_TYPE)) {
            return buildProductSizeTree(products);
        } else if (process_type.equals(FORMAT_TYPE)) {
            return buildProductOnlyTree(products);
        } else if (process_type.equals(CARTON_COLOR_TYPE)) {
            return buildFactoryProductTree(products);
        } else if (process_type.equals(CARTON_TYPE)) {
            return buildProductCapabilityTree(products);
        } else if (process_type.equals(OTHER_TYPE)) {
            // For OTHER_TYPE the helper returns null, so this method can return null as well as an
            // empty list.
            return buildUnknownProductList(products);
        }

        return new ArrayList<>();
    }

    private static List<ProductionProductList> buildUnknownProductList(List<ProductionDetailProduct> products) {
        return null;
    }

    public static List<ProductionProductList> buildProductCapabilityTree(List<ProductionDetailProduct> products) {
        // Rows are grouped by factory#product. A ProductionProductList is created from the first
        // row seen for each key, in first-seen order.
        Map< String, List<ProductionDetailProduct> > productsByProduct = new LinkedHashMap< >();
        List< ProductionProductList > productLists = new ArrayList< >();

        //产品列表不重复(按照名字准备产品列表)
        for (ProductionDetailProduct detail : products) {
            String key = detail.getFactory_id() + "#" + detail.getProduct_id();
            if ( productsByProduct.containsKey( key ) ) {
                productsByProduct.get( key ).add( detail );
            } else {
                List<ProductionDetailProduct> temp = new ArrayList<>();
                temp.add( detail );
                productsByProduct.put( key, temp );
                productLists.add( new ProductionProductList( detail ) );
            }
        }

        //以箱规作为条件区分每个产品列表中的各个产品
        Map< String, Map< String, List<ProductionDetailProduct> > > productsByProductAndColor = new LinkedHashMap< >();
        int i = 0;
        // productLists.get(i++) pairs each map entry with the list built from its first row. This
        // relies on the map and the list sharing the same insertion order.
        for (Map.Entry< String, List<ProductionDetailProduct> > entry : productsByProduct.entrySet() ) {
            ProductionProductList list = productLists.get( i++ );

            Map<String, List<ProductionDetailProduct> > productsByColor = new LinkedHashMap< >();
            List<ProductionDetailProduct> productdetails = entry.getValue();
            List< ProductionColorList > colors = new ArrayList< >();

            for (ProductionDetailProduct detail : productdetails) {
                // Within a product, rows are split by capability and mantissa rather than by
                // color, so each ProductionColorList here stands for one carton specification. For
                // example, rows with capability 12 and mantissa 1 and rows with capability 6 and
                // mantissa 1 give two entries, each seeded from its first row.
                String key1 = detail.getProduct_id() + "#" + detail.getDml_capability() + "#" + detail.getMantissa();
                if ( productsByColor.containsKey( key1 ) ) {
                    productsByColor.get( key1 ).add( detail );
                } else {
                    List< ProductionDetailProduct > products1 = new ArrayList< >();
                    products1.add( detail );
                    productsByColor.put( key1, products1 );
                    colors.add( new ProductionColorList( detail ) );
                }
            }
            list.setColors( colors );

            productsByProductAndColor.put( entry.getKey(), productsByColor );
        }

        // No sorting is applied, so products and entries keep the order of the incoming rows.
        return productLists;
    }

    //根据名字排序展示的初始化
    public static List<ProductionProductList> buildSortedProductTree(List<ProductionDetailProduct> products) {

        // First level: the same factory#product grouping the other builders use, with one list
        // entry per key in first-seen order.
        Map<String, List<ProductionDetailProduct>> productsByProduct = new LinkedHashMap<>();
        List<ProductionProductList> productLists = new ArrayList<>();

        //产品列表不重复(按照名字准备产品列表)
        for (ProductionDetailProduct detail : products) {
            String key = detail.getFactory_id() + "#" + detail.getProduct_id();
            if (productsByProduct.containsKey(key)) {
                productsByProduct.get(key).add(detail);
            } else {
                List<ProductionDetailProduct> temp = new ArrayList<>();
                temp.add(detail);
                productsByProduct.put(key, temp);
                productLists.add(new ProductionProductList(detail));
            }
        }

        //以颜色作为条件区分每个产品列表中的各个产品
        Map<String, Map<String, List<ProductionDetailProduct>>> productsByProductAndColor = new LinkedHashMap<>();
        // i pairs each product map entry with its list entry by position.
        int i = 0;
        for (Map.Entry<String, List<ProductionDetailProduct>> entry : productsByProduct.entrySet()) {
            ProductionProductList list = productLists.get(i++);

            Map<String, List<ProductionDetailProduct>> productsByColor = new LinkedHashMap<>();
            List<ProductionDetailProduct> productdetails = entry.getValue();
            List<ProductionColorList> colors = new ArrayList<>();

            for (ProductionDetailProduct detail : productdetails) {
                // Second level: one color entry per product#color, seeded from the first row of
                // that color.
                String key1 = detail.getProduct_id() + "#" + detail.getColor_id();
                if (productsByColor.containsKey(key1)) {
                    productsByColor.get(key1).add(detail);
                } else {
                    List<ProductionDetailProduct> products1 = new ArrayList<>();
                    products1.add(detail);
                    productsByColor.put(key1, products1);
                    colors.add(new ProductionColorList(detail));
                }
            }
            list.setColors(colors);

            productsByProductAndColor.put(entry.getKey(), productsByColor);
        }

        //以尺码作为条件区分每个产品列表中，每个颜色下的各个商品
        Map<String, Map<String, Map<String, List<ProductionDetailProduct>>>> productsByColorAndSize = new LinkedHashMap<>();
        int k = 0;
        // k walks productLists in the same order as the map built above.
        for (Map.Entry<String, Map<String, List<ProductionDetailProduct>>> entry1 : productsByProductAndColor.entrySet()) {
            ProductionProductList entryproduct = productLists.get(k++);
            Map<String, Map<String, List<ProductionDetailProduct>>> newsizeDetail = new LinkedHashMap<>();
            Map<String, List<ProductionDetailProduct>> oldsomeproducts = entry1.getValue();
            int j = 0;              //用于索引颜色下商品
            for (Map.Entry<String, List<ProductionDetailProduct>> entry2 : oldsomeproducts.entrySet()) {
                // colors and productsByColor each grow by one on every new color key, so j walks
                // both in step and the bound holds for every entry.
                if (j < entryproduct.getColors().size()) { //避免相同两个商品导致列表溢出
                    ProductionColorList productcolor = entryproduct.getColors().get(j++);
                    Map<String, List<ProductionDetailProduct>> newproducts = new LinkedHashMap<>();
                    List<ProductionDetailProduct> oldproducts = entry2.getValue();
                    List<ProductionSizeList> newsizes = new ArrayList<>();
                    for (ProductionDetailProduct detail : oldproducts) {
                        // Third level: sizes under a color are split by size id, capability and
                        // mantissa, so one size in two carton specifications gives two size
                        // entries.
                        String key3 = detail.getSize_id() + "#" + detail.getDml_capability() + "#" + detail.getMantissa();
                        if (newproducts.containsKey(key3)) {
                            newproducts.get(key3).add(detail);
                        } else {
                            List<ProductionDetailProduct> temp = new ArrayList<>();
                            temp.add(detail);
                            newproducts.put(key3, temp);
                            newsizes.add(new ProductionSizeList(detail));

                        }
                    }
                    productcolor.setSizes(newsizes);
                    newsizeDetail.put(entry2.getKey(), newproducts);
                }
            }
            productsByColorAndSize.put(entry1.getKey(), newsizeDetail);
        }

        //商品列表排序
        Collections.sort(productLists);
        //颜色列表排序
        for (int m = 0; m < productLists.size(); m++) {
            // Sorting runs only after all three levels are built, using each bean's natural order:
            // products first, then each product's colors, then each color's sizes.
            List<ProductionColorList> somecolorlist = productLists.get(m).getColors();
            Collections.sort(somecolorlist);
            //尺码列表排序
            for (int n = 0; n < somecolorlist.size(); n++) {
                Collections.sort(somecolorlist.get(n).getSizes());
            }
        }
        return productLists;
    }

    //------------------------------------------------------type 2-------------------------------------------
    // 商品-颜色-不分尺码
    public static List<ProductionProductList> buildProductColorTree(List<ProductionDetailProduct> products) {
        // Uses the same product-level grouping as the sorted tree.
        Map<String, List<ProductionDetailProduct>> productsByProduct = new LinkedHashMap<>();
        List<ProductionProductList> productLists = new ArrayList<>();

        //产品列表不重复(按照名字准备产品列表)
        for (ProductionDetailProduct detail : products) {
            String key = detail.getFactory_id() + "#" + detail.getProduct_id();
            if (productsByProduct.containsKey(key)) {
                productsByProduct.get(key).add(detail);
            } else {
                List<ProductionDetailProduct> temp = new ArrayList<>();
                temp.add(detail);
                productsByProduct.put(key, temp);
                productLists.add(new ProductionProductList(detail));
            }
        }

        //以颜色作为条件区分每个产品列表中的各个产品
        Map<String, Map<String, List<ProductionDetailProduct>>> productsByProductAndColor = new LinkedHashMap<>();
        int i = 0;
        for (Map.Entry<String, List<ProductionDetailProduct>> entry : productsByProduct.entrySet()) {
            ProductionProductList list = productLists.get(i++);

            Map<String, List<ProductionDetailProduct>> productsByColor = new LinkedHashMap<>();
            List<ProductionDetailProduct> productdetails = entry.getValue();
            List<ProductionColorList> colors = new ArrayList<>();

            for (ProductionDetailProduct detail : productdetails) {
                // Type 2 stops at the color level. Colors are keyed by factory#product#color, and
                // no size lists are built or sorted.
                String key1 = detail.getFactory_id() + "#" + detail.getProduct_id() + "#" + detail.getColor_id();
                if (productsByColor.containsKey(key1)) {
                    productsByColor.get(key1).add(detail);
                } else {
                    List<ProductionDetailProduct> products1 = new ArrayList<>();
                    products1.add(detail);
                    productsByColor.put(key1, products1);
                    colors.add(new ProductionColorList(detail));
                }
            }
            list.setColors(colors);

            productsByProductAndColor.put(entry.getKey(), productsByColor);
        }

        return productLists;
    }

    //------------------------------------------------------type 3-------------------------------------------
    // 不分色-尺码
    public static List<ProductionProductList> buildProductSizeTree(List<ProductionDetailProduct> products) {

        // Uses the same product-level grouping as the other builders.
        Map<String, List<ProductionDetailProduct>> productsByProduct = new LinkedHashMap<>();
        List<ProductionProductList> productLists = new ArrayList<>();

        //产品列表不重复(按照名字准备产品列表)
        for (ProductionDetailProduct detail : products) {
            String key = detail.getFactory_id() + "#" + detail.getProduct_id();
            if (productsByProduct.containsKey(key)) {
                productsByProduct.get(key).add(detail);
            } else {
                List<ProductionDetailProduct> temp = new ArrayList<>();
                temp.add(detail);
                productsByProduct.put(key, temp);
                productLists.add(new ProductionProductList(detail));
            }
        }

        //以尺码作为条件区分每个产品列表中的各个产品
        Map<String, Map<String, List<ProductionDetailProduct>>> productsByProductAndColor = new LinkedHashMap<>();
        int i = 0;
        for (Map.Entry<String, List<ProductionDetailProduct>> entry : productsByProduct.entrySet()) {
            ProductionProductList list = productLists.get(i++);

            Map<String, List<ProductionDetailProduct>> productsByColor = new LinkedHashMap<>();
            List<ProductionDetailProduct> productdetails = entry.getValue();
            List<ProductionColorList> colors = new ArrayList<>();

            for (ProductionDetailProduct detail : productdetails) {
                // Type 3 groups rows by size id but still stores each group as a
                // ProductionColorList, so in this mode the second level of the tree holds sizes.
                String key1 = detail.getFactory_id() + "#" + detail.getProduct_id() + "#" + detail.getSize_id();
                if (productsByColor.containsKey(key1)) {
                    productsByColor.get(key1).add(detail);
                } else {
                    List<ProductionDetailProduct> products1 = new ArrayList<>();
                    products1.add(detail);
                    productsByColor.put(key1, products1);
                    colors.add(new ProductionColorList(detail));
                }
            }
            list.setColors(colors);

            productsByProductAndColor.put(entry.getKey(), productsByColor);
        }

        return productLists;
    }

    //------------------------------------------------------type 4-------------------------------------------
    // 不分尺码不分颜色
    public static List<ProductionProductList> buildProductOnlyTree(List<ProductionDetailProduct> products) {

        Map<String, List<ProductionDetailProduct>> productsByProduct = new LinkedHashMap<>();
        List<ProductionProductList> productLists = new ArrayList<>();

        //产品列表不重复(按照名字准备产品列表)
        for (ProductionDetailProduct detail : products) {
            // Type 4 builds only the product level. Each product keeps the detail of its first
            // row; later rows with the same key go into the map but are not attached to the
            // returned entries.
            String key = detail.getFactory_id() + "#" + detail.getProduct_id();
            if (productsByProduct.containsKey(key)) {
                productsByProduct.get(key).add(detail);
            } else {
                List<ProductionDetailProduct> temp = new ArrayList<>();
                temp.add(detail);
                productsByProduct.put(key, temp);
                productLists.add(new ProductionProductList(detail));
            }
        }

        return productLists;
    }

    //------------------------------------------------------type 5-------------------------------------------
    //工厂-商品-颜色（箱式）
    public static List<ProductionProductList> buildFactoryProductTree(List<ProductionDetailProduct> products) {
        // Type 5 builds products, then colors, then carton-spec entries as the third level. Unlike
        // buildSortedProductTree, it sorts nothing.
        Map<String, List<ProductionDetailProduct>> productsByProduct = new LinkedHashMap<>();
        List<ProductionProductList> productLists = new ArrayList<>();

        for (ProductionDetailProduct detail : products) {
            String key = detail.getFactory_id() + "#" + detail.getProduct_id();
            if (productsByProduct.containsKey(key)) {
                productsByProduct.get(key).add(detail);
            } else {
                List<ProductionDetailProduct> temp = new ArrayList<>();
                temp.add(detail);
                productsByProduct.put(key, temp);
                productLists.add(new ProductionProductList(detail));
            }
        }
        Map<String, Map<String, List<ProductionDetailProduct>>> productsByProductAndColor = new LinkedHashMap<>();
        int i = 0;
        for (Map.Entry<String, List<ProductionDetailProduct>> entry : productsByProduct.entrySet()) {
            ProductionProductList list = productLists.get(i++);

            Map<String, List<ProductionDetailProduct>> productsByColor = new LinkedHashMap<>();
            List<ProductionDetailProduct> productdetails = entry.getValue();
            List<ProductionColorList> colors = new ArrayList<>();

            for (ProductionDetailProduct detail : productdetails) {
                String key1 = detail.getProduct_id() + "#" + detail.getColor_id();
                if (productsByColor.containsKey(key1)) {
                    productsByColor.get(key1).add(detail);
                } else {
                    List<ProductionDetailProduct> products1 = new ArrayList<>();
                    products1.add(detail);
                    productsByColor.put(key1, products1);
                    colors.add(new ProductionColorList(detail));
                }
            }
            list.setColors(colors);

            productsByProductAndColor.put(entry.getKey(), productsByColor);
        }
        Map<String, Map<String, Map<String, List<ProductionDetailProduct>>>> productsByColorAndSize = new LinkedHashMap<>();
        int k = 0;
        // k and j pair map entries with list entries by position, as in buildSortedProductTree.
        for (Map.Entry<String, Map<String, List<ProductionDetailProduct>>> entry1 : productsByProductAndColor.entrySet()) {
            ProductionProductList entryproduct = productLists.get(k++);
            Map<String, Map<String, List<ProductionDetailProduct>>> newsizeDetail = new LinkedHashMap<>();
            Map<String, List<ProductionDetailProduct>> oldsomeproducts = entry1.getValue();
            int j = 0;              //用于索引颜色下商品
            for (Map.Entry<String, List<ProductionDetailProduct>> entry2 : oldsomeproducts.entrySet()) {
                if (j < entryproduct.getColors().size()) {
                    ProductionColorList productcolor = entryproduct.getColors().get(j++);
                    Map<String, List<ProductionDetailProduct>> newproducts = new LinkedHashMap<>();
                    List<ProductionDetailProduct> oldproducts = entry2.getValue();

                    List<ProductionSizeList> newsizes = new ArrayList<>();
                    for (ProductionDetailProduct detail : oldproducts) {
                        // Color is part of the key even though each group already holds one color,
                        // so the entries within a color differ only by capability and mantissa.
                        String key3 = detail.getProduct_id() + "#" + detail.getColor_id() + "#" + detail.getDml_capability() + "#" + detail.getMantissa();
                        if (newproducts.containsKey(key3)) {
                            newproducts.get(key3).add(detail);
                        } else {
                            List<ProductionDetailProduct> temp = new ArrayList<>();
                            temp.add(detail);
                            newproducts.put(key3, temp);
                            newsizes.add(new ProductionSizeList(detail));
                        }
                    }
                    productcolor.setSizes(newsizes);
                    newsizeDetail.put(entry2.getKey(), newproducts);
                }
            }
            productsByColorAndSize.put(entry1.getKey(), newsizeDetail);
        }

        return productLists;

    }

    //当在筛选器列表选择一个商品时，对页面的展示product的列表init
    public static List<ProductionColorList> filterProductColors(List<ProductionProductList> oldinfo, String factory_id, String product_id) {
        List<ProductionColorList> filterPart = new ArrayList<>();
        //clone
        List<ProductionProductList> oldinfoclone = new ArrayList<>();
        // Each entry is cloned first, and the returned colors are taken from the clones. The
        // show_ditto resets below apply to whatever the clones reference.
        for (ProductionProductList pl : oldinfo) {
            oldinfoclone.add((ProductionProductList) pl.clone());
        }
        // show_ditto is cleared on every product, matched or not.
        for (ProductionProductList productlist : oldinfoclone) {
            ProductionDetailProduct productDetail = productlist.getProduct();
            productDetail.setShow_ditto(false);         //商品之间不共用视图废弃之前的设置
            // Only product_id is compared, so one product listed under two factories contributes
            // colors from both entries.
            if (productDetail.getProduct_id().equals(product_id)) {
                // FORMAT_TYPE trees have no color level, so the product detail itself is wrapped
                // as a single color entry.
                if (getProcessType().equals(FORMAT_TYPE)) {
                    ProductionColorList colorList = new ProductionColorList(productDetail);
                    filterPart.add(colorList);
                    continue;
                }
                for (ProductionColorList colorList : productlist.getColors()) {
                    colorList.getColor().setShow_ditto(false);  //颜色之间不共用视图废弃之前的设置
                    // Size flags are reset only in sized modes, where every color must have a
                    // non-null size list.
                    if (ProductionHelper.getProcessType().contains("size")) {        //带尺码类型
                        for (ProductionSizeList productSize : colorList.getSizes()) {
                            productSize.getSizes().setShow_ditto(false);    //尺码之间不共用视图废弃之前的设置
                        }
                    }
                    filterPart.add(colorList);
                }
            }
        }

        return filterPart;
    }

    public static List<ProductionColorList> mergeProductColors(Product product, String factory_id, String next_process, String dd_next_process, String des, List<ProductionColorList> newbalancedata,String product_ids) {


        // The stored rows for the products are loaded first. They form the base that the in-memory
        // entries are merged into.
        List<ProductionDetailProduct> oldbalancedata = queryProductDetails(product_ids);
        LogUtils.logInfo("time6:" + DateUtils.getCurrentDateTimeWithMillis());
        //自平衡，newbalance与oldbalance合成新的newbalance保存
        //新旧整合时，如果有已填入的旧数据数量，以旧数据为准（新加上的尺码默认为零）
        if (newbalancedata != null && newbalancedata.size() > 0) {
            // The in-memory colors are flattened to detail rows with flattenColorsToDetails, so
            // both sides can be matched row by row through buildProductKey.
            List<ProductionDetailProduct> newbalancedetailerproducts = flattenColorsToDetails(newbalancedata);
            for (int m = 0; m < oldbalancedata.size(); m++) {
                for (int n = 0; n < newbalancedetailerproducts.size(); n++) {

                    // On a key match, the in-memory detail takes the stored quantity, replaces the
                    // stored row in place and leaves the new list. n-- keeps the index on the
                    // element that shifted into slot n. For example, a stored row
                    // "3!12!7!5!10!1!1" with quantity 8 and an in-memory row with the same key and
                    // quantity 2: the in-memory row ends with 8, in the stored row's position.
                    if (buildProductKey(oldbalancedata.get(m)).equals(buildProductKey(newbalancedetailerproducts.get(n)))) {   //新列表中存在相同的明细时，数量以查询到的数据为准
                        newbalancedetailerproducts.get(n).setQuantity(oldbalancedata.get(m).getQuantity());
                        oldbalancedata.set(m, newbalancedetailerproducts.get(n));
                        newbalancedetailerproducts.remove(n);
                        n--;
                    } else {
                        // A non-matching in-memory row is set to "0" on each comparison. Whenever
                        // at least one stored row exists, every row left in the new list therefore
                        // carries quantity "0"; with no stored rows, quantities are left as they
                        // were.
                        newbalancedetailerproducts.get(n).setQuantity("0");  //新分类列表中的其他数据都默认为零
                    }
                }
            }

            // Rows with no stored counterpart are appended after the stored rows, and
            // buildColorList then regroups everything for display.
            if (newbalancedetailerproducts != null && !newbalancedetailerproducts.isEmpty())
                oldbalancedata.addAll(newbalancedetailerproducts);

        }


        return buildColorList(oldbalancedata);
    }

    public static List<ProductionColorList> fillSizeItems(String factory_id, String next_process, String dd_next_process,
                                                          String des, Product product, List<Long> sizes, List<ProductionColorList> newbalancecolorlist) {

        //每个color的尺码列表
        for (int m = 0; m < newbalancecolorlist.size(); m++) {
            ProductionDetailProduct this_color = newbalancecolorlist.get(m).getColor();
            List<ProductionSizeList> this_sizes = newbalancecolorlist.get(m).getSizes();
            // A blank factory_id is taken from the first color. Once set, the same value is reused
            // for all later colors.
            if (StringUtils.isBlank(factory_id))
                factory_id = this_color.getFactory_id();
            // The color id string is parsed to the Long that createDetailProduct expects.
            Long color_id = ParseUtils.parseLong(this_color.getColor_id());

            List<ProductionSizeList> eachcolorSizelist = new ArrayList<ProductionSizeList>();
            // Every color receives a detail for each id in sizes, in the order given.
            for (int n = 0; n < sizes.size(); n++) {
                // Each size gets a new detail with the product's capability, quantity "0" and
                // mantissa "1". createDetailProduct then fills in names and stock.
                ProductionDetailProduct productDetail = createDetailProduct(factory_id, next_process, dd_next_process, des, color_id, sizes.get(n), product.getCapability() + "", "0", "1", product);
                ProductionSizeList size_list = new ProductionSizeList(productDetail);
                eachcolorSizelist.add(size_list);

            }

            // New size entries are appended after the color's existing sizes. A null or empty size
            // list is replaced instead.
            if (this_sizes != null && !this_sizes.isEmpty())
                this_sizes.addAll(eachcolorSizelist);
            else
                newbalancecolorlist.get(m).setSizes(eachcolorSizelist);
        }

        return newbalancecolorlist;
    }

    public static List<ProductionColorList> appendColorItems(String factory_id, String next_process, String dd_next_process,
                                                             String des,Product product, List<Long> colors, List<ProductionColorList> newbalancecolorlist){

        List<Long> sizes = new ArrayList<>();
        List<ProductionColorList> addedcolorlist = new ArrayList<>();
        // The product's own size list is used only when there are no existing colors to copy sizes
        // from.
        List<ProductSize> ps = product.getSizeList();

        // Size ids are collected only in sized modes. Otherwise new colors get no size entries and
        // a size id of 0.
        if (ProductionHelper.getProcessType().contains("size")) {
            if (newbalancecolorlist != null && !newbalancecolorlist.isEmpty()) {
                // If the first existing color has sizes, the distinct size ids across all existing
                // details are reused in first-seen order, so new colors line up with existing
                // ones. If that first color has no sizes, no ids are collected.
                List<ProductionSizeList> sizelist = newbalancecolorlist.get(0).getSizes();
                if (!sizelist.isEmpty()) {
                    List<ProductionDetailProduct> olddetails = ProductionHelper.flattenColorsToDetails(newbalancecolorlist);
                    for (int i = 0; i < olddetails.size(); i++) {

                        String size_id = olddetails.get(i).getSize_id();
                        if (!StringUtils.isBlank(size_id)) {
                            Long siz_id = ParseUtils.parseLong(size_id);

                            if (!sizes.contains(siz_id))
                                sizes.add(siz_id);
                        }

                    }
                }
            } else {
                // With no existing colors, size ids come from the product's own size list, with
                // duplicates dropped.
                newbalancecolorlist = new ArrayList<>();
                if (ps != null && !ps.isEmpty()) {
                    for (int k = 0; k < ps.size(); k++) {
                        //对照表获得sizes
                        Long size_id = ps.get(k).getSize_id();
                        if (!sizes.contains(size_id)) {
                            sizes.add(size_id);
                        }
                    }
                }
            }
        }

        // A blank factory_id falls back to the product's factory id.
        if (StringUtils.isBlank(factory_id)) {
            factory_id = product.getFactory_id() + "";
        }
        // The passed color ids are handled in order, and each one becomes a new color entry.
        for (int i = 0; i < colors.size(); i++) {
            //选中的颜色一个一个创建分类
            Long cid = colors.get(i);
            List<ProductionSizeList> share_size_item = new ArrayList<>();
            // size_id keeps the last size used in the loop, so the color-level detail below is
            // built with the final size id, or 0 when there are none.
            Long size_id = 0L;
            if (!sizes.isEmpty()) {
                for (int j = 0; j < sizes.size(); j++) {
                    size_id = 0L;
                    if (!StringUtils.isBlank(sizes.get(j) + ""))
                        size_id = sizes.get(j);

                    ProductionDetailProduct productDetail = createDetailProduct(factory_id, next_process, dd_next_process, des, cid, size_id, product.getCapability() + "", "0", "1", product);
                    ProductionSizeList size_item = new ProductionSizeList(productDetail);
                    share_size_item.add(size_item);
                }

            }


            // The color entry's own detail is built the same way as its sizes, and it carries the
            // size items built for that color.
            ProductionDetailProduct productDetail = createDetailProduct(factory_id, next_process, dd_next_process, des, cid, size_id, product.getCapability() + "", "0", "1", product);
            ProductionColorList color_item = new ProductionColorList(productDetail);
            color_item.setSizes(share_size_item);
            //新分类加入颜色分类列表中
            addedcolorlist.add(color_item);
        }
        //最终合成的分类列表，新分类放在现在的列表之前
        if (newbalancecolorlist == null)
            newbalancecolorlist = new ArrayList<>();
        // New colors go in front of the existing ones, in the order their ids were passed.
        newbalancecolorlist.addAll(0, addedcolorlist);
        return newbalancecolorlist;
    }

    private static ProductionDetailProduct createDetailProduct(String factory_id, String next_process, String dd_next_process, String des,
                                                               Long color_id, Long size_id, String capability, String quantity,
                                                               String mantissa, Product product) {

        ProductionDetailProduct productDetail = new ProductionDetailProduct();

        if (StringUtils.isBlank(factory_id))
            productDetail.setFactory_id(product.getFactory_id() + "");
        else
            productDetail.setFactory_id(factory_id);

        // Order mode "0" forces next process "1" and ignores both process arguments. Other modes
        // copy next_process and dd_next_process as given.
        if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
            productDetail.setNext_process("1");
        } else {
            productDetail.setDd_next_process(dd_next_process);
            productDetail.setNext_process(next_process);

        }
        // The product id is stored as a string, matching the string ids that queryProductDetails
        // reads from the cursor.
        productDetail.setProduct_id(product.getId() + "");
        productDetail.setProduct_no(product.getProduct_no());
        productDetail.setProduct_name(product.getProduct_name());

        // Names come from NameLookup. When a color or size id is not found, its id, name and
        // number fields are left unset. color_id and size_id must be non-null because longValue is
        // called on them.
        Color color = NameLookup.findColor(color_id.longValue());
        if (color != null) {
            productDetail.setColor_id(color.getId() + "");
            productDetail.setColor_name(color.getColor_name());
            productDetail.setColor_no(color.getColor_no());
        }

        Size size = NameLookup.findSize(size_id.longValue());
        if (size != null) {
            productDetail.setSize_id(size.getId() + "");
            productDetail.setSize_name(size.getSize_name());
            productDetail.setSize_no(size.getSize_no());
            productDetail.setSort(size.getSort());
        }

        // The quantity argument goes to dml_quantity. The quantity field itself is filled from
        // storage by fillStorageQuantity.
        productDetail.setDml_quantity(quantity);

        // When multi storage is allowed, a blank capability falls back to the product's capability
        // and a blank mantissa to "1". Otherwise both are fixed at "1". Dozen is always "1".
        if (ProductionOrderRules.hasProductionOrderStorageMulti()) {
            productDetail.setDml_capability(StringUtils.isBlank(capability) ? product.getCapability() + "" : capability);
            productDetail.setMantissa(StringUtils.isBlank(mantissa) ? "1" : mantissa);
        } else {
            productDetail.setDml_capability("1");
            productDetail.setMantissa("1");
        }
        productDetail.setDml_dozen("1");

        // This runs last because storage is matched on the capability and mantissa set just above.
        fillStorageQuantity(productDetail);

        return productDetail;
    }

    /**
     * 填充库存数量
     */
    public static void fillStorageQuantity(ProductionDetailProduct productDetail) {
        // Storage rows are looked up by product, color and size id together.
        List<Storage> storages = DaoUtils.getStorageManager().getQueryBuilder().where(StorageDao.Properties.Product_id.eq(productDetail.getProduct_id()),
                StorageDao.Properties.Color_id.eq(productDetail.getColor_id()),
                StorageDao.Properties.Size_id.eq(productDetail.getSize_id())).list();
        if (storages != null) {
            for (Storage storage : storages) {
                // A row counts only when its capability and mantissa equal the detail's values
                // parsed as ints; a non-numeric value throws NumberFormatException. If several
                // rows match, the last one wins. With no match, quantity is left unchanged.
                if (storage.getCapability() == Integer.parseInt(productDetail.getDml_capability())
                        && storage.getMantissa() == Integer.parseInt(productDetail.getMantissa())) {
                    productDetail.setQuantity(storage.getQuantity() + "");
                    LogUtils.logObject("====checkStorage===" + productDetail.getProduct_id() +
                            "==Color_id==" + productDetail.getColor_id() + "==Color_name==" + productDetail.getColor_name() +
                            "==Size_id==" + productDetail.getSize_id() + "==Size_name==" + productDetail.getSize_name() +
                            "==Quantity==" + storage.getQuantity());
                }
            }
        }
    }

    public static List<ProductionDetailProduct> flattenToDetails(List<ProductionProductList> productLists) {
        List<ProductionDetailProduct> detaillist = new ArrayList<>();

        // Result order follows products, then colors, then sizes as they are stored in the tree.
        for (ProductionProductList productList : productLists) {
            // In FORMAT_TYPE each product entry contributes only its own detail.
            if (ProductionHelper.getProcessType().equals(FORMAT_TYPE)) {
                detaillist.add(productList.getProduct());
                continue;
            }
            List<ProductionColorList> colorLists = productList.getColors();
            if (colorLists != null && !colorLists.isEmpty()) {
                for (ProductionColorList colorList : colorLists) {
                    // The product's next process is copied to each color and, in sized and
                    // carton-color modes, to each size, so every emitted color or size detail
                    // carries the product-level choice.
                    colorList.getColor().setNext_process(productList.getProduct().getNext_process());
                    if (ProductionHelper.getProcessType().contains("size")) {
                        List<ProductionSizeList> sizeLists = colorList.getSizes();
                        for (ProductionSizeList sizeList : sizeLists) {
                            sizeList.getSizes().setNext_process(productList.getProduct().getNext_process());
                            detaillist.add(sizeList.getSizes());
                        }
                    } else if (ProductionHelper.getProcessType().equals(CARTON_COLOR_TYPE)) {
                        List<ProductionSizeList> sizeLists = colorList.getSizes();

                        if (sizeLists != null && !sizeLists.isEmpty()) {
                            for (ProductionSizeList sizeList : colorList.getSizes()) {
                                sizeList.getSizes().setNext_process(productList.getProduct().getNext_process());
                                detaillist.add(sizeList.getSizes());
                            }
                        } else {
                            detaillist.add(colorList.getColor());
                        }
                    } else {
                        detaillist.add(colorList.getColor());
                    }
                }
            } else {
                // A product with a null or empty color list falls back to its own detail.
                detaillist.add(productList.getProduct());
            }
        }

        return detaillist;
    }

    //将颜色分类列表展开为明细列表
    public static List<ProductionDetailProduct> flattenColorsToDetails(List<ProductionColorList> colorlists) {
        // Applies the same flattening rules as flattenToDetails to one product's colors, without
        // touching next_process. In sized modes every color must have a non-null size list.
        List<ProductionDetailProduct> detaillist = new ArrayList<>();
        for (ProductionColorList color_item : colorlists) {
            if (ProductionHelper.getProcessType().contains("size")) {
                List<ProductionSizeList> sizelists = color_item.getSizes();
                for (ProductionSizeList size_item1 : sizelists) {
                    detaillist.add(size_item1.getSizes());
                }
            } else if (ProductionHelper.getProcessType().equals(CARTON_COLOR_TYPE)) {
                List<ProductionSizeList> sizelists = color_item.getSizes();

                if (sizelists != null && !sizelists.isEmpty()) {
                    for (ProductionSizeList size_item1 : color_item.getSizes()) {
                        detaillist.add(size_item1.getSizes());
                    }
                } else {
                    detaillist.add(color_item.getColor());
                }
            } else {
                detaillist.add(color_item.getColor());
            }
        }
        return detaillist;
    }

    //获得用于页面显示的列表分类
    public static List<ProductionColorList> buildColorList(List<ProductionDetailProduct> products) {

        LogUtils.logInfo("time7:" + DateUtils.getCurrentDateTimeWithMillis());
        Map<String, List<ProductionDetailProduct>> productsByProduct = new LinkedHashMap<>();
        List<ProductionColorList> productLists = new ArrayList<>();

        //准备颜色，尺码列表等
        for (ProductionDetailProduct detail : products) {
            // The grouping key depends on the mode. Sized color modes key by color; PRODUCT_COLOR,
            // SIZE_FORMAT and CARTON_COLOR key by color plus carton spec; FORMAT and CARTON key by
            // carton spec only. For OTHER_TYPE or an empty mode the key stays "", so all details
            // fall into one entry.
            String key = "";
            if (ProductionHelper.getProcessType().equals(PRODUCT_COLOR_SIZE_TYPE) || ProductionHelper.getProcessType().equals(CARTON_COLOR_SIZE_TYPE)) {
                key = detail.getProduct_id() + "#" + detail.getColor_id();

            } else if (ProductionHelper.getProcessType().equals(PRODUCT_COLOR_TYPE) || ProductionHelper.getProcessType().equals(SIZE_FORMAT_TYPE) || ProductionHelper.getProcessType().equals(CARTON_COLOR_TYPE)) {
                key = detail.getProduct_id() + "#" + detail.getColor_id() + "#" + detail.getDml_capability() + "#" + detail.getMantissa();

            } else if (ProductionHelper.getProcessType().equals(FORMAT_TYPE) || ProductionHelper.getProcessType().equals(CARTON_TYPE)) {
                key = detail.getProduct_id() + "#" + detail.getDml_capability() + "#" + detail.getMantissa();

            }
            // Details that share a key are collected under the first one, and only that first one
            // seeds the displayed entry.
            if (productsByProduct.containsKey(key)) {
                productsByProduct.get(key).add(detail);
            } else {
                List<ProductionDetailProduct> temp = new ArrayList<>();
                temp.add(detail);
                productsByProduct.put(key, temp);
                // Each new key produces one ProductionColorList seeded from its first detail, in
                // first-seen order.
                productLists.add(new ProductionColorList(detail));
            }
        }
        LogUtils.logInfo("time7-2:" + DateUtils.getCurrentDateTimeWithMillis());
        //尺码
        //以尺码作为条件区分每个产品列表中，每个颜色下的各个商品
        if (ProductionHelper.getProcessType().contains("size")) {
            Map<String, Map<String, List<ProductionDetailProduct>>> productsByColorAndSize = new LinkedHashMap<>();

            int k = 0;
            for (Map.Entry<String, List<ProductionDetailProduct>> entry : productsByProduct.entrySet()) {
                // k pairs map entries with productLists, since both share insertion order.
                ProductionColorList entryproduct = productLists.get(k++);
                List<ProductionSizeList> sizelists = new ArrayList<>();
                Map<String, List<ProductionDetailProduct>> newsizeDetail = new LinkedHashMap<>();
                List<ProductionDetailProduct> subDetail = entry.getValue();
                for (ProductionDetailProduct detail : subDetail) {
                    if (!StringUtils.isBlank(detail.getSize_id()) && !detail.getSize_id().equals("0")) {
                        String key3 = detail.getColor_id() + "#" + detail.getSize_id() + "#" + detail.getDml_capability() + "#" + detail.getMantissa();
                        if (newsizeDetail.containsKey(key3)) {
                            newsizeDetail.get(key3).add(detail);
                        } else {
                            List<ProductionDetailProduct> temp = new ArrayList<>();
                            temp.add(detail);
                            newsizeDetail.put(key3, temp);
                            sizelists.add(new ProductionSizeList(detail));
                        }
                    }


                }
                productsByColorAndSize.put(entry.getKey(), newsizeDetail);
                entryproduct.setSizes(sizelists);
            }
        }
        LogUtils.logInfo("time7-3:" + DateUtils.getCurrentDateTimeWithMillis());
        //颜色排序
        Collections.sort(productLists);
        LogUtils.logInfo("time7-4:" + DateUtils.getCurrentDateTimeWithMillis());
        //颜色列表里的尺码排序
        for (int m = 0; m < productLists.size(); m++) {
            // Sizes are sorted for every entry, so in non-sized modes getSizes must still return a
            // non-null list.
            List<ProductionSizeList> somecolorlist = productLists.get(m).getSizes();
            //尺码列表排序
            Collections.sort(somecolorlist);
        }
        LogUtils.logInfo("time8:" + DateUtils.getCurrentDateTimeWithMillis());
        return productLists;
    }

    //更新商品准备列表中对应的商品，并写回缓存
    public static void updateProductList(List<ProductionProductList> productlists, ProductionProductList productdetail) {

        ProductionDetailProduct updated_product = productdetail.getProduct();
        // Products are identified by factory#product, the same key the tree builders use for their
        // first level.
        String key = updated_product.getFactory_id() + "#" + updated_product.getProduct_id();
        boolean repeatFlag = false;
        for (int j = 0; j < productlists.size(); j++) {
            ProductionDetailProduct old_product = productlists.get(j).getProduct();
            String key1 = old_product.getFactory_id() + "#" + old_product.getProduct_id();
            // Only the first entry with the same key is replaced. repeatFlag leaves any later
            // duplicates unchanged.
            if (key.equals(key1)&&!repeatFlag) {      //更新product列表中相应的商品
                productlists.set(j, productdetail);
                repeatFlag = true;
            }

        }
        if (!repeatFlag) {                      //新添加商品放在最后
            // A product with no match is appended at the end.
            productlists.add(productdetail);
        }

        //颜色列表排序
        for (int m = 0; m < productlists.size(); m++) {
            // The colors and sizes of every entry are re-sorted, not only the updated one, so
            // every entry needs non-null color and size lists.
            List<ProductionColorList> somecolorlist = productlists.get(m).getColors();
            Collections.sort(somecolorlist);
            //尺码列表排序
            for (int n = 0; n < somecolorlist.size(); n++) {
                Collections.sort(somecolorlist.get(n).getSizes());
            }
        }

        // The sorted list is stored in ProductionInfoCache, where getSummaryTotals reads it.
        ProductionInfoCache.getInstance().getModel().setProductionProducts(productlists);

    }

    //获取构建新产品时，使用的库存数量
    public static String getQuantityByState(ProductionDetailProduct detail) {
        // State mode "2" reports the in-stock quantity; any other value, including a missing one,
        // reports the delivery quantity.
        if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getState_mode())) {
            return StringUtils.orZero(detail.getDml_instock_quantity());
        } else {
            return StringUtils.orZero(detail.getDml_delivery_quantity());
        }
    }

    public static List<String> getSummaryTotals() {
        //获取动态数据，总款数。。总数量
        List<ProductionProductList> mList = ProductionInfoCache.getInstance().getModel().getProductionProducts();
        // Returns [distinct product count, total quantity] as strings.
        List<String> result = new ArrayList<>();
        List<String> products = new ArrayList<>();
        String totalQuantity = "0";
        // getProcessType is evaluated again for each entry.
        for (ProductionProductList list : mList) {
            ProductionDetailProduct product = list.getProduct();
            // Products are counted by product id only, so one product under two factories counts
            // once. For example, entries for products 12, 12 and 15 give a count of "2".
            if (!products.contains(product.getProduct_id()))
                products.add(product.getProduct_id());
            // FORMAT_TYPE adds each product's own dml_quantity. Other modes add the first value of
            // getProductTotals, which is the product's quantity total.
            if (getProcessType().equals(ProductionHelper.FORMAT_TYPE)) {
                totalQuantity = DecimalUtils.add2(StringUtils.orZero(product.getDml_quantity()), totalQuantity);
            } else {
                List<String> temp = ProductionHelper.getProductTotals(list);
                totalQuantity = DecimalUtils.add2(temp.get(0), totalQuantity);
            }
        }
        result.add(products.size() + "");
        result.add(totalQuantity);
        return result;
    }

    public static List<String> getProductTotals(ProductionProductList list) {
        // Returns [quantity total, stock total]. FORMAT_TYPE reads the product detail; other modes
        // add up getColorTotals over the colors and need a non-null color list.
        String totalQuantity = "0", totalStock_quantity = "0";

        List<String> result = new ArrayList<>();
        List<ProductionColorList> colorLists = list.getColors();
        if (getProcessType().equals(ProductionHelper.FORMAT_TYPE)) {

            ProductionDetailProduct detail = list.getProduct();
            String tempQuantity = StringUtils.orZero(detail.getDml_quantity());
            String tempStock_quantity = ProductionHelper.getQuantityByState(detail);
            totalQuantity = DecimalUtils.add2(tempQuantity, "0");
            totalStock_quantity = DecimalUtils.add2(tempStock_quantity, "0");
        } else {
            for (int j = 0; j < colorLists.size(); j++) {
                List<String> temp = ProductionHelper.getColorTotals(colorLists.get(j));
                // Only the first two values from getColorTotals are used; the color name is
                // ignored.
                totalQuantity = DecimalUtils.add2(temp.get(0) + "", totalQuantity);
                totalStock_quantity = DecimalUtils.add2(temp.get(1) + "", totalStock_quantity);
            }
        }

        result.add(totalQuantity);
        result.add(totalStock_quantity);
        return result;
    }

    /**
     * Returns [total quantity, total stock quantity, color name]. For sized types the stock
     * quantity is read from each size entry and summed.
     */
    public static List<String> getColorTotals(ProductionColorList colorList) {
        List<String> result = new ArrayList<>();
        ProductionDetailProduct detail = colorList.getColor();
        String totalQuantity = "0", totalStock_quantity = "0";
        // CARTON_COLOR_TYPE is summed over size entries as well, so a carton color with no size
        // entries totals "0" for both values.
        if (getProcessType().contains("size") || getProcessType().equals(CARTON_COLOR_TYPE)) {
            for (ProductionSizeList sizeList : colorList.getSizes()) {
                String temp_quantity = StringUtils.orZero(sizeList.getSizes().getDml_quantity());
                // The stock value comes from the size entry, not from the color detail.
                String temp_stock_qulantity = ProductionHelper.getQuantityByState(sizeList.getSizes());

                totalQuantity = DecimalUtils.add2(temp_quantity, totalQuantity);
                totalStock_quantity = DecimalUtils.add2(temp_stock_qulantity, totalStock_quantity);
            }

        } else {
            // Non-sized modes read both figures from the color detail itself.
            String temp_quantity = StringUtils.orZero(detail.getDml_quantity());
            String temp_stock_qulantity = ProductionHelper.getQuantityByState(detail);

            totalQuantity = DecimalUtils.add2(temp_quantity, "0");
            totalStock_quantity = DecimalUtils.add2(temp_stock_qulantity, "0");
        }
        result.add(StringUtils.orZero(totalQuantity));
        result.add(StringUtils.orZero(totalStock_quantity));
        result.add(detail.getColor_name());

        return result;
    }


}
