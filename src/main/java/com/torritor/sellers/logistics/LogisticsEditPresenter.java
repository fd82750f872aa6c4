/*
 * Validates and posts one logistics company record, then hands control to a manual sync before the
 * screen closes. submit checks the required name slot and the e-mail format. It then builds a
 * sorted parameter map from the shared ListConfig form and posts it to the edit or insert endpoint
 * chosen by mode. A successful save stores the returned id, and notifyResult later passes that id
 * to the activity, so it belongs after the save callback. The setters only write into form slots,
 * except setCountryId, which also refreshes the country name on screen.
 */
package com.torritor.sellers.logistics;

import android.text.TextUtils;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.logistics.LogisticsEditActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.logistics.LogisticsEdit;
import com.torritor.sellers.model.ListConfig;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Presenter for the logistics company edit screen. It collects field values into a ListConfig,
 * checks them and posts them to the insert or edit endpoint. Each setter is named after the field
 * it fills, is called by that field's text handler of the activity (nameChanged calls setCompName,
 * and so on) and stores the value in the slot buildParams sends under the field's key.
 */
public class LogisticsEditPresenter extends BaseBinder {
    private LogisticsEditActivity activity;
    /**
     * Any mode other than "edit", including the default empty string, posts to the insert
     * endpoint.
     */
    private String mode = "";

    private ListConfig form;
    /**
     * Id returned by a successful save. It stays 0 until then, so calling notifyResult before a
     * save passes 0.
     */
    private long logisticsId;

    public LogisticsEditPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        activity = (LogisticsEditActivity) target;
        form = new ListConfig();
    }

    public void submit() {
        if (!validate()) {
            return;
        }

        Map<String, String> params = buildParams();
        String url = mode.equals("edit")
                ? ApiUrls.getLogisticsEditUrl()
                : ApiUrls.getLogisticsInsertUrl();

        activity.showLoading();
        activity.updateLoadingMessage(ResourceUtils.getStringById(R.string.submit));
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                LogisticsEdit bean = JsonUtils.fromJson(result, LogisticsEdit.class);
                // On status 1 the loading dialog is left showing. startManualSync starts a manual sync, and
                // the screen is finished later through notifyResult with the saved id.
                if (bean != null && bean.getStatus() == 1) {
                    logisticsId = bean.getId();
                    LogisticsEditPresenter.this.startManualSync();
                } else {
                    activity.dismissLoading();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                // Only the dialog is closed. The form keeps its values, so submitting again
                // resends the same fields.
                activity.dismissLoading();
            }
        });
    }

    /**
     * Passes the activity to SyncScheduler. The submit callback calls this only after a status 1
     * save.
     */
    public void startManualSync() {
        SyncScheduler.startManualSync(activity);
    }

    public void notifyResult() {
        activity.finishWithId(logisticsId);
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setCompName(String compName) {
        form.setStartDate(compName);
    }

    public void setTaxNo(String taxNo) {
        form.setEndDate(taxNo);
    }

    public String getComments() {
        return form.getExt();
    }

    public void setIva(String iva) {
        form.setKeyword(iva);
    }

    public boolean isEditable() {
        return false;
    }

    public void setRemindDay(String remindDay) {
        form.setTitle(remindDay);
    }

    /**
     * Collects every error before showing them in one toast, one per line, and trim drops the
     * trailing newline. Example: an empty name and the e-mail "abc" give two lines and return
     * false.
     */
    private boolean validate() {
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(form.getStartDate())) {
            sb.append("物流公司名称不能为空\n");
        }
        // An empty e-mail is allowed; only a non-empty value has to pass StringUtils.isEmail.
        if (!TextUtils.isEmpty(form.getSourceId()) && !StringUtils.isEmail(form.getSourceId())) {
            sb.append("邮箱格式错误\n");
        }
        if (!TextUtils.isEmpty(sb)) {
            ToastUtils.showToast(sb.toString().trim());
            return false;
        }
        return true;
    }

    public void setContact(String contact) {
        form.setCode(contact);
    }

    private Map<String, String> buildParams() {
        // TreeMap sends the keys in alphabetical order rather than in the order they are put.
        Map<String, String> m = new TreeMap<>();
        // String concatenation turns the page size slot into text for the comp_type field.
        m.put("comp_type", form.getPageSize() + "");
        m.put("country_id", form.getSortType());
        m.put("remind_day", form.getTitle());
        // Only iva goes through StringUtils.formatNumber; every other field is sent exactly as
        // stored.
        m.put("iva", StringUtils.formatNumber(form.getKeyword()));
        m.put("comp_name", form.getStartDate());
        m.put("tax_no", form.getEndDate());
        m.put("contact", form.getCode());
        m.put("mobile", form.getType());
        m.put("phone", form.getState());
        m.put("post_code", form.getOwner());
        m.put("email", form.getSourceId());
        m.put("address_provinces", form.getRemark());
        m.put("address_city", form.getMemo());
        m.put("address_street1", form.getTag());
        m.put("address_street2", form.getExtra());
        m.put("comments", form.getExt());

        return m;
    }

    public void setAddressStreet1(String addressStreet1) {
        form.setTag(addressStreet1);
    }

    public void setAddressStreet2(String addressStreet2) {
        form.setExtra(addressStreet2);
    }

    public void setAddressCity(String addressCity) {
        form.setMemo(addressCity);
    }

    public void setAddressProvinces(String addressProvinces) {
        form.setRemark(addressProvinces);
    }

    /**
     * Besides storing the id, shows the district name NameLookup gives for it in the activity.
     */
    public void setCountryId(String countryId) {
        form.setSortType(countryId);
        activity.showCountry(NameLookup.getDistrictName(countryId));
    }

    public void setPostCode(String postCode) {
        form.setOwner(postCode);
    }

    public void setPhone(String phone) {
        form.setState(phone);
    }

    public void setMobile(String mobile) {
        form.setType(mobile);
    }

    public void setEmail(String email) {
        form.setSourceId(email);
    }

    public void setComments(String comments) {
        form.setExt(comments);
    }
}
