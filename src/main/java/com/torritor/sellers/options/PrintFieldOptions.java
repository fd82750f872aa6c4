/*
 * Lists eleven fixed print fields with ids 1 to 11 and enables those whose id appears in the
 * selectedIds list passed in. The title is fixed, and findItem returns an empty state.
 */
package com.torritor.sellers.options;

import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.model2.ViewState;

import java.util.ArrayList;
import java.util.List;

public class PrintFieldOptions implements SelectorSource {
    String[] labels = {NameLookup.getLangValue("Corporate name"), NameLookup.getLangValue("Company logo"),NameLookup.getLangValue("Company address"),NameLookup.getLangValue("Note"),NameLookup.getLangValue("Bill making information"),NameLookup.getLangValue("Wechat QR code"),NameLookup.getLangValue("Payment code"),NameLookup.getLangValue("Product pictures"),NameLookup.getLangValue("Fabric Composition"),NameLookup.getLangValue("Mode of transport"),NameLookup.getLangValue("Product Category")};
    /**
     * ids[i] pairs with labels[i], so adding a field needs an entry in both arrays.
     */
    long[] ids = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
    private ArrayList<Long> selectedIds;

    public PrintFieldOptions(ArrayList<Long> selectedIds) {
        this.selectedIds = selectedIds;
    }


    @Override
    public List<ViewState> getItems() {
        List<ViewState> list = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            ViewState baseBean = new ViewState();
            baseBean.setTitle(labels[i]);
            baseBean.setTimestamp(ids[i]);
            for (Long id : selectedIds) {
                // The enabled id is removed from the caller's list, as remove(Object) since id is
                // a Long, so each id enables one row and a repeat call finds none of the ids
                // already matched; break stops the for-each right after the removal.
                if (baseBean.getTimestamp() == (id)) {
                    selectedIds.remove(id);
                    baseBean.setEnabled(true);
                    break;
                } else {
                    baseBean.setEnabled(false);
                }
            }
            list.add(baseBean);
        }
        return list;
    }

    @Override
    public String getTitle() {
        return NameLookup.getLangValue("Pre order Print content");
    }

    @Override
    public ViewState findItem(long id) {
        ViewState viewState = new ViewState();
        return viewState;
    }

    @Override
    public boolean canInsert() {
        return false;
    }

}
