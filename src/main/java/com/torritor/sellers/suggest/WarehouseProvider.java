/*
 * Pages through warehouses 20 at a time: rows whose name or number contains the keyword and whose
 * To_hide column equals 1, sorted by name. pageIndex changes only through nextPage and resetPage,
 * so search repeats the same page until a caller advances it. The title and hint are fixed strings
 * rather than NameLookup values, and the type is -1.
 */
package com.torritor.sellers.suggest;

import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.WarehouseDao;
import com.torritor.sellers.database.table.Warehouse;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WarehouseProvider implements SearchProvider{
    /**
     * Zero-based page number; search multiplies it by 20 to get the offset.
     */
    private int pageIndex = 0;

    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> keyValueItemList = new ArrayList<>();
        // With pageIndex 1 the query skips 20 rows and returns rows 21 to 40 of the name-sorted
        // matches.
        List<Warehouse> warehouseList = DaoUtils.getWarehouseManager().getQueryBuilder()
                .whereOr(
                        WarehouseDao.Properties.W_name.like("%" + StringUtils.escapeLike(keyword) + "%"),
                        WarehouseDao.Properties.W_no.like("%" + StringUtils.escapeLike(keyword) + "%")
                )
                .where(WarehouseDao.Properties.To_hide.eq(1))
                .orderAsc(WarehouseDao.Properties.W_name)
                .offset(pageIndex * 20)
                .limit(20)
                .list();

        for (Warehouse warehouse : warehouseList) {
            KeyValueItem item = new KeyValueItem();
            item.setText(warehouse.getW_name());
            item.setSerial(warehouse.getId());
            keyValueItemList.add(item);
        }
        return keyValueItemList;
    }

    public void resetPage() {
        pageIndex = 0;
    }

    public void nextPage() {
        pageIndex += 1;
    }

    @Override
    public String getTitle() {
        return "仓库";
    }

    @Override
    public String getHint() {
        return "仓库";
    }

    @Override
    public int getType() {
        return -1;
    }

    @Override
    public boolean hasInsertPermission() {
        return false;
    }

    @Override
    public boolean isPaged() {
        return true;
    }
}
