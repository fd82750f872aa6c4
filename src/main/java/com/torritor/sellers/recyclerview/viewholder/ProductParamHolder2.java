/*
 * Holds the views of a product parameter row. It uses the same ids as ProductParamHolder for the
 * data layout, the texts, the stepper images and the ditto field. In place of bottom_line and
 * is_tailbox it has a delete button. ProductParamHolder2_ViewBinding fills the fields.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductParamHolder2 extends BaseViewHolder {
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
     * Declared as a TextView despite its _iv suffix, so a view under this id has to be a TextView.
     */
    @BindView(R.id.iv_product_params_ditto)
    public TextView ditto_iv;
    /**
     * The btn_delete id is also bound by ProductSaleParamHolder. Each of the two row layouts must
     * define a Button under it.
     */
    @BindView(R.id.btn_delete)
    public Button btn_delete;

    public ProductParamHolder2(View v) {
        super(v);
    }
}
