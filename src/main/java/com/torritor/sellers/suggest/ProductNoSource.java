/*
 * Suggests products with To_hide 1 by product number only, returning every match in one unpaged,
 * unsorted list. Each item carries the product number as text and the product id as serial, with a
 * localized "Product No." title and hint. Insert is never allowed.
 */
package com.torritor.sellers.suggest;

import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个产品
 */
public class ProductNoSource implements SearchProvider {
    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> items = new ArrayList<>();

        // Only Product_no is searched, unlike the name-or-number sources. With no limit, a short
        // keyword can return the whole visible product table.
        List<Product> products = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Product_no.like("%" + StringUtils.formatKeyword(keyword) + "%"))
                .where(ProductDao.Properties.To_hide.eq(1))
                .list();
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
        return NameLookup.getLangValue("Product No.");
    }

    @Override
    public String getHint() {
        return NameLookup.getLangValue("Product No.");
    }

    @Override
    public boolean hasInsertPermission() {
        return false;
    }

    @Override
    public int getType() {
        return 15;
    }

    @Override
    public boolean isPaged() {
        return false;
    }
}
