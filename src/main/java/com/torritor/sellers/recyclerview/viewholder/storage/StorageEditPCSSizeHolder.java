package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Size row holder for the PCS edit list, where two fields are bound to ids whose names differ from
 * their own.
 */
public class StorageEditPCSSizeHolder extends BaseViewHolder {
    @BindView
    public SwipeMenuLayout sml_item_edit_pcs_size;
    @BindView
    public LinearLayout ll_item_edit_pcs_size;
    @BindView
    public TextView tv_item_edit_pcs_size_name;
    @BindView
    public ImageView iv_item_edit_pcs_format_tail_box;
    /**
     * Filled from the amount_box_num id, not from a format_num one.
     */
    @BindView
    public TextView tv_item_edit_pcs_format_num;
    @BindView
    public TextView tv_item_edit_pcs_size_num;
    @BindView
    public TextView tv_item_edit_pcs_size_money;
    @BindView
    public TextView tv_item_edit_pcs_size_delete;
    /**
     * Filled from iv_item_color_line, the same id the PC colour row binds.
     */
    @BindView
    public ImageView iv_item_edit_pcs_line;

    public StorageEditPCSSizeHolder(View itemView) {
        super(itemView);
    }
}
