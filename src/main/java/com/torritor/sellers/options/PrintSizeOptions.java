/*
 * Turns a stored list of paper sizes into picker items whose serial is their position. The entries
 * are joined by "#," and the list ends with one trailing character. The key chosen at construction
 * picks the translated title and hint.
 */
package com.torritor.sellers.options;

import android.text.TextUtils;

import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.suggest.SearchProvider;

import java.util.ArrayList;
import java.util.List;

public class PrintSizeOptions implements SearchProvider {
    /**
     * Raw size list as passed in; search works on a local copy and never writes this field.
     */
    String values;
    String key;

    public PrintSizeOptions(String values, String key) {
        this.values = values;
        this.key = key;
    }

    @Override
    public List<KeyValueItem> search(String text) {
        // Removes the last character from a copy: the picker lists the choices twice (when it is
        // made and with its first empty search), so the field stays as given.
        String values = this.values;
        if (values.length() > 0) {
            // Cuts the trailing character before splitting: "A4#,80#" becomes "A4#,80", which
            // splits into "A4" at serial 0 and "80" at serial 1. An empty string stays empty and
            // yields no items.
            values = values.substring(0, values.length() - 1);
        }
        // The text argument is never read, so every search returns the full list.
        String[] as = new String[]{};
        if (!TextUtils.isEmpty(values)) {
            as = values.split("#,");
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
        // Title and hint map the same five keys to the same strings; an unknown or null key gets
        // the fixed literal.
        if ("print_paper_size".equals(key)) {
            return NameLookup.getLangValue("Sales print size");
        } else if ("print_other_paper_size".equals(key)) {
            return NameLookup.getLangValue("Other print size");
        } else if ("print_order_paper_size".equals(key)) {
            return NameLookup.getLangValue("Pre order print size");
        } else if ("print_production_paper_size".equals(key)) {
            return NameLookup.getLangValue("Production order print size");
        } else if ("print_delivery_paper_size".equals(key)) {
            return NameLookup.getLangValue("Delivery list print size");
        }
        return "打印内容";
    }

    @Override
    public String getHint() {
        if ("print_paper_size".equals(key)) {
            return NameLookup.getLangValue("Sales print size");
        } else if ("print_other_paper_size".equals(key)) {
            return NameLookup.getLangValue("Other print size");
        } else if ("print_order_paper_size".equals(key)) {
            return NameLookup.getLangValue("Pre order print size");
        } else if ("print_production_paper_size".equals(key)) {
            return NameLookup.getLangValue("Production order print size");
        } else if ("print_delivery_paper_size".equals(key)) {
            return NameLookup.getLangValue("Delivery list print size");
        }
        return "打印内容";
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
