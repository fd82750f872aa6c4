/*
 * Loads a paged list of outstanding balances for the bound activity and appends each page to one
 * shared bean list. buildParams advances the page counter and turns the current filter into POST
 * fields. loadPage picks the client or factory endpoint by flow type and posts those fields. Its
 * success callback then either marks paging finished or passes the rows through handleResult to
 * appendBeans. refresh, resetFilter and applyFilter rewind page and finished and empty the list
 * before the next load. setFlowType should be called before loading, since both the URL and the
 * company field depend on it.
 */
package com.torritor.sellers.collect;

import android.text.TextUtils;

import com.torritor.sellers.activity.collect.ShouldCollectActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.collect.CollectFilter;
import com.torritor.sellers.bean.collect.ShouldCollectBean;
import com.torritor.sellers.bean.collect.ShouldCollectResp;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShouldCollectPresenter2 extends BaseBinder {
    private ShouldCollectActivity activity;

    private List<ShouldCollectBean> beans;

    /**
     * Last page requested. buildParams increments it before each request, so 0 means nothing has
     * been requested yet and the first request asks for page 1.
     */
    private int page = 0;

    /**
     * Set once the server reports fewer total pages than the page just requested. loadPage then
     * does nothing until a refresh, reset or filter change clears it.
     */
    private boolean finished = false;
    private CollectFilter filter;
    private String flowType;
    private String basicId;

    public ShouldCollectPresenter2(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        activity = (ShouldCollectActivity) target;
        filter = new CollectFilter();
        beans = new ArrayList<>();
    }

    /**
     * Rewinds paging and empties the list on screen without loading anything. z true also swaps
     * the current filter for a blank one.
     */
    public void refresh(boolean z) {
        page = 0;
        finished = false;
        if (z) {
            filter = new CollectFilter();
        }
        beans.clear();
        activity.handleMap(new HashMap<>());
        activity.setData(beans);
    }

    /**
     * Starts over with a fresh filter whose settle-client flag is "1", then loads the first page
     * straight away.
     */
    public void resetFilter() {
        finished = false;
        page = 0;
        filter = new CollectFilter();
        filter.setIs_settle_client("1");
        filter.setIs_settle_client_name("\u663e\u793a");
        beans.clear();
        activity.setData(beans);
        loadPage();
    }

    public void loadPage() {
        if (finished) return;

        Map<String, String> map = buildParams();
        String url = ApiUrls.getClientStatIndexUrl();
        // Any flow type other than "payment", including null, uses the client endpoint.
        if ("payment".equals(flowType)) {
            url = ApiUrls.getFactoryStatIndexUrl();
        }
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", "") + "...");
        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                activity.dismissLoading();
                ShouldCollectResp resp = JsonUtils.fromJson(result, ShouldCollectResp.class);
                if (resp != null) {
                    if (!TextUtils.isEmpty(resp.getBasic_id())) {
                        // basicId is replaced only when the response carries a non-empty id and
                        // the multi-basic setting is on; otherwise the previous value stays.
                        if (SalesRules.isShowManyBasic()) {
                            basicId = resp.getBasic_id();
                        }
                    }
                }
                if (resp == null || resp.getList() == null) {
                    beans.clear();
                    activity.handleMap(new HashMap<>());
                    activity.setData(beans);
                    ToastUtils.showToast(NameLookup.getLangValue("No outstanding payments"));
                    activity.finishLoading();
                    return;
                }
                // Example: with 3 total pages, the fourth call sends nextPage 4, so 3 < 4 sets
                // finished and shows the no-more toast. When even page 1 exceeds the total (0
                // pages), paging stops without a toast.
                if (resp.getPageInfo() != null && resp.getPageInfo().getTotalPages() < page) {
                    finished = true;
                    if (page > 1) {
                        ToastUtils.showToast(NameLookup.getLangValue("No more data"));
                        activity.finishLoading();
                    }
                } else {
                    if (resp.getList().getList() != null) {
                        handleResult(resp.getList().getList());
                    }
                    // A list that comes without page info is still shown, but the no-outstanding
                    // toast and finishLoading treat it as the end of results.
                    if (resp.getPageInfo() == null) {
                        ToastUtils.showToast(NameLookup.getLangValue("No outstanding payments"));
                        activity.finishLoading();
                    }
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                // Undoes the increment made in buildParams, so the next loadPage retries the same
                // page.
                page = page - 1;
                activity.dismissLoading();
            }
        });
    }

    /**
     * An empty page still goes through appendBeans, so the activity receives the list again. The
     * toast wording depends on whether it was the first page.
     */
    private void handleResult(List<ShouldCollectBean> list) {
        if (list == null || list.isEmpty()) {
            if (page == 1) {
                ToastUtils.showToast(NameLookup.getLangValue("No outstanding payments"));
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
            }
        }
        appendBeans(list);
    }

    private void appendBeans(List<ShouldCollectBean> list) {
        beans.addAll(list);
        activity.setData(beans);
    }

    private Map<String, String> buildParams() {
        Map<String, String> map = new HashMap<>();
        map.put("nextPage", (++page) + "");
        map.put("date[from_paid_date]", filter.getFrom_date());
        map.put("date[to_paid_date]", filter.getTo_date());

        if ("collect".equals(flowType)) {
            map.put("query[comp_id]", filter.getClient_id());
        } else if ("payment".equals(flowType)) {
            map.put("query[comp_id]", filter.getSupplier_id());
        }

        map.put("show", filter.getIs_settle_client()); //是否显示已结清客户

        // An empty basic id or "0" means no basic filter, so the key is left out.
        if (!TextUtils.isEmpty(filter.getBasic_id()) && !"0".equals(filter.getBasic_id())) {
            map.put("query[a.basic_id]", filter.getBasic_id());
        }

        return map;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    /**
     * refresh(true) runs first because it replaces the filter with a blank one; assigning the
     * given filter afterwards keeps it for the load.
     */
    public void applyFilter(CollectFilter filter) {
        refresh(true);
        this.filter = filter;
        loadPage();
    }

    public CollectFilter getFilter() {
        return this.filter;
    }

    public String getBasicId() {
        return basicId;
    }
}
