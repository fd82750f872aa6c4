/*
 * Collects one payment for a sale: a payment type chosen from a popup, an amount, and, depending
 * on the type, a bank, a due date or a check number. It then hands a built SalePay to the
 * PayListener. onCreate binds the views and runs initViews, which creates the shared popup and
 * item list before any click handler dismisses or fills them. Text-change and picker callbacks
 * keep amount, checkNo, dueDate and selectedBank current, and switchPayType keeps payType equal to
 * a localized type label. submit validates these against the selected type and passes the result
 * to the listener; close then unbinds the views.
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
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class SalePayDialog extends Dialog {

    private Unbinder unbinder;
    private Context context;
    private PayListener listener;
    private boolean allowNegative;
    /**
     * Prefilled amount applied by switchPayType. It is ignored when empty or when it contains a
     * minus sign, and blanked when it parses to zero.
     */
    private String initialMoney;

    /**
     * inputting vars
     */
    private String amount, dueDate, checkNo, payType;

    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.tv_bill_no)
    TextView tv_bill_no;


    @BindView(R.id.money_et)
    EditText money_et;

    @BindView(R.id.type_tv)
    TextView type_tv;

    @BindView(R.id.bank_layout)
    LinearLayout bank_layout;
    @BindView(R.id.bank_tv)
    TextView bank_tv;

    @BindView(R.id.date_layout)
    LinearLayout date_layout;
    @BindView(R.id.date_tv)
    TextView date_tv;

    @BindView(R.id.check_layout)
    LinearLayout check_layout;

    /**
     * Filters the bank list in bankClick; null or "0" means all banks are offered.
     */
    private String currencyId;

    protected SalePayDialog(Context context, PayListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_pay);
        unbinder = ButterKnife.bind(this);
        setCancelable(true);
        initViews();
    }

    private void initLabels() {
        tv_pay_type.setText(NameLookup.getLangValue("Payment way"));
        tv_pay_money.setText(NameLookup.getLangValue("Payment amount"));
        String bankStr = NameLookup.getLangValue("Abbreviation of the bank");

        tv_bank.setText(bankStr);
        bank_tv.setText(bankStr);
        tv_end_date.setText(NameLookup.getLangValue("Check maturity date2"));
        tv_bill_no.setText(NameLookup.getLangValue("Cheque No."));
    }

    private void initViews() {
        initLabels();

        // Amount input is limited to the range 0 to Float.MAX_VALUE, with the last argument parsed
        // from the app config's money length setting.
        DecimalInputFilters.setRangeFilter(money_et, 0, Float.MAX_VALUE, ParseUtils.parseInt(AppConfigHolder.getConfig().getMoney_length()));
        popup = new ListPopupWindow(context);
        items = new ArrayList<>();
        popup.setWidth(ListPopupWindow.WRAP_CONTENT);
        popup.setHeight(ListPopupWindow.WRAP_CONTENT);
        // Starts on cash, which hides the bank, date and check rows.
        switchPayType(0);
    }

    @Override
    public void show() {
        super.show();
        // Posted with a 100 ms delay on a handler for the current thread, so the keyboard request
        // runs after show has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.showSoftInput2(context, money_et);
                // With allowNegative the input type is changed to signed decimal digits, and only
                // after the keyboard request.
                if(allowNegative){
                    money_et.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_SIGNED|InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
            }
        }, 100);
    }

    @OnClick
    void payTypeClick() {
        // The old popup is dismissed and replaced, so a list opened earlier for banks or types
        // cannot stay on screen with stale items.
        popup.dismiss();
        popup = new ListPopupWindow(context);
        // items is shared with the bank popup, so it is refilled here; list positions 0, 1 and 2
        // match the cases in switchPayType.
        items.clear();
        items.add(NameLookup.getLangValue("Cash"));
        items.add(NameLookup.getLangValue("Bill"));
        items.add(NameLookup.getLangValue("Transfer"));
        showPopup(type_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switchPayType(position);
                hidePopup();
            }
        });
    }

    private void switchPayType(int position) {
        // Each case shows only the rows its type needs: bill shows due date and check number, and
        // transfer shows bank. payType ends as the localized label that submit compares against.
        if (position == 0) {
            payType = "现金";

            bank_layout.setVisibility(View.GONE);
            date_layout.setVisibility(View.GONE);
            check_layout.setVisibility(View.GONE);
            payType = NameLookup.getLangValue("Cash");
        } else if (position == 1) {
            payType = "票据";

            bank_layout.setVisibility(View.GONE);
            date_layout.setVisibility(View.VISIBLE);
            check_layout.setVisibility(View.VISIBLE);
            payType = NameLookup.getLangValue("Bill");
        } else if (position == 2) {
            payType = "转账";

            bank_layout.setVisibility(View.VISIBLE);
            date_layout.setVisibility(View.GONE);
            check_layout.setVisibility(View.GONE);
            payType = NameLookup.getLangValue("Transfer");
        }

        type_tv.setText(payType);

        // The initial amount is reapplied on every type switch. For example, "0.00" parses to zero
        // and leaves the field empty, while "12.5" is shown with the cursor after its four
        // characters.
        if(!TextUtils.isEmpty(initialMoney) && !initialMoney.contains("-")) {
            if (Float.parseFloat(initialMoney) == 0) {
                initialMoney = "";
            }
            money_et.setText(initialMoney);
            money_et.setSelection(initialMoney.length());
        }
    }

    /**
     * bank actions
     */
    private List<Bank> banks;
    private ListPopupWindow popup;
    private Bank selectedBank;

    @OnClick
    void bankClick() {
        popup.dismiss();
        popup = new ListPopupWindow(context);
        // With no currency, or currency "0", every stored bank is listed; otherwise only banks
        // whose currency id matches are listed.
        if (currencyId == null || currencyId.equals("0")) {
            banks = DaoUtils.getBankManager().loadAll();
        } else {
            banks = DaoUtils.getBankManager().getQueryBuilder().where(BankDao.Properties.Currency_id.eq(currencyId)).list();
        }
        items.clear();
        // Names are added in the same order as banks, so a clicked position indexes straight back
        // into banks.
        for (final Bank bank : banks) {
            items.add(bank.getAccount_name());
        }
        showPopup(bank_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedBank = banks.get(position);
                bank_tv.setText(selectedBank.getAccount_name());
                hidePopup();
            }
        });
    }

    public void close() {
        ViewUtils.hideSoftInput(context, money_et);
        // Unbinding clears the bound views, so close must be the last step of any handler that
        // uses them.
        unbinder.unbind();
        cancel();
    }

    @OnTextChanged(R.id.money_et)
    void moneyChanged(Editable editable){
        amount = editable.toString();
    }
    @OnTextChanged(R.id.check_et)
    void checkChanged(Editable editable){
        checkNo = editable.toString();
    }
    @OnClick
    void selectDate(){
        DateUtils.showDateTimePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                dueDate = date;
                date_tv.setText(dueDate);
            }
        });
    }
    @OnClick
    void bgClick(){
        close();
    }

    @OnClick
    void submit(){
        // An empty amount is rejected before the type checks, so every built payment carries an
        // amount string.
        if(TextUtils.isEmpty(amount)){
            ToastUtils.showToast(NameLookup.getLangValue("Payment amount cannot be empty"));
            return;
        }
        SalePay pay = null;
        // Types are matched by their localized labels, the same ones switchPayType stores, so both
        // must use identical lookup keys.
        if(payType.equals(NameLookup.getLangValue("Bill"))){
            if(TextUtils.isEmpty(dueDate)){
                ToastUtils.showToast(NameLookup.getLangValue("Expiration date cannot be empty"));
                return;
            }
            if(TextUtils.isEmpty(checkNo)){
                ToastUtils.showToast(NameLookup.getLangValue("The check number cannot be empty"));
                return;
            }
            pay = buildBillPay();
        }
        else if(payType.equals(NameLookup.getLangValue("Cash"))){
            pay = buildCashPay();
        }
        else if(payType.equals(NameLookup.getLangValue("Transfer"))){
            // Transfer needs a bank chosen through bankClick. selectedBank persists across type
            // switches, so a bank chosen earlier still counts.
            if(selectedBank == null){
                ToastUtils.showToast(NameLookup.getLangValue("Please select bank"));
                return;
            }
            pay = buildTransferPay();
        }
        // The listener receives the payment before close unbinds the dialog.
        if(pay != null) {
            listener.onPaySelected(pay);
            close();
        }
    }

    private SalePay buildBillPay(){
        SalePay pay = new SalePay();
        pay.setDd_paid_type(NameLookup.getLangValue("Bill"));
        // Bill details go into a bank-center object: the picked due date and the typed check
        // number.
        SaleBankCenter bankCenter = new SaleBankCenter();
        bankCenter.setFmd_due_date(dueDate);
        bankCenter.setBill_no(checkNo);
        pay.setBank_center(bankCenter);
        pay.setEdml_money(amount);
        return pay;
    }
    private SalePay buildCashPay(){
        SalePay pay = new SalePay();
        pay.setDd_paid_type(NameLookup.getLangValue("Cash"));
        pay.setEdml_money(amount);
        return pay;
    }
    private SalePay buildTransferPay(){
        SalePay pay = new SalePay();
        // The stored type is the localized "Bank" label, not the "Transfer" label shown in the
        // type list.
        pay.setDd_paid_type(NameLookup.getLangValue("Bank"));
        SaleBankCenter bankCenter = new SaleBankCenter();
        bankCenter.setAccount_name(selectedBank.getAccount_name());
        // The bank id is stored in its string form.
        bankCenter.setBank_id(selectedBank.getId() + "");
        pay.setBank_center(bankCenter);
        pay.setEdml_money(amount);
        return pay;
    }

    private List<String> items;
    private ArrayAdapter<String> adapter;

    private void showPopup(View anchor, AdapterView.OnItemClickListener listener) {
        // A new adapter wraps the current items each time, so the list shows whatever the caller
        // has just put there.
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
        popup.setAdapter(adapter);
        popup.setOnItemClickListener(listener);
        popup.setAnchorView(anchor);
        popup.setDropDownGravity(Gravity.BOTTOM);
        popup.show();
    }

    private void hidePopup() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
        // Selecting all of the amount text after a choice lets the next keystrokes replace the
        // amount.
        money_et.selectAll();
    }
    public interface PayListener{
        void onPaySelected(SalePay pay);
    }
}
