/*
 * A ViewGroup that lays its children out in one row: the content first at the full inner width,
 * and the menu children past its right edge. It reveals the menus by scrolling its own content
 * horizontally between 0 and menuWidth. Touch handling claims horizontal drags past the touch slop
 * and follows the finger. On release the Scroller animates to fully open or closed, and
 * computeScroll applies each step. A static openMenu holds the row last opened, and a touch down
 * on any other row closes it.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List row that slides left to reveal its menu buttons. The first child is the row's content and
 * fills the width; the other children are the buttons, laid out to its right. Only one row is open
 * at a time: touching another row closes the open one.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Shared by every instance; cleared when its row closes or leaves the window, so it does not
     * keep a detached view.
     */
    private static SwipeMenuLayout openMenu;

    private final Scroller scroller;
    private final int touchSlop;
    private boolean swipeEnable = true;
    /**
     * Sum of the measured widths of the visible children after the first; zero turns swiping off
     * in both touch methods.
     */
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setSwipeEnable(boolean enable) {
        swipeEnable = enable;
        if (!enable) quickClose();
    }

    /**
     * Slides the menu shut.
     */
    public void closeMenu() {
        // Animates from the current scroll back to 0 over 200 ms; the invalidate starts the
        // computeScroll loop that applies the steps.
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 200);
        invalidate();
        if (openMenu == this) openMenu = null;
    }

    public void close() { closeMenu(); }

    public void smoothClose() { closeMenu(); }

    private void quickClose() {
        // Stops any running animation first, or computeScroll would keep scrolling after the jump
        // to 0.
        scroller.forceFinished(true);
        scrollTo(0, 0);
        if (openMenu == this) openMenu = null;
    }

    private void openMenuSmooth() {
        scroller.startScroll(getScrollX(), 0, menuWidth - getScrollX(), 0, 200);
        invalidate();
        // Set at once, before the animation ends, so a touch on another row during the slide still
        // closes this one.
        openMenu = this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null && content.getVisibility() != GONE) {
            LayoutParams lp = content.getLayoutParams();
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
            // The content always gets exactly the inner width, so the menus measured below fall
            // beyond the visible area.
            content.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY), childHeightSpec);
            height = content.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) continue;
            LayoutParams lp = menu.getLayoutParams();
            int widthSpec = getChildMeasureSpec(widthMeasureSpec, 0, lp.width);
            // Menus take the content's height exactly, so buttons fill the row; only when the
            // content is missing, gone or zero-height do they measure against the parent's spec.
            int heightSpec = height > 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(heightMeasureSpec, 0, lp.height);
            menu.measure(widthSpec, heightSpec);
            menuWidth += menu.getMeasuredWidth();
            height = Math.max(height, menu.getMeasuredHeight());
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Children sit side by side from the left padding: with inner width 300 and two menus
            // of 80, the menus span 300 to 460 and menuWidth is 160.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before any child or intercept sees the down, so the other row starts closing even
        // if a child of this row consumes the touch.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && openMenu != null && openMenu != this) {
            openMenu.closeMenu();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menuWidth == 0) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menuWidth == 0) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // Scroll grows as the finger moves left: with scrollX 50, lastX 300 and the
                    // finger now at 280, x is 70, clamped to 0..menuWidth.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                }
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Snaps at half the menu width: with menuWidth 160, a scrollX of 81 opens and
                    // 80 closes.
                    if (getScrollX() > menuWidth / 2) {
                        openMenuSmooth();
                    } else {
                        closeMenu();
                    }
                    // A copy of the up event turned into a cancel goes to the base handler, so the
                    // press state ends without the drag counting as a click on the row.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (openMenu == this) openMenu = null;
        super.onDetachedFromWindow();
    }
}
