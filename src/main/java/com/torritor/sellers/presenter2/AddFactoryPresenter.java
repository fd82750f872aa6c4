/*
 * Backs the add-manufacturer form. The activity pushes each field through a setter, which parks
 * the value in one QueryParams instance under an unrelated field name. save checks those values
 * against the local Company table and then posts them as a manufacturer with comp_type 2. bind
 * must run first, because it creates the QueryParams and the id list, shows the currency for the
 * blank start date, and preselects a factory class from app config. After a status-1 response the
 * loading dialog stays up and showSavedId later returns the stored id to the activity.
 */
package com.torritor.sellers.presenter2;

import android.text.TextUtils;
import android.util.SparseArray;

import com.torritor.sellers.activity.other.AddFactoryActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ConfigFlags;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.FactoryClassDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.FactoryClass;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.model.QueryParams;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddFactoryPresenter extends BaseBinder {

    private AddFactoryActivity activity;
    /**
     * Factory class ids chosen for the manufacturer; setSelectedClassIds mirrors them into item's
     * extra map, which validate and buildParams read.
     */
    private ArrayList<Long> selectedClassIds;
    /**
     * Form state, stored as: keyword = comp_no, sortOrder = comp_name, startDate = currency_id,
     * mode = iva, endDate = web_url, status = remind_day, shopId = contact, clientId and
     * employeeId = the two address lines, productId = city, colorId = provinces, sizeId =
     * country_id, brandId = post_code, categoryId = phone, seasonId = mobile, styleId = email,
     * batchId = comments, viewType = is_default, extraMap = factory classes.
     */
    private QueryParams item;
    /**
     * Set only by a status-1 save response, and 0 until then.
     */
    private long savedId;

    public AddFactoryPresenter(Object v) {
        super(v);
    }

    @Override
    protected void bind(Object v) {
        this.activity = (AddFactoryActivity) v;
        selectedClassIds = new ArrayList<>();
        item = new QueryParams();
        // Shows the currency for the blank item's start date value; setCurrencyId replaces it once
        // a real currency is picked.
        activity.showCurrency(NameLookup.getCurrencyNo(ParseUtils.parseLong(item.getStartDate())));
        loadClasses();
    }

    /**
     * 从本地库拉起工厂分类列表，并根据入口打的标签与当前工序模式，
     * 预选一个匹配的默认分类。
     */
    private void loadClasses() {
        List<FactoryClass> list = DaoUtils.getFactoryClassManager().getQueryBuilder().where(FactoryClassDao.Properties.To_hide.eq(1)).list();
        ArrayList<Long> ids = new ArrayList<>();
        String from = activity.getFromSource();
        String processMode = activity.getProcessMode();
        // The id stays 0 when the source tag or process mode matches no branch. An empty source
        // selects the garment class id.
        int factoryClassId = 0;
        if (!StringUtils.isEmpty(from)) {
            if (from.equals("cloth")) {//面料
                factoryClassId = AppConfigHolder.getConfig().getCloth_factory_class_id();
            } else if (from.equals("accessory")) {//辅料
                factoryClassId = AppConfigHolder.getConfig().getAccessory_factory_class_id();
            } else if (from.equals("process_factory")) {
                if ("cut".equals(processMode)) {// 裁床
                    factoryClassId = AppConfigHolder.getConfig().getCut_factory_class_id();
                } else if ("machining".equals(processMode)) {// 机钉
                    factoryClassId = AppConfigHolder.getConfig().getMachining_factory_class_id();
                } else if ("dyed".equals(processMode)) {// 注染
                    factoryClassId = AppConfigHolder.getConfig().getDyed_factory_class_id();
                } else if ("stamp".equals(processMode)) {// 印花
                    factoryClassId = AppConfigHolder.getConfig().getStamp_factory_class_id();
                } else if ("hot".equals(processMode)) {// 烫画
                    factoryClassId = AppConfigHolder.getConfig().getHot_factory_class_id();
                }
            }
        } else {//成衣
            factoryClassId = AppConfigHolder.getConfig().getGarment_factory_class_id();
        }
        // Only a visible factory class whose id equals the configured id is preselected. If that
        // class is hidden or absent, ids is empty, and the empty category is then reported by
        // validate.
        for (FactoryClass factoryClass : list) {
            if (factoryClassId == factoryClass.getId()) {
                ids.add(factoryClass.getId());
            }
        }
        setSelectedClassIds(ids);
    }

    /**
     * 先做本地校验，校验通过才发起接口请求。
     */
    public void save() {
        // Nothing is sent and no dialog opens unless every local check passes.
        if (!validate()) return;

        Map<String, String> params = buildParams();
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Saving"));
        NetManager.doPost(ApiUrls.getFactoryInsertUrl(), params, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                BaseRequest req = JsonUtils.fromJson(json, BaseRequest.class);
                if (req != null && req.getStatus() == 1) {
                    // On success the loading dialog is left up. startManualSync starts a manual
                    // sync, and the id is kept for showSavedId.
                    savedId = req.getId();
                    startManualSync();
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

    /**
     * Collects every failing check, one message per line, shows them together in one toast, and
     * returns false if any check failed. In manual-number mode the number must be non-empty;
     * otherwise the number must not equal an existing company's comp_no. The name must be
     * non-empty and must not match, through a LIKE on the raw text, any existing comp_type 2
     * company.
     */
    private boolean validate() {
        StringBuilder stringBuilder = new StringBuilder();
        if (ConfigFlags.isFactoryNoManual()) {
            if (TextUtils.isEmpty(item.getKeyword())) {
                stringBuilder.append(NameLookup.getLangValue("Manufacturer number cannot be empty") + "\n");
            }
        } else {
            Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Comp_no.eq(item.getKeyword())).unique();
            if (company != null) {
                stringBuilder.append(NameLookup.getLangValue("Repeated Manufacturer number") + "\n");
            }
        }
        if (TextUtils.isEmpty(item.getSortOrder())) {
            stringBuilder.append(NameLookup.getLangValue("Manufacturer") + NameLookup.getLangValue("Can not be empty") + "\n");
        } else {
            Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Comp_name.like(item.getSortOrder())).where(CompanyDao.Properties.Comp_type.eq(2)).unique();
            if (company != null) {
                stringBuilder.append(NameLookup.getLangValue("Duplicate name of manufacturer") + "\n");
            }
        }
        // "0" counts as no currency chosen; setCurrencyId never stores "0".
        if (item.getStartDate().equals("0")) {
            stringBuilder.append(NameLookup.getLangValue("Currency cannot be empty") + "\n");
        }
        // At least one factory class must be selected.
        if (item.getExtraMap() == null || item.getExtraMap().size() == 0) {
            stringBuilder.append(NameLookup.getLangValue("The manufacturer category cannot be empty") + "\n");
        }
        if (!TextUtils.isEmpty(stringBuilder)) {
            ToastUtils.showToast(stringBuilder.toString().trim());
            return false;
        } else {
            return true;
        }
    }

    /**
     * A LinkedHashMap keeps the keys in insertion order. comp_no is sent only in manual-number
     * mode, and a remind_day of "0" is sent as an empty string.
     */
    private Map<String, String> buildParams() {
        Map params = new LinkedHashMap<>();
        if (ConfigFlags.isFactoryNoManual()) {
            params.put("comp_no", item.getKeyword());
        }
        params.put("comp_name",item.getSortOrder());
        params.put("comp_type","2");
        params.put("currency_id", item.getStartDate());
        params.put("iva", item.getMode());
        params.put("web_url", item.getEndDate());
        params.put("country_id", item.getSizeId());
        if (!item.getStatus().equals("0")) {
            params.put("remind_day", item.getStatus());
        } else {
            params.put("remind_day", "");
        }
        params.put("contact", item.getShopId());
        params.put("address_street1", item.getClientId());
        params.put("address_street2", item.getEmployeeId());
        params.put("address_city", item.getProductId());
        params.put("address_provinces", item.getColorId());
        params.put("country_id", item.getSizeId());
        params.put("post_code", item.getBrandId());
        params.put("phone", item.getCategoryId());
        params.put("mobile", item.getSeasonId());
        params.put("email", item.getStyleId());
        params.put("comments", item.getBatchId());
        params.put("to_hide", "1");
        params.put("lock_version", "0");
        // viewType holds "1" or "2" as set by setDefault.
        params.put("is_default", item.getViewType());
        //收集多选的 factory_class id
        SparseArray sa = item.getExtraMap();
        // The extra map is keyed 0..n-1 by setSelectedClassIds, and the form keys are numbered
        // from 1. For example, ids [7, 12] become factory_class[1]=7 and factory_class[2]=12.
        for (int i = 0; i < sa.size(); i++) {
            params.put("factory_class[" + (i + 1) + "]", sa.valueAt(i));
        }
        return params;
    }

    public void startManualSync() {
        SyncScheduler.startManualSync(activity);
    }

    /**
     * Returns 0 to the activity unless a save has succeeded.
     */
    public void showSavedId() {
        activity.finishWithResult(savedId);
    }

    public void setCompNo(String compNo) {
        item.setKeyword(compNo);
    }

    public void setDefault(boolean isDefault) {
        if (isDefault) {
            item.setViewType("1");
        } else {
            item.setViewType("2");
        }
    }

    public void setCompName(String compName) {
        item.setSortOrder(compName);
    }

    /**
     * Empty or "0" input is ignored, so once a currency is set it cannot be cleared back to "0". A
     * stored id also refreshes the currency shown.
     */
    public void setCurrencyId(String currencyId) {
        if (TextUtils.isEmpty(currencyId) || currencyId.equals("0")) {
            return;
        } else {
            item.setStartDate(currencyId);
            activity.showCurrency(NameLookup.getCurrencyNo(ParseUtils.parseLong(currencyId)));
        }
    }

    public void setIva(String iva) {
        item.setMode(iva);
    }

    public void setWebUrl(String webUrl) {
        item.setEndDate(webUrl);
    }

    public void setRemindDay(String remindDay) {
        item.setStatus(remindDay);
    }

    public void setContact(String contact) {
        item.setShopId(contact);
    }

    public void setAddressStreet1(String addressStreet1) {
        item.setClientId(addressStreet1);
    }

    public void setAddressStreet2(String addressStreet2) {
        item.setEmployeeId(addressStreet2);
    }

    public void setAddressCity(String addressCity) {
        item.setProductId(addressCity);
    }

    public void setAddressProvinces(String addressProvinces) {
        item.setColorId(addressProvinces);
    }

    /**
     * Follows the same rule as currency: empty or "0" leaves the stored country unchanged, and a
     * valid id shows its district name.
     */
    public void setCountryId(String countryId) {
        if (TextUtils.isEmpty(countryId) || countryId.equals("0")) {
            return;
        } else {
            item.setSizeId(countryId);
            activity.showCountry(NameLookup.getDistrictName(countryId));
        }
    }

    public void setPostCode(String postCode) {
        item.setBrandId(postCode);
    }

    public void setPhone(String phone) {
        item.setCategoryId(phone);
    }

    public void setMobile(String mobile) {
        item.setSeasonId(mobile);
    }

    public void setEmail(String email) {
        item.setStyleId(email);
    }

    /**
     * Also echoes the text back to the activity's comments view.
     */
    public void setComments(String comments) {
        item.setBatchId(comments);
        activity.showComments(comments);
    }

    public String getComments() {
        return item.getBatchId();
    }

    /**
     * Returns true only when the JSON of the form state equals the JSON of a fresh QueryParams.
     */
    public boolean isUnchanged(){
        String json = JsonUtils.toJson(item);
        String blankJson = JsonUtils.toJson(new QueryParams());
        return json.equals(blankJson);
    }

    /**
     * Returns the field itself rather than a copy, so changes made by the caller affect this list.
     */
    public ArrayList<Long> getSelectedClassIds() {
        if (selectedClassIds == null) {
            return new ArrayList<>();
        } else {
            return selectedClassIds;
        }
    }

    /**
     * Replaces the extra map with a new SparseArray keyed 0..n-1 in list order, then shows the
     * matching class names.
     */
    public void setSelectedClassIds(ArrayList<Long> selectedClassIds) {
        this.selectedClassIds = selectedClassIds;
        SparseArray stringSparseArray = new SparseArray<>();
        for (int i = 0; i < selectedClassIds.size(); i++) {
            stringSparseArray.append(i, selectedClassIds.get(i));
        }
        item.setExtraMap(stringSparseArray);
        activity.showFactoryClass(NameLookup.getFactoryClassNames(selectedClassIds));
    }
}
