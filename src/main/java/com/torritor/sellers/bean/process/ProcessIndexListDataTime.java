/*
 * Wraps a list of ProcessIndexListBean rows, plus a single bean passed to one constructor, so
 * groups can be sorted by the order date of their first row, newest first.
 */
package com.torritor.sellers.bean.process;

import android.support.annotation.NonNull;

import com.torritor.sellers.config.AnalysisPurviewRules;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ProcessIndexListDataTime implements Comparable<ProcessIndexListDataTime> {

    /**
     * compareTo reads only the list; mProductTime plays no part in ordering.
     */
    private ProcessIndexListBean mProductTime;
    private List<ProcessIndexListBean> mProduct;

    public ProcessIndexListDataTime(ProcessIndexListBean mProductTime) {
        this.mProductTime = mProductTime;
    }

    public ProcessIndexListDataTime() {
    }

    public ProcessIndexListBean getmProductTime() {
        return mProductTime;
    }

    public void setmProductTime(ProcessIndexListBean mProductTime) {
        this.mProductTime = mProductTime;
    }

    /**
     * Returns a new, unstored empty list when none was set.
     */
    public List<ProcessIndexListBean> getProducs() {
        if (mProduct == null) {
            return new ArrayList<ProcessIndexListBean>();
        }
        return mProduct;
    }

    public void setProducs(List<ProcessIndexListBean> mProduct) {
        this.mProduct = mProduct;
    }

    /**
     * Parses each side's first-row process_order_date with yyyy-MM-dd or dd/MM/yy, chosen by
     * AnalysisPurviewRules.isChineseDigitFormat, and returns -1 when this date is later, so later
     * dates sort first. A parse failure makes the pair compare as 0. Both groups need at least one
     * row, since get(0) on an empty list throws.
     */
    @Override
    public int compareTo(@NonNull ProcessIndexListDataTime productTime) {
        SimpleDateFormat sdf = null;
        if (AnalysisPurviewRules.isChineseDigitFormat()) {
            sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        } else {
            sdf = new SimpleDateFormat("dd/MM/yy", Locale.CHINA);
        }
        Date dt1 = null;
        try {
            dt1 = sdf.parse(this.getProducs().get(0).getProcess_order_date());
            Date dt2 = sdf.parse(productTime.getProducs().get(0).getProcess_order_date());
            if (dt1.getTime() > dt2.getTime()) {
                return -1;
            } else if (dt1.getTime() < dt2.getTime()) {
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
