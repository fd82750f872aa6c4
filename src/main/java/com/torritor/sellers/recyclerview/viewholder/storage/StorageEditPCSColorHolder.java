/*
 * Holds the views of one row built around a SwipeMenuLayout and its LinearLayout: a picture, name,
 * count, price and delete texts, a line image and a nested RecyclerView.
 * StorageEditPCSColorHolder_ViewBinding assigns all nine public fields from the ids in their
 * @BindView annotations.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageEditPCSColorHolder extends BaseViewHolder {
    @BindView(R.id.iv_item_storage_edit_pcs_pic)
    public ImageView iv_item_edit_pcs_pic;
    @BindView(R.id.sml_item_storage_edit_pcs_color)
    public SwipeMenuLayout sml_item_edit_pcs_color;
    @BindView(R.id.ll_item_storage_edit_pcs_color)
    public LinearLayout ll_item_edit_pcs_color;
    @BindView(R.id.tv_item_storage_edit_pcs_color_name)
    public TextView tv_item_edit_pcs_color_name;
    @BindView(R.id.tv_item_storage_edit_pcs_color_num)
    public TextView tv_item_edit_pcs_color_num;
    @BindView(R.id.tv_item_storage_edit_pcs_color_price)
    public TextView tv_item_edit_pcs_color_price;
    @BindView(R.id.tv_item_storage_edit_pcs_color_delete)
    public TextView tv_item_edit_pcs_color_delete;
    /**
     * Besides the SwipeMenuLayout, this holder also binds a RecyclerView,
     * rv_item_storage_edit_pcs_size_list, inside the row, which StorageEditPCProductHolder does
     * too but the size and color row holders do not.
     */
    @BindView(R.id.rv_item_storage_edit_pcs_size_list)
    public RecyclerView rv_item_edit_pcs_size_list;
    @BindView(R.id.iv_item_storage_edit_pcs_line)
    public ImageView iv_item_edit_pcs_line;
    public StorageEditPCSColorHolder(View itemView) {
        super(itemView);
    }
}
