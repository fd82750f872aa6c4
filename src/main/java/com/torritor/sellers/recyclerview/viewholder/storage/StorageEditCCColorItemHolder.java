/*
 * Holds nine views of one cc color row as public fields for adapter code, including the app's
 * SwipeMenuLayout and a delete TextView. StorageEditCCColorItemHolder_ViewBinding assigns them by
 * their @BindView ids and nulls them on unbind.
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

public class StorageEditCCColorItemHolder extends BaseViewHolder {

    @BindView(R.id.sml_item_storage_edit_cc_color)
    public SwipeMenuLayout sml_item_edit_cc_color_item;
    @BindView(R.id.ll_item_storage_edit_cc_color_item)
    public LinearLayout ll_item_edit_cc_color_item;
    @BindView(R.id.tv_item_storage_edit_cc_color_name)
    public TextView tv_item_edit_cc_color_name;
    @BindView(R.id.iv_item_storage_edit_cc_format_tail_box)
    public ImageView iv_item_edit_cc_format_tail_box;
    @BindView(R.id.tv_item_storage_edit_cc_color_item_num)
    public TextView tv_item_edit_cc_color_num;
    @BindView(R.id.tv_item_storage_edit_cc_amount_box_num)
    public TextView tv_item_edit_cc_amount_box_num;
    @BindView(R.id.tv_item_storage_edit_cc_color_item_money)
    public TextView tv_item_edit_cc_color_money;
    @BindView(R.id.tv_item_storage_edit_cc_color_item_delete)
    public TextView tv_item_edit_cc_color_delete;
    /**
     * This id, iv_item_cc_color_line, lacks the storage_edit part the other ids share, so search
     * for it by this exact name when changing the layout.
     */
    @BindView(R.id.iv_item_cc_color_line)
    public ImageView iv_item_edit_cc_line;


    /**
     * Passes the row view to BaseViewHolder and assigns no field here.
     */
    public StorageEditCCColorItemHolder(View itemView) {
        super(itemView);
    }
}
