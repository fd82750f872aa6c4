/*
 * Connects ProductActivity's bound fields and click or text handlers to views found in the
 * inflated layout, and undoes all of it in unbind. The constructor looks up each required view by
 * id, casts it into the activity field, and keeps every view that got a listener so unbind can
 * detach it. Clicks go through DebouncingOnClickListener to the matching activity method, and
 * edits to the search box reach searchTextChanged after each change. Calling unbind a second time
 * throws IllegalStateException.
 */
package com.torritor.sellers.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

/**
 * The views kept in the private fields exist only so unbind can remove the listeners it attached.
 */
public class ProductActivity_ViewBinding implements Unbinder {
    private ProductActivity target;

    private View scanBtnView;
    private View allBtnView;
    private View filterBtnView;
    private View searchEtView;
    private TextWatcher searchEtTextWatcher;
    private View tvExistView;
    private View tvAllView;
    private View backBtnView;
    private View addBtnView;

    @UiThread
    public ProductActivity_ViewBinding(final ProductActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing from the layout,
        // so each id here must exist in activity_product.
        view = Utils.findRequiredView(source, R.id.btn_title_right, "field 'scan_btn' and method 'scanProduct'");
        target.scan_btn = Utils.castView(view, R.id.btn_title_right, "field 'scan_btn'", ImageButton.class);
        scanBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.scanProduct();
            }
        });
        // The view with id btn_product_all_tag, stored as all_btn, opens the sort list through
        // showSortList.
        view = Utils.findRequiredView(source, R.id.btn_product_all_tag, "field 'all_btn' and method 'showSortList'");
        target.all_btn = Utils.castView(view, R.id.btn_product_all_tag, "field 'all_btn'", TextView.class);
        allBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showSortList();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_product_filter, "field 'filter_btn' and method 'filter'");
        target.filter_btn = Utils.castView(view, R.id.btn_product_filter, "field 'filter_btn'", ImageButton.class);
        filterBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_product_search, "field 'search_et' and method 'searchTextChanged'");
        target.search_et = Utils.castView(view, R.id.et_product_search, "field 'search_et'", EditText.class);
        searchEtView = view;
        // Only afterTextChanged forwards to the activity, so searchTextChanged sees the full
        // edited text once per change.
        searchEtTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.searchTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(searchEtTextWatcher);
        // These views get no listener, so they are bound by type only and no reference is kept for
        // unbind.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.grid_product, "field 'recyclerview'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_refresh, "field 'refresh_layout'", RefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_exist, "field 'tv_exist' and method 'showExistData'");
        target.tv_exist = Utils.castView(view, R.id.tv_exist, "field 'tv_exist'", TextView.class);
        tvExistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showExistData();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'showAllData'");
        target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
        tvAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAllData();
            }
        });
        target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
        target.searchBar = Utils.findRequiredView(source, R.id.layout_product_search, "field 'searchBar'");
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addProduct'");
        target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addProduct();
            }
        });
        // The back button is bound only for its click; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductActivity target = this.target;
        // target doubles as the bound marker: it is set to null right after this check, so any
        // later unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scan_btn = null;
        target.all_btn = null;
        target.filter_btn = null;
        target.search_et = null;
        target.recyclerview = null;
        target.refresh_layout = null;
        target.tv_exist = null;
        target.tv_all = null;
        target.root_view = null;
        target.searchBar = null;
        target.btn_title_add = null;

        // Listeners are detached as well as fields cleared, so no view keeps calling into the
        // finished activity.
        scanBtnView.setOnClickListener(null);
        scanBtnView = null;
        allBtnView.setOnClickListener(null);
        allBtnView = null;
        filterBtnView.setOnClickListener(null);
        filterBtnView = null;
        ((TextView) searchEtView).removeTextChangedListener(searchEtTextWatcher);
        searchEtTextWatcher = null;
        searchEtView = null;
        tvExistView.setOnClickListener(null);
        tvExistView = null;
        tvAllView.setOnClickListener(null);
        tvAllView = null;
        addBtnView.setOnClickListener(null);
        addBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
