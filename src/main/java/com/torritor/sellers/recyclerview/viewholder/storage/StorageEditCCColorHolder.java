/*
 * Holds a picture, a line image and a nested RecyclerView for one cc color row, so each row hosts
 * its own inner list; StorageEditCCColorHolder_ViewBinding assigns the three fields.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class StorageEditCCColorHolder extends BaseViewHolder {

    @BindView(R.id.iv_item_storage_edit_cc_color_pic)
    public ImageView iv_item_edit_cc_color_pic;
    @BindView(R.id.rv_item_storage_edit_cc_color_list)
    public RecyclerView rv_item_edit_cc_color_list;
    @BindView(R.id.iv_item_storage_edit_cc_color_line)
    public ImageView iv_item_edit_cc_color_line;

    public StorageEditCCColorHolder(View itemView) {
        super(itemView);
    }
}
