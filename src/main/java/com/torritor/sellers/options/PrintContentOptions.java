/*
 * Lists seven fixed print sections with ids 1 to 7, enabling those whose id is in the selectedIds
 * list passed in, and names the selector after the print-content key it was given.
 */
package com.torritor.sellers.options;

import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.model2.ViewState;

import java.util.ArrayList;
import java.util.List;

public class PrintContentOptions implements SelectorSource {
    String[] labels = {NameLookup.getLangValue("Corporate name"), NameLookup.getLangValue("Company logo"), NameLookup.getLangValue("Company address"), NameLookup.getLangValue("Note"), NameLookup.getLangValue("Bill making information"), NameLookup.getLangValue("Wechat QR code"),NameLookup.getLangValue("Payment code")};
    /**
     * ids[i] is the id of labels[i], so both arrays must stay the same length.
     */
    long[] ids = {1, 2, 3, 4, 5, 6, 7};
    private ArrayList<Long> selectedIds;
    String key;

    public PrintContentOptions(ArrayList<Long> selectedIds, String key) {
        this.selectedIds = selectedIds;
        this.key = key;
    }


    @Override
    public List<ViewState> getItems() {
        List<ViewState> list = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            ViewState baseBean = new ViewState();
            baseBean.setTitle(labels[i]);
            baseBean.setTimestamp(ids[i]);
            // A matched id is removed from the caller's list, so getItems consumes it: with
            // selectedIds [3, 6], rows 3 and 6 come back enabled and the list is left empty, so a
            // second call enables nothing.
            for (Long id : selectedIds) {
                if (baseBean.getTimestamp() == (id)) {
                    // Because id is a Long this is remove(Object), not removal by index; the break
                    // right after it keeps the for-each from using its iterator again.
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
        if ("print_sale_content".equals(key)) {
            return NameLookup.getLangValue("Sales Print content");
        } else if ("print_production_content".equals(key)) {
            return NameLookup.getLangValue("Production print");
        }else if ("print_order_content".equals(key)) {
                return NameLookup.getLangValue("Pre order Print content");
        }  else if ("print_delivery_content".equals(key)) {
            return NameLookup.getLangValue("Delivery list Print content");
        }  else if ("print_other_content".equals(key)) {
            return NameLookup.getLangValue("Other Print content");
        }
        // Any other key, null included, falls back to this fixed literal without translation.
        return "打印内容";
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
