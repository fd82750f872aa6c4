/*
 * Follows a finger over a 3x3 grid of circles, adding each circle it reaches to an ordered
 * selection and joining the selected centres with lines. onSizeChanged places the cells,
 * onTouchEvent feeds touch points to selectCellAt, and onDraw paints from selectedCells and
 * displayMode. On lift or cancel, the listener receives the selection. The caller can then
 * recolour it with setPattern and clear it, either at once or later with postClearPatternRunnable.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.torritor.sellers.util.PatternUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 手势密码的九宫格视图：3x3 的圆点，手指划过时依次选中并连线，抬起时把选中的点交给监听器
 */
public class LockPatternView extends View {

    public enum DisplayMode {
        DEFAULT, ERROR
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternComplete(List<PatternCell> cells);
    }

    private static final int COLOR_NORMAL = Color.parseColor("#BBBBBB");
    private static final int COLOR_SELECTED = Color.parseColor("#2288FE");
    private static final int COLOR_ERROR = Color.parseColor("#E53935");

    /**
     * Indexed [row][column]. Each cell's centre is set in onSizeChanged and stays at zero until
     * the first layout.
     */
    private final PatternCell[][] cells = new PatternCell[3][3];
    /**
     * Holds the cells in the order they were reached, which is the pattern order; selectCellAt
     * checks contains first, so no cell is added twice.
     */
    private final List<PatternCell> selectedCells = new ArrayList<>();
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private float movingX, movingY;
    private boolean isDrawing;
    private DisplayMode displayMode = DisplayMode.DEFAULT;
    private OnPatternListener listener;

    /**
     * Kept as a single instance so that removeCallbacks can cancel a pending delayed clear.
     */
    private final Runnable clearRunnable = new Runnable() {
        @Override
        public void run() {
            clearPattern();
        }
    };

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockPatternView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                cells[i][j] = new PatternCell(i, j);
            }
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 正方形，边长取宽高中较小的一个
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // When the height is unconstrained, the side follows the width alone, so the view still
        // measures as a square.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            size = getMeasuredWidth();
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // For w = 300 and h = 360: cellSize is 100, radius 25, left 0 and top 30. Cell [1][2] is
        // centred at x = 250 and y = 180, and the circle and line strokes become 3.125 and 6.25.
        float cellSize = Math.min(w, h) / 3f;
        radius = cellSize / 4f;
        float left = (w - cellSize * 3) / 2f;
        float top = (h - cellSize * 3) / 2f;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                cells[i][j].x = left + cellSize * j + cellSize / 2f;
                cells[i][j].y = top + cellSize * i + cellSize / 2f;
            }
        }
        circlePaint.setStrokeWidth(radius / 8f);
        linePaint.setStrokeWidth(radius / 4f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Lines and the rings of selected cells share one colour, switched by setPattern;
        // unselected cells always use the normal colour.
        int color = displayMode == DisplayMode.ERROR ? COLOR_ERROR : COLOR_SELECTED;
        linePaint.setColor(color);
        // Lines are drawn before the circles, so the rings and dots cover the line ends.
        for (int i = 1; i < selectedCells.size(); i++) {
            PatternCell a = selectedCells.get(i - 1);
            PatternCell b = selectedCells.get(i);
            canvas.drawLine(a.x, a.y, b.x, b.y, linePaint);
        }
        // While the finger is down, one more segment runs from the last selected centre to the
        // finger.
        if (isDrawing && !selectedCells.isEmpty()) {
            PatternCell last = selectedCells.get(selectedCells.size() - 1);
            canvas.drawLine(last.x, last.y, movingX, movingY, linePaint);
        }
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                PatternCell cell = cells[i][j];
                if (selectedCells.contains(cell)) {
                    circlePaint.setColor(color);
                    circlePaint.setStyle(Paint.Style.STROKE);
                    canvas.drawCircle(cell.x, cell.y, radius, circlePaint);
                    circlePaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(cell.x, cell.y, radius / 3f, circlePaint);
                } else {
                    circlePaint.setColor(COLOR_NORMAL);
                    circlePaint.setStyle(Paint.Style.STROKE);
                    canvas.drawCircle(cell.x, cell.y, radius, circlePaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        movingX = event.getX();
        movingY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch cancels any pending delayed clear, so it cannot wipe the pattern now
                // being drawn; clearPattern also returns the colour to DEFAULT.
                removeCallbacks(clearRunnable);
                clearPattern();
                isDrawing = true;
                if (listener != null) {
                    listener.onPatternStart();
                }
                selectCellAt(movingX, movingY);
                break;
            case MotionEvent.ACTION_MOVE:
                selectCellAt(movingX, movingY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDrawing = false;
                if (!selectedCells.isEmpty() && listener != null) {
                    // The listener gets a copy, so later clears of selectedCells leave its list
                    // intact. A gesture that hit no cell reports nothing.
                    listener.onPatternComplete(new ArrayList<>(selectedCells));
                }
                break;
        }
        invalidate();
        // Returning true keeps the later move and up events of this gesture coming to this view.
        return true;
    }

    private void selectCellAt(float x, float y) {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                PatternCell cell = cells[i][j];
                // The hit area is 1.3 times the drawn radius. The loop returns on the first hit,
                // so each touch event adds at most one new cell plus a skipped middle one.
                if (!selectedCells.contains(cell) && PatternUtils.isInsideCircle(x, y, radius * 1.3f, cell.x, cell.y, 0)) {
                    // 跨过中间的点时把中间点一并选中
                    if (!selectedCells.isEmpty()) {
                        PatternCell last = selectedCells.get(selectedCells.size() - 1);
                        // Both sums are even only when the two cells lie two steps apart on every
                        // axis where they differ, leaving exactly one cell between them. (0,0) to
                        // (2,2) adds (1,1) and (0,0) to (0,2) adds (0,1), while (0,0) to (1,2) has
                        // an odd row sum and adds nothing.
                        if ((last.row + cell.row) % 2 == 0 && (last.column + cell.column) % 2 == 0) {
                            PatternCell middle = cells[(last.row + cell.row) / 2][(last.column + cell.column) / 2];
                            if (!selectedCells.contains(middle)) {
                                selectedCells.add(middle);
                            }
                        }
                    }
                    selectedCells.add(cell);
                    return;
                }
            }
        }
    }

    /**
     * 以正常或错误的颜色显示当前图案
     */
    public void setPattern(DisplayMode mode) {
        // Only the colour changes; the selection stays as it is.
        displayMode = mode;
        invalidate();
    }

    public void clearPattern() {
        // Also resets the colour mode, so a pattern drawn after an error shows in the normal
        // selected colour.
        selectedCells.clear();
        displayMode = DisplayMode.DEFAULT;
        invalidate();
    }

    /**
     * 延时清除图案，用于显示错误后复位
     */
    public void postClearPatternRunnable(long delayMillis) {
        // Removing first leaves only the latest request pending.
        removeCallbacks(clearRunnable);
        postDelayed(clearRunnable, delayMillis);
    }

    /**
     * 九宫格中的一个点，index 为 0-8，按行排列
     */
    public static class PatternCell {
        private final int row;
        private final int column;
        private float x;
        private float y;

        PatternCell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        /**
         * Row-major order: row 2, column 1 gives index 7.
         */
        public int getIndex() {
            return row * 3 + column;
        }
    }
}
