/*
 * Binds the views of an order filter screen to fields of an OrderFilterActivity and sends their
 * clicks and focus changes to its methods, in the Butter Knife generated-binding style. The
 * constructor looks up each view by resource id inside the given source view and throws if a view
 * is missing or has the wrong type. It stores each view on the target and keeps a private
 * reference to every view that received a listener. unbind must follow the constructor exactly
 * once: it clears the target's view fields, then detaches each listener through the private
 * references, and any second call throws.
 */
package com.torritor.sellers.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * Acts as the activity's Unbinder; one instance owns the listeners it installed until unbind runs.
 */
public class OrderFilterActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first thing in unbind, so null here means the bindings are
     * already cleared.
     */
    private OrderFilterActivity target;

    /**
     * Each of these fields keeps one listener-bearing view so unbind can detach its listener after
     * the target's own fields have been nulled.
     */
    private View titleLeftView;
    private View orderNoView;
    private View clientView;
    private View productView;
    private View fromDateView;
    private View toDateView;
    private View statusView;
    private View customNoView;
    private View employeeView;
    private View companyView;
    /**
     * btn_title_left is bound only for its click and has no target field, so this is the only
     * reference unbind has to it.
     */
    private View backButtonView;

    @UiThread
    public OrderFilterActivity_ViewBinding(final OrderFilterActivity target, View source) {
        this.target = target;

        // Has no listener, so lookup and cast happen in a single call and no private reference is
        // kept.
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'title_tv'", TextView.class);
        // Reused for each view that needs both a target field and a listener, between the lookup,
        // the cast and the listener call.
        View view;
        // The description names both the field and the method, so a missing view produces an error
        // message that points at both bindings.
        view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'OK_tv' and method 'back'");
        target.OK_tv = Utils.castView(view, R.id.tv_title_left, "field 'OK_tv'", TextView.class);
        titleLeftView = view;
        // A debouncing listener ignores further clicks that arrive in quick succession, so a fast
        // double tap runs back() once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_order_filter_order_no, "field 'order_no_et' and method 'filterFocusChange'");
        target.order_no_et = Utils.castView(view, R.id.et_order_filter_order_no, "field 'order_no_et'", EditText.class);
        orderNoView = view;
        // All five text inputs report to the same filterFocusChange, which tells them apart by the
        // EditText it receives.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // castParam casts argument 0 of onFocusChange to EditText for parameter 0 of
                // filterFocusChange, and its error message names both methods if the view is not
                // an EditText.
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_order_filter_client, "field 'client_et' and method 'filterFocusChange'");
        target.client_et = Utils.castView(view, R.id.et_order_filter_client, "field 'client_et'", EditText.class);
        clientView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_order_filter_product, "field 'product_et' and method 'filterFocusChange'");
        target.product_et = Utils.castView(view, R.id.et_order_filter_product, "field 'product_et'", EditText.class);
        productView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        // The from-date field is a TextView used as a button; choosing the date is left to
        // selectFromDate.
        view = Utils.findRequiredView(source, R.id.tv_order_filter_from_date, "field 'from_date_tv' and method 'selectFromDate'");
        target.from_date_tv = Utils.castView(view, R.id.tv_order_filter_from_date, "field 'from_date_tv'", TextView.class);
        fromDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectFromDate();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_filter_to_date, "field 'to_date_tv' and method 'selectToDate'");
        target.to_date_tv = Utils.castView(view, R.id.tv_order_filter_to_date, "field 'to_date_tv'", TextView.class);
        toDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectToDate();
            }
        });
        // Tapping the status text hands control to statusClick, which owns any choice of status.
        view = Utils.findRequiredView(source, R.id.tv_order_filter_status, "field 'status_tv' and method 'statusClick'");
        target.status_tv = Utils.castView(view, R.id.tv_order_filter_status, "field 'status_tv'", TextView.class);
        statusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.statusClick();
            }
        });
        // These label views take no listener, so they are stored on the target only and need no
        // cleanup beyond nulling.
        target.tv_order_filter_order_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_order_no_tag, "field 'tv_order_filter_order_no_tag'", TextView.class);
        target.tv_order_filter_client_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_client_tag, "field 'tv_order_filter_client_tag'", TextView.class);
        target.tv_order_filter_product_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_product_tag, "field 'tv_order_filter_product_tag'", TextView.class);
        target.tv_order_filter_from_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_from_date_tag, "field 'tv_order_filter_from_date_tag'", TextView.class);
        target.tv_order_filter_to_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_to_date_tag, "field 'tv_order_filter_to_date_tag'", TextView.class);
        target.tv_order_filter_status_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_status_tag, "field 'tv_order_filter_status_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_custom_no, "field 'et_custom_no' and method 'filterFocusChange'");
        target.et_custom_no = Utils.castView(view, R.id.et_custom_no, "field 'et_custom_no'", EditText.class);
        customNoView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_employee, "field 'et_employee' and method 'filterFocusChange'");
        target.et_employee = Utils.castView(view, R.id.et_employee, "field 'et_employee'", EditText.class);
        employeeView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_order_filter_company, "field 'et_company' and method 'filterFocusChange'");
        target.et_company = Utils.castView(view, R.id.et_order_filter_company, "field 'et_company'", EditText.class);
        companyView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        // Stored as plain View with no cast, so any view type at these ids is accepted.
        target.rl_company = Utils.findRequiredView(source, R.id.rl_company, "field 'rl_company'");
        target.rl_employee = Utils.findRequiredView(source, R.id.rl_employee, "field 'rl_employee'");
        target.tv_order_filter_company_tag = Utils.findRequiredViewAsType(source, R.id.tv_order_filter_company_tag, "field 'tv_order_filter_company_tag'", TextView.class);
        target.tv_custom_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_custom_no_tag, "field 'tv_custom_no_tag'", TextView.class);
        target.tv_employee_tag = Utils.findRequiredViewAsType(source, R.id.tv_employee_tag, "field 'tv_employee_tag'", TextView.class);
        // Both tv_title_left and btn_title_left call back(), so the title bar offers two controls
        // that lead to the same exit.
        view = Utils.findRequiredView(source, R.id.btn_title_left, "method 'back'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderFilterActivity target = this.target;
        // A second unbind, or any unbind after the target has been cleared, fails here instead of
        // running the steps below again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field before the steps below means any later call hits the check above.
        this.target = null;

        // Nulling every bound field drops the activity's references to its views; code that
        // touches these fields after unbind will see null.
        target.title_tv = null;
        target.OK_tv = null;
        target.order_no_et = null;
        target.client_et = null;
        target.product_et = null;
        target.from_date_tv = null;
        target.to_date_tv = null;
        target.status_tv = null;
        target.tv_order_filter_order_no_tag = null;
        target.tv_order_filter_client_tag = null;
        target.tv_order_filter_product_tag = null;
        target.tv_order_filter_from_date_tag = null;
        target.tv_order_filter_to_date_tag = null;
        target.tv_order_filter_status_tag = null;
        target.et_custom_no = null;
        target.et_employee = null;
        target.et_company = null;
        target.rl_company = null;
        target.rl_employee = null;
        target.tv_order_filter_company_tag = null;
        target.tv_custom_no_tag = null;
        target.tv_employee_tag = null;

        // Each listener is an anonymous class holding target, so clearing it from the view drops
        // that last link from the view to the activity.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        orderNoView.setOnFocusChangeListener(null);
        orderNoView = null;
        clientView.setOnFocusChangeListener(null);
        clientView = null;
        productView.setOnFocusChangeListener(null);
        productView = null;
        fromDateView.setOnClickListener(null);
        fromDateView = null;
        toDateView.setOnClickListener(null);
        toDateView = null;
        statusView.setOnClickListener(null);
        statusView = null;
        customNoView.setOnFocusChangeListener(null);
        customNoView = null;
        employeeView.setOnFocusChangeListener(null);
        employeeView = null;
        companyView.setOnFocusChangeListener(null);
        companyView = null;
        // The back button is detached last, like the others, through the private reference it has,
        // because it has no field on the target.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
