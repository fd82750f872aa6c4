/*
 * Binds the views of the ProcessShoppingCarFragment layout to that fragment's fields and wires
 * their clicks, following ButterKnife's Unbinder contract. The constructor looks up each view by
 * id under source, casts it and stores it in the target. For each clickable view it also keeps a
 * private reference and installs a debouncing listener. Most listeners forward to a no-argument
 * handler on the target, while three forward to onClick(View). unbind may run at most once;
 * afterwards the fragment's bound fields are null and every listener installed here is removed.
 */
package com.torritor.sellers.fragment.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProcessShoppingCarFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets this to null, so a null value means the bindings were
     * already cleared.
     */
    private ProcessShoppingCarFragment target;

    /**
     * Each of these View fields keeps one clickable view so that unbind can detach its listener.
     */
    private View picView;

    private View processView;

    private View colorView;

    private View colorSelectView;

    private View priceView;

    private View numView;

    private View productionOrderView;

    private View materialView;

    private View submitView;

    /**
     * addClearView and bottomAddView exist only for listener cleanup, because the fragment has no
     * field for these two views.
     */
    private View addClearView;

    private View bottomAddView;

    /**
     * Must run on the UI thread with source as the inflated root. A missing id or a view of the
     * wrong type fails here with an exception whose message names the field or method from the
     * description string, rather than later as a null or cast error.
     */
    @UiThread
    public ProcessShoppingCarFragment_ViewBinding(final ProcessShoppingCarFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView is used instead of findRequiredViewAsType when a
        // view also needs a click listener, so the untyped reference can be kept in picView.
        view = Utils.findRequiredView(source, R.id.iv_product_pic, "field 'iv_product_pic' and method 'picClick'");
        target.iv_product_pic = Utils.castView(view, R.id.iv_product_pic, "field 'iv_product_pic'", ImageView.class);
        picView = view;
        // Clicks go through ButterKnife's DebouncingOnClickListener, so a quick repeat tap is
        // dropped instead of calling picClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.picClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_process, "field 'tv_process' and method 'processClick'");
        target.tv_process = Utils.castView(view, R.id.tv_process, "field 'tv_process'", TextView.class);
        processView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.processClick();
            }
        });
        // Display-only views are fetched already typed and get no listener or private reference,
        // so unbind only has to null their fields.
        target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_product_info_color, "field 'll_product_info_color' and method 'colorClick'");
        target.ll_product_info_color = Utils.castView(view, R.id.ll_product_info_color, "field 'll_product_info_color'", LinearLayout.class);
        colorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.colorClick();
            }
        });
        target.tv_product_info_color_tag = Utils.findRequiredViewAsType(source, R.id.tv_product_info_color_tag, "field 'tv_product_info_color_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_color_select, "field 'll_color_select' and method 'colorSelectClick'");
        target.ll_color_select = Utils.castView(view, R.id.ll_color_select, "field 'll_color_select'", RelativeLayout.class);
        colorSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.colorSelectClick();
            }
        });
        target.tv_color_select = Utils.findRequiredViewAsType(source, R.id.tv_color_select, "field 'tv_color_select'", TextView.class);
        target.tv_color_size = Utils.findRequiredViewAsType(source, R.id.tv_color_size, "field 'tv_color_size'", TextView.class);
        // The field add_show_tv does not match its id tv_product_bottom_add_show. The description
        // string carries the field name, so an error message points at the fragment's field.
        target.add_show_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_bottom_add_show, "field 'add_show_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_product_price, "field 'tv_product_price' and method 'priceClick'");
        target.tv_product_price = Utils.castView(view, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
        priceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.priceClick();
            }
        });
        target.tv_product_total_price = Utils.findRequiredViewAsType(source, R.id.tv_product_total_price, "field 'tv_product_total_price'", TextView.class);
        target.tv_retrieve_num = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_num, "field 'tv_retrieve_num'", TextView.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
        target.ll_tab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'll_tab'", LinearLayout.class);
        // view_line is kept as a plain View, so no cast is made.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        // tv_num, tv_production_order and tv_material all call the same target.onClick(v) with the
        // clicked view, so that handler must tell them apart by v, for example by v.getId().
        view = Utils.findRequiredView(source, R.id.tv_num, "field 'tv_num' and method 'onClick'");
        target.tv_num = Utils.castView(view, R.id.tv_num, "field 'tv_num'", TextView.class);
        numView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_production_order, "field 'tv_production_order' and method 'onClick'");
        target.tv_production_order = Utils.castView(view, R.id.tv_production_order, "field 'tv_production_order'", TextView.class);
        productionOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_material, "field 'tv_material' and method 'onClick'");
        target.tv_material = Utils.castView(view, R.id.tv_material, "field 'tv_material'", TextView.class);
        materialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The submit button's id is btn_product_bottom_add, but the view is stored in submit_btn.
        view = Utils.findRequiredView(source, R.id.btn_product_bottom_add, "field 'submit_btn' and method 'addSubmit'");
        target.submit_btn = Utils.castView(view, R.id.btn_product_bottom_add, "field 'submit_btn'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addSubmit();
            }
        });
        // Bound for its click only: the description names just the method, and nothing is assigned
        // into the fragment.
        view = Utils.findRequiredView(source, R.id.tv_product_bottom_add_clear, "method 'addClearSelect'");
        addClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addClearSelect();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_product_bottom_add, "method 'clearClick2'");
        bottomAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearClick2();
            }
        });
    }

    /**
     * Clears the fragment's fields first, then detaches each stored listener and drops the
     * reference. A second call throws IllegalStateException because target is already null.
     */
    @CallSuper
    @Override
    public void unbind() {
        ProcessShoppingCarFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is cleared before the rest, a call that fails partway still cannot be
        // repeated.
        this.target = null;

        target.iv_product_pic = null;
        target.tv_process = null;
        target.tv_product_name = null;
        target.ll_product_info_color = null;
        target.tv_product_info_color_tag = null;
        target.ll_color_select = null;
        target.tv_color_select = null;
        target.tv_color_size = null;
        target.add_show_tv = null;
        target.tv_product_price = null;
        target.tv_product_total_price = null;
        target.tv_retrieve_num = null;
        target.line = null;
        target.ll_tab = null;
        target.view_line = null;
        target.tv_num = null;
        target.tv_production_order = null;
        target.tv_material = null;
        target.submit_btn = null;

        // Listeners are set to null because each anonymous listener captures the final target, and
        // a view that outlives the fragment would otherwise keep the fragment reachable.
        picView.setOnClickListener(null);
        picView = null;
        processView.setOnClickListener(null);
        processView = null;
        colorView.setOnClickListener(null);
        colorView = null;
        colorSelectView.setOnClickListener(null);
        colorSelectView = null;
        priceView.setOnClickListener(null);
        priceView = null;
        numView.setOnClickListener(null);
        numView = null;
        productionOrderView.setOnClickListener(null);
        productionOrderView = null;
        materialView.setOnClickListener(null);
        materialView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        addClearView.setOnClickListener(null);
        addClearView = null;
        bottomAddView.setOnClickListener(null);
        bottomAddView = null;
    }
}
