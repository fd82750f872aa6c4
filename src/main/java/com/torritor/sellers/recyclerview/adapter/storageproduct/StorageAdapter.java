/*
 * Lists stock-in records. Each StorageInfo is bound into a StorageHolder row that has a swipe
 * menu. The caller supplies the list through setData and the callbacks through setListener.
 * onBindViewHolder passes each item to bindHolder, which picks one of two row layouts by role and
 * one of two quantity fields by stock-in format. Taps on the row, the edit button and the delete
 * button are forwarded with the row's bind-time position.
 */
package com.torritor.sellers.recyclerview.adapter.storageproduct;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.storage.StorageInfo;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageHolder;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

public class StorageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private OnStorageItemListener listener;

    private Context context;
    private List<StorageInfo> storageList;

    private String deleteText;
    private String editText;

    public StorageAdapter(Context context) {
        this.context = context;
        // 多语言文本在构造时取一次
        deleteText = NameLookup.getLangValue("delete");
        editText   = NameLookup.getLangValue("Edit");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
    /**
     * Replaces the list reference and redraws every row. A null list is allowed and shows no rows,
     * because getItemCount returns 0 for it.
     */
    public void setData(List<StorageInfo> list) {
        storageList = list;
        notifyDataSetChanged();
    }

    @NonNull
    public StorageHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_storage, parent, false);
        return new StorageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final StorageInfo item = storageList.get(position);
        // The cast always holds, because createHolder is the only place holders are made.
        bindHolder((StorageHolder) holder, item, position);
    }

    private void bindHolder(StorageHolder holder, StorageInfo item, final int position) {
        // These labels come from the texts read once in the constructor, so a language change only
        // shows in a newly built adapter.
        holder.tv_storage_item_edit.setText(editText);
        holder.tv_storage_item_delete.setText(deleteText);

        holder.tv_item_receipt_num.setText(StringUtils.nullToEmpty(item.getContainer_no()));

        // Both branches set the visibility of rl_item and rl_item2, so a recycled holder never
        // keeps the layout of its previous role. The third-party layout has no price view.
        if (AnalysisPurviewRules.isThirdRoleType()) {
            // 第三方角色：只显示数量，不显示金额，并切换到独立布局
            holder.rl_item.setVisibility(View.GONE);
            holder.rl_item2.setVisibility(View.VISIBLE);
            holder.tv_item_storage_num2.setText(item.getInstock_no());
            // The multiple-box format shows dml_sum_qua and the single format shows
            // dml_sum_quantity. The other branch repeats the same rule for its own view.
            if (InstockRules.isInstockStorageFormatMultiple()) {
                holder.tv_item_product_count2.setText(item.getDml_sum_qua());
            } else {
                holder.tv_item_product_count2.setText(item.getDml_sum_quantity());
            }
        } else {
            holder.rl_item.setVisibility(View.VISIBLE);
            holder.rl_item2.setVisibility(View.GONE);
            holder.tv_item_storage_num.setText(item.getInstock_no());
            if (InstockRules.isInstockStorageFormatMultiple()) {
                holder.tv_item_product_count.setText(item.getDml_sum_qua());
            } else {
                holder.tv_item_product_count.setText(item.getDml_sum_quantity());
            }

            // 金额 dml_money + 入库币种
            String priceText = item.getDml_money() + " " + StringUtils.formatCurrency(AppConfigHolder.getConfig().getProduct_cur().getIn());
            // For example, if dml_money is "120.00" and formatCurrency returns "USD", the row
            // reads "120.00 USD". The currency is the in-stock one from app config, not a value
            // taken from the record.
            holder.tv_item_product_price.setText(priceText);
        }

        holder.ll_storage_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( listener != null) {
                    // position is the index at bind time, so a row that moves without being
                    // rebound reports its old index.
                    listener.onItemClick(position);
                }
            }
        });

        holder.tv_storage_item_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEdit(position);
                }
                // The swipe menu closes after the callback runs, and it also closes when no
                // listener is set.
                holder.sml_storage_item_swipe.smoothClose();
            }
        });

        holder.tv_storage_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(position);
                }
                holder.sml_storage_item_swipe.smoothClose();
            }
        });

    }

    @Override
    public int getItemCount() {
        return storageList == null ? 0 : storageList.size();
    }

    public void setListener(OnStorageItemListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for row taps and swipe-menu actions. Each one receives an index into the list
     * passed to setData.
     */
    public interface OnStorageItemListener {
        void onItemClick(int position);
        void onEdit(int position);
        void onDelete(int position);
    }
}
