/*
 * A form dialog for a pattern's quotation, with a cost line, a profit-rate field, the reference
 * price derived from it, an actual-quotation field and two check boxes. Editing the rate
 * recomputes the reference price from the stored cost. Confirm closes the dialog and hands the
 * listener the field texts, both check states and a freshly computed reference price.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.StringUtils;

/**
 * Sets a pattern's quotation: the profit rate gives the reference price (cost × (1 + rate / 100)),
 * and the actual quotation may differ from it. Submit hands every value to the listener.
 */
public class PatternQuoteDialog {
    private final Dialog dialog;
    private final TextView costView;
    private final EditText rateEdit;
    private final TextView referView;
    private final EditText actualEdit;
    private final CheckBox syncPriceBox;
    private final CheckBox keepTotalBox;
    /**
     * Kept as a decimal string for the DecimalUtils calls. It stays "0" until setCost runs, so any
     * reference price computed earlier is based on zero.
     */
    private String cost = "0";
    private OnQuoteSubmitListener listener;

    public interface OnQuoteSubmitListener {
        void onSubmit(String profitRate, boolean syncPrice, boolean keepTotal, String referMoney, String actualQuotation);
    }

    public PatternQuoteDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog_hint);
        LinearLayout panel = DialogViews.panel(context);
        costView = DialogViews.text(context, "", 15);
        rateEdit = numberEdit(context, DialogViews.label("Profit margin"));
        referView = DialogViews.text(context, "", 15);
        actualEdit = numberEdit(context, DialogViews.label("Actual quotation"));
        syncPriceBox = new CheckBox(context);
        syncPriceBox.setText(DialogViews.label("Synchronize purchase price"));
        keepTotalBox = new CheckBox(context);
        keepTotalBox.setText(DialogViews.label("Keep total"));
        TextView cancel = DialogViews.button(context, DialogViews.label("Cancel"));
        TextView submit = DialogViews.button(context, DialogViews.label("Confirm"));
        panel.addView(costView);
        panel.addView(rateEdit);
        panel.addView(referView);
        panel.addView(actualEdit);
        panel.addView(syncPriceBox);
        panel.addView(keepTotalBox);
        panel.addView(DialogViews.buttonRow(context, cancel, submit));
        // Only the rate field drives the reference price; edits to the actual quotation leave it
        // alone.
        rateEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                referView.setText(referMoney());
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so the listener runs with it already closed;
                // Cancel only dismisses and never calls the listener.
                dialog.dismiss();
                if (listener != null) {
                    // The rate and the actual quotation go out as typed, without formatNumber or
                    // formatMoney. The reference price is recomputed here, so a value shown
                    // through setReferMoney is submitted only if it equals the computed one.
                    listener.onSubmit(rateEdit.getText().toString(), syncPriceBox.isChecked(), keepTotalBox.isChecked(),
                            referMoney(), actualEdit.getText().toString());
                }
            }
        });
        dialog.setContentView(panel);
    }

    private static EditText numberEdit(Context context, String hint) {
        EditText edit = new EditText(context);
        // The number class with the decimal flag but no signed flag accepts digits and a decimal
        // point, but no minus sign.
        edit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        edit.setHint(hint);
        return edit;
    }

    private String referMoney() {
        String rate = StringUtils.formatNumber(rateEdit.getText().toString());
        // Reference = cost + cost × rate / 100, computed in DecimalUtils string arithmetic; cost
        // 100 and rate 25 give 100 + 100 × 0.25 = 125 before formatMoney.
        return StringUtils.formatMoney(DecimalUtils.add2(cost, DecimalUtils.multiply2(cost, DecimalUtils.divide2(rate, "100"))));
    }

    public PatternQuoteDialog setCost(String cost) {
        // This does not refresh the reference line. Calling it before setProfitRate lets the text
        // watcher compute the reference from this cost.
        this.cost = StringUtils.zeroIfEmpty(cost);
        costView.setText(DialogViews.label("Cost") + ": " + StringUtils.formatMoney(cost));
        return this;
    }

    public PatternQuoteDialog setSyncPrice(boolean syncPrice) {
        syncPriceBox.setChecked(syncPrice);
        return this;
    }

    public PatternQuoteDialog setProfitRate(String rate) {
        // setText fires the text watcher, which rewrites the reference line, so setReferMoney must
        // come after this call for its value to show.
        rateEdit.setText(StringUtils.formatNumber(rate));
        return this;
    }

    public PatternQuoteDialog setReferMoney(String referMoney) {
        referView.setText(StringUtils.formatMoney(referMoney));
        return this;
    }

    public PatternQuoteDialog setActualMoney(String actualMoney) {
        actualEdit.setText(StringUtils.formatMoney(actualMoney));
        return this;
    }

    public PatternQuoteDialog setListener(OnQuoteSubmitListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }
}
