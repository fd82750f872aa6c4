/*
 * Loads sales analysis figures for the chosen cycle from the server and fills the fragment's chart
 * and summary values. loadAnalysis posts the cycle and parses a ProductAnalysis. It passes the
 * nested list object to showAnalysis only if the fragment is still visible. Empty text values are
 * shown as "0". Each up or down indicator comes from the sign of a growth rate.
 */
package com.torritor.sellers.sale.product;

import android.text.TextUtils;

import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.product.ProductAnalysis;
import com.torritor.sellers.config.ConfigFlags;
import com.torritor.sellers.fragment.sale.SaleAnalysisFragment;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.ProductChartBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SaleAnalysisPresenter extends BaseBinder {
    private SaleAnalysisFragment fragment;
    /**
     * Sent as analysis_cycle. A value changed through setAnalysisCycle takes effect on the next
     * loadAnalysis.
     */
    private String analysisCycle = "3";

    public SaleAnalysisPresenter(Object o) {
        super(o);
    }

    @Override
    protected void bind(Object o) {
        fragment = (SaleAnalysisFragment) o;
    }

    /**
     * 获取分析数据
     */
    public void loadAnalysis() {

        fragment.showLoading();
        // The network timeout is lowered to 10 for this request and set back to 20 in both the
        // success and the failure callback.
        NetManager.resetTimeouts(10L);
        String url = ApiUrls.getClientSalesIndexUrl();
        Map<String, String> map = new HashMap<>();
        map.put("analysis_cycle", analysisCycle);
        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(String success) {
                fragment.dismissLoading();
                NetManager.resetTimeouts(20L);
                ProductAnalysis analysis = JsonUtils.fromJson(success, ProductAnalysis.class);

                // Results that arrive after the fragment is no longer visible are dropped.
                if (analysis != null && analysis.getList() != null && fragment.isVisible()) {
                    showAnalysis(analysis.getList());

                }

            }

            @Override
            public void onFailure(Throwable ex) {
                fragment.dismissLoading();
                ToastUtils.showNoNetworkToast();
                NetManager.resetTimeouts(20L);
            }
        });
    }

    private void showAnalysis(ProductAnalysis analysis) {
        fragment.setAnalysisData(ProductChartBuilder.buildSaleMoneyAvgChart(analysis));

        // A current value and its previous-period value share one growth flag, so both show the
        // same direction. For example, a growth rate of -2.5 marks both as decline.
        fragment.setSaleQuantity(orZero(analysis.getDml_sale_quantity()), isNonNegative(analysis.getSale_quantity_growth_rate()));
        fragment.setPreSaleQuantity(orZero(analysis.getDml_pre_sale_quantity()), isNonNegative(analysis.getSale_quantity_growth_rate()));
        fragment.setSaleQuantityGrowth(orZero(analysis.getDml_sale_quantity_growth_rate()) + "%", isNonNegative(analysis.getSale_quantity_growth_rate()));

        fragment.setSaleMoney(orZero(analysis.getDml_sale_money()), isNonNegative(analysis.getSale_money_growth_rate()));
        fragment.setPreSaleMoney(orZero(analysis.getDml_pre_sale_money()), isNonNegative(analysis.getSale_money_growth_rate()));
        fragment.setSaleMoneyGrowth(orZero(analysis.getDml_sale_money_growth_rate()) + "%", isNonNegative(analysis.getSale_money_growth_rate()));

        fragment.setOrderTotal(orZero(analysis.getDml_order_total()), isNonNegative(analysis.getEdml_order_total_growth_rate()));
        fragment.setPreOrderTotal(orZero(analysis.getDml_pre_order_total()), isNonNegative(analysis.getEdml_order_total_growth_rate()));
        fragment.setClientTotalGrowth(orZero(analysis.getDml_order_total_growth_rate()) + "%", isNonNegative(analysis.getEdml_order_total_growth_rate()));

        fragment.setAvgSaleMoney(orZero(analysis.getDml_have_paid()), isNonNegative(analysis.getEdml_have_paid_growth_rate()));

        fragment.setAvgClientPrice(orZero(analysis.getDml_avg_client_price()), isNonNegative(analysis.getEdml_avg_client_price_growth_rate()));
        fragment.setAddClient(orZero(analysis.getDml_period_total()), isNonNegative(analysis.getEdml_period_total_growth_rate()));
        fragment.setTradeClient(orZero(analysis.getDml_client_total()), isNonNegative(analysis.getEdml_client_total_growth_rate()));
        // The total-clients indicator uses the same growth rate as the add-client row above.
        fragment.setTotalClients(orZero(analysis.getDml_total()), isNonNegative(analysis.getEdml_period_total_growth_rate()));

        // The box count is set only when multiple storage formats are configured.
        if (ConfigFlags.hasMultiStorageFormat()) {
            fragment.setSaleBox(orZero(analysis.getDml_quantity()));
        }
    }

    /**
     * Null or empty text becomes "0"; any other text, including non-numeric text, passes through
     * unchanged.
     */
    private String orZero(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        return value;
    }

    /**
     * A growth of exactly zero counts as non-negative, so it is shown like an increase.
     */
    private boolean isNonNegative(float value) {
        return value >= 0;
    }

    /**
     * 设置分析周期
     *
     * @param analysisCycle
     */
    public void setAnalysisCycle(String analysisCycle) {
        this.analysisCycle = analysisCycle;
    }
}
