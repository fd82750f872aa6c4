package com.torritor.sellers.recyclerview.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Item holder with a time label, a selection icon and a nested RecyclerView. The fields are public
 * so the binding class can assign them directly.
 */
public class MoneyDetailHolder extends BaseViewHolder {

    @BindView
    public LinearLayout ll_money_detail;

    @BindView
    public TextView tv_item_time;

    @BindView
    public ImageView iv_item_select;

    @BindView
    public RecyclerView rv_item_money_detail;

    public MoneyDetailHolder(View itemView) {
        super(itemView);
    }
}
