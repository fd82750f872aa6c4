/*
 * Holds eighteen view references for one order row: a swipe container, two LinearLayouts, eleven
 * text views, an image, and a nested RecyclerView. Each field carries @BindView with its resource
 * id. OrderListHolder_ViewBinding assigns them all and nulls them again in unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderListHolder extends BaseViewHolder {

    @BindView(R.id.layout_index_order_swipe)
    public SwipeMenuLayout swipe_layout;
    @BindView(R.id.ll_index_order)
    public LinearLayout ll_index_order;
    @BindView(R.id.ll_index_order_top)
    public LinearLayout ll_index_order_top;
    @BindView(R.id.tv_index_order_client_name)
    public TextView tv_index_order_client_name;
    @BindView(R.id.tv_index_order_num_tag)
    public TextView tv_index_order_num_tag;
    /**
     * Its id and name use index_product rather than index_order, unlike the other tag fields here;
     * the binding assigns it under that exact id.
     */
    @BindView(R.id.tv_index_product_un_deliverynum_tag)
    public TextView tv_index_product_un_deliverynum_tag;
    @BindView(R.id.tv_index_order_money_tag)
    public TextView tv_index_order_money_tag;
    @BindView(R.id.tv_index_order_name)
    public TextView tv_index_order_name;
    @BindView(R.id.tv_index_order_num)
    public TextView tv_index_order_num;
    @BindView(R.id.tv_index_order_un_deliverynum)
    public TextView tv_index_order_un_deliverynum;
    @BindView(R.id.tv_index_order_money)
    public TextView tv_index_order_money;
    /**
     * The only ImageView in this row; all other leaf views are TextViews.
     */
    @BindView(R.id.iv_index_order_finish)
    public ImageView iv_index_order_finish;
    @BindView(R.id.btn_index_order_delete)
    public TextView btn_index_order_delete;
    @BindView(R.id.btn_index_order_edit)
    public TextView btn_index_order_edit;
    @BindView(R.id.btn_index_order_sale)
    public TextView btn_index_order_sale;
    @BindView(R.id.btn_index_order_production)
    public TextView btn_index_order_production;
    @BindView(R.id.btn_index_purchase)
    public TextView btn_index_purchase;
    /**
     * A RecyclerView inside this row. The same id rv_item_product_list is also bound by
     * OrderListTimeHolder, so both row layouts must contain a RecyclerView under that id.
     */
    @BindView(R.id.rv_item_product_list)
    public RecyclerView rv_item_product_list;

    /**
     * Nothing here fills the annotated fields; that happens in OrderListHolder_ViewBinding's
     * constructor.
     */
    public OrderListHolder(View itemView) {
        super(itemView);
    }
}
