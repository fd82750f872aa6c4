package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Holder for one money-detail row. ll_money_detail uses the same id as in MoneyDetailHolder, but
 * iv_item_select and tv_item_time are bound to different ids there.
 */
public class MoneyDetailItemHolder extends BaseViewHolder {

    @BindView
    public LinearLayout ll_money_detail;

    @BindView
    public LinearLayout ll_fore;

    @BindView
    public TextView tv_time;

    @BindView
    public TextView tv_comments;

    @BindView
    public LinearLayout ll_money_detail_item;

    @BindView
    public TextView tv_item_no;

    @BindView
    public TextView tv_item_time;

    @BindView
    public TextView tv_item_comments;

    @BindView
    public RelativeLayout rl_item_type;

    @BindView
    public ImageView iv_item_type;

    @BindView
    public TextView tv_item_money;

    @BindView
    public TextView tv_item_sign;

    @BindView
    public ImageView iv_item_select;
    public MoneyDetailItemHolder(View itemView) {
        super(itemView);
    }
}
