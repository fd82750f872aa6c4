/*
 * Builds and shows a dialog through chained calls. The constructor creates a BaseDialog at 80% of
 * the screen width, setContentLayout inflates the content view, and the other setters look up
 * views inside that content to attach text, input filters, watchers and click handlers. Every view
 * lookup goes through contentLayout, so setContentLayout or one of its aliases must run before any
 * view-based setter. Most confirm handlers close the dialog first and then pass the entered values
 * to a caller-supplied listener. show and dismiss also raise and hide the soft keyboard for the
 * EditText chosen with setFocusEditText.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.DecimalInputFilters;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ImageUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * 链式对话框构建器及其回调接口。
 */
public class DialogWidgets {

    /**
     * Receives the text of one input when its confirm view is clicked; setConfirmInput calls it
     * only when that text is non-empty.
     */
    public interface OnInputClickListener {
        void onConfirm(View view, String value);
    }

    /**
     * Receives the text of several inputs, in the same order as the ids passed to
     * setMultiInputConfirm; empty strings are passed through.
     */
    public interface OnInputsClickListener {
        void onConfirm(View view, String[] values);
    }

    /**
     * Like OnInputsClickListener, plus whether the first radio button given to
     * setInputsAndRadioConfirm was checked.
     */
    public interface OnInputsRadioListener {
        void onConfirm(View view, String[] values, boolean radioChecked);
    }

    /**
     * Owns the one dialog created in its constructor. The window layout params, the inflated
     * content view and the focus target are kept in fields that later chained calls read and
     * change.
     */
    public static class DialogBuilder {
        private BaseDialog dialog;
        private Context context;
        private LayoutInflater layoutInflater;
        private DisplayMetrics displayMetrics;
        private WindowManager.LayoutParams layoutParams;
        private View contentLayout;
        /**
         * The EditText that gets focus and the soft keyboard after show, and whose keyboard is
         * hidden on dismiss; null means no keyboard handling.
         */
        private EditText focusEditText;
        /**
         * Shared by every watcher added through setMaxLimitWatcher. It is set just before a
         * watcher rewrites the text itself, so the afterTextChanged call caused by that rewrite is
         * skipped instead of being checked again.
         */
        private boolean isChanged = false;

        public DialogBuilder(Context context) {
            this.context = context;
            layoutInflater = LayoutInflater.from(context);
            initDialog();
        }

        private void initDialog() {
            dialog = new BaseDialog(context, R.style.dialog_hint);
            displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // The window's own attributes object is kept in layoutParams, so setWidthRatio and
            // setHeightRatio can change one dimension and write it back without losing the other.
            layoutParams = dialog.getWindow().getAttributes();
            // Default width is 80% of the screen width; for example, a 1080 px wide screen gives
            // (int) 864.0 = 864 px.
            layoutParams.width = (int) (displayMetrics.widthPixels * 0.8);
            dialog.getWindow().setAttributes(layoutParams);
            // Forwards BaseDialog's dismiss callback to the builder's dismiss, which also
            // schedules hiding the soft keyboard.
            dialog.setDismissListener(new BaseDialog.DismissListener() {
                @Override
                public void onDismiss() {
                    dismiss();
                }
            });
        }

        // ======================== 布局 & 通用链式方法 ========================

        public DialogBuilder setContentLayout(int layoutResID) {
            // Inflated with a null parent, so the inflater does not apply the root's layout_width
            // and layout_height; the window width set in initDialog governs the size.
            contentLayout = layoutInflater.inflate(layoutResID, null);
            dialog.setContentView(contentLayout);
            return this;
        }

        /**
         * These aliases only forward to the main setters and behave exactly like them.
         */
        public DialogBuilder setContentView(int layoutResID) { return setContentLayout(layoutResID); }

        public DialogBuilder setLayout(int layoutResID) { return setContentLayout(layoutResID); }

        public DialogBuilder setText(@IdRes int viewId, String text) { return setText2(viewId, text); }

        public DialogBuilder setMaxValue(@IdRes int viewId, double max) { return setMaxPriceInput(viewId, max); }

        public DialogBuilder setInputListener(@IdRes int inputViewId, @IdRes int confirmViewId, OnInputClickListener l) {
            return setConfirmInput(inputViewId, confirmViewId, l);
        }

        public DialogBuilder focusInput(@IdRes int viewId) { return setFocusEditText(viewId); }

        public DialogBuilder requestFocus(@IdRes int viewId) { return setFocusEditText(viewId); }

        public DialogBuilder setInputText(@IdRes int viewId, String text) { return setText2(viewId, text); }

        public DialogBuilder setOnClickListener(@IdRes int viewId, View.OnClickListener l) { return setClickListener(viewId, l); }

        public DialogBuilder setDismissView(@IdRes int viewId) { return setDismissClick(viewId); }

        /**
         * How dark the screen behind the dialog is, from 0 (not at all) to 1 (black).
         */
        public DialogBuilder setDimAmount(float amount) {
            dialog.getWindow().setDimAmount(amount);
            return this;
        }

        public DialogBuilder setText2(@IdRes int viewId, String text) {
            // The id must resolve to a TextView or a subclass such as EditText inside
            // contentLayout.
            TextView tv = contentLayout.findViewById(viewId);
            tv.setText(text);
            return this;
        }

        public DialogBuilder setHint2(@IdRes int viewId, String hint) {
            EditText et = contentLayout.findViewById(viewId);
            et.setHint(hint);
            return this;
        }

        public DialogBuilder loadImage(@IdRes int imageViewId, String imageUrl) {
            // Image dialogs take the full display: setting both ratios to 1.0 sizes the window to
            // the display metrics.
            setHeightRatio(1.0f);
            setWidthRatio(1.0f);
            PhotoView photoView = contentLayout.findViewById(imageViewId);
            photoView.setVisibility(View.VISIBLE);
            // A null or empty URL shows the no-picture drawable directly. Otherwise loadPhoto
            // receives a loading drawable and, as its second drawable, the same no-picture
            // drawable.
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageUtils.loadPhoto(context, imageUrl, R.drawable.ic_list_picture_downning,
                        R.drawable.ic_list_no_picture, photoView);
            } else {
                ImageUtils.loadImageResource(context, R.drawable.ic_list_no_picture, photoView);
            }
            return this;
        }

        // ======================== 输入过滤 ========================

        public DialogBuilder setNumberInput(@IdRes int viewId) {
            EditText et = contentLayout.findViewById(viewId);
            // With a custom quantity format, the keyboard allows decimals and the filter range is
            // 0 to 99999.99999, with its last argument parsed from the configured quantity length.
            // Otherwise, input is digits only, the range is 0 to 99999 and the last argument is 0.
            if (ProductRules.isQuantityFormatCustom()) {
                et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            } else {
                et.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
            if (ProductRules.isQuantityFormatCustom()) {
                DecimalInputFilters.setRangeFilter(et, 0, 99999.99999,
                        ParseUtils.parseInt(AppConfigHolder.getConfig().getQuantity_length()));
            } else {
                DecimalInputFilters.setRangeFilter(et, 0, 99999.0, 0);
            }
            return this;
        }

        public DialogBuilder setPriceInput(@IdRes int viewId) {
            EditText et = contentLayout.findViewById(viewId);
            // Fixed upper bound of 100; the last argument is parsed from the configured price
            // length.
            DecimalInputFilters.setRangeFilter(et, 0, 100,
                    ParseUtils.parseInt(AppConfigHolder.getConfig().getPrice_length()));
            return this;
        }

        public DialogBuilder setMaxPriceInput(@IdRes int viewId, double maxPrice) {
            // Same filter as setPriceInput, but the caller chooses the upper bound instead of 100.
            EditText et = contentLayout.findViewById(viewId);
            DecimalInputFilters.setRangeFilter(et, 0, maxPrice,
                    ParseUtils.parseInt(AppConfigHolder.getConfig().getPrice_length()));
            return this;
        }

        // ======================== 点击事件 ========================

        public DialogBuilder setClickListener(@IdRes int viewId, final View.OnClickListener l) {
            contentLayout.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the listener runs, even when the listener is
                    // null, so this click always closes the dialog.
                    dismiss();
                    if (l != null) {
                        l.onClick(view);
                    }
                }
            });
            return this;
        }

        /**
         * 点击后不关闭弹窗
         */
        public DialogBuilder setClickListenerKeepOpen(@IdRes int viewId, final View.OnClickListener l) {
            contentLayout.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (l != null) {
                        l.onClick(view);
                    }
                }
            });
            return this;
        }

        public DialogBuilder setDismissClick(@IdRes int viewId) {
            contentLayout.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            return this;
        }

        public DialogBuilder setConfirmInput(@IdRes int inputViewId, @IdRes int confirmViewId,
                                             final OnInputClickListener l) {
            final EditText et = contentLayout.findViewById(inputViewId);
            contentLayout.findViewById(confirmViewId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog closes even when the field is empty, but the listener fires only
                    // for non-empty text, so an empty confirm behaves like a cancel.
                    dismiss();
                    String value = et.getText().toString();
                    if (l != null && !StringUtils.isEmpty(value)) {
                        l.onConfirm(view, value);
                    }
                }
            });
            return this;
        }

        public DialogBuilder setMultiInputConfirm(@IdRes int[] inputViewIds, @IdRes int confirmViewId,
                                                  final OnInputsClickListener l) {
            // The EditTexts are looked up once here rather than on each click; values keeps the
            // order of inputViewIds.
            final EditText[] inputs = new EditText[inputViewIds.length];
            for (int i = 0; i < inputViewIds.length; i++) {
                inputs[i] = contentLayout.findViewById(inputViewIds[i]);
            }
            contentLayout.findViewById(confirmViewId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (l != null) {
                        String[] values = new String[inputs.length];
                        for (int i = 0; i < values.length; i++) {
                            // Unlike setConfirmInput, empty fields are passed as empty strings, so
                            // the listener has to handle them.
                            values[i] = inputs[i].getText().toString();
                        }
                        l.onConfirm(view, values);
                    }
                }
            });
            return this;
        }

        public DialogBuilder setInputsAndRadioConfirm(@IdRes int[] inputViewIds, @IdRes int[] radioViewIds,
                                                      @IdRes int confirmViewId,
                                                      final OnInputsRadioListener l) {
            final EditText[] inputs = new EditText[inputViewIds.length];
            final RadioButton[] radios = new RadioButton[radioViewIds.length];
            for (int i = 0; i < inputViewIds.length; i++) {
                inputs[i] = contentLayout.findViewById(inputViewIds[i]);
            }
            for (int i = 0; i < radioViewIds.length; i++) {
                radios[i] = contentLayout.findViewById(radioViewIds[i]);
            }
            contentLayout.findViewById(confirmViewId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (l != null) {
                        String[] values = new String[inputs.length];
                        for (int i = 0; i < values.length; i++) {
                            values[i] = inputs[i].getText().toString();
                        }
                        // Only the checked state of the first radio in radioViewIds is reported.
                        l.onConfirm(view, values, radios[0].isChecked());
                    }
                }
            });
            return this;
        }

        public DialogBuilder setIncrementDecrement(@IdRes int incrementViewId, @IdRes int decrementViewId,
                                                   @IdRes int inputViewId) {
            View increment = contentLayout.findViewById(incrementViewId);
            View decrement = contentLayout.findViewById(decrementViewId);
            final EditText editText = contentLayout.findViewById(inputViewId);

            increment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String val = editText.getText().toString();
                    // An empty field becomes the formatted "1". Otherwise, the string is passed to
                    // DecimalUtils.add2, and the result is shown as returned, without formatNumber
                    // and without an upper-bound check here.
                    if (TextUtils.isEmpty(val)) {
                        editText.setText(StringUtils.formatNumber("1"));
                    } else {
                        String str = DecimalUtils.add2(val, "1");
                        editText.setText(str);
                    }
                }
            });

            decrement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String val = editText.getText().toString();
                    // Nothing happens on empty text. If the difference from subtract2 parses below
                    // 0 (for example, from "0"), the text is left unchanged, so the field never
                    // goes negative through this button.
                    if (!TextUtils.isEmpty(val)) {
                        String str = DecimalUtils.subtract2(val, "1");
                        if (!(ParseUtils.parseFloat(str) < 0)) {
                            editText.setText(StringUtils.formatNumber(str));
                        }
                    }
                }
            });
            return this;
        }

        public DialogBuilder setMaxLimitWatcher(@IdRes int viewId, final float max) {
            final EditText editText = contentLayout.findViewById(viewId);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Consumes the single callback caused by the rewrite below and clears the
                    // flag, so the next user edit is checked again.
                    if (isChanged) {
                        isChanged = false;
                        return;
                    }
                    if (TextUtils.isEmpty(s.toString())) {
                        return;
                    }
                    // Without oversell, a value above max is replaced by max, and a toast names
                    // max with a unit chosen by the storage format. For example, max 20 and input
                    // 25 show the toast and set the text to the formatted 20. With oversell, only
                    // the fixed ceiling of 99999 applies.
                    if (!ProductRules.isOversellAllowed()) {
                        if (Float.parseFloat(s.toString()) > max) {
                            if (ProductRules.isInstockStorageFormatMulti()) {
                                ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatNumber(max) + NameLookup.getLangValue("boxs"));
                            } else {
                                ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatNumber(max) + NameLookup.getLangValue("pice"));
                            }
                            isChanged = true;
                            editText.setText(StringUtils.formatNumber(max));
                            // Moves the cursor to the end of the rewritten text, so further typing
                            // appends after it.
                            editText.setSelection(editText.getText().toString().length());
                        }
                    } else {
                        if (Float.parseFloat(s.toString()) > 99999.0f) {
                            isChanged = true;
                            editText.setText(StringUtils.formatNumber(99999.0f));
                            editText.setSelection(editText.getText().toString().length());
                        }
                    }
                }
            });
            return this;
        }

        // ======================== 其他配置 ========================

        public DialogBuilder setFocusEditText(@IdRes int viewId) {
            // Only records the target; focus and the keyboard are handled in show and dismiss.
            focusEditText = contentLayout.findViewById(viewId);
            return this;
        }

        public DialogBuilder setWidthRatio(float ratio) {
            // Overwrites the 80% default; for example, ratio 0.9 on a 1080 px screen gives 972 px.
            layoutParams.width = (int) (displayMetrics.widthPixels * ratio);
            dialog.getWindow().setAttributes(layoutParams);
            return this;
        }

        public DialogBuilder setHeightRatio(float ratio) {
            // Height is a fraction of the full display height. Until this is called, the window
            // keeps the height already in its attributes.
            layoutParams.height = (int) (displayMetrics.heightPixels * ratio);
            dialog.getWindow().setAttributes(layoutParams);
            return this;
        }

        public DialogBuilder setGravity2(int gravity) {
            dialog.getWindow().setGravity(gravity);
            return this;
        }

        public DialogBuilder setCancelableOnTouchOutside(boolean cancelable) {
            // Sets the platform Dialog flag and BaseDialog's setCancelableOnTouchOutside to the
            // same value.
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setCancelableOnTouchOutside(cancelable);
            return this;
        }

        // ======================== 显示 & 隐藏 ========================

        public void show() {
            if (dialog != null) {
                dialog.show();
                if (focusEditText != null) {
                    // Focus and the soft keyboard are requested 100 ms after show. new Handler()
                    // binds to the calling thread's Looper, so show must be called on a thread
                    // that has one, normally the main thread.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            focusEditText.setFocusable(true);
                            focusEditText.setFocusableInTouchMode(true);
                            focusEditText.requestFocus();
                            ViewUtils.showSoftInput2(context, focusEditText);
                        }
                    }, 100);
                }
            }
        }

        public void dismiss() {
            if (dialog != null) {
                if (focusEditText != null) {
                    // The dialog closes at once, while hiding the keyboard is posted to run 100 ms
                    // later on the calling thread's Looper.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            ViewUtils.hideSoftInput(context, focusEditText);
                        }
                    }, 100);
                }
                dialog.dismiss();
            }
        }
    }
}
