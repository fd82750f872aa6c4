/*
 * Keeps public references to eight views of one list row, a container, a line image, name and
 * ditto texts, sub and add images around a select-number text, and a quantity text, so an adapter
 * can set them directly. Each field is filled by a ButterKnife binding from the @BindView id above
 * it.
 */
package com.torritor.sellers.recyclerview.viewholder.Order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class OrderAddProductPProductHolder extends BaseViewHolder {
    @BindView(R.id.ll_item_storage_add_product_product)
    public LinearLayout ll_item_add_p_product;
    @BindView(R.id.iv_add_product_product_line)
    public ImageView iv_item_add_p_product_line;
    @BindView(R.id.tv_item_storage_add_product_product_name)
    public TextView tv_item_add_p_product_name;
    @BindView(R.id.tv_item_storage_add_product_product_ditto)
    public TextView tv_item_add_p_product_ditto;
    @BindView(R.id.iv_item_storage_add_product_product_sub)
    public ImageView iv_item_add_p_product_sub;
    @BindView(R.id.tv_item_storage_add_product_product_select_num)
    public TextView tv_item_add_p_product_select_num;
    @BindView(R.id.iv_item_storage_add_product_product_add)
    public ImageView iv_item_add_p_product_add;
    /**
     * Declared as a TextView, so the layout must put a TextView, or a subclass, under this id.
     */
    @BindView(R.id.iv_item_storage_add_product_product_quantity)
    public TextView iv_item_add_p_product_quantity;

    /**
     * Only hands the row view to BaseViewHolder; every field stays null until bound.
     */
    public OrderAddProductPProductHolder(View itemView) {
        super(itemView);
    }
}
