/*
 * Pages through fund records from the server, either collections from clients or payments to
 * suppliers depending on type, and shows them in a CollectedActivity grouped under date headers.
 * fetchList builds parameters, raising pageNumber before each request, and appends each returned
 * page to collectedList; a failed request lowers pageNumber again, and noMorePages blocks further
 * fetches until refresh or reset. After every change the header map is rebuilt from the whole
 * list. deleteItem and openDetail call the matching delete and view endpoints for a single record.
 */
package com.torritor.sellers.collect;

import android.text.TextUtils;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.collect.CollectedActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.collect.CollectFilter;
import com.torritor.sellers.bean.collect.CollectedBean;
import com.torritor.sellers.bean.collect.CollectedDetailResp;
import com.torritor.sellers.bean.collect.CollectedResp;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CollectedPresenter extends BaseBinder {
    /**
     * "payment" picks the supplier endpoints and sends supplier_id; "collect" sends client_id; any
     * other value, including null, uses the client endpoints and sends no comp_id.
     */
    private String type;
    private String basicId;
    /**
     * The same list object is passed to the activity each time and is cleared in place, never
     * replaced after bind.
     */
    private List<CollectedBean> collectedList;
    private CollectFilter filter;
    /**
     * Number of the last page requested; 0 means nothing requested yet.
     */
    private int pageNumber = 0;
    private boolean noMorePages = false;
    private CollectedActivity activity;

    public CollectedPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        activity = (CollectedActivity) target;
        collectedList = new ArrayList<>();
        filter = new CollectFilter();
    }

    /**
     * Resets paging and the view without fetching; the filter survives unless clearFilter is true.
     */
    public void refresh(boolean clearFilter) {
        pageNumber = 0;
        noMorePages = false;
        collectedList.clear();
        if (clearFilter) filter = new CollectFilter();
        activity.setHeaderTitles(new HashMap<Integer, String>());
        activity.setListData(collectedList);
    }

    public void reset() {
        // noMorePages must be cleared before fetchList, which returns at once while it is set.
        noMorePages = false;
        pageNumber = 0;
        collectedList.clear();
        filter = new CollectFilter();
        activity.setHeaderTitles(new HashMap<Integer, String>());
        activity.setListData(collectedList);
        fetchList();
    }

    public void fetchList() {
        if (noMorePages) return;
        String url = ApiUrls.getClientFundsIndexUrl();
        if ("payment".equals(type)) url = ApiUrls.getFactoryFundsIndexUrl();
        Map<String, String> map = buildQueryParams();
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(String responseInfo) {
                activity.dismissLoading();
                CollectedResp resp = JsonUtils.fromJson(responseInfo, CollectedResp.class);
                // basic_id is stored only while many basics are shown.
                if (resp != null && !TextUtils.isEmpty(resp.getBasic_id()) && SalesRules.isShowManyBasic()) {
                    basicId = resp.getBasic_id();
                }
                if (resp != null && resp.getList() != null) {
                    if (resp.getPageInfo() != null) {
                        // With totalPages 3, the fourth request has pageNumber 4, so paging stops
                        // here and any items in that response are dropped; the toast appears only
                        // past the first page.
                        if (resp.getPageInfo().getTotalPages() < pageNumber) {
                            noMorePages = true;
                            if (pageNumber > 1) {
                                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
                                activity.finishLoading();
                            }
                        } else {
                            if (resp.getList().getList() != null) {
                                onListLoaded(resp.getList().getList());
                            }
                        }
                    } else {
                        // Without page info, items are appended and noMorePages is never set, so
                        // later calls keep requesting further pages.
                        if (resp.getList().getList() != null) {
                            onListLoaded(resp.getList().getList());
                        }
                        activity.finishLoading();
                    }
                } else {
                    // Only an unreadable response resets the list and paging; a response with no
                    // list changes neither.
                    if (resp == null) {
                        collectedList.clear();
                        pageNumber = 0;
                        activity.setHeaderTitles(new HashMap<Integer, String>());
                        activity.setListData(collectedList);
                        appendItems(new ArrayList<CollectedBean>());
                        ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                    }
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // Lowering pageNumber makes the next fetchList ask for the same page again.
                pageNumber--;
                activity.dismissLoading();
            }
        });
    }

    private void onListLoaded(List<CollectedBean> list) {
        // An empty first page reports no records and a later one no more data; noMorePages is not
        // set here.
        if (list == null || list.isEmpty()) {
            if (pageNumber == 1) {
                ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
            }
        }
        appendItems(list);
    }

    /**
     * Rebuilds every header from the stored items plus the new ones. Dates are taken in first-seen
     * order, and each header is keyed by the index of its group's first item: dates A, A, B give
     * {0: A, 2: B}.
     */
    private void appendItems(List<CollectedBean> list) {
        Map<Integer, String> headerTitles = new HashMap<>();
        Set<String> dates = new LinkedHashSet<>();
        for (CollectedBean bean : collectedList) {
            // The first ten characters of paid_date are the grouping key, so a shorter or null
            // paid_date throws here.
            dates.add(bean.getPaid_date().substring(0, 10));
        }
        for (CollectedBean bean : list) {
            dates.add(bean.getPaid_date().substring(0, 10));
        }
        List<String> dateList = new ArrayList<>();
        for (CollectedBean bean : collectedList) {
            dateList.add(bean.getPaid_date().substring(0, 10));
        }
        for (CollectedBean bean : list) {
            dateList.add(bean.getPaid_date().substring(0, 10));
        }
        int groupIndex = 0;
        for (String date : dates) {
            int count = 0;
            for (int i = 0; i < dateList.size(); i++) {
                if (dateList.get(i).equals(date)) {
                    count++;
                    // Removing shifts later items left, so i is stepped back to test the same
                    // position again.
                    dateList.remove(i);
                    i--;
                }
            }
            if (AnalysisPurviewRules.isChineseDigitFormat()) {
                headerTitles.put(groupIndex, date);
            } else {
                // Other formats pass the date text to DateUtils.formatDate with a null second
                // argument.
                String str = DateUtils.formatDate(date, null);
                headerTitles.put(groupIndex, str);
            }
            groupIndex += count;
        }
        // Only the new items get an icon: paid type "0" gets 0, "1" to "4" get their own icons,
        // and any other value, including null, gets the other icon.
        for (CollectedBean bean : list) {
            String paidType = bean.getPaid_type();
            if ("0".equals(paidType)) {
                bean.setImageUrl(0);
            } else if ("1".equals(paidType)) {
                bean.setImageUrl(R.mipmap.ic_collect_cash);
            } else if ("2".equals(paidType)) {
                bean.setImageUrl(R.mipmap.ic_collect_bill);
            } else if ("3".equals(paidType)) {
                bean.setImageUrl(R.mipmap.ic_collect_bank);
            } else if ("4".equals(paidType)) {
                bean.setImageUrl(R.mipmap.ic_collect_swipe);
            } else {
                bean.setImageUrl(R.mipmap.ic_collect_other);
            }
        }
        // The new items are appended only after the headers, which already counted them.
        collectedList.addAll(list);
        activity.setHeaderTitles(headerTitles);
        activity.setListData(collectedList);
    }

    private Map<String, String> buildQueryParams() {
        Map<String, String> map = new HashMap<>();
        // Pre-increment: the first request sends nextPage 1 and leaves pageNumber at 1.
        map.put("nextPage", "" + ++pageNumber);
        map.put("date[from_paid_date]", filter.getFrom_date());
        map.put("date[to_paid_date]", filter.getTo_date());
        if ("collect".equals(type)) {
            map.put("query[comp_id]", filter.getClient_id());
        } else if ("payment".equals(type)) {
            map.put("query[comp_id]", filter.getSupplier_id());
        }
        map.put("query[paid_type]", filter.getPay_type_id() + "");
        // basic_id is sent only when it is non-empty and not "0".
        if (!TextUtils.isEmpty(filter.getBasic_id()) && !"0".equals(filter.getBasic_id())) {
            map.put("query[basic_id]", filter.getBasic_id());
        }
        return map;
    }

    public void deleteItem(final int index) {
        String url = ApiUrls.getClientFundsDeleteUrl();
        if ("payment".equals(type)) url = ApiUrls.getFactoryFundsDeleteUrl();
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Deleting please wait") + "...");
        // The index is read at call time and removed again on success, so the list must not change
        // while the request runs; an index out of range throws before any request.
        NetManager.doGet(url + "/id/" + collectedList.get(index).getId(), new ApiCallback2() {
            @Override
            public void onSuccess(String responseInfo) {
                activity.dismissLoading();
                BaseData data = JsonUtils.fromJson(responseInfo, BaseData.class);
                if (data != null && data.getStatus() == 1) {
                    ToastUtils.showToast(NameLookup.getLangValue("deleted successfully"));
                    collectedList.remove(index);
                    activity.setListData(collectedList);
                    // An empty append rebuilds the headers so they match the shorter list.
                    appendItems(new ArrayList<CollectedBean>());
                }
            }

            @Override
            public void onFailure(Throwable error) {
                activity.dismissLoading();
            }
        });
    }

    public void openDetail(String suffix) {
        String url = ApiUrls.getClientFundsViewUrl();
        if ("payment".equals(type)) url = ApiUrls.getFactoryFundsViewUrl();
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", "") + "...");
        // suffix is appended to the view endpoint as given; the response is parsed only to check
        // for a record, and the raw text goes to the activity.
        NetManager.doGet(url + suffix, new ApiCallback2() {
            @Override
            public void onSuccess(String responseInfo) {
                activity.dismissLoading();
                CollectedDetailResp resp = JsonUtils.fromJson(responseInfo, CollectedDetailResp.class);
                if (resp != null && resp.getRs() != null) {
                    activity.openDetail(responseInfo);
                } else {
                    ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                activity.dismissLoading();
            }
        });
    }

    public void setType(String type) {
        this.type = type;
    }

    public void applyFilter(CollectFilter filter) {
        // refresh resets paging and noMorePages so the fetch below starts at page 1; the fresh
        // filter it makes is then replaced by the given one.
        refresh(true);
        this.filter = filter;
        fetchList();
    }

    /**
     * Returns the live filter object, so changes to it affect the next request.
     */
    public CollectFilter getFilter() {
        return filter;
    }

    public String getBasicId() {
        return basicId;
    }
}
