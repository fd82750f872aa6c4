/*
 * Draws the child entries of one accessory group: a color name, a per-unit figure, a planned
 * quantity and an actual quantity. The mode string decides which per-unit value is shown and
 * whether the actual-quantity cell accepts taps. Those taps reach the listener as onQuantityEdit
 * with the fixed outer index and the child index. Deletes from the swipe menu are confirmed in a
 * dialog and then sent as onItemDelete with the same two indices.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.material.ProcessAccessoryListItem;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.process.MaterialSelectPresenter;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.recyclerview.viewholder.process.ProcessClothChildHolder;
import com.torritor.sellers.widget.HintDialog;

import java.util.List;

/**
 * Child rows for one accessory. The parentPosition field is the row's index in the outer list,
 * not the child index passed to bind.
 */
public class ProcessAccessoryItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Set once in the constructor and never changed afterwards. It stays correct because the outer
     * adapter builds a new instance on each bind.
     */
    private int parentPosition;
    private String sortKey;
    private List<ProcessAccessoryListItem> itemList;
    private MaterialSelectPresenter.ItemActionListener listener;
    private boolean swipeEnabled = false;
    /**
     * Expected to be "view", "edit" or "add". Any other value, null included, takes the editable
     * branch, and tv_right stays visible.
     */
    private String mode;

    public ProcessAccessoryItemAdapter(Context context, int parentPosition) {
        this.context = context;
        this.parentPosition = parentPosition;
    }

    public void setListener(MaterialSelectPresenter.ItemActionListener listener) {
        this.listener = listener;
    }

    public void setItemList(List<ProcessAccessoryListItem> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_child_process_cloth, parent, false);
        return new ProcessClothChildHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProcessClothChildHolder) {
            bindChildHolder((ProcessClothChildHolder) holder, position);
        }
    }

    private void bindChildHolder(ProcessClothChildHolder holder, int position) {
        // Colors, background and visibility are reset at the start of every bind because holders
        // are recycled. The mode branches below then override these defaults.
        holder.tv_name.setTextColor(ResourceUtils.getColorById(R.color.orange));
        holder.tv_per_num.setTextColor(ResourceUtils.getColorById( R.color.black));
        holder.tv_plan_num.setTextColor(ResourceUtils.getColorById( R.color.black));
        holder.tv_Actual_num.setTextColor(ResourceUtils.getColorById( R.color.black));
        holder.tv_Actual_num.setBackgroundColor(ResourceUtils.getColorById(R.color.color_e7f2fe));

        holder.tv_right.setVisibility(View.VISIBLE);
        holder.swipe_layout.setSwipeEnable(swipeEnabled);

        holder.btn_delete.setText(NameLookup.getLangValue("delete"));

        // Only the last child shows iv_line. With 3 children, position 2 shows it and positions 0
        // and 1 hide it.
        if (position == itemList.size() - 1) {
            holder.iv_line.setVisibility(View.VISIBLE);
        } else {
            holder.iv_line.setVisibility(View.GONE);
        }

        ProcessAccessoryListItem item = itemList.get(position);
        String stock = item.getStock();
        // When StringUtils.isEmpty reports the stock empty, it becomes "0". Stock is displayed
        // only in add mode.
        if (StringUtils.isEmpty(stock)) {
            stock = "0";
        }

        // View mode is read-only. No tap handler is attached to the actual-quantity cell, and its
        // background is plain white instead of the highlight.
        if ("view".equals(mode)) {
            holder.tv_right.setVisibility(View.GONE);
            holder.tv_Actual_num.setBackgroundColor(ResourceUtils.getColorById( R.color.white));
            holder.tv_per_num.setText(StringUtils.formatValue(item.getDml_single_dosage()));
        } else {
            // Edit shows the stored single dosage, as view does, and hides tv_right. Add shows
            // stock instead and keeps tv_right visible.
            if ("edit".equals(mode)) {
                holder.tv_right.setVisibility(View.GONE);
                holder.tv_per_num.setText(StringUtils.formatValue(item.getDml_single_dosage()));
            } else if ("add".equals(mode)) {
                holder.tv_per_num.setText(StringUtils.formatValue(stock));
            }
            holder.tv_Actual_num.setBackgroundColor(ResourceUtils.getColorById( R.color.color_e7f2fe));
            // Passes the tapped cell along with both indices. For example, child 1 under outer row
            // 4 reports the cell, 4 and 1.
            holder.tv_Actual_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onQuantityEdit(holder.tv_Actual_num, parentPosition, position);
                    }
                }
            });
        }

        holder.tv_name.setText(item.getColor_name());

        // An empty quantity leaves the cell blank instead of being passed to formatNumber.
        if (TextUtils.isEmpty(item.getDml_pattern_quantity())) {
            holder.tv_Actual_num.setText("");
        } else {
            holder.tv_Actual_num.setText(StringUtils.formatNumber(item.getDml_pattern_quantity()));
        }
        holder.tv_plan_num.setText(StringUtils.formatNumber(item.getDml_plan_dosage()));

        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both swipe and a listener are required before deleting. The menu is closed
                // before the dialog opens.
                if (swipeEnabled && listener != null) {
                    holder.swipe_layout.closeMenu();
                    showDeleteDialog(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    /**
     * On confirm, the fixed outer index and this child index are forwarded. The listener was
     * already checked when the delete button was tapped.
     */
    private void showDeleteDialog(final int position) {
        new HintDialog(context)
                .setMessage(NameLookup.getLangValue("Are you sure you want to delete it"))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onItemDelete(parentPosition, position);
                    }
                })
                .show();
    }
}
