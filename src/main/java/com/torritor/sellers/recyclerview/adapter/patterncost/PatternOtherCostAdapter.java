/*
 * Shows a list of other cost settings, one swipeable row each with name, unit, quantity and price,
 * and passes taps to a CostSettingListener. setDataList replaces the list and redraws it.
 * setListMode and setFrom only store flags that bindItem reads for each row, so rows that are
 * already bound keep the old flags until they are bound again. Quantity and price taps go straight
 * to the listener with the row position. A delete tap needs swipe mode and a listener, and goes
 * through a confirm dialog before onRemoveCost is called.
 */
package com.torritor.sellers.recyclerview.adapter.patterncost;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.stuff.PatternCostSettingList;
import com.torritor.sellers.pattern.PatternStuffPresenter;
import com.torritor.sellers.recyclerview.viewholder.pattern.stuff.PatternOtherCostHolder;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.widget.HintDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 样版其他成本适配器
 */
public class PatternOtherCostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives quantity, price and remove events. Each tap handler checks it for null before use,
     * and the delete dialog is only opened when it was non-null at tap time.
     */
    private PatternStuffPresenter.CostSettingListener listener;

    /**
     * Kept by reference and null until setDataList is called, which getItemCount treats as zero
     * rows.
     */
    private List<PatternCostSettingList> costSettings;

    private Context context;

    /**
     * Controls both whether rows can be swiped open and whether the delete button does anything
     * when tapped.
     */
    private boolean swipeEnabled = false;

    /**
     * Only "pattern" and "patternOtherCost" change the price visibility; any other value leaves it
     * as it was.
     */
    private String sourceType;

    public PatternOtherCostAdapter(Context context) {
        this.context = context;
    }

    public void setListener(PatternStuffPresenter.CostSettingListener listener) {
        this.listener = listener;
    }

    /**
     * With no list set, each call returns a new empty list, so items added to it are not kept by
     * the adapter.
     */
    public List<PatternCostSettingList> getCostSettings() {
        if (costSettings == null) {
            return new ArrayList<>();
        }
        return costSettings;
    }

    public void setDataList(List<PatternCostSettingList> costs) {
        this.costSettings = costs;
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep the old setting until
     * they are bound again.
     */
    public void setListMode(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setFrom(String sourceType) {
        this.sourceType = sourceType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_list_pattern_other_cost, parent, false);
        return new PatternOtherCostHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PatternOtherCostHolder) {
            bindItem((PatternOtherCostHolder) holder, position);
        }
    }

    private void bindItem(final PatternOtherCostHolder holder, final int position) {
        holder.sml_item_pattern_other_cost.setSwipeEnable(swipeEnabled);
        holder.tv_item_pattern_other_cost_delete.setText("删除");

        // When sourceType is empty or another value, a recycled holder keeps the price visibility
        // from its previous bind, because only these two cases set it.
        if (!StringUtils.isEmpty(sourceType)) {
            if (sourceType.equals("pattern")) {
                holder.tv_item_pattern_other_cost_price.setVisibility(View.GONE);
            } else if (sourceType.equals("patternOtherCost")) {
                holder.tv_item_pattern_other_cost_price.setVisibility(View.VISIBLE);
            }
        }

        // The position must be within the list; getItemCount keeps it there as long as the list is
        // not changed without a redraw.
        PatternCostSettingList item = costSettings.get(position);

        holder.tv_item_pattern_other_cost_name.setText(item.getCost_setting_name());
        holder.tv_item_pattern_other_cost_unit_name.setText(item.getUnit_name());
        holder.tv_item_pattern_other_cost_num.setText(StringUtils.formatQuantity(item.getDml_pattern_quantity()));
        holder.tv_item_pattern_other_cost_price.setText(StringUtils.formatPrice(item.getDml_price()));

        // The handlers capture the bind-time position, so the listener gets the index the row had
        // when it was last bound.
        holder.tv_item_pattern_other_cost_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onQuantityClick(holder.tv_item_pattern_other_cost_num, position);
                }
            }
        });

        holder.tv_item_pattern_other_cost_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPriceClick(holder.tv_item_pattern_other_cost_price, position);
                }
            }
        });

        holder.tv_item_pattern_other_cost_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored unless swipe mode is on and a listener is set. The swipe menu
                // is closed before the dialog opens.
                if (swipeEnabled && listener != null) {
                    holder.sml_item_pattern_other_cost.closeMenu();
                    showDeleteDialog(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return costSettings == null ? 0 : costSettings.size();
    }

    /**
     * Only the confirm listener calls onRemoveCost, with the position captured when the row was
     * bound.
     */
    private void showDeleteDialog(final int position) {
        HintDialog dialog = new HintDialog(context);
        dialog.setMessage("您确定要删除吗？")
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onRemoveCost(position);
                    }
                }).show();
    }


}
