/*
 * Fills and later clears the ten annotated view fields of a ProcessEditPCSColorHolder, under
 * ButterKnife's Unbinder contract. The constructor searches the given source view for each id and
 * stores the typed result in the holder. unbind, which is valid once, drops the stored target and
 * nulls every one of those fields.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessEditPCSColorHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; its null state is what marks the bindings
     * as cleared.
     */
    private ProcessEditPCSColorHolder target;

    /**
     * Runs on the main thread. Each lookup throws IllegalStateException naming the field if its id
     * is not under source or the found view is not of the expected class.
     */
    @UiThread
    public ProcessEditPCSColorHolder_ViewBinding(ProcessEditPCSColorHolder target, View source) {
        this.target = target;

        target.ll_color = Utils.findRequiredViewAsType(source, R.id.ll_color_total, "field 'll_color'", LinearLayout.class);
        target.iv_item_edit_pcs_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_production_edit_pcs_pic, "field 'iv_item_edit_pcs_pic'", ImageView.class);
        // SwipeMenuLayout is the app's own widget; the view under this id must be that class or a
        // subclass for the cast to succeed.
        target.sml_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_production_edit_pcs_color, "field 'sml_item_edit_pcs_color'", SwipeMenuLayout.class);
        target.ll_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.ll_item_production_edit_pcs_color, "field 'll_item_edit_pcs_color'", LinearLayout.class);
        target.tv_item_edit_pcs_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_production_edit_pcs_color_name, "field 'tv_item_edit_pcs_color_name'", TextView.class);
        target.tv_item_edit_pcs_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_production_edit_pcs_color_num, "field 'tv_item_edit_pcs_color_num'", TextView.class);
        target.tv_item_edit_pcs_color_production_num = Utils.findRequiredViewAsType(source, R.id.tv_item_production_edit_pcs_color_production_num, "field 'tv_item_edit_pcs_color_production_num'", TextView.class);
        target.tv_item_edit_pcs_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_production_edit_pcs_color_delete, "field 'tv_item_edit_pcs_color_delete'", TextView.class);
        target.rv_item_edit_pcs_size_list = Utils.findRequiredViewAsType(source, R.id.rv_item_production_edit_pcs_size_list, "field 'rv_item_edit_pcs_size_list'", RecyclerView.class);
        target.iv_item_edit_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_production_edit_pcs_line, "field 'iv_item_edit_pcs_line'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProcessEditPCSColorHolder target = this.target;
        // Calling unbind twice throws here, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the detached item views be collected while the holder object
        // itself is still referenced.
        target.ll_color = null;
        target.iv_item_edit_pcs_pic = null;
        target.sml_item_edit_pcs_color = null;
        target.ll_item_edit_pcs_color = null;
        target.tv_item_edit_pcs_color_name = null;
        target.tv_item_edit_pcs_color_num = null;
        target.tv_item_edit_pcs_color_production_num = null;
        target.tv_item_edit_pcs_color_delete = null;
        target.rv_item_edit_pcs_size_list = null;
        target.iv_item_edit_pcs_line = null;
    }
}
