/*
 * Holds the views of a row that shows a picture, a nested RecyclerView and a line image.
 * StorageAddProductPCProductHolder_ViewBinding fills its three public fields and sets them back to
 * null on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class StorageAddProductPCProductHolder extends BaseViewHolder {

    @BindView(R.id.iv_item_storage_add_product_pc_product_pic)
    public ImageView iv_item_add_pc_product_pic;
    @BindView(R.id.rv_item_storage_add_product_pc_product_list)
    public RecyclerView rv_item_add_pc_product_list;
    @BindView(R.id.iv_item_storage_add_product_pc_product_line)
    public ImageView iv_item_add_pc_product_line;

    /**
     * All three fields stay null until the binding constructor runs against this item view.
     */
    public StorageAddProductPCProductHolder(View itemView) {
        super(itemView);
    }
}
