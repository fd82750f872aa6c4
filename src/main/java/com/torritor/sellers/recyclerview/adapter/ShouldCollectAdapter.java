/*
 * Lists ShouldCollectBean totals, each showing the counterpart's name and the amount with its
 * currency symbol inside a swipe layout that holds a pay action. The type value decides how a row
 * reads: as a payment (factory name and a "Payment" label) or as a collection (client name and a
 * "Pay" label). Taps are forwarded by position to ShouldCollectListener: tapping the row calls
 * onItemClick, and tapping the swipe action calls onPayClick and then closes the menu. The adapter
 * keeps the caller's list and counts a null list as empty.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.collect.ShouldCollectBean;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.viewholder.ShouldCollectHolder;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

public class ShouldCollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ShouldCollectBean> items;
    private ShouldCollectListener listener;
    /**
     * Compared with "payment" and "collect". Set it before items are bound, because setType does
     * not redraw.
     */
    private String type;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    public ShouldCollectAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<ShouldCollectBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<ShouldCollectBean> getItems() {
        return items;
    }

    public void setListener(ShouldCollectListener listener) {
        this.listener = listener;
    }

    public void setType(String type) {
        this.type = type;
    }

    protected void bindHolder(final ShouldCollectHolder holder, ShouldCollectBean bean, final int position) {
        // With any other type, including null, the name and action label keep the text from the
        // layout or from an earlier bind.
        if("payment".equals(type)){
            holder.tv_client_name.setText(StringUtils.formatText(bean.getFactory_name()));
            holder.tv_item_to_payment.setText(NameLookup.getLangValue("Payment"));
        }else if("collect".equals(type)){
            holder.tv_client_name.setText(StringUtils.formatText(bean.getClient_name()));
            holder.tv_item_to_payment.setText(NameLookup.getLangValue("Pay"));
        }
        // The amount string is shown as the bean supplies it, followed by a space and the symbol
        // for the bean's currency number.
        holder.tv_should_collect.setText(bean.getDml_total_need_paid() + " " + StringUtils.currencySymbol(bean.getCurrency_no()));
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!= null) {
                    listener.onItemClick(position);
                }
            }
        });
        holder.tv_item_to_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!= null) {
                    listener.onPayClick(position);
                }
                // The menu collapses after the callback, even when no listener is set.
                holder.sml_item_should_collect.closeMenu();
            }
        });
    }

    public ShouldCollectHolder createHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_should_collect, parent, false);
        return new ShouldCollectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reached only while getItemCount is positive, so items is non-null here.
        bindHolder((ShouldCollectHolder) holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view can render before setItems is called.
        return items == null ? 0 : items.size();
    }

    public interface ShouldCollectListener {
        void onItemClick(int position);

        void onPayClick(int position);
    }
}
