/*
 * View holder for an item with a time tag label, two production tag labels and a nested
 * RecyclerView. ProductionListTimeHolder_ViewBinding fills these four public fields by ID and
 * clears them on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductionListTimeHolder extends BaseViewHolder {
    @BindView(R.id.rv_item_product_list)
    public RecyclerView rv_item_product_list;
    @BindView(R.id.tv_time_tag)
    public TextView tv_time_tag;
    @BindView(R.id.tv_index_production_num_tag)
    public TextView tv_index_production_num_tag;
    @BindView(R.id.tv_index_production_deliverynum_tag)
    public TextView tv_index_production_deliverynum_tag;
    public ProductionListTimeHolder(View itemView) {
        super(itemView);
    }
}
