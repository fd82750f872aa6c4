/*
 * Lists one product's specification rows in carton grouping, one row per entry of colorList, each
 * with capability, optional stock quantity, picked amount and ditto. isReadOnly, set once, decides
 * where the capability is shown, whether rows can be swiped and where events go. bindActions wires
 * every tap of a row and routes it to colorListener on a read-only list and otherwise to
 * itemListener with productIndex. Delete needs itemListener and a confirmed dialog. setColorList
 * replaces the data and rebinds every row, renewing the positions captured by the click handlers.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.OrderProductHelper;
import com.torritor.sellers.order.edit.OrderProductPresenter;
import com.torritor.sellers.order.edit.OrderProductPresenter2;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductPProductItemHolder;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.SwipeMenuLayout;

import java.util.List;

/**
 * Carton grouping: one row per specification (capability) of an order product. On the read-only
 * product screen the capability sits in the format field and rows cannot be swiped; events go to
 * colorListener there and to itemListener (with productIndex) in the picked list.
 */
public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    /**
     * Decides the capability field, swipe, stock visibility and listener routing.
     */
    protected boolean isReadOnly;
    protected int productIndex;
    /**
     * Kept by reference; each entry is one row, and null shows an empty list.
     */
    protected List<OrderColorList> colorList;
    private OrderProductPresenter2.ProductActionListener colorListener;
    private OrderProductPresenter.OrderProductListener itemListener;

    public ProductListAdapter(Context context, boolean isReadOnly, int productIndex) {
        this.context = context;
        this.isReadOnly = isReadOnly;
        this.productIndex = productIndex;
    }

    public void setColorList(List<OrderColorList> colorList) {
        this.colorList = colorList;
        notifyDataSetChanged();
    }

    public void setColorListener(OrderProductPresenter2.ProductActionListener colorListener) {
        this.colorListener = colorListener;
    }

    public void setItemListener(OrderProductPresenter.OrderProductListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single row type, so viewType is not read.
        return new OrderAddProductPProductItemHolder(LayoutInflater.from(context).inflate(R.layout.item_order_add_product_pc_product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        OrderAddProductPProductItemHolder itemHolder = (OrderAddProductPProductItemHolder) holder;
        itemHolder.tv_item_add_pc_product_item_ditto.setText(NameLookup.getLangValue("Ditto"));
        itemHolder.tv_item_add_pc_product_item_delete.setText(NameLookup.getLangValue("delete"));
        // Swipe, and with it delete, is only possible off the read-only screen.
        itemHolder.sml_item_add_pc_product_item.setSwipeEnable(!isReadOnly);
        // The first row has no separator above it.
        itemHolder.iv_item_add_pc_product_item_line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        // Each row's data is the OrderDetailProduct returned by getColor(), though it holds a
        // specification.
        OrderDetailProduct color = colorList.get(position).getColor();
        // Shown as formatNumber gives it, in one of two fields depending on the screen.
        String capability = StringUtils.formatNumber(color.getDml_capability());
        if (isReadOnly) {
            // INVISIBLE keeps the name column's space while the format field shows the capability.
            itemHolder.tv_item_add_pc_product_item_name.setVisibility(View.INVISIBLE);
            itemHolder.tv_item_add_pc_product_item_format_num.setVisibility(View.VISIBLE);
            itemHolder.tv_item_add_pc_product_item_format_num.setText(capability);
        } else {
            itemHolder.tv_item_add_pc_product_item_name.setVisibility(View.VISIBLE);
            // GONE here removes the format field so the name field takes its place.
            itemHolder.tv_item_add_pc_product_item_format_num.setVisibility(View.GONE);
            itemHolder.tv_item_add_pc_product_item_name.setText(capability);
        }
        // The tail-box mark shows only when mantissa is exactly "2", on either screen.
        itemHolder.iv_item_add_pc_product_item_format_tail_box.setVisibility("2".equals(color.getMantissa()) ? View.VISIBLE : View.GONE);
        // The stock quantity shows only when pre-orders and sales group the same way.
        if (isReadOnly && OrderProductHelper.getAppsaleGroupType().equals(OrderProductHelper.getSaleGroupType())) {
            itemHolder.tv_item_add_pc_product_item_quantity.setVisibility(View.VISIBLE);
            // Shows the stock quantity, apart from the picked amount in the select field.
            itemHolder.tv_item_add_pc_product_item_quantity.setText(StringUtils.formatQuantity(color.getQuantity()));
        } else {
            // INVISIBLE keeps the column so rows line up whether or not stock shows.
            itemHolder.tv_item_add_pc_product_item_quantity.setVisibility(View.INVISIBLE);
        }
        itemHolder.tv_item_add_pc_product_item_select_num.setText(StringUtils.formatNumber(color.getDml_quantity()));
        // Each row carries its own ditto flag.
        itemHolder.tv_item_add_pc_product_item_ditto.setVisibility(color.isShow_ditto() ? View.VISIBLE : View.GONE);

        // The delete prompt is passed as a lookup key that bindActions translates when the dialog
        // opens.
        bindActions(position, itemHolder.rl_item_add_pc_product_item, itemHolder.iv_item_add_pc_product_item_add,
                itemHolder.iv_item_add_pc_product_item_sub, itemHolder.tv_item_add_pc_product_item_select_num,
                itemHolder.tv_item_add_pc_product_item_ditto, itemHolder.tv_item_add_pc_product_item_delete,
                itemHolder.sml_item_add_pc_product_item, "Delete this specification?");
    }

    /**
     * Quantity keys, ditto and delete of one row. Same routing as OrderProductAdapter:
     * colorListener on the read-only list, itemListener otherwise; delete asks first.
     */
    protected void bindActions(final int position, View row, View add, View sub, final TextView num, View ditto,
                               View delete, final SwipeMenuLayout swipe, final String deleteMessage) {
        // One handler serves both the row and the add key, so a tap anywhere on the row adds one.
        View.OnClickListener addOne = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInput(position, "1");
            }
        };
        row.setOnClickListener(addOne);
        add.setOnClickListener(addOne);
        sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInput(position, "-1");
            }
        });
        // The TextView goes to the listener so it can act on the shown value.
        num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A colorListener is used only on a read-only list and gets the row position
                // without productIndex.
                if (colorListener != null && isReadOnly) {
                    colorListener.onColorEditClick(num, position);
                } else if (itemListener != null) {
                    itemListener.onColorQuantityClick(num, productIndex, position);
                }
            }
        });
        ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (colorListener != null && isReadOnly) {
                    // On the read-only list ditto goes to onColorClick, with no separate ditto
                    // callback.
                    colorListener.onColorClick(position);
                } else if (itemListener != null) {
                    itemListener.onColorDittoClick(productIndex, position);
                }
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without itemListener the tap does nothing and the swipe menu stays open.
                if (itemListener != null) {
                    swipe.closeMenu();
                    // deleteMessage is a lookup key, translated through NameLookup when the dialog
                    // opens.
                    new HintDialog(context).setMessage(NameLookup.getLangValue(deleteMessage))
                            .setConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Called only on confirm, with the position captured when the
                                    // row was bound.
                                    itemListener.onColorDelete(productIndex, position);
                                }
                            }).show();
                }
            }
        });
    }

    private void onInput(int position, String delta) {
        // Delta is "1" or "-1" as text; with neither listener usable the tap is dropped.
        if (colorListener != null && isReadOnly) {
            colorListener.onColorInput(position, delta);
        } else if (itemListener != null) {
            itemListener.onColorQuantityChange(productIndex, position, delta);
        }
    }

    @Override
    public int getItemCount() {
        // No list gives zero rows, so onBindViewHolder never reads a null colorList.
        return colorList == null ? 0 : colorList.size();
    }
}
