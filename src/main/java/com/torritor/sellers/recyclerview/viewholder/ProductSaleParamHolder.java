/*
 * Holds the views of one sold-product line: size, count and total price texts, a delete button and
 * a size container. ProductSaleParamHolder_ViewBinding assigns them from the row view.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductSaleParamHolder extends BaseViewHolder {
    @BindView(R.id.product_size)
    public TextView product_size;
    @BindView(R.id.product_count)
    public TextView product_count;
    @BindView(R.id.product_total_price)
    public TextView product_total_price;
    @BindView(R.id.btn_delete)
    public Button btn_delete;
    /**
     * The ll_size layout is bound separately from the product_size text it may contain, so each
     * can be handled on its own.
     */
    @BindView(R.id.ll_size)
    public LinearLayout ll_size;

    public ProductSaleParamHolder(View v) {
        super(v);
    }
}
