/*
 * Binds the size rows under one color. Each row shows the size name, price and quantity or box
 * count, and the amount, with a swipe-to-delete menu. OrderProductEditAdapter builds one per color
 * on each bind, passing product and color positions to the constructor, then calls setSizes and
 * setListener. setSizes stores the list without notifying, so a list given after the first layout
 * appears only after a refresh.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.order.edit.OrderEditPresenter;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditPCSSizeHolder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

/**
 * Size rows for one color of the PCS layout. Each callback reports the product position, the parent
 * color's index and the size index.
 */
public class OrderSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Owned by the caller and kept as the same reference. A null list counts as zero rows.
     */
    private List<OrderSizeList> sizes;
    private boolean swipeEnabled;
    private OrderEditPresenter.ItemActionListener listener;
    /**
     * Both positions are fixed at construction and passed unchanged to every callback.
     */
    private int productPosition;
    private int colorPosition;
    private boolean pcsEditable;

    public OrderSizeAdapter(Context context, int productPosition, int colorPosition, boolean pcsEditable) {
        this.context = context;
        this.productPosition = productPosition;
        this.colorPosition = colorPosition;
        this.pcsEditable = pcsEditable;
    }

    public void setListener(OrderEditPresenter.ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the list and swipe flag but sends no change notification.
     */
    public void setSizes(List<OrderSizeList> sizes, boolean swipeEnabled) {
        this.sizes = sizes;
        this.swipeEnabled = swipeEnabled;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same size layout.
        return createSizeHolder(parent, viewType);
    }

    @NonNull
    public StorageEditPCSSizeHolder createSizeHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_edit_product_pcs_size, parent, false);
        return new StorageEditPCSSizeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StorageEditPCSSizeHolder) {
            bindSizeHolder((StorageEditPCSSizeHolder) holder, position);
        }
    }

    private void bindSizeHolder(StorageEditPCSSizeHolder holder, int position) {
        holder.sml_item_edit_pcs_size.setSwipeEnable(swipeEnabled);
        holder.tv_item_edit_pcs_size_delete.setText(NameLookup.getLangValue("delete"));

        OrderSizeList sizeList = sizes.get(position);
        // The size row's data sits in the detail object that getSizes returns.
        OrderDetailProduct size = sizeList.getSizes();

        // 设置尺码名称
        String name = size.getSize_name();
        // A stored size name wins. Only an empty one falls back to a lookup by size_id.
        if (StringUtils.isEmpty(name)) {
            name = NameLookup.getSizeName(Long.valueOf(ParseUtils.parseLong(size.getSize_id())));
        }
        holder.tv_item_edit_pcs_size_name.setText(name);

        // 设置数量和金额
        String price = StringUtils.formatNumber(size.getDml_price());
        String num = StringUtils.formatNumber(size.getDml_quantity());
        String pcsNum = StringUtils.formatNumber(size.getDml_capability());
        String priceAndNum = price + "ｘ" + num;
        String money;

        // In box mode the format line shows boxes ｘ pieces per box, the price line shows only the
        // price, and multiplyThree gets all three values. Otherwise the line reads e.g. "12ｘ3" and
        // multiply2 gets the quantity and price.
        if (SaleFeatures.isStorageFormatAtLeastTwo()) {
            holder.tv_item_edit_pcs_format_num.setVisibility(View.VISIBLE);
            holder.tv_item_edit_pcs_format_num.setText(num + "ｘ" + pcsNum);
            priceAndNum = price;
            money = DecimalUtils.multiplyThree(num, pcsNum, price);
            // The tail-box icon shows only when mantissa equals the string "2".
            if (size.getMantissa().equals("2")) {
                holder.iv_item_edit_pcs_format_tail_box.setVisibility(View.VISIBLE);
            } else {
                holder.iv_item_edit_pcs_format_tail_box.setVisibility(View.GONE);
            }
        } else {
            holder.tv_item_edit_pcs_format_num.setVisibility(View.GONE);
            money = DecimalUtils.multiply2(num, price);
        }

        holder.tv_item_edit_pcs_size_num.setText(priceAndNum);
        holder.tv_item_edit_pcs_size_money.setText(StringUtils.formatMoney(money));

        // 设置删除点击事件
        holder.tv_item_edit_pcs_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Without a listener the delete button does nothing, closeMenu() included. The
                    // indices reported are those from the last bind.
                    holder.sml_item_edit_pcs_size.closeMenu();
                    listener.onSizeDelete(productPosition, colorPosition, position);
                }
            }
        });

        // 设置点击尺码事件
        holder.ll_item_edit_pcs_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // A tap reports onSizeClick with the same three indices as delete, whenever a
                    // listener is set.
                    listener.onSizeClick(productPosition, colorPosition, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until setSizes supplies a list.
        return sizes == null ? 0 : sizes.size();
    }
}
