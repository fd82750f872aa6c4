/*
 * Stand-in for the unserved com.oubowu.stickyitemdecoration library: told by StickyItemDecoration
 * when the pinned header has a value to show (an offset or a position) or has nothing to pin.
 */
package com.oubowu.stickyitemdecoration;

public interface OnStickyChangeListener {

    void onScrollable(int value);

    void onInVisible();
}
