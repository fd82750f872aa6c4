/*
 * Holds twelve views of one list row. They are a line image, a SwipeMenuLayout, and the row's
 * relative layout and name text. Next comes a format block: a container, a number text, a tail box
 * image and a ditto text. Last come sub and add images around a select-number text, and a delete
 * text. StorageAddProductCCColorItemHolder_ViewBinding assigns these public fields, and its unbind
 * sets them to null.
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

public class StorageAddProductCCColorItemHolder extends BaseViewHolder {
    /**
     * The id lacks the item_storage part the other ids carry, so the field name is no guide to the
     * layout id.
     */
    @BindView(R.id.iv_add_product_cc_color_item_line)
    public ImageView iv_item_add_cc_color_item_line;
    @BindView(R.id.sml_item_storage_add_product_cc_color_item)
    public SwipeMenuLayout sml_item_add_cc_color_item;
    @BindView(R.id.rl_item_storage_add_product_cc_color_item)
    public RelativeLayout rl_item_add_cc_color_item;
    @BindView(R.id.tv_item_storage_add_product_cc_color_item_name)
    public TextView tv_item_add_cc_color_item_name;

    /**
     * The three format-block ids drop the color_item part that the name and ditto ids keep, so the
     * layout must use these exact ids.
     */
    @BindView(R.id.ll_item_storage_add_product_cc_format)
    public LinearLayout ll_item_add_cc_color_item_format;
    @BindView(R.id.tv_item_storage_add_product_cc_format_num)
    public TextView tv_item_add_cc_color_item_format_num;
    @BindView(R.id.iv_item_storage_add_product_cc_format_tail_box)
    public ImageView iv_item_add_cc_color_item_format_tail_box;
    @BindView(R.id.tv_item_storage_add_product_cc_color_item_ditto)
    public TextView tv_item_add_cc_color_item_ditto;

    @BindView(R.id.iv_item_storage_add_product_cc_color_item_sub)
    public ImageView iv_item_add_cc_color_item_sub;
    @BindView(R.id.tv_item_storage_add_product_cc_color_item_select_num)
    public TextView tv_item_add_cc_color_item_select_num;
    @BindView(R.id.iv_item_storage_add_product_cc_color_item_add)
    public ImageView iv_item_add_cc_color_item_add;

    /**
     * Bound like every other field; the row layout must contain this id or the bind fails.
     */
    @BindView(R.id.tv_item_storage_add_product_cc_color_item_delete)
    public TextView tv_item_add_cc_color_item_delete;


    /**
     * Only passes the row view up; the fields are set by the matching ViewBinding.
     */
    public StorageAddProductCCColorItemHolder(View itemView) {
        super(itemView);
    }
}
