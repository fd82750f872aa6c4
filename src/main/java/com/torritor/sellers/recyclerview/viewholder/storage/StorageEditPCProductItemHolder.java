/*
 * Holds the views of one product row built around a SwipeMenuLayout and its LinearLayout: a line
 * image, a name text, a format_tail_box image, and count, box amount, money and delete texts.
 * StorageEditPCProductItemHolder_ViewBinding assigns every field from the id in its @BindView
 * annotation, so the fields are null until that runs.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageEditPCProductItemHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_storage_edit_pc_product_item)
    public SwipeMenuLayout sml_item_edit_pc_product_item;
    @BindView(R.id.ll_item_storage_edit_pc_product_item)
    public LinearLayout ll_item_edit_pc_product_item;
    /**
     * Its id, iv_item_pc_product_item_line, does not follow the storage_edit prefix pattern of the
     * other ids here, so a change to the layout id must match this exact name.
     */
    @BindView(R.id.iv_item_pc_product_item_line)
    public ImageView iv_item_edit_pc_product_item_line;
    @BindView(R.id.tv_item_storage_edit_pc_product_item_name)
    public TextView tv_item_edit_pc_product_item_name;
    @BindView(R.id.iv_item_storage_edit_pc_product_item_format_tail_box)
    public ImageView iv_item_edit_pc_product_item_format_tail_box;
    @BindView(R.id.tv_item_storage_edit_pc_product_item_num)
    public TextView tv_item_edit_pc_product_item_num;
    @BindView(R.id.tv_item_storage_edit_pc_product_item_amount_box_num)
    public TextView tv_item_edit_pc_product_item_amount_box_num;
    @BindView(R.id.tv_item_storage_edit_pc_product_item_money)
    public TextView tv_item_edit_pc_product_item_money;
    @BindView(R.id.tv_item_storage_edit_pc_product_item_delete)
    public TextView tv_item_edit_pc_product_item_delete;
    public StorageEditPCProductItemHolder(View itemView) {
        super(itemView);
    }
}
