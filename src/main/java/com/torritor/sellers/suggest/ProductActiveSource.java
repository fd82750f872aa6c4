/*
 * Suggests products with To_hide 1 and Is_pattern 0, matching the keyword against product name or
 * number, sorted by number, twenty per page. Each item shows the product number, not the name,
 * with the product id as its serial. pageIndex holds the page position; callers reset it for a new
 * keyword and advance it with nextPage.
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
 * 正常产品
 */
public class ProductActiveSource implements SearchProvider {

    /**
     * Zero-based page number used as offset pageIndex * 20. For example, pageIndex 1 returns rows
     * 21 to 40 in number order.
     */
    private int pageIndex = 0;

    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> items = new ArrayList<>();
        // The where clauses are ANDed together. whereOr groups the name and number tests so that
        // either may match, but To_hide and Is_pattern must both hold.
        List<Product> products = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.To_hide.eq(1))
                .where(ProductDao.Properties.Is_pattern.eq(0)) //非典型款
                .whereOr(ProductDao.Properties.Product_name.like("%" + StringUtils.formatKeyword(keyword) + "%"), ProductDao.Properties.Product_no.like("%" + StringUtils.formatKeyword(keyword) + "%"))
                .orderAsc(ProductDao.Properties.Product_no)
                .offset(pageIndex * 20)
                .limit(20)
                .list();

        for (Product product : products) {
            KeyValueItem item = new KeyValueItem();
            item.setText(product.getProduct_no());
            item.setSerial(product.getId());
            items.add(item);
        }
        return items;
    }

    public void nextPage() {
        pageIndex++;
    }

    public void resetPage() {
        pageIndex = 0;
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
        return 60;
    }


    @Override
    public boolean isPaged() {
        return true;
    }
}
