/*
 * Turns flat production-progress detail rows into nested product → color → size lists for the
 * progress screens, flattens them back for caching, and builds grouped cloth and accessory
 * material lists. The layout type from getProcessType is read again inside most methods, and its
 * "size" substring or exact value decides whether size rows exist at all. Grouping follows one
 * pattern throughout: a LinkedHashMap keyed by joined ids keeps first-seen order, and a parallel
 * result list filled in that same order is later walked by a running index. The first row of each
 * group becomes the group's head, and lists are sorted only after this index pairing. Totals are
 * decimal strings built with DecimalUtils, and finished lists are stored in the ProcessViewCache
 * model, which getSummaryTotals reads back.
 */
package com.torritor.sellers.i18n;

import android.database.Cursor;
import android.net.Uri;

import com.torritor.sellers.bean.appconfig.Config;
import com.torritor.sellers.bean.process.ProcessIndexDetailListBean;
import com.torritor.sellers.bean.process.ProcessIndexListBean;
import com.torritor.sellers.bean.process.ProcessIndexListBeanDetail;
import com.torritor.sellers.bean.process.ProcessIndexListDataTime;
import com.torritor.sellers.bean.process.ProcessMaterialProductList;
import com.torritor.sellers.bean.process.ProcessProductColorList;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.bean.process.ProcessProductSizeList;
import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.bean.process.material.ProcessAccessory;
import com.torritor.sellers.bean.process.material.ProcessAccessoryList;
import com.torritor.sellers.bean.process.material.ProcessAccessoryListItem;
import com.torritor.sellers.bean.process.material.ProcessCloth;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.bean.process.material.ProcessClothListItem;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductionFeatures;
import com.torritor.sellers.cache.ProcessViewCache;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.GalleryDao;
import com.torritor.sellers.database.dao.ProductionProgressDao;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductionProgress;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods and public static type strings, so there is no per-instance state; all
 * shared state lives in AppConfigHolder, ProcessViewCache and the local database.
 */
public class ProcessDataHelper {
    //生产进度
    public static String productColorSizeType = "product_color_size_type"; //色码
    /**
     * These values are matched both with equals and with getProcessType().contains("size"), so the
     * substrings matter: "size" appears only in productColorSizeType, sizeFormatType and
     * cartonColorSizeType, and renaming a value changes which branches treat a layout as having
     * sizes.
     */
    public static String productColorType = "product_color_type";//码
    public static String sizeFormatType = "size_format_type";//色
    public static String formatType = "format_type";//无
    public static String cartonColorSizeType = "carton_color_size_type";//色码箱
    public static String cartonColorType = "carton_color_type";//码箱
    public static String cartonType = "carton_type";//箱
    public static String otherType = "other_type";//无


    /**
     * 获得当前生产进度界面类型
     */
    public static String getProcessType() {
        // Stays empty when the production-order params are missing, and an empty type matches none
        // of the constants, not even by contains("size"), so callers then take their no-size
        // branches.
        String capable_type = "";

        Config.ParamsBean paramsBean = AppConfigHolder.getConfig().getProductionorder();
        if (paramsBean != null) {
            int sizeValue = ParseUtils.parseInt(paramsBean.getSize());
            int colorValue = ParseUtils.parseInt(paramsBean.getColor());
            int bulidType = ParseUtils.parseInt(paramsBean.getStorage_format());
            // Chooses the layout from three parsed settings: storage_format 1 means per-product
            // entry and above 1 means cartons, while color and size are each tested for ==1 or >1.
            // Example: storage_format 1, color 1, size 1 gives productColorSizeType, and
            // storage_format 2, color 1, size 3 gives cartonColorType.
            if (bulidType == 1 && colorValue == 1 && sizeValue == 1) {
                capable_type = productColorSizeType;//色码
            } else if (bulidType == 1 && colorValue == 1 && sizeValue > 1) {
                capable_type = productColorType;//码
            } else if (bulidType == 1 && colorValue > 1 && sizeValue == 1) {
                capable_type = sizeFormatType;//色
            } else if (bulidType == 1 && colorValue > 1 && sizeValue > 1) {
                capable_type = formatType;//无
            } else if (bulidType > 1 && colorValue > 1 && sizeValue > 1) {
                capable_type = cartonType;//箱
            } else if (bulidType > 1 && colorValue == 1 && sizeValue > 1) {
                capable_type = cartonColorType;//码箱
            } else if (bulidType > 1 && colorValue == 1 && sizeValue == 1) {
                capable_type = cartonColorSizeType;//色码箱
            } else {
                // Every combination not tested above ends here, for example storage_format 2 with
                // color 3 and size 1, or any setting parsed as 0 or below.
                capable_type = otherType;//无
            }
        }

        return capable_type;
    }

    /**
     * 构建产品列表数据
     */
    public static List<ProcessProductList> buildProductList(List<ProcessViewRsDetail> list, ProcessIndexDetailListBean detailListBean, List<ProcessViewRs.ProductBean> prolist) {
        List<ProcessProductList> productList = new ArrayList<ProcessProductList>();
        // Only the color-and-size layout is grouped here; every other layout gets an empty list
        // back.
        if (getProcessType().equals(productColorSizeType)) {
            productList = groupProductList(list, detailListBean, prolist);
        }

        return productList;
    }

    /**
     * 将空详情按照产品-颜色分组，并关联
     */
    public static List<ProcessProductList> groupProductList(List<ProcessViewRsDetail> list, ProcessIndexDetailListBean detailListBean, List<ProcessViewRs.ProductBean> prolist) {


        Map<String, List<ProcessViewRsDetail>> sizeMap = new LinkedHashMap<>(); //暂存区
        List<ProcessProductList> productList = new ArrayList<>();

        // First pass: when an order bean is given, its order-level fields are copied onto every
        // detail, and each detail is then bucketed by factory and product.
        for (ProcessViewRsDetail detail : list) {
            if (detailListBean != null) {
                detail.setProcess_order_retrieve_date(detailListBean.getFmd_process_order_retrieve_date());//领料日期
                detail.setProcess_order_retrieve_num(detailListBean.getDml_sum_quantity());
                detail.setCreate_time(detailListBean.getFmd_create_time());
                detail.setAdd_real_name(detailListBean.getAdd_real_name());
                detail.setComment(detailListBean.getComments());
                detail.setOrder_id(detailListBean.getId());
                detail.setExpect_retrieve_date(detailListBean.getFmd_expect_retrieve_date());//预计领料日期

                // The bean's product list must be non-null when the bean itself is. There is no
                // break in the loop, so if several entries share a product id, the last one sets
                // the state and kilogram values.
                List<ProcessIndexListBeanDetail> index_list = detailListBean.getProduct();
                for (int i = 0; i < index_list.size(); i++) {
                    if (detail.getProduct_id().equals(index_list.get(i).getProduct_id())) {
                        detail.setProcess_retrieve_state(index_list.get(i).getProcess_order_detail_state());
                        detail.setDml_kilogram(index_list.get(i).getDml_sum_kilogram());
                    }
                }
            }

            // Joining the factory id into the key means one product made in two factories becomes
            // two separate product groups.
            String key = detail.getFactory_id() + "#" + detail.getProduct_id(); //产品+工厂
            if (sizeMap.containsKey(key)) {
                sizeMap.get(key).add(detail);
            } else {
                List<ProcessViewRsDetail> vlist = new ArrayList<>();
                vlist.add(detail);
                sizeMap.put(key, vlist);
                // The difference quantity (edml_quantity minus edml_retrieve_quantity of the first
                // matching product bean) is set only on the group's first detail. For example, 100
                // ordered and 40 retrieved gives 60.
                if (prolist != null) {
                    for (ProcessViewRs.ProductBean p : prolist) {
                        if (p.getProduct_id().equals(detail.getProduct_id())) {
                            detail.setDml_diff_quantity(DecimalUtils.subtract2(p.getEdml_quantity(), p.getEdml_retrieve_quantity()));
                            break;
                        }
                    }
                }

                // The group's first detail becomes the product head. productList therefore grows
                // in exactly the same order as sizeMap's keys, which the index pairing below
                // relies on.
                productList.add(new ProcessProductList(detail));
            }
        }

        //把颜色归入规格
        Map<String, Map<String, List<ProcessViewRsDetail>>> colorMap = new LinkedHashMap<>();//暂存区
        int index = 0;
        // productList.get(index) lines up with this entry only because both were filled together
        // in the first pass; sorting productList before this point would attach colors to the
        // wrong products.
        for (Map.Entry<String, List<ProcessViewRsDetail>> entry : sizeMap.entrySet()) {
            ProcessProductList productList1 = productList.get(index);
            index++;
            Map<String, List<ProcessViewRsDetail>> colorList = new LinkedHashMap<>();
            List<ProcessViewRsDetail> data = entry.getValue();

            List<ProcessProductColorList> colList = new ArrayList<>();
            for (ProcessViewRsDetail detail : data) {
                // Inside one factory-product group, this key really separates rows by color, and
                // the first row of each color becomes that color's head.
                String key = detail.getProduct_id() + "#" + detail.getColor_id(); //规格
                if (colorList.containsKey(key)) {
                    colorList.get(key).add(detail);
                } else {
                    List<ProcessViewRsDetail> vlist = new ArrayList<>();
                    vlist.add(detail);
                    colorList.put(key, vlist);
                    colList.add(new ProcessProductColorList(detail));
                }
            }
            productList1.setColors(colList);
            colorMap.put(entry.getKey(), colorList);
        }

        //把规格归入产品
        Map<String, Map<String, Map<String, List<ProcessViewRsDetail>>>> pcolorMap = new LinkedHashMap<>();//暂存区
        int index2 = 0;
        for (Map.Entry<String, Map<String, List<ProcessViewRsDetail>>> entry : colorMap.entrySet()) {
            ProcessProductList productList1 = productList.get(index2);
            index2++;

            Map<String, List<ProcessViewRsDetail>> data = entry.getValue();
            int index3 = 0;
            Map<String, Map<String, List<ProcessViewRsDetail>>> ssSizeMap = new LinkedHashMap<>();
            // index3 walks the colors list that was just built in the same order as these entries,
            // and the bounds check keeps it from running past the end. Each color's rows are then
            // bucketed by size id, and the first row of each size becomes a size entry.
            for (Map.Entry<String, List<ProcessViewRsDetail>> entry2 : data.entrySet()) {

                if (index3 < productList1.getColors().size()) {
                    ProcessProductColorList prc = productList1.getColors().get(index3);
                    index3++;
                    Map<String, List<ProcessViewRsDetail>> SizeMap = new LinkedHashMap<>();
                    List<ProcessViewRsDetail> scData = entry2.getValue();
                    List<ProcessProductSizeList> sList = new ArrayList<>();
                    for (int i = 0; i < scData.size(); i++) {
                        ProcessViewRsDetail p = scData.get(i);

                        // The size key holds only the size id, so two rows with the same size
                        // under one color collapse into a single size entry.
                        String key = p.getSize_id() + "#";
                        if (SizeMap.containsKey(key)) {
                            SizeMap.get(key).add(p);
                        } else {
                            List<ProcessViewRsDetail> pDetailData = new ArrayList<>();
                            pDetailData.add(p);
                            SizeMap.put(key, pDetailData);
                            ProcessProductSizeList sizeList = new ProcessProductSizeList(p);
                            sList.add(sizeList);
                        }
                    }

                    prc.setSizes(sList);
                    ssSizeMap.put(entry2.getKey(), SizeMap);
                }
            }
            pcolorMap.put(entry.getKey(), ssSizeMap);
        }

        // Sorting comes last on purpose: products, then each product's colors, then each color's
        // sizes are ordered by their own compareTo, after all the index-based pairing above is
        // finished.
        Collections.sort(productList);
        for (int i = 0; i < productList.size(); i++) {
            List<ProcessProductColorList> colorList = productList.get(i).getColors();
            Collections.sort(colorList);
            for (int j = 0; j < colorList.size(); j++) {
                List<ProcessProductSizeList> sizes = colorList.get(j).getSizes();
                Collections.sort(sizes);
            }
        }
        return productList;
    }

    /**
     * 构建布料列表
     */
    public static List<ProcessClothList> buildClothList(ProcessCloth clothList, String quantity) {
        // A null cloth yields an empty list; a cloth whose list is null or empty returns the empty
        // result just below.
        if (clothList == null) {
            return new ArrayList<ProcessClothList>();
        }
        List<ProcessClothList> lists = clothList.getList();
        List<ProcessClothList> returnList = new ArrayList<>();
        List<ProcessClothListItem> returnItemList = null;

        if (lists == null || lists.isEmpty()) {
            return returnList;
        }
        Map<String, List<ProcessClothList>> map = new LinkedHashMap<>(); //暂存区

        for (ProcessClothList clothList1 : lists) {
            // When quantity parses above zero, the per-unit dosage is the pattern quantity divided
            // by it, using half-up rounding; for example 12 and 4 give 3. Otherwise the existing
            // dosage value is left unchanged.
            if (ParseUtils.parseDouble(quantity) > 0) {
                clothList1.setDml_single_dosage_now(DecimalUtils.divideHalfUp(clothList1.getDml_pattern_quantity(), quantity));
            }

            String key = clothList1.getCloth_id();
            if (map.containsKey(key)) {
                map.get(key).add(clothList1);
            } else {
                List<ProcessClothList> vlist = new ArrayList<>();
                vlist.add(clothList1);
                map.put(key, vlist);

                // The first row for each cloth id becomes that cloth's head, and it is also listed
                // again among the items below.
                returnList.add(clothList1);
            }
        }

        int index = 0;
        for (Map.Entry<String, List<ProcessClothList>> entry : map.entrySet()) {
            ProcessClothList mainClothList = returnList.get(index);
            index++;
            //把面料对应的颜色进行分组
            Map<String, List<ProcessClothList>> colorMap = new LinkedHashMap<>();
            List<ProcessClothList> data = entry.getValue();
            returnItemList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                ProcessClothList c = data.get(i);
                // Every row becomes an item. Only the first row of each cloth-and-color pair is
                // clickable and editable and gets the stable "first" key; later rows for that
                // color get time-based keys.
                String key = c.getCloth_id() + "#" + c.getColor_id(); //规格
                if (colorMap.containsKey(key)) {
                    colorMap.get(key).add(c);

                    //非第一个
                    returnItemList.add(createClothListItem(false, false, c, i));
                } else {
                    List<ProcessClothList> vlist = new ArrayList<>();
                    vlist.add(c);
                    colorMap.put(key, vlist);

                    //第一个
                    returnItemList.add(createClothListItem(true, true, c, i));
                }

            }
            // The items are sorted before being attached to their head, and the heads are sorted
            // only after the index walk over map entries is done.
            Collections.sort(returnItemList);
            mainClothList.setItemList(returnItemList);

        }

        Collections.sort(returnList);

        return returnList;

    }

    private static ProcessClothListItem createClothListItem(boolean canClick, boolean canEdit, ProcessClothList c, int position) {
        ProcessClothListItem item = new ProcessClothListItem(c);
        item.setCanClick(canClick);
        String colorid = item.getColor_id();
        if (StringUtils.isEmpty(colorid)) {
            colorid = "0";
        }
        String key = item.getCloth_id() + "#" + colorid + "#";
        // Editable items get a stable key such as "7#0#1#first" for cloth 7 with no color. Other
        // items get cloth#color#currentMillis#position, so their keys change each time the list is
        // rebuilt, and position is the index inside this cloth's rows.
        item.setKey(canEdit ? key + "1#first" : key + System.currentTimeMillis() + "#" + position);
        return item;
    }

    /**
     * 构建辅料列表
     *
     * @param accessory
     * @param quantity
     */
    public static List<ProcessAccessoryList> buildAccessoryList(ProcessAccessory accessory, String quantity) {
        if (accessory == null) {
            return new ArrayList<ProcessAccessoryList>();
        }
        List<ProcessAccessoryList> lists = accessory.getList();
        List<ProcessAccessoryList> returnList = new ArrayList<>();
        List<ProcessAccessoryListItem> returnItemList = null;

        if (lists == null || lists.isEmpty()) {
            return returnList;
        }
        // Unlike the cloth version, the incoming list is sorted in place first, so each
        // accessory's head and item order follow that sort rather than the server order.
        Collections.sort(lists);
        Map<String, List<ProcessAccessoryList>> map = new LinkedHashMap<>(); //暂存区

        for (ProcessAccessoryList accessoryList : lists) {
            if (ParseUtils.parseDouble(quantity) > 0) {
                accessoryList.setDml_single_dosage_now(DecimalUtils.divideHalfUp(accessoryList.getDml_pattern_quantity(), quantity));
            }

            String key = accessoryList.getAccessory_id();
            if (map.containsKey(key)) {
                map.get(key).add(accessoryList);
            } else {
                List<ProcessAccessoryList> vlist = new ArrayList<>();
                vlist.add(accessoryList);
                map.put(key, vlist);

                returnList.add(accessoryList);
            }
        }

        int index = 0;
        for (Map.Entry<String, List<ProcessAccessoryList>> entry : map.entrySet()) {
            ProcessAccessoryList mainAccessoryList = returnList.get(index);
            index++;
            //把辅料对应的颜色进行分组
            Map<String, List<ProcessAccessoryList>> colorMap = new LinkedHashMap<>();
            List<ProcessAccessoryList> data = entry.getValue();
            returnItemList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                ProcessAccessoryList c = data.get(i);

                // The head's accessory id equals c's here, because rows were grouped by accessory
                // id; the key therefore separates rows only by color.
                String key = mainAccessoryList.getAccessory_id() + "#" + c.getColor_id(); //规格
                if (colorMap.containsKey(key)) {
                    colorMap.get(key).add(c);
                    returnItemList.add(createAccessoryListItem(false, false, c, i));
                } else {
                    List<ProcessAccessoryList> vlist = new ArrayList<>();
                    vlist.add(c);
                    colorMap.put(key, vlist);

                    //对应颜色的第一个
                    returnItemList.add(createAccessoryListItem(true, true, c, i));
                }

            }
            Collections.sort(returnItemList);
            mainAccessoryList.setItemList(returnItemList);

        }

        Collections.sort(returnList);

        return returnList;

    }

    private static ProcessAccessoryListItem createAccessoryListItem(boolean canClick, boolean canEdit, ProcessAccessoryList c, int position) {
        ProcessAccessoryListItem item = new ProcessAccessoryListItem(c);
        item.setCanClick(canClick);
        String colorid = item.getColor_id();
        if (StringUtils.isEmpty(colorid)) {
            colorid = "0";
        }
        String key = item.getAccessory_id() + "#" + colorid + "#";
        item.setKey(canEdit ? key + "1#first" : key + System.currentTimeMillis() + "#" + position);
        return item;
    }

    /**
     * 按照日期对进度列表数据进行分组
     *
     * @param list
     * @param pType
     */
    public static List<ProcessIndexListDataTime> groupIndexListByDate(List<ProcessIndexListBean> list, boolean pType) {
        // Groups the list beans into day sections. The first bean of each day becomes the section
        // header, and every bean of that day, the header included, becomes the section's product
        // list.
        Map<String, List<ProcessIndexListBean>> sizeMap = new LinkedHashMap<>(); //暂存区
        List<ProcessIndexListDataTime> productList = new ArrayList<>();

        for (ProcessIndexListBean bean : list) {
            String key;
            // 查询下单的条件为pType值为true
            if (pType) {
                // Chinese digit format keys on the first 10 characters of the date, and any other
                // format on the first 8 plus "#". Every date must be at least that long, or
                // substring throws.
                if (AnalysisPurviewRules.isChineseDigitFormat()) {
                    key = bean.getFmd_process_order_date().substring(0, 10);
                } else {
                    key = bean.getFmd_process_order_date().substring(0, 8) + "#";
                }
            } else {
                if (AnalysisPurviewRules.isChineseDigitFormat()) {
                    key = bean.getFmd_process_order_retrieve_date().substring(0, 10);
                } else {
                    key = bean.getFmd_process_order_retrieve_date().substring(0, 8) + "#";
                }
            }

            if (sizeMap.containsKey(key)) {
                sizeMap.get(key).add(bean);
            } else {
                List<ProcessIndexListBean> vlist = new ArrayList<>();
                vlist.add(bean);
                sizeMap.put(key, vlist);

                productList.add(new ProcessIndexListDataTime(bean));
            }
        }

        int i = 0;
        for (Map.Entry<String, List<ProcessIndexListBean>> entry : sizeMap.entrySet()) {
            ProcessIndexListDataTime dataTime = productList.get(i);
            i++;
            dataTime.setProducs(entry.getValue());
        }

        // Shortens each header's date to the same prefix used in the key, without the "#", so
        // mergeDataTimeLists can compare the headers of two pages directly.
        for (int j = 0; j < productList.size(); j++) {
            String format = "";
            if (pType) {
                if (AnalysisPurviewRules.isChineseDigitFormat()) {
                    format = productList.get(j).getmProductTime().getFmd_process_order_date().substring(0, 10);
                } else {
                    format = productList.get(j).getmProductTime().getFmd_process_order_date().substring(0, 8);
                }
                productList.get(j).getmProductTime().setFmd_process_order_date(format);
            } else {
                if (AnalysisPurviewRules.isChineseDigitFormat()) {
                    format = productList.get(j).getmProductTime().getFmd_process_order_retrieve_date().substring(0, 10);
                } else {
                    format = productList.get(j).getmProductTime().getFmd_process_order_retrieve_date().substring(0, 8);
                }
                productList.get(j).getmProductTime().setFmd_process_order_retrieve_date(format);
            }
        }
        return productList;
    }

    /**
     * Appends the next page of day sections. If the next page starts on the same day the current
     * list ends on, that page's first section is folded into the last section and removed from
     * productTimeList. productList must be non-null whenever productTimeList has entries.
     */
    public static void mergeDataTimeLists(List<ProcessIndexListDataTime> productList, List<ProcessIndexListDataTime> productTimeList, boolean pType) {
        if (productList != null && !productList.isEmpty() && productTimeList != null && !productTimeList.isEmpty()) {
            String key1;
            String key2;
            if (pType) {
                key1 = productList.get(productList.size() - 1).getmProductTime().getFmd_process_order_date() + "#";
                key2 = productTimeList.get(0).getmProductTime().getFmd_process_order_date() + "#";
            } else {
                key1 = productList.get(productList.size() - 1).getmProductTime().getFmd_process_order_retrieve_date() + "#";
                key2 = productTimeList.get(0).getmProductTime().getFmd_process_order_retrieve_date() + "#";
            }
            // Both keys get the same "#" suffix, so this is a plain comparison of the shortened
            // dates; for example, two headers holding the same 10-character day merge into one
            // section.
            if (key2.equals(key1)) {
                productList.get(productList.size() - 1).getProducs().addAll(productTimeList.get(0).getProducs());
                productTimeList.remove(0);
            }
        }

        // Whatever is left in the next page, after any merge, is appended in order.
        if (productTimeList != null && !productTimeList.isEmpty()) {
            productList.addAll(productTimeList);
        }

    }

    public static Uri getProductImageUri(ProcessViewRsDetail detail, int index) {
        // Both queries always run. The first looks for images tied to this color, and the second
        // for product-wide images stored with target id 0; each is ordered newest id first.
        List<Gallery> galleryList = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(detail.getProduct_id()),
                        GalleryDao.Properties.Target_id.eq(detail.getColor_id()),
                        GalleryDao.Properties.Relation_type.eq(1))
                .orderDesc(GalleryDao.Properties.Id).list();

        List<Gallery> galleryList2 = DaoUtils.getGalleryManager().getQueryBuilder()
                .where(GalleryDao.Properties.Relation_id.eq(detail.getProduct_id()),
                        GalleryDao.Properties.Target_id.eq(0),
                        GalleryDao.Properties.Relation_type.eq(1))
                .orderDesc(GalleryDao.Properties.Id).list();

        // A color image is preferred over a product-wide one, and in each case the highest-id
        // image is used; index is passed unchanged to the URL builder.
        if (galleryList != null && !galleryList.isEmpty()) {
            String url = galleryList.get(0).getFile_url();
            return Uri.parse(UrlBuilder.productImageUrl(url, index));
        } else if (!galleryList2.isEmpty()) {
            String url = galleryList2.get(0).getFile_url();
            return Uri.parse(UrlBuilder.productImageUrl(url, index));
        }
        // With no image at all, an empty Uri is returned rather than null.
        return Uri.parse("");
    }

    /**
     * 获取颜色的合计结果、index0为数量、index1为总额、index2为:差异数量
     *
     * @param productColorList
     */
    public static List<String> getColorTotals(ProcessProductColorList productColorList, String mode) {
        String total_quantity = "0";
        String total_money = "0";
        String total_diff = "0";

        productColorList.getColor();
        List<String> data = new ArrayList<>();

        // Sizes are summed only for layouts whose type contains "size", or for cartonColorType;
        // every other layout returns three zeros. mode must be non-null.
        if (getProcessType().contains("size") || getProcessType().equals(cartonColorType)) { //含有尺码
            for (ProcessProductSizeList sizelist : productColorList.getSizes()) {
                ProcessViewRsDetail sizes = sizelist.getSizes();


                String diff = StringUtils.formatNumber(sizes.getDml_diff_quantity());
                String price = StringUtils.formatNumber(sizes.getDml_price());
                String quantity = StringUtils.formatNumber(sizes.getDml_quantity());
                //领料模式下金额按数量加已领数量计算
                String money = !mode.equals("RetrieveEdit") && !mode.equals("RetrieveAdd") && !mode.equals("RetrieveInfo")
                        ? DecimalUtils.multiply2(quantity, price)
                        : DecimalUtils.multiply2(DecimalUtils.add2(quantity, sizes.getDml_retrieve_quantity()), price);
                // In RetrieveEdit, RetrieveAdd and RetrieveInfo, money is (quantity + retrieved
                // quantity) × price, and otherwise quantity × price. Example: quantity 3,
                // retrieved 2, price 10 gives 50 in retrieve modes and 30 in other modes.
                total_quantity = DecimalUtils.add2(quantity, total_quantity);
                total_money = DecimalUtils.add2(money, total_money);

                total_diff = DecimalUtils.add2(diff, total_diff);
            }
        }

        // The result is positional: index 0 quantity, index 1 money, index 2 difference, each
        // passed through formatNumber.
        data.add(StringUtils.formatNumber(total_quantity));
        data.add(StringUtils.formatNumber(total_money));
        data.add(StringUtils.formatNumber(total_diff));
        return data;

    }

    /**
     * 获取产品的合计结果、index0为数量、index1为总额、index2为差异数量
     *
     * @param productList
     */
    public static List<String> getProductTotals(ProcessProductList productList, String mode) {
        String total_quantity = "0";
        String total_money = "0";
        String total_diff = "0";

        List<String> data = new ArrayList<>();
        // Sums the per-color triples position by position. Unlike getColorTotals, the sums are
        // returned without being formatted again.
        for (ProcessProductColorList colorlist : productList.getColors()) {
            List<String> colDate = getColorTotals(colorlist, mode);
            total_quantity = DecimalUtils.add2("" + colDate.get(0), total_quantity);
            total_money = DecimalUtils.add2("" + colDate.get(1), total_money);

            total_diff = DecimalUtils.add2("" + colDate.get(2), total_diff);
        }

        // Same positional layout as getColorTotals: quantity, money, difference.
        data.add(total_quantity);
        data.add(total_money);
        data.add(total_diff);
        return data;

    }

    /**
     * 页面汇总区域的合计
     */
    public static List<String> getSummaryTotals(String mode) {
        // Reads the product list from the ProcessViewCache model, so saveProductList must have
        // stored it first.
        List<ProcessProductList> productList = ProcessViewCache.getInstance().getModel().getProducts();
        String quantity_total = "0";
        String money_total = "0";

        List<String> data = new ArrayList<>();
        List<String> proid = new ArrayList<>();

        for (ProcessProductList pro : productList) {
            ProcessViewRsDetail productDetail = pro.getProduct();
            // Products are counted by product id alone, so one product split across two factories
            // counts once. For example, entries for product 5 in factories 1 and 2 give a count of
            // 1.
            if (!proid.contains(productDetail.getProduct_id())) {
                proid.add(productDetail.getProduct_id());
            }
            List<String> totals = getProductTotals(pro, mode);

            quantity_total = DecimalUtils.add2(totals.get(0), quantity_total);
            money_total = DecimalUtils.add2(totals.get(1), money_total);

        }
        // The result is positional: index 0 the distinct product count, index 1 total quantity,
        // index 2 total money; the difference total is not included.
        data.add("" + proid.size());
        data.add(quantity_total);
        data.add(money_total);

        return data;
    }

    /**
     * 获取颜色区域里出现次数最多的价格，次数相同时取较高的价格
     */
    public static String getMostCommonPrice(List<ProcessProductColorList> pColorList) {
        String price = "0";

        List<String> sizesPrice = new ArrayList<>();
        for (ProcessProductColorList clist : pColorList) { //规格区域
            List<ProcessProductSizeList> sizslist = clist.getSizes();
            for (ProcessProductSizeList slist : sizslist) {
                sizesPrice.add(StringUtils.formatNumber(slist.getSizes().getDml_price()));
            }
        }

        // A price's first occurrence is stored as 0, so each count is occurrences minus one.
        // Because every price is offset equally, the ranking is unchanged.
        Map<String, Integer> map = new LinkedHashMap<>();

        for (int i = 0; i < sizesPrice.size(); i++) {
            if (map.containsKey(sizesPrice.get(i))) {
                map.put(sizesPrice.get(i), map.get(sizesPrice.get(i)) + 1);
            } else {
                map.put(sizesPrice.get(i), 0);
            }
        }

        // Example: prices 10, 10, 20, 20, 5 give counts 1, 1, 0. Price 10 wins first, 20 replaces
        // it on the tie because it is higher, and 5 loses, so "20" is returned. Each price must
        // parse as a float, and an empty color list returns "0".
        int max = -1;
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            float cf = Float.valueOf(entry.getKey()) - Float.valueOf(price);
            if (entry.getValue() > max || (entry.getValue() == max && cf > 0)) {
                price = entry.getKey();
                max = entry.getValue();
            }
        }


        return price;
    }

    /**
     * 获取下一工序，返回键值为KeyValueItem
     */
    public static List<KeyValueItem> getNextProcessList(String title) {
        String name = "";
        List<String> exceptKey = new ArrayList<>();

        // Maps the current step's name to its next-process key; an unrecognised title leaves name
        // empty, so no step is removed as "current".
        if ("cut".equals(title)) {
            name = "1";
        } else if ("machining".equals(title)) {
            name = "2";
        } else if ("dyed".equals(title)) {
            name = "3";
        } else if ("stamp".equals(title)) {
            name = "4";
        } else if ("hot".equals(title)) {
            name = "5";
        }

        //根据计划配置去除要隐藏的下单界面
        if (!ProductionFeatures.canIndexCut()) {
            exceptKey.add("1");
        }
        if (!ProductionFeatures.canIndexMachining()) {
            exceptKey.add("2");
        }
        if (!ProductionFeatures.canIndexDyed()) {
            exceptKey.add("3");
        }
        if (!ProductionFeatures.canIndexStamp()) {
            exceptKey.add("4");
        }
        if (!ProductionFeatures.canIndexHot()) {
            exceptKey.add("5");
        }

        // The current step, and each step whose index entry is turned off in ProductionFeatures,
        // are removed from the map returned by getNext_process before the items are built.
        Map<String, String> config = AppConfigHolder.getConfig().getNext_process();

        if (config.containsKey(name)) {
            config.remove(name);
        }

        for (String k : exceptKey) {
            if (config.containsKey(k)) {
                config.remove(k);
            }
        }

        List<KeyValueItem> data = new ArrayList<>();
        // Items follow the map's iteration order; each key becomes the numeric serial and each
        // value the display text.
        for (Map.Entry<String, String> entry : config.entrySet()) {
            KeyValueItem kv = new KeyValueItem();
            kv.setText(entry.getValue());
            kv.setSerial(ParseUtils.parseLong(entry.getKey()));
            data.add(kv);
        }

        return data;
    }

    /**
     * 根据分组的产品数据获取普通detail集合
     * 用于保存到缓存
     */
    public static List<ProcessViewRsDetail> flattenProductDetails(List<ProcessProductList> productList) {
        List<ProcessViewRsDetail> data = new ArrayList<>();
        // The reverse of groupProductList: nested rows are flattened into one detail list for the
        // cache, and on the way the product's next process is pushed down onto its colors and
        // sizes.
        for (ProcessProductList pr : productList) {
            //无固定生产格式类型
            if (getProcessType().equals(formatType)) {
                data.add(pr.getProduct());
                continue;
            }
            List<ProcessProductColorList> colors = pr.getColors();
            // A product with no colors is saved as its head row alone, so the product is not lost.
            if (colors == null || colors.isEmpty()) {
                data.add(pr.getProduct());
                continue;
            }

            for (ProcessProductColorList co : colors) {
                co.getColor().setNext_process(pr.getProduct().getNext_process()); //修改下一工序
                // In size layouts only the size rows are emitted, each given the product's next
                // process and detail state; a color with no sizes contributes no rows at all here.
                if (getProcessType().contains("size")) { //含有尺码
                    for (ProcessProductSizeList sizes : co.getSizes()) {
                        sizes.getSizes().setNext_process(pr.getProduct().getNext_process()); //修改下一工序
                        sizes.getSizes().setProcess_order_detail_state(pr.getProduct().getProcess_order_detail_state()); //修改下单详情状态
                        data.add(sizes.getSizes());
                    }
                } else if (getProcessType().equals(cartonColorType)) {
                    // In the carton color layout, a color without sizes is saved as its own row.
                    // Size rows get only the next process, not the detail state.
                    List<ProcessProductSizeList> sizeList = co.getSizes();
                    if (sizeList == null || sizeList.isEmpty()) {
                        data.add(co.getColor());
                    } else {
                        for (ProcessProductSizeList sizes : co.getSizes()) {
                            sizes.getSizes().setNext_process(pr.getProduct().getNext_process()); //修改下一工序
                            data.add(sizes.getSizes());
                        }
                    }
                } else {
                    // All remaining layouts keep one row per color and no sizes.
                    data.add(co.getColor());
                }
            }
        }
        return data;
    }


    /**
     * 获取添加产品的规格列表
     */
    public static List<ProcessProductColorList> getColorsForProduct(List<ProcessProductList> productList, String formatId, String proId) {

        //返回参数
        List<ProcessProductColorList> colorList = new ArrayList<>();

        // The color lists are taken from clones of the products, not from the products passed in.
        List<ProcessProductList> pcopyList = new ArrayList<>();
        for (ProcessProductList pro : productList) { //规格区域
            pcopyList.add((ProcessProductList) pro.clone());
        }
        for (ProcessProductList prdlist : pcopyList) {
            ProcessViewRsDetail prd = prdlist.getProduct();
            if (prd.getProduct_id().equals(proId)) { //跟目标产品相同
                // In the no-fixed-format layout, the product head is wrapped as a single color
                // entry. If one product id appears under several factories, the entries from all
                // of them are returned together.
                if (getProcessType().equals(formatType)) { //无固定生产进度类型
                    colorList.add(new ProcessProductColorList(prd));
                } else {
                    for (ProcessProductColorList cols : prdlist.getColors()) {
                        colorList.add(cols);
                    }
                }
            }
        }


        return colorList;


    }

    /**
     * 保存规格列表，用于页面转场界面数据刷新
     *
     * @param productList
     */
    public static void saveProductList(List<ProcessProductList> productList, ProcessProductList pplist) {
        // Replaces the first product with the same factory-and-product key, or appends the product
        // when no match exists. Any later duplicate with that key is left as it is.
        ProcessViewRsDetail prd = pplist.getProduct();
        String key = prd.getFactory_id() + "#" + prd.getProduct_id();

        boolean isp = false;
        for (int i = 0; i < productList.size(); i++) {
            ProcessViewRsDetail p1 = productList.get(i).getProduct();
            String key1 = p1.getFactory_id() + "#" + p1.getProduct_id();
            if (key.equals(key1)) {
                if (!isp) {
                    productList.set(i, pplist);
                    isp = true;
                }

            }
        }

        // A new product goes to the end; product order is not re-sorted, only the colors and sizes
        // inside each product.
        if (!isp) {
            productList.add(pplist);
        }

        // Every product's colors list, and each of its sizes lists, must be non-null, or the sort
        // throws.
        for (int i = 0; i < productList.size(); i++) {
            List<ProcessProductColorList> colors = productList.get(i).getColors();
            Collections.sort(colors);

            for (int j = 0; j < colors.size(); j++) {
                List<ProcessProductSizeList> sizes = colors.get(j).getSizes();
                Collections.sort(sizes);
            }
        }

        // The cache keeps this list, and getSummaryTotals reads it back from there.
        ProcessViewCache.getInstance().getModel().setProducts(productList);
    }


    /**
     * 在尺码转场界面和选择色界面添加颜色和尺码的状态
     */
    public static List<ProcessProductColorList> addColorsWithSizes(String factory_id, String next_process, String dd_next_process, String price, Product p, List<Long> currentColorList, List<ProcessProductColorList> dataList, String mode, String processName) {


        List<Long> lastSizeIds = new ArrayList<>();
        List<ProcessProductColorList> colorList = new ArrayList<>();
        p.getSizeList();

        // When the layout has sizes and existing colors already carry sizes, every distinct size
        // id in the current data is collected in first-seen order, so new colors get the same size
        // columns. Each size id must be numeric, or Long.valueOf throws.
        if (getProcessType().contains("size") && dataList != null && !dataList.isEmpty() && !dataList.get(0).getSizes().isEmpty()) { //含有尺码
            List<ProcessViewRsDetail> detailList = flattenColorDetails(dataList);
            for (ProcessViewRsDetail d : detailList) {
                String size_id = d.getSize_id();
                if (!StringUtils.isEmpty(size_id)) {
                    Long size = Long.valueOf(size_id);
                    if (!lastSizeIds.contains(size)) {
                        lastSizeIds.add(size);
                    }
                }
            }
        }

        // If no factory is given, the product's own factory is used.
        String factory_id2 = factory_id;
        if (StringUtils.isEmpty(factory_id)) {
            factory_id2 = p.getFactory_id() + "";
        }

        for (int i = 0; i < currentColorList.size(); i++) {
            Long colorid = currentColorList.get(i);
            List<ProcessProductSizeList> sList = new ArrayList<>();
            // After the size loop, sizeId holds the last collected size id, and the color head row
            // below is built with it; without collected sizes it stays 0.
            Long sizeId = 0L;
            if (!lastSizeIds.isEmpty()) { //含有尺码
                for (int j = 0; j < lastSizeIds.size(); j++) {
                    sizeId = 0L;
                    if (!StringUtils.isEmpty(lastSizeIds.get(j) + "")) {
                        sizeId = lastSizeIds.get(j);
                    }
                    //颜色尺码
                    ProcessViewRsDetail p3 = createProcessDetail(factory_id2, next_process, dd_next_process, price, colorid, sizeId, p.getCapability() + "", "0", "1", p);
                    // In cut add/edit/view or in a retrieve mode, new size rows start open.
                    if (isCutAddEditView(processName, mode) || isRetrieveMode(processName, mode)) {
                        p3.setIsSizeOpen("1");
                    }

                    sList.add(new ProcessProductSizeList(p3));
                }
            }

            //属于该颜色的第一个,或者放颜色
            ProcessViewRsDetail p2 = createProcessDetail(factory_id2, next_process, dd_next_process, price, colorid, sizeId, p.getCapability() + "", "0", "1", p);
            // The color head row is also marked open and shown in those same modes.
            if (isCutAddEditView(processName, mode) || isRetrieveMode(processName, mode)) {
                p2.setIsColorOpen("1");
                p2.setIsColorShow("1");
            }


            ProcessProductColorList pcl = new ProcessProductColorList(p2);
            pcl.setSizes(sList);
            colorList.add(pcl);
        }

        // New colors are inserted at the front of dataList, which is changed in place and
        // returned; dataList must therefore be non-null.
        dataList.addAll(0, colorList);
        return dataList;
    }

    public static List<ProcessProductColorList> mergeColorSizeDetails(List<ProcessProductColorList> dataList, String mode, String processName, String price, List<ProcessViewRsDetail> details) {
        // With no cached rows the fresh details are grouped as they are. Otherwise each fresh
        // detail is matched by getDetailKey against the flattened cached rows, and a matching
        // cached row replaces it.
        if (dataList != null && dataList.size() > 0) { //没有缓存的,不需要下面的匹配缓存过程

            List<ProcessViewRsDetail> detailList = flattenColorDetails(dataList);
            for (int i = 0; i < details.size(); i++) {
                // The new price is set on the fresh row. A cached row that replaces it keeps the
                // price it already holds.
                details.get(i).setDml_price(price);
                for (int j = 0; j < detailList.size(); j++) {

                    // The display flags are reset on every cached row still in the list at each
                    // step, so a cached row ends up shown and size-open with its color closed.
                    if (isCutAddEditView(processName, mode) || isRetrieveMode(processName, mode)) {
                        detailList.get(j).setIsSizeShow("1");
                        detailList.get(j).setIsSizeOpen("1");

                        detailList.get(j).setIsColorShow("1");
                        detailList.get(j).setIsColorOpen("0");

                    }
                    // On a key match the cached row takes the fresh row's place and is removed
                    // from detailList. The j-- keeps the scan on the element that shifted into
                    // slot j, and the scan goes on, so a second cached row with the same key would
                    // replace it again.
                    if (getDetailKey(details.get(i)).equals(getDetailKey(detailList.get(j)))) {
                        if ("RetrieveEdit".equals(mode) || "RetrieveAdd".equals(mode)) {
                            detailList.get(j).setQuantity(detailList.get(j).getDml_retrieve_quantity());//显示已领数量
                            detailList.get(j).setStorageQuantity(detailList.get(j).getDml_retrieve_quantity());//再次点进入corlorItem，显示已领数量
                        }
                        details.set(i, detailList.get(j));
                        detailList.remove(j);
                        j--;
                    } else {
                        // In RetrieveEdit and RetrieveAdd, each cached row that does not match is
                        // set to quantity "0". A row matched later gets its retrieved quantity
                        // back at the match, so only rows that never match keep the zero.
                        if ("RetrieveEdit".equals(mode) || "RetrieveAdd".equals(mode)) {
                            detailList.get(j).setQuantity("0");
                        }
                    }
                }
            }

            // Cached rows that matched no fresh detail are appended, so entries that exist only in
            // the cache are kept.
            if (detailList != null && !detailList.isEmpty()) { //缓存里的有残留
                details.addAll(detailList);
            }
        }
        // The merged flat list is regrouped into colors with their sizes.
        return groupColorsBySize(details);
    }

    /**
     * 在添加尺码界面添加尺码
     */
    public static List<ProcessProductColorList> addSizesToColors(String factory_id, String next_process, String dd_next_process, String price, Product p, List<Long> sizeList, List<ProcessProductColorList> dataList, String mode, String processName) {

        String factoryId = factory_id;
        // Adds one size row per given size id to every color. Sizes already on a color are not
        // checked, so adding an existing size creates a second row for it.
        for (int i = 0; i < dataList.size(); i++) {
            ProcessViewRsDetail detailViewRsDetail = dataList.get(i).getColor();
            List<ProcessProductSizeList> sizeist = dataList.get(i).getSizes();
            // Once factoryId is set it stays, so when no factory is passed, every color uses the
            // first color's factory.
            if (StringUtils.isEmpty(factoryId)) {
                factoryId = detailViewRsDetail.getFactory_id();
            }

            // The color id must be numeric text, or Long.valueOf throws.
            Long colorid2 = Long.valueOf(detailViewRsDetail.getColor_id());
            List<ProcessProductSizeList> sList = new ArrayList<>();
            for (int j = 0; j < sizeList.size(); j++) {
                ProcessViewRsDetail p2 = createProcessDetail(factoryId, next_process, dd_next_process, price, colorid2, sizeList.get(j), p.getCapability() + "", "0", "1", p);
                if (isCutAddEditView(processName, mode) || isRetrieveMode(processName, mode)) {
                    if ("1".equals(detailViewRsDetail.getIsColorShow()) || "1".equals(detailViewRsDetail.getIsColorOpen())) {
                        p2.setIsSizeOpen("1");
                    }
                }


                sList.add(new ProcessProductSizeList(p2));
            }

            // The new rows are appended to an existing non-empty size list, or become the color's
            // size list otherwise.
            if (sizeist != null && !sizeist.isEmpty()) {
                sizeist.addAll(sList);
            } else {
                dataList.get(i).setSizes(sList);
            }


        }

        return dataList;
    }

    /**
     * 获取所有产品的子详情数据
     *
     * @param proID
     */
    public static List<ProcessViewRsDetail> queryProcessDetails(String proID) {
        // One result row per color, size, product, capability, mantissa and dozen combination,
        // through GROUP BY keymap. Only products with to_hide=1 and a named color are returned.
        // proID is inserted as text into the IN list, so it must already be a comma-separated list
        // of ids.
        String sql = "SELECT\n" +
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
                "LEFT JOIN storage ON storage.product_id = product.id \n" +
                "  AND  (ifnull(storage.color_id,0) = ifnull(color.id,0) AND ifnull(storage.size_id,0) = ifnull(size.id,0))\n" +
                "WHERE\n" +
                "product.id in ( " + proID + ")\n" +
                "AND product.to_hide=1 \n" +
                " AND color.color_name is not null\n" +
                "GROUP BY keymap order by  mantissa ASC,capability DESC , quantity DESC";
        List<ProcessViewRsDetail> data = new ArrayList<>();
        // The SQL has no placeholders, so an empty argument array is passed.
        Cursor query = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});

        try {
            if (query != null && query.moveToFirst()) {
                do {
                    ProcessViewRsDetail detail = new ProcessViewRsDetail();
                    // The values are read by column position, so the getString indexes must follow
                    // the SELECT order: 0 is keymap, 1 is file_url, 2 is product id, and so on.
                    // Reordering the SELECT breaks every setter below.
                    detail.setProduct_id(query.getString(2));
                    detail.setProduct_no(query.getString(3));
                    detail.setColor_id(query.getString(4));
                    detail.setSize_id(query.getString(5));
                    detail.setSize_name(query.getString(6));
                    detail.setColor_name(query.getString(7));

                    // Column 8 (storage quantity) is not read; every row starts at quantity "0".
                    detail.setQuantity("0");
                    detail.setDml_capability(query.getString(9));
                    detail.setDml_dozen(query.getString(10));
                    detail.setMantissa(query.getString(11));
                    detail.setSale_price(query.getString(12));
                    detail.setWholesale_price(query.getString(13));
                    detail.setSort(query.getString(14));
                    detail.setFactory_id(query.getString(15));
                    detail.setRetail_price(query.getString(16));

                    data.add(detail);
                } while (query.moveToNext());
            }
        } catch (Exception e) {
            // Any failure is only printed, so the caller gets the rows read so far, possibly none;
            // the cursor is still closed in finally.
            e.printStackTrace();
        } finally {
            if (query != null) {
                query.close();
            }
        }

        return data;
    }

    /**
     * 创建ProcessViewRsDetail
     */
    private static ProcessViewRsDetail createProcessDetail(String factory_id, String next_process, String dd_next_process, String price, Long colorid, Long sizeId, String capability, String quantity, String dozen, Product p) {
        ProcessViewRsDetail p2 = new ProcessViewRsDetail();
        // An empty factory id falls back to the product's factory.
        if (StringUtils.isEmpty(factory_id)) {
            p2.setFactory_id("" + p.getFactory_id());
        } else {
            p2.setFactory_id(factory_id);
        }

        p2.setDd_next_process(dd_next_process);
        p2.setNext_process(next_process);


        p2.setProduct_id(p.getId() + "");
        p2.setProduct_no(p.getProduct_no());
        p2.setProduct_name(p.getProduct_name());

        // The color and size are looked up by id. When either is not found, its id, name and
        // number stay unset on the new row; colorid and sizeId must be non-null.
        Color c = NameLookup.findColor(colorid.longValue());
        if (c != null) {
            p2.setColor_id(c.getId() + "");
            p2.setColor_name(c.getColor_name());
            p2.setColor_no(c.getColor_no());
        }
        // 对码按照在资料管理里面的顺序
        Size s = NameLookup.findSize(sizeId.longValue());
        if (s != null) {
            p2.setSize_id(s.getId() + "");
            p2.setSize_name(s.getSize_name());
            p2.setSize_no(s.getSize_no());
            p2.setSort(s.getSort());
        }
        // Price and dml quantity come from the arguments, while capability, mantissa and dozen are
        // always "1" and quantity always "0".
        p2.setDml_price(price);
        p2.setDml_quantity(quantity);
        p2.setDml_capability("1");
        p2.setMantissa("1");
        p2.setDml_dozen("1");
        p2.setQuantity("0");
        return p2;
    }

    /**
     * 获取领料点击的key
     */
    public static String getDetailKey(ProcessViewRsDetail p) {
        // The key is built after normalising the detail itself: an empty size or color id is
        // written back as "0", so calling this method changes the row.
        if (StringUtils.isEmpty(p.getSize_id())) {
            p.setSize_id("0");
        }
        if (StringUtils.isEmpty(p.getColor_id())) {
            p.setColor_id("0");
        }
        // Format is factory!product!color!size!, so factory 3, product 12, no color and size 5
        // give "3!12!0!5!".
        return p.getFactory_id() + "!" +
                p.getProduct_id() + "!" +
                p.getColor_id() + "!" +
                p.getSize_id() + "!";
    }

    /**
     * 获取颜色列表里包含的所有尺码数据
     *
     * @param colorList
     */
    public static List<ProcessViewRsDetail> flattenColorDetails(List<ProcessProductColorList> colorList) {
        List<ProcessViewRsDetail> data = new ArrayList<>();
        // Takes the same layout branches as flattenProductDetails but changes no fields: size rows
        // in size layouts, size rows or the bare color in the carton color layout, and the color
        // row otherwise.
        for (ProcessProductColorList pLi : colorList) {
            if (getProcessType().contains("size")) { //含有尺码
                for (ProcessProductSizeList sizes : pLi.getSizes()) {
                    data.add(sizes.getSizes());
                }
            } else if (getProcessType().equals(cartonColorType)) {
                List<ProcessProductSizeList> sizeList = pLi.getSizes();
                if (sizeList == null || sizeList.isEmpty()) { //纯色箱
                    data.add(pLi.getColor());
                } else {
                    for (ProcessProductSizeList sizes : pLi.getSizes()) {
                        data.add(sizes.getSizes());
                    }
                }
            } else {
                data.add(pLi.getColor());
            }
        }
        return data;
    }

    /**
     * 将颜色数据关联尺码数据
     *
     * @param detailViewRs
     */
    public static List<ProcessProductColorList> groupColorsBySize(List<ProcessViewRsDetail> detailViewRs) {
        Map<String, List<ProcessViewRsDetail>> colorMap = new LinkedHashMap<>(); //颜色缓存
        List<ProcessProductColorList> productList = new ArrayList<>(); //产品缓存

        // Rows are grouped by product and color, and the first row of each pair becomes that
        // color's head.
        for (ProcessViewRsDetail detail : detailViewRs) {
            String key = detail.getProduct_id() + "#" + detail.getColor_id(); //产品+颜色
            if (colorMap.containsKey(key)) {
                colorMap.get(key).add(detail);
            } else {
                List<ProcessViewRsDetail> vlist = new ArrayList<>();
                vlist.add(detail);
                colorMap.put(key, vlist);

                productList.add(new ProcessProductColorList(detail));
            }

        }
        //把尺码归入颜色

        if (getProcessType().contains("size")) { //含有尺码
            Map<String, Map<String, List<ProcessViewRsDetail>>> sizeMap = new LinkedHashMap<>();//最初的

            // As in groupProductList, index pairs each color entry with the head added in the same
            // order, so productList must not be sorted before this loop ends.
            int index = 0;
            for (Map.Entry<String, List<ProcessViewRsDetail>> entry2 : colorMap.entrySet()) {
                ProcessProductColorList colorList = productList.get(index);
                index++;
                List<ProcessProductSizeList> sList = new ArrayList<>();
                List<ProcessViewRsDetail> details = entry2.getValue();

                //遍历该颜色下的数据,把他们归到同个尺码集里
                Map<String, List<ProcessViewRsDetail>> groupSizeMap = new LinkedHashMap<>();
                for (ProcessViewRsDetail p2 : details) {
                    // Rows whose size id is empty or "0" are left out of the size list; only one
                    // entry is kept for each color-and-size pair.
                    if (!StringUtils.isEmpty(p2.getSize_id()) && !p2.getSize_id().equals("0")) { //有尺码组
                        String key2 = p2.getColor_id() + "#" + p2.getSize_id();
                        if (groupSizeMap.containsKey(key2)) {
                            groupSizeMap.get(key2).add(p2);
                        } else {
                            List<ProcessViewRsDetail> vlist = new ArrayList<>();
                            vlist.add(p2);
                            groupSizeMap.put(key2, vlist);

                            sList.add(new ProcessProductSizeList(p2));
                        }
                    }

                    // If any row of a color was shown with sizes open, the color head is marked
                    // shown, so the expanded state survives regrouping.
                    if ("1".equals(p2.getIsSizeShow())) {
                        colorList.getColor().setIsColorShow("1"); //该颜色子组件开启时的打开状态
                    }

                }

                sizeMap.put(entry2.getKey(), groupSizeMap);

                colorList.setSizes(sList);

            }
        }

        // Each color's sizes list is sorted even for layouts without sizes, where this method
        // never sets it, so the color class must supply a non-null list.
        Collections.sort(productList);
        for (int i = 0; i < productList.size(); i++) {
            Collections.sort(productList.get(i).getSizes());
        }


        return productList;
    }

    /**
     * 缓存数据与现有数据的合并
     *
     * @param be            不完整的项目
     * @param detailViewRs1 完整的项目
     */
    public static List<ProcessViewRsDetail> mergeRetrieveDetails(List<ProcessViewRsDetail> be, List<ProcessViewRsDetail> detailViewRs1) {
        // Each fresh row is replaced by the first cached row with the same getDetailKey, whose new
        // quantity is reset to "0". Matched rows are removed from be itself, so the caller's list
        // shrinks, and any rows left over are appended.
        if (be != null && be.size() > 0) { //没有缓存的,不需要下面的匹配缓存过程
            List<ProcessViewRsDetail> faliList = be;
            for (int i = 0; i < detailViewRs1.size(); i++) {
                for (int j = 0; j < faliList.size(); j++) {

                    // The break keeps each cached row used for at most one fresh row.
                    if (getDetailKey(detailViewRs1.get(i)).equals(getDetailKey(faliList.get(j)))) { //key相同,

                        faliList.get(j).setDml_quantity("0");
                        detailViewRs1.set(i, faliList.get(j));
                        faliList.remove(j);
                        break;
                    }
                }

            }



            // Cached rows that match no fresh row are kept at the end of the result.
            if (faliList != null && !faliList.isEmpty()) { //缓存里的有残留

                detailViewRs1.addAll(faliList);
            }
        }
        return detailViewRs1;
    }

    /**
     * 缓存数据与现有数据的合并
     *
     * @param be            不完整的项目
     * @param detailViewRs1 完整的项目
     */
    public static List<ProcessProductColorList> mergeDetailQuantities(List<ProcessViewRsDetail> be, List<ProcessViewRsDetail> detailViewRs1, String price) {
        if (be != null && be.size() > 0) { //没有缓存的,不需要下面的匹配缓存过程
            List<ProcessViewRsDetail> faliList = be;

            // Each fresh row first folds its new quantity into its quantity and zeroes it; for
            // example, quantity 5 plus new quantity 3 gives 8 and 0.
            for (int i = 0; i < detailViewRs1.size(); i++) {
                detailViewRs1.get(i).setQuantity(DecimalUtils.add2(detailViewRs1.get(i).getQuantity(), detailViewRs1.get(i).getDml_quantity())); //原数量加上新增数量

                detailViewRs1.get(i).setDml_quantity("0");
                for (int j = 0; j < faliList.size(); j++) {
                    if (getDetailKey(detailViewRs1.get(i)).equals(getDetailKey(faliList.get(j)))) { //key相同,

                        // A matching cached row gets the folded quantity minus its own new
                        // quantity (8 − 3 = 5 in the example), plus the fresh row's storage
                        // quantity and shown flag and the latest price, and then it replaces the
                        // fresh row.
                        String num = DecimalUtils.subtract2(detailViewRs1.get(i).getQuantity(), faliList.get(j).getDml_quantity()); //原已领数量-原新增数量
                        faliList.get(j).setQuantity(num);
                        faliList.get(j).setStorageQuantity(detailViewRs1.get(i).getStorageQuantity()); //storage数据回退保留
                        faliList.get(j).setDml_price(price); //价格以最新为准
                        faliList.get(j).setIsSizeShow(detailViewRs1.get(i).getIsSizeShow()); //之前是否打开过

                        detailViewRs1.set(i, faliList.get(j));
                        faliList.remove(j);
                        break;
                    } else {
                        // Every cached row checked before the match is zeroed and given the latest
                        // price; a row zeroed here can still be matched by a later fresh row,
                        // which overwrites its quantity.
                        faliList.get(j).setStorageQuantity("0"); //点击进入没有缓存,将该项目的storage数据重置为0
                        faliList.get(j).setQuantity("0"); //点击进入没有缓存,将该项目的已领数量重置为0
                        faliList.get(j).setDml_price(price); //价格以最新为准
                    }
                }

            }

            if (faliList != null && !faliList.isEmpty()) { //缓存里的有残留

                detailViewRs1.addAll(faliList);
            }
        } else {
            // Without cached rows, only the quantity fold is applied.
            for (int i = 0; i < detailViewRs1.size(); i++) {
                detailViewRs1.get(i).setQuantity(DecimalUtils.add2(detailViewRs1.get(i).getQuantity(), detailViewRs1.get(i).getDml_quantity())); //原数量加上新增数量
                detailViewRs1.get(i).setDml_quantity("0");
            }
        }

        return groupColorsBySize(detailViewRs1);
    }

    /**
     * 加载生产进度的库存数据
     *
     * @param p
     */
    public static void loadProductionProgress(ProcessViewRsDetail p, String processType) {


        // Looks up the stored progress for this exact product, color, size and process type;
        // unique() expects at most one matching row.
        ProductionProgress pd = DaoUtils.getProductionProgressManager().getQueryBuilder()
                .where(ProductionProgressDao.Properties.Product_id.eq(p.getProduct_id()),
                        ProductionProgressDao.Properties.Color_id.eq(p.getColor_id()),
                        ProductionProgressDao.Properties.Size_id.eq(p.getSize_id()),
                        ProductionProgressDao.Properties.Process_type.eq(processType))
                .unique();
        // Both the quantity and the storage quantity take the stored value, so later merges can
        // fall back to it; with no record, both are "0".
        if (pd != null) { //设置到数量之中
            p.setQuantity(pd.getQuantity());
            p.setStorageQuantity(pd.getQuantity());
        } else {
            p.setQuantity("0");
            p.setStorageQuantity("0");
        }


    }

    public static void saveMaterialProduct(List<ProcessMaterialProductList> prodList, List<ProcessClothList> clothLists, List<ProcessAccessoryList> accessoryLists, String product_id) {

        // Same replace-or-append rule as saveProductList, keyed only by product id: the first
        // match gets the new cloth and accessory lists, and a new entry is appended otherwise.
        boolean isp = false;
        for (int i = 0; i < prodList.size(); i++) {

            String key1 = prodList.get(i).getProduct_id();
            if (product_id.equals(key1)) {
                if (!isp) {
                    prodList.get(i).setClothLists(clothLists);
                    prodList.get(i).setAccessoryLists(accessoryLists);
                    isp = true;
                }

            }
        }

        if (!isp) {
            ProcessMaterialProductList matrProd = new ProcessMaterialProductList();
            matrProd.setClothLists(clothLists);
            matrProd.setAccessoryLists(accessoryLists);
            matrProd.setProduct_id(product_id);
            prodList.add(matrProd);
        }

        // Every product's accessory and cloth lists, and their item lists, are re-sorted, so all
        // of them must be non-null.
        for (int i = 0; i < prodList.size(); i++) { //进行数据排序
            List<ProcessAccessoryList> accessoryLists1 = prodList.get(i).getAccessoryLists();
            Collections.sort(accessoryLists1);

            for (int j = 0; j < accessoryLists1.size(); j++) {
                List<ProcessAccessoryListItem> itemList = accessoryLists1.get(j).getItemList();
                Collections.sort(itemList);
            }


            List<ProcessClothList> clothLists1 = prodList.get(i).getClothLists();
            Collections.sort(clothLists1);

            for (int j = 0; j < clothLists1.size(); j++) {
                List<ProcessClothListItem> itemList2 = clothLists1.get(j).getItemList();
                Collections.sort(itemList2);
            }

        }


        // The material list is stored in the ProcessViewCache model.
        ProcessViewCache.getInstance().getModel().setMaterialProducts(prodList);
    }

    /**
     * 获得该产品 的面料列表数据
     *
     * @param list
     * @param product_id
     */
    public static List<ProcessClothList> getClothListsForProduct(List<ProcessMaterialProductList> list, String product_id) {
        List<ProcessClothList> data = new ArrayList<>();

        // Cloth lists come from clones of the entries, and the lists of every entry with this
        // product id are collected together.
        List<ProcessMaterialProductList> pcopyList = new ArrayList<>();
        for (ProcessMaterialProductList pro : list) { //规格区域
            pcopyList.add((ProcessMaterialProductList) pro.clone());
        }
        for (ProcessMaterialProductList matrlist : pcopyList) {
            if (matrlist.getProduct_id().equals(product_id)) { //跟目标产品相同
                for (ProcessClothList cols : matrlist.getClothLists()) {
                    data.add(cols);
                }
            }
        }

        return data;
    }

    /**
     * 获得该产品 的辅料列表数据
     *
     * @param list
     * @param product_id
     */
    public static List<ProcessAccessoryList> getAccessoryListsForProduct(List<ProcessMaterialProductList> list, String product_id) {
        List<ProcessAccessoryList> data = new ArrayList<>();

        // Same as getClothListsForProduct, but collecting the accessory lists.
        List<ProcessMaterialProductList> pcopyList = new ArrayList<>();
        for (ProcessMaterialProductList pro : list) { //规格区域
            pcopyList.add((ProcessMaterialProductList) pro.clone());
        }
        for (ProcessMaterialProductList matrlist : pcopyList) {
            if (matrlist.getProduct_id().equals(product_id)) { //跟目标产品相同
                for (ProcessAccessoryList cols : matrlist.getAccessoryLists()) {
                    data.add(cols);
                }
            }
        }

        return data;
    }

    /**
     * 进度条目是否可用
     *
     * @param mode
     * @param pType
     */
    public static boolean isProcessEnabledForMode(String mode, String pType) {
        //首页入口进来，根据是否有计划领料配置该工序是否可用
        if (mode.equals("add") || mode.equals("edit") || mode.equals("view")) {
            // Only in add, edit or view does a process with retrieve enabled become unavailable.
            // Any other mode or process name returns true. mode must be non-null.
            if ("cut".equals(pType)) {
                if (ProductionFeatures.isCutRetrieve()) {
                    return false;
                } else {
                    return true;
                }
            } else if ("machining".equals(pType)) {
                if (ProductionFeatures.isMachiningRetrieve()) {
                    return false;
                } else {
                    return true;
                }
            } else if ("dyed".equals(pType)) {
                if (ProductionFeatures.isDyedRetrieve()) {
                    return false;
                } else {
                    return true;
                }
            } else if ("stamp".equals(pType)) {
                if (ProductionFeatures.isStampRetrieve()) {
                    return false;
                } else {
                    return true;
                }
            } else if ("hot".equals(pType)) {
                if (ProductionFeatures.isHotRetrieve()) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        return true;
    }

    /**
     * 进度按钮是否可用
     *
     * @param pType
     */
    public static boolean isProcessActive(String pType) {
        // For the five named steps, this returns the step's retrieve setting, the opposite of
        // isProcessEnabledForMode in add, edit and view; any other step name returns true.
        if ("cut".equals(pType)) {
            if (ProductionFeatures.isCutRetrieve()) {
                return true;
            } else {

                return false;
            }
        } else if ("machining".equals(pType)) {
            if (ProductionFeatures.isMachiningRetrieve()) {
                return true;
            } else {

                return false;
            }
        } else if ("dyed".equals(pType)) {
            if (ProductionFeatures.isDyedRetrieve()) {
                return true;
            } else {

                return false;
            }
        } else if ("stamp".equals(pType)) {
            if (ProductionFeatures.isStampRetrieve()) {
                return true;
            } else {

                return false;
            }
        } else if ("hot".equals(pType)) {
            if (ProductionFeatures.isHotRetrieve()) {
                return true;
            } else {

                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * 根据工序，获取对应的模式：录入数量/录入箱数
     *
     * @param pType
     */
    public static String getProcessMode(String pType) {
        // Cut and machining map their configured mode pairwise: "0" gives "0", "1"/"4" give "1",
        // "2"/"5" give "2", and "3"/"6" give "3". Other values and other steps give "0", and the
        // production-order params must be present.
        String mode = "0";

        if ("cut".equals(pType)) {
            if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getCut_mode())) {
                return "0";
            } else if ("1".equals(AppConfigHolder.getConfig().getProductionorder().getCut_mode())
                    || "4".equals(AppConfigHolder.getConfig().getProductionorder().getCut_mode())) {
                return "1";
            } else if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getCut_mode())
                    || "5".equals(AppConfigHolder.getConfig().getProductionorder().getCut_mode())) {
                return "2";
            } else if ("3".equals(AppConfigHolder.getConfig().getProductionorder().getCut_mode())
                    || "6".equals(AppConfigHolder.getConfig().getProductionorder().getCut_mode())) {
                return "3";
            }
        } else if ("machining".equals(pType)) {
            if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getMachining_mode())) {
                return "0";
            } else if ("1".equals(AppConfigHolder.getConfig().getProductionorder().getMachining_mode())
                    || "4".equals(AppConfigHolder.getConfig().getProductionorder().getMachining_mode())) {
                return "1";
            } else if ("2".equals(AppConfigHolder.getConfig().getProductionorder().getMachining_mode())
                    || "5".equals(AppConfigHolder.getConfig().getProductionorder().getMachining_mode())) {
                return "2";
            } else if ("3".equals(AppConfigHolder.getConfig().getProductionorder().getMachining_mode())
                    || "6".equals(AppConfigHolder.getConfig().getProductionorder().getMachining_mode())) {
                return "3";
            }
        }

        return mode;
    }

    /**
     * 是裁剪的查看或编辑或添加页面
     */
    public static boolean isCutAddEditView(String pType, String mode) {
        // True only for the cut step in view, edit or add; the argument order is step name first,
        // then mode.
        return "cut".equals(pType) && ("view".equals(mode) || "edit".equals(mode) || "add".equals(mode));
    }

    /**
     * 是否是领料模式
     */
    public static boolean isRetrieveMode(String pType, String mode) {
        // Checks only the mode and ignores pType; RetrieveInfo does not count here, although
        // getColorTotals treats it as a retrieve mode.
        return "RetrieveEdit".equals(mode) || "RetrieveAdd".equals(mode);
    }
}
