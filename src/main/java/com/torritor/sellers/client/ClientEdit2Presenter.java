/*
 * Backs a client add/edit form: the form's state lives in the client CompanyInfo, which is copied
 * into the activity's fields and posted to the server. The activity's setters write each edited
 * field into client. loadClient replaces client with a copy of the stored Company row and then
 * refills the form. save validates client, builds the request parameters from it and posts to the
 * insert or update URL chosen by actionType. After a successful post it keeps the returned id and
 * starts a manual sync, and initData either resets the form for "add" or finishes the activity
 * with that id.
 */
package com.torritor.sellers.client;

import android.text.TextUtils;

import com.torritor.sellers.activity.client.ClientEditActivity2;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ConfigFlags;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.model.CompanyInfo;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ClientEdit2Presenter extends BaseBinder {
    private ClientEditActivity2 activity;
    /**
     * Working copy of the client; every setter, validate and buildParams read or write it, and
     * loadClient and initData in add mode replace it.
     */
    private CompanyInfo client;
    /**
     * Row loaded by loadClient, left null when no row matches; isUnchanged builds its edit-mode
     * baseline from it.
     */
    private Company company;
    private List<KeyValueItem> items;
    /**
     * Only "edit" and "add" are tested for: any other value, including the initial empty string,
     * makes save insert and initData finish.
     */
    private String actionType = "";
    /**
     * Id from the last successful save, handed back by initData; it stays 0 until a save succeeds.
     */
    private long clientId;
    private boolean departmentRequired = false;

    public ClientEdit2Presenter(Object binderActivity) {
        super(binderActivity);
    }

    @Override
    protected void bind(Object binderActivity) {
        this.activity = (ClientEditActivity2) binderActivity;
        this.client = new CompanyInfo();
        this.items = new ArrayList<>();
    }

    public void loadClient(long clientId) {
        // unique() yields the single row with this id or null, and the null case falls back to a
        // blank CompanyInfo so the form still fills.
        this.company = DaoUtils.getCompanyManager()
                .getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(clientId))
                .unique();
        if (this.company == null) {
            this.client = new CompanyInfo();
        } else {
            this.client = new CompanyInfo(this.company);
        }
        fillForm();
    }

    public void setBasicId(String basicId) {
        if (client != null) {
            client.setBasicId(basicId);
        }
        // The basic name label is refreshed even when client is null.
        activity.setBasicName(NameLookup.getBasicNameByKey(basicId));
    }

    private void fillForm() {
        // The client type picker is set only under the multi-client config, and the client number
        // only when ConfigFlags.isClientNoAuto() holds, matching the fields that buildParams
        // sends.
        if (ConfigFlags.isMultiClient()) {
            activity.selectClientType(client.getDetailType());
        }
        if (ConfigFlags.isClientNoAuto()) {
            activity.setNo(client.getCompNo());
        }
        // Only 1 turns the default switch on; any other value, such as the 2 stored by
        // setDefault(false) or an unset 0, turns it off.
        if (client.getIsDefault() == 1) {
            activity.setDefault(true);
        } else {
            activity.setDefault(false);
        }
        activity.setName(client.getCompName());
    activity.setBasicName(NameLookup.getBasicNameByKey(client.getBasicId()));
        activity.setCompany(client.getCorporateName());
        activity.setTax(client.getTaxNo());
        // IVA is shown through StringUtils.formatNumber rather than as the raw stored text.
        activity.setIva(StringUtils.formatNumber(client.getIva()));
        activity.setWeb(client.getWebUrl());
        activity.setRemindDay(client.getRemindDay());
        activity.setRemindMoney(client.getRemindMoney());
        activity.setProfit(client.getProfitRate());
        activity.setOrderMoney(client.getDepositRate());
        activity.setDifferent(client.getAcceptableQuantityDiffRate());
        activity.setBankInfo(client.getBankInfo());
        activity.setContact(client.getContact());
        activity.setStreet1(client.getAddressStreet1());
        activity.setStreet2(client.getAddressStreet2());
        activity.setCity(client.getAddressCity());
        activity.setProvinces(client.getAddressProvinces());
        activity.setCountry(NameLookup.getDistrictName(client.getCountryId()));
        activity.setPostCode(client.getPostCode());
        activity.setPhone(client.getPhone());
        activity.setMobile(client.getMobile());
        activity.setEmail(client.getEmail());
        activity.setComments(client.getComments());
    }

    public void save() {
        // A failed check shows its own toast, and nothing is posted.
        if (!validate()) {
            return;
        }
        Map<String, String> params = buildParams();
        String url;
        // Only "edit" adds the id and uses the update URL; a client whose company id is 7 is
        // posted with id=7, and every other action type inserts.
        if (actionType.equals("edit")) {
            params.put("id", client.getCompanyId() + "");
            url = ApiUrls.getClientUpdateUrl();
        } else {
            url = ApiUrls.getClientInsertUrl();
        }
        // The loading dialog goes up before the post and is dismissed on failure, on a null parse
        // or on any status other than 1.
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Saving"));
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                BaseRequest request = JsonUtils.fromJson(result, BaseRequest.class);
                if (request == null || request.getStatus() != 1) {
                    activity.dismissLoading();
                    return;
                }
                // The spinner is left up. startManualSync() starts a manual sync, and the id is kept for
                // initData() to return.
                clientId = request.getId();
                startManualSync();
            }

            @Override
            public void onFailure(Throwable throwable) {
                activity.dismissLoading();
            }
        });
    }

    public void initData() {
        // In add mode the form is reset to a blank client, the type picker switches to the
        // configured default and IVA is cleared, so nothing from the previous entry stays on
        // screen.
        if (actionType.equals("add")) {
            client = new CompanyInfo();
            fillForm();
            int clientType = ParseUtils.parseInt(AppConfigHolder.getConfig().getDefault_client_type());
            activity.selectClientType(clientType);
            activity.setIva(null);
        } else {
            // Any other action type closes the screen with the id kept by save, which is 0 if no
            // save has succeeded.
            activity.finishWithId(clientId);
        }
    }

    public void startManualSync() {
        SyncScheduler.startManualSync(activity);
    }

    public String getComments() {
        return client.getComments();
    }

    public String getBankInfo() {
        return client.getBankInfo();
    }

    // True when the form still matches the stored client (edit) or a blank one (add).
    public boolean isUnchanged() {
        if (actionType.equals("edit")) {
            // The edit baseline comes from company, so loadClient must have run first; any setter
            // call that changes the serialised JSON makes this return false.
            return JsonUtils.toJson(this.client).equals(JsonUtils.toJson(new CompanyInfo(company)));
        } else {
            return JsonUtils.toJson(this.client).equals(JsonUtils.toJson(new CompanyInfo()));
        }
    }

    private boolean validate() {
        // Messages are gathered first so every failed check shows in one toast; each ends with a
        // newline and trim drops the last, e.g. an empty name plus the email "a@b" gives two
        // lines.
        StringBuilder errorMsg = new StringBuilder("");
        if (ConfigFlags.isClientNoAuto() && TextUtils.isEmpty(client.getCompNo())) {
            errorMsg.append(NameLookup.getLangValue("The customer number cannot be empty") + "\n");
        }
        if (TextUtils.isEmpty(client.getCompName())) {
            errorMsg.append(NameLookup.getLangValue("The customer name cannot be empty") + "\n");
        }
        if (!TextUtils.isEmpty(client.getEmail()) && !StringUtils.isEmail(client.getEmail())) {
            errorMsg.append(NameLookup.getLangValue("Incorrect mailbox format") + "\n");
        }
        if (departmentRequired && TextUtils.isEmpty(client.getDepartment())) {
            errorMsg.append(NameLookup.getLangValue("department") + " " + NameLookup.getLangValue("Can not be empty") + "\n");
        }
        // The basic id is required only when SalesRules.isShowManyBasic() holds, the same case in
        // which buildParams sends the client's own basic id.
        if (SalesRules.isShowManyBasic() && TextUtils.isEmpty(client.getBasicId())) {
            errorMsg.append(NameLookup.getLangValue("company_name") + " " + NameLookup.getLangValue("Can not be empty") + "\n");
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showToast(errorMsg.toString().trim());
            return false;
        }
        return true;
    }

    private Map<String, String> buildParams() {
        // A TreeMap posts the keys in alphabetical order, and save adds "id" to this map
        // afterwards when editing.
        Map<String, String> params = new TreeMap<>();
        if (ConfigFlags.isMultiClient()) {
            params.put("detail_type", client.getDetailType() + "");
        }
        if (ConfigFlags.isClientNoAuto()) {
            params.put("comp_no", client.getCompNo());
        }
        params.put("comp_type", client.getStatus());
        params.put("comp_name", client.getCompName());
        // The department key is left out entirely when the value is empty.
        if (!TextUtils.isEmpty(client.getDepartment())) {
            params.put("department", client.getDepartment());
        }
        params.put("corporate_name", client.getCorporateName());
        params.put("web_url", client.getWebUrl());
        params.put("remind_day", client.getRemindDay());
        params.put("remind_money", client.getRemindMoney());
        params.put("profit_rate", client.getProfitRate());
        params.put("deposit_rate", client.getDepositRate());
        params.put("acceptable_quantity_diff_rate", client.getAcceptableQuantityDiffRate());
        params.put("bank_info", client.getBankInfo());
        params.put("contact", client.getContact());
        params.put("address_street1", client.getAddressStreet1());
        params.put("address_street2", client.getAddressStreet2());
        params.put("address_city", client.getAddressCity());
        params.put("address_provinces", client.getAddressProvinces());
        params.put("country_id", client.getCountryId());
        params.put("mobile", client.getMobile());
        params.put("phone", client.getPhone());
        params.put("post_code", client.getPostCode());
        params.put("email", client.getEmail());
        params.put("comments", client.getComments());
        params.put("to_hide", client.getToHide() + "");
        params.put("lock_version", client.getLockVersion() + "");
        params.put("is_default", client.getIsDefault() + "");
        // With many basics shown the client's chosen basic id is sent; otherwise the configured
        // default basic id is sent, whatever client holds.
        if (SalesRules.isShowManyBasic()) {
            params.put("basic_id", client.getBasicId());
        } else {
            params.put("basic_id", "" + AppConfigHolder.getConfig().getDefault_basic_id());
        }
        return params;
    }

    public void setActionAndId(String actionType, String id) {
        this.actionType = actionType;
        // The id is copied into client only when it is non-empty and not "0", but the basic name
        // label is refreshed from it in every case.
        if (client != null && !TextUtils.isEmpty(id) && !"0".equals(id)) {
            client.setBasicId(id);
        }
    activity.setBasicName(NameLookup.getBasicNameByKey(id));
    }

    public void setDetailType(int id) {
        client.setDetailType(id);
    }

    public void setCompNo(String compNo) {
        client.setCompNo(compNo);
    }

    public void setCompName(String compName) {
        client.setCompName(compName);
    }

    public void setCorporateName(String corporateName) {
        client.setCorporateName(corporateName);
    }

    public void setTaxNo(String taxNo) {
        client.setTaxNo(taxNo);
    }

    public void setIva(String iva) {
        client.setIva(iva);
    }

    public void setWebUrl(String webUrl) {
        client.setWebUrl(webUrl);
    }

    public void setRemindDay(String remindDay) {
        client.setRemindDay(remindDay);
    }

    public void setRemindMoney(String remindMoney) {
        client.setRemindMoney(remindMoney);
    }

    public void setProfitRate(String profitRate) {
        client.setProfitRate(profitRate);
    }

    public void setDepositRate(String depositRate) {
        client.setDepositRate(depositRate);
    }

    public void setAcceptableQuantityDiffRate(String acceptableQuantityDiffRate) {
        client.setAcceptableQuantityDiffRate(acceptableQuantityDiffRate);
    }

    public void setBankInfo(String bankInfo) {
        client.setBankInfo(bankInfo);
    }

    public void setContact(String contact) {
        client.setContact(contact);
    }

    public void setAddressStreet1(String addressStreet1) {
        client.setAddressStreet1(addressStreet1);
    }

    public void setAddressStreet2(String addressStreet2) {
        client.setAddressStreet2(addressStreet2);
    }

    public void setAddressCity(String addressCity) {
        client.setAddressCity(addressCity);
    }

    public void setDefault(boolean isDefault) {
        // true stores 1 and false stores 2, and fillForm treats only 1 as on.
        if (isDefault) {
            client.setIsDefault(1);
        } else {
            client.setIsDefault(2);
        }
    }

    public void setAddressProvinces(String addressProvinces) {
        client.setAddressProvinces(addressProvinces);
    }

    public void setCountryId(String countryId) {
        // An empty id or "0" is ignored, so the stored country and its label keep their previous
        // values.
        if (TextUtils.isEmpty(countryId) || countryId.equals("0")) {
            return;
        }
        client.setCountryId(countryId);
        activity.setCountry(NameLookup.getDistrictName(countryId));
    }

    public void setPostCode(String postCode) {
        client.setPostCode(postCode);
    }

    public void setPhone(String phone) {
        client.setPhone(phone);
    }

    public void setMobile(String mobile) {
        client.setMobile(mobile);
    }

    public void setEmail(String email) {
        client.setEmail(email);
    }

    public void setComments(String comments) {
        client.setComments(comments);
        // The text is also pushed back to the activity so its display matches what client holds.
        activity.setComments(comments);
    }
}
