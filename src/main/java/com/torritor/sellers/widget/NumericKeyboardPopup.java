/*
 * Shows a digit keypad in a PopupWindow and builds the typed number as a string in inputText,
 * mirroring it into the supplied TextView. A digit key adds a digit only when the result stays at
 * or below maxAmount and passes the maxLimit check. Backspace clears the whole entry, and the
 * point key adds at most one decimal point when its listener is installed. The value reaches the
 * caller only on dismiss, through OnValueListener, and only if a key was pressed since the layout
 * was last built. rebuildLayout switches between two keyboard layouts and resets the entry to "0".
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

public class NumericKeyboardPopup extends PopupWindow {

    private Context context;
    private LayoutInflater inflater;

    private View keyboardView;
    private int keyboardWidth;
    private int keyboardHeight;

    private Button oneKey;
    private Button twoKey;
    private Button threeKey;

    private Button fourKey;
    private Button fiveKey;
    private Button sixKey;

    private Button sevenKey;
    private Button eightKey;
    private Button nineKey;

    ImageView zeroKey;

    private Button okKey;
    private Button backspaceKey;
    private Button pointKey;
    private ImageView dividerLine;

    /**
     * Upper bound checked on every digit press; a press that would exceed it is ignored.
     */
    private double maxAmount;
    /**
     * When true, the point key is shown and wired only for the custom quantity format. When false,
     * the point key always gets a listener, and its visibility is left to the layout.
     */
    private boolean reverse;

    private TextView display;
    private OnValueListener listener;

    /**
     * Set by any digit, point or backspace press. dismiss reports the value only when this is
     * true, so closing without pressing a key leaves the caller's value alone.
     */
    private boolean inputChanged;
    /**
     * The current entry: "0" after buildLayout and "" after backspace.
     */
    private String inputText;
    /**
     * Passed with each candidate text to StringUtils.isWithinLimit on every digit press; it can be
     * replaced through setMaxLimit.
     */
    private String maxLimit = "10";

    public interface OnValueListener {
        void onValue(float value);
    }

    /**
     * @param ctx      上下文
     * @param textView 显示键盘上点击数字的文本框
     */
    public NumericKeyboardPopup(Context ctx, TextView textView, double maxAmount, boolean reverse) {
        super(ctx);
        this.context = ctx;
        inflater = LayoutInflater.from(context);
        this.display = textView;
        this.maxAmount = maxAmount;
        this.reverse = reverse;
        buildLayout(false);
    }

    public void rebuildLayout(boolean cancelNumbers) {
        buildLayout(cancelNumbers);
    }

    private void buildLayout(boolean cancelNumbers) {
        if (cancelNumbers) {
            // cancelNumbers only chooses which layout is inflated; the same view ids are looked up
            // in either one.
            keyboardView = inflater.inflate(R.layout.popwindow_keyboard_reverse_3, null);
        } else {
            keyboardView = inflater.inflate(R.layout.popwindow_keyboard_3, null);
        }
        // Each rebuild restarts the entry at "0" and clears inputChanged, so anything typed before
        // is discarded and not reported.
        inputText = "0";
        inputChanged = false;
        setContentView(keyboardView);
        // A background drawable is set together with outside-touchable, so a touch outside can
        // close the popup. That close still goes through the overridden dismiss and reports the
        // value.
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();
        // Integer division throughout; for example, a 1080 px screen gives 1080 / 3 * 2 = 720 px
        // wide and 720 / 5 * 4 = 576 px high.
        keyboardWidth = screenWidth / 3 * 2;
        keyboardHeight = keyboardWidth / 5 * 4;
        this.setWidth(keyboardWidth);
        this.setHeight(keyboardHeight);
        dividerLine = keyboardView.findViewById(R.id.iv_line);
        // 数字按键
        zeroKey = keyboardView.findViewById(R.id.num0_btn);
        oneKey = keyboardView.findViewById(R.id.num1_btn);
        twoKey = keyboardView.findViewById(R.id.num2_btn);
        threeKey = keyboardView.findViewById(R.id.num3_btn);
        fourKey = keyboardView.findViewById(R.id.num4_btn);
        fiveKey = keyboardView.findViewById(R.id.num5_btn);
        sixKey = keyboardView.findViewById(R.id.num6_btn);
        sevenKey = keyboardView.findViewById(R.id.num7_btn);
        eightKey = keyboardView.findViewById(R.id.num8_btn);
        nineKey = keyboardView.findViewById(R.id.num9_btn);
        // 功能按键
        okKey = keyboardView.findViewById(R.id.ok_btn);
        backspaceKey = keyboardView.findViewById(R.id.backspace_btn);
        pointKey = keyboardView.findViewById(R.id.point_btn);
        zeroKey.setOnClickListener(new DigitKeyListener(0));
        oneKey.setOnClickListener(new DigitKeyListener(1));
        twoKey.setOnClickListener(new DigitKeyListener(2));
        threeKey.setOnClickListener(new DigitKeyListener(3));
        fourKey.setOnClickListener(new DigitKeyListener(4));
        fiveKey.setOnClickListener(new DigitKeyListener(5));
        sixKey.setOnClickListener(new DigitKeyListener(6));
        sevenKey.setOnClickListener(new DigitKeyListener(7));
        eightKey.setOnClickListener(new DigitKeyListener(8));
        nineKey.setOnClickListener(new DigitKeyListener(9));

        okKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //响应确定按钮事件（关闭弹窗）
                close();
            }
        });

        backspaceKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //响应退格事件（清空对应文本框）
                inputChanged = true;
                // The entry becomes empty while the display shows "0". A following digit d gives
                // "d", and a following point gives "0.".
                inputText = "";
                display.setText("0");
            }
        });

        if (reverse) {
            // With reverse, the point key and divider appear only for the custom quantity format,
            // and the zero key's background changes to match.
            if (ProductRules.isQuantityFormatCustom()) {
                zeroKey.setBackgroundResource(R.drawable.selector_keyboard_num0_no);
                pointKey.setVisibility(View.VISIBLE);
                dividerLine.setVisibility(View.VISIBLE);
                pointKey.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //响应小数点按键事件（如果没有输入数字，则前方自动补0）
                        appendDecimalPoint();
                    }
                });
            } else {
                zeroKey.setBackgroundResource(R.drawable.selector_keyboard_num0);
                pointKey.setVisibility(View.GONE);
                dividerLine.setVisibility(View.GONE);
            }
        } else {
            zeroKey.setBackgroundResource(R.drawable.selector_keyboard_num0_no);
            pointKey.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //响应小数点按键事件（如果没有输入数字，则前方自动补0）
                    appendDecimalPoint();
                }
            });
        }
    }

    private class DigitKeyListener implements View.OnClickListener {
        private int digit;

        public DigitKeyListener(int digit) {
            this.digit = digit;
        }

        @Override
        public void onClick(View v) {
            // Marked as changed even if the digit is rejected below, so dismiss still reports the
            // current entry.
            inputChanged = true;
            String text = inputText;
            // A lone "0" is replaced rather than extended, so pressing 0 then 5 gives "5", not
            // "05". After "0." the text no longer equals "0", so 5 gives "0.5".
            if (text.equals("0")) {
                text = "" + digit;
            } else {
                text = text + digit;
            }
            double textT = ParseUtils.parseDouble(text);
            // The candidate is tested before it is kept. For example, with maxAmount 100 and the
            // entry "10", pressing 5 forms "105", which is over the limit, so inputText stays
            // "10".
            if (textT > maxAmount) {
                return;
            }
            if (!StringUtils.isWithinLimit(text, maxLimit)) {
                return;
            }
            inputText = text;
            display.setVisibility(View.VISIBLE);
            display.setText(inputText);
        }
    }

    private void appendDecimalPoint() {
        inputChanged = true;
        // A second point is ignored. An empty entry (after backspace) becomes "0.", and the
        // initial "0" also becomes "0.".
        if (inputText.contains(".")) {
            return;
        }
        if(StringUtils.isEmpty(inputText)){
            inputText = inputText + "0.";
        }else{
            inputText = inputText + ".";
        }

        display.setText(inputText);
    }


    public void setListener(OnValueListener listener) {
        this.listener = listener;
    }

    public int getKeyboardWidth() {
        return keyboardWidth;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public void setMaxLimit(String maxLimit) {
        this.maxLimit = maxLimit;
    }

    public void close() {
        dismiss();
    }

    @Override
    public void dismiss() {
        if (listener != null && inputChanged) {
            // The OK key, close and an outside touch all reach this method; the entry is parsed as
            // a float, so "12.5" is reported as 12.5.
            listener.onValue(ParseUtils.parseFloat(inputText));
        }
        super.dismiss();
    }


}
