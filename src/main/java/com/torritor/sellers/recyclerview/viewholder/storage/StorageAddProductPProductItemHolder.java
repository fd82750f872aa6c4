/*
 * Holds the eleven views of one list row as public fields for adapter code to read and set.
 * StorageAddProductPProductItemHolder_ViewBinding assigns them by their @BindView ids and nulls
 * them on unbind. One field is the app's SwipeMenuLayout, next to a RelativeLayout and a delete
 * TextView, so the row layout must contain all three under these ids with exactly these types.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageAddProductPProductItemHolder extends BaseViewHolder {

    /**
     * The binding class looks up these same ids, so renaming one means changing it here, in the
     * binding and in the layout together.
     */
    @BindView(R.id.iv_add_product_pc_product_item_line)
    public ImageView iv_item_add_pc_product_item_line;
    @BindView(R.id.sml_item_storage_add_product_pc_product_item)
    public SwipeMenuLayout sml_item_add_pc_product_item;
    @BindView(R.id.rl_item_storage_add_product_pc_product_item)
    public RelativeLayout rl_item_add_pc_product_item;
    @BindView(R.id.tv_item_storage_add_product_pc_product_item_name)
    public TextView tv_item_add_pc_product_item_name;
    @BindView(R.id.tv_item_storage_add_product_pc_product_format_num)
    public TextView tv_item_add_pc_product_item_format_num;
    @BindView(R.id.iv_item_storage_add_product_pc_product_format_tail_box)
    public ImageView iv_item_add_pc_product_item_format_tail_box;
    @BindView(R.id.tv_item_storage_add_product_pc_product_item_ditto)
    public TextView tv_item_add_pc_product_item_ditto;
    @BindView(R.id.iv_item_storage_add_product_pc_product_item_sub)
    public ImageView iv_item_add_pc_product_item_sub;
    @BindView(R.id.tv_item_storage_add_product_pc_product_item_select_num)
    public TextView tv_item_add_pc_product_item_select_num;
    @BindView(R.id.iv_item_storage_add_product_pc_product_item_add)
    public ImageView iv_item_add_pc_product_item_add;
    @BindView(R.id.tv_item_storage_add_product_pc_product_item_delete)
    public TextView tv_item_add_pc_product_item_delete;

    /**
     * Only passes the row view to BaseViewHolder; nothing here assigns the bound fields.
     */
    public StorageAddProductPProductItemHolder(View itemView) {
        super(itemView);
    }
}
