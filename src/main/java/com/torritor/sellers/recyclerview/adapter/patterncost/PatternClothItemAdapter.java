/*
 * Binds the items of one cloth inside an outer row: color name, stock, pattern quantity and price,
 * with a divider line under the last item only. It is built during the outer bind with the outer
 * position, and each ClothListener callback sends that parent position with the item's own
 * position so the listener can locate the item across both levels. The page type decides whether
 * the price block shows, the detail-view flag decides whether an item's main area can be tapped to
 * copy it, and deleting needs swipe mode plus a confirmation.
 */
package com.torritor.sellers.recyclerview.adapter.patterncost;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.stuff.PatternClothListItem;
import com.torritor.sellers.pattern.PatternStuffPresenter.ClothListener;
import com.torritor.sellers.recyclerview.viewholder.pattern.stuff.PatternClothItemHolder;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.widget.HintDialog;

import java.util.List;

public class PatternClothItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PatternClothListItem> items;
    /**
     * Only "pattern" hides the price block and only "patternOtherCost" shows it; null, empty or
     * other values leave it as the layout or a previous bind left it.
     */
    private String pageType;
    private ClothListener itemListener;
    private boolean swipeEnabled = false;
    /**
     * Index of the owning cloth in the outer list, fixed at construction and sent with every
     * callback.
     */
    private int parentPosition;
    /**
     * Starts false, so items bound before setDetailView follow the non-detail rules: every item
     * visible, none enabled for copying.
     */
    private boolean detailView;

    public PatternClothItemAdapter(Context context, int parentPosition) {
        this.context = context;
        this.parentPosition = parentPosition;
    }

    public void setItemListener(ClothListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Stores the caller's list and schedules a rebind of every item.
     */
    public void setItems(List<PatternClothListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setDetailView(boolean detailView) {
        this.detailView = detailView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_pattern_cloth_item, viewGroup, false);
        return new PatternClothItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof PatternClothItemHolder) {
            PatternClothItemHolder holder = (PatternClothItemHolder) viewHolder;
            bindHolder(holder, i);
        }
    }

    private void bindHolder(final PatternClothItemHolder holder, final int position) {
        // Swipe state and label are reapplied on each bind since holders are reused.
        holder.sml_pattern_cloth_item.setSwipeEnable(swipeEnabled);
        holder.tv_pattern_cloth_item_delete.setText("删除");

        if (!StringUtils.isNullOrEmpty(pageType)) {
            if (pageType.equals("pattern")) {
                holder.ll_pattern_cloth_item_price.setVisibility(View.GONE);
            } else if (pageType.equals("patternOtherCost")) {
                holder.ll_pattern_cloth_item_price.setVisibility(View.VISIBLE);
            }
        }

        // With four items, only position 3 shows the divider line.
        if (position == items.size() - 1) {
            holder.iv_pattern_cloth_item_line.setVisibility(View.VISIBLE);
        } else {
            holder.iv_pattern_cloth_item_line.setVisibility(View.GONE);
        }

        final PatternClothListItem item = items.get(position);

        // Clickable items are enabled only in the detail view. Non-clickable items are always
        // disabled: they are INVISIBLE (space kept) in the detail view, and visible
        // otherwise.
        if (item.isCanClick()) {
            holder.ll_pattern_cloth_item.setVisibility(View.VISIBLE);
            if (detailView) {
                holder.ll_pattern_cloth_item.setEnabled(true);
            } else {
                holder.ll_pattern_cloth_item.setEnabled(false);
            }
        } else {
            if (detailView) {
                holder.ll_pattern_cloth_item.setVisibility(View.INVISIBLE);
            } else {
                holder.ll_pattern_cloth_item.setVisibility(View.VISIBLE);
            }
            holder.ll_pattern_cloth_item.setEnabled(false);
        }

        holder.tv_pattern_cloth_item_color.setText(item.getColor_name());

        String stock = item.getStock();
        // A null or empty stock shows as zero, formatted like any other quantity.
        if (StringUtils.isNullOrEmpty(stock)) {
            stock = "0";
        }

        holder.tv_pattern_cloth_item_stock.setText(StringUtils.formatQuantity(stock));

        holder.tv_pattern_cloth_item_desage.setText(StringUtils.formatQuantity(item.getDml_pattern_quantity()));

        holder.tv_pattern_cloth_item_price.setText(StringUtils.formatPrice(item.getDml_price()));

        // Copy taps fire only while ll_pattern_cloth_item is enabled, which the block above allows
        // just for clickable items in the detail view.
        holder.ll_pattern_cloth_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onCopyItem(parentPosition, position);
                }
            }
        });

        // Neither this nor the price listener depends on detailView or canClick, so both stay
        // clickable in every mode; the tapped TextView goes to the listener with both indices.
        holder.tv_pattern_cloth_item_desage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onQuantityClick(holder.tv_pattern_cloth_item_desage, parentPosition, position);
                }
            }
        });

        holder.tv_pattern_cloth_item_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onPriceClick(holder.tv_pattern_cloth_item_price, parentPosition, position);
                }
            }
        });

        // Delete works only in swipe mode; the row is closed before the confirmation dialog
        // appears.
        holder.tv_pattern_cloth_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (swipeEnabled && itemListener != null) {
                    holder.sml_pattern_cloth_item.close();
                    confirmDelete(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * Nothing is removed here; on confirm onRemoveItem gets the parent position and the item
     * position captured at bind time.
     */
    private void confirmDelete(final int position) {
        new HintDialog(context).setMessage("您确定要删除吗？").setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onRemoveItem(parentPosition, position);
            }
        }).show();
    }
}
