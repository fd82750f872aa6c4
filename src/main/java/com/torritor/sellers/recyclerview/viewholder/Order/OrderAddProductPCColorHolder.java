/*
 * Keeps public references to twelve views of one list row, among them an image, a SwipeMenuLayout,
 * a delete text and the sub and add images beside a select-number text, so an adapter can update
 * them directly. OrderAddProductPCColorHolder_ViewBinding fills each field from the @BindView id
 * above it and nulls them all in unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderAddProductPCColorHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_storage_add_product_pc_color_pic)
    public ImageView iv_item_add_pc_pic;
    /**
     * The view under this id must be a SwipeMenuLayout or a subclass, otherwise binding fails with
     * an exception.
     */
    @BindView(R.id.sml_item_storage_add_product_pc_color)
    public SwipeMenuLayout sml_item_add_pc_color;
    @BindView(R.id.rl_item_storage_add_product_pc_color)
    public RelativeLayout rl_item_add_pc_color;
    @BindView(R.id.iv_add_product_pc_color_line)
    public ImageView iv_item_add_pc_line;
    @BindView(R.id.tv_item_storage_add_product_pc_color_name)
    public TextView tv_item_add_pc_color_name;
    @BindView(R.id.tv_item_storage_add_product_pc_ditto)
    public TextView tv_item_add_pc_ditto;
    @BindView(R.id.ll_item_storage_add_product_pc_color_select_num)
    public LinearLayout ll_item_add_pc_select_num;
    @BindView(R.id.iv_item_storage_add_product_pc_color_sub)
    public ImageView iv_item_add_pc_sub;
    @BindView(R.id.tv_item_storage_add_product_pc_color_select_num)
    public TextView tv_item_add_pc_select_num;
    @BindView(R.id.iv_item_storage_add_product_pc_color_add)
    public ImageView iv_item_add_pc_add;
    @BindView(R.id.tv_item_storage_add_product_pc_color_delete)
    public TextView tv_item_add_pc_delete;
    @BindView(R.id.tv_item_storage_add_product_pc_quantity)
    public TextView tv_item_add_pc_quantity;

    /**
     * Only forwards the row view to BaseViewHolder; fields stay null until a binding assigns them.
     */
    public OrderAddProductPCColorHolder(View itemView) {
        super(itemView);
    }
}
