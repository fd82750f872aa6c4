/*
 * Dialog for editing a comment string. onCreate inflates the layout, binds the views, loads the
 * prior comment with the cursor at its end, and opens the keyboard after 300 ms. The OK view
 * passes the field's text to the submit listener and then closes. A touch beyond the window slop
 * closes without submitting. close() hides the keyboard, unbinds and cancels, and it keeps no
 * bound flag, so it may run only once per binding. A second unbind throws IllegalStateException.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

/**
 * 注释
 */
public class CommentDialog extends Dialog {

    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    private Unbinder unbinder;
    private OnSubmitListener submitListener;
    private Context context;
    /**
     * May be null. bindData turns it into an empty string before taking its length.
     */
    private String comment;

    public CommentDialog(@NonNull Context context, String comment) {
        super(context, R.style.dialog_hint);
        this.context = context;
        this.comment = comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_comment);
        // Binding must follow setContentView, because bindData writes to et_comment right away.
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        bindData();
    }

    private void bindData() {
        comment = StringUtils.nullToEmpty(comment);
        et_comment.setText(comment);
        // Puts the cursor at the end of the loaded text. For example, "note" gives position 4.
        et_comment.setSelection(comment.length());
        et_comment.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.showSoftInput2(context, et_comment);
            }
        }, 300);
    }

    @OnClick(R.id.tv_dialog_comment_ok)
    void submit() {
        // The listener is optional. Without one, OK only closes the dialog.
        if (submitListener != null) {
            submitListener.onSubmit(et_comment.getText().toString());
        }
        close();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (isTouchOutside(getContext(), event)) {
            close();
        }
        return super.onTouchEvent(event);
    }

    /**
     * 判断是否点击到对话框外部
     */
    private boolean isTouchOutside(Context context, MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        // dialog外部的slop，大于这个值就认为点击到了dialog之外
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        // The decor view's size is in the same window coordinates as the event, so a slop of 8 on
        // a 600-high window treats y = 609 as outside.
        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    public void close() {
        // The keyboard is hidden first, while et_comment is still bound. unbind sets it to null.
        ViewUtils.hideSoftInput(context, et_comment);
        // Throws IllegalStateException if this binding was already cleared, for example by a
        // second close() call.
        unbinder.unbind();
        this.cancel();
    }

    /**
     * Returns this so that creation and listener setup can be chained before show().
     */
    public CommentDialog setOnSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
        return this;
    }

    public interface OnSubmitListener {
        void onSubmit(String text);
    }
}
