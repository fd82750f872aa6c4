/*
 * Gives direct access to thirteen views of one list row, among them a picture, a SwipeMenuLayout,
 * sub and add images around select-number and number texts, a delete text and a RecyclerView
 * placed inside the row. OrderAddProductPCSColorHolder_ViewBinding fills each field from its
 * @BindView id and clears all of them in unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderAddProductPCSColorHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_storage_add_product_pcs_pic)
    public ImageView iv_item_add_pcs_pic;
    @BindView(R.id.sml_item_storage_add_product_pcs_color)
    public SwipeMenuLayout sml_item_add_pcs_color;
    @BindView(R.id.rl_item_storage_add_product_pcs_color)
    public RelativeLayout rl_item_add_pcs_color;
    @BindView(R.id.tv_item_storage_add_product_pcs_color_name)
    public TextView tv_item_add_pcs_color_name;
    @BindView(R.id.tv_item_storage_add_product_pcs_color_ditto)
    public TextView tv_item_add_pcs_color_ditto;
    @BindView(R.id.ll_item_storage_add_product_pcs_color_select_num)
    public LinearLayout ll_item_add_pcs_color_select_num;
    @BindView(R.id.iv_item_storage_add_product_pcs_color_sub)
    public ImageView iv_item_add_pcs_color_sub;
    @BindView(R.id.tv_item_storage_add_product_pcs_color_select_num)
    public TextView tv_item_add_pcs_color_select_num;
    @BindView(R.id.tv_item_storage_add_product_pcs_color_num)
    public TextView tv_item_add_pcs_color_num;
    @BindView(R.id.iv_item_storage_add_product_pcs_color_add)
    public ImageView iv_item_add_pcs_color_add;
    @BindView(R.id.tv_item_storage_add_product_pcs_color_delete)
    public TextView tv_item_add_pcs_color_delete;
    /**
     * A second list lives inside each row; nothing here gives it an adapter or layout manager, so
     * the code binding the row has to supply them before it can show items.
     */
    @BindView(R.id.rv_item_storage_add_product_pcs_size)
    public RecyclerView rv_item_add_pcs_size;
    @BindView(R.id.iv_item_storage_add_product_pcs_line)
    public ImageView iv_item_add_pcs_line;

    /**
     * Only forwards the row view; fields are assigned later by the binding.
     */
    public OrderAddProductPCSColorHolder(View itemView) {
        super(itemView);
    }
}
