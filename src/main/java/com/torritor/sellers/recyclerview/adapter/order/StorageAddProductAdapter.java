/*
 * Lists the products being added, in one of two layouts chosen on each bind by comparing
 * OrderProductHelper's group type with its format type. One layout is a single quantity row per
 * product; the other is a product header with a nested list of its colors. Binding fills labels,
 * price, code and picture, and wires every button to the OrderProductListener with the row's
 * position. The adapter itself changes data only when it fills in an empty product price. Clearing
 * and deleting go through a confirmation dialog before the listener hears of them.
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
import com.torritor.sellers.bean.order.product.OrderColorList;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.cache.OrderInfoCache;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.OrderProductHelper;
import com.torritor.sellers.order.edit.OrderProductPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductHolder;
import com.torritor.sellers.widget.HintDialog;

import java.util.ArrayList;
import java.util.List;

public class StorageAddProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<OrderProductList> products;
    /**
     * Top-level handlers read this field at click time. Nested color adapters get the value it
     * holds when the row is bound, so a listener set later reaches them only after a rebind.
     */
    private OrderProductPresenter.OrderProductListener listener;

    public StorageAddProductAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OrderProductPresenter.OrderProductListener listener) {
        this.listener = listener;
    }

    public void setProducts(List<OrderProductList> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    /**
     * Returns a new empty list when none is set, and adding to that list does not change the rows.
     */
    public List<OrderProductList> getProducts() {
        if (products == null) {
            return new ArrayList<>();
        }
        return products;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_storage_add_product, parent, false);
        return new StorageAddProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StorageAddProductHolder)
            bindProduct((StorageAddProductHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    private void bindProduct(@NonNull StorageAddProductHolder holder, int position) {

        holder.tv_item_product_price_tag.setText(NameLookup.getLangValue("Unit Price") + " ");
        holder.tv_item_product_delete.setText(NameLookup.getLangValue("delete"));
        holder.tv_product_item_delete.setText(NameLookup.getLangValue("delete"));
        holder.tv_product_item_ditto.setText(NameLookup.getLangValue("Ditto"));

        // products is non-null here because getItemCount reports zero rows while it is null.
        OrderProductList product = products.get(position);
        OrderDetailProduct orderDetailProduct = product.getProduct();

        // Product-level row: the per-color list is hidden
        if (OrderProductHelper.getAppsaleGroupType().equals(OrderProductHelper.formatType)) {
            // In this mode the nested color list and the total count are hidden, so a reused
            // holder shows nothing left over from the color layout.
            holder.iv_item_product_line.setVisibility(View.VISIBLE);
            holder.sml_product_item.setVisibility(View.VISIBLE);
            holder.rv_item_product_color.setVisibility(View.GONE);
            holder.tv_item_product_num.setVisibility(View.GONE);
            // The price is the product's own price, formatted, with the symbol of the currency
            // cached for the whole order in OrderInfoCache rather than a per-product one.
            holder.tv_item_product_price.setText(
                    StringUtils.formatAmount(orderDetailProduct.getDml_price()) +
                            " " +
                            StringUtils.getCurrencySymbol(OrderInfoCache.getInstance().getCurrencyId())
            );

            String url = OrderProductHelper.getProductImageUri(orderDetailProduct, 1).toString();
            ImageUtils.loadImageWithCallback(
                    context,
                    url,
                    R.drawable.ic_list_picture_downning,
                    R.drawable.ic_list_no_picture,
                    holder.iv_product_item_pic
            );

            // The count in this mode comes straight from the product's quantity, formatted by
            // StringUtils.
            holder.tv_product_item_select_num.setText(StringUtils.formatQuantity(orderDetailProduct.getDml_quantity()));

            // Both branches set the visibility, so a reused holder never keeps the ditto button
            // from its previous row.
            if (orderDetailProduct.isShow_ditto()) {
                holder.tv_product_item_ditto.setVisibility(View.VISIBLE);
            } else {
                holder.tv_product_item_ditto.setVisibility(View.GONE);
            }

        } else {
            List<OrderColorList> colorList = product.getColors();
            // Only the first entry of the totals list is shown as the count, cast to a
            // CharSequence.
            holder.tv_item_product_num.setText((CharSequence) OrderProductHelper.getProductTotals(product).get(0));

            // The shown price is always the most common price among the colors. If the product has
            // no price, that value is also written into the product, so later reads of its price
            // see it. For example, an empty product price whose colors are mostly priced 12
            // becomes 12.
            String minPrice = OrderProductHelper.getMostCommonPrice(colorList);
            if (StringUtils.isEmpty(orderDetailProduct.getDml_price())) {
                orderDetailProduct.setDml_price(minPrice);
            }

            holder.tv_item_product_price.setText(StringUtils.formatAmount(minPrice) + " " + StringUtils.getCurrencySymbol(OrderInfoCache.getInstance().getCurrencyId()));
            // A new nested adapter is made on each bind, with this row's position as its parent
            // index. An empty color list clears the adapter, so a reused holder shows no colors
            // from an earlier product.
            if (colorList.size() > 0) {
                OrderProductAdapter adapter = new OrderProductAdapter(context, position, false);
                holder.rv_item_product_color.setLayoutManager(LayoutManagerFactory.create(context));
                holder.rv_item_product_color.setAdapter(adapter);
                adapter.setColorList(colorList);
                adapter.setItemListener(listener);
            } else {
                holder.rv_item_product_color.setAdapter(null);
            }
        }

        holder.tv_item_product_code.setText(orderDetailProduct.getProduct_no());

        // Tapping the price area reports onProductDelete at once, with no confirmation dialog.
        holder.ll_item_product_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProductDelete(position);
                }
            }
        });

        // The clear icon opens the dialog in clear mode, which picks the emptying message.
        holder.iv_item_product_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    showClearDialog(position, true);
                }
            }
        });

        // The swipe menu is closed before the dialog opens, so the row does not stay open behind
        // it.
        holder.tv_item_product_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    holder.sml_item_storage_add_product.closeMenu();
                    showClearDialog(position, false);
                }
            }
        });

        holder.iv_product_item_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShowDetail(position, -1);
                }
            }
        });

        holder.tv_product_item_ditto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProductDittoApply(position);
                }
            }
        });

        // Quantity steps are sent as signed strings: "-1" here and "1" for the add button.
        holder.iv_product_item_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProductQuantityChange(position, "-1");
                }
            }
        });

        // The count view itself is passed along with the position.
        holder.tv_product_item_select_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProductQuantityClick(holder.tv_product_item_select_num, position);
                }
            }
        });

        holder.iv_product_item_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProductQuantityChange(position, "1");
                }
            }
        });

        // A tap on the product row adds one, making the same call as the add button.
        holder.ll_product_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProductQuantityChange(position, "1");
                }
            }
        });

        // This delete sits in the product-level swipe menu, so that menu is the one closed before
        // the dialog.
        holder.tv_product_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    holder.sml_product_item.closeMenu();
                    showClearDialog(position, false);
                }
            }
        });
    }

    /**
     * Clear mode and delete mode change only the message. On confirm, both make the same
     * onProductDittoClick call with the position, and the listener is checked again at that
     * moment.
     */
    public void showClearDialog(int position, boolean isClear) {
        String msg;
        if (isClear) {
            msg = NameLookup.getLangValue("Are you sure you want to empty?");
        } else {
            msg = NameLookup.getLangValue("Delete the entire product?");
        }
        new HintDialog(context).setMessage(msg)
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onProductDittoClick(position);
                        }
                    }
                })
                .show();
    }

}
