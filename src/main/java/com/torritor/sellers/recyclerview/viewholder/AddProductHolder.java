/*
 * Holds the views of one product row, built around a SwipeMenuLayout with a picture, several
 * texts, minus and plus images beside a count, and a delete text. AddProductHolder_ViewBinding
 * sets each public field from the row view and nulls them again on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class AddProductHolder extends BaseViewHolder {

    @BindView(R.id.layout_sale_product_swipe)
    public  SwipeMenuLayout swipe_layout;
    @BindView(R.id.iv_sale_product_pic)
    public ImageView pic_iv;
    @BindView(R.id.tv_sale_product_no)
    public TextView no_tv;
    @BindView(R.id.tv_sale_product_param)
    public TextView param_tv;
    @BindView(R.id.tv_sale_product_price)
    public TextView price_tv;
    @BindView(R.id.iv_sale_product_sub)
    public ImageView sub_iv;
    @BindView(R.id.iv_sale_product_add)
    public ImageView add_iv;
    @BindView(R.id.tv_product_num)
    public TextView num_tv;
    @BindView(R.id.btn_product_add_delete)
    public TextView delete_btn;

    /**
     * The binding looks this id up as a TextView, so the layout must place a TextView here or the
     * lookup throws.
     */
    @BindView(R.id.iv_sale_product_tail_box)
    public TextView box_iv;

    public AddProductHolder(View itemView) {
        super(itemView);
    }
}
