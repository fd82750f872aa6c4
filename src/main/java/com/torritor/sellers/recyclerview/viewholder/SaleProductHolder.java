/*
 * Declares the child views of one sale product row. Each field is tied to a layout id by
 * ButterKnife's BindView, and the matching binding class in this package fills the fields and
 * later clears them.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class SaleProductHolder extends BaseViewHolder {

    @BindView(R.id.layout_sale_product_swipe)
    public SwipeMenuLayout swipe_layout;

    @BindView(R.id.layout_sale_product_data)
    public RelativeLayout data_layout;
    @BindView(R.id.iv_sale_product_line1)
    public ImageView line1_iv;
    @BindView(R.id.iv_sale_product_line2)
    public ImageView line2_iv;
    /**
     * The binder looks this id up as a TextView, so the layout view under it must be a TextView or
     * a subclass of one.
     */
    @BindView(R.id.iv_sale_tail_box)
    public TextView box_iv;

    @BindView(R.id.iv_sale_product_pic)
    public ImageView pic_iv;
    @BindView(R.id.tv_sale_product_param)
    public TextView param_tv;
    @BindView(R.id.tv_sale_product_num)
    public TextView num_tv;
    @BindView(R.id.tv_sale_product_no)
    public TextView no_tv;
    @BindView(R.id.tv_sale_product_price)
    public TextView price_tv;

    @BindView(R.id.btn_sale_product_delete)
    public TextView delete_btn;

    /**
     * Passes the row view on to BaseViewHolder unchanged.
     */
    public SaleProductHolder(View itemView) {
        super(itemView);
    }
}
