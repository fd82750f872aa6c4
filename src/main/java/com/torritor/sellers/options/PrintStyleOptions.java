/*
 * Offers two fixed print styles, "A4" and "80", with serials 0 and 1. search ignores its text, and
 * the title and hint are the same fixed literal.
 */
package com.torritor.sellers.options;

import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.suggest.SearchProvider;

import java.util.ArrayList;
import java.util.List;

public class PrintStyleOptions implements SearchProvider {@Override
public List<KeyValueItem> search(String text) {
    // Each serial is the index in this array, so reordering it changes which serial each style
    // gets.
    String[] as = new String[]{"A4","80"};
    List<KeyValueItem> list = new ArrayList<>();
    for (int i = 0; i < as.length; i++) {
        KeyValueItem baseBean = new KeyValueItem();
        baseBean.setText(as[i]);
        baseBean.setSerial(i);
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
        return "打印样式";
    }

    @Override
    public String getHint() {
        return "打印样式";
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
