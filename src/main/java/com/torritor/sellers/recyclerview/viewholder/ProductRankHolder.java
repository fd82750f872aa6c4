package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * ProductRankHolder_ViewBinding sets these fields. pic_iv is a Fresco SimpleDraweeView, and every
 * view except rank_layout is a TextView.
 */
public class ProductRankHolder extends BaseViewHolder {
    @BindView
    public RelativeLayout rank_layout;
    @BindView
    public TextView rank_tv;
    @BindView
    public SimpleDraweeView pic_iv;
    @BindView
    public TextView no_tv;
    @BindView
    public TextView name_tv;
    @BindView
    public TextView num_tv;
    @BindView
    public TextView money_tv;
    @BindView
    public TextView price_tv;

    public ProductRankHolder(View v) {
        super(v);
    }
}
