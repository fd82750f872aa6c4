/*
 * Fragment panel for entering one payment on a sale: method, currency, bank account, cheque number
 * and date, amount, discount amount, exchange rate and comments. initData reads the client
 * currency, amount due, payment kind, arrears and a JSON payment from the arguments and hands them
 * to a SalePaymentPresenter, which owns the payment being edited. fillPayment copies a payment
 * into the views. Each text-change handler writes its text back into the presenter's payment. The
 * three pickers share one list popup fed by the presenter's display names; picking an item updates
 * the presenter and then decides which rows and exchange-rate state apply. Confirm defers to the
 * presenter, and cancel asks SaleEditActivity2 to hide the panel.
 */
package com.torritor.sellers.fragment.sale;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.ListPopupWindow;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.sale.SaleEditActivity2;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.sale.SalePaymentBean;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.sale.product.SalePaymentPresenter;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.DecimalInputFilters;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.CursorEditText;

import java.util.List;

public class SalePaymentFragment extends BaseFragment {
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.cet_account_money)
    CursorEditText cet_account_money;
    @BindView(R.id.cet_payment_rate)
    CursorEditText cet_rate;
    @BindView(R.id.cet_payment_bill_no)
    CursorEditText cet_bill_no;
    @BindView(R.id.cet_payment_comments)
    CursorEditText cet_comments;

    @BindView(R.id.ll_rate)
    LinearLayout ll_rate;
    @BindView(R.id.ll_pay_type)
    LinearLayout ll_pay_type;
    @BindView(R.id.ll_currency)
    LinearLayout ll_currency;
    @BindView(R.id.ll_bank_name)
    LinearLayout ll_bank_name;
    @BindView(R.id.ll_bill_date)
    LinearLayout ll_bill_date;
    @BindView(R.id.ll_bill_no)
    LinearLayout ll_bill_no;
    @BindView(R.id.ll_arrears)
    LinearLayout ll_arrears;
    @BindView(R.id.ll_account_money)
    LinearLayout ll_account_money;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.ll_comments)
    LinearLayout ll_comments;

    //rl
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rl_payment)
    RelativeLayout rl_payment;
    @BindView(R.id.rl_pay_type)
    RelativeLayout rl_pay_type;

    @BindView(R.id.rl_currency)
    RelativeLayout rl_currency;
    @BindView(R.id.rl_bank_name)
    RelativeLayout rl_bank_name;

    @BindView(R.id.tv_account_money_sign)
    TextView tv_account_money_sign;

    //tag
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_pay_type_tag)
    TextView tv_pay_type_tag;
    @BindView(R.id.tv_currency_tag)
    TextView tv_currency_tag;
    @BindView(R.id.tv_bank_name_tag)
    TextView tv_bank_name_tag;
    @BindView(R.id.tv_bill_no_tag)
    TextView tv_bill_no_tag;
    @BindView(R.id.tv_bill_date_tag)
    TextView tv_bill_date_tag;
    @BindView(R.id.tv_money_tag)
    TextView tv_money_tag;
    @BindView(R.id.tv_account_money_tag)
    TextView tv_account_money_tag;
    @BindView(R.id.tv_rate_tag)
    TextView tv_rate_tag;
    @BindView(R.id.tv_comments_tag)
    TextView tv_comments_tag;
    @BindView(R.id.tv_arrears_tag)
    TextView tv_arrears_tag;
    //title
    @BindView(R.id.tv_title_left)
    TextView tv_title_left;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    //tv
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_currency)
    TextView tv_currency;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv_bill_date)
    TextView tv_bill_date;
    @BindView(R.id.tv_arrears)
    TextView tv_arrears;

    /**
     * Created in initData. Every handler and picker reads or writes the payment through it.
     */
    private SalePaymentPresenter paymentPresenter;
    /**
     * The client's currency id from the arguments. It is compared with a picked currency's or
     * bank's currency id to decide whether an exchange rate is needed. Without arguments it stays
     * null, so those comparisons never match.
     */
    private String currencyId;
    /**
     * Despite its name, one popup serves the method, currency and bank pickers. showPopup replaces
     * it with a new instance each time.
     */
    private ListPopupWindow payTypePopup;
    /**
     * Built from the presenter's display names. It is used both as the popup's list and to measure
     * the list height.
     */
    private ArrayAdapter<String> popupAdapter;

    public SalePaymentFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_payment;
    }

    /**
     * Labels are looked up by key through NameLookup. initData may later overwrite the title and
     * arrears labels for tax payments.
     */
    public void setLabelTexts() {
        tv_title_tag.setText(NameLookup.getLangValue("Pay"));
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
        tv_comments_tag.setText(NameLookup.getLangValue("paymentInstructions"));
    }


    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setLabelTexts();

        // Both amount fields are limited to the range 0 to Float.MAX_VALUE, with the last filter
        // argument taken from the app config's money length parsed as an int.
        DecimalInputFilters.setRangeFilter(et_money, 0.0, Float.MAX_VALUE, ParseUtils.parseInt(AppConfigHolder.getConfig().getMoney_length()));
        DecimalInputFilters.setRangeFilter(cet_account_money, 0.0, Float.MAX_VALUE, ParseUtils.parseInt(AppConfigHolder.getConfig().getMoney_length()));

        // Created here so dismissPopup can call isShowing before any picker has been opened.
        payTypePopup = new ListPopupWindow(activity);
        payTypePopup.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        payTypePopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);


        //延时让金额输入框获取焦点并弹出输入法
        et_money.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.requestEditFocus(et_money);
                ViewUtils.showSoftInput2(activity, et_money);
            }
        }, 200);

    }


    /**
     * Besides showing or hiding the rate row, this moves the account-money field's next-focus
     * target, so the keyboard's next action skips a hidden rate field and goes to comments.
     */
    private void setRateVisible(boolean show) {
        ViewUtils.setVisibleOrGone(ll_rate, show);
        if (ll_rate.getVisibility() == View.VISIBLE) {
            cet_account_money.setNextFocusDownId(R.id.cet_payment_rate);
        } else {
            cet_account_money.setNextFocusDownId(R.id.cet_payment_comments);
        }
    }

    @Override
    protected void initData() {
        paymentPresenter = new SalePaymentPresenter(this);

        // With no arguments nothing is loaded, and the panel keeps only the labels set in
        // initViews.
        if (getArguments() != null) {
            currencyId = getArguments().getString("currency_id");
            String needPaid = getArguments().getString("need_paid");
            String type = getArguments().getString("type");
            String arrears = getArguments().getString("arrears");
            tv_arrears.setText(StringUtils.formatMoney(arrears));
            // Only the type "tax_paid" switches the title and arrears label to the tax wording.
            // Any other value, null included, uses "Arrears".
            if ("tax_paid".equals(type)) {
                tv_title_tag.setText(NameLookup.getLangValue("Paying tax"));
                tv_arrears_tag.setText(NameLookup.getLangValue("Outstanding tax payments"));
            } else {
                tv_arrears_tag.setText(NameLookup.getLangValue("Arrears"));
            }
            // The amount due and the client currency reach the presenter before the parsed payment
            // is loaded.
            paymentPresenter.setMoney(needPaid);
            tv_account_money_sign.setText(StringUtils.getCurrencyName(currencyId));


            paymentPresenter.setCurrencyId(currencyId);

            String payJson = getArguments().getString("payJson");
            SalePaymentBean payBean = JsonUtils.fromJson(payJson, SalePaymentBean.class);
            paymentPresenter.loadPayment(payBean);

        }
    }


    /**
     * 展示付款信息
     *
     * @param payment 付款信息
     */
    public void fillPayment(SalePaymentBean payment) {
        tv_pay_type.setText(payment.getPaid_type_name());

        tv_currency.setText(payment.getCurrency_name());
        tv_bank_name.setText(payment.getTransfer_bank_name());


        cet_bill_no.setText(payment.getBill_no());
        tv_bill_date.setText(payment.getBill_date());

        // setText fires the @OnTextChanged handlers. This means the bill number, formatted amount,
        // account money, rate and comments set here are also written back into the presenter and
        // its payment.
        et_money.setText(StringUtils.formatMoney(payment.getMoney()));
        cet_account_money.setText(payment.getAccount_money());

        // A rate of "1" means the payment is in the client's currency and hides the rate row. Any
        // other value, null included, shows it.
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

        // Only a SaleEditActivity2 host can hide the panel. Under any other host, cancel does
        // nothing.
        if (getActivity() instanceof SaleEditActivity2) {
            ((SaleEditActivity2) getActivity()).togglePaymentPanel(false);
        }

    }

    @OnClick
    void confirm() {
        paymentPresenter.finishWithResult();
    }

    @OnClick
    void selectPayType() {
        // The click position indexes this list, while the rows shown come from getDisplayNames.
        // The two must line up item for item, or a tap selects a different entry.
        final List<PaidType> paidTypes = paymentPresenter.loadPaidTypes();
        showPopup(rl_pay_type, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaidType selectItem = paidTypes.get(position);
                paymentPresenter.selectPaidType(selectItem);
                // fillPayment runs before applyPayType, so applyPayType's choices win. For
                // example, a multi-account type hides the rate row even when fillPayment just
                // showed it.
                fillPayment(paymentPresenter.getPayment());
                applyPayType(selectItem);
                dismissPopup();
            }
        });
    }


    @OnClick
    void selectCurrency() {
        final List<Currency> currencies = paymentPresenter.loadCurrencies();
        showPopup(rl_currency, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Currency selectItem = currencies.get(position);
                //若币种选择客户货币，则不弹出汇率框
                if (("" + selectItem.getId()).equals(currencyId)) {
                    setRateVisible(false);
                    paymentPresenter.getPayment().setRate("1");
                } else {
                    // The id is turned into text before comparing, so currency 3 matches a
                    // currencyId of "3". On a match the rate is fixed at "1"; otherwise the
                    // presenter fetches a rate for the picked currency.
                    paymentPresenter.fetchRate("" + selectItem.getId());
                }
                tv_currency.setText(selectItem.getCurrency_no());
                dismissPopup();
                // The presenter learns of the new currency only after the rate decision and the
                // label update.
                paymentPresenter.selectCurrency(selectItem);
            }
        });
    }

    @OnClick
    void selectBank() {
        final List<Bank> banks = paymentPresenter.loadBanks();
        showPopup(rl_bank_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bank selectItem = banks.get(position);
                // The bank goes to the presenter first. The rate decision then uses the bank's
                // currency, as selectCurrency does with the picked currency.
                paymentPresenter.selectBank(selectItem);
                //若币种选择客户货币，则不弹出汇率框
                if (("" + selectItem.getCurrency_id()).equals(currencyId)) {
                    setRateVisible(false);
                    paymentPresenter.getPayment().setRate("1");
                } else {
                    paymentPresenter.fetchRate("" + selectItem.getCurrency_id());
                }
                tv_bank_name.setText(selectItem.getAccount_name());
                dismissPopup();
            }
        });
    }

    @OnClick
    void billDate() {
        // The bill date is a TextView with no text watcher, so the picker callback writes the date
        // into both the payment and the label.
        DateUtils.showDateTimePickerFull(getActivity(), new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String dateStr) {
                paymentPresenter.getPayment().setBill_date(dateStr);
                tv_bill_date.setText(dateStr);
            }
        });
    }

    @OnTextChanged(R.id.cet_payment_bill_no)
    void billNo(Editable editable) {
        // Each edit writes the whole current text into the payment.
        paymentPresenter.getPayment().setBill_no(editable.toString());
    }

    @OnTextChanged(R.id.et_money)
    void money(Editable editable) {

        // Both the presenter's own amount and the payment's money field are updated. accountMoney
        // and comments below follow the same pattern.
        paymentPresenter.setMoney(editable.toString());
        paymentPresenter.getPayment().setMoney(editable.toString());
    }

    @OnTextChanged(R.id.cet_account_money)
    void accountMoney(Editable editable) {

        paymentPresenter.setAccountMoney(editable.toString());
        paymentPresenter.getPayment().setAccount_money(editable.toString());

    }

    @OnTextChanged(R.id.cet_payment_rate)
    void rate(Editable editable) {
        // Empty text is ignored, so clearing the field keeps the last non-empty rate. Deleting
        // "7.2" one character at a time leaves "7" in the payment.
        if (!StringUtils.isEmpty(editable.toString())) {
            paymentPresenter.getPayment().setRate(editable.toString());
        }
    }

    @OnTextChanged(R.id.cet_payment_comments)
    void comments(Editable editable) {
        paymentPresenter.setComments(editable.toString());
        paymentPresenter.getPayment().setComments(editable.toString());
    }


    /**
     * 选择付款类型后调整布局
     */
    public void applyPayType(PaidType selectItem) {

        //多账户
        if ("1".equals(selectItem.getMultiple_accounts())) {
            ll_bank_name.setVisibility(View.VISIBLE);

            ll_currency.setVisibility(View.GONE);
            setRateVisible(false);
            paymentPresenter.getPayment().setCurrency_id(currencyId);
            paymentPresenter.getPayment().setCurrency_name(StringUtils.getCurrencyName(currencyId));
            paymentPresenter.getPayment().setRate("1");
        } else {
            ll_bank_name.setVisibility(View.GONE);
            // Single-account methods hide the bank row. Unless SalesRules allows several client
            // currencies, the currency row is hidden too and the payment uses SalesRules' client
            // currency rather than currencyId.
            if (!SalesRules.hasClientCurrencyMultiple()) {
                ll_currency.setVisibility(View.GONE);
                paymentPresenter.getPayment().setCurrency_id(SalesRules.getClientCurrency());
                paymentPresenter.getPayment().setCurrency_name(StringUtils.getCurrencyName(SalesRules.getClientCurrency()));
            } else {
                ll_currency.setVisibility(View.VISIBLE);
            }
        }

        // The cheque number and maturity date rows appear only when the method flags them with
        // "1", and then take their labels from the method.
        if ("1".equals(selectItem.getSerial_number())) {
            ll_bill_no.setVisibility(View.VISIBLE);
            tv_bill_no_tag.setText(selectItem.getSerial_number_lang());
        } else {
            ll_bill_no.setVisibility(View.GONE);
        }
        if ("1".equals(selectItem.getArrival_date())) {
            ll_bill_date.setVisibility(View.VISIBLE);
            tv_bill_date_tag.setText(selectItem.getArrival_date_lang());
        } else {
            ll_bill_date.setVisibility(View.GONE);
        }
    }

    /**
     * A new popup and adapter are built on each call, using whatever display names the presenter
     * loaded just before. adjustPopupHeight then sizes and shows the popup.
     */
    private void showPopup(View anchorView, AdapterView.OnItemClickListener onItemClickListener) {

        dismissPopup();
        payTypePopup = new ListPopupWindow(activity);
        popupAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, paymentPresenter.getDisplayNames());
        payTypePopup.setAdapter(popupAdapter);
        payTypePopup.setOnItemClickListener(onItemClickListener);
        payTypePopup.setAnchorView(anchorView);
        adjustPopupHeight();


    }

    /**
     * The height is capped to the space below the anchor minus twice the method row's height, even
     * for the currency and bank anchors. For example, screen 1920, anchor y 1200 and row height
     * 100 give a cap of 520, so an 800-pixel list is shown at 520.
     */
    private void adjustPopupHeight() {
        // showPopup always sets an anchor, so on that path the popup is always shown.
        if (payTypePopup.getAnchorView() != null) {
            View anchorView = payTypePopup.getAnchorView();
            int[] anchorLocation = new int[2];
            anchorView.getLocationInWindow(anchorLocation);
            int height = ViewUtils.getListViewHeight(payTypePopup.getListView(), popupAdapter);
            int maxHeight = ScreenMetrics.getScreenHeight() - anchorLocation[1] - rl_pay_type.getHeight() * 2;
            payTypePopup.setHeight(height >= maxHeight ? maxHeight : height);
            payTypePopup.show();
        }
    }

    /**
     * Called before a new popup is built and after each pick, so at most one picker list is open.
     */
    public void dismissPopup() {
        if (payTypePopup.isShowing()) {
            payTypePopup.dismiss();
        }
    }
}
