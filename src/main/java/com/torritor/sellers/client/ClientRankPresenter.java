/*
 * Fetches a client sales ranking from the server for the chosen analysis cycle and shows it on a
 * ClientRankFrag, with the first three entries in fixed rank slots and the rest in a list.
 * loadRanking posts analysis_cycle; on success the parsed list is split by displayRanks, and on
 * failure the fragment shows a network error. getTopRanks exposes the entries placed in the slots
 * by the last display.
 */
package com.torritor.sellers.client;

import com.torritor.sellers.bean.client.ClientRankInfo;
import com.torritor.sellers.bean.client.ClientRankResp;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.fragment.client.ClientRankFrag;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientRankPresenter extends BaseBinder {
    /**
     * Holds the entries shown in the list; it is replaced by each response list and then trimmed
     * of the top entries.
     */
    private List<ClientRankInfo> remainingRanks;
    private List<ClientRankInfo> topRanks;
    private ClientRankFrag fragment;
    /**
     * Sent as analysis_cycle; change it with setAnalysisCycle before calling loadRanking.
     */
    private String analysisCycle = "3";

    public ClientRankPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        fragment = (ClientRankFrag) target;
        remainingRanks = new ArrayList<>();
        topRanks = new ArrayList<>();
    }

    public void loadRanking() {
        String url = ApiUrls.getClientStatByClientUrl();
        fragment.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("analysis_cycle", analysisCycle);
        // The timeout is lowered to 10 for this request and set to 20 again in both callbacks.
        NetManager.resetTimeouts(10L);
        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(String responseInfo) {
                NetManager.resetTimeouts(20L);
                fragment.dismissLoading();
                ClientRankResp resp = JsonUtils.fromJson(responseInfo, ClientRankResp.class);
                // On an unreadable response or one without a list, the previous list is shown
                // again and the slots are left unchanged.
                if (resp == null || resp.getList() == null) {
                    fragment.showRankList(remainingRanks);
                    return;
                }
                remainingRanks = resp.getList();
                displayRanks();
            }

            @Override
            public void onFailure(Throwable error) {
                NetManager.resetTimeouts(20L);
                fragment.dismissLoading();
                fragment.showNetError();
                ToastUtils.showNoNetworkToast();
            }
        });
    }

    /**
     * Splits the ranking. For example, 5 entries put indexes 0–2 in slots 0–2 and show 2 in the
     * list. With fewer than 3 entries, all go to slots, the slots left over are blanked as at
     * start, and the list is empty. The response list itself is changed.
     */
    private void displayRanks() {
        // Built anew on each display, so getTopRanks reflects only the latest response.
        topRanks = new ArrayList<>();
        if (remainingRanks.size() < 3) {
            for (int i = 0; i < remainingRanks.size(); i++) {
                showRankItem(i, remainingRanks.get(i));
                topRanks.add(remainingRanks.get(i));
            }
            for (int i = remainingRanks.size(); i < 3; i++) {
                fragment.setRank(i, "", "0");
            }
            remainingRanks.clear();
        } else {
            for (int i = 0; i < 3; i++) {
                showRankItem(i, remainingRanks.get(i));
                topRanks.add(remainingRanks.get(i));
            }
            // Each removal shifts the rest left, so removing index 0 three times drops the first
            // three entries.
            remainingRanks.remove(0);
            remainingRanks.remove(0);
            remainingRanks.remove(0);
        }
        fragment.showRankList(remainingRanks);
    }

    private void showRankItem(int i, ClientRankInfo info) {
        // Each slot gets the client name and its dml_sale_money value.
        fragment.setRank(i, info.getClient_name(), info.getDml_sale_money());
    }

    public String getAnalysisCycle() {
        return analysisCycle;
    }

    public void setAnalysisCycle(String analysisCycle) {
        this.analysisCycle = analysisCycle;
    }

    public List<ClientRankInfo> getTopRanks() {
        return topRanks;
    }
}
