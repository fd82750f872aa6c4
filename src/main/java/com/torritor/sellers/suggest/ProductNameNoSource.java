/*
 * Suggests any product with To_hide 1 whose number or name contains the keyword, whatever its
 * Is_pattern value, twenty per page. The item text is always the product number, even when only
 * the name matched. Page position is kept in pageIndex and moved by nextPage and resetPage between
 * calls.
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
public class ProductNameNoSource implements SearchProvider {
    /**
     * Zero-based page number; search skips pageIndex * 20 rows. For example, pageIndex 3 starts at
     * row 61.
     */
    private int pageIndex = 0;

    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> items = new ArrayList<>();

        // No orderAsc is set here, so the order of rows across pages is whatever the database
        // returns.
        List<Product> products = DaoUtils.getProductManager().getQueryBuilder()
                .whereOr(ProductDao.Properties.Product_no.like("%" + StringUtils.formatKeyword(keyword) + "%"),
                        ProductDao.Properties.Product_name.like("%" + StringUtils.formatKeyword(keyword) + "%"))
                .where(ProductDao.Properties.To_hide.eq(1))
                .offset(pageIndex * 20)
                .limit(20).list();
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
        return NameLookup.getLangValue("Product Name / Product Number");
    }

    @Override
    public String getHint() {
        return NameLookup.getLangValue("Product Name / Product Number");
    }

    @Override
    public boolean hasInsertPermission() {
        return false;
    }

    public void nextPage() {
        pageIndex++;
    }

    public void resetPage() {
        pageIndex = 0;
    }

    @Override
    public int getType() {
        return 38;
    }

    @Override
    public boolean isPaged() {
        return true;
    }
}
