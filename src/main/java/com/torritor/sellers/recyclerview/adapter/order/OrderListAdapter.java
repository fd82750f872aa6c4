/*
 * Shows one row per sales order and turns taps on a row into OrderItemListener callbacks.
 * setOrders swaps in the list and redraws. Each bind fills the labels, totals and finish icon,
 * builds a nested product adapter over the order's detail lines, and wires the header, edit,
 * delete and purchase buttons. Every callback carries the listPosition given to the constructor
 * plus the row's own position. Edit and delete are offered only when the sale-order permission
 * value names them.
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
import com.torritor.sellers.bean.order.orderList.OrderListData;
import com.torritor.sellers.bean.order.orderList.OrderListDataDetail;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.order.OrderListTimeAdapter.OrderItemListener;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderListHolder;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

/**
 * 订单列表适配器
 * 功能：展示订单及其商品明细列表，并处理事件监听
 */
public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until setOrders is called; getItemCount treats null as an empty list.
     */
    private List<OrderListData> orders;
    private Context context;
    private OrderItemListener listener;
    /**
     * Passed unchanged as the first argument of every listener callback and into each nested
     * product adapter.
     */
    private int listPosition;

    /**
     * Looked up once in the constructor, unlike the other labels, which are fetched again on every
     * bind.
     */
    private String deleteLabel;        // “删除”按钮文本（多语言）
    private String editLabel;          // “编辑”按钮文本（多语言）

    /**
     * 创建列表项视图
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Always returns an OrderListHolder, which is what lets onBindViewHolder cast without a
        // check.
        return createOrderHolder(parent, viewType);
    }

    /**
     * 构造方法：初始化上下文、列表位置、多语言等
     */
    public OrderListAdapter(Context context, int listPosition) {
        this.context = context;
        this.listPosition = listPosition;

        // 初始化国际化文本
        this.deleteLabel = NameLookup.getLangValue("delete");
        this.editLabel = NameLookup.getLangValue("Edit");
    }

    /**
     * 设置订单数据，并刷新列表
     *
     * @param orders 最新的订单数据列表
     */
    public void setOrders(List<OrderListData> orders) {
        this.orders = orders;
        // The list is kept by reference. After changing its contents, the caller must call
        // setOrders or a notify method again for the rows to redraw.
        notifyDataSetChanged();
    }

    /**
     * 创建订单主项视图持有者
     */
    @NonNull
    public OrderListHolder createOrderHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_list_order_index, parent, false);
        return new OrderListHolder(view);
    }

    /**
     * 绑定数据到 ViewHolder
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only reached with a non-null list, because getItemCount returns 0 while orders is null.
        OrderListData order = orders.get(position);
        bindOrderItem((OrderListHolder) holder, order, position);
    }

    /**
     * 绑定单个订单项及其子条目（商品明细）数据
     */
    private void bindOrderItem(OrderListHolder holder, final OrderListData order, final int position) {
        // 设置按钮文本（多语言）
        holder.btn_index_order_sale.setText(NameLookup.getLangValue("sales"));
        holder.btn_index_order_production.setText(NameLookup.getLangValue("Production"));
        holder.btn_index_purchase.setText(NameLookup.getLangValue("Purchase"));
        // The slash is added here, not taken from the language pack.
        holder.tv_index_product_un_deliverynum_tag.setText("/" + NameLookup.getLangValue("unshipped_qty"));
        holder.tv_index_order_num_tag.setText(NameLookup.getLangValue("total_qty"));
        holder.tv_index_order_money_tag.setText(NameLookup.getLangValue("aggregate amount"));

        // 设置订单是否已完成（根据状态显示图标）
        if ("2".equals(order.getApp_sale_order_state()) || "3".equals(order.getApp_sale_order_state())) {
            holder.iv_index_order_finish.setVisibility(View.VISIBLE);
        } else {
            holder.iv_index_order_finish.setVisibility(View.GONE);
        }

        // 绑定订单主字段：客户名、单号、数量、未交数量、金额
        holder.tv_index_order_client_name.setText(StringUtils.nullToEmpty(NameLookup.getCompanyNameById(order.getClient_id())));
        holder.tv_index_order_name.setText(order.getApp_sale_order_no());
        holder.tv_index_order_num.setText(StringUtils.formatNumber(order.getDml_sum_quantity()));
        holder.tv_index_order_un_deliverynum.setText(StringUtils.formatNumber(order.getDml_sum_un_delivery_quantity()));
        // The currency symbol is placed directly after the formatted amount, with no separator.
        holder.tv_index_order_money.setText(StringUtils.formatMoney(order.getDml_money()) + order.getCurrency_symbol());

        // 渲染订单子项（商品列表）
        List<OrderListDataDetail> details = order.getDetail();
        if (details != null && !details.isEmpty()) {
            // 创建适配器并设置数据与监听器
            OrderIndexProductAdapter adapter = new OrderIndexProductAdapter(this.context, listPosition, position);
            holder.rv_item_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(this.context));
            holder.rv_item_product_list.setAdapter(adapter);
            adapter.setItems(details, true);
            // The nested adapter gets the listener held at bind time. A listener set later reaches
            // it only after the row is bound again.
            adapter.setListener(this.listener);
        } else {
            // Clearing the adapter stops a recycled row from showing another order's products.
            holder.rv_item_product_list.setAdapter(null);
        }

        // 点击条目顶部
        holder.ll_index_order_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener field is read at tap time, so a listener registered after
                    // binding still receives header taps.
                    listener.onDetailClick(listPosition, position);
                }
            }
        });

        // 根据权限配置显示“编辑”与“删除”按钮
        Purview purview = AppConfigHolder.getPurview() == null ? AppPreferences.getPurview() : AppConfigHolder.getPurview();
        // When there is no sale-order permission value at all, both swipe buttons are hidden.
        if (purview.getAppSaleOrder() == null) {
            holder.btn_index_order_edit.setVisibility(View.GONE);
            holder.btn_index_order_delete.setVisibility(View.GONE);
        } else {
            holder.btn_index_order_edit.setText(editLabel);
            holder.btn_index_order_delete.setText(deleteLabel);

            // 控制“编辑”按钮点击事件
            if (purview.getAppSaleOrder().contains("edit")) {
                holder.btn_index_order_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onEditClick(listPosition, position);
                        }
                        // The swipe menu is closed even when no listener is set.
                        holder.swipe_layout.closeMenu();
                    }
                });
            } else {
                holder.btn_index_order_edit.setVisibility(View.GONE);
            }

            // 控制“删除”按钮点击事件
            if (purview.getAppSaleOrder().contains("delete")) {
                holder.btn_index_order_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onDeleteClick(listPosition, position);
                        }
                        holder.swipe_layout.closeMenu();
                    }
                });
            } else {
                holder.btn_index_order_delete.setVisibility(View.GONE);
            }
        }

        // 隐藏不需要的操作按钮
        holder.btn_index_order_sale.setVisibility(View.GONE);
        holder.btn_index_order_production.setVisibility(View.GONE);

        // “采购”按钮点击事件
        holder.btn_index_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFinishClick(listPosition, position);
                }
                holder.swipe_layout.closeMenu();
            }
        });
    }

    /**
     * 返回订单数量
     */
    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    /**
     * 外部注册监听器，用于处理点击等交互事件
     */
    public void setOnOrderActionListener(OrderItemListener listener) {
        this.listener = listener;
    }
}
