/*
 * Lays out a flat list of StickyHeadEntity items in which type 2 entries are sticky headers and
 * type 1 entries hold the SaleDetail list of a group. Each group is rendered through a nested
 * ProductParamAdapter. A header reads the entry right after it to total its group's quantities, so
 * every header must be followed by its content entry in the list. The attach hooks make header
 * rows span the full width when the layout manager uses spans.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.torritor.sellers.R;
import com.torritor.sellers.base.StickyHeadBaseAdapter;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.SparseViewHolder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.StringUtils;
import com.oubowu.stickyitemdecoration.FullSpanUtil;

import java.util.List;

public class ProductParamStickyAdapter extends StickyHeadBaseAdapter {

    private Context context;

    public ProductParamStickyAdapter(List<StickyHeadEntity<List<SaleDetail>>> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 2 is the sticky header item type
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 2);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Routes the framework callback to onHolderAttached. The cast requires every holder in
        // this adapter to be a SparseViewHolder.
        onHolderAttached((SparseViewHolder) holder);
    }

    @Override
    public void onHolderAttached(SparseViewHolder holder) {
        super.onHolderAttached(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, 2);
    }

    public void bindContent(SparseViewHolder holder, int itemType, int position, List<SaleDetail> data) {
        if (itemType == 1) {
            holder.setVisible(R.id.layout_product_data,true);
            RecyclerView params_list = (RecyclerView) holder.getView(R.id.list_product_params);
            // A new layout manager and a new ProductParamAdapter are created on each bind, and the
            // row position is passed as the nested adapter's position.
            params_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            ProductParamAdapter adapter = new ProductParamAdapter(context, position);
            adapter.setData(data);
            params_list.setAdapter(adapter);

        } else if (itemType == 2) {
            holder.setText(R.id.tv_product_param, ((StickyHeadEntity) getData().get(position)).getStickyHeadName());
            holder.setVisible(R.id.tv_product_num, true);
            String productTotalSum = "0";
            // The header totals the entry at position + 1. Each quantity is folded into
            // productTotalSum as a string through DecimalUtils.add2, starting from "0", before
            // formatSum formats the result.
            for (SaleDetail mSaleDetail : (List<SaleDetail>) ((StickyHeadEntity) getData().get(position + 1)).getData()) {
                productTotalSum = DecimalUtils.add2(productTotalSum, mSaleDetail.getQuantity() + "");
            }

            if (ProductRules.isInstockStorageFormatMulti()) {
                holder.setText(R.id.tv_product_quantity, StringUtils.formatSum(productTotalSum));
            } else {
                holder.setText(R.id.tv_product_quantity, "" + StringUtils.formatSum(productTotalSum));
            }
        }
    }

    @Override
    public void bindItem(SparseViewHolder holder, int itemType, int position, Object mData) {
        bindContent(holder, itemType, position, (List<SaleDetail>) mData);
    }

    @Override
    public int getItemLayout(int itemType) {
        // Unknown item types fall back to the content layout.
        int layout = R.layout.item_list_product_info_add;
        switch (itemType) {
            case 1:
                layout = R.layout.item_list_product_info_add;
                break;
            case 2:
                layout = R.layout.stickey_head_product_info;
                break;
        }
        return layout;
    }

}
