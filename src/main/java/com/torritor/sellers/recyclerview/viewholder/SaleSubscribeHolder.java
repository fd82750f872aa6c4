package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Row holder for a sale subscribe entry. Field names equal their view ids, so renaming an id means
 * renaming the field and its binding.
 */
public class SaleSubscribeHolder extends BaseViewHolder {

    @BindView
    public RelativeLayout rl_subscribe;

    @BindView
    public SwipeMenuLayout layout_sale_subscribe_swipe;

    @BindView
    public TextView tv_sale_subscribe_tag;
    @BindView
    public TextView tv_sale_subscribe_no;
    @BindView
    public TextView tv_sale_subscribe_content;

    @BindView
    public TextView btn_sale_subscribe_delete;

    public SaleSubscribeHolder(View itemView) {
        super(itemView);
    }
}
