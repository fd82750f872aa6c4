/*
 * Loads a paged list of patterns for a selection screen, filtered only by pattern number. Each
 * loadPatterns call advances page and posts to the pattern or offer index URL, chosen by
 * PatternFeatures.canIndexPattern(). The response replaces the list on page 1 or appends to it on
 * later pages, and the same list object is handed to the activity. resetPage rewinds the counter
 * for a new search.
 */
package com.torritor.sellers.pattern;

import android.text.TextUtils;

import com.torritor.sellers.activity.pattern.SelectPatternActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.pattern.PatternInfo;
import com.torritor.sellers.bean.pattern.PatternList;
import com.torritor.sellers.config.PatternFeatures;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectPatternPresenter extends BaseBinder {

    private SelectPatternActivity activity;
    /**
     * Last requested page, with 0 meaning none; it is incremented before each request and
     * decremented on failure.
     */
    private int page = 0;
    /**
     * Cleared and refilled in place, so showPatterns always receives this same object.
     */
    private List<PatternInfo> patternList;

    public SelectPatternPresenter(Object target) {
        super(target);
    }

    @Override
    protected void bind(Object target) {
        activity = (SelectPatternActivity) target;
        patternList = new ArrayList<>();
    }

    public void loadPatterns(final String patternNo) {
        Map<String, String> params = new HashMap<>();
        // From page 0 the first call sends nextPage=1 and leaves page at 1.
        params.put("nextPage", "" + ++page);
        if (!TextUtils.isEmpty(patternNo)) {
            params.put("main[like][pattern_no]", patternNo);
        }

        NetManager.doPost(
                PatternFeatures.canIndexPattern() ? ApiUrls.getPatternIndexUrl() : ApiUrls.getPatternOfferIndexUrl(),
                params,
                new ApiCallback2() {
                    @Override
                    public void onSuccess(String json) {
                        activity.dismissLoading();
                        PatternList result = JsonUtils.fromJson(json, PatternList.class);
                        if (result != null) {
                            if (result.getList() != null) {
                                // Past the last page on page 1 (for example totalPages 0), the
                                // list is emptied and shown. On later pages only a toast is shown,
                                // and page stays advanced.
                                if (result.getPageInfo().getTotalPages() < page) {
                                    if (page > 1) {
                                        ToastUtils.showToast(NameLookup.getLangValue("No more data"));
                                        activity.finishLoadMore();
                                    } else {
                                        patternList.clear();
                                        activity.showPatterns(patternList);
                                        activity.finishLoadMore();
                                    }
                                } else {
                                    if (page == 1) {
                                        // A first-page reply is applied only if the activity's
                                        // current search text still equals the patternNo this
                                        // request carried. A reply to an older search leaves the
                                        // list untouched, though showPatterns still runs.
                                        if (activity.getSearchText().equals(patternNo)) {
                                            patternList.clear();
                                            patternList.addAll(result.getList().getList());
                                        }
                                    } else {
                                        patternList.addAll(result.getList().getList());
                                    }
                                    activity.showPatterns(patternList);
                                }
                            } else {
                                ToastUtils.showToast(result.getData());
                                activity.finishLoadMore();
                            }
                        } else {
                            patternList.clear();
                            activity.showPatterns(patternList);
                            ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                            activity.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Undoes the increment so a retry asks for the same page.
                        page--;
                        activity.dismissLoading();
                    }
                }
        );
    }

    /**
     * Does not clear the list; the next loadPatterns fetches page 1, which replaces the list only
     * if the search text still matches.
     */
    public void resetPage() {
        page = 0;
    }
}
