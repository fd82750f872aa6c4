/*
 * Connects a ProductionEditProductHolder to the views of one inflated item. The constructor looks
 * up each required view by its resource ID inside source and stores it in the matching public
 * field of the holder. unbind later sets every one of those fields back to null. The holder is
 * kept in target between the two calls, and each binder can be unbound only once. The views fall
 * into two groups, one under the title-product IDs and one under the edit-p-product IDs, plus a
 * process label, a nested RecyclerView and two line images.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProductionEditProductHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binder fills and later clears. It is set in the constructor and
     * reset to null by unbind, so a null value marks a binder that has already been unbound.
     */
    private ProductionEditProductHolder target;

    /**
     * Fills all 23 view fields of target in one pass on the UI thread. Each lookup goes through
     * Butter Knife's findRequiredViewAsType, which throws IllegalStateException if source has no
     * view with that ID or the view is not of the given class. The quoted field text only appears
     * in that error message. One missing view therefore makes the whole constructor fail.
     */
    @UiThread
    public ProductionEditProductHolder_ViewBinding(ProductionEditProductHolder target, View source) {
        this.target = target;

        // The field names say edit while the IDs say title, so sml_item_edit_product is found
        // under R.id.sml_item_title_product. Renaming either side means changing this line and its
        // partner in unbind.
        target.sml_item_edit_product = Utils.findRequiredViewAsType(source, R.id.sml_item_title_product, "field 'sml_item_edit_product'", SwipeMenuLayout.class);
        // The view under R.id.ll_item_title_product must be a FrameLayout or a subclass of it,
        // even though the ID starts with ll; otherwise the type check in the lookup throws.
        target.fl_item_edit_product = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product, "field 'fl_item_edit_product'", FrameLayout.class);
        target.tv_item_edit_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_code, "field 'tv_item_edit_product_code'", TextView.class);
        target.ll_item_edit_product_num = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_num, "field 'll_item_edit_product_num'", LinearLayout.class);
        target.tv_item_edit_product_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num_tag, "field 'tv_item_edit_product_num_tag'", TextView.class);
        target.tv_item_edit_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_num, "field 'tv_item_edit_product_num'", TextView.class);
        target.ll_item_edit_product_price = Utils.findRequiredViewAsType(source, R.id.ll_item_title_product_price, "field 'll_item_edit_product_price'", LinearLayout.class);
        target.tv_item_edit_product_price_tag = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price_tag, "field 'tv_item_edit_product_price_tag'", TextView.class);
        target.tv_item_edit_product_price = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_price, "field 'tv_item_edit_product_price'", TextView.class);
        target.tv_item_edit_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_title_product_delete, "field 'tv_item_edit_product_delete'", TextView.class);
        target.sml_item_edit_p_product = Utils.findRequiredViewAsType(source, R.id.sml_item_edit_p_product, "field 'sml_item_edit_p_product'", SwipeMenuLayout.class);
        target.ll_item_edit_p_product = Utils.findRequiredViewAsType(source, R.id.ll_item_edit_p_product, "field 'll_item_edit_p_product'", LinearLayout.class);
        target.iv_item_edit_p_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_p_product_pic, "field 'iv_item_edit_p_product_pic'", ImageView.class);
        target.tv_item_edit_p_product_code = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_code, "field 'tv_item_edit_p_product_code'", TextView.class);
        target.iv_item_edit_p_product_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_edit_p_product_format_tail_box, "field 'iv_item_edit_p_product_format_tail_box'", ImageView.class);
        target.tv_item_edit_p_product_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_num, "field 'tv_item_edit_p_product_num'", TextView.class);
        target.tv_item_edit_p_product_amount_box_num = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_amount_box_num, "field 'tv_item_edit_p_product_amount_box_num'", TextView.class);
        target.tv_item_edit_p_product_money = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_money, "field 'tv_item_edit_p_product_money'", TextView.class);
        target.tv_item_edit_p_product_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_edit_p_product_delete, "field 'tv_item_edit_p_product_delete'", TextView.class);
        target.tv_process = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tv_process'", TextView.class);
        // The field name leaves out the word product that appears in the ID
        // rv_item_edit_product_color_list.
        target.rv_item_edit_color_list = Utils.findRequiredViewAsType(source, R.id.rv_item_edit_product_color_list, "field 'rv_item_edit_color_list'", RecyclerView.class);

        target.iv_item_edit_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_product_line, "field 'iv_item_edit_product_line'", ImageView.class);
        target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductionEditProductHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        target.sml_item_edit_p_product = null;
        target.ll_item_edit_p_product = null;
        target.iv_item_edit_p_product_pic = null;
        target.tv_item_edit_p_product_code = null;
        target.iv_item_edit_p_product_format_tail_box = null;
        target.tv_item_edit_p_product_num = null;
        target.tv_item_edit_p_product_amount_box_num = null;
        target.tv_item_edit_p_product_money = null;
        target.tv_item_edit_p_product_delete = null;

        target.tv_process = null;

        target.rv_item_edit_color_list = null;

        target.iv_item_edit_product_line = null;

        target.iv_line = null;
    }
}
