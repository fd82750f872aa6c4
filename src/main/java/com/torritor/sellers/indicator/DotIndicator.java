/*
 * Drives a dot indicator for a ViewPager whose first and last pages are wrap-around copies of the
 * real pages. setup builds one dot per real page, and onPageScrolled slides a cursor view across
 * the dots by setting its left margin. When scrolling goes idle on either copy, the pager jumps
 * without animation to the matching real page. setup must run before scrolling, or the scroll
 * callback returns early.
 */
package com.torritor.sellers.indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torritor.sellers.R;

import java.util.ArrayList;
import java.util.List;

public class DotIndicator implements ViewPager.OnPageChangeListener {
    private Context context;
    private ViewPager viewPager;
    private int pageCount;
    private LinearLayout dotContainer;
    private float dotSpacing;
    private List<ImageView> dots;
    private View cursor;
    private RelativeLayout.LayoutParams cursorParams;
    private int currentPage;

    public DotIndicator(Context context, ViewPager viewPager, int pageCount) {
        this.context = context;
        this.viewPager = viewPager;
        this.pageCount = pageCount;
    }

    public void setup(LinearLayout dotContainer, View cursor) {
        this.dotContainer = dotContainer;
        this.cursor = cursor;
        layoutDots();
    }

    private void layoutDots() {
        // Fewer than four pages leaves at most one real page between the two copies, so no
        // indicator is shown.
        if (pageCount < 4) {
            dotContainer.setVisibility(View.GONE);
            cursor.setVisibility(View.GONE);
            return;
        }
        dotContainer.setVisibility(View.VISIBLE);
        cursor.setVisibility(View.VISIBLE);
        dotContainer.removeAllViews();
        dots = new ArrayList<>();
        // Makes pageCount - 2 dots, one per real page; for example, 6 pages give 4 dots.
        for (int i = 0; i < pageCount - 2; ++i) {
            ImageView dot = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dot.setBackgroundResource(R.mipmap.dot_point_white);
            if (i != 0) { lp.leftMargin = 10; }
            dotContainer.addView(dot, lp);
            dots.add(dot);
        }
        if (dotContainer.getChildCount() < 2) { return; }
        // The cast requires the cursor to sit inside a RelativeLayout.
        cursorParams = (RelativeLayout.LayoutParams) cursor.getLayoutParams();
        // Child positions are known only after layout, so the step per page is read in a posted
        // task. dotSpacing stays 0 until then.
        cursor.post(new Runnable() {
            @Override
            public void run() {
                dotSpacing = dotContainer.getChildAt(1).getLeft() - dotContainer.getChildAt(0).getLeft();
            }
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageCount < 4 || dotContainer == null || cursor == null) { return; }
        float px = 0;
        if (position == 0) {
            // Page 0 is the leading copy, so this yields 0 and keeps the cursor on the first dot.
            px = dotSpacing * position;
        } else if (position == pageCount - 1) {
            // last (looping) page: cursor stays at the first dot
        } else if (position == pageCount - 2 && positionOffset > 0) {
            // Holds the cursor on the last dot while scrolling from the last real page toward the
            // trailing copy.
            px = dotSpacing * (position - 1);
        } else {
            // Real page p maps to dot p - 1, and the offset interpolates between dots; for
            // example, position 2, offset 0.5 and spacing 30 give 45px.
            px = dotSpacing * (position + positionOffset - 1);
        }
        if (cursorParams != null) {
            cursorParams.leftMargin = Math.round(px);
            cursor.setLayoutParams(cursorParams);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // May hold a copy's index until the idle jump below replaces it.
        currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // 单页故不用拦截
        if (pageCount == 1) { return; }
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                // The leading copy jumps to the last real page and the trailing copy to page 1;
                // passing false skips the animation.
                if (currentPage == 0) {
                    viewPager.setCurrentItem(pageCount - 2, false);
                } else if (currentPage == pageCount - 1) {
                    viewPager.setCurrentItem(1, false);
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
            case ViewPager.SCROLL_STATE_SETTLING:
            default:
                break;
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }
}
