/*
 * Drives a paged list of receivable or payable entries. refreshList resets paging and shows an
 * empty list; each loadNextPage then posts the next page number to url, and handleResponse merges
 * the returned rows into items. mode ("collect" or "payment") picks which link is broadcast over
 * EventBus and how rows are gathered, while loadMode, read from the fragment's "mode" argument,
 * selects the flat list shape for payables. url is set through setUrl. viewSale and viewStorage
 * fetch a document, parse it on an io thread, put it in its cache and then ask the fragment to
 * open it.
 */
package com.torritor.sellers.collect;

import android.text.TextUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.collect.NewFragBean;
import com.torritor.sellers.bean.collect.ShouldCollectDetailBean;
import com.torritor.sellers.bean.collect.ShouldCollectDetailResp;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.bean.storage.StorageDetail;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.cache.StorageDetailCache;
import com.torritor.sellers.fragment.collect.ShouldCollectDetailFrag;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应收款页（应收/应付合并）presenter.
 */
public class ShouldCollectPresenter extends BaseBinder {

    private ShouldCollectDetailFrag fragment;

    /**
     * Last page requested. loadNextPage increments it before sending, so it is 1 while the first
     * response is handled.
     */
    private int page = 0; //请求页码
    private String url;
    /**
     * Set once a response reports fewer total pages than page. After that, loadNextPage sends
     * nothing until refreshList runs.
     */
    private boolean lastPage = false;

    /**
     * All rows loaded since the last refresh; the whole list is handed to the fragment after each
     * append.
     */
    private ArrayList<ShouldCollectDetailBean> items;
    private String mode;
    /**
     * The fragment's "mode" argument, where "loadAll" marks the flat payable list. This is
     * separate from mode, which is set by setMode.
     */
    private String loadMode;

    public ShouldCollectPresenter(Object fragment) {
        super(fragment);
    }

    @Override
    protected void bind(Object main) {
        fragment = (ShouldCollectDetailFrag) main;
        items = new ArrayList<>();
        // The fragment must have arguments at bind time; otherwise getArguments() returns null and
        // this line throws.
        loadMode = fragment.getArguments().getString("mode");
    }

    public void refreshList() {
        page = 0;
        lastPage = false;
        items.clear();
        // The second setItems argument is true only for payables opened in "loadAll" mode.
        if ("collect".equals(mode)) {   //收款
            fragment.setItems(items, false);
        } else if ("payment".equals(mode)) {
            if ("loadAll".equals(fragment.getArguments().getString("mode"))) {
                fragment.setItems(items, true);
            } else {
                fragment.setItems(items, false);
            }
        }
    }

    public void loadNextPage() {
        if (lastPage) {
            return; //最后一页，就不请求了
        }
        Map<String, String> params = new HashMap<>();
        // Pre-increment: the first call after refreshList requests page 1.
        params.put("nextPage", (++page) + "");
        fragment.showLoading();
        fragment.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", "") + "...");
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String response) {
                fragment.dismissLoading();
                // Responses that arrive when the fragment has no arguments are dropped.
                if (fragment.getArguments() != null) {
                    // Rewrites an empty "list" array into an empty object, so a response with no
                    // rows still parses into the object-shaped list field.
                    response = response.replace("\"list\":[],", "\"list\":{},");
                    ShouldCollectDetailResp resp = JsonUtils.fromJson(response, ShouldCollectDetailResp.class);
                    handleResponse(resp);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the increment, so the next call asks for the same page again.
                page--;
                fragment.dismissLoading();
            }
        });
    }


    private void handleResponse(ShouldCollectDetailResp resp) {
        if (resp != null) {
            // The link is posted only when the link for the current mode is present.
            if (!TextUtils.isEmpty("collect".equals(mode) ? resp.getLink2() : resp.getLink3())) {
                NewFragBean bean = new NewFragBean();
                if ("collect".equals(mode)) {
                    bean.setUrl(resp.getLink2());
                } else {
                    bean.setUrl(resp.getLink3());
                }
                EventBus.getDefault().post(bean);
            }
            List<ShouldCollectDetailBean> list = null;
            if (resp.getList() != null) {
                // Payables in loadAll mode use the plain list. Other payables merge the debt rows,
                // then the paid rows, then the plain rows, in that order, and an empty result
                // becomes null.
                if ("loadAll".equals(loadMode) && "payment".equals(mode)) {
                    list = resp.getList().getList();
                    fragment.setTotals(resp.getList().getAll_total());
                } else if ("payment".equals(mode)) {    //此处供应商应付款页面，返回列表类型比较特殊
                    list = new ArrayList<>();
                    if (resp.getList() != null && resp.getList().getDebt() != null) {
                        list.addAll(resp.getList().getDebt().getList());
                    }
                    if (resp.getList() != null && resp.getList().getPaid() != null) {
                        list.addAll(resp.getList().getPaid().getList());
                    }
                    if (resp.getList() != null && resp.getList().getList() != null) {
                        list.addAll(resp.getList().getList());
                    }
                    // A null here makes the first page count as having no outstanding payments.
                    if (list.isEmpty()) {
                        list = null;
                    }
                    fragment.setTotals(resp.getList().getAll_total());
                } else {
                    list = resp.getList().getList();
                    fragment.setTotals(resp.getList().getAll_total());
                }
                // Only the first page shows the empty message; items and the shown list stay as
                // they were.
                if (list == null && (page == 1)) {
                    ToastUtils.showToast(NameLookup.getLangValue("No outstanding payments") + "!");
                    return;
                }
                if (resp.getPageInfo() != null) {
                    // A page past the reported total ends paging without appending anything, for
                    // example totalPages 3 with page 4. The toast and the disabling of load-more
                    // happen only after page 1.
                    if (resp.getPageInfo().getTotalPages() < page) {
                        lastPage = true;
                        if (page > 1) {
                            ToastUtils.showToast(NameLookup.getLangValue("No more data") + "!");
                            fragment.disableLoadMore();
                        }
                    } else {
                        // Reaching exactly the last page (for example page 3 of 3) appends its
                        // rows and disables load-more. lastPage is set only by a later response.
                        if (resp.getPageInfo().getTotalPages() == page) {
                            fragment.disableLoadMore();
                        }
                        appendItems(list);
                    }
                } else {
                    // Without page info, the response is treated as the only page.
                    appendItems(list);
                    fragment.disableLoadMore();
                }

            }

        } else {
            // A response that cannot be parsed shows a message and clears totals only on the first
            // page. On later pages it is ignored, and page stays advanced.
            if (page == 1) {
                ToastUtils.showToast(NameLookup.getLangValue("No outstanding payments") + "!");
                fragment.resetTotals();
            }
        }
    }

    /**
     * Null lists are skipped. Rows get their icon before being added, and the full accumulated
     * list is pushed to the fragment.
     */
    private void appendItems(List<ShouldCollectDetailBean> list) {
        if (list != null) {
            setImageUrls(list);
            items.addAll(list);
            fragment.setItems(items, false);
        }
    }

    private void setImageUrls(List<ShouldCollectDetailBean> list) {
        for (ShouldCollectDetailBean item : list) {
            String type = null;
            type = item.getPaid_type();
            // Maps paid_type to an icon resource: "1" to "4" get specific icons, "0" gets 0
            // instead of a resource, and any other value, including null, gets the generic icon.
            if ("0".equals(type)) {
                item.setImageUrl(0);
            } else if ("1".equals(type)) {
                item.setImageUrl(R.mipmap.ic_collect_cash);
            } else if ("2".equals(type)) {
                item.setImageUrl(R.mipmap.ic_collect_bill);
            } else if ("3".equals(type)) {
                item.setImageUrl(R.mipmap.ic_collect_bank);
            } else if ("4".equals(type)) {
                item.setImageUrl(R.mipmap.ic_collect_swipe);
            } else {
                item.setImageUrl(R.mipmap.ic_collect_other);
            }
        }
    }


    /**
     * 查看销售
     *
     * @param id 销售ID
     */
    public void viewSale(final String id) {
        String url = ApiUrls.getSaleOrderViewUrl() + "/id/" + id;
        fragment.showLoading();
        fragment.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", "") + "...");
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(final String response) {
                // The Runnable runs at once on the callback's thread; showSale itself moves the
                // parsing to an io thread.
                Runnable run = new Runnable() {
                    @Override
                    public void run() {
                        showSale(response, "view");
                    }
                };
                run.run();
            }

            @Override
            public void onFailure(Throwable e) {
                fragment.dismissLoading();
            }
        });
    }

    /**
     * 展示销售单详情
     */
    private void showSale(final String json, String sale_mode) {
        // The map step parses the JSON and stores rs in SaleInfoCache before onNext, so the cache
        // is filled by the time openSaleInfo is called. If parsing returns null, RxJava 2 treats
        // the null from map as an error, and onError closes the loading dialog. Because of
        // observeOn, onNext also runs on an io thread.
        Observable.just(json).subscribeOn(Schedulers.io())
                .map(new Function<String, SaleInfo>() {
                    @Override
                    public SaleInfo apply(String s) throws Exception {
                        SaleInfo saleInfo = JsonUtils.fromJson(json, SaleInfo.class);
                        if (saleInfo != null && saleInfo.getRs() != null) {
                            SaleInfoCache.getInstance().setSaleInfo(saleInfo.getRs());
                        }
                        return saleInfo;
                    }
                })
                .observeOn(Schedulers.io())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        showSaleInfo((SaleInfo) o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        fragment.dismissLoading();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // A parsed object without rs only closes the loading dialog.
                    public void showSaleInfo(SaleInfo saleInfo) {
                        if (saleInfo != null && saleInfo.getRs() != null) {
                            fragment.openSaleInfo();
                        } else {
                            fragment.dismissLoading();
                        }
                    }
                });
    }


    /**
     * 查看采购详情
     *
     * @param id 采购id
     */
    public void viewStorage(final String id) {
        String url = ApiUrls.getInstockViewUrl() + "/id/" + id;
        fragment.showLoading();
        fragment.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", "") + "...");
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(final String response) {
                // The response is parsed here only to check it; showStorage parses it again on an
                // io thread to fill the cache.
                StorageDetail storageInfo = JsonUtils.fromJson(response, StorageDetail.class);

                if (storageInfo != null) {
                    Runnable run = new Runnable() {
                        @Override
                        public void run() {
                            showStorage(response, "view");
                        }
                    };
                    run.run();
                } else {
                    fragment.dismissLoading();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                fragment.dismissLoading();
            }
        });
    }

    /**
     * 展示采购单详细信息
     */
    private void showStorage(final String json, final String mode) {
        // Same flow as showSale, using StorageDetailCache and openStorageInfo, including the
        // null-from-map path to onError.
        Observable.just(json).subscribeOn(Schedulers.io())
                .map(new Function<String, StorageDetail>() {
                    @Override
                    public StorageDetail apply(String s) throws Exception {
                        StorageDetail storageInfo = JsonUtils.fromJson(json, StorageDetail.class);
                        if (storageInfo != null && storageInfo.getRs() != null) {
                            StorageDetailCache.getInstance().setStorageDetail(storageInfo.getRs());
                        }
                        return storageInfo;
                    }
                })
                .observeOn(Schedulers.io())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        showStorageInfo((StorageDetail) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        fragment.dismissLoading();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void showStorageInfo(StorageDetail storageInfo) {
                        if (storageInfo != null && storageInfo.getRs() != null) {
                            fragment.openStorageInfo();
                        } else {
                            fragment.dismissLoading();
                        }
                    }
                });
    }

    public void setUrl(String url) {
        if (!url.contains("https://") && !url.contains("http://")) {
            this.url = ApiUrls.getWebUrlFor(url);
        } else {
            this.url = url;
        }
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

}
