/*
 * Connects ProductionPrintDialog to its layout. The constructor finds eleven views by id and
 * stores them in the dialog's fields, and four of them also get debouncing click listeners that
 * call back into the dialog. Tapping the edit field calls focusable(), the two selector images
 * call printIp() and configIp(), and the confirm view calls btnConfirm(). The surrounding rows and
 * tag texts get no listener, so only the images switch the selection. unbind() nulls all eleven
 * fields and detaches the four listeners.
 */
package com.torritor.sellers.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductionPrintDialog_ViewBinding implements Unbinder {

    private ProductionPrintDialog target;

    /**
     * The four clickable views, kept so unbind() can remove their listeners after the fields are
     * nulled.
     */
    private View editIpView;
    private View printIpView;
    private View configIpView;
    private View confirmView;

    @UiThread
    public ProductionPrintDialog_ViewBinding(ProductionPrintDialog target, View source) {
        this.target = target;

        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);

        target.ll_print_ip = Utils.findRequiredViewAsType(source, R.id.ll_print_ip, "field 'll_print_ip'", LinearLayout.class);
        target.tv_print_ip_tag = Utils.findRequiredViewAsType(source, R.id.tv_print_ip_tag, "field 'tv_print_ip_tag'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.edit_print_ip, "field 'edit_print_ip' and method 'focusable'");
        // The layout view must be a ClearEditText; otherwise castView throws IllegalStateException
        // naming this field.
        target.edit_print_ip = Utils.castView(view, R.id.edit_print_ip, "field 'edit_print_ip'", ClearEditText.class);
        editIpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.focusable();
            }
        });

        // Only the selector image is clickable; tapping its row or label does not select manual
        // entry.
        view = Utils.findRequiredView(source, R.id.iv_print_ip, "field 'iv_print_ip' and method 'printIp'");
        target.iv_print_ip = Utils.castView(view, R.id.iv_print_ip, "field 'iv_print_ip'", ImageView.class);
        printIpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.printIp();
            }
        });

        target.ll_config_ip = Utils.findRequiredViewAsType(source, R.id.ll_config_ip, "field 'll_config_ip'", LinearLayout.class);
        target.tv_config_ip_tag = Utils.findRequiredViewAsType(source, R.id.tv_config_ip_tag, "field 'tv_config_ip_tag'", TextView.class);
        target.tv_config_ip = Utils.findRequiredViewAsType(source, R.id.tv_config_ip, "field 'tv_config_ip'", TextView.class);

        // Mirrors the manual selector: this image alone switches back to the configured address.
        view = Utils.findRequiredView(source, R.id.iv_config_ip, "field 'iv_config_ip' and method 'configIp'");
        target.iv_config_ip = Utils.castView(view, R.id.iv_config_ip, "field 'iv_config_ip'", ImageView.class);
        configIpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.configIp();
            }
        });

        target.iv_config_ip_line = Utils.findRequiredViewAsType(source, R.id.iv_config_ip_line, "field 'iv_config_ip_line'", ImageView.class);

        // Confirm only starts validation; whether the dialog closes depends on saveIp().
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'btnConfirm'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
        confirmView = view;
        // Debounced, so a double tap saves and shows its toast once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnConfirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductionPrintDialog target = this.target;
        // A second unbind() throws here instead of touching the already nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_tv = null;

        target.ll_print_ip = null;
        target.tv_print_ip_tag = null;
        target.edit_print_ip = null;
        target.iv_print_ip = null;

        target.ll_config_ip = null;
        target.tv_config_ip_tag = null;
        target.tv_config_ip = null;
        target.iv_config_ip = null;
        target.iv_config_ip_line = null;

        target.btn_confirm = null;

        // Detaching the listeners drops their captured reference to the dialog.
        editIpView.setOnClickListener(null);
        editIpView = null;
        printIpView.setOnClickListener(null);
        printIpView = null;
        configIpView.setOnClickListener(null);
        configIpView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
