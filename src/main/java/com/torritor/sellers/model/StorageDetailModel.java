/*
 * Holds the editable fields of one stock-in record, filled either empty or from a StorageDetailRs.
 * The copying constructor takes the scalar fields as they are and picks the first flow-rate entry
 * only when InstockRules allows editing the rate. It groups the detail entries into a supplier
 * tree and a product list through StorageListBuilder. String getters turn null into an empty
 * string.
 */
package com.torritor.sellers.model;

import com.torritor.sellers.bean.storage.StorageDetailRate;
import com.torritor.sellers.bean.storage.StorageDetailRs;
import com.torritor.sellers.bean.storage.product.StorageProductList;
import com.torritor.sellers.bean.storage.product.StorageSupplierList;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.i18n.StorageListBuilder;
import com.torritor.sellers.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class StorageDetailModel {
    private String id;  //入库id
    private String lockVersion; //入库锁版本
    private String containerNo; //柜号
    private String logisticsId;  //物流方式id
    private String dmlDeliveryFee; //物流费，也就是运费
    private String currencyId;   //币种id
    private String warehouseId; //仓库id
    /**
     * Defaults to the current short date for a new record; the copying constructor overwrites it
     * with the real arrival date even when that is null, and the getter then gives an empty
     * string.
     */
    private String arriveDate=DateUtils.getCurrentDateShort(); //收货日期
    private String flowKey;   //当前库存描述
    private String rate;    //当前比率 对应flowKey
    private String comments;  //备注
    private List<StorageSupplierList> suppliers;  // 供应商进货列表 分组
    private List<StorageProductList> products;      // 商品进货列表 分组

    public StorageDetailModel() {
    }

    public StorageDetailModel(StorageDetailRs storageDetail) {
        // A null detail leaves every field as the empty constructor sets it.
        if (storageDetail != null){
            id = storageDetail.getId();
            lockVersion = storageDetail.getLock_version();;//入库锁版本
            containerNo = storageDetail.getContainer_no(); //柜号
            logisticsId = storageDetail.getLogistics_id();  //物流方式id
            dmlDeliveryFee = storageDetail.getDml_delivery_fee(); //物流费，也就是运费
            currencyId =  storageDetail.getCurrency_id();   //币种id
            warehouseId = storageDetail.getWarehouse_id(); //仓库id
            arriveDate= storageDetail.getReal_arrive_date(); //收货日期

            // firstKey marks flow_rate as a sorted map, whose values come out in key order, so
            // values.get(0) is the rate paired with flowKey. Example: keys A then B give flowKey A
            // and the rate from A's entry.
            List<StorageDetailRate> values = new ArrayList<>(storageDetail.getFlow_rate().values());
            // When rate editing is off or no rates exist, flowKey and rate stay null and read back
            // as empty strings.
            if (InstockRules.isInstockRateEditable() &&values != null&&values.size()>0){
                flowKey =  storageDetail.getFlow_rate().firstKey();
                // Concatenating with an empty string turns the rate into its text form.
                rate =   ""+values.get(0).getRate();//当前比率 对应flowKey
            }
            comments = storageDetail.getComments();  //备注
            // Both groupings start from the same detail values, each copied into its own new list
            // for its builder.
            suppliers = StorageListBuilder.buildSupplierTree(new ArrayList<>(storageDetail.getDetail().values()));  // 供应商进货列表 分组
            products = StorageListBuilder.buildByMode(new ArrayList<>(storageDetail.getDetail().values()));      // 商品进货列表 分组
        }
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getLockVersion() {
        return lockVersion == null ? "" : lockVersion;
    }

    public void setContainerNo(String containerNo) {
        this.containerNo = containerNo;
    }

    public String getLogisticsId() {
        return logisticsId == null ? "" : logisticsId;
    }

    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public String getDmlDeliveryFee() {
        return dmlDeliveryFee == null ? "" : dmlDeliveryFee;
    }

    public void setDmlDeliveryFee(String dmlDeliveryFee) {
        this.dmlDeliveryFee = dmlDeliveryFee;
    }

    public String getCurrencyId() {
        return currencyId == null ? "" : currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getWarehouseId() {
        return warehouseId == null ? "" : warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getArriveDate() {
        return arriveDate == null ? "" : arriveDate;
    }

    public void setArriveDate(String arriveDate) {
        this.arriveDate = arriveDate;
    }

    public String getFlowKey() {
        return flowKey == null ? "" : flowKey;
    }

    public void setFlowKey(String flowKey) {
        this.flowKey = flowKey;
    }

    public String getRate() {
        return rate == null ? "" : rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getComments() {
        return comments == null ? "" : comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public List<StorageProductList> getProducts() {
        // The fallback list is new on each call and not stored, so items added to it are lost.
        if (products == null) {
            return new ArrayList<>();
        }
        return products;
    }

    public void setProducts(List<StorageProductList> products) {
        this.products = products;
    }
}
