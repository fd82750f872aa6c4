/*
 * Bottom-anchored note editor. It opens with the given text in an edit field, focuses that field,
 * raises the soft keyboard and, on confirm, passes the field's text to the CommentListener. Views
 * are bound in onCreate, and show() then stretches the window across the bottom of the screen.
 * Confirm, cancel and touches outside the window all end in dismissDialog(), which hides the
 * keyboard, unbinds and cancels. The bound fields are null once it has run.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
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

public class ProductionCommentDialog extends Dialog {

    @BindView(R.id.tv_title_tag)
    TextView title_tv;
    @BindView(R.id.tv_sure)
    TextView OK_tv;
    @BindView(R.id.et_edit)
    EditText edit_et;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;

    private CommentListener listener;
    private String text;
    private String title;
    /**
     * Used only when title is non-empty; otherwise the default localized title and hint stay.
     */
    private String hint;

    private Context context;

    private Unbinder unbinder;

    public ProductionCommentDialog(@NonNull Context context, String text) {
        super(context, R.style.dialog_hint);
        this.context = context;
        this.text = text;
    }

    public ProductionCommentDialog(@NonNull Context context, String text, String title, String hint) {
        super(context, R.style.dialog_hint);
        this.context = context;
        this.text = text;
        this.title = title;
        this.hint = hint;
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show and creates the window, so the attributes
        // below are applied afterwards.
        super.show();
        WindowManager.LayoutParams dialogParams = getWindow().getAttributes();
        dialogParams.gravity = Gravity.BOTTOM;
        dialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Zero decor padding removes the theme's inset so the dialog reaches both screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(dialogParams);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_comments);
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        initViews();
        initButtonTexts();
    }

    protected void initButtonTexts() {
        OK_tv.setText(NameLookup.getLangValue("Confirm"));
        tv_cancle.setText(NameLookup.getLangValue("Cancel"));
    }

    private void initViews() {
        // Normalized before use because its length positions the cursor below.
        text = StringUtils.safeString(text);
        title_tv.setText(NameLookup.getLangValue("notice"));
        edit_et.setHint(NameLookup.getLangValue("Please enter notes") + "...");
        edit_et.setText(text);
        // Puts the cursor after the last character, for example at 5 for "hello".
        edit_et.setSelection(text.length());
        ViewUtils.requestEditFocus(edit_et);

        // Repeated 100 ms later, after onCreate and show() have returned, together with the
        // keyboard request.
        edit_et.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.requestEditFocus(edit_et);
                ViewUtils.showSoftInput2(context, edit_et);
            }
        }, 100);

        // A custom title also replaces the hint, even when hint is null.
        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
            edit_et.setHint(hint);
        }
    }

    @OnClick
    void submit() {
        if (listener != null)
            listener.onSubmit(this.edit_et.getText().toString());
        dismissDialog();
    }

    @OnClick
    void onClose() {
        dismissDialog();
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Coordinates are relative to the window. With a slop of 16 px and a 1080 px wide decor
        // view, x = 1097 counts as outside and x = 1090 does not.
        if (isOutsideTouch(getContext(), event)) {
            dismissDialog();
        }
        // The event still reaches the default handler after a dismissal.
        return super.onTouchEvent(event);
    }

    private boolean isOutsideTouch(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return (x < -slop)
                || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    public void dismissDialog() {
        edit_et.clearFocus();
        ViewUtils.hideSoftInput(context, edit_et);
        unbinder.unbind();
        cancel();
    }

    public ProductionCommentDialog setListener(CommentListener listener) {
        this.listener = listener;
        return this;
    }

    public interface CommentListener {
        void onSubmit(String comment);
    }

}
