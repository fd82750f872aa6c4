/*
 * Connects the selection fragment's views and events: five required view fields, a debounced click
 * on the add button that calls addNow, focus changes that go to searchFocusChange, and text
 * changes that go to searchFactory. The add button view, the search view and the text watcher are
 * kept as fields. This lets unbind remove exactly those listeners after the fragment's fields are
 * cleared.
 */
package com.torritor.sellers.fragment.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SideBar;

public class ProcessSelectMultipleColorSizeFragment_ViewBinding implements Unbinder {
    private ProcessSelectMultipleColorSizeFragment target;

    private View addButtonView;
    private View searchView;
    private TextWatcher searchTextWatcher;

    @UiThread
    public ProcessSelectMultipleColorSizeFragment_ViewBinding(final ProcessSelectMultipleColorSizeFragment target, View source) {
        this.target = target;

        // One lookup serves both the field and the click listener, so the message names both uses.
        addButtonView = Utils.findRequiredView(source, R.id.btn_title_add, "field 'btn_title_add' and method 'addNow'");
        target.btn_title_add = Utils.castView(addButtonView, R.id.btn_title_add, "field 'btn_title_add'", ImageView.class);
        // The debouncing listener drops repeated clicks that arrive before the first one is
        // handled, so a fast double tap does not run addNow twice.
        addButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addNow();
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.list_select_multiple, "field 'recyclerview'", RecyclerView.class);
        target.sb_color = Utils.findRequiredViewAsType(source, R.id.sb_color, "field 'sb_color'", SideBar.class);
        target.tv_side_bar_text = Utils.findRequiredViewAsType(source, R.id.tv_side_bar_text, "field 'tv_side_bar_text'", TextView.class);
        searchView = Utils.findRequiredView(source, R.id.et_title_search, "field 'et_title_search', method 'searchFocusChange', and method 'searchFactory'");
        target.et_title_search = Utils.castView(searchView, R.id.et_title_search, "field 'et_title_search'", EditText.class);
        searchView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.searchFocusChange(p1);
            }
        });
        // Only onTextChanged forwards. It fires on every edit, including text set from code, so
        // each change reruns the filter.
        searchTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.searchFactory();
            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) searchView).addTextChangedListener(searchTextWatcher);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProcessSelectMultipleColorSizeFragment target = this.target;
        // target is nulled before the cleanup, so a second call throws here and does not touch
        // views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_title_add = null;
        target.recyclerview = null;
        target.sb_color = null;
        target.tv_side_bar_text = null;
        target.et_title_search = null;

        // The listeners are taken off the views themselves, because the views can outlive this
        // binding and would otherwise keep calling into the fragment.
        addButtonView.setOnClickListener(null);
        addButtonView = null;
        searchView.setOnFocusChangeListener(null);
        ((TextView) searchView).removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = null;
        searchView = null;
    }
}
