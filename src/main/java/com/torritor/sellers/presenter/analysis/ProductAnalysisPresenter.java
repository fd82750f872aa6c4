/*
 * Loads sales analysis for one product from the server and fills an analysis fragment with charts,
 * current and previous-period figures and growth rates. setProductId and setAnalysisCycle should
 * be called before loadAnalysis. loadAnalysis posts the cycle, parses the response and hands its
 * rs payload to showAnalysis. Network timeouts are shortened to 10 for this one request and set
 * back to 20 in both callbacks.
 */
package com.torritor.sellers.presenter.analysis;

import android.text.TextUtils;

import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.product.ProductAnalysis;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.fragment.product.ProductInfoAnalysisFragment;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.ProductChartBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ProductAnalysisPresenter extends BaseBinder {

    private ProductInfoAnalysisFragment fragment;

    private String productId;
    /**
     * Sent as the analysis_cycle parameter unless setAnalysisCycle replaces it before loading.
     */
    private String analysisCycle = "3";

    public ProductAnalysisPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        this.fragment = (ProductInfoAnalysisFragment) target;
    }

    public void loadAnalysis() {
        // The shorter timeout is meant only for this request; both callbacks set it back to 20 so
        // later requests do not inherit it.
        NetManager.resetTimeouts(10L);
        fragment.showLoading();
        String url = ApiUrls.getProductSalesByProductUrl() + "/product_id/" + productId;
        Map<String, String> params = new HashMap<>();
        params.put("analysis_cycle", analysisCycle);
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String body) {
                NetManager.resetTimeouts(20L);
                fragment.dismissLoading();
                // A body that fails to parse or has no rs leaves the fragment's figures untouched
                // once the dialog has closed.
                ProductAnalysis analysis = JsonUtils.fromJson(body, ProductAnalysis.class);
                if (analysis != null && analysis.getRs() != null) {
                    showAnalysis(analysis.getRs());
                }
            }

            @Override
            public void onFailure(Throwable error) {
                fragment.dismissLoading();
                // Any failure shows the no-network toast, whatever the cause of the error.
                ToastUtils.showNoNetworkToast();
                NetManager.resetTimeouts(20L);
            }
        });
    }

    private void showAnalysis(ProductAnalysis productAnalysis) {
        fragment.setMoneyData(ProductChartBuilder.buildSaleMoneyChart(productAnalysis));
        fragment.setPriceData(ProductChartBuilder.buildAvgPriceChart(productAnalysis));
        // Each current figure, its previous-period figure and its growth text share one flag,
        // taken from the float growth rate rather than the display string; a rate of -3.5 gives
        // false for all three, and 0 gives true.
        fragment.setSaleQuantity(valueOrZero(productAnalysis.getDml_sale_quantity()), isNonNegative(productAnalysis.getSale_quantity_growth_rate()));
        fragment.setPreSaleQuantity(valueOrZero(productAnalysis.getDml_pre_sale_quantity()), isNonNegative(productAnalysis.getSale_quantity_growth_rate()));
        fragment.setSaleQuantityGrowth(valueOrZero(productAnalysis.getDml_sale_quantity_growth_rate()) + "%", isNonNegative(productAnalysis.getSale_quantity_growth_rate()));
        fragment.setSaleMoney(valueOrZero(productAnalysis.getDml_sale_money()), isNonNegative(productAnalysis.getSale_money_growth_rate()));
        fragment.setPreSaleMoney(valueOrZero(productAnalysis.getDml_pre_sale_money()), isNonNegative(productAnalysis.getSale_money_growth_rate()));
        fragment.setSaleMoneyGrowth(valueOrZero(productAnalysis.getDml_sale_money_growth_rate()) + "%", isNonNegative(productAnalysis.getSale_money_growth_rate()));
        fragment.setClientTotal(valueOrZero(productAnalysis.getDml_client_total()), isNonNegative(productAnalysis.getClient_total_growth_rate()));
        fragment.setPreClientTotal(valueOrZero(productAnalysis.getDml_pre_client_total()), isNonNegative(productAnalysis.getClient_total_growth_rate()));
        fragment.setClientTotalGrowth(valueOrZero(productAnalysis.getDml_client_total_growth_rate()) + "%", isNonNegative(productAnalysis.getClient_total_growth_rate()));
        fragment.setAvgSaleMoney(valueOrZero(productAnalysis.getDml_avg_price()), isNonNegative(productAnalysis.getAvg_price_growth_rate()));
        fragment.setReorderRate(valueOrZero(productAnalysis.getDml_reorder_rate()), isNonNegative(productAnalysis.getReorder_rate_growth_rate()));
        // These stock and date figures carry no growth flag, only the 0 fallback.
        fragment.setSunQuantity(valueOrZero(productAnalysis.getDml_sun_quantity()));
        fragment.setRealQuantity(valueOrZero(productAnalysis.getDml_real_quantity()));
        fragment.setInventoryAmount(valueOrZero(productAnalysis.getDml_inventory_amount()));
        fragment.setLoadQuantity(valueOrZero(productAnalysis.getDml_load_quantity()));
        fragment.setLastInstockDate(valueOrZero(productAnalysis.getFmd_last_instock_date()));
        fragment.setGrossMargin(valueOrZero(productAnalysis.getDml_gross_margin()) + "%");
        // The three quantity fields are set only when the configured storage format parses to a
        // number above 1; otherwise this method does not touch them.
        if (ParseUtils.parseInt(AppConfigHolder.getConfig().getStorage_format()) > 1) {
            fragment.setSaleQuan(valueOrZero(productAnalysis.getDml_sale_quan()));
            fragment.setRealQuan(valueOrZero(productAnalysis.getDml_real_quan()));
            fragment.setQuantity(valueOrZero(productAnalysis.getDml_quantity()));
        }
    }

    /**
     * Null and empty strings both become 0, so the fragment never receives a blank figure.
     */
    private String valueOrZero(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setAnalysisCycle(String analysisCycle) {
        this.analysisCycle = analysisCycle;
    }

    /**
     * Zero counts as non-negative, so an unchanged figure is flagged the same way as growth.
     */
    private boolean isNonNegative(float value) {
        return value >= 0;
    }
}
