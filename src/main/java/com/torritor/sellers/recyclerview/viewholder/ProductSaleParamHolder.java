package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * ProductSaleParamHolder_ViewBinding fills these fields. btn_delete uses the same id as
 * ProductParamHolder2's delete button.
 */
public class ProductSaleParamHolder extends BaseViewHolder {
    @BindView
    public TextView product_size;
    @BindView
    public TextView product_count;
    @BindView
    public TextView product_total_price;
    @BindView
    public Button btn_delete;
    @BindView
    public LinearLayout ll_size;

    public ProductSaleParamHolder(View v) {
        super(v);
    }
}
