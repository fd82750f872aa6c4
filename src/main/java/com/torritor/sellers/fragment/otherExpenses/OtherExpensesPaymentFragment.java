/*
 * Shows a payment entry panel whose labels come from NameLookup and whose values come from a
 * PaymentBean passed as JSON under the "payJson" argument. initData creates a PaymentPresenter and
 * hands it the bean. Text changes and date picks then write each edit into the bean returned by
 * presenter.getPayment(), and some also go to presenter setters. Pay type, currency and bank are
 * picked from a ListPopupWindow that is rebuilt on every open from presenter.getNames(). Handlers
 * that use presenter need initData to have run first, and dismissPopup needs initViews to have
 * created the popup.
 */
package com.torritor.sellers.fragment.otherExpenses;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.ListPopupWindow;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.otherExpenses.NewIncomeActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.collect.PaymentBean;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.otherexpenses.presenter.PaymentPresenter;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.DecimalInputFilters;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.CursorEditText;

import java.util.List;

public class OtherExpensesPaymentFragment extends BaseFragment {

    /**
     * Created in initViews and replaced on each showDropdown, so after initViews it is never null.
     */
    private ListPopupWindow popupWindow;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    @BindView(R.id.tv_title_left)
    TextView tv_title_left;
    @BindView(R.id.rl_payment)
    RelativeLayout rl_payment;
    @BindView(R.id.rl_pay_type)
    RelativeLayout rl_pay_type;
    @BindView(R.id.tv_pay_type_tag)
    TextView tv_pay_type_tag;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.ll_currency)
    LinearLayout ll_currency;
    @BindView(R.id.rl_currency)
    RelativeLayout rl_currency;
    @BindView(R.id.tv_currency_tag)
    TextView tv_currency_tag;
    @BindView(R.id.tv_currency)
    TextView tv_currency;
    @BindView(R.id.ll_rate)
    LinearLayout ll_rate;
    @BindView(R.id.rl_bank_name)
    RelativeLayout rl_bank_name;
    @BindView(R.id.tv_bank_name_tag)
    TextView tv_bank_name_tag;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.ll_bank_name)
    LinearLayout ll_bank_name;
    @BindView(R.id.cet_bill_no)
    CursorEditText cet_bill_no;
    @BindView(R.id.tv_bill_date_tag)
    TextView tv_bill_date_tag;
    @BindView(R.id.tv_bill_date)
    TextView tv_bill_date;
    @BindView(R.id.ll_bill_date)
    LinearLayout ll_bill_date;
    @BindView(R.id.cet_money)
    CursorEditText cet_money;
    @BindView(R.id.cet_account_money)
    CursorEditText cet_account_money;
    @BindView(R.id.tv_account_money_sign)
    TextView tv_account_money_sign;
    @BindView(R.id.cet_payment_rate)
    CursorEditText cet_rate;
    @BindView(R.id.cet_payment_comments)
    CursorEditText cet_comments;
    @BindView(R.id.ll_pay_type)
    LinearLayout ll_pay_type;
    @BindView(R.id.ll_bill_no)
    LinearLayout ll_bill_no;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.ll_account_money)
    LinearLayout ll_account_money;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.ll_comments)
    LinearLayout ll_comments;
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag;
    @BindView(R.id.tv_account_money_tag)
    TextView tv_account_money_tag;
    @BindView(R.id.tv_rate_tag)
    TextView tv_rate_tag;
    @BindView(R.id.tv_date_tag)
    TextView tv_date_tag;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.tv_bill_no_tag)
    TextView tv_bill_no_tag;

    /**
     * Null until initData runs.
     */
    private PaymentPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each tag's text is whatever NameLookup.getLangValue returns for its key.
     */
    public void setLabels() {
        tv_title_tag.setText(NameLookup.getLangValue("Payment"));
        tv_title_right.setText(NameLookup.getLangValue("Confirm"));
        tv_title_left.setText(NameLookup.getLangValue("Cancel"));
        tv_pay_type_tag.setText(NameLookup.getLangValue("Method"));
        tv_currency_tag.setText(NameLookup.getLangValue("Currency"));
        tv_bank_name_tag.setText(NameLookup.getLangValue("Account2"));
        tv_bill_no_tag.setText(NameLookup.getLangValue("Cheque No."));
        tv_bill_date_tag.setText(NameLookup.getLangValue("Check maturity date2"));
        tv_money_tag.setText(NameLookup.getLangValue("Sum"));
        tv_account_money_tag.setText(NameLookup.getLangValue("Discount amount"));
        tv_rate_tag.setText(NameLookup.getLangValue("Exchange rate"));
        tv_date_tag.setText(NameLookup.getLangValue("Payment date"));
        tv_comments_tag.setText(NameLookup.getLangValue("paymentInstructions"));
    }

    @Override
    protected void initViews(View mainView, Bundle savedInstanceState) {

        setLabels();

        // Both amount fields accept values from 0.0 up to Float.MAX_VALUE, with the extra limit
        // taken from the config's money length parsed as an int.
        DecimalInputFilters.setRangeFilter(cet_money, 0.0, Float.MAX_VALUE, ParseUtils.parseInt(AppConfigHolder.getConfig().getMoney_length()));
        DecimalInputFilters.setRangeFilter(cet_account_money, 0.0, Float.MAX_VALUE, ParseUtils.parseInt(AppConfigHolder.getConfig().getMoney_length()));

        // An initial popup exists so the dismissPopup call at the start of showDropdown has
        // something to check.
        popupWindow = new ListPopupWindow(activity);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // The panel starts with the account money row hidden and the payment date row shown.
        ll_account_money.setVisibility(View.GONE);
        ll_date.setVisibility(View.VISIBLE);

        // Next from the amount jumps straight to the comments field, skipping the rows between.
        cet_money.setNextFocusDownId(R.id.cet_payment_comments);
        // Focus and soft keyboard are requested 200 ms later instead of during initViews.
        cet_money.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.requestEditFocus(cet_money);
                ViewUtils.showSoftInput2(activity, cet_money);
            }
        }, 200);
    }

    /**
     * Also rewires the focus chain. After the account amount, Next goes to the rate when the rate
     * row is visible and to the comments when it is not. Visibility is read back from ll_rate
     * instead of from the flag.
     */
    private void setRateVisible(boolean visible) {
        ViewUtils.setVisibleOrGone(ll_rate, visible);

        if (ll_rate.getVisibility() == View.VISIBLE) {
            cet_account_money.setNextFocusDownId(R.id.cet_payment_rate);
        } else {
            cet_account_money.setNextFocusDownId(R.id.cet_payment_comments);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paying;
    }

    @Override
    protected void initData() {
        presenter = new PaymentPresenter(this);

        // Without arguments no bean is loaded into the presenter.
        if (getArguments() != null) {
            PaymentBean paymentBean = JsonUtils.fromJson(getArguments().getString("payJson"), PaymentBean.class);
            presenter.loadPayment(paymentBean);
        }
    }

    /**
     * Setting text on the CursorEditText fields fires their OnTextChanged handlers below, which
     * write the same values back into presenter.getPayment(); cet_rate's handler ignores a blank
     * rate.
     */
    public void fillPayment(PaymentBean payment) {
        tv_pay_type.setText(payment.getPaid_type_name());
        tv_currency.setText(payment.getCurrency_name());
        tv_bank_name.setText(payment.getTransfer_bank_name());
        cet_bill_no.setText(payment.getBill_no());
        tv_bill_date.setText(payment.getBill_date());
        cet_money.setText(payment.getMoney());
        cet_account_money.setText(payment.getAccount_money());
        tv_date.setText(payment.getPaid_date());

        // Only a rate other than "1" shows the rate row. A rate of "1" hides it.
        if (!"1".equals(payment.getRate())) {
            // A null rate also lands here, because "1".equals(null) is false.
            setRateVisible(true);
            cet_rate.setText(payment.getRate());
        } else {
            setRateVisible(false);
        }

        cet_comments.setText(payment.getComments());
    }

    @OnClick(R.id.tv_title_left)
    void cancel() {
        // Does nothing unless the host activity is a NewIncomeActivity.
        if (getActivity() instanceof NewIncomeActivity) {
            ((NewIncomeActivity) getActivity()).animatePaymentPanel(false);
        }
    }

    @OnClick(R.id.tv_title_right)
    void confirm() {
        presenter.returnResult();
    }

    @OnClick(R.id.rl_pay_type)
    void selectPayType() {
        // The clicked position comes from an adapter built on presenter.getNames(), so those names
        // must be in the same order as this list.
        final List<PaidType> types = presenter.queryPaidTypes();
        
        showDropdown(rl_pay_type, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaidType paidType = types.get(position);

                // The new payment is filled before applyPaidType, so for a multiple-accounts type
                // its hidden rate row and rate of "1" win over what fillPayment set.
                presenter.createPayment(paidType);
                fillPayment(presenter.getPayment());
                applyPaidType(paidType);

                dismissPopup();
            }
        });
    }

    @OnClick(R.id.rl_currency)
    void selectCurrency() {
        final List<Currency> currencies = presenter.queryCurrencies();
        showDropdown(rl_currency, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Currency cur = currencies.get(position);

                // Any chosen currency hides the rate row before the presenter applies the
                // currency.
                setRateVisible(false);
                tv_currency.setText(cur.getCurrency_no());
                dismissPopup();

                presenter.applyCurrency(cur);
            }
        });
    }

    @OnClick(R.id.rl_bank_name)
    void selectBank() {
        final List<Bank> banks = presenter.queryBanks();
        showDropdown(rl_bank_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bank bank = banks.get(position);

                presenter.applyBank(bank);
                // Choosing a bank also hides the rate row; the row shows the bank's account name.
                setRateVisible(false);

                tv_bank_name.setText(bank.getAccount_name());

                dismissPopup();
            }
        });
    }

    @OnClick(R.id.ll_bill_date)
    void billDate() {
        DateUtils.showDateTimePickerFull(getActivity(), new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                // The picked date goes into the bean and onto screen together.
                presenter.getPayment().setBill_date(date);
                tv_bill_date.setText(date);
            }
        });
    }

    @OnTextChanged(R.id.cet_bill_no)
    void billNo(Editable s) {
        presenter.getPayment().setBill_no(s.toString());
    }

    @OnTextChanged(R.id.cet_money)
    void money(Editable s) {
        // The amount goes both to the presenter setter and into the bean.
        presenter.setMoney(s.toString());
        presenter.getPayment().setMoney(s.toString());
    }

    @OnTextChanged(R.id.cet_account_money)
    void accountMoney(Editable s) {
        presenter.setAccountMoney(s.toString());
        presenter.getPayment().setAccount_money(s.toString());
    }

    @OnTextChanged(R.id.cet_payment_rate)
    void rate(Editable s) {
        // A blank field is ignored, so clearing the rate leaves the previous rate in the bean.
        if (!StringUtils.isBlank(s.toString())) {
            presenter.getPayment().setRate(s.toString());
        }
    }

    @OnClick(R.id.ll_date)
    void payDate() {
        DateUtils.showDateTimePickerFull(getActivity(), new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                // Stored in the bean and passed to the presenter, then shown.
                presenter.getPayment().setPaid_date(date);
                presenter.setPaidDate(date);
                tv_date.setText(date);
            }
        });
    }

    @OnTextChanged(R.id.cet_payment_comments)
    void comments(Editable s) {
        presenter.setComments(s.toString());
        presenter.getPayment().setComments(s.toString());
    }

    /**
     * Each flag counts as set only when equal to "1". Multiple accounts shows the bank row, hides
     * currency and rate, and resets the rate to "1". Otherwise the currency row shows, the bank
     * row hides, and the rate is left as it was. The serial-number and arrival-date flags show
     * their rows with labels taken from the paid type.
     */
    public void applyPaidType(PaidType paidType) {
        if ("1".equals(paidType.getMultiple_accounts())) {
            ll_bank_name.setVisibility(View.VISIBLE);
            ll_currency.setVisibility(View.GONE);
            setRateVisible(false);
            presenter.getPayment().setRate("1");
        } else {
            ll_currency.setVisibility(View.VISIBLE);
            ll_bank_name.setVisibility(View.GONE);
        }

        if ("1".equals(paidType.getSerial_number())) {
            ll_bill_no.setVisibility(View.VISIBLE);
            tv_bill_no_tag.setText(paidType.getSerial_number_lang());
        } else {
            ll_bill_no.setVisibility(View.GONE);
        }

        if ("1".equals(paidType.getArrival_date())) {
            ll_bill_date.setVisibility(View.VISIBLE);
            tv_bill_date_tag.setText(paidType.getArrival_date_lang());
        } else {
            ll_bill_date.setVisibility(View.GONE);
        }
    }

    /**
     * Kept as a field because updatePopupPosition measures the list height through it.
     */
    private ArrayAdapter<String> adapter;

    /**
     * A fresh window is built on each open so the previous anchor and item listener do not carry
     * over.
     */
    private void showDropdown(View anchor, AdapterView.OnItemClickListener onItemClick) {
        dismissPopup();
        popupWindow = new ListPopupWindow(activity);
        adapter =
                new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, presenter.getNames());
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(onItemClick);
        popupWindow.setAnchorView(anchor);
        updatePopupPosition();
    }

    private void updatePopupPosition() {
        // With no anchor the popup is not shown; showDropdown always sets one before calling here.
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            // Keep the list within the space left below the anchor
            int listViewHeight = ViewUtils.getListViewHeight(popupWindow.getListView(), adapter);
            // Uses rl_pay_type's height whatever the anchor. Example: screen 1920, anchor top 600,
            // row height 120 gives maxH 1920 - 600 - 240 = 1080, so a 1300-pixel list is cut to
            // 1080 and a 500-pixel list keeps 500.
            int maxH = ScreenMetrics.getScreenHeight() - location[1] - rl_pay_type.getHeight() * 2;
            popupWindow.setHeight(listViewHeight >= maxH ? maxH : listViewHeight);
            popupWindow.show();
        }
    }

    public void dismissPopup() {
        // Dismisses only a showing popup, so calling it twice is harmless.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
