/*
 * Contract each picker source fulfils: list rows, title, insert permission, and single-row lookup
 * by id.
 */
package com.torritor.sellers.options;

import com.torritor.sellers.model2.ViewState;

import java.util.List;

public interface SelectorSource {
    List<ViewState> getItems();

    boolean canInsert();

    String getTitle();

    ViewState findItem(long id);
}
