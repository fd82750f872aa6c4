/*
 * Lists the sizes of one product color as swipeable rows showing a size name, a quantity and a
 * state-dependent quantity. ProductionColorAdapter2 creates one per color row with the product and
 * color positions. It supplies data and listener right after attaching it to the nested
 * RecyclerView. Taps and deletes are reported to the ProductActionListener with all three indexes
 * so the listener can locate the size.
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
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProductionHelper;
import com.torritor.sellers.production.info.ProductionOrderEditPresenter.ProductActionListener;
import com.torritor.sellers.recyclerview.viewholder.production.ProductionEditPCSSizeHolder;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

/**
 * Adapter for the sizes of one color. productPosition and colorPosition identify the parent
 * product and color, and every callback passes them back.
 */
public class ProductionSizeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private boolean editable;
    private boolean compact;

    private int productPosition;
    private int colorPosition;
    private List<ProductionSizeList> sizeList;
    private ProductActionListener listener;

    public ProductionSizeAdapter2(Context context, int productPosition, int colorPosition, boolean compact) {
        this.context = context;
        this.productPosition = productPosition;
        this.colorPosition = colorPosition;
        this.compact = compact;
    }

    public void setListener(ProductActionListener listener) {
        this.listener = listener;
    }

    /**
     * No notify is issued here, so the caller must supply the list before the RecyclerView lays
     * out. The editable flag controls swiping.
     */
    public void setData(List<ProductionSizeList> list, boolean editable) {
        this.sizeList = list;
        this.editable = editable;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSizeHolder(parent, viewType);
    }

    @NonNull
    public ProductionEditPCSSizeHolder createSizeHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_production_edit_product_pcs_size, parent, false);
        return new ProductionEditPCSSizeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProductionEditPCSSizeHolder) {
            bindSizeItem((ProductionEditPCSSizeHolder) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return sizeList == null ? 0 : sizeList.size();
    }

    private void bindSizeItem(ProductionEditPCSSizeHolder holder, int position) {
        // Swipe-to-delete is available only when editable.
        holder.sml_item_edit_pcs_size.setSwipeEnable(editable);
        holder.tv_item_edit_pcs_size_delete.setText(NameLookup.getLangValue("delete"));

        // Compact mode hides the second quantity, matching the color rows.
        if (compact) {
            holder.tv_item_edit_pcs_size_production_num.setVisibility(View.GONE);
        } else {
            holder.tv_item_edit_pcs_size_production_num.setVisibility(View.VISIBLE);
        }

        // Each size entry wraps a ProductionDetailProduct that carries the size name, size id and
        // quantities.
        ProductionDetailProduct product = sizeList.get(position).getSizes();

        String sizeName = product.getSize_name();
        // When the entry has no name, the size id is parsed and looked up in NameLookup.
        if (StringUtils.isEmpty(sizeName)) {
            sizeName = NameLookup.getSizeName(ParseUtils.parseLong(product.getSize_id()));
        }
        holder.tv_item_edit_pcs_size_name.setText(sizeName);
        String quantity = StringUtils.format(product.getDml_quantity());
        // The state quantity is shown as ProductionHelper returns it, while the plain quantity
        // goes through StringUtils.format.
        String quantityByState = ProductionHelper.getQuantityByState(product);
        holder.tv_item_edit_pcs_size_num.setText(quantity);
        holder.tv_item_edit_pcs_size_production_num.setText(quantityByState);

        // Delete closes the swipe menu first, then reports the product, color and size positions
        // captured at bind time.
        holder.tv_item_edit_pcs_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    holder.sml_item_edit_pcs_size.closeMenu();
                    listener.onDeleteSize(productPosition, colorPosition, position);
                }
            }
        });
        // A row tap reports the same three indexes through onSizeClick.
        holder.ll_item_edit_pcs_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSizeClick(productPosition, colorPosition, position);
                }
            }
        });
    }
}
