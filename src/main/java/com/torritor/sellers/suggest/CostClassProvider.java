/*
 * Builds process-name suggestions from two sources: the next_process map in the app config and the
 * CostClass table. Config entries other than key "20" become items whose serial is the parsed key,
 * and filterItems keeps only those whose text contains the keyword. Up to 100 cost classes whose
 * name contains the keyword, in name order, are then added after them. Whether insert is allowed
 * comes from ProductRules.hasCostClassPurview.
 */
package com.torritor.sellers.suggest;

import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CostClassDao;
import com.torritor.sellers.database.table.CostClass;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CostClassProvider implements SearchProvider{
    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> keyValueItemList=new ArrayList<>();
        List<KeyValueItem> resultList = new ArrayList<>();

        // Copying into a LinkedHashMap keeps the config map's iteration order and lets key "20" be
        // removed without changing the map held by the config.
        Map<String, String> next_process = new LinkedHashMap<>(AppConfigHolder.getConfig().getNext_process());
        if (next_process.containsKey("20")) {
            next_process.remove("20");
        }
        for (Map.Entry<String, String> entry : next_process.entrySet()) {
            KeyValueItem item = new KeyValueItem();
            item.setText(entry.getValue());
            item.setSerial(ParseUtils.parseLong(entry.getKey()));
            keyValueItemList.add(item);
        }
        // filterItems returns keyValueItemList itself, so the rows from the table are added after
        // the config items that remain.
        List list = filterItems(keyword, keyValueItemList);
        List<CostClass> costClassList= DaoUtils.getCostClassManager().getQueryBuilder()
                .where(CostClassDao.Properties.Cost_class_name.like("%"+ StringUtils.escapeLike(keyword)+"%"))
                .where(CostClassDao.Properties.To_hide.eq(1))
                .orderAsc(CostClassDao.Properties.Cost_class_name)
                .limit(100)
                .list();
        for (CostClass costClass:costClassList){
            KeyValueItem item=new KeyValueItem();
            item.setText(costClass.getCost_class_name());
            item.setSerial(costClass.getId());
            list.add(item);
        }
        // resultList is still empty at this point; the clear and addAll return the same items in a
        // new list.
        resultList.clear();
        resultList.addAll(list);

        return resultList;
    }

    // Removes, in place, the items whose text does not contain the keyword
    public List filterItems(String keyword, List<KeyValueItem> keyValueItemList) {
        for (int i = 0; i < keyValueItemList.size(); i++) {
            if (keyValueItemList.get(i).getText().indexOf(keyword) <= -1) {
                keyValueItemList.remove(i);
                // Stepping i back after a removal checks again the element that moved into slot i;
                // with texts a, b, ab and keyword b, a is removed and b and ab are kept. The test
                // uses indexOf, so it is case-sensitive.
                i--;
            }
        }

        return keyValueItemList;
    }

    @Override
    public boolean hasInsertPermission() {
        return ProductRules.hasCostClassPurview();
    }

    @Override
    public String getTitle() {
        return "工序名称";
    }

    @Override
    public String getHint() {
        return "工序名称";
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
