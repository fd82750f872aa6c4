/*
 * Binds SelectPatternActivity's list, refresh layout and search box to its fields, and forwards
 * each search text change to searchTextChanged and back-button taps to back. The views that carry
 * listeners are kept here so that unbind, which must run exactly once, can detach them.
 */
package com.torritor.sellers.activity.pattern;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class SelectPatternActivity_ViewBinding implements Unbinder {
    private SelectPatternActivity target;

    private View searchView;
    /**
     * Kept so that unbind can remove exactly this watcher instance from the search box.
     */
    private TextWatcher searchTextWatcher;
    private View backView;

    @UiThread
    public SelectPatternActivity_ViewBinding(final SelectPatternActivity target, View source) {
        this.target = target;

        View view;
        target.rv_pattern = Utils.findRequiredViewAsType(source, R.id.rv_pattern, "field 'rv_pattern'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.layout_pattern_refresh, "field 'refresh_layout'", RefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.et_select_single_search, "field 'search_et' and method 'searchTextChanged'");
        target.search_et = Utils.castView(view, R.id.et_select_single_search, "field 'search_et'", EditText.class);
        searchView = view;
        // Only afterTextChanged forwards the text, so the activity sees each edit once, after it
        // has been applied; the other two callbacks are empty.
        searchTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                target.searchTextChanged(editable);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        ((TextView) view).addTextChangedListener(searchTextWatcher);
        view = Utils.findRequiredView(source, R.id.btn_select_single_back, "method 'back'");
        backView = view;
        // The debouncing listener drops repeated taps that arrive before it re-enables itself on
        // the main thread, so a double tap calls back only once.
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
        SelectPatternActivity target = this.target;
        // Because target is nulled first, a second unbind fails here instead of touching views
        // that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_pattern = null;
        target.refresh_layout = null;
        target.search_et = null;
        ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        searchView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
