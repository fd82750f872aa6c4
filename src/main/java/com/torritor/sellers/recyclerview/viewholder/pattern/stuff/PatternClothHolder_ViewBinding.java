/*
 * Assigns the seven public view fields of a PatternClothHolder from a source view, and clears them
 * in unbind. Every lookup runs in the constructor, so a missing id or a view of an unexpected
 * class stops construction with an exception. The stored target shows whether the bindings are
 * live, and unbind may be called only once.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern.stuff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternClothHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound PatternClothHolder until unbind sets it to null, after which this binder
     * cannot be unbound again.
     */
    private PatternClothHolder target;

    /**
     * Meant for the UI thread, as it reads views from the hierarchy under source.
     */
    @UiThread
    public PatternClothHolder_ViewBinding(PatternClothHolder target, View source) {
        this.target = target;

        // Looks up the id under source and casts it to SwipeMenuLayout. The quoted text names the
        // field in the exception raised if the view is absent or mistyped. Six of these seven ids
        // are the same as those bound for PatternAccessoryHolder.
        target.sml_item_pattern_cloth = Utils.findRequiredViewAsType(source, R.id.sml_item_pattern_stuff_sticky_title, "field 'sml_item_pattern_cloth'", SwipeMenuLayout.class);
        target.iv_item_pattern_cloth_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_pattern_stuff_sticky_title_pic, "field 'iv_item_pattern_cloth_pic'", ImageView.class);
        target.tv_item_pattern_cloth_product_no = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_stuff_sticky_title_product_no, "field 'tv_item_pattern_cloth_product_no'", TextView.class);
        target.tv_item_pattern_cloth_cloth_name = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_stuff_sticky_title_stuff_name, "field 'tv_item_pattern_cloth_cloth_name'", TextView.class);
        target.tv_item_pattern_cloth_util_name = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_stuff_sticky_title_util_name, "field 'tv_item_pattern_cloth_util_name'", TextView.class);
        // The list lookup differs from the accessory binder: it uses the cloth-specific id.
        target.rv_item_pattern_cloth_list = Utils.findRequiredViewAsType(source, R.id.rv_item_pattern_cloth_list, "field 'rv_item_pattern_cloth_list'", RecyclerView.class);
        target.tv_item_pattern_cloth_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_pattern_stuff_sticky_title_delete, "field 'tv_item_pattern_cloth_delete'", TextView.class);
    }

    /**
     * An overriding subclass must call this method so the holder's fields are cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        PatternClothHolder target = this.target;
        // Throws on a second call, which makes a repeated unbind of one binder visible instead of
        // harmless.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binder counts as unbound before its holder's fields are reset.
        this.target = null;

        // All seven fields become null, so the holder stops referring to the old row's views.
        target.sml_item_pattern_cloth = null;
        target.iv_item_pattern_cloth_pic = null;
        target.tv_item_pattern_cloth_product_no = null;
        target.tv_item_pattern_cloth_cloth_name = null;
        target.tv_item_pattern_cloth_util_name = null;
        target.rv_item_pattern_cloth_list = null;
        target.tv_item_pattern_cloth_delete = null;
    }
}
