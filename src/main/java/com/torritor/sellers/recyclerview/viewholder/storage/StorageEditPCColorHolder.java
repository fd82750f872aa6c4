/*
 * Holds the views of one list row built around a SwipeMenuLayout and its LinearLayout: a picture,
 * a name text, a format_tail_box image, count, box amount, money and delete texts, and a line
 * image. StorageEditPCColorHolder_ViewBinding assigns each public field by looking up the resource
 * id named in its @BindView annotation. Until that happens, each field stays null.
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

public class StorageEditPCColorHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_storage_edit_pc_color)
    public SwipeMenuLayout sml_item_edit_pc_color;
    @BindView(R.id.ll_item_storage_edit_pc_color)
    public LinearLayout ll_item_edit_pc_color;
    @BindView(R.id.iv_item_storage_edit_pc_color_pic)
    public ImageView iv_item_edit_pc_color_pic;
    @BindView(R.id.tv_item_storage_edit_pc_color_name)
    public TextView tv_item_edit_pc_color_name;
    @BindView(R.id.iv_item_storage_edit_pc_format_tail_box)
    public ImageView iv_item_edit_pc_format_tail_box;
    @BindView(R.id.tv_item_storage_edit_pc_color_num)
    public TextView tv_item_edit_pc_color_num;
    @BindView(R.id.tv_item_storage_edit_pc_amount_box_num)
    public TextView tv_item_edit_pc_amount_box_num;
    @BindView(R.id.tv_item_storage_edit_pc_color_money)
    public TextView tv_item_edit_pc_color_money;
    @BindView(R.id.tv_item_storage_edit_pc_color_delete)
    public TextView tv_item_edit_pc_color_delete;
    /**
     * Unlike the other ids here, this one has no storage_edit_pc part, and
     * StorageEditPCSSizeHolder binds the very same id for its line image.
     */
    @BindView(R.id.iv_item_color_line)
    public ImageView iv_item_color_line;
    public StorageEditPCColorHolder(View itemView) {
        super(itemView);
    }
}
