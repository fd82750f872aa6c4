/*
 * Connects StorageAddProductActivity's view fields and event methods to the views under a given
 * root, and undoes that wiring in unbind. The constructor looks up each required view by resource
 * id, stores it in the activity's field, and attaches debounced click listeners, one focus
 * listener and one text watcher that forward to the activity's methods. Views that receive
 * listeners are also kept in private fields so unbind can detach them later. unbind clears the
 * activity's fields and listeners, and it can succeed only once for each binding.
 */
package com.torritor.sellers.activity.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.ClearEditText;
import com.torritor.sellers.widget.RefreshLayout;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageAddProductActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
     * bindings were already cleared.
     */
    private StorageAddProductActivity target;

    /**
     * This and the other View fields hold only the views that got listeners, so unbind can remove
     * those listeners after the activity's own fields are nulled.
     */
    private View viewProduct;
    private View viewListType;
    private View viewAdd;
    private View viewTitleAdd;
    private View viewTitleRight;
    private View viewSearch;
    /**
     * Kept because removeTextChangedListener must receive the same watcher instance that was
     * added; a new instance would leave the original attached.
     */
    private TextWatcher viewSearchTextWatcher;
    private View viewTitleLeft;

    @UiThread
    public StorageAddProductActivity_ViewBinding(final StorageAddProductActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent under source, and the description string
        // names the field and method in that failure message.
        view = Utils.findRequiredView(source, R.id.tv_storage_product, "field 'product_tv' and method 'showProductList'");
        // castView checks that the found view really is a TextView before it is assigned, so a
        // layout with the wrong widget type fails here instead of later.
        target.product_tv = Utils.castView(view, R.id.tv_storage_product, "field 'product_tv'", TextView.class);
        viewProduct = view;
        // A DebouncingOnClickListener ignores repeat clicks until it re-enables itself, so a fast
        // double tap calls showProductList once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showProductList();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_storage_add, "field 'add_tv' and method 'showAddList'");
        target.add_tv = Utils.castView(view, R.id.tv_storage_add, "field 'add_tv'", TextView.class);
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showAddList();
            }
        });
        // findRequiredViewAsType finds and casts in one step; it is used for views with no
        // listener, so no extra reference to them is kept.
        target.add_num_tv = Utils.findRequiredViewAsType(source, R.id.tv_add_product_num, "field 'add_num_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addProduct'");
        target.btn_title_add = Utils.castView(view, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
        viewTitleAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addProduct();
            }
        });
        target.product_search = Utils.findRequiredViewAsType(source, R.id.rl_storage_product_search, "field 'product_search'", RelativeLayout.class);
        // This one view takes both a focus listener and a text watcher, so the description lists
        // both methods.
        view = Utils.findRequiredView(source, R.id.et_storage_product_search, "field 'search_et', method 'searchFocusChange', and method 'searchTextChanged'");
        target.search_et = Utils.castView(view, R.id.et_storage_product_search, "field 'search_et'", ClearEditText.class);
        viewSearch = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                // Only the new focus state is forwarded; the view argument is dropped.
                target.searchFocusChange(p1);
            }
        });
        // Only afterTextChanged forwards to the activity; the other two callbacks stay empty
        // because the interface requires them.
        viewSearchTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                // Receives the whole edited text after each change; typing "ab" and then "c" calls
                // searchTextChanged with "abc".
                target.searchTextChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(viewSearchTextWatcher);
        view = Utils.findRequiredView(source, R.id.iv_list_type, "field 'iv_sort' and method 'changeListType'");
        target.iv_sort = Utils.castView(view, R.id.iv_list_type, "field 'iv_sort'", ImageView.class);
        viewListType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeListType();
            }
        });
        target.ll_storate_product = Utils.findRequiredViewAsType(source, R.id.ll_storate_product, "field 'll_storate_product'", LinearLayout.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.layout_storage_product_refresh, "field 'refresh_layout'", RefreshLayout.class);
        target.product_grid_rv = Utils.findRequiredViewAsType(source, R.id.rv_grid_storage_product, "field 'product_grid_rv'", RecyclerView.class);
        target.refresh_layout2 = Utils.findRequiredViewAsType(source, R.id.layout_storage_product_refresh2, "field 'refresh_layout2'", RefreshLayout.class);
        target.product_grid_rv2 = Utils.findRequiredViewAsType(source, R.id.rv_grid_storage_product2, "field 'product_grid_rv2'", RecyclerView.class);
        target.add_list_rv = Utils.findRequiredViewAsType(source, R.id.rv_list_storage_add, "field 'add_list_rv'", RecyclerView.class);
        target.fl_product_info = Utils.findRequiredViewAsType(source, R.id.fl_product_info, "field 'fl_product_info'", FrameLayout.class);
        target.ll_add_product_sticky = Utils.findRequiredViewAsType(source, R.id.ll_storage_add_product_sticky, "field 'll_add_product_sticky'", LinearLayout.class);
        target.sml_add_product_sticky = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_add_product, "field 'sml_add_product_sticky'", SwipeMenuLayout.class);
        target.tv_add_product_code = Utils.findRequiredViewAsType(source, R.id.tv_storage_add_product_code, "field 'tv_add_product_code'", TextView.class);
        target.ll_add_product_price = Utils.findRequiredViewAsType(source, R.id.ll_storage_add_product_price, "field 'll_add_product_price'", LinearLayout.class);
        target.tv_add_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_storage_add_product_price_tag, "field 'tv_add_product_price_tag'", TextView.class);
        target.tv_add_product_price = Utils.findRequiredViewAsType(source, R.id.tv_storage_add_product_price, "field 'tv_add_product_price'", TextView.class);
        target.tv_add_product_num = Utils.findRequiredViewAsType(source, R.id.tv_storage_add_product_num, "field 'tv_add_product_num'", TextView.class);
        target.iv_add_product_clear = Utils.findRequiredViewAsType(source, R.id.iv_storage_add_product_clear, "field 'iv_add_product_clear'", ImageView.class);
        target.tv_add_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_storage_add_product_delete, "field 'tv_add_product_delete'", TextView.class);
        // The two title buttons bind only a method and no field, so the private references here
        // are their only holders.
        view = Utils.findRequiredView(source, R.id.btn_title_right, "method 'scanProduct'");
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.scanProduct();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        viewTitleLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StorageAddProductActivity target = this.target;
        // A second unbind call throws here instead of running the clearing steps twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so after this point the binding refers to no
        // activity at all.
        this.target = null;

        // Nulling these fields drops the activity's references to views under the root, so stale
        // views are not reached through the activity after unbinding.
        target.product_tv = null;
        target.add_tv = null;
        target.add_num_tv = null;
        target.btn_title_add = null;
        target.product_search = null;
        target.search_et = null;
        target.iv_sort = null;
        target.ll_storate_product = null;
        target.refresh_layout = null;
        target.product_grid_rv = null;
        target.refresh_layout2 = null;
        target.product_grid_rv2 = null;
        target.add_list_rv = null;
        target.fl_product_info = null;
        target.ll_add_product_sticky = null;
        target.sml_add_product_sticky = null;
        target.tv_add_product_code = null;
        target.ll_add_product_price = null;
        target.tv_add_product_price_tag = null;
        target.tv_add_product_price = null;
        target.tv_add_product_num = null;
        target.iv_add_product_clear = null;
        target.tv_add_product_delete = null;

        // Each anonymous listener captures target, so removing it stops a view from calling back
        // into the activity after unbind.
        viewProduct.setOnClickListener(null);
        viewProduct = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewTitleAdd.setOnClickListener(null);
        viewTitleAdd = null;
        // The focus listener and the stored watcher are both removed before viewSearch is nulled,
        // because the watcher removal needs that view.
        viewSearch.setOnFocusChangeListener(null);
        ((TextView) viewSearch).removeTextChangedListener(viewSearchTextWatcher);
        viewSearchTextWatcher = null;
        viewSearch = null;
        viewListType.setOnClickListener(null);
        viewListType = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
    }
}
