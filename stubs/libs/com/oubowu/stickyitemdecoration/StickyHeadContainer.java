/*
 * Stand-in for the unserved com.oubowu.stickyitemdecoration library: the view pinned over the top
 * of a list, showing the header of the group the list is scrolled into. Its content comes from the
 * layout; the DataCallback fills it for a header position.
 */
package com.oubowu.stickyitemdecoration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class StickyHeadContainer extends FrameLayout {

    private DataCallback dataCallback;
    private View parentView;
    private View childView;

    public StickyHeadContainer(Context context) {
        super(context);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeadContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDataCallback(DataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    /** The part of the header that moves up when the next group's header pushes it. */
    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    /** The inner part of the header, moved with the parent part. */
    public void setChildView(View childView) {
        this.childView = childView;
    }

    /** Moves the header up by -offset pixels (offset is 0 or negative). */
    public void scrollChild(int offset) {
        View moved = parentView != null ? parentView : this;
        moved.setTranslationY(offset);
        if (childView != null && childView.getParent() != moved) {
            childView.setTranslationY(offset);
        }
    }

    /** Shows the header of the group whose header item is at position. */
    public void onDataChange(int position) {
        if (dataCallback != null) {
            dataCallback.onDataChange(position);
        }
    }

    /** Puts the header back in place. */
    public void reset() {
        scrollChild(0);
    }

    public interface DataCallback {
        void onDataChange(int position);
    }
}
