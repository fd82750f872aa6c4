/*
 * Lists one product colour's specification rows on the order edit screen, each with price, count
 * and amount and a swipe-out delete. setSizes replaces the list and rebinds every row.
 * onBindViewHolder fills each row from OrderSizeList.getSizes(), choosing the count and amount
 * layout by the storage format switch. Row clicks and delete go to the listener with the fixed
 * productPosition and colorPosition and the row's position at bind time. If no listener is set,
 * taps do nothing and the swipe menu stays open.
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
import com.torritor.sellers.recyclerview.viewholder.storage.StorageEditCCColorItemHolder;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

/**
 * Carton-color grouping on the order edit screen: the specifications (capability lines) of one
 * color of one product, with price, quantity and amount. productPosition is the product and
 * colorPosition the color; both go back with each row position to the listener.
 */
public class CcSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Fixed for the life of the adapter and passed as is with every event.
     */
    private int productPosition;
    private int colorPosition;
    private boolean swipeEnabled;
    /**
     * Kept by reference; null shows an empty list.
     */
    private List<OrderSizeList> sizes;
    private OrderEditPresenter.ItemActionListener listener;

    public CcSizeAdapter(Context context, int productPosition, int colorPosition, boolean swipeEnabled) {
        this.context = context;
        this.productPosition = productPosition;
        this.colorPosition = colorPosition;
        this.swipeEnabled = swipeEnabled;
    }

    public void setSizes(List<OrderSizeList> sizes) {
        this.sizes = sizes;
        // Rebinds every row, so each row's click handlers take up its new position.
        notifyDataSetChanged();
    }

    public void setListener(OrderEditPresenter.ItemActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single row type, so viewType is not read.
        return new StorageEditCCColorItemHolder(LayoutInflater.from(context).inflate(R.layout.item_storage_edit_product_cc_color, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final StorageEditCCColorItemHolder itemHolder = (StorageEditCCColorItemHolder) holder;
        // Applied on every bind because recycled holders keep the previous setting.
        itemHolder.sml_item_edit_cc_color_item.setSwipeEnable(swipeEnabled);
        itemHolder.tv_item_edit_cc_color_delete.setText(NameLookup.getLangValue("delete"));
        // The first row has no separator above it.
        itemHolder.iv_item_edit_cc_line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        OrderDetailProduct size = sizes.get(position).getSizes();
        String colorName = size.getColor_name();
        if (StringUtils.isEmpty(colorName)) {
            // A missing name falls back to a lookup by the parsed colour id.
            colorName = NameLookup.getColorName(ParseUtils.parseLong(size.getColor_id()));
        }
        itemHolder.tv_item_edit_cc_color_name.setText(colorName);

        String price = StringUtils.formatNumber(size.getDml_price());
        String num = StringUtils.formatNumber(size.getDml_quantity());
        String ctnNum = StringUtils.formatNumber(size.getDml_capability());
        // Price 5 and quantity 3 give "5ｘ3"; the box format below replaces this with the price
        // alone.
        String priceAndNum = price + "ｘ" + num;
        String money;
        // In box format the count is in cartons: "numｘctnNum", amount num × ctnNum × price.
        if (SaleFeatures.isStorageFormatAtLeastTwo()) {
            itemHolder.tv_item_edit_cc_amount_box_num.setVisibility(View.VISIBLE);
            itemHolder.tv_item_edit_cc_amount_box_num.setText(num + "ｘ" + ctnNum);
            // The count has moved to the box field, so this field shows only the price.
            priceAndNum = price;
            money = DecimalUtils.multiplyThree(num, ctnNum, price);
            // The tail-box mark shows only when mantissa is exactly "2".
            itemHolder.iv_item_edit_cc_format_tail_box.setVisibility("2".equals(size.getMantissa()) ? View.VISIBLE : View.GONE);
        } else {
            // Hidden on every bind so a recycled row does not keep a box count from the other
            // format.
            itemHolder.tv_item_edit_cc_amount_box_num.setVisibility(View.GONE);
            money = DecimalUtils.multiply2(num, price);
        }
        itemHolder.tv_item_edit_cc_color_num.setText(priceAndNum);
        itemHolder.tv_item_edit_cc_color_money.setText(StringUtils.formatMoney(money));

        itemHolder.tv_item_edit_cc_color_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Closes the swipe menu before notifying, so the row is not left open.
                    itemHolder.sml_item_edit_cc_color_item.closeMenu();
                    listener.onSizeDelete(productPosition, colorPosition, position);
                }
            }
        });
        itemHolder.ll_item_edit_cc_color_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSizeClick(productPosition, colorPosition, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // No list gives zero rows, so onBindViewHolder never reads a null sizes.
        return sizes == null ? 0 : sizes.size();
    }
}
