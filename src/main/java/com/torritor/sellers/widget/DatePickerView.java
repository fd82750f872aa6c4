/*
 * Vertical wheel picker that draws a list of strings around a centre item, scaling each item's
 * text size and alpha by its distance from the centre. A drag accumulates scrollOffset. Each time
 * the offset passes half a row (minTextSize * 2.8), the list rotates one step in loop mode, or
 * selectedIndex moves otherwise, and the offset shifts back by one row. On release, a TimerTask
 * posts to a main-thread Handler every 10 ms, which walks the offset toward zero and reports the
 * centred item once it settles. Rotation reorders the list given to setData in place, and sizes
 * come from onMeasure.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DatePickerView extends View {
    private List<String> items;      //显示的数据列表
    private OnSelectListener listener;
    private Timer timer;            //回弹动画定时器
    private Handler handler;        //用来告诉主线程可以刷新View了
    private float maxTextSize = 80; //最大的字体、中间选中字体的大小
    private float minTextSize = 40; //非选中的字体的大小
    private float maxAlpha = 255;   //中间选中时数字的透明度
    private float minAlpha = 120;   //非选中时的数字的透明度
    private int viewWidth;          //View的宽度
    private int viewHeight;         //View的高度
    private Paint centerPaint;      //中间选中的画笔
    private Paint otherPaint;       //两边没有选中的画笔
    private boolean measured;       //是否已经测量好View的高度等，防止获取高度为0的数据
    private int selectedIndex;      //选中的item在items数组内的下标

    private float scrollOffset = 0.0f;  //滑动的距离
    private float lastY;                //上次触摸的y坐标

    /**
     * Non-null while a settle animation is scheduled. The handler uses this to report the
     * selection only once per settle.
     */
    private SettleTask settleTask;
    /**
     * When false, dispatchTouchEvent returns false, so the view receives no touches at all.
     */
    private boolean canScroll = true;
    private boolean isLoop = true;

    private Context context;

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    private void notifySelected() {
        if (listener != null) {
            // In loop mode selectedIndex stays fixed and rotation moves items into it, so this
            // reports whatever item sits in that slot.
            listener.onSelect(items.get(selectedIndex));
        }
    }

    public void setData(List<String> items) {
        // The caller's list is kept, not copied, and loop-mode rotation reorders it in place.
        // onDraw needs it to be non-empty once the view is measured.
        this.items = items;
        // The starting slot is a quarter of the way down, so 12 items give index 3.
        selectedIndex = items.size() / 4;
        invalidate();
    }

    public void setSelected(int selected) {
        selectedIndex = selected;

        if (isLoop) {
            // With 10 items and index 7, distance = 5 - 7 = -2. Two rotateUp calls each shift the
            // items up one place, so the original item 7 ends at index 5, the middle slot.
            int distance = items.size() / 2 - selectedIndex;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    rotateUp();
                    selectedIndex--;
                }
            } else if (distance > 0) {
                // Example: 10 items and index 2 give distance 3, so three rotateDown calls carry
                // the original item 2 down to index 5.
                for (int i = 0; i < distance; i++) {
                    // 顺序移动distance个单位
                    rotateDown();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    public void setPaintColor(int color) {
        centerPaint.setColor(color);
    }

    public void setSelected(String item) {
        // Selects only the first equal entry. If nothing matches, the selection is left unchanged.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(item)) {
                setSelected(i);
                break;
            }
        }
    }

    private void rotateUp() {
        if (isLoop) {
            String first = items.get(0);
            items.remove(0);
            items.add(first);
        }
    }

    private void rotateDown() {
        if (isLoop) {
            String last = items.get(items.size() - 1);
            items.remove(items.size() - 1);
            items.add(0, last);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();

        // 按照View的高度计算字体大小
        maxTextSize = viewHeight / 7f;
        // A height of 700 gives maxTextSize 100 and minTextSize about 45.45, so one row
        // (minTextSize * 2.8) is about 127 px.
        minTextSize = maxTextSize / 2.2f;
        measured = true;
        invalidate();
    }

    private void init() {
        timer = new Timer();
        items = new ArrayList<>();

        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(Color.parseColor("#59B29C"));

        otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        otherPaint.setStyle(Paint.Style.FILL);
        otherPaint.setTextAlign(Paint.Align.CENTER);
        otherPaint.setColor(Color.parseColor("#333333"));

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The Handler is created on the constructing thread, so this runs on the UI
                // thread, while SettleTask runs on the Timer thread. An offset of 35 goes to 25,
                // 15 and 5, then snaps to 0, one step per 10 ms tick.
                if (Math.abs(scrollOffset) < 10) {
                    // 滚动距离足够小
                    scrollOffset = 0;
                    // Messages still queued after the task is cancelled find settleTask null, so
                    // they neither cancel again nor notify a second time.
                    if (settleTask != null) {
                        settleTask.cancel();
                        settleTask = null;

                        notifySelected();
                    }
                } else {
                    // 滚动距离较大
                    // 模拟衰减
                    scrollOffset = scrollOffset - (scrollOffset / Math.abs(scrollOffset)) * 10;
                }
                invalidate();
            }

        };
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (measured) {
            drawItems(canvas);
        }
    }

    private void drawItems(Canvas canvas) {
        // The range is a quarter of the view height. With height 700, range 175: offset 0 gives
        // scale 1, meaning full size and alpha 255, and offset 87.5 gives 0.75.
        float centerItemSize = computeSize(viewHeight / 4f, scrollOffset);
        float centerTextSize = centerItemSize * (maxTextSize - minTextSize) + minTextSize;
        centerPaint.setTextSize(centerTextSize);
        centerPaint.setAlpha((int) (centerItemSize * (maxAlpha - minAlpha) + minAlpha));

        float xOffset = (float) (viewWidth / 2.0);
        float yOffset = (float) (viewHeight / 2.0 + scrollOffset);

        // 设置中间文字底部基线位置
        Paint.FontMetricsInt fmi = centerPaint.getFontMetricsInt();
        // fmi.top is negative and fmi.bottom is positive, so subtracting their midpoint centres
        // the glyphs vertically on yOffset instead of placing the baseline there.
        float baseline = (float) (yOffset - (fmi.bottom / 2.0 + fmi.top / 2.0));

        canvas.drawText(items.get(selectedIndex), xOffset, baseline, centerPaint);

        // 绘制上方数据
        for (int i = 1; (selectedIndex - i) >= 0; i++) {
            // Draws only entries that exist above the selection. Loop mode gets neighbours on both
            // sides because rotation keeps the selection in the list's interior.
            drawItem(canvas, i, -1);
        }

        // 绘制下方数据
        for (int i = 1; (selectedIndex + i) < items.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    private void drawItem(Canvas canvas, int rawOffset, int type) {
        // Row i sits i row heights from the centre. Subtracting scrollOffset for the rows above
        // (type -1), and adding it for the rows below, makes every row move with the drag once it
        // is multiplied by type again for y.
        float offset = minTextSize * 2.8f * rawOffset + scrollOffset * type;
        float itemSize = computeSize(viewHeight / 4f, offset);
        float textSize = itemSize * (maxTextSize - minTextSize) + minTextSize;

        otherPaint.setTextSize(textSize);
        otherPaint.setAlpha((int) (itemSize * (maxAlpha - minAlpha) + minAlpha));

        float yOffset = (float) (viewHeight / 2.0 + type * offset);
        Paint.FontMetricsInt fmi = otherPaint.getFontMetricsInt();
        float baseline = (float) (yOffset - (fmi.bottom / 2.0 + fmi.top / 2.0));

        canvas.drawText(items.get(selectedIndex + type * rawOffset),
                (float) (viewWidth / 2.0), baseline, otherPaint);
    }

    // 根据距离中心位置的偏移计算比例
    private float computeSize(float range, float offset) {
        float size = (float) (1 - Math.pow(offset / range, 2));
        // Items farther away than the range clamp to 0, giving minTextSize and minAlpha rather
        // than a negative size.
        return size < 0 ? 0 : size;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // Stops any running settle, so a new drag starts from the current offset.
            case MotionEvent.ACTION_DOWN:
                // 取消滚动任务
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_UP:
                // 开启滚动任务
                startSettle();
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging down makes the offset positive, which moves the items down.
                scrollOffset += (event.getY() - lastY);
                // With a row height of about 127.3, the threshold is about 63.6. An offset of 70
                // brings the previous item to the centre and becomes 70 - 127.3 = -57.3, so the
                // items stay where they were drawn.
                if (scrollOffset > minTextSize * 2.8f / 2) { // 超过上部范围
                    // Outside loop mode the first item cannot move past the centre, so the offset
                    // keeps growing with the drag but no item changes.
                    if (!isLoop && selectedIndex == 0) {
                        lastY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!isLoop) {
                        selectedIndex--;
                    }
                    rotateDown();
                    scrollOffset -= minTextSize * 2.8f;
                } else if (scrollOffset < -minTextSize * 2.8f / 2) { // 超过下部范围
                    // At the last index, dragging upward changes no item. Only the offset and
                    // lastY update.
                    if (selectedIndex == items.size() - 1) {
                        lastY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!isLoop) {
                        selectedIndex++;
                    }
                    rotateUp();
                    scrollOffset += minTextSize * 2.8f;
                }
                lastY = event.getY();
                invalidate();
                break;
        }
        // Every event is consumed, so the move and up events of the same gesture keep arriving
        // here.
        return true;
    }

    private void onTouchDown(MotionEvent event) {
        if (settleTask != null) {
            settleTask.cancel();
            settleTask = null;
        }
        lastY = event.getY();
    }

    private void startSettle() {
        // A tap with no drag leaves nothing to settle, so no selection is reported.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }
        if (settleTask != null) {
            settleTask.cancel();
            settleTask = null;
        }
        settleTask = new SettleTask(handler);
        // onDetachedFromWindow cancels and nulls the timer, and a cancelled Timer cannot schedule
        // again, so a new one is made.
        if (timer == null) {
            timer = new Timer();
        }
        // Fires immediately, then every 10 ms, until the handler cancels the task near offset
        // zero.
        timer.schedule(settleTask, 0, 10);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (settleTask != null) {
            settleTask.cancel();
            settleTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops queued settle messages so none of them redraws the view or notifies after detach.
        handler.removeCallbacksAndMessages(null);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return canScroll && super.dispatchTouchEvent(event);
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public interface OnSelectListener {
        void onSelect(String text);
    }

    class SettleTask extends TimerTask {
        Handler handler;

        public SettleTask(Handler handler) {
            this.handler = handler;
        }

        /**
         * Only posts a message. All changes to the offset happen on the handler's thread, not on
         * the Timer thread.
         */
        @Override
        public void run() {
            // 用handler通知主线程刷新
            handler.sendMessage(handler.obtainMessage());
        }
    }
}
