package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Same fields as ProductParamHolder, without bottom_line and is_tailbox and with btn_delete added.
 * Both bindings read the same ids, so both item layouts must declare them.
 */
public class ProductParamHolder2 extends BaseViewHolder {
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
    public Button btn_delete;

    public ProductParamHolder2(View v) {
        super(v);
    }
}
