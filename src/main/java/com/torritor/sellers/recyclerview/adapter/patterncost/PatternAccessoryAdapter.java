/*
 * Binds one row per accessory with its name, an optional unit name, a thumbnail and a nested
 * PatternAccessoryItemAdapter built anew on each bind. setListMode, setFrom and setViewMode only
 * store their values, so rows already bound keep the old ones until setDataList or another notify
 * rebinds them. Image taps and confirmed deletes reach AccessoryListener with the outer row
 * position. A delete runs only while swipe is enabled and only after the user confirms in a
 * HintDialog.
 */
package com.torritor.sellers.recyclerview.adapter.patterncost;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryListItem;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.pattern.PatternStuffPresenter.AccessoryListener;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.pattern.stuff.PatternAccessoryHolder;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.widget.HintDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer list of accessories. Each row hosts a nested list of that accessory's items and passes
 * down the page type, swipe state, detail-view state and listener.
 */
public class PatternAccessoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PatternAccessoryList> accessories;
    private String pageType;
    private AccessoryListener itemListener;
    /**
     * Gates both the row's swipe and whether its delete button acts, and is handed to every nested
     * item adapter.
     */
    private boolean swipeEnabled = false;
    /**
     * Defaults to the detail view here and is passed to nested adapters, which start from false
     * until it is set.
     */
    private boolean detailView = true;

    public PatternAccessoryAdapter(Context context) {
        this.context = context;
    }

    public AccessoryListener getItemListener() {
        return itemListener;
    }

    public void setListener(AccessoryListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Never returns null: an empty new list while unset, otherwise the live list itself. Edits to
     * it change the adapter's data but are not shown until a notify.
     */
    public List<PatternAccessoryList> getAccessories() {
        return accessories == null ? new ArrayList<>() : accessories;
    }

    /**
     * Stores the caller's list itself, not a copy, and rebinds every row.
     */
    public void setDataList(List<PatternAccessoryList> accessories) {
        this.accessories = accessories;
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_pattern_accessory, viewGroup, false);
        return new PatternAccessoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof PatternAccessoryHolder) {
            PatternAccessoryHolder holder = (PatternAccessoryHolder) viewHolder;
            bindHolder(holder, position);
        }
    }

    private void bindHolder(final PatternAccessoryHolder holder, final int position) {
        holder.sml_item_pattern_accessory.setSwipeEnable(swipeEnabled);
        // Swipe state and delete label are reapplied on every bind because holders are reused
        // across rows.
        holder.tv_item_pattern_accessory_delete.setText("删除");

        final PatternAccessoryList item = accessories.get(position);

        holder.tv_item_pattern_accessory_accessory_name.setText(item.getAccessory_name());

        if (!StringUtils.isNullOrEmpty(item.getUnit_name())) {
            holder.tv_item_pattern_accessory_util_name.setText(item.getUnit_name());
            holder.tv_item_pattern_accessory_util_name.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the unit view from the layout when there is no unit name, so no empty
            // gap remains.
            holder.tv_item_pattern_accessory_util_name.setVisibility(View.GONE);
        }

        ImageUtils.setImageBgListener(context, UrlBuilder.accessoryImageUrl(item.getImageUrl(), 1), R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_item_pattern_accessory_pic);

        List<PatternAccessoryListItem> itemList = item.getItemList();

        if (itemList != null && !itemList.isEmpty()) {

            // A new layout manager and item adapter are made on each bind because a recycled
            // holder may have shown another accessory. The adapter carries this row's position so
            // nested callbacks can name both indices.
            holder.rv_item_pattern_accessory_list.setLayoutManager(LayoutManagerFactory.create(context));

            PatternAccessoryItemAdapter itemAdapter = new PatternAccessoryItemAdapter(context, position);
            holder.rv_item_pattern_accessory_list.setAdapter(itemAdapter);
            itemAdapter.setPageType(pageType);
            itemAdapter.setSwipeEnabled(swipeEnabled);
            // The notify in setItems only schedules binding, so the detail flag and listener
            // applied on the next two lines are present before any nested row binds.
            itemAdapter.setItems(itemList);
            itemAdapter.setDetailView(detailView);
            itemAdapter.setItemListener(itemListener);
        } else {
            // Dropping the adapter keeps a recycled holder from showing the previous accessory's
            // items.
            holder.rv_item_pattern_accessory_list.setAdapter(null);
        }

        holder.iv_item_pattern_accessory_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    // The position is the one captured at bind time; taps are ignored while no
                    // listener is set.
                    itemListener.onImageClick(position);
                }
            }
        });

        holder.tv_item_pattern_accessory_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete works only in swipe mode, the same mode that lets the row swipe open; the
                // row is closed before the confirmation dialog appears.
                if (itemListener != null && swipeEnabled) {
                    holder.sml_item_pattern_accessory.close();
                    confirmDelete(position);
                }
            }
        });

        // An empty listener still marks the row clickable, so taps on it are consumed here and do
        // nothing.
        holder.sml_item_pattern_accessory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, before setDataList is called, shows as empty.
        return accessories == null ? 0 : accessories.size();
    }

    /**
     * Nothing is removed here; on confirm the change is left to onRemoveAccessory, given the
     * position captured at bind time.
     */
    private void confirmDelete(final int position){
        new HintDialog(context).setMessage("您确定要删除吗？").setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onRemoveAccessory(position);
            }
        }).show();
    }

}
