package com.torritor.sellers.suggest;

import com.torritor.sellers.model2.KeyValueItem;

import java.util.List;

/**
 * Wraps the SearchProvider a single-select screen lists. The first list is a search with an empty
 * keyword; getType and getRequestCode give the provider's type, which the screens use as the
 * request code of their "add" screens.
 */
public class SingleSelectWrapper {
    private SearchProvider source;

    public SingleSelectWrapper(SearchProvider source) {
        this.source = source;
    }

    public List<KeyValueItem> getItems() {
        return source.search("");
    }

    public List<KeyValueItem> search(String keyword) {
        return source.search(keyword);
    }

    public String getTitle() {
        return source.getTitle();
    }

    public String getHint() {
        return source.getHint();
    }

    public int getType() {
        return source.getType();
    }

    public int getRequestCode() {
        return source.getType();
    }

    public SearchProvider getSource() {
        return source;
    }
}
