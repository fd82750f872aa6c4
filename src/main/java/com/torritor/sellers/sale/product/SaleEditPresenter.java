/*
 * Presenter for the sale-order screen that keeps one working SaleOrderInfo (saleData) in step with
 * a SaleEditActivity. One of loadDefaultCompany, loadNewSale or restoreDraft takes saleData from
 * SaleInfoCache and pushes every field to the screen. After that, each setter writes the new value
 * into saleData and then updates the matching view. recalcTotals, updateAmounts and the payment
 * and tax methods derive totals, owed and pending amounts from each other. saveSale validates the
 * order, flattens it into form parameters, posts it, may upload images, and ends in onSaveSuccess.
 * Most methods read saleData without a null check, so a load method must run before them.
 */
package com.torritor.sellers.sale.product;

import android.text.TextUtils;

import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleEdit;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.sale.SaleInfo2;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SaleTax;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.model.SaleOrderInfo;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailUtil;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.WxShareUtils;
import com.torritor.sellers.util.PrintUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ImageUploadUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 新建/编辑销售订单 Presenter
 *
 * <p>支持 add / edit / turnSale 三种模式，通过 {@link #setMode} 与
 * {@link #setSourceType} 区分。</p>
 */
public class SaleEditPresenter extends BaseBinder {
    /**
     * Assigned only in bind, which casts the object given to the constructor; any object that is
     * not a SaleEditActivity fails there with ClassCastException.
     */
    private SaleEditActivity activity;

    /** 一键转销售 / 普通新建的来源标识 */
    private String sourceType = "";
    /** add / edit */
    private String mode = "";

    /**
     * Working order that every setter edits and saveSale serializes; it is null until a load
     * method runs, and each load method replaces it with a new instance.
     */
    private SaleOrderInfo saleData;
    /** 编辑模式下的原始数据，用于 isUnchanged 比对 */
    private SaleInfo originalSaleInfo;

    public SaleEditPresenter(Object activity) {
        super(activity);
    }

    @Override
    protected void bind(Object activity) {
        // The cast ties this presenter to SaleEditActivity; every view update below goes through
        // this reference.
        this.activity = (SaleEditActivity) activity;
    }


    // ==================== 公开读取 ====================

    public String getMode() { return mode; }

    /**
     * Only the exact strings "add" and "edit" change behaviour: refreshView, saveSale,
     * validateInput and isUnchanged compare against them, and isUnchanged returns false for any
     * other value.
     */
    public void setMode(String mode) { this.mode = mode; }

    /**
     * "turnSale" makes loadDefaultCompany skip the default customer, makes refreshView keep the
     * stored employee, and makes saveSale add id and relation fields.
     */
    public void setSourceType(String sourceType) { this.sourceType = sourceType; }

    public String getSourceType() { return sourceType; }

    public String getSaleOrderNo() {
        return saleData.getSaleOrderNo();
    }

    public SaleOrderInfo getSaleData() {
        return saleData;
    }

    public List<String> getImagePaths() {
        return saleData.getPictureNames();
    }


    /**
     * Positions index one combined list: values below the size of pictureNames remove from
     * pictureNames, and higher ones index pictures shifted by that size. The picture removed from
     * pictures is moved into secondaryPictures rather than discarded. Example: with 2 names and 3
     * pictures, position 3 takes pictures[1] and adds it to secondaryPictures.
     */
    public void removeImage(int position) {
        int pictureNameSize = saleData.getPictureNames().size();
        if (position < pictureNameSize) {
            saleData.getPictureNames().remove(position);
        } else {
            saleData.getSecondaryPictures().add(saleData.getPictures().remove(position - pictureNameSize));
        }
        activity.refreshPics(true);
    }

    public void addImage(String path) {
        // Inserting at index 0 puts the newest image first, which shifts every position that
        // removeImage uses.
        saleData.getPictureNames().add(0, path);
        activity.refreshPics(true);
    }

    public void setImagePaths(List<String> paths) {
        // Replaces the list reference itself, so later adds and removes change the list the caller
        // passed in.
        saleData.setPictureNames(paths);
        activity.refreshPics(true);
    }

    /** 从 {@link SaleInfoCache} 读取编辑数据，存在时刷新整页 */
    public void restoreDraft() {
        // If the cache holds no SaleInfo, both saleData and the screen are left as they were.
        originalSaleInfo = SaleInfoCache.getInstance().getSaleInfo();
        // Only restore when the cache holds the original SaleInfo. It is kept for the edit-mode
        // comparison in isUnchanged.
        if (originalSaleInfo != null) {
            saleData = SaleInfoCache.getInstance().getModel();
            refreshView();
        }
    }

    // ==================== 数据加载 / 重置 ====================

    /** 加载缓存中的 SaleOrderInfo，并设置默认公司（is_default=1） / 转销售时跳过 */
    public void loadDefaultCompany() {
        // The cached model is shown first, so a turnSale order keeps its cached customer and
        // address when the early return below skips the default.
        saleData = SaleInfoCache.getInstance().getModel();
        refreshView();
        // Matches only a company whose is_default, to_hide and comp_type are all 1; when none
        // matches, the customer is left as loaded.
        Company company = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Is_default.eq(1),
                        CompanyDao.Properties.To_hide.eq(1),
                        CompanyDao.Properties.Comp_type.eq(1))
                .unique();
        if (company != null) {
            // 转销售时不设置默认客户
            if ("turnSale".equals(sourceType)) return;
            // 公司信息
            setCustomerId(company.getId() + "");
            // 地址信息
            fillAddressFromCompany(company);
        }
    }

    /** 把公司档案中的地址字段填到 saleData.addition，并刷新地址展示 */
    private void fillAddressFromCompany(Company company) {
        // A new Address replaces the old addition, so any field the company record leaves empty is
        // cleared rather than kept from the previous address.
        Address address = new Address();
        saleData.setAddition(address);
        address.setContact(company.getContact());
        address.setStreet1(company.getAddress_street1());
        address.setStreet2(company.getAddress_street2());
        address.setCity(company.getAddress_city());
        address.setProvinces(company.getAddress_provinces());
        address.setCountry_id(company.getCountry_id());
        address.setPost_code(company.getPost_code());
        address.setPhone(company.getPhone());
        address.setMobile(company.getMobile());
        address.setEmail(company.getEmail());
        refreshAddressView();
    }

    /** 新建空白销售单，并设置默认公司 */
    public void loadNewSale() {
        // Starts from a fresh model from the cache, so nothing from an earlier order is carried
        // over.
        activity.scrollToTop();
        saleData = SaleInfoCache.getInstance().newModel();
        Company company = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Is_default.eq(1),
                        CompanyDao.Properties.To_hide.eq(1),
                        CompanyDao.Properties.Comp_type.eq(1))
                .unique();
        // When a default company exists, the customer and address are filled in and the product
        // picker opens next; otherwise the user is sent to pick a client first.
        if (company != null) {
            // 公司信息
            setCustomerId(company.getId() + "");
            // 地址信息
            fillAddressFromCompany(company);
            activity.openAddProduct();
        } else {
            activity.openClientSelect();
        }
        // Runs after the default customer is set, so the setCustomerId call inside refreshView
        // shows the same id again.
        refreshView();
    }

    /** 一次性刷新整页 */
    private void refreshView() {
        // Several setters called here write the same value back into saleData, so this method also
        // normalises fields, such as currency, not just the view.
        activity.setOrderNo(saleData.getSaleOrderNo());
        setCustomerId(saleData.getClientId());
        if (SalesRules.isShowManyBasic()) setBasicId(saleData.getBasicId());
        // With a single client currency, the configured currency overwrites whatever id the model
        // held.
        if (SalesRules.hasClientCurrencyMultiple()) {
            setCurrencyId(saleData.getCurrencyId());
        } else {
            setCurrencyId(SalesRules.getClientCurrency());
        }
        setOrderDate(saleData.getOrderDate());
        setExpectedShippingDate(saleData.getExpectShippingDate());
        if ("add".equals(mode)) {
            if ("turnSale".equals(sourceType)) {
                setEmployeeId(saleData.getEmployeeId());
            } else if (SalesRules.isSalesmanConfigEnabled()) {
                String employeeId = "";
                String salesman_config = AppConfigHolder.getConfig().getSalesman_config();
                if ("1".equals(salesman_config)) {
                    employeeId = NameLookup.getEmployeeIdByName(AppConfigHolder.getLoginUserConfig().getReal_name());
                }
                if ("2".equals(salesman_config)) {
                    employeeId = NameLookup.getEmployeeIdByName(AppConfigHolder.getLoginUserConfig().getReal_name());
                }

                // This check comes after the other two and re-reads the config, so "3" wins over
                // the earlier branches.
                if ("3".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    employeeId = AppConfigHolder.getConfig().getSalesman_config_default_salesman();
                }
                saleData.setEmployeeId(employeeId);
                setEmployeeId(saleData.getEmployeeId());
            }
        } else if ("edit".equals(mode)) {
            setEmployeeId(saleData.getEmployeeId());
        }
        activity.setProducts(saleData.getSaleDetails());
        activity.setProductCount("" + saleData.getTotalAmount());
        activity.setProductPrice(StringUtils.formatMoney(saleData.getTotalMoney()));
        activity.setBottomCount(SaleDetailUtil.sumSaleQuantityText(saleData.getSaleDetails()));
        activity.setPays(saleData.getAdvancePayments());
        // A discount that parses to zero shows as an empty field rather than "0.00".
        if (ParseUtils.parseFloat(saleData.getPrMoney()) != 0) {
            activity.setDiscount(StringUtils.formatMoney(saleData.getPrMoney()));
        } else {
            activity.setDiscount("");
        }
        // Shows the stored real, owed and pending amounts as they are; nothing is recalculated
        // here.
        refreshAmountViews();
        if (SalesRules.isSaleTaxShown()) {
            if (ParseUtils.parseFloat(saleData.getTaxMoney()) != 0) {
                activity.setTaxText(StringUtils.formatMoney(saleData.getTaxMoney()));
            } else {
                activity.setTaxText((String) null);
            }
            // Shows the tax type label and its paid amount only when a tax type has been chosen.
            if (!TextUtils.isEmpty(saleData.getTax().getTax_type())) {
                activity.showTaxType(SaleDetailUtil.taxTypeLabel(saleData.getTax()), StringUtils.formatMoney(saleData.getTaxPaidMoney()));
            } else {
                activity.hideTaxType();
            }
            activity.setTaxOwed(saleData.getTaxOwedMoney());
        }
        activity.setAddress(SaleDetailUtil.formatAddress(saleData.getAddition()));
        activity.setComments(saleData.getComments());
        activity.refreshPics(false);
    }

    // ==================== 保存 ====================

    /** 保存入口。先校验，再拼参数，再发网络。 */
    public void saveSale() {
        // Validation comes first, so invalid input never builds parameters or shows the loading
        // dialog.
        if (!validateInput()) {
            return;
        }
        Map<String, String> params = buildSaveParams();
        String url = "";
        if (mode.equals("add")) {
            url = com.torritor.sellers.http.ApiUrls.getSaleOrderInsertUrl();
            // New orders are stamped with the current time in the sale timezone, ignoring any
            // order date held in saleData; edits send the stored date back.
            params.put("order_date", DateUtils.getCurrentDateTimeInSaleTimezone());
        } else if (mode.equals("edit")) {
            params.put("id", saleData.getSaleRecordId());
            params.put("order_date", saleData.getOrderDate());
            url = com.torritor.sellers.http.ApiUrls.getSaleOrderUpdateUrl();
        }
        // Applied after the mode branch, so a conversion also sends id, even in add mode. It also
        // sends relation_id and relation_no from the source order and the literal order_type "7".
        if ("turnSale".equals(sourceType)) {
            params.put("id", saleData.getSaleRecordId());
            params.put("relation_id", saleData.getSaleRecordId());
            params.put("relation_no", saleData.getSaleOrderNo());
            params.put("order_type", "7");
        }
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Saving"));
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String body) {
                SaleEdit saleEdit = JsonUtils.fromJson(body, SaleEdit.class);
                // A response that does not parse, or whose status is anything other than 1, only
                // closes the loading dialog and shows no message.
                boolean ok = saleEdit != null && saleEdit.getStatus() == 1;
                if (ok) {
                    // The server-assigned order number replaces the local one only when the
                    // response carries one.
                    if (!TextUtils.isEmpty(saleEdit.getSale_order_no())) {
                        saleData.setSaleOrderNo(saleEdit.getSale_order_no());
                    }
                    long savedId = saleEdit.getId();
                    // With no pending images at all, the save finishes at once; otherwise it
                    // finishes after the upload, using image type "3".
                    if (saleData.getPictureNames().isEmpty() && saleData.getSecondaryPictures().isEmpty()) {
                        onSaveSuccess(savedId);
                    } else {
                        uploadImagesThenSave(savedId + "", "3");
                    }
                } else {
                    activity.dismissLoading();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }

        });
    }

    private Map<String, String> buildSaveParams() {
        // A TreeMap keeps the parameter keys sorted as strings.
        Map<String, String> params = new TreeMap<>();
        params.put("lock_version", saleData.getLockVersion());
        params.put("client_id", saleData.getClientId());
        if (SalesRules.isShowManyBasic()) {
            params.put("basic_id", saleData.getBasicId());
        } else {
            params.put("basic_id", AppConfigHolder.getConfig().getDefault_basic_id() + "");
        }
        params.put("currency_id", saleData.getCurrencyId());
        params.put("expect_shipping_date", saleData.getExpectShippingDate());
        if (SalesRules.isSalesmanConfigEnabled()) {
            params.put("employee_id", saleData.getEmployeeId());
        }
        for (int i = 0; i < saleData.getSaleDetails().size(); i++) {
            // Offsetting by 10000 gives each detail a five-digit index, so the string-sorted keys
            // of the TreeMap keep the list order (detail[10000], detail[10001], …).
            int detailIndex = i + 10000;
            SaleDetail detail = saleData.getSaleDetails().get(i);
            params.put("detail[" + detailIndex + "][product_id]", detail.getProduct_id());
            params.put("detail[" + detailIndex + "][price]", "" + StringUtils.formatPrice(detail.getPrice()));
            params.put("detail[" + detailIndex + "][quantity]", StringUtils.formatNumber(detail.getSum_qua()));
            // The detail's discount is sent as the factor 1 − discount/100; for example 15 becomes
            // 1 − 0.15 = 0.85 and is sent as "0.85", and 0 is sent as "1.0".
            float discount = 1.0f - detail.getDiscount() / 100.0f;
            params.put("detail[" + detailIndex + "][discount]", discount + "");
            // Each of the following columns is sent only when the matching ProductRules switch is
            // on.
            if (ProductRules.isStorageFormatMulti()) {
                params.put("detail[" + detailIndex + "][capability]", StringUtils.formatNumber(detail.getCapability()));
            }
            if (ProductRules.isInstockStorageFormatThree()) {
                params.put("detail[" + detailIndex + "][dozen]", StringUtils.formatNumber(detail.getDozen()));
            }
            if (ProductRules.isSaleColorEnabled()) {
                params.put("detail[" + detailIndex + "][color_id]", detail.getColor_id());
            }
            if (ProductRules.isSaleSizeEnabled()) {
                params.put("detail[" + detailIndex + "][size_id]", detail.getSize_id());
            }
            if (ProductRules.isMantissaEnabled()) {
                params.put("detail[" + detailIndex + "][mantissa]", StringUtils.formatNumber(detail.getMantissa()));
            }
        }
        params.put("pr_money", saleData.getPrMoney() + "");
        // Advance payments use plain indexes from 0, in list order; since addPayment inserts at
        // the front, the newest payment is pay[0].
        for (int i = 0; i < saleData.getAdvancePayments().size(); i++) {
            SalePay payment = saleData.getAdvancePayments().get(i);
            params.put("pay[" + i + "][money]", payment.getEdml_money());
            params.put("pay[" + i + "][paid_type]", payment.getPaid_type());
            params.put("pay[" + i + "][bill_no]", payment.getBank_center().getBill_no());
            params.put("pay[" + i + "][bill_date]", payment.getBank_center().getFmd_due_date());
            params.put("pay[" + i + "][bank_id]", payment.getBank_center().getBank_id());
        }
        // Tax fields are sent only when tax is shown and a tax type is set; otherwise none of the
        // tax_* keys appear.
        if (SalesRules.isSaleTaxShown() && !StringUtils.isBlank(saleData.getTax().getTax_type())) {
            params.put("tax_money", StringUtils.formatMoney(saleData.getTaxMoney()) + "");
            params.put("tax_owed_money", StringUtils.formatMoney(saleData.getTaxOwedMoney()) + "");
            params.put("tax_paid_money", StringUtils.formatMoney(saleData.getTaxPaidMoney()) + "");
            SaleTax tax2 = saleData.getTax();
            // The bill number is sent only when serial_number is "1", and the bill date only when
            // arrival_date is "1".
            if ("1".equals(tax2.getSerial_number())) {
                params.put("tax_bill_bill_no", tax2.getTax_bill_bill_no());
            }
            if ("1".equals(tax2.getArrival_date())) {
                params.put("tax_bill_bill_date", tax2.getFmd_tax_bill_bill_date());
            }
            params.put("tax_transfer_bank_id", tax2.getTax_transfer_bank_id());
            params.put("tax_type", tax2.getTax_type());
        }
        // The addition must be non-null here; each address field is passed through
        // StringUtils.toParam before it is put in the map.
        Address address = saleData.getAddition();
        params.put("addition[contact]", StringUtils.toParam(address.getContact()));
        params.put("addition[street1]", StringUtils.toParam(address.getStreet1()));
        params.put("addition[street2]", StringUtils.toParam(address.getStreet2()));
        params.put("addition[city]", StringUtils.toParam(address.getCity()));
        params.put("addition[provinces]", StringUtils.toParam(address.getProvinces()));
        params.put("addition[country_id]", StringUtils.toParam(address.getCountry_id()));
        params.put("addition[post_code]", StringUtils.toParam(address.getPost_code()));
        params.put("addition[phone]", StringUtils.toParam(address.getPhone()));
        params.put("addition[mobile]", StringUtils.toParam(address.getMobile()));
        params.put("addition[email]", StringUtils.toParam(address.getEmail()));
        params.put("comments", saleData.getComments());
        return params;
    }

    /** 必要字段校验，失败 toast 提示并返回 false */
    private boolean validateInput() {
        // Collects one message per line for the missing fields. "0" marks an unset client, basic,
        // currency or employee id.
        String errorMsg = "";
        if (saleData.getClientId().equals("0")) {
            errorMsg += NameLookup.getLangValue("The customer name cannot be empty") + "\n";
        }
        if (SalesRules.isShowManyBasic() && saleData.getBasicId().equals("0")) {
            errorMsg += NameLookup.getLangValue("Companies") + " " + NameLookup.getLangValue("Can not be empty") + "\n";
        }
        if (SalesRules.hasClientCurrencyMultiple() && saleData.getCurrencyId().equals("0")) {
            errorMsg += NameLookup.getLangValue("Currency cannot be empty") + "\n";
        }
        // The order date is required only when editing, because saveSale replaces it with the
        // current time when adding.
        if ("".equals(saleData.getOrderDate()) && mode.equals("edit")) {
            errorMsg += NameLookup.getLangValue("Sales Date") + " " + NameLookup.getLangValue("Can not be empty") + "\n";
        }
        if ("".equals(saleData.getExpectShippingDate())) {
            errorMsg += NameLookup.getLangValue("The expected delivery date cannot be empty") + "\n";
        }
        // A shipping date earlier than the order date stops validation at once with its own toast.
        // Any messages already collected are then dropped.
        if (DateUtils.isDateAfter(saleData.getOrderDate(), saleData.getExpectShippingDate())) {
            ToastUtils.showToast(NameLookup.getLangValue("Estimated shipment date must be greater"));
            return false;
        }
        if (SalesRules.isSalesmanRequired() && saleData.getEmployeeId().equals("0")) {
            errorMsg += NameLookup.getLangValue("Salesman") + " " + NameLookup.getLangValue("Can not be empty") + "\n";
        }
        if (saleData.getSaleDetails().isEmpty()) {
            errorMsg += NameLookup.getLangValue("Products") + " " + NameLookup.getLangValue("Can not be empty") + "\n";
        }
        if (SalesRules.isSaleTaxShown()) {
            String taxOwedMoney = saleData.getTaxOwedMoney();
            // Float.parseFloat throws on text that is not a number; an empty owed amount skips the
            // check.
            if (!TextUtils.isEmpty(taxOwedMoney) && Float.parseFloat(taxOwedMoney) < 0) {
                errorMsg += NameLookup.getLangValue("Owing taxes must be greater than or equal to 0") + "\n";
            }
        }

        // Example: an unset client and an empty product list give two lines. The trim removes the
        // trailing newline before the toast.
        if (TextUtils.isEmpty(errorMsg)) {
            return true;
        } else {
            ToastUtils.showToast(errorMsg.trim());
            return false;
        }
    }

    /**
     * Uploads the images tied to the saved order id, then completes the save through
     * onSaveSuccess.
     */
    private void uploadImagesThenSave(final String saveId, String imageType) {
        // A blank id returns without uploading and without calling onSaveSuccess.
        if (StringUtils.isBlank(saveId)) return;
        // Holds the list reference taken when the upload starts, which onComplete checks later.
        final List<String> names = saleData.getPictureNames();
        ImageUploadUtils.getInstance().upload(activity, saleData.getSecondaryPictures(), saleData.getPictureNames(), saveId, imageType,
                new ImageUploadUtils.ImageUploadCallback() {
                    @Override
                    public void onStart() {
                        activity.showLoading();
                        activity.updateLoadingMessage(NameLookup.getLangValue("Uploading images"));
                    }

                    // A failed upload still completes the save after the toast, because the order
                    // itself is already stored.
                    @Override
                    public void onFailure() {
                        ToastUtils.showToast(NameLookup.getLangValue("Image upload failed"));
                        onSaveSuccess(ParseUtils.parseLong(saveId));
                    }

                    @Override
                    public void onSuccess() {
                        activity.updateLoadingMessage(NameLookup.getLangValue("Upload successful."));
                        onSaveSuccess(ParseUtils.parseLong(saveId));
                    }

                    @Override
                    public void onComplete() {
                        // Completes the save here only when pictureNames is empty, for example
                        // when only secondaryPictures had entries.
                        if (names.isEmpty()) {
                            onSaveSuccess(ParseUtils.parseLong(saveId));
                        }
                    }
                });
    }

    /**
     * Closes the loading dialog, starts automatic sync, then hands the saved id to the activity.
     */
    private void onSaveSuccess(long saleId) {
        activity.dismissLoading();
        SyncScheduler.startAutoSync(activity);
        activity.showSaveSuccess(saleId);
    }

    // ==================== 顶部字段（公司 / 单据 / 币种 / 日期 / 业务员） ====================

    /** 设置客户并刷新客户名称展示 */
    public void setCustomerId(String id) {
        // Only the client id and its displayed name change; the address is updated separately by
        // loadCompanyById.
        saleData.setClientId(id);
        activity.setClient(StringUtils.toDisplay(NameLookup.getCompanyNameById(id)));
    }

    /** 切换账套（多 basicId 启用时）。 */
    public void setBasicId(String id) {
        saleData.setBasicId(id);
        activity.setCompany(StringUtils.toDisplay(NameLookup.getBasicName(id)));
    }

    /** 按 ID 加载公司地址到 saleData.addition，并刷新地址展示 */
    public void loadCompanyById(String id) {
        // Looks up the company by primary key; if none is found, the current address stays
        // unchanged.
        Company company = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(id))
                .unique();
        if (company != null) {
            fillAddressFromCompany(company);
        }
    }

    public void setCurrencyId(String id) {
        saleData.setCurrencyId(id);
        // The currency code shown is looked up by the id parsed as a long.
        activity.setCurrency(NameLookup.getCurrencyNo(ParseUtils.parseLong(id)));
    }

    public String getCurrencyId() {
        return saleData.getCurrencyId();
    }

    public void setOrderDate(String date) {
        saleData.setOrderDate(date);
        activity.setDate(date);
    }

    public String getSalesDate() {
        return saleData.getOrderDate();
    }

    public void setExpectedShippingDate(String date) {
        saleData.setExpectShippingDate(date);
        activity.setShippingDate(date);
    }

    public String getExpectedShippingDate() {
        return saleData.getExpectShippingDate();
    }

    public void setEmployeeId(String id) {
        saleData.setEmployeeId(id);
        activity.setEmployee(StringUtils.toDisplay(NameLookup.getEmployeeName(id)));
    }

    // ==================== 产品列表 ====================

    /** 把 {@link SaleOrderInfo#getSaleDetails()} 同步给 Activity 并重算总额 */
    public void refreshProducts() {
        // recalcTotals must run before updateAmounts, because updateAmounts derives real money
        // from the new total.
        activity.setProducts(saleData.getSaleDetails());
        recalcTotals();
        updateAmounts();
    }

    /** 数量为 0 的产品从列表中移除 */
    public void removeProductIfEmpty(int position) {
        // Removes the row only when its quantity is exactly 0.0f; any other value, even a tiny
        // one, keeps it.
        if (saleData.getSaleDetails().get(position).getSum_qua() == 0.0f) {
            saleData.getSaleDetails().remove(position);
            refreshProducts();
        }
    }

    public SaleDetail getProduct(int position) {
        return saleData.getSaleDetails().get(position);
    }

    /**
     * Unlike refreshProducts, this does not push the product list to the activity; only the totals
     * and amounts are refreshed.
     */
    public void removeProduct(int position) {
        saleData.getSaleDetails().remove(position);
        recalcTotals();
        updateAmounts();
    }

    /** 重算产品总数量与总金额并刷新展示 */
    public void recalcTotals() {
        // With the custom quantity format, the total comes from the summed quantity text parsed as
        // a float; otherwise it is summed as numbers.
        if (ProductRules.isQuantityFormatCustom()) {
            saleData.setTotalAmount(Float.parseFloat(SaleDetailUtil.sumQuantityText(saleData.getSaleDetails())));
        } else {
            saleData.setTotalAmount(SaleDetailUtil.sumQuantity(saleData.getSaleDetails()));
        }
        saleData.setTotalMoney(SaleDetailUtil.sumAmountText(saleData.getSaleDetails()));
        activity.setProductCount("" + saleData.getTotalAmount());
        activity.setProductPrice(StringUtils.formatMoney(saleData.getTotalMoney()));
        activity.setBottomCount(SaleDetailUtil.sumSaleQuantityText(saleData.getSaleDetails()));
    }

    /**
     * Derives real money as total − discount and pending as real − owed. For example, total 100,
     * discount 10 and owed 30 give real 90 and pending 60.
     */
    public void setOrderDiscount(String prMoney) {

        // Does nothing if no order is loaded yet.
        if (saleData != null) {
            saleData.setPrMoney(prMoney);
            saleData.setRealMoney(DecimalUtils.subtract2(saleData.getTotalMoney(), saleData.getPrMoney()));//实际付款金额
            saleData.setNeedPaid(DecimalUtils.subtract2(saleData.getRealMoney(), saleData.getOwedMoney()));//待付款
            refreshAmountViews();
        }
    }

    public void updateAmounts() {
        // The same derivation as setOrderDiscount, using the current discount; it must follow any
        // change to the total money.
        saleData.setRealMoney(DecimalUtils.subtract2(saleData.getTotalMoney(), saleData.getPrMoney()));//实际付款金额
        saleData.setNeedPaid(DecimalUtils.subtract2(saleData.getRealMoney(), saleData.getOwedMoney()));//待付款
        refreshAmountViews();
    }

    /** 添加预付款 */
    public void addPayment(SalePay payment) {
        // The amount is normalised and parsed before the payment is stored, then the payment is
        // inserted at the front.
        float money = ParseUtils.parseFloat(StringUtils.normalizeNumber(payment.getEdml_money()));
        saleData.getAdvancePayments().add(0, payment);
        activity.setPays(saleData.getAdvancePayments());
        applyPaymentDelta(money);
    }

    /** 删除指定 position 的预付款，并回滚 owed/needPaid */
    public void removePayment(int position) {
        // Reads the payment before removing it, so its amount can be reversed by passing the
        // negative delta.
        SalePay removed = saleData.getAdvancePayments().get(position);
        float money = ParseUtils.parseFloat(StringUtils.normalizeNumber(removed.getEdml_money()));
        saleData.getAdvancePayments().remove(position);
        activity.setPays(saleData.getAdvancePayments());
        applyPaymentDelta(-money);
    }

    /**
     * Owed tax is tax − paid tax; for example tax 13 with 5 paid leaves 8 owed.
     */
    public void setTaxInfo(String tax) {
        if (saleData != null) {
            saleData.setTaxMoney(tax);
            saleData.setTaxOwedMoney(DecimalUtils.subtract2(saleData.getTaxMoney(), saleData.getTaxPaidMoney()));
            activity.setTaxOwed(saleData.getTaxOwedMoney());
        }
    }

    /**
     * The chosen payment becomes the tax record, its amount becomes the paid tax, and owed tax is
     * recomputed from it.
     */
    public void updatePayment(SalePay payment) {
        if (saleData != null) {
            saleData.setTax(SaleDetailUtil.payToTax(payment));
            activity.showTaxType(SaleDetailUtil.payTypeLabel(payment), payment.getEdml_money());
            saleData.setTaxPaidMoney(payment.getEdml_money());
            saleData.setTaxOwedMoney(DecimalUtils.subtract2(saleData.getTaxMoney(), saleData.getTaxPaidMoney()));
            activity.setTaxOwed(saleData.getTaxOwedMoney());
        }
    }

    /**
     * Resets the tax record and paid amount, so the whole tax becomes owed again.
     */
    public void clearTax() {
        saleData.setTax(new SaleTax());
        saleData.setTaxPaidMoney("");
        saleData.setTaxOwedMoney(saleData.getTaxMoney());
        activity.setTaxOwed(saleData.getTaxOwedMoney());
    }

    /**
     * Adds the delta to owed money and subtracts it from pending. For example, pending 60 with a
     * new 20 payment gives owed +20 and pending 40; a negative delta reverses this.
     */
    private void applyPaymentDelta(float money) {
        saleData.setOwedMoney(DecimalUtils.add2(saleData.getOwedMoney(), money + ""));
        saleData.setNeedPaid(DecimalUtils.subtract2(saleData.getNeedPaid(), money + ""));
        refreshAmountViews();

    }

    /**
     * Formats the stored owed, real and pending amounts for the bottom bar without changing any of
     * them.
     */
    private void refreshAmountViews() {
        activity.setBottomPaid(StringUtils.formatMoney(saleData.getOwedMoney()));
        activity.setRealMoney(StringUtils.formatMoney(saleData.getRealMoney()));
        activity.setNeedPaid(StringUtils.formatMoney(saleData.getNeedPaid()));
    }

    public void refreshAddressView() {
        activity.setAddress(SaleDetailUtil.formatAddress(saleData.getAddition()));
    }

    public void setComments(String comments) {
        saleData.setComments(comments);
        activity.setComments(saleData.getComments());
    }

    public String getComments() {
        return saleData.getComments();
    }


    /**
     * Counts pictures plus pictureNames, the same combined index space that removeImage uses.
     */
    public int getItemCount() {
        return saleData.getPictures().size() + saleData.getPictureNames().size();
    }

    /** 当前数据与初始数据一致时返回 true */
    public boolean isUnchanged() {
        // Compares JSON forms. In add mode, any field that differs from a freshly built
        // SaleOrderInfo, including values filled in automatically, makes this return false.
        if (mode.equals("add")) {
            String json = JsonUtils.toJson(saleData);
            String blankJson = JsonUtils.toJson(new SaleOrderInfo());
            return json.equals(blankJson);
        }
        // Edit mode compares against a SaleOrderInfo built from the SaleInfo that restoreDraft
        // kept.
        if (mode.equals("edit")) {
            String json = JsonUtils.toJson(saleData);
            String originalJson = JsonUtils.toJson(new SaleOrderInfo(originalSaleInfo));
            return json.equals(originalJson);
        }
        return false;
    }

    // ==================== 打印 / 分享 ====================

    /** 打印销售单 */
    public void printSale(long saleId) {
        // Prints the order view at this path through PrintUtils; the callbacks below show and hide
        // the loading dialog.
        String params = "SaleOrder/view/id/" + saleId;
        PrintUtils.printDocument(activity, params, "sale", new PrintUtils.PrintCallback() {
            @Override
            public void onNoPrinter() {
                // With no printer set up, the sale is loaded again and its info screen prints it.
                activity.loadSale(saleId, true);
            }

            @Override
            public void onStart() {
                activity.showLoading();
                activity.updateLoadingMessage(NameLookup.getLangValue("Printing"));
            }

            @Override
            public void onError() {
                activity.dismissLoading();
            }

            @Override
            public void onSuccess() {
                activity.dismissLoading();
            }
        });
    }

    /** 拉取分享链接和商品摘要后分享 */
    public void shareSale(long saleId) {
        // Fetches the shared order view and builds the share text: client, total quantity and
        // total money with the currency symbol, followed by up to two product lines.
        String params = "SaleOrder/view/id/" + saleId;
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doGetWithLoginParams(com.torritor.sellers.http.ApiUrls.getCloudPrintSharedUrl(params), new ApiCallback2() {
            @Override
            public void onSuccess(String body) {
                SaleInfo2 saleInfo2 = JsonUtils.fromJson(body, SaleInfo2.class);
                List<ShareProductTotal.ListBean> product_list = saleInfo2.getRs().getProduct_total().getList();
                activity.dismissLoading();
                String tips = NameLookup.getLangValue("Sales order No.");// 销售单号
                String text = "";
                String product = "";
                String coin = saleInfo2.getRs().getCurrency_symbol();//币符
                // Each product line is "product_no，quantity，money" plus the currency symbol;
                // products after the second are left out.
                if (product_list.size() == 1) {
                    product = product_list.get(0).getProduct_no() + "，" + product_list.get(0).getDml_sum_quantity()
                            + "，" + product_list.get(0).getDml_discount_money() + coin;
                } else if (product_list.size() > 1) {
                    product = product_list.get(0).getProduct_no() + "，" + product_list.get(0).getDml_sum_quantity() + "，"
                            + product_list.get(0).getDml_discount_money() + coin
                            + "\n"
                            + product_list.get(1).getProduct_no() + "，" + product_list.get(1).getDml_sum_quantity() + "，"
                            + product_list.get(1).getDml_discount_money() + coin;
                }
                // The share image is the first product's picture URL when it has one; otherwise an
                // empty string is passed.
                if (!product_list.isEmpty() && product_list.get(0).getPics() != null) {
                    text = UrlBuilder.productImageUrl(product_list.get(0).getPics().getFile_url(), 1);
                }
                WxShareUtils.share(activity, saleInfo2.getShare_url(), tips + ":" + saleInfo2.getRs().getSale_order_no(),
                        saleInfo2.getRs().getClient_name() + "，" + saleInfo2.getRs().getDetail_total().getDml_sum_quantity() +
                                "，" + saleInfo2.getRs().getDetail_total().getDml_money() + coin + "\n" + product, text);

            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }

        });
    }

    // ==================== 工具方法 ====================

    /** 获取待付款金额，未初始化时返回 "0" */
    public String getTotalCountOrDefault() {
        // Returns the pending amount held in needPaid, or "0" before any order is loaded.
        return saleData == null ? "0" : saleData.getNeedPaid();
    }

    /** 获取欠税金额，未初始化时返回 "0" */
    public String getTaxOwingOrDefault() {
        // Returns the owed tax as stored, or "0" before any order is loaded.
        return saleData == null ? "0" : saleData.getTaxOwedMoney();
    }
}
