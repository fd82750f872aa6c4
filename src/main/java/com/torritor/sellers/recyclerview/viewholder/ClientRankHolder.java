/*
 * Holds one client ranking row: a container view plus order, client and sale money TextViews,
 * assigned by ClientRankHolder_ViewBinding.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ClientRankHolder extends BaseViewHolder {
    /**
     * Declared as a plain View, so any view class at data_layout satisfies the binding.
     */
    @BindView(R.id.data_layout)
    public View data_layout;
    @BindView(R.id.tv_order)
    public TextView tv_order;
    @BindView(R.id.tv_client)
    public TextView tv_client;
    @BindView(R.id.tv_sale_money)
    public TextView tv_sale_money;

    public ClientRankHolder(View itemView) {
        super(itemView);
    }
}
