/*
 * Holds a picture, a line image and a nested RecyclerView for one outer list row, so each row
 * carries its own inner list; StorageAddProductPSSizeHolder_ViewBinding fills the three fields.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class StorageAddProductPSSizeHolder extends BaseViewHolder {

    @BindView(R.id.iv_item_storage_add_product_ps_size_pic)
    public ImageView iv_item_add_ps_pic;
    @BindView(R.id.rv_item_storage_add_product_ps_size_list)
    public RecyclerView rv_item_add_ps_size_list;
    @BindView(R.id.iv_item_storage_add_product_ps_size_line)
    public ImageView iv_item_add_ps_line;

    public StorageAddProductPSSizeHolder(View itemView) {
        super(itemView);
    }
}
