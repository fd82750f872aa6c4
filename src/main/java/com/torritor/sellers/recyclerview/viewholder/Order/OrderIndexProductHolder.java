/*
 * Holds nine view references for one product row in a RecyclerView: a swipe container, an inner
 * LinearLayout, an image, four text values and two TextView buttons. Each field carries @BindView
 * with its resource id and is assigned by OrderIndexProductHolder_ViewBinding, then nulled by its
 * unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OrderIndexProductHolder extends BaseViewHolder {

    @BindView(R.id.layout_index_product_swipe)
    public SwipeMenuLayout swipe_layout;
    @BindView(R.id.layout_index_product)
    public LinearLayout layout_index_product;
    @BindView(R.id.iv_index_product_pic)
    public ImageView iv_index_product_pic;
    @BindView(R.id.tv_index_product_name)
    public TextView tv_index_product_name;
    @BindView(R.id.tv_index_product_num)
    public TextView tv_index_product_num;
    @BindView(R.id.tv_index_product_un_deliverynum)
    public TextView tv_index_product_un_deliverynum;
    @BindView(R.id.tv_index_product_money)
    public TextView tv_index_product_money;
    /**
     * Declared as TextView rather than Button, so the layout view under this id is expected to be
     * a TextView.
     */
    @BindView(R.id.btn_index_product_finish)
    public TextView btn_index_product_finish;
    @BindView(R.id.btn_index_product_delete)
    public TextView btn_index_product_delete;

    /**
     * Only passes itemView upward; the annotated fields are not assigned in this constructor.
     */
    public OrderIndexProductHolder(View itemView) {
        super(itemView);
    }
}
