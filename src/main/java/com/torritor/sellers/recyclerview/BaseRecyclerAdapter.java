/*
 * Holds a list of items for a RecyclerView and binds row positions to them. setItems replaces the
 * list, removeItem deletes one row, and onBindViewHolder hands each item with its position to the
 * subclass's bindItem.
 */
package com.torritor.sellers.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over items of type T; subclasses create the holders and bind one item each.
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected List<T> items = new ArrayList<>();

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list (null counts as empty) and redraws every row.
     */
    public void setItems(List<T> items) {
        // The given list is kept as-is, not copied, so later changes the caller makes to it reach
        // the adapter's rows only after a notify call.
        this.items = items == null ? new ArrayList<T>() : items;
        notifyDataSetChanged();
    }

    public void setData(List<T> data) { setItems(data); }

    public void setDataList(List<T> data) { setItems(data); }

    public List<T> getItems() {
        return items;
    }

    public List<T> getDataList() { return getItems(); }

    public List<T> getData() { return getItems(); }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
        // This rebinds the rows after the removed one so the positions passed to bindItem stay
        // current; for example, removing position 1 of 5 leaves 4 items and refreshes positions 1
        // to 3.
        notifyItemRangeChanged(position, items.size() - position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindItem(holder, items.get(position), position);
    }

    protected abstract void bindItem(VH holder, T item, int position);
}
