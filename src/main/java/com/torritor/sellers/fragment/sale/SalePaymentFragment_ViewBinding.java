/*
 * Wires a SalePaymentFragment to the views of its payment layout and later undoes that wiring. The
 * constructor looks up each required view under the given root and stores it in the fragment's
 * fields. It attaches click listeners that call the fragment's cancel, confirm and picker methods.
 * It also attaches text watchers that pass every edit of the bill number, amount, account amount,
 * rate and comment fields to matching fragment methods. Each view that gets a listener is also
 * kept here with its watcher, so unbind can detach exactly those, and unbind may run only once
 * after construction.
 */
package com.torritor.sellers.fragment.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.CursorEditText;

/**
 * Implements ButterKnife's Unbinder, so its owner keeps this object while the views are alive and
 * calls unbind when they are torn down.
 */
public class SalePaymentFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private SalePaymentFragment target;

    /**
     * Views that received a click listener, kept so unbind can remove it without looking the view
     * up again in a layout that may already be gone.
     */
    private View viewTitleLeft;
    private View viewTitleRight;
    private View viewPayType;
    private View viewCurrency;
    private View viewBankName;
    private View viewBillNo;
    /**
     * Each watcher is stored beside its view because removeTextChangedListener needs the same
     * instance that was added.
     */
    private TextWatcher billNoWatcher;
    private View viewMoney;
    private TextWatcher moneyWatcher;
    private View viewAccountMoney;
    private TextWatcher accountMoneyWatcher;
    private View viewRate;
    private TextWatcher rateWatcher;
    private View viewComments;
    private TextWatcher commentsWatcher;
    /**
     * The bill date row only has a click listener and no fragment field, so this is the only
     * reference to it.
     */
    private View viewBillDate;

    /**
     * Must run on the UI thread with source already inflated. Every lookup is required, so a
     * missing id or a view of the wrong class makes Utils throw with the quoted field or method
     * text, and the fragment is left only partly bound.
     */
    @UiThread
    public SalePaymentFragment_ViewBinding(final SalePaymentFragment target, View source) {
        this.target = target;

        // Reused for each view that needs both a fragment field and a listener, so one lookup
        // serves both.
        View view;
        target.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_payment_title, "field 'rl_title'", RelativeLayout.class);
        // For views with a listener, the lookup and the cast are split. The untyped view is kept
        // for unbind and the typed copy goes into the fragment field.
        view = Utils.findRequiredView(source, R.id.tv_payment_title_left, "field 'tv_title_left' and method 'cancel'");
        target.tv_title_left = Utils.castView(view, R.id.tv_payment_title_left, "field 'tv_title_left'", TextView.class);
        viewTitleLeft = view;
        // The debouncing listener ignores a tap that arrives before clicks are re-enabled on the
        // main thread after the previous one, so a quick double tap normally calls cancel once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
        target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_title_tag, "field 'tv_title_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_payment_title_right, "field 'tv_title_right' and method 'confirm'");
        target.tv_title_right = Utils.castView(view, R.id.tv_payment_title_right, "field 'tv_title_right'", TextView.class);
        viewTitleRight = view;
        // Wired the same way as the left title. Confirm runs on the debounced click, not on every
        // touch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm();
            }
        });
        target.ll_arrears = Utils.findRequiredViewAsType(source, R.id.ll_payment_arrears, "field 'll_arrears'", LinearLayout.class);
        target.tv_arrears_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_arrears_tag, "field 'tv_arrears_tag'", TextView.class);
        target.tv_arrears = Utils.findRequiredViewAsType(source, R.id.tv_payment_arrears, "field 'tv_arrears'", TextView.class);
        target.ll_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_payment_pay_type, "field 'll_pay_type'", LinearLayout.class);
        // The listener sits on the whole RelativeLayout row, not on tv_pay_type, so a tap anywhere
        // in the row calls selectPayType. The currency and bank rows below follow the same
        // pattern.
        view = Utils.findRequiredView(source, R.id.rl_payment_pay_type, "field 'rl_pay_type' and method 'selectPayType'");
        target.rl_pay_type = Utils.castView(view, R.id.rl_payment_pay_type, "field 'rl_pay_type'", RelativeLayout.class);
        viewPayType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectPayType();
            }
        });
        target.tv_pay_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_pay_type_tag, "field 'tv_pay_type_tag'", TextView.class);
        target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_payment_pay_type, "field 'tv_pay_type'", TextView.class);
        target.ll_currency = Utils.findRequiredViewAsType(source, R.id.ll_payment_currency, "field 'll_currency'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_payment_currency, "field 'rl_currency' and method 'selectCurrency'");
        target.rl_currency = Utils.castView(view, R.id.rl_payment_currency, "field 'rl_currency'", RelativeLayout.class);
        viewCurrency = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectCurrency();
            }
        });
        target.tv_currency_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_currency_tag, "field 'tv_currency_tag'", TextView.class);
        target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_payment_currency, "field 'tv_currency'", TextView.class);
        target.ll_bank_name = Utils.findRequiredViewAsType(source, R.id.ll_payment_bank_name, "field 'll_bank_name'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_payment_bank_name, "field 'rl_bank_name' and method 'selectBank'");
        target.rl_bank_name = Utils.castView(view, R.id.rl_payment_bank_name, "field 'rl_bank_name'", RelativeLayout.class);
        viewBankName = view;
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
        // The bill number field is a CursorEditText. The later cast to TextView requires it to
        // extend TextView, or binding fails with a ClassCastException.
        view = Utils.findRequiredView(source, R.id.cet_payment_bill_no, "field 'cet_bill_no' and method 'billNo'");
        target.cet_bill_no = Utils.castView(view, R.id.cet_payment_bill_no, "field 'cet_bill_no'", CursorEditText.class);
        viewBillNo = view;
        // Only afterTextChanged forwards anything. The fragment gets the live Editable after each
        // change, including setText calls the fragment makes itself, so billNo can be re-entered
        // from its own code.
        billNoWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void afterTextChanged(Editable s) {
                target.billNo(s);
            }
        };
        ((TextView)view).addTextChangedListener(billNoWatcher);
        // These bill date views get no listener. The click for this part is attached at the end
        // through the separate row id.
        target.ll_bill_date = Utils.findRequiredViewAsType(source, R.id.ll_payment_bill_date, "field 'll_bill_date'", LinearLayout.class);
        target.tv_bill_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_bill_date_tag, "field 'tv_bill_date_tag'", TextView.class);
        target.tv_bill_date = Utils.findRequiredViewAsType(source, R.id.tv_payment_bill_date, "field 'tv_bill_date'", TextView.class);
        target.ll_money = Utils.findRequiredViewAsType(source, R.id.ll_payment_money, "field 'll_money'", LinearLayout.class);
        target.tv_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_money_tag, "field 'tv_money_tag'", TextView.class);
        // Unlike its neighbours, the amount field is a plain EditText, and the fragment field is
        // typed as one.
        view = Utils.findRequiredView(source, R.id.et_payment_money, "field 'et_money' and method 'money'");
        target.et_money = Utils.castView(view, R.id.et_payment_money, "field 'et_money'", EditText.class);
        viewMoney = view;
        // For example, typing "12" calls money twice, first with "1" and then with "12". Deleting
        // both digits calls it twice more and ends with an empty Editable, so money must handle
        // empty text.
        moneyWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void afterTextChanged(Editable s) {
                target.money(s);
            }
        };
        ((TextView)view).addTextChangedListener(moneyWatcher);
        target.ll_account_money = Utils.findRequiredViewAsType(source, R.id.ll_payment_account_money, "field 'll_account_money'", LinearLayout.class);
        target.tv_account_money_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_account_money_tag, "field 'tv_account_money_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cet_payment_account_money, "field 'cet_account_money' and method 'accountMoney'");
        target.cet_account_money = Utils.castView(view, R.id.cet_payment_account_money, "field 'cet_account_money'", CursorEditText.class);
        viewAccountMoney = view;
        // Same pattern as the amount watcher. Each edit of the account amount field reaches
        // accountMoney with the current text, which may be empty.
        accountMoneyWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void afterTextChanged(Editable s) {
                target.accountMoney(s);
            }
        };
        ((TextView)view).addTextChangedListener(accountMoneyWatcher);
        // The sign label next to the account amount is only looked up and has no listener.
        target.tv_account_money_sign = Utils.findRequiredViewAsType(source, R.id.tv_payment_account_money_sign, "field 'tv_account_money_sign'", TextView.class);
        target.ll_rate = Utils.findRequiredViewAsType(source, R.id.ll_payment_rate, "field 'll_rate'", LinearLayout.class);
        target.tv_rate_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_rate_tag, "field 'tv_rate_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cet_payment_rate, "field 'cet_rate' and method 'rate'");
        target.cet_rate = Utils.castView(view, R.id.cet_payment_rate, "field 'cet_rate'", CursorEditText.class);
        viewRate = view;
        // Rate edits are forwarded one change at a time, so partial input such as "0." reaches
        // rate before the user finishes typing.
        rateWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void afterTextChanged(Editable s) {
                target.rate(s);
            }
        };
        ((TextView)view).addTextChangedListener(rateWatcher);
        target.ll_comments = Utils.findRequiredViewAsType(source, R.id.ll_payment_comments, "field 'll_comments'", LinearLayout.class);
        target.tv_comments_tag = Utils.findRequiredViewAsType(source, R.id.tv_payment_comments_tag, "field 'tv_comments_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cet_payment_comments, "field 'cet_comments' and method 'comments'");
        target.cet_comments = Utils.castView(view, R.id.cet_payment_comments, "field 'cet_comments'", CursorEditText.class);
        viewComments = view;
        // Comment edits are forwarded on every keystroke, the same way as the other text fields.
        commentsWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            public void afterTextChanged(Editable s) {
                target.comments(s);
            }
        };
        ((TextView)view).addTextChangedListener(commentsWatcher);
        // Only the method name is given because this row is bound for its click alone. The text
        // the user sees is tv_bill_date, bound earlier.
        view = Utils.findRequiredView(source, R.id.rl_payment_bill_date, "method 'billDate'");
        viewBillDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.billDate();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SalePaymentFragment target = this.target;
        // A null target means unbind already ran. Throwing here stops a second call from using the
        // view references that the first call nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so if a later step throws, another call reports that
        // bindings are already cleared instead of running again.
        this.target = null;

        // Nulling each fragment field lets the old views be garbage-collected. Later use of them
        // then fails with a NullPointerException instead of touching a detached layout.
        target.rl_payment = null;
        target.rl_title = null;
        target.tv_title_left = null;
        target.tv_title_tag = null;
        target.tv_title_right = null;
        target.ll_arrears = null;
        target.tv_arrears_tag = null;
        target.tv_arrears = null;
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
        target.et_money = null;
        target.ll_account_money = null;
        target.tv_account_money_tag = null;
        target.cet_account_money = null;
        target.tv_account_money_sign = null;
        target.ll_rate = null;
        target.tv_rate_tag = null;
        target.cet_rate = null;
        target.ll_comments = null;
        target.tv_comments_tag = null;
        target.cet_comments = null;

        // Listeners are removed through the views stored here, because the fragment fields were
        // just nulled. Otherwise the views would keep anonymous listeners that hold the fragment.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewPayType.setOnClickListener(null);
        viewPayType = null;
        viewCurrency.setOnClickListener(null);
        viewCurrency = null;
        viewBankName.setOnClickListener(null);
        viewBankName = null;
        ((TextView)viewBillNo).removeTextChangedListener(billNoWatcher);
        // The watcher reference is dropped only after it has been removed, since removal needs
        // that same instance.
        billNoWatcher = null;
        viewBillNo = null;
        ((TextView)viewMoney).removeTextChangedListener(moneyWatcher);
        moneyWatcher = null;
        viewMoney = null;
        ((TextView)viewAccountMoney).removeTextChangedListener(accountMoneyWatcher);
        accountMoneyWatcher = null;
        viewAccountMoney = null;
        ((TextView)viewRate).removeTextChangedListener(rateWatcher);
        rateWatcher = null;
        viewRate = null;
        ((TextView)viewComments).removeTextChangedListener(commentsWatcher);
        commentsWatcher = null;
        viewComments = null;
        // Last listener removed. After this the object holds no reference to any view, watcher or
        // fragment.
        viewBillDate.setOnClickListener(null);
        viewBillDate = null;
    }
}
