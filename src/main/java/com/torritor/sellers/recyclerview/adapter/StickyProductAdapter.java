/*
 * Binds a flat list of StickyHeadEntity wrappers holding SaleDetail lists, where item type 1 is a
 * product row and type 2 is a header for the entry that follows it. Product rows build a nested
 * ProductParamEditAdapter over their details and show the total quantity. Headers show the first
 * color name and the decimal total of the next entry. FullSpanUtil makes type 2 items full-span,
 * both when the adapter attaches and whenever a holder attaches to the window. Quantity edits go
 * to the shared ProductQuantityListener.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.torritor.sellers.R;
import com.torritor.sellers.base.StickyHeadBaseAdapter;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.presenter.analysis.ProductInfoPresenter2.ProductQuantityListener;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.SparseViewHolder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.StringUtils;
import com.oubowu.stickyitemdecoration.FullSpanUtil;

import java.util.List;

/**
 * 商品数量列表，带粘性头
 */

public class StickyProductAdapter extends StickyHeadBaseAdapter<List<SaleDetail>, StickyHeadEntity<List<SaleDetail>>> {

    /**
     * Also passed to each nested adapter in bindHolder, so it should be set before rows bind.
     */
    private ProductQuantityListener listener;

    private Context context;

    public void setListener(ProductQuantityListener listener) {
        this.listener = listener;
    }

    /**
     * The list goes to the base adapter and is read back through getList when binding headers.
     */
    public StickyProductAdapter(List<StickyHeadEntity<List<SaleDetail>>> list, Context context) {
        super(list);
        this.context = context;
    }

    // Item type 2 is the sticky header
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, 2);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Forwards to onHolderAttached so the full-span setting is reapplied each time a
        // holder attaches.
        onHolderAttached((SparseViewHolder) holder);
    }

    @Override
    public void onHolderAttached(SparseViewHolder holder) {
        // The base handling runs first; then FullSpanUtil makes type 2 holders span the full
        // width.
        super.onHolderAttached(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, 2);
    }

    @Override
    public int getItemLayout(int itemType) {
        // Any type other than 1 or 2 falls back to the product row layout.
        switch (itemType) {
            case 1:
                return R.layout.item_list_product_info_add;
            case 2:
                return R.layout.stickey_head_product_info2;
        }
        return R.layout.item_list_product_info_add;
    }

    @Override
    public void bindItem(SparseViewHolder holder, int type, final int position, List<SaleDetail> data) {
        bindHolder(holder, type, position, data);
    }

    public void bindHolder(SparseViewHolder holder, int type, final int position, List<SaleDetail> details) {
        if (type == 1) {
            holder.setVisible(R.id.layout_product_data, true);
            holder.setVisible(R.id.layout_product_data, true);
            holder.setVisible(R.id.tv_product_quantity, true);
            holder.setVisible(R.id.layout_product_params, false);
            if (ProductRules.isSaleColorEnabled() && ProductRules.isSaleSizeEnabled()) {
                // The row tap is registered only when color and size are both enabled, and it adds
                // 1 at index 0.
                holder.setOnClickListener(R.id.layout_product_data, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onQuantityChanged(position, 0, 1);
                    }
                });
            }
            // Totals here add sum_qua as floats, while headers add the same field as decimal
            // strings through DecimalUtils.add2.
            float sumQuantity = 0;
            for (SaleDetail detail : details) {
                sumQuantity += detail.getSum_qua();
            }

            RecyclerView paramRecyclerview = (RecyclerView) holder.getView(R.id.list_product_params);
            paramRecyclerview.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            // A new nested adapter is built on every bind and given this row's position, so its
            // edits name this row.
            ProductParamEditAdapter paramAdapter = new ProductParamEditAdapter(context, position);
            paramAdapter.setShowBottomLine(true);
            paramAdapter.setListener(listener);
            paramAdapter.setData(details);
            paramRecyclerview.setAdapter(paramAdapter);

            String num = StringUtils.formatNumber(sumQuantity);
            holder.setText(R.id.tv_product_num, num);
        } else if (type == 2) {
            // The header shows the color and total of the group that follows it
            List<StickyHeadEntity<List<SaleDetail>>> list = getList();
            // A header reads the entry at position + 1 rather than its own data, so each header
            // must be followed by an entry with at least one detail.
            holder.setText(R.id.tv_product_param, list.get(position + 1).getData().get(0).getColor_name());

            String sumQuantity = "0";
            List<SaleDetail> headDetails = (List<SaleDetail>) getList().get(position + 1).getData();
            for (SaleDetail detail : headDetails) {
                sumQuantity = DecimalUtils.add2("" + sumQuantity, "" + detail.getSum_qua());
            }

            if (ProductRules.isInstockStorageFormatMulti()) {
                holder.setText(R.id.tv_product_quantity, StringUtils.formatQuantity(sumQuantity));
            } else {
                holder.setText(R.id.tv_product_quantity, StringUtils.formatQuantity(sumQuantity) + "");
            }

        }
    }
}
