/*
 * Shows a list of cloth groups, where each row has a name, a unit, a picture and a nested list of
 * color entries drawn by a ProcessClothItemAdapter. It uses the same row layout and holder as the
 * accessory list. On every bind, the row passes its mode, sort key, swipe flag, child list and
 * listener into a newly built child adapter, so those settings reach nested rows only when the
 * outer row binds again. Picture taps and confirmed group deletes go to the ClothActionListener
 * with the outer index.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.process.material.ProcessClothList;
import com.torritor.sellers.bean.process.material.ProcessClothListItem;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.process.MaterialSelectPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.viewholder.process.ProcessClothHolder;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.widget.HintDialog;

import java.util.ArrayList;
import java.util.List;

public class ProcessClothAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private String sortKey;
    private List<ProcessClothList> clothList;
    /**
     * One object serves both levels. It receives this adapter's group callbacks and is also handed
     * to every child adapter for item callbacks.
     */
    private MaterialSelectPresenter.ClothActionListener listener;
    private boolean swipeEnabled = false;
    private String mode;

    public ProcessClothAdapter(Context context) {
        this.context = context;
    }

    public void setListener(MaterialSelectPresenter.ClothActionListener listener) {
        this.listener = listener;
    }

    public MaterialSelectPresenter.ClothActionListener getListener() {
        return listener;
    }

    /**
     * With no list set, this returns a new empty list that is not stored, so adding to it does not
     * change the adapter.
     */
    public List<ProcessClothList> getClothList() {
        if (clothList == null) {
            return new ArrayList<>();
        }
        return clothList;
    }

    /**
     * Redraws every row, and each bind rebuilds that row's child adapter from the new data.
     */
    public void setClothList(List<ProcessClothList> clothList) {
        this.clothList = clothList;
        notifyDataSetChanged();
    }

    /**
     * Applies to the swipe gesture at the next bind. The delete button reads the current value
     * when tapped.
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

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
        holder.swipe_layout.setSwipeEnable(swipeEnabled);

        holder.btn_delete.setText(NameLookup.getLangValue("delete"));

        // The position stays below getItemCount, which keeps this get in range while the list is
        // changed only through setClothList.
        ProcessClothList list = clothList.get(position);

        holder.tv_item_cloth_name.setText(list.getCloth_name());
        holder.tv_item_cloth_unit_name.setText(list.getUnit_name());

        // 加载图片
        ImageUtils.loadImageWithCallback(this.context, UrlBuilder.clothImageUrl(list.getImageUrl(), 1), 
                R.drawable.ic_list_picture_downning, R.drawable.ic_list_no_picture, holder.iv_cloth_pic);

        List<ProcessClothListItem> itemList = list.getItemList();
        // A null or empty child list detaches the nested adapter so that stale children from a
        // recycled holder disappear.
        if (itemList != null && !itemList.isEmpty()) {
            holder.recyclerView.setLayoutManager(LayoutManagerFactory.create(context));

            // A new child adapter is built per bind with the outer position fixed inside it. For
            // example, binding row 0 makes its entries report parent 0.
            ProcessClothItemAdapter clothItemAdapter = new ProcessClothItemAdapter(context, position);
            holder.recyclerView.setAdapter(clothItemAdapter);
            clothItemAdapter.setMode(mode);
            clothItemAdapter.setSortKey(sortKey);
            clothItemAdapter.setSwipeEnabled(swipeEnabled);
            clothItemAdapter.setItemList(itemList);
            clothItemAdapter.setListener(listener);
        } else {
            holder.recyclerView.setAdapter(null);
        }

        // The handler reports the position this row had at its last bind.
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
                // A delete needs both a listener and swipe enabled. The menu is closed before the
                // confirm dialog opens.
                if (listener != null && swipeEnabled) {
                    holder.swipe_layout.closeMenu();
                    showDeleteDialog(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return clothList == null ? 0 : clothList.size();
    }

    /**
     * The group is reported through onGroupDelete only on confirm. The listener was checked when
     * the delete button was tapped.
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
