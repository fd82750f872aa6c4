/*
 * Single-line text field that shows a clear icon at its right edge while it holds text, and
 * empties itself when a touch is released on that icon. The icon is loaded in init and resized to
 * half the view's height on every update. A text watcher shows or hides it after each edit, so
 * clearing through setText("") hides it again by the same path. onFocusChange can hide it on focus
 * loss, but only if a caller registers the view as its own focus listener. showClearIconDelayed
 * forces the icon on 10 ms later, whatever the text.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.torritor.sellers.R;
import com.torritor.sellers.util.StringUtils;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener {
    private Context context;
    private Drawable clearIcon;

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ClearEditText(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        setSingleLine(true);
        // Must be loaded before any call to updateClearIcon. setText checks for null because the
        // superclass constructor can call it before this runs.
        clearIcon = context.getResources().getDrawable(R.drawable.edit_delete);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    private void updateClearIcon() {
        // The icon is a square of half the view's height. A height of 96 gives 48 × 48, and before
        // layout, when the height is 0, the icon is 0 × 0.
        clearIcon.setBounds(0, 0, getHeight() / 2, getHeight() / 2);
        if (length() == 0) {
            // setCompoundDrawables uses the bounds set just above, not the drawable's intrinsic
            // size.
            setCompoundDrawables(null, null, null, null);
        } else {
            setCompoundDrawables(null, null, clearIcon, null);
        }
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        if (clearIcon != null && event.getAction() == android.view.MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            // The hit area spans from the right edge of the text area to the inner edge of the
            // right padding. For example, width 400, paddingRight 10 and totalPaddingRight 70
            // accept x strictly between 330 and 390.
            boolean isInnerWidth = (x > (getWidth() - getTotalPaddingRight())) && (x < (getWidth() - getPaddingRight()));
            int iconHeight = clearIcon.getBounds().height();
            int y = (int) event.getY();
            // The icon is vertically centred. A height of 96 with a 48 px icon gives distance 24,
            // so y must lie between 24 and 72.
            int distance = (getHeight() - iconHeight) / 2;
            boolean isInnerHeight = (y > distance) && (y < (distance + iconHeight));
            if (isInnerWidth && isInnerHeight) {
                // Clearing through setText fires the watcher, which finds length 0 and removes the
                // icon.
                setText("");
            }
        }
        // The event still goes to the superclass, so the touch also does normal cursor placement.
        return super.onTouchEvent(event);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            updateClearIcon();
        } else {
            // Removes all compound drawables. The icon returns on the next edit or on regaining
            // focus.
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Non-empty text resizes the icon before it is applied, once init has loaded it (a layout's
        // text comes from the superclass constructor, before init). Whether the icon shows is
        // decided afterwards by the text watcher.
        if (clearIcon != null && text != null && !StringUtils.isEmpty(text.toString())) {
            updateClearIcon();
        }
        super.setText(text, type);
    }

    public void showClearIconDelayed(){
        postDelayed(new Runnable() {
            @Override
            public void run() {
                clearIcon.setBounds(0, 0, getHeight() / 2, getHeight() / 2);
                // Shows the icon even when the field is empty, using the height measured once the
                // delay has passed.
                setCompoundDrawables(null, null, clearIcon, null);
            }
        },10);
    }
}
