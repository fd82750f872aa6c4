/*
 * Backs the retrieve-detail screen of a process order: it reads a product list and an index detail
 * from ProcessIndexCache, then pushes the header fields, the products and the totals to the bound
 * activity. init must run first, because it loads those fields and the process mode that every
 * later request uses to choose its endpoint. Editing fetches one record into ProcessViewCache and
 * then has the activity open the editor. Deleting either empties the list locally or reloads it,
 * and the reload rewrites ProcessIndexCache before asking the activity to refresh. Callbacks check
 * for a null activity, so after detachView they leave the screen alone.
 */
package com.torritor.sellers.process;

import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.torritor.sellers.activity.process.ProcessRetrieveInfoActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.process.ProcessIndexDetailList;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.cache.ProcessIndexCache;
import com.torritor.sellers.cache.ProcessViewCache;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ProcessRetrievePresenter extends BaseBinder {


    /**
     * Set by bind through a cast. It becomes null after detachView, which is why every network
     * callback tests it first.
     */
    private ProcessRetrieveInfoActivity activity;
    /**
     * Both this field and indexDetail are filled from ProcessIndexCache by init and refreshData.
     * deleteProduct also replaces the list with an empty one when the last record is removed.
     */
    List<ProcessProductList> productList;
    ProcessIndexDetailList.ListBeanX indexDetail;
    /**
     * When true, showDetail sends the screen to print once the header, the list and the totals are
     * filled.
     */
    private boolean printMode = false;
    /**
     * Expected to be "cut", "machining", "dyed", "stamp" or "hot". Any other value leaves the
     * request URLs as empty strings. That includes null, which Bundle.getString returns when the
     * key is absent.
     */
    private String processMode = "";

    public ProcessRetrievePresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        // Throws ClassCastException if the target is not a ProcessRetrieveInfoActivity.
        this.activity = (ProcessRetrieveInfoActivity) target;
    }

    /**
     * The caches are read before showDetail because showDetail dereferences both fields. data must
     * not be null.
     */
    public void init(Bundle data) {
        productList = ProcessIndexCache.getInstance().getProducts();
        indexDetail = ProcessIndexCache.getInstance().getIndexBean();
        processMode = data.getString("processMode");
        printMode = data.getBoolean("isPrint");

        showDetail();
    }

    /**
     * Reloads only the list and the totals from the cache. The header fields and printing are left
     * as they are.
     */
    public void refreshData() {
        productList = ProcessIndexCache.getInstance().getProducts();
        indexDetail = ProcessIndexCache.getInstance().getIndexBean();
        activity.setProductList(productList);
        updateTotals();
    }

    /**
     * Counts distinct product ids by linear search and returns the count as text. For example, ids
     * A, B, A give "2", and an empty list gives "0".
     */
    public String countUniqueProducts() {
        List<String> productIds = new ArrayList<>();
        for (int i = 0; i < productList.size(); i++) {
            String productId = productList.get(i).getProduct().getProduct_id();
            if (!productIds.contains(productId)) {
                productIds.add(productId);
            }
        }
        return productIds.size() + "";
    }

    private void showDetail() {

        // The header comes from the first entry of the index list. An empty list throws
        // IndexOutOfBoundsException here.
        activity.setFactoryName(indexDetail.getList().get(0).getFactory_id());
        activity.setOrderNo(indexDetail.getList().get(0).getProcess_order_no());
        activity.setRetrieveDate(indexDetail.getList().get(0).getFmd_expect_retrieve_date());
        activity.setProductList(productList);
        activity.setProductItemListener();
        updateTotals();

        if (printMode)
            activity.print();


    }

    /**
     * The box count is computed locally, but quantity and money come from the server's total
     * object. Local changes must therefore update that object before calling this, as
     * deleteProduct does.
     */
    private void updateTotals() {
        activity.setTotalBox(countUniqueProducts());
        activity.setTotalQuantity(indexDetail.getTotal().getDml_sum_quantity());
        activity.setTotalMoney(indexDetail.getTotal().getDml_money());
    }

    public void openEdit(final int position) {
        // Only the empty case is guarded. The position must still be a valid index.
        if (productList.isEmpty()) return;

        final String orderId = productList.get(position).getProduct().getOrder_id();
        String url = "";

        if ("cut".equals(processMode)) {
            url = ApiUrls.getCutRetrieveEditUrl() + "/id/" + orderId;
        } else if ("machining".equals(processMode)) {
            url = ApiUrls.getMachiningRetrieveEditUrl() + "/id/" + orderId;
        } else if ("dyed".equals(processMode)) {
            url = ApiUrls.getDyedRetrieveEditUrl() + "/id/" + orderId;
        } else if ("stamp".equals(processMode)) {
            url = ApiUrls.getStampRetrieveEditUrl() + "/id/" + orderId;
        } else if ("hot".equals(processMode)) {
            url = ApiUrls.getHotRetrieveEditUrl() + "/id/" + orderId;
        }

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));
        // Nothing checks for an empty URL here, so an unknown processMode still sends a request.
        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(final String result) {
                // Calling run() directly does not start a thread. loadProcessView executes on
                // whatever thread delivers onSuccess.
                new Runnable() {
                    @Override
                    public void run() {
                        loadProcessView(result, "edit");
                    }
                }.run();
            }

            @Override
            public void onFailure(Throwable ex) {
                if (activity == null) return;
                activity.dismissLoading();
            }
        });
    }

    /**
     * The parse runs on the io scheduler, and the observer is also placed on the io scheduler, not
     * the main thread.
     */
    private void loadProcessView(final String result, final String mode_edit) {


        Observable.just(result)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<String, ProcessViewRs>() {
                    @Override
                    public ProcessViewRs apply(String response) throws Exception {
                        // This parses the captured result rather than the response parameter. Both
                        // hold the same string because the stream starts from
                        // Observable.just(result).
                        ProcessViewRs viewRs = JsonUtils.fromJson(result, ProcessViewRs.class);
                        // ProcessViewCache is written only when the reply has an rs part.
                        // Otherwise the old cached view stays.
                        if (viewRs != null && viewRs.getRs() != null) {
                            ProcessViewCache.getInstance().setProcessView(viewRs.getRs());
                        }
                        return viewRs;
                    }
                })
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        if (activity == null) return;
                        handleView((ProcessViewRs) o);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleView(ProcessViewRs viewRs) {
                        // On success the loading indicator is not dismissed here, and the activity
                        // is told to open the editor. On a missing rs part the indicator is
                        // dismissed.
                        if (viewRs != null && viewRs.getRs() != null) {


                            activity.openRetrieveEdit();
                        } else {
                            activity.dismissLoading();
                        }
                    }
                });


    }


    /**
     * Selects the delete endpoint the same way openEdit does. position must be a valid index into
     * productList.
     */
    public void deleteProduct(int position) {

        String url = "", orderId = "";
        orderId = productList.get(position).getProduct().getOrder_id();
        if ("cut".equals(processMode)) {
            url = ApiUrls.getCutRetrieveDeleteUrl() + "/id/" + orderId;
        } else if ("machining".equals(processMode)) {
            url = ApiUrls.getMachiningRetrieveDeleteUrl() + "/id/" + orderId;
        } else if ("dyed".equals(processMode)) {
            url = ApiUrls.getDyedRetrieveDeleteUrl() + "/id/" + orderId;
        } else if ("stamp".equals(processMode)) {
            url = ApiUrls.getStampRetrieveDeleteUrl() + "/id/" + orderId;
        } else if ("hot".equals(processMode)) {
            url = ApiUrls.getHotRetrieveDeleteUrl() + "/id/" + orderId;
        }

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValue("Deleting please wait"));
        NetManager.doGetQuietly(url, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                if (activity == null) return;
                activity.dismissLoading();
                // Status 1 counts as a deletion and status 0 shows the server's info text in a
                // dialog. Any other status, or an unparsable reply, only dismisses the loading
                // indicator.
                BaseData data = JsonUtils.fromJson(result, BaseData.class);
                if (data != null && data.getStatus() == 1) {
                    ToastUtils.showToast(NameLookup.getLangValue("deleted successfully"));

                    // When the server's all_total count is "1", the deleted record was the last
                    // one. The list is emptied and the totals are zeroed without another request.
                    // Otherwise the list is fetched again.
                    if ("1".equals(indexDetail.getAll_total().getCount())) {//如果只有一个删除列表
                        productList = new ArrayList<>();
                        indexDetail.getTotal().setDml_sum_quantity("0");
                        indexDetail.getTotal().setDml_money("0");
                        // With the empty list and the zeroed totals, this shows box "0", quantity
                        // "0" and money "0".
                        updateTotals();
                        activity.setProductList(productList);
                    } else {
                        reloadList();
                    }
                    // Runs after both branches, once a deletion has succeeded.
                    SyncScheduler.startAutoSync(activity);

                } else if (data != null && data.getStatus() == 0) {
                    activity.showHintDialog(data.getInfo());
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                if (activity == null) return;
                activity.dismissLoading();
            }
        });
    }


    /**
     * Fetches the full, unpaged list for the order id held by the activity and stores it through
     * parseIndexList.
     */
    public void reloadList() {

        String id = this.activity.getOrderId();

        activity.showLoading();
        activity.updateLoadingMessage(NameLookup.getLangValueOrDefault("Loading", ""));

        String url = "";
        // For example, an order id of 42 appends "/id/42/not_page/1" to the endpoint chosen by
        // processMode.
        String params = "/id/" + id + "/not_page/1";
        if ("cut".equals(processMode)) {

            url = ApiUrls.getCutRetrieveIndexUrl() + params;
        } else if ("machining".equals(processMode)) {
            url = ApiUrls.getMachiningRetrieveIndexUrl() + params;
        } else if ("dyed".equals(processMode)) {
            url = ApiUrls.getDyedRetrieveIndexUrl() + params;
        } else if ("stamp".equals(processMode)) {
            url = ApiUrls.getStampRetrieveIndexUrl() + params;
        } else if ("hot".equals(processMode)) {
            url = ApiUrls.getHotRetrieveIndexUrl() + params;
        }


        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(final String result) {
                if (activity == null) return;
                // The indicator is dismissed before parsing, so handleIndexList's later dismiss
                // only repeats it.
                activity.dismissLoading();
                // This first parse only decides whether the reply carries a list. parseIndexList
                // parses the same string again.
                ProcessIndexDetailList indexDetailList = JsonUtils.fromJson(result, ProcessIndexDetailList.class);
                if (indexDetailList != null) {

                    if (indexDetailList.getList() != null) {
                        new Runnable() {
                            @Override
                            public void run() {
                                parseIndexList(result);
                            }
                        }.run();
                    }
                } else {
                    // A reply that parses but has a null list shows nothing. Only an unparsable
                    // reply gives this toast.
                    ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                }

            }

            @Override
            public void onFailure(Throwable ex) {
                if (activity == null) return;
                activity.dismissLoading();
            }
        });
    }

    /**
     * Parses the response a second time and writes its list into ProcessIndexCache. It then has
     * the activity refresh from that cache.
     */
    private void parseIndexList(final String response) {

        // The parse and the cache write happen on the io scheduler. The result is observed on the
        // Android main thread.
        Observable.just(response)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<String, ProcessIndexDetailList>() {
                    @Override
                    public ProcessIndexDetailList apply(String jsonData) throws Exception {
                        ProcessIndexDetailList indexDetailList = JsonUtils.fromJson(response, ProcessIndexDetailList.class);
                        if (indexDetailList != null && indexDetailList.getList() != null) {
                            // Only the inner list is stored, through setIndexBean, replacing what
                            // init and refreshData read.
                            ProcessIndexCache.getInstance().setIndexBean(indexDetailList.getList());
                        }
                        return indexDetailList;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        if (activity == null) return;
                        handleIndexList((ProcessIndexDetailList) o);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleIndexList(ProcessIndexDetailList indexDetailList) {
                        if (indexDetailList != null && indexDetailList.getList() != null) {


                            activity.refreshFromCache();

                        } else {
                            activity.dismissLoading();
                        }
                    }
                });


    }

    /**
     * Only the activity reference is cleared. Callbacks that arrive later return without using it.
     */
    public void detachView() {
        this.activity = null;
    }
}
