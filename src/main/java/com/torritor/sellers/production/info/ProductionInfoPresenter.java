/*
 * Backs the production order detail screen: it reads the cached order model and response, fills
 * the activity with them, and runs printing and sharing for that order. `init` must run before
 * `printOrder` or `shareOrder`, because both build their request path from `detail`. `init` only
 * fills the screen when it gets a non-null bundle, and the bundle's `isPrint` flag can start
 * printing once the screen is filled. The `view` reference is shared by every step and is cleared
 * by `detachView`, so the asynchronous print and network callbacks check it before use.
 */
package com.torritor.sellers.production.info;

import android.content.Intent;
import android.os.Bundle;

import com.torritor.sellers.activity.other.PrintActivity;
import com.torritor.sellers.activity.production.ProductionInfoActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.other.ShareProductTotal;
import com.torritor.sellers.bean.production.ProductionInfoRs;
import com.torritor.sellers.bean.production.ProductionInfoRsShare;
import com.torritor.sellers.bean.production.produc.ProductionColorList;
import com.torritor.sellers.bean.production.produc.ProductionProductList;
import com.torritor.sellers.cache.ProductionInfoCache;
import com.torritor.sellers.model.ProductionOrderInfo;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProductionHelper;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.util.WxShareUtils;
import com.torritor.sellers.util.PrintUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.List;

public class ProductionInfoPresenter extends BaseBinder {
    public interface ItemClickListener {
        /**
         * `position` indexes the product list; `i` is a colour index within that product, or
         * negative to mean the product's own picture, as `showDetails` reads it.
         */
        void onItemClick(int position, int i);
    }
    /**
     * Taken from the bundle in `init`; when true, `showDetails` calls `view.print()` after the
     * screen is filled.
     */
    private boolean isPrint = false;

    private ProductionInfoActivity view;

    /**
     * Both come from `ProductionInfoCache`; `showDetails` reads `productionInfoRs` for the order
     * number, billing date and billing person, and `detail` for everything else.
     */
    private ProductionOrderInfo detail;
    private ProductionInfoRs productionInfoRs;

    public ProductionInfoPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        // Throws `ClassCastException` if the target is not a `ProductionInfoActivity`.
        view = (ProductionInfoActivity) target;
    }

    public void init(Bundle bundle) {
        productionInfoRs = ProductionInfoCache.getInstance().getProductionInfo();
        detail = ProductionInfoCache.getInstance().getModel();
        // With a null bundle both fields are still loaded, but nothing is shown and no print is
        // triggered.
        if (bundle != null) {
            isPrint = bundle.getBoolean("isPrint");
           showDetails();
        }
    }

    public void printOrder() {
        String url = "ProductionOrder/view/id/" + detail.getOrderRecordId();
        // Print mode and share mode use the same relative order path, passed through different
        // `ApiUrls` builders.
        PrintUtils.printDocument(view, ApiUrls.getCloudOnlyPrintUrl(url), "production", new PrintUtils.PrintCallback() {
            @Override
            public void onNoPrinter() {
                // With no printer available, the printer screen opens under request code 42 so the
                // activity can match its result.
                Intent intent = new Intent(view, PrintActivity.class);
                view.startActivityForResult(intent, 42);
            }

            @Override
            public void onStart() {
                view.showLoading();
                view.updateLoadingMessage(NameLookup.getLangValue("Printing"));
            }

            @Override
            public void onSuccess() {
                // The print may finish after `detachView`, so the callback returns early instead
                // of touching a null view.
                if (view == null) return;
                view.dismissLoading();
            }

            @Override
            public void onError() {
                if (view == null) return;
                view.dismissLoading();
            }
        });
    }

    public void shareOrder() {
        String url = "ProductionOrder/view/id/" + detail.getOrderRecordId();
        view.showLoading();
        view.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading",""));
        NetManager.doGet(ApiUrls.getCloudOnlyPrintSharedUrl(url), new ApiCallback2() {
            @Override
            public void onSuccess(String rsStr) {
                if (view == null) return;
                ProductionInfoRsShare rs = JsonUtils.fromJson(rsStr, ProductionInfoRsShare.class);
                List<ShareProductTotal.ListBean> pl = rs.getRs().getProduct_total().getList();
                view.dismissLoading();
                String title = NameLookup.getLangValue("Production order NO.");
                // This local `detail` hides the field of the same name inside the callback.
                String detail = "";
                String url = "";
                // At most two products are listed, as "product number，quantity" lines. For
                // example, A with 5 and B with 3 gives "A，5\nB，3"; a third product is left out,
                // and an empty list leaves the text empty.
                if (pl.size() == 1) {
                    detail = pl.get(0).getProduct_no() + "，" + pl.get(0).getDml_sum_quantity();

                } else if (pl.size() > 1) {
                    detail = pl.get(0).getProduct_no() + "，" + pl.get(0).getDml_sum_quantity() + "\n" +
                            pl.get(1).getProduct_no() + "，" + pl.get(1).getDml_sum_quantity();
                }

                // The share image comes from the first product's picture, requested at size 1;
                // with no products or no picture, the image URL stays empty.
                if (!pl.isEmpty() && pl.get(0).getPics() != null)
                    url = UrlBuilder.productImageUrl(pl.get(0).getPics().getFile_url(), 1);

                // The message is only sent when `detail_total` is present. It is built as: company
                // name, total quantity, a newline, then the product lines. Loading is already
                // dismissed either way.
                if (rs.getRs().getDetail_total() != null) {
                    WxShareUtils.share(view, rs.getShare_url(), title + ":" + rs.getRs().getProduction_order_no(), StringUtils.formatText(NameLookup.getCompanyNameById(rs.getRs().getClient_id())) + "，" + rs.getRs().getDetail_total().getDml_sum_quantity() + "\n" + detail, url);

                }
            }

            @Override
            public void onFailure(Throwable exception) {
                if (view == null) return;
                view.dismissLoading();
            }
        });
    }

    /**
     * 显示详情
     */
    private void showDetails() {
        view.setInfoId(productionInfoRs.getProduction_order_no());
        view.setClientName(detail.getClientId());
        view.setBrandName(detail.getBrandName());
        view.setInfoDate(detail.getProductionOrderDate());
        view.setComments(detail.getComments());
        view.setBillingDate(productionInfoRs.getFmd_create_time());
        view.setBillingPerson(productionInfoRs.getAdd_real_name());
        final List<ProductionProductList> productList = detail.getProductionProducts();
        view.setProductList(productList);
        view.setPictureListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position, int pos) {
                String uri = "";
                // A negative `pos` shows the product's picture; otherwise the picture of colour
                // `pos` of that product. Both are requested at size 3.
                if (pos < 0) {
                    uri = ProductionHelper.getProductImageUri(productList.get(position).getProduct(), 3).toString();
                } else {
                    uri = ProductionHelper.getProductImageUri(((ProductionColorList) productList.get(position).getColors().get(pos)).getColor(), 3).toString();
                }
                ViewUtils.showProductPicDialog(view, uri);
            }
        });
        showSummary();
        if (isPrint) {
            view.print();
        }
    }


    private void showSummary() {
        // Entry 0 is shown as the box total and entry 1 as the quantity, so the list must hold at
        // least two items.
        List<String> summary = ProductionHelper.getSummaryTotals();
        view.setBottomTotalBox(summary.get(0));
        view.setBottomTotalQuantity(summary.get(1));
    }

    public void detachView() {
        // Only the network and print callbacks check for this null; `showDetails`, `printOrder`
        // and `shareOrder` use `view` directly.
        view = null;
    }

}
