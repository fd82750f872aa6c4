/*
 * Gives an adapter direct references to thirteen child views of one list row, so binding data and
 * listeners needs no repeated findViewById searches. Each public field carries a @BindView
 * resource id; OrderAddProductCCAddColorHolder_ViewBinding assigns them from the row view and
 * nulls them in unbind, so they are null before binding and after unbinding.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Each field's type must match the view declared under its id in the row layout, since the binding
 * casts the found view to the field type.
 */
public class OrderAddProductCCAddColorHolder extends BaseViewHolder {
    @BindView(R.id.ll_item_storage_add_product_cc_add_color)
    public LinearLayout ll_item_add_cc_add_color;
    @BindView(R.id.rl_item_storage_add_product_cc_add_color)
    public RelativeLayout rl_item_add_cc_add_color;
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
    @BindView(R.id.tv_item_storage_add_product_cc_add_quantity)
    public TextView tv_item_add_pc_add_quantity;

    /**
     * Hands the row view to BaseViewHolder; no field is assigned here.
     */
    public OrderAddProductCCAddColorHolder(View itemView) {
        super(itemView);
    }
}
