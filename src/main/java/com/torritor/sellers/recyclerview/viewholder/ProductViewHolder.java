/*
 * Holds the views of one product grid cell: a quantity text, the cell layout, a Fresco photo view,
 * a title and a price. ProductViewHolder_ViewBinding assigns these fields from the cell view.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class ProductViewHolder extends BaseViewHolder {
    @BindView(R.id.tv_product_grid_quantity)
    public TextView quantity_tv;
    @BindView(R.id.layout_product_view_grid)
    public LinearLayout grid_layout;
    /**
     * Typed as a SimpleDraweeView, so the grid layout must declare that class under
     * iv_product_grid_photo.
     */
    @BindView(R.id.iv_product_grid_photo)
    public SimpleDraweeView photo_iv;
    @BindView(R.id.tv_product_grid_title)
    public TextView title_tv;
    @BindView(R.id.tv_product_grid_price)
    public TextView price_tv;

    public ProductViewHolder(View v) {
        super(v);
    }
}
