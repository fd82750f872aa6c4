/*
 * Shows a single-choice list of KeyValueItem rows whose checkboxes appear only when readOnly is
 * off. The choice is stored both as selectedId (the item serial) and as selectedName (the item
 * text), and selectKey decides which of the two marks a row as checked. A row tap notifies the
 * listener, updates both fields, then redraws every row so only the match stays checked.
 * forceSelect decides whether tapping a checked row unchecks it.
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
import com.torritor.sellers.recyclerview.viewholder.SingleHolder;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<KeyValueItem> items;
    private SingleSelectListener listener;
    private Context context;
    /**
     * Starts true, so checkboxes stay hidden and taps change no selection until setReadOnly(false)
     * is called.
     */
    private boolean readOnly = true;
    /**
     * When true, a tap flips the checkbox. When false, a tap can only check it.
     */
    private boolean forceSelect = true;
    /**
     * -1 means nothing is selected.
     */
    private long selectedId = -1L;
    private String selectedName = "";
    /**
     * The value "print_name_select" matches rows by text; any other value matches them by serial.
     */
    private String selectKey="";

    public SingleSelectAdapter(Context context) {
        this.context = context;
    }

    public void setListener(SingleSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Returns a fresh empty list for null, so anything added to that list is not kept by the
     * adapter.
     */
    public List<KeyValueItem> getItems() {
        if (items == null) {
            return new ArrayList<KeyValueItem>();
        }
        return items;
    }

    public void setItems(List<KeyValueItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_select_single, parent, false);
        return new SingleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SingleHolder) {
            bindHolder((SingleHolder) holder, position);
        }
    }

    private void bindHolder(final SingleHolder holder, final int position) {
        if (!readOnly) {
            holder.checkbox.setVisibility(View.VISIBLE);
            if ("print_name_select".equals(selectKey)) {
                // selectedName must be non-null here, or this equals call throws.
                if (selectedName.equals(getItems().get(position).getText())) {
                    holder.checkbox.setChecked(true);
                } else {
                    holder.checkbox.setChecked(false);
                }
            } else {
                if (selectedId == getItems().get(position).getSerial()) {
                    holder.checkbox.setChecked(true);
                } else {
                    holder.checkbox.setChecked(false);
                }
            }
        }

        holder.data_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Runs before the selection fields change, so a listener that reads
                    // getSelectedId here sees the previous choice.
                    listener.onItemSelected(position);
                }
                if (!readOnly) {
                    // Example: with forceSelect false, tapping a checked row leaves it checked and
                    // stores its serial and text again. With forceSelect true, the same tap
                    // unchecks it and resets the fields to -1 and "".
                    if (!forceSelect) {
                        if (!holder.checkbox.isChecked()) {
                            holder.checkbox.setChecked(!holder.checkbox.isChecked());
                        }
                    } else {
                        holder.checkbox.setChecked(!holder.checkbox.isChecked());
                    }
                    if (holder.checkbox.isChecked()) {
                        selectedId = getItems().get(position).getSerial();
                        selectedName = getItems().get(position).getText();
                    } else {
                        selectedId = -1L;
                        selectedName = "";
                    }
                    // A full refresh removes the check from the previously chosen row, even when
                    // that row is off screen.
                    notifyDataSetChanged();
                }
            }
        });
        // Reads items directly rather than through getItems; binding happens only while items is
        // non-null.
        holder.data_tv.setText(StringUtils.formatLabel(items.get(position).getText()));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The setters here do not redraw, so call them before setItems or notify afterwards.
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public void setForceSelect(boolean forceSelect) {
        this.forceSelect = forceSelect;
    }

    public long getSelectedId() {
        return selectedId;
    }

    public String getSelectedName() {
        return selectedName;
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }

    public void setSelectKey(String selectKey) {
        this.selectKey = selectKey;
    }

    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }


    public interface SingleSelectListener {
        void onItemSelected(int position);
    }
}
