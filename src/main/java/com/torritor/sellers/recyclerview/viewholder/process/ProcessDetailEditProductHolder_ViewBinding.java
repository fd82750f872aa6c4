/*
 * Wires a ProcessDetailEditProductHolder to the views of one inflated item layout, and later
 * detaches them, under ButterKnife's Unbinder contract. The constructor looks up each view id
 * inside the given source view and stores it in the matching public field of the holder. unbind
 * clears those same fields again. The held target reference is the only state the two methods
 * share. The constructor must therefore run first, and unbind may run only once, because the first
 * unbind nulls that reference.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Several ids use "title" where the field name uses "edit" (sml_item_title_product feeds
 * sml_item_edit_product), so a layout change has to be matched against the id, not the field name.
 */
public class ProcessDetailEditProductHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it stays non-null from construction until the first unbind, which
     * is how unbind detects a repeat call.
     */
    private ProcessDetailEditProductHolder target;

    /**
     * Must be called on the main thread, with source being the item root that contains every id
     * listed below.
     */
    @UiThread
    public ProcessDetailEditProductHolder_ViewBinding(ProcessDetailEditProductHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException quoting the field description
        // when an id is absent from source or its view is not of the given class, so binding stops
        // at the first missing or mistyped view and the fields after it stay unset.
        target.sml_item_edit_product = Utils.findRequiredViewAsType(source, R.id.sml_item_title_product, "field 'sml_item_edit_product'", SwipeMenuLayout.class);
        target.fl_item_edit_product = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product, "field 'fl_item_edit_product'", FrameLayout.class);
        target.tv_item_edit_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_code, "field 'tv_item_edit_product_code'", TextView.class);
        target.ll_item_edit_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_num, "field 'll_item_edit_product_num'", LinearLayout.class);
        target.tv_item_edit_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num_tag, "field 'tv_item_edit_product_num_tag'", TextView.class);
        target.tv_item_edit_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num, "field 'tv_item_edit_product_num'", TextView.class);
        target.ll_item_edit_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_price, "field 'll_item_edit_product_price'", LinearLayout.class);
        target.tv_item_edit_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price_tag, "field 'tv_item_edit_product_price_tag'", TextView.class);
        target.tv_item_edit_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price, "field 'tv_item_edit_product_price'", TextView.class);
        target.tv_item_edit_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_delete, "field 'tv_item_edit_product_delete'", TextView.class);
        target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
        target.rv_item_edit_color_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_product_color_list, "field 'rv_item_edit_color_list'", RecyclerView.class);
        target.iv_item_edit_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_product_line, "field 'iv_item_edit_product_line'", ImageView.class);
        target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
        target.ll_dif = Utils.findRequiredViewAsType(source, R.id.ll_dif, "field 'll_dif'", LinearLayout.class);
        target.tv_dif_tag = Utils.findRequiredViewAsType(source, R.id.tv_dif_tag, "field 'tv_dif_tag'", TextView.class);
        target.tv_dif_num = Utils.findRequiredViewAsType(source, R.id.tv_dif_num, "field 'tv_dif_num'", TextView.class);
        target.ll_retrieve_num = Utils.findRequiredViewAsType(source, R.id.ll_retrieve_num, "field 'll_retrieve_num'", LinearLayout.class);
        target.tv_retrieve_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_num_tag, "field 'tv_retrieve_num_tag'", TextView.class);
        target.tv_retrieve_num = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_num, "field 'tv_retrieve_num'", TextView.class);
        // ll_finish is bound as a RelativeLayout despite its prefix, so the layout element for
        // R.id.ll_finish must be a RelativeLayout or the cast in the lookup fails.
        target.ll_finish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'll_finish'", RelativeLayout.class);
        target.tv_finish_tag = Utils.findRequiredViewAsType(source, R.id.tv_finish_tag, "field 'tv_finish_tag'", TextView.class);
        target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
        target.sw_finish = Utils.findRequiredViewAsType(source, R.id.sw_finish, "field 'sw_finish'", Switch.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local so that the field can be cleared before the holder's
        // views are released.
        ProcessDetailEditProductHolder target = this.target;
        // A second unbind fails loudly here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the holder from keeping the detached views reachable;
        // each field set in the constructor is cleared here, one for one.
        target.sml_item_edit_product = null;
        target.fl_item_edit_product = null;
        target.tv_item_edit_product_code = null;
        target.ll_item_edit_product_num = null;
        target.tv_item_edit_product_num_tag = null;
        target.tv_item_edit_product_num = null;
        target.ll_item_edit_product_price = null;
        target.tv_item_edit_product_price_tag = null;
        target.tv_item_edit_product_price = null;
        target.tv_item_edit_product_delete = null;
        target.tv_process = null;
        target.rv_item_edit_color_list = null;
        target.iv_item_edit_product_line = null;
        target.iv_line = null;
        target.ll_dif = null;
        target.tv_dif_tag = null;
        target.tv_dif_num = null;
        target.ll_retrieve_num = null;
        target.tv_retrieve_num_tag = null;
        target.tv_retrieve_num = null;
        target.ll_finish = null;
        target.tv_finish_tag = null;
        target.tv_finish = null;
        target.sw_finish = null;
    }
}
