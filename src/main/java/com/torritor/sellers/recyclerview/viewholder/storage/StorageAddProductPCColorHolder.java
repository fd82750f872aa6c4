/*
 * Holds eleven views of one list row. They are a SwipeMenuLayout, a relative layout, a picture and
 * a color name text. Then come sub and add images with a select-number text, a ditto text and a
 * select-number container. Last are a line image and a delete text. Each public field carries
 * @BindView without @Nullable, so ButterKnife treats every id as required, and binding this holder
 * throws IllegalStateException if the row view lacks any of them.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageAddProductPCColorHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_storage_add_product_pc_color)
    public SwipeMenuLayout sml_item_add_pc_color;
    @BindView(R.id.rl_item_storage_add_product_pc_color)
    public RelativeLayout rl_item_add_pc_color;
    @BindView(R.id.iv_item_storage_add_product_pc_pic)
    public ImageView iv_item_add_pc_pic;
    @BindView(R.id.tv_item_storage_add_product_pc_color_name)
    public TextView tv_item_add_pc_color_name;

    /**
     * The field names drop the color part that these ids keep, so search the layout by the id, not
     * the field name.
     */
    @BindView(R.id.iv_item_storage_add_product_pc_color_sub)
    public ImageView iv_item_add_pc_sub;
    @BindView(R.id.tv_item_storage_add_product_pc_color_select_num)
    public TextView tv_item_add_pc_select_num;
    @BindView(R.id.iv_item_storage_add_product_pc_color_add)
    public ImageView iv_item_add_pc_add;
    @BindView(R.id.tv_item_storage_add_product_pc_color_ditto)
    public TextView tv_item_add_pc_ditto;
    /**
     * The select-number container is listed after the views it groups, but binding does not depend
     * on field order.
     */
    @BindView(R.id.ll_item_storage_add_product_pc_color_select_num)
    public LinearLayout ll_item_add_pc_select_num;

    @BindView(R.id.iv_item_storage_add_product_pc_color_line)
    public ImageView iv_item_add_pc_line;
    /**
     * Delete text for the row; like the rest, it is required in the row layout.
     */
    @BindView(R.id.tv_item_storage_add_product_pc_color_delete)
    public TextView tv_item_add_pc_delete;

    /**
     * Only passes the row view up; setting the fields is left to ButterKnife binding.
     */
    public StorageAddProductPCColorHolder(View itemView) {
        super(itemView);
    }
}
