/*
 * Loads the paged list of other-income or other-expense records, chosen by category. It groups the
 * records by paid day for the activity's section headers and supports search, reset and delete.
 * page is the last page requested. buildQueryParams increments it before each request and
 * onFailure decrements it. allLoaded blocks loadPage until refresh or reset. records is the list
 * shared with the activity, and appendRecords rebuilds the header map from all of it on every
 * change.
 */
package com.torritor.sellers.otherexpenses.presenter;

import android.text.TextUtils;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.otherExpenses.OtherExpensesActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.otherExpenses.OtherExpensesBean;
import com.torritor.sellers.bean.otherExpenses.OtherExpensesFilter;
import com.torritor.sellers.bean.otherExpenses.OtherExpensesResp;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.AppConfigHolder;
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

public class OtherExpensesPresenter extends BaseBinder {
    /**
     * Number of the last page requested. It is 0 before any request, so the first request sends
     * nextPage=1.
     */
    private int page = 0;
    private boolean allLoaded = false;
    private OtherExpensesActivity activity;
    private List<OtherExpensesBean> records;
    private OtherExpensesFilter filter;
    private String category;

    @Override
    protected void bind(Object view) {
        this.activity = (OtherExpensesActivity) view;
        this.records = new ArrayList<>();
        this.filter = new OtherExpensesFilter();
    }

    public OtherExpensesPresenter(Object view) {
        super(view);
    }

    /**
     * Clears the list, the headers and the paging state without loading. search follows it with
     * loadPage.
     */
    public void refresh(boolean resetFilter) {
        this.page = 0;
        this.allLoaded = false;
        records.clear();

        if(resetFilter){
            this.filter = new OtherExpensesFilter();
        }

        // Headers are cleared together with the data, so no header position points past the
        // emptied list.
        activity.setHeaderMap(new HashMap<Integer, String>());
        activity.setData(records);
    }

    /**
     * Unlike refresh, this also clears basicId and immediately loads the first page.
     */
    public void reset() {
        allLoaded = false;
        page = 0;
        basicId = "";
        filter = new OtherExpensesFilter();
        records.clear();
        activity.setData(records);
        loadPage();
    }

    public void deleteRecord(final int index) {
        // index is the record's position in records when delete is requested. It is used again in
        // the callback to remove the row after the server confirms.
        String id = records.get(index).getId();

        // Stays empty when category matches neither label.
        String url1 = "";
        if ("其他收入".equals(category))
            url1 = ApiUrls.getOtherRevenueDeleteUrl(id);
        if ("其他支出".equals(category))
            url1 = ApiUrls.getOtherExpensesDeleteUrl(id);

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Deleting please wait"));
        NetManager.doGet(url1, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                activity.dismissLoading();

                BaseData baseData = JsonUtils.fromJson(response, BaseData.class);
                if (baseData != null && baseData.getStatus() == 1) {
                    ToastUtils.showToast(NameLookup.getLangValue("deleted successfully"));
                    records.remove(index);
                    activity.setData(records);
                    // Appending an empty list recomputes the headers for the remaining rows, whose
                    // start positions shift after a removal.
                    appendRecords(new ArrayList<OtherExpensesBean>());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                activity.dismissLoading();
            }
        });
    }

    public void loadPage() {
        if(allLoaded){
            return ;
        }
        // Increments page as a side effect, so it must run exactly once per request.
        Map<String, String> map = buildQueryParams();
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));

        String url = "";
        if ("其他收入".equals(category))
            url = ApiUrls.getOtherRevenueIndexUrl();
        if ("其他支出".equals(category))
            url = ApiUrls.getOtherExpensesIndexUrl();

        if (TextUtils.isEmpty(url)) {
            return;
        }
        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                activity.dismissLoading();

                OtherExpensesResp baseBean = JsonUtils.fromJson(response, OtherExpensesResp.class);
                // The server's basic_id is taken only in multi-company mode and only when
                // non-empty.
                if (baseBean != null && !TextUtils.isEmpty(baseBean.getBasic_id()) && SalesRules.isShowManyBasic()) {
                    basicId = baseBean.getBasic_id();
                }
                // A missing body or list is treated as no records: the list and headers are
                // cleared.
                if (baseBean == null || baseBean.getList() == null) {
                    records.clear();
                    activity.setHeaderMap(new HashMap<Integer, String>());
                    activity.setData(records);
                    ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                    activity.finishLoading();
                    return;
                } else if (baseBean.getPageInfo().getTotalPages() < page) {
                    allLoaded = true;
                    if(page > 1){
                        ToastUtils.showToast(NameLookup.getLangValue("No more data"));
                        activity.finishLoading();
                    }
                    return;
                }else{
                    if (baseBean.getList().getList() != null) {
                        onPageLoaded(baseBean.getList().getList());
                    }
                    // Paging is re-enabled after every in-range page.
                    activity.enableLoadMore();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Undoes the increment from buildQueryParams, so a retry asks for the same page.
                page--;
                activity.dismissLoading();
            }
        });
    }


    private void onPageLoaded(List<OtherExpensesBean> dataList) {
        // An empty first page only shows a message. An empty later page also marks the list fully
        // loaded.
        if(dataList == null || dataList.isEmpty()){
            if(page == 1){
                ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
            }else{
                allLoaded = true;
                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
            }
        }
        appendRecords(dataList);
    }

    private void appendRecords(List<OtherExpensesBean> list) {
        // Maps the list position of the first record of each day to that day's header label.
        Map<Integer, String> headerMap = new HashMap<>(); //日期第一次出现

        // LinkedHashSet keeps days in first-seen order, so headers follow the record order.
        Set<String> dateSet = new LinkedHashSet<>();
        for(OtherExpensesBean bean : records){
            // The first ten characters of paid_date are the grouping key. A shorter value throws
            // StringIndexOutOfBoundsException.
            dateSet.add(bean.getPaid_date().substring(0, 10));
        }
        for(OtherExpensesBean bean : list){
            dateSet.add(bean.getPaid_date().substring(0, 10));
        }

        List<String> tempList = new ArrayList<>();
        for(OtherExpensesBean bean : records){
            tempList.add(bean.getPaid_date().substring(0, 10));
        }
        for(OtherExpensesBean bean : list){
            tempList.add(bean.getPaid_date().substring(0, 10));
        }
        //逐个日期分组
        int startIndex = 0;
        // Each day's header goes at the running count of rows before it. For days [A,A,B], A is
        // placed at 0 and B at 2. The positions match the rows only when records of the same day
        // are adjacent.
        for(String dateValue : dateSet){
            int count = 0;
            for(int i=0;i<tempList.size();i++){
                String mDateStr = tempList.get(i);
                if(mDateStr.equals(dateValue)){
                    count++;
                    // The index steps back after a removal so the element shifted into slot i is
                    // not skipped.
                    tempList.remove(i);
                    i--;
                }
            }
            // In Chinese digit format the raw day string is the header. Otherwise
            // DateUtils.formatDate formats it.
            if(AnalysisPurviewRules.isChineseDigitFormat()){
                headerMap.put(startIndex, dateValue);
            }else{
                String month = DateUtils.formatDate(dateValue, null);
                headerMap.put(startIndex, month);
            }
            startIndex += count;
        }

        //处理图标
        for (OtherExpensesBean bean : list) {
            // Only the newly added beans get an icon, chosen by paid_type. "0" gets resource 0 and
            // any unlisted type gets the generic icon.
            String paid_type = bean.getPaid_type();
            if ("0".equals(paid_type)) {
                bean.setImageUrl(0);
                continue;
            }
            if ("1".equals(paid_type)) {
                bean.setImageUrl(R.mipmap.ic_collect_cash);
                continue;
            }
            if ("2".equals(paid_type)) {
                bean.setImageUrl(R.mipmap.ic_collect_bill);
                continue;
            }
            if ("3".equals(paid_type)) {
                bean.setImageUrl(R.mipmap.ic_collect_bank);
                continue;
            }
            if ("4".equals(paid_type)) {
                bean.setImageUrl(R.mipmap.ic_collect_swipe);
                continue;
            }
            bean.setImageUrl(R.mipmap.ic_collect_other);
        }

        // records grows only after the headers are computed, which is why both loops above read
        // records and list separately.
        records.addAll(list);
        activity.setHeaderMap(headerMap);
        activity.setData(records);
    }


    private String basicId;
    private Map<String, String> buildQueryParams() {
        Map<String, String> map = new HashMap<>();
        // Pre-increment: the page sent is always one more than the last requested.
        map.put("nextPage", ++page + "");
        map.put("date[from_paid_date]", filter.getFrom_date());
        map.put("date[to_paid_date]", filter.getTo_date());
        if (SalesRules.isShowManyBasic()) {
            // In multi-company mode the filter's company is sent. Otherwise the configured default
            // is sent.
            map.put("query[basic_id]", filter.getBasic_id());
        }else {
            map.put("query[basic_id]", AppConfigHolder.getConfig().getDefault_basic_id() + "");
        }
        map.put("query[is_cost]", filter.getIs_cost());
        map.put("query[pay_class_id]", filter.getPay_class_id());
        map.put("query[paid_type]", filter.getPaid_type());
        map.put("query[currency_id]", filter.getCurrency_id());
        return map;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public OtherExpensesFilter getFilter() {
        return filter;
    }

    /**
     * refresh(true) clears the old state, and then the given filter object replaces the fresh one
     * and is used as is.
     */
    public void search(OtherExpensesFilter filter) {
        refresh(true);
        this.filter = filter;
        loadPage();
    }


    public String getBasicId() {
        return basicId;
    }

    public String getFilterBasicId() {
        // Returns "" when no filter is set.
        if(filter == null){
            return "";
        }
        return filter.getBasic_id();
    }
}
