/*
 * Binds each SaleDetail row of a read-only size list to a ProductInfoParamHolder that shows the
 * size name and the quantity, inflating item_product_info_view_params for every holder. bindItem
 * casts the generic base-adapter callback to the concrete holder and data types, so every item
 * handed to setData must be a SaleDetail.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.viewholder.ProductInfoParamHolder;
import com.torritor.sellers.util.StringUtils;

public class ProductParamAdapter extends BaseRecyclerAdapter {

    private int position;

    public ProductParamAdapter(Context context, int position) {
        super(context);
        this.position = position;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Object data, int position) {
        bindDetail((ProductInfoParamHolder) holder, (SaleDetail) data, position);
    }

    protected void bindDetail(ProductInfoParamHolder holder, SaleDetail data, final int index) {
        holder.tv_product_size.setText(data.getSize_name());
        // When the in-stock storage format is multi, the quantity column shows quantity and
        // capability joined by "x", for example 3 and 12 become 3x12 when both format as whole
        // numbers. Otherwise only the formatted quantity is shown.
        if (ProductRules.isInstockStorageFormatMulti()) {
            holder.tv_product_quantity.setText(StringUtils.formatQuantity(data.getQuantity()) + "x" + StringUtils.formatQuantity(data.getCapability()));
        } else {
            holder.tv_product_quantity.setText("" + StringUtils.formatQuantity(data.getQuantity()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ProductInfoParamHolder createHolder(ViewGroup parent, int Type) {
        // The view is inflated with attachToRoot false because RecyclerView adds it to the parent
        // itself.
        View card_item = LayoutInflater.from(context).inflate(R.layout.item_product_info_view_params, parent, false);
        return new ProductInfoParamHolder(card_item);
    }

}
