/*
 * Drives a two-tab list of process orders for five process types, and activity.isCutPage() picks
 * which tab's state every call reads and writes: its list, page counter, all-loaded flag and
 * filters. The setters store filters; when loadNextPage fetches a page, buildQueryParams turns
 * them into POST parameters. Rows from the response are grouped by date and merged into that tab's
 * list before the activity redraws. Item actions (view, edit, delete, detail state toggle) build a
 * URL from processType plus the row id and call NetManager. They then patch the local list, or
 * pass the parsed JSON to loadDetailList or loadViewData, which fill shared caches on an RxJava io
 * thread before the activity opens the next screen.
 */
package com.torritor.sellers.process;

import android.text.TextUtils;

import com.torritor.sellers.activity.process.ProcessListActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.bean.process.ProcessIndexDetailList;
import com.torritor.sellers.bean.process.ProcessIndexList;
import com.torritor.sellers.bean.process.ProcessIndexListBean;
import com.torritor.sellers.bean.process.ProcessIndexListDataTime;
import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.cache.ProcessIndexCache;
import com.torritor.sellers.cache.ProcessViewCache;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter bound to a ProcessListActivity. It keeps two separate sets of paging and filter state,
 * one per tab, so each tab keeps its own position and filters when the user switches between them.
 */
public class ProcessListPresenter extends BaseBinder {
    /**
     * Set to null by detach. The loadDetail, loadNextPage and delete callbacks, and the Rx result
     * handlers, test it for null before using it.
     */
    private ProcessListActivity activity;
    /**
     * Rows of the cut-page tab, grouped by date. Each group's getProducs() holds order beans, and
     * each bean's getDetail() holds its detail lines. The group and item indexes that the activity
     * passes in are positions in this list.
     */
    private List<ProcessIndexListDataTime> processList;
    /**
     * Rows of the other tab, grouped the same way. Here detail lines are read through getProduct()
     * rather than getDetail().
     */
    private List<ProcessIndexListDataTime> retrieveList;
    /**
     * Last page requested for the cut-page tab; 0 means none has been requested yet.
     * buildQueryParams increments it before each request, and a failed request decrements it
     * again.
     */
    private int pageNo = 0;
    /**
     * Set once the server reports fewer total pages than pageNo. While it is true, loadNextPage
     * returns before building any request.
     */
    private boolean allLoaded = false;
    private long orderId = 0;
    /**
     * Order number search term. It is sent as a like filter only on the cut-page tab, but
     * resetFilter clears it on either tab.
     */
    private String orderNoKeyword = "";
    /**
     * Cut-page filters; a value of 0 leaves that filter out of the request. productId has no
     * initializer, but a long field defaults to 0.
     */
    private long factoryId = 0, productId, productionOrderId = 0;
    /**
     * Cut-page date ranges in the form "from - to". A null or empty value sends no date filter.
     */
    private String processDateRange, expectRetrieveDateRange;
    /**
     * Sent on every cut-page request as query[process_order_state]. resetFilter leaves it
     * unchanged, so it stays at whatever setProcessOrderState last stored.
     */
    private int processOrderState = 1;
    /**
     * Page counter of the other tab; it follows the same increment and decrement rules as pageNo.
     */
    private int retrievePageNo = 0;
    /**
     * All-loaded flag of the other tab; it is checked and set independently of allLoaded.
     */
    private boolean retrieveAllLoaded = false;
    /**
     * Filters of the other tab; 0 omits the matching query key, exactly as on the cut-page tab.
     */
    private long retrieveProcessOrderId = 0, retrieveFactoryId = 0, retrieveProductId = 0, retrieveProductionOrderId = 0;
    /**
     * Date ranges of the other tab in the "from - to" form: process order dates and retrieve
     * dates.
     */
    private String retrieveListDateRange, retrieveListRetrieveDateRange;
    /**
     * Sent on every request from the other tab as query[next_process]. resetFilter does not touch
     * it, so it stays at -2 until setNextProcess changes it.
     */
    private int nextProcess = -2;
    /**
     * Selects the URL family for every request. Any value other than the five listed leaves each
     * url as an empty string.
     */
    private String processType;//工序类型：cut 裁剪、machining 车缝、dyed 染色、stamp 绣/印花、hot 热转印
    /**
     * Action last passed to editOrder. It is read only inside editOrder, to choose where the id
     * comes from and which URL to use.
     */
    private String operation = "";
    /**
     * Id of the order whose details loadDetail last requested; getCurrentId reads it back.
     */
    String currentId = "";
    /**
     * Set by editOrder only for the edit action, and read later when loadViewData calls
     * ProcessDataHelper.loadProductionProgress. RetrieveAdd and RetrieveEdit keep whatever value
     * the last edit left here.
     */
    private String editType;//表订单类型（11  裁剪单     12  车缝单     13  染色单     14  热转印单     15  绣/印花单）

    public ProcessListPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        // The cast throws ClassCastException for any target that is not a ProcessListActivity.
        // Both lists start empty, so the getters and the index lookups see non-null lists.
        activity = (ProcessListActivity) target;
        processList = new ArrayList<>();
        retrieveList = new ArrayList<>();
    }
    public List<ProcessIndexListDataTime> getProcessList() {
        return processList;
    }

    public List<ProcessIndexListDataTime> getRetrieveList() {
        return retrieveList;
    }
    /**
     * Unlike clearList, this puts a new list object in place for the current tab. A reference
     * taken earlier from getProcessList or getRetrieveList then no longer matches what the
     * activity shows. Filters are kept, and the next loadNextPage asks for page 1.
     */
    public void refreshList(){
        if (activity.isCutPage()){
            pageNo = 0;
            allLoaded = false;
            processList = new ArrayList<>();
            activity.setListData(processList);
        }
        else {
            retrievePageNo = 0;
            retrieveAllLoaded = false;
            retrieveList = new ArrayList<>();
            activity.setListData(retrieveList);
        }
    }
    /**
     * Always reads the order from processList, whichever tab is showing. It stores the id in
     * currentId before the request, so getCurrentId returns it while the request is still pending.
     */
    public void loadDetail(final int groupIndex, final int adapterPosition) {

        currentId = processList.get(groupIndex).getProducs().get(adapterPosition).getId();

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        String params = "/id/"+currentId+"/not_page/1";
        String url = "";
        // Each of the five process types maps to its retrieve index URL; with no match, url stays
        // empty.
        if ("cut".equals(processType)){
            url = ApiUrls.getCutRetrieveIndexUrl() + params;
        }
        else if ("machining".equals(processType)){
            url = ApiUrls.getMachiningRetrieveIndexUrl() + params;
        }
        else if ("dyed".equals(processType)){
            url = ApiUrls.getDyedRetrieveIndexUrl() + params;
        }
        else if ("stamp".equals(processType)){
            url = ApiUrls.getStampRetrieveIndexUrl() + params;
        }
        else if ("hot".equals(processType)){
            url = ApiUrls.getHotRetrieveIndexUrl() + params;
        }
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(final String rs) {
                // After detach the response is dropped without touching the activity.
                if (activity == null) return;
                activity.dismissLoading();

                // Parsed here only to decide what to do next. loadDetailList parses the same
                // string again on an io thread and fills ProcessIndexCache.
                final ProcessIndexDetailList detailList = JsonUtils.fromJson(rs, ProcessIndexDetailList.class);
                if (detailList != null) {

                    if (detailList.getList() != null) {
                        // run() is called directly, so this runs on the callback's own thread.
                        // loadDetailList's subscribeOn is what moves the parsing to an io thread.
                        // A parsed result with a null list stops here, with loading already
                        // dismissed.
                        new Runnable() {
                            @Override
                            public void run() {
                                loadDetailList(rs);
                            }
                        }.run();

                    }
                } else {
                    // Only a response that fails to parse shows a toast; a parsed response with a
                    // null list ends silently.
                    ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (activity == null) return;
                activity.dismissLoading();
            }
        });
    }

    /**
     * Fetches the next page of the showing tab using its current filters. buildQueryParams must
     * run before the request because it advances the page counter. The success branch then
     * compares that counter with the server's total page count.
     */
    public void loadNextPage() {
        // Each tab stops on its own all-loaded flag, so a finished cut-page tab does not block
        // paging on the other tab.
        if (activity.isCutPage()){
            if (allLoaded) return;
        }
        else {
            if (retrieveAllLoaded) return;
        }

        Map<String, String> params = buildQueryParams();
        LogUtils.logObject("====params" + params);
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        String url="";
        // The cut-page tab uses the type's index URL and the other tab uses its retrieve index
        // URL; processType picks the type.
        if ("cut".equals(processType)){
            url = activity.isCutPage() ? ApiUrls.getCutIndexUrl() : ApiUrls.getCutRetrieveIndexUrl();
        }
        else if ("machining".equals(processType)){
            url = activity.isCutPage() ? ApiUrls.getMachiningIndexUrl() : ApiUrls.getMachiningRetrieveIndexUrl();
        }
        else if ("dyed".equals(processType)){
            url = activity.isCutPage() ? ApiUrls.getDyedIndexUrl() : ApiUrls.getDyedRetrieveIndexUrl();
        }
        else if ("stamp".equals(processType)){
            url = activity.isCutPage() ? ApiUrls.getStampIndexUrl() : ApiUrls.getStampRetrieveIndexUrl();
        }
        else if ("hot".equals(processType)){
            url = activity.isCutPage() ? ApiUrls.getHotIndexUrl() : ApiUrls.getHotRetrieveIndexUrl();
        }
        NetManager.doPost(url, params, new ApiCallback2() {

            @Override
            public void onSuccess(final String rs) {
                if (activity == null) return;
                activity.dismissLoading();
                ProcessIndexList indexList = JsonUtils.fromJson(rs, ProcessIndexList.class);

                if (indexList != null) {

                    if (indexList.getList() != null) {
                        // Example: with 3 total pages, the requests for pages 1 to 3 merge their
                        // rows. The fourth call sends nextPage=4; since 3 < 4, the tab is marked
                        // loaded and shows No more data. If the server reports 0 pages, page 1
                        // marks the tab loaded, with no toast and no finishLoadMore, because
                        // pageNo is 1.
                        if (activity.isCutPage()){
                            if (indexList.getPageInfo().getTotalPages() < pageNo) {
                                allLoaded = true;
                                if (pageNo > 1) {
                                    ToastUtils.showToast(NameLookup.getLangValue("No more data"));
                                    activity.finishLoadMore();
                                }
                            } else {
                                updateListData(indexList.getList().getList());
                            }
                        }
                        else {
                            // Same end-of-data test as above, against the other tab's counter.
                            if (indexList.getPageInfo().getTotalPages() < retrievePageNo) {
                                retrieveAllLoaded = true;
                                if (retrievePageNo > 1) {
                                    ToastUtils.showToast(NameLookup.getLangValue("No more data"));
                                    activity.finishLoadMore();
                                }
                            } else {
                                updateListData(indexList.getList().getList());
                            }
                        }
                    } else {
                        // A parsed response without a list only ends the load-more animation; the
                        // page counter stays advanced.
                        activity.finishLoadMore();
                    }
                } else {
                    // An unparseable response empties the current tab's list and shows the empty
                    // state; the page counter is reset so the next load starts from page 1.
                    if (activity.isCutPage()) {
                        processList.clear();
                        pageNo = 0;
                        activity.setListData(processList);
                    }
                    else {
                        retrieveList.clear();
                        retrievePageNo = 0;
                        activity.setListData(retrieveList);
                    }
                    // An empty list hides the sticky header. The tab's own list was already given
                    // to the activity just above.
                    refreshView(new ArrayList<ProcessIndexListDataTime>());
                    ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                    activity.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (activity == null) return;
                // Undoes the increment made in buildQueryParams, so a retry asks for the same
                // page. Example: pageNo is 2, the request for page 3 fails, pageNo goes back to 2,
                // and the next call asks for page 3 again.
                if (activity.isCutPage()) {
                    pageNo--;
                }
                else {
                    retrievePageNo--;
                }
                activity.dismissLoading();
            }

        });
    }

    //更新列表数据
    private void updateListData(List<ProcessIndexListBean> rsData) {

        // The message depends on the page counter of the tab that is showing.
        if (rsData == null || rsData.isEmpty()) {
            // Example: no rows with the counter at 1 shows No record exists, and no rows at page 3
            // shows No more data. The rows, even when empty, still go through the grouping and
            // merge below.
            if ((activity.isCutPage() ? pageNo : retrievePageNo) == 1) {
                ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
            } else {
                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
            }
        } else if (rsData.size() < 10) {
            int currentPage = pageNo;
        }

        // Rows are grouped by date with ProcessDataHelper and merged into the tab's existing list,
        // so earlier pages stay in place. refreshView then redraws from that same list object.
        if (activity.isCutPage()) {
            List<ProcessIndexListDataTime> dataTimeList = ProcessDataHelper.groupIndexListByDate(rsData,activity.isCutPage());
            ProcessDataHelper.mergeDataTimeLists(processList, dataTimeList,activity.isCutPage());
            refreshView(processList);
        } else {
            List<ProcessIndexListDataTime> dataTimeList = ProcessDataHelper.groupIndexListByDate(rsData,activity.isCutPage());
            ProcessDataHelper.mergeDataTimeLists(retrieveList, dataTimeList,activity.isCutPage());
            refreshView(retrieveList);
        }


    }

    /**
     * Builds POST parameters for the showing tab and, as a side effect, advances that tab's page
     * counter. Calling it twice without sending a request therefore skips a page. Zero ids and
     * empty strings are left out, while the state or next-process key and date_key are always
     * present.
     */
    private Map<String, String> buildQueryParams() {
        Map<String, String> params = new HashMap<>();
        if (activity.isCutPage()){
            // Pre-increment: the first call after a reset sends nextPage=1.
            params.put("nextPage", ++pageNo + "");
            if (!TextUtils.isEmpty(orderNoKeyword)) {
                params.put("like[process_order_no]", orderNoKeyword + "");
            }

            // Zero means no factory was chosen, so the key is left out and the server applies no
            // factory filter.
            if ( factoryId != 0) {
                params.put("query[a.factory_id]", factoryId + "");
            }

            if (productId != 0) {
                params.put("query[product_id]", productId + "");
            }

            if (productionOrderId != 0){
                params.put("production_order_id",productionOrderId+"");
            }

            params.put("query[process_order_state]",processOrderState + "");

            // A range such as "A - B" splits into from A and to B. A non-empty value without " - "
            // still sends both keys, as empty strings.
            if (!TextUtils.isEmpty(processDateRange)) {
                String[] times = {"", ""};
                if (!TextUtils.isEmpty(processDateRange) && processDateRange.contains(" - ")) {
                    times = processDateRange.split(" - ");
                }
                params.put("date[from_process_order_date]", times[0]);
                params.put("date[to_process_order_date]", times[1]);
            }
            // The second range filters on expected retrieve dates and uses the date2 keys, so both
            // ranges can be sent together.
            if (!TextUtils.isEmpty(expectRetrieveDateRange)) {
                String[] times = {"", ""};
                if (!TextUtils.isEmpty(expectRetrieveDateRange) && expectRetrieveDateRange.contains(" - ")) {
                    times = expectRetrieveDateRange.split(" - ");
                }
                params.put("date2[from_expect_retrieve_date]", times[0]);
                params.put("date2[to_expect_retrieve_date]", times[1]);
            }
            params.put("date_key","2");

        }
        else {

            params.put("nextPage",++retrievePageNo+"");

            // The other tab qualifies its columns differently (a.process_order_id, c.factory_id)
            // from the cut-page tab (a.factory_id).
            if (retrieveProcessOrderId != 0){
                params.put("query[a.process_order_id]",retrieveProcessOrderId+"");
            }

            if (retrieveFactoryId != 0){
                params.put("query[c.factory_id]", retrieveFactoryId + "");
            }

            if (retrieveProductId != 0){
                params.put("query[product_id]", retrieveProductId + "");
            }

            if (retrieveProductionOrderId != 0){
                params.put("production_order_id",retrieveProductionOrderId+"");
            }
            params.put("query[next_process]", nextProcess + "");

            // Uses the same date[...] keys as the cut-page tab, but takes its value from this
            // tab's own range field.
            if (!TextUtils.isEmpty(retrieveListDateRange)) {
                String[] times = {"", ""};
                if (!TextUtils.isEmpty(retrieveListDateRange) && retrieveListDateRange.contains(" - ")) {
                    times = retrieveListDateRange.split(" - ");
                }
                params.put("date[from_process_order_date]", times[0]);
                params.put("date[to_process_order_date]", times[1]);
            }

            // This range filters on process order retrieve dates rather than expected retrieve
            // dates.
            if (!TextUtils.isEmpty(retrieveListRetrieveDateRange)) {
                String[] times = {"", ""};
                if (!TextUtils.isEmpty(retrieveListRetrieveDateRange) && retrieveListRetrieveDateRange.contains(" - ")) {
                    times = retrieveListRetrieveDateRange.split(" - ");
                }
                params.put("date2[from_process_order_retrieve_date]", times[0]);
                params.put("date2[to_process_order_retrieve_date]", times[1]);
            }

            params.put("date_key","2");
        }
        return params;

    }

    /**
     * Gives the list to the activity, then either hides the sticky header when there are no groups
     * or updates the shown process time, so the header matches the list.
     */
    private void refreshView(List<ProcessIndexListDataTime> rsData) {
        activity.setListData(rsData);
        if (rsData == null || rsData.size() == 0) {
            activity.hideSticky();
        } else {
            activity.updateProcessTime();
        }
    }
//更新详情状态
    public void updateDetailState(final int groupIndex,final int position,final int detailPosition,String state){
        // Toggles the completion state of one detail line in the cut-page list. The indexes always
        // refer to processList, and an empty list returns before any lookup.
        if (processList.isEmpty()) return;

        final String id = processList.get(groupIndex).getProducs().get(position).getId();
        final String detailProductId = processList.get(groupIndex).getProducs().get(position).getDetail().get(detailPosition).getProduct_id();

        // Toggle rule: 1 becomes 3, 2 or 3 becomes 1, and any other value is sent unchanged.
        // Example: a line at state 2 is sent as 1.
        if ("1".equals(state)) {
            state = "3";
        } else if ("2".equals(state) || "3".equals(state)) {
            state = "1";

        }
        final String finalState = state;
        String url = "";

        // The URL is built only while the cut-page tab is showing; on the other tab url stays
        // empty.
        if ("cut".equals(processType)) {
            if (activity.isCutPage()) {
                url = ApiUrls.getCutRetrieveUpdateUrl() + "/id/" + id + "/process_order_detail_state/" + finalState + "/product_id/" + detailProductId;
            }
        } else if ("machining".equals(processType)) {
            if (activity.isCutPage()) {
                url = ApiUrls.getMachiningRetrieveUpdateUrl() + "/id/" + id + "/process_order_detail_state/" + finalState + "/product_id/" + detailProductId;
            }
        } else if ("dyed".equals(processType)) {
            if (activity.isCutPage()) {
                url = ApiUrls.getDyedRetrieveUpdateUrl() + "/id/" + id + "/process_order_detail_state/" + finalState + "/product_id/" + detailProductId;
            }
        } else if ("stamp".equals(processType)) {
            if (activity.isCutPage()) {
                url = ApiUrls.getStampRetrieveUpdateUrl() + "/id/" + id + "/process_order_detail_state/" + finalState + "/product_id/" + detailProductId;
            }
        } else if ("hot".equals(processType)) {
            if (activity.isCutPage()) {
                url = ApiUrls.getHotRetrieveUpdateUrl() + "/id/" + id + "/process_order_detail_state/" + finalState + "/product_id/" + detailProductId;
            }
        }
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doPost(url, new HashMap<String, String>(), new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                BaseRequest rs = JsonUtils.fromJson(result, BaseRequest.class);
                // Only status 1 changes anything locally; any other status, or a response that
                // fails to parse, just dismisses loading.
                if (rs != null && rs.getStatus() == 1) {
                    activity.dismissLoading();
                    // When the response id is 0, a second call goes to the insert endpoint with
                    // the same id, product and state.
                    if (rs.getId() == 0){
                        sendDetailState(id,detailProductId, finalState);
                    }

                    // The local line takes the value that was sent, without re-reading it from the
                    // server.
                    if ("3".equals(finalState)){
                        processList.get(groupIndex).getProducs().get(position).getDetail().get(detailPosition).setProcess_order_detail_state("3");
                    }
                    else {
                        processList.get(groupIndex).getProducs().get(position).getDetail().get(detailPosition).setProcess_order_detail_state("1");
                    }
                    // The order state is derived from its lines. The first line at 1 sets 1 and
                    // stops the loop; otherwise the last line at 2 or 3 wins. Example: lines [3,
                    // 2] give 2, and [3, 1, 2] give 1; an empty detail list leaves the order state
                    // as it was.
                    if (processList.get(groupIndex).getProducs().get(position).getDetail().size() > 0) {
                        for (int i = 0; i < processList.get(groupIndex).getProducs().get(position).getDetail().size();i++){
                            String state=  processList.get(groupIndex).getProducs().get(position).getDetail().get(i).getProcess_order_detail_state();
                            if ("1".equals(state)){
                                processList.get(groupIndex).getProducs().get(position).setProcess_order_state("1");
                                break;
                            }
                            else if ("2".equals(state)){
                                processList.get(groupIndex).getProducs().get(position).setProcess_order_state("2");
                            }
                            else if ("3".equals(state)){
                                processList.get(groupIndex).getProducs().get(position).setProcess_order_state("3");
                            }
                        }

                    }

                    activity.setListData(processList);
                    // Starts SyncScheduler's automatic sync after the local change; deleteOrder
                    // and deleteDetail do the same after their changes.
                    SyncScheduler.startAutoSync(activity);
                } else {
                    activity.dismissLoading();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }
        });


    }
//发送详情状态
    public void sendDetailState(String id,String productId, final String finalState){
        // Posts the same id, state and product id to the type's insert endpoint; updateDetailState
        // calls it when the update reports id 0. Whatever the result, only the loading indicator
        // is touched afterwards.
        String url = "";

        if ("cut".equals(processType)) {
            if (activity.isCutPage()) {
                url = ApiUrls.getCutRetrieveInsertUrl() + "/id/" + id + "/process_order_detail_state/" + finalState + "/product_id/" + productId;
            }
        } else if ("machining".equals(processType)) {
            if (activity.isCutPage()) {
                url = ApiUrls.getMachiningRetrieveInsertUrl() + "/id/" + id + "/process_order_detail_state/" + finalState + "/product_id/" + productId;
            }
        } else if ("dyed".equals(processType)) {
            if (activity.isCutPage()) {
                url = ApiUrls.getDyedRetrieveInsertUrl() + "/id/" + id + "/process_order_detail_state/" + finalState + "/product_id/" + productId;
            }
        } else if ("stamp".equals(processType)) {
            if (activity.isCutPage()) {
                url = ApiUrls.getStampRetrieveInsertUrl() + "/id/" + id + "/process_order_detail_state/" + finalState + "/product_id/" + productId;
            }
        } else if ("hot".equals(processType)) {
            if (activity.isCutPage()) {
                url = ApiUrls.getHotRetrieveInsertUrl() + "/id/" + id + "/process_order_detail_state/" + finalState + "/product_id/" + productId;
            }
        }
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));

        NetManager.doPost(url, new HashMap<String, String>(), new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                BaseRequest rs = JsonUtils.fromJson(result, BaseRequest.class);
                if (rs != null && rs.getStatus() == 1) {
                    activity.dismissLoading();
                } else {
                    activity.dismissLoading();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }
        });
    }
//查看详情
    public void viewOrder(int groupIndex,int position){
        // Looks up the order id in the showing tab's list, and returns without a request if that
        // list is empty.
        String id = "";
        if (activity.isCutPage()){
            if (processList.isEmpty()) return;
            id = processList.get(groupIndex).getProducs().get(position).getId();
        }
        else {
            if (retrieveList.isEmpty()) return;
            id = retrieveList.get(groupIndex).getProducs().get(position).getId();
        }
        String url = "";
        // The cut-page tab uses the type's view URL and the other tab its retrieve view URL.
        if ("cut".equals(processType)) {
            url = activity.isCutPage() ? (ApiUrls.getCutViewUrl() + "/id/" + id) :
                    (ApiUrls.getCutRetrieveViewUrl() + "/id/" + id);
        } else if ("machining".equals(processType)) {
            url = activity.isCutPage() ? (ApiUrls.getMachiningViewUrl() + "/id/" + id) :
                    (ApiUrls.getMachiningRetrieveViewUrl() + "/id/" + id);
        } else if ("dyed".equals(processType)) {
            url = activity.isCutPage() ? (ApiUrls.getDyedViewUrl() + "/id/" + id) :
                    (ApiUrls.getDyedRetrieveViewUrl() + "/id/" + id);
        } else if ("stamp".equals(processType)) {
            url = activity.isCutPage() ? (ApiUrls.getStampViewUrl()+ "/id/" + id) :
                    (ApiUrls.getStampRetrieveViewUrl()+ "/id/" + id);
        } else if ("hot".equals(processType)) {
            url = activity.isCutPage() ? (ApiUrls.getHotViewUrl() + "/id/" + id) :
                    (ApiUrls.getHotRetrieveViewUrl() + "/id/" + id);
        }
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));

        NetManager.doPost(url, new HashMap<String, String>(), new ApiCallback2() {
            @Override
            public void onSuccess(final String rs) {
                // The response goes straight to loadViewData with an empty operation, so no
                // production progress is computed. The loading indicator stays up until
                // loadViewData's handler either opens the info screen or dismisses it.
                new Runnable() {
                    @Override
                    public void run() {
                        loadViewData(rs, "", "view");
                    }
                }.run();


            }

            @Override
            public void onFailure(Throwable t) {
                if (activity == null) return;
                activity.dismissLoading();
            }
        });
    }
//编辑详情
    public void editOrder(int groupIndex,int position,final String type){
        // Stored in the field before any lookup. edit and RetrieveAdd take the id from
        // processList, RetrieveEdit takes it from retrieveList, and any other type keeps an empty
        // id.
        operation = type;
        String id = "";

        if ("edit".equals(operation)){
            if (processList.isEmpty()) return;

            id = processList.get(groupIndex).getProducs().get(position).getId();
        }

        else if ("RetrieveAdd".equals(operation)){
            if (processList.isEmpty()) return;
            id = processList.get(groupIndex).getProducs().get(position).getId();
        }
        else if ("RetrieveEdit".equals(operation)){
            if (retrieveList.isEmpty()) return;
            id = retrieveList.get(groupIndex).getProducs().get(position).getId();
        }
        String url = "";

        // editType is assigned here, before the request is sent, so loadViewData sees the matching
        // code when its map step runs.
        if ("cut".equals(processType)){
            if ("edit".equals(operation)){
                url = ApiUrls.getCutEditUrl() + "/id/" + id;
                editType = "11";
            }
            else if ("RetrieveAdd".equals(operation)){

                url = ApiUrls.getCutRetrieveAddUrl() + "/id/" + id;
            }
            else if ("RetrieveEdit".equals(operation)){
                url = ApiUrls.getCutRetrieveEditUrl() + "/id/" + id;
            }
        }
        else if ("machining".equals(processType)){
            if ("edit".equals(operation)){
                url = ApiUrls.getMachiningEditUrl() + "/id/" + id;
                editType = "12";
            }
            else if ("RetrieveAdd".equals(operation)){
                url = ApiUrls.getMachiningRetrieveAddUrl() + "/id/" + id;
            }
            else if ("RetrieveEdit".equals(operation)){
                url = ApiUrls.getMachiningRetrieveEditUrl() + "/id/" + id;
            }
        }
        else if ("dyed".equals(processType)){
            if ("edit".equals(operation)){
                url = ApiUrls.getDyedEditUrl() + "/id/" + id;
                editType = "13";
            }
            else if ("RetrieveAdd".equals(operation)){
                url = ApiUrls.getDyedRetrieveAddUrl() + "/id/" + id;
            }
            else if ("RetrieveEdit".equals(operation)){
                url = ApiUrls.getDyedRetrieveEditUrl() + "/id/" + id;
            }
        }
        else if ("stamp".equals(processType)){
            if ("edit".equals(operation)){
                url = ApiUrls.getStampEditUrl() + "/id/" + id;
                editType = "15";
            }
            else if ("RetrieveAdd".equals(operation)){
                url = ApiUrls.getStampRetrieveAddUrl() + "/id/" + id;
            }
            else if ("RetrieveEdit".equals(operation)){
                url = ApiUrls.getStampRetrieveEditUrl() + "/id/" + id;
            }
        }
        else if ("hot".equals(processType)){
            if ("edit".equals(operation)){
                url = ApiUrls.getHotEditUrl() + "/id/" + id;
                editType = "14";
            }
            else if ("RetrieveAdd".equals(operation)){
                url = ApiUrls.getHotRetrieveAddUrl() + "/id/" + id;
            }
            else if ("RetrieveEdit".equals(operation)){
                url = ApiUrls.getHotRetrieveEditUrl() + "/id/" + id;
            }
        }


        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(final String rs) {
                new Runnable() {
                    @Override
                    public void run() {
                        // Only edit passes a non-empty operation, which makes loadViewData run
                        // loadProductionProgress on each detail line. Both paths end in
                        // activity.startEdit when parsing succeeds.
                        if ("edit".equals(type)){
                            loadViewData(rs, "checkStorage", "edit");
                        }
                        else {
                            loadViewData(rs, "", "edit");
                        }

                    }
                }.run();


            }

            @Override
            public void onFailure(Throwable t) {
                activity.dismissLoading();
            }
        });
    }
    /**
     * Parses the detail JSON on an io thread and stores its list in ProcessIndexCache, then asks
     * the activity to open the retrieve info screen. The cache is written before startRetrieveInfo
     * is called, so the next screen can read it. Because of observeOn(Schedulers.io()),
     * handleResult also runs on an io thread.
     */
    private void loadDetailList(final String json) {
        Observable.just(json).subscribeOn(Schedulers.io())
                .map(new Function<String, ProcessIndexDetailList>() {
                    @Override
                    public ProcessIndexDetailList apply(String s) throws Exception {
                        // Parses the captured json rather than the mapped value s; here both hold
                        // the same string.
                        final ProcessIndexDetailList rs = JsonUtils.fromJson(json, ProcessIndexDetailList.class);

                        if (rs != null && rs.getList() != null) {
                            ProcessIndexCache.getInstance().setIndexBean(rs.getList());
                        }
                        return rs;
                    }
                }).observeOn(Schedulers.io())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((ProcessIndexDetailList) o);
                    }

                    // Errors are ignored; loadDetail dismissed the loading indicator before this
                    // chain started.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResult(ProcessIndexDetailList rs) {
                        if (activity == null) return;
                        // A null result or null list only dismisses loading.
                        if (rs != null && rs.getList() != null) {
                            activity.startRetrieveInfo();
                        } else {
                            activity.dismissLoading();
                        }
                    }
                });
    }
    // 解析数据
    private void loadViewData(final String json, final String operation, final String type) {
        // Resets ProcessViewCache before parsing, so a failed or empty response never leaves the
        // previous order's view in the cache. The operation parameter hides the field of the same
        // name; a non-empty value sends each detail line through loadProductionProgress with the
        // current editType before caching.
        Observable.just(json).subscribeOn(Schedulers.io())
                .map(new Function<String, ProcessViewRs>() {
                    @Override
                    public ProcessViewRs apply(String s) throws Exception {

                        final ProcessViewRs rs = JsonUtils.fromJson(json, ProcessViewRs.class);
                        ProcessViewCache.getInstance().reset();
                        if (rs != null && rs.getRs() != null) {

                            if ("".equals(operation)){
                                ProcessViewCache.getInstance().setProcessView(rs.getRs());
                            }
                            else {
                                // Each detail line is passed to
                                // ProcessDataHelper.loadProductionProgress together with editType
                                // before the whole result is cached.
                                for (ProcessViewRsDetail bean : rs.getRs().getDetail()) {
                                    ProcessDataHelper.loadProductionProgress(bean,editType);
                                }
                                ProcessViewCache.getInstance().setProcessView(rs.getRs());
                            }
                        }
                        return rs;
                    }
                }).observeOn(Schedulers.io())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((ProcessViewRs) o);
                    }

                    // Parse or cache errors are routed to handleResult(null), so the loading
                    // indicator is still dismissed.
                    @Override
                    public void onError(Throwable e) {
                        handleResult(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResult(ProcessViewRs rs) {
                        if (activity == null) return;
                        if (rs != null && rs.getRs() != null) {

                            // The view type opens the info screen; any other type opens the
                            // editor.
                            if (type.equals("view")){
                                activity.startProcessInfo();
                            }
                            else {
                                activity.startEdit();
                            }

                        } else {
                            activity.dismissLoading();
                        }
                    }
                });
    }
//删除工单
    public void deleteOrder(final int groupIndex,final int position){
        // The id comes from the showing tab's list. Nothing checks the group and item indexes
        // before the lookup, so they have to be valid for that list.
        String url ="";
        if ("cut".equals(processType)){
            url = activity.isCutPage() ? ApiUrls.getCutDeleteUrl() + "/id/" + processList.get(groupIndex).getProducs().get(position).getId()
                    : ApiUrls.getCutRetrieveDeleteUrl() + "/id/" + retrieveList.get(groupIndex).getProducs().get(position).getId() ;
        }
        else if ("machining".equals(processType)){
            url = activity.isCutPage() ? ApiUrls.getMachiningDeleteUrl() + "/id/" + processList.get(groupIndex).getProducs().get(position).getId()
                    : ApiUrls.getMachiningRetrieveDeleteUrl() + "/id/" + retrieveList.get(groupIndex).getProducs().get(position).getId() ;
        }
        else if ("dyed".equals(processType)){
            url = activity.isCutPage() ? ApiUrls.getDyedDeleteUrl() + "/id/" + processList.get(groupIndex).getProducs().get(position).getId()
                    : ApiUrls.getDyedRetrieveDeleteUrl() + "/id/" + retrieveList.get(groupIndex).getProducs().get(position).getId() ;
        }
        else if ("stamp".equals(processType)){
            url = activity.isCutPage() ? ApiUrls.getStampDeleteUrl() + "/id/" + processList.get(groupIndex).getProducs().get(position).getId()
                    : ApiUrls.getStampRetrieveDeleteUrl() + "/id/" + retrieveList.get(groupIndex).getProducs().get(position).getId() ;
        }
        else if ("hot".equals(processType)){
            url = activity.isCutPage() ? ApiUrls.getHotDeleteUrl() + "/id/" + processList.get(groupIndex).getProducs().get(position).getId()
                    : ApiUrls.getHotRetrieveDeleteUrl() + "/id/" + retrieveList.get(groupIndex).getProducs().get(position).getId() ;
        }
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Deleting please wait"));

        NetManager.doGetQuietly(url, new ApiCallback2() {

            @Override
            public void onSuccess(String rs) {
                if (activity == null) return;

                activity.dismissLoading();
                BaseData rs2 = JsonUtils.fromJson(rs, BaseData.class);
                // Status 1 removes the item locally. Status 0 shows the server's info text as a
                // hint. Any other status leaves the list unchanged once loading is dismissed.
                if (rs2 != null && rs2.getStatus() == 1) {
                    ToastUtils.showToast(NameLookup.getLangValue("deleted successfully"));
                    if (activity.isCutPage()) {
                        // The item is removed first, then its date group if that group is now
                        // empty, so no empty group header remains. Example: a group holding one
                        // order loses both the order and the group.
                        processList.get(groupIndex).getProducs().remove(position);
                        if (processList.get(groupIndex).getProducs().size() == 0) {
                            processList.remove(groupIndex);
                        }
                        refreshView(processList);
                    }
                    else {
                        retrieveList.get(groupIndex).getProducs().remove(position);
                        if (retrieveList.get(groupIndex).getProducs().size() == 0) {
                            retrieveList.remove(groupIndex);
                        }
                        refreshView(retrieveList);
                    }

                    SyncScheduler.startAutoSync(activity);

                } else if (rs2 != null && rs2.getStatus() == 0) {
                    activity.showHint(rs2.getInfo());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (activity == null) return;
                activity.dismissLoading();
            }
        });
    }
//删除订单详情
    public void deleteDetail(final int groupIndex,final int position,final int detailPosition){
        // On the other tab, a line already at state 3 cannot be deleted while its order has more
        // than one line, and the user is told to cancel manual completion first. With a single
        // line the check is skipped.
        if (!activity.isCutPage()){
            if (retrieveList.get(groupIndex).getProducs().get(position).getProduct().size() > 1){
                if ("3".equals(retrieveList.get(groupIndex).getProducs().get(position).getProduct().get(detailPosition).getProcess_order_detail_state())){
                    activity.showHint(NameLookup.getLangValue("Please cancel manual completion before deletion"));
                    return;
                }
            }
        }
        // The other tab adds /is_delete/1 and sends to the retrieve update URL. The cut-page tab
        // sends the id and product id to the plain update URL.
        String params = "";
        String id = "";
        String detailProductId = "";
        if (activity.isCutPage()){
            id = processList.get(groupIndex).getProducs().get(position).getId();
            detailProductId = processList.get(groupIndex).getProducs().get(position).getDetail().get(detailPosition).getProduct_id();
            params = "/id/"+ id +"/product_id/" + detailProductId;
        }
        else{
            id = retrieveList.get(groupIndex).getProducs().get(position).getId();
            detailProductId = retrieveList.get(groupIndex).getProducs().get(position).getProduct().get(detailPosition).getProduct_id();
            params = "/id/"+ id +"/product_id/" +detailProductId
                    + "/is_delete/1";
        }


        String url ="";
        if ("cut".equals(processType)){
            url = activity.isCutPage() ? (ApiUrls.getCutUpdateUrl() + params)
                    : (ApiUrls.getCutRetrieveUpdateUrl() + params);
        }
        else if ("machining".equals(processType)){
            url = activity.isCutPage() ? (ApiUrls.getMachiningUpdateUrl()+ params)
                    : (ApiUrls.getMachiningRetrieveUpdateUrl()+ params) ;
        }
        else if ("dyed".equals(processType)){
            url = activity.isCutPage() ? (ApiUrls.getDyedUpdateUrl() + params)
                    : (ApiUrls.getDyedRetrieveUpdateUrl() + params) ;
        }
        else if ("stamp".equals(processType)){
            url = activity.isCutPage() ? (ApiUrls.getStampUpdateUrl()  + params)
                    : (ApiUrls.getStampRetrieveUpdateUrl() + params) ;
        }
        else if ("hot".equals(processType)){
            url = activity.isCutPage() ? (ApiUrls.getHotUpdateUrl()  + params)
                    : (ApiUrls.getHotRetrieveUpdateUrl() + params) ;
        }
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Deleting please wait"));

        NetManager.doGetQuietly(url, new ApiCallback2() {

            @Override
            public void onSuccess(String rs) {
                if (activity == null) return;

                activity.dismissLoading();
                BaseData rs2 = JsonUtils.fromJson(rs, BaseData.class);
                if (rs2 != null && rs2.getStatus() == 1) {
                    ToastUtils.showToast(NameLookup.getLangValue("deleted successfully"));

                    if (activity.isCutPage()) {
                        // After the line is removed, the order state is derived again with the
                        // same rule as in updateDetailState, and the four totals are recomputed
                        // from the remaining lines.
                        processList.get(groupIndex).getProducs().get(position).getDetail().remove(detailPosition);
                        if (processList.get(groupIndex).getProducs().get(position).getDetail().size() > 0) {

                            for (int i = 0; i < processList.get(groupIndex).getProducs().get(position).getDetail().size();i++){
                                String state=  processList.get(groupIndex).getProducs().get(position).getDetail().get(i).getProcess_order_detail_state();
                                if ("1".equals(state)){
                                    processList.get(groupIndex).getProducs().get(position).setProcess_order_state("1");
                                    break;
                                }
                                else if ("2".equals(state)){
                                    processList.get(groupIndex).getProducs().get(position).setProcess_order_state("2");
                                }
                                else if ("3".equals(state)){
                                    processList.get(groupIndex).getProducs().get(position).setProcess_order_state("3");
                                }
                            }


                            // Each total starts at "0", and each line's value, passed through
                            // StringUtils.toSafeString, is added with DecimalUtils.add2. Example:
                            // remaining quantities 4 and 6 give their sum, so the deleted line's
                            // share drops out of the total.
                            String dmlSumQuantity = "0";
                            String dmlSumRRetrieveQuantity = "0";
                            String dmlMoney = "0";
                            String dmlRMoney = "0";
                            for (int i = 0; i < processList.get(groupIndex).getProducs().get(position).getDetail().size();i++){
                                dmlSumQuantity = DecimalUtils.add2(StringUtils.toSafeString(processList.get(groupIndex).getProducs().get(position).getDetail().get(i).getDml_quantity()), dmlSumQuantity);
                                dmlSumRRetrieveQuantity = DecimalUtils.add2(StringUtils.toSafeString(processList.get(groupIndex).getProducs().get(position).getDetail().get(i).getDml_retrieve_quantity()), dmlSumRRetrieveQuantity);
                                dmlMoney = DecimalUtils.add2(StringUtils.toSafeString(processList.get(groupIndex).getProducs().get(position).getDetail().get(i).getMoney()), dmlMoney);
                                dmlRMoney = DecimalUtils.add2(StringUtils.toSafeString(processList.get(groupIndex).getProducs().get(position).getDetail().get(i).getRetrieve_money()), dmlRMoney);
                            }
                            processList.get(groupIndex).getProducs().get(position).setDml_sum_quantity(dmlSumQuantity);
                            processList.get(groupIndex).getProducs().get(position).setDml_sum_retrieve_quantity(dmlSumRRetrieveQuantity);
                            processList.get(groupIndex).getProducs().get(position).setDml_money(dmlMoney);
                            processList.get(groupIndex).getProducs().get(position).setDml_retrieve_money(dmlRMoney);

                        }
                        // An order left with no lines is removed; its date group stays in the list
                        // even if it is now empty.
                        if (processList.get(groupIndex).getProducs().get(position).getDetail().size() == 0) {
                            processList.get(groupIndex).getProducs().remove(position);
                        }
                        refreshView(processList);
                    }
                    else {
                        // The other tab recomputes only the quantity and money totals, from
                        // getProduct(). When no lines remain, the totals are not written and the
                        // order itself is removed.
                        retrieveList.get(groupIndex).getProducs().get(position).getProduct().remove(detailPosition);
                        String dmlSumQuantity = "0";
                        String dmlMoney = "0";
                        if (retrieveList.get(groupIndex).getProducs().get(position).getProduct().size() > 0) {

                            for (int i = 0; i < retrieveList.get(groupIndex).getProducs().get(position).getProduct().size();i++){
                                dmlSumQuantity = DecimalUtils.add2(StringUtils.toSafeString(retrieveList.get(groupIndex).getProducs().get(position).getProduct().get(i).getDml_quantity()), dmlSumQuantity);
                                dmlMoney = DecimalUtils.add2(StringUtils.toSafeString(retrieveList.get(groupIndex).getProducs().get(position).getProduct().get(i).getMoney()), dmlMoney);
                            }
                            retrieveList.get(groupIndex).getProducs().get(position).setDml_sum_quantity(dmlSumQuantity);
                            retrieveList.get(groupIndex).getProducs().get(position).setDml_money(dmlMoney);
                        }

                        if (retrieveList.get(groupIndex).getProducs().get(position).getProduct().size() == 0) {
                            retrieveList.get(groupIndex).getProducs().remove(position);
                        }
                        refreshView(retrieveList);
                    }

                    SyncScheduler.startAutoSync(activity);

                } else if (rs2 != null && rs2.getStatus() == 0) {
                    activity.showHint(rs2.getInfo());
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (activity == null) return;
                activity.dismissLoading();
            }
        });
    }

    // 筛选

    public void resetFilter() {
        // Clears the showing tab's filters and paging in place; the order number keyword is
        // cleared on either tab. processOrderState and nextProcess are not reset.
        if (activity.isCutPage()){
            this.orderNoKeyword = "";
            this.orderId = 0;
            this.factoryId = 0;
            this.productId = 0;
            this.productionOrderId = 0;
            this.processDateRange = "";
            this.expectRetrieveDateRange = "";
            allLoaded = false;
            pageNo = 0;
            // clear() keeps the same list object, so references taken from getProcessList stay
            // valid, unlike after refreshList.
            processList.clear();
            activity.setListData(processList);
        }
        else {
            this.orderNoKeyword = "";
            this.retrieveProcessOrderId = 0;
            this.retrieveFactoryId = 0;
            this.retrieveProductId = 0;
            this.retrieveProductionOrderId = 0;
            this.retrieveListDateRange = "";
            this.retrieveListRetrieveDateRange = "";
            retrieveAllLoaded = false;
            retrievePageNo = 0;
            retrieveList.clear();
            activity.setListData(retrieveList);
        }
    }

    // 重置分页状态但保留筛选条件
    public void clearList() {
        // Clears in place like resetFilter, but leaves every filter field as it is, so the next
        // loadNextPage asks for page 1 with the current filters.
        if (activity.isCutPage()) {
            allLoaded = false;
            pageNo = 0;
            processList.clear();
            activity.setListData(processList);
        } else {
            retrieveAllLoaded = false;
            retrievePageNo = 0;
            retrieveList.clear();
            activity.setListData(retrieveList);
        }
    }

    public void setOrderId(long id) {
        this.orderId = id;
    }

    /**
     * Setters only store values. Nothing is fetched again and no list is cleared until clearList,
     * resetFilter or refreshList and then loadNextPage run.
     */
    public void setFactoryId(long id) {
        this.factoryId = id;
    }

    public void setProductId(long id) {
        this.productId = id;
    }

    /**
     * Expected as "from - to"; buildQueryParams shows how other shapes are sent.
     */
    public void setProcessDateRange(String range) {
        this.processDateRange = range;
    }

    public void setExpectRetrieveDateRange(String range) {
        this.expectRetrieveDateRange = range;
    }

    /**
     * Sent on every cut-page request, including when it is 0, unlike the id filters.
     */
    public void setProcessOrderState(int id) {
        this.processOrderState = id;
    }

    public void setRetrieveProcessOrderId(long id) {
        this.retrieveProcessOrderId = id;
    }

    public void setRetrieveFactoryId(long id) {
        this.retrieveFactoryId = id;
    }

    public void setRetrieveProductId(long id) {
        this.retrieveProductId = id;
    }

    public void setRetrieveListDateRange(String range) {
        this.retrieveListDateRange = range;
    }

    public void setRetrieveListRetrieveDateRange(String range) {
        this.retrieveListRetrieveDateRange = range;
    }

    /**
     * Sent on every request from the other tab, whatever its value.
     */
    public void setNextProcess(int id) {
        this.nextProcess = id;
    }

    public void setProductionOrderId(long id) {
        this.productionOrderId = id;
    }

    public void setRetrieveProductionOrderId(long id) {
        this.retrieveProductionOrderId = id;
    }

    /**
     * Every request method picks its URL from this value; while it is null, none of the five
     * branches match and url stays empty.
     */
    public void setProcessType(String id) {
        this.processType = id;
    }

    public String getProcessType() {
        return this.processType;
    }

    public void setOrderNoKeyword(String keyword) {
        this.orderNoKeyword = keyword;
    }

    /**
     * Returns the id stored by the last loadDetail call, or an empty string before any call.
     */
    public String getCurrentId() {
        return currentId;
    }

    /**
     * Drops the activity reference; list, delete and view callbacks that arrive later return
     * without touching it, and no other method may run after this.
     */
    public void detach() {
        activity = null;
    }
}
