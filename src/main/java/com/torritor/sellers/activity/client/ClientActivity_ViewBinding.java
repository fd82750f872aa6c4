/*
 * Butter Knife binding for ClientActivity: the constructor finds each required view in the
 * inflated layout, casts it into the activity's fields, and wires the All, filter and back buttons
 * and the search box to their handler methods. The View fields and the text watcher are kept only
 * so unbind can detach those listeners. unbind nulls the activity's fields and may run once; a
 * second call throws.
 */
package com.torritor.sellers.activity.client;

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

public class ClientActivity_ViewBinding implements Unbinder {
    private ClientActivity target;

    private View allBtnView;

    private View searchEtView;

    private TextWatcher searchEtTextWatcher;

    private View filterView;

    private View backView;

    @UiThread
    public ClientActivity_ViewBinding(final ClientActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's required lookups throw an exception naming the field when the id is
        // absent from the layout, so every id listed here must exist.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_client_all_tag, "field 'all_btn' and method 'showAllData'");
        target.all_btn = Utils.castView(view, R.id.btn_client_all_tag, "field 'all_btn'", TextView.class);
        allBtnView = view;
        // Debouncing listeners drop a repeated tap that arrives before the previous one has been
        // handled, so a quick double tap runs showAllData once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAllData();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_client_search, "field 'search_et' and method 'searchTextChanged'");
        target.search_et = Utils.castView(view, R.id.et_client_search, "field 'search_et'", EditText.class);
        searchEtView = view;
        // Only afterTextChanged forwards, so searchTextChanged sees the full text after every
        // edit, including setText calls made by the activity itself.
        searchEtTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.searchTextChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(searchEtTextWatcher);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.list_client, "field 'recyclerview'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.layout_client_refresh, "field 'refresh_layout'", RefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_client_filter, "method 'filter'");
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        backView = view;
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
        ClientActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;
        target.all_btn = null;
        target.search_et = null;
        target.recyclerview = null;
        target.refresh_layout = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the released activity.
        allBtnView.setOnClickListener(null);
        allBtnView = null;
        ((TextView) searchEtView).removeTextChangedListener(searchEtTextWatcher);
        searchEtTextWatcher = null;
        searchEtView = null;
        filterView.setOnClickListener(null);
        filterView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
