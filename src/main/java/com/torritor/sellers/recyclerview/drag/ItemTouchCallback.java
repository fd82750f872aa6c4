/*
 * Drives vertical drag reordering for a list whose holders are ProductionProcessHolder. It
 * forwards each move to ItemMoveListener, tints the dragged row, and restores it and reports the
 * end of the drag on release. Long-press drag and swiping are disabled, so a drag starts only when
 * the owner calls startDrag on its ItemTouchHelper.
 */
package com.torritor.sellers.recyclerview.drag;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.torritor.sellers.recyclerview.viewholder.pattern.ProductionProcessHolder;

public class ItemTouchCallback extends ItemTouchHelper.Callback {

    /**
     * Called without null checks, so the constructor argument must not be null.
     */
    private ItemMoveListener listener;

    public ItemTouchCallback(ItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // 不支持长按拖动
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // 不支持滑动
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only up and down drags are allowed. The right-swipe flag has no effect because swiping
        // is disabled and onSwiped does nothing.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        // The listener must move the item in its data and adapter. Returning true tells the helper
        // the move took effect.
        listener.onItemMove(srcHolder.getAdapterPosition(), targetHolder.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
    }

    /**
     * 手指松开的时候还原颜色，并通知拖动结束
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The cast means this callback works only with ProductionProcessHolder rows.
        ProductionProcessHolder holder = (ProductionProcessHolder) viewHolder;
        holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        listener.onDragFinished();
    }

    /**
     * 开始拖动时设置背景色
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // Only the drag state tints the row; other states leave the background unchanged.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            ProductionProcessHolder holder = (ProductionProcessHolder) viewHolder;
            holder.itemView.setBackgroundColor(Color.parseColor("#33000000"));
        }

    }

    public interface ItemMoveListener {
        void onItemMove(int srcPosition, int targetPosition);

        //松开拖动时回调
        void onDragFinished();
    }
}
