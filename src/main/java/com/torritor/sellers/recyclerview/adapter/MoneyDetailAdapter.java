/*
 * Shows one row per group key of a map of money details, and each row holds a nested list of that
 * group's entries. setData stores the map, rebuilds the ordered key list that row positions index
 * into, and refreshes the list. Binding a row looks up its group by key, sets the group's
 * all-selected icon, and hands a new MoneyDetailItemAdapter that group's entries and this
 * adapter's listener. Taps on a group header and taps on a nested entry therefore both reach the
 * same OnMoneyDetailListener. Set the listener before rows bind, because each nested adapter takes
 * the listener that is current at bind time.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.collect.MoneyDetailBean;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.MoneyDetailHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 收款（付款）详情适配器
 */
public class MoneyDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Gives the row order: position n shows the group under keys.get(n). The list lives across
     * setData calls, so groups that already exist keep their rows.
     */
    private List<String> keys = new ArrayList<>();
    private Map<String, MoneyDetailBean> details;
    private OnMoneyDetailListener listener;

    public MoneyDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置数据
     */
    public void setData(Map<String, MoneyDetailBean> details) {
        this.details = details;
        // Must run before notifyDataSetChanged so that the rebind sees a key list that matches the
        // new map.
        addMissingKeys();
        notifyDataSetChanged();
    }

    /**
     * 添加缺失的key
     */
    private void addMissingKeys() {
        // A null or empty map returns here and leaves keys as they were; getItemCount then reports
        // 0, so no row reads them.
        if (details == null || details.isEmpty()) {
            return;
        }

        // Dropping keys the new map lacks, then appending the new ones, leaves keys the same size
        // as the map, which getItemCount relies on.
        keys.retainAll(details.keySet());
        for (Map.Entry<String, MoneyDetailBean> entry : details.entrySet()) {
            // A key already listed keeps its place and is not added twice, keys no longer in the map
            // are dropped, and rows follow the order each key first appeared.
            if (!keys.contains(entry.getKey())) {
                keys.add(entry.getKey());
            }
        }
    }

    /**
     * 获取key列表
     */
    public List<String> getKeys() {
        // Returns the live list, not a copy, so changes a caller makes also change row order.
        return keys == null ? new ArrayList<>() : keys;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_money_detail_2, parent, false);
        return new MoneyDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MoneyDetailHolder) {
            bindMoneyDetailHolder((MoneyDetailHolder) holder, position);
        }
    }

    private void bindMoneyDetailHolder(MoneyDetailHolder holder, int position) {
        if (keys == null || keys.isEmpty()) {
            return;
        }

        String key = keys.get(position);
        // Each key came from the map's own key set in addMissingKeys, so this lookup finds the
        // group for the row.
        List<MoneyDetailBean.DetailBean> detail = details.get(key).getDetail();
        holder.tv_item_time.setText(key);

        // 计算选中数量
        int selectCount = 0;
        // A group shows the selected icon only when every entry is selected. With 3 entries of
        // which 2 are selected, 2 != 3 and the unselected icon shows. An empty list gives 0 == 0
        // and shows the selected icon.
        for (MoneyDetailBean.DetailBean bean : detail) {
            if (bean.isSelected()) {
                selectCount++;
            }
        }

        // 更新全选状态
        boolean allSelected = (selectCount == detail.size());
        if (allSelected) {
            holder.iv_item_select.setBackgroundResource(R.mipmap.ic_radio_button_selected);
        } else {
            holder.iv_item_select.setBackgroundResource(R.mipmap.ic_radio_button_unselected);
        }

        // 设置RecyclerView
        holder.rv_item_money_detail.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        // A new nested adapter is built on every bind and tagged with the key, so its taps report
        // which group they belong to.
        MoneyDetailItemAdapter itemAdapter = new MoneyDetailItemAdapter(context, key);
        holder.rv_item_money_detail.setAdapter(itemAdapter);
        itemAdapter.setDetails(detail);
        // The listener is read only inside click handlers, so setting it after setDetails does not
        // affect the first draw.
        itemAdapter.setListener(listener);

        // 点击分组
        holder.ll_money_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // key is captured when the row binds, so the callback names the group this row
                    // showed at that time.
                    listener.onKeySelected(key);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts map entries; after setData with a non-empty map this equals keys.size().
        return details == null ? 0 : details.size();
    }

    public void setOnMoneyDetailListener(OnMoneyDetailListener listener) {
        this.listener = listener;
    }

    public interface OnMoneyDetailListener {
        /**
         * key选中回调
         */
        void onKeySelected(String key);

        /**
         * 子项选中回调
         */
        void onDetailSelected(String key, int position);
    }
}
