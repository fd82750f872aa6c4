/*
 * View holder for one product item that exposes its views as public fields. Each @BindView field
 * is assigned by ProductionIndexProductHolder_ViewBinding from the view with the given ID, and its
 * unbind clears them again.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProductionIndexProductHolder extends BaseViewHolder {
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
    @BindView(R.id.tv_index_product_deliverynum)
    public TextView tv_index_product_deliverynum;

    @BindView(R.id.btn_index_product_finish)
    public TextView btn_index_product_finish;
    @BindView(R.id.btn_index_product_delete)
    public TextView btn_index_product_delete;

    public ProductionIndexProductHolder(View itemView) {
        super(itemView);
    }
}
