/*
 * Lists sale orders in swipeable rows showing client, order number, quantity and amount, with
 * edit, delete and share buttons in a swipe menu. Edit and delete depend on the sale-order
 * permission. That permission comes from AppConfigHolder, or from AppPreferences when the holder
 * has none. Taps reach a SaleActionListener, using the adapter position captured when the row was
 * bound. The localized button labels are looked up once, in the constructor.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.bean.appconfig.Purview;
import com.torritor.sellers.bean.sale.SaleListData;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.viewholder.SaleHolder;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

public class SaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SaleListData> saleList;
    private SaleActionListener listener;
    /**
     * Holds the localized "delete" label so that binds do not repeat the lookup.
     */
    private String deleteText;
    private String editText;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSaleHolder(parent, viewType);
    }


    public SaleAdapter(Context context) {
        this.context = context;
        deleteText = NameLookup.getLangValue("delete");
        editText = NameLookup.getLangValue("Edit");
    }

    /**
     * Replaces the list and redraws every row. A null list counts as empty.
     */
    public void setSaleList(List<SaleListData> saleList) {
        this.saleList = saleList;
        notifyDataSetChanged();
    }

    public void setListener(SaleActionListener listener) {
        this.listener = listener;
    }

    protected void bindSale(final SaleHolder holder, SaleListData data, final int position) {
        // 客户名称
        holder.client_name_tv.setText(StringUtils.nullToEmpty(data.getClient_name()));

        // 订单号
        holder.order_no_tv.setText(data.getSale_order_no());

        // 产品数量 - 根据 ProductRules 判断显示数量还是款数
        if (ProductRules.isStorageFormatMulti()) {
            // Multi storage format shows dml_sum_qua in product_qn_tv, and otherwise
            // dml_sum_quantity in sum_quantity_tv. Both visibilities are set so that a recycled
            // row does not show both views.
            holder.product_qn_tv.setVisibility(View.VISIBLE);
            holder.sum_quantity_tv.setVisibility(View.GONE);
            holder.product_qn_tv.setText(StringUtils.formatQuantity(data.getDml_sum_qua()));
        } else {
            holder.sum_quantity_tv.setVisibility(View.VISIBLE);
            holder.sum_quantity_tv.setText(StringUtils.formatQuantity(data.getDml_sum_quantity()));
            holder.product_qn_tv.setVisibility(View.GONE);
        }

        // 金额
        holder.money_tv.setText(StringUtils.formatMoney(data.getEdml_should_paid()) + data.getCurrency_symbol());

        // 点击整项
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the position this row had when it was bound.
                    listener.onItemClick(position);
                }
            }
        });

        // 权限判断
        Purview purview;
        // Falls back to the saved permissions when the in-memory config has none.
        if (AppConfigHolder.getPurview() == null) {
            purview = AppPreferences.getPurview();
        } else {
            purview = AppConfigHolder.getPurview();
        }

        // A null sale-order permission hides both edit and delete.
        if (purview.getSaleOrder() == null) {
            holder.edit_btn.setVisibility(View.GONE);
            holder.delete_btn.setVisibility(View.GONE);
        } else {
            // Labels are set only on this path, where at least one of the buttons can be shown.
            holder.edit_btn.setText(editText);
            holder.delete_btn.setText(deleteText);

            // The edit button gets its click handler only when the sale-order permission contains
            // "edit". Otherwise the button is hidden.
            if (purview.getSaleOrder().contains("edit")) {
                holder.edit_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs first. swipe_layout.closeMenu() runs even when no
                        // listener is set.
                        if (listener != null) {
                            listener.onEdit(position);
                        }
                        holder.swipe_layout.closeMenu();
                    }
                });
            } else {
                holder.edit_btn.setVisibility(View.GONE);
            }

            // The delete button follows the same rule, using "delete".
            if (purview.getSaleOrder().contains("delete")) {
                holder.delete_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onDelete(position);
                        }
                        holder.swipe_layout.closeMenu();
                    }
                });
            } else {
                holder.delete_btn.setVisibility(View.GONE);
            }
        }

        // Share ignores permissions. Here swipe_layout.closeMenu() runs only when a listener is set,
        // before onShare.
        holder.share_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    holder.swipe_layout.closeMenu();
                    listener.onShare();
                }
            }
        });
    }

    /**
     * Ignores viewType, so every row uses the sale list layout.
     */
    public SaleHolder createSaleHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_sale, parent, false);
        SaleHolder holder = new SaleHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast relies on every holder having come from createSaleHolder.
        bindSale((SaleHolder) holder, saleList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return saleList == null ? 0 : saleList.size();
    }

    /**
     * Every callback except onShare carries the bound adapter position.
     */
    public interface SaleActionListener {
        void onShare();

        void onEdit(int position);

        void onDelete(int position);

        void onItemClick(int position);
    }
}
