/*
 * Lists sort option labels and marks one selected row with an icon and orange text, while the
 * others show color_28 text. Clicks only report the position to SortClickListener. The selection
 * changes only through setSelectedIndex, which redraws all rows.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.viewholder.ProductSortHolder;

import java.util.List;

public class ProductSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> items;
    private SortClickListener listener;
    private Context context;
    /**
     * Starts at 0, so the first option shows as selected until setSelectedIndex is called.
     */
    private int selectedIndex = 0;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSortHolder(parent, viewType);
    }

    public ProductSortAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<String> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(SortClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public ProductSortHolder createSortHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_sort, parent, false);
        return new ProductSortHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSort((ProductSortHolder) holder, items.get(position), position);
    }

    protected void bindSort(ProductSortHolder holder, String item, final int position) {
        // The listener is read at bind time, so it must be set before items are bound.
        if (listener != null) {
            holder.ll_sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The adapter does not move the highlight here; the caller is expected to call
                    // setSelectedIndex.
                    listener.onSortClick(position);
                }
            });
        }
        holder.tv_sort.setText(item);
        if (selectedIndex == position) {
            holder.iv_sort.setVisibility(View.VISIBLE);
            holder.tv_sort.setTextColor(context.getResources().getColor(R.color.orange));
        } else {
            holder.iv_sort.setVisibility(View.GONE);
            holder.tv_sort.setTextColor(context.getResources().getColor(R.color.color_28));
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setSelectedIndex(int selectedIndex) {
        // Does not notify the listener; it only refreshes every row so the old and new rows are
        // redrawn.
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public interface SortClickListener {
        void onSortClick(int position);
    }
}
