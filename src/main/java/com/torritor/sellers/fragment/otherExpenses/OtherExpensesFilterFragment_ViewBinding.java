/*
 * Binds the views of OtherExpensesFilterFragment's layout to that fragment's fields and connects
 * their click and focus events to its handler methods, then undoes all of it in unbind. The
 * constructor finds each view under the given root view and stores it on the target. It also keeps
 * its own reference to each view that carries a listener, so unbind can detach that listener
 * later. Click handlers go through DebouncingOnClickListener, which suppresses rapid repeat
 * clicks, while the four filter EditTexts report focus changes instead. unbind may run once per
 * binding: it clears the target, every bound field and every listener, and a second call throws.
 */
package com.torritor.sellers.fragment.otherExpenses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

/**
 * Implements Unbinder so the fragment can release every view reference and listener through one
 * unbind call when its view goes away.
 */
public class OtherExpensesFilterFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null here as the sign that the
     * bindings were already cleared.
     */
    private OtherExpensesFilterFragment target;
    /**
     * Views that carry listeners, held here as well as on the fragment so unbind can still remove
     * the listeners after it nulls the fragment's fields.
     */
    private View viewReset;
    private View viewSure;
    private View viewIncomeType;
    private View viewIsCost;
    private View viewPayType;
    private View viewCurrency;
    private View viewDate;
    private View viewCompany;
    /**
     * The filter root row has no field on the fragment, so this reference is the only way unbind
     * can reach it to drop its click listener.
     */
    private View viewClear;

    @UiThread
    public OtherExpensesFilterFragment_ViewBinding(final OtherExpensesFilterFragment target, View source) {
        this.target = target;
        target.title_tv = Utils.findRequiredViewAsType(source, R.id.tv_title_left, "field 'title_tv'", TextView.class);
        target.btn_title_left = Utils.findRequiredViewAsType(source, R.id.btn_title_left, "field 'btn_title_left'", ImageButton.class);
        // One lookup serves both the field and the click listener; castView then checks that the
        // found view is an ImageButton.
        View resetView = Utils.findRequiredView(source, R.id.btn_title_right2, "field 'btn_title_right2' and method 'reset'");
        target.btn_title_right2 = Utils.castView(resetView, R.id.btn_title_right2, "field 'btn_title_right2'", ImageButton.class);
        this.viewReset = resetView;
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind removes it.
        resetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.reset();
            }
        });
        View sureView = Utils.findRequiredView(source, R.id.btn_title_right, "field 'btn_title_right' and method 'sure'");
        target.btn_title_right = Utils.castView(sureView, R.id.btn_title_right, "field 'btn_title_right'", ImageButton.class);
        this.viewSure = sureView;
        sureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sure();
            }
        });
        target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
        target.view_bar = Utils.findRequiredView(source, R.id.view_other_expenses_filter_bar, "field 'view_bar'");
        target.rl_income_type = Utils.findRequiredViewAsType(source, R.id.rl_other_expenses_filter_income_type, "field 'rl_income_type'", RelativeLayout.class);
        target.tv_income_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_other_expenses_filter_income_type_tag, "field 'tv_income_type_tag'", TextView.class);
        // This EditText gets a focus listener, not a click listener: filterFocusChange runs when
        // focus enters and again when it leaves, with hasFocus telling which.
        View incomeTypeView = Utils.findRequiredView(source, R.id.et_other_expenses_filter_income_type, "field 'et_income_type' and method 'filterFocusChange'");
        target.et_income_type = Utils.castView(incomeTypeView, R.id.et_other_expenses_filter_income_type, "field 'et_income_type'", EditText.class);
        this.viewIncomeType = incomeTypeView;
        incomeTypeView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // castParam casts the callback's View to EditText for the handler. The income
                // type, pay type, currency and company fields all route to this same
                // filterFocusChange method. The handler can only tell them apart by the EditText it
                // receives.
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        target.rl_is_cost = Utils.findRequiredViewAsType(source, R.id.rl_other_expenses_filter_is_cost, "field 'rl_is_cost'", RelativeLayout.class);
        target.tv_is_cost_tag = Utils.findRequiredViewAsType(source, R.id.tv_other_expenses_filter_is_cost_tag, "field 'tv_is_cost_tag'", TextView.class);
        // The cost text view is itself the click target for isCost, while rl_is_cost and its tag
        // are bound only as fields.
        View isCostView = Utils.findRequiredView(source, R.id.tv_other_expenses_filter_is_cost, "field 'tv_is_cost' and method 'isCost'");
        target.tv_is_cost = Utils.castView(isCostView, R.id.tv_other_expenses_filter_is_cost, "field 'tv_is_cost'", TextView.class);
        this.viewIsCost = isCostView;
        isCostView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.isCost();
            }
        });
        target.rl_pay_type = Utils.findRequiredViewAsType(source, R.id.rl_other_expenses_filter_pay_type, "field 'rl_pay_type'", RelativeLayout.class);
        target.tv_pay_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_other_expenses_filter_pay_type_tag, "field 'tv_pay_type_tag'", TextView.class);
        View payTypeView = Utils.findRequiredView(source, R.id.et_other_expenses_filter_pay_type, "field 'et_pay_type' and method 'filterFocusChange'");
        target.et_pay_type = Utils.castView(payTypeView, R.id.et_other_expenses_filter_pay_type, "field 'et_pay_type'", EditText.class);
        this.viewPayType = payTypeView;
        payTypeView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        target.rl_currency = Utils.findRequiredViewAsType(source, R.id.rl_other_expenses_filter_currency, "field 'rl_currency'", RelativeLayout.class);
        target.tv_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_other_expenses_filter_currency_tag, "field 'tv_currency_tag'", TextView.class);
        View currencyView = Utils.findRequiredView(source, R.id.et_other_expenses_filter_currency, "field 'et_currency' and method 'filterFocusChange'");
        target.et_currency = Utils.castView(currencyView, R.id.et_other_expenses_filter_currency, "field 'et_currency'", EditText.class);
        this.viewCurrency = currencyView;
        currencyView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        // The whole date row triggers payDate; tv_date inside it is bound only for display.
        View dateView = Utils.findRequiredView(source, R.id.rl_other_expenses_filter_date, "field 'rl_date' and method 'payDate'");
        target.rl_date = Utils.castView(dateView, R.id.rl_other_expenses_filter_date, "field 'rl_date'", RelativeLayout.class);
        this.viewDate = dateView;
        dateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.payDate();
            }
        });
        target.tv_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_other_expenses_filter_date_tag, "field 'tv_date_tag'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_other_expenses_filter_date, "field 'tv_date'", TextView.class);
        // Bound as a plain View with no cast, so the layout may use any view type for this id.
        target.rl_company = Utils.findRequiredView(source, R.id.rl_other_expenses_filter_company, "field 'rl_company'");
        View companyView = Utils.findRequiredView(source, R.id.et_other_expenses_filter_company, "field 'et_company' and method 'filterFocusChange'");
        target.et_company = Utils.castView(companyView, R.id.et_other_expenses_filter_company, "field 'et_company'", EditText.class);
        this.viewCompany = companyView;
        companyView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.filterFocusChange(Utils.castParam(v, "onFocusChange", 0, "filterFocusChange", 0, EditText.class), hasFocus);
            }
        });
        // Bound only for its click handler; the description names no field because the fragment
        // gets no reference to it.
        View clearView = Utils.findRequiredView(source, R.id.rl_other_expenses_filter, "method 'clearClick'");
        this.viewClear = clearView;
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is nulled below.
        OtherExpensesFilterFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before anything else so any later unbind call hits the exception above.
        this.target = null;
        target.title_tv = null;
        target.btn_title_left = null;
        target.btn_title_right2 = null;
        target.btn_title_right = null;
        target.tv_sure = null;
        target.tv_reset = null;
        target.view_bar = null;
        target.rl_income_type = null;
        target.tv_income_type_tag = null;
        target.et_income_type = null;
        target.rl_is_cost = null;
        target.tv_is_cost_tag = null;
        target.tv_is_cost = null;
        target.rl_pay_type = null;
        target.tv_pay_type_tag = null;
        target.et_pay_type = null;
        target.rl_currency = null;
        target.tv_currency_tag = null;
        target.et_currency = null;
        target.rl_date = null;
        target.tv_date_tag = null;
        target.tv_date = null;
        target.rl_company = null;
        target.et_company = null;
        // Removing each listener breaks the link from the view back to the fragment that the
        // anonymous listeners hold; the binding's own view reference is dropped right after.
        this.viewReset.setOnClickListener(null);
        this.viewReset = null;
        this.viewSure.setOnClickListener(null);
        this.viewSure = null;
        this.viewIncomeType.setOnFocusChangeListener(null);
        this.viewIncomeType = null;
        this.viewIsCost.setOnClickListener(null);
        this.viewIsCost = null;
        this.viewPayType.setOnFocusChangeListener(null);
        this.viewPayType = null;
        this.viewCurrency.setOnFocusChangeListener(null);
        this.viewCurrency = null;
        this.viewDate.setOnClickListener(null);
        this.viewDate = null;
        this.viewCompany.setOnFocusChangeListener(null);
        this.viewCompany = null;
        this.viewClear.setOnClickListener(null);
        this.viewClear = null;
    }
}
