/*
 * Connects PhotoEditDialog to its layout. The constructor fills eight button and divider fields by
 * id, then looks up ll_no, casts it and attaches a click listener. unbind() nulls all nine fields
 * and detaches that listener. A missing id or a wrong view class makes the lookup throw
 * IllegalStateException during ButterKnife.bind.
 */
package com.torritor.sellers.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * Binds the dialog's buttons and divider images and routes clicks on ll_no to dismissDialog().
 */
public class PhotoEditDialog_ViewBinding implements Unbinder {

    private PhotoEditDialog target;

    /**
     * Kept apart from target.ll_no so unbind() can still reach the view to remove its listener.
     */
    private View llNoView;

    @UiThread
    public PhotoEditDialog_ViewBinding(PhotoEditDialog target, View source) {
        this.target = target;

        target.open_btn = Utils.findRequiredViewAsType(source, R.id.btn_open, "field 'open_btn'", Button.class);
        target.view_btn = Utils.findRequiredViewAsType(source, R.id.btn_view, "field 'view_btn'", Button.class);
        target.album_btn = Utils.findRequiredViewAsType(source, R.id.btn_album, "field 'album_btn'", Button.class);
        target.delete_btn = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'delete_btn'", Button.class);
        target.cancel_btn = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'cancel_btn'", Button.class);
        target.line1_iv = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'line1_iv'", ImageView.class);
        target.line2_iv = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'line2_iv'", ImageView.class);
        target.line3_iv = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'line3_iv'", ImageView.class);

        View view;
        // Uses findRequiredView plus castView, rather than findRequiredViewAsType, because the
        // uncast view is also needed to attach the listener.
        view = Utils.findRequiredView(source, R.id.ll_no, "field 'll_no' and method 'dismissDialog'");
        target.ll_no = Utils.castView(view, R.id.ll_no, "field 'll_no'", LinearLayout.class);
        llNoView = view;
        // The debouncing listener lets a quick double tap reach dismissDialog() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dismissDialog();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoEditDialog target = this.target;
        // Each binding may be released once; PhotoEditDialog.close() nulls its unbinder after the
        // first call, so it does not reach this twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.open_btn = null;
        target.view_btn = null;
        target.album_btn = null;
        target.delete_btn = null;
        target.cancel_btn = null;
        target.line1_iv = null;
        target.line2_iv = null;
        target.line3_iv = null;
        target.ll_no = null;

        // Removing the listener drops the anonymous class's captured reference to the dialog.
        llNoView.setOnClickListener(null);
        llNoView = null;
    }
}
