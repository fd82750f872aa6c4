/*
 * Loads the server's hot-selling product ranking page by page into one list shown by
 * ProductRankHotFragment. The filters (analysis cycle, class with level, quarter) are set through
 * setters and sent with each loadPage call, and reload resets every filter and the page before
 * loading again. page is incremented before each request and decremented on failure, so after a
 * failure the same page is requested again; page 1 replaces the list and later pages append. The
 * HTTP timeout is set to 10 before each request and set back to 20 in either callback.
 */
package com.torritor.sellers.presenter.analysis;

import android.text.TextUtils;

import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.bean.product.ProductRank;
import com.torritor.sellers.bean.product.ProductRankInfo;
import com.torritor.sellers.fragment.product.ProductRankHotFragment;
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
 * 产品热销排行榜数据控制器
 *
 * <p>管理排行榜列表的加载、分类筛选参数维护。</p>
 */
public class ProductRankHotPresenter extends BaseBinder {

    /** 关联的热销排行 Fragment */
    private ProductRankHotFragment fragment;
    /** 分析周期 */
    private String analysisCycle = "3";
    /** 排行数据列表 */
    private List<ProductRankInfo> rankList;
    /** 分页页码，从 0 开始 */
    private int page = 0;
    /** 分类筛选 ID */
    private long classId = 0L;
    /** 分类层级 */
    private int classLevel = 0;
    /** 季度筛选 ID */
    private String quarterId = "";

    public ProductRankHotPresenter(Object view) {
        super(view);
    }

    @Override
    protected void bind(Object view) {
        // Throws ClassCastException if the view is not a ProductRankHotFragment.
        fragment = (ProductRankHotFragment) view;
        this.rankList = new ArrayList<>();
    }

    /**
     * 重置页码
     */
    public void resetPage() {
        // Only the page is reset; the filters stay, so the next loadPage fetches page 1 with the
        // current filters.
        this.page = 0;
    }

    /**
     * 重置所有筛选条件并重新加载排行数据
     *
     * @param analysisCycleParam 分析周期
     * @param toast             是否显示提示
     */
    public void reload(String analysisCycleParam, boolean toast) {
        // A null or empty cycle falls back to "3".
        if (!TextUtils.isEmpty(analysisCycleParam)) {
            this.analysisCycle = analysisCycleParam;
        } else {
            this.analysisCycle = "3";
        }
        this.page = 0;
        this.classId = 0;
        this.classLevel = 0;
        this.quarterId = "";
        this.loadPage("", toast);
    }

    /**
     * 加载排行数据，处理成功、无更多数据、空结果和失败回调
     *
     * @param searchKey 搜索关键词
     * @param toast     是否显示提示
     */
    public void loadPage(String searchKey, boolean toast) {
        String url = ApiUrls.getProductSaleStatUrl();
        fragment.showLoading();
        Map<String, String> map = new HashMap<>();
        // Pre-increment: page 0 becomes 1 and is sent as nextPage, so page always holds the page
        // just requested.
        map.put("nextPage", ++page + "");
        map.put("like[product_no]", searchKey);
        map.put("analysis_cycle", analysisCycle);
        // The class filter is sent only when both id and level are non-zero; level 2 and id 15 add
        // query[class_2]=15.
        if (classId != 0 && classLevel != 0) {
            map.put("query[class_" + classLevel + "]", classId + "");
        }
        // An empty quarter or "0" means no quarter filter.
        if (!TextUtils.isEmpty(quarterId) && !"0".equals(quarterId)) {
            map.put("query[quarter_id]", quarterId);
        }
        NetManager.resetTimeouts(10l);
        NetManager.doPostToast(url, map, toast, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                NetManager.resetTimeouts(20l);
                fragment.dismissLoading();
                ProductRank productRank = JsonUtils.fromJson(result, ProductRank.class);
                if (productRank != null && productRank.getPageInfo() != null) {
                    // A page past totalPages means the end was passed: load more is disabled, a
                    // toast is shown and the list stays unchanged.
                    if (page > productRank.getPageInfo().getTotalPages()) {
                        fragment.disableLoadMore();
                        ToastUtils.showToast(NameLookup.getLangValue("No more data"));
                        return;
                    }
                    fragment.enableLoading();
                } else {
                    fragment.disableLoadMore();
                }
                if (productRank != null && productRank.getRs() != null) {
                    // Page 1 replaces the list with the response's list and scrolls to the top;
                    // later pages append to it.
                    if (page == 1) {
                        rankList = productRank.getRs();
                        updateList();
                        fragment.scrollToTop();
                    } else {
                        rankList.addAll(productRank.getRs());
                        updateList();
                    }
                } else {
                    // An empty result clears the list, and shows a toast if asked, only on page 1;
                    // on any page it disables load more.
                    if (page == 1) {
                        rankList.clear();
                        updateList();
                        if (toast) {
                            ToastUtils.showToast(NameLookup.getLangValue("No record exists"));
                        }
                    }
                    fragment.disableLoadMore();
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                NetManager.resetTimeouts(20l);
                // Undo the increment so the next call requests the same page again; the list is
                // hidden rather than cleared.
                page--;
                fragment.dismissLoading();
                fragment.hideList();
                if (toast) {
                    ToastUtils.showNoNetworkToast();
                }
            }
        });
    }

    /**
     * 更新排行榜列表 UI
     */
    private void updateList() {
        fragment.showList(rankList);
    }

    /**
     * 获取当前分析周期
     *
     * @return 分析周期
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
