/*
 * View holder for one item in the index-order layout. It holds a swipe layout, labels under the
 * order client-name and order-name IDs, a finish image, four action buttons, quantity labels with
 * their tags and a nested RecyclerView. ProductionListHolder_ViewBinding assigns every @BindView
 * field from the view with the given ID and clears them in unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProductionListHolder extends BaseViewHolder {
    @BindView(R.id.ll_index_order)
    public LinearLayout ll_index_order;
    @BindView(R.id.ll_index_order_top)
    public LinearLayout ll_index_order_top;

    @BindView(R.id.layout_index_order_swipe)
    public SwipeMenuLayout swipe_layout;
    @BindView(R.id.tv_index_order_client_name)
    public TextView tv_index_order_client_name;
    @BindView(R.id.tv_index_order_name)
    public TextView tv_index_order_name;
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


    @BindView(R.id.tv_index_production_num_tag)
    public TextView tv_index_production_num_tag;
    @BindView(R.id.tv_index_production_deliverynum_tag)
    public TextView tv_index_production_deliverynum_tag;
    @BindView(R.id.tv_index_production_num)
    public TextView tv_index_production_num;
    @BindView(R.id.tv_index_production_deliverynum)
    public TextView tv_index_production_deliverynum;

    /**
     * ProductionListTimeHolder also looks up rv_item_product_list and the two production tag IDs,
     * so both holders' layouts must define them.
     */
    @BindView(R.id.rv_item_product_list)
    public RecyclerView rv_item_product_list;

    public ProductionListHolder(View itemView) {
        super(itemView);
    }
}
