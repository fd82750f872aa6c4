/*
 * Backs a repeatable add screen for simple lookup records. setType picks color, size, factory
 * class, unit or cost class, and save validates the inputs and then posts one insert request for
 * that type. A status-1 response goes to onSaved, which records the returned id, writes a matching
 * row to the local table, shows a success toast and clears the inputs so another entry can be
 * typed. Every id saved this way collects in savedIds for getSavedIds, while savedId keeps only
 * the latest cost-class or unit id. Unit and cost-class inserts also call activity.returnResult
 * when the local insert reports success.
 */
package com.torritor.sellers.presenter2;

import android.text.TextUtils;

import com.torritor.sellers.activity.other.AddMultipleActivity;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.CostClass;
import com.torritor.sellers.database.table.FactoryClass;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.database.table.Unit;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddMultiplePresenter extends BaseBinder {

    private AddMultipleActivity activity;
    /**
     * Chosen by setType; its value selects both the validation message and the save path.
     */
    private String type = "";
    /**
     * Ids from every status-1 response, in save order, kept across repeated entries on the same
     * screen.
     */
    private ArrayList<Long> savedIds;
    /**
     * Written only by the cost-class and unit callbacks, so it stays 0 after color, size or
     * factory-class saves.
     */
    private long savedId;

    public AddMultiplePresenter(Object v) {
        super(v);
    }

    @Override
    protected void bind(Object v) {
        this.activity = (AddMultipleActivity) v;
        savedIds = new ArrayList<>();
    }

    public void save() {
        // The number is required only when isNoLayoutVisible() is true. The number is the
        // value of getNoText().
        if (activity.isNoLayoutVisible() && TextUtils.isEmpty(activity.getNoText())) {
            ToastUtils.showToast(NameLookup.getLangValue(
                    "The category number cannot be empty"));
        } else if (TextUtils.isEmpty(activity.getNameText())) {
            String msg = "";
            if (type.equals("color")) {
                msg = NameLookup.getLangValue("Color name") + NameLookup.getLangValue("Can not be empty");
            } else if (type.equals("size")) {
                msg = NameLookup.getLangValue("Size name") + NameLookup.getLangValue("Can not be empty");
            } else if (type.equals("factory_class")) {
                msg = NameLookup.getLangValue("Class name") + NameLookup.getLangValue("Can not be empty");
            } else if (type.equals("unit")) {
                msg = NameLookup.getLangValue("Unit") + NameLookup.getLangValue("Can not be empty");
            } else if (type.equals("cost_class")) {
                msg = "成本类别" + NameLookup.getLangValue("Can not be empty");
            }
            ToastUtils.showToast(msg);
        } else {
            // Runs only after both checks pass; each branch opens the loading dialog and posts its
            // own request.
            if (type.equals("color")) {
                saveColor();
            } else if (type.equals("size")) {
                saveSize();
            } else if (type.equals("factory_class")) {
                saveFactoryClass();
            } else if (type.equals("factory")) {
                saveFactory();
            } else if (type.equals("unit")) {
                saveUnit();
            } else if (type.equals("cost_class")) {
                saveCostClass();
            }
        }

    }

    /**
     * Sends only cost_class_name; the id returned on success is kept both in savedId and through
     * onSaved.
     */
    private void saveCostClass() {
        Map<String, String> params = new HashMap<>();
        params.put("cost_class_name", activity.getNameText());
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Saving"));
        NetManager.doPost(ApiUrls.getCostClassInsertUrl(), params, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                activity.dismissLoading();
                BaseRequest req = JsonUtils.fromJson(json, BaseRequest.class);
                // Cost classes, like units, are stored only when the status is 1.
                if (req != null && req.getStatus() == 1) {
                    savedId = req.getId();
                    onSaved(req.getId());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * Same flow as cost classes: sends only unit_name and keeps the returned id in savedId.
     */
    private void saveUnit() {
        Map<String, String> params = new HashMap<>();
        params.put("unit_name", activity.getNameText());
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Saving"));
        NetManager.doPost(ApiUrls.getUnitInsertUrl(), params, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                activity.dismissLoading();
                BaseRequest req = JsonUtils.fromJson(json, BaseRequest.class);
                if (req != null && req.getStatus() == 1) {
                    savedId = req.getId();
                    onSaved(req.getId());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * Sends only factory_class_name; savedId is not updated on this path.
     */
    private void saveFactoryClass() {
        Map<String, String> params = new HashMap<>();
        params.put("factory_class_name", activity.getNameText());
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Saving"));
        NetManager.doPost(ApiUrls.getFactoryClassInsertUrl(), params, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                activity.dismissLoading();
                BaseRequest req = JsonUtils.fromJson(json, BaseRequest.class);
                if (req != null && req.getStatus() == 1) {
                    onSaved(req.getId());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * 调用新增颜色接口，后端期望的参数名为 color_name（以及可选的 color_no）。
     */
    private void saveColor() {
        Map<String, String> params = new HashMap<>();
        // color_no is sent only when isNoLayoutVisible() is true. The local row copies
        // getNoText() in either case.
        if (activity.isNoLayoutVisible()) {
            params.put("color_no", activity.getNoText());
        }
        params.put("color_name", activity.getNameText());
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Saving"));
        NetManager.doPost(ApiUrls.getColorInsertUrl(), params, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                activity.dismissLoading();
                BaseRequest req = JsonUtils.fromJson(json, BaseRequest.class);
                if (req != null && req.getStatus() == 1) {
                    onSaved(req.getId());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * 调用新增尺码接口，参数为 size_name（以及可选的 size_no）。
     */
    private void saveSize() {
        // Follows the same pattern as saveColor: size_no is sent only while the number layout is
        // visible.
        Map<String, String> params = new HashMap<>();
        if (activity.isNoLayoutVisible()) {
            params.put("size_no", activity.getNoText());
        }
        params.put("size_name", activity.getNameText());
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Saving"));
        NetManager.doPost(ApiUrls.getSizeInsertUrl(), params, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                activity.dismissLoading();
                BaseRequest req = JsonUtils.fromJson(json, BaseRequest.class);
                if (req != null && req.getStatus() == 1) {
                    onSaved(req.getId());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * The id is appended before the local write, so getSavedIds includes it whatever the insert
     * returns. The local insert reads the name and number from the activity, so it must run before
     * clearInputs empties them.
     */
    private void onSaved(long id) {
        savedIds.add(id);
        if (type.equals("color")) {
            insertColor(id);
        } else if (type.equals("size")) {
            insertSize(id);
        } else if (type.equals("factory_class")) {
            insertFactoryClass(id);
        } else if (type.equals("unit")) {
            insertUnit(id);
        } else if (type.equals("cost_class")) {
            insertCostClass(id);
        }
        ToastUtils.showToast(NameLookup.getLangValue("Saved successfully"));
        activity.clearInputs();
    }

    /**
     * Unlike the other tables, the audit fields here are strings, and the raw user_id preference
     * is stored unparsed with a default of "0".
     */
    private void insertCostClass(long id) {
        CostClass costClass = new CostClass();
        costClass.setId(id);
        costClass.setCost_class_name(activity.getNameText());
        costClass.setAdd_user(AppPreferences.getUserPrefs().getString("user_id", "0"));
        costClass.setEdit_user("0");
        costClass.setTo_hide("1");
        costClass.setLock_version("0");
        // returnResult runs only when the local insert reports true.
        if (DaoUtils.getCostClassManager().insert(costClass)) {
            activity.returnResult();
        }
    }

    private void insertUnit(long id) {
        Unit unit = new Unit();
        unit.setId(id);
        unit.setUnit_name(activity.getNameText());
        // The user_id preference is parsed to an int; a missing preference falls back to "0".
        unit.setAdd_user(ParseUtils.parseInt(AppPreferences.getUserPrefs().getString("user_id", "0")));
        unit.setEdit_user(0);
        unit.setTo_hide(1);
        unit.setLock_version(0);
        if (DaoUtils.getUnitManager().insert(unit)) {
            activity.returnResult();
        }
    }

    /**
     * Unlike units and cost classes, this insert's result is ignored and returnResult is not
     * called.
     */
    private void insertFactoryClass(long id) {
        FactoryClass class1 = new FactoryClass();
        class1.setId(id);
        class1.setFactory_class_name(activity.getNameText());
        class1.setAdd_user(ParseUtils.parseInt(AppPreferences.getUserPrefs().getString("user_id", "0")));
        class1.setEdit_user(0);
        class1.setTo_hide(1);
        class1.setLock_version(0);
        DaoUtils.getFactoryClassManager().insert(class1);
    }

    private void insertColor(long id) {
        Color color = new Color();
        color.setId(id);
        color.setColor_no(activity.getNoText());
        color.setColor_name(activity.getNameText());
        color.setAdd_user(ParseUtils.parseInt(AppPreferences.getUserPrefs().getString("user_id", "0")));
        color.setEdit_user(0);
        color.setTo_hide(1);
        color.setLock_version(0);
        DaoUtils.getColorManager().insert(color);
    }

    private void insertSize(long id) {
        Size size = new Size();
        size.setId(id);
        size.setSize_no(activity.getNoText());
        size.setSize_name(activity.getNameText());
        size.setAdd_user(ParseUtils.parseInt(AppPreferences.getUserPrefs().getString("user_id", "0")));
        size.setEdit_user(0);
        size.setTo_hide(1);
        size.setLock_version(0);
        DaoUtils.getSizeManager().insert(size);
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Converts the collected ids through ParseUtils, in save order.
     */
    public long[] getSavedIds() {
        return ParseUtils.toLongArray(savedIds);

    }

    public String getType() {
        return type;
    }

    /**
     * Holds the most recent cost-class or unit id, or 0 if neither has been saved.
     */
    public long getSavedId() {
        return savedId;
    }

    private void saveFactory() {}
}
