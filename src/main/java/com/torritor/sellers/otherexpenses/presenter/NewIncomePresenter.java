/*
 * Holds the form state for a new other-income or other-expense entry and submits it. The activity
 * pushes values in through the setters: category, pay class, company, remark, cost flag and
 * payment JSON. save validates that state, builds the POST parameters from it and picks the insert
 * endpoint by category. On a status-1 reply it clears the per-entry fields and asks the activity
 * to reset its form. Only one payment is held, and each accepted setPayment replaces the previous
 * one.
 */
package com.torritor.sellers.otherexpenses.presenter;

import android.text.TextUtils;

import com.torritor.sellers.activity.otherExpenses.NewIncomeActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.collect.PaymentBean;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class NewIncomePresenter extends BaseBinder {
    private NewIncomeActivity activity;
    private String category;
    private String payClassId;
    private String basicId;
    private String remark = "";
    /**
     * Sent as is_cost. It defaults to "1" and is put back to "1" after each successful save.
     */
    private String isCost = "1";   //是否支出
    private PaymentBean payment = null;

    public NewIncomePresenter(Object view) {
        super(view);
    }

    @Override
    protected void bind(Object view) {
        this.activity = (NewIncomeActivity) view;
    }

    public void save() {
        // Collects every validation message, each ending in "\n", so the user sees all problems at
        // once.
        String str = "";
        if (TextUtils.isEmpty(payClassId)) {
            if ("新收入".equals(category))
                str += NameLookup.getLangValue("Please select a revenue category") + "\n";
            else if ("新支出".equals(category))
                str += NameLookup.getLangValue("select an expense category") + "\n";
        }
        // A company is required only in multi-company mode. Otherwise buildSaveParams sends the
        // configured default.
        if (SalesRules.isShowManyBasic()) {
            if (TextUtils.isEmpty(basicId)) {
                str += NameLookup.getLangValue("Corporate name") + NameLookup.getLangValue("Can not be empty") + "\n";
            }
        }
        if (payment == null) {
            str += NameLookup.getLangValue("Please add payment") + "\n";
        }
        if (!TextUtils.isEmpty(str)) {
            // Cuts the trailing newline, for example "A\nB\n" becomes "A\nB".
            ToastUtils.showToast(str.substring(0, str.lastIndexOf("\n")));
            return;
        }

        // Parameters are built only after validation, because buildSaveParams dereferences
        // payment, which is known to be non-null only at this point.
        Map<String, String> map = buildSaveParams();
        String url = "";
        if ("新收入".equals(category))
            url = ApiUrls.getOtherRevenueInsertUrl();
        else if ("新支出".equals(category))
            url = ApiUrls.getOtherExpensesInsertUrl();
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Saving"));
        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(String s) {
                activity.dismissLoading();
                BaseData baseData = JsonUtils.fromJson(s, BaseData.class);
                // Only status 1 counts as saved. Any other status, and onFailure, keep the entered
                // values so the user can resubmit.
                if (baseData != null && baseData.getStatus() == 1) {
                    ToastUtils.showToast(NameLookup.getLangValue("Saved successfully"));
                    // basicId and category are left as they are, so the next entry keeps the same
                    // company and type.
                    payClassId = "";
                    isCost = "1";
                    payment = null;
                    remark = "";
                    activity.resetForm();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                activity.dismissLoading();
            }
        });
    }

    public void setBasicId(String basicId) {
        this.basicId = basicId;
        // Also refreshes the company name shown by the activity, looked up from the key.
        activity.setCompanyName(NameLookup.getBasicNameByKey(basicId));
    }

    private Map<String, String> buildSaveParams() {
        Map<String, String> map = new HashMap<>();
        if (SalesRules.isShowManyBasic()) {
            map.put("basic_id", basicId);
        }else {
            // In single-company mode basicId is ignored and the configured default id is sent.
            map.put("basic_id", AppConfigHolder.getConfig().getDefault_basic_id() + "");
        }
        map.put("pay_class_id", payClassId);
        map.put("is_cost", isCost);
        map.put("pay_paid_type", payment.getPaid_type());
        map.put("pay_currency_id", payment.getCurrency_id());
        map.put("pay_money", payment.getMoney());
        map.put("pay_paid_date", payment.getPaid_date());
        map.put("pay_bill_bill_no", payment.getBill_no());
        map.put("pay_bill_bill_date", payment.getBill_date());
        map.put("pay_transfer_bank_id", payment.getTransfer_bank_id());
        map.put("pay_comments", payment.getComments());
        map.put("comments", remark);
        return map;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setIsCost(String isCost) {
        this.isCost = isCost;
    }

    public String getPayClassId() {
        return payClassId;
    }

    public void setPayClassId(String payClassId) {
        this.payClassId = payClassId;
    }

    /**
     * Empty JSON or a null parse result leaves the current payment and the activity unchanged.
     */
    public void setPayment(String payJson) {
        if(!StringUtils.isEmpty(payJson)){
            PaymentBean paymentBean = JsonUtils.fromJson(payJson, PaymentBean.class);
            if(paymentBean!=null){
                payment = paymentBean;
                activity.addPaymentItem(payment);
            }
        }
    }

}
