/*
 * Holds three TextViews of one product row: num_tv, param1_tv and param2_tv, bound from their
 * annotated ids. It reuses R.id.tv_product_num, the same id that ProductInfoAddHolder binds as its
 * own num_tv.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductInfoViewHolder extends BaseViewHolder{
    @BindView(R.id.tv_product_num)
    public TextView num_tv;
    @BindView(R.id.tv_product_param_1)
    public TextView param1_tv;
    @BindView(R.id.tv_product_param_2)
    public TextView param2_tv;
    public ProductInfoViewHolder(View itemView) {
        super(itemView);
    }
}
