/*
 * Builds the default process (cost class) entries and merges them with a saved selection. bind
 * reads cost class ids 1 to 5 flagged to_hide = 1 from the local database and turns each into a
 * localized default entry marked selected. applySelectedClasses then parses the saved JSON list,
 * drops defaults whose id it already holds, and hands the combined list to the activity. bind must
 * have run before applySelectedClasses, because it creates both lists the merge reads and appends
 * to.
 */
package com.torritor.sellers.pattern;

import android.database.Cursor;

import com.torritor.sellers.activity.pattern.NewProcessActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClassList;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.table.CostClass;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class CostClassPresenter extends BaseBinder {
    private List<PatternCostClassList> selectedClasses;
    private List<PatternCostClassList> defaultClasses;
    private NewProcessActivity activity;
    private List<CostClass> costClassesFromDb;

    public CostClassPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        this.activity = (NewProcessActivity) target;
        defaultClasses = new ArrayList<>();
        selectedClasses = new ArrayList<>();

        // The query aliases id as its only column, because queryCostClasses reads column 0 of each
        // row and nothing else.
        costClassesFromDb = queryCostClasses("select id as cost_class_id from cost_class WHERE (to_hide = 1) and (id IN (1,2,3,4,5))");

        for (CostClass cc : costClassesFromDb) {
            // Ids are matched as text, so id 3 becomes "3". Defaults follow the row order the
            // database returns, and an id outside 1 to 5 adds nothing.
            if ("1".equals("" + cc.getId())) {
                defaultClasses.add(new PatternCostClassList(NameLookup.getLangValue("Cut"), "1", true));
            } else if ("2".equals("" + cc.getId())) {
                defaultClasses.add(new PatternCostClassList(NameLookup.getLangValue("Processing"), "2", true));
            } else if ("3".equals("" + cc.getId())) {
                defaultClasses.add(new PatternCostClassList(NameLookup.getLangValue("Dyeing & washing"), "3", true));
            } else if ("4".equals("" + cc.getId())) {
                defaultClasses.add(new PatternCostClassList(NameLookup.getLangValue("Printing2"), "4", true));
            } else if ("5".equals("" + cc.getId())) {
                defaultClasses.add(new PatternCostClassList(NameLookup.getLangValue("Ironing"), "5", true));
            }
        }
    }

    /**
     * Runs the given SQL with no bind arguments and parses column 0 of each row as a long. An
     * empty result or a null cursor gives an empty list. If a row throws, the loop stops and the
     * rows parsed before it are still returned.
     */
    public List<CostClass> queryCostClasses(String sql) {
        List<CostClass> costClasses = new ArrayList<>();
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[0]);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        CostClass cc = new CostClass();
                        cc.setId(Long.parseLong(cursor.getString(0)));
                        costClasses.add(cc);
                    } while (cursor.moveToNext());
                }
            } catch (Throwable ignored) {
            }
        }
        if (cursor != null) cursor.close();
        return costClasses;
    }

    public void applySelectedClasses(String json) {
        List<PatternCostClassList> result = JsonUtils.fromJsonList(json, PatternCostClassList.class);
        // A null or empty saved list skips the merge, so every default stays selected.
        if (result != null && !result.isEmpty()) {
            // Defaults already contained in the saved list are dropped
            for (int i = 0; i < defaultClasses.size(); i++) {
                defaultClasses.get(i).setSelect(false);
                for (int j = 0; j < result.size(); j++) {
                    if (result.get(j).getCost_class_id().equals(defaultClasses.get(i).getCost_class_id())) {
                        defaultClasses.remove(i);
                        i--;
                        break;
                    }
                }
            }
            selectedClasses.addAll(result);
        }
        // Saved entries come first and the remaining defaults follow; selectedClasses is only
        // appended to here.
        selectedClasses.addAll(defaultClasses);
        activity.setProcessList(selectedClasses);
    }
}
