/*
 * Gives expense-category suggestions from the server, not the local database. search sends the
 * keyword as the "term" parameter to the outlay autocomplete URL and returns at once with a list
 * that nothing fills. Results reach the screen only through the callback, which parses the reply
 * into a FilterResp, tags it "DATA_CHANGE" and posts it on the default EventBus. The source is not
 * paged.
 */
package com.torritor.sellers.suggest;

import com.torritor.sellers.bean.otherExpenses.FilterResp;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 费用分类
 */
public class ExpenseCategorySource implements SearchProvider {
    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> items = new ArrayList<>();
        Map<String, String> params = new HashMap<>();
        params.put("term", keyword);
        // The post is asynchronous, so the code after it, including the log and the return, runs
        // before any reply arrives.
        NetManager.doPostToast(ApiUrls.getOutLayAutoCompleteUrl(), params,false, new ApiCallback2() {
            @Override
            public void onSuccess(String re) {
                LogUtils.logInfo("re:" + re);
                FilterResp filterResp = JsonUtils.fromJson(re, FilterResp.class);
                // A reply that does not parse, or parses to no entries, posts nothing. onFailure
                // is empty, so in these cases subscribers receive no event at all.
                if (filterResp != null && filterResp.size() > 0) {
                    filterResp.setTag("DATA_CHANGE");
                    EventBus.getDefault().post(filterResp);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
        LogUtils.logInfo("dataList:" + items.size());

        return items;
    }

    @Override
    public String getTitle() {
        return NameLookup.getLangValue("expenditure category");
    }

    @Override
    public String getHint() {
        return NameLookup.getLangValue("expenditure category");
    }

    @Override
    public boolean hasInsertPermission() {
        return false;
    }

    @Override
    public int getType() {
        return 35;
    }

    @Override
    public boolean isPaged() {
        return false;
    }
}
