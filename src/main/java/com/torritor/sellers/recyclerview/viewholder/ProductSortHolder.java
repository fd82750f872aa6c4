/*
 * Holds the container, icon and label of one sort option row. ProductSortHolder_ViewBinding fills
 * these three fields from the row view.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductSortHolder extends BaseViewHolder {
    @BindView(R.id.ll_sort)
    public LinearLayout ll_sort;
    @BindView(R.id.iv_sort)
    public ImageView iv_sort;
    @BindView(R.id.tv_sort)
    public TextView tv_sort;

    public ProductSortHolder(View v) {
        super(v);
    }
}
