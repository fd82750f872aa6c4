/*
 * Drives the home screen: shows the user's names, starts background sync, loads today's
 * statistics, fills the sales or order card, handles logout and opens product details from a
 * scanned barcode. refreshData fetches HomeData and then re-renders through selectTab, which
 * remembers the chosen tab so each refresh redraws the same card. Both card updaters read the
 * shared homeData and do nothing until a fetch has set it. Barcode lookups try two reply shapes in
 * turn before opening ProductInfoActivity or ProductInfoActivity2, chosen by the product rules.
 */
package com.torritor.sellers.presenter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.torritor.sellers.activity.HomeActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseRS;
import com.torritor.sellers.bean.appconfig.FixedRequest;
import com.torritor.sellers.bean.other.Barcode;
import com.torritor.sellers.bean.other.Barcode2;
import com.torritor.sellers.bean.other.HomeData;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.service.AutoSyncService;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页的Presenter
 * 负责处理首页的业务逻辑
 */
public class HomePresenter extends BaseBinder {

    private HomeActivity activity;

    /**
     * Remembers the last selected tab so refreshData can redraw it once new data arrives.
     */
    private int tabIndex = 0; // 0 = 销售, 1 = 订单

    /**
     * Null until the first successful refresh; each later refresh replaces it, even with a null
     * parse result.
     */
    private HomeData homeData;

    public HomePresenter(Object object) {
        super(object);
    }

    @Override
    protected void bind(Object object) {
        // Binding does more than store the view: it fills in the user names and starts syncing, so
        // every bind triggers a sync start.
        this.activity = (HomeActivity) object;
        // 设置用户信息
        activity.setRealName(AppPreferences.getRealName());
        activity.setUserName(AppPreferences.getLoginName());

        // 启动自动同步服务（适配8.0及以上）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            SyncScheduler.scheduleAutoSyncJob(activity, false);
        } else {
            Intent syncService = new Intent(activity, AutoSyncService.class);
            activity.startService(syncService);
        }
    }

    public void startManualSync() {
        SyncScheduler.startManualSync(activity);
    }


    /**
     * 刷新首页数据
     *
     * @param showLoading 是否显示加载动画
     */
    public void refreshData(boolean showLoading) {
        // Users without the today-analysis permission trigger no request, and the cards keep
        // whatever they showed.
        if (!AnalysisPurviewRules.hasTodayAnalysis()) return;
        String analysisUrl = ApiUrls.getTodayStatUrl();

        // When false, no loading dialog is shown and the should-refresh flag is left unchanged.
        if (showLoading) {
            activity.showLoading();
            // An empty string is used when no translation exists.
            activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading",""));
            activity.setShouldRefresh(false);
        }

        NetManager.doGet(analysisUrl, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                // Both the loading dialog and the refresh indicator are cleared on either outcome,
                // since either may have been started.
                activity.dismissLoading();
                activity.stopRefreshing();
                homeData = JsonUtils.fromJson(response, HomeData.class);
                // Re-applies the current tab so the visible card shows the new figures.
                selectTab(tabIndex);
                activity.updateMenuVisibility();
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
                activity.stopRefreshing();
            }
        });
    }

    /**
     * 切换 TAB
     */
    public void selectTab(int index) {
        tabIndex = index;
        // Indexes other than 0 and 1 update no card, yet tabIndex still stores them and the tab
        // views are still refreshed.
        switch (index) {
            case 0:
                updateSalesCard();
                break;
            case 1:
                updateOrderCard();
                break;
        }

        activity.updateDataTabs();
        activity.updateTabArrows();
    }


    /**
     * 更新销售卡片的数据
     */
    private void updateSalesCard() {
        if (homeData == null || homeData.getRs() == null) return;

        // When home data is hidden, all three values are masked as "****" whatever was fetched.
        if (AppPreferences.isShowHomeData()) {
            // An empty sales amount skips the update entirely, leaving the previous values on the
            // card.
            if (!TextUtils.isEmpty(homeData.getRs().getDml_money())) {
                // Values are count, amount and amount paid; each money value is the configured
                // currency symbol followed by StringUtils.formatMoney's output.
                activity.setCountValues(
                        StringUtils.formatQuantity(homeData.getRs().getDml_total()),
                        AppConfigHolder.getCurrencySymbol() + StringUtils.formatMoney(homeData.getRs().getDml_money()),
                        AppConfigHolder.getCurrencySymbol() + StringUtils.formatMoney(homeData.getRs().getDml_have_paid()));
            }
        } else {
            activity.setCountValues("****", "****", "****");
        }
    }

    /**
     * 更新订单卡片的数据
     */
    private void updateOrderCard() {
        // Same guards as the sales card but without the empty-amount check, so order figures
        // render whenever data exists.
        if (homeData == null || homeData.getRs() == null) return;

        if (AppPreferences.isShowHomeData()) {
            activity.setCountValues(
                    StringUtils.formatQuantity(homeData.getRs().getDml_order_total()),
                    AppConfigHolder.getCurrencySymbol() + StringUtils.formatMoney(homeData.getRs().getDml_sale_money()),
                    AppConfigHolder.getCurrencySymbol() + StringUtils.formatMoney(homeData.getRs().getDml_total_have_paid())
            );
        } else {
            activity.setCountValues("****", "****", "****");
        }
    }


    /**
     * 用户注销登录
     */
    public void logout() {
        // finish after logout removes the home screen so the back button cannot return to it.
        IntentUtils.logout(activity);
        activity.finish();
    }

    /**
     * 根据条形码搜索商品信息，并跳转到商品详情页面
     */
    public void searchByBarcode(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("barcode", code);
        String url = ApiUrls.getInfoByBarcodeUrl();
        activity.showLoading();
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String resultStr) {
                activity.dismissLoading();
                FixedRequest fixedRequest = JsonUtils.fromJson(resultStr, FixedRequest.class);
                // A status of 999 ends handling with no toast and no navigation.
                if (fixedRequest != null && fixedRequest.getStatus() == 999) {
                    return;
                } else {
                    // The reply is parsed first as Barcode; only if that yields no rs is it parsed
                    // again as Barcode2, and only when both fail is the barcode error shown.
                    BaseRS barcodeRS1 = JsonUtils.fromJson(resultStr, Barcode.class);
                    if (barcodeRS1 != null && barcodeRS1.getRs() != null) {
                        Barcode barcodeRS = (Barcode) barcodeRS1.getRs();
                        String productId = barcodeRS.getProduct_id();
                        openProductInfo(productId);
                    } else {
                        BaseRS barcodeRS2 = JsonUtils.fromJson(resultStr, Barcode2.class);
                        if (barcodeRS2 != null && barcodeRS2.getRs() != null) {
                            Barcode2 barcode2 = (Barcode2) barcodeRS2.getRs();
                            String productId = barcode2.getProduct_id();
                            openProductInfo(productId);
                        } else {
                            ToastUtils.showToast(NameLookup.getLangValue("Bar code error"));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }


        });
    }

    private void openProductInfo(String productId) {
        Intent intent = null;
        // The product-rules setting picks the detail screen: color-size products open
        // ProductInfoActivity2, all others ProductInfoActivity.
        if (ProductRules.isProductColorSizeType()) {
            intent = new Intent(activity, ProductInfoActivity2.class);
        } else {
            intent = new Intent(activity, ProductInfoActivity.class);
        }
        Bundle bundle = new Bundle();
        bundle.putString("product_id", productId);
        // Both screens receive the product id and a "view" tag; the result comes back to the
        // activity under request code 18.
        bundle.putString("tag", "view");
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 18);
    }

}
