/*
 * Binds ProcessShoppingCarOrderFragment's list, notes field and two labels to their views through
 * ButterKnife's Unbinder contract, and wires two events. The notes field gets a focus-change
 * listener that forwards hasFocus to searchFocusChange. The ll_all container gets a debounced
 * click that calls clearClick. unbind nulls the fields, removes both listeners and may be called
 * only once.
 */
package com.torritor.sellers.fragment.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProcessShoppingCarOrderFragment_ViewBinding implements Unbinder {
    private ProcessShoppingCarOrderFragment target;

    private View commentView;

    private View allView;

    @UiThread
    public ProcessShoppingCarOrderFragment_ViewBinding(final ProcessShoppingCarOrderFragment target, View source) {
        this.target = target;

        View view;
        target.recycler_order = Utils.findRequiredViewAsType(source, R.id.recycler_order, "field 'recycler_order'", RecyclerView.class);
        // A focus listener is not debounced, so every gain and loss of focus reaches
        // searchFocusChange.
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'searchFocusChange'");
        target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", EditText.class);
        commentView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.searchFocusChange(hasFocus);
            }
        });
        target.tv_production_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_production_no_tag, "field 'tv_production_no_tag'", TextView.class);
        target.tv_production_comment_tag = Utils.findRequiredViewAsType(source, R.id.tv_production_comment_tag, "field 'tv_production_comment_tag'", TextView.class);
        // ll_all is bound for its click only; no field in the fragment receives this view.
        view = Utils.findRequiredView(source, R.id.ll_all, "method 'clearClick'");
        allView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ProcessShoppingCarOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_order = null;
        target.tv_comment = null;
        target.tv_production_no_tag = null;
        target.tv_production_comment_tag = null;

        // The focus listener is removed as well as the click listener, so neither view still holds
        // the fragment after unbind.
        commentView.setOnFocusChangeListener(null);
        commentView = null;
        allView.setOnClickListener(null);
        allView = null;
    }
}
