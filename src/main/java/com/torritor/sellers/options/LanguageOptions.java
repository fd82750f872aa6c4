/*
 * Offers a fixed choice of three languages (Chinese, English and following the system) with
 * serials 1, 2 and 3. The labels are translated once, when the object is built, and search ignores
 * its text and always returns all three in that order.
 */
package com.torritor.sellers.options;

import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.suggest.SearchProvider;

import java.util.ArrayList;
import java.util.List;

public class LanguageOptions implements SearchProvider {
    String[] labels = {NameLookup.getLangValue("Chinese"),NameLookup.getLangValue("English"),NameLookup.getLangValue("Following system")};
    /**
     * values[i] is the serial for labels[i], so the two arrays must stay the same length.
     */
    long[] values = {1, 2, 3};

    @Override
    public List<KeyValueItem> search(String text) {
        List<KeyValueItem> list = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            KeyValueItem baseBean = new KeyValueItem();
            baseBean.setText(labels[i]);
            baseBean.setSerial(values[i]);
            list.add(baseBean);
        }
        return list;
    }

    @Override
    public boolean isPaged() {
        return false;
    }

    @Override
    public String getTitle() {
        return NameLookup.getLangValue("Sales and order language");
    }

    @Override
    public String getHint() {
        return NameLookup.getLangValue("Sales and order language");
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean hasInsertPermission() {
        return false;
    }
}
