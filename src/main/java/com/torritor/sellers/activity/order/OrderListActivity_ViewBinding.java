/*
 * Binds OrderListActivity's annotated fields and click handlers to its inflated layout. The
 * constructor finds each view by id in source, stores it in the matching activity field, and sends
 * debounced clicks to add, allShow, filter, clientSearch or back. unbind undoes this by nulling
 * every field and removing each click listener. It may run only once: a second call finds target
 * null and throws.
 */
package com.torritor.sellers.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.RefreshLayout;

public class OrderListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what marks the binding as released.
     */
    private OrderListActivity target;

    /**
     * Each view with a click binding is kept so unbind can remove its listener. The filter, search
     * and back views have no activity field.
     */
    private View addView;

    private View allTagView;

    private View filterView;

    private View clientSearchView;

    private View backView;

    @UiThread
    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the given description if the layout lacks the id. The found view is then cast
        // to the field's type and also gets the click listener.
        view = Utils.findRequiredView(source, R.id.btn_title_add, "field 'add_btn' and method 'add'");
        target.add_btn = Utils.castView(view, R.id.btn_title_add, "field 'add_btn'", ImageButton.class);
        addView = view;
        // Debounced by ButterKnife, so a repeat tap before clicks are re-enabled is ignored.
        // filter, clientSearch and back also check ClickThrottle themselves.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.add();
            }

        });
        // Views without a click handler are found and cast in one step.
        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_order_all_tag, "field 'tv_all_tag' and method 'allShow'");
        target.tv_all_tag = Utils.castView(view, R.id.tv_order_all_tag, "field 'tv_all_tag'", TextView.class);
        allTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allShow();
            }

        });
        target.tv_order_search = Utils.findRequiredViewAsType(source, R.id.tv_order_search, "field 'tv_order_search'", TextView.class);
        target.rv_order_list = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rv_order_list'", RecyclerView.class);
        target.rl_order_refresh = Utils.findRequiredViewAsType(source, R.id.rl_order_refresh, "field 'rl_order_refresh'", RefreshLayout.class);
        target.tv_title_right = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
        target.ll_add_product_sticky = Utils.findRequiredViewAsType(source, R.id.ll_add_product_sticky, "field 'll_add_product_sticky'", LinearLayout.class);
        target.tv_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_time_tag, "field 'tv_time_tag'", TextView.class);
        target.tv_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_num_tag, "field 'tv_num_tag'", TextView.class);
        target.tv_num2_tag = Utils.findRequiredViewAsType(source, R.id.tv_num2_tag, "field 'tv_num2_tag'", TextView.class);
        target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_money_tag, "field 'tv_money_tag'", TextView.class);
        // Only the method is bound here, so just the listener and this local reference are kept.
        view = Utils.findRequiredView(source, R.id.btn_order_filter, "method 'filter'");
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.filter();
            }

        });
        view = Utils.findRequiredView(source, R.id.ll_order_search, "method 'clientSearch'");
        clientSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clientSearch();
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
        // The local copy lets the field be cleared first, so any later call to unbind throws.
        OrderListActivity target = this.target;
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
        target.tv_num_tag = null;
        target.tv_num2_tag = null;
        target.tv_money_tag = null;

        // Removing the listeners stops these views from referencing the activity through the
        // anonymous click handlers.
        addView.setOnClickListener(null);
        addView = null;
        allTagView.setOnClickListener(null);
        allTagView = null;
        filterView.setOnClickListener(null);
        filterView = null;
        clientSearchView.setOnClickListener(null);
        clientSearchView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
