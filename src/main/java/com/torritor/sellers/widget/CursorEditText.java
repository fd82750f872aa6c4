/*
 * Edit field that collapses every selection to a single cursor, preferring the end of the text.
 * While focused and enabled, position 0 jumps to the end and any other selection collapses to its
 * end. Otherwise every change jumps to the end. On down it asks the parent not to intercept
 * touches. During moves it leaves the decision to canScrollText, and on up it releases the parent
 * again.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class CursorEditText extends AppCompatEditText {
    public CursorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CursorEditText(Context context) {
        super(context);
        // Only this constructor moves the cursor to the end when it is created. The
        // layout-inflated constructors do not.
        if (getText() != null) {
            setSelection(getText().length());
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
//        可编辑
        if (isEnabled() && hasFocus() && hasFocusable()) {
            //            当前光标未选择
            if (selStart == 0) {
                // Also the path for a selection that starts at 0, such as 0..3, which lands at the
                // end instead of at 3.
                if (getText() != null) {
                    //                跳跃到内容末尾
                    setSelection(getText().length());
                }
            } else {
                //                按点选设置
                setSelection(selEnd);
            }
        }
        //            不可编辑
        else {
            // While disabled or unfocused, any selection change, including a programmatic one,
            // ends at the text length.
            if (getText() != null) {
                //                跳跃到内容末尾
                setSelection(getText().length());
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float eventY = event.getY();
        int action = event.getActionMasked();
        switch (action) {
            // The parent stops intercepting from the very first event, so the field receives the
            // move events that follow.
            case MotionEvent.ACTION_DOWN:
                //        请求父view不要拦截事件
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            // Re-evaluated on every move, so the parent can take over mid-gesture as soon as
            // canScrollText turns false.
            case MotionEvent.ACTION_MOVE:
                //        当edittext能够滚动的时候,即有滚动条出现,来请求父view不要拦截事件
                if (canScrollText(this)) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else { // 否则允许父view拦截事件
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 判断edittext框能否滚动，能滚动就说明不在顶部或者底部，否则在顶部或者底部
     */
    private boolean canScrollText(EditText editText) {
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        // scrollRange is the full laid-out text height, and scrollExtent is the visible height
        // inside the compound padding, so their difference is how far the text can scroll.
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference == 0) {
            return false;
        }
        // With a difference of 300, scrollY 0 gives true, because 0 < 299. When the text is
        // shorter than the box, for example a difference of -100, scrollY 0 gives false, because
        // neither 0 > 0 nor 0 < -101 holds.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
