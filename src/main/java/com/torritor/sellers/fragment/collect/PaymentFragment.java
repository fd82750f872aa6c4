/*
 * Drives a panel for entering one payment, either a collection or a payment depending on the
 * "from" argument, and keeps a PaymentPresenter in step with the form. initViews translates the
 * labels and reads the source, account currency id and arrears from the arguments, then sets input
 * filters and opens the keyboard on the amount field. initData creates the presenter and has it
 * load the PaymentBean parsed from "payJson", using the source and currencyId read earlier.
 * Text-change handlers copy each edited field into the presenter and its payment. The pay type,
 * currency and bank pickers share one ListPopupWindow and update the payment, the rate row and
 * which rows are visible.
 */
package com.torritor.sellers.fragment.collect;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.ListPopupWindow;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.collect.NewCollectActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.collect.PaymentBean;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.collect.PaymentPresenter;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.DecimalInputFilters;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.CursorEditText;

import java.util.List;

public class PaymentFragment extends BaseFragment {

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_title_left)
    TextView tv_title_left;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;

    @BindView(R.id.rl_payment)
    RelativeLayout rl_payment;

    @BindView(R.id.ll_arrears)
    LinearLayout ll_arrears;
    @BindView(R.id.tv_arrears_tag)
    TextView tv_arrears_tag;
    @BindView(R.id.tv_arrears)
    TextView tv_arrears;

    @BindView(R.id.ll_pay_type)
    LinearLayout ll_pay_type;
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

    @BindView(R.id.ll_bank_name)
    LinearLayout ll_bank_name;
    @BindView(R.id.rl_bank_name)
    RelativeLayout rl_bank_name;
    @BindView(R.id.tv_bank_name_tag)
    TextView tv_bank_name_tag;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;

    @BindView(R.id.ll_bill_no)
    LinearLayout ll_bill_no;
    @BindView(R.id.tv_bill_no_tag)
    TextView tv_bill_no_tag;
    @BindView(R.id.cet_bill_no)
    CursorEditText cet_bill_no;

    @BindView(R.id.ll_bill_date)
    LinearLayout ll_bill_date;
    @BindView(R.id.tv_bill_date_tag)
    TextView tv_bill_date_tag;
    @BindView(R.id.tv_bill_date)
    TextView tv_bill_date;

    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag;
    @BindView(R.id.cet_money)
    CursorEditText cet_money;

    @BindView(R.id.ll_account_money)
    LinearLayout ll_account_money;
    @BindView(R.id.tv_account_money_tag)
    TextView tv_account_money_tag;
    @BindView(R.id.cet_account_money)
    CursorEditText cet_account_money;
    @BindView(R.id.tv_account_money_sign)
    TextView tv_account_money_sign;

    @BindView(R.id.ll_rate)
    LinearLayout ll_rate;
    @BindView(R.id.tv_rate_tag)
    TextView tv_rate_tag;
    @BindView(R.id.cet_rate)
    CursorEditText cet_rate;

    @BindView(R.id.ll_comments)
    LinearLayout ll_comments;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.cet_comments)
    CursorEditText cet_comments;

    //定义浮动窗口
    private ListPopupWindow popupWindow;

    //声明一个适配器对象
    private ArrayAdapter<String> adapter;

    /**
     * Created in initData, and the handlers below call it without a null check, so they need
     * initData to have run first.
     */
    private PaymentPresenter presenter;

    /**
     * 来源，支出或者收入
     */
    private String source;

    /**
     * 货币ID,来源账户币种。
     */
    private String currencyId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paying;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Every label comes from the translation lookup. Only when arguments exist does this store
     * source and currencyId for initData and the pickers, and show the arrears with the account
     * currency's name; without arguments both stay null.
     */
    public void initLabelsAndArguments() {

        tv_title_tag.setText(NameLookup.getLangValue("Pay"));
        tv_title_right.setText(NameLookup.getLangValue("Confirm"));
        tv_title_left.setText(NameLookup.getLangValue("Cancel"));

        tv_arrears_tag.setText(NameLookup.getLangValue("Arrears"));//欠款

        tv_pay_type_tag.setText(NameLookup.getLangValue("Method"));//方法
        tv_currency_tag.setText(NameLookup.getLangValue("Currency"));//货币
        tv_bank_name_tag.setText(NameLookup.getLangValue("Account2"));//账户

        tv_bill_no_tag.setText(NameLookup.getLangValue("Cheque No."));//支票编号
        tv_bill_date_tag.setText(NameLookup.getLangValue("Check maturity date2"));//票据到期日

        tv_money_tag.setText(NameLookup.getLangValue("Sum"));//金额
        tv_account_money_tag.setText(NameLookup.getLangValue("Discount amount"));//抵扣额
        tv_rate_tag.setText(NameLookup.getLangValue("Exchange rate"));//汇率
        tv_comments_tag.setText(NameLookup.getLangValue("paymentInstructions"));//收款说明

        if (getArguments() != null) {
            source = getArguments().getString("from");
            currencyId = getArguments().getString("currency_id");

            // The title keeps the "Pay" text unless the source is exactly "payment".
            if ("payment".equals(source)) {
                tv_title_tag.setText(NameLookup.getLangValue("Payment"));
            }

            String arrears = getArguments().getString("arrears");
            // For example, arrears "1200" with currency id "2" shows the formatted amount, a
            // space, then the name looked up for currency "2".
            tv_arrears.setText(StringUtils.formatMoney(arrears) + " " + StringUtils.getCurrencyName(currencyId));
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

        // initData and the pickers read source and currencyId, which are set only inside this
        // call.
        initLabelsAndArguments();

        // The lower bound is -Float.MAX_VALUE narrowed to int, which Java clamps to
        // Integer.MIN_VALUE, so negative amounts are allowed. The last argument is the configured
        // money length, parsed as an int.
        DecimalInputFilters.setNumberFilter(cet_money, (int) -Float.MAX_VALUE, ParseUtils.parseInt(AppConfigHolder.getConfig().getMoney_length()));
        // The discount amount is limited to the range starting at 0.0, with the same configured
        // money length.
        DecimalInputFilters.setRangeFilter(cet_account_money, 0.0, Float.MAX_VALUE, ParseUtils.parseInt(AppConfigHolder.getConfig().getMoney_length()));

        // showPopup replaces this window on each use. dismissPopup dereferences popupWindow,
        // though, so a window must exist before the first picker opens.
        popupWindow = new ListPopupWindow(activity);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        ll_arrears.setVisibility(View.VISIBLE);

        //弹出软键盘
        cet_money.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.requestEditFocus(cet_money);
                ViewUtils.showSoftInput2(activity, cet_money);
            }
        }, 200);
    }

    /**
     * Besides toggling the rate row, this relinks the keyboard's next-field target from the
     * discount amount: it points to the rate row while that row is visible and to the comments
     * otherwise, so focus does not move into a hidden row.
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
    protected void initData() {
        presenter = new PaymentPresenter(this);
        // Without arguments the presenter exists but gets no mode, currency or payment.
        if (getArguments() != null) {
            // The sign beside the discount amount is the account currency's name.
            tv_account_money_sign.setText(StringUtils.getCurrencyName(currencyId));

            //初始化设置
            presenter.setMode(source);
            // The mode and currency are set on the presenter before the payment parsed from
            // "payJson" is handed to it.
            presenter.setCurrencyId(currencyId);
            //加载收款信息
            presenter.loadPayment(JsonUtils.fromJson(getArguments().getString("payJson"), PaymentBean.class));
        }
    }

    /**
     * 填充收款方式信息
     */
    public void fillPayment(PaymentBean payment) {

        // Calling setText on the edit texts below fires the text-change handlers, which write the
        // same values back into the presenter and its payment.
        tv_pay_type.setText(payment.getPaid_type_name());

        tv_currency.setText(payment.getCurrency_name());
        tv_bank_name.setText(payment.getTransfer_bank_name());

        cet_bill_no.setText(payment.getBill_no());
        tv_bill_date.setText(payment.getBill_date());

        cet_money.setText(payment.getMoney());
        cet_account_money.setText(payment.getAccount_money());

        // A rate of "1" means no conversion and hides the rate row. Any other value, including
        // null, shows it.
        if (!"1".equals(payment.getRate())) {
            setRateVisible(true);
            cet_rate.setText(payment.getRate());
        } else {
            setRateVisible(false);
        }

        cet_comments.setText(payment.getComments());

    }


    @OnClick
    void cancel() {
        // The panel closes only when the host is NewCollectActivity; under any other activity the
        // click does nothing.
        if (getActivity() instanceof NewCollectActivity) {
            ((NewCollectActivity) getActivity()).togglePaymentPanel(false);
        }
    }

    @OnClick
    void confirm() {
        // Checking and saving are left to the presenter; the typed values have already reached it
        // through the text-change handlers.
        presenter.submit();
    }

    @OnClick
    void selectPayType() {
        // The list is kept so that a clicked position picks a pay type by index, while the popup
        // itself shows presenter.getNames(). Both must be in the same order.
        final List<PaidType> payTypes = presenter.queryPaidTypes();
        showPopup(rl_pay_type, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final PaidType type = payTypes.get(position);
                // The presenter builds its payment from the chosen type, and the form is refilled
                // from that payment. Only after that are rows shown or hidden for the type.
                presenter.createPayment(type);
                fillPayment(presenter.getPayment());

                onPayTypeChanged(type);

                dismissPopup();
            }
        });
    }

    @OnClick
    void selectCurrency() {

        final List<Currency> currencies = presenter.queryCurrencies();
        showPopup(rl_currency, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Currency currency = currencies.get(position);
                // Ids are compared as strings because currencyId is a String. For example, picking
                // currency 3 while currencyId is "3" hides the rate row and fixes the rate at "1",
                // while picking 5 asks the presenter to load the rate for "5".
                if (("" + currency.getId()).equals(currencyId)) {
                    setRateVisible(false);
                    presenter.getPayment().setRate("1");
                } else {
                    presenter.loadRate(currency.getId() + "");
                }
                tv_currency.setText(currency.getCurrency_no());
                dismissPopup();
                presenter.applyCurrency(currency);
            }
        });
    }

    @OnClick
    void selectBank() {

        final List<Bank> banks = presenter.queryBanks();
        // With no accounts, a translated notice is shown and no list opens.
        if (banks.isEmpty()) {
            ToastUtils.showToast(NameLookup.getLangValue("There is no corresponding account abbreviation"));
            return;
        }

        showPopup(rl_bank_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bank bank = banks.get(position);
                presenter.applyBank(bank);
                // This follows the same rule as the currency picker, keyed on the bank's currency.
                // A bank in the account currency gets rate "1" and resets the presenter's load
                // state to "unRequest"; any other bank loads the rate for its currency.
                if (("" + bank.getCurrency_id()).equals(currencyId)) {
                    setRateVisible(false);
                    presenter.getPayment().setRate("1");
                    presenter.setLoadState("unRequest");
                } else {
                    presenter.loadRate(bank.getCurrency_id() + "");
                }
                tv_bank_name.setText(bank.getAccount_name());
                dismissPopup();
            }
        });
    }

    @OnClick
    void billDate() {

        // The chosen date string is stored in the payment and shown exactly as the picker returns
        // it.
        DateUtils.showDateTimePicker(getActivity(), new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                presenter.getPayment().setBill_date(date);
                tv_bill_date.setText(date);
            }

        });

    }

    @OnTextChanged
    void billNo(Editable billNo) {
        // Only the payment object is updated here; the presenter has no separate setter for the
        // bill number.
        presenter.getPayment().setBill_no(billNo.toString());
    }

    @OnTextChanged
    void money(Editable money) {// 金额
        // The amount is written both to the presenter and to its payment, so both hold the field's
        // text, including an empty string when the field is cleared.
        presenter.setMoney(money.toString());
        presenter.getPayment().setMoney(money.toString());
    }

    @OnTextChanged
    void accountMoney(Editable accountMoney) {
        // This keeps the same double write as the amount: presenter and payment both get the
        // discount text.
        presenter.setAccountMoney(accountMoney.toString());
        presenter.getPayment().setAccount_money(accountMoney.toString());
    }

    @OnTextChanged
    void rate(Editable rate) {
        // An emptied rate field leaves the last rate in the payment. For example, deleting "6.5"
        // keeps 6.5 until a new digit is typed.
        if (!StringUtils.isEmpty(rate.toString()))
            presenter.getPayment().setRate(rate.toString());
    }

    @OnTextChanged
    void comments(Editable comments) {
        presenter.setComments(comments.toString());
        // Comments are copied into both the presenter and its payment, like the amounts.
        presenter.getPayment().setComments(comments.toString());
    }

    /**
     * Reshapes the form for a pay type, then sets or clears the payment's currency and rate to
     * match the rows shown.
     */
    public void onPayTypeChanged(PaidType type) {

        // A multiple_accounts flag of "1" swaps the currency row for the bank row and pins the
        // payment to the account currency at rate "1". A bank chosen later can change the rate
        // again.
        if ("1".equals(type.getMultiple_accounts())) {
            ll_bank_name.setVisibility(View.VISIBLE);
            ll_currency.setVisibility(View.GONE);
            setRateVisible(false);
            presenter.getPayment().setCurrency_id(currencyId);
            presenter.getPayment().setCurrency_name(StringUtils.getCurrencyName(currencyId));
            presenter.getPayment().setRate("1");
        } else {
            ll_bank_name.setVisibility(View.GONE);

            // The currency row appears only when the sales rules allow several client currencies
            // (collect) or factory currencies (payment). Otherwise the payment is fixed to that
            // single currency. For any other source, the row and the payment's currency are left
            // as they were.
            if ("collect".equals(source)) {
                if (SalesRules.hasClientCurrencyMultiple()) {
                    ll_currency.setVisibility(View.VISIBLE);
                } else {
                    ll_currency.setVisibility(View.GONE);
                    presenter.getPayment().setCurrency_id(SalesRules.getClientCurrency());
                    presenter.getPayment().setCurrency_name(StringUtils.getCurrencyName(SalesRules.getClientCurrency()));
                }
            } else if ("payment".equals(source)) {
                if (SalesRules.hasFactoryCurrencyMultiple()) {
                    ll_currency.setVisibility(View.VISIBLE);
                } else {
                    ll_currency.setVisibility(View.GONE);
                    presenter.getPayment().setCurrency_id(SalesRules.getFactoryCurrency());
                    presenter.getPayment().setCurrency_name(StringUtils.getCurrencyName(SalesRules.getFactoryCurrency()));
                }
            }

        }

        // These flags count as on only for the string "1"; any other value, including null, hides
        // the row. Each row's label is taken from the type.
        if ("1".equals(type.getSerial_number())) {
            ll_bill_no.setVisibility(View.VISIBLE);
            tv_bill_no_tag.setText(type.getSerial_number_lang());
        } else {
            ll_bill_no.setVisibility(View.GONE);
        }

        if ("1".equals(type.getArrival_date())) {
            ll_bill_date.setVisibility(View.VISIBLE);
            tv_bill_date_tag.setText(type.getArrival_date_lang());
        } else {
            ll_bill_date.setVisibility(View.GONE);
        }
    }

    /**
     * Each call closes any open list and builds a new window and adapter from
     * presenter.getNames(). The caller's listener therefore has to index the same list the
     * presenter last queried.
     */
    private void showPopup(View anchor, AdapterView.OnItemClickListener listener) {
        dismissPopup();
        popupWindow = new ListPopupWindow(activity);
        adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, presenter.getNames());
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchor);
        showDropdown();
    }

    private void showDropdown() {
        // If no anchor is set, nothing is shown.
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            int listViewHeight = ViewUtils.getListViewHeight(popupWindow.getListView(), adapter);
            // The list may reach down to twice the pay-type row's height above the bottom of the
            // screen. For example, with a screen height of 1920, an anchor top at 1200 and a row
            // height of 100, the limit is 520, so a list 700 high is cut to 520 and scrolls, while
            // a list 300 high keeps 300.
            int maxHeight = ScreenMetrics.getScreenHeight() - location[1] - rl_pay_type.getHeight() * 2;
            popupWindow.setHeight(listViewHeight >= maxHeight ? maxHeight : listViewHeight);  // 太大添加滚动条
            popupWindow.show();
        }
    }

    /**
     * 隐藏弹出窗口
     */
    public void dismissPopup() {
        // If nothing is showing this does nothing, but popupWindow must not be null; initViews
        // creates it.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

}
