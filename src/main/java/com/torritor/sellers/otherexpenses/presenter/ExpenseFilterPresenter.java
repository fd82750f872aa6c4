/*
 * Fetches autocomplete suggestions for the expense filter screen. The category set through
 * setCategory picks the income or expense endpoint, and the typed term is posted there. Each
 * returned id/value pair becomes a KeyValueItem, and the list is handed to the bound activity.
 * setCategory has to be called before search, because the URL is chosen from it at call time.
 */
package com.torritor.sellers.otherexpenses.presenter;

import android.text.TextUtils;

import com.torritor.sellers.activity.otherExpenses.OtherExpFilterActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.other.SingleValue2;
import com.torritor.sellers.bean.otherExpenses.FilterResp;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExpenseFilterPresenter extends BaseBinder {
    private OtherExpFilterActivity mView;
    private String category;
    private ArrayList<KeyValueItem> mData = new ArrayList<>();

    @Override
    protected void bind(Object view) {
        mView = (OtherExpFilterActivity) view;
    }

    public ExpenseFilterPresenter(Object view) {
        super(view);
    }

    public void search(String str) {
        // Stays empty unless category equals one of the two labels checked below.
        String url = "";
        if ("其他收入".equals(category))
            url = ApiUrls.getIncomeLayAutoCompleteUrl();
        else if ("其他支出".equals(category))
            url = ApiUrls.getOutLayAutoCompleteUrl();
        Map<String, String> map = new HashMap<>();
        map.put("term", str);
        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                // A fresh list is made for every response, so suggestions from an earlier term are
                // never mixed in and the activity receives a new list instance.
                mData = new ArrayList<>();
                LogUtils.logInfo("response:" + response);
                FilterResp filterResp = JsonUtils.fromJson(response, FilterResp.class);
                if (filterResp != null) {
                    for (int i = 0; i < filterResp.size(); i++) {
                        KeyValueItem baseFilterItem = new KeyValueItem();
                        SingleValue2 singleValue = filterResp.get(i);
                        // The id is parsed only when it is non-empty. A non-numeric id makes
                        // Long.parseLong throw NumberFormatException inside the callback.
                        if (!TextUtils.isEmpty(singleValue.getId())) {
                            baseFilterItem.setSerial(Long.parseLong(singleValue.getId()));
                        }
                        if (!TextUtils.isEmpty(singleValue.getValue())) {
                            baseFilterItem.setText(singleValue.getValue());
                        }
                        mData.add(baseFilterItem);
                    }
                    // The view is only called when at least one item arrived, so an empty result
                    // does not touch what the activity already shows.
                    if (mData != null && mData.size() > 0) {
                        mView.onDataLoaded(mData);
                    }
                }
            }

            // Failures are swallowed and the view is not notified.
            @Override
            public void onFailure(Throwable error) {
            }
        });
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
