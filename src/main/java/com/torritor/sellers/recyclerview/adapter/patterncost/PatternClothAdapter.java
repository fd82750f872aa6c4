/*
 * Binds one row per cloth: its name, an optional unit name, a thumbnail from the cloth's image
 * address, and a nested PatternClothItemAdapter built anew on each bind. setListMode, setFrom and
 * setViewMode only store their values, so rows bound earlier keep the old ones until setDataList
 * or another notify rebinds them. Image taps and confirmed deletes reach ClothListener with the
 * outer row position. A delete needs swipe mode and a confirmation in a HintDialog.
 */
package com.torritor.sellers.recyclerview.adapter.patterncost;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothListItem;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.pattern.PatternStuffPresenter.ClothListener;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.pattern.stuff.PatternClothHolder;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.widget.HintDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer list of cloths. Each row hosts a nested list of that cloth's items and hands down the page
 * type, swipe state, detail-view state and listener.
 */
public class PatternClothAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PatternClothList> clothes;
    private String pageType;
    private ClothListener itemListener;
    /**
     * Gates both the row's swipe and whether its delete button acts, and is handed to nested item
     * adapters.
     */
    private boolean swipeEnabled = false;
    /**
     * Defaults to the detail view; nested adapters start from false until this value is passed
     * down.
     */
    private boolean detailView = true;

    public PatternClothAdapter(Context context) {
        this.context = context;
    }

    public void setListener(ClothListener itemListener) {
        this.itemListener = itemListener;
    }
    public ClothListener getItemListener() {
        return itemListener;
    }

    /**
     * Never returns null: an empty new list while unset, otherwise the live list, whose edits show
     * only after a notify.
     */
    public List<PatternClothList> getClothes() {
        return clothes == null ? new ArrayList<>() : clothes;
    }

    /**
     * Stores the caller's list itself, not a copy, and rebinds every row.
     */
    public void setDataList(List<PatternClothList> clothes) {
        this.clothes = clothes;
        notifyDataSetChanged();
    }

    public void setListMode(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setFrom(String pageType) {
        this.pageType = pageType;
    }

    public void setViewMode(boolean detailView) {
        this.detailView = detailView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_pattern_cloth, viewGroup, false);
        return new PatternClothHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof PatternClothHolder) {
            PatternClothHolder holder = (PatternClothHolder) viewHolder;
            bindHolder(holder, position);
        }
    }

    private void bindHolder(final PatternClothHolder holder, final int position) {
        // Swipe state and delete label are reapplied on every bind because holders are reused
        // across rows.
        holder.sml_item_pattern_cloth.setSwipeEnable(swipeEnabled);
        holder.tv_item_pattern_cloth_delete.setText("删除");

        final PatternClothList item = clothes.get(position);

        holder.tv_item_pattern_cloth_cloth_name.setText(item.getCloth_name());

        if (!StringUtils.isNullOrEmpty(item.getUnit_name())) {
            holder.tv_item_pattern_cloth_util_name.setVisibility(View.VISIBLE);
            holder.tv_item_pattern_cloth_util_name.setText(item.getUnit_name());
        } else {
            // GONE removes the unit view from the layout when there is no unit name.
            holder.tv_item_pattern_cloth_util_name.setVisibility(View.GONE);
        }
        ImageUtils.setImageBgListener(context, UrlBuilder.clothImageUrl(item.getImageUrl(), 1), R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_item_pattern_cloth_pic);

        List<PatternClothListItem> itemList = item.getItemList();

        if (itemList != null && !itemList.isEmpty()) {

            // A new layout manager and item adapter are made on each bind so a recycled holder
            // drops the previous cloth's items; the row position lets nested callbacks name both
            // indices.
            holder.rv_item_pattern_cloth_list.setLayoutManager(LayoutManagerFactory.create(context));

            PatternClothItemAdapter itemAdapter = new PatternClothItemAdapter(context, position);
            holder.rv_item_pattern_cloth_list.setAdapter(itemAdapter);
            itemAdapter.setPageType(pageType);
            itemAdapter.setSwipeEnabled(swipeEnabled);
            // setItems only schedules a rebind, so the detail-view state and listener set after it
            // are in place when nested rows bind.
            itemAdapter.setItems(itemList);
            itemAdapter.setDetailView(detailView);
            itemAdapter.setItemListener(itemListener);
        } else {
            // Dropping the adapter keeps a recycled holder from showing the previous cloth's
            // items.
            holder.rv_item_pattern_cloth_list.setAdapter(null);
        }

        holder.iv_item_pattern_cloth_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    // Uses the position captured at bind time; taps are ignored while no listener
                    // is set.
                    itemListener.onImageClick(position);
                }
            }
        });

        holder.tv_item_pattern_cloth_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete works only in swipe mode; the row is closed before the confirmation
                // dialog appears.
                if (itemListener != null && swipeEnabled) {
                    holder.sml_item_pattern_cloth.close();
                    confirmDelete(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before setDataList is called, shows as empty.
        return clothes == null ? 0 : clothes.size();
    }

    /**
     * Nothing is removed here; on confirm the change is left to onRemoveCloth with the bind-time
     * position.
     */
    private void confirmDelete(final int position){
        new HintDialog(context).setMessage("您确定要删除吗？").setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onRemoveCloth(position);
            }
        }).show();
    }

}
