/*
 * Collects one payment for a sale. The user picks cash, bill or transfer, enters an amount, an
 * optional discount amount and remarks, and on confirm a SalePay is built and handed to the
 * registered listener. Text-change callbacks copy each field into a String field, and submit reads
 * only those copies. updatePayType switches the visible rows and stores the localized type name in
 * payType, which submit compares against the same lookups to choose its checks and builder. One
 * ListPopupWindow field serves both the type and bank pickers and is replaced before each use.
 */
package com.torritor.sellers.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.ListPopupWindow;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.sale.SaleBankCenter;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BankDao;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.DecimalInputFilters;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class NewCollectDialog extends Dialog {

    private Context context;
    private String payType;
    private Unbinder unbinder;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.tv_bill_no)
    TextView tv_bill_no;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.tv_offer_money)
    TextView tv_offer_money;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_dialog_sure)
    TextView tv_dialog_sure;
    @BindView(R.id.money_et)
    EditText money_et;
    @BindView(R.id.et_offer_money)
    EditText et_offer_money;
    @BindView(R.id.et_pay_caption)
    EditText et_pay_caption;
    @BindView(R.id.bank_layout)
    LinearLayout bank_layout;
    @BindView(R.id.check_layout)
    LinearLayout check_layout;
    @BindView(R.id.date_layout)
    LinearLayout date_layout;
    @BindView(R.id.date_tv)
    TextView date_tv;
    @BindView(R.id.bank_tv)
    TextView bank_tv;
    @BindView(R.id.ll_offer_money)
    LinearLayout ll_offer_money;
    /**
     * 支票号
     */
    private String checkNumber;
    /**
     * 到期日
     */
    private String dueDate;
    /**
     * 下拉列表
     */
    private ListPopupWindow popupWindow;

    private List<String> popupItems;
    private ArrayAdapter<String> adapter;
    private boolean allowNegative;
    /**
     * Result of the last bank query, indexed by popup row position when a bank is picked.
     */
    private List<Bank> banks;
    /**
     * "0" means every bank is offered; any other value limits the bank list to that Currency_id.
     */
    private String currencyId;
    private Bank selectedBank;
    /**
     * Raw text of money_et, kept by moneyChanged; it stays null until the field first changes, and
     * the builders store this raw text rather than the normalized amount.
     */
    private String moneyText;
    /**
     * Prefilled amount; updatePayType replaces a value that parses to zero with "" so the field
     * starts empty.
     */
    private String initialMoney;
    private String accountMoneyText;
    private String commentsText;
    /**
     * submit calls this directly, so setPaySubmitListener must be called before the user can
     * confirm.
     */
    private OnPayReadyListener paySubmitListener;

    public void setPaySubmitListener(OnPayReadyListener listener) {
        this.paySubmitListener = listener;
    }

    public interface OnPayReadyListener {
        void onPayReady(SalePay payment);
    }

    /**
     * Only stores arguments; views are not bound until onCreate.
     */
    public NewCollectDialog(Context context, String initialAmount, String selectedCurrencyId) {
        super(context);
        this.context = context;
        this.initialMoney = initialAmount;
        this.currencyId = selectedCurrencyId;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_collect);
        // Binding must precede initView, which uses the bound views; the Unbinder is released in
        // dismissDialog.
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        initView();
    }


    private void initLabels() {
        tv_pay_type.setText(NameLookup.getLangValue("Payment way"));
        tv_pay_money.setText(NameLookup.getLangValue("cashAmount"));

        String abbreviationOfBank = NameLookup.getLangValue("Abbreviation of the bank");

        tv_bank.setText(abbreviationOfBank);
        bank_tv.setText(abbreviationOfBank);
        tv_end_date.setText(NameLookup.getLangValue("Check maturity date2"));
        tv_bill_no.setText(NameLookup.getLangValue("Cheque No."));
        tv_offer_money.setText(NameLookup.getLangValue("Discount amount"));
        et_pay_caption.setHint(NameLookup.getLangValue("paymentInstructions"));
        tv_dialog_sure.setText(NameLookup.getLangValue("Confirm"));
    }

    private void initView() {
        initLabels();
        // The amount field gets a number filter with Integer.MIN_VALUE as its lower bound and the
        // configured money length. The discount field only gets the decimal-place limit from the
        // same setting.
        DecimalInputFilters.setNumberFilter(money_et, Integer.MIN_VALUE, ParseUtils.parseInt(AppConfigHolder.getConfig().getMoney_length()));
        DecimalInputFilters.setDecimalPlaces(et_offer_money, ParseUtils.parseInt(AppConfigHolder.getConfig().getMoney_length()));
        // Created here so the first picker click has a popup to dismiss.
        popupWindow = new ListPopupWindow(context);
        popupItems = new ArrayList<>();
        popupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
        popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);

        // Starts in cash mode and also writes initialMoney into the amount field.
        updatePayType(0);
    }

    @Override
    public void show() {
        super.show();
        // Runs 100 ms after show, so the keyboard request and input-type change happen once the
        // dialog is on screen.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ViewUtils.showSoftInput2(context, money_et);
                // Signed decimal input is enabled only when allowNegative is true; otherwise the
                // layout's input type stays.
                if (allowNegative) {
                    money_et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
                }
            }
        }, 100);
    }

    @OnClick(R.id.type_icon)
    void payTypeClick() {
        // The old popup is dismissed and replaced so the type list does not keep the bank list's
        // click listener.
        popupWindow.dismiss();
        popupWindow = new ListPopupWindow(context);
        popupItems.clear();
        // Item order must match updatePayType positions: 0 cash, 1 bill, 2 transfer.
        popupItems.add(NameLookup.getLangValue("Cash"));
        popupItems.add(NameLookup.getLangValue("Bill"));
        popupItems.add(NameLookup.getLangValue("Transfer"));

        showPopup(type_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                updatePayType(position);
                dismissPopup();
            }
        });

    }

    /**
     * Positions outside 0 to 2 change no layout and leave payType as it was.
     */
    private void updatePayType(int payTypePosition) {
        if (payTypePosition == 0) { // Cash
            bank_layout.setVisibility(View.GONE);
            date_layout.setVisibility(View.GONE);
            check_layout.setVisibility(View.GONE);
            payType = NameLookup.getLangValue("Cash");
            tv_pay_money.setText(NameLookup.getLangValue("cashAmount"));
        } else if (payTypePosition == 1) {  // CHECK
            bank_layout.setVisibility(View.GONE);
            date_layout.setVisibility(View.VISIBLE);
            check_layout.setVisibility(View.VISIBLE);
            payType = NameLookup.getLangValue("Bill");
            tv_pay_money.setText(NameLookup.getLangValue("checkAmount"));
        } else if (payTypePosition == 2) {
            bank_layout.setVisibility(View.VISIBLE);
            date_layout.setVisibility(View.GONE);
            check_layout.setVisibility(View.GONE);
            payType = NameLookup.getLangValue("Transfer");
            tv_pay_money.setText(NameLookup.getLangValue("transferAmount"));
        }
        type_tv.setText(payType);
        // Runs on each type change, so the amount field is reset to initialMoney every time. It is
        // skipped when initialMoney is empty or contains "-". For example, "0.00" parses to 0 and
        // becomes "", and "15" is written with the cursor placed after the 2 characters. A
        // non-numeric value makes Float.parseFloat throw NumberFormatException.
        if (!TextUtils.isEmpty(initialMoney) && !initialMoney.contains("-")) {
            if (Float.parseFloat(initialMoney) == 0) {
                initialMoney = "";
            }
            money_et.setText(initialMoney);
            money_et.setSelection(initialMoney.length());
        }

    }

    @OnClick(R.id.tv_bank)
    void bankClick() {
        popupWindow.dismiss();
        popupWindow = new ListPopupWindow(context);
        // "0" loads every bank; any other id runs a query on Currency_id.
        if (currencyId.equals("0")) {
            banks = DaoUtils.getBankManager().loadAll();
        } else {
            banks = DaoUtils.getBankManager().getQueryBuilder().where(BankDao.Properties.Currency_id.eq(currencyId)).list();
        }
        popupItems.clear();
        // Rows are account names in the same order as banks, so the clicked position indexes banks
        // directly.
        for (Bank bank : banks) {
            popupItems.add(bank.getAccount_name());
        }

        showPopup(bank_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedBank = banks.get(position);
                bank_tv.setText(selectedBank.getAccount_name());
                dismissPopup();
            }
        });
    }


    /**
     * Hides the keyboard before unbinding, since money_et is a bound view, then cancels the
     * dialog.
     */
    public void dismissDialog() {
        ViewUtils.hideSoftInput(context, money_et);
        unbinder.unbind();
        cancel();
    }

    @OnTextChanged(value = R.id.money_et, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void moneyChanged(Editable editable) {
        this.moneyText = editable.toString();
    }

    @OnTextChanged(value = R.id.et_check_no, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void checkChanged(Editable editable) {
        this.checkNumber = editable.toString();
    }

    @OnTextChanged(value = R.id.et_offer_money, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void accountMoney(Editable editable) {
        this.accountMoneyText = editable.toString();
    }

    @OnTextChanged(value = R.id.et_pay_caption, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void comments(Editable editable) {
        this.commentsText = editable.toString();
    }

    @OnClick(R.id.date_icon)
    void selectDate() {
        DateUtils.showDateTimePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String dateString) {
                dueDate = dateString;
                date_tv.setText(dueDate);
            }
        });
    }


    @OnClick(R.id.tv_dialog_sure)
    void submit() {
        SalePay payment = null;
        String amount = StringUtils.normalizeNumber(moneyText);
        // Minus signs are removed only from this local copy, which just gates the empty checks.
        // For example, a normalized "-12.5" passes as "12.5" while moneyText still holds the
        // original text.
        if (!amount.isEmpty())
            if (amount.contains("-")) {
                amount = amount.replace("-", "");
            }
        // payType holds the localized name set by updatePayType, so it is compared with the same
        // lookup keys.
        if (payType.equals(NameLookup.getLangValue("Bill"))) {
            // Bill checks run in order: cheque number, due date, amount. The first failure shows a
            // toast and returns with the dialog still open.
            if (TextUtils.isEmpty(checkNumber)) {
                ToastUtils.showToast(NameLookup.getLangValue("The check number cannot be empty"));
                return;
            }
            if (TextUtils.isEmpty(dueDate)) {
                ToastUtils.showToast(NameLookup.getLangValue("Check due date cannot be empty"));
                return;
            }

            if (TextUtils.isEmpty(amount)) {
                ToastUtils.showToast(NameLookup.getLangValue("checkAmount cannot be empty"));
                return;
            }
            payment = buildBillPay();

        } else if (payType.equals(NameLookup.getLangValue("Cash"))) {
            if (TextUtils.isEmpty(amount)) {
                ToastUtils.showToast(NameLookup.getLangValue("cashAmount cannot be empty"));
                return;
            }
            payment = buildCashPay();

        } else if (payType.equals(NameLookup.getLangValue("Transfer"))) {
            // A transfer needs a bank picked from the bank popup before the amount is checked.
            if (selectedBank == null) {
                ToastUtils.showToast(NameLookup.getLangValue("Bank abbreviation cannot be empty"));
                return;
            }
            if (TextUtils.isEmpty(amount)) {
                ToastUtils.showToast(NameLookup.getLangValue("transferAmount cannot be empty"));
                return;
            }
            payment = buildTransferPay();
        }
        // payment stays null if payType matched none of the three names, and then the dialog stays
        // open.
        if (payment != null) {
            paySubmitListener.onPayReady(payment);
            dismissDialog();
        }
    }

    private SalePay buildBillPay() {
        SalePay billPayment = new SalePay();
        billPayment.setDd_paid_type(NameLookup.getLangValue("Bill"));
        SaleBankCenter bankCenter = new SaleBankCenter();
        bankCenter.setFmd_due_date(dueDate);
        bankCenter.setBill_no(checkNumber);
        billPayment.setBank_center(bankCenter);
        billPayment.setEdml_money(moneyText);
        billPayment.setDml_account_money(accountMoneyText);
        billPayment.setComments(commentsText);
        return billPayment;
    }

    private SalePay buildCashPay() {
        SalePay cashPayment = new SalePay();
        cashPayment.setDd_paid_type(NameLookup.getLangValue("Cash"));
        cashPayment.setEdml_money(moneyText);
        cashPayment.setDml_account_money(accountMoneyText);
        cashPayment.setComments(commentsText);
        return cashPayment;
    }

    private SalePay buildTransferPay() {
        SalePay transferPayment = new SalePay();
        // The transfer is recorded under the "Bank" lookup, not the "Transfer" label shown in the
        // picker.
        transferPayment.setDd_paid_type(NameLookup.getLangValue("Bank"));
        SaleBankCenter bankDetails = new SaleBankCenter();
        bankDetails.setAccount_name(selectedBank.getAccount_name());
        // The bank id is turned into a string by concatenation with "".
        bankDetails.setBank_id(selectedBank.getId() + "");
        transferPayment.setBank_center(bankDetails);
        transferPayment.setEdml_money(moneyText);
        transferPayment.setDml_account_money(accountMoneyText);
        transferPayment.setComments(commentsText);
        return transferPayment;
    }

    private void showPopup(View anchor, AdapterView.OnItemClickListener listener) {
        // A new adapter is built on each show over the shared popupItems list, which the caller
        // refills just before.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, popupItems);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchor);
        popupWindow.setDropDownGravity(Gravity.BOTTOM);
        popupWindow.show();
    }

    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Selects all amount text after a pick, so the next typing replaces it.
        money_et.selectAll();
    }
}
