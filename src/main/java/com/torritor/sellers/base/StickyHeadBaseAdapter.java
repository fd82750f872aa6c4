/*
 * Adapts a list of StickyHeadEntity rows for a RecyclerView. Each row's item type comes from its
 * entity, and the subclass maps that type to a layout. Every holder is a SparseViewHolder.
 * bindItem receives the entity's data payload and position, so subclasses that need neighbouring
 * rows read them from getDataList. A null list is replaced by an empty one, so the list is never
 * null.
 */
package com.torritor.sellers.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.recyclerview.viewholder.SparseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a list of sticky-header entities: each entity's item type picks its layout, and the
 * subclass binds the entity's data into a SparseViewHolder.
 */
public abstract class StickyHeadBaseAdapter<T, E extends StickyHeadEntity<T>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Never null. The caller's list is stored as given, so later edits to it show here but need a
     * notify call to redraw.
     */
    protected List<E> dataList;

    public StickyHeadBaseAdapter(List<E> dataList) {
        // A null list becomes an empty ArrayList, so getItemCount returns 0 instead of failing.
        this.dataList = dataList == null ? new ArrayList<E>() : dataList;
    }

    public List<E> getDataList() {
        return dataList;
    }

    /**
     * Each alias returns the same list object as getDataList.
     */
    public List<E> getDatas() { return getDataList(); }

    public List<E> getData() { return getDataList(); }

    public List<E> getList() { return getDataList(); }

    public List<E> getItems() { return getDataList(); }

    /**
     * Replaces the list (null counts as empty) and redraws every row.
     */
    public void setDataList(List<E> dataList) {
        this.dataList = dataList == null ? new ArrayList<E>() : dataList;
        notifyDataSetChanged();
    }

    /**
     * Both aliases go through setDataList, so null handling and the full redraw apply to them too.
     */
    public void setData(List<E> dataList) { setDataList(dataList); }

    public void setItems(List<E> dataList) { setDataList(dataList); }

    @Override
    public int getItemViewType(int position) {
        // Read from the entity on each call; SaleAddAdapter builds its header entities with type
        // 2.
        return dataList.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayout(viewType), parent, false);
        // onBindViewHolder and onViewAttachedToWindow cast to SparseViewHolder, which holds only
        // because every holder is created here.
        return new SparseViewHolder(parent.getContext(), view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SparseViewHolder) holder, getItemViewType(position), position, dataList.get(position).getData());
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        onHolderAttached((SparseViewHolder) holder);
    }

    /**
     * Called when a row comes on screen; subclasses adjust header rows here.
     */
    public void onHolderAttached(SparseViewHolder holder) {
    }

    /**
     * itemType is the value getItemViewType returned for the row.
     */
    public abstract int getItemLayout(int itemType);

    /**
     * data is the entity's getData(), which is null if the entity was built with null.
     */
    public abstract void bindItem(SparseViewHolder holder, int itemType, int position, T data);
}
