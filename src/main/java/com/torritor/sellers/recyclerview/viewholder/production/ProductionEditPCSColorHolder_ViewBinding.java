/*
 * Binds the nine views of a ProductionEditPCSColorHolder row by resource id in the constructor and
 * clears them in unbind. The stored target is non-null only between these two calls. A second
 * unbind throws instead of repeating the clearing.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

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

public class ProductionEditPCSColorHolder_ViewBinding implements Unbinder {
    /**
     * Serves as both the holder being bound and the flag showing whether unbind has already run.
     */
    private ProductionEditPCSColorHolder target;

    @UiThread
    public ProductionEditPCSColorHolder_ViewBinding(ProductionEditPCSColorHolder target, View source) {
        this.target = target;


        // Each call throws IllegalStateException, naming the quoted field, if the row view has no
        // view with that id or the view has a different class. A layout change that removes or
        // retypes one of these views therefore breaks construction.
        target.iv_item_edit_pcs_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_production_edit_pcs_pic, "field 'iv_item_edit_pcs_pic'", ImageView.class);
        target.sml_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_production_edit_pcs_color, "field 'sml_item_edit_pcs_color'", SwipeMenuLayout.class);
        target.ll_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.ll_item_production_edit_pcs_color, "field 'll_item_edit_pcs_color'", LinearLayout.class);
        target.tv_item_edit_pcs_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_production_edit_pcs_color_name, "field 'tv_item_edit_pcs_color_name'", TextView.class);
        target.tv_item_edit_pcs_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_production_edit_pcs_color_num, "field 'tv_item_edit_pcs_color_num'", TextView.class);
        target.tv_item_edit_pcs_color_production_num = Utils.findRequiredViewAsType(source, R.id.tv_item_production_edit_pcs_color_production_num, "field 'tv_item_edit_pcs_color_production_num'", TextView.class);
        target.tv_item_edit_pcs_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_production_edit_pcs_color_delete, "field 'tv_item_edit_pcs_color_delete'", TextView.class);
        // Only the reference to the nested list is stored; setting it up is left to the caller.
        target.rv_item_edit_pcs_size_list = Utils.findRequiredViewAsType(source, R.id.rv_item_production_edit_pcs_size_list, "field 'rv_item_edit_pcs_size_list'", RecyclerView.class);
        target.iv_item_edit_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_production_edit_pcs_line, "field 'iv_item_edit_pcs_line'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductionEditPCSColorHolder target = this.target;
        // A null target means unbind already ran once, so the second call is rejected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reset first so that any later call fails the check above.
        this.target = null;


        // After these assignments the holder no longer references any view of the row, and reads
        // of these fields return null.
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
