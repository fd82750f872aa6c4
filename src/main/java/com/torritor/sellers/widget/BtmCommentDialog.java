/*
 * Bottom-anchored dialog for editing a comment string. onCreate inflates the layout, binds views
 * through ButterKnife, fills in the title, hint and prior comment, then focuses the field and
 * opens the keyboard 100 ms later. show() stretches the window across the full width at the
 * bottom. Confirm passes the field's text to the submit listener and closes, while Cancel or a
 * touch beyond the window slop closes without calling it. close() unbinds at most once per
 * binding, and show() rebinds, so the dialog can be shown again after closing.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

/**
 * 底部弹出输入框, 输入备注
 */
public class BtmCommentDialog extends Dialog {

    @BindView(R.id.tv_title_name)
    TextView tv_title;
    @BindView(R.id.tv_title_left)
    TextView tv_title_left;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.et_btm_comment_text)
    EditText et_text;
    private OnSubmitListener submitListener;
    /**
     * These defaults are looked up once, when the dialog is constructed. setTitleText and
     * setHintText replace them, but bindData reads them only in onCreate, so the setters count
     * only before the first show().
     */
    private String titleText = NameLookup.getLangValue("notice");
    private String hintText = NameLookup.getLangValue("Please enter notes") + "...";
    private Context context;
    /**
     * May be null from the caller. bindData turns it into an empty string before using its length.
     */
    private String comment;
    /**
     * Non-null exactly while the views are bound. close() and show() use it as the bound flag,
     * since a second unbind on the same binding throws.
     */
    private Unbinder unbinder;

    public BtmCommentDialog(@NonNull Context context, String comment) {
        super(context, R.style.dialog_hint);
        this.context = context;
        this.comment = comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_btm_comments);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout. bindData and bindButtons need the fields to be non-null.
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        bindData();
        bindButtons();
    }

    private void bindData() {
        comment = StringUtils.nullToEmpty(comment);
        tv_title.setText(titleText);
        et_text.setHint(hintText);
        et_text.setText(comment);
        // Puts the cursor after the existing text. For example, "abc" gives selection 3.
        et_text.setSelection(comment.length());
        ViewUtils.requestEditFocus(et_text);
        ///延迟100毫秒之后弹出键盘
        et_text.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.showSoftInput2(context, et_text);
            }
        }, 100);
    }

    private void bindButtons() {
        tv_title_left.setText(NameLookup.getLangValue("Cancel"));
        tv_title_right.setText(NameLookup.getLangValue("Confirm"));
    }

    @Override
    public void show() {
        super.show();
        // Dialog runs onCreate only on the first show(), so after a close() this is the only place
        // the fields and click listeners are bound again. On the first show onCreate has already
        // bound them, so unbinder is non-null and binding is not repeated.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity with MATCH_PARENT width, plus zero decor padding, lets the content reach
        // both side edges and the bottom edge.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    @OnClick(R.id.tv_title_left)
    void dismis() {
        close();
    }

    @OnClick(R.id.tv_title_right)
    void submit() {
        // The listener is optional. Without one, Confirm only closes the dialog.
        if (submitListener != null) {
            submitListener.onSubmit(et_text.getText().toString());
        }
        close();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Touches that reach the dialog itself rather than a child view arrive here in window
        // coordinates, so points outside the decor view's rectangle come out negative or larger
        // than its size.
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
        final View decorView = getWindow().getDecorView();
        // With slop 8 and a decor view 720 wide, x = -9 or x = 729 counts as outside, but x = -8
        // or x = 728 does not.
        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    /**
     * Unbinds only while bound, and show() binds again.
     * Afterwards the bound views are null.
     */
    public void close() {
        if (unbinder != null) {
            // The keyboard has to be hidden before unbind, because unbind sets et_text to null.
            ViewUtils.hideSoftInput(context, et_text);
            unbinder.unbind();
            unbinder = null;
        }
        // Runs even when already unbound, so a repeated close() still cancels the dialog.
        this.cancel();
    }

    public BtmCommentDialog setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public BtmCommentDialog setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public BtmCommentDialog setOnSubmitListener(OnSubmitListener submitListener) {
        this.submitListener = submitListener;
        return this;
    }

    /**
     * Receives the field's text as typed, which can be an empty string.
     */
    public interface OnSubmitListener {
        void onSubmit(String text);
    }
}
