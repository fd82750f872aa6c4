package com.torritor.sellers.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Analysis pager: a CstViewPager (it keeps horizontal swipes from its scrolling parent) with a gap
 * between pages.
 */
public class MarginViewPager extends CstViewPager {

    public MarginViewPager(Context context) {
        this(context, null);
    }

    public MarginViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageMargin((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
    }
}
