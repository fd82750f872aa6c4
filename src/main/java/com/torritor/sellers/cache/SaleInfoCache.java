/*
 * Caches a SaleInfo and the SaleOrderInfo model built from it in a lazily created shared instance
 * whose constructor is private, so getInstance is the only way to get one. getModel builds the
 * model on first use, and newModel forces an empty one. The detail, currency and client getters
 * read straight from the current model.
 */
package com.torritor.sellers.cache;

import com.torritor.sellers.bean.other.StickyHeadEntity;
import com.torritor.sellers.bean.sale.SaleDetail;
import com.torritor.sellers.bean.sale.SaleInfo;
import com.torritor.sellers.model.SaleOrderInfo;

import java.util.ArrayList;
import java.util.List;

public class SaleInfoCache {
    private static volatile SaleInfoCache instance;
    private SaleInfo saleInfo;
    private SaleOrderInfo saleModel;

    private SaleInfoCache() {
    }

    public static SaleInfoCache getInstance() {
        if (instance == null) {
            synchronized (SaleInfoCache.class) {
                if (instance == null) {
                    instance = new SaleInfoCache();
                }
            }
        }
        return instance;
    }


    public SaleInfo getSaleInfo() {
        return saleInfo;
    }

    public void setSaleInfo(SaleInfo saleInfo) {
        this.saleInfo = saleInfo;
    }

    public SaleOrderInfo createModel() {
        if (saleInfo == null) {
            saleModel = new SaleOrderInfo();
        } else {
            saleModel = new SaleOrderInfo(saleInfo);
        }
        return saleModel;
    }


    /**
     * Unlike createModel, this ignores any stored SaleInfo and replaces the current model.
     */
    public SaleOrderInfo newModel() {
        saleModel = new SaleOrderInfo();
        return saleModel;
    }

    public SaleOrderInfo getModel() {
        if (saleModel == null) {
            return createModel();
        }
        return saleModel;
    }

    public List<SaleDetail> getSaleDetails() {
        // Reads the current model directly without building one, so a model must already exist;
        // the same holds for getCurrencyId and getClientId.
        return saleModel.getSaleDetails();
    }


    public List<StickyHeadEntity<List<SaleDetail>>> getStickyDetails() {
        // With no model yet, this returns a new empty list rather than building a model.
        if (saleModel != null)
            return saleModel.getStickyDetailGroups();
        else
            return new ArrayList<>();
    }

    public String getCurrencyId() {
        return saleModel.getCurrencyId();
    }

    public String getClientId() {
        return saleModel.getClientId();
    }

    /**
     * Blanks the money totals on the current model, then drops the shared instance.
     * Anyone still holding that model sees the blanked totals.
     */
    public void clear() {
        if (saleModel != null) {
            saleModel.setRealMoney("");
            saleModel.setTotalMoney("");
            saleModel.setTaxMoney("");
            saleModel.setPrMoney("");
            saleModel.setOwedMoney("");
        }
        instance = null;
    }

}
