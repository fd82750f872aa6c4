/*
 * Backs the payment-editing fragment around one PaymentBean. It fills that bean from local
 * greenDAO tables of payment types, currencies and bank accounts. On confirmation it validates the
 * bean and hands it as JSON to a NewIncomeActivity host. Each query method replaces the shared
 * names list with display names matching its result, so the fragment's picker must read getNames
 * right after the query it belongs to. loadPayment must run before the apply methods or
 * queryBanks, which dereference payment.
 */
package com.torritor.sellers.otherexpenses.presenter;

import android.content.Intent;
import android.database.Cursor;

import com.torritor.sellers.activity.otherExpenses.NewIncomeActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.collect.PaymentBean;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.dao.PaidTypeDao;
import com.torritor.sellers.database.dao.PaidTypeRegionDao;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.database.table.PaidTypeRegion;
import com.torritor.sellers.fragment.otherExpenses.OtherExpensesPaymentFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class PaymentPresenter extends BaseBinder {
    private OtherExpensesPaymentFragment fragment;
    private PaymentBean payment;
    private String paidDate;
    private String money;
    private String accountMoney;
    /**
     * Parallel to the result of the last query: entry i names element i of the list that query
     * returned.
     */
    private List<String> names;
    private String comments;

    @Override
    protected void bind(Object view) {
        this.fragment = (OtherExpensesPaymentFragment) view;
        names = new ArrayList<>();
    }

    public PaymentPresenter(Object view) {
        super(view);
    }

    public void loadPayment(PaymentBean payJson){
        // A non-null bean means editing that payment. Null starts a new one.
        if(payJson!=null){
            //编辑
            payment = payJson;
            paidDate = payment.getPaid_date();
            fragment.fillPayment(payment);
            // In edit mode the type's display and required flags are rebuilt from the bean itself
            // rather than read from the database.
            fragment.applyPaidType(toPaidType(payment));
        }else{
            //新增
            payment = new PaymentBean();
            // paidDate takes whatever date the new bean starts with, so createPayment keeps it.
            paidDate = payment.getPaid_date();
            List<PaidType> paidTypeList = queryPaidTypes();
            if(paidTypeList!=null && !paidTypeList.isEmpty()){
                // The first type by ascending id becomes the default for a new payment.
                PaidType paidType = paidTypeList.get(0);
                if(paidType!=null){
                    applyPaidType(paidType);
                    fragment.applyPaidType(paidType);
                }
            }
            fragment.fillPayment(payment);
        }
    }

    /**
     * Copies only the account, serial-number and arrival-date flags. id and name are left unset.
     */
    public PaidType toPaidType(PaymentBean paymentBean){
        PaidType paidType = new PaidType();
        paidType.setMultiple_accounts(paymentBean.getMultiple_accounts());
        paidType.setSerial_number(paymentBean.getSerial_number());
        paidType.setSerial_number_lang(paymentBean.getSerial_number_lang());
        paidType.setSerial_number_require(paymentBean.getSerial_number_require());
        paidType.setArrival_date(paymentBean.getArrival_date());
        paidType.setArrival_date_lang(paymentBean.getArrival_date_lang());
        paidType.setArrival_date_require(paymentBean.getArrival_date_require());
        return paidType;
    }

    /**
     * Overwrites only type-related fields. Money, currency, bank and bill fields are kept.
     */
    public void applyPaidType(PaidType paidType) {
        payment.setPaid_type(paidType.getId() + "");
        payment.setPaid_type_name(paidType.getPaid_type_name());
        payment.setMultiple_accounts(paidType.getMultiple_accounts());
        payment.setSerial_number(paidType.getSerial_number());
        payment.setSerial_number_lang(paidType.getSerial_number_lang());
        payment.setSerial_number_require(paidType.getSerial_number_require());
        payment.setArrival_date(paidType.getArrival_date());
        payment.setArrival_date_lang(paidType.getArrival_date_lang());
        payment.setArrival_date_require(paidType.getArrival_date_require());
    }

    public List<PaidType> queryPaidTypes() {
        QueryBuilder<PaidType> queryBuilder = DaoUtils.getPaidTypeManager().getQueryBuilder();
        // Keeps only types joined to the region row with id "4".
        queryBuilder.join(PaidTypeRegion.class, PaidTypeRegionDao.Properties.Paid_type_id).where(PaidTypeRegionDao.Properties.Region_id.eq("4"));

        // Also requires To_hide to equal "1", ordered by id so the default pick is stable.
        List<PaidType> paidTypeList = queryBuilder.where(PaidTypeDao.Properties.To_hide.eq("1"))
                .orderAsc(PaidTypeDao.Properties.Id).list();
        names.clear();
        for(PaidType paidType : paidTypeList){
            names.add(paidType.getPaid_type_name());
        }
        return paidTypeList;
    }

    /**
     * Starts a new bean from the values cached through the setters. Any earlier currency, bank or
     * bill fields are dropped.
     */
    public void createPayment(PaidType paidType) {
        payment = new PaymentBean();

        payment.setPaid_date(paidDate);
        payment.setMoney(money);
        payment.setAccount_money(accountMoney);
        payment.setComments(comments);

        applyPaidType(paidType);
    }

    /**
     * Keeps visible currencies whose id appears in the comma-separated company_currency list. For
     * "1, 3", ids 1 and 3 are kept.
     */
    public List<Currency> queryCurrencies() {
        List<Currency> currencies = new ArrayList<>();
        List<Currency> currencyList = DaoUtils.getCurrencyManager().getQueryBuilder().where(CurrencyDao.Properties.To_hide.eq(1)).list();
        // The regex absorbs spaces around commas and trim removes the outer ones, so " 1 ,3 "
        // yields ["1","3"].
        List<String> companyCurrencyList = Arrays.asList(AppConfigHolder.getConfig().getCompany_currency().trim().split("\\s*,\\s*"));
        for (Currency currency : currencyList) {
            // Ids are compared as strings, so id 1 must appear exactly as "1".
            if(!companyCurrencyList.contains(currency.getId() + "")){
                continue;
            }
            currencies.add(currency);
        }
        names.clear();
        for(Currency currency : currencies){
            names.add(currency.getCurrency_no());
        }
        return currencies;
    }

    public void applyCurrency(Currency currency) {
        payment.setCurrency_id(currency.getId() + "");
        payment.setCurrency_name(currency.getCurrency_no());
    }

    public List<Bank> queryBanks() {
        List<Bank> banks = queryBankRows();
        names.clear();
        for(Bank bank : banks){
            names.add(bank.getAccount_name());
        }
        return banks;
    }

    /**
     * Choosing a bank also sets the currency to the bank's own, overriding any earlier
     * applyCurrency choice.
     */
    public void applyBank(Bank bank) {
        payment.setTransfer_bank_id(bank.getId() + "");
        payment.setTransfer_bank_name(bank.getAccount_name());

        payment.setCurrency_id(bank.getCurrency_id() + "");
        payment.setCurrency_name(StringUtils.getCurrencyNoById(bank.getCurrency_id()+""));
    }

    private List<Bank> queryBankRows() {
        String strSQL = "";
        // Several company currencies use an IN list, and a single currency uses equality.
        if (SalesRules.hasCompanyCurrencyMultiple()) {
            // Takes the bank_detail rows for the current paid type and joins the banks in company
            // currencies. Because the WHERE tests b.to_hide, rows without a matching bank are
            // dropped. GROUP BY leaves one row per bank.
            strSQL = "select b.id ,b.account_name ,b.currency_id from ( select * from bank_detail where bank_detail.paid_type = "
                    + payment.getPaid_type() + " ) as bd \n" +
                    "LEFT JOIN ( select * from bank where bank.currency_id in ("+ AppConfigHolder.getConfig().getCompany_currency() +") ) as b on b" +
                    ".id = bd.bank_id \nwhere b.to_hide=1 GROUP BY b.id ORDER BY b.id";
        } else {
            strSQL = "select b.id ,b.account_name ,b.currency_id from ( select * from bank_detail where bank_detail.paid_type = "
                    + payment.getPaid_type() + " ) as bd \n" +
                    "LEFT JOIN ( select * from bank where bank.currency_id = "+ AppConfigHolder.getConfig().getCompany_currency() +" ) as b on b" +
                    ".id = bd.bank_id \nwhere b.to_hide=1 GROUP BY b.id ORDER BY b.id";
        }

        List<Bank> list = new ArrayList<>();
        if (!StringUtils.isEmpty(strSQL)) {
            Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(strSQL, new String[]{});
            if (null != cursor) {
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            Bank bank = new Bank();
                            // Column indexes 0 to 2 follow the select list: id, account_name,
                            // currency_id.
                            bank.setId(Long.parseLong(cursor.getString(0)));
                            bank.setAccount_name(cursor.getString(1));
                            bank.setCurrency_id(Long.parseLong(cursor.getString(2)));
                            list.add(bank);
                        } while (cursor.moveToNext());
                    }
                } finally {
                    // The cursor is closed in finally even if parsing a row throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        }
        return list;
    }

    /**
     * hasErrors returns true when there are errors. The result is delivered only when the host is
     * NewIncomeActivity, and "type" is passed back, or "" without arguments.
     */
    public void returnResult() {
        // hasErrors has already shown the messages, so nothing is returned to the host.
        if(hasErrors()){
            return;
        }
        Intent intent = new Intent();
        // The fragment's "type" argument is echoed back unchanged.
        intent.putExtra("type",fragment.getArguments()!=null?fragment.getArguments().getString("type"):"");
        intent.putExtra("payJson",JsonUtils.toJson(payment));
        if(fragment.getActivity() instanceof NewIncomeActivity){
            NewIncomeActivity activity = (NewIncomeActivity) fragment.getActivity();
            activity.onSelectResult(intent);
        }
    }

    /**
     * Checks every field and collects all messages instead of stopping at the first.
     */
    private boolean hasErrors() {
        String message = "";
        if(StringUtils.isEmpty(payment.getPaid_type_name())){
            message = NameLookup.getLangValue("Method") + ": " + NameLookup.getLangValue("Can not be empty");
        }
        if(StringUtils.isEmpty(payment.getCurrency_name())){
            message = appendMessage(message, NameLookup.getLangValue("Currency") + ": " + NameLookup.getLangValue("Can not be empty"));
        }
        // A bank account is required only when the type allows multiple accounts.
        if("1".equals(payment.getMultiple_accounts()) && StringUtils.isEmpty(payment.getTransfer_bank_name())){
            message = appendMessage(message, NameLookup.getLangValue("Account2") + ": " + NameLookup.getLangValue("Can not be empty"));
        }
        // A bill number is required only when the serial number is both shown and marked required.
        // The arrival date check below follows the same rule.
        if("1".equals(payment.getSerial_number()) && "1".equals(payment.getSerial_number_require()) //必填
                && StringUtils.isEmpty(payment.getBill_no())){
            message = appendMessage(message, payment.getSerial_number_lang() + ": " + NameLookup.getLangValue("Can not be empty"));
        }
        if("1".equals(payment.getArrival_date()) && "1".equals(payment.getArrival_date_require())  //必填
                && StringUtils.isEmpty(payment.getBill_date())){
            message = appendMessage(message, payment.getArrival_date_lang() + ": " + NameLookup.getLangValue("Can not be empty"));
        }
        if(StringUtils.isEmpty(payment.getMoney())){
            message = appendMessage(message, NameLookup.getLangValue("Sum") + ": " + NameLookup.getLangValue("Can not be empty"));
        }
        if(!StringUtils.isEmpty(message)){
            ToastUtils.showToast(message);
            return true;
        }
        return false;
    }

    private String appendMessage(String message, String des){
        // Joins messages with newlines: "" plus "X" gives "X", and "X" plus "Y" gives "X\nY".
        if(!StringUtils.isEmpty(message)){
            message += "\n" + des;
        }else{
            message = des;
        }
        return message;
    }

    public PaymentBean getPayment() {
        return payment;
    }

    public List<String> getNames() {
        // Returns an empty list before bind has created names.
        return names == null ? new ArrayList<String>() : names;
    }

    public void setPaidDate(String paid_date) {
        // The cached setter values affect only the next createPayment, not the current bean.
        this.paidDate = paid_date;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
