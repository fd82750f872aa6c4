/*
 * Shows a modal editor for one product line's quantity and, optionally, its unit price, and hands
 * both texts back through OnConfirmListener. Callers chain the setters to store labels, starting
 * values, visibility flags and the quantity limit in fields. onCreate then runs initViews once,
 * which copies those fields into the views, so setters called after the dialog is first created do
 * not change what is shown. The plus and minus buttons and a text watcher keep the quantity within
 * bounds while the user types. Confirm, touches outside the window and dismissDialog close the
 * dialog and hide the keyboard.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.DecimalInputFilters;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;

/**
 * 修改尺码弹窗
 */
public class ChangeQuantityDialog extends Dialog {

    LinearLayout productNoLayout;
    TextView productNoTag, productNoText;
    LinearLayout colorLayout;
    TextView colorTag, colorText;
    TextView confirmButton;
    LinearLayout sizeLayout;
    TextView sizeTag, sizeText;
    LinearLayout productSizeNumLayout;
    LinearLayout sizeNumLayout;
    TextView sizeNumTag;
    ClearEditText sizeNumEdit;
    TextView sizeNumText;
    ImageButton sizeNumSubButton, sizeNumAddButton;
    LinearLayout priceLayout;
    TextView priceTag;
    ClearEditText priceEdit;
    private String productNo, colorName, sizeName, quantity, price;
    private boolean sizeVisible = true, colorVisible = true, showPackageNum;
    private boolean isPackageQuantity = false, priceVisible = false, productSizeNumVisible = true;
    /**
     * Upper bound enforced by the text watcher while largeQuantityMode is false. It starts at 0,
     * so without setMaxQuantity any entry above 0 is reset to 0.
     */
    private float maxQuantity;
    /**
     * Raised just before the watcher rewrites the field itself, so the nested afterTextChanged
     * pass caused by that setText is skipped instead of checking the clamped value again.
     */
    private boolean ignoreNextChange = false;
    /**
     * When true, the watcher caps the quantity at 99999 with no toast and ignores maxQuantity.
     */
    private boolean largeQuantityMode;

    /**
     * Receives the texts on confirm. While it is null, the confirm button neither reports nor
     * closes the dialog.
     */
    private OnConfirmListener confirmListener;

    /**
     * Views are not built until onCreate, so fields such as priceEdit stay null until the dialog
     * is created.
     */
    public ChangeQuantityDialog(@NonNull Context context) {
        super(context, R.style.dialog_hint);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_quantity2);
        setCancelable(true);
        // Must follow setContentView, because initViews looks up the views just inflated and reads
        // the values stored by the chained setters.
        initViews();
    }

    private void initViews() {
        productNoLayout = (LinearLayout) findViewById(R.id.ll_dialog_product_no);
        productNoTag = (TextView) findViewById(R.id.tv_dialog_product_no_tag);
        productNoText = (TextView) findViewById(R.id.tv_dialog_product_no);
        colorLayout = (LinearLayout) findViewById(R.id.ll_dialog_color_name);
        colorTag = (TextView) findViewById(R.id.tv_dialog_color_name_tag);
        colorText = (TextView) findViewById(R.id.tv_dialog_color_name);
        confirmButton = (TextView) findViewById(R.id.tv_dialog_sure);
        sizeLayout = (LinearLayout) findViewById(R.id.ll_dialog_size_name);
        sizeTag = (TextView) findViewById(R.id.tv_dialog_size_name_tag);
        sizeNumTag = (TextView) findViewById(R.id.tv_dialog_size_num_tag);
        sizeText = (TextView) findViewById(R.id.tv_dialog_size_name);
        sizeNumLayout = (LinearLayout) findViewById(R.id.ll_dialog_size_num);
        productSizeNumLayout = (LinearLayout) findViewById(R.id.ll_dialog_product_size_num);
        sizeNumEdit = (ClearEditText) findViewById(R.id.et_dialog_size_num);
        sizeNumText = (TextView) findViewById(R.id.tv_dialog_size_num);
        sizeNumSubButton = (ImageButton) findViewById(R.id.iv_dialog_size_num_sub);
        sizeNumAddButton = (ImageButton) findViewById(R.id.iv_dialog_size_num_add);
        priceLayout = (LinearLayout) findViewById(R.id.ll_dialog_product_price);
        priceTag = (TextView) findViewById(R.id.tv_dialog_product_price_tag);
        priceEdit = (ClearEditText) findViewById(R.id.et_dialog_product_price);

        // Labels are replaced with looked-up strings only when language data is present; otherwise
        // the layout's own text stays.
        if (NameLookup.hasLangApps()) {
            productNoTag.setText(NameLookup.getLangValue("Product No."));
            colorTag.setText(NameLookup.getLangValue("Colour") + ":");
            sizeTag.setText(NameLookup.getLangValue("Size") + ":");
            if (isPackageQuantity) {
                sizeNumTag.setText(NameLookup.getLangValue("number of package") + ":");
            } else {
                sizeNumTag.setText(NameLookup.getLangValue("QTY") + ":");
            }
            confirmButton.setText(NameLookup.getLangValue("Confirm"));
            priceTag.setText(NameLookup.getLangValue("Unit Price") + ":");
        }

        productNoText.setText(productNo);
        colorText.setText(colorName);
        sizeText.setText(sizeName);
        sizeNumEdit.setText(StringUtils.format(quantity));
        // The cursor is moved to the end only when there is a starting quantity, so an empty field
        // is left untouched.
        if (!StringUtils.isEmpty(quantity) && !"".equals(quantity)) {
            sizeNumEdit.setSelection(sizeNumEdit.getText().length());
        }
        sizeNumText.setText(StringUtils.format(quantity));
        // With a custom quantity format the field gets a 0 to 99999.99999 range and the configured
        // quantity_length as the last argument. Otherwise it gets 0 to 99999 with 0, which matches
        // the digits-only input type chosen below.
        if (ProductRules.isQuantityFormatCustom()) {
            DecimalInputFilters.setRangeFilter(sizeNumEdit, 0d, 99999.99999, ParseUtils.parseInt(AppConfigHolder.getConfig().getQuantity_length()));
        } else {
            DecimalInputFilters.setRangeFilter(sizeNumEdit, 0d, 99999d, 0);
        }
        // Price may range from 0 up to Float.MAX_VALUE, with price_length from the config as the
        // last argument.
        DecimalInputFilters.setRangeFilter(priceEdit, 0d, (double) Float.MAX_VALUE, ParseUtils.parseInt(AppConfigHolder.getConfig().getPrice_length()));

        if (ProductRules.isQuantityFormatCustom()) {
            sizeNumEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            sizeNumEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        if (sizeVisible) {
            sizeLayout.setVisibility(View.VISIBLE);
        } else {
            sizeLayout.setVisibility(View.GONE);
        }
        if (colorVisible) {
            colorLayout.setVisibility(View.VISIBLE);
        } else {
            colorLayout.setVisibility(View.GONE);
        }
        if (priceVisible) {
            priceLayout.setVisibility(View.VISIBLE);
        } else {
            priceLayout.setVisibility(View.GONE);
        }
        // Switches between the editable quantity row with plus and minus buttons and a read-only
        // text showing the same starting quantity.
        if (showPackageNum) {
            sizeNumText.setVisibility(View.GONE);
            sizeNumLayout.setVisibility(View.VISIBLE);
        } else {
            sizeNumText.setVisibility(View.VISIBLE);
            sizeNumLayout.setVisibility(View.GONE);
        }
        if (productSizeNumVisible) {
            productSizeNumLayout.setVisibility(View.VISIBLE);
        } else {
            productSizeNumLayout.setVisibility(View.GONE);
        }
        String priceStr = StringUtils.format(price);
        priceEdit.setText(priceStr);
        if (!StringUtils.isEmpty(priceStr) && !"".equals(priceStr)) {
            priceEdit.setSelection(priceStr.length());
        }


        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String price = priceEdit.getText().toString();
                String num = sizeNumEdit.getText().toString();
                // The texts are passed exactly as typed, possibly empty, and the dialog closes
                // only after the listener has run.
                if (confirmListener != null) {
                    confirmListener.onConfirm(v, num, price);
                    dismissDialog();
                }
            }
        });

        sizeNumAddButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = sizeNumEdit.getText().toString();

                // An empty field becomes 1.
                if (StringUtils.isEmpty(num) || "".equals(num)) {
                    num = "1";
                } else {
                    double d = Double.valueOf(DecimalUtils.add2(num, "1"));
                    // A sum that reaches 100000 is stepped back by one, so 99999 stays 99999,
                    // while 99998.5 becomes 99999.5.
                    if (d >= 100000) {
                        d = d - 1;
                    }
                    num = StringUtils.format("" + d);
                }

                // This setText also fires the quantity text watcher, so the stepped value is still
                // checked against maxQuantity.
                sizeNumEdit.setText(num);
                sizeNumEdit.setSelection(num.length());

            }
        });

        sizeNumSubButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = sizeNumEdit.getText().toString();

                // An empty field becomes 0.
                if (StringUtils.isEmpty(num) || "".equals(num)) {
                    num = "0";
                } else {
                    double d = Double.valueOf(DecimalUtils.subtract2(num, "1"));

                    // Values below 1 clamp to 0 instead of going negative; for example, 0.5 - 1 =
                    // -0.5 gives 0.
                    if (d < 0) {
                        d = 0;
                    }
                    num = StringUtils.format("" + d);
                }

                sizeNumEdit.setText(num);
                sizeNumEdit.setSelection(num.length());

            }
        });

        sizeNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Consumes the flag raised below. The setText there re-enters this method
                // synchronously, and this return ends that nested pass without checking again.
                if (ignoreNextChange) {
                    ignoreNextChange = false;
                    return;
                }
                // A cleared field is allowed and not parsed.
                if (TextUtils.isEmpty(s.toString())) {
                    return;
                }
                if (!largeQuantityMode) {
                    // Example: with maxQuantity 50, typing 60 shows the maximum-quantity toast and
                    // replaces the text with the formatted 50, with the cursor at the end.
                    if (Float.parseFloat(s.toString()) > maxQuantity) {
                        ToastUtils.showToast(NameLookup.getLangValue("maximum_number_of_outgoing") + StringUtils.format(maxQuantity));
                        ignoreNextChange = true;
                        sizeNumEdit.setText(StringUtils.format(maxQuantity));
                        sizeNumEdit.setSelection(sizeNumEdit.getText().toString().length());
                    }
                } else {
                    // Large-quantity mode caps at 99999 without a toast.
                    if (Float.parseFloat(s.toString()) > 99999) {
                        ignoreNextChange = true;
                        sizeNumEdit.setText(StringUtils.format(99999.0F));
                        sizeNumEdit.setSelection(sizeNumEdit.getText().toString().length());
                    }
                }

            }
        });

        //价格获得焦点时数量编辑框全选
        priceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // With select-all turned on, moving back to the quantity field later selects its
                // whole value so it can be overwritten.
                if (hasFocus) {
                    sizeNumEdit.setSelectAllOnFocus(true);
                }
            }
        });
    }

    /**
     * Each setter only stores its value and returns this for chaining; the views read these values
     * once, in initViews.
     */
    public ChangeQuantityDialog setProductNo(String productNo) {
        this.productNo = productNo;
        return this;
    }

    public ChangeQuantityDialog setColorName(String colorName) {
        this.colorName = colorName;
        return this;
    }

    public ChangeQuantityDialog setSizeName(String sizeName) {
        this.sizeName = sizeName;
        return this;
    }

    public ChangeQuantityDialog setShowPackageNum(boolean showPackageNum) {
        this.showPackageNum = showPackageNum;
        return this;
    }

    /**
     * Takes effect only while largeQuantityMode is false.
     */
    public ChangeQuantityDialog setMaxQuantity(float max) {
        this.maxQuantity = max;
        return this;
    }

    public ChangeQuantityDialog setLargeQuantityMode(boolean largeQuantityMode) {
        this.largeQuantityMode = largeQuantityMode;
        return this;
    }

    public ChangeQuantityDialog setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    public ChangeQuantityDialog setPrice(String price) {
        this.price = price;
        return this;
    }

    public ChangeQuantityDialog setSizeVisible(boolean sizeVisible) {
        this.sizeVisible = sizeVisible;
        return this;
    }

    public ChangeQuantityDialog setColorVisible(boolean colorVisible) {
        this.colorVisible = colorVisible;
        return this;
    }

    public ChangeQuantityDialog setPriceVisible(boolean priceVisible) {
        this.priceVisible = priceVisible;
        return this;
    }

    public ChangeQuantityDialog setProductSizeNumVisible(boolean productSizeNumVisible) {
        this.productSizeNumVisible = productSizeNumVisible;
        return this;
    }

    /**
     * Outside touches close the dialog through dismissDialog so the keyboard is hidden too, and
     * the event still goes on to the default handling.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        //触摸到dialog外时隐藏
        if (isTouchOutside(getContext(), event)) {
            dismissDialog();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Event coordinates are relative to the dialog window. A point left of or above 0, or beyond
     * the decor view's width or height, lies outside. The scaled window touch slop widens the
     * bounds by that many pixels on each side, so touches right at the edge do not count.
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();

        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop)) || y > (decorView.getHeight() + slop);
    }

    /**
     * Does nothing before the dialog is created, since priceEdit is assigned only in initViews.
     * Otherwise it makes the price field focusable, focuses it and asks the input method to show
     * the keyboard for it.
     */
    public void showKeyboard() {
        if (priceEdit != null) {
            //设置可获得焦点
            priceEdit.setFocusable(true);
            priceEdit.setFocusableInTouchMode(true);
            //请求获得焦点
            priceEdit.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) priceEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(priceEdit, 0);
        }
    }

    /**
     * After dismissing, asks ViewUtils to hide the soft input, with the quantity field as its
     * reference view.
     */
    public void dismissDialog() {
        dismiss();
        ViewUtils.hideSoftInput(getContext(), sizeNumEdit);
    }

    public ChangeQuantityDialog setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.confirmListener = onConfirmListener;
        return this;
    }

    /**
     * Callers implement this to receive the quantity and price texts exactly as the fields hold
     * them; nothing is parsed or validated before the call.
     */
    public interface OnConfirmListener {
        /**
         * dialog 确定事件回调
         *
         * @param quantity:数量完整数值；price：价格完整数值
         */
        void onConfirm(View view, String quantity, String price);
    }
}
