/*
 * Innermost list of the process order, with one row per size of one color. It is created by
 * ProcessColorAdapter with the product and color indexes. Each row shows the size name, a
 * "price*quantity" text and a line amount built with DecimalUtils. In Retrieve modes the amount
 * includes the retrieve quantity and every row is shown; in other modes zero-quantity rows are
 * hidden. Delete and row clicks reach ProcessListener with all three indexes.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessProductSizeList;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.recyclerview.viewholder.production.ProductionEditPCSSizeHolder;

import java.util.List;

/**
 * 加工产品颜色下的尺码适配器
 */
public class ProcessSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private int productIndex;
    private int colorIndex;
    /**
     * Held by reference; setSizes does not notify, so replacing the list after the first layout
     * needs notifyDataSetChanged to show.
     */
    private List<ProcessProductSizeList> sizes;

    private ProcessProductAdapter.ProcessListener listener;

    private boolean editable;
    private String mode;
    private boolean swipeEnabled;

    public ProcessSizeAdapter(Context context,
                              int productIndex,
                              int colorIndex,
                              boolean editable,
                              String mode) {
        this.context = context;
        this.productIndex = productIndex;
        this.colorIndex = colorIndex;
        this.editable = editable;
        this.mode = mode;
    }

    public void setListener(ProcessProductAdapter.ProcessListener listener) {
        this.listener = listener;
    }

    public void setSizes(List<ProcessProductSizeList> sizes, boolean swipeEnabled) {
        this.sizes = sizes;
        this.swipeEnabled = swipeEnabled;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSizeHolder(parent, viewType);
    }

    /**
     * Uses the production size holder class with the process size layout.
     */
    @NonNull
    public ProductionEditPCSSizeHolder createSizeHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_process_edit_product_pcs_size, parent, false);
        return new ProductionEditPCSSizeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ProductionEditPCSSizeHolder) {
            bindSize((ProductionEditPCSSizeHolder) holder, position);
        }
    }

    private void bindSize(final ProductionEditPCSSizeHolder holder, final int position) {
        holder.sml_item_edit_pcs_size.setSwipeEnable(swipeEnabled);

        holder.tv_item_edit_pcs_size_delete.setText(NameLookup.getLangValue("delete"));

        // getSizes on an entry returns the detail for that single size.
        ProcessViewRsDetail size = sizes.get(position).getSizes();
        String sizeName = size.getSize_name();
        // When the bean has no name, it is looked up by size_id, which must be numeric for
        // Long.valueOf.
        if (StringUtils.isEmptyString(sizeName)) {
            sizeName = NameLookup.getSizeName(Long.valueOf(size.getSize_id()));
        }
        holder.tv_item_edit_pcs_size_name.setText(sizeName);

        // The formatted strings are used both for display and for the DecimalUtils arithmetic.
        String quantityStr = StringUtils.formatQuantity(size.getDml_quantity());
        String priceStr = StringUtils.formatPrice(size.getDml_price());
        String totalStr;

        // Retrieve相关模式下，金额按数量与回收数量之和计算，条目始终展示
        if (mode.equals("RetrieveEdit") || mode.equals("RetrieveAdd")
                || mode.equals("RetrieveInfo") || mode.equals("RetrieveView")) {
            totalStr = DecimalUtils.multiply2(DecimalUtils.add2(quantityStr, size.getDml_retrieve_quantity()), priceStr);
            holder.sml_item_edit_pcs_size.setVisibility(View.VISIBLE);
        } else {
            // For example, quantity 2 at price 10 gives 20. Zero rows are hidden, and the VISIBLE
            // branch restores rows reused from a hidden one.
            if (ParseUtils.parseFloat(quantityStr) == 0) {//默认0的条目不显示
                holder.sml_item_edit_pcs_size.setVisibility(View.GONE);
            } else {
                holder.sml_item_edit_pcs_size.setVisibility(View.VISIBLE);
            }
            totalStr = DecimalUtils.multiply2(quantityStr, priceStr);
        }

        holder.tv_item_edit_pcs_size_num.setText(priceStr + "*" + quantityStr);
        holder.tv_item_edit_pcs_size_production_num.setText(StringUtils.formatAmount(totalStr));

        holder.tv_item_edit_pcs_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The swipe menu is closed before the callback; with no listener the tap does
                    // nothing.
                    holder.sml_item_edit_pcs_size.closeMenu();
                    listener.onSizeDelete(productIndex, colorIndex, position);
                }
            }
        });

        holder.ll_item_edit_pcs_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSizeClick(productIndex, colorIndex, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return sizes == null ? 0 : sizes.size();
    }

}
