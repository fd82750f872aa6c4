/*
 * Lists next-process options as text rows and marks the selected one in black, with the others in
 * the normal text color. setItems replaces the list and refreshes it. setSelectedKey only stores
 * the key, so the highlight changes only when rows are rebound, for example by a later setItems
 * call. A tap on a row reports its position through OnProcessClickListener.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.recyclerview.viewholder.NextProcessHolder;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NextProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private OnProcessClickListener listener;
    private List<KeyValueItem> items;
    /**
     * Compared as text against each item's serial when rows bind.
     */
    private String selectedKey;

    public NextProcessAdapter(Context context) {
        this.context = context;
    }

    public void setOnProcessClickListener(OnProcessClickListener listener) {
        this.listener = listener;
    }

    public List<KeyValueItem> getItems() {
        // Returns the live list when set, otherwise a new empty list that is not kept.
        return items == null ? new ArrayList<>() : items;
    }

    public void setItems(List<KeyValueItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_list_next_process, parent, false);
        return new NextProcessHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NextProcessHolder) {
            // items must be set whenever getItemCount is above 0, which the null check in
            // getItemCount keeps.
            bindProcessHolder((NextProcessHolder) holder, items.get(position), position);
        }
    }

    private void bindProcessHolder(NextProcessHolder holder, KeyValueItem item, int position) {
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProcessClick(position);
                }
            }
        });

        // Prefixing "" turns the serial into its string form, so serial 3 matches selectedKey "3";
        // a null selectedKey matches no row.
        if (("" + item.getSerial()).equals(selectedKey)) {
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.black));
        } else {
            holder.data_tv.setTextColor(context.getResources().getColor(R.color.text_normal));
        }
        // 最后一项不显示分割线
        if (position == items.size() - 1) {
            holder.iv_line.setVisibility(View.GONE);
        } else {
            holder.iv_line.setVisibility(View.VISIBLE);
        }
        // formatName is applied to the item's text before display.
        holder.data_tv.setText(StringUtils.formatName(items.get(position).getText()));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnProcessClickListener {
        void onProcessClick(int position);
    }
}
