/*
 * A success dialog with a title, a name line and a row of three equal-width choices, each a
 * LinearLayout wrapping a tag TextView. The views get resource ids, and ButterKnife.bind runs on
 * the finished panel. The code after bind sets the tag texts and click handlers through the
 * fields. setName fills the name line and setListener supplies the three actions.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritor.sellers.R;

import butterknife.ButterKnife;

/**
 * Shown after a receipt or payment is saved: the company's name, and Back to list, Arrears list
 * and Continue adding. A choice closes the dialog and runs its action.
 */
public class PaymentSaveSuccessDialog {
    private final Dialog dialog;
    private OnSaveSuccessListener listener;

    /**
     * These fields are read only after ButterKnife.bind in the constructor; the code after bind
     * relies on them holding the views with the matching ids.
     */
    TextView tv_name;
    LinearLayout ll_list;
    TextView tv_list_tag;
    LinearLayout ll_arrears_list;
    TextView tv_arrears_list_tag;
    LinearLayout ll_continue_add;
    TextView tv_continue_add_tag;

    public interface OnSaveSuccessListener {
        void onListClick(View view);

        void onArrearsClick(View view);

        void onContinueAddClick(View view);
    }

    public PaymentSaveSuccessDialog(Context context) {
        dialog = new Dialog(context, R.style.dialog_hint);
        LinearLayout panel = DialogViews.panel(context);
        TextView title = DialogViews.text(context, DialogViews.label("Saved successfully"), 18);
        title.setGravity(Gravity.CENTER);
        TextView name = DialogViews.text(context, "", 15);
        name.setGravity(Gravity.CENTER);
        // This id is what lets tv_name reach the view after binding, and setName writes through
        // that field.
        name.setId(R.id.tv_save_success_name);
        panel.addView(title);
        panel.addView(name);
        panel.addView(DialogViews.buttonRow(context,
                choice(context, R.id.ll_save_success_list, R.id.tv_save_success_list_tag),
                choice(context, R.id.ll_save_success_arrears_list, R.id.tv_save_success_arrears_list_tag),
                choice(context, R.id.ll_save_success_continue_add, R.id.tv_save_success_continue_add_tag)));
        dialog.setContentView(panel);
        // Must come after the panel is built, since every id the fields need is set on views
        // inside it.
        ButterKnife.bind(this, panel);

        // choice creates the tag views with empty text, so their labels are set only here.
        tv_list_tag.setText(DialogViews.label("Back to list"));
        tv_arrears_list_tag.setText(DialogViews.label("Arrears"));
        tv_continue_add_tag.setText(DialogViews.label("Continue adding"));
        ll_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice closes the dialog before its listener method runs; with no listener
                // set, a tap only closes it.
                dialog.dismiss();
                if (listener != null) listener.onListClick(v);
            }
        });
        ll_arrears_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) listener.onArrearsClick(v);
            }
        });
        ll_continue_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) listener.onContinueAddClick(v);
            }
        });
    }

    private static LinearLayout choice(Context context, int layoutId, int tagId) {
        LinearLayout layout = new LinearLayout(context);
        layout.setId(layoutId);
        layout.setGravity(Gravity.CENTER);
        // The tag is styled as a text button, but clicks are handled on the wrapping layout, which
        // takes weight 1 in the row through buttonRow.
        TextView tag = DialogViews.button(context, "");
        tag.setId(tagId);
        layout.addView(tag);
        return layout;
    }

    public PaymentSaveSuccessDialog setName(String name) {
        tv_name.setText(name);
        return this;
    }

    public PaymentSaveSuccessDialog setListener(OnSaveSuccessListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }
}
