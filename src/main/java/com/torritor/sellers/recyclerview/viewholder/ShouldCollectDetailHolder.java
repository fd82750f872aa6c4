package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Row holder for one entry in a should-collect detail list. bg is a plain View, so any view type
 * may carry that id.
 */
public class ShouldCollectDetailHolder extends BaseViewHolder {

    @BindView
    public View bg;

    @BindView
    public TextView tv_date;

    @BindView
    public TextView tv_money;

    @BindView
    public RelativeLayout rl_type;
    @BindView
    public ImageView iv_cash;

    @BindView
    public TextView tv_decrible;

    public ShouldCollectDetailHolder(View itemView) {
        super(itemView);
    }
}
