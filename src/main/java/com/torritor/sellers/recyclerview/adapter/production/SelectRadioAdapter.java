/*
 * Shows a single-choice list of ViewState items. A tap on a row or its checkbox toggles that item,
 * turns every other item off, and redraws the whole list. It then reports the chosen title and
 * timestamp to the RadioSelectionListener, or an empty code and zero when the tap turned the item
 * off. The last reported choice is kept in selectedCode and selectedId.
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
public class SelectRadioAdapter extends BaseRecyclerAdapter {
    private RadioSelectionListener listener;
    /**
     * Title of the item enabled by the last reported tap, or empty when none is. It is only
     * updated when a listener is set.
     */
    private String selectedCode = "";
    /**
     * Timestamp of that item, or 0 when nothing is chosen.
     */
    private long selectedId;

    public SelectRadioAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData(List newData) {
        // The items must be ViewState objects, because the click handlers cast the list to that
        // type.
        items = newData;
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(BaseViewHolder holder, Object itemData, int position) {
        bindRadioItem((FragmentMultipleHolder) holder, (ViewState) itemData, position);
    }

    protected void bindRadioItem(final FragmentMultipleHolder holder, final ViewState viewState, final int position) {
        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Items are matched by identity. Every other item is cleared.
                // Clicking the already enabled item turns it off again.
                for (ViewState data : (List<ViewState>) items) {
                    if (data == viewState) {
                        viewState.setEnabled(!viewState.isEnabled());
                        holder.select_cb.setSelected(viewState.isEnabled());
                        holder.select_cb.setChecked(viewState.isEnabled());
                    } else {
                        data.setEnabled(false);
                        holder.select_cb.setSelected(false);
                        holder.select_cb.setChecked(false);
                    }
                }
                // The loop writes only to the tapped row's checkbox, so this redraw is what brings
                // each row's checkbox in line with its ViewState.
                notifyDataSetChanged();
                if (listener != null) {
                    // For example, with A enabled, tapping B disables A, enables B, and reports
                    // B's title and timestamp. Tapping B again disables it and reports "" and 0.
                    if (viewState.isEnabled()){
                        selectedCode = viewState.getTitle();
                        selectedId = viewState.getTimestamp();
                    } else {
                        selectedCode = "";
                        selectedId = 0;
                    }
                    listener.onItemSelected(selectedCode, selectedId);
                }
            }
        });
        // Does the same toggle, clearing, redraw and report as the row tap.
        holder.select_cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (ViewState data : (List<ViewState>) items) {
                    if (data == viewState) {
                        viewState.setEnabled(!viewState.isEnabled());
                        holder.select_cb.setSelected(viewState.isEnabled());
                        holder.select_cb.setChecked(viewState.isEnabled());
                    } else {
                        data.setEnabled(false);
                        holder.select_cb.setSelected(false);
                        holder.select_cb.setChecked(false);
                    }
                }
                notifyDataSetChanged();
                if (listener != null) {
                    if (viewState.isEnabled()){
                        selectedCode = viewState.getTitle();
                        selectedId = viewState.getTimestamp();
                    } else {
                        selectedCode = "";
                        selectedId = 0;
                    }
                    listener.onItemSelected(selectedCode, selectedId);
                }
            }
        });

        // Sets the checkbox from the state on each bind, which is how the redraw after a tap
        // updates the other rows.
        holder.select_cb.setSelected(viewState.isEnabled());
        holder.select_cb.setChecked(viewState.isEnabled());
        holder.data_tv.setText(StringUtils.formatTitle(viewState.getTitle()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRadioHolder(parent, viewType);
    }

    public FragmentMultipleHolder createRadioHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_item_list_select_radio, parent, false);
        return new FragmentMultipleHolder(v);
    }

    public void setListener(RadioSelectionListener listener) {
        this.listener = listener;
    }

    public interface RadioSelectionListener {
        void onItemSelected(String code, long id);
    }
}
