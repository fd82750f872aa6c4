/*
 * Drives the add-category screen for product classes. setType("class") loads the visible level-1
 * rows from the local ProductClass table into the list that AddClassActivity shows, and
 * toggleExpand splices child rows in under a chosen row. save validates the inputs and then posts
 * a new class to the server; a response with status 1 inserts the same row locally and hands the
 * new id back to the activity. The classes list is shared by loadClasses, toggleExpand,
 * uploadClass and insertLocal, and the activity's selected position indexes into it, so setType
 * must run before a parent row is chosen.
 */
package com.torritor.sellers.presenter2;

import android.text.TextUtils;

import com.torritor.sellers.activity.other.AddClassActivity;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductClassDao;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.model2.FilterState;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddClassPresenter extends BaseBinder {

    private AddClassActivity activity;
    /**
     * Stays empty until setType is called; save only uploads, and loadClasses only queries, when
     * it equals "class".
     */
    private String type = "";
    /**
     * Flat display list holding the level-1 rows plus the children of any expanded row, each
     * placed directly after its parent. Positions reported by the activity index into this list.
     */
    private List<FilterState> classes;

    public AddClassPresenter(Object v) {
        super(v);
    }

    @Override
    protected void bind(Object v) {
        this.activity = (AddClassActivity) v;
    }

    /**
     * 校验输入后依据 type 分发到具体的保存流程。
     */
    public void save() {
        // The number is required only while its layout is visible, but the name is always
        // required. Each failed check shows one message and stops the save.
        if (activity.isNoLayoutVisible() && TextUtils.isEmpty(activity.getNoText())) {
            ToastUtils.showToast(NameLookup.getLangValue("Enter category number"));
            return;
        }
        if (TextUtils.isEmpty(activity.getNameText())) {
            ToastUtils.showToast(NameLookup.getLangValue(
                    "Enter category name"));
            return;
        }

        // Any other type passes validation but sends nothing.
        if (type.equals("class")) {
            uploadClass();
        }
    }

    /**
     * 调用新增产品分类接口，成功后写入本地表并把新分类 ID 交给页面。
     */
    private void uploadClass() {
        Map<String, String> params = new HashMap<>();
        if (activity.isNoLayoutVisible()) {
            params.put("class_no", activity.getNoText());
        }
        params.put("class_name", activity.getNameText());

        // Position -1 means no parent row is selected, so the class is saved as level 1 and no
        // parent_id is sent.
        if (activity.getSelectedPosition() == -1) {
            params.put("class_level", "1");
        } else {
            FilterState filterState = classes.get(activity.getSelectedPosition());
            // The child level is the parent's level plus one and may not exceed
            // ProductRules.getProductClassLevel(). For example, with a limit of 2, a level-2
            // parent gives 3 and the save is refused. The message replaces every "1" in the
            // looked-up text with the limit.
            if (filterState.getClassLevel() + 1 > ProductRules.getProductClassLevel()) {
                ToastUtils.showToast(NameLookup.getLangValue(
                        "Maximum 1-level categories can only be added")
                        .replace("1", ProductRules.getProductClassLevel() + ""));
                return;
            }
            params.put("class_level", "" + (filterState.getClassLevel() + 1));
            params.put("parent_id", filterState.getClassId() + "");
        }

        // The loading dialog opens before the request, and both callbacks close it.
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Saving"));
        NetManager.doPost(ApiUrls.getProductClassInsertUrl(), params, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                activity.dismissLoading();
                BaseRequest request = JsonUtils.fromJson(json, BaseRequest.class);
                // Only status 1 writes the local row and finishes the screen with the new id. Any
                // other status, or JSON that does not parse, just closes the dialog and leaves the
                // screen open.
                if (request != null && request.getStatus() == 1) {
                    insertLocal(request.getId());
                    activity.finishWithResult(request.getId());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * Reads the inputs and the selected position again when the response arrives, so the local row
     * reflects their values at that moment. class_no is copied even when the number layout is
     * hidden. To_hide is set to 1 to match the filters used by loadClasses, toggleExpand and
     * isLeaf, so the new row shows up in later queries.
     */
    private void insertLocal(long id) {
        final int selectedPosition = activity.getSelectedPosition();

        ProductClass productClass = new ProductClass();
        productClass.setId(id);
        productClass.setClass_no(activity.getNoText());
        productClass.setClass_name(activity.getNameText());
        productClass.setAdd_user(ParseUtils.parseInt(AppPreferences.getUserPrefs().getString("user_id", "0")));
        productClass.setEdit_user(0);
        productClass.setTo_hide(1);
        productClass.setLock_version(0);

        // Uses the same level and parent rule as uploadClass, with parent id 0 for a top-level
        // class.
        if (selectedPosition == -1) {
            productClass.setClass_level(1);
            productClass.setParent_id(0L);
        } else {
            FilterState filterState = classes.get(activity.getSelectedPosition());
            productClass.setClass_level(filterState.getClassLevel() + 1);
            productClass.setParent_id(filterState.getClassId());
        }

        DaoUtils.getProductClassManager().insert(productClass);
    }

    /**
     * 从本地库载入顶层分类列表并推给 Activity。
     */
    private void loadClasses() {
        // Rebuilding the list resets every expanded state, because only visible level-1 rows are
        // reloaded.
        classes = new ArrayList<>();
        if (type.equals("class")) {
            List<ProductClass> list = DaoUtils.getProductClassManager().getQueryBuilder()
                    .where(ProductClassDao.Properties.To_hide.eq(1))
                    .where(ProductClassDao.Properties.Class_level.eq(1)).list();
            for (ProductClass productClass : list) {
                classes.add(buildItem(productClass));
            }
        }
        activity.showList(classes);
    }

    /**
     * The selected flag is reused to mark a leaf (a row with no visible children), which
     * toggleExpand checks before expanding. The active flag is left at its default, meaning
     * collapsed.
     */
    private FilterState buildItem(ProductClass productClass) {
        FilterState filterState = new FilterState();
        filterState.setClassId(productClass.getId());
        filterState.setLabel(productClass.getClass_name());
        filterState.setClassLevel(productClass.getClass_level());
        filterState.setSelected(isLeaf(productClass.getId()));
        return filterState;
    }

    /**
     * 切换条目的展开状态：展开时把其子分类插到其下方，收起时移除这些子分类。
     * 叶子条目不处理并返回 false，其余返回 true。
     */
    public boolean toggleExpand(int position) {
        // Children are fetched in descending id order and each is inserted at position + 1, so
        // they end up in ascending order. For example, ids 5, 3 and 9 are fetched as 9, 5, 3,
        // inserted in that order, and shown as 3, 5, 9 under the parent.
        if (classes.get(position).isSelected()) return false;
        List<ProductClass> list = DaoUtils.getProductClassManager().getQueryBuilder().where(
                        ProductClassDao.Properties.Parent_id.eq(classes.get(position).getClassId()))
                .where(ProductClassDao.Properties.To_hide.eq(1))
                .orderDesc(ProductClassDao.Properties.Id).list();
        classes.get(position).setActive(!classes.get(position).isActive());
        for (ProductClass productClass : list) {
            if (classes.get(position).isActive()) {
                classes.add(position + 1, buildItem(productClass));
            } else {
                // Collapsing drops every deeper row directly after the parent, including the rows
                // of children that are themselves expanded.
                while (position + 1 < classes.size()
                        && classes.get(position + 1).getClassLevel() > classes.get(position).getClassLevel()) {
                    classes.remove(position + 1);
                }
            }
        }
        activity.showList(classes);
        return true;
    }

    /**
     * Returns true when no visible ProductClass row has this id as its parent. buildItem runs this
     * query once for every row it builds.
     */
    private boolean isLeaf(long pid) {
        List<ProductClass> list = DaoUtils.getProductClassManager()
                .getQueryBuilder().where(ProductClassDao.Properties.To_hide.eq(1))
                .where(ProductClassDao.Properties.Parent_id.eq(pid)).list();
        if (list.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Only "class" triggers a load; any other value just stores the type.
     */
    public void setType(String type) {
        this.type = type;
        if (type.equals("class")) {
            loadClasses();
        }
    }

    public String getType() {
        return type;
    }
}
