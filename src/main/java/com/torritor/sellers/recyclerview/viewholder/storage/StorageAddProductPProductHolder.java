/*
 * Holds the views of one list row as public fields so adapter code can read and change them
 * directly. The companion StorageAddProductPProductHolder_ViewBinding assigns each field by its
 * @BindView id, and every field stays null until that binding has run.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class StorageAddProductPProductHolder extends BaseViewHolder {

    @BindView(R.id.iv_add_product_p_product_line)
    public ImageView iv_item_add_p_product_line;
    @BindView(R.id.ll_storage_add_product_p_product)
    public LinearLayout ll_item_add_p_product;
    @BindView(R.id.tv_storage_add_product_p_product_name)
    public TextView tv_item_add_p_product_name;
    @BindView(R.id.tv_storage_add_product_p_product_ditto)
    public TextView tv_item_add_p_product_ditto;
    @BindView(R.id.iv_storage_add_product_p_product_sub)
    public ImageView iv_item_add_p_product_sub;
    @BindView(R.id.tv_storage_add_product_item_p_product_num)
    public TextView tv_item_add_p_product_select_num;
    @BindView(R.id.iv_storage_add_product_p_product_add)
    public ImageView iv_item_add_p_product_add;

    /**
     * Only hands the row view to BaseViewHolder; no field is assigned in this class itself.
     */
    public StorageAddProductPProductHolder(View itemView) {
        super(itemView);
    }
}
