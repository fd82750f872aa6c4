/*
 * Drives a payment-collection form for a NewCollectActivity in one of two modes chosen by
 * activity.isCollect(): customer funds keyed by compId and basicId, or factory funds keyed by
 * manufacturerId. loadMoneyInfo posts the chosen party and currency, stores the returned open
 * bills in the static moneyInfo and tags each bill with an icon by its paid_type. Selection flags
 * on those bills feed updateDebtSelection and updatePaidSelection, which rebuild the selected
 * lists and totals and then refresh the screen. Payments are collected separately. save validates
 * the form, flattens the selected bills and the payments into indexed form parameters and posts
 * them.
 */
package com.torritor.sellers.collect;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.collect.NewCollectActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.collect.ClientMoneyInfoResp2;
import com.torritor.sellers.bean.collect.MoneyBean;
import com.torritor.sellers.bean.collect.MoneyDetailBean;
import com.torritor.sellers.bean.collect.PaymentBean;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the new collection form. When activity.isCollect() is true it works on
 * customer funds using compId and basicId; otherwise it works on factory funds using
 * manufacturerId.
 */
public class CollectPresenter extends BaseBinder {
    // ===== State =====
    private String basicId;
    /**
     * Starts empty. loadMoneyInfo and validateInput both treat empty or "0" as no currency chosen.
     */
    private String currencyId = "";
    /**
     * "0" is the unselected value that resetState writes, and the load and save guards reject it
     * just like an empty value.
     */
    private String compId;
    private String manufacturerId;
    private String from;
    /**
     * selectCustomer sets "1" and selectManufacturer sets "2"; only loadMoneyInfo's request reads
     * it, while save derives its own comp_type from the mode.
     */
    private String compType;

    /**
     * "1" is the default; "2" makes validateInput require comments (and a deadline when no bill is
     * selected) and lets updateButtons show the date field.
     */
    private String closeOutType = "1";
    private String closeOutDate = "";
    private String closeOutComments = "";
    private String note = "";

    /**
     * Static, so one value is shared by every instance and can be read by other classes. Each
     * successful load replaces it; failures, resetState and clearMoneyInfo set it to null.
     * Selection, unselect, hasSelectedItems and getCheckIds all read it.
     */
    public static MoneyBean moneyInfo;
    private ArrayList<PaymentBean> payments;
    /**
     * The server's dml_money from the last load, "0" until then; isNothingToSave counts any other
     * value as something worth saving.
     */
    private String accountBalance = "0";

    // Computed totals (cached for UI reads)
    private String paidTotal;
    /**
     * Rebuilt from an empty string by summing the dml_need_paid of each selected debt bill every
     * time updateDebtSelection runs; the getters turn null into "".
     */
    private String debtTotal;
    private String totalAmount;

    // Selected bill lists
    private List<MoneyDetailBean.DetailBean> selectedPaidDetails;
    /**
     * Both lists hold the same bean objects found in moneyInfo, each stamped with its map key and
     * list position so unselectDebt and unselectPaid can locate it again.
     */
    private List<MoneyDetailBean.DetailBean> selectedDebtDetails;

    private NewCollectActivity activity;

    public CollectPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        // Casts the target to the activity and creates the three lists; the selection, payment and
        // reset methods use them without null checks, so this must run first.
        activity = (NewCollectActivity) target;
        selectedDebtDetails = new ArrayList<>();
        selectedPaidDetails = new ArrayList<>();
        payments = new ArrayList<>();
    }

    // ===== Getters / Setters for state =====
    public String getBasicId() {
        return basicId == null ? "" : basicId;
    }

    public void setBasicId(String basicId) {
        this.basicId = basicId;
        // Also refreshes the company name on screen from the id.
        activity.setCompanyName(NameLookup.getBasicName(basicId));
    }

    public String getCurrencyId() {
        return currencyId == null ? "" : currencyId;
    }

    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
        activity.updateCurrencyText();
    }

    public MoneyBean getMoneyInfo() {
        return moneyInfo;
    }

    /**
     * Writes the static field, so the new value is seen by every instance.
     */
    public void setMoneyInfo(MoneyBean moneyInfo) {
        CollectPresenter.moneyInfo = moneyInfo;
    }

    public void setCloseOutType(String closeOutType) {
        this.closeOutType = closeOutType;
    }

    public void setCloseOutDate(String closeOutDate) {
        this.closeOutDate = closeOutDate;
    }

    public String getCloseOutComments() {
        // Returns the encoded form; the field keeps the raw text, which validateInput checks and
        // buildSaveParams encodes separately.
        return StringUtils.encodeText(closeOutComments);
    }

    public void setCloseOutComments(String closeOutComments) {
        this.closeOutComments = closeOutComments;
        activity.setComment(closeOutComments);
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<MoneyDetailBean.DetailBean> getSelectedDebtDetails() {
        return selectedDebtDetails == null ? new ArrayList<>() : selectedDebtDetails;
    }

    public List<MoneyDetailBean.DetailBean> getSelectedPaidDetails() {
        return selectedPaidDetails == null ? new ArrayList<>() : selectedPaidDetails;
    }

    public String getPaidTotal() {
        return paidTotal == null ? "" : paidTotal;
    }

    public String getDebtTotal() {
        return debtTotal == null ? "" : debtTotal;
    }

    public String getTotalAmount() {
        return totalAmount == null ? "" : totalAmount;
    }

    public ArrayList<PaymentBean> getPayments() {
        return payments == null ? new ArrayList<>() : payments;
    }

    /**
     * An empty list yields ""; otherwise position must be a valid index into payments.
     */
    public String getPaymentJson(int position) {
        if (payments == null || payments.isEmpty()) return "";
        return JsonUtils.toJson(payments.get(position));
    }

    public void setFrom(String from) {
        this.from = from;
    }

    // ===== Customer / Manufacturer selection =====
    public void selectCustomer(String id) {
        compId = id;
        compType = "1";
        // Also sets compType to "1" and shows the customer's encoded name looked up by the string
        // id.
        activity.setClientName(StringUtils.encodeText(NameLookup.getCompanyNameById(id)));
    }

    public void selectManufacturer(String id) {
        manufacturerId = id;
        compType = "2";
        // The name lookup takes a numeric id, so the string is parsed to a long first; compType
        // becomes "2".
        activity.setClientName(StringUtils.encodeText(NameLookup.getCompanyName(ParseUtils.parseLong(id))));
    }

    // ===== Money info =====
    public void loadMoneyInfo() {
        // Only collect mode checks that customer, currency and (when several basics are shown)
        // basicId are chosen before loading; factory mode posts without these checks.
        if (activity.isCollect()) {
            if (StringUtils.isEmpty(compId) || "0".equals(compId)) return;
            if (StringUtils.isEmpty(currencyId) || "0".equals(currencyId)) return;
            if (SalesRules.isShowManyBasic() && (StringUtils.isEmpty(basicId) || "0".equals(basicId))) return;
        }

        String url = ApiUrls.getClientFundsAddUrl();
        // The factory endpoint replaces the client endpoint when not in collect mode.
        if (!activity.isCollect()) {
            url = ApiUrls.getFactoryFundsAddUrl();
        }
        Map<String, String> params = buildMoneyParams();

        activity.showLoading();
        // A missing "Loading" translation falls back to "", so the message is then just "...".
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", "") + "...");
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                activity.dismissLoading();
                ClientMoneyInfoResp2 resp = JsonUtils.fromJson(json, ClientMoneyInfoResp2.class);
                // Both bill lists on screen are emptied before parsing so bills from an earlier
                // load are not left showing.
                activity.setReceipts(new ArrayList());
                activity.setReceivables(new ArrayList());
                if (resp != null) {
                    MoneyBean moneyBean = resp.getFund();
                    // The fund is kept only when at least one of debt or paid is present;
                    // otherwise moneyInfo is cleared and bill selection is disabled.
                    if (moneyBean != null && (moneyBean.getDebt() != null || moneyBean.getPaid() != null)) {
                        moneyInfo = moneyBean;
                        // The request's currency is copied onto the fund and onto each bill group
                        // so later readers see which currency it was loaded for.
                        moneyInfo.setCurrency_id(currencyId);
                        // Set image URLs based on paid_type

                        Map<String, MoneyDetailBean> paid = moneyInfo.getPaid();
                        if (paid != null && !paid.isEmpty()) {
                            for (Map.Entry<String, MoneyDetailBean> entry : paid.entrySet()) {
                                entry.getValue().setCurrency_id(currencyId);
                                List<MoneyDetailBean.DetailBean> details = entry.getValue().getDetail();
                                for (MoneyDetailBean.DetailBean detail : details) {
                                    String paidType = detail.getPaid_type();
                                    // Maps paid_type to an icon: "0" gets 0 instead of an icon,
                                    // "1" to "4" get cash, bill, bank and swipe icons, and
                                    // anything else, null included, gets the generic icon because
                                    // "1".equals(null) is false.
                                    if ("0".equals(paidType)) {
                                        detail.setImageUrl(0);
                                    } else if ("1".equals(paidType)) {
                                        detail.setImageUrl(R.mipmap.ic_collect_cash);
                                    } else if ("2".equals(paidType)) {
                                        detail.setImageUrl(R.mipmap.ic_collect_bill);
                                    } else if ("3".equals(paidType)) {
                                        detail.setImageUrl(R.mipmap.ic_collect_bank);
                                    } else if ("4".equals(paidType)) {
                                        detail.setImageUrl(R.mipmap.ic_collect_swipe);
                                    } else {
                                        detail.setImageUrl(R.mipmap.ic_collect_other);
                                    }
                                }
                            }
                        }
                        // Same icon mapping as the paid side, applied to the debt bills.
                        Map<String, MoneyDetailBean> debt = moneyInfo.getDebt();
                        if (debt != null && !debt.isEmpty()) {
                            for (Map.Entry<String, MoneyDetailBean> entry : debt.entrySet()) {
                                entry.getValue().setCurrency_id(currencyId);
                                List<MoneyDetailBean.DetailBean> details = entry.getValue().getDetail();
                                for (MoneyDetailBean.DetailBean detail : details) {
                                    String paidType = detail.getPaid_type();
                                    if ("0".equals(paidType)) {
                                        detail.setImageUrl(0);
                                    } else if ("1".equals(paidType)) {
                                        detail.setImageUrl(R.mipmap.ic_collect_cash);
                                    } else if ("2".equals(paidType)) {
                                        detail.setImageUrl(R.mipmap.ic_collect_bill);
                                    } else if ("3".equals(paidType)) {
                                        detail.setImageUrl(R.mipmap.ic_collect_bank);
                                    } else if ("4".equals(paidType)) {
                                        detail.setImageUrl(R.mipmap.ic_collect_swipe);
                                    } else {
                                        detail.setImageUrl(R.mipmap.ic_collect_other);
                                    }
                                }
                            }
                        }
                        activity.setSelectBillState(true);
                    } else {
                        moneyInfo = null;
                        activity.setSelectBillState(false);
                    }

                    // When the response has no account, accountBalance and the amounts shown keep
                    // their earlier values.
                    if (resp.getAccount() != null) {
                        accountBalance = resp.getAccount().getDml_money();
                        // The second amount, dml_account_money, is shown only when
                        // is_account_money is 1; otherwise an empty string is passed.
                        if (resp.getAccount().getIs_account_money() == 1) {
                            activity.setMoney(accountBalance, resp.getAccount().getDml_account_money());
                        } else {
                            activity.setMoney(accountBalance, "");
                        }
                    }

                } else {
                    // A response that cannot be parsed clears the fund, blanks both amounts on
                    // screen and disables bill selection.
                    moneyInfo = null;
                    activity.setMoney("", "");
                    activity.setSelectBillState(false);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the loading dialog closes and the loaded fund is cleared. Other money
                // state stays as it was.
                activity.dismissLoading();
                moneyInfo = null;
                activity.setSelectBillState(false);
            }
        });
    }

    /**
     * collect mode sends compId and basicId as comp_id and basic_id; factory mode sends
     * manufacturerId as comp_id and no basic_id. compType and currencyId go in both.
     */
    private Map<String, String> buildMoneyParams() {
        Map<String, String> params = new HashMap<>();
        params.put("comp_type", compType);
        params.put("currency_id", currencyId);
        if (activity.isCollect()) {
            params.put("comp_id", compId);
            params.put("basic_id", basicId);
        } else {
            params.put("comp_id", manufacturerId);
        }
        return params;
    }

    // ===== Selection logic =====
    public void updateDebtSelection() {
        // Does nothing until a fund is loaded. Otherwise it rescans every debt group, collects the
        // bills whose selected flag is set and recomputes debtTotal from scratch.
        if (moneyInfo == null) return;
        selectedDebtDetails.clear();
        debtTotal = "";
        if (moneyInfo.getDebt() != null) {
            for (String key : moneyInfo.getDebt().keySet()) {
                List<MoneyDetailBean.DetailBean> details = moneyInfo.getDebt().get(key).getDetail();
                for (int position = 0; position < details.size(); position++) {
                    MoneyDetailBean.DetailBean item = details.get(position);
                    if (item.isSelected()) {
                        // Records where the bill sits in moneyInfo so unselectDebt can find it by
                        // group key and index.
                        item.setMapKeySet(key);
                        item.setListPosition(position);
                        selectedDebtDetails.add(item);
                        // Each amount passes through StringUtils.formatAmount before
                        // DecimalUtils.add2 adds it to the running total.
                        debtTotal = DecimalUtils.add2(debtTotal, StringUtils.formatAmount(item.getDml_need_paid()));
                    }
                }
            }
        }
        // The list is pushed to the screen first, then updateButtons sets visibility, then
        // updateTotal recomputes the combined amount.
        activity.setReceivables(selectedDebtDetails);
        updateButtons();
        updateTotal();
    }

    /**
     * Same scan as updateDebtSelection but over the paid groups, filling selectedPaidDetails and
     * paidTotal.
     */
    public void updatePaidSelection() {
        if (moneyInfo == null) return;
        selectedPaidDetails.clear();
        paidTotal = "";
        if (moneyInfo.getPaid() != null) {
            for (String key : moneyInfo.getPaid().keySet()) {
                List<MoneyDetailBean.DetailBean> details = moneyInfo.getPaid().get(key).getDetail();
                for (int position = 0; position < details.size(); position++) {
                    MoneyDetailBean.DetailBean item = details.get(position);
                    if (item.isSelected()) {
                        item.setMapKeySet(key);
                        item.setListPosition(position);
                        selectedPaidDetails.add(item);
                        paidTotal = DecimalUtils.add2(paidTotal, StringUtils.formatAmount(item.getDml_need_paid()));
                    }
                }
            }
        }

        activity.setReceipts(selectedPaidDetails);
        updateButtons();
        updateTotal();
    }

    private void updateTotal() {
        // totalAmount comes from DecimalUtils.subtract2 applied to the debt and paid totals, and
        // is shown as the overdraft.
        totalAmount = DecimalUtils.subtract2(debtTotal, paidTotal);
        activity.setOverdraft(totalAmount);
    }

    public void unselectDebt(int position) {
        // position indexes the selected list, not moneyInfo; the stored key and index lead back to
        // the bill inside moneyInfo, which is cleared and the selection rebuilt. It needs
        // updateDebtSelection to have run since the current fund was loaded.
        MoneyDetailBean.DetailBean d = selectedDebtDetails.get(position);
        MoneyDetailBean.DetailBean inner = moneyInfo.getDebt().get(d.getMapKeySet()).getDetail().get(d.getListPosition());
        inner.setSelected(false);
        updateDebtSelection();
    }

    public void unselectPaid(int position) {
        MoneyDetailBean.DetailBean d = selectedPaidDetails.get(position);
        MoneyDetailBean.DetailBean inner = moneyInfo.getPaid().get(d.getMapKeySet()).getDetail().get(d.getListPosition());
        inner.setSelected(false);
        updatePaidSelection();
    }

    // ===== Payments =====
    public void addPayment(PaymentBean payment) {
        // Inserts a payment at the index of the first one with the same paid_type, or at the front
        // when none matches. Example: with types [1, 3], adding a 3 gives [1, 3new, 3] and then
        // adding a 2 gives [2, 1, 3new, 3].
        if (payments.isEmpty()) {
            payments.add(payment);
        } else {
            int idx = findPaymentIndex(payment.getPaid_type());
            if (idx == -1) {
                payments.add(0, payment);
            } else {
                payments.add(idx, payment);
            }
        }
        activity.setPayments(payments);
    }

    /**
     * Returns the first matching index, or -1 when no existing payment has that paid_type.
     */
    private int findPaymentIndex(String paidType) {
        for (int i = 0; i < payments.size(); i++) {
            if (payments.get(i).getPaid_type().equals(paidType)) {
                return i;
            }
        }
        return -1;
    }

    public void addPaymentFromJson(String json) {
        // JSON that cannot be parsed to a PaymentBean is dropped without adding anything.
        PaymentBean pb = JsonUtils.fromJson(json, PaymentBean.class);
        if (pb != null) {
            addPayment(pb);
        }
    }

    /**
     * position must be a valid index into payments; the screen is refreshed with the shortened
     * list.
     */
    public void removePayment(int position) {
        payments.remove(position);
        activity.setPayments(payments);
    }

    /**
     * For each payment, money is multiplied by rate only when rate is above 0, so a rate of 0
     * keeps money as is; that amount and account_money are added to the running sum with
     * DecimalUtils.addThree.
     */
    public String getPaymentSummary() {
        String acp = "";
        for (PaymentBean b : payments) {
            float rate = ParseUtils.parseFloat(b.getRate());
            String tmpMoney = StringUtils.formatAmount(b.getMoney());
            if (rate > 0) {
                tmpMoney = DecimalUtils.multiply2(tmpMoney, rate + "");
            }
            acp = DecimalUtils.addThree(acp, tmpMoney, StringUtils.formatAmount(b.getAccount_money()));
        }
        return acp;
    }

    private void updateButtons() {
        // With no bills selected on either side, payment info is hidden and, for close-out type
        // "2", the date field is shown. Any selection shows payment info and leaves date
        // visibility as it was.
        if (selectedDebtDetails.isEmpty() && selectedPaidDetails.isEmpty()) {
            activity.setPaymentInfoVisible(false);
            if ("2".equals(closeOutType)) {
                activity.setDateVisible(true);
            }
        } else {
            activity.setPaymentInfoVisible(true);
        }
        activity.updateStickyInfo();
    }

    // ===== Save =====
    public boolean hasSelectedItems() {
        // Reads the selected flags in moneyInfo directly, not the cached lists, so it reflects
        // selections made before updateDebtSelection or updatePaidSelection ran.
        if (moneyInfo == null) return false;
        if (moneyInfo.getPaid() != null && moneyInfo.getPaid().size() > 0) {
            for (String key : moneyInfo.getPaid().keySet()) {
                List<MoneyDetailBean.DetailBean> details = moneyInfo.getPaid().get(key).getDetail();
                for (MoneyDetailBean.DetailBean item : details) {
                    if (item.isSelected()) return true;
                }
            }
        }
        if (moneyInfo.getDebt() != null && moneyInfo.getDebt().size() > 0) {
            for (String key : moneyInfo.getDebt().keySet()) {
                List<MoneyDetailBean.DetailBean> details = moneyInfo.getDebt().get(key).getDetail();
                for (MoneyDetailBean.DetailBean item : details) {
                    if (item.isSelected()) return true;
                }
            }
        }
        return false;
    }

    public void save() {
        // Nothing is posted when validation fails; validateInput has already shown the reasons.
        if (!validateInput()) return;

        String url = ApiUrls.getClientFundsInsertUrl();
        if (!activity.isCollect()) {
            url = ApiUrls.getFactoryFundsInsertUrl();
        }
        Map<String, String> params = buildSaveParams();

        activity.showLoading();
        // Only the waiting message differs between the two modes.
        if(activity.isCollect()){
            activity.updateLoadingMessage(NameLookup.getLangValue("Please wait while saving your new payment")+"...");
        }else{
            activity.updateLoadingMessage(NameLookup.getLangValue("Saving2")+"...");
        }
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                activity.dismissLoading();
                BaseData baseData = JsonUtils.fromJson(json, BaseData.class);
                // Only status 1 counts as success and hands the party's id and name to the
                // activity; any other status or an unparseable reply just closes the dialog.
                if (baseData != null && baseData.getStatus() == 1) {
                    // Success - delegate all UI to Activity
                    if (activity.isCollect()) {
                        activity.showSaveSuccess(compId, NameLookup.getCompanyNameById(compId));
                    } else {
                        activity.showSaveSuccess(manufacturerId, NameLookup.getCompanyNameBySafeId(manufacturerId));
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * Reset all state for a fresh form.
     * @param resetCompanySelection if true, also clear customer/manufacturer/close-out type/comment/note
     */
    public void resetState(boolean resetCompanySelection) {
        // Manufacturer is cleared before customer, so compType ends up "1" and the client label
        // shows the customer lookup for "0".
        if(resetCompanySelection){
            selectManufacturer("0");
            selectCustomer("0");
            setCloseOutType("1");
            setCloseOutComments("");
            setNote("");
        }
        // currencyId, basicId, closeOutDate and the cached totals are not cleared here.
        moneyInfo = null;
        selectedDebtDetails.clear();
        selectedPaidDetails.clear();
        payments.clear();
        accountBalance = "0";
        activity.resetForm(resetCompanySelection);
    }

    private boolean validateInput() {
        // Each failed rule appends one translated line ending in a newline, so every problem is
        // reported in a single toast.
        String msg = "";
        if (activity.isCollect() && SalesRules.isShowManyBasic()
                && (TextUtils.isEmpty(basicId) || "0".equals(basicId))) {
            msg += NameLookup.getLangValue("Companies") + " " + NameLookup.getLangValue("Can not be empty") + "\n";
        }
        if (activity.isCollect()) {
            if (TextUtils.isEmpty(compId) || "0".equals(compId)) {
                msg += NameLookup.getLangValue("Please select the customer name") + "\n";
            }
        } else {
            if (TextUtils.isEmpty(manufacturerId) || "0".equals(manufacturerId)) {
                msg += NameLookup.getLangValue("Manufacturer") + " " + NameLookup.getLangValue("Can not be empty") + "\n";
            }
        }
        if (TextUtils.isEmpty(currencyId) || "0".equals(currencyId)) {
            msg += NameLookup.getLangValue("Currency cannot be empty") + "\n";
        }
        if (payments.isEmpty()) {
            msg += NameLookup.getLangValue("Please add payment") + "\n";
        }
        if("2".equals(closeOutType)){
            if(TextUtils.isEmpty(closeOutComments)) {
                msg += NameLookup.getLangValue("Please fill in the reconciliation statement") + "\n";
            }
            // Under close-out type "2" the deadline is only required when no bill is selected.
            if (TextUtils.isEmpty(closeOutDate) && !hasSelectedItems()) {
                msg += NameLookup.getLangValue("Please fill in the deadline") + "\n";
            }
        }

        if (!TextUtils.isEmpty(msg)) {
            // Cuts at the last newline to drop the trailing one: "A\nB\n" becomes "A\nB".
            ToastUtils.showToast(msg.substring(0, msg.lastIndexOf("\n")));
            return false;
        }
        return true;
    }

    private Map<String, String> buildSaveParams() {
        Map<String, String> params = new HashMap<>();

        // basic_id is sent in both modes, while comp_type is fixed by the mode rather than taken
        // from compType.
        params.put("basic_id", basicId);

        if(activity.isCollect()) {
            params.put("comp_id", compId);
            params.put("comp_type", "1");
        }else{
            params.put("comp_id", manufacturerId);
            params.put("comp_type", "2");
        }

        params.put("currency_id", currencyId);
        params.put("close_out", closeOutType);
        params.put("close_out_date", closeOutDate);
        params.put("close_out_comments", StringUtils.encodeText(closeOutComments));

        // Selected bill ids are sent as check_info[0], check_info[1] and so on, debt bills first
        // and then paid bills.
        ArrayList<String> checkIds = getCheckIds();
        for (int i = 0; i < checkIds.size(); i++) {
            params.put("check_info[" + i + "]", checkIds.get(i));
        }
        // Each payment's fields go under pay[i][name], with i matching the order of the payments
        // list.
        for (int i = 0; i < payments.size(); i++) {
            PaymentBean payment = payments.get(i);
            params.put("pay[" + i + "][paid_type]", payment.getPaid_type());
            params.put("pay[" + i + "][currency_id]", payment.getCurrency_id());
            params.put("pay[" + i + "][bank_id]", payment.getTransfer_bank_id());
            params.put("pay[" + i + "][bill_no]", payment.getBill_no());
            params.put("pay[" + i + "][bill_date]", payment.getBill_date());
            params.put("pay[" + i + "][money]", payment.getMoney());
            params.put("pay[" + i + "][account_money]", payment.getAccount_money());
            params.put("pay[" + i + "][paid_date]", payment.getPaid_date());
            params.put("pay[" + i + "][rate]", payment.getRate());
            params.put("pay[" + i + "][comments]", payment.getComments());
        }

        return params;
    }

    @NonNull
    private ArrayList<String> getCheckIds() {
        // Walks moneyInfo's flags rather than the cached selected lists; with no fund loaded the
        // result is an empty list.
        ArrayList<String> checkIds = new ArrayList<>();
        if (moneyInfo != null) {
            if (moneyInfo.getDebt() != null) {
                for (String key : moneyInfo.getDebt().keySet()) {
                    List<MoneyDetailBean.DetailBean> details = moneyInfo.getDebt().get(key).getDetail();
                    for (int i = 0; i < details.size(); i++) {
                        MoneyDetailBean.DetailBean item = details.get(i);
                        if (item.isSelected()) {
                            checkIds.add(item.getPaid_id());
                        }
                    }
                }
            }
            if (moneyInfo.getPaid() != null) {
                for (String key : moneyInfo.getPaid().keySet()) {
                    List<MoneyDetailBean.DetailBean> details = moneyInfo.getPaid().get(key).getDetail();
                    for (int i = 0; i < details.size(); i++) {
                        MoneyDetailBean.DetailBean item = details.get(i);
                        if (item.isSelected()) {
                            checkIds.add(item.getPaid_id());
                        }
                    }
                }
            }
        }
        return checkIds;
    }

    /**
     * Check if there's nothing meaningful to save (closeOut==1, no customer, no date, no remark, no accountMoney, no payments).
     */
    public boolean isNothingToSave() {
        // True only for close-out type "1" with no customer, no date, no comments, accountBalance
        // "0" and no payments; for example adding any payment or loading a non-"0" balance makes
        // it false.
        boolean hasOnlyCloseOut = "1".equals(closeOutType)
                && (TextUtils.isEmpty(compId) || "0".equals(compId))
                && TextUtils.isEmpty(closeOutDate);
        if (!TextUtils.isEmpty(closeOutComments) || !"0".equals(accountBalance)) {
            hasOnlyCloseOut = false;
        }
        if (!payments.isEmpty()) {
            hasOnlyCloseOut = false;
        }
        return hasOnlyCloseOut;
    }

    /**
     * Clears the loaded money info.
     */
    public void clearMoneyInfo() {
        // Because the field is static this clears the fund for every instance; the selected lists
        // and totals are left as they are.
        moneyInfo = null;
    }
}
