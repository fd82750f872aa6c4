/*
 * Vertical letter index bar. onMeasure sizes it to 20dp per entry plus 10dp, clamped to the height
 * it is offered. onDraw shrinks the row height when the rows would not fit, then paints each
 * letter centred in its row, with a filled circle behind the selected one. dispatchTouchEvent
 * turns a touch's y into a row index, records it as the selection, reports the letter to the
 * listener and places an optional popup TextView beside that row. onDraw computes itemHeight and
 * setTextDialog reads it, so the popup's placement follows the row height of the last draw.
 */
package com.torritor.sellers.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torritor.sellers.util.DimenUtils;

import java.util.ArrayList;
import java.util.List;

public class SideBar extends View {
    /**
     * 触摸事件
     */
    private OnTouchingLetterChangedListener touchListener;
    /**
     * 字母列表
     */
    private List<String> letterList = new ArrayList<>();
    /**
     * 选中
     */
    private int choose = -1;
    private Paint textPaint = new Paint();

    private Paint circlePaint = new Paint();

    /**
     * Parsed with Color.parseColor only when the selected row is drawn, so a malformed value fails
     * in onDraw rather than in setBgColor.
     */
    private String bgColor = "#017EBA";

    /**
     * Optional popup that shows the touched letter; every use checks it for null, so the bar works
     * without it.
     */
    private TextView textView;

    /**
     * Raw MeasureSpec values from the last onMeasure call, not pixel sizes; setLetterList replays
     * them.
     */
    private int measuredWidth;
    private int measuredHeight;
    /**
     * Row height in pixels, set in onDraw and read by setTextDialog; it is 0 until the first draw.
     */
    private int itemHeight;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextView(TextView mDialogText) {
        this.textView = mDialogText;
    }

    public void setBgColor(String color) {
        bgColor = color;
    }

    public List<String> getLetterList() {
        // setLetterList may store null; callers then get a fresh empty list that is not connected
        // to this view.
        if (letterList == null)
            return new ArrayList<String>();
        return letterList;
    }

    /**
     * 设置显示的字母
     */
    @SuppressLint("WrongCall")
    public void setLetterList(List<String> list) {
        letterList = list;
        invalidate();
        // Replays the specs recorded by the last measure so the measured height follows the new
        // entry count, e.g. if dpToPx gives 60 for 20dp and 30 for 10dp, ten letters ask for 630
        // px.
        onMeasure(measuredWidth, measuredHeight); //设置完字母列表需要重新测量
    }

    @SuppressLint("WrongCall")
    public void setChoose(int pos) {
        choose = pos;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();// 获取对应高度
        int width = getWidth(); // 获取对应宽度

        // Rows start at 20dp. If all rows plus half a row overflow the view, they are squeezed
        // evenly, e.g. 60 px rows, 27 letters and a 1500 px view give 60*27+30=1650 > 1500, so
        // itemHeight becomes 1500/27=55.
        itemHeight = DimenUtils.dpToPx(20.0F);
        if (itemHeight * letterList.size() + itemHeight / 2 > height) {
            itemHeight = height / letterList.size();
        }


        // 循环绘制
        for (int i = 0; i < letterList.size(); i++) {
            String letter = letterList.get(i);
            // Both paints are reset at the end of each pass, so every property is set again here;
            // the circle stays transparent unless this row is chosen.
            textPaint.setColor(Color.parseColor("#000000"));
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setAntiAlias(true); // 反锯齿
            textPaint.setTextSize(25.0F);

            circlePaint.setColor(Color.parseColor("#00000000"));
            circlePaint.setTypeface(Typeface.DEFAULT_BOLD);
            circlePaint.setAntiAlias(true); // 反锯齿
            // The view's horizontal centre minus half the measured text width centres the letter
            // in the bar.
            float x = width / 2 - textPaint.measureText(letter) / 2; // x坐标
            float y = itemHeight * (i);  // y坐标
            if (i == choose) {
                textPaint.setFakeBoldText(true);
                textPaint.setColor(Color.parseColor("#FFFFFF"));
                circlePaint.setColor(Color.parseColor(bgColor));
            }

            Rect bounds = new Rect();
            // Only the first character's bounds are measured; their height is used to place the
            // circle.
            textPaint.getTextBounds(letter, 0, 1, bounds);

            // A radius of a quarter of the width makes the circle half as wide as the bar.
            int r = width / 4;  // 半径

            int cx = width / 2;
            // The circle centre sits half a glyph height above the baseline at y + itemHeight,
            // close to the middle of the letter.
            int cy = (int) (y + itemHeight - bounds.height() / 2);

            canvas.drawCircle(cx, cy, r, circlePaint);

            // The baseline is the bottom edge of row i.
            canvas.drawText(letter, x, y + itemHeight, textPaint);
            // Resetting clears the chosen row's fake bold and white text so they do not carry into
            // later rows.
            textPaint.reset();
            circlePaint.reset();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Kept as specs so setLetterList can measure again without a new layout pass.
        this.measuredWidth = widthMeasureSpec;
        this.measuredHeight = heightMeasureSpec;

        // The sizes are used whatever the spec mode is.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (letterList == null || letterList.isEmpty()) {
            setMeasuredDimension(width, height);
            return;
        }

        // e.g. with 60 px per 20dp and 30 px per 10dp, ten letters need 630 px; given 1500 px the
        // view takes 630, given 500 it takes 500.
        int h = DimenUtils.dpToPx(20.0F) * letterList.size() + DimenUtils.dpToPx(10.0F);
        setMeasuredDimension(width, h <= height ? h : height);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The whole gesture is handled here without calling super, so View's own touch listener
        // and onTouchEvent are never reached, and returning true claims every event.
        int action = event.getAction();
        float y = event.getY();
        int oldChoose = choose;
        OnTouchingLetterChangedListener listener = touchListener;
        // The touch's share of the height is scaled by the entry count and truncated toward zero:
        // y=300 in a 1500 px view with 27 letters gives 5.4, so row 5. A touch slightly above the
        // top, such as y=-10, gives -0.18, so row 0.
        int touchedRow = (int) (y / getHeight() * letterList.size());

        switch (action) {
            case MotionEvent.ACTION_UP:
                // UP hides the popup but keeps choose, so the last letter stays highlighted.
                if (textView != null)
                    textView.setVisibility(GONE);
                break;

            // DOWN selects the touched row, notifies the listener and shows the popup.
            case MotionEvent.ACTION_DOWN:
                // Rejects rows past either end, e.g. y equal to the view height gives row == size.
                if (touchedRow >= 0 && touchedRow < letterList.size()) {
                    if (listener != null) {
                        // The listener hears the letter before choose and the highlight change.
                        listener.onLetterTouched(letterList.get(touchedRow));
                    }
                    choose = touchedRow;
                    invalidate();
                    if (textView != null) {

                        setTextDialog(touchedRow);

                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // MOVE only acts when the finger enters a row other than the current selection, so
                // sliding within one row notifies the listener once.
                if (oldChoose != touchedRow) {
                    if (touchedRow >= 0 && touchedRow < letterList.size()) {
                        if (listener != null) {
                            listener.onLetterTouched(letterList.get(touchedRow));
                        }

                        // On MOVE the popup appears only after the gesture has lasted over 80 ms
                        // since DOWN; the selection and the listener are updated either way.
                        if (event.getEventTime() - event.getDownTime() > 80) {
                            if (textView != null)
                                setTextDialog(touchedRow);
                        }
                        choose = touchedRow;
                        invalidate();
                    }
                }
                break;
        }
        return true;
    }

    private void setTextDialog(int row) {
        // row must be a valid index; both callers check it first.
        String text = letterList.get(row);
        textView.setVisibility(VISIBLE);
        textView.setText(text);

        // Repositioning only happens under a RelativeLayout parent; otherwise the text and
        // visibility change but the popup stays where its layout put it.
        if (getParent() instanceof RelativeLayout && textPaint != null) {

            // The bottom edge of the row, offset by the parent's y and this view's top inside it.
            int top = (int) (itemHeight * row + itemHeight + ((RelativeLayout) getParent()).getY() + getTop());
            // The popup's layout params must carry margins for this cast to succeed.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
            int height = textView.getHeight();
            if (height == 0)
                height = DimenUtils.dpToPx(43.0F); //未测量时的默认高度
            // Centres the popup on the row: itemHeight 60, row 2, parent y 0 and view top 100 give
            // 280, then a 120 px popup gets 280 - 60 - 15 = 205 as its top margin.
            top = top - height / 2 - itemHeight / 4;
            layoutParams.topMargin = top;
            textView.setLayoutParams(layoutParams);
        }
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.touchListener = onTouchingLetterChangedListener;
    }

    /**
     * Called with the letter under the finger on DOWN, and on MOVE each time a new row is entered.
     */
    public interface OnTouchingLetterChangedListener {
        /**
         * 触摸事件
         */
        void onLetterTouched(String s);
    }

}
