/*
 * Edits one "other cost" setting through the screen's setters and saves it to the server. Setters
 * write into an OtherCostRs; some also echo the value back to the activity. save validates the
 * entry, builds form fields from it, and posts to the insert or edit endpoint chosen by the
 * activity's cost type. On a status of 1, save records the returned id and starts a manual sync.
 * bind must run before any setter, because it creates the OtherCostRs.
 */
package com.torritor.sellers.pattern;

import com.torritor.sellers.activity.pattern.PatternNewCostActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.otherCost.OtherCostEdit;
import com.torritor.sellers.bean.otherCost.OtherCostRs;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class OtherCostPresenter extends BaseBinder {
    private OtherCostRs costRs;
    private PatternNewCostActivity activity;
    private String costId;

    public OtherCostPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        costRs = new OtherCostRs();
        activity = (PatternNewCostActivity) target;
    }

    public void save() {
        if (!validate()) return;
        Map<String, String> params = buildParams();
        String url = "";
        // Only "add" and "edit" choose an endpoint; edit also sends the id held in costRs.
        if (activity.getCostType().equals("add")) {
            url = ApiUrls.getCostSettingInsertUrl();
        } else if (activity.getCostType().equals("edit")) {
            url = ApiUrls.getCostSettingEditUrl();
            params.put("id", costRs.getId());
        }
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Saving"));
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                OtherCostEdit edit = JsonUtils.fromJson(response, OtherCostEdit.class);
                // A status of 1 is treated as success. The loading dialog then stays up with a
                // success message while the sync starts; any other reply or a network failure just
                // closes the dialog.
                if (edit != null && edit.getStatus() == 1) {
                    activity.updateLoadingMessage(NameLookup.getLangValue("Save success"));
                    // getCostId returns "" until this line has run.
                    costId = edit.getId();
                    finishActivity();
                } else {
                    activity.dismissLoading();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * Maps the entry onto server field names; price is sent from dml_price.
     */
    private Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("cost_setting_name", costRs.getCost_setting_name());
        params.put("is_default", costRs.getIs_default());
        params.put("cost_class_id", costRs.getCost_class_id());
        params.put("price", costRs.getDml_price());
        params.put("unit_id", costRs.getUnit_id());
        params.put("comments", costRs.getComments());
        return params;
    }

    /**
     * Collects one line per missing field, so a single toast lists every problem at once.
     * is_default, unit and comments are not checked.
     */
    private boolean validate() {
        String errorMsg = "";
        if (StringUtils.isBlank(costRs.getCost_setting_name())) {
            errorMsg += "成本名称不能为空\n";
        }
        if (StringUtils.isBlank(costRs.getCost_class_id())) {
            errorMsg += "成本类别名称不能为空\n";
        }
        if (StringUtils.isBlank(costRs.getDml_price())) {
            errorMsg += "单价不能为空";
        }
        if (!StringUtils.isBlank(errorMsg)) {
            ToastUtils.showToast(errorMsg);
            return false;
        }
        return true;
    }

    public void finishActivity() {
        SyncScheduler.startManualSync(activity);
    }

    public String getCostId() {
        return costId == null ? "" : costId;
    }

    public void setCostName(String name) {
        costRs.setCost_setting_name(name);
    }

    /**
     * The id is stored as text and the display name goes straight to the activity.
     */
    public void setCostClass(Long classId, String className) {
        costRs.setCost_class_id("" + classId);
        activity.setCostClass(className);
    }

    public void setUnit(Long unitId) {
        costRs.setUnit_id("" + unitId);
        // The unit label shown is looked up from the id with getVisibleUnitName.
        activity.setUnit(NameLookup.getVisibleUnitName(unitId));
    }

    public void setDefault(String isDefault) {
        costRs.setIs_default(isDefault);
    }

    public void setPrice(String price) {
        costRs.setDml_price(price);
    }

    public String getComments() {
        return costRs.getComments();
    }

    public void setComments(String comments) {
        costRs.setComments(comments);
        activity.setComment(comments);
    }
}
