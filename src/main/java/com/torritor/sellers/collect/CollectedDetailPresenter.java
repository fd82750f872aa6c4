/*
 * Turns a JSON detail response into what a CollectedDetailActivity shows: the main record goes to
 * showDetail and the grouped for_list entries are merged into one list for showDetailList. It also
 * keeps the response's basic_id when one is present.
 */
package com.torritor.sellers.collect;

import android.text.TextUtils;

import com.torritor.sellers.activity.collect.CollectedDetailActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.collect.CollectedDetailBean;
import com.torritor.sellers.bean.collect.CollectedDetailResp;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectedDetailPresenter extends BaseBinder {
    private CollectedDetailActivity activity;
    private String basicId;

    public CollectedDetailPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        activity = (CollectedDetailActivity) target;
    }

    public void handleDetailResponse(String responseInfo) {
        CollectedDetailResp resp = JsonUtils.fromJson(responseInfo, CollectedDetailResp.class);
        if (resp != null && !TextUtils.isEmpty(resp.getBasic_id())) {
            // An empty basic_id leaves the earlier value in place.
            basicId = resp.getBasic_id();
        }
        if (resp != null && resp.getRs() != null) {
            // The record and the list are shown independently, so either can be missing without
            // hiding the other.
            if (resp.getRs().getRs() != null) activity.showDetail(resp.getRs().getRs());
            if (resp.getRs().getFor_list() != null) {
                ArrayList<CollectedDetailBean> list = new ArrayList<>();
                HashMap<String, List<CollectedDetailBean>> map = resp.getRs().getFor_list();
                // Groups are merged in the HashMap's key order, which need not match their order
                // in the JSON.
                for (String key : map.keySet()) {
                    list.addAll(map.get(key));
                }
                activity.showDetailList(list);
            }
        } else {
            ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
        }
    }
}
