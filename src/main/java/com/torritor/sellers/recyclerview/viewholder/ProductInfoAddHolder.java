/*
 * Holds the views of one product row: a data container, several text fields, the sub_iv and add_iv
 * ImageViews beside num_tv, a nested RecyclerView params_rv inside param_layout, two plain Views
 * top_line and buttom_line, and is_tailbox. ProductInfoAddHolder_ViewBinding assigns all thirteen
 * fields.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductInfoAddHolder extends BaseViewHolder {
    @BindView(R.id.layout_product_data)
    public RelativeLayout data_layout;
    @BindView(R.id.tv_product_param)
    public TextView param_tv;
    @BindView(R.id.tv_product_count)
    public TextView count_tv;
    @BindView(R.id.iv_product_sub)
    public ImageView sub_iv;
    @BindView(R.id.tv_product_num)
    public TextView num_tv;
    @BindView(R.id.tv_product_quantity)
    public TextView quantity_tv;
    @BindView(R.id.iv_product_add)
    public ImageView add_iv;
    @BindView(R.id.iv_product_ditto)
    public TextView ditto_iv;
    @BindView(R.id.layout_product_params)
    public LinearLayout param_layout;
    /**
     * A nested RecyclerView. This holder only exposes it and gives it no adapter or layout
     * manager.
     */
    @BindView(R.id.list_product_params)
    public RecyclerView params_rv;
    @BindView(R.id.buttom_line)
    public View buttom_line;
    @BindView(R.id.top_line)
    public View top_line;
    @BindView(R.id.is_tailbox)
    public TextView is_tailbox;

    public ProductInfoAddHolder(View itemView) {
        super(itemView);
    }
}
