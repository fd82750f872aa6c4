/*
 * Shows order summaries as rows in a RecyclerView and reports taps on them. setData swaps in the
 * list and redraws it, and each row inflates one layout. Binding copies the item's client, date,
 * prices and quantities, plus a product or guest number, into the holder's text views. A tap on
 * the row's data area goes, with the item and its position, to the listener set through
 * setItemClickListener. That listener is read at tap time. A null list counts as zero rows.
 */
package com.torritor.sellers.recyclerview.adapter.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.order.orderList.OrderListData;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.drag.OnItemClickListener;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<OrderListData> data;

    public OrderListFragmentAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only the reference is stored, so later changes made to the same list show up only after
     * another redraw is triggered.
     */
    public void setData(List<OrderListData> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * With no list set, a new empty list comes back, so callers need no null check, but items
     * added to it never reach the adapter.
     */
    public List<OrderListData> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // data is non-null here because getItemCount reports zero rows while it is null.
        bindItem((MyViewHolder) holder, data.get(position),position);
    }

    private void bindItem(MyViewHolder holder, OrderListData item,int position) {

        // The guest number wins, and the product number is shown only when the guest number is
        // null or empty.
        if (!TextUtils.isEmpty(item.getGuest_number())) {
            holder.tv_product.setText(StringUtils.nullToEmpty(item.getGuest_number()));
        } else {
            holder.tv_product.setText(StringUtils.nullToEmpty(item.getProduct_no()));
        }
        // Show the first 10 or 8 characters of the order date
        holder.tv_date.setText(AnalysisPurviewRules.isChineseDigitFormat() ? item.getFmd_order_date().substring(0, 10) : item.getFmd_order_date().substring(0, 8));
        holder.tv_client.setText(StringUtils.nullToEmpty(item.getClient_name()));
        // Price and money read as the amount, a space, then the symbol for the item's own currency
        // number.
        holder.tv_price.setText(item.getDml_pre_avg_price() + " " + StringUtils.getCurrencySymbol(item.getCurrency_no()));
        holder.tv_quantity.setText(item.getDml_sum_quantity());
        holder.tv_money.setText(item.getDml_money() + " " + StringUtils.getCurrencySymbol(item.getCurrency_no()));
        holder.tv_wait_send.setText(item.getDml_sum_un_delivery_quantity());

        // A new handler is set on each bind, capturing this item and position, and it replaces the
        // one left from the holder's last use.
        holder.ll_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, item,position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Its fields are assigned and nulled by OrderListFragmentAdapter$MyViewHolder_ViewBinding,
     * matched by the resource ids in these annotations.
     */
    public class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_client)
        public TextView tv_client;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.tv_quantity)
        public TextView tv_quantity;
        @BindView(R.id.tv_wait_send)
        public TextView tv_wait_send;
        @BindView(R.id.tv_money)
        public TextView tv_money;
        @BindView(R.id.ll_data)
        public LinearLayout ll_data;
        @BindView(R.id.tv_product)
        public TextView tv_product;

        public MyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * While this is null, row taps do nothing.
     */
    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
