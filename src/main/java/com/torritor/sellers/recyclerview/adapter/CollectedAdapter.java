/*
 * Lists received payments (CollectedBean) as swipeable rows that show the payer name, the paid
 * amount, any extra account amount, a payment-type icon and a delete button. bindCollected fills
 * each row and decides what is visible from the bean and from the login user's client-funds
 * permissions held in AppConfigHolder. Row taps and delete taps go back to the caller as adapter
 * positions through CollectedListener, and the adapter itself never changes the list on a tap.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.collect.CollectedBean;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.viewholder.CollectedHolder;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.List;

public class CollectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Null until setItems is called, and getItemCount then reports 0.
     */
    private List<CollectedBean> items;
    private CollectedListener listener;

    public List<CollectedBean> getItems() {
        return items;
    }

    public void setListener(CollectedListener listener) {
        this.listener = listener;
    }

    public CollectedAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<CollectedBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    protected void bindCollected(final CollectedHolder holder, CollectedBean bean, final int position) {
        // The full-width yen sign is rewritten to the ordinary yen sign on the bean itself, so
        // later binds of the same bean already see the replaced value. A null symbol throws
        // NullPointerException here.
        if (bean.getCurrency_symbol().equals("￥")) {
            bean.setCurrency_symbol("¥");
        }
        // A non-empty factory name is shown in preference to the client name.
        if (!StringUtils.isEmpty(bean.getFactory_name())) {
            holder.tv_client_name.setText(StringUtils.formatName(bean.getFactory_name()));
        } else {
            holder.tv_client_name.setText(StringUtils.formatName(bean.getClient_name()));
        }

        holder.tv_paied_money.setText(StringUtils.formatMoney(bean.getMoney()) + bean.getCurrency_symbol());

        // The extra amount appears, prefixed with " +", only when it is non-empty and parses above
        // zero. For example, "0" or an empty string hides it.
        if (!StringUtils.isEmpty(bean.getAccount_money())) {
            if (ParseUtils.parseFloat(bean.getAccount_money()) > 0.0f) {
                holder.tv_discount_money.setVisibility(View.VISIBLE);
                holder.tv_discount_money.setText(" +" + StringUtils.formatMoney(bean.getAccount_money()) + bean.getCurrency_symbol());
            } else {
                holder.tv_discount_money.setVisibility(View.GONE);
            }
        } else {
            holder.tv_discount_money.setVisibility(View.GONE);
        }

        // getImageUrl holds a drawable resource id, and 0 means there is no type icon, so the
        // icon's whole container is hidden.
        if (0 != bean.getImageUrl()) {
            holder.rl_collect_type.setVisibility(View.VISIBLE);
            ViewUtils.setImageDrawableById(holder.iv_collect_type, bean.getImageUrl());
        } else {
            holder.rl_collect_type.setVisibility(View.GONE);
        }

        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onCollectedClick(position);
                }
            }
        });
        // The delete button is hidden when the permission value is null or lacks "delete".
        // Otherwise it gets a localized label and a click handler.
        if (AppConfigHolder.getPurview().getClientFunds() == null) {
            holder.btn_delete.setVisibility(View.GONE);
        } else {
            if (AppConfigHolder.getPurview().getClientFunds().contains("delete")) {
                holder.btn_delete.setText(NameLookup.getLangValue("delete"));
                holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != listener) {
                            listener.onCollectedDelete(position);
                        }
                        // The swipe menu closes after the listener call, whether or not a listener
                        // is set.
                        holder.swipe_layout.closeMenu();
                    }
                });
            } else {
                holder.btn_delete.setVisibility(View.GONE);
            }
        }
    }

    public CollectedHolder inflateCollectedHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collected, parent, false);
        return new CollectedHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateCollectedHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCollected((CollectedHolder) holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface CollectedListener {
        void onCollectedClick(int position);

        void onCollectedDelete(int position);
    }
}
