/*
 * Draws nine small circles in a 3x3 grid: filled for the cells the last drawn pattern passed
 * through, outlined for the rest. setIndicator marks cells by PatternCell.getIndex,
 * setDefaultIndicator unmarks them, and each triggers a redraw.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * 设置手势时顶部的小九宫格，显示刚画出的图案经过了哪些点
 */
public class LockPatternIndicator extends View {

    /**
     * One flag per cell in row-major order, matching PatternCell.getIndex from 0 to 8.
     */
    private final boolean[] checked = new boolean[9];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LockPatternIndicator(Context context) {
        this(context, null);
    }

    public LockPatternIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockPatternIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndicator(List<LockPatternView.PatternCell> cells) {
        // Clearing first keeps cells from a previous pattern from staying marked.
        setDefaultIndicator();
        for (LockPatternView.PatternCell cell : cells) {
            checked[cell.getIndex()] = true;
        }
        invalidate();
    }

    public void setDefaultIndicator() {
        for (int i = 0; i < checked.length; i++) {
            checked[i] = false;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellSize = Math.min(getWidth(), getHeight()) / 3f;
        // The grid is a centred square on the shorter side. For 90 by 60 pixels, cellSize is 20,
        // left is 15, top is 0, radius is 5 and stroke is 1.25. Index 5 (row 1, column 2) is drawn
        // at x = 15 + 40 + 10 = 65 and y = 0 + 20 + 10 = 30.
        float left = (getWidth() - cellSize * 3) / 2f;
        float top = (getHeight() - cellSize * 3) / 2f;
        float radius = cellSize / 4f;
        paint.setStrokeWidth(radius / 4f);
        for (int i = 0; i < 9; i++) {
            float x = left + cellSize * (i % 3) + cellSize / 2f;
            float y = top + cellSize * (i / 3) + cellSize / 2f;
            if (checked[i]) {
                paint.setColor(Color.parseColor("#2288FE"));
                paint.setStyle(Paint.Style.FILL);
            } else {
                paint.setColor(Color.parseColor("#BBBBBB"));
                paint.setStyle(Paint.Style.STROKE);
            }
            canvas.drawCircle(x, y, radius, paint);
        }
    }
}
