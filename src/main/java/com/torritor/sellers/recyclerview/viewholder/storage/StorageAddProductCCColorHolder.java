/*
 * Holds three views of one list row: a picture image, a nested RecyclerView and a line image.
 * StorageAddProductCCColorHolder_ViewBinding assigns them, and its unbind clears them.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class StorageAddProductCCColorHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_storage_add_product_cc_color_pic)
    public ImageView iv_item_add_cc_color_pic;
    /**
     * A list inside the row. Nothing in this class gives it an adapter or a layout manager.
     */
    @BindView(R.id.rv_item_storage_add_product_cc_color_list)
    public RecyclerView rv_item_add_cc_color_list;
    @BindView(R.id.iv_item_storage_add_product_cc_color_line)
    public ImageView iv_item_add_cc_color_line;

    public StorageAddProductCCColorHolder(View itemView) {
        super(itemView);
    }
}
