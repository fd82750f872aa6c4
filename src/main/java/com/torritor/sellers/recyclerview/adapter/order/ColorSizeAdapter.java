/*
 * Lists the sizes of one product colour in one of two row styles chosen once by isReadOnly. On the
 * read-only product screen rows take quantities and cannot be swiped; in the picked-products list
 * rows can be swiped to delete. Both row binders send add, subtract, ditto and quantity taps
 * through onInput, onDitto and onEdit. These pick colorListener only on a read-only list,
 * otherwise itemListener with productIndex and colorIndex; with neither usable a tap does nothing.
 * Delete works only with itemListener and asks for confirmation first.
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
import com.torritor.sellers.bean.order.product.OrderSizeList;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.OrderProductHelper;
import com.torritor.sellers.order.edit.OrderProductPresenter;
import com.torritor.sellers.order.edit.OrderProductPresenter2;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderAddProductPCSAddSizeHolder;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPCSSizeHolder;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.widget.HintDialog;

import java.util.List;

/**
 * Sizes of one color of an order product. On the product screen (read-only list) the rows take
 * quantities through colorListener; in the picked-products list they go to itemListener with the
 * productIndex and colorIndex.
 */
public class ColorSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Set once and passed with every itemListener event; colorListener events get only colorIndex
     * and position.
     */
    private int productIndex;
    private int colorIndex;
    /**
     * Chooses both the row layout and which listener gets events.
     */
    private boolean isReadOnly;
    /**
     * Kept by reference; null shows an empty list.
     */
    private List<OrderSizeList> sizes;
    private OrderProductPresenter2.ProductActionListener colorListener;
    private OrderProductPresenter.OrderProductListener itemListener;

    public ColorSizeAdapter(Context context, int productIndex, int colorIndex, boolean isReadOnly) {
        this.context = context;
        this.productIndex = productIndex;
        this.colorIndex = colorIndex;
        this.isReadOnly = isReadOnly;
    }

    public void setSizes(List<OrderSizeList> sizes) {
        this.sizes = sizes;
        // Rebinds every row, so the positions captured in click handlers are renewed.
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
        // The row style follows isReadOnly, not viewType, so every row in one adapter has the same
        // holder type.
        if (isReadOnly) {
            return new OrderAddProductPCSAddSizeHolder(LayoutInflater.from(context).inflate(R.layout.item_production_add_product_pcs_add_size, parent, false));
        }
        return new StorageAddProductPCSSizeHolder(LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_pcs_size, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which onCreateViewHolder picked from isReadOnly.
        if (holder instanceof OrderAddProductPCSAddSizeHolder) {
            bindAddSize((OrderAddProductPCSAddSizeHolder) holder, position);
        } else if (holder instanceof StorageAddProductPCSSizeHolder) {
            bindSize((StorageAddProductPCSSizeHolder) holder, position);
        }
    }

    /**
     * Uses the size's own name and falls back to a lookup by parsed size id when it is empty.
     */
    private String sizeName(OrderDetailProduct size) {
        String name = size.getSize_name();
        if (StringUtils.isEmpty(name)) {
            name = NameLookup.getSizeName(ParseUtils.parseLong(size.getSize_id()));
        }
        return name;
    }

    //商品信息页：输入数量
    private void bindAddSize(final OrderAddProductPCSAddSizeHolder holder, final int position) {
        holder.tv_item_add_pcs_add_size_ditto.setText(NameLookup.getLangValue("Ditto"));
        holder.tv_item_add_pcs_add_size_delete.setText(NameLookup.getLangValue("delete"));
        // Swipe is off here, so the delete text is never revealed on this screen.
        holder.sml_item_add_pcs_add_size.setSwipeEnable(false);
        // Hidden only above the first size of the first colour, so several colour lists stacked
        // one after another read as one list with a single top edge.
        holder.iv_item_add_pcs_add_size_line.setVisibility(colorIndex == 0 && position == 0 ? View.GONE : View.VISIBLE);

        OrderDetailProduct size = sizes.get(position).getSizes();
        holder.tv_item_add_pcs_add_size_name.setText(sizeName(size));
        // The stock quantity shows only when pre-orders and sales group the same way.
        if (OrderProductHelper.getAppsaleGroupType().equals(OrderProductHelper.getSaleGroupType())) {
            holder.tv_item_add_pcs_add_quantity.setVisibility(View.VISIBLE);
            // Shows the stock quantity, not the picked amount shown in the select field.
            holder.tv_item_add_pcs_add_quantity.setText(StringUtils.formatQuantity(size.getQuantity()));
        } else {
            // INVISIBLE rather than GONE keeps the column's space so rows line up either way.
            holder.tv_item_add_pcs_add_quantity.setVisibility(View.INVISIBLE);
        }
        if (SaleFeatures.isStorageFormatAtLeastTwo()) {
            holder.ll_item_add_pcs_add_format.setVisibility(View.VISIBLE);
            // Capability is shown as stored, without formatNumber.
            holder.tv_item_add_pcs_add_size_format_num.setText(size.getDml_capability());
            // The tail-box mark shows only when mantissa is exactly "2"; otherwise it takes no
            // space.
            holder.iv_item_add_pcs_add_size_format_tail_box.setVisibility("2".equals(size.getMantissa()) ? View.VISIBLE : View.GONE);
        } else {
            holder.ll_item_add_pcs_add_format.setVisibility(View.INVISIBLE);
        }
        // The picked amount; tapping it opens onEdit with this TextView.
        holder.tv_item_add_pcs_add_size_select_num.setText(StringUtils.formatNumber(size.getDml_quantity()));
        // Each size carries its own ditto flag.
        holder.tv_item_add_pcs_add_size_ditto.setVisibility(size.isShow_ditto() ? View.VISIBLE : View.GONE);

        holder.tv_item_add_pcs_add_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDitto(position);
            }
        });
        holder.iv_item_add_pcs_add_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInput(position, "-1");
            }
        });
        holder.iv_item_add_pcs_add_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInput(position, "1");
            }
        });
        // A tap anywhere on the row adds one, like the add key.
        holder.rl_item_add_pcs_add_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInput(position, "1");
            }
        });
        holder.tv_item_add_pcs_add_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The TextView goes to the listener along with the indexes.
                onEdit(holder.tv_item_add_pcs_add_size_select_num, position);
            }
        });
    }

    //已选商品列表：可删除
    private void bindSize(final StorageAddProductPCSSizeHolder holder, final int position) {
        holder.tv_item_add_pcs_size_ditto.setText(NameLookup.getLangValue("Ditto"));
        holder.tv_item_add_pcs_size_delete.setText(NameLookup.getLangValue("delete"));
        // Swipe is on here so the delete text can be reached.
        holder.sml_item_add_pcs_size.setSwipeEnable(true);

        OrderDetailProduct size = sizes.get(position).getSizes();
        holder.tv_item_add_pcs_size_name.setText(sizeName(size));
        if (SaleFeatures.isStorageFormatAtLeastTwo()) {
            holder.ll_item_add_pcs_format.setVisibility(View.VISIBLE);
            holder.tv_item_add_pcs_size_format_num.setText(size.getDml_capability());
            // Here the mark keeps its space when hidden (INVISIBLE), unlike the GONE used in
            // bindAddSize.
            holder.iv_item_add_pcs_size_format_tail_box.setVisibility("2".equals(size.getMantissa()) ? View.VISIBLE : View.INVISIBLE);
        } else {
            // INVISIBLE keeps the format column's width.
            holder.ll_item_add_pcs_format.setVisibility(View.INVISIBLE);
        }
        holder.tv_item_add_pcs_size_select_num.setText(StringUtils.formatNumber(size.getDml_quantity()));
        holder.tv_item_add_pcs_size_ditto.setVisibility(size.isShow_ditto() ? View.VISIBLE : View.GONE);

        holder.tv_item_add_pcs_size_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDitto(position);
            }
        });
        holder.iv_item_add_pcs_size_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInput(position, "-1");
            }
        });
        holder.iv_item_add_pcs_size_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInput(position, "1");
            }
        });
        holder.rl_item_add_pcs_size.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onInput(position, "1");
            }
        });
        holder.tv_item_add_pcs_size_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onEdit(holder.tv_item_add_pcs_size_select_num, position);
            }
        });
        holder.tv_item_add_pcs_size_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without itemListener the tap does nothing and the menu stays open.
                if (itemListener != null) {
                    // Closes the menu before the dialog, so the row is back in place whether or
                    // not the user confirms.
                    holder.sml_item_add_pcs_size.closeMenu();
                    deleteSize(position);
                }
            }
        });
    }

    // Same routing as OrderProductAdapter: colorListener on the read-only list, itemListener
    // otherwise.
    private void onInput(int position, String delta) {
        // A colorListener on an editable list is ignored; it is used only when isReadOnly is true.
        // Delta is "1" or "-1" as text.
        if (colorListener != null && isReadOnly) {
            colorListener.onSizeInput(colorIndex, position, delta);
        } else if (itemListener != null) {
            itemListener.onSizeQuantityChange(productIndex, colorIndex, position, delta);
        }
    }

    private void onDitto(int position) {
        if (colorListener != null && isReadOnly) {
            // On the read-only list a ditto tap goes to onSizeClick, with no separate ditto
            // callback.
            colorListener.onSizeClick(colorIndex, position);
        } else if (itemListener != null) {
            itemListener.onSizeDittoClick(productIndex, colorIndex, position);
        }
    }

    private void onEdit(TextView view, int position) {
        if (colorListener != null && isReadOnly) {
            // Both paths get the TextView so the listener can act on the shown value.
            colorListener.onSizeEditClick(view, colorIndex, position);
        } else if (itemListener != null) {
            itemListener.onSizeQuantityClick(view, productIndex, colorIndex, position);
        }
    }

    //删除该尺码
    private void deleteSize(final int position) {
        // The message text is looked up by its English key; the listener is called only on
        // confirm.
        new HintDialog(context).setMessage(NameLookup.getLangValue("Delete this size?"))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // itemListener was non-null when the delete tap was handled, before this
                        // dialog opened.
                        itemListener.onSizeDelete(productIndex, colorIndex, position);
                    }
                }).show();
    }

    @Override
    public int getItemCount() {
        // No list gives zero rows, so the binders never read a null sizes.
        return sizes == null ? 0 : sizes.size();
    }
}
