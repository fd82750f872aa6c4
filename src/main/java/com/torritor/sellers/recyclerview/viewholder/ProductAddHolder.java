/*
 * Holds a grid cell's RelativeLayout container and its number TextView.
 * ProductAddHolder_ViewBinding assigns both, and its unbind clears them.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductAddHolder extends BaseViewHolder {
    @BindView(R.id.layout_product_add_grid)
    public RelativeLayout grid_layout;
    @BindView(R.id.tv_product_grid_no)
    public TextView no_tv;

    public ProductAddHolder(View itemView) {
        super(itemView);
    }
}
