/*
 * An ItemTouchHelper callback for reordering list rows by dragging. Long-press dragging is
 * switched on or off by setLongPressDragEnabled, swiping is off, and each move, swipe and drag end
 * is passed to the optional ItemActionListener. Rows in a grid can be dragged in four directions;
 * other layouts allow only up and down.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目拖动排序的回调，把移动、滑动和拖动结束交给 ItemActionListener
 */
public class SwipeDragCallback extends ItemTouchHelper.Callback {

    private boolean longPressDragEnabled;
    private ItemActionListener callback;

    public interface ItemActionListener {
        void onItemMoved(int oldPosition, int newPosition);

        void onItemSwiped(int position);

        void onDragEnded();
    }

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    public void setCallback(ItemActionListener callback) {
        this.callback = callback;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        // Swipe flags are 0, which matches isItemViewSwipeEnabled returning false.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (callback != null) {
            callback.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        // Returning true tells ItemTouchHelper the move took place, so the listener must move the
        // item in its adapter for the list to match.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (callback != null) {
            callback.onItemSwiped(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (callback != null) {
            // clearView runs once the user lets go and the item has settled, so onDragEnded is the
            // point where the final order is known.
            callback.onDragEnded();
        }
    }
}
