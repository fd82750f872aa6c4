/*
 * Drives a list screen with two tabs, pattern sheets and quote sheets, and re-reads
 * activity.getShowPattern() each time to pick one. Each tab keeps its own page counter, no-more
 * flag, loaded list and search filters. loadNextPage builds paged POST parameters from the active
 * tab's filters. The response is appended, sorted and handed to the activity together with a map
 * of date divider positions. Row actions look up the item by position, fetch its detail by id,
 * then openPattern or openQuote parse it off the main thread, store it in PatternDetailCache and
 * ask the activity to navigate; deletes patch the local list and start SyncScheduler.
 */
package com.torritor.sellers.pattern;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;

import com.torritor.sellers.activity.pattern.PatternActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.BaseData;
import com.torritor.sellers.bean.pattern.PatternDetail;
import com.torritor.sellers.bean.pattern.PatternInfo;
import com.torritor.sellers.bean.pattern.PatternList;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.cache.PatternDetailCache;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.PatternListUtils;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.SyncScheduler;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatternPresenter extends BaseBinder {

    /**
     * Set once in bind; every callback reads the current tab from it and pushes lists, dividers
     * and dialogs back through it.
     */
    private PatternActivity activity;

    // 版单加载状态
    private int patternPage = 0;
    /**
     * Set when a response reports fewer total pages than the page just requested; while true,
     * loadNextPage returns without a request. patternPage holds the last requested page, with 0
     * meaning none yet.
     */
    private boolean patternNoMore = false;
    /**
     * Collects every page loaded for the pattern tab. reset swaps in a new list object, while
     * clearFilters and the unparsable-response branch clear it in place, so the activity keeps the
     * same reference in those two cases.
     */
    private List<PatternInfo> patternList;

    // 报价单加载状态
    private int quotePage = 0;
    /**
     * Quote-tab counterpart of patternNoMore, paired with quotePage as its page counter.
     */
    private boolean quoteNoMore = false;
    private List<PatternInfo> quoteList;

    // 版单搜索参数
    private String patternNo;
    /**
     * Null or empty filters are left out of the request by TextUtils.isEmpty, so the initial null
     * and the empty strings set by clearFilters behave alike.
     */
    private String productId;
    private String fromDate;
    private String toDate;
    private String patternState = "-2";

    // 报价单搜索参数
    private String quotePatternNo;
    /**
     * Quote-tab filters, sent under the same parameter keys as the pattern-tab filters.
     */
    private String quoteProductId;
    private String quoteFromDate;
    private String quoteToDate;
    private String quoteState = "-2";

    public PatternPresenter(Object target) {
        super(target);
    }

    /**
     * The target must be a PatternActivity or the cast throws ClassCastException; both lists start
     * empty here.
     */
    @Override
    protected void bind(Object target) {
        activity = (PatternActivity) target;
        patternList = new ArrayList<>();
        quoteList = new ArrayList<>();
    }

    /**
     * 重置当前列表状态
     */
    public void reset() {
        // Only the tab now shown is reset: its page goes back to 0 so the next loadNextPage asks
        // for page 1, its flag is cleared and the activity gets a fresh list object. Filters are
        // kept, unlike clearFilters.
        if (activity.getShowPattern()) {
            patternNoMore = false;
            patternPage = 0;
            patternList = new ArrayList<>();
            activity.setPatternList(patternList);
        } else {
            quoteNoMore = false;
            quotePage = 0;
            quoteList = new ArrayList<>();
            activity.setQuoteList(quoteList);
        }
        // Dividers are cleared whichever tab was reset, because their keys are indices into the
        // visible list.
        activity.setDividerColors(new HashMap<Integer, String>());
    }

    /**
     * 加载下一页
     */
    public void loadNextPage() {
        // A tab that already reached its last page makes no request until reset or clearFilters
        // clears the flag.
        if (activity.getShowPattern()) {
            if (patternNoMore) return;
        } else {
            if (quoteNoMore) return;
        }

        // buildQueryParams also advances the active tab's page counter, so it runs once per
        // request and onFailure steps the counter back.
        Map<String, String> params = buildQueryParams();
        activity.showLoading();
        activity.updateLoadingMessage("\u83b7\u53d6\u6570\u636e\u4e2d...");

        NetManager.doPost(
                activity.getShowPattern() ? ApiUrls.getPatternIndexUrl() : ApiUrls.getPatternOfferIndexUrl(),
                params,
                new ApiCallback2() {
                    @Override
                    public void onSuccess(String json) {
                        activity.dismissLoading();
                        PatternList result = JsonUtils.fromJson(json, PatternList.class);
                        if (result != null) {
                            if (result.getList() != null) {
                                // The tab is read again when the response arrives, and that tab's
                                // counter, flag and list are the ones updated.
                                if (activity.getShowPattern()) {
                                    // Example: totalPages 3 with patternPage already advanced to 4
                                    // gives 3 < 4, so the flag is set and nothing is appended. On
                                    // page 1 with totalPages 0 the flag is set with no toast, no
                                    // finishLoadMore and the list left as it was.
                                    if (result.getPageInfo().getTotalPages() < patternPage) {
                                        patternNoMore = true;
                                        if (patternPage > 1) {
                                            ToastUtils.showToast("\u6ca1\u6709\u66f4\u591a\u6570\u636e");
                                            activity.finishLoadMore();
                                        }
                                    } else {
                                        showResult(result.getList().getList());
                                    }
                                } else {
                                    if (result.getPageInfo().getTotalPages() < quotePage) {
                                        quoteNoMore = true;
                                        if (quotePage > 1) {
                                            ToastUtils.showToast("\u6ca1\u6709\u66f4\u591a\u6570\u636e");
                                            activity.finishLoadMore();
                                        }
                                    } else {
                                        showResult(result.getList().getList());
                                    }
                                }
                            } else {
                                // A parsed body without a list shows getData as the message and
                                // stops the load-more indicator; the page counter stays advanced.
                                ToastUtils.showToast(result.getData());
                                activity.finishLoadMore();
                            }
                        } else {
                            // 清空列表
                            if (activity.getShowPattern()) {
                                // A body that does not parse empties the active list in place;
                                // updateList with an empty list then pushes the empty list and an
                                // empty divider map again.
                                patternList.clear();
                                activity.setPatternList(patternList);
                            } else {
                                quoteList.clear();
                                activity.setQuoteList(quoteList);
                            }
                            activity.setDividerColors(new HashMap<Integer, String>());
                            updateList(new ArrayList<PatternInfo>());
                            ToastUtils.showToast("\u6ca1\u6709\u7b26\u5408\u6761\u4ef6\u7684\u8bb0\u5f55\uff01");
                            activity.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Undoes the increment from buildQueryParams so the next loadNextPage
                        // retries the same page; no toast or finishLoadMore happens here.
                        if (activity.getShowPattern()) {
                            patternPage--;
                        } else {
                            quotePage--;
                        }
                        activity.dismissLoading();
                    }
                }
        );
    }

    /**
     * 构建查询参数
     */
    private Map<String, String> buildQueryParams() {
        Map<String, String> map = new HashMap<>();
        if (activity.getShowPattern()) {
            // Pre-increment: from patternPage 0 the first request sends nextPage=1 and leaves
            // patternPage at 1, so the counter names the page in flight or last loaded.
            map.put("nextPage", "" + ++patternPage);
            if (!TextUtils.isEmpty(patternNo)) {
                map.put("main[like][pattern_no]", patternNo);
            }
            if (!TextUtils.isEmpty(productId)) {
                map.put("main[query][product_id]", productId);
            }
            // Unlike the other filters, the state is sent without an emptiness check, including
            // its starting value -2.
            map.put("main[query][pattern_state]", patternState);
            if (!TextUtils.isEmpty(fromDate)) {
                map.put("main[date][from_pattern_date]", fromDate);
            }
            if (!TextUtils.isEmpty(toDate)) {
                map.put("main[date][to_pattern_date]", toDate);
            }
        } else {
            // The quote branch sends the same keys, taking values only from its own fields and
            // counter.
            map.put("nextPage", "" + ++quotePage);
            if (!TextUtils.isEmpty(quotePatternNo)) {
                map.put("main[like][pattern_no]", quotePatternNo);
            }
            if (!TextUtils.isEmpty(quoteProductId)) {
                map.put("main[query][product_id]", quoteProductId);
            }
            map.put("main[query][pattern_state]", quoteState);
            if (!TextUtils.isEmpty(quoteFromDate)) {
                map.put("main[date][from_pattern_date]", quoteFromDate);
            }
            if (!TextUtils.isEmpty(quoteToDate)) {
                map.put("main[date][to_pattern_date]", quoteToDate);
            }
        }
        return map;
    }

    /**
     * 显示搜索结果
     */
    private void showResult(List<PatternInfo> list) {
        // An empty page still reaches updateList, which re-sorts and recomputes dividers with
        // nothing added. The toast text differs between page 1 and later pages.
        if (list == null || list.isEmpty()) {
            if (activity.getShowPattern()) {
                if (patternPage == 1) {
                    ToastUtils.showToast("\u6ca1\u6709\u7b26\u5408\u6761\u4ef6\u7684\u8bb0\u5f55");
                } else {
                    ToastUtils.showToast("\u6ca1\u6709\u66f4\u591a\u6570\u636e");
                }
            } else {
                if (quotePage == 1) {
                    ToastUtils.showToast("\u6ca1\u6709\u7b26\u5408\u6761\u4ef6\u7684\u8bb0\u5f55");
                } else {
                    ToastUtils.showToast("\u6ca1\u6709\u66f4\u591a\u6570\u636e");
                }
            }
        }
        updateList(list);
    }

    /**
     * 更新列表
     */
    private void updateList(List<PatternInfo> list) {
        // tempList is a snapshot of the whole sorted active list, used only to derive divider
        // positions.
        List<PatternInfo> tempList = new ArrayList<>();

        if (activity.getShowPattern()) {
            // New items are appended and the whole list is re-sorted, so dividers follow the
            // sorted order. Passing an empty list just re-sorts and refreshes.
            patternList.addAll(list);
            PatternListUtils.sortPatternInfos(patternList);
            tempList.addAll(patternList);
            activity.setPatternList(patternList);
        } else {
            quoteList.addAll(list);
            PatternListUtils.sortPatternInfos(quoteList);
            tempList.addAll(quoteList);
            activity.setQuoteList(quoteList);
        }

        // Keys are list indices where a new date group starts; values are that group's date label.
        Map<Integer, String> colors = new HashMap<>();
        List<String> dateList = new ArrayList<>();
        if (!tempList.isEmpty()) {
            for (PatternInfo patternInfo : tempList) {
                dateList.add(patternInfo.getFmd_pattern_date());
            }
            // Index 0 opens a group whenever the list is non-empty. The label is the raw
            // getFmd_pattern_date string when isChineseDigitFormat is true, otherwise
            // DateUtils.formatDate of it.
            if (AnalysisPurviewRules.isChineseDigitFormat()) {
                colors.put(0, dateList.get(0));
            } else {
                colors.put(0, DateUtils.formatDate(dateList.get(0), null));
            }
            // Example: dates [A, A, B, C, C] compare pairs (0,1) equal, (1,2) differ giving key 2,
            // (2,3) differ giving key 3, and (3,4) equal, so the map is {0:A, 2:B, 3:C}.
            // Comparison uses the raw strings before any formatting.
            for (int j = 0; j < dateList.size() - 1; j++) {
                if (!dateList.get(j).equals(dateList.get(j + 1))) {
                    if (AnalysisPurviewRules.isChineseDigitFormat()) {
                        colors.put(j + 1, dateList.get(j + 1));
                    } else {
                        colors.put(j + 1, DateUtils.formatDate(dateList.get(j + 1), null));
                    }
                }
            }
        }
        activity.setDividerColors(colors);
    }

    /**
     * 加载版单详情 - 编辑
     */
    public void loadPatternDetail(int position) {
        // position indexes patternList, so it must come from the pattern tab; an index outside the
        // list throws before any request is made.
        String url = ApiUrls.getPatternEditUrl() + "/id/" + patternList.get(position).getId();
        activity.showLoading();
        activity.updateLoadingMessage("\u83b7\u53d6\u6570\u636e\u4e2d...");

        NetManager.doGetQuietly(url, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                activity.dismissLoading();
                PatternDetail result = JsonUtils.fromJson(json, PatternDetail.class);
                if (result != null) {
                    // Status 1 opens the editor from this same JSON, and status 0 shows getInfo
                    // through showHint. Any other status, or a null parse, does nothing beyond
                    // the loading dialog already dismissed.
                    if (result.getStatus() == 1) {
                        // The anonymous Runnable is called directly with run(), so openPattern
                        // starts on the callback's own thread; openPattern then moves parsing to
                        // the io scheduler and parses the same JSON a second time.
                        new Runnable() {
                            @Override
                            public void run() {
                                openPattern(json, "edit");
                            }
                        }.run();
                    } else if (result.getStatus() == 0) {
                        activity.showHint(result.getInfo());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * 加载版单详情 - 查看（新建版单）
     */
    public void viewPattern(int position) {
        // Unlike loadPatternDetail there is no status check. Any successful response goes to
        // openPattern in view mode, which navigates only if the parsed detail has a non-null
        // getRs.
        String url = ApiUrls.getPatternViewUrl() + "/id/" + patternList.get(position).getId();
        activity.showLoading();
        activity.updateLoadingMessage("\u83b7\u53d6\u6570\u636e\u4e2d...");

        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                activity.dismissLoading();
                new Runnable() {
                    @Override
                    public void run() {
                        openPattern(json, "view");
                    }
                }.run();
            }

            @Override
            public void onFailure(Throwable e) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * 加载报价单详情 - 编辑
     */
    public void editQuote(int position) {
        // Quote actions index quoteList, so position must come from the quote tab.
        String url = ApiUrls.getPatternOfferEditUrl() + "/id/" + quoteList.get(position).getId();
        activity.showLoading();
        activity.updateLoadingMessage("\u83b7\u53d6\u6570\u636e\u4e2d...");

        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                activity.dismissLoading();
                new Runnable() {
                    @Override
                    public void run() {
                        openQuote(json, "edit");
                    }
                }.run();
            }

            @Override
            public void onFailure(Throwable e) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * 加载报价单详情 - 查看（新建报价单）
     */
    public void viewQuote(int position) {
        // Same flow as editQuote, but openQuote runs in view mode and hands the product id to the
        // activity.
        String url = ApiUrls.getPatternOfferViewUrl() + "/id/" + quoteList.get(position).getId();
        activity.showLoading();
        activity.updateLoadingMessage("\u83b7\u53d6\u6570\u636e\u4e2d...");

        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                activity.dismissLoading();
                new Runnable() {
                    @Override
                    public void run() {
                        openQuote(json, "view");
                    }
                }.run();
            }

            @Override
            public void onFailure(Throwable e) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * 打开版单页面
     */
    private void openPattern(String json, final String params) {
        // Parsing runs on the io scheduler and the result comes back on the Android main thread,
        // where navigation is done.
        Observable.just(json)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<String, PatternDetail>() {
                    @Override
                    public PatternDetail apply(String strings) throws Exception {
                        // The map function ignores its argument and reads the captured json, which
                        // is the same string passed to just.
                        LogUtils.logObject((Object) ("===openPattern" + json));
                        PatternDetail result = JsonUtils.fromJson(json, PatternDetail.class);
                        // getRs is stored in the PatternDetailCache singleton before onNext runs,
                        // so the cache is already filled when the activity is asked to navigate.
                        if (result != null && result.getRs() != null) {
                            PatternDetailCache.getInstance().setPattern(result.getRs());
                        }
                        return result;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        handleDetail((PatternDetail) o);
                    }

                    public void handleDetail(PatternDetail result) {
                        if (result != null && result.getRs() != null) {
                            // This class only ever passes "edit" or "view" here; any other value
                            // would do nothing. View mode passes getRs().getProduct_id() to
                            // onEditFinished.
                            if (params.equals("edit")) {
                                // 编辑版单
                                activity.openPatternEdit("edit_pattern");
                            } else if (params.equals("view")) {
                                // 查看/新建版单
                                activity.onEditFinished("new_pattern", result.getRs().getProduct_id());
                            }
                        } else {
                            // Reached when parsing gives null or no getRs; no navigation happens.
                            activity.dismissLoading();
                        }
                    }

                    // Exceptions from the map step end the stream here with no action taken.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 打开报价单页面
     */
    private void openQuote(String json, final String params) {
        // Mirrors openPattern but passes the quote tags edit_quote and new_quote; the parsed
        // detail goes into the same cache through setPattern.
        Observable.just(json)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<String, PatternDetail>() {
                    @Override
                    public PatternDetail apply(String strings) throws Exception {
                        LogUtils.logObject((Object) ("===openPatternQuote" + json));
                        PatternDetail result = JsonUtils.fromJson(json, PatternDetail.class);
                        if (result != null && result.getRs() != null) {
                            PatternDetailCache.getInstance().setPattern(result.getRs());
                        }
                        return result;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        handleDetail((PatternDetail) o);
                    }

                    public void handleDetail(PatternDetail result) {
                        if (result != null && result.getRs() != null) {
                            if (params.equals("edit")) {
                                // 编辑报价单
                                activity.openPatternEdit("edit_quote");
                            } else if (params.equals("view")) {
                                // 新建报价单
                                activity.onEditFinished("new_quote", result.getRs().getProduct_id());
                            }
                        } else {
                            activity.dismissLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 删除版单
     */
    public void deletePattern(final int position) {
        // The final position is reused in the callback to remove the row, so it refers to
        // patternList as it stood when delete was requested.
        String url = ApiUrls.getPatternDeleteUrl() + "/id/" + patternList.get(position).getId();
        activity.showLoading();
        activity.updateLoadingMessage("\u5220\u9664\u4e2d");

        NetManager.doGetQuietly(url, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                activity.dismissLoading();
                BaseData result = JsonUtils.fromJson(json, BaseData.class);
                if (result != null) {
                    // On status 1 the row is removed locally instead of reloading, and auto sync
                    // is started. updateList with an empty list then rebuilds dividers, because
                    // later rows shifted up by one. Status 0 shows the server message; other
                    // statuses only dismiss loading.
                    if (result.getStatus() == 1) {
                        ToastUtils.showToast("\u5220\u9664\u6210\u529f");
                        patternList.remove(position);
                        activity.setPatternList(patternList);
                        SyncScheduler.startAutoSync(activity);
                        updateList(new ArrayList<PatternInfo>());
                    } else if (result.getStatus() == 0) {
                        activity.showHint(result.getInfo());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * 删除报价单
     */
    public void deleteQuote(final int position) {
        String url = ApiUrls.getPatternOfferDeleteUrl() + "/id/" + quoteList.get(position).getId();
        activity.showLoading();
        activity.updateLoadingMessage("\u5220\u9664\u4e2d");

        NetManager.doGet(url, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                activity.dismissLoading();
                BaseData result = JsonUtils.fromJson(json, BaseData.class);
                // Deleting a quote keeps its row: the item's three money fields are set to "0" and
                // the list is pushed again. Only status 1 is handled, so status 0 shows no hint.
                if (result != null && result.getStatus() == 1) {
                    ToastUtils.showToast("\u5220\u9664\u6210\u529f");
                    PatternInfo patternInfo = quoteList.get(position);
                    patternInfo.setDml_total_cost("0");
                    patternInfo.setDml_consult_offer_money("0");
                    patternInfo.setDml_actual_quotation("0");
                    activity.setQuoteList(quoteList);
                    SyncScheduler.startAutoSync(activity);
                    updateList(new ArrayList<PatternInfo>());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                activity.dismissLoading();
            }
        });
    }

    /**
     * 清空搜索条件
     */
    public void clearFilters() {
        // Resets the active tab's filters, sets its state back to -2, rewinds paging and clears
        // the list in place. Nothing is fetched here, and the next loadNextPage requests page 1.
        if (activity.getShowPattern()) {
            patternNo = "";
            productId = "";
            patternState = "-2";
            fromDate = "";
            toDate = "";
            patternNoMore = false;
            patternPage = 0;
            patternList.clear();
            activity.setPatternList(patternList);
        } else {
            quotePatternNo = "";
            quoteProductId = "";
            quoteState = "-2";
            quoteFromDate = "";
            quoteToDate = "";
            quoteNoMore = false;
            quotePage = 0;
            quoteList.clear();
            activity.setQuoteList(quoteList);
        }
        activity.setDividerColors(new HashMap<Integer, String>());
    }

    // Setters
    public void setPatternNoMore(boolean patternNoMore) {
        this.patternNoMore = patternNoMore;
    }

    public void setQuoteNoMore(boolean quoteNoMore) {
        this.quoteNoMore = quoteNoMore;
    }

    /**
     * buildQueryParams pre-increments, so after setPatternPage(n) the next pattern request asks
     * for page n + 1.
     */
    public void setPatternPage(int patternPage) {
        this.patternPage = patternPage;
    }

    public void setQuotePage(int quotePage) {
        this.quotePage = quotePage;
    }

    /**
     * Replaces the list object that later pages are appended to and sorted in; the activity
     * receives this object on the next update.
     */
    public void setPatternList(List<PatternInfo> patternList) {
        this.patternList = patternList;
    }

    public void setQuoteList(List<PatternInfo> quoteList) {
        this.quoteList = quoteList;
    }

    public void setPatternNo(String patternNo) {
        this.patternNo = patternNo;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * The state is put into every pattern-tab query unchecked, so whatever is set here is sent
     * as-is.
     */
    public void setPatternState(String patternState) {
        this.patternState = patternState;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setQuotePatternNo(String quotePatternNo) {
        this.quotePatternNo = quotePatternNo;
    }

    public void setQuoteProductId(String quoteProductId) {
        this.quoteProductId = quoteProductId;
    }

    public void setQuoteState(String quoteState) {
        this.quoteState = quoteState;
    }

    public void setQuoteFromDate(String quoteFromDate) {
        this.quoteFromDate = quoteFromDate;
    }

    public void setQuoteToDate(String quoteToDate) {
        this.quoteToDate = quoteToDate;
    }
}
