/*
 * Holds references to the fourteen views of one list row, each field tagged with the layout ID of
 * the view it receives. ProcessAddProductPCSAddSizeHolder_ViewBinding fills these fields from the
 * row's view when it is built and sets them back to null in unbind. The field set here and the
 * assignments there must change together, because the binding class writes each field by name.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Views are reached through the public fields, so adapter code reads and changes them directly
 * rather than looking them up on every bind.
 */
public class ProcessAddProductPCSAddSizeHolder extends BaseViewHolder {
    @BindView(R.id.ll_size)
    public LinearLayout ll_size; //尺码布局
    @BindView(R.id.sml_item_storage_add_product_pcs_add_size)
    public SwipeMenuLayout sml_item_add_pcs_add_size;
    @BindView(R.id.rl_item_storage_add_product_pcs_add_size)
    public RelativeLayout rl_item_add_pcs_add_size;
    /**
     * This ID lacks the item_storage part that the other IDs share. The binding class must use
     * this same ID for this field.
     */
    @BindView(R.id.iv_add_product_pcs_add_size_line)
    public ImageView iv_item_add_pcs_add_size_line;
    @BindView(R.id.tv_item_storage_add_product_pcs_add_size_name)
    public TextView tv_item_add_pcs_add_size_name;
    @BindView(R.id.tv_item_storage_add_product_pcs_add_quantity)
    public TextView tv_item_add_pcs_add_quantity;
    @BindView(R.id.ll_item_storage_add_product_pcs_add_format)
    public LinearLayout ll_item_add_pcs_add_format;
    @BindView(R.id.tv_item_storage_add_product_pcs_add_format_num)
    public TextView tv_item_add_pcs_add_size_format_num;
    @BindView(R.id.iv_item_storage_add_product_pcs_add_format_tail_box)
    public ImageView iv_item_add_pcs_add_size_format_tail_box;
    @BindView(R.id.tv_item_storage_add_product_pcs_add_size_ditto)
    public TextView tv_item_add_pcs_add_size_ditto;
    @BindView(R.id.iv_item_storage_add_product_pcs_add_size_sub)
    public ImageView iv_item_add_pcs_add_size_sub;
    @BindView(R.id.tv_item_storage_add_product_pcs_add_size_select_num)
    public TextView tv_item_add_pcs_add_size_select_num;
    @BindView(R.id.iv_item_storage_add_product_pcs_add_size_add)
    public ImageView iv_item_add_pcs_add_size_add;
    @BindView(R.id.tv_item_storage_add_product_pcs_add_size_delete)
    public TextView tv_item_add_pcs_add_size_delete;

    /**
     * The constructor sets none of the fields. Each one stays null until the binding class assigns
     * it.
     */
    public ProcessAddProductPCSAddSizeHolder(View view) {
        super(view);
    }
}
