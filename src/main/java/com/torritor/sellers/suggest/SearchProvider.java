/*
 * Common contract for keyword suggestion sources, giving their results, labels, type, insert
 * permission and paging flag.
 */
package com.torritor.sellers.suggest;

import com.torritor.sellers.model2.KeyValueItem;

import java.util.List;

public interface SearchProvider {
    List<KeyValueItem> search(String keyword);
    String getTitle();
    String getHint();
    int getType();
    boolean hasInsertPermission();
    boolean isPaged();
}
