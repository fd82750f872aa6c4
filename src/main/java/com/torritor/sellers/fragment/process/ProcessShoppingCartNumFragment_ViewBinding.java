/*
 * Connects the fragment's @BindView fields and its @OnClick handler to views in the inflated
 * layout. The constructor looks up each id in the source view, casts it to the field's type and
 * assigns it directly into the fragment's package-private fields. It also routes clicks on the
 * bottom-add layout to addClearLayout. unbind nulls each of those fields, removes the click
 * listener and clears the target, so it can succeed only once per binding.
 */
package com.torritor.sellers.fragment.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessShoppingCartNumFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the binding as already cleared.
     */
    private ProcessShoppingCartNumFragment target;

    /**
     * Kept only so unbind can remove its click listener.
     */
    private View layoutProductBottomAddView;

    @UiThread
    public ProcessShoppingCartNumFragment_ViewBinding(final ProcessShoppingCartNumFragment target, View source) {
        this.target = target;

        // Throws if an id is missing or its view has another type; the quoted field description
        // becomes part of the error message.
        target.sml_item_production_add_product_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_production_add_product_pcs_color, "field 'sml_item_production_add_product_pcs_color'", SwipeMenuLayout.class);
        target.ll_add_product_color = Utils.findRequiredViewAsType(source, R.id.ll_add_product_color, "field 'll_add_product_color'", LinearLayout.class);
        target.tv_add_product_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_production_add_product_pcs_color_name, "field 'tv_add_product_color_name'", TextView.class);
        target.tv_add_product_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_production_add_product_pcs_color_num, "field 'tv_add_product_color_num'", TextView.class);
        target.iv_item_production_add_product_pcs_color_add = Utils.findRequiredViewAsType(source, R.id.iv_item_production_add_product_pcs_color_add, "field 'iv_item_production_add_product_pcs_color_add'", ImageView.class);
        target.iv_item_production_add_product_pcs_color_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_production_add_product_pcs_color_sub, "field 'iv_item_production_add_product_pcs_color_sub'", ImageView.class);
        target.rl_item_production_add_product_pcs_color = Utils.findRequiredViewAsType(source, R.id.rl_item_production_add_product_pcs_color, "field 'rl_item_production_add_product_pcs_color'", RelativeLayout.class);
        target.add_product_list_rv = Utils.findRequiredViewAsType(source, R.id.list_product_bottom_add, "field 'add_product_list_rv'", RecyclerView.class);
        layoutProductBottomAddView = Utils.findRequiredView(source, R.id.layout_product_bottom_add, "method 'addClearLayout'");
        // The debouncing listener ignores repeat clicks that arrive before the first one has been
        // handled on the main thread.
        layoutProductBottomAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.addClearLayout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProcessShoppingCartNumFragment target = this.target;
        // A second unbind call fails here instead of silently clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sml_item_production_add_product_pcs_color = null;
        target.ll_add_product_color = null;
        target.tv_add_product_color_name = null;
        target.tv_add_product_color_num = null;
        target.iv_item_production_add_product_pcs_color_add = null;
        target.iv_item_production_add_product_pcs_color_sub = null;
        target.rl_item_production_add_product_pcs_color = null;
        target.add_product_list_rv = null;

        // Removing the listener drops the reference from the view back to the fragment through the
        // anonymous listener.
        layoutProductBottomAddView.setOnClickListener(null);
        layoutProductBottomAddView = null;
    }
}
