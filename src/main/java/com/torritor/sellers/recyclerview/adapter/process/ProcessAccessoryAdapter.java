/*
 * Shows a list of accessory groups, where each row has a name, a unit, a picture and a nested list
 * of child entries drawn by a ProcessAccessoryItemAdapter. The mode, swipe flag, sort key and
 * listener held here are copied into a new child adapter each time a row binds. A change to any of
 * them therefore reaches nested rows only after the outer row binds again. Picture taps and
 * confirmed group deletes go to the listener with the row's outer index, and both are ignored
 * while no listener is set.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.material.ProcessAccessoryList;
import com.torritor.sellers.bean.process.material.ProcessAccessoryListItem;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.process.MaterialSelectPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.process.ProcessClothHolder;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.widget.HintDialog;

import java.util.ArrayList;
import java.util.List;

public class ProcessAccessoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private String sortKey;
    private List<ProcessAccessoryList> accessoryList;
    private MaterialSelectPresenter.ItemActionListener listener;
    /**
     * Controls both the swipe gesture and the delete button. The gesture takes it at bind time,
     * while the delete button reads the field again when tapped.
     */
    private boolean swipeEnabled = false;
    private String mode;

    public MaterialSelectPresenter.ItemActionListener getListener() {
        return listener;
    }

    public void setListener(MaterialSelectPresenter.ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * With no list set, this returns a new empty list that is not stored, so adding to the result
     * does not change what the adapter shows.
     */
    public List<ProcessAccessoryList> getAccessoryList() {
        if (accessoryList == null) {
            return new ArrayList<>();
        }
        return accessoryList;
    }

    public ProcessAccessoryAdapter(Context context) {
        this.context = context;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    /**
     * Replaces the backing list and redraws every row. Later edits made directly to the same list
     * need another notify call before they appear.
     */
    public void setAccessoryList(List<ProcessAccessoryList> accessoryList) {
        this.accessoryList = accessoryList;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag. Rows already on screen keep their old swipe setting until they are
     * bound again.
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * Only stores the mode. It reaches child adapters the next time an outer row binds and builds
     * a new one.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_process_cloth, parent, false);
        return new ProcessClothHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProcessClothHolder) {
            bindClothHolder((ProcessClothHolder) holder, position);
        }
    }

    private void bindClothHolder(ProcessClothHolder holder, int position) {
        // Set on every bind because holders are recycled and may still carry the previous row's
        // setting.
        holder.swipe_layout.setSwipeEnable(swipeEnabled);

        holder.btn_delete.setText(NameLookup.getLangValue("delete"));

        // RecyclerView only asks for positions below getItemCount, so this get stays in range as
        // long as the list is not changed without a notify call.
        ProcessAccessoryList list = accessoryList.get(position);

        holder.tv_item_cloth_name.setText(list.getAccessory_name());
        holder.tv_item_cloth_unit_name.setText(list.getUnit_name());

        // 加载图片
        ImageUtils.loadImageWithCallback(this.context, UrlBuilder.accessoryImageUrl(list.getImageUrl(), 1), 
                R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_cloth_pic);

        List<ProcessAccessoryListItem> itemList = list.getItemList();
        // A null or empty child list detaches the nested adapter, so a recycled holder stops
        // showing the children of the row it held before.
        if (itemList != null && !itemList.isEmpty()) {
            holder.recyclerView.setLayoutManager(LayoutManagerFactory.create(context));

            // A new child adapter is built on every bind with this row's position fixed inside it,
            // which is how child callbacks learn their outer index. For example, binding row 3
            // makes its children report parent 3.
            ProcessAccessoryItemAdapter accessoryAdapter = new ProcessAccessoryItemAdapter(context, position);
            holder.recyclerView.setAdapter(accessoryAdapter);
            accessoryAdapter.setMode(mode);
            accessoryAdapter.setSwipeEnabled(swipeEnabled);
            // setItemList triggers the child redraw. The listener set after it still reaches child
            // taps, because the child reads its listener field only when tapped.
            accessoryAdapter.setItemList(itemList);
            accessoryAdapter.setSortKey(sortKey);
            accessoryAdapter.setListener(listener);
        } else {
            holder.recyclerView.setAdapter(null);
        }

        // The handler reports the position this row had when it was last bound.
        holder.iv_cloth_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onImageClick(position);
                }
            }
        });

        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A delete needs both a listener and swipe enabled. The swipe menu is closed
                // before the confirm dialog opens.
                if (listener != null && swipeEnabled) {
                    holder.swipe_layout.closeMenu();
                    showDeleteDialog(position);
                }
            }
        });
        // A do-nothing listener. Setting it makes the swipe layout clickable, so a plain tap on
        // the row does nothing.
        holder.swipe_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return accessoryList == null ? 0 : accessoryList.size();
    }

    /**
     * The listener is called without a null check here because the delete button checked it before
     * opening the dialog. The group is reported through onGroupDelete only on confirm.
     */
    private void showDeleteDialog(final int position) {
        new HintDialog(context)
                .setMessage(NameLookup.getLangValue("Are you sure you want to delete it"))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onGroupDelete(position);
                    }
                })
                .show();
    }
}
