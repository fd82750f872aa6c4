/*
 * Holds five view references for a grouped row: a nested RecyclerView and four TextViews. Each is
 * marked with @BindView and filled by OrderListTimeHolder_ViewBinding.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class OrderListTimeHolder extends BaseViewHolder {

    /**
     * Shares its id with OrderListHolder's nested list, so both layouts must define a RecyclerView
     * there.
     */
    @BindView(R.id.rv_item_product_list)
    public RecyclerView rv_item_product_list;
    @BindView(R.id.tv_time_tag)
    public TextView tv_time_tag;
    @BindView(R.id.tv_num_tag)
    public TextView tv_num_tag;
    @BindView(R.id.tv_num2_tag)
    public TextView tv_num2_tag;
    @BindView(R.id.tv_money_tag)
    public TextView tv_money_tag;


    public OrderListTimeHolder(View itemView) {
        super(itemView);
    }
}
