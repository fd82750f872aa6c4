/*
 * Caches a ProcessViewRs and the ProcessOrderInfo built from it in a lazily created shared
 * instance. getModel builds the model on first use and returns the same one afterwards.
 */
package com.torritor.sellers.cache;

import com.torritor.sellers.bean.process.ProcessViewRs;
import com.torritor.sellers.model.ProcessOrderInfo;

/**
 * 生产进度详情
 */
public class ProcessViewCache {
    private static volatile ProcessViewCache instance;
    private ProcessViewRs processView;
    private ProcessOrderInfo processViewModel;

    public static ProcessViewCache getInstance() {
        if (instance == null) {
            synchronized (ProcessViewCache.class) {
                if (instance == null) {
                    instance = new ProcessViewCache();
                }
            }
        }
        return instance;
    }

    public ProcessViewRs getProcessView() {
        return processView;
    }

    /**
     * Setting a new view does not rebuild an existing model; createModel has to run for the model
     * to reflect it.
     */
    public void setProcessView(ProcessViewRs processView) {
        this.processView = processView;
    }

    public ProcessOrderInfo createModel() {
        if (processView == null) {
            processViewModel = new ProcessOrderInfo();
        } else {
            processViewModel = new ProcessOrderInfo(processView);
        }
        return processViewModel;
    }


    /**
     * Builds from processView if set, otherwise an empty model.
     */
    public ProcessOrderInfo getModel() {
        if (processViewModel == null) {
            return createModel();
        }
        return processViewModel;
    }

    /**
     * 清空缓存
     * 重置单例
     */
    public void reset() {
        // The next getInstance starts with no view and no model.
        instance = null;
    }
}
