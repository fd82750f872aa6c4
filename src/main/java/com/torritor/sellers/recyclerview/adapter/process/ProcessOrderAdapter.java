/*
 * Lists the orders related to a process, one row each, with client name, order date, link number,
 * an optional comment and an optional internal number. setData replaces the list and redraws it;
 * bindOrder fills each row from the RelationBean at that position.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.RelationBean;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

public class ProcessOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<RelationBean> orders;

    public ProcessOrderAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<RelationBean> list) {
        orders = list;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_process_order, parent, false);
        return new ProcessClothHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Only ProcessClothHolder is created, so this check passes for every row from
        // onCreateViewHolder.
        if (holder instanceof ProcessClothHolder) {
            bindOrder((ProcessClothHolder) holder, position);
        }
    }


    private void bindOrder(ProcessClothHolder holder, final int position) {
        // TextUtils.isEmpty treats null and "" alike, so a missing comment hides the view entirely
        // while its text is still set below.
        if (TextUtils.isEmpty(orders.get(position).getComments())) {
            holder.tv_comment.setVisibility(View.GONE);
        } else {
            holder.tv_comment.setVisibility(View.VISIBLE);
        }

        holder.tv_name.setText(orders.get(position).getClient_name());
        holder.tv_date.setText(orders.get(position).getFmd_production_order_date());
        // formatText is applied to the comment only; the other fields are shown as returned.
        holder.tv_comment.setText(StringUtils.formatText(orders.get(position).getComments()));
        holder.tv_order.setText(orders.get(position).getLink_no());

        // Unlike the comment, the tag becomes INVISIBLE rather than GONE, so it keeps its space in
        // the row when there is no internal number.
        if (TextUtils.isEmpty(orders.get(position).getInternal_no())) {
            holder.tv_order_tag.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_order_tag.setVisibility(View.VISIBLE);
        }
        holder.tv_order_tag.setText(orders.get(position).getInternal_no());
    }

    @Override
    public int getItemCount() {
        // Null until setData is called, which shows zero rows.
        if (orders == null) {
            return 0;
        }
        return orders.size();
    }

    /**
     * Package-private, unlike the holders of the other process adapters.
     */
    class ProcessClothHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_comment)
        public TextView tv_comment;
        @BindView(R.id.tv_order)
        public TextView tv_order;
        @BindView(R.id.tv_order_tag)
        public TextView tv_order_tag;

        public ProcessClothHolder(View convertView) {
            super(convertView);
        }
    }
}
