/*
 * Shows shopping-car orders as rows with client name, order number, internal number, quantity, a
 * selection checkbox and an optional comment icon. setOrders keeps the caller's list object and
 * redraws every row. Selection lives in each bean's select flag: a checkbox click flips the flag,
 * mirrors it on the widget, then calls onSelectionChanged. A comment-icon click forwards the order
 * id and product id. With no listener set, clicks still toggle selection but nobody is told.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.ProcessShopingCarOrderList;
import com.torritor.sellers.recyclerview.BaseViewHolder;

import java.util.List;

public class ProcessShoppingCarOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * This list is owned by the caller and is null until setOrders runs; getItemCount treats null
     * as zero rows.
     */
    private List<ProcessShopingCarOrderList.RsBean.BindBean> orders;
    private OrderActionListener listener;

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    public ProcessShoppingCarOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the reference as given, so select flags changed here are visible in the caller's
     * list; passing null empties the view.
     */
    public void setOrders(List<ProcessShopingCarOrderList.RsBean.BindBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView adds the row to the
        // parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_process_shopping_car_order, parent, false);
        return new ProcessClothHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The check guards the cast; onCreateViewHolder here creates only ProcessClothHolder rows.
        if (holder instanceof ProcessClothHolder) {
            bindItem((ProcessClothHolder) holder, orders.get(position), position);
        }
    }

    private void bindItem(ProcessClothHolder holder, ProcessShopingCarOrderList.RsBean.BindBean bean, int position) {
        // The icon shows only when the flag equals the string "1"; null or any other value hides
        // it with GONE, which also frees its space.
        if ("1".equals(bean.getApp_have_comments())) {
            holder.tv_order_comment.setVisibility(View.VISIBLE);
        } else {
            holder.tv_order_comment.setVisibility(View.GONE);
        }
        holder.tv_name.setText(bean.getClient_name());
        holder.tv_order_no.setText(bean.getOrder_no());
        holder.tv_order_no_in.setText(bean.getInternal_no());
        holder.tv_num.setText(bean.getDml_sum_quantity());

        // The bean's flag is flipped first and the checkbox is then set from it, so the bean is
        // the source of truth. A new listener is set on each bind so the click always acts on the
        // bean now shown in this row.
        holder.select_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setSelect(!bean.isSelect());
                holder.select_cb.setSelected(bean.isSelect());
                holder.select_cb.setChecked(bean.isSelect());
                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }
        });
        // Re-applies the bean's state on every bind; otherwise a recycled row would keep the tick
        // of the order it showed before.
        holder.select_cb.setSelected(bean.isSelect());
        holder.select_cb.setChecked(bean.isSelect());
        holder.tv_order_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCommentClick(bean.getId(), bean.getProduct_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    /**
     * Callbacks raised by the rows. onSelectionChanged carries no position or value; the new state
     * exists only on the beans of the list given to setOrders.
     */
    public interface OrderActionListener {
        void onSelectionChanged();

        void onCommentClick(String orderId, String productId);
    }

    class ProcessClothHolder extends BaseViewHolder {
        @BindView(R.id.tv_order_no)
        public TextView tv_order_no;
        @BindView(R.id.tv_order_comment)
        public ImageView tv_order_comment;
        @BindView(R.id.tv_order_no_in)
        public TextView tv_order_no_in;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_num)
        public TextView tv_num;
        @BindView(R.id.cb_list_select_multiple)
        public CheckBox select_cb;

        public ProcessClothHolder(View view) {
            super(view);
        }
    }
}
