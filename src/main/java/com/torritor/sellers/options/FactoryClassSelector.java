/*
 * Lists each factory class whose to_hide is 1 for a category picker, and locks the class that the
 * app config names as the default for the current type. type selects the config field: "cloth",
 * "accessory", or "process_factory" together with a processType of cut, machining, dyed, stamp or
 * hot. Any other type uses the garment field. Selection marking works as in the color selector,
 * using up matched ids from selectedIds, and no row is excluded.
 */
package com.torritor.sellers.options;

import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.model2.ViewState;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.FactoryClassDao;
import com.torritor.sellers.database.table.FactoryClass;
import com.torritor.sellers.i18n.NameLookup;

import java.util.ArrayList;
import java.util.List;

public class FactoryClassSelector implements SelectorSource {
    private ArrayList<Long> selectedIds;
    /**
     * type picks which config default id applies; processType is read only when type is
     * "process_factory".
     */
    private String type, processType;

    public FactoryClassSelector(ArrayList<Long> ids, String type, String processType) {
        this.selectedIds = ids;
        this.type = type;
        this.processType = processType;
    }

    @Override
    public List<ViewState> getItems() {
        List<ViewState> items = new ArrayList<>();
        List<FactoryClass> factoryClasses = DaoUtils.getFactoryClassManager()
                .getQueryBuilder()
                .where(FactoryClassDao.Properties.To_hide.eq(1))
                .list();
        for (FactoryClass factoryClass : factoryClasses) {
            ViewState item = new ViewState();
            // Only setEditable(false) is ever called here, so rows other than the default keep
            // ViewState's starting editability.
            if ("cloth".equals(type)) {//布的默认工厂类别不可编辑
                if (AppConfigHolder.getConfig().getCloth_factory_class_id() == factoryClass.getId()) {
                    item.setEditable(false);
                }
            } else if ("accessory".equals(type)) {//辅料的默认工厂类别不可编辑
                if (AppConfigHolder.getConfig().getAccessory_factory_class_id() == factoryClass.getId()) {
                    item.setEditable(false);
                }
            } else if ("process_factory".equals(type)) {//加工厂的默认工厂类别不可编辑
                // An unknown processType leaves every row at its starting editability.
                if ("cut".equals(processType)) {
                    if (AppConfigHolder.getConfig().getCut_factory_class_id() == factoryClass.getId()) {
                        item.setEditable(false);
                    }
                } else if ("machining".equals(processType)) {
                    if (AppConfigHolder.getConfig().getMachining_factory_class_id() == factoryClass.getId()) {
                        item.setEditable(false);
                    }
                } else if ("dyed".equals(processType)) {
                    if (AppConfigHolder.getConfig().getDyed_factory_class_id() == factoryClass.getId()) {
                        item.setEditable(false);
                    }
                } else if ("stamp".equals(processType)) {
                    if (AppConfigHolder.getConfig().getStamp_factory_class_id() == factoryClass.getId()) {
                        item.setEditable(false);
                    }
                } else if ("hot".equals(processType)) {
                    if (AppConfigHolder.getConfig().getHot_factory_class_id() == factoryClass.getId()) {
                        item.setEditable(false);
                    }
                }
            } else {//成衣厂的默认工厂类别不可编辑
                if (AppConfigHolder.getConfig().getGarment_factory_class_id() == factoryClass.getId()) {
                    item.setEditable(false);
                }
            }
            item.setTitle(factoryClass.getFactory_class_name());
            item.setTimestamp(factoryClass.getId());
            // An equal id marks the row enabled and is removed from selectedIds. Example: with ids
            // [2, 7] and class 7, the row ends enabled and the list becomes [2]. An empty list
            // leaves enabled at its starting value.
            for (Long id : selectedIds) {
                if (factoryClass.getId().equals(id)) {
                    selectedIds.remove(id);
                    item.setEnabled(true);
                    break;
                } else {
                    item.setEnabled(false);
                }
            }
            items.add(item);
        }
        return items;
    }

    @Override
    public boolean canInsert() {
        List<String> factoryClassPurview = AppConfigHolder.getPurview().getFactoryClass();
        return factoryClassPurview != null && !factoryClassPurview.isEmpty() && factoryClassPurview.contains("insert");
    }

    @Override
    public String getTitle() {
        return NameLookup.getLangValue("Select manufacturer category");
    }

    @Override
    public ViewState findItem(long id) {
        ViewState item = new ViewState();
        // unique() gives the single class with this id, and its fields are read without a check,
        // so the id must exist.
        FactoryClass factoryClass = (FactoryClass) DaoUtils.getFactoryClassManager()
                .getQueryBuilder().where(FactoryClassDao.Properties.Id.eq(id))
                .unique();
        item.setTimestamp(factoryClass.getId());
        item.setTitle(factoryClass.getFactory_class_name());
        item.setEnabled(true);
        return item;
    }
}
