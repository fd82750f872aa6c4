/*
 * Shows an orderable, selectable list of production cost classes, each row with a selector, a
 * 1-based number, a name and an icon picked by cost class id. The caller's list is mutated in
 * place: clicks flip each object's select flag, and drag moves swap entries, so getSelectedClasses
 * reads back the picks in their current order. When the configured production order mode is "0"
 * and the first entry has cost class id "1", that entry is pinned: its selector cannot be cleared,
 * its long click is not passed on, and drags onto the first slot land on the second.
 */
package com.torritor.sellers.recyclerview.adapter.pattern;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.stuff.PatternCostClassList;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.recyclerview.drag.ItemTouchCallback;
import com.torritor.sellers.recyclerview.viewholder.pattern.ProductionProcessHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductionProcessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchCallback.ItemMoveListener {

    private Context context;
    private List<PatternCostClassList> costClassList;
    /**
     * Gets long clicks from rows other than a pinned first row; onLongClick calls it directly, so
     * it must be set before any row can be long clicked.
     */
    private ItemLongClickListener listener;

    public ProductionProcessAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list itself, so select toggles and drag swaps change the caller's objects
     * and order, then rebinds every row.
     */
    public void setCostClassList(List<PatternCostClassList> costClassList) {
        this.costClassList = costClassList;
        notifyDataSetChanged();
    }

    /**
     * Walks the list in its current displayed order and keeps entries whose select flag is set;
     * the result is a new list holding the same objects. For [cut selected, washing, printing
     * selected] it returns [cut, printing]. The list must already have been set.
     */
    public List<PatternCostClassList> getSelectedClasses() {
    List<PatternCostClassList> selectedClasses = new ArrayList<>();
        for (PatternCostClassList costClassList : costClassList) {
        if (costClassList.isSelect()) {
            selectedClasses.add(costClassList);
        }
    }

        return selectedClasses;
}

public void setListener(ItemLongClickListener listener) {
    this.listener = listener;
}

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return createProcessHolder(viewGroup, viewType);
    }

    /**
     * Inflates against the parent for layout params without attaching, since RecyclerView attaches
     * holders itself.
     */
    @NonNull
    public ProductionProcessHolder createProcessHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_production_process, viewGroup, false);
        return new ProductionProcessHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // The cast holds because onCreateViewHolder only ever creates ProductionProcessHolder.
        ProductionProcessHolder holder = (ProductionProcessHolder) viewHolder;
        bindHolder(holder, costClassList.get(i), i);

    }


    protected void bindHolder(ProductionProcessHolder holder, final PatternCostClassList item, final int position) {

        // The order mode is read from the config on each click, not at bind time, so a mode change
        // applies to rows already on screen.
        holder.select_cb.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
                // in order mode "0" a leading cost class "1" always stays selected
                if (position == 0 && "1".equals(item.getCost_class_id())) {
                    item.setSelect(true);
                } else {
                    item.setSelect(!item.isSelect());
                }
            } else {
                item.setSelect(!item.isSelect());
            }

            // Copies the flag onto the view's selected state so the look updates at once without a
            // rebind.
            holder.select_cb.setSelected(item.isSelect());
            }
        });
        // Sets the selected state on every bind, since a reused holder would otherwise show the
        // previous row's selection.
        holder.select_cb.setSelected(item.isSelect());

        holder.data_tv_content.setText(item.getCost_class_name());
        // Index 0 shows "1"; after a drag these numbers refresh only when onDragFinished rebinds.
        holder.data_tv_position.setText(position + 1 + "");
        // Only ids "1" through "5" set an icon; any other id leaves tv_bg's background as it was.
        if ("1".equals(item.getCost_class_id())) {
            holder.tv_bg.setBackgroundResource(R.mipmap.ic_pro_cut);
        } else if ("2".equals(item.getCost_class_id())) {
            holder.tv_bg.setBackgroundResource(R.mipmap.ic_pro_processing);
        } else if ("3".equals(item.getCost_class_id())) {
            holder.tv_bg.setBackgroundResource(R.mipmap.ic_pro_washing);
        } else if ("4".equals(item.getCost_class_id())) {
            holder.tv_bg.setBackgroundResource(R.mipmap.ic_pro_printing);
        } else if ("5".equals(item.getCost_class_id())) {
            holder.tv_bg.setBackgroundResource(R.mipmap.ic_pro_ironing);
        }

            // For a pinned first row nothing is reported. Returning false reports the long click
            // as not consumed.
            holder.data_layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
                        if (position == 0 && "1".equals(item.getCost_class_id())) {
                        } else {
                            listener.onItemLongClick(v);
                        }
                    } else {
                        listener.onItemLongClick(v);
                    }
                    return false;
                }
            });

        }

    @Override
    public int getItemCount() {
        // A null list, as before setCostClassList is called, shows as empty.
        return costClassList == null ? 0 : costClassList.size();
    }

    /**
     * Swaps the two entries in the backing list and reports the move, for each step of a drag.
     * With order mode "0" and cost class "1" first, a target of 0 is redirected to 1: dragging
     * index 3 to 0 swaps 3 with 1, so the pinned entry stays first.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if ("0".equals(AppConfigHolder.getConfig().getProductionorder().getOrder_mode())) {
            // in order mode "0" a leading cost class "1" cannot be displaced from the first place
            if (toPosition == 0 && "1".equals(costClassList.get(0).getCost_class_id())) {
                Collections.swap(costClassList, fromPosition, 1);
                notifyItemMoved(fromPosition, 1);
            } else {
                Collections.swap(costClassList, fromPosition, toPosition);
                notifyItemMoved(fromPosition, toPosition);
            }
        } else {
            Collections.swap(costClassList, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * notifyItemMoved does not rebind, so this full rebind refreshes the 1-based numbers and the
     * positions captured in each row's click listeners.
     */
    @Override
    public void onDragFinished() {
        notifyDataSetChanged();
    }

    /**
     * Callback for long clicks on rows that are not pinned; it receives the row's data_layout
     * view.
     */
    public interface ItemLongClickListener {
        void onItemLongClick(View v);
    }
}
