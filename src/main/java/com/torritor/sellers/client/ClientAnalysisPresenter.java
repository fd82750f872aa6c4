/*
 * Fetches one client's sales figures over HTTP and pushes them into the bound analysis fragment.
 * setClientId must be called before loadAnalysis, because the id is appended to the request path;
 * until then the long field is 0. On success the JSON is parsed, and only a non-null result with a
 * non-null rs payload reaches showAnalysis. showAnalysis turns blank values into "0" and pairs
 * each figure with the sign of its growth rate before handing it to the fragment.
 */
package com.torritor.sellers.client;

import android.text.TextUtils;

import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.client.ClientAnalysis;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.fragment.client.ClientInfoAnalysisFragment;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ParseUtils;

public class ClientAnalysisPresenter extends BaseBinder {
    private ClientInfoAnalysisFragment fragment;
    private long clientId;

    public ClientAnalysisPresenter(Object binderActivity) {
        super(binderActivity);
    }

    @Override
    protected void bind(Object binderActivity) {
        // bind is the only place fragment is assigned, and showAnalysis calls it without a null
        // check.
        this.fragment = (ClientInfoAnalysisFragment) binderActivity;

    }

    public void loadAnalysis() {
        // For client 42 the path is the sales URL followed by "/client_id/42".
        String url = ApiUrls.getClientSalesByClientDaysUrl() + "/client_id/" + clientId;
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                ClientAnalysis analysis = JsonUtils.fromJson(result, ClientAnalysis.class);
                if (analysis == null || analysis.getRs() == null) {
                    return;
                }
                showAnalysis(analysis.getRs());
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    private void showAnalysis(ClientAnalysis analysis) {
        // Each figure travels with a flag for the sign of its growth rate: a rate of -3 gives
        // false, while 0 or 5 gives true.
        fragment.setSaleQuantity(orZero(analysis.getDml_sale_quantity()), isNonNegative(analysis.getSale_quantity_growth_rate()));
        fragment.setSaleMoney(orZero(analysis.getDml_sale_money()), isNonNegative(analysis.getSale_money_growth_rate()));
        fragment.setOrderTotal(orZero(analysis.getDml_order_total()), isNonNegative(analysis.getOrder_total_growth_rate()));
        fragment.setHavePaid(orZero(analysis.getDml_have_paid()), isNonNegative(analysis.getHave_paid_growth_rate()));
        fragment.setSumNeedPaid(orZero(analysis.getDml_sum_need_paid()));
        fragment.setAvgClientPrice(orZero(analysis.getDml_avg_client_price()), isNonNegative(analysis.getAvg_client_price_growth_rate()));
        fragment.setAvgBuyDays(orZero(analysis.getDml_avg_buy_days()), isNonNegative(analysis.getAvg_buy_days_growth_rate()));
        fragment.setLastBuyDate(orZero(analysis.getLast_buy_date()));
        // The quantity row is filled only when the configured storage format parses to more than
        // 1, so "2" fills it and "1" leaves it untouched.
        if (ParseUtils.parseInt(AppConfigHolder.getConfig().getStorage_format()) > 1) {
        fragment.setQuantity(orZero(analysis.getDml_quantity()));
        }
    }

    private boolean isNonNegative(int value) {
        return value >= 0;
    }

    private String orZero(String s) {
        // Null or empty text becomes "0", so the fragment is never handed a blank value.
        return TextUtils.isEmpty(s) ? "0" : s;
    }

    public void setClientId(long clientId) {
        this.clientId = clientId;
    }
}
