/*
 * Requests a client's product sales analysis for one cycle and feeds the summary figures and a
 * product rank list to the bound fragment. setClientId, and optionally setAnalysisCycle, must be
 * called before loadAnalysis; the cycle is posted as the analysis_cycle parameter. Request
 * timeouts are set to 10 before the call and back to 20 in both callbacks, and the loading
 * indicator is dismissed on either outcome.
 */
package com.torritor.sellers.client;

import android.text.TextUtils;

import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.product.ProductAnalysis;
import com.torritor.sellers.bean.product.ProductRankInfo;
import com.torritor.sellers.config.ConfigFlags;
import com.torritor.sellers.fragment.client.ClientInfoAnalysisFragment2;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.ProductChartBuilder;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductAnalysisPresenter extends BaseBinder {
    private ClientInfoAnalysisFragment2 fragment;
    private String clientId;
    /**
     * Posted unchanged as analysis_cycle; "3" is used until setAnalysisCycle replaces it.
     */
    private String analysisCycle = "3";

    public ProductAnalysisPresenter(Object binderActivity) {
        super(binderActivity);
    }

    @Override
    protected void bind(Object binderActivity) {
        this.fragment = (ClientInfoAnalysisFragment2) binderActivity;
    }

    public void loadAnalysis() {
        NetManager.resetTimeouts(10L);
        fragment.showLoading();
        String url = ApiUrls.getClientSalesByClientIdUrl(clientId);
        Map<String, String> params = new HashMap<>();
        params.put("analysis_cycle", analysisCycle);
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                NetManager.resetTimeouts(20L);
                fragment.dismissLoading();
                ProductAnalysis analysis = JsonUtils.fromJson(result, ProductAnalysis.class);
                // A null parse or null rs still sends an empty rank list, so the old list is
                // cleared while the summary figures stay as they were.
                if (analysis == null || analysis.getRs() == null) {
                    showRankList(new ArrayList<>());
                    return;
                }
                showAnalysis(analysis.getRs());
                if (analysis.getRs().getProduct_sale_list() != null) {
                    showRankList(analysis.getRs().getProduct_sale_list());
                } else {
                    // A null product list is replaced by an empty one, so the fragment never
                    // receives null.
                    showRankList(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                fragment.dismissLoading();
                ToastUtils.showNoNetworkToast();
                NetManager.resetTimeouts(20L);
            }
        });
    }

    private void showRankList(List<ProductRankInfo> infos) {
        // The list is applied only while the fragment is visible; otherwise the result is dropped.
        if (fragment.isVisible()) {
            fragment.setProductRank(infos);
        }
    }

    private void showAnalysis(ProductAnalysis analysis) {
        fragment.setAnalysisData(ProductChartBuilder.buildSaleMoneyAvgChart(analysis));
        // The current figure, its pre figure and its growth text all take the sign flag of the
        // same growth rate, so the three show one direction.
        fragment.setSaleQuantity(orZero(analysis.getDml_sale_quantity()), isNonNegative(analysis.getSale_quantity_growth_rate()));
        fragment.setPreSaleQuantity(orZero(analysis.getDml_pre_sale_quantity()), isNonNegative(analysis.getSale_quantity_growth_rate()));
        // The percent sign is added after orZero, so "12.5" becomes "12.5%" and an empty value
        // "0%".
        fragment.setSaleQuantityGrowth(orZero(analysis.getDml_sale_quantity_growth_rate()) + "%", isNonNegative(analysis.getSale_quantity_growth_rate()));
        fragment.setSaleMoney(orZero(analysis.getDml_sale_money()), isNonNegative(analysis.getSale_money_growth_rate()));
        fragment.setPreSaleMoney(orZero(analysis.getDml_pre_sale_money()), isNonNegative(analysis.getSale_money_growth_rate()));
        fragment.setSaleMoneyGrowth(orZero(analysis.getDml_sale_money_growth_rate()) + "%", isNonNegative(analysis.getSale_money_growth_rate()));
        fragment.setClientTotal(orZero(analysis.getDml_order_total()), isNonNegative(analysis.getEdml_order_total_growth_rate()));
        fragment.setPreClientTotal(orZero(analysis.getDml_pre_order_total()), isNonNegative(analysis.getEdml_order_total_growth_rate()));
        fragment.setClientTotalGrowth(orZero(analysis.getDml_order_total_growth_rate()) + "%", isNonNegative(analysis.getEdml_order_total_growth_rate()));
        fragment.setAvgSaleMoney(orZero(analysis.getDml_have_paid()), isNonNegative(analysis.getEdml_have_paid_growth_rate()));
        fragment.setAvgClientPrice(orZero(analysis.getDml_avg_client_price()));
        fragment.setNeedPay(orZero(analysis.getDml_sum_need_paid()));
        fragment.setAvgBuyDays(orZero(analysis.getDml_avg_buy_days()), isNonNegative(analysis.getEdml_avg_buy_days_growth_rate()));
        fragment.setLastBuyDate(orZero(analysis.getFmd_last_buy_date()));
        // The sale box figure is set only when ConfigFlags.hasMultiStorageFormat() holds.
        if (ConfigFlags.hasMultiStorageFormat()) {
            fragment.setSaleBox(analysis.getDml_quantity(), isNonNegative(analysis.getEdml_quantity_growth_rate()));
        }
    }

    private boolean isNonNegative(float value) {
        // 0.0 counts as non-negative, so a flat rate shows the same flag as growth and only values
        // below zero give false.
        return value >= 0.0f;
    }

    private String orZero(String s) {
        return TextUtils.isEmpty(s) ? "0" : s;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setAnalysisCycle(String analysisCycle) {
        this.analysisCycle = analysisCycle;
    }
}
