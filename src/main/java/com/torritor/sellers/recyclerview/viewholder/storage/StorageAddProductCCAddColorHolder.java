/*
 * Holds references to the twelve views of one list row, in three groups. The first is a color row:
 * a container, a relative layout, a line image and a name text. The second is a format block: a
 * number text, a tail box image and a ditto text. The third is a select-number block: sub and add
 * images on either side of a count text. StorageAddProductCCAddColorHolder_ViewBinding assigns
 * these public fields, and its unbind sets them back to null.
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

public class StorageAddProductCCAddColorHolder extends BaseViewHolder {
    @BindView(R.id.ll_item_storage_add_product_cc_add_color)
    public LinearLayout ll_item_add_cc_add_color;
    @BindView(R.id.rl_item_storage_add_product_cc_add_color)
    public RelativeLayout rl_item_add_cc_add_color;
    /**
     * This field's id has no item_storage part, unlike its neighbours, so look the view up in the
     * layout by this exact id, not by the field name.
     */
    @BindView(R.id.iv_add_product_cc_add_color_line)
    public ImageView iv_item_add_cc_add_line;
    @BindView(R.id.tv_item_storage_add_product_cc_add_color_name)
    public TextView tv_item_add_cc_add_color_name;

    @BindView(R.id.ll_item_storage_add_product_cc_add_format)
    public LinearLayout ll_item_add_cc_add_format;
    @BindView(R.id.tv_item_storage_add_product_cc_add_format_num)
    public TextView tv_item_add_cc_add_format_num;
    @BindView(R.id.iv_item_storage_add_product_cc_add_format_tail_box)
    public ImageView iv_item_add_cc_add_format_tail_box;
    @BindView(R.id.tv_item_storage_add_product_cc_add_ditto)
    public TextView tv_item_add_cc_add_ditto;

    @BindView(R.id.ll_item_storage_add_product_cc_add_color_select_num)
    public LinearLayout ll_item_add_cc_add_select_num;
    @BindView(R.id.iv_item_storage_add_product_cc_add_color_sub)
    public ImageView iv_item_add_cc_add_sub;
    @BindView(R.id.tv_item_storage_add_product_cc_add_color_select_num)
    public TextView tv_item_add_cc_add_select_num;
    @BindView(R.id.iv_item_storage_add_product_cc_add_color_add)
    public ImageView iv_item_add_cc_add_add;

    /**
     * Only passes the row view up; no field is set here, because the matching ViewBinding does the
     * lookups.
     */
    public StorageAddProductCCAddColorHolder(View itemView) {
        super(itemView);
    }
}
