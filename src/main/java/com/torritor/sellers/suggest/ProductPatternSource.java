/*
 * Suggests pattern products, meaning rows with To_hide 1 and Is_pattern 1 whose name or number
 * contains the keyword. All matches are returned in one unpaged, unsorted list, each shown by
 * product number with its id as serial. The title and hint are a fixed Chinese label, and insert
 * is never allowed.
 */
package com.torritor.sellers.suggest;

import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 典型款号
 */
public class ProductPatternSource implements SearchProvider {
    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> items = new ArrayList<>();
        // The two where clauses and the whereOr group are ANDed, so a match on name or number
        // counts only for a visible pattern product.
        List<Product> products = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.To_hide.eq(1))
                .where(ProductDao.Properties.Is_pattern.eq(1))//是典型款
                .whereOr(ProductDao.Properties.Product_name.like("%" + StringUtils.formatKeyword(keyword) + "%")
                        , ProductDao.Properties.Product_no.like("%" + StringUtils.formatKeyword(keyword) + "%")).list();
        for (Product product : products) {
            KeyValueItem item = new KeyValueItem();
            item.setText(product.getProduct_no());
            item.setSerial(product.getId());
            items.add(item);
        }
        return items;
    }

    @Override
    public String getTitle() {
        return "产品名称/产品号";
    }

    @Override
    public String getHint() {
        return "产品名称/产品号";
    }

    @Override
    public boolean hasInsertPermission() {
        return false;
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
