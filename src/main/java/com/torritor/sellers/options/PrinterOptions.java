/*
 * Turns a stored printer list into picker items whose serial is the name's position. The names are
 * joined by "#," and the list ends with one trailing character. search ignores its text and
 * returns them all.
 */
package com.torritor.sellers.options;

import android.text.TextUtils;

import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.suggest.SearchProvider;

import java.util.ArrayList;
import java.util.List;

public class PrinterOptions implements SearchProvider {
    /**
     * Raw printer list as passed in; search works on a local copy of it.
     */
    String printers;

    public PrinterOptions(String printers) {
        this.printers = printers;
    }

    @Override
    public List<KeyValueItem> search(String text) {
        // Drops the last character from a copy: the picker lists the choices twice (when it is
        // made and with its first empty search), so the field stays as given.
        String printers = this.printers;
        if (printers.length() > 0) {
            // Removes the trailing character before the split: "P1#,P2#" becomes "P1#,P2", giving
            // "P1" at serial 0 and "P2" at serial 1. An empty string gives no items.
            printers = printers.substring(0, printers.length() - 1);
        }
        String[] as = new String[]{};
        if (!TextUtils.isEmpty(printers)) {
            as = printers.split("#,");
        }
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
        return NameLookup.getLangValue("Select printer");
    }

    @Override
    public String getHint() {
        return NameLookup.getLangValue("Select printer");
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
