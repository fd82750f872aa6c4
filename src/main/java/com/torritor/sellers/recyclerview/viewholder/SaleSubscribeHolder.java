/*
 * Declares the child views of one sale subscribe row: an outer layout, a swipe menu, three text
 * views and a delete button. Each field is tied to a layout id by BindView, and the binding class
 * in this package fills the fields and clears them.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class SaleSubscribeHolder extends BaseViewHolder {

    @BindView(R.id.rl_subscribe)
    public RelativeLayout rl_subscribe;

    @BindView(R.id.layout_sale_subscribe_swipe)
    public SwipeMenuLayout layout_sale_subscribe_swipe;

    @BindView(R.id.tv_sale_subscribe_tag)
    public TextView tv_sale_subscribe_tag;
    @BindView(R.id.tv_sale_subscribe_no)
    public TextView tv_sale_subscribe_no;
    @BindView(R.id.tv_sale_subscribe_content)
    public TextView tv_sale_subscribe_content;

    @BindView(R.id.btn_sale_subscribe_delete)
    public TextView btn_sale_subscribe_delete;

    /**
     * Passes the row view on to BaseViewHolder unchanged.
     */
    public SaleSubscribeHolder(View itemView) {
        super(itemView);
    }
}
