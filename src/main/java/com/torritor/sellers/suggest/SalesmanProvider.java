/*
 * Suggests employees as salesmen: Employee rows whose name contains the escaped keyword, with
 * Position_id 7 and To_hide 1. Each result has the employee name as text and the employee id as
 * serial. Type 17; not paged, and insert is denied.
 */
package com.torritor.sellers.suggest;

import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.EmployeeDao;
import com.torritor.sellers.database.table.Employee;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SalesmanProvider implements SearchProvider{
    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> keyValueItemList=new ArrayList<>();
        // All three conditions must hold; no sort or limit is set, so every matching employee is
        // returned in one list.
        List<Employee> basicList= DaoUtils.getEmployeeManager().getQueryBuilder()
                .where(EmployeeDao.Properties.Employee_name.like("%"+StringUtils.escapeLike(keyword)+"%"))
                .where(EmployeeDao.Properties.Position_id.eq(7))
                .where(EmployeeDao.Properties.To_hide.eq(1))
                .list();
        for (Employee employee:basicList){
            KeyValueItem item=new KeyValueItem();
            item.setText(employee.getEmployee_name());
            item.setSerial(employee.getId());
            keyValueItemList.add(item);
        }
        return keyValueItemList;
    }

    @Override
    public String getTitle() {
        return NameLookup.getLangValue("Salesman");
    }

    @Override
    public String getHint() {
        return NameLookup.getLangValue("Salesman");
    }

    @Override
    public int getType() {
        return 17;
    }

    @Override
    public boolean hasInsertPermission() {
        return false;
    }

    @Override
    public boolean isPaged() {
        return false;
    }
}
