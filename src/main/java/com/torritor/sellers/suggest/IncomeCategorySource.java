/*
 * Gives income-category suggestions by querying the server's income autocomplete URL with the
 * keyword as "term". search returns immediately with a list that is never filled. Matches are
 * delivered later when the callback parses the reply into a FilterResp tagged "DATA_CHANGE" and
 * posts it on the default EventBus, where a subscriber must pick it up. The source is not paged,
 * and its title and hint are the localized "Income category".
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
 * 收入分类
 */
public class IncomeCategorySource implements SearchProvider {
    @Override
    public List<KeyValueItem> search(String keyword) {
        List<KeyValueItem> items = new ArrayList<>();
        Map<String, String> params = new HashMap<>();
        params.put("term", keyword);
        // The request is asynchronous, so the returned list is empty regardless of what the server
        // later sends.
        NetManager.doPostToast(ApiUrls.getIncomeLayAutoCompleteUrl(), params,false, new ApiCallback2() {
            @Override
            public void onSuccess(String re) {
                LogUtils.logInfo("re:" + re);
                FilterResp filterResp = JsonUtils.fromJson(re, FilterResp.class);
                // Nothing is posted for an unparsable or empty reply, and failures are swallowed,
                // so subscribers get no signal in those cases.
                if (filterResp != null && filterResp.size() > 0) {
                    filterResp.setTag("DATA_CHANGE");
                    EventBus.getDefault().post(filterResp);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
        return items;
    }

    @Override
    public String getTitle() {
        return NameLookup.getLangValue("Income category");
    }

    @Override
    public String getHint() {
        return NameLookup.getLangValue("Income category");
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
