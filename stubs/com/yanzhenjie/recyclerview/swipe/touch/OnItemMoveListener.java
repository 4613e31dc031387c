/*
 * Replacement for the class of the served version (1.1.4) of the swipe-menu RecyclerView library,
 * which passes view holders: the code here is written against the earlier form of this listener,
 * which is told adapter positions. DefaultItemTouchHelperCallback beside it calls it so.
 */
package com.yanzhenjie.recyclerview.swipe.touch;

public interface OnItemMoveListener {

    /**
     * A dragged row moved from fromPosition to toPosition; return true when the data was moved.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * The row at position was swiped away.
     */
    void onItemDismiss(int position);
}
