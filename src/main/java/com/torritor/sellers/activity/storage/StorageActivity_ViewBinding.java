/*
 * Connects StorageActivity's view fields and click handlers to the inflated layout and detaches
 * them again in unbind. The constructor looks up each required view by id and casts it where a
 * field needs it. Each of the five handler methods is wrapped in a DebouncingOnClickListener.
 * Views that carry a listener are kept in fields so unbind can remove their listeners.
 */
package com.torritor.sellers.activity.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class StorageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value is how a repeated unbind is
     * detected.
     */
    private StorageActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View allTagView;
    private View addButtonView;
    private View filterView;
    private View searchView;
    private View backView;

    @UiThread
    public StorageActivity_ViewBinding(final StorageActivity target, View source) {
        this.target = target;

        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);

        // The description string goes into the exception that ButterKnife throws when the layout
        // lacks this id.
        View viewAllTag = Utils.findRequiredView(source, R.id.tv_storage_all_tag, "field 'tv_all_tag' and method 'showAll'");
        target.tv_all_tag = Utils.castView(viewAllTag, R.id.tv_storage_all_tag, "field 'tv_all_tag'", TextView.class);
        allTagView = viewAllTag;
        // This debouncing listener is applied on top of the ClickThrottle check inside each
        // activity handler.
        viewAllTag.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.showAll();
            }
        });

        target.tv_storage_search = Utils.findRequiredViewAsType(source, R.id.tv_storage_search, "field 'tv_storage_search'", TextView.class);
        target.rv_storage_list = Utils.findRequiredViewAsType(source, R.id.rv_storage_list, "field 'rv_storage_list'", RecyclerView.class);
        target.rl_storage_refresh = Utils.findRequiredViewAsType(source, R.id.rl_storage_refresh, "field 'rl_storage_refresh'", RefreshLayout.class);

        View viewAddButton = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addStorage'");
        target.btn_title_add = Utils.castView(viewAddButton, R.id.btn_title_add, "field 'btn_title_add'", ImageButton.class);
        addButtonView = viewAddButton;
        viewAddButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.addStorage();
            }
        });

        // Filter, search and back bind only a method, so the activity has no field for these
        // views.
        View viewFilter = Utils.findRequiredView(source, R.id.btn_storage_filter, "method 'filter'");
        filterView = viewFilter;
        viewFilter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.filter();
            }
        });

        View viewSearch = Utils.findRequiredView(source, R.id.ll_storage_search, "method 'productSearch'");
        searchView = viewSearch;
        viewSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.productSearch();
            }
        });

        View viewBack = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        backView = viewBack;
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is nulled before clearing, so a second unbind call finds null and throws.
        StorageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_name = null;
        target.tv_all_tag = null;
        target.tv_storage_search = null;
        target.rv_storage_list = null;
        target.rl_storage_refresh = null;
        target.btn_title_add = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // handlers.
        allTagView.setOnClickListener(null);
        allTagView = null;

        addButtonView.setOnClickListener(null);
        addButtonView = null;

        filterView.setOnClickListener(null);
        filterView = null;

        searchView.setOnClickListener(null);
        searchView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
