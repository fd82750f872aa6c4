/*
 * Outer list of date sections. Each OrderListDataTime becomes one row that shows its order date
 * and a nested list of its orders. Binding a section builds a fresh OrderListAdapter with that
 * section's position and hands it the shared OrderItemListener, so clicks from deep inside the
 * nested lists come back tagged with the section index. OrderItemListener, declared here, is the
 * callback type that the order adapters use.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.order.orderList.OrderListData;
import com.torritor.sellers.bean.order.orderList.OrderListDataTime;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.Order.OrderListTimeHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderListTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<OrderListDataTime> times;
    private OrderItemListener listener;

    public OrderListTimeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the list reference and redraws every section.
     */
    public void setTimes(List<OrderListDataTime> times) {
        this.times = times;
        notifyDataSetChanged();
    }

    /**
     * Never returns null. With no list set, it returns a new empty list, and adding to that list
     * changes nothing here.
     */
    public List<OrderListDataTime> getTimes() {
        if (times == null) {
            return new ArrayList<>();
        }
        return times;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_list_order_time, parent, false);
        OrderListTimeHolder holder = new OrderListTimeHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder makes only OrderListTimeHolder, so this check passes for every holder
        // it creates.
        if (holder instanceof OrderListTimeHolder) {
            bindHolder((OrderListTimeHolder) holder, times.get(position), position);
        }
    }

    private void bindHolder(final OrderListTimeHolder holder, final OrderListDataTime time, final int position) {
        // The labels are looked up on every bind, so they follow the current language whenever a
        // section rebinds.
        holder.tv_num_tag.setText(NameLookup.getLangValue("total_qty"));
        holder.tv_num2_tag.setText(NameLookup.getLangValue("unshipped_qty"));
        holder.tv_money_tag.setText(NameLookup.getLangValue("aggregate amount"));
        // The unshipped-quantity label is set and then hidden on every bind.
        holder.tv_num2_tag.setVisibility(View.GONE);


        holder.tv_time_tag.setText(time.getmProductTime().getFmd_order_date());

        List<OrderListData> producs = time.getProducs();

        // A new nested adapter and layout manager are made on every bind, carrying this section's
        // position. With no orders, the nested list's adapter is cleared.
        if (producs != null && !producs.isEmpty()) {
            OrderListAdapter orderAdapter = new OrderListAdapter(context, position);
            holder.rv_item_product_list.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
            holder.rv_item_product_list.setAdapter(orderAdapter);
            orderAdapter.setOrders(producs);
            // The nested adapter gets the listener value current at bind time, so a later
            // setListener here reaches only sections that bind afterwards.
            orderAdapter.setOnOrderActionListener(listener);
        } else {
            holder.rv_item_product_list.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        // Returns zero until setTimes gives a non-null list.
        return times == null ? 0 : times.size();
    }

    public void setListener(OrderItemListener listener) {
        this.listener = listener;
    }

    /**
     * The overloads that take detailPosition also carry the product row's position within its list.
     */
    public interface OrderItemListener {
        /**
         * 商品行点击
         */
        void onDetailClick(int timePosition, int productPosition);

        /**
         * 商品图片点击
         */
        void onPicClick(int timePosition, int productPosition, int detailPosition);

        /**
         * Two-argument form without the product row position. The delete button in
         * OrderIndexProductAdapter calls the three-argument form.
         */
        void onDeleteClick(int timePosition, int productPosition);

        /**
         * 删除按钮点击
         */
        void onDeleteClick(int timePosition, int productPosition, int detailPosition);

        /**
         * Two-argument form without row position or state. The finish button in
         * OrderIndexProductAdapter calls the four-argument form.
         */
        void onFinishClick(int timePosition, int productPosition);

        /**
         * 完成/取消完成按钮点击，带当前状态
         */
        void onFinishClick(int timePosition, int productPosition, int detailPosition, String state);

        /**
         * Edit has only this form, with no product row position.
         */
        void onEditClick(int timePosition, int productPosition);

    }
}
