/*
 * Row holder with a picture, a line image and a nested RecyclerView for sizes.
 * StorageEditPSSizeHolder_ViewBinding fills these fields from the row view; the constructor only
 * passes itemView on to BaseViewHolder.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class StorageEditPSSizeHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_storage_edit_ps_pic)
    public ImageView iv_item_edit_ps_pic;
    @BindView(R.id.iv_item_storage_edit_ps_line)
    public ImageView iv_item_edit_ps_line;
    @BindView(R.id.rv_item_storage_edit_ps_size)
    public RecyclerView rv_item_edit_ps_size;


    public StorageEditPSSizeHolder(View itemView) {
        super(itemView);

    }
}
