/*
 * Row holder with a container layout, a time text, a selection image and a nested RecyclerView.
 * MoneyDetailHolder_ViewBinding fills these four public fields from the ids in their annotations
 * and clears them on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;

import com.torritor.sellers.recyclerview.BaseViewHolder;

public class MoneyDetailHolder extends BaseViewHolder {

    @BindView(R.id.ll_money_detail)
    public LinearLayout ll_money_detail;

    @BindView(R.id.tv_item_money_detail_time)
    public TextView tv_item_time;

    @BindView(R.id.iv_item_money_detail_select)
    public ImageView iv_item_select;

    @BindView(R.id.rv_item_money_detail)
    public RecyclerView rv_item_money_detail;

    public MoneyDetailHolder(View itemView) {
        super(itemView);
    }
}
