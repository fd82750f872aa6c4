/*
 * A custom-drawn switch with a default size of 52 by 32 dp: a rounded track in openColor or light
 * grey, and a white knob at the right or left end. With no listener set, a tap toggles directly.
 * Otherwise it reports the requested direction and leaves the state alone, so the listener must
 * call setOpened for the change to show.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch. A tap asks the listener to open or close it; the listener then sets the state
 * (setOpened), so it can refuse the change. Without a listener a tap just toggles.
 */
public class SwitchView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int openColor = Color.parseColor("#4CD864");
    private boolean opened;
    private OnStateChangedListener listener;

    public interface OnStateChangedListener {
        void onOpened(View view);

        void onClosed(View view);
    }

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) {
                    setOpened(!opened);
                } else if (opened) {
                    listener.onClosed(SwitchView.this);
                } else {
                    listener.onOpened(SwitchView.this);
                }
            }
        });
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public void setOpenColor(int color) {
        openColor = color;
        invalidate();
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    /**
     * setChecked and toggleSwitch both just set the state like setOpened; toggleSwitch does not
     * invert it.
     */
    public void setChecked(boolean opened) { setOpened(opened); }

    public void toggleSwitch(boolean opened) { setOpened(opened); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the dp default unless the parent's spec is exact or smaller; at
        // density 2 the default is 104 by 64 pixels.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec), resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2;
        rect.set(0, 0, w, h);
        paint.setColor(opened ? openColor : Color.parseColor("#E5E5E5"));
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The knob is centred one radius in from the chosen end and shrunk by 8% of the height: at
        // height 32 the radius is 16 and the knob's is 13.44.
        float inset = h * 0.08f;
        float cx = opened ? w - radius : radius;
        canvas.drawCircle(cx, radius, radius - inset, paint);
    }
}
