/*
 * Backs the payment-method picker. It keeps one PaymentBean that the fragment edits, and fills its
 * paid type, currency and bank from local greenDAO tables, where mode "collect" uses customer
 * settings and "payment" uses supplier settings. Each query method returns rows and rebuilds the
 * shared names list in the same order, and the matching apply method copies a chosen row into the
 * bean. loadRate fetches an exchange rate asynchronously and records its progress in loadState, so
 * submit can wait for it. submit validates the bean, stamps the page currency and hands the bean
 * as JSON to the host activity.
 */
package com.torritor.sellers.collect;

import android.content.Intent;
import android.database.Cursor;

import com.torritor.sellers.activity.collect.NewCollectActivity;
import com.torritor.sellers.activity.otherExpenses.NewIncomeActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.collect.PaymentBean;
import com.torritor.sellers.bean.collect.PaymentRate;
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
import com.torritor.sellers.fragment.collect.PaymentFragment;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 支付方式选择界面presenter.
 */
public class PaymentPresenter extends BaseBinder {
    private PaymentFragment fragment;
    /**
     * Either "collect" or "payment". Any other value leaves the paid-type query unjoined, the
     * currency list empty and the bank SQL empty.
     */
    private String mode;
    /**
     * Currency of the calling page: the target currency in loadRate, the bank filter when only one
     * currency is allowed, and the page_currency_id written on submit.
     */
    private String currencyId;
    private PaymentBean payment;
    /**
     * Labels for whichever query ran last. queryPaidTypes, queryCurrencies and queryBanks each
     * clear it and refill it in the order of the list they return.
     */
    private List<String> names;
    private String money;             //总金额
    private String accountMoney;      //优惠金额
    private String comments;          //备注
    /**
     * Null until loadRate runs, then "loading", "finish" or "fail". submit waits only while it is
     * "loading".
     */
    private String loadState; //网络获取汇率状态
    /**
     * Set when submit arrives while the rate is still loading, so that a successful loadRate calls
     * submit again.
     */
    private boolean submitOnLoad;

    public PaymentPresenter(Object fragment) {
        super(fragment);
    }

    @Override
    protected void bind(Object main) {
        // The bound object must be a PaymentFragment. names starts empty so getNames has a list
        // before any query runs.
        fragment = (PaymentFragment) main;
        names = new ArrayList<>();
    }

    /**
     * 加载支付方式，有就填充，没有就新增
     */
    public void loadPayment(PaymentBean payment) {
        // An existing payment is shown as it is. toPaidType rebuilds only its field settings, so
        // the fragment can lay out the bank, serial number and arrival date fields without a
        // database row.
        if (payment != null) {
            this.payment = payment;
            fragment.fillPayment(this.payment);
            PaidType paidType = toPaidType(this.payment);
            fragment.onPayTypeChanged(paidType);
        } else {
            // A new bean gets no amount or comments here; only its paid type is preset.
            this.payment = new PaymentBean();
            PaidType paidType = null;
            if ("collect".equals(mode)) { //添加收款
                // Default paid type from config for customer receipts. unique() gives null when no
                // row with that id has To_hide 1, and control then falls through to the first
                // listed type.
                paidType = DaoUtils.getPaidTypeManager().getQueryBuilder().where(PaidTypeDao.Properties.To_hide.eq(1))
                        .where(PaidTypeDao.Properties.Id.eq(AppConfigHolder.getConfig().getCustomer_default_payment())).unique(); //默认付款
            } else if ("payment".equals(mode)) { //添加付款
                paidType = DaoUtils.getPaidTypeManager().getQueryBuilder().where(PaidTypeDao.Properties.To_hide.eq(1))
                        .where(PaidTypeDao.Properties.Id.eq(AppConfigHolder.getConfig().getSupplier_default_payment())).unique(); //默认付款
            }
            if (paidType != null) {
                applyPaidType(paidType);
                fragment.onPayTypeChanged(paidType);
            } else {
                // Fallback: the first row of the mode's paid-type list, which is ordered by id.
                List<PaidType> list = queryPaidTypes();
                if (!list.isEmpty() && list.get(0) != null) {
                   applyPaidType(list.get(0));
                   fragment.onPayTypeChanged(list.get(0));
                }
            }
            // Filled after applyPaidType so the fragment shows the preset type.
            fragment.fillPayment(this.payment);
        }
    }

    /**
     * 加载汇率
     */
    public void loadRate(String id) {
        // The URL carries today's date, the page currency and the source currency id. For example,
        // page currency 1 and id 3 end in /currency_id/1/from_currency_id/3.
        final String url = ApiUrls.getFlowRateBasicUrl() + DateUtils.getCurrentDate() + "/currency_id/" + currencyId +
                "/from_currency_id/" + id;
        // Set before the request, so a submit made during the call waits instead of sending the
        // bean without the rate.
        loadState = "loading";
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                loadState = "finish";
                PaymentRate paymentRate = JsonUtils.fromJson(response, PaymentRate.class);
                // A missing body or rs leaves the previous rate in the bean, and a waiting submit
                // still runs.
                if (paymentRate != null && paymentRate.getRs() != null) {
                    String rate = paymentRate.getRs().getRate();
                    payment.setRate(rate);
                    fragment.fillPayment(payment);
                }
                // Resumes a submit that was waiting. loadState is already "finish" at this point,
                // so submit does not wait again.
                if (submitOnLoad) {
                    fragment.dismissLoading();
                    submit();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (submitOnLoad) {
                    fragment.dismissLoading();
                }
                // After a failure, the next submit() goes through without a rate and clears
                // submitOnLoad.
                loadState = "fail";
                ToastUtils.showToast(NameLookup.getLangValue("Acquisition failure"));
            }
        });
    }


    /**
     * Builds a detached PaidType holding only the multiple-accounts, serial-number and
     * arrival-date settings. Its id and name stay unset, so it carries layout flags only.
     */
    public PaidType toPaidType(PaymentBean payment) {
        PaidType paidType = new PaidType();
        paidType.setMultiple_accounts(payment.getMultiple_accounts());
        paidType.setSerial_number(payment.getSerial_number());
        paidType.setSerial_number_lang(payment.getSerial_number_lang());
        paidType.setSerial_number_require(payment.getSerial_number_require());
        paidType.setArrival_date(payment.getArrival_date());
        paidType.setArrival_date_lang(payment.getArrival_date_lang());
        paidType.setArrival_date_require(payment.getArrival_date_require());
        return paidType;
    }

    /**
     * Copies the type's id (as a string), name and field settings into the current bean. Bank,
     * currency and bill values already in the bean are left as they are.
     */
    public void applyPaidType(PaidType paidType) {
        payment.setPaid_type("" + paidType.getId());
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
        if ("collect".equals(mode)) { //添加收款
            // Customer receipts are limited to types linked to region "1", and supplier payments
            // to region "2".
            queryBuilder.join(PaidTypeRegion.class, PaidTypeRegionDao.Properties.Paid_type_id).where(PaidTypeRegionDao.Properties.Region_id.eq("1"));

        } else if ("payment".equals(mode)) { //添加付款
            queryBuilder.join(PaidTypeRegion.class, PaidTypeRegionDao.Properties.Paid_type_id).where(PaidTypeRegionDao.Properties.Region_id.eq("2"));

        }
        // Only rows with To_hide "1" are kept, ordered by id. The names list follows this same
        // order, so an index into names matches the returned list.
        List<PaidType> paidTypes = queryBuilder.where(PaidTypeDao.Properties.To_hide.eq("1")).orderAsc(PaidTypeDao.Properties.Id).list();
        names.clear();
        for (PaidType paidType : paidTypes) {
            names.add(paidType.getPaid_type_name());
        }
        return paidTypes;
    }

    /**
     * Starts a fresh bean for a newly picked type, so bank, currency, rate and bill data from the
     * previous type are dropped. Money, discount and comments survive only if setMoney,
     * setAccountMoney and setComments were called first.
     */
    public void createPayment(PaidType paidType) {
        payment = new PaymentBean();
        payment.setMoney(money);
        payment.setAccount_money(accountMoney);
        payment.setComments(comments);
        applyPaidType(paidType);
    }

    public List<Currency> queryCurrencies() {
        final List<Currency> currencies = new ArrayList<>();
        List<Currency> list = DaoUtils.getCurrencyManager().getQueryBuilder().where(CurrencyDao.Properties.To_hide.eq(1)).list();
        List<String> currencyIds = new ArrayList<>();
        if ("collect".equals(mode)) { //客户币种
            // The config id list is split on commas with any spaces around them; for example, "1,
            // 3" gives "1" and "3". A currency matches only if its id equals one of these strings
            // exactly.
            currencyIds = Arrays.asList(AppConfigHolder.getConfig().getClient_currency().trim().split("\\s*,\\s*"));
        } else if ("payment".equals(mode)) { //工厂币种
            currencyIds = Arrays.asList(AppConfigHolder.getConfig().getFactory_currency().trim().split("\\s*,\\s*"));
        }
        // The result keeps the database order, not the config order. For any other mode the id
        // list is empty, and so is the result.
        for (Currency currency : list) {
            if (currencyIds.contains("" + currency.getId())) {
                currencies.add(currency);
            }
        }
        names.clear();
        for (Currency currency : currencies) {
            names.add(currency.getCurrency_no());
        }
        return currencies;
    }

    public void applyCurrency(Currency currency) {
        // currency_no is stored as the display name, the same label that queryCurrencies puts in
        // names.
        payment.setCurrency_id(currency.getId() + "");
        payment.setCurrency_name(currency.getCurrency_no());
    }

    public List<Bank> queryBanks() {
        List<Bank> banks =selectBanks();
        names.clear();
        for (Bank bank : banks) {
            names.add(bank.getAccount_name());
        }
        return banks;
    }

    public void applyBank(Bank bank) {
        payment.setTransfer_bank_id("" + bank.getId());
        payment.setTransfer_bank_name(bank.getAccount_name());
        // 更改银行相应改变币种
        payment.setCurrency_id("" + bank.getCurrency_id());
        // The name comes from a lookup by id, because the bank row built by selectBanks carries
        // only id, account name and currency id.
        payment.setCurrency_name(StringUtils.getCurrencyNameById("" + bank.getCurrency_id()));
    }

    /**
     * Lists the banks linked to the current paid type through bank_detail. When the mode allows
     * several currencies, a bank must hold one of the configured currencies; otherwise it must
     * hold the page currency.
     */
    private List<Bank> selectBanks() {
        String sql = "";
        List<String> args = new ArrayList<>();
        if ("collect".equals(mode)) { //添加收款
            // The order of args must follow the order of ? in the SQL: paid type first, then the
            // currency ids.
            args.add(payment.getPaid_type());
            if (SalesRules.hasClientCurrencyMultiple()) {
                // LEFT JOIN rows with no matching bank have NULL b columns and fail b.to_hide=1,
                // so only matching banks remain. GROUP BY b.id drops repeats when one bank has
                // several bank_detail rows for the type.
                sql = "select b.id ,b.account_name ,b.currency_id from ( select * from bank_detail where " +
                        "bank_detail.paid_type = ? )" + " as bd \n" +
                        "LEFT JOIN ( select * from bank where bank.currency_id in (" + placeholders(AppConfigHolder.getConfig().getClient_currency(), args)  + ") )" +
                        " as b on b.id = bd.bank_id \n" +
                        "where b.to_hide=1 GROUP BY b.id ORDER BY b.id";
            } else {
                // In the single-currency case the page currency is bound as the second argument.
                args.add(currencyId);
                sql = "select b.id ,b.account_name ,b.currency_id from ( select * from bank_detail where " +
                        "bank_detail.paid_type = ? )" + " as bd \n" +
                        "LEFT JOIN ( select * from bank where bank.currency_id = ? )" +
                        " as b on b.id = bd.bank_id \n" +
                        "where b.to_hide=1 GROUP BY b.id ORDER BY b.id";
            }
        } else if ("payment".equals(mode)) { //添加付款
            args.add(payment.getPaid_type());
            if (SalesRules.hasFactoryCurrencyMultiple()) {
                sql = "select b.id ,b.account_name ,b.currency_id from ( select * from bank_detail where " +
                        "bank_detail.paid_type = ? )" + " as bd \n" +
                        "LEFT JOIN ( select * from bank where bank.currency_id in (" + placeholders(AppConfigHolder.getConfig().getFactory_currency(), args)  + ") )" +
                        " as b on b.id = bd.bank_id \n" +
                        "where b.to_hide=1 GROUP BY b.id ORDER BY b.id";
            } else {
                args.add(currencyId);
                sql = "select b.id ,b.account_name ,b.currency_id from ( select * from bank_detail where " +
                        "bank_detail.paid_type = ? )" + " as bd \n" +
                        "LEFT JOIN ( select * from bank where bank.currency_id = ? )" +
                        " as b on b.id = bd.bank_id \n" +
                        "where b.to_hide=1 GROUP BY b.id ORDER BY b.id";
            }
        }

        List<Bank> list = new ArrayList<>();
        // An unknown mode leaves sql empty, so no query runs.
        if (StringUtils.isEmpty(sql)) return list;
        // A null paid type, a null page currency or a missing currency config (placeholders adds
        // null for it) gives no banks instead of binding null.
        if (args.contains(null)) return list;

        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, args.toArray(new String[0]));
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Bank bank = new Bank();
                        // Columns come in the selected order (id, account_name, currency_id); the
                        // ids are read as strings and parsed to long.
                        bank.setId(Long.parseLong(cursor.getString(0)));
                        bank.setAccount_name(cursor.getString(1));
                        bank.setCurrency_id(Long.parseLong(cursor.getString(2)));
                        list.add(bank);
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return list;
    }

    /**
     * Returns one ? for each comma-separated entry and adds each trimmed entry to args in the same
     * order. For example, "1, 2" returns "?,?" and adds "1" and "2". A null csv gives a single ?
     * bound to null, which selectBanks turns into an empty result.
     */
    private static String placeholders(String csv, List<String> args) {
        if (csv == null) {
            args.add(null);
            return "?";
        }
        StringBuilder sb = new StringBuilder();
        for (String part : csv.split(",")) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append("?");
            args.add(part.trim());
        }
        return sb.toString();
    }

    public void submit() {
        // hasErrors() returns true when there are errors; it has already shown them.
        if (hasErrors()) {
            return;
        }
        // While a rate is loading, the submit waits behind the loading dialog and is resumed from
        // the success callback in loadRate.
        if ("loading".equals(loadState)) {
            fragment.showLoading();
            submitOnLoad = true;
            return;
        } else {
            submitOnLoad = false;
        }
        Intent intent = new Intent();
        // The "type" argument is passed back from the fragment's arguments, or "" when there are
        // none.
        intent.putExtra("type", fragment.getArguments() != null ? fragment.getArguments().getString("type") : "");
        // The page currency is stamped just before serializing, so the result always carries it.
        payment.setPage_currency_id(currencyId);
        intent.putExtra("payJson", JsonUtils.toJson(payment));
        // Only these two host activities receive the result; under any other activity the submit
        // has no effect.
        if (fragment.getActivity() instanceof NewCollectActivity) {
            ((NewCollectActivity) fragment.getActivity()).handleSelectResult(intent);
        } else if (fragment.getActivity() instanceof NewIncomeActivity) {
            ((NewIncomeActivity) fragment.getActivity()).onSelectResult(intent);
        }
    }

    /**
     * Collects every failing rule, one per line, and shows them all in one toast. The bank is
     * required only when multiple_accounts is "1". The bill number and bill date are required only
     * when the field is both shown and required, and their messages use the type's own label. The
     * amount must be present and pass isMoney; the discount may be empty but must otherwise pass
     * too.
     */
    private boolean hasErrors() {
        String tip = "";
        if (StringUtils.isEmpty(payment.getPaid_type_name())) {
            tip = NameLookup.getLangValue("Method") + ": " + NameLookup.getLangValue("Can not be empty");
        }
        if (StringUtils.isEmpty(payment.getCurrency_name())) {
            tip = appendError(tip, NameLookup.getLangValue("Currency") + ": " + NameLookup.getLangValue("Can not be empty"));
        }
        if ("1".equals(payment.getMultiple_accounts()) && StringUtils.isEmpty(payment.getTransfer_bank_name())) {
            tip = appendError(tip, NameLookup.getLangValue("Account2") + ": " + NameLookup.getLangValue("Can not be empty"));
        }
        if ("1".equals(payment.getSerial_number())&& "1".equals(payment.getSerial_number_require()) && (StringUtils.isEmpty(payment.getBill_no()))) {
            tip = appendError(tip, payment.getSerial_number_lang() + ": " + NameLookup.getLangValue("Can not be empty"));
        }
        if ("1".equals(payment.getArrival_date())&& "1".equals(payment.getArrival_date_require()) && (StringUtils.isEmpty(payment.getBill_date()))) {
            tip = appendError(tip, payment.getArrival_date_lang() + ": " + NameLookup.getLangValue("Can not be empty"));
        }

        // 金额判断
        if (StringUtils.isEmpty(payment.getMoney())) {
            tip = appendError(tip, NameLookup.getLangValue("Sum") + ": " + NameLookup.getLangValue("Can not be empty"));
        } else if (!StringUtils.isMoney(payment.getMoney())) {
            tip = appendError(tip, NameLookup.getLangValue("Sum") + ": " + NameLookup.getLangValue( "two decimal places are allowed"));
        }

        if (!StringUtils.isEmpty(payment.getAccount_money()) && !StringUtils.isMoney(payment.getAccount_money())) {
            tip = appendError(tip,  NameLookup.getLangValue("Discount amount") + ": " + NameLookup.getLangValue( "two decimal places are allowed"));
        }

        if (!StringUtils.isEmpty(tip)) {
            ToastUtils.showToast(tip);
            return true;
        }
        return false;
    }

    //将错误信息 追加提示
    private String appendError(String tip, String error) {
        // For example, tip "Method: ..." plus error "Currency: ..." gives the two joined by a
        // newline; an empty tip takes the error alone.
        if (!StringUtils.isEmpty(tip)) {
            tip += "\n" + error;
        } else {
            tip = error;
        }
        return tip;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public PaymentBean getPayment() {
        return payment;
    }

    public List<String> getNames() {
        // names is null only before bind has run.
        if (names == null) {
            return new ArrayList<>();
        }
        return names;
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

    /**
     * Lets callers set the state directly. Any value other than "loading" lets submit go ahead
     * without waiting.
     */
    public void setLoadState(String state) {
        this.loadState = state;
    }
}
