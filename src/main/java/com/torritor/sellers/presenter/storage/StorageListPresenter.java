/*
 * Drives a paged, filtered list of stock-in records for StorageActivity, and opens, edits or
 * deletes single records through the server API. Filter setters store query values that
 * buildQueryParams sends along with the next page number. loadNextPage appends each page to
 * storageList, and updateList re-sorts the list by arrival date and rebuilds the section headers.
 * viewStorage and editStorage fetch one record; handleDetail then parses it off the main thread,
 * caches it with the row's container number, and opens the matching screen.
 */
package com.torritor.sellers.presenter.storage;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.torritor.sellers.activity.storage.StorageActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.storage.StorageDetail;
import com.torritor.sellers.bean.storage.StorageInfo;
import com.torritor.sellers.bean.storage.StorageList;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.cache.StorageDetailCache;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.StorageListBuilder;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorageListPresenter extends BaseBinder {
    private StorageActivity activity;
    /**
     * Rows of every page loaded so far, in date order after updateList. The indexes passed to
     * viewStorage, editStorage and deleteItem refer to this list.
     */
    private List<StorageInfo> storageList;
    private String containerNo;
    private String instockNo;
    private String fromDate;
    private String toDate;
    /**
     * Container number of the row being opened. It is set just before handleDetail and copied into
     * the parsed detail on the io thread.
     */
    private String currentContainerNo;
    /**
     * Last page requested, or 0 before the first load. buildQueryParams increments it before each
     * request, and onFailure takes it back.
     */
    private int currentPage = 0;
    /**
     * Set once the server reports fewer pages than requested. loadNextPage then returns without a
     * request until reset or clearFilters clears it.
     */
    private boolean noMoreData = false;
    /**
     * For this and the next two ids, 0 means no filter, and buildQueryParams sends only nonzero
     * ids.
     */
    private long factoryId = 0;
    private long productId = 0;
    private long warehouseId = 0;
    /**
     * Always sent, unlike the other filters; clearFilters restores it to 1.
     */
    private int instockType = 1;

    public StorageListPresenter(Object view) {
        super(view);
    }

    @Override
    protected void bind(Object view) {
        activity = (StorageActivity) view;
        storageList = new ArrayList<>();
    }

    /**
     * Restarts paging from the first page but keeps the current filters, unlike clearFilters.
     */
    public void reset() {
        currentPage = 0;
        noMoreData = false;
        storageList = new ArrayList<>();
        activity.setSectionTitles(new HashMap<>());
        activity.showStorageList(storageList);
    }

    public void loadNextPage() {
        if (noMoreData) return;

        // The params are built first because that step increments currentPage, and the callbacks
        // below read the new value.
        Map<String, String> params = buildQueryParams();
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading",""));

        NetManager.doPost(ApiUrls.getInstockIndexUrl(), params, new ApiCallback2() {
            @Override
            public void onSuccess(final String json) {
                if (activity == null) return;
                activity.dismissLoading();
                StorageList storageList1 = JsonUtils.fromJson(json, StorageList.class);

                if (storageList1 != null) {
                    if (storageList1.getList() != null) {
                        int totalPages = storageList1.getPageInfo().getTotalPages();
                        // Example: with 3 total pages, a request for page 4 marks the end, shows
                        // the toast and disables load more. With 0 total pages and page 1, the
                        // flag is set without a toast.
                        if (totalPages < currentPage) {
                            noMoreData = true;
                            if (currentPage > 1) {
                                ToastUtils.showToast(NameLookup.getLangValue("No more data"));
                                activity.disableLoadMore();
                            }
                        } else {
                            onListLoaded(storageList1.getList().getList());
                        }
                    } else {
                        // A parsed response without a list carries a message in data, which is
                        // shown as is.
                        ToastUtils.showToast(storageList1.getData());
                        activity.disableLoadMore();
                    }
                } else {
                    // Parsing failed, so the whole list is cleared and shown empty. updateList
                    // with no rows then sends an empty section map again.
                    storageList.clear();
                    activity.setSectionTitles(new HashMap<>());
                    activity.showStorageList(storageList);
                    updateList(new ArrayList<>());
                    ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                    activity.disableLoadMore();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // Undoes the increment from buildQueryParams, so the next call asks for the same
                // page again.
                currentPage--;
                if (activity != null) activity.dismissLoading();
            }
        });
    }

    private void onListLoaded(List<StorageInfo> list) {
        if (list != null && !list.isEmpty()) {
            if (list.size() < 10) {
                int page = currentPage;
            }
        } else if (currentPage == 1) {
            ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
        } else {
            ToastUtils.showToast(NameLookup.getLangValue("No more data"));
        }
        // A null list is replaced with an empty one so updateList can still refresh the sections.
        updateList(list != null ? list : new ArrayList<StorageInfo>());
    }

    private Map<String, String> buildQueryParams() {
        Map<String, String> params = new HashMap<>();
        // Pre-increment: the first request after a reset sends nextPage 1.
        params.put("nextPage", "" + (++currentPage));
        // Text filters are sent only when non-empty, using the server's query[...] and date[...]
        // key forms.
        if (!TextUtils.isEmpty(containerNo)) params.put("query[container_no]", containerNo);
        if (!TextUtils.isEmpty(instockNo)) params.put("query[instock_no]", instockNo);
        if (!TextUtils.isEmpty(fromDate)) params.put("date[from_real_arrive_date]", fromDate);
        if (!TextUtils.isEmpty(toDate)) params.put("date[to_real_arrive_date]", toDate);
        if (factoryId != 0) params.put("query[b.factory_id]", "" + factoryId);
        if (productId != 0) params.put("query[b.product_id]", "" + productId);
        if (warehouseId != 0) params.put("query[warehouse_id]", "" + warehouseId);
        params.put("query[a.instock_type]", "" + instockType);
        return params;
    }

    private void updateList(List<StorageInfo> list) {
        // Appends to the rows already shown and sorts the whole list, so the headers are rebuilt
        // from scratch each time.
        storageList.addAll(list);
        StorageListBuilder.sortStorageInfoByDate(storageList);

        // section titles keyed by the first row of each arrival date
        Map<Integer, String> sections = new HashMap<>();
        List<String> dates = new ArrayList<>();

        if (storageList != null && storageList.size() > 0) {
            for (StorageInfo info : storageList) {
                dates.add(info.getFmd_real_arrive_date());
            }

            // Under the Chinese digit format the raw date string becomes the title; otherwise
            // DateUtils.formatDate produces it.
            if (AnalysisPurviewRules.isChineseDigitFormat()) {
                sections.put(0, dates.get(0));
            } else {
                String formatted = DateUtils.formatDate(dates.get(0), null);
                sections.put(0, formatted);
            }

            // Compares each raw arrival date with the next one, and a change starts a section at
            // the next index. Example: dates [A, A, B, C, C] give {0: A, 2: B, 3: C}.
            for (int i = 0; i < dates.size() - 1; i++) {
                if (!dates.get(i).equals(dates.get(i + 1))) {
                    if (AnalysisPurviewRules.isChineseDigitFormat()) {
                        sections.put(i + 1, dates.get(i + 1));
                    } else {
                        String formatted = DateUtils.formatDate(dates.get(i + 1), null);
                        sections.put(i + 1, formatted);
                    }
                }
            }
        }

        activity.setSectionTitles(sections);
        activity.showStorageList(storageList);
    }

    public void viewStorage(final int index) {
        // Returns when nothing is loaded. Otherwise index must be a valid position in storageList.
        if (storageList.isEmpty()) return;
        String id = storageList.get(index).getId();
        String url = ApiUrls.getInstockViewUrl() + "/id/" + id;
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading",""));

        NetManager.doPost(url, new HashMap<>(), new ApiCallback2() {
            @Override
            public void onSuccess(final String json) {
                // run() is called immediately, so this body executes synchronously inside
                // onSuccess.
                new Runnable() {
                    @Override
                    public void run() {
                        // Stored in the shared field because handleDetail's mapper reads it later,
                        // when it runs on the io thread.
                        currentContainerNo = storageList.get(index).getContainer_no();
                        handleDetail(json, "view");
                    }
                }.run();
            }

            @Override
            public void onFailure(Throwable error) {
                if (activity != null) activity.dismissLoading();
            }
        });
    }

    public void editStorage(final int index) {
        if (storageList.isEmpty()) return;
        String id = storageList.get(index).getId();
        // Same flow as viewStorage, but it sends a GET to the edit URL and passes the "edit"
        // action.
        String url = ApiUrls.getInstockEditUrl() + "/id/" + id;
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading",""));

        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(final String json) {
                new Runnable() {
                    @Override
                    public void run() {
                        currentContainerNo = storageList.get(index).getContainer_no();
                        handleDetail(json, "edit");
                    }
                }.run();
            }

            @Override
            public void onFailure(Throwable error) {
                if (activity != null) activity.dismissLoading();
            }
        });
    }

    private void handleDetail(String json, final String action) {
        // Parsing and caching run on an io thread, and the result is delivered on the Android main
        // thread so the activity can be updated.
        Observable.just(json).subscribeOn(Schedulers.io()).map(new Function<String, StorageDetail>() {
            @Override
            public StorageDetail apply(String json) throws Exception {
                StorageDetail detail = JsonUtils.fromJson(json, StorageDetail.class);
                if (detail != null && detail.getRs() != null) {
                    // Only a detail with a non-null rs is stamped with the container number and
                    // stored in StorageDetailCache.
                    detail.getRs().setContainer_no(currentContainerNo);
                    StorageDetailCache.getInstance().setStorageDetail(detail.getRs());
                }
                return detail;
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onNext(Object obj) {
                if (activity == null) return;
                showDetail((StorageDetail) obj);
            }

            @Override
            public void onError(Throwable t) {
                if (activity != null) activity.dismissLoading();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            public void showDetail(StorageDetail detail) {
                if (detail != null && detail.getRs() != null) {
                    // "view" opens the info screen, and any other action opens the edit screen.
                    if (action.equals("view")) {
                        activity.openStorageInfo();
                    } else {
                        activity.openStorageEdit();
                    }
                } else {
                    // Without a usable detail, the loading indicator is closed and no screen
                    // opens.
                    activity.dismissLoading();
                }
            }
        });
    }

    public void deleteItem(final int index) {
        // The row id is read from the list at call time, so index must be in range.
        String url = ApiUrls.getInstockDeleteUrl() + "/id/" + storageList.get(index).getId();
        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Deleting please wait"));

        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                if (activity == null) return;
                activity.dismissLoading();
                BaseData baseData = JsonUtils.fromJson(json, BaseData.class);
                if (baseData != null && baseData.getStatus() == 1) {
                    ToastUtils.showToast(NameLookup.getLangValue("deleted successfully"));
                    // The row is removed only after the server reports status 1. updateList with
                    // no new rows then re-sorts the list and rebuilds the section headers for the
                    // shifted indexes.
                    storageList.remove(index);
                    activity.showStorageList(storageList);
                    SyncScheduler.startAutoSync(activity);
                    updateList(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Throwable error) {
                if (activity != null) activity.dismissLoading();
            }
        });
    }

    /**
     * Empties every filter, returns instockType to 1 and restarts paging; the next loadNextPage
     * then requests page 1.
     */
    public void clearFilters() {
        containerNo = "";
        instockNo = "";
        factoryId = 0;
        productId = 0;
        warehouseId = 0;
        fromDate = "";
        toDate = "";
        instockType = 1;
        noMoreData = false;
        currentPage = 0;
        storageList.clear();
        activity.setSectionTitles(new HashMap<>());
        activity.showStorageList(storageList);
    }

    public void release() {
        // After this, callbacks that check activity for null return early.
        if (activity != null) {
            activity = null;
        }
    }

    public void setContainerNo(String containerNo) {
        this.containerNo = containerNo;
    }

    public void setInstockNo(String instockNo) {
        this.instockNo = instockNo;
    }

    public void setFactoryId(long id) {
        this.factoryId = id;
    }

    public void setProductId(long id) {
        this.productId = id;
    }

    public void setWarehouseId(long id) {
        this.warehouseId = id;
    }

    public void setFromDate(String date) {
        this.fromDate = date;
    }

    public void setToDate(String date) {
        this.toDate = date;
    }

    public void setInstockType(int type) {
        this.instockType = type;
    }
}
