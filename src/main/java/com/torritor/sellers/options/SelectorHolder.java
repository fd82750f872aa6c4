/*
 * Wraps one SelectorSource so callers use a single object for listing, title, insert permission
 * and lookup, all forwarded to the source unchanged. The search and selection-id methods cast the
 * source to a concrete selector. Each of them works only when the holder wraps that type, and a
 * mismatch throws ClassCastException. Every search sets the selection ids first, because the
 * selector marks rows against them during the search.
 */
package com.torritor.sellers.options;

import com.torritor.sellers.model2.ViewState;

import java.util.ArrayList;
import java.util.List;

public class SelectorHolder {
    private SelectorSource source;

    public SelectorHolder(SelectorSource source) {
        this.source = source;
    }

    public List<ViewState> getItems() {
        return source.getItems();
    }

    /**
     * id is the search text passed to searchItems. ids replaces the company selection, which this
     * search reads but does not change.
     */
    public List<ViewState> searchCompanies(String id, ArrayList<Long> ids) {
        CompanySelector companySelector = (CompanySelector) source;
        companySelector.setSelectedIds(ids);
        return companySelector.searchItems(id);
    }

    /**
     * ColorSelector.searchItems removes each matched id from the list given here, so the caller's
     * list shrinks to the ids not found in the results.
     */
    public List<ViewState> searchColors(String input, ArrayList<Long> ids) {
        ColorSelector colorSelector = (ColorSelector) source;
        colorSelector.setSelectedIds(ids);
        return colorSelector.searchItems(input);
    }

    public List<ViewState> searchSizeOptions(String name, ArrayList<Long> ids) {
        SizeOptions sizeOptions = (SizeOptions) source;
        sizeOptions.setSelectedIds(ids);
        return sizeOptions.searchOptions(name);
    }

    public List<ViewState> searchColorOptions(String name, ArrayList<Long> ids) {
        ColorOptions colorOptions = (ColorOptions) source;
        colorOptions.setSelectedIds(ids);
        return colorOptions.searchOptions(name);
    }

    public List<ViewState> searchSizeSelector(String name, ArrayList<Long> ids) {
        SizeSelector sizeSelector = (SizeSelector) source;
        sizeSelector.setCurrentIds(ids);
        return sizeSelector.searchItems(name);
    }

    public List<ViewState> searchPropertyValues(String name, ArrayList<Long> ids) {
        PropertyValueOptions propertyValueOptions = (PropertyValueOptions) source;
        propertyValueOptions.setSelectedIds(ids);
        return propertyValueOptions.searchPropertyValues(name);
    }

    public ArrayList<Long> getColorOptionsExcludedIds() {
        return ((ColorOptions) source).getExcludedIds();
    }

    public ArrayList<Long> getColorOptionsSelectedIds() {
        return ((ColorOptions) source).getSelectedIds();
    }

    public ArrayList<Long> getPropertyValueSelection() {
        return ((PropertyValueOptions) source).getSelectedIds();
    }

    public ArrayList<Long> getSizeSelectorOriginalIds() {
        return ((SizeSelector) source).getOriginalIds();
    }

    public ArrayList<Long> getSizeSelectorCurrentIds() {
        return ((SizeSelector) source).getCurrentIds();
    }

    public ArrayList<Long> getCompanySelection() {
        return ((CompanySelector) source).getSelectedIds();
    }

    public ArrayList<Long> getColorSelection() {
        // Returns the list after any listing call has removed matched ids, or an empty list when
        // none was set.
        return ((ColorSelector) source).getSelectedIds();
    }

    public ArrayList<Long> getSizeOptionsSelection() {
        return ((SizeOptions) source).getSelectedIds();
    }


    public String getTitle() {
        return source.getTitle();
    }

    public boolean canInsert() {
        return source.canInsert();
    }

    public SelectorSource getSource() {
        return source;
    }

    public ViewState findItem(long id) {
        return source.findItem(id);
    }
}
