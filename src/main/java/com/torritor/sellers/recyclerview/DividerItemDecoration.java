/*
 * Reserves space above every row and paints into it: a full-width title band with text when the
 * row's adapter position is a key in titles, otherwise a thin line. getItemOffsets and onDraw look
 * up the same titles map by adapter position, so the space reserved and what is drawn into it stay
 * in step. Item offsets are taken during layout, so a new titles map or height changes row spacing
 * only on the next layout pass. Sizes given to setters are in pixels, while the constructor turns
 * its dp values into pixels.
 */
package com.torritor.sellers.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Thin lines between rows, and a title band above each row whose adapter position has a title
 * (for example the date that starts a group).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint linePaint = new Paint();
    private final Paint bandPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept as a float so onDraw can paint a fractional height, but cut to an int for the offset;
     * 1.5 reserves 1px and paints 1.5px.
     */
    private final float lineHeight;
    private final float textPadding;
    /**
     * Pixels; 28dp by default and replaced as is by setTitleHeight.
     */
    private int titleHeight;
    private int leftInset;
    /**
     * Keys are adapter positions; setTitles never leaves this null, so lookups need no null check.
     */
    private Map<Integer, String> titles = new HashMap<>();

    /**
     * @param lineColor   colour of the lines between rows
     * @param lineHeight  height of a line in pixels
     * @param textPadding extra space in dp before a title's text
     */
    public DividerItemDecoration(Context context, int lineColor, float lineHeight, float textPadding) {
        // With density 2 and textPadding 4 this gives a text inset of (12 + 4) × 2 = 32px and a
        // band of 56px.
        float density = context.getResources().getDisplayMetrics().density;
        this.lineHeight = lineHeight;
        this.textPadding = (12 + textPadding) * density;
        this.titleHeight = (int) (28 * density);
        linePaint.setColor(lineColor);
        bandPaint.setColor(Color.parseColor("#EBF5FE"));
        textPaint.setColor(Color.parseColor("#666666"));
        // Sized in sp, so the title text follows the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
    }

    public void setTitles(Map<Integer, String> titles) {
        // The caller's map is kept by reference, so later changes to it show up on the next layout
        // or draw.
        this.titles = titles == null ? new HashMap<Integer, String>() : titles;
    }

    public void setHeaderMap(Map<Integer, String> titles) { setTitles(titles); }

    public void setColors(Map<Integer, String> titles) { setTitles(titles); }

    public void setTitleHeight(int height) {
        titleHeight = height;
    }

    public void setHeaderHeight(int height) { setTitleHeight(height); }

    /**
     * Changes the title band height, not the height of the lines between rows.
     */
    public void setDividerHeight(int height) { setTitleHeight(height); }

    public void setTitleBackgroundColor(int color) {
        bandPaint.setColor(color);
    }

    public void setHeaderColor(int color) { setTitleBackgroundColor(color); }

    /**
     * Changes the band colour, not the line colour, which is fixed by the constructor.
     */
    public void setColor(int color) { setTitleBackgroundColor(color); }

    /**
     * Lines between rows start this many pixels from the left edge.
     */
    public void setLeftInset(int inset) {
        // Applies only to lines; title bands still start at the list's left padding.
        leftInset = inset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A row being removed can report RecyclerView.NO_POSITION (-1), which has no title and so
        // gets a line.
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, titles.containsKey(position) ? titleHeight : (int) lineHeight, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Bands and lines span the width inside the list's horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getTop();
            // Same lookup as getItemOffsets, so a band is drawn only where titleHeight was
            // reserved.
            String title = titles.get(parent.getChildAdapterPosition(child));
            if (title != null) {
                c.drawRect(left, top - titleHeight, right, top, bandPaint);
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                // Centres the text in the band; with top 100, titleHeight 56, ascent -12 and
                // descent 3 the centre is 72 and the baseline 72 + 4.5 = 76.5.
                float baseline = top - titleHeight / 2f - (fm.ascent + fm.descent) / 2f;
                c.drawText(title, left + textPadding, baseline, textPaint);
            } else {
                // Fills the lineHeight strip just above the row, starting leftInset pixels in.
                c.drawRect(left + leftInset, top - lineHeight, right, top, linePaint);
            }
        }
    }
}
