/*
 * Shows the product rows of one order inside a nested list, one row per OrderListDataDetail.
 * setItems replaces the whole list and redraws. Binding fills each row's name, quantities, amount
 * in the cached order currency, image and buttons, and wires the click listeners. Clicks go to the
 * OrderItemListener type declared in OrderListTimeAdapter and carry the two positions given at
 * construction, so the receiver can find the enclosing section and order. Until setListener is
 * called, clicks only log or close the swipe menu.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.bean.appconfig.Purview;
import com.torritor.sellers.bean.order.orderList.OrderListDataDetail;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.cache.OrderInfoCache;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderIndexProductHolder;

import java.util.List;

/**
 * Adapter for the product rows of one order. Every click is reported with the listPosition and
 * orderPosition fixed at construction, and some clicks also pass the row's own position.
 */
public class OrderIndexProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to inflate rows and to load images.
     */
    private Context context;
    private List<OrderListDataDetail> items;
    /**
     * Looked up once in the constructor, so the delete label keeps the language that was active at
     * construction, not at bind time.
     */
    private String deleteText;
    private String editText;
    /**
     * Null until setListener is called; each click handler checks it at click time.
     */
    private OrderListTimeAdapter.OrderItemListener listener;
    
    /**
     * Position of the enclosing section in the outer list; passed as the first argument of every
     * listener call.
     */
    private int listPosition;
    /**
     * Position of the order within that section; passed as the second argument of every listener
     * call.
     */
    private int orderPosition;

    public OrderIndexProductAdapter(Context context, int listPosition, int orderPosition) {
        this.context = context;
        this.listPosition = listPosition;
        this.orderPosition = orderPosition;
        deleteText = NameLookup.getLangValue("delete");
        editText = NameLookup.getLangValue("Edit");
    }

    /**
     * Keeps the list reference as given and redraws every row, so later changes to that list show
     * only after another notify call.
     */
    public void setItems(List<OrderListDataDetail> items, boolean append) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public OrderIndexProductHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_list_order_index_product, parent, false);
        OrderIndexProductHolder holder = new OrderIndexProductHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from createHolder, so this cast holds.
        bindHolder((OrderIndexProductHolder) holder, items.get(position), position);
    }

    private void bindHolder(final OrderIndexProductHolder holder, final OrderListDataDetail detail, final int position) {
        // State "1" shows the button with the done label, "3" shows it with the undone label, and
        // "2" hides it.
        if ("1".equals(detail.getApp_sale_order_detail_state())) {
            holder.btn_index_product_finish.setText(NameLookup.getLangValue("done_order"));
            holder.btn_index_product_finish.setVisibility(View.VISIBLE);
        } else if ("2".equals(detail.getApp_sale_order_detail_state())) {
            holder.btn_index_product_finish.setVisibility(View.GONE);
        } else if ("3".equals(detail.getApp_sale_order_detail_state())) {
            holder.btn_index_product_finish.setText(NameLookup.getLangValue("undone_order"));
            holder.btn_index_product_finish.setVisibility(View.VISIBLE);
        }

        holder.tv_index_product_name.setText(detail.getProduct_no());
        holder.tv_index_product_num.setText(StringUtils.formatNumber(detail.getDml_sum_quantity()));
        holder.tv_index_product_un_deliverynum.setText(StringUtils.formatNumber(detail.getDml_sum_un_delivery_quantity()));
        // The currency symbol comes from the id held in OrderInfoCache, so every row shows the
        // same currency.
        holder.tv_index_product_money.setText(StringUtils.formatMoney(detail.getDml_money()) + StringUtils.currencySymbol(OrderInfoCache.getInstance().getCurrencyId()));

        // The pics object wins over pics_path. With neither one set, the image view shows the
        // no-picture placeholder.
        if (detail.getPics() != null) {
            String url = UrlBuilder.productImageUrl(detail.getPics().getFile_url(), 1);
            ImageUtils.loadImageWithCallback(context, url, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_index_product_pic);
        } else if (!StringUtils.isEmpty(detail.getPics_path())) {
            String url = UrlBuilder.productImageUrl(detail.getPics_path(), 1);
            ImageUtils.loadImageWithCallback(context, url, R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_index_product_pic);
        } else {
            ImageUtils.loadImageResource(context, R.drawable.ic_list_no_picture, holder.iv_index_product_pic);
        }

        // A row tap reports only the two fixed positions, not this row's position.
        holder.layout_index_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.logObject("===onOpenClickll_index_order");
                if (listener != null) {
                    listener.onDetailClick(listPosition, orderPosition);
                }
            }
        });

        // The picture tap also passes position, the value captured when this row was last bound.
        holder.iv_index_product_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.logObject("===onOpenClickll_index_order_pic");
                if (listener != null) {
                    listener.onPicClick(listPosition, orderPosition, position);
                }
            }
        });
        // The in-memory purview from AppConfigHolder is used first; AppPreferences is read only
        // when that one is null.
        Purview purview;
        if (AppConfigHolder.getPurview() == null) {
            purview = AppPreferences.getPurview();
        } else {
            purview = AppConfigHolder.getPurview();
        }
        // With no sale-order purview, delete is hidden and neither delete nor finish gets a
        // listener from this bind. Otherwise delete stays visible only if the purview contains
        // "delete".
        if (purview.getAppSaleOrder() == null) {
            holder.btn_index_product_delete.setVisibility(View.GONE);
        } else {
            holder.btn_index_product_delete.setVisibility(View.VISIBLE);
            holder.btn_index_product_delete.setText(deleteText);
            if (purview.getAppSaleOrder().contains("delete")) {
                holder.btn_index_product_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onDeleteClick(listPosition, orderPosition, position);
                        }
                        // The swipe menu closes after the tap whether or not a listener is set.
                        holder.swipe_layout.closeMenu();
                    }
                });
            } else {
                holder.btn_index_product_delete.setVisibility(View.GONE);
            }

            holder.btn_index_product_finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The state is read from the detail when the button is clicked, not when
                        // the row is bound.
                        listener.onFinishClick(listPosition, orderPosition, position, detail.getApp_sale_order_detail_state());
                    }
                    holder.swipe_layout.closeMenu();
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Returns zero until setItems gives a non-null list.
        return items == null ? 0 : items.size();
    }

    /**
     * Bound rows read this field when clicked, so a new listener takes effect without a rebind.
     */
    public void setListener(OrderListTimeAdapter.OrderItemListener listener) {
        this.listener = listener;
    }

}
