/*
 * Backs a single-choice list for one client. readArguments stores the type, the preselected title
 * and the client id. search posts the term with a client_id filter and rebuilds items from the
 * client's locally added entries in the shared PriceCache plus the server results, then hands them
 * to the fragment. Only entries whose title equals the selected value are enabled. addNewItem
 * stores a local entry in the cache, puts it at the top as the only enabled item and selects it
 * with id 0.
 */
package com.torritor.sellers.production.info;

import android.os.Bundle;

import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.production.ProductBrand;
import com.torritor.sellers.bean.sale.SaleOrderQuery;
import com.torritor.sellers.cache.PriceCache;
import com.torritor.sellers.model2.ViewState;
import com.torritor.sellers.fragment.production.SelectRadioFragment;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ParseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter behind the radio-select fragment: merges entries added locally for the current client
 * with server autocomplete results, and tracks the chosen value and its id.
 */
public class SaleOrderSelectPresenter extends BaseBinder {
    private SelectRadioFragment fragment;
    /**
     * The same list instance is given to the fragment and only ever changed in place, so
     * fragment.refresh shows later edits.
     */
    private List<ViewState> items = new ArrayList();
    private String type = "";
    private String selectedValue = "";
    private String clientId = "";
    /**
     * Stays 0 until setSelection is called; readArguments sets only the title.
     */
    private long selectedId;

    public SaleOrderSelectPresenter(Object request) {
        super(request);
    }

    @Override
    protected void bind(Object request) {
        // The request must be a SelectRadioFragment, or the cast throws ClassCastException.
        this.fragment = (SelectRadioFragment) request;
    }

    /**
     * Call this before search, since clientId drives both the server filter and which cached
     * entries count as local.
     */
    public void readArguments(Bundle args) {
        this.type = args.getString("type");
        this.selectedValue = args.getString("data");
        this.clientId = args.getString("data_client");
    }

    public void search(String term, final boolean append) {
        String url = ApiUrls.getBrandAutoCompleteUrl();
        Map<String, String> params = new HashMap<>();
        // For client id "42" the filter sent is "client_id=42".
        params.put("where", "client_id=" + this.clientId);
        params.put("term", term);

        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                // The response is a bare array; wrap it so it parses as SaleOrderQuery
                SaleOrderQuery saleOrderQuery = (SaleOrderQuery) JsonUtils.fromJson("{\"list\":" + result + "}", SaleOrderQuery.class);
                // The selection is read when the response arrives, so a choice made during the
                // request is honoured.
                String selected = getSelectedValue();
                List<ViewState> list ;

                // An empty or unparsable response takes the else branch, which still shows the
                // local entries.
                if (saleOrderQuery != null && saleOrderQuery.getList() != null && !saleOrderQuery.getList().isEmpty()) {
                    list = new ArrayList<>();
                    if (PriceCache.getInstance().getBrands().size() > 0) {
                        for (ProductBrand pb : PriceCache.getInstance().getBrands()) {
                            // list.contains relies on ViewState equality to avoid adding the same
                            // local entry twice.
                            if (pb.getId().equals(clientId) && !list.contains(pb.getpList())) {
                                if (pb.getpList().getTitle().equals(selected)) {
                                    pb.getpList().setEnabled(true);
                                } else {
                                    pb.getpList().setEnabled(false);
                                }
                                list.add(pb.getpList());
                            }
                        }
                        // Only local entries are filtered by the term here; server results are
                        // appended afterwards without filtering.
                        list = filterList(term, list);
                    }
                    for (int i = 0; i < saleOrderQuery.getList().size(); i++) {
                        ViewState viewState = new ViewState();
                        viewState.setTitle(saleOrderQuery.getList().get(i).getValue());
                        // The server id is stored in the ViewState timestamp field.
                        viewState.setTimestamp(ParseUtils.parseLong(saleOrderQuery.getList().get(i).getId()));
                        if (saleOrderQuery.getList().get(i).getValue().equals(selected)) {
                            viewState.setEnabled(true);
                        } else {
                            viewState.setEnabled(false);
                        }
                        list.add(viewState);
                    }
                    // Clearing and refilling, rather than reassigning, keeps the fragment's
                    // reference to items valid.
                    SaleOrderSelectPresenter.this.items.clear();
                    SaleOrderSelectPresenter.this.items.addAll(list);
                } else {
                    list = new ArrayList<>();
                    if (PriceCache.getInstance().getBrands().size() > 0) {
                        for (ProductBrand pb : PriceCache.getInstance().getBrands()) {
                            if (pb.getId().equals(clientId) && !list.contains(pb.getpList())) {
                                if (pb.getpList().getTitle().equals(selected)) {
                                    pb.getpList().setEnabled(true);
                                } else {
                                    pb.getpList().setEnabled(false);
                                }
                                list.add(pb.getpList());
                            }
                        }
                        list = filterList(term, list);
                    }
                    SaleOrderSelectPresenter.this.items.clear();
                    SaleOrderSelectPresenter.this.items.addAll(list);
                }
                // onFailure does nothing, so on a failed request the previous list stays on
                // screen.
                fragment.setList(SaleOrderSelectPresenter.this.items);
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
    }

    // Removes, in place, every item whose title does not contain the term
    public List filterList(String term, List<ViewState> list) {
        for (int i = 0; i < list.size(); i++) {
            // The match is case-sensitive: term "ab" keeps "cab" but drops "Ab". An empty term
            // matches every title, so nothing is removed.
            if (list.get(i).getTitle().indexOf(term) <= -1) {
                list.remove(i);
                // Stepping back is needed because removal shifts the next element into index i.
                // For [x, y] with neither matching, x is removed and i goes to -1 then 0, so y is
                // still checked.
                i--;
            }
        }
        return list;
    }

    public void addNewItem(String newItem) {
        ViewState state = new ViewState();
        state.setTitle(newItem);
        state.setEnabled(true);
        // The new entry has no server id, so the selected id is 0.
        setSelection(newItem, 0);
        ProductBrand pb = new ProductBrand();
        pb.setId(this.clientId);
        pb.setpList(state);
        // Adding to the shared cache makes later searches for this client include the entry.
        PriceCache.getInstance().getBrands().add(pb);
        // Disabling every existing item leaves the new entry as the only enabled one.
        for (ViewState item : this.items) {
            item.setEnabled(false);
        }
        // Index 0 puts the new entry at the top of the list.
        this.items.add(0, state);
        this.fragment.refresh();
    }

    public String getSelectedValue() {
        return this.selectedValue;
    }

    public long getSelectedId() {
        return this.selectedId;
    }

    /**
     * Item enabled flags are not changed here; they follow the new value on the next search.
     */
    public void setSelection(String selected, long selectedId) {
        this.selectedValue = selected;
        this.selectedId = selectedId;
    }

    public List<ViewState> getItems() {
        return this.items;
    }
}
