/*
 * Builds a quantity editor dialog in code: three labelled lines for product number, colour and
 * size, a decimal number field, and Cancel and Confirm buttons. Callers chain the setters to fill
 * it, then call show. Confirm dismisses the dialog and passes the field's raw text to the
 * listener, but only while the field is enabled. So setEditable(false) turns it into a read-only
 * view where Confirm just closes.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.util.DecimalInputFilters;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;

/**
 * Edits the quantity of a product, colour or size line. Confirm hands the entered text to the
 * listener; a read-only dialog only shows the quantity.
 */
public class QuantityDialog {
    private final Context context;
    private final Dialog dialog;
    private final TextView productNoView;
    private final TextView colorView;
    private final TextView sizeView;
    private final EditText quantityEdit;
    /**
     * Optional; with none set, Confirm only closes the dialog.
     */
    private QuantityListener listener;

    public interface QuantityListener {
        void onConfirm(View view, String quantity);
    }

    public QuantityDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.dialog_hint);
        LinearLayout panel = DialogViews.panel(context);
        productNoView = DialogViews.text(context, "", 15);
        colorView = DialogViews.text(context, "", 15);
        sizeView = DialogViews.text(context, "", 15);
        quantityEdit = new EditText(context);
        // Number keyboard with a decimal point; the filter below keeps the value between 0 and
        // 99999.99999, with a length parsed as an int from the app config's quantity_length.
        quantityEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        quantityEdit.setHint(DialogViews.label("Quantity"));
        DecimalInputFilters.setRangeFilter(quantityEdit, 0, 99999.99999,
                ParseUtils.parseInt(AppConfigHolder.getConfig().getQuantity_length()));
        TextView cancel = DialogViews.button(context, DialogViews.label("Cancel"));
        TextView confirm = DialogViews.button(context, DialogViews.label("Confirm"));
        panel.addView(productNoView);
        panel.addView(colorView);
        panel.addView(sizeView);
        panel.addView(quantityEdit);
        panel.addView(DialogViews.buttonRow(context, cancel, confirm));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Dismiss comes first, so the dialog closes even when nothing is reported. The
                // isEnabled check keeps a read-only dialog silent on Confirm, and the text goes
                // out unparsed, so the listener must cope with an empty string.
                if (listener != null && quantityEdit.isEnabled()) {
                    listener.onConfirm(v, quantityEdit.getText().toString());
                }
            }
        });
        dialog.setContentView(panel);
    }

    public QuantityDialog setProductNo(String productNo) {
        // A null product number shows as the bare label followed by ': '.
        productNoView.setText(DialogViews.label("Product No.") + ": " + StringUtils.nullToEmpty(productNo));
        return this;
    }

    public QuantityDialog setColorName(String colorName) {
        colorView.setText(DialogViews.label("Colour") + ": " + StringUtils.nullToEmpty(colorName));
        return this;
    }

    public QuantityDialog setSizeName(String sizeName) {
        sizeView.setText(DialogViews.label("Size") + ": " + StringUtils.nullToEmpty(sizeName));
        return this;
    }

    public QuantityDialog setQuantity(String quantity) {
        // Moves the cursor to the end of the formatted value so typing appends rather than
        // inserting at the start.
        quantityEdit.setText(StringUtils.formatQuantity(quantity));
        quantityEdit.setSelection(quantityEdit.length());
        return this;
    }

    /**
     * Also gates Confirm and focusInput, both of which check isEnabled.
     */
    public QuantityDialog setEditable(boolean editable) {
        quantityEdit.setEnabled(editable);
        return this;
    }

    public QuantityDialog setQuantityListener(QuantityListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden line takes no space in the panel.
     */
    public void setColorVisible(boolean visible) {
        colorView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSizeVisible(boolean visible) {
        sizeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts the cursor in the quantity field and opens the keyboard, when the field is editable.
     */
    public void focusInput() {
        if (!quantityEdit.isEnabled()) return;
        quantityEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The input service can be null, and the keyboard request is then skipped.
        if (imm != null) imm.showSoftInput(quantityEdit, InputMethodManager.SHOW_IMPLICIT);
    }

    public void show() {
        dialog.show();
    }
}
