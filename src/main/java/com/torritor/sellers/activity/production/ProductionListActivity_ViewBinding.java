/*
 * Connects ProductionListActivity's view fields and click methods to the views inside a given root
 * view. The constructor finds each required view by id, casts it to the field's type and stores it
 * on the target. For six clickable views it sets a DebouncingOnClickListener that calls the
 * matching activity method (add, allShow, clickOutSide, filter, clientSearch, back). Those six
 * views are kept in private fields so unbind can detach their listeners; unbind also nulls every
 * bound field on the activity.
 */
package com.torritor.sellers.activity.production;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class ProductionListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the guard against a second unbind.
     */
    private ProductionListActivity target;

    /**
     * Views kept only so unbind can clear their click listeners.
     */
    private View viewAdd;

    private View viewAllTag;

    private View viewBgFrame;

    private View viewFilter;

    private View viewSearch;

    private View viewBack;

    @UiThread
    public ProductionListActivity_ViewBinding(final ProductionListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'add_btn' and method 'add'");
        target.add_btn = Utils.castView(view, R.id.btn_title_add, "field 'add_btn'", ImageButton.class);
        viewAdd = view;
        // DebouncingOnClickListener ignores a click that arrives before an earlier click has been
        // handled, then calls target.add.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
        // findRequiredViewAsType both finds and casts, for fields that have no click method.
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_all_tag, "field 'tv_all_tag' and method 'allShow'");
        target.tv_all_tag = Utils.castView(view, R.id.tv_order_all_tag, "field 'tv_all_tag'", TextView.class);
        viewAllTag = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.allShow();
            }
        });
        target.tv_order_search = Utils.findRequiredViewAsType(source, R.id.tv_order_search, "field 'tv_order_search'", TextView.class);
        target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
        target.rl_order_refresh = Utils.findRequiredViewAsType(source, R.id.rl_order_refresh, "field 'rl_order_refresh'", RefreshLayout.class);
        target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
        target.ll_add_product_sticky = Utils.findRequiredViewAsType(source, R.id.ll_add_product_sticky, "field 'll_add_product_sticky'", LinearLayout.class);
        target.tv_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_time_tag, "field 'tv_time_tag'", TextView.class);
        target.tv_index_production_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_production_num_tag, "field 'tv_index_production_num_tag'", TextView.class);
        target.tv_index_production_deliverynum_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_production_deliverynum_tag, "field 'tv_index_production_deliverynum_tag'", TextView.class);
        target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.bg_frame, "field 'bg_frame' and method 'clickOutSide'");
        target.bg_frame = Utils.castView(view, R.id.bg_frame, "field 'bg_frame'", FrameLayout.class);
        viewBgFrame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOutSide();
            }
        });
        // view_bar is a plain View, so no cast is needed.
        target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
        // btn_order_filter has no field; it is only wired to filter().
        view = Utils.findRequiredView(source, R.id.btn_order_filter, "method 'filter'");
        viewFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.filter();
            }
        });
        // ll_order_search, not the tv_order_search text view, opens the product picker.
        view = Utils.findRequiredView(source, R.id.ll_order_search, "method 'clientSearch'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clientSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        viewBack = view;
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
        ProductionListActivity target = this.target;
        // A second unbind fails here instead of dereferencing cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.add_btn = null;
        target.tv_title_name = null;
        target.tv_all_tag = null;
        target.tv_order_search = null;
        target.rv_order_list = null;
        target.rl_order_refresh = null;
        target.tv_title_right = null;
        target.ll_add_product_sticky = null;
        target.tv_time_tag = null;
        target.tv_index_production_num_tag = null;
        target.tv_index_production_deliverynum_tag = null;
        target.frame = null;
        target.bg_frame = null;
        target.view_bar = null;

        // Listeners are cleared before the references are dropped, so the views stop holding
        // listeners that call the activity.
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewAllTag.setOnClickListener(null);
        viewAllTag = null;
        viewBgFrame.setOnClickListener(null);
        viewBgFrame = null;
        viewFilter.setOnClickListener(null);
        viewFilter = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
