/*
 * Stand-in for the unserved com.oubowu.stickyitemdecoration library: watches the list as it is
 * drawn, finds the header item (an item whose view type is one of the sticky types) of the group
 * at the top, and reports its position and how far the next header pushes the pinned one up.
 */
package com.oubowu.stickyitemdecoration;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer container;
    private final List<Integer> stickyTypes;
    private OnStickyChangeListener offsetListener;
    private OnStickyChangeListener positionListener;

    private RecyclerView.Adapter observedAdapter;
    private boolean shown;
    private int lastPosition = RecyclerView.NO_POSITION;
    private int lastOffset = Integer.MIN_VALUE;

    public StickyItemDecoration(StickyHeadContainer container, List<Integer> stickyTypes) {
        this.container = container;
        this.stickyTypes = stickyTypes;
    }

    /** Gets the offset (0 or negative) by which the pinned header is pushed up. */
    public void setOnStickyChangeListener(OnStickyChangeListener listener) {
        offsetListener = listener;
    }

    /** Gets the adapter position of the header item to show in the pinned header. */
    public void setOnStickyPositionListener(OnStickyChangeListener listener) {
        positionListener = listener;
    }

    private boolean isSticky(RecyclerView.Adapter adapter, int position) {
        return position >= 0 && position < adapter.getItemCount()
                && stickyTypes.contains(adapter.getItemViewType(position));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != observedAdapter && adapter != null) {
            observedAdapter = adapter;
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    lastPosition = RecyclerView.NO_POSITION;
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    lastPosition = RecyclerView.NO_POSITION;
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    lastPosition = RecyclerView.NO_POSITION;
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    lastPosition = RecyclerView.NO_POSITION;
                }
            });
        }
        int first = RecyclerView.NO_POSITION;
        for (int i = 0; i < parent.getChildCount(); i++) {
            int position = parent.getChildAdapterPosition(parent.getChildAt(i));
            if (position != RecyclerView.NO_POSITION && (first == RecyclerView.NO_POSITION || position < first)) {
                first = position;
            }
        }
        int sticky = RecyclerView.NO_POSITION;
        if (adapter != null) {
            for (int i = first; i >= 0; i--) {
                if (isSticky(adapter, i)) {
                    sticky = i;
                    break;
                }
            }
        }
        if (sticky == RecyclerView.NO_POSITION) {
            if (shown) {
                shown = false;
                lastPosition = RecyclerView.NO_POSITION;
                lastOffset = Integer.MIN_VALUE;
                if (positionListener != null) {
                    positionListener.onInVisible();
                }
                if (offsetListener != null) {
                    offsetListener.onInVisible();
                }
            }
            return;
        }
        shown = true;
        if (sticky != lastPosition) {
            lastPosition = sticky;
            if (positionListener != null) {
                positionListener.onScrollable(sticky);
            }
        }
        int offset = 0;
        int height = container.getHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > sticky && isSticky(adapter, position) && child.getTop() < height) {
                offset = Math.min(offset, child.getTop() - height);
            }
        }
        if (offset != lastOffset) {
            lastOffset = offset;
            if (offsetListener != null) {
                offsetListener.onScrollable(offset);
            }
        }
    }
}
