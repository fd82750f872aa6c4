/*
 * Holds the views of one sale row inside a SwipeMenuLayout: a data layout, texts for client name,
 * order number, product count, total quantity and money, and edit, delete and share controls.
 * SaleHolder_ViewBinding assigns these fields from the row view.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class SaleHolder extends BaseViewHolder {
    /**
     * The row's root container is the swipe layout rather than a plain layout, and the edit,
     * delete and share controls sit alongside the data layout.
     */
    @BindView(R.id.layout_sale_swipe)
    public SwipeMenuLayout swipe_layout;
    @BindView(R.id.layout_sale_data)
    public LinearLayout data_layout;
    @BindView(R.id.tv_sale_client_name)
    public TextView client_name_tv;
    @BindView(R.id.tv_sale_order_no)
    public TextView order_no_tv;
    @BindView(R.id.tv_sale_product_qn)
    public TextView product_qn_tv;
    @BindView(R.id.tv_sale_sum_quantity)
    public TextView sum_quantity_tv;
    @BindView(R.id.tv_sale_money)
    public TextView money_tv;
    /**
     * The edit, delete and share controls are declared as TextViews, not Buttons, so their ids
     * must map to TextViews in the layout.
     */
    @BindView(R.id.btn_sale_edit)
    public TextView edit_btn;
    @BindView(R.id.btn_sale_delete)
    public TextView delete_btn;
    @BindView(R.id.btn_sale_share)
    public TextView share_btn;

    public SaleHolder(View v) {
        super(v);
    }
}
