/*
 * Loads the server's unmarketable product ranking page by page into one list shown by
 * ProductRankUnsalableFragment. Each request converts the analysis cycle into a day threshold,
 * adds the optional class and quarter filters and the search key, and sends the pre-incremented
 * page; page 1 replaces the list and later pages append. Both callbacks act only while the
 * fragment is still added, and then set the timeout back to 20 after loadPage set it to 10. reload
 * resets the page and every filter before loading.
 */
package com.torritor.sellers.presenter.analysis;

import android.text.TextUtils;

import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.product.ProductRank;
import com.torritor.sellers.bean.product.ProductRankInfo;
import com.torritor.sellers.fragment.product.ProductRankUnsalableFragment;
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

/**
 * 滞销排行榜数据控制器
 *
 * <p>管理滞销排行榜列表的加载和分类/季度筛选。</p>
 */
public class ProductRankUnsalablePresenter extends BaseBinder {

    /** 关联的滞销排行 Fragment */
    private ProductRankUnsalableFragment fragment;
    /** 滞销排行数据列表 */
    private List<ProductRankInfo> rankList = new ArrayList<ProductRankInfo>();
    /** 分析周期（1=7 天, 2=15 天, 3=30 天） */
    private String analysisCycle = "3";
    /** 分页页码，从 0 开始 */
    private int page = 0;
    /** 分类筛选 ID */
    private long classId = 0L;
    /** 分类层级 */
    private int classLevel = 0;
    /** 季度筛选 ID */
    private String quarterId = "";

    public ProductRankUnsalablePresenter(Object view) {
        super(view);
    }

    @Override
    protected void bind(Object view) {
        // Throws ClassCastException if the view is not a ProductRankUnsalableFragment.
        fragment = (ProductRankUnsalableFragment) view;
    }

    /**
     * 重置页码
     */
    public void resetPage() {
        // Only the page is reset; the filters stay for the next loadPage.
        this.page = 0;
    }

    /**
     * 重置所有筛选条件并重新加载滞销数据
     *
     * @param analysisCycleParam 分析周期
     * @param toast             是否显示提示
     */
    public void reload(String analysisCycleParam, boolean toast) {
        // The page is reset before the cycle and filters are cleared, then page 1 is loaded with
        // an empty key; a null or empty cycle falls back to "3".
        resetPage();
        this.analysisCycle = TextUtils.isEmpty(analysisCycleParam) ? "3" : analysisCycleParam;
        this.classId = 0;
        this.classLevel = 0;
        this.quarterId = "";
        loadPage("", toast);
    }

    /**
     * 加载滞销排行数据，根据分析周期计算滞销天数阈值
     *
     * @param searchKey 搜索关键词
     * @param toast     是否显示提示
     */
    public void loadPage(String searchKey, boolean toast) {
        NetManager.resetTimeouts(10l);
        String url = ApiUrls.getProductUnmarketableUrl();
        fragment.showLoading();
        Map<String, String> map = new HashMap<>();
        // Pre-increment: page 0 becomes 1 and is sent as nextPage.
        map.put("nextPage", ++page + "");
        String days = "";
        // Cycles "3", "2" and "1" map to 30, 15 and 7 days for unmarketable_days_than; any other
        // value sends an empty string.
        if ("3".equals(analysisCycle)) {
            days = "30";
        } else if ("2".equals(analysisCycle)) {
            days = "15";
        } else if ("1".equals(analysisCycle)) {
            days = "7";
        }
        map.put("unmarketable_days_than", days);
        map.put("like[product_no]", searchKey);
        // The class filter is sent only when both id and level are non-zero; level 2 and id 15 add
        // query[class_2]=15.
        if (classId != 0 && classLevel != 0) {
            map.put("query[class_" + classLevel + "]", classId + "");
        }
        // An empty quarter or "0" means no quarter filter.
        if (!TextUtils.isEmpty(quarterId) && !"0".equals(quarterId)) {
            map.put("query[quarter_id]", quarterId);
        }
        NetManager.doPostToast(url, map, toast, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                // When the fragment is no longer added, the response is dropped without touching
                // the fragment, the list, page or the timeout.
                if (fragment.isAdded()) {
                    NetManager.resetTimeouts(20l);
                    fragment.dismissLoading();

                    ProductRank productRank = JsonUtils.fromJson(result, ProductRank.class);

                    if (productRank != null && productRank.getPageInfo() != null) {
                        // A page past totalPages means the end was passed: load more is disabled,
                        // a toast is shown and the list stays unchanged.
                        if (page > productRank.getPageInfo().getTotalPages()) {
                            fragment.disableLoadMore();
                            ToastUtils.showToast(NameLookup.getLangValue("No more data"));
                            return;
                        }
                        fragment.enableLoading();
                    } else {
                        fragment.disableLoadMore();
                    }
                    // Rows are read from the nested list inside the response's list field; either
                    // level being null counts as an empty result.
                    if (productRank != null && productRank.getList() != null
                            && productRank.getList().getList() != null) {
                        // Page 1 replaces the list and scrolls to the top; later pages append to
                        // it.
                        if (page == 1) {
                            rankList = productRank.getList().getList();
                            fragment.showList(rankList);
                            fragment.scrollToTop();
                        } else {
                            rankList.addAll(productRank.getList().getList());
                            fragment.showList(rankList);
                        }
                    } else {
                        // An empty result clears the list, and shows a toast if asked, only on
                        // page 1; on any page it disables load more.
                        if (page == 1) {
                            rankList.clear();
                            fragment.showList(rankList);
                            if (toast) {
                                ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                            }
                        }
                        fragment.disableLoadMore();
                    }
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                if (fragment.isAdded()) {
                    NetManager.resetTimeouts(20l);
                    // Undo the increment so the next call requests the same page again; the
                    // current list stays visible.
                    page--;
                    fragment.dismissLoading();
                    if (toast) {
                        ToastUtils.showNoNetworkToast();
                    }
                }
            }
        });
    }

    /**
     * 获取当前分析周期
     *
     * @return 分析周期（1=7 天, 2=15 天, 3=30 天）
     */
    public String getAnalysisCycle() {
        return analysisCycle;
    }

    /**
     * 设置分析周期
     *
     * @param analysisCycle 分析周期
     */
    public void setAnalysisCycle(String analysisCycle) {
        this.analysisCycle = analysisCycle;
    }

    /**
     * 设置分类 ID 筛选条件
     *
     * @param classId 分类 ID
     */
    public void setClassId(long classId) {
        this.classId = classId;
    }

    /**
     * 设置分类层级筛选条件
     *
     * @param classLevel 分类层级
     */
    public void setClassLevel(int classLevel) {
        this.classLevel = classLevel;
    }

    /**
     * 设置季度筛选条件
     *
     * @param quarterId 季度 ID
     */
    public void setQuarterId(String quarterId) {
        this.quarterId = quarterId;
    }
}
