/*
 * Edits one sale line held in a SaleDetail: product number, colour and size, unit price, quantity,
 * discount and, with multi storage format, the pack capacity picked from the product's storage
 * entries. onCreate binds the views, and bindData copies the detail into working fields and the
 * inputs. From then on, the text watchers and the plus and minus buttons keep those fields in step
 * with the inputs, clamping quantity to the available stock unless overselling is allowed. submit
 * writes the fields back into the same SaleDetail object, notifies the SubmitListener and
 * dismisses the dialog. dismissDialog hides the keyboard, unbinds and cancels. The suppress flags
 * let code set the text without the next watcher call undoing it.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.database.table.Storage;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.i18n.SaleDetailUtil;
import com.torritor.sellers.util.DecimalInputFilters;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleProductDialog extends Dialog {

    @BindView(R.id.tv_sale_product_no)
    TextView no_tv;
    @BindView(R.id.tv_sale_product_params)
    TextView params_tv;
    @BindView(R.id.layout_sale_product_capability)
    LinearLayout capability_layout;
    @BindView(R.id.iv_sale_product_tail_box)
    TextView tail_box_iv;
    @BindView(R.id.tv_sale_product_capability)
    TextView capability_tv;
    @BindView(R.id.et_sale_product_quantity)
    EditText quantity_et;
    @BindView(R.id.et_sale_product_price)
    EditText price_et;
    @BindView(R.id.et_sale_product_discount)
    EditText discount_et;

    private Context context;
    private String title = "";
    /**
     * Discount percentage; discountChanged keeps it within 0 to 100.
     */
    private float discount;
    /**
     * Price is kept as the raw text from price_et, and its decimals are limited only by the input
     * filter.
     */
    private String price;
    private float quantity;
    /**
     * Upper bound for quantity: the stock still free plus what this line already holds.
     */
    private float maxQuantity;
    private int capability;

    /**
     * Only filled when the product has more than one storage entry; capabilityClick reads it.
     */
    private List<String> capabilityLabels;
    private StringListPopup capabilityPicker;

    private SaleDetail saleDetail;
    private SubmitListener submitListener;
    private Unbinder binding;
    @BindView(R.id.tv_sale_product_quantity_tag)
    TextView product_quantity_tag_tv;
    @BindView(R.id.tv_sale_product_discount_tag)
    TextView tv_sale_product_discount_tag;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_box_per)
    TextView tv_box_per;

    /**
     * Set just before code changes a field's text, so the next watcher call returns at once
     * instead of validating its own output.
     */
    private boolean suppressQuantityWatch;
    private boolean suppressDiscountWatch;

    /**
     * A value of 2 marks a tail box and shows tail_box_iv; any other value is a full box.
     */
    private int mantissa;

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The given SaleDetail is changed in place by bindData and submit, not copied.
     */
    public SaleProductDialog(@NonNull Context context, SaleDetail saleDetail) {
        super(context, R.style.dialog_hint);
        this.context = context;
        this.saleDetail = saleDetail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_product);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        binding = ButterKnife.bind(this);
        setCancelable(true);
        bindData();
    }

    @Override
    public void show() {
        super.show();
        // The 100 ms delay lets the window attach before the keyboard is requested; the null check
        // covers a dialog that was dismissed and unbound during the delay, since unbind nulls
        // price_et.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (price_et == null) return;
                ViewUtils.showSoftInput2(context, price_et);
                price_et.setSelectAllOnFocus(true);
            }
        }, 100);
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    /**
     * 绑定数据
     */
    private void bindData() {
        tv_sale_product_discount_tag.setText(NameLookup.getLangValue("discount"));
        tv_price.setText(NameLookup.getLangValue("Unit Price"));

        // Reloads the stock figures first, so the quantities read below are current.
        if (saleDetail.isResetStorage()) {
            SaleDetailHelper.loadStorageQuantity(saleDetail);
        }
        price = saleDetail.getPrice();
        quantity = saleDetail.getSum_qua();
        // For example, 8 still free plus 2 already on this line gives a maxQuantity of 10.
        maxQuantity = ParseUtils.parseFloat(DecimalUtils.add2("" + saleDetail.getQuantity(), "" + saleDetail.getSum_qua()));
        capability = saleDetail.getCapability();
        discount = saleDetail.getDiscount();
        mantissa = saleDetail.getMantissa();

        if (ProductRules.isProductColorEnabled() || ProductRules.isProductSizeEnabled()) {
            params_tv.setVisibility(View.VISIBLE);
        }

        // Both branches also store a box label on the detail, so it agrees with the marker shown.
        if (saleDetail.getMantissa() == 2) {
            saleDetail.setDd_mantissa("尾箱");
            tail_box_iv.setVisibility(View.VISIBLE);
        } else {
            saleDetail.setDd_mantissa("整箱");
            tail_box_iv.setVisibility(View.GONE);
        }

        if (ProductRules.isStorageFormatMulti()) {
            capability_layout.setVisibility(View.VISIBLE);
            tv_box_per.setText(NameLookup.getLangValue("Quantity per box"));
            product_quantity_tag_tv.setText(NameLookup.getLangValue("number of package"));
            capability_tv.setText(capability + "");
            // With a single storage entry there is nothing to pick, so the click listener and the
            // arrow drawable are removed; capabilityLabels stays null, and capabilityClick is
            // never reached.
            if (saleDetail.getStorageList().size() == 1) {
                capability_layout.setOnClickListener(null);
                capability_tv.setCompoundDrawables(null, null, null, null);
                ViewUtils.setTextColorById(capability_tv, R.color.text_normal);
            } else {
                capabilityLabels = new ArrayList<>();
                for (Storage storage : saleDetail.getStorageList()) {
                    capabilityLabels.add(storage.getCapability() + "");
                }
            }
        } else {
            product_quantity_tag_tv.setText(NameLookup.getLangValue("Quantity"));
        }

        // 允许小数时使用带小数点的数字键盘
        if (ProductRules.isQuantityFormatCustom()) {
            quantity_et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            quantity_et.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // 数量输入小数小数位限制
        if (ProductRules.isQuantityFormatCustom()) {
            // Quantity is capped at 99999.99999 and takes the configured number of decimals; in
            // the else branch it takes whole numbers only.
            DecimalInputFilters.setRangeFilter(quantity_et, 0, 99999.99999d, ParseUtils.parseInt(AppConfigHolder.getConfig().getQuantity_length()));
        } else {
            DecimalInputFilters.setRangeFilter(quantity_et, 0, 99999.99999d, 0);
        }
        // 价格输入小数位限制
        DecimalInputFilters.setRangeFilter(price_et, 0, Float.MAX_VALUE, ParseUtils.parseInt(AppConfigHolder.getConfig().getPrice_length()));
        no_tv.setText(StringUtils.formatProductNo(saleDetail.getProduct_no()));
        params_tv.setText((StringUtils.formatName(saleDetail.getColor_name()) + "  " + StringUtils.formatName(saleDetail.getSize_name())).trim());
        ViewUtils.setQuantityText(price_et, StringUtils.formatPrice(price));
        ViewUtils.setQuantityText(quantity_et, StringUtils.formatFloat(quantity));
        ViewUtils.setQuantityText(discount_et, StringUtils.formatFloat(discount));
    }

    /**
     * The keyboard is hidden before unbind, because unbind nulls price_et; unbind throws on a
     * second call, so this must run at most once for each created dialog.
     */
    public void dismissDialog() {
        ViewUtils.hideSoftInput(context, price_et);
        binding.unbind();
        cancel();
    }

    @OnClick
    void countSubClick() {
        // A step that would go below zero is ignored: 0.5 stays 0.5, while 1 becomes 0.
        float newQuantity = quantity - 1;
        if (newQuantity < 0) return;

        // The subtraction is done on strings through DecimalUtils to avoid float drift; for
        // example, 2.3 minus 1 gives 1.3.
        quantity = ParseUtils.parseFloat(DecimalUtils.subtract2(quantity + "", "1"));
        // The new value is already in quantity, so quantityChanged must skip the setText call that
        // follows.
        suppressQuantityWatch = true;
        quantity_et.setText(StringUtils.formatNumber(StringUtils.formatQuantity(quantity + "")));
        // Keeps the caret at the end of the new text.
        quantity_et.setSelection(quantity_et.getText().length());
    }

    @OnClick
    void countAddClick() {
        // With oversell the only bound is the input limit; otherwise quantity may not exceed
        // maxQuantity, so with a max of 10 and a quantity of 9.5, a press shows the maximum and
        // changes nothing.
        if (ProductRules.isOversellAllowed()) {
            if (quantity + 1 > 99999.99999) {
                if (ProductRules.isStorageFormatMulti()) {
                    ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatDecimal(StringUtils.maxValueByLength(AppConfigHolder.getConfig().getQuantity_length())) + NameLookup.getLangValue("boxs"));
                } else {
                    ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatFloat(99999) + NameLookup.getLangValue("pice"));
                }
                return;
            }
        } else {
            if (quantity + 1 > maxQuantity) {
                if (ProductRules.isStorageFormatMulti()) {
                    ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatFloat(maxQuantity) + NameLookup.getLangValue("boxs"));
                } else {
                    ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatFloat(maxQuantity) +  NameLookup.getLangValue("pice"));
                }
                return;
            }
        }

        quantity = ParseUtils.parseFloat(DecimalUtils.add2(quantity + "", "1"));
        suppressQuantityWatch = true;
        quantity_et.setText(StringUtils.formatNumber(StringUtils.formatQuantity(quantity + "")));
        quantity_et.setSelection(quantity_et.getText().length());
    }

    @OnTextChanged
    void priceChanged(Editable editable) {
        // No parsing or range check is done here; the price filter set in bindData limits what can
        // be typed.
        price = editable.toString();
    }

    @OnTextChanged
    void quantityChanged(Editable editable) {
        // The flag is consumed on the first callback, so it only skips the change made by the code
        // that set it.
        if (suppressQuantityWatch) {
            suppressQuantityWatch = false;
            return;
        }
        float newQuantity = ParseUtils.parseFloat(editable.toString());

        // With oversell any non-negative value is accepted as typed.
        if (ProductRules.isOversellAllowed() && newQuantity >= 0) {
            quantity = newQuantity;
        } else if (!(newQuantity >= 0 && newQuantity <= maxQuantity && newQuantity <= 99999.99999)) {

            // The clamp target is maxQuantity unless that reaches the input limit, in which case
            // the limit itself is used; for example, with a max of 12, typing 15 shows the maximum
            // and puts 12 back.
            float max = maxQuantity >= 99999.99999 ?
                    (ProductRules.isQuantityFormatCustom() ? Float.parseFloat(StringUtils.formatQuantity("99999.99999")) : 99999)
                    : maxQuantity;
            if (ProductRules.isStorageFormatMulti()) {
                ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatFloat(max) + NameLookup.getLangValue("boxs"));
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("max.") + StringUtils.formatFloat(max) + NameLookup.getLangValue("pice"));
            }
            // The rewrite below fires this watcher again, and the flag makes that call return at
            // once.
            suppressQuantityWatch = true;
            quantity = max;
            quantity_et.setText(StringUtils.formatQuantity(quantity + ""));
            quantity_et.setSelection(quantity_et.getText().length());
        } else {
            quantity = newQuantity;
        }
    }

    @OnClick
    void capabilityClick() {
        // The popup is built anew on each click from capabilityLabels, whose order matches the
        // storage list that onCapabilitySelected indexes.
        capabilityPicker = new StringListPopup(context)
                .setItems(capabilityLabels)
                .setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        onCapabilitySelected(position);
                    }
                });
        capabilityPicker.showAnchoredTo(capability_tv);
    }

    private void onCapabilitySelected(int position) {
        // Storage is reloaded before reading the entry at position, so the stock and box flag are
        // current.
        SaleDetailUtil.loadStorage(saleDetail);
        Storage storage = saleDetail.getStorageList().get(position);

        capability_tv.setText(capabilityLabels.get(position));
        capability = storage.getCapability();
        // A new entry replaces maxQuantity with that entry's own stock, without adding the line's
        // current quantity as bindData does.
        maxQuantity = storage.getQuantity();
        mantissa = storage.getMantissa();
        saleDetail.setMantissa(mantissa);
        if (mantissa == 2) {
            saleDetail.setDd_mantissa("尾箱");
            tail_box_iv.setVisibility(View.VISIBLE);
        } else {
            saleDetail.setDd_mantissa("整箱");
            tail_box_iv.setVisibility(View.GONE);
        }

        // Setting the text again runs quantityChanged, which clamps an excess quantity; for
        // example, a quantity of 8 with a new max of 5 becomes 5 when oversell is off.
        if (maxQuantity < quantity) {
            quantity_et.setText(StringUtils.formatQuantity(quantity + ""));
        }
    }

    @OnClick
    void bgClick() {
        dismissDialog();
    }

    @OnTextChanged
    void discountChanged(Editable editable) {
        if (suppressDiscountWatch) {
            suppressDiscountWatch = false;
            return;
        }
        // A lone decimal point becomes "0.", so the field starts with a parseable number.
        if (editable.toString().equals(".")) {
            suppressDiscountWatch = true;
            ViewUtils.setQuantityText(discount_et, "0.");
        }
        float newDiscount = ParseUtils.parseFloat(editable.toString());
        // A value outside 0 to 100 puts back the last accepted discount; for example, typing 150
        // after 15 restores 15.
        if (!(newDiscount >= 0 && newDiscount <= 100)) {
            suppressDiscountWatch = true;
            ViewUtils.setQuantityText(discount_et, StringUtils.formatFloat(discount));
        } else {
            discount = newDiscount;
        }
    }

    @OnClick
    void submit() {
        // The capacity is read from the label text, which holds the chosen entry's capacity.
        String capabilityS = capability_tv.getText().toString();
        // For example, a capacity of 12 times 2.5 gives 30 and passes, while 12 times 0.3 gives
        // 3.6 and is rejected by the check below.
        String amount = DecimalUtils.multiply2(capabilityS, quantity + "");

        // 当开启了保留小数且启用了数量规格时，数量*数量规格计算得到的结果应为整数
        // 确认它的结果是整数，即不包含小数点
        if (ProductRules.isQuantityFormatCustom()
                && ProductRules.isInstockStorageFormatMulti()
                && StringUtils.formatNumber(amount).contains(".")) {
            ToastUtils.showToast(NameLookup.getLangValue("Box Amount Specs Error"));
            return;
        }

        saleDetail.setPrice(price);
        // The stock left free is maxQuantity minus the new quantity; for example, 10 minus 3
        // stores 7.
        saleDetail.setQuantity(ParseUtils.parseFloat(DecimalUtils.subtract2(maxQuantity + "", quantity + "")));
        saleDetail.setSum_qua(quantity);
        saleDetail.setDiscount(discount);
        saleDetail.setCapability(capability);
        saleDetail.setMantissa(mantissa);

        // The listener runs after the detail is updated, so it reads the new values.
        if (null != submitListener) {
            submitListener.onConfirm();
        }
        // Dismissal comes last, because it unbinds the views read above.
        dismissDialog();
    }

    /**
     * Carries no data; the caller reads the result from the SaleDetail it passed in.
     */
    public interface SubmitListener {
        void onConfirm();
    }
}
