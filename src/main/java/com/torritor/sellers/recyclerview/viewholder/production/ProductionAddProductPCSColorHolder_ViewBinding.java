/*
 * Binds all thirteen views of a ProductionAddProductPCSColorHolder row by resource id when
 * constructed, and releases them in unbind. The target field doubles as the bound/unbound flag: it
 * is non-null from construction until the first unbind and null afterwards. The constructor is
 * marked for the UI thread. A second unbind call throws instead of quietly doing nothing.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProductionAddProductPCSColorHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means the bindings are already gone.
     */
    private ProductionAddProductPCSColorHolder target;

    @UiThread
    public ProductionAddProductPCSColorHolder_ViewBinding(ProductionAddProductPCSColorHolder target, View source) {
        this.target = target;


        // Every lookup reads the same row view. If an id is missing from the inflated layout, or
        // the view there has a different class, the constructor throws IllegalStateException
        // naming the field from the quoted string. The row layout and these ids must therefore
        // stay in step, or the holder cannot be built.
        target.iv_item_add_pcs_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_production_add_product_pcs_pic, "field 'iv_item_add_pcs_pic'", ImageView.class);
        // The view found must be the custom SwipeMenuLayout class itself, not just any ViewGroup,
        // or the type check fails.
        target.sml_item_add_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_production_add_product_pcs_color, "field 'sml_item_add_pcs_color'", SwipeMenuLayout.class);
        target.rl_item_add_pcs_color = Utils.findRequiredViewAsType(source, R.id.rl_item_production_add_product_pcs_color, "field 'rl_item_add_pcs_color'", RelativeLayout.class);
        target.tv_item_add_pcs_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_production_add_product_pcs_color_name, "field 'tv_item_add_pcs_color_name'", TextView.class);
        target.tv_item_add_pcs_color_ditto = Utils.findRequiredViewAsType(source, R.id.tv_item_production_add_product_pcs_color_ditto, "field 'tv_item_add_pcs_color_ditto'", TextView.class);
        target.ll_item_add_pcs_color_select_num = Utils.findRequiredViewAsType(source, R.id.ll_item_production_add_product_pcs_color_select_num, "field 'll_item_add_pcs_color_select_num'", LinearLayout.class);
        target.iv_item_add_pcs_color_sub = Utils.findRequiredViewAsType(source, R.id.iv_item_production_add_product_pcs_color_sub, "field 'iv_item_add_pcs_color_sub'", ImageView.class);
        target.tv_item_add_pcs_color_select_num = Utils.findRequiredViewAsType(source, R.id.tv_item_production_add_product_pcs_color_select_num, "field 'tv_item_add_pcs_color_select_num'", TextView.class);
        target.tv_item_add_pcs_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_production_add_product_pcs_color_num, "field 'tv_item_add_pcs_color_num'", TextView.class);
        target.iv_item_add_pcs_color_add = Utils.findRequiredViewAsType(source, R.id.iv_item_production_add_product_pcs_color_add, "field 'iv_item_add_pcs_color_add'", ImageView.class);
        target.tv_item_add_pcs_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_production_add_product_pcs_color_delete, "field 'tv_item_add_pcs_color_delete'", TextView.class);
        // The nested list is bound like any other view; only its reference is stored, and its
        // adapter and layout manager are left untouched.
        target.rv_item_add_pcs_size = Utils.findRequiredViewAsType(source, R.id.rv_item_production_add_product_pcs_size, "field 'rv_item_add_pcs_size'", RecyclerView.class);
        target.iv_item_add_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_production_add_product_pcs_line, "field 'iv_item_add_pcs_line'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the null check and the field clearing below work on the same
        // object after this.target is reset.
        ProductionAddProductPCSColorHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reset before the fields are cleared, so a repeated call reaches the exception above
        // rather than running the clearing again.
        this.target = null;


        // Nulling each field drops the holder's references to the row's views, and any code that
        // touches these fields after unbind gets null.
        target.iv_item_add_pcs_pic = null;
        target.sml_item_add_pcs_color = null;
        target.rl_item_add_pcs_color = null;
        target.tv_item_add_pcs_color_name = null;
        target.tv_item_add_pcs_color_ditto = null;
        target.ll_item_add_pcs_color_select_num = null;
        target.iv_item_add_pcs_color_sub = null;
        target.tv_item_add_pcs_color_select_num = null;
        target.tv_item_add_pcs_color_num = null;
        target.iv_item_add_pcs_color_add = null;
        target.tv_item_add_pcs_color_delete = null;
        target.rv_item_add_pcs_size = null;
        target.iv_item_add_pcs_line = null;
    }
}
