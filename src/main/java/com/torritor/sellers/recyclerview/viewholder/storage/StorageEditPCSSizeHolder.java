/*
 * Holds the views of one size row built around a SwipeMenuLayout and its LinearLayout: a name
 * text, a format_tail_box image, box amount, count, money and delete texts, and a line image.
 * StorageEditPCSSizeHolder_ViewBinding assigns each field from the id in its @BindView annotation.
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

public class StorageEditPCSSizeHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_storage_edit_pcs_size)
    public SwipeMenuLayout sml_item_edit_pcs_size;
    @BindView(R.id.ll_item_storage_edit_pcs_size)
    public LinearLayout ll_item_edit_pcs_size;
    @BindView(R.id.tv_item_storage_edit_pcs_name)
    public TextView tv_item_edit_pcs_size_name;
    @BindView(R.id.iv_item_storage_edit_pcs_format_tail_box)
    public ImageView iv_item_edit_pcs_format_tail_box;
    /**
     * Despite its format_num name, this field binds the amount_box_num id.
     */
    @BindView(R.id.tv_item_storage_edit_pcs_amount_box_num)
    public TextView tv_item_edit_pcs_format_num;
    @BindView(R.id.tv_item_storage_edit_pcs_size_num)
    public TextView tv_item_edit_pcs_size_num;
    @BindView(R.id.tv_item_storage_edit_pcs_size_money)
    public TextView tv_item_edit_pcs_size_money;
    @BindView(R.id.tv_item_storage_edit_pcs_size_delete)
    public TextView tv_item_edit_pcs_size_delete;
    /**
     * Binds R.id.iv_item_color_line, the same id StorageEditPCColorHolder uses for its line image.
     */
    @BindView(R.id.iv_item_color_line)
    public ImageView iv_item_edit_pcs_line;

    public StorageEditPCSSizeHolder(View itemView) {
        super(itemView);
    }
}
