/*
 * Dialog that collects one stock specification: a colour and a size picked from popup lists, a
 * per-box quantity, a box count and a tail-box flag. Callers chain the setters before show(),
 * because onCreate binds the views through ButterKnife and initData reads those settings once to
 * fill the pickers and hide rows. Text watchers copy both numeric fields into strings, and the
 * radio group maps to tailBoxType. sure() runs validateInput, then passes the values to the
 * confirm listener and closes. closeDialog unbinds, so the bound view fields are null afterwards.
 */
package com.torritor.sellers.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.DecimalInputFilters;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class StorageAddFormatDialog extends Dialog {
    /**
     * These fields are filled by the generated binding when onCreate calls ButterKnife.bind, and
     * set back to null by closeDialog.
     */
    @BindView(R.id.ll_dialog_add_format_color)
    LinearLayout ll_add_format_color;
    @BindView(R.id.tv_dialog_add_format_color_tag)
    TextView tv_add_format_color_tag;
    @BindView(R.id.tv_dialog_add_format_color)
    TextView tv_add_format_color;
    @BindView(R.id.ll_dialog_add_format_size)
    LinearLayout ll_add_format_size;
    @BindView(R.id.tv_dialog_add_format_size_tag)
    TextView tv_add_format_size_tag;
    @BindView(R.id.tv_dialog_add_format_size)
    TextView tv_add_format_size;
    @BindView(R.id.ll_dialog_add_format_each_box_num)
    LinearLayout ll_add_format_each_box_num;
    @BindView(R.id.tv_dialog_add_format_each_box_num_tag)
    TextView tv_add_format_each_box_num_tag;
    @BindView(R.id.et_dialog_add_format_each_box_num)
    ClearEditText et_add_format_each_box_num;
    @BindView(R.id.ll_dialog_add_format_box_num)
    LinearLayout ll_add_format_box_num;
    @BindView(R.id.tv_dialog_add_format_box_num_tag)
    TextView tv_add_format_box_num_tag;
    @BindView(R.id.et_dialog_add_format_box_num)
    ClearEditText et_add_format_box_num;
    @BindView(R.id.ll_dialog_add_format_tail_box)
    LinearLayout ll_add_format_tail_box;
    @BindView(R.id.tv_dialog_add_format_tail_box_tag)
    TextView tv_add_format_tail_box_tag;
    @BindView(R.id.rg_dialog_add_format_tail_box)
    RadioGroup rg_add_format_tail_box;
    @BindView(R.id.rb_dialog_add_format_tail_box_yes)
    RadioButton rb_add_format_tail_box_yes;
    @BindView(R.id.rb_dialog_add_format_tail_box_no)
    RadioButton rb_add_format_tail_box_no;
    @BindView(R.id.tv_dialog_add_format_sure)
    TextView tv_add_format_sure;

    private OnFormatConfirmListener confirmListener;
    /**
     * Replaced in initData by a deduplicated list kept index-aligned with colorNames, so a popup
     * position maps straight to an id; sizeIds is handled the same way.
     */
    private List<Long> colorIds = new ArrayList<>();
    private List<Long> sizeIds = new ArrayList<>();
    private List<String> colorNames = new ArrayList<>();
    private List<String> sizeNames = new ArrayList<>();
    /**
     * Keys in the colorId#sizeId#eachBoxNum#tailBoxType form that validateInput builds; a match
     * refuses the new spec.
     */
    private List<String> existingSpecs = new ArrayList<>();
    /**
     * Stays 0 when the colour row is hidden, and that 0 goes into the spec key and the listener
     * call; sizeId behaves the same.
     */
    private Long colorId = (long) 0;
    private Long sizeId = (long) 0;
    /**
     * Updated on every text change; null until the field is first edited.
     */
    private String eachBoxNumText;
    private String boxNumText;
    /**
     * "1" means no tail box and "2" means tail box; "1" matches the radio button checked by
     * default in initData.
     */
    private String tailBoxType = "1";
    private boolean showColor = true;
    private boolean showSize = true;
    private boolean showTailBox;
    /**
     * Only "order" selects the sales feature flag for the tail-box row; any other value uses the
     * in-stock flag.
     */
    private String sourceType = "";

    private Unbinder unbinder;
    /**
     * Recreated before each picker opens; the instance made in initData only gives the first
     * dismiss a target.
     */
    private ListPopupWindow popupWindow;
    private ArrayAdapter<String> adapter;
    private Context context;
    private String selectedColor;
    private String selectedSize;


    public StorageAddFormatDialog(@NonNull Context context) {
        super(context, R.style.dialog_hint);
        this.context = context;
    }

    public StorageAddFormatDialog setSourceType(String sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    public StorageAddFormatDialog setColorIds(List<Long> colorIds) {
        this.colorIds = colorIds;
        return this;
    }

    public StorageAddFormatDialog setSizeIds(List<Long> sizeIds) {
        this.sizeIds = sizeIds;
        return this;
    }

    public StorageAddFormatDialog setExistingSpecs(List<String> specs) {
        this.existingSpecs = specs;
        return this;
    }

    public StorageAddFormatDialog setShowColor(boolean show) {
        this.showColor = show;
        return this;
    }

    public StorageAddFormatDialog setShowSize(boolean show) {
        this.showSize = show;
        return this;
    }

    public StorageAddFormatDialog setShowTailBox(boolean show){
        this.showTailBox = show;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_storage_add_format);
        // Binding must come before bindLabels and initData, since both write to the bound views.
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        bindLabels();
        initData();
    }

    private void bindLabels() {
        tv_add_format_color_tag.setText(NameLookup.getLangValue("Colour") + ":");
        tv_add_format_size_tag.setText(NameLookup.getLangValue("Size") + ":");
        tv_add_format_each_box_num_tag.setText(NameLookup.getLangValue("Quantity per box") + ":");
        tv_add_format_box_num_tag.setText(NameLookup.getLangValue("number of package") + ":");
        tv_add_format_tail_box_tag.setText(NameLookup.getLangValue("is Tail box"));
        rb_add_format_tail_box_yes.setText(NameLookup.getLangValue("yes"));
        rb_add_format_tail_box_no.setText(NameLookup.getLangValue("no"));
        tv_add_format_sure.setText(NameLookup.getLangValue("Confirm"));
    }

    private void initData() {
        // 颜色处理
        if (showColor && colorIds != null && !colorIds.isEmpty()) {
            List<Long> keptColorIds = new ArrayList<>();
            for (int i = 0; i < colorIds.size(); i++) {
                String name = NameLookup.getColorName(colorIds.get(i));
                // Names are deduplicated by display text; the kept ids follow the kept names.
                if (!colorNames.contains(name)) {
                    colorNames.add(name);
                    keptColorIds.add(colorIds.get(i));
                }
            }
            colorIds = keptColorIds;
            // A non-empty input always keeps at least one entry, so index 0 exists.
            colorId = colorIds.get(0);
            selectedColor = colorNames.get(0);
            tv_add_format_color.setText(selectedColor);
        } else {
            ll_add_format_color.setVisibility(View.GONE);
        }

        // 尺码处理
        if (showSize && sizeIds != null && !sizeIds.isEmpty()) {
            List<Long> keptSizeIds = new ArrayList<>();
            for (int i = 0; i < sizeIds.size(); i++) {
                String name = NameLookup.getSizeName(sizeIds.get(i));
                if (!sizeNames.contains(name)) {
                    sizeNames.add(name);
                    keptSizeIds.add(sizeIds.get(i));
                }
            }
            sizeIds = keptSizeIds;
            sizeId = sizeIds.get(0);
            selectedSize = sizeNames.get(0);
            tv_add_format_size.setText(selectedSize);
        } else {
            ll_add_format_size.setVisibility(View.GONE);
        }

        // 尾箱显示控制
        if (showTailBox) {
            // The row stays visible only when the caller enabled it and the matching feature flag
            // is on.
            if ("order".equals(sourceType)) {
                if (!SaleFeatures.isMantissaEnabled()) {
                    ll_add_format_tail_box.setVisibility(View.GONE);
                }
            } else {
                if (!InstockRules.isInstockMantissaEnabled()) {
                    ll_add_format_tail_box.setVisibility(View.GONE);
                }
            }
        } else {
            ll_add_format_tail_box.setVisibility(View.GONE);
        }

        popupWindow = new ListPopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // With the custom quantity format the box count allows 0 to 99999.99999, with as many
        // decimals as the configured quantity length; otherwise only whole numbers from 0 to
        // 99999. Only the box count field is filtered here.
        if (ProductRules.isQuantityFormatCustom()) {
            DecimalInputFilters.setRangeFilter(et_add_format_box_num, 0, 99999.99999, ParseUtils.parseInt(AppConfigHolder.getConfig().getQuantity_length()));
        } else {
            DecimalInputFilters.setRangeFilter(et_add_format_box_num, 0, 99999, 0);
        }

        // Checked before the listener is attached, so nothing fires; tailBoxType already holds the
        // matching "1".
        rb_add_format_tail_box_no.setChecked(true);
        rg_add_format_tail_box.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_dialog_add_format_tail_box_yes:
                        tailBoxType = "2";
                        break;
                    case R.id.rb_dialog_add_format_tail_box_no:
                        tailBoxType = "1";
                        break;
                }
            }
        });

        // With both picker rows hidden, the per-box quantity is the first input, so it gets focus
        // and the keyboard 200 ms later, after onCreate has returned.
        if (ll_add_format_color.getVisibility() == View.GONE && ll_add_format_size.getVisibility() == View.GONE) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    focusEachBoxNum();
                }
            }, 200);
        }
    }

    @OnClick(R.id.tv_dialog_add_format_color)
    void formatColor() {
        // Any open popup is dismissed and a fresh one is built, so the previous adapter and click
        // listener do not carry over.
        popupWindow.dismiss();
        popupWindow = new ListPopupWindow(context);
        showDropDown(tv_add_format_color, colorNames, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the deduplicated lists built in initData, which have equal
                // lengths.
                colorId = colorIds.get(position);
                selectedColor = colorNames.get(position);
                tv_add_format_color.setText(selectedColor);
                dismissPopup();
            }
        });
    }

    @OnClick(R.id.tv_dialog_add_format_size)
    void formatSize() {
        popupWindow.dismiss();
        popupWindow = new ListPopupWindow(context);
        showDropDown(tv_add_format_size, sizeNames, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sizeId = sizeIds.get(position);
                selectedSize = sizeNames.get(position);
                tv_add_format_size.setText(selectedSize);
                dismissPopup();
            }
        });
    }

    @OnTextChanged(value = R.id.et_dialog_add_format_each_box_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void eachBoxNum(Editable editable) {
        // Kept as raw text; validateInput parses it and the listener receives it unchanged.
        eachBoxNumText = editable.toString();
    }

    @OnTextChanged(value = R.id.et_dialog_add_format_box_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void boxNum(Editable editable) {
        boxNumText = editable.toString();
    }

    @OnClick(R.id.tv_dialog_add_format_sure)
    void sure() {
        // Validation shows its own toast on failure. The dialog closes only when a listener is
        // set; without one, a valid confirm does nothing visible.
        if (!validateInput()) return;
        if (confirmListener != null) {
            confirmListener.onConfirm(colorId, sizeId, eachBoxNumText, boxNumText, tailBoxType);
            closeDialog();
        }
    }

    @SuppressLint("NewApi")
    private void showDropDown(View anchor, List<String> items, AdapterView.OnItemClickListener listener) {
        // A new adapter wraps the given list on every open.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchor);
        popupWindow.setDropDownGravity(Gravity.BOTTOM);
        popupWindow.show();
    }

    private void dismissPopup() {
        // The keyboard is hidden only when a popup was actually showing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            ViewUtils.hideSoftInput(context, et_add_format_each_box_num);
        }
    }

    private boolean validateInput() {
        // Checks run in order and stop at the first failure, each showing one toast.
        if (StringUtils.isEmpty(eachBoxNumText)) {
            ToastUtils.showToast(NameLookup.getLangValue("Quantity per box") + NameLookup.getLangValue("Can not be empty"));
            return false;
        }
        float eachBoxNum;
        try {
            eachBoxNum = Float.parseFloat(eachBoxNumText);
        } catch (NumberFormatException e) {
            eachBoxNum = 0;
        }
        if (eachBoxNum <= 0) {
            ToastUtils.showToast(NameLookup.getLangValue("Box Amount Specs Error"));
            return false;
        }
        // An empty box count becomes "0" here, and that is the value the listener receives.
        if (StringUtils.isEmpty(boxNumText)) {
            boxNumText = "0";
        }
        // The formatted product of per-box quantity and box count is refused if it contains a
        // decimal point, so the total item count must come out whole.
        String multiplyResult = StringUtils.formatDecimal(DecimalUtils.multiply2(eachBoxNumText, boxNumText));
        if (multiplyResult.contains(".")) {
            ToastUtils.showToast(NameLookup.getLangValue("Box Amount Specs Error"));
            return false;
        }
        // Box count is not part of the key, and the quantity is compared as typed, so "12" and
        // "12.0" count as different specs; e.g. colour 5, hidden size row, 12 per box and no tail
        // box give "5#0#12#1".
        String newSpec = colorId + "#" + sizeId + "#" + eachBoxNumText + "#" + tailBoxType;
        for (String spec : existingSpecs) {
            if (spec.equals(newSpec)) {
                ToastUtils.showToast(NameLookup.getLangValue("Duplicate specification"));
                return false;
            }
        }
        return true;
    }

    public void focusEachBoxNum() {
        // The null check covers the delayed call from initData arriving after closeDialog has
        // unbound the views.
        if (et_add_format_each_box_num != null) {
            et_add_format_each_box_num.setFocusable(true);
            et_add_format_each_box_num.setFocusableInTouchMode(true);
            et_add_format_each_box_num.requestFocus();
            ((InputMethodManager) et_add_format_each_box_num.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(et_add_format_each_box_num, 0);
        }
    }

    public StorageAddFormatDialog setOnConfirmListener(OnFormatConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public void closeDialog() {
        ViewUtils.hideSoftInput(context, et_add_format_box_num);
        // Afterwards the bound fields are null; a second closeDialog reaches unbind again, which
        // throws IllegalStateException.
        unbinder.unbind();
        cancel();
    }

    /**
     * Receives the picked ids (0 for a hidden row), both numeric fields as typed (box count "0" if
     * it was left empty) and tailBoxType "1" or "2".
     */
    public interface OnFormatConfirmListener {
        void onConfirm(Long colorId, Long sizeId, String eachBoxNum, String boxNum, String tailBoxType);
    }
}
