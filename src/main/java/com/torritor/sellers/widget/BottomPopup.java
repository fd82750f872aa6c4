package com.torritor.sellers.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup with a given content view, shown under an anchor or at a place in a parent, that can dim
 * the screen behind it while it shows. Built with PopupBuilder.
 */
public class BottomPopup {
    private final Context context;
    private final PopupWindow window;
    private final float dimAlpha;

    private BottomPopup(PopupBuilder builder) {
        context = builder.context;
        dimAlpha = builder.dimAlpha;
        window = new PopupWindow(builder.contentView, builder.width, builder.height, builder.focusable);
        window.setOutsideTouchable(builder.outsideTouchable);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setScreenAlpha(1f);
            }
        });
    }

    /**
     * Under the anchor, moved by x and y.
     */
    public BottomPopup show(View anchor, int x, int y) {
        window.showAsDropDown(anchor, x, y);
        return this;
    }

    public BottomPopup showAsDropDown(View anchor, int x, int y) { return show(anchor, x, y); }

    public BottomPopup showAtLocation(View anchor, int x, int y) { return show(anchor, x, y); }

    /**
     * At a place in the parent's window (gravity, then x and y), dimming the screen behind.
     */
    public BottomPopup show(View parent, int gravity, int x, int y) {
        setScreenAlpha(dimAlpha);
        window.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public BottomPopup showAt(View parent, int gravity, int x, int y) { return show(parent, gravity, x, y); }

    public BottomPopup showAtLocation(View parent, int gravity, int x, int y) { return show(parent, gravity, x, y); }

    /**
     * Shows the popup again at a place; with dim false the screen behind keeps its brightness.
     */
    public BottomPopup show(View parent, int gravity, int x, int y, boolean dim) {
        setScreenAlpha(dim ? dimAlpha : 1f);
        window.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public BottomPopup showAt(View parent, int gravity, int x, int y, boolean dim) { return show(parent, gravity, x, y, dim); }

    public BottomPopup reshowAtLocation(View parent, int gravity, int x, int y, boolean dim) { return show(parent, gravity, x, y, dim); }

    public BottomPopup showAgainAtLocation(View parent, int gravity, int x, int y, boolean dim) { return show(parent, gravity, x, y, dim); }

    public BottomPopup showWithFlag(View parent, int gravity, int x, int y, boolean dim) { return show(parent, gravity, x, y, dim); }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        window.dismiss();
    }

    private void setScreenAlpha(float alpha) {
        if (!(context instanceof Activity)) return;
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public static class PopupBuilder {
        private final Context context;
        private View contentView;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean focusable = true;
        private boolean outsideTouchable = true;
        private float dimAlpha = 1f;

        public PopupBuilder(Context context) {
            this.context = context;
        }

        public PopupBuilder setContentView(View view) {
            contentView = view;
            return this;
        }

        public PopupBuilder setView(View view) { return setContentView(view); }

        public PopupBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupBuilder size(int width, int height) { return setSize(width, height); }

        public PopupBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /**
         * Whether a touch outside closes the popup.
         */
        public PopupBuilder setOutsideTouchable(boolean touchable) {
            outsideTouchable = touchable;
            return this;
        }

        public PopupBuilder setOutsideTouch(boolean touchable) { return setOutsideTouchable(touchable); }

        public PopupBuilder setCancelable(boolean cancelable) { return setOutsideTouchable(cancelable); }

        /**
         * The screen behind is drawn at this alpha (0 to 1) while the popup shows.
         */
        public PopupBuilder setBackgroundAlpha(float alpha) {
            dimAlpha = alpha;
            return this;
        }

        public PopupBuilder setDimAmount(float alpha) { return setBackgroundAlpha(alpha); }

        public PopupBuilder setDim(float alpha) { return setBackgroundAlpha(alpha); }

        public PopupBuilder setBgDarkAlpha(float alpha) { return setBackgroundAlpha(alpha); }

        /**
         * With false the screen behind is never dimmed; with true setBgDarkAlpha sets how much.
         */
        public PopupBuilder enableBackgroundDark(boolean enable) {
            if (!enable) dimAlpha = 1f;
            return this;
        }

        public BottomPopup build() {
            return new BottomPopup(this);
        }

        public BottomPopup create() { return build(); }
    }
}
