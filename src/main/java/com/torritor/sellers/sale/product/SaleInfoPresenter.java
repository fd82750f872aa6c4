/*
 * Shows a sale order from SaleInfoCache on a SaleInfoActivity screen as flat sections: main
 * fields, product rows, payment and arrears lines, tax rows, other details and bottom totals. It
 * also prints or shares the order and opens a tapped product's detail screen. init must run first:
 * it loads saleInfo and calls showOrderInfo, which fills saleDetails for openProductInfo. Printing
 * and sharing finish asynchronously; their success and error callbacks return early once release
 * has nulled the activity.
 */
package com.torritor.sellers.sale.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torritor.sellers.activity.other.PrintActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.activity.sale.SaleInfoActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.sale.SaleInfo2;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SaleTax;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.i18n.SaleDetailUtil;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.PrintUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.WxShareUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleInfoPresenter extends BaseBinder {

    /**
     * Set in bind by casting the target, so any target that is not a SaleInfoActivity throws
     * ClassCastException there.
     */
    private SaleInfoActivity activity;
    /**
     * Loaded in init from the cache and dereferenced without null checks by every method except
     * release.
     */
    private SaleInfo saleInfo;
    /**
     * Rows in the exact order given to setDetails, so a tapped position maps straight to a product
     * here.
     */
    private List<SaleDetail> saleDetails;

    public SaleInfoPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        activity = (SaleInfoActivity) target;
    }

    public void init(Bundle bundle) {
        // The bundle is ignored; if the cache holds no order, showOrderInfo fails on its first
        // field access.
        saleInfo = SaleInfoCache.getInstance().getSaleInfo();
        showOrderInfo();
    }

    public void printOrder() {
        // The print path is the order's view route plus its id, e.g. id 57 gives
        // "SaleOrder/view/id/57".
        String path = "SaleOrder/view/id/" + saleInfo.getId();
        PrintUtils.printDocument(activity, path, "sale",
                new PrintUtils.PrintCallback() {
                    @Override
                    public void onNoPrinter() {
                        // With no printer available, PrintActivity is opened for a result under
                        // request code 42, which this presenter does not handle.
                        Intent intent = new Intent(activity, PrintActivity.class);
                        activity.startActivityForResult(intent, 42);
                    }

                    @Override
                    public void onStart() {
                        // The loading dialog shown here is closed by onSuccess or onError.
                        activity.showLoading();
                        activity.updateLoadingMessage(NameLookup.getLangValue("Printing"));
                    }

                    @Override
                    public void onSuccess() {
                        // Once release has cleared the activity, the late result is ignored.
                        if (activity == null) return;
                        activity.dismissLoading();
                    }

                    @Override
                    public void onError() {
                        if (activity == null) return;
                        activity.dismissLoading();
                    }
                });
    }

    public void shareOrder() {
        // The same view path as printing, turned by ApiUrls into the cloud-print share request.
        String parcel = "SaleOrder/view/id/" + saleInfo.getId();
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doGetWithLoginParams(ApiUrls.getCloudPrintSharedUrl(parcel), new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                if (activity == null) return;
                // The response is parsed into SaleInfo2; rs holds the order summary, and its
                // product_total list drives the product lines and the thumbnail.
                SaleInfo2 saleInfo2 = JsonUtils.fromJson(result, SaleInfo2.class);
                List<ShareProductTotal.ListBean> shareDetails = saleInfo2.getRs().getProduct_total().getList();
                activity.dismissLoading();
                String title = NameLookup.getLangValue("Sales order No.");
                String currencySymbol = saleInfo2.getRs().getCurrency_symbol();
                String produceNames = "";
                String produceImgUrl = "";
                // At most two products are listed, one per line, as product no, quantity and
                // amount plus symbol joined by full-width commas, e.g. "A1，3，30.00$"; with none
                // the text is empty.
                if (shareDetails.size() == 1) {
                    produceNames = shareDetails.get(0).getProduct_no() + "，" + shareDetails.get(0).getDml_sum_quantity() + "，" + shareDetails.get(0).getDml_discount_money() + currencySymbol;
                } else if (shareDetails.size() > 1) {
                    produceNames = shareDetails.get(0).getProduct_no() + "，" + shareDetails.get(0).getDml_sum_quantity() + "，" + shareDetails.get(0).getDml_discount_money() + currencySymbol
                            + "\n" + shareDetails.get(1).getProduct_no() + "，" + shareDetails.get(1).getDml_sum_quantity() + "，" + shareDetails.get(1).getDml_discount_money() + currencySymbol;
                }
                // The thumbnail comes from the first product's picture; with no products or no
                // picture the image URL stays empty.
                if (!shareDetails.isEmpty() && shareDetails.get(0).getPics() != null) {
                    produceImgUrl = UrlBuilder.productImageUrl(shareDetails.get(0).getPics().getFile_url(), 1);
                }

                // The title is the localized "Sales order No." label, a colon and the order
                // number; the description is client name, total quantity and total money, then the
                // product lines.
                WxShareUtils.share(activity,
                        saleInfo2.getShare_url(),
                        title + ":" + saleInfo2.getRs().getSale_order_no(),
                        saleInfo2.getRs().getClient_name() + "，" + saleInfo2.getRs().getDetail_total().getDml_sum_quantity() + "，" + saleInfo2.getRs().getDetail_total().getDml_money() + currencySymbol + "\n" + produceNames,
                        produceImgUrl);
            }

            @Override
            public void onFailure(Throwable error) {
                if (activity == null) return;
                // On failure only the loading dialog is closed, and nothing is shown to the user.
                activity.dismissLoading();
                return;
            }
        });
    }

    private void showOrderInfo() {
        // 主要参数
        activity.addMainParam(NameLookup.getLangValue("Sales order No."), saleInfo.getSale_order_no());
        activity.addMainParam(NameLookup.getLangValue("Customer name"), StringUtils.nullToEmpty(saleInfo.getClient_name()));
        // Corporate name, currency and salesman rows depend on SalesRules settings; the salesman
        // name is looked up from employee_id and becomes an empty string when the lookup gives
        // null.
        if (SalesRules.isShowManyBasic()) {
            activity.addMainParam(NameLookup.getLangValue("Corporate name"), StringUtils.nullToEmpty(saleInfo.getBasic_name()));
        }
        if (SalesRules.hasClientCurrencyMultiple()) {
            activity.addMainParam(NameLookup.getLangValue("Currency name"), saleInfo.getCurrency_no());
        }
        activity.addMainParam(NameLookup.getLangValue("Sales Date"), saleInfo.getFmd_order_date());
        activity.addMainParam(NameLookup.getLangValue("Estimated delivery date"), saleInfo.getFmd_expect_shipping_date());

        if (SalesRules.isSalesmanConfigEnabled()) {
            activity.addMainParam(NameLookup.getLangValue("Salesman"), StringUtils.nullToEmpty(NameLookup.getEmployeeName(saleInfo.getEmployee_id())));
        }

        // Delivery rows take precedence when the delivery list is non-null and non-empty;
        // otherwise the order's detail rows are used.
        if (saleInfo.getDelivery() != null && saleInfo.getDelivery().getList() != null && !saleInfo.getDelivery().getList().isEmpty()) {

            // The list returned by sortByProductNo is kept, so openProductInfo positions follow
            // that order.
            saleDetails = SaleDetailHelper.sortByProductNo(saleInfo.getDelivery().getList());
        } else {
            saleDetails = SaleDetailHelper.sortByProductNo(saleInfo.getDetail());
        }
        activity.setDetails(saleDetails);

        // Totals use the delivery total whenever it exists, a check separate from the list check
        // above, and fall back to detail_total otherwise.
        if (saleInfo.getDelivery() != null && saleInfo.getDelivery().getTotal() != null) {
            activity.setProductCount(saleInfo.getDelivery().getTotal().getSum_quantity());
            activity.setProductPrice(StringUtils.formatMoney(saleInfo.getDelivery().getTotal().getDml_discount_money()));
        } else {
            activity.setProductCount(saleInfo.getDetail_total().getSum_quantity());
            activity.setProductPrice(StringUtils.formatMoney(saleInfo.getDetail_total().getDml_discount_money()));
        }

        // 订单金额参数
        // 折后金额
        activity.addPayParam(NameLookup.getLangValue("Discount amount2") + ":", StringUtils.formatMoney(saleInfo.getDml_pr_money()));
        // 订单金额
        activity.addPayParam(NameLookup.getLangValue("Actual payable") + ":", StringUtils.formatFloat(saleInfo.getReal_money()));
        // 主要参数，主要是预收款
        List<SalePay> pays = new ArrayList<>();
        // Advance payment lines follow the discount and payable rows in the pay section, in the
        // order the fund lists them.
        if (saleInfo.getFund().getAdvance() != null) {
            pays.addAll(saleInfo.getFund().getAdvance());
        }
        for (SalePay p : pays) {
            addPayLine(p);
        }

        // 欠款，可能会出现类似 -₱0.00
        String needPaidStr = StringUtils.formatFloat(saleInfo.getNeed_paid());
        // A negative zero such as "-0.00" is compared with "-" plus the formatted zero and has its
        // sign stripped, giving "0.00"; any other value is left as it is.
        if (needPaidStr.equals("-" + StringUtils.formatFloat(0.0F))) {
            needPaidStr = needPaidStr.replace("-", "");
        }
        // The cleaned string is formatted again by formatMoney and placed after the advance lines.
        activity.addPayParam(NameLookup.getLangValue("Arrears"), StringUtils.formatMoney(needPaidStr));

        // Tax rows go into their own section only when SalesRules enables them: amount due, a
        // heading with a blank value, the paid amount under a tax-type label when a type is set,
        // then the amount owed.
        if (SalesRules.isSaleTaxShown()) { // 显示税金
            SaleTax tax = saleInfo.getFund().getTax();
            activity.addTaxParam(NameLookup.getLangValue("Tax payable"), StringUtils.formatMoney(tax.getDml_tax_money()));
            activity.addTaxParam(NameLookup.getLangValue("Paying tax"), "");
            if (!TextUtils.isEmpty(saleInfo.getFund().getTax().getTax_type())) {
                activity.addTaxParam(SaleDetailHelper.taxTypeText(tax), StringUtils.formatMoney(tax.getDml_tax_paid_money()));
            }
            activity.addTaxParam(NameLookup.getLangValue("Outstanding tax payments"), StringUtils.formatMoney(saleInfo.getFund().getTax().getDml_tax_owed_money()));
        }
        // Address, note, creation time and creator go through addOtherParam; a null note or
        // creator becomes an empty string.
        activity.addOtherParam(NameLookup.getLangValue("Shipping address"), SaleDetailHelper.formatAddress(saleInfo.getAddition()));
        activity.addOtherParam(NameLookup.getLangValue("Note"), StringUtils.nullToEmpty(saleInfo.getComments()));
        activity.addOtherParam(NameLookup.getLangValue("document making time"), saleInfo.getFmd_create_time());
        activity.addOtherParam(NameLookup.getLangValue("document making officer"), StringUtils.nullToEmpty(saleInfo.getAdd_real_name()));

        // 订单金额
        if (saleInfo.getDelivery() != null && saleInfo.getDelivery().getTotal() != null) {
            // The bottom bar uses getQuantity, while the header above uses getSum_quantity, from
            // the same total chosen by the same delivery-first rule.
            activity.setBottomCount(saleInfo.getDelivery().getTotal().getQuantity());
            activity.setBottomPrice(StringUtils.formatMoney(saleInfo.getDelivery().getTotal().getDml_discount_money()));
        } else {
            activity.setBottomCount(saleInfo.getDetail_total().getQuantity());
            activity.setBottomPrice(StringUtils.formatMoney(saleInfo.getDetail_total().getDml_discount_money()));
        }

        // Paid equals payable minus owed, e.g. real_money 150.00 with need_paid 40.00 shows
        // 110.00.
        float bottomPaid = saleInfo.getReal_money() - saleInfo.getNeed_paid();
        activity.setBottomPaid(StringUtils.formatFloat(bottomPaid));

        // Image URLs for the order come from SaleDetailUtil and are handed to the activity.
        activity.setPics(SaleDetailUtil.getSaleImageUrls(saleInfo));
    }

    private void addPayLine(SalePay p) {
        // The label starts as dd_paid_type and is replaced by paid_type_name when that is
        // non-empty.
        String childStr = p.getDd_paid_type();
        if (!StringUtils.isEmpty(p.getPaid_type_name())) {
            childStr = p.getPaid_type_name();
        }
        // Flags equal to "1" add bank details, so bank_center must be non-null whenever one is
        // set: multiple_accounts appends "-account name", serial_number appends "-bill no", and
        // arrival_date adds a new line with its label and the due date.
        if ("1".equals(p.getMultiple_accounts())) {
            childStr += "-" + p.getBank_center().getAccount_name();
        }
        if ("1".equals(p.getSerial_number()) && "1".equals(p.getArrival_date())) {
            childStr += "-" + p.getBank_center().getBill_no() + "\n" + p.getArrival_date_lang() + ":" + p.getBank_center().getFmd_due_date();
        } else if ("1".equals(p.getSerial_number())) {
            childStr += "-" + p.getBank_center().getBill_no();
        } else if ("1".equals(p.getArrival_date())) {
            childStr += "\n" + p.getArrival_date_lang() + ":" + p.getBank_center().getFmd_due_date();
        }
        // On this screen payment lines go into the pay section, after the discount and payable
        // rows.
        activity.addPayParam(childStr, p.getEdml_money());
    }

    /**
     * position must be a valid index into saleDetails; the screen opens in view mode with the
     * product and the order's client id, and ProductInfoActivity2 is used when products use the
     * color-size type.
     */
    public void openProductInfo(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", "view");
        bundle.putString("product_id", saleDetails.get(position).getProduct_id());
        bundle.putString("client_id", saleInfo.getClient_id());

        if (ProductRules.isProductColorSizeType()) {
            IntentUtils.startActivityWithBundle(activity, ProductInfoActivity2.class, bundle);
        } else {
            IntentUtils.startActivityWithBundle(activity, ProductInfoActivity.class, bundle);
        }
    }

    /**
     * Print and share callbacks that arrive after this check activity and do nothing.
     */
    public void release() {
        // Only the reference is cleared; print and share requests already under way keep running.
        activity = null;
    }
}
