/*
 * Wraps another adapter in RecyclerAdapterWithHF. When attached to a GridLayoutManager, it makes
 * rows of view type 7899 span the full width, while every other row takes one column.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

public class GridSpanAdapter extends RecyclerAdapterWithHF {

    public GridSpanAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> innerAdapter) {
        super(innerAdapter);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Other layout managers get no span lookup.
        if (manager != null && manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    // For example, with a span count of 3, a type-7899 row gets 3 and an ordinary
                    // row gets 1.
                    boolean isHeaderOrFooter = getItemViewType(position) == 7899;

                    // items of view type 7899 take the whole row
                    return isHeaderOrFooter ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }
}
