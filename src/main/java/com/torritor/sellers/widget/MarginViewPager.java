package com.torritor.sellers.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * ViewPager that keeps a gap between pages and lets the neighbours peek in at the sides.
 */
public class MarginViewPager extends ViewPager {

    public MarginViewPager(Context context) {
        this(context, null);
    }

    public MarginViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPageMargin(margin);
        setPadding(margin * 2, 0, margin * 2, 0);
        setClipToPadding(false);
        setOffscreenPageLimit(2);
    }
}
