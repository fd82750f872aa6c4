/*
 * Lists the rows of one fabric group, one accessory group or a set of cost settings, chosen by the
 * mode string: "cloth", "accessory", or anything else for cost settings. Each row shows a name and
 * a dosage. When source is "patternQuote", the dosage reads as price "x" quantity and a line total
 * is also shown. The parent position given to the constructor is attached to each delete so the
 * caller can tell which group the row came from. The list setters store the given list as is and
 * redraw, and getItemCount treats a null list as empty.
 */
package com.torritor.sellers.recyclerview.adapter.pattern;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryListItem;
import com.torritor.sellers.bean.pattern.stuff.PatternClothListItem;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSettingList;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.recyclerview.viewholder.pattern.PatternClothChildHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 版单-面料子项
 */

public class PatternClothChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PatternClothListItem> clothItems;
    private List<PatternAccessoryListItem> accessoryItems;
    private List<PatternCostSettingList> costSettings;
    private OnChildDeleteListener listener;
    private String mode = "";
    private String source = "";
    /**
     * Position of the owning group in the parent list. It stays 0 when the four-argument
     * constructor is used.
     */
    private int position = 0;
    private Context context;
    private boolean swipeEnabled;

    public PatternClothChildAdapter(Context context, String mode, String source, int position, boolean swipeEnabled) {
        this.mode = mode;
        this.source = source;
        this.position = position;
        this.context = context;
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * Leaves position at 0, so every delete from an adapter built this way reports parent position
     * 0.
     */
    public PatternClothChildAdapter(Context context, String mode, String source, boolean swipeEnabled) {
        this.mode = mode;
        this.source = source;
        this.context = context;
        this.swipeEnabled = swipeEnabled;
    }

    public void setListener(OnChildDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Returns a new empty list when none has been set, and that list is not stored.
     */
    public List<PatternCostSettingList> getCostSettings() {
        if (costSettings == null) return new ArrayList<>();
        return costSettings;
    }

    /**
     * Null is accepted and counts as zero rows.
     */
    public void setCostSettings(List<PatternCostSettingList> costSettings) {
        this.costSettings = costSettings;
        notifyDataSetChanged();
    }

    public void setClothItems(List<PatternClothListItem> itemList) {
        this.clothItems = itemList;
        notifyDataSetChanged();
    }

    public void setAccessoryItems(List<PatternAccessoryListItem> itemList) {
        this.accessoryItems = itemList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_child_pattern_cloth, parent, false);
        return new PatternClothChildHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PatternClothChildHolder) {
            bindItem((PatternClothChildHolder) holder, position);
        }
    }

    private void bindItem(final PatternClothChildHolder holder, final int position) {
        holder.swipe_layout.setSwipeEnable(swipeEnabled);
        // Each branch reads only its own list, so the list matching mode must be set before rows
        // are bound.
        if (mode.equals("cloth")) {
            PatternClothListItem item = clothItems.get(position);
            holder.tv_name.setText(item.getColor_name());
            if (source.equals("patternQuote")) {
                // Quote screens show "price x quantity". For example, a price of 12 and a quantity
                // of 3 appear as the formatted 12, the letter x, then the formatted 3, followed by
                // their multiply2 product as the line total.
                holder.tv_dosage.setText(StringUtils.formatPrice(item.getDml_price()) + "x" + StringUtils.formatQuantity(item.getDml_pattern_quantity()));
                holder.tv_price.setVisibility(View.VISIBLE);
                String price = StringUtils.formatMoney(DecimalUtils.multiply2(item.getDml_price(), item.getDml_pattern_quantity()));
                holder.tv_price.setText(price);
            } else {
                holder.tv_dosage.setText(StringUtils.formatQuantity(item.getDml_pattern_quantity()));
                holder.tv_price.setVisibility(View.GONE);
            }
            // The divider image is shown only under the last row of the group.
            if (position == clothItems.size() - 1) {
                holder.iv_line.setVisibility(View.VISIBLE);
            } else holder.iv_line.setVisibility(View.GONE);
        } else if (mode.equals("accessory")) {
            // Same layout as the fabric branch, reading accessoryItems instead.
            PatternAccessoryListItem item = accessoryItems.get(position);
            holder.tv_name.setText(item.getColor_name());
            if (source.equals("patternQuote")) {
                holder.tv_dosage.setText(StringUtils.formatPrice(item.getDml_price()) + "x" + StringUtils.formatQuantity(item.getDml_pattern_quantity()));
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText(StringUtils.formatMoney(DecimalUtils.multiply2(item.getDml_price(), item.getDml_pattern_quantity())));
            } else {
                holder.tv_dosage.setText(StringUtils.formatQuantity(item.getDml_pattern_quantity()));
                holder.tv_price.setVisibility(View.GONE);
            }
            if (position == accessoryItems.size() - 1) {
                holder.iv_line.setVisibility(View.VISIBLE);
            } else holder.iv_line.setVisibility(View.GONE);
        } else {
            // Any mode other than "cloth" or "accessory" shows cost settings, with the name drawn
            // in dark blue.
            PatternCostSettingList item = costSettings.get(position);
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.dark_blue));
            holder.tv_name.setText(item.getCost_setting_name());
            if (source.equals("patternQuote")) {
                holder.tv_dosage.setText(StringUtils.formatPrice(item.getDml_price()) + "x" + StringUtils.formatQuantity(item.getDml_pattern_quantity()));
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText(StringUtils.formatMoney(DecimalUtils.multiply2(item.getDml_price(), item.getDml_pattern_quantity())));
            } else {
                holder.tv_dosage.setText(StringUtils.formatQuantity(item.getDml_pattern_quantity()));
                holder.tv_price.setVisibility(View.GONE);
            }
        }

        // As in the parent adapter, the listener is read at bind time, so it must be set before
        // rows are bound.
        if (listener != null) {
            holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The method parameter position shadows the field, so the owner's position is
                    // reached through PatternClothChildAdapter.this. The second argument is the
                    // row position captured at bind time.
                    listener.onDelete(PatternClothChildAdapter.this.position, position);
                    holder.swipe_layout.closeMenu();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts the same list that bindItem reads for this mode.
        if (mode.equals("cloth")) {
            return clothItems == null ? 0 : clothItems.size();
        } else if (mode.equals("accessory")) {
            return accessoryItems == null ? 0 : accessoryItems.size();
        } else {
            return costSettings == null ? 0 : costSettings.size();
        }
    }

    /**
     * Receives (owning group position, row position) when a row's delete button is pressed.
     */
    public interface OnChildDeleteListener {
        void onDelete(int parentPosition, int childPosition);
    }
}
