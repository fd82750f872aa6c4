package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * These fields are public and stay null until ProductParamHolder_ViewBinding fills them. They are
 * null again after unbind.
 */
public class ProductParamHolder extends BaseViewHolder {
    @BindView
    public RelativeLayout data_layout;
    @BindView
    public TextView params_tv;
    @BindView
    public TextView quantity_tv;
    @BindView
    public ImageView sub_iv;
    @BindView
    public TextView num_tv;
    @BindView
    public ImageView add_iv;
    @BindView
    public TextView ditto_iv;
    @BindView
    public View bottom_line;
    @BindView
    public TextView is_tailbox;//尾箱
    public ProductParamHolder(View v) {
        super(v);
    }
}
