/*
 * Holds the editable header and line data of a processing order, either blank with today's dates
 * or filled from a ProcessViewRs server response. The response constructor builds product rows
 * through ProcessDataHelper. It turns each material_info entry into a ProcessMaterialProductList
 * that carries that entry's cloth and accessory lists. It also prunes each product comment's
 * relation list down to the production orders named in that comment's app_check_ids. The list and
 * map getters return a fresh empty collection when their field is null, so callers can iterate
 * without null checks.
 */
package com.torritor.sellers.model;

import android.text.TextUtils;

import com.torritor.sellers.bean.process.ProcessIndexListBeanComments;
import com.torritor.sellers.bean.process.ProcessMaterialProductList;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.bean.process.material.ProcessAccessoryList;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 加工刻单
 *
 */
public class ProcessOrderInfo {
    private String orderRecordId;//订单id
    private String processOrderId;//加工单号
    private String processOrderNo;//加工单编号
    private String factoryId;//加工工厂id
    private String processOrderDate;//订单日期
    private String expectRetrieveDate;//交货日期
    private String processOrderRetrieveDate;//取货日期
    private String comments;//加工单备注
    private String createTime;
    private String addRealName;
    private List<ProcessProductList> products;//加工单产品及尺码列表
    private List<ProcessMaterialProductList> materialProducts;//加工单所供物料列表
    /**
     * The response constructor reassigns this field and accessoryLists for each material entry, so
     * after construction they hold the lists of the last material_info entry.
     */
    private List<ProcessClothList> clothLists;//存储面料相关数据
    private List<ProcessAccessoryList> accessoryLists;//存储辅料相关数据

    /**
     * A TreeMap, so iteration over the comments follows key order.
     */
    private TreeMap<String, ProcessIndexListBeanComments> productComments; // 产品备注

    /**
     * All three dates default to today's short-format date and the ids and texts to empty strings;
     * products, productComments and the cloth and accessory lists stay null until set.
     */
    public ProcessOrderInfo() {
        orderRecordId = "";
        processOrderId = "";
        processOrderNo = "";
        factoryId = "";
        processOrderDate = DateUtils.getCurrentDateShort();
        expectRetrieveDate = DateUtils.getCurrentDateShort();
        processOrderRetrieveDate = DateUtils.getCurrentDateShort();
        comments = "";
        createTime = "";
        addRealName = "";
    }

    /**
     * A null response leaves the no-arg defaults plus an empty materialProducts list. Ids,
     * createTime and addRealName take the response values as they are, with no null fallback.
     */
    public ProcessOrderInfo(ProcessViewRs processViewRs) {
        this();
        materialProducts = new ArrayList<>();
        if (processViewRs != null) {
            // The second argument is passed as null; product rows come only from the response
            // detail and product data.
            products = ProcessDataHelper.buildProductList(processViewRs.getDetail(), null, processViewRs.getProduct());
            if (processViewRs.getMaterial_info() != null && processViewRs.getMaterial_info().size() > 0) {
                // One ProcessMaterialProductList per material_info entry, in response order, and
                // each entry's own quantity goes to both builders.
                for (int i = 0; i < processViewRs.getMaterial_info().size(); i++) {
                    // Fresh lists on each pass mean an entry with null cloth or accessory gets an
                    // empty list instead of the previous entry's list.
                    clothLists = new ArrayList<>();
                    accessoryLists = new ArrayList<>();
                    ProcessMaterialProductList processMaterialProductList = new ProcessMaterialProductList();
                    if (processViewRs.getMaterial_info().get(i).getCloth() != null) {
                        clothLists = ProcessDataHelper.buildClothList(processViewRs.getMaterial_info().get(i).getCloth(), processViewRs.getMaterial_info().get(i).getQuantity());
                    }

                    if (processViewRs.getMaterial_info().get(i).getAccessory() != null) {
                        accessoryLists = ProcessDataHelper.buildAccessoryList(processViewRs.getMaterial_info().get(i).getAccessory(), processViewRs.getMaterial_info().get(i).getQuantity());
                    }

                    processMaterialProductList.setClothLists(clothLists);
                    processMaterialProductList.setAccessoryLists(accessoryLists);
                    processMaterialProductList.setProduct_id(processViewRs.getMaterial_info().get(i).getProduct_id());
                    processMaterialProductList.setProduct_name(processViewRs.getMaterial_info().get(i).getProduct_name());
                    materialProducts.add(processMaterialProductList);
                }
            }

            productComments = processViewRs.getProduct_comments();
            // Pruning rule: for each comment, keep only relations whose production_order_id
            // appears in the comma-separated app_check_ids, and drop all relations when
            // app_check_ids is null or empty. Example: app_check_ids "7,9" with relations for
            // orders 7, 8 and 9 leaves 7 and 9.
            if (productComments != null) {
                for (Map.Entry<String, ProcessIndexListBeanComments> entry : productComments.entrySet()) {
                    ProcessIndexListBeanComments comments = entry.getValue();
                    if (comments.getRelation().size() > 0) {
                        for (int i = 0; i < comments.getRelation().size(); i++) {
                            if (!TextUtils.isEmpty(comments.getApp_check_ids())) {
                                String[] ids = comments.getApp_check_ids().split(",");
                                ArrayList<String> list = new ArrayList<>(Arrays.asList(ids));
                                // Matching is exact string equality against the split pieces, so
                                // spaces around the commas stop a match.
                                if (!list.contains(comments.getRelation().get(i).getProduction_order_id())) {
                                    comments.getRelation().remove(i);
                                    // Steps back after a removal so the element that shifted into
                                    // index i is checked next rather than skipped.
                                    i--;
                                }
                            } else {
                                // After clear() the size is 0, so the loop stops at its next
                                // condition check.
                                comments.getRelation().clear();
                            }
                        }
                    }
                }
            }

            orderRecordId = processViewRs.getId();
            processOrderId = processViewRs.getProcess_order_id();
            processOrderNo = processViewRs.getProcess_order_no();
            factoryId = processViewRs.getFactory_id();
            // Only a null date falls back to today; an empty string is kept as it is.
            processOrderDate = processViewRs.getFmd_process_order_date() == null ? DateUtils.getCurrentDateShort() : processViewRs.getFmd_process_order_date();
            expectRetrieveDate = processViewRs.getFmd_expect_retrieve_date() == null ? DateUtils.getCurrentDateShort() : processViewRs.getFmd_expect_retrieve_date();
            processOrderRetrieveDate = processViewRs.getFmd_process_order_retrieve_date() == null ? DateUtils.getCurrentDateShort() : processViewRs.getFmd_process_order_retrieve_date();
            // Comments become non-null here, and getComments also maps null to "" after a later
            // setComments(null).
            comments = StringUtils.nullToEmpty(processViewRs.getComments());
            createTime = processViewRs.getFmd_create_time();
            addRealName = processViewRs.getAdd_real_name();
        }
    }

    /**
     * The fallback map is new on each call and is not stored, so entries put into it are lost;
     * attach a map with setProductComments instead.
     */
    public TreeMap<String, ProcessIndexListBeanComments> getProductComments() {
        if (productComments == null) {
            return new TreeMap<>();
        }
        return productComments;
    }

    public void setProductComments(TreeMap<String, ProcessIndexListBeanComments> productComments) {
        this.productComments = productComments;
    }

    public String getProcessOrderNo() {
        return processOrderNo;
    }

    public void setProcessOrderNo(String processOrderNo) {
        this.processOrderNo = processOrderNo;
    }

    /**
     * As with productComments, the empty fallback list is not stored in the field.
     */
    public List<ProcessProductList> getProducts() {
        if (products == null) {
            return new ArrayList<>();
        }
        return products;
    }

    public void setProducts(List<ProcessProductList> products) {
        this.products = products;
    }

    public String getOrderRecordId() {
        return orderRecordId;
    }

    public void setOrderRecordId(String orderRecordId) {
        this.orderRecordId = orderRecordId;
    }

    public String getProcessOrderId() {
        return processOrderId;
    }

    public String getProcessOrderDate() {
        return processOrderDate;
    }

    public void setProcessOrderDate(String processOrderDate) {
        this.processOrderDate = processOrderDate;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getExpectRetrieveDate() {
        return expectRetrieveDate;
    }

    public void setExpectRetrieveDate(String expectRetrieveDate) {
        this.expectRetrieveDate = expectRetrieveDate;
    }

    /**
     * The fallback list is not stored, so for an order built with the no-arg constructor, adding
     * to it does not change this object.
     */
    public List<ProcessMaterialProductList> getMaterialProducts() {
        if (materialProducts == null) {
            return new ArrayList<>();
        }
        return materialProducts;
    }

    public void setMaterialProducts(List<ProcessMaterialProductList> materialProducts) {
        this.materialProducts = materialProducts;
    }

    public String getAddRealName() {
        return addRealName;
    }

    public String getFactoryId() {
        return factoryId;
    }

    public void setFactoryId(String factoryId) {
        this.factoryId = factoryId;
    }

    public String getProcessOrderRetrieveDate() {
        return processOrderRetrieveDate;
    }

    public void setProcessOrderRetrieveDate(String processOrderRetrieveDate) {
        this.processOrderRetrieveDate = processOrderRetrieveDate;
    }
}
