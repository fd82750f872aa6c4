/*
 * Pairs a heading OrderListData (mProductTime) with a list of OrderListData entries shown under
 * it. compareTo orders these groups by the order date of each group's first entry, newest first,
 * parsing with a pattern chosen by AnalysisPurviewRules.
 */
package com.torritor.sellers.bean.order.orderList;

import android.support.annotation.NonNull;

import com.torritor.sellers.config.AnalysisPurviewRules;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrderListDataTime implements Comparable<OrderListDataTime>{
	private OrderListData mProductTime;
	private List<OrderListData> mProduct;

	public OrderListDataTime(OrderListData producttime) {
		this.mProductTime = producttime;
	}

	public OrderListDataTime() {
	}

	public OrderListData getmProductTime() {
		return mProductTime;
	}

	public void setmProductTime(OrderListData producttime) {
		this.mProductTime = producttime;
	}

	/**
	 * While no list is set, each call returns a new empty list that is not stored, so items added
	 * to it are lost; attach entries through setProducs.
	 */
	public List<OrderListData> getProducs() {
		if (mProduct == null)
			return new ArrayList<OrderListData>();
		return mProduct;
	}

	public void setProducs(List<OrderListData> mProduct) {
		this.mProduct = mProduct;
	}

	@Override
	public int compareTo(@NonNull OrderListDataTime another) {
		SimpleDateFormat sdf;
		// The pattern must match the text of getOrder_date: year-month-day when the check is true,
		// otherwise day/month/two-digit year.
		if (AnalysisPurviewRules.isChineseDigitFormat()) {
			sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		} else {
			sdf = new SimpleDateFormat("dd/MM/yy", Locale.CHINA);
		}
		Date s1 = null;
		Date s2 = null;
		try {
			// Reads the first entry of each group, so both groups need at least one entry. If
			// either date fails to parse, control falls through to return 0 and the groups count
			// as equal.
			s1 = sdf.parse(getProducs().get(0).getOrder_date());
			s2 = sdf.parse(another.getProducs().get(0).getOrder_date());

			// A later date returns -1, so an ascending sort puts the newest group first.
			if (s1.getTime() > s2.getTime()) {
				return -1;
			}
			else if (s1.getTime() < s2.getTime()) {
				return 1;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}
}
