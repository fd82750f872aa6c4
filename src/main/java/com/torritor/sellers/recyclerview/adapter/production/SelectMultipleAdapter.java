/*
 * Shows a checkbox list of ViewState items in which any number can be on at once. A tap on the row
 * or on the checkbox flips that item's enabled flag in place, mirrors it on the checkbox, and
 * tells the SelectionListener. The listener gets no arguments, so it reads the choice back from
 * the items themselves.
 */
package com.torritor.sellers.recyclerview.adapter.production;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.model2.ViewState;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.viewholder.production.FragmentMultipleHolder;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

/**
 * 选择列表
 */
public class SelectMultipleAdapter extends BaseRecyclerAdapter {

    private SelectionListener listener;

    public SelectMultipleAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the given list by reference, and the toggles change the ViewState objects in it.
     */
    @Override
    public void setData(List list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Object itemData, int position) {
        bindSelectItem((FragmentMultipleHolder) holder, (ViewState) itemData, position);
    }

    protected void bindSelectItem(final FragmentMultipleHolder holder, final ViewState viewState, final int position) {
        // Row and checkbox taps do the same toggle. Only this item and its own checkbox change, so
        // no full redraw is done.
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewState.setEnabled(!viewState.isEnabled());
                holder.select_cb.setSelected(viewState.isEnabled());
                holder.select_cb.setChecked(viewState.isEnabled());
                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }
        });
        holder.select_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewState.setEnabled(!viewState.isEnabled());
                holder.select_cb.setSelected(viewState.isEnabled());
                holder.select_cb.setChecked(viewState.isEnabled());
                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }

        });

        // Sets the checkbox from the state on every bind, so a recycled holder does not keep
        // another item's check.
        holder.select_cb.setSelected(viewState.isEnabled());
        holder.select_cb.setChecked(viewState.isEnabled());
        holder.data_tv.setText(StringUtils.formatTitle(viewState.getTitle()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMultipleHolder(parent, viewType);
    }

    public FragmentMultipleHolder createMultipleHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_item_list_select_multiple, parent, false);
        return new FragmentMultipleHolder(v);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Called after each toggle; it carries no data about which item changed.
     */
    public interface SelectionListener {
        void onSelectionChanged();
    }
}
