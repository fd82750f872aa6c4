/*
 * Holds two TextViews of one parameter row, tv_product_size and tv_product_quantity.
 * ProductInfoParamHolder_ViewBinding sets them from R.id.tv_product_params and
 * R.id.tv_product_params_quantity.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductInfoParamHolder extends BaseViewHolder {
    @BindView(R.id.tv_product_params)
    public TextView tv_product_size;
    @BindView(R.id.tv_product_params_quantity)
    public TextView tv_product_quantity;
    public ProductInfoParamHolder(View itemView) {
        super(itemView);
    }
}
