/*
 * ViewPager that also intercepts horizontal drags that its own intercept logic would leave to a
 * child, except drags that would go past the first or last page. downX and downY are overwritten
 * on every call, so the direction is judged from the previous event, not from the down point. The
 * final answer is the OR of the superclass result and this check. A horizontal step toward an
 * existing page therefore takes the gesture away from a child.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CstViewPager extends ViewPager {
    public CstViewPager(Context context) {
        super(context);
    }

    public CstViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();

        boolean isDisAllowIntercept = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDisAllowIntercept = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // With a previous point of (100, 50) and a current one of (80, 55), dx = -20 and
                // dy = 5, so the step is horizontal and leftward. On the last page it is left to
                // the child; on any other page it is intercepted.
                if (isHorizontalSwipe(x, y) && !(isFirstPage() && isMovingRight(x)) && !(isLastPage() && isMovingLeft(x))) {
                    isDisAllowIntercept = true;
                } else {
                    isDisAllowIntercept = false;
                }
                break;
        }

        // Updated on every event, including down and up, so each move is compared with the event
        // just before it.
        downX = x;
        downY = y;

        // The superclass is called on every event, so the ViewPager keeps tracking the gesture
        // even when this check has already decided to intercept.
        boolean isInterceptOnTouchEvent = super.onInterceptTouchEvent(ev);

        boolean result;
        if (!isInterceptOnTouchEvent && !isDisAllowIntercept) {
            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    private int downX;
    private int downY;

    /**
     * 根据坐标来判断是否是横向滑动
     */
    private boolean isHorizontalSwipe(int x, int y) {
        // Equal horizontal and vertical movement counts as not horizontal, so a step of (5, 5) is
        // left to the child.
        return Math.abs(y - downY) < Math.abs(x - downX);
    }

    /**
     * 判断是否是最后一页
     */
    private boolean isLastPage() {
        PagerAdapter adapter = getAdapter();
        // With no adapter this returns false. With an empty adapter, count - 1 is -1 and never
        // matches the current item.
        return (adapter != null && adapter.getCount() - 1 == getCurrentItem());
    }

    /**
     * 判断是否是第一页
     */
    private boolean isFirstPage() {
        // Holds whenever the current item is 0, including when there is no adapter.
        return getCurrentItem() == 0;
    }

    /**
     * 判断是否是向左滑动
     */
    private boolean isMovingLeft(int x) {
        return x - downX < 0;
    }

    /**
     * 判断是否是右滑动
     */
    private boolean isMovingRight(int x) {
        return x - downX > 0;
    }
}
