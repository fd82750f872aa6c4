/*
 * Shows a checklist of ViewState rows in which tapping a row or its checkbox flips that row's
 * enabled flag. In select mode, one row can also be marked as the default through its tv_default
 * label. The default is tracked only by selectedId, which is compared with each row's timestamp,
 * so a single highlighted default needs distinct timestamps. selectMode picks the layout that
 * createHolder inflates and decides whether bindHolder styles tv_default. Each change of the
 * default redraws the whole list so the previous default loses its styling.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.model2.ViewState;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.viewholder.MultipleHolder;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

public class MultipleSelectAdapter extends BaseRecyclerAdapter {
    private boolean selectMode;
    /**
     * Timestamp of the default row. It starts at 0 and is reset to 0 when the default label is
     * tapped again. Unchecking the default row in select mode sets it to -1 instead.
     */
    private long selectedId = 0;


    @Override
    protected void bindItem(BaseViewHolder baseViewHolder, Object o, int position) {
        MultipleHolder holder = (MultipleHolder) baseViewHolder;
        ViewState state = (ViewState) o;
        bindHolder(holder, state, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    public MultipleSelectAdapter(Context context) {
        super(context);
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row. Later edits to
     * that list appear only after another notify.
     */
    @Override
    public void setItems(List list) {
        items = list;
        notifyDataSetChanged();
    }

    protected void bindHolder(final MultipleHolder holder, final ViewState viewState, int position) {
        // Row taps and checkbox taps run the same steps: flip enabled, mirror it on the checkbox,
        // and, if the row just unchecked was the default in select mode, clear selectedId and
        // redraw so its highlight goes away.
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewState.setEnabled(!viewState.isEnabled());
                holder.select_cb.setSelected(viewState.isEnabled());
                holder.select_cb.setChecked(viewState.isEnabled());
                if (selectMode && selectedId == viewState.getTimestamp()) {
                    if (!viewState.isEnabled()) {
                        selectedId = -1;
                        notifyDataSetChanged();
                    }
                }
            }
        });
        holder.select_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewState.setEnabled(!viewState.isEnabled());
                holder.select_cb.setSelected(viewState.isEnabled());
                holder.select_cb.setChecked(viewState.isEnabled());
                if (selectMode && selectedId == viewState.getTimestamp()) {
                    if (!viewState.isEnabled()) {
                        selectedId = -1;
                        notifyDataSetChanged();
                    }
                }
            }
        });
        // On an enabled row, a tap toggles it as the default: the current default goes back to 0,
        // and any other row becomes the default. On a disabled row, the tap also enables the row,
        // so a row that becomes the default is checked as well.
        holder.tv_default.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewState.isEnabled()) {
                    if (selectedId == viewState.getTimestamp()) {
                        selectedId = 0;
                    } else {
                        selectedId = viewState.getTimestamp();
                    }
                } else {
                    viewState.setEnabled(true);
                    selectedId = viewState.getTimestamp();
                }
                notifyDataSetChanged();
            }
        });
        // The checkbox is set from the state on every bind because holders are reused for other
        // rows.
        holder.select_cb.setSelected(viewState.isEnabled());
        holder.select_cb.setChecked(viewState.isEnabled());
        holder.data_tv.setText(StringUtils.formatText(viewState.getTitle()));
        if (selectMode) {
            holder.tv_default.setVisibility(View.VISIBLE);
            // The highlighted style needs both the enabled flag and a matching timestamp. For
            // example, the start value 0 highlights no row unless some row's timestamp is 0.
            if (viewState.isEnabled() && selectedId == viewState.getTimestamp()) {
                holder.tv_default.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_default_selected));
                holder.tv_default.setTextColor(Color.parseColor("#F83F00"));
            } else {
                holder.tv_default.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_default_unselected));
                holder.tv_default.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
    }

    /**
     * The layout is chosen once, when the holder is created, so changing selectMode later leaves
     * existing holders on their old layout.
     */
    public MultipleHolder createHolder(ViewGroup parent, int viewType) {
        View view;
        if (selectMode) {
            view = LayoutInflater.from(context).inflate(R.layout.item_list_select_multiple_factory, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_list_select_multiple, parent, false);
        }

        return new MultipleHolder(view);
    }


    /**
     * Does not redraw, so set it before any holders are created.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public long getSelectedId() {
        return selectedId;
    }

    /**
     * Sets the default by timestamp without redrawing. Call it before setItems, or notify
     * afterwards.
     */
    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }
}
