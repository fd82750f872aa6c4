/*
 * Shows a chart marker that compares a previous period with the current one, filling date, sales
 * amount, sales quantity, order count and average price text views for both periods from the
 * AnalysisEntry attached to the highlighted chart entry. The chart type is stored before initViews
 * runs, because initViews uses it to decide which rows are hidden. refreshContent reads the chart
 * type again to decide whether order totals and the formatted quantities are written. Labels are
 * looked up once at construction, while values are rewritten on each highlight.
 */
package com.torritor.sellers.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.product.AnalysisEntry;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.StringUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

/**
 * 自定义View
 */
public class MyMarkView extends MarkerView {

    private TextView preSaleMoneyTag;
    private TextView nowSaleMoneyTag;
    private TextView preSaleQuantityTag;
    private TextView nowSaleQuantityTag;

    private TextView preAvgSaleMoneyTag;
    private TextView nowAvgSaleMoneyTag;

    private TextView preDate;
    private TextView nowDate;
    private TextView preSaleMoney;
    private TextView preSaleQuantity;
    private TextView nowSaleMoney;
    private TextView nowSaleQuantity;
    private TextView preOrder;
    private TextView nowOrder;
    private TextView preOrderNum;
    private TextView nowOrderNum;
    private TextView nowAvgSaleMoney;
    private TextView preAvgSaleMoney;
    /**
     * Compared only against string literals, so null is allowed: "product_sale_money" hides the
     * order rows, "product_sale_price" hides the order and sales-amount rows and shows the
     * average-price rows, and any other value shows the order rows and hides the average-price
     * rows.
     */
    private String chartType;

    public MyMarkView(Context context, int layoutResId, String chartType) {
        super(context, layoutResId);
        this.chartType = chartType;
        // Must come after chartType is assigned, since initViews reads it to choose visible rows.
        initViews();
    }

    private void initViews() {
        preSaleMoneyTag = findViewById(R.id.tv_pre_sale_money_tag);
        nowSaleMoneyTag = findViewById(R.id.tv_now_sale_money_tag);
        preSaleQuantityTag = findViewById(R.id.tv_pre_sale_quantity_tag);
        nowSaleQuantityTag = findViewById(R.id.tv_now_sale_quantity_tag);

        // Both periods share one label, so each lookup is done once and applied to the pre and now
        // views.
        String sales_amount = NameLookup.getLangValue("Sales Amount");
        preSaleMoneyTag.setText(sales_amount);
        nowSaleMoneyTag.setText(sales_amount);

        String sales_qty = NameLookup.getLangValue("Sales QTY");
        preSaleQuantityTag.setText(sales_qty);
        nowSaleQuantityTag.setText(sales_qty);

        String order_quantity = NameLookup.getLangValue("order quantity");
        String avg_price = NameLookup.getLangValue("Average sales price");

        preDate = findViewById(R.id.tv_pre_date);
        nowDate = findViewById(R.id.tv_now_date);
        preSaleMoney = findViewById(R.id.tv_pre_sale_money);
        nowSaleMoney = findViewById(R.id.tv_now_sale_money);
        preSaleQuantity = findViewById(R.id.tv_pre_sale_quantity);
        nowSaleQuantity = findViewById(R.id.tv_now_sale_quantity);

        preOrder = findViewById(R.id.tv_pre_order);
        preOrderNum = findViewById(R.id.tv_pre_order_num);
        nowOrder = findViewById(R.id.tv_now_order);
        nowOrderNum = findViewById(R.id.tv_now_order_num);
        nowAvgSaleMoney = findViewById(R.id.tv_now_avg_sale_money);
        preAvgSaleMoney = findViewById(R.id.tv_pre_avg_sale_money);
        nowAvgSaleMoneyTag = findViewById(R.id.tv_now_avg_sale_money_tag);
        preAvgSaleMoneyTag = findViewById(R.id.tv_pre_avg_sale_money_tag);

        // The money chart falls through to the else branch below as well, so it shows only date,
        // amount and quantity rows.
        if ("product_sale_money".equals(chartType)) {
            preOrder.setVisibility(GONE);
            preOrderNum.setVisibility(GONE);
            nowOrder.setVisibility(GONE);
            nowOrderNum.setVisibility(GONE);
        }

        // The price chart keeps only date, quantity and average price rows, and only this type
        // gets the average-price labels set.
        if ("product_sale_price".equals(chartType)) {
            preOrder.setVisibility(GONE);
            preOrderNum.setVisibility(GONE);
            nowOrder.setVisibility(GONE);
            nowOrderNum.setVisibility(GONE);
            preSaleMoneyTag.setVisibility(GONE);
            preSaleMoney.setVisibility(GONE);
            nowSaleMoneyTag.setVisibility(GONE);
            nowSaleMoney.setVisibility(GONE);
            preAvgSaleMoneyTag.setText(avg_price);
            nowAvgSaleMoneyTag.setText(avg_price);
        } else {
            nowAvgSaleMoneyTag.setVisibility(GONE);
            preAvgSaleMoneyTag.setVisibility(GONE);
            preAvgSaleMoney.setVisibility(GONE);
            nowAvgSaleMoney.setVisibility(GONE);
        }

        // Set for every chart type; on the two product types the views are already GONE, so the
        // text is not seen.
        preOrder.setText(order_quantity);
        nowOrder.setText(order_quantity);
    }


    /**
     * Draws the marker text only when e.getData() is an AnalysisEntry. Any other entry leaves the
     * previous values on screen.
     */
    @Override
    public void refreshContent(Entry e, com.github.mikephil.charting.highlight.Highlight highlight) {
        super.refreshContent(e, highlight);

        if (e.getData() instanceof AnalysisEntry) {
            AnalysisEntry analysisEntry = (AnalysisEntry) e.getData();
            String preDateText;
            String nowDateText;
            // Outside the Chinese digit format the DateUtils result is cut to its first five
            // characters. Otherwise characters at indexes 5 to 9 of the raw value are taken, which
            // for a yyyy-MM-dd value is MM-dd. Either substring throws
            // StringIndexOutOfBoundsException if the string is too short.
            if (!AnalysisPurviewRules.isChineseDigitFormat()) {
                preDateText = DateUtils.formatDate(analysisEntry.getyPreSale().getFmd_sale_date(), null);
                nowDateText = DateUtils.formatDate(analysisEntry.getyNowSale().getFmd_sale_date(), null);
                preDateText = preDateText.substring(0, 5);
                nowDateText = nowDateText.substring(0, 5);
            } else {
                preDateText = analysisEntry.getyPreSale().getFmd_sale_date().substring(5, 10);
                nowDateText = analysisEntry.getyNowSale().getFmd_sale_date().substring(5, 10);
            }
            // Sales money is set as it comes, without the empty-to-"0.00" fallback used for the
            // other values.
            preSaleMoney.setText(analysisEntry.getyPreSale().getDml_sale_money());
            // TextUtils.isEmpty treats null and "" alike, so a missing quantity shows "0.00".
            if (!TextUtils.isEmpty(analysisEntry.getyPreSale().getEdml_sale_quantity())) {
                preSaleQuantity.setText(analysisEntry.getyPreSale().getEdml_sale_quantity());
            } else {
                preSaleQuantity.setText("0.00");
            }

            if (!TextUtils.isEmpty(analysisEntry.getyPreSale().getEdml_avg_price())) {
                preAvgSaleMoney.setText(analysisEntry.getyPreSale().getEdml_avg_price());
                LogUtils.logInfo("pre:" + analysisEntry.getyPreSale().getEdml_avg_price() + " date:" + analysisEntry.getyPreSale().getSale_date());
            } else {
                preAvgSaleMoney.setText("0.00");
            }
            if (!TextUtils.isEmpty(analysisEntry.getyNowSale().getEdml_avg_price())) {
                nowAvgSaleMoney.setText(analysisEntry.getyNowSale().getEdml_avg_price());
                // The log line ends with the integer visibility of the current average-price view.
                LogUtils.logInfo("now:" + analysisEntry.getyNowSale().getEdml_avg_price() + " date:" + analysisEntry.getyNowSale().getSale_date() + " " + nowAvgSaleMoney.getVisibility());
            } else {
                nowAvgSaleMoney.setText("0.00");
            }

            preDate.setText(preDateText);
            nowSaleMoney.setText(analysisEntry.getyNowSale().getDml_sale_money());
            if (!TextUtils.isEmpty(analysisEntry.getyNowSale().getEdml_sale_quantity())) {
                nowSaleQuantity.setText(analysisEntry.getyNowSale().getEdml_sale_quantity());
            } else {
                nowSaleQuantity.setText("0.00");
            }
            nowDate.setText(nowDateText);
            // Only non-product chart types get order totals. They also get quantities from
            // sale_quantity formatted to two decimals, which replace the edml_sale_quantity values
            // written above.
            if (!"product_sale_price".equals(chartType) && !"product_sale_money".equals(chartType)) {
                if (!TextUtils.isEmpty(analysisEntry.getyPreSale().getOrder_total())) {
                    preOrderNum.setText(analysisEntry.getyPreSale().getOrder_total());
                } else {
                    preOrderNum.setText("0.00");
                }
                if (!TextUtils.isEmpty(analysisEntry.getyNowSale().getOrder_total())) {
                    nowOrderNum.setText(analysisEntry.getyNowSale().getOrder_total());
                } else {
                    nowOrderNum.setText("0.00");
                }

                // If formatDecimal returns empty or null, the pre quantity falls back to "0.00",
                // even if an edml quantity was shown before.
                if (!TextUtils.isEmpty(StringUtils.formatDecimal(analysisEntry.getyPreSale().getSale_quantity(), 2))) {
                    preSaleQuantity.setText(StringUtils.formatDecimal(analysisEntry.getyPreSale().getSale_quantity(), 2));
                } else {
                    preSaleQuantity.setText("0.00");
                }

                if (!TextUtils.isEmpty(StringUtils.formatDecimal(analysisEntry.getyNowSale().getSale_quantity(), 2))) {
                    nowSaleQuantity.setText(StringUtils.formatDecimal(analysisEntry.getyNowSale().getSale_quantity(), 2));
                } else {
                    nowSaleQuantity.setText("0.00");
                }
            }
        }

    }
}
