/*
 * Binds one row per size of an order product into a swipeable size row. Labels come from
 * NameLookup. The size name falls back to a lookup by size id, and the quantity is trimmed through
 * StringUtils.formatNumber. The row's add, subtract, ditto and delete controls go to the inherited
 * bindActions together with the position. The rows are read from the inherited colorList, whose
 * items carry the size as getColor().
 */
package com.torritor.sellers.recyclerview.adapter.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.order.OrderDetailProduct;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.viewholder.storage.StorageAddProductPSItemSizeHolder;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

/**
 * Size-format grouping: one row per size of an order product, with the keys and routing of
 * ProductListAdapter.
 */
public class SizeListAdapter extends ProductListAdapter {

    public SizeListAdapter(Context context, int productIndex, boolean isReadOnly) {
        // The base constructor takes isReadOnly before productIndex, the reverse of this
        // constructor's order.
        super(context, isReadOnly, productIndex);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type gets the same size row layout. Passing parent with attachToRoot false
        // gives the inflated view the parent's layout params while leaving the attaching to
        // RecyclerView.
        return new StorageAddProductPSItemSizeHolder(LayoutInflater.from(context).inflate(R.layout.item_storage_add_product_ps_item_size, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        StorageAddProductPSItemSizeHolder sizeHolder = (StorageAddProductPSItemSizeHolder) holder;
        sizeHolder.tv_add_ps_item_size_ditto.setText(NameLookup.getLangValue("Ditto"));
        sizeHolder.tv_add_ps_item_size_delete.setText(NameLookup.getLangValue("delete"));
        // In read-only lists the row cannot be swiped open, so the delete action behind it is
        // unreachable.
        sizeHolder.sml_add_ps_item_size.setSwipeEnable(!isReadOnly);
        // The divider is hidden only on the first row, so there is no line above the list.
        sizeHolder.iv_add_ps_item_size_line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        OrderDetailProduct size = colorList.get(position).getColor();
        String sizeName = size.getSize_name();
        // Both a null and an empty size name fall back to the name looked up by the numeric size
        // id.
        if (StringUtils.isEmpty(sizeName)) {
            sizeName = NameLookup.getSizeName(ParseUtils.parseLong(size.getSize_id()));
        }
        sizeHolder.tv_add_ps_item_size_name.setText(sizeName);
        // A stored quantity such as "3.000" shows as "3".
        sizeHolder.tv_add_ps_item_size_select_num.setText(StringUtils.formatNumber(size.getDml_quantity()));
        sizeHolder.tv_add_ps_item_size_ditto.setVisibility(size.isShow_ditto() ? View.VISIBLE : View.GONE);

        // The click, swipe and delete handling lives in the base class; this row type only
        // supplies its own views, its position and its delete prompt text.
        bindActions(position, sizeHolder.rl_add_ps_item_size, sizeHolder.iv_add_ps_item_size_add,
                sizeHolder.iv_add_ps_item_size_sub, sizeHolder.tv_add_ps_item_size_select_num,
                sizeHolder.tv_add_ps_item_size_ditto, sizeHolder.tv_add_ps_item_size_delete,
                sizeHolder.sml_add_ps_item_size, "Delete this size?");
    }
}
