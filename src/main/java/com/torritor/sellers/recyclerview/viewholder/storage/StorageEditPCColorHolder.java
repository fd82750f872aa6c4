package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Row holder for one colour line of the storage edit list. The public fields start null and stay
 * null until StorageEditPCColorHolder_ViewBinding assigns them, and they are null again after
 * unbind().
 */
public class StorageEditPCColorHolder extends BaseViewHolder {
    @BindView
    public SwipeMenuLayout sml_item_edit_pc_color;
    @BindView
    public LinearLayout ll_item_edit_pc_color;
    @BindView
    public ImageView iv_item_edit_pc_color_pic;
    @BindView
    public TextView tv_item_edit_pc_color_name;
    @BindView
    public ImageView iv_item_edit_pc_format_tail_box;
    @BindView
    public TextView tv_item_edit_pc_color_num;
    @BindView
    public TextView tv_item_edit_pc_amount_box_num;
    @BindView
    public TextView tv_item_edit_pc_color_money;
    @BindView
    public TextView tv_item_edit_pc_color_delete;
    @BindView
    public ImageView iv_item_color_line;
    public StorageEditPCColorHolder(View itemView) {
        super(itemView);
    }
}
