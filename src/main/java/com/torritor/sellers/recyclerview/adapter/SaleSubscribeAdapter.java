/*
 * Lists SaleFundSubscribe deposit entries, each showing an account number and an amount, with a
 * delete button inside a swipe layout. Deletion is only reported: the delete tap passes the bound
 * position to SubscribeListener and closes the swipe menu, and removing the item is left to the
 * listener. Mode "info" stops each item's checked value from controlling rl_subscribe, and
 * deletable controls whether the delete button is hidden.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleFundSubscribe;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.viewholder.SaleSubscribeHolder;

public class SaleSubscribeAdapter extends BaseRecyclerAdapter {
    private SubscribeListener listener;
    /**
     * Looked up once in the constructor, so every bind reuses the same localized label.
     */
    private String deleteText = "";
    private String mode = "";
    private boolean deletable = true;

    @Override
    protected void bindItem(BaseViewHolder baseViewHolder, Object o, int position) {
        SaleSubscribeHolder holder = (SaleSubscribeHolder) baseViewHolder;
        SaleFundSubscribe bean = (SaleFundSubscribe) o;
        bindHolder(holder, bean, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public SaleSubscribeAdapter(Context context, String mode) {
        super(context);
        this.mode = mode;
        deleteText = NameLookup.getLangValue("delete");
    }

    public void setListener(SubscribeListener listener) {
        this.listener = listener;
    }

    protected void bindHolder(final SaleSubscribeHolder holder, SaleFundSubscribe bean, final int position) {
        holder.tv_sale_subscribe_tag.setText(NameLookup.getLangValue("Deposit paid") + "：");
        holder.tv_sale_subscribe_no.setText(bean.getAccount_no());
        holder.tv_sale_subscribe_content.setText(bean.getDml_money());
        // Outside "info" mode, rl_subscribe is shown only for items whose checked value is the
        // string "1". In "info" mode its visibility stays as inflated or as last bound.
        if (!"info".equals(mode)){
            if ("1".equals(bean.getChecked())) {
                holder.rl_subscribe.setVisibility(View.VISIBLE);
            }else {
                holder.rl_subscribe.setVisibility(View.GONE);
            }
        }
        holder.btn_sale_subscribe_delete.setText(deleteText);
        if(!getDeletable()){
            holder.btn_sale_subscribe_delete.setVisibility(View.GONE);
        }
        // The position is captured at bind time, so the listener receives the index the row had
        // when it was last bound. The menu closes even when no listener is set.
        holder.btn_sale_subscribe_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(position);
                }
                holder.layout_sale_subscribe_swipe.closeMenu();
            }
        });
    }

    public SaleSubscribeHolder createHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_list_sale_subscribe, parent, false);
        return new SaleSubscribeHolder(view);
    }

    public interface SubscribeListener {
        void onDeleteClick(int position);
    }

    /**
     * Read on every bind, so a change affects only rows bound afterwards.
     */
    public boolean getDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }
}
