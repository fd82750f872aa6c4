/*
 * Lists the sizes of one color row, showing each size's name, its quantity in the product
 * color-size case, and the selected amount, and reports size edits to a QuantityListener. The
 * color row's position is fixed when the adapter is built, so each callback carries both that
 * color index and the tapped size index. ProductionColorAdapter creates one of these for each
 * bound color row and sets its sizes and listener right after creating it.
 */
package com.torritor.sellers.recyclerview.adapter.production;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.production.ProductionDetailProduct;
import com.torritor.sellers.bean.production.produc.ProductionSizeList;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.production.info.ProductionCartPresenter;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductPCSAddSizeHolder;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

/**
 * 产品-尺码 列表
 */
public class ProductionSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ProductionSizeList> sizes;
    private ProductionCartPresenter.QuantityListener listener;
    /**
     * Index of the owning color row, set at construction. It does not follow later changes to the
     * color list.
     */
    private int colorPosition;
    /**
     * Stored here but not read by the binding below.
     */
    private int displayMode;

    public ProductionSizeAdapter(Context context, int mode, int position) {
        this.context = context;
        this.displayMode = mode;
        this.colorPosition = position;
    }

    public void setSizes(List<ProductionSizeList> sizes) {
        this.sizes = sizes;
        notifyDataSetChanged();
    }

    public void setListener(ProductionCartPresenter.QuantityListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_production_add_product_pcs_add_size, parent, false);
        return new OrderAddProductPCSAddSizeHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is unconditional; it holds because onCreateViewHolder only returns this holder
        // type.
        bindSizeHolder((OrderAddProductPCSAddSizeHolder) holder, position);
    }

    private void bindSizeHolder(final OrderAddProductPCSAddSizeHolder holder, final int position) {
        holder.tv_item_add_pcs_add_size_delete.setText(NameLookup.getLangValue("delete"));

        holder.sml_item_add_pcs_add_size.setSwipeEnable(false);

        // The name falls back to a lookup by the parsed size id when the size name is empty.
        ProductionDetailProduct size = sizes.get(position).getSizes();
        String sizeName = size.getSize_name();
        if (StringUtils.isEmpty(sizeName)) {
            sizeName = NameLookup.getSizeName(Long.valueOf(ParseUtils.parseLong(size.getSize_id())));
        }
        holder.tv_item_add_pcs_add_size_name.setText(sizeName);
        holder.ll_item_add_pcs_add_format.setVisibility(View.VISIBLE);
        // Only the product color-size type shows the size's quantity. Otherwise its visibility is
        // left as the layout or a recycled row had it.
        if (ProductRules.isProductColorSizeType()) {
            holder.tv_item_add_pcs_add_quantity.setVisibility(View.VISIBLE);
            holder.tv_item_add_pcs_add_quantity.setText(StringUtils.formatAmount(size.getQuantity()));
        }
        // Shows the selected amount for this size, formatted by StringUtils, for every process
        // type.
        holder.tv_item_add_pcs_add_size_select_num.setText(StringUtils.formatSelectedQuantity(size.getDml_quantity()));


        // Ditto reports onSizeSet with both indices and no change value.
        holder.tv_item_add_pcs_add_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSizeSet(colorPosition, position);
                }
            }
        });
        // For example, with colorPosition 2 and this size at index 3, minus sends onSizeInput(2,
        // 3, "-1"), while plus or a row tap sends onSizeInput(2, 3, "1").
        holder.iv_item_add_pcs_add_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSizeInput(colorPosition, position, "-1");
                }
            }
        });
        holder.iv_item_add_pcs_add_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSizeInput(colorPosition, position, "1");
                }
            }
        });
        holder.rl_item_add_pcs_add_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSizeInput(colorPosition, position, "1");
                }
            }
        });
        // Tapping the selected count passes its view together with both indices.
        holder.tv_item_add_pcs_add_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSizeQuantityClick(holder.tv_item_add_pcs_add_size_select_num, colorPosition, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return sizes == null ? 0 : sizes.size();
    }
}
