/*
 * Caches a loaded PatternDetailRs and the PatternForm built from it in a lazily created shared
 * instance. getModel builds the form on first use, from the pattern if one is set and empty
 * otherwise. It then keeps returning that same form until createModel or setPatternWithMode
 * replaces it.
 */
package com.torritor.sellers.cache;

import com.torritor.sellers.bean.pattern.PatternDetailRs;
import com.torritor.sellers.model.PatternForm;

/**
 * 花型详情缓存
 */

public class PatternDetailCache {
    private static volatile PatternDetailCache instance;
    private PatternDetailRs pattern;
    private PatternForm patternModel;

    public static PatternDetailCache getInstance() {
        if (instance == null) {
            synchronized (PatternDetailCache.class) {
                if (instance == null) {
                    instance = new PatternDetailCache();
                }
            }
        }
        return instance;
    }

    public PatternDetailRs getPattern() {
        return pattern;
    }

    public void setPattern(PatternDetailRs pattern) {
        this.pattern = pattern;
    }

    /**
     * Sets the pattern and rebuilds the model at once with the actionFromProduct flag. setPattern alone leaves
     * the old model in place.
     */
    public void setPatternWithMode(PatternDetailRs pattern, boolean actionFromProduct) {
        this.pattern = pattern;
        this.patternModel = new PatternForm(this.pattern, actionFromProduct);
    }

    /**
     * Always replaces the stored model, discarding any changes made to the previous one.
     */
    public PatternForm createModel() {
        if (pattern == null) {
            patternModel = new PatternForm();
        } else {
            patternModel = new PatternForm(pattern);
        }
        return patternModel;
    }

    public PatternForm getModel() {
        if (patternModel == null) {
            return createModel();
        }
        return patternModel;
    }

    /**
     * 清空缓存
     * 重置单例
     */
    public void reset() {
        // Clears only the static reference; a later getInstance starts with no pattern and no
        // model.
        instance = null;
    }
}
