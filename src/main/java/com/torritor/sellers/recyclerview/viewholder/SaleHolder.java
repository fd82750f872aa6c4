package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * swipe_layout is a SwipeMenuLayout. edit_btn, delete_btn and share_btn are TextViews, not
 * Buttons.
 */
public class SaleHolder extends BaseViewHolder {
    @BindView
    public SwipeMenuLayout swipe_layout;
    @BindView
    public LinearLayout data_layout;
    @BindView
    public TextView client_name_tv;
    @BindView
    public TextView order_no_tv;
    @BindView
    public TextView product_qn_tv;
    @BindView
    public TextView sum_quantity_tv;
    @BindView
    public TextView money_tv;
    @BindView
    public TextView edit_btn;
    @BindView
    public TextView delete_btn;
    @BindView
    public TextView share_btn;

    public SaleHolder(View v) {
        super(v);
    }
}
