/*
 * Holds the views of one size row built around a SwipeMenuLayout and its LinearLayout: a line
 * image, a name text, a format_tail_box image, and box amount, count, money and delete texts. Each
 * public field carries, in its @BindView annotation, the resource id it is looked up by, and it
 * stays null until a binding assigns it.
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

public class StorageEditPSItemSizeHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_storage_edit_ps_item_size)
    public SwipeMenuLayout sml_item_edit_ps_size;
    @BindView(R.id.ll_item_storage_edit_ps_item_size)
    public LinearLayout ll_item_edit_ps_size;
    /**
     * Its id, iv_item_ps_item_line, lacks the storage_edit prefix that the other ids here share,
     * so a change to the layout id must match this exact name.
     */
    @BindView(R.id.iv_item_ps_item_line)
    public ImageView iv_item_edit_ps_size_line;
    @BindView(R.id.tv_item_storage_edit_ps_item_size_name)
    public TextView tv_item_edit_ps_size_name;
    @BindView(R.id.iv_item_storage_edit_ps_item_format_tail_box)
    public ImageView iv_item_edit_ps_format_tail_box;
    @BindView(R.id.tv_item_storage_edit_ps_item_amount_box_num)
    public TextView tv_item_edit_ps_amount_box_num;
    @BindView(R.id.tv_item_storage_edit_ps_item_size_num)
    public TextView tv_item_edit_ps_size_num;
    @BindView(R.id.tv_item_storage_edit_ps_item_size_money)
    public TextView tv_item_edit_ps_size_money;
    @BindView(R.id.tv_item_storage_edit_ps_item_size_delete)
    public TextView tv_item_edit_ps_size_delete;


    public StorageEditPSItemSizeHolder(View itemView) {
        super(itemView);
    }
}
