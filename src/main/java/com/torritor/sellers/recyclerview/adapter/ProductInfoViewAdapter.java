/*
 * Binds each SaleDetail to a read-only row showing its color and size names, as enabled by
 * ProductRules, and its quantity.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.viewholder.ProductInfoViewHolder;
import com.torritor.sellers.util.StringUtils;

public class ProductInfoViewAdapter extends BaseRecyclerAdapter<SaleDetail, ProductInfoViewHolder> {
    public ProductInfoViewAdapter(Context context) {
        super(context);
    }

    @Override
    public ProductInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_list_product_info_view, parent, false);
        return new ProductInfoViewHolder(v);
    }

    @Override
    protected void bindItem(final ProductInfoViewHolder holder, SaleDetail product, final int position) {
        // With both enabled, the color goes to the first label and the size to the second. With
        // only one enabled, its name goes to the first label. With neither, the labels are left as
        // they are.
        if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled()) {
            holder.param1_tv.setText(product.getColor_name());
            holder.param2_tv.setText(product.getSize_name());
        } else if (ProductRules.isSaleColorEnabled()) {
            holder.param1_tv.setText(product.getColor_name());
        } else if (ProductRules.isSaleSizeEnabled()) {
            holder.param1_tv.setText(product.getSize_name());
        }

        // The single storage format shows the quantity alone; any other format appends x and the
        // capability, as in 3x12 for a quantity of 3 and a capability of 12.
        if (ProductRules.isStorageFormatSingle()) {
            holder.num_tv.setText(StringUtils.formatNumber(product.getQuantity()) + "");
        } else {
            holder.num_tv.setText(StringUtils.formatNumber(product.getQuantity()) + "x" + StringUtils.formatNumber(product.getCapability()));
        }
    }
}
