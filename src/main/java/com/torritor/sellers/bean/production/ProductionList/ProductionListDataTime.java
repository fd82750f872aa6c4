/*
 * Groups production order rows so that groups sort newest first: an optional header row plus a
 * list of rows, ordered by the production order date of each list's first row. The header row
 * plays no part in the ordering.
 */
package com.torritor.sellers.bean.production.ProductionList;

import android.support.annotation.NonNull;

import com.torritor.sellers.config.AnalysisPurviewRules;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ProductionListDataTime implements Comparable<ProductionListDataTime> {
    private ProductionListData mProductTime;
    private List<ProductionListData> mProduct;

    public ProductionListDataTime(ProductionListData m) {
        this.mProductTime = m;
    }

    public ProductionListDataTime() {

    }

    public ProductionListData getmProductTime() {
        return mProductTime;
    }

    public void setmProductTime(ProductionListData mProductTime) {
        this.mProductTime = mProductTime;
    }

    /**
     * When no list was set, this returns a new empty list each call, so anything added to that
     * result is not kept; only setProducs stores a list.
     */
    public List<ProductionListData> getProducs() {
        if (mProduct == null) {
            return new ArrayList<>();
        }
        return mProduct;
    }

    public void setProducs(List<ProductionListData> mProduct) {
        this.mProduct = mProduct;
    }


    /**
     * The pattern is chosen per call from AnalysisPurviewRules.isChineseDigitFormat(). A later
     * date in this group returns -1, so that group comes first. An empty list throws from get(0),
     * and a date that does not parse prints a stack trace and returns 0.
     */
    @Override
    public int compareTo(@NonNull ProductionListDataTime another) {
        SimpleDateFormat format;
        if (AnalysisPurviewRules.isChineseDigitFormat()) {
            format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        } else {
            format = new SimpleDateFormat("dd/MM/yy", Locale.CHINA);
        }
        try {
            Date one = format.parse(getProducs().get(0).getProduction_order_date());
            Date two = format.parse(another.getProducs().get(0).getProduction_order_date());
            if (one.getTime() > two.getTime()) {
                return -1;
            } else if (one.getTime() < two.getTime()) {
                return 1;
            } else {
                return 0;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
