/*
 * Holds the views of one product rank row: a container layout, texts for rank, number, name,
 * quantity, money and price, and a SimpleDraweeView for the product picture.
 * ProductRankHolder_ViewBinding fills the fields from the row view.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class ProductRankHolder extends BaseViewHolder {
    @BindView(R.id.layout_product_rank)
    public RelativeLayout rank_layout;
    @BindView(R.id.tv_product_rank)
    public TextView rank_tv;
    /**
     * A Fresco SimpleDraweeView rather than a plain ImageView, so the row layout has to declare
     * this class under iv_product_rank_pic.
     */
    @BindView(R.id.iv_product_rank_pic)
    public SimpleDraweeView pic_iv;
    @BindView(R.id.tv_product_rank_no)
    public TextView no_tv;
    @BindView(R.id.tv_product_rank_name)
    public TextView name_tv;
    @BindView(R.id.tv_product_rank_num)
    public TextView num_tv;
    @BindView(R.id.tv_product_rank_money)
    public TextView money_tv;
    @BindView(R.id.tv_product_rank_price)
    public TextView price_tv;

    public ProductRankHolder(View v) {
        super(v);
    }
}
