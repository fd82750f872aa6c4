/*
 * Runs a simpler client add/edit form: it holds the edited client in a CompanyInfo, fills the
 * activity from it and posts it to the server. The activity's setters copy each field into client,
 * and loadClient swaps in a copy of the stored Company row before refilling the form. save checks
 * required fields, builds sorted parameters and posts to the insert or update URL chosen by
 * actionType. A successful post keeps the returned id and starts a manual sync; initData then
 * either resets the form for "add" or finishes the activity with that id.
 */
package com.torritor.sellers.client;

import android.text.TextUtils;

import com.torritor.sellers.activity.client.ClientEditActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ConfigFlags;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.model.CompanyInfo;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;

import java.util.Map;
import java.util.TreeMap;

public class ClientEditPresenter extends BaseBinder {
    private ClientEditActivity activity;
    /**
     * Working copy edited by the setters and read by validate, buildParams and isUnchanged;
     * loadClient and add-mode initData replace it.
     */
    private CompanyInfo client;
    /**
     * Stored row from loadClient, or null when none matched; isUnchanged uses it as the edit-mode
     * baseline.
     */
    private Company company;
    /**
     * Set by setActionType; "edit" selects the update path in save and "add" the reset in
     * initData, and anything else, including the empty default, inserts and finishes.
     */
    private String actionType = "";
    /**
     * Id from the last successful save, returned by initData; 0 until a save succeeds.
     */
    private long clientId;

    public ClientEditPresenter(Object binderActivity) {
        super(binderActivity);
    }

    @Override
    protected void bind(Object binderActivity) {
        this.activity = (ClientEditActivity) binderActivity;
        this.client = new CompanyInfo();
    }

    public void loadClient(long clientId) {
        // unique() gives the one row with this id or null, and a null falls back to a blank client
        // so fillForm still has values to show.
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

    private void fillForm() {
        // The type picker is set only under the multi-client config, and the number only when
        // ConfigFlags.isClientNoAuto() holds.
        if (ConfigFlags.isMultiClient()) {
            activity.selectClientType(client.getDetailType());
        }
        if (ConfigFlags.isClientNoAuto()) {
            activity.setNo(client.getCompNo());
        }
        // Only 1 sets the switch on; the 2 written by setDefault(false) and any other value leave
        // it off.
        if (client.getIsDefault() == 1) {
            activity.setDefaultSwitch(true);
        } else {
            activity.setDefaultSwitch(false);
        }
        activity.setName(client.getCompName());
        activity.setTax(client.getTaxNo());
        activity.setIva(StringUtils.formatNumber(client.getIva()));
        activity.setWeb(client.getWebUrl());
        activity.setRemindDay(client.getRemindDay());
        activity.setRemindMoney(client.getRemindMoney());
        activity.setContact(client.getContact());
        activity.setStreet1(client.getAddressStreet1());
        activity.setStreet2(client.getAddressStreet2());
        activity.setCity(client.getAddressCity());
        activity.setProvinces(client.getAddressProvinces());
        // The country is shown as the name looked up for the stored country id, not the id itself.
        activity.setCountry(NameLookup.getDistrictName(client.getCountryId()));
        activity.setPostCode(client.getPostCode());
        activity.setPhone(client.getPhone());
        activity.setMobile(client.getMobile());
        activity.setEmail(client.getEmail());
        activity.setComments(client.getComments());
    }

    public void save() {
        if (!validate()) {
            return;
        }
        Map<String, String> params = buildParams();
        String url;
        // "edit" adds the company id and targets the update URL, e.g. company id 12 is posted as
        // id=12; every other action type targets insert.
        if (actionType.equals("edit")) {
            params.put("id", client.getCompanyId() + "");
            url = ApiUrls.getClientUpdateUrl();
        } else {
            url = ApiUrls.getClientInsertUrl();
        }
        // The loading dialog is dismissed on failure, on a null parse or on a status other than 1.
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
                // The spinner is left up here. startManualSync() starts a manual sync, and the id is kept
                // so initData() can hand it back.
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
        // Add mode resets client, refills the form with blanks, picks the configured default
        // client type and clears IVA.
        if (actionType.equals("add")) {
            client = new CompanyInfo();
            fillForm();
            int clientType = ParseUtils.parseInt(AppConfigHolder.getConfig().getDefault_client_type());
            activity.selectClientType(clientType);
            activity.setIva(null);
        } else {
            // Otherwise the activity finishes with clientId, which is 0 if no save has succeeded.
            activity.finishWithResult(clientId);
        }
    }

    public void startManualSync() {
        SyncScheduler.startManualSync(activity);
    }

    private boolean validate() {
        // Each failed check appends one line and trim removes the final newline, so an empty
        // number and an empty name together show two lines in one toast.
        StringBuilder errorMsg = new StringBuilder("");
        if (ConfigFlags.isClientNoAuto() && TextUtils.isEmpty(client.getCompNo())) {
            errorMsg.append(NameLookup.getLangValue("The customer number cannot be empty") + "\n");
        }
        if (TextUtils.isEmpty(client.getCompName())) {
            errorMsg.append(NameLookup.getLangValue("The customer name cannot be empty") + "\n");
        }
        // An empty email passes; only a non-empty one is checked for format.
        if (!TextUtils.isEmpty(client.getEmail()) && !StringUtils.isEmail(client.getEmail())) {
            errorMsg.append(NameLookup.getLangValue("Incorrect mailbox format") + "\n");
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showToast(errorMsg.toString().trim());
            return false;
        }
        return true;
    }

    private Map<String, String> buildParams() {
        // TreeMap keeps the posted keys sorted alphabetically; save adds "id" afterwards when
        // editing.
        Map<String, String> params = new TreeMap<>();
        if (ConfigFlags.isMultiClient()) {
            params.put("detail_type", client.getDetailType() + "");
        }
        if (ConfigFlags.isClientNoAuto()) {
            params.put("comp_no", client.getCompNo());
        }
        params.put("comp_type", client.getStatus());
        params.put("comp_name", client.getCompName());
        params.put("tax_no", client.getTaxNo());
        // IVA is sent through the same formatNumber call that fillForm uses for display.
        params.put("iva", StringUtils.formatNumber(client.getIva()));
        params.put("web_url", client.getWebUrl());
        params.put("remind_day", client.getRemindDay());
        params.put("remind_money", client.getRemindMoney());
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
        return params;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setDetailType(int detailType) {
        client.setDetailType(detailType);
    }

    public void setCompNo(String compNo) {
        client.setCompNo(compNo);
    }

    public void setCompName(String compName) {
        client.setCompName(compName);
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
        // true stores 1 and false stores 2, and fillForm switches on only for 1.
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
        // An empty id or "0" is ignored, so the previous country and its label stay.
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
        // The activity is updated too, so the comments it displays match client.
        activity.setComments(comments);
    }

    public String getComments() {
        return client.getComments();
    }

    // True when the form still matches the stored client (edit) or a blank one (add).
    public boolean isUnchanged() {
        // The edit baseline is built from company, so loadClient must come first; any field change
        // that alters the serialised JSON returns false.
        if (actionType.equals("edit")) {
            return JsonUtils.toJson(this.client).equals(JsonUtils.toJson(new CompanyInfo(company)));
        } else {
            return JsonUtils.toJson(this.client).equals(JsonUtils.toJson(new CompanyInfo()));
        }
    }
}
