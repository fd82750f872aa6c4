/*
 * Holds the views of a size row built on a SwipeMenuLayout: a name, a format count with a tail box
 * image, a ditto text, sub and add images, a selected number and a delete text.
 * StorageAddProductPCSSizeHolder_ViewBinding assigns all twelve public fields, and its unbind sets
 * them back to null.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageAddProductPCSSizeHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_storage_add_product_pcs_size)
    public SwipeMenuLayout sml_item_add_pcs_size;
    @BindView(R.id.rl_item_storage_add_product_pcs_size)
    public RelativeLayout rl_item_add_pcs_size;
    @BindView(R.id.iv_add_product_pcs_size_line)
    public ImageView iv_item_add_pcs_size_line;
    @BindView(R.id.tv_item_storage_add_product_pcs_size_name)
    public TextView tv_item_add_pcs_size_name;
    @BindView(R.id.ll_item_storage_add_product_pcs_format)
    public LinearLayout ll_item_add_pcs_format;
    /**
     * The field name includes size, but the id (pcs_format_num) does not. The tail box field below
     * is the same, so match these to the layout by id.
     */
    @BindView(R.id.tv_item_storage_add_product_pcs_format_num)
    public TextView tv_item_add_pcs_size_format_num;
    @BindView(R.id.iv_item_storage_add_product_pcs_format_tail_box)
    public ImageView iv_item_add_pcs_size_format_tail_box;
    @BindView(R.id.tv_item_storage_add_product_pcs_size_ditto)
    public TextView tv_item_add_pcs_size_ditto;
    @BindView(R.id.iv_item_storage_add_product_pcs_size_sub)
    public ImageView iv_item_add_pcs_size_sub;
    @BindView(R.id.tv_item_storage_add_product_pcs_size_select_num)
    public TextView tv_item_add_pcs_size_select_num;
    @BindView(R.id.iv_item_storage_add_product_pcs_size_add)
    public ImageView iv_item_add_pcs_size_add;
    @BindView(R.id.tv_item_storage_add_product_pcs_size_delete)
    public TextView tv_item_add_pcs_size_delete;

    /**
     * The constructor only passes itemView on. Every field stays null until the binding runs
     * against this view.
     */
    public StorageAddProductPCSSizeHolder(View itemView) {
        super(itemView);
    }
}
