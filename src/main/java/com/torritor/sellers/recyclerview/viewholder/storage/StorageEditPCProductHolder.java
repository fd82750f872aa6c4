/*
 * Holds three views of one list row: a product picture, a nested RecyclerView and a line image,
 * assigned by StorageEditPCProductHolder_ViewBinding from the ids in their @BindView annotations.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class StorageEditPCProductHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_storage_edit_pc_product_pic)
    public ImageView iv_item_edit_pc_product_pic;
    @BindView(R.id.rv_item_storage_edit_pc_product_list)
    public RecyclerView rv_item_edit_pc_product_list;
    @BindView(R.id.iv_item_storage_edit_pc_product_line)
    public ImageView iv_item_edit_pc_product_line;
    public StorageEditPCProductHolder(View itemView) {
        super(itemView);
    }
}
