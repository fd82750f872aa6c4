/*
 * Hands out new layout managers for the three list shapes: a vertical list that logs and skips
 * layout passes failing with IndexOutOfBoundsException, a horizontal strip, and a grid. Each
 * further method forwards to one of the three create…LayoutManager methods, so each shape is built
 * in one place.
 */
package com.torritor.sellers.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * The layout managers the lists use: vertical lists, horizontal picture strips and grids.
 */
public class LayoutManagerFactory {

    /**
     * Each call makes a new instance; RecyclerView attaches a layout manager to one list at a
     * time, so lists must not share one.
     */
    public static MyContentLinearLayoutManager createLayoutManager(Context context) {
        return new MyContentLinearLayoutManager(context);
    }

    public static RecyclerView.LayoutManager createHorizontalLayoutManager(Context context) {
        // Left to right, not reversed.
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    public static RecyclerView.LayoutManager createGridLayoutManager(Context context, int spanCount) {
        // spanCount columns, laid out vertically by GridLayoutManager's default.
        return new GridLayoutManager(context, spanCount);
    }

    /**
     * All methods from here to createHorizontal return a new MyContentLinearLayoutManager from
     * createLayoutManager.
     */
    public static MyContentLinearLayoutManager create(Context context) { return createLayoutManager(context); }

    public static MyContentLinearLayoutManager createLinear(Context context) { return createLayoutManager(context); }

    public static MyContentLinearLayoutManager createLinearLayoutManager(Context context) { return createLayoutManager(context); }

    public static MyContentLinearLayoutManager createVertical(Context context) { return createLayoutManager(context); }

    public static MyContentLinearLayoutManager forList(Context context) { return createLayoutManager(context); }

    public static MyContentLinearLayoutManager getLinearLayoutManager(Context context) { return createLayoutManager(context); }

    /**
     * All three horizontal names return a new non-reversed horizontal LinearLayoutManager.
     */
    public static RecyclerView.LayoutManager createHorizontal(Context context) { return createHorizontalLayoutManager(context); }

    public static RecyclerView.LayoutManager createPhotoLayoutManager(Context context) { return createHorizontalLayoutManager(context); }

    public static RecyclerView.LayoutManager forPictures(Context context) { return createHorizontalLayoutManager(context); }

    /**
     * All three grid names take spanCount and return a new GridLayoutManager.
     */
    public static RecyclerView.LayoutManager createGrid(Context context, int spanCount) { return createGridLayoutManager(context, spanCount); }

    public static RecyclerView.LayoutManager createGridManager(Context context, int spanCount) { return createGridLayoutManager(context, spanCount); }

    public static RecyclerView.LayoutManager getGridLayoutManager(Context context, int spanCount) { return createGridLayoutManager(context, spanCount); }
}
