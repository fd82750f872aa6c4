package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Size row holder for the PS edit list, with swipe menu, line, name, box icon, counts, money and
 * delete text. The fields are plain public and stay null until a binding assigns them.
 */
public class StorageEditPSItemSizeHolder extends BaseViewHolder {
    @BindView
    public SwipeMenuLayout sml_item_edit_ps_size;
    @BindView
    public LinearLayout ll_item_edit_ps_size;
    @BindView
    public ImageView iv_item_edit_ps_size_line;
    @BindView
    public TextView tv_item_edit_ps_size_name;
    @BindView
    public ImageView iv_item_edit_ps_format_tail_box;
    @BindView
    public TextView tv_item_edit_ps_amount_box_num;
    @BindView
    public TextView tv_item_edit_ps_size_num;
    @BindView
    public TextView tv_item_edit_ps_size_money;
    @BindView
    public TextView tv_item_edit_ps_size_delete;


    public StorageEditPSItemSizeHolder(View itemView) {
        super(itemView);
    }
}
