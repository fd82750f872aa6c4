/*
 * Holds the full state of a sale order for editing: header ids and dates, product detail rows,
 * totals, payment and tax amounts, address and pictures. The no-arg constructor builds a new order
 * with zero ids, the configured currency and today's date in the sale time zone. The SaleInfo
 * constructor starts from those defaults, sorts the detail rows by product number and loads
 * storage data into them. It then derives the quantity and money totals through SaleDetailHelper
 * and copies the fund, tax and payment values. Money is held as strings in both a display form and
 * a dml form.
 */
package com.torritor.sellers.model;

import android.text.TextUtils;

import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleFundSubscribe;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SaleTax;
import com.torritor.sellers.database.table.Gallery;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.i18n.SaleDetailUtil;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.DecimalUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 刻单数据
 *
 */

public class SaleOrderInfo {
    //-----表头数据------
    /**
     * 此订单数据被修改次数
     **/
    private String lockVersion;
    /**
     * 订单记录的id
     **/
    private String saleRecordId;
    /**
     * 订单号
     **/
    private String saleOrderNo;
    /**
     * 客户id
     **/
    private String clientId;
    /**
     * 收入记录账户id
     **/
    private String basicId;
    /**
     * 货币id
     **/
    private String currencyId;
    /**
     * 下单日期
     **/
    private String orderDate;
    /**
     * 预计交货日期
     **/
    private String expectShippingDate;
    /**
     * 经办人
     */
    private String employeeId;

    /**
     * 品牌名称
     **/
    private String brandName;
    /**
     * 品牌 ID
     **/
    private String brandId;

    /**
     * 订单产品明细
     */
    private List<SaleDetail> saleDetails;
    /**
     * 有section详情
     */
    private List<StickyHeadEntity<SaleDetail>> stickyDetails;
    /**
     * 有section分类详情
     */
    private List<StickyHeadEntity<List<SaleDetail>>> stickyDetailGroups;
    /**
     * 总数量
     **/
    private float totalAmount;
    /**
     * 应收总额
     **/
    private String totalMoney;
    /**
     * 欠款金额
     **/
    private String owedMoney;

    /**
     * 用户选择的预付款信息
     */
    private List<SalePay> advancePayments;
    /**
     * 订单定金信息
     */
    private List<SaleFundSubscribe> subscribes;

    /**
     * 应收总额（国际化）
     */
    private String needPaid;
    /**
     * 计算效果
     */
    private String prMoney;
    /**
     * 实收
     */
    private String realMoney;

    /**
     * 税点总金额(支持自定义)
     */
    private String taxMoney;
    /**
     * 税金信息
     */
    private SaleTax tax;
    /**
     * 已交税金(支持自定义)
     */
    private String taxPaidMoney;
    /**
     * 未缴税金(支持自定义)
     */
    private String taxOwedMoney;
    /**
     * 收货地址
     */
    private Address addition;
    /**
     * 图片路径名数组
     */
    private List<String> pictureNames;
    /**
     * 图片数组
     */
    private List<Gallery> pictures;
    /**
     * 图片数组
     */
    private List<Gallery> secondaryPictures;

    private String comments;//备注

    /**
     * 国际化字段，表示计算机数据，不用于界面显示
     */
    private String dmlNeedPaid;
    /**
     * The dml fields start at "0" for a new order. The SaleInfo constructor copies need-paid, pr
     * and real money straight from the response and sets the three tax values with an empty-to-"0"
     * fallback, while dmlDiscountMoney keeps "0".
     */
    private String dmlTaxMoney;
    private String dmlTaxPaidMoney;
    private String dmlTaxOwedMoney;
    private String dmlPrMoney;
    private String dmlRealMoney;
    private String dmlDiscountMoney;

    /**
     * Client, account, employee ids and lockVersion default to "0"; totalMoney starts at "0" while
     * needPaid and the other display money fields start empty.
     */
    public SaleOrderInfo() {
        lockVersion = "0";
        saleRecordId = "";
        saleOrderNo = "";
        clientId = "0";
        basicId = "0";
        currencyId = SalesRules.getCurrency();
        orderDate = DateUtils.getCurrentDateInSaleTimezone();
        expectShippingDate = DateUtils.getCurrentDateInSaleTimezone();
        employeeId = "0";
        brandName = "";
        brandId = "";
        saleDetails = new ArrayList<>();
        stickyDetails = new ArrayList<>();
        stickyDetailGroups = new ArrayList<>();
        totalAmount = 0;
        totalMoney = "0";
        needPaid = "";
        advancePayments = new ArrayList<>();
        subscribes = new ArrayList<>();
        taxMoney = "";
        tax = new SaleTax();
        taxPaidMoney = "";
        taxOwedMoney = "";
        prMoney = "";
        realMoney = "";
        owedMoney = "";
        addition = new Address();
        comments = "";
        dmlNeedPaid = "0";
        dmlTaxMoney = "0";
        dmlTaxPaidMoney = "0";
        dmlTaxOwedMoney = "0";
        dmlPrMoney = "0";
        dmlRealMoney = "0";
        dmlDiscountMoney = "0";
        pictures = new ArrayList<>();
        pictureNames = new ArrayList<>();
        secondaryPictures = new ArrayList<>();
    }

    /**
     * saleInfo must be non-null, since its getters are called without a check. Calling this()
     * first means any fund part missing from the response keeps its empty default.
     */
    public SaleOrderInfo(SaleInfo saleInfo) {
        this();
        // Copied as given with no empty check, unlike the dml tax values further down.
        dmlNeedPaid = saleInfo.getDml_need_paid();
        dmlPrMoney = saleInfo.getDml_pr_money();
        dmlRealMoney = saleInfo.getDml_real_money();
        lockVersion = saleInfo.getLock_version();
        saleRecordId = saleInfo.getId();
        saleOrderNo = saleInfo.getSale_order_no();
        clientId = saleInfo.getClient_id();
        basicId = saleInfo.getBasic_id();
        currencyId = saleInfo.getCurrency_id();
        orderDate = saleInfo.getFmd_order_date();
        expectShippingDate = saleInfo.getFmd_expect_shipping_date();
        employeeId = saleInfo.getEmployee_id();
        brandName = saleInfo.getBrand_name();
        brandId = saleInfo.getBrand_id();
        // Detail rows are reordered by product number before storage loading and totals, so list
        // positions follow that order and not the response order.
        saleDetails = SaleDetailHelper.sortByProductNo(saleInfo.getDetail());
        // Two separate passes: a row flagged as both saled and order gets both loads, with the
        // saled load first.
        for (SaleDetail saleDetail : saleDetails) {
            if (saleDetail.isSaled()) {
                SaleDetailUtil.loadStorage(saleDetail);
            }
        }
        for (SaleDetail saleDetail : saleDetails) {
            if (saleDetail.isOrder()) {
                SaleDetailUtil.loadOrderStorage(saleDetail);
            }
        }
        // With the custom quantity format, the summed text is parsed as a float, and
        // Float.parseFloat throws NumberFormatException if that text is not a number.
        if (ProductRules.isQuantityFormatCustom()) {
            totalAmount = Float.parseFloat(SaleDetailHelper.sumQuantityText(saleDetails));
        } else {
            totalAmount = SaleDetailHelper.sumQuantity(saleDetails);
        }
        // totalMoney is the formatted sum of the detail rows; the response's need_paid is kept
        // separately in needPaid.
        totalMoney = SaleDetailHelper.formatTotalAmount(saleDetails);

        // Appending "" converts the value to its string form whatever its type.
        needPaid = saleInfo.getNeed_paid() + "";
        if (saleInfo.getFund() != null) {
            if (saleInfo.getFund().getAdvance() != null) {
                // Appended to the empty lists from the defaults, so the entries keep their
                // response order.
                advancePayments.addAll(saleInfo.getFund().getAdvance());
            }

            if (saleInfo.getFund().getSubscribe() != null) {
                subscribes.addAll(saleInfo.getFund().getSubscribe());
            }

            // Tax values come in two forms: edml values for display and dml values for
            // computation. Each dml tax field whose own value is empty is set to "0".
            if (saleInfo.getFund().getTax() != null) {
                // The response's SaleTax object replaces the default one, and the display tax
                // amounts come from its edml values.
                tax = saleInfo.getFund().getTax();
                taxMoney = tax.getEdml_tax_money() + "";
                taxOwedMoney = tax.getEdml_tax_owed_money() + "";
                taxPaidMoney = tax.getEdml_tax_paid_money() + "";
                dmlTaxMoney = TextUtils.isEmpty(tax.getDml_tax_money()) ? "0" : tax.getDml_tax_money();
                dmlTaxPaidMoney = TextUtils.isEmpty(tax.getDml_tax_paid_money()) ? "0" : tax.getDml_tax_paid_money();
                dmlTaxOwedMoney = TextUtils.isEmpty(tax.getDml_tax_owed_money()) ? "0" : tax.getDml_tax_owed_money();
            }
        }
        prMoney = saleInfo.getPr_money() + "";
        realMoney = saleInfo.getReal_money() + "";
        // Derived with DecimalUtils.subtract2, taking realMoney as the first argument and needPaid
        // as the second, both already strings here; it is not read from the response.
        owedMoney = DecimalUtils.subtract2(realMoney, needPaid);
        comments = StringUtils.nullToEmpty(saleInfo.getComments());
        // A null picture list becomes an empty list, so pictures is non-null after either
        // constructor.
        pictures = saleInfo.getPics() == null ? new ArrayList<Gallery>() : saleInfo.getPics();

        // pictureNames starts empty even for a loaded order, since nothing from the response fills
        // it.
        pictureNames = new ArrayList<>();
        // A missing address becomes an empty Address, so callers can read it without a null check.
        addition = saleInfo.getAddition() == null ? new Address() : saleInfo.getAddition();
    }

//———————————get set 方法——————————


    public String getLockVersion() {
        return lockVersion;
    }

    public String getSaleRecordId() {
        return saleRecordId;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getBasicId() {
        return basicId;
    }


    public void setBasicId(String basicId) {
        this.basicId = basicId;
    }

    public String getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getExpectShippingDate() {
        return expectShippingDate;
    }

    public void setExpectShippingDate(String expectShippingDate) {
        this.expectShippingDate = expectShippingDate;
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandId() {
        // A null brand id and an empty brand id both read as "".
        if (TextUtils.isEmpty(brandId)) {
            return "";
        }
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public List<SaleDetail> getSaleDetails() {
        // Returns the live, sorted list. Edits to its rows change this order's details, but
        // totalAmount and totalMoney are not recomputed.
        return saleDetails;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getOwedMoney() {
        return owedMoney;
    }

    public void setOwedMoney(String owedMoney) {
        this.owedMoney = owedMoney;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public List<SalePay> getAdvancePayments() {
        return advancePayments;
    }

    public List<SaleFundSubscribe> getSubscribes() {
        return subscribes;
    }


    public String getNeedPaid() {
        return needPaid;
    }

    public void setNeedPaid(String needPaid) {
        this.needPaid = needPaid;
    }

    public String getPrMoney() {
        return prMoney;
    }

    public void setPrMoney(String prMoney) {
        this.prMoney = prMoney;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public String getTaxMoney() {
        return taxMoney;
    }

    public void setTaxMoney(String taxMoney) {
        this.taxMoney = taxMoney;
    }

    public SaleTax getTax() {
        return tax;
    }

    public void setTax(SaleTax tax) {
        this.tax = tax;
    }

    public String getTaxOwedMoney() {
        return taxOwedMoney;
    }

    public void setTaxOwedMoney(String taxOwedMoney) {
        this.taxOwedMoney = taxOwedMoney;
    }

    public String getTaxPaidMoney() {
        return taxPaidMoney;
    }

    public void setTaxPaidMoney(String taxPaidMoney) {
        this.taxPaidMoney = taxPaidMoney;
    }

    public List<String> getPictureNames() {
        return pictureNames;
    }

    public void setPictureNames(List<String> pictureNames) {
        this.pictureNames = pictureNames;
    }

    public List<Gallery> getSecondaryPictures() {
        // The constructors set secondaryPictures to an empty list; when it is null, the guard
        // returns a fresh list that is not stored.
        if (secondaryPictures == null) {
            return new ArrayList<>();
        }
        return secondaryPictures;
    }

    public Address getAddition() {
        return addition;
    }

    public void setAddition(Address addition) {
        this.addition = addition;
    }

    public List<StickyHeadEntity<List<SaleDetail>>> getStickyDetailGroups() {
        return stickyDetailGroups;
    }

    public void setStickyDetailGroups(List<StickyHeadEntity<List<SaleDetail>>> stickyDetailGroups) {
        this.stickyDetailGroups = stickyDetailGroups;
    }

    public List<Gallery> getPictures() {
        return pictures;
    }
}
