/*
 * Shows a sale order from SaleInfoCache on a SaleInfoActivity3 screen, with product rows grouped
 * into collapsible sticky sections, and lets the user print or share that order. init must run
 * first: it loads saleInfo and calls showOrderInfo, which builds stickyItems and pushes rows,
 * totals, payment and tax lines into the activity. printOrder, shareOrder and toggleGroup all read
 * saleInfo or stickyItems without null checks. Printing and sharing finish asynchronously, and
 * their success and error callbacks return early once release has nulled the activity.
 */
package com.torritor.sellers.sale.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torritor.sellers.activity.other.PrintActivity;
import com.torritor.sellers.activity.sale.SaleInfoActivity3;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleFundSubscribe;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.sale.SaleInfo2;
import com.torritor.sellers.bean.sale.SalePay;
import com.torritor.sellers.bean.sale.SaleTax;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.SaleDetailHelper;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.PrintUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.WxShareUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SaleInfoDetailPresenter extends BaseBinder {

    /**
     * Set in bind by casting the target, so any target that is not a SaleInfoActivity3 throws
     * ClassCastException there.
     */
    private SaleInfoActivity3 activity;
    /**
     * Filled in init from the singleton cache; printOrder, shareOrder and showOrderInfo
     * dereference it directly.
     */
    private SaleInfo saleInfo;
    /**
     * Either the delivery rows or the order's detail rows, sorted in showOrderInfo before
     * grouping.
     */
    private List<SaleDetail> saleDetails;
    /**
     * Grouped rows passed to setDetails; toggleGroup indexes them by the tapped position and flips
     * their close and noShow flags.
     */
    private List<StickyHeadEntity<List<SaleDetail>>> stickyItems;

    public SaleInfoDetailPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        activity = (SaleInfoActivity3) target;
    }

    public void init(Bundle bundle) {
        // The bundle is ignored and the order comes from the cache, so if the cache holds no
        // order, showOrderInfo fails on its first field access.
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
                        // request code 42; nothing in this presenter handles that result.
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
                // At most the first two products go into the text, one per line, as product no,
                // quantity and amount plus symbol joined by full-width commas, e.g. "A1，3，30.00$";
                // an empty list leaves the text empty.
                if (shareDetails.size() == 1) {
                    produceNames = shareDetails.get(0).getProduct_no() + "，" + shareDetails.get(0).getDml_sum_quantity() + "，" + shareDetails.get(0).getDml_discount_money() + currencySymbol;
                } else if (shareDetails.size() > 1) {
                    produceNames = shareDetails.get(0).getProduct_no() + "，" + shareDetails.get(0).getDml_sum_quantity() + "，" + shareDetails.get(0).getDml_discount_money() + currencySymbol
                            + "\n" + shareDetails.get(1).getProduct_no() + "，" + shareDetails.get(1).getDml_sum_quantity() + "，" + shareDetails.get(1).getDml_discount_money() + currencySymbol;
                }
                // Only the first product's picture is used; with no products or no picture the
                // share gets an empty image URL.
                if (!shareDetails.isEmpty() && shareDetails.get(0).getPics() != null) {
                    produceImgUrl = UrlBuilder.productImageUrl(shareDetails.get(0).getPics().getFile_url(), 1);
                }

                // The title is the localized "Sales order No." label, a colon and the order
                // number; the description starts with client name, total quantity and total money,
                // then the product lines.
                WxShareUtils.share(activity,
                        saleInfo2.getShare_url(),
                        title + ":" + saleInfo2.getRs().getSale_order_no(),
                        saleInfo2.getRs().getClient_name() + "，" + saleInfo2.getRs().getDetail_total().getDml_sum_quantity() + "，" + saleInfo2.getRs().getDetail_total().getDml_money() + currencySymbol + "\n" + produceNames,
                        produceImgUrl);
            }

            @Override
            public void onFailure(Throwable error) {
                if (activity == null) return;
                // On failure only the loading dialog is closed, and no message is shown.
                activity.dismissLoading();
                return;
            }
        });
    }

    private void showOrderInfo() {
        // Delivery rows take precedence when the delivery list is non-null and non-empty;
        // otherwise the order's own detail rows are used.
        if (saleInfo.getDelivery() != null && saleInfo.getDelivery().getList() != null && !saleInfo.getDelivery().getList().isEmpty()) {

            saleDetails = saleInfo.getDelivery().getList();
        } else {
            saleDetails = saleInfo.getDetail();
        }
        // Sorts in place by SaleDetail's natural ordering, so rows that compare as equal become
        // adjacent before consecutive grouping.
        Collections.sort(saleDetails);
        // Grouping is computed twice, once for the cache's shared model and once for this
        // presenter's stickyItems, which toggleGroup then mutates.
        SaleInfoCache.getInstance().getModel().setStickyDetailGroups(SaleDetailHelper.groupConsecutiveByProduct(saleDetails));
        stickyItems = SaleDetailHelper.groupConsecutiveByProduct(saleDetails);

        activity.setDetails(stickyItems);

        // Totals use the delivery total whenever it exists, a check separate from the list check
        // above, and fall back to detail_total otherwise.
        if (saleInfo.getDelivery() != null && saleInfo.getDelivery().getTotal() != null) {
            activity.setProductCount(saleInfo.getDelivery().getTotal().getSum_quantity());
            activity.setProductPrice(StringUtils.formatMoney(saleInfo.getDelivery().getTotal().getDml_discount_money()));
        } else {
            activity.setProductCount(saleInfo.getDetail_total().getSum_quantity());
            activity.setProductPrice(StringUtils.formatMoney(saleInfo.getDetail_total().getDml_discount_money()));
        }

        // 主要参数，主要是预收款
        List<SalePay> pays = new ArrayList<>();
        // Advance payments become pay lines in list order; subscription funds are reached only
        // through getSubscribes.
        if (saleInfo.getFund().getAdvance() != null) {
            pays.addAll(saleInfo.getFund().getAdvance());
        }
        for (SalePay p : pays) {
            addPayLine(p);
        }

        // 欠款，可能会出现类似 -₱0.00
        String needPaidStr = StringUtils.formatFloat(saleInfo.getNeed_paid());
        if (needPaidStr.equals("-" + StringUtils.formatFloat(0.0F))) {
            needPaidStr = needPaidStr.replace("-", "");
        }

        // Tax rows appear only when SalesRules enables them: amount due, a heading with a blank
        // value, the paid amount under a tax-type label when a type is set, then the amount still
        // owed.
        if (SalesRules.isSaleTaxShown()) { // 显示税金
            SaleTax tax = saleInfo.getFund().getTax();
            activity.addPayParam(NameLookup.getLangValue("Tax payable"), StringUtils.formatMoney(tax.getDml_tax_money()));
            activity.addPayParam(NameLookup.getLangValue("Paying tax"), "");
            if (!TextUtils.isEmpty(saleInfo.getFund().getTax().getTax_type())) {
                activity.addPayParam(SaleDetailHelper.taxTypeText(tax), StringUtils.formatMoney(tax.getDml_tax_paid_money()));
            }
            activity.addPayParam(NameLookup.getLangValue("Outstanding tax payments"), StringUtils.formatMoney(saleInfo.getFund().getTax().getDml_tax_owed_money()));
        }
        // Address, note, creation time and creator go through addTaxParam on this screen; a null
        // note or creator becomes an empty string.
        activity.addTaxParam(NameLookup.getLangValue("Shipping address"), SaleDetailHelper.formatAddress(saleInfo.getAddition()));
        activity.addTaxParam(NameLookup.getLangValue("Note"), StringUtils.nullToEmpty(saleInfo.getComments()));
        activity.addTaxParam(NameLookup.getLangValue("document making time"), saleInfo.getFmd_create_time());
        activity.addTaxParam(NameLookup.getLangValue("document making officer"), StringUtils.nullToEmpty(saleInfo.getAdd_real_name()));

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

        // The setTaxVisible flag is true only when the order has a non-null, non-empty pics list.
        activity.setTaxVisible(saleInfo.getPics() != null && !saleInfo.getPics().isEmpty());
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
        // On this screen payment lines go into the main section, with edml_money as the value.
        activity.addMainParam(childStr, p.getEdml_money());
    }

    /**
     * position indexes stickyItems, so it must match the list passed to setDetails.
     */
    public void toggleGroup(int position) {
        List<Integer> list = new ArrayList<>();
        int type = stickyItems.get(position).getItemType();
        // A type 1 row flips its own close flag, and only that row is refreshed.
        if (type == 1) {
            boolean isClose = stickyItems.get(position).isClose();
            stickyItems.get(position).setClose(!isClose);

            list.add(position);
        }
        // A type 2 or 1099 row flips noShow on every following row, stopping after the next row of
        // type 2 or 1099, or at the end; e.g. a header at 3 with rows 4 and 5 and the next header
        // at 6 toggles and refreshes 4, 5 and 6.
        if (type == 2 || type == 1099) {
            for (int i = position + 1; i < stickyItems.size(); i++) {
                boolean isShow = stickyItems.get(i).isNoShow();
                list.add(i);
                stickyItems.get(i).setNoShow(!isShow);
                if (stickyItems.get(i).getItemType() == 2 || stickyItems.get(i).getItemType() == 1099)
                    break;
            }
        }
        // Any other type yields an empty list, so nothing is refreshed.
        activity.refreshItems(list);
    }

    /**
     * 预付款
     */
    public List<SalePay> getAdvancePays() {
        // A new list is returned, so adding to or removing from it leaves the order's own list
        // unchanged; a null order, fund or advance list gives an empty list.
        List<SalePay> advancePays = new ArrayList<>();
        if (saleInfo != null && saleInfo.getFund() != null && saleInfo.getFund().getAdvance() != null) {
            advancePays.addAll(saleInfo.getFund().getAdvance());
        }
        return advancePays;
    }

    /**
     * 认购金
     */
    public List<SaleFundSubscribe> getSubscribes() {
        // The same null-tolerant copy, for subscription funds.
        List<SaleFundSubscribe> subscribes = new ArrayList<>();

        if (saleInfo != null && saleInfo.getFund() != null && saleInfo.getFund().getSubscribe() != null) {
            subscribes.addAll(saleInfo.getFund().getSubscribe());
        }

        return subscribes;
    }


    /**
     * Pending print or share callbacks check activity and do nothing once it is cleared.
     */
    public void release() {
        // Only the reference is cleared; print and share requests already under way keep running.
        activity = null;
    }
}
