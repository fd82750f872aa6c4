/*
 * Backs the payment editor in SalePaymentFragment by holding one SalePaymentBean that is filled
 * from passed-in data or from a default paid type in the local greenDAO database. Pick lists for
 * paid types, currencies and banks are read locally, and each also refills one shared displayNames
 * list. fetchRate asks the server for an exchange rate, and finishWithResult validates the bean
 * and sends it as JSON to the host edit activity. setCurrencyId must come before fetchRate,
 * loadBanks and finishing, and setMoney must come before loadPayment(null) or selectPaidType for
 * the amount to carry over.
 */
package com.torritor.sellers.sale.product;

import android.content.Intent;
import android.database.Cursor;

import com.torritor.sellers.activity.sale.SaleEditActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity2;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.collect.PaymentRate;
import com.torritor.sellers.bean.sale.SalePaymentBean;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.dao.PaidTypeDao;
import com.torritor.sellers.database.dao.PaidTypeRegionDao;
import com.torritor.sellers.database.table.Bank;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.database.table.PaidTypeRegion;
import com.torritor.sellers.fragment.sale.SalePaymentFragment;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Presenter 层 — 销售收款编辑。
 */
public class SalePaymentPresenter extends BaseBinder {
    private SalePaymentFragment fragment;
    /**
     * Replaced wholesale by loadPayment(data) and selectPaidType, so a reference taken earlier
     * from getPayment can go stale.
     */
    private SalePaymentBean payment;
    /**
     * Goes into the rate URL and the bank query, and is copied into the bean on finish.
     */
    private String currencyId; // page currency id
    /**
     * One list shared by loadPaidTypes, loadCurrencies and loadBanks; it holds the names from
     * whichever list loaded last, index-aligned with that list.
     */
    private List<String> displayNames;

    // 暂存的参数
    private String money;
    /**
     * Read only by selectPaidType, as is comments; loadPayment uses only money.
     */
    private String accountMoney;
    private String comments;

    public SalePaymentPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        this.fragment = (SalePaymentFragment) target;
        this.displayNames = new ArrayList<>();
        this.payment = new SalePaymentBean();
    }

    /**
     * With data, the bean is adopted and toPaidType rebuilds only its requirement flags for the
     * fragment. Without data, the configured default paid type is applied, falling back to the
     * first listed paid type.
     */
    public void loadPayment(SalePaymentBean data) {
        if (data != null) {
            payment = data;
            fragment.fillPayment(payment);
            PaidType paidType = toPaidType(payment);
            fragment.applyPayType(paidType);
        } else {
            // Matches a visible (To_hide 1) paid type whose id equals the configured customer
            // default; unique() yields null when nothing matches.
            PaidType defaultPayment = DaoUtils.getPaidTypeManager().getQueryBuilder()
                    .where(PaidTypeDao.Properties.To_hide.eq(1))
                    .where(PaidTypeDao.Properties.Id.eq(AppConfigHolder.getConfig().getCustomer_default_payment()))
                    .unique();
            if (defaultPayment != null) {
                applyPaidType(defaultPayment);
                fragment.applyPayType(defaultPayment);
            } else {
                // This fallback also refills displayNames with the paid-type names.
                List<PaidType> list = loadPaidTypes();
                if (!list.isEmpty() && list.get(0) != null) {
                    applyPaidType(list.get(0));
                    fragment.applyPayType(list.get(0));
                }
            }

            // The stashed money is copied only when it parses above zero; for example, "0" leaves
            // the bean's money unchanged.
            if (ParseUtils.parseDouble(money) > 0) {
                payment.setMoney(money);
            }
            fragment.fillPayment(payment);
        }
    }

    /**
     * 查询汇率。
     * @param fromCurrencyId 当前收款币种的ID
     */
    public void fetchRate(String fromCurrencyId) {
        // The URL joins the current date, the page currency and the payment currency; if
        // setCurrencyId was never called, Java string concatenation inserts the text "null".
        NetManager.doGet(ApiUrls.getFlowRateBasicUrl() + DateUtils.getCurrentDate() + "/currency_id/"
                + currencyId + "/from_currency_id/" + fromCurrencyId, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                PaymentRate paymentRate = JsonUtils.fromJson(json, PaymentRate.class);
                // A response without rs changes nothing and shows no message; only a transport
                // failure shows a toast.
                if (paymentRate != null && paymentRate.getRs() != null) {
                    String rate = paymentRate.getRs().getRate();
                    payment.setRate(rate);
                    fragment.fillPayment(payment);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showToast(NameLookup.getLangValue("Acquisition failure"));
            }
        });

    }

    /**
     * Copies only the account, serial-number and arrival-date flags and labels; id and name stay
     * unset, so the result serves applyPayType display only.
     */
    private PaidType toPaidType(SalePaymentBean payment) {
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
     * These flags are what hasErrors later checks, so a paid type must be applied before finishing.
     */
    private void applyPaidType(PaidType paidType) {
        // The numeric id is stored as text, for example 5 becomes "5".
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

    // ---------- Paid type list ----------

    public List<PaidType> loadPaidTypes() {
        // Selects paid types linked to region "1" through PaidTypeRegion that are also visible,
        // ordered by id, and mirrors their names into displayNames.
        QueryBuilder<PaidType> builder = DaoUtils.getPaidTypeManager().getQueryBuilder();
        builder.join(PaidTypeRegion.class, PaidTypeRegionDao.Properties.Paid_type_id).where(PaidTypeRegionDao.Properties.Region_id.eq("1"));
        List<PaidType> list = builder.where(PaidTypeDao.Properties.To_hide.eq("1")).orderAsc(PaidTypeDao.Properties.Id).list();
        displayNames.clear();
        for (PaidType item : list) {
            displayNames.add(item.getPaid_type_name());
        }
        return list;
    }

    public void selectPaidType(PaidType paidType) {
        // A fresh bean drops any earlier bank, currency, rate and bill fields; only the stashed
        // money, account money and comments carry over, even when they are null.
        payment = new SalePaymentBean();
        payment.setMoney(money);
        payment.setAccount_money(accountMoney);
        payment.setComments(comments);
        applyPaidType(paidType);
    }

    // ---------- Currency list ----------

    public List<Currency> loadCurrencies() {
        List<Currency> result = new ArrayList<>();
        List<Currency> currencies = DaoUtils.getCurrencyManager().getQueryBuilder()
                .where(CurrencyDao.Properties.To_hide.eq(1)).list();
        // Ids are matched as strings, spaces around a comma-separated entry ignored.
        List<String> clientCurrency = Arrays.asList(AppConfigHolder.getConfig().getClient_currency().trim().split("\\s*,\\s*"));
        // For example, a config of " 1, 3 ,5" yields "1","3","5", so currency id 3 is kept and id
        // 2 is not.
        for (Currency item : currencies) {
            if (clientCurrency.contains(item.getId() + "")) {
                result.add(item);
            }
        }
        displayNames.clear();
        for (Currency item : result) {
            displayNames.add(item.getCurrency_no());
        }
        return result;
    }

    public void selectCurrency(Currency currency) {
        // Changes only the currency; a previously chosen bank stays on the bean.
        payment.setCurrency_id(currency.getId() + "");
        payment.setCurrency_name(currency.getCurrency_no());
    }

    // ---------- Bank list ----------

    public List<Bank> loadBanks() {
        List<Bank> banks = queryBanks();
        displayNames.clear();
        for (Bank item : banks) {
            displayNames.add(item.getAccount_name());
        }
        return banks;
    }

    public void selectBank(Bank bank) {
        // Choosing a bank also overwrites the payment currency with the bank's own currency and
        // records it as bank_currency_id.
        payment.setTransfer_bank_id(bank.getId() + "");
        payment.setTransfer_bank_name(bank.getAccount_name());
        payment.setCurrency_id(bank.getCurrency_id() + "");
        payment.setCurrency_name(StringUtils.getCurrencyName(bank.getCurrency_id() + ""));
        payment.setBank_currency_id(bank.getCurrency_id() + "");
    }

    // Visible banks linked to the current paid type and in the page currency
    private List<Bank> queryBanks() {
        // Binds the current paid type and the page currency as parameters. Because the WHERE
        // clause tests b.to_hide, bank_detail rows with no matching bank drop out, and GROUP BY
        // leaves one row per bank even when several detail rows link to it.
        String sql = "select b.id ,b.account_name ,b.currency_id from ( select * from bank_detail where bank_detail.paid_type = ?"
                + " ) as bd \nLEFT JOIN ( select * from bank where bank.currency_id = ?"
                + " ) as b on b.id = bd.bank_id \nwhere b.to_hide=1 GROUP BY b.id ORDER BY b.id";
        List<Bank> list = new ArrayList<>();
        if (!StringUtils.isEmpty(sql)) {
            Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql,
                    new String[]{String.valueOf(payment.getPaid_type()), String.valueOf(currencyId)});
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        Bank bank = new Bank();
                        // The id and currency columns are parsed with Long.parseLong, so a null or
                        // non-numeric value throws NumberFormatException.
                        bank.setId(Long.parseLong(cursor.getString(0)));
                        bank.setAccount_name(cursor.getString(1));
                        bank.setCurrency_id(Long.parseLong(cursor.getString(2)));
                        list.add(bank);
                    } while (cursor.moveToNext());
                }
            } finally {
                // The finally block closes the cursor even when parsing a row throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return list;
    }

    // ---------- Completion ----------

    public void finishWithResult() {
        // hasErrors returns true when errors were found. It has already shown them in a toast.
        if (hasErrors()) return;
        // type falls back to "" when the fragment has no arguments, and the page currency is
        // written into the bean before it is serialised. A host that is neither edit activity
        // receives nothing.
        Intent data = new Intent();
        data.putExtra("type", fragment.getArguments() != null ? fragment.getArguments().getString("type") : "");
        payment.setPage_currency_id(currencyId);
        data.putExtra("payJson", JsonUtils.toJson(payment));
        if (fragment.getActivity() instanceof SaleEditActivity2) {
            ((SaleEditActivity2) fragment.getActivity()).handlePaymentResult(data);
        } else if (fragment.getActivity() instanceof SaleEditActivity) {
            ((SaleEditActivity) fragment.getActivity()).onPaymentResult(data);
        }
    }

    /**
     * Collects every failed check into one newline-joined toast; for example, a missing method and
     * a missing sum give "Method: …\nSum: …". It returns true whenever any check failed.
     */
    private boolean hasErrors() {
        String errorMsg = "";
        if (StringUtils.isEmpty(payment.getPaid_type_name())) {
            errorMsg = NameLookup.getLangValue("Method") + ": " + NameLookup.getLangValue("Can not be empty");
        }
        // An account is required only when multiple_accounts is "1".
        if ("1".equals(payment.getMultiple_accounts()) && StringUtils.isEmpty(payment.getTransfer_bank_name())) {
            errorMsg = appendError(errorMsg, NameLookup.getLangValue("Account2") + ": " + NameLookup.getLangValue("Can not be empty"));
        }
        // A bill number is required only when both the serial-number flag and its require flag are
        // "1"; the label comes from the bean's own serial_number_lang.
        if ("1".equals(payment.getSerial_number()) && "1".equals(payment.getSerial_number_require())
                && StringUtils.isEmpty(payment.getBill_no())) {
            errorMsg = appendError(errorMsg, payment.getSerial_number_lang() + ": " + NameLookup.getLangValue("Can not be empty"));
        }
        if ("1".equals(payment.getArrival_date()) && "1".equals(payment.getArrival_date_require())
                && StringUtils.isEmpty(payment.getBill_date())) {
            errorMsg = appendError(errorMsg, payment.getArrival_date_lang() + ": " + NameLookup.getLangValue("Can not be empty"));
        }
        // Only emptiness is checked; a non-numeric or zero sum passes.
        if (StringUtils.isEmpty(payment.getMoney())) {
            errorMsg = appendError(errorMsg, NameLookup.getLangValue("Sum") + ": " + NameLookup.getLangValue("Can not be empty"));
        }
        if (!StringUtils.isEmpty(errorMsg)) {
            ToastUtils.showToast(errorMsg);
            return true;
        }
        return false;
    }

    /**
     * The first error is taken as it is; later ones follow on new lines.
     */
    private String appendError(String existing, String newError) {
        if (!StringUtils.isEmpty(existing)) {
            return existing + "\n" + newError;
        }
        return newError;
    }

    // ---------- Setters / Getters ----------

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    public SalePaymentBean getPayment() {
        return payment;
    }

    public List<String> getDisplayNames() {
        // Falls back to a new empty list when the field has not been set by bind.
        return displayNames == null ? new ArrayList<String>() : displayNames;
    }

    public void setMoney(String money) {
        // Only stashed here; it reaches the bean later through loadPayment(null) or
        // selectPaidType.
        this.money = money;
    }

    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
