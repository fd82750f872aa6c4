/*
 * Wires an OtherExpensesPaymentFragment to its payment layout. The constructor looks up every view
 * in the given root by id and stores it in the fragment's fields. It routes clicks on the title
 * buttons and the selector rows to fragment methods, and routes edits in the five text inputs to
 * fragment methods. Each view that gets a listener is also kept in a private field, so that unbind
 * can later detach exactly those listeners and null every fragment field it set. The two methods
 * must run in order: construct once, then unbind once.
 */
package com.torritor.sellers.fragment.otherExpenses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;

/**
 * Implements ButterKnife's Unbinder, so the fragment holds this object and calls unbind when its
 * views go away.
 */
public class OtherExpensesPaymentFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. While it is null, a further unbind call fails
     * instead of running twice.
     */
    private OtherExpensesPaymentFragment target;

    /**
     * Views that received a click or text listener. They are kept only so unbind can remove those
     * listeners, since the fragment fields pointing at them are nulled first.
     */
    private View titleLeftView;
    private View titleRightView;
    private View payTypeView;
    private View currencyView;
    private View bankNameView;
    private View billNoView;
    /**
     * The exact watcher instances must be kept, because removeTextChangedListener only removes the
     * same object that was added.
     */
    private TextWatcher billNoWatcher;
    private View moneyView;
    private TextWatcher moneyWatcher;
    private View accountMoneyView;
    private TextWatcher accountMoneyWatcher;
    private View rateView;
    private TextWatcher rateWatcher;
    private View commentsView;
    private TextWatcher commentsWatcher;
    private View billDateView;
    private View payDateView;

    /**
     * Runs on the UI thread with the inflated root as source. Any id missing from the layout, or
     * any view of the wrong class, makes the Utils lookups throw immediately, and the quoted
     * description names the field or method involved.
     */
    @UiThread
    public OtherExpensesPaymentFragment_ViewBinding(final OtherExpensesPaymentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType combines the lookup and the cast for fields that need no
        // listener.
        target.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_payment_title, "field 'rl_title'", RelativeLayout.class);
        // A single local is reused for each view that needs both a field and a listener, so it is
        // looked up only once.
        View view;
        // The description names both the field and the click method, so a failure message shows
        // which binding is missing.
        view = Utils.findRequiredView(source, R.id.tv_payment_title_left, "field 'tv_title_left' and method 'cancel'");
        target.tv_title_left = Utils.castView(view, R.id.tv_payment_title_left, "field 'tv_title_left'", TextView.class);
        // Stored before the listener is attached so unbind can reach this view after tv_title_left
        // has been nulled.
        titleLeftView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending. A fast double tap therefore calls cancel once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
        target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_title_tag, "field 'tv_title_tag'", TextView.class);

        // Same pattern as the left title button. A tap ends in confirm on the fragment.
        view = Utils.findRequiredView(source, R.id.tv_payment_title_right, "field 'tv_title_right' and method 'confirm'");
        target.tv_title_right = Utils.castView(view, R.id.tv_payment_title_right, "field 'tv_title_right'", TextView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm();
            }
        });

        target.ll_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_payment_pay_type, "field 'll_pay_type'", LinearLayout.class);
        // The row layout, not only its text, is clickable. Tapping anywhere on it calls
        // selectPayType, while tv_pay_type shows the value.
        view = Utils.findRequiredView(source, R.id.rl_payment_pay_type, "field 'rl_pay_type' and method 'selectPayType'");
        target.rl_pay_type = Utils.castView(view, R.id.rl_payment_pay_type, "field 'rl_pay_type'", RelativeLayout.class);
        payTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectPayType();
            }
        });
        target.tv_pay_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_pay_type_tag, "field 'tv_pay_type_tag'", TextView.class);
        target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_payment_pay_type, "field 'tv_pay_type'", TextView.class);

        target.ll_currency = Utils.findRequiredViewAsType(source, R.id.ll_payment_currency, "field 'll_currency'", LinearLayout.class);
        // Same pattern for the currency row, ending in selectCurrency.
        view = Utils.findRequiredView(source, R.id.rl_payment_currency, "field 'rl_currency' and method 'selectCurrency'");
        target.rl_currency = Utils.castView(view, R.id.rl_payment_currency, "field 'rl_currency'", RelativeLayout.class);
        currencyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectCurrency();
            }
        });
        target.tv_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_currency_tag, "field 'tv_currency_tag'", TextView.class);
        target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_payment_currency, "field 'tv_currency'", TextView.class);

        target.ll_bank_name = Utils.findRequiredViewAsType(source, R.id.ll_payment_bank_name, "field 'll_bank_name'", LinearLayout.class);
        // Same pattern for the bank row, ending in selectBank.
        view = Utils.findRequiredView(source, R.id.rl_payment_bank_name, "field 'rl_bank_name' and method 'selectBank'");
        target.rl_bank_name = Utils.castView(view, R.id.rl_payment_bank_name, "field 'rl_bank_name'", RelativeLayout.class);
        bankNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectBank();
            }
        });
        target.tv_bank_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_bank_name_tag, "field 'tv_bank_name_tag'", TextView.class);
        target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_payment_bank_name, "field 'tv_bank_name'", TextView.class);

        target.ll_bill_no = Utils.findRequiredViewAsType(source, R.id.ll_payment_bill_no, "field 'll_bill_no'", LinearLayout.class);
        target.tv_bill_no_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_bill_no_tag, "field 'tv_bill_no_tag'", TextView.class);
        // The bill number input is both a fragment field and the source of billNo callbacks.
        view = Utils.findRequiredView(source, R.id.cet_payment_bill_no, "field 'cet_bill_no' and method 'billNo'");
        target.cet_bill_no = Utils.castView(view, R.id.cet_payment_bill_no, "field 'cet_bill_no'", CursorEditText.class);
        billNoView = view;
        // Only afterTextChanged forwards to the fragment; the other two callbacks are empty. The
        // fragment therefore sees the whole Editable after each edit, including text set by code,
        // not the changed range.
        billNoWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Called on every change, so typing "123" calls billNo three times, with "1", "12"
                // and "123".
                target.billNo(editable);
            }
        };
        ((TextView) view).addTextChangedListener(billNoWatcher);

        // The bill date row gets only fields here. Its click binding is made near the end of the
        // constructor on rl_payment_bill_date.
        target.ll_bill_date = Utils.findRequiredViewAsType(source, R.id.ll_payment_bill_date, "field 'll_bill_date'", LinearLayout.class);
        target.tv_bill_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_bill_date_tag, "field 'tv_bill_date_tag'", TextView.class);
        target.tv_bill_date = Utils.findRequiredViewAsType(source, R.id.tv_payment_bill_date, "field 'tv_bill_date'", TextView.class);

        target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_payment_money, "field 'll_money'", LinearLayout.class);
        target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_money_tag, "field 'tv_money_tag'", TextView.class);
        // Amount input. Each edit is forwarded to money in the same way as billNo.
        view = Utils.findRequiredView(source, R.id.cet_payment_money, "field 'cet_money' and method 'money'");
        target.cet_money = Utils.castView(view, R.id.cet_payment_money, "field 'cet_money'", CursorEditText.class);
        moneyView = view;
        moneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.money(editable);
            }
        };
        ((TextView) view).addTextChangedListener(moneyWatcher);

        target.ll_account_money = Utils.findRequiredViewAsType(source, R.id.ll_payment_account_money, "field 'll_account_money'", LinearLayout.class);
        target.tv_account_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_account_money_tag, "field 'tv_account_money_tag'", TextView.class);
        // Second amount input. Its watcher forwards to accountMoney, and tv_account_money_sign is
        // bound right after it.
        view = Utils.findRequiredView(source, R.id.cet_payment_account_money, "field 'cet_account_money' and method 'accountMoney'");
        target.cet_account_money = Utils.castView(view, R.id.cet_payment_account_money, "field 'cet_account_money'", CursorEditText.class);
        accountMoneyView = view;
        accountMoneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.accountMoney(editable);
            }
        };
        ((TextView) view).addTextChangedListener(accountMoneyWatcher);
        target.tv_account_money_sign = Utils.findRequiredViewAsType(source, R.id.tv_payment_account_money_sign, "field 'tv_account_money_sign'", TextView.class);

        target.ll_rate = Utils.findRequiredViewAsType(source, R.id.ll_payment_rate, "field 'll_rate'", LinearLayout.class);
        target.tv_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_rate_tag, "field 'tv_rate_tag'", TextView.class);
        // Rate input, forwarded to rate after each edit.
        view = Utils.findRequiredView(source, R.id.cet_payment_rate, "field 'cet_rate' and method 'rate'");
        target.cet_rate = Utils.castView(view, R.id.cet_payment_rate, "field 'cet_rate'", CursorEditText.class);
        rateView = view;
        rateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.rate(editable);
            }
        };
        ((TextView) view).addTextChangedListener(rateWatcher);

        // The payment date row likewise has fields only. Its click is bound later on
        // rl_payment_date.
        target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_payment_date, "field 'll_date'", LinearLayout.class);
        target.tv_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_date_tag, "field 'tv_date_tag'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_payment_date, "field 'tv_date'", TextView.class);

        target.ll_comments = Utils.findRequiredViewAsType(source, R.id.ll_payment_comments, "field 'll_comments'", LinearLayout.class);
        target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_comments_tag, "field 'tv_comments_tag'", TextView.class);
        // Comments input, forwarded to comments after each edit.
        view = Utils.findRequiredView(source, R.id.cet_payment_comments, "field 'cet_comments' and method 'comments'");
        target.cet_comments = Utils.castView(view, R.id.cet_payment_comments, "field 'cet_comments'", CursorEditText.class);
        commentsView = view;
        commentsWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.comments(editable);
            }
        };
        ((TextView) view).addTextChangedListener(commentsWatcher);

        // Bound for its click only. The description mentions just the method because no fragment
        // field receives this view.
        view = Utils.findRequiredView(source, R.id.rl_payment_bill_date, "method 'billDate'");
        billDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.billDate();
            }
        });

        // Click-only binding for the payment date row, ending in payDate.
        view = Utils.findRequiredView(source, R.id.rl_payment_date, "method 'payDate'");
        payDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.payDate();
            }
        });
    }

    /**
     * Subclasses that override unbind must call this version, or the listeners below stay
     * attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared before any work. A second call
        // then hits the null check and throws IllegalStateException.
        OtherExpensesPaymentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every fragment field that the constructor assigned, so the fragment stops
        // referring to views of a layout that is gone.
        target.rl_payment = null;
        target.rl_title = null;
        target.tv_title_left = null;
        target.tv_title_tag = null;
        target.tv_title_right = null;

        target.ll_pay_type = null;
        target.rl_pay_type = null;
        target.tv_pay_type_tag = null;
        target.tv_pay_type = null;

        target.ll_currency = null;
        target.rl_currency = null;
        target.tv_currency_tag = null;
        target.tv_currency = null;

        target.ll_bank_name = null;
        target.rl_bank_name = null;
        target.tv_bank_name_tag = null;
        target.tv_bank_name = null;

        target.ll_bill_no = null;
        target.tv_bill_no_tag = null;
        target.cet_bill_no = null;

        target.ll_bill_date = null;
        target.tv_bill_date_tag = null;
        target.tv_bill_date = null;

        target.ll_money = null;
        target.tv_money_tag = null;
        target.cet_money = null;

        target.ll_account_money = null;
        target.tv_account_money_tag = null;
        target.cet_account_money = null;
        target.tv_account_money_sign = null;

        target.ll_rate = null;
        target.tv_rate_tag = null;
        target.cet_rate = null;

        target.ll_date = null;
        target.tv_date_tag = null;
        target.tv_date = null;

        target.ll_comments = null;
        target.tv_comments_tag = null;
        target.cet_comments = null;

        // Each anonymous listener captures target. Clearing it from the view ends the view's
        // reference to the fragment.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        payTypeView.setOnClickListener(null);
        payTypeView = null;
        currencyView.setOnClickListener(null);
        currencyView = null;
        bankNameView.setOnClickListener(null);
        bankNameView = null;
        ((TextView) billNoView).removeTextChangedListener(billNoWatcher);
        // The watcher is removed from its view before both references are dropped, because removal
        // needs the same instance that was added.
        billNoWatcher = null;
        billNoView = null;
        ((TextView) moneyView).removeTextChangedListener(moneyWatcher);
        moneyWatcher = null;
        moneyView = null;
        ((TextView) accountMoneyView).removeTextChangedListener(accountMoneyWatcher);
        accountMoneyWatcher = null;
        accountMoneyView = null;
        ((TextView) rateView).removeTextChangedListener(rateWatcher);
        rateWatcher = null;
        rateView = null;
        ((TextView) commentsView).removeTextChangedListener(commentsWatcher);
        commentsWatcher = null;
        commentsView = null;
        // The two date rows are reached only through these private fields, since no fragment field
        // refers to them.
        billDateView.setOnClickListener(null);
        billDateView = null;
        payDateView.setOnClickListener(null);
        payDateView = null;
    }
}
