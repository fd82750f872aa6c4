/*
 * Holds twelve view references for one RecyclerView row, each tagged with @BindView and the
 * resource id it must be found under. The fields stay null until
 * OrderAddProductPProductItemHolder_ViewBinding assigns them, and its unbind nulls them again.
 * Code that reads them must therefore run between those two calls.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderAddProductPProductItemHolder extends BaseViewHolder {

    /**
     * Each id named in these annotations must exist in the row's inflated layout with a matching
     * view class, since the binding uses required lookups that throw otherwise.
     */
    @BindView(R.id.iv_add_product_pc_product_item_line)
    public ImageView iv_item_add_pc_product_item_line;

    /**
     * The only field typed as the app's own SwipeMenuLayout widget; the rest are platform views.
     */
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
     * Typed TextView, and its id carries no item_ segment, unlike most ids in this row.
     */
    @BindView(R.id.tv_item_storage_add_product_pc_product_quantity)
    public TextView tv_item_add_pc_product_item_quantity;


    /**
     * Nothing in this constructor assigns the annotated fields; the matching _ViewBinding
     * constructor fills them from the same itemView hierarchy.
     */
    public OrderAddProductPProductItemHolder(View itemView) {
        super(itemView);
    }
}
