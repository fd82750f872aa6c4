/*
 * Shows a modal editor for a product line's quantity, optionally counted in packages of a fixed
 * size, and its unit price, and returns both texts through OnConfirmListener. Chained setters
 * store the labels, starting values and visibility flags in fields. initViews copies them into the
 * views once, during onCreate, so they must be set before the dialog is first created. Plus and
 * minus buttons step the quantity between 0 and 99999. When in-stock storage needs whole boxes,
 * confirm refuses a quantity whose box total is not whole. Confirm and touches outside the window
 * close the dialog through dismissDialog, which also hides the keyboard.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.InstockRules;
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
public class ChangeSizePriceDialog extends Dialog {

    LinearLayout productNoLayout;
    TextView productNoTag, productNoText;
    LinearLayout colorLayout;
    TextView colorTag, colorText;
    LinearLayout priceLayout;
    TextView priceTag;
    ClearEditText priceEdit;
    TextView confirmButton;
    LinearLayout sizeLayout;
    TextView sizeTag, sizeText;
    LinearLayout cartonLayout;
    TextView cartonTag, cartonText;
    LinearLayout sizeNumLayout;
    TextView sizeNumTag;
    ClearEditText sizeNumEdit;
    TextView sizeNumText;
    ImageButton subButton, addButton;
    /**
     * quantityPerBox feeds both the per-box label and the whole-box check on confirm.
     */
    private String productNo, colorName, sizeName, quantityPerBox, quantity, price;
    private boolean sizeVisible = true, colorVisible = true, priceVisible = true;
    /**
     * False by default, so unless it is set the quantity is shown as read-only text.
     */
    private boolean useSizeNumLayout;
    /**
     * Read only inside the language branch of initViews.
     */
    private boolean cartonVisible = true;
    private OnConfirmListener confirmListener;

    /**
     * Views exist only after onCreate; until then priceEdit and the other view fields are null.
     */
    public ChangeSizePriceDialog(@NonNull Context context) {
        super(context, R.style.dialog_hint);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_size_price);
        setCancelable(true);
        // Must follow setContentView, because it looks up the inflated views and reads the fields
        // set earlier by the chained setters.
        initViews();
    }

    private void initViews() {
        productNoLayout = (LinearLayout) findViewById(R.id.ll_dialog_product_no);
        productNoTag = (TextView) findViewById(R.id.tv_dialog_product_no_tag);
        productNoText = (TextView) findViewById(R.id.tv_dialog_product_no);
        colorLayout = (LinearLayout) findViewById(R.id.ll_dialog_color_name);
        colorTag = (TextView) findViewById(R.id.tv_dialog_color_name_tag);
        colorText = (TextView) findViewById(R.id.tv_dialog_color_name);
        priceLayout = (LinearLayout) findViewById(R.id.ll_dialog_product_price);
        priceTag = (TextView) findViewById(R.id.tv_dialog_product_price_tag);
        priceEdit = (ClearEditText) findViewById(R.id.et_dialog_product_price);
        confirmButton = (TextView) findViewById(R.id.tv_dialog_sure);
        sizeLayout = (LinearLayout) findViewById(R.id.ll_dialog_size_name);
        sizeTag = (TextView) findViewById(R.id.tv_dialog_size_name_tag);
        sizeNumTag = (TextView) findViewById(R.id.tv_dialog_size_num_tag);
        sizeText = (TextView) findViewById(R.id.tv_dialog_size_name);
        sizeNumLayout = (LinearLayout) findViewById(R.id.ll_dialog_size_num);
        sizeNumEdit = (ClearEditText) findViewById(R.id.et_dialog_size_num);
        sizeNumText = (TextView) findViewById(R.id.tv_dialog_size_num);
        cartonLayout = (LinearLayout) findViewById(R.id.ll_dialog_carton);
        cartonTag = (TextView) findViewById(R.id.tv_dialog_size_carton_tag);
        cartonText = (TextView) findViewById(R.id.tv_dialog_carton_num);
        subButton = (ImageButton) findViewById(R.id.iv_dialog_size_num_sub);
        addButton = (ImageButton) findViewById(R.id.iv_dialog_size_num_add);

        // Carton row visibility and text are set only when language data is present. Without it,
        // the layout's default for that row stays.
        if (NameLookup.hasLangApps()) {
            productNoTag.setText(NameLookup.getLangValue("Product No."));
            colorTag.setText(NameLookup.getLangValue("Colour"));
            sizeTag.setText(NameLookup.getLangValue("Size"));
            // In carton mode the edited number counts packages, so the per-box quantity is shown
            // beside it and the label changes to match.
            if (cartonVisible) {
                cartonLayout.setVisibility(View.VISIBLE);
                cartonTag.setText(NameLookup.getLangValue("Quantity per box"));
                cartonText.setText(StringUtils.format(quantityPerBox));
                sizeNumTag.setText(NameLookup.getLangValue("number of package"));
            } else {
                cartonLayout.setVisibility(View.GONE);
                sizeNumTag.setText(NameLookup.getLangValue("QTY"));
            }
            priceTag.setText(NameLookup.getLangValue("Unit Price"));
            confirmButton.setText(NameLookup.getLangValue("Confirm"));
        }

        productNoText.setText(productNo);
        colorText.setText(colorName);
        sizeText.setText(sizeName);
        sizeNumEdit.setText(StringUtils.format(quantity));
        sizeNumText.setText(StringUtils.format(quantity));

        // With a custom quantity format the field gets a range of 0 to 99999.99999 with the
        // configured quantity_length as the last argument, paired with the decimal input type
        // below. Otherwise it gets 0 to 99999 with 0 and digits-only input.
        if (ProductRules.isQuantityFormatCustom()) {
            DecimalInputFilters.setRangeFilter(sizeNumEdit, 0d, 99999.99999, ParseUtils.parseInt(AppConfigHolder.getConfig().getQuantity_length()));
        } else {
            DecimalInputFilters.setRangeFilter(sizeNumEdit, 0d, 99999d, 0);
        }
        // Price may range from 0 to Float.MAX_VALUE, with price_length from the config as the last
        // argument.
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
        // Chooses between the editable quantity row with buttons and a read-only text showing the
        // same starting value.
        if (useSizeNumLayout) {
            sizeNumText.setVisibility(View.GONE);
            sizeNumLayout.setVisibility(View.VISIBLE);
        } else {
            sizeNumText.setVisibility(View.VISIBLE);
            sizeNumLayout.setVisibility(View.GONE);
        }
        String priceStr = StringUtils.format(price);
        priceEdit.setText(priceStr);
        // The cursor goes to the end only when there is a starting price.
        if (!StringUtils.isEmpty(priceStr) && !"".equals(priceStr)) {
            priceEdit.setSelection(priceStr.length());
        }


        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String price = priceEdit.getText().toString();
                String num = sizeNumEdit.getText().toString();
                if (InstockRules.isInstockStorageFormatMultiple()) {  //入库提交数量验证为整数时，验证输入数量为整箱
                    // Example: 12 per box and 1.1 packages give 13.2. Its dot triggers the error
                    // toast and an early return, so the dialog stays open for correction.
                    String cartonTotal = StringUtils.format(DecimalUtils.multiply2(quantityPerBox, num));
                    if (cartonTotal.contains(".")) {
                        ToastUtils.showToast(NameLookup.getLangValue("Box Amount Specs Error"));
                        return;
                    }
                }
                // With a listener set, the dialog always closes. The callback runs only when both
                // fields hold text, so an empty field closes the dialog without reporting. Without
                // a listener, the button does nothing once the check above passes.
                if (confirmListener != null) {
                    if (!StringUtils.isEmpty(price) && !"".equals(price)
                            && !StringUtils.isEmpty(num) && !"".equals(num)) {
                        confirmListener.onConfirm(v, num, price);
                    }
                    dismissDialog();
                }
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = sizeNumEdit.getText().toString();

                // An empty field becomes 1.
                if (StringUtils.isEmpty(num) || "".equals(num)) {
                    num = "1";
                } else {
                    double d = ParseUtils.parseDouble(DecimalUtils.add2(num, "1"));
                    // A sum that reaches 100000 is stepped back by one, so 99999 stays 99999.
                    if (d >= 100000) {
                        d = d - 1;
                    }
                    num = StringUtils.format("" + d);
                }

                sizeNumEdit.setText(num);
                sizeNumEdit.setSelection(num.length());

            }
        });


        subButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String num = sizeNumEdit.getText().toString();

                // An empty field becomes 0.
                if (StringUtils.isEmpty(num) || "".equals(num)) {
                    num = "0";
                } else {
                    double d = ParseUtils.parseDouble(DecimalUtils.subtract2(num, "1"));

                    // Anything negative clamps to 0; for example, 0.5 - 1 gives 0.
                    if (d < 0) {
                        d = 0;
                    }
                    num = StringUtils.format("" + d);
                }

                // No text watcher is attached to the quantity field in this dialog, so typed
                // values get no maximum-quantity check or toast.
                sizeNumEdit.setText(num);
                sizeNumEdit.setSelection(num.length());

            }
        });

        //价格获得焦点时数量编辑框全选
        priceEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Makes a later focus on the quantity field select its whole text.
                if (hasFocus) {
                    sizeNumEdit.setSelectAllOnFocus(true);
                }
            }
        });
    }

    /**
     * Each setter only stores its value and returns this for chaining. Values set after creation
     * do not reach the views.
     */
    public ChangeSizePriceDialog setProductNo(String productNo) {
        this.productNo = productNo;
        return this;
    }

    public ChangeSizePriceDialog setColorName(String colorName) {
        this.colorName = colorName;
        return this;
    }

    public ChangeSizePriceDialog setQuantityPerBox(String quantityPerBox) {
        this.quantityPerBox = quantityPerBox;
        return this;
    }

    public ChangeSizePriceDialog setSizeName(String sizeName) {
        this.sizeName = sizeName;
        return this;
    }

    public ChangeSizePriceDialog setQuantity(String quantity) {
        this.quantity = quantity;
        return this;
    }

    public ChangeSizePriceDialog setPrice(String price) {
        this.price = price;
        return this;
    }


    public ChangeSizePriceDialog setUseSizeNumLayout(boolean useSizeNumLayout) {
        this.useSizeNumLayout = useSizeNumLayout;
        return this;
    }

    public ChangeSizePriceDialog setSizeVisible(boolean sizeVisible) {
        this.sizeVisible = sizeVisible;
        return this;
    }

    public ChangeSizePriceDialog setColorVisible(boolean colorVisible) {
        this.colorVisible = colorVisible;
        return this;
    }

    public ChangeSizePriceDialog setPriceVisible(boolean priceVisible) {
        this.priceVisible = priceVisible;
        return this;
    }

    /**
     * When language data is present, this flag also switches the quantity label to the
     * package-count text.
     */
    public ChangeSizePriceDialog setCartonVisible(boolean cartonVisible) {
        this.cartonVisible = cartonVisible;
        return this;
    }

    /**
     * Outside touches close the dialog through dismissDialog so the keyboard is also hidden, and
     * the event then goes on to the default handling.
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
     * Coordinates are relative to the window. The window touch slop extends the decor view's
     * bounds by that many pixels on each side, so only touches clearly past the edge count as
     * outside.
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();

        return (x < -slop) || (y < -slop) || (x > (decorView.getWidth() + slop)) || y > (decorView.getHeight() + slop);
    }

    /**
     * Does nothing before onCreate, because priceEdit is still null then. Otherwise it focuses the
     * price field and asks the input method to show the keyboard for it.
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
     * After dismissing, asks ViewUtils to hide the soft input, with the price field as its
     * reference view; this is the same field showKeyboard opens the keyboard for.
     */
    public void dismissDialog() {
        dismiss();
        ViewUtils.hideSoftInput(getContext(), priceEdit);
    }

    public ChangeSizePriceDialog setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.confirmListener = onConfirmListener;
        return this;
    }

    /**
     * Receives the quantity first and then the price, both as raw text; the confirm handler calls
     * it only when both texts are non-empty.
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
