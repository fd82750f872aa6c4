/*
 * Runs the order detail screen in OrderInfoActivity. initData takes the server response and the
 * form model from OrderInfoCache, and fillOrderInfo pushes their fields, the product list and the
 * totals into the activity. printOrder and shareOrder build the same
 * "AppSaleOrder/view/id/<orderId>" path and read orderData, so initData must run before either is
 * called. Printing goes through PrintUtils; sharing fetches a shared URL from the server and
 * passes a text summary to WxShareUtils. The async callbacks check activity for null because
 * release() clears it.
 */
package com.torritor.sellers.order.edit;

import android.content.Intent;
import android.os.Bundle;

import com.torritor.sellers.activity.order.OrderInfoActivity;
import com.torritor.sellers.activity.other.PrintActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.order.OrderInfoRs;
import com.torritor.sellers.bean.order.product.OrderProductList;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.cache.OrderInfoCache;
import com.torritor.sellers.model.OrderForm;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.OrderProductHelper;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.PrintUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.util.WxShareUtils;

import java.util.List;

public class OrderInfoPresenter extends BaseBinder {

    private OrderInfoActivity activity;
    private OrderInfoRs orderInfo;
    private OrderForm orderData;
    private boolean shouldPrint = false; // 首次加载后是否自动打印（由 isPrint Bundle 控制）

    public OrderInfoPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        // The cast throws ClassCastException if the target is not an OrderInfoActivity.
        activity = (OrderInfoActivity) target;
    }

    public void initData(Bundle b) {
        orderInfo = OrderInfoCache.getInstance().getOrderInfo();
        orderData = OrderInfoCache.getInstance().getModel();

        // With a null Bundle the cache fields are still loaded, but nothing is displayed and
        // shouldPrint stays false.
        if (b != null) {
            shouldPrint = b.getBoolean("isPrint");
            fillOrderInfo();
        }
    }

    // ==================== 打印 ====================

    public void printOrder() {
        // For order id 123 this gives "AppSaleOrder/view/id/123".
        String param = "AppSaleOrder/view/id/" + orderData.getOrderId();
        PrintUtils.printDocument(activity, param, "order", new PrintUtils.PrintCallback() {
            @Override
            public void onNoPrinter() {
                Intent intent = new Intent(activity, PrintActivity.class);
                // With no printer available, the printer screen opens and the activity gets its
                // result under request code 42.
                activity.startActivityForResult(intent, 42);
            }

            @Override
            public void onStart() {
                activity.showLoading();
                activity.updateLoadingMessage(NameLookup.getLangValue("Printing"));
            }

            @Override
            public void onSuccess() {
                // release() may have cleared the activity before this callback arrives.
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

    // ==================== 分享 ====================

    public void shareOrder() {
        String param = "AppSaleOrder/view/id/" + orderData.getOrderId();
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));

        // The loading dialog shown above is dismissed on both success and failure.
        NetManager.doGetWithLoginParams(ApiUrls.getCloudPrintSharedUrl(param), new ApiCallback2() {
            @Override
            public void onSuccess(String res) {
                if (activity == null) return;
                OrderInfoRs bean = JsonUtils.fromJson(res, OrderInfoRs.class);
                List<ShareProductTotal.ListBean> productList = bean.getRs().getProduct_total().getList();
                activity.dismissLoading();
                String orderNo = NameLookup.getLangValue("pre_order_id");
                String currencySign = bean.getRs().getCurrency_symbol();
                String products = "";
                String productPics = "";

                // The share text lists at most two products, so a third or later product is left
                // out, and an empty list leaves products as "".
                if (productList.size() == 1) {
                    products = productList.get(0).getProduct_no() + "，"
                        + productList.get(0).getDml_sum_quantity() + "，"
                        + productList.get(0).getDml_money() + currencySign;
                } else if (productList.size() > 1) {
                    products = productList.get(0).getProduct_no() + "，"
                        + productList.get(0).getDml_sum_quantity() + "，"
                        + productList.get(0).getDml_money() + currencySign + "\n"
                        + productList.get(1).getProduct_no() + "，"
                        + productList.get(1).getDml_sum_quantity() + "，"
                        + productList.get(1).getDml_money() + currencySign;
                }
                // Only the first product's picture is shared, built with size argument 1; with no
                // pictures productPics stays "".
                if (!productList.isEmpty() && productList.get(0).getPics() != null) {
                    productPics = UrlBuilder.productImageUrl(productList.get(0).getPics().getFile_url(), 1);
                }

                // The title is "<label>:<sale order no>". The description is the company name, the
                // order's total quantity and its total money with the currency sign, then the
                // product lines.
                WxShareUtils.share(activity, bean.getShare_url(),
                    orderNo + ":" + bean.getRs().getApp_sale_order_no(),
                    StringUtils.toDisplayText(NameLookup.getCompanyNameById(bean.getRs().getClient_id()))
                        + "，" + bean.getRs().getDetail_total().getDml_sum_quantity()
                        + "，" + bean.getRs().getDetail_total().getDml_money() + currencySign
                        + "\n" + products, productPics);
            }

            @Override
            public void onFailure(Throwable t) {
                if (activity == null) return;
                activity.dismissLoading();
            }
        });
    }

    // ==================== 内部方法 ====================

    private void fillOrderInfo() {
        // Fields come from two sources: orderInfo holds the server response values and orderData
        // holds the form model values.
        activity.setOrderId(orderInfo.getApp_sale_order_no());
        activity.setClientName(orderData.getClientId());
        activity.setCompanyName(NameLookup.getBasicNameByKey(orderData.getBasicId()));
        activity.setCurrency(orderData.getCurrencyId());
        activity.setBrandName(orderData.getBrandName());
        activity.setInfoDate(orderData.getOrderDate());
        activity.setShippingDate(orderData.getExpectShippingDate());
        activity.setEmployee(orderData.getEmployeeId());
        activity.setAddress(orderData.getAddress());
        activity.setComments(orderData.getComments());
        activity.setBillingDate(orderInfo.getCreate_time());
        activity.setBillingPerson(orderInfo.getAdd_real_name());
        activity.setDiscountAmount(orderInfo.getDml_pr_money());
        activity.setRealMoney(orderInfo.getDml_real_money());
        activity.setDepositRatio(orderInfo.getDml_deposit_ratio());
        activity.setDepositPayable(orderInfo.getDml_deposit_payable());
        activity.setNeedPaid(orderInfo.getDml_need_paid());

        // The list is final so the click listener below can capture it and index into it.
        final List<OrderProductList> orderProducts = orderData.getProductList();
        activity.setOrderProducts(orderProducts);
        activity.setProductClickListener(new ProductClickListener() {
            @Override
            public void onProductClick(int productIndex, int colorIndex) {
                // A negative colorIndex means the product itself was clicked and its image is
                // used; otherwise the chosen color variant's image is shown, with size argument 3.
                String url = OrderProductHelper.getProductImageUri(
                    colorIndex < 0
                        ? orderProducts.get(productIndex).getProduct()
                        : orderProducts.get(productIndex).getColors().get(colorIndex).getColor(),
                    3).toString();
                ViewUtils.showProductPicDialog(activity, url);
            }
        });

        fillTotals();
        // Printing is started only after every field and total has been filled in.
        if (shouldPrint) activity.print();
    }

    private void fillTotals() {
        // The list is read by position: 0 is boxes, 1 is quantity and 2 is price, so it must have
        // at least three entries.
        List<String> totals = OrderProductHelper.getAllProductTotals();
        activity.setTotalBoxes(totals.get(0));
        activity.setTotalQuantity(StringUtils.formatNumber(totals.get(1)));
        activity.setTotalPrice(StringUtils.formatNumber(totals.get(2)));
    }

    /**
     * Only the async callbacks check for this null; fillOrderInfo and the other methods would
     * throw if called after release.
     */
    public void release() {
        activity = null;
    }

    public interface ProductClickListener {
        void onProductClick(int productIndex, int colorIndex);
    }
}
