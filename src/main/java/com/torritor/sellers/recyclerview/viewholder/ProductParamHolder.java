/*
 * Holds the views of one product parameter row: a data container, parameter and quantity texts,
 * minus and plus images around a number text, a ditto text, a bottom divider and an is_tailbox
 * text. The public fields are annotated with their layout ids, and ProductParamHolder_ViewBinding
 * assigns them from a row view.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductParamHolder extends BaseViewHolder {
    @BindView(R.id.layout_product_params_data)
    public RelativeLayout data_layout;
    @BindView(R.id.tv_product_params)
    public TextView params_tv;
    @BindView(R.id.tv_product_params_quantity)
    public TextView quantity_tv;
    @BindView(R.id.iv_product_params_sub)
    public ImageView sub_iv;
    @BindView(R.id.tv_product_params_num)
    public TextView num_tv;
    @BindView(R.id.iv_product_params_add)
    public ImageView add_iv;
    /**
     * Declared as a TextView even though the name ends in _iv, so a view looked up under this id
     * has to be a TextView.
     */
    @BindView(R.id.iv_product_params_ditto)
    public TextView ditto_iv;
    /**
     * Typed as a plain View, so any kind of view under this id will do.
     */
    @BindView(R.id.bottom_line)
    public View bottom_line;
    @BindView(R.id.is_tailbox)
    public TextView is_tailbox;//尾箱
    public ProductParamHolder(View v) {
        super(v);
    }
}
