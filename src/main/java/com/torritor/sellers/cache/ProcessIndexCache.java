/*
 * Caches one index entry and flattens the orders it lists into a single product list. setIndexBean
 * rebuilds the lists from scratch on each call. It passes every order and its detail to
 * ProcessDataHelper.buildProductList and appends the results in order, and getProducts returns
 * that combined list.
 */
package com.torritor.sellers.cache;

import com.torritor.sellers.bean.process.ProcessIndexDetailList;
import com.torritor.sellers.bean.process.ProcessIndexDetailListBean;
import com.torritor.sellers.bean.process.ProcessProductDetailList;
import com.torritor.sellers.bean.process.ProcessProductList;
import com.torritor.sellers.i18n.ProcessDataHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 生产进度详情
 */
public class ProcessIndexCache {
    private static volatile ProcessIndexCache instance;
    private List<ProcessProductDetailList> productDetails;
    private List<ProcessProductList> products;
    private ProcessIndexDetailList.ListBeanX indexBean;

    public static ProcessIndexCache getInstance() {
        if (instance == null) {
            synchronized (ProcessIndexCache.class) {
                if (instance == null) {
                    instance = new ProcessIndexCache();
                }
            }
        }
        return instance;
    }

    public ProcessIndexDetailList.ListBeanX getIndexBean() {
        return indexBean;
    }

    public void setIndexBean(ProcessIndexDetailList.ListBeanX indexBean) {
        // Fresh lists on each call mean products from an earlier entry never mix in; with a null
        // entry, products stays empty rather than null.
        productDetails = new ArrayList<>();
        products = new ArrayList<>();
        this.indexBean = indexBean;
        if (this.indexBean != null) {
            for (int i = 0; i < this.indexBean.getList().size(); i++) {
                ProcessIndexDetailListBean order = this.indexBean.getList().get(i);
                List<ProcessProductList> productLists = ProcessDataHelper.buildProductList(order.getDetail(), order, null);
                products.addAll(productLists);
            }
        }
    }

    /**
     * Null until setIndexBean has run once; after that it is never null.
     */
    public List<ProcessProductList> getProducts() {
        return products;
    }


    /**
     * 清空缓存
     * 重置单例
     */
    public void reset() {
        // Only the static reference is cleared; the next getInstance has no entry and null lists.
        instance = null;
    }
}
