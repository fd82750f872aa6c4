/*
 * Suggests units with To_hide 1 whose name contains the keyword, sorted by name and capped at 100
 * in one unpaged list. Each item carries the unit name as text and its id as serial. The title and
 * hint are the localized "Unit", and insert permission is delegated to ProductRules.
 */
package com.torritor.sellers.suggest;

import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.UnitDao;
import com.torritor.sellers.database.table.Unit;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 单位
 */
public class UnitSource implements SearchProvider {
    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> items = new ArrayList<>();

        // Sorting before the limit means a broad keyword returns the first 100 unit names
        // alphabetically.
        List<Unit> units = DaoUtils.getUnitManager().getQueryBuilder()
                .where(UnitDao.Properties.To_hide.eq(1))
                .where(UnitDao.Properties.Unit_name.like("%" + StringUtils.formatKeyword(keyword) + "%"))
                .orderAsc(UnitDao.Properties.Unit_name)
                .limit(100)
                .list();
        for (Unit unit : units) {
            KeyValueItem item = new KeyValueItem();
            item.setText(unit.getUnit_name());
            item.setSerial(unit.getId());
            items.add(item);
        }

        return items;
    }

    @Override
    public String getTitle() {
        return NameLookup.getLangValue("Unit");
    }

    @Override
    public String getHint() {
        return NameLookup.getLangValue("Unit");
    }

    @Override
    public boolean hasInsertPermission() {
        // Whether a new unit can be added depends entirely on ProductRules.hasUnitPurview, not on
        // any state in this class.
        return ProductRules.hasUnitPurview();
    }

    @Override
    public int getType() {
        return 46;
    }

    @Override
    public boolean isPaged() {
        return false;
    }
}
