/*
 * Drives a sale-order edit screen by keeping one SaleOrderInfo model and a flat list of sticky
 * product groups, both read from SaleInfoCache, in step with a SaleEditActivity2. Setters write
 * header fields, payments, tax, pictures and detail rows into the model, then ask the activity to
 * redraw the head, footer or list. submitSale validates the model, flattens it into form
 * parameters and posts it. On success it uploads any pictures before onSaved starts a sync and
 * reports the new id. bind must run first because it sets the activity and model. setMode should
 * come before initAction because initAction branches on the mode.
 */
package com.torritor.sellers.sale.product;

import android.text.TextUtils;

import com.torritor.sellers.activity.sale.SaleEditActivity2;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleEdit;
import com.torritor.sellers.bean.sale.SaleFundSubscribe;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.sale.SaleInfo2;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SaleTax;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.i18n.SaleDetailUtil;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.model.SaleOrderInfo;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ImageUploadUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.PrintUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.WxShareUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * bind casts its target to SaleEditActivity2, so this presenter can only drive that activity.
 */
public class SaleEditPresenter2 extends BaseBinder {

    private SaleEditActivity2 activity;
    private SaleInfo saleInfo;

    /**
     * The order being edited. It is re-read from SaleInfoCache in bind, loadSale and
     * copyFromCompany, and buildParams and validateForm read every submitted value from it.
     */
    private SaleOrderInfo saleModel;
    /**
     * A flat list in which header entries (item type 2) come before the detail entries (item type
     * 1) that share their sticky head name. Each entry carries a list of SaleDetail. The removal
     * and cascade methods depend on this header-then-details order.
     */
    private List<StickyHeadEntity<List<SaleDetail>>> stickyItems;


    public SaleEditPresenter2(Object target) {
        super(target);
    }

    /**
     * Holds "add" or "edit" after initAction. Both fields start empty so the equals checks in
     * isUnchanged and submitSale can run before anything sets them.
     */
    private String action = "";
    private String mode = "";

    private List<String> imagePaths = new ArrayList<>();


    @Override
    protected void bind(Object target) {
        // A target of any other type throws ClassCastException here.
        this.activity = (SaleEditActivity2) target;
        saleModel = SaleInfoCache.getInstance().getModel();
        stickyItems = SaleInfoCache.getInstance().getStickyDetails();

    }

    /**
     * When the cache has no sale info, nothing changes. Otherwise the list is drawn once from the
     * current groups, then regrouped from the cached sale and drawn again.
     */
    public void loadSale() {
        saleInfo = SaleInfoCache.getInstance().getSaleInfo();

        if (saleInfo != null) {
            saleModel = SaleInfoCache.getInstance().getModel();
            activity.refreshList(stickyItems);
        }

        if (saleInfo == null) {
            return;
        }

        // A non-empty delivery list takes priority over the order's own detail list when the
        // groups are built.
        if (saleInfo.getDelivery() != null
                && saleInfo.getDelivery().getList() != null
                && !saleInfo.getDelivery().getList().isEmpty()) {
            SaleInfoCache.getInstance().getModel().setStickyDetailGroups(SaleDetailHelper.groupConsecutiveByProduct(saleInfo.getDelivery().getList()));
        } else {
            List<SaleDetail> detailList = saleInfo.getDetail();
            // Sorts the cached sale's detail list in place, so the order it shows elsewhere
            // changes too. SaleDetail must be Comparable, and a null list throws here.
            Collections.sort(detailList);
            SaleInfoCache.getInstance().getModel().setStickyDetailGroups(SaleDetailHelper.groupConsecutiveByProduct(detailList));

        }
        stickyItems = SaleInfoCache.getInstance().getModel().getStickyDetailGroups();
        activity.refreshList(stickyItems);
    }

    /**
     * The action is stored before any mode check, so getAction and submitSale see it in every
     * mode. Both transfer modes skip the default-company lookup.
     */
    public void initAction(String action) {
        this.action = action;

        if ("turnSale".equals(mode)) {
            return;
        }

        if ("productionTurnSale".equals(mode)) {
            if (SalesRules.isSalesmanConfigEnabled()) {
                String id = "";
                // Salesman config values "1" and "2" both resolve the logged-in user's real name
                // to an employee id, and "3" uses the configured default salesman. Any other value
                // leaves the id empty, and the empty id is still written to the model.
                if ("1".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    id = NameLookup.getEmployeeIdByName(AppConfigHolder.getLoginUserConfig().getReal_name());
                }

                if ("2".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    id = NameLookup.getEmployeeIdByName(AppConfigHolder.getLoginUserConfig().getReal_name());
                }

                if ("3".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    id = AppConfigHolder.getConfig().getSalesman_config_default_salesman();
                }
                saleModel.setEmployeeId(id);
            }
            return;
        }

        if (action.equals("add")) {
            // Looks for the single company with the default, hide and type flags all equal to 1.
            // When none matches, the client and address are left unchanged.
            Company company = DaoUtils.getCompanyManager().getQueryBuilder()
                    .where(CompanyDao.Properties.Is_default.eq(1), CompanyDao.Properties.To_hide.eq(1), CompanyDao.Properties.Comp_type.eq(1))
                    .unique();
            if (company != null) {
                // setCompanyId redraws the head, then fillAddress copies the company's contact
                // data and redraws the footer.
                setCompanyId(company.getId() + "");
                fillAddress(company);
            }
            if (SalesRules.isSalesmanConfigEnabled()) {
                String id = "";
                if ("1".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    id = NameLookup.getEmployeeIdByName(AppConfigHolder.getLoginUserConfig().getReal_name());
                }

                if ("2".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    id = NameLookup.getEmployeeIdByName(AppConfigHolder.getLoginUserConfig().getReal_name());
                }

                if ("3".equals(AppConfigHolder.getConfig().getSalesman_config())) {
                    id = AppConfigHolder.getConfig().getSalesman_config_default_salesman();
                }
                saleModel.setEmployeeId(id);
            }
        }
    }

    public String getAction() {
        return action;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }


    /**
     * Stores the basic id like setBasicId, but shows the basic's looked-up name as a hint instead
     * of redrawing the head. A null name is shown as an empty string.
     */
    public void setRelationNo(String basic_id) {
        saleModel.setBasicId(basic_id);
        activity.showHint(StringUtils.nullToEmpty(NameLookup.getBasicName(basic_id)));
    }

    public void setBasicId(String basic_id) {
        saleModel.setBasicId(basic_id);
        activity.refreshHead();
    }

    public void setCompanyId(String companyId) {
        saleModel.setClientId(companyId);
        activity.refreshHead();
    }

    public void setEmployeeId(String employeeId) {
        saleModel.setEmployeeId(employeeId);
        activity.refreshHead();
    }

    public void setCurrencyId(String currencyId) {
        saleModel.setCurrencyId(currencyId);
        activity.refreshHead();
    }

    public void setBrand(String brandName, String brandId) {
        saleModel.setBrandName(brandName);
        saleModel.setBrandId(brandId);
        activity.refreshHead();
    }

    public void setOrderDate(String orderDate) {
        saleModel.setOrderDate(orderDate);
        activity.refreshHead();
    }

    public String getSalesDate() {
        return saleModel.getOrderDate();
    }

    public void setExpectShippingDate(String expectShippingDate) {
        saleModel.setExpectShippingDate(expectShippingDate);
        activity.refreshHead();
    }

    public String getExpectShippingDate() {
        return saleModel.getExpectShippingDate();
    }

    public void setComments(String comments) {
        saleModel.setComments(comments);
        activity.refreshFooterAndReload();
    }

    /**
     * New paths are inserted at the front, so removeItem indexes the newest local path first.
     */
    public void addImagePath(String imagePath) {
        saleModel.getPictureNames().add(0, imagePath);
        activity.scrollToLastItem();
    }

    public void setImagePaths(List<String> paths) {
        saleModel.setPictureNames(paths);
        activity.scrollToLastItem();
    }

    /**
     * Only the address is filled from the chosen company. The client id must be set separately
     * through setCompanyId.
     */
    public void selectCompany(String id) {
        Company company = com.torritor.sellers.database.DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(id))
                .unique();
        if (company != null) {
            fillAddress(company);
        }
    }

    /**
     * 用公司信息填充可编辑地址
     */
    private void fillAddress(Company company) {
        // A fresh Address replaces the old one, so any field not copied below ends up empty
        // instead of keeping an earlier value.
        Address addr = new Address();
        saleModel.setAddition(addr);
        addr.setContact(company.getContact());
        addr.setStreet1(company.getAddress_street1());
        addr.setStreet2(company.getAddress_street2());
        addr.setCity(company.getAddress_city());
        addr.setProvinces(company.getAddress_provinces());
        addr.setCountry_id(company.getCountry_id());
        addr.setPost_code(company.getPost_code());
        addr.setPhone(company.getPhone());
        addr.setMobile(company.getMobile());
        addr.setEmail(company.getEmail());
        refreshView();
    }

    public void refreshView() {
        activity.refreshFooterAndReload();
    }

    /**
     * 添加付款
     */
    public void addPayment(SalePay payment) {
        // The amount is read from the payment's money text after cleanNumber, and then the payment
        // is inserted at the front of the list.
        float money = ParseUtils.parseFloat(StringUtils.cleanNumber(payment.getEdml_money()));
        saleModel.getAdvancePayments().add(0, payment);
        adjustPayment(money);
    }

    /**
     * 调整应收和应付款
     */
    private void adjustPayment(float money) {
        // owedMoney rises and needPaid falls by the same amount. Example: owed 100 and need-paid
        // 300 with a payment of 50 give owed 150 and need-paid 250. removePayment and
        // removeSubscribe pass a negative amount to undo this.
        saleModel.setOwedMoney(DecimalUtils.add2(saleModel.getOwedMoney(), money + ""));
        saleModel.setNeedPaid(DecimalUtils.subtract2(saleModel.getNeedPaid(), money + ""));
        notifyViewChanged();
    }

    private void notifyViewChanged() {
        activity.refreshFooterAndReload();
    }

    /**
     * 更新付款
     */
    public void updatePayment(SalePay info) {
        // Records a tax payment. The owed tax is the tax money minus the paid amount, so tax 80
        // with 30 paid leaves 50 owed. validateForm rejects a negative result. Nothing happens
        // when no model is bound.
        if (saleModel != null) {
            saleModel.setTax(com.torritor.sellers.i18n.SaleDetailHelper.toSaleTax(info));
            saleModel.setTaxPaidMoney(info.getEdml_money());
            saleModel.setTaxOwedMoney(DecimalUtils.subtract2(saleModel.getTaxMoney(), saleModel.getTaxPaidMoney()));
            activity.refreshFooterAndReload();
        }
    }

    /**
     * Clears the tax details and paid amount, so the full tax money is owed again.
     */
    public void resetTax() {
        saleModel.setTax(new SaleTax());
        saleModel.setTaxPaidMoney("");
        saleModel.setTaxOwedMoney(saleModel.getTaxMoney());
        activity.refreshFooterAndReload();
    }

    public int getItemCount() {
        // Counts both lists that removeItem indexes: local paths first, then the existing
        // pictures.
        return saleModel.getPictures().size() + saleModel.getPictureNames().size();
    }

    public List<String> getImagePaths() {
        return saleModel.getPictureNames();
    }

    /**
     * Positions below the number of local paths remove a path. Higher positions remove an existing
     * picture and move it into the secondary list, which is handed to the uploader. Example: with
     * 2 paths and 3 pictures, position 3 moves picture 1.
     */
    public void removeItem(int pos) {
        if (pos < saleModel.getPictureNames().size()) {
            saleModel.getPictureNames().remove(pos);
        } else {
            pos -= saleModel.getPictureNames().size();
            saleModel.getSecondaryPictures().add(saleModel.getPictures().remove(pos));
        }

        // Rebuilds the activity's picture URLs from the model after either kind of removal.
        activity.setPicUrls(SaleDetailUtil.getSaleImageUrls(saleModel));
    }

    public String getComments() {
        return saleModel.getComments();
    }

    /**
     * 移除付款
     */
    public void removePayment(int index) {
        // Only the upper bound is checked, so indexes past the end are ignored. The amount is read
        // before removal so the totals can be reversed.
        if (index < saleModel.getAdvancePayments().size()) {
            float money = ParseUtils.parseFloat(StringUtils.cleanNumber(saleModel.getAdvancePayments().get(index).getEdml_money()));
            saleModel.getAdvancePayments().remove(index);
            adjustPayment(-money);
        }
    }

    /**
     * 移除 subscribe 项
     */
    public void removeSubscribe(int index) {
        // Reverses the subscribe's money from the totals in the same way removePayment does, using
        // the subscribe's own money field.
        if (index < saleModel.getSubscribes().size()) {
            float money = ParseUtils.parseFloat(StringUtils.cleanNumber(saleModel.getSubscribes().get(index).getDml_money()));
            saleModel.getSubscribes().remove(index);
            adjustPayment(-money);
        }
    }

    /**
     * Removes one list entry and keeps the header-then-details order. A detail entry takes its
     * header with it when the header is directly before it and nothing after it shares that
     * header's name. Removing a header also removes the run of following entries that carry its
     * name.
     */
    public void removeStickyItem(int index) {
        StickyHeadEntity<List<SaleDetail>> item = stickyItems.get(index);
        if (item.getItemType() == 1) {
            if (index - 1 >= 0 && index + 1 < stickyItems.size()) {
                StickyHeadEntity<List<SaleDetail>> temInfo1 = stickyItems.get(index - 1);
                StickyHeadEntity<List<SaleDetail>> temInfo2 = stickyItems.get(index + 1);
                // The previous entry is a header, and the next entry has a different name, so this
                // detail is the header's only child. Both are removed at index - 1: the first call
                // drops the header, and the detail shifts down into that slot for the second call.
                if (temInfo1.getItemType() == 2 && !temInfo1.getStickyHeadName().equals(temInfo2.getStickyHeadName())) {
                    stickyItems.remove(index - 1);
                    stickyItems.remove(index - 1);
                } else {
                    stickyItems.remove(index);
                }

            } else if (index - 1 >= 0 && index == stickyItems.size() - 1) {
                StickyHeadEntity<List<SaleDetail>> temInfo1 = stickyItems.get(index - 1);
                if (temInfo1.getItemType() == 2) {
                    stickyItems.remove(index - 1);
                    stickyItems.remove(index - 1);
                } else {
                    stickyItems.remove(index);
                }

            }
        } else if (item.getItemType() == 2) {
            // Collects the header's contiguous children, stopping at the first differently named
            // entry. Example: [H(A), D(A), D(A), H(B)] at index 0 collects two entries, so three
            // removals at index 0 leave [H(B)].
            List<StickyHeadEntity<List<SaleDetail>>> tem = new ArrayList<>();
            for (int i = index + 1; i < stickyItems.size(); i++) {
                if (stickyItems.get(i).getStickyHeadName().equals(item.getStickyHeadName())) {
                    tem.add(stickyItems.get(i));
                } else {
                    break;
                }
            }
            stickyItems.remove(index);
            for (int i = 0; i < tem.size(); i++) {
                stickyItems.remove(index);
            }

        }

        activity.reloadList();
        activity.refreshList(stickyItems);
    }

    /**
     * When this child is the group's last detail, the whole entry (and possibly its header) is
     * removed through removeStickyItem instead of leaving an empty group.
     */
    public void removeDetail(int groupIndex, int childIndex) {
        if (stickyItems.get(groupIndex).getData().size() == 1) {
            removeStickyItem(groupIndex);
        } else {
            stickyItems.get(groupIndex).getData().remove(childIndex);
        }

        activity.reloadList();
        activity.refreshList(stickyItems);
    }

    /**
     * Re-reads the groups from the cache, recomputes the model's total money from them, and then
     * pushes the owed amount, total and quantity to the bottom bar.
     */
    public void reloadData() {
        stickyItems = SaleInfoCache.getInstance().getModel().getStickyDetailGroups();
        activity.setPaidText(StringUtils.formatAmount(saleModel.getOwedMoney()));
        saleModel.setTotalMoney(SaleDetailHelper.formatGroupAmount(stickyItems));
        activity.setBottomPriceText(StringUtils.formatAmount(saleModel.getTotalMoney()));
        activity.setBottomCountText(SaleDetailHelper.formatGroupQuantity(stickyItems));
    }

    /**
     * Detects unsaved changes by comparing JSON. In add mode the model is compared with a blank
     * order, and in edit mode with an order built from the loaded sale. Any other action counts as
     * changed.
     */
    public boolean isUnchanged() {
        if (action.equals("add")) {
            return JsonUtils.toJson(saleModel).equals(JsonUtils.toJson(new SaleOrderInfo()));
        } else if (action.equals("edit")) {
            return JsonUtils.toJson(saleModel).equals(
                    JsonUtils.toJson(new SaleOrderInfo(saleInfo)));
        } else {
            return false;
        }
    }

    /**
     * Nothing is sent unless validateForm passes. Because params is a map, the mode blocks below
     * overwrite id and order_date keys that the action block set earlier.
     */
    public void submitSale() {
        if (!validateForm())
            return;
        Map<String, String> params = buildParams();
        String url = "";
        if (action.equals("add")) {
            url = ApiUrls.getSaleOrderInsertUrl();
            // New orders take the current time in the sale timezone, not the date held in the
            // model.
            params.put("order_date", DateUtils.getCurrentDateTimeInSaleTimezone());
        } else if (action.equals("edit")) {
            params.put("id", saleModel.getSaleRecordId());
            params.put("order_date", saleModel.getOrderDate());
            url = ApiUrls.getSaleOrderUpdateUrl();
        }

        // 转销售单
        if ("turnSale".equals(mode)) {
            // Converting an order reuses the record id both as the id and as the relation id, and
            // marks the order type as 7.
            params.put("id", saleModel.getSaleRecordId());
            params.put("relation_id", saleModel.getSaleRecordId());
            params.put("relation_no", saleModel.getSaleOrderNo());
            params.put("order_type", "7");
        }

        // 生产转销售
        if ("productionTurnSale".equals(mode)) {
            // Production conversion sends no id, only the relation fields, with order type 8.
            params.put("relation_id", saleModel.getSaleRecordId());
            params.put("relation_no", saleModel.getSaleOrderNo());
            params.put("order_type", "8");
        }
        LogUtils.logObject("====saleparams" + params);

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Saving"));

        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                SaleEdit saleEdit = JsonUtils.fromJson(response, SaleEdit.class);
                // Only a status of 1 counts as saved. Any other reply just hides the loading
                // dialog.
                if (saleEdit != null && saleEdit.getStatus() == 1) {
                    if (!TextUtils.isEmpty(saleEdit.getSale_order_no())) {
                        saleModel.setSaleOrderNo(saleEdit.getSale_order_no());
                    }
                    long id = saleEdit.getId();
                    // Pictures are uploaded only after the order exists, because the upload needs
                    // the returned id. If there are no pictures, the save finishes straight away.
                    if (saleModel.getPictureNames().isEmpty() && saleModel.getSecondaryPictures().isEmpty()) {
                        onSaved(id);
                    } else {
                        uploadImages(id + "", "3");
                    }

                } else {
                    activity.dismissLoading();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                activity.dismissLoading();
                LogUtils.logObject("====error" + ex);
            }
        });
    }

    private Map<String, String> buildParams() {
        // A TreeMap sends the keys in sorted string order. The five-digit detail indexes below
        // keep that order the same as numeric order.
        Map<String, String> params = new TreeMap<>();
        params.put("lock_version", saleModel.getLockVersion());
        params.put("client_id", saleModel.getClientId());
        if (SalesRules.isShowManyBasic()) {
            params.put("basic_id", saleModel.getBasicId());
        } else {
            // When only one basic is shown, the configured default basic is sent and the model's
            // basic id is ignored.
            params.put("basic_id", AppConfigHolder.getConfig().getDefault_basic_id() + "");
        }
        params.put("currency_id", saleModel.getCurrencyId());
        params.put("brand_id", saleModel.getBrandId());
        params.put("expect_shipping_date", saleModel.getExpectShippingDate());

        if (SalesRules.isSalesmanConfigEnabled()) {
            params.put("employee_id", saleModel.getEmployeeId());
        }

        // Detail indexes start at 10000, grow by the group position for each group and by 1 for
        // each detail, so they strictly increase and never collide. Example: group 0 is a header
        // and is skipped. Group 1 gives 10001 and then details 10002 and 10003, and group 2 starts
        // at 10005.
        int i = 10000;
        for (int j = 0; j < saleModel.getStickyDetailGroups().size(); j++) {
            i = i + j;
            if (saleModel.getStickyDetailGroups().get(j).getData() != null) {
                for (SaleDetail detail : saleModel.getStickyDetailGroups().get(j).getData()) {
                    // Header entries carry data too, but their details are skipped here so each
                    // product is sent only once.
                    if (saleModel.getStickyDetailGroups().get(j).getItemType() == 2) {
                        continue;
                    }

                    i++;
                    params.put("detail[" + i + "][product_id]", detail.getProduct_id());
                    params.put("detail[" + i + "][price]", StringUtils.roundPrice(detail.getPrice()) + "");
                    params.put("detail[" + i + "][quantity]", StringUtils.cleanNumber(detail.getSum_qua()));
                    // The stored discount is a percentage off, and the server gets the remaining
                    // factor. A discount of 15 sends 0.85, and 0 sends 1.0.
                    float discount = 1 - detail.getDiscount() / 100;
                    params.put("detail[" + i + "][discount]", discount + "");
                    if (ProductRules.isStorageFormatMulti()) {
                        params.put("detail[" + i + "][capability]", StringUtils.cleanNumber(detail.getCapability()));
                    }
                    if (ProductRules.isInstockStorageFormatThree()) {
                        params.put("detail[" + i + "][dozen]", StringUtils.cleanNumber(detail.getDozen()));
                    }
                    if (ProductRules.isSaleColorEnabled()) {
                        params.put("detail[" + i + "][color_id]", detail.getColor_id());
                    }
                    if (ProductRules.isSaleSizeEnabled()) {
                        params.put("detail[" + i + "][size_id]", detail.getSize_id());
                    }
                    if (ProductRules.isMantissaEnabled()) {
                        params.put("detail[" + i + "][mantissa]", StringUtils.cleanNumber(detail.getMantissa()));
                    }
                    params.put("detail[" + i + "][relation_ids]", detail.getRelation_ids());
                }
            }
        }

        params.put("pr_money", saleModel.getPrMoney() + "");

        // 添加付款
        for (int k = 0; k < saleModel.getAdvancePayments().size(); k++) {
            SalePay payment = saleModel.getAdvancePayments().get(k);
            params.put("pay[" + k + "][money]", payment.getEdml_money());
            params.put("pay[" + k + "][paid_type]", payment.getPaid_type());
            // Every payment must have a bank_center object, because its bill number, due date and
            // bank are read without a null check.
            params.put("pay[" + k + "][bill_no]", payment.getBank_center().getBill_no());
            params.put("pay[" + k + "][bill_date]", payment.getBank_center().getFmd_due_date());
            params.put("pay[" + k + "][bank_id]", payment.getBank_center().getBank_id());
        }

        // 选中的 subscribe 项
        for (int k = 0; k < saleModel.getSubscribes().size(); k++) {
            SaleFundSubscribe subscribe = saleModel.getSubscribes().get(k);
            // Only checked subscribes are sent, but each keeps its index in the full list.
            // Unchecked ones leave gaps such as subscribe[0] and subscribe[2].
            if ("1".equals(subscribe.getChecked())) {
                params.put("subscribe[" + k + "]", subscribe.getPaid_id());
            }
        }
        // 税收
        if (SalesRules.isSaleTaxShown()) {
            // Zero or empty tax amounts are still sent, as a formatted "0".
            if (!StringUtils.isZeroOrEmpty(saleModel.getTaxMoney())) {
                params.put("tax_money", StringUtils.formatAmount(saleModel.getTaxMoney()));
            } else {
                params.put("tax_money", StringUtils.formatAmount("0"));
            }
            if (!StringUtils.isZeroOrEmpty(saleModel.getTaxOwedMoney())) {
                params.put("tax_owed_money", StringUtils.formatAmount(saleModel.getTaxOwedMoney()));
            } else {
                params.put("tax_owed_money", StringUtils.formatAmount("0"));
            }
            // The paid amount, bill and bank fields are sent only when a non-zero tax type is
            // chosen. The bill number and bill date also depend on their own "1" flags.
            if (!StringUtils.isZeroOrEmpty(saleModel.getTax().getTax_type())) {
                params.put("tax_paid_money", StringUtils.formatAmount(saleModel.getTaxPaidMoney()));
                SaleTax tax = saleModel.getTax();
                if ("1".equals(tax.getSerial_number())) {
                    params.put("tax_bill_bill_no", tax.getTax_bill_bill_no());
                }
                if ("1".equals(tax.getArrival_date())) {
                    params.put("tax_bill_bill_date", tax.getFmd_tax_bill_bill_date());
                }
                params.put("tax_transfer_bank_id", tax.getTax_transfer_bank_id());
                params.put("tax_type", tax.getTax_type());
            }
        }

        // 订单地址
        Address addr = saleModel.getAddition();
        // The model must have an addition Address, because its fields are read without a null
        // check. safeText is applied to every field.
        params.put("addition[contact]", StringUtils.safeText(addr.getContact()));
        params.put("addition[street1]", StringUtils.safeText(addr.getStreet1()));
        params.put("addition[street2]", StringUtils.safeText(addr.getStreet2()));
        params.put("addition[city]", StringUtils.safeText(addr.getCity()));
        params.put("addition[provinces]", StringUtils.safeText(addr.getProvinces()));
        params.put("addition[country_id]", StringUtils.safeText(addr.getCountry_id()));
        params.put("addition[post_code]", StringUtils.safeText(addr.getPost_code()));
        params.put("addition[phone]", StringUtils.safeText(addr.getPhone()));
        params.put("addition[mobile]", StringUtils.safeText(addr.getMobile()));
        params.put("addition[email]", StringUtils.safeText(addr.getEmail()));
        // 备注
        params.put("comments", saleModel.getComments());

        return params;
    }

    /**
     * Gathers the failure messages into one newline-separated toast. The shipping-date order check
     * is the exception: it shows its own toast and returns at once, and any messages already
     * gathered are dropped.
     */
    private boolean validateForm() {
        String name = "";
        // A client id of "0" means no customer has been chosen. The basic and currency checks use
        // the same convention.
        if (saleModel.getClientId().equals("0")) {
            name += NameLookup.getLangValue("The customer name cannot be empty") + "\n";
        }
        if (SalesRules.isShowManyBasic() && saleModel.getBasicId().equals("0")) {
            name += NameLookup.getLangValue("Companies") + " " + NameLookup.getLangValue("Can not be empty") + "\n";
        }
        if (SalesRules.hasClientCurrencyMultiple() && "0".equals(saleModel.getCurrencyId())) {
            name += NameLookup.getLangValue("Currency cannot be empty")+ "\n";
        }
        // The sales date is required only when editing, because add sends the current time
        // instead.
        if ("".equals(saleModel.getOrderDate()) && action.equals("edit")
        ) {
            name += NameLookup.getLangValue("Sales Date") + " " + NameLookup.getLangValue("Can not be empty") + "\n";
        }
        if ("".equals(saleModel.getExpectShippingDate()) || saleModel.getExpectShippingDate() == null) {
            name += NameLookup.getLangValue("The expected delivery date cannot be empty") + "\n";
        }
        if (DateUtils.isDateAfter(saleModel.getOrderDate(), saleModel.getExpectShippingDate())) {
            ToastUtils.showToast(NameLookup.getLangValue("Estimated shipment date must be greater"));
            return false;
        }
        if (SalesRules.isSalesmanRequired() && ("0".equals(saleModel.getEmployeeId()) || TextUtils.isEmpty(saleModel.getEmployeeId()))) {
            name += NameLookup.getLangValue("Salesman") + " " + NameLookup.getLangValue("Can not be empty") + "\n";
        }
        if (saleModel.getStickyDetailGroups().isEmpty()) {
            name += NameLookup.getLangValue("Products") + " " + NameLookup.getLangValue("Can not be empty") + "\n";
        }
        if (SalesRules.isSaleTaxShown() && ParseUtils.parseFloat(saleModel.getTaxOwedMoney()) < 0) {
            name += NameLookup.getLangValue("Owing taxes must be greater than or equal to 0") + "\n";
        }
        if (!TextUtils.isEmpty(name)) {
            ToastUtils.showToast(name.trim());
            return false;
        }
        return true;
    }

    private void uploadImages(final String id, String type) {
        // Without a saved id there is nothing to attach the pictures to, so no upload starts.
        if (StringUtils.isZeroOrEmpty(id))
            return;
        final List<String> list = saleModel.getPictureNames();
        // Existing pictures moved aside by removeItem are passed along with the new local paths,
        // and the returned id and the type passed in go with them.
        ImageUploadUtils.getInstance().upload(activity, saleModel.getSecondaryPictures(), list, id, type, new ImageUploadUtils.ImageUploadCallback() {
            @Override
            public void onStart() {
                activity.showLoading();
                activity.updateLoadingMessage(NameLookup.getLangValue("Uploading images"));
            }

            @Override
            public void onFailure() {
                // A failed upload still completes the save, because the order itself is already
                // stored.
                ToastUtils.showToast(NameLookup.getLangValue("Image upload failed"));
                onSaved(ParseUtils.parseLong(id));
            }

            @Override
            public void onSuccess() {
                activity.updateLoadingMessage(NameLookup.getLangValue("Upload successful."));
                onSaved(ParseUtils.parseLong(id));
            }

            @Override
            public void onComplete() {
                // With no new local paths, the save is completed here, which covers uploads that
                // only carried secondary pictures.
                if (list.isEmpty()) {
                    onSaved(ParseUtils.parseLong(id));
                }
            }
        });

    }

    /**
     * The single finishing step for every save path: it hides loading, starts the automatic sync
     * and reports the id to the activity.
     */
    private void onSaved(long id) {
        activity.dismissLoading();
        SyncScheduler.startAutoSync(activity);
        activity.showSaveSuccess(id);
    }

    /**
     * Arguments left empty are skipped, so the same call can change the quantity, price or
     * discount alone. Quantity and discount must parse as floats or this throws.
     */
    public void updateDetail(int groupIndex, int childIndex, String sumQua, String price, String discount, String sumBase) {
        if (!TextUtils.isEmpty(sumQua)) {
            // A total of zero deletes the row instead of storing it.
            if (Float.parseFloat(sumQua) == 0) {//移除产品
                removeDetail(groupIndex, childIndex);
                return;
            }
            SaleDetail saleDetail = stickyItems.get(groupIndex).getData().get(childIndex);
            // quantity holds sumBase minus the new total, and getBaseQuantity adds it back to
            // recover sumBase. Example: sumBase 10 and sumQua 7 store quantity 3, and 7 + 3 gives
            // 10 again.
            float diff = Float.parseFloat(DecimalUtils.subtract2(sumBase, sumQua + ""));

            saleDetail.setResetStorage(false);
            saleDetail.setQuantity(diff);
            saleDetail.setSum_qua(Float.parseFloat(sumQua));
        }
        if (!TextUtils.isEmpty(price)) {
            stickyItems.get(groupIndex).getData().get(childIndex).setPrice(price);
        }
        if (!TextUtils.isEmpty(discount)) {
            stickyItems.get(groupIndex).getData().get(childIndex).setDiscount(Float.parseFloat(discount));
        }
        // Writes the edited groups back to the cache so reloadData and buildParams see them.
        SaleInfoCache.getInstance().getModel().setStickyDetailGroups(stickyItems);
        activity.refreshList(stickyItems);

    }

    /**
     * groupIndex points at a header, and its details sit at groupIndex + 1. The price is applied
     * only to that group. The discount is applied there, or to every detail in the list when
     * isAllPrice is set. The method then recurses while the next entry is another detail entry.
     */
    public void applyDiscountCascade(int groupIndex, String price, String depreciation, boolean isAllPrice) {
        if (TextUtils.isEmpty(price) && TextUtils.isEmpty(depreciation)) {
            return;
        }
        if (isAllPrice) {
            for (StickyHeadEntity<List<SaleDetail>> item : stickyItems) {
                if (item.getData() != null) {
                    for (SaleDetail detail : item.getData()) {
                        if (!TextUtils.isEmpty(depreciation)) {
                            detail.setDiscount(Float.parseFloat(depreciation));
                        }
                    }
                }
            }
        } else {
            for (SaleDetail info : stickyItems.get(groupIndex + 1).getData()) {
                if (!TextUtils.isEmpty(depreciation)) {
                    info.setDiscount(Float.parseFloat(depreciation));
                }
            }
        }

        for (SaleDetail info : stickyItems.get(groupIndex + 1).getData()) {
            if (!TextUtils.isEmpty(price)) {
                info.setPrice(price);
            }
        }


        // Example: [H, D1, D2, H2] with groupIndex 0 updates D1. Entry 2 is a detail, so the call
        // repeats with 1 and updates D2. Entry 3 is a header, so the chain stops. The list is
        // redrawn at each level.
        if (groupIndex + 2 < stickyItems.size() && stickyItems.get(groupIndex + 2).getItemType() == 1) {
            applyDiscountCascade(groupIndex + 1, price, depreciation, isAllPrice);
        }

        activity.refreshList(stickyItems);
    }

    /**
     * Unlike applyDiscountCascade, groupIndex here is the group itself, and only that group's
     * details change.
     */
    public void applyPriceDiscount(int groupIndex, String price, String depreciation) {
        if (TextUtils.isEmpty(price) && TextUtils.isEmpty(depreciation)) {
            return;
        }
        for (SaleDetail info : stickyItems.get(groupIndex).getData()) {
            if (!TextUtils.isEmpty(price)) {
                info.setPrice(price);
            }
            if (!TextUtils.isEmpty(depreciation)) {
                info.setDiscount(Float.parseFloat(depreciation));
            }
        }

        activity.refreshList(stickyItems);
    }

    public String getProductNo(int groupIndex, int childRelativeIndex) {
        return stickyItems.get(groupIndex).getData().get(childRelativeIndex).getProduct_no();
    }

    public String getColorName(int groupIndex, int childRelativeIndex) {
        return stickyItems.get(groupIndex).getData().get(childRelativeIndex).getColor_name();
    }

    public String getSizeName(int groupIndex, int childRelativeIndex) {
        return stickyItems.get(groupIndex).getData().get(childRelativeIndex).getSize_name();
    }

    public String getPrice2(int groupIndex, int childRelativeIndex) {
        return StringUtils.formatPrice(stickyItems.get(groupIndex).getData().get(childRelativeIndex).getPrice());
    }

    public String getDiscount2(int groupIndex, int childRelativeIndex) {
        // A zero discount is shown as an empty field instead of "0".
        return stickyItems.get(groupIndex).getData().get(childRelativeIndex).getDiscount() == 0 ? ""
                : StringUtils.cleanNumber(stickyItems.get(groupIndex).getData().get(childRelativeIndex).getDiscount());
    }

    public float getSumQuantity(int groupIndex, int childRelativeIndex) {
        return stickyItems.get(groupIndex).getData().get(childRelativeIndex).getSum_qua();
    }

    /**
     * Adds the stored quantity back to the current total to recover the base quantity that
     * updateDetail split apart.
     */
    public String getBaseQuantity(int groupIndex, int childRelativeIndex) {
        return DecimalUtils.add2(stickyItems.get(groupIndex).getData().get(childRelativeIndex).getSum_qua() + "",
                stickyItems.get(groupIndex).getData().get(childRelativeIndex).getQuantity() + "");
    }

    public String getNextProductNo(int nextGroup) {
        // The argument is a header position, so its first detail lives in the next entry.
        return stickyItems.get(nextGroup + 1).getData().get(0).getProduct_no();
    }

    public String getFirstProductNo(int firstGroup) {
        return stickyItems.get(firstGroup).getData().get(0).getProduct_no();
    }

    public String getFirstColorName(int firstGroup) {
        return stickyItems.get(firstGroup).getData().get(0).getColor_name();
    }

    /**
     * Re-reads the cached model before applying the default company. Returns whether a default
     * company exists, so the caller can react when none does.
     */
    public boolean copyFromCompany() {
        saleModel = SaleInfoCache.getInstance().getModel();
        final Company company = com.torritor.sellers.database.DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Is_default.eq(1), CompanyDao.Properties.To_hide.eq(1), CompanyDao.Properties.Comp_type.eq(1))
                .unique();
        if (company != null) {
            setCompanyId(company.getId() + "");
            fillAddress(company);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The fallback list is a new empty list that is not part of the model, so items added to it
     * are not kept.
     */
    public List<SalePay> getPayments() {
        if (saleModel != null && saleModel.getAdvancePayments() != null) {
            return saleModel.getAdvancePayments();
        } else {
            return new ArrayList<>();
        }
    }

    public boolean isStickyHeader(int position) {
        return stickyItems.get(position).getItemType() == 2;
    }

    public String getRelationNo() {
        return saleModel.getSaleOrderNo();
    }

    public void printOrder(final long id) {
        // The same view path is used for printing and for sharing.
        String param = "SaleOrder/view/id/" + id;
        PrintUtils.printDocument(activity, param, "sale", new PrintUtils.PrintCallback() {
            @Override
            public void onNoPrinter() {
                // With no printer available, the activity reloads the sale with its flag set to
                // true.
                activity.loadSaleInfo(id, true);
            }
            @Override public void onStart() {
                activity.showLoading();
                activity.updateLoadingMessage(NameLookup.getLangValue("Printing"));
            }
            @Override public void onSuccess() { activity.dismissLoading(); }
            @Override public void onError() { activity.dismissLoading(); }
        });
    }

    public void shareOrder(long id) {
        String param = "SaleOrder/view/id/" + id;
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doGetWithLoginParams(ApiUrls.getCloudPrintSharedUrl(param), new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                SaleInfo2 info = JsonUtils.fromJson(response, SaleInfo2.class);
                // The reply must contain the rs object with its product totals, or this throws
                // before loading is dismissed.
                List<ShareProductTotal.ListBean> total = info.getRs().getProduct_total().getList();

                activity.dismissLoading();
                String title = NameLookup.getLangValue("Sales order No.");
                String currency = info.getRs().getCurrency_symbol();
                String description = "";
                String imgPath = "";
                // The description lists at most the first two products, each with its number,
                // quantity and discounted money followed by the currency symbol.
                if (total.size() == 1) {
                    description = total.get(0).getProduct_no() + "，" + total.get(0).getDml_sum_quantity() + "，" + total.get(0).getDml_discount_money() + currency;
                } else if (total.size() > 1) {
                    description = total.get(0).getProduct_no() + "，" + total.get(0).getDml_sum_quantity() + "，" + total.get(0).getDml_discount_money() + currency + "\n"
                            + total.get(1).getProduct_no() + "，" + total.get(1).getDml_sum_quantity() + "，" + total.get(1).getDml_discount_money() + currency;
                }

                // The share image comes from the first product's picture, when it has one.
                if (!total.isEmpty() && total.get(0).getPics() != null) {
                    imgPath = UrlBuilder.productImageUrl(total.get(0).getPics().getFile_url(), 1);
                }
                // The shared text starts with the client name, total quantity and money, and the
                // product description follows on a new line.
                WxShareUtils.share(activity, info.getShare_url(), title + ":" + info.getRs().getSale_order_no(),  info.getRs().getClient_name() + "，" +
                        info.getRs().getDetail_total().getDml_sum_quantity() + "，" + info.getRs().getDetail_total().getDml_money() + currency + "\n" + description, imgPath);
            }
            @Override
            public void onFailure(Throwable ex) {
                activity.dismissLoading();
            }
        });
    }
}
