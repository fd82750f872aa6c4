/*
 * Turns a ProductAnalysis response into SaleAnalysis chart data, in three builders that differ
 * only in which lists and per-item fields they read. Each builder first copies a headline current
 * and previous value. It then walks the current-period list to build x-axis labels, float amounts
 * and the raw items, and walks the previous-period list for amounts and items only. Labels come
 * only from the current list, so previous points can line up with them only by index.
 * roundUpAxisMax stands apart and turns a value into a rounded y-axis ceiling.
 */
package com.torritor.sellers.i18n;

import com.torritor.sellers.analysis.SaleAnalysis;
import com.torritor.sellers.bean.product.ProductAnalysis;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.ParseUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 构建产品分析页图表数据：把 {@link ProductAnalysis} 转换成 {@link SaleAnalysis}。
 */
public class ProductChartBuilder {

    /**
     * 销售金额图。当前期数据填进 SaleAnalysis.current*，上期数据填进 SaleAnalysis.previous*。
     *
     * @param data 产品分析网络响应
     * @return 销售金额图的 SaleAnalysis
     */
    public static SaleAnalysis buildSaleMoneyChart(ProductAnalysis data) {
        SaleAnalysis saleAnalysis = new SaleAnalysis();
        saleAnalysis.setCurrentValue(data.getDml_avg_sale_money());
        saleAnalysis.setPreviousValue(data.getDml_pre_sale_money());
        List<String> daysList = new ArrayList<>();
        List<Float> dailyCurrentAmounts = new ArrayList<>();
        List<ProductAnalysis.SaleListBean> currentSales = new ArrayList<>();
        for (ProductAnalysis.SaleListBean item : data.getSale_list()) {
            String d = item.getSale_date();
            // Without the Chinese digit format, the label is the first five characters of
            // DateUtils.formatDate. Otherwise it is characters 5 through 9 of the raw string,
            // which gives MM-dd for a yyyy-MM-dd… value; a raw string shorter than 10 characters
            // throws StringIndexOutOfBoundsException.
            daysList.add(!AnalysisPurviewRules.isChineseDigitFormat()
                    ? DateUtils.formatDate(d, null).substring(0, 5)
                    : d.substring(5, 10));
            dailyCurrentAmounts.add(ParseUtils.parseFloat(item.getSale_money()));
            currentSales.add(item);
        }
        saleAnalysis.setCurrentSales(currentSales);
        // Labels, current amounts and current items are filled in the same loop, so the three
        // lists always have equal length.
        saleAnalysis.setLabels(daysList);
        saleAnalysis.setCurrentAmounts(dailyCurrentAmounts);

        List<Float> dailyPreAmounts = new ArrayList<>();
        List<ProductAnalysis.SaleListBean> previousSales = new ArrayList<>();
        // Nothing checks this list's length against the labels, so the previous series can be
        // shorter or longer than the x-axis.
        for (ProductAnalysis.SaleListBean item : data.getPre_sale_list()) {
            dailyPreAmounts.add(ParseUtils.parseFloat(item.getSale_money()));
            previousSales.add(item);
        }
        saleAnalysis.setPreviousSales(previousSales);
        saleAnalysis.setPreviousAmounts(dailyPreAmounts);

        return saleAnalysis;
    }

    /**
     * 按 sale_money_list / pre_sale_money_list 构建的销售金额图。
     */
    public static SaleAnalysis buildSaleMoneyAvgChart(ProductAnalysis data) {
        SaleAnalysis saleAnalysis = new SaleAnalysis();
        saleAnalysis.setCurrentValue(data.getDml_avg_sale_money());
        // Unlike buildSaleMoneyChart, the previous headline here comes from the pre_avg field.
        saleAnalysis.setPreviousValue(data.getDml_pre_avg_sale_money());
        List<String> daysList = new ArrayList<>();
        List<Float> dailyCurrentAmounts = new ArrayList<>();
        List<ProductAnalysis.SaleListBean> currentSales = new ArrayList<>();
        // Reads sale_money_list instead of sale_list; the label and amount rules match
        // buildSaleMoneyChart.
        for (ProductAnalysis.SaleListBean item : data.getSale_money_list()) {
            String d = item.getSale_date();
            daysList.add(!AnalysisPurviewRules.isChineseDigitFormat()
                    ? DateUtils.formatDate(d, null).substring(0, 5)
                    : d.substring(5, 10));
            dailyCurrentAmounts.add(ParseUtils.parseFloat(item.getSale_money()));
            currentSales.add(item);
        }
        saleAnalysis.setCurrentSales(currentSales);
        saleAnalysis.setLabels(daysList);
        saleAnalysis.setCurrentAmounts(dailyCurrentAmounts);

        List<Float> dailyPreAmounts = new ArrayList<>();
        List<ProductAnalysis.SaleListBean> previousSales = new ArrayList<>();
        for (ProductAnalysis.SaleListBean item : data.getPre_sale_money_list()) {
            dailyPreAmounts.add(ParseUtils.parseFloat(item.getSale_money()));
            previousSales.add(item);
        }
        saleAnalysis.setPreviousSales(previousSales);
        saleAnalysis.setPreviousAmounts(dailyPreAmounts);

        return saleAnalysis;
    }

    /**
     * 平均单价折线图。
     */
    public static SaleAnalysis buildAvgPriceChart(ProductAnalysis data) {
        SaleAnalysis saleAnalysis = new SaleAnalysis();
        saleAnalysis.setCurrentValue(data.getDml_avg_price());
        saleAnalysis.setPreviousValue(data.getDml_pre_avg_price());
        List<String> daysList = new ArrayList<>();
        List<Float> dailyCurrentAmounts = new ArrayList<>();
        List<ProductAnalysis.SaleListBean> currentSales = new ArrayList<>();
        for (ProductAnalysis.SaleListBean item : data.getSale_list()) {
            String d = item.getSale_date();
            daysList.add(!AnalysisPurviewRules.isChineseDigitFormat()
                    ? DateUtils.formatDate(d, null).substring(0, 5)
                    : d.substring(5, 10));
            // The plotted value per day is the item's average price, not its sale money; the items
            // and labels are the same as in buildSaleMoneyChart.
            dailyCurrentAmounts.add(ParseUtils.parseFloat(item.getEdml_avg_price()));
            currentSales.add(item);
        }
        saleAnalysis.setCurrentSales(currentSales);
        saleAnalysis.setLabels(daysList);
        saleAnalysis.setCurrentAmounts(dailyCurrentAmounts);

        List<Float> dailyPreAmounts = new ArrayList<>();
        List<ProductAnalysis.SaleListBean> previousSales = new ArrayList<>();
        for (ProductAnalysis.SaleListBean item : data.getPre_sale_list()) {
            // Previous-period average prices are read from pre_sale_list, the same list
            // buildSaleMoneyChart uses for its previous amounts.
            dailyPreAmounts.add(ParseUtils.parseFloat(item.getEdml_avg_price()));
            previousSales.add(item);
        }
        saleAnalysis.setPreviousSales(previousSales);
        saleAnalysis.setPreviousAmounts(dailyPreAmounts);

        return saleAnalysis;
    }

    /**
     * Y 轴上限推荐值。
     *
     * <pre>
     *   0           → 100
     *   0 < y < 100 → 凑到下一个 10 的倍数(e.g. 50 → 60)
     *   100 ≤ y < 1000  → 凑到下一个 100 的倍数
     *   1000 ≤ y < 10000 → 凑到下一个 1000 的倍数
     *   其他        → 凑到下一个 10000 的倍数
     * </pre>
     */
    public static float roundUpAxisMax(float value) {
        // Every branch below assigns max, so this initial 100 is never the value returned.
        float max = 100;
        if (value == 0) {
            max = 100;
        } else if (value > 0 && value < 100) {
            // Truncating then adding one always moves to the next multiple: 50 gives (5+1)*10 =
            // 60, 45 gives 50, and an exact 10 gives 20.
            max = ((int) (value / 10) + 1) * 10;
        } else if (value >= 100 && value < 1000) {
            // 250 gives (2+1)*100 = 300, and an exact 100 gives 200.
            max = ((int) (value / 100) + 1) * 100;
        } else if (value >= 1000 && value < 10000) {
            max = ((int) (value / 1000) + 1) * 1000;
        } else {
            // Covers 10000 and above, e.g. 12345 gives (1+1)*10000 = 20000. It also covers
            // negatives: -5 truncates to 0 and gives 10000.
            max = ((int) (value / 10000) + 1) * 10000;
        }
        return max;
    }
}
