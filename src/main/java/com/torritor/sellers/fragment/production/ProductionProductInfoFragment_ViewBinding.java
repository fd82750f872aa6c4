/*
 * Binds the product info fragment's views in the Butter Knife pattern: each view is looked up by
 * id and stored in the matching fragment field, failing at once if a required view is missing or
 * has the wrong type. The close view and share view get debounced listeners that call setClose and
 * shareProduct. unbind reverses every step and may run only once.
 */
package com.torritor.sellers.fragment.production;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductionProductInfoFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    private ProductionProductInfoFragment target;

    /**
     * Kept so unbind can detach the click listeners from these exact views.
     */
    private View closeView;
    private View shareView;

    @UiThread
    public ProductionProductInfoFragment_ViewBinding(ProductionProductInfoFragment target, View source) {
        this.target = target;

        // findRequiredView throws with the quoted description when the layout has no view with
        // this id.
        target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
        target.pics_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_info_photo, "field 'pics_layout'", RelativeLayout.class);
        target.pics_view = Utils.findRequiredViewAsType(source, R.id.viewpager_product_info_photo, "field 'pics_view'", ViewPager.class);
        target.dots_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_info_dot, "field 'dots_layout'", LinearLayout.class);
        target.dot_view = Utils.findRequiredView(source, R.id.view_product_info_dot, "field 'dot_view'");
        View view = Utils.findRequiredView(source, R.id.view_close, "field 'view_close' and method 'setClose'");
        target.view_close = view;
        closeView = view;
        // The debouncing listener ignores repeated clicks in quick succession, so one tap closes
        // the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.setClose();
            }
        });
        target.name_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_info_name, "field 'name_tv'", TextView.class);
        target.tv_product_detail = Utils.findRequiredViewAsType(source, R.id.tv_product_detail, "field 'tv_product_detail'", TextView.class);
        target.params_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_info_params, "field 'params_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_product_info_share, "field 'tv_share' and method 'shareProduct'");
        // castView throws if the view with this id is not a TextView.
        target.tv_share = Utils.castView(view, R.id.iv_product_info_share, "field 'tv_share'", TextView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.shareProduct();
            }
        });
        target.tv_is_bottom = Utils.findRequiredViewAsType(source, R.id.tv_is_bottom, "field 'tv_is_bottom'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductionProductInfoFragment target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so any later unbind call fails the check above.
        this.target = null;

        target.root_view = null;
        target.pics_layout = null;
        target.pics_view = null;
        target.dots_layout = null;
        target.dot_view = null;
        target.view_close = null;
        target.name_tv = null;
        target.tv_product_detail = null;
        target.params_layout = null;
        target.tv_share = null;
        target.tv_is_bottom = null;

        // Removing the listeners drops their references to the fragment, so the views no longer
        // keep it reachable.
        closeView.setOnClickListener(null);
        closeView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
