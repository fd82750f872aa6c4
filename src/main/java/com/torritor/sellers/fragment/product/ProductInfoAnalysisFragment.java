/*
 * Shows a product's sales and stock analysis: translated row labels, a period heading, storage
 * rows that depend on app config, and a two-page ViewPager of AnalysisFragment charts with a dot
 * indicator. initViews sets the labels and creates the two chart fragments. initData then puts
 * those fragments in the pager and builds a ProductAnalysisPresenter from the "product_id" and
 * "day" arguments, so initViews must run first. The presenter loads on every onResume and on
 * reloadForDay. The public setters write text into rows and color it red for a rise or green
 * otherwise, and some also swap an arrow or circle icon.
 */
package com.torritor.sellers.fragment.product;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.adapter.AnalysisPagerAdapter;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.analysis.SaleAnalysis;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.fragment.AnalysisFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter.analysis.ProductAnalysisPresenter;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.MarginViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Needs a non-null arguments Bundle, because setLabelTexts and initData call getString on
 * getArguments() directly to read "day" and "product_id".
 */
public class ProductInfoAnalysisFragment extends BaseFragment {

    /**
     * Heading text, set by setLabelTexts from the "day" argument and overwritten by setDayLabel.
     */
    @BindView(R.id.tv_show_analysis_day)
    TextView tv_day;
    @BindView(R.id.vp_analysis)
    MarginViewPager analysis_vp;
    @BindView(R.id.iv_dot_point1)
    ImageView dot1_iv;
    @BindView(R.id.iv_dot_point2)
    ImageView dot2_iv;
    @BindView(R.id.tv_analysis_quantity_tag)
    TextView tv_analysis_quantity_tag;
    @BindView(R.id.tv_analysis_quantity)
    TextView quantity_tv;
    @BindView(R.id.tv_analysis_sale_quan_tag)
    TextView tv_analysis_sale_quan_tag;
    @BindView(R.id.tv_analysis_sale_quan)
    TextView sale_quan_tv;
    @BindView(R.id.layout_analysis_sale_quan)
    RelativeLayout sale_quan_layout;
    @BindView(R.id.tv_analysis_real_quantity)
    TextView real_quantity_tv;
    @BindView(R.id.layout_analysis_real_quan)
    RelativeLayout real_quan_layout;
    @BindView(R.id.tv_analysis_real_quan)
    TextView real_quan_tv;
    @BindView(R.id.layout_analysis_quantity)
    RelativeLayout quantity_layout;
    @BindView(R.id.tv_analysis_sale_quantity)
    TextView sale_quantity_tv;
    @BindView(R.id.iv_analysis_sale_quantity)
    ImageView sale_quantity_iv;
    @BindView(R.id.tv_analysis_pre_sale_quantity)
    TextView pre_sale_quantity_tv;
    @BindView(R.id.tv_analysis_sale_quantity_growth)
    TextView sale_quantity_growth_tv;
    @BindView(R.id.tv_analysis_sale_money)
    TextView sale_money_tv;
    @BindView(R.id.iv_analysis_sale_money)
    ImageView sale_money_iv;
    @BindView(R.id.tv_analysis_pre_sale_money)
    TextView pre_sale_money_tv;
    @BindView(R.id.tv_analysis_sale_money_growth)
    TextView sale_money_growth_tv;
    @BindView(R.id.tv_analysis_client_total)
    TextView client_total_tv;
    @BindView(R.id.iv_analysis_client_total)
    ImageView client_total_iv;
    @BindView(R.id.tv_analysis_pre_client_total)
    TextView pre_client_total_tv;
    @BindView(R.id.tv_analysis_client_total_growth)
    TextView client_total_growth_tv;
    @BindView(R.id.tv_analysis_avg_sale_money)
    TextView avg_sale_money_tv;
    @BindView(R.id.iv_analysis_avg_sale_money)
    ImageView avg_sale_money_iv;
    /**
     * Bound to R.id.tv_need_pay, the view whose text setReorderRate sets; the fallback lookup uses
     * that same id.
     */
    @BindView(R.id.tv_need_pay)
    TextView reorder_rate_tv;
    @BindView(R.id.iv_analysis_reorder_rate)
    ImageView reorder_rate_iv;
    @BindView(R.id.tv_analysis_sun_quantity)
    TextView sun_quantity_tv;
    @BindView(R.id.tv_analysis_real_quantity_tag)
    TextView tv_analysis_real_quantity_tag;
    @BindView(R.id.tv_analysis_real_quan_tag)
    TextView tv_analysis_real_quan_tag;
    @BindView(R.id.tv_analysis_inventory_amount_tag)
    TextView tv_analysis_inventory_amount_tag;
    @BindView(R.id.tv_analysis_inventory_amount)
    TextView inventory_amount_tv;
    @BindView(R.id.tv_analysis_load_quantity_tag)
    TextView tv_analysis_load_quantity_tag;
    @BindView(R.id.tv_analysis_load_quantity)
    TextView load_quantity_tv;
    @BindView(R.id.tv_analysis_last_instock_date_tag)
    TextView tv_analysis_last_instock_date_tag;
    @BindView(R.id.tv_analysis_last_instock_date)
    TextView last_instock_date_tv;
    @BindView(R.id.tv_analysis_gross_margin_tag)
    TextView tv_analysis_gross_margin_tag;
    @BindView(R.id.tv_analysis_gross_margin)
    TextView gross_margin_tv;
    /**
     * Header block whose background showTopData switches between activity_background and white.
     */
    @BindView(R.id.product_newsale_layout)
    LinearLayout top_data_layout;
    @BindView(R.id.product_newsale_sale_quantity_layout)
    LinearLayout sale_quantity_layout;
    @BindView(R.id.product_newsale_sale_money_layout)
    LinearLayout sale_money_layout;
    @BindView(R.id.product_newsale_client_layout)
    LinearLayout client_total_layout;
    @BindView(R.id.tv_analysis_sale_quantity_tag)
    TextView tv_analysis_sale_quantity_tag;
    @BindView(R.id.tv_analysis_sale_money_tag)
    TextView tv_analysis_sale_money_tag;
    @BindView(R.id.tv_analysis_client_total_tag)
    TextView tv_analysis_client_total_tag;
    @BindView(R.id.tv_analysis_avg_sale_money_tag)
    TextView tv_analysis_avg_sale_money_tag;
    @BindView(R.id.tv_analysis_reorder_rate_tag)
    TextView tv_analysis_reorder_rate_tag;
    @BindView(R.id.tv_analysis_sun_quantity_tag)
    TextView tv_analysis_sun_quantity_tag;


    /**
     * Created in initData and null before that; reloadForDay checks for null, while onResume
     * assumes initData has already run.
     */
    private ProductAnalysisPresenter presenter;
    /**
     * Receives the two chart fragments in setupViewPager.
     */
    private AnalysisPagerAdapter pagerAdapter;
    /**
     * Chart page 0, created with type "product_sale_money" and filled through setMoneyData.
     */
    private AnalysisFragment moneyFragment;
    /**
     * Chart page 1, created with type "product_sale_price" and filled through setPriceData.
     */
    private AnalysisFragment priceFragment;
    /**
     * Whether the sale-quantity, sale-money and client rows are expanded; it starts false, so the
     * first header click expands them.
     */
    private boolean topDataShown = false;

    /**
     * Sets the period heading from the "day" argument and every row label through NameLookup. The
     * heading reuses one lookup key and swaps its digit: for day "2", each "7" in the looked-up
     * "7-day Sales Details" is replaced, giving "15-day Sales Details". A missing "day" counts as
     * "3" (30 days). Any value other than "1", "2" or "3" leaves tv_day with the text the layout
     * gave it.
     */
    private void setLabelTexts() {
        //设置天数
        String days = getArguments().getString("day", "3");
        switch (days) {
            case "1":
                tv_day.setText(NameLookup.getLangValue("7-day Sales Details"));
                break;
            case "2":
                tv_day.setText(NameLookup.getLangValue("7-day Sales Details").replace("7", "15"));
                break;
            case "3":
                tv_day.setText(NameLookup.getLangValue("7-day Sales Details").replace("7", "30"));
                break;
        }
        //根据多语言更改
        tv_analysis_quantity_tag.setText(NameLookup.getLangValue("Sales Cartons QTY"));
        tv_analysis_sale_quan_tag.setText(NameLookup.getLangValue("Salable number boxes"));
        tv_analysis_sale_quantity_tag.setText(NameLookup.getLangValue("Sales volume"));
        tv_analysis_sale_money_tag.setText(NameLookup.getLangValue("Sales Amount"));
        tv_analysis_client_total_tag.setText(NameLookup.getLangValue("Number of trading customers"));
        tv_analysis_avg_sale_money_tag.setText(NameLookup.getLangValue("Average sales price"));
        tv_analysis_reorder_rate_tag.setText(NameLookup.getLangValue("Return rate"));
        tv_analysis_sun_quantity_tag.setText(NameLookup.getLangValue("Can be sold Qty"));
        tv_analysis_real_quan_tag.setText(NameLookup.getLangValue("Actual inventory"));
        tv_analysis_real_quantity_tag.setText(NameLookup.getLangValue("Actual stock quantity"));
        tv_analysis_inventory_amount_tag.setText(NameLookup.getLangValue("Inventory amount"));
        tv_analysis_load_quantity_tag.setText(NameLookup.getLangValue("transportation inventory"));
        tv_analysis_last_instock_date_tag.setText(NameLookup.getLangValue("Recently warehousing date"));
        tv_analysis_gross_margin_tag.setText(NameLookup.getLangValue("gross profit rate"));
    }

    /**
     * Runs label and storage setup, then creates the two chart fragments. Each fragment gets its
     * own Bundle, so their "type" values stay distinct. The fragments are not attached here;
     * setupViewPager in initData does that.
     */
    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        setLabelTexts();
        updateStorageLayouts();

        moneyFragment = new AnalysisFragment();
        priceFragment = new AnalysisFragment();
        Bundle args = new Bundle();
        args.putString("type", "product_sale_money");
        moneyFragment.setArguments(args);
        args = new Bundle();
        args.putString("type", "product_sale_price");
        priceFragment.setArguments(args);

    }

    /**
     * Order matters: setupViewPager needs the fragments made in initViews, and the presenter only
     * receives its product and cycle here. Loading is left to onResume and reloadForDay.
     */
    @Override
    protected void initData() {
        setupViewPager();
        presenter = new ProductAnalysisPresenter(this);
        // The cycle gets the raw "day" argument. The "3" default is applied only to the label in
        // setLabelTexts, not here.
        presenter.setProductId(getArguments().getString("product_id"));
        presenter.setAnalysisCycle(getArguments().getString("day"));

    }

    /**
     * Reloads on every resume, so coming back to the screen refreshes the data for the current
     * cycle. presenter must already exist from initData.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadAnalysis();
    }

    /**
     * @Desc TODO(更新仓管相关的显示)
     */
    private void updateStorageLayouts() {
        // Shows the sale-quan, real-quan and quantity rows only when the parsed storage format is
        // above 1. For example, "2" shows them and "1" does not. This code only ever sets VISIBLE,
        // so at a format of 1 or less the rows keep whatever visibility the layout gives them.
        if (ParseUtils.parseInt(AppConfigHolder.getConfig().getStorage_format()) > 1) {
            sale_quan_layout.setVisibility(View.VISIBLE);
            real_quan_layout.setVisibility(View.VISIBLE);
            quantity_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_info_analysis;
    }

    /**
     * Builds the page list in the order money, then price, so position 0 is the money chart and
     * position 1 is the price chart. The adapter is set on the pager first, and setFragments hands
     * it the list at the end.
     */
    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(moneyFragment);
        fragments.add(priceFragment);
        // Uses the child fragment manager because the pages are fragments nested inside this one.
        pagerAdapter = new AnalysisPagerAdapter(getChildFragmentManager());
        analysis_vp.setAdapter(pagerAdapter);
        analysis_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Updates the indicator for the page shown. Position 0 makes dot1 white and dot2
                // blue. Any other position, which with two pages means 1, does the reverse.
                if (position == 0) {
                    ViewUtils.setImageDrawableById(dot1_iv, R.mipmap.dot_point_white);
                    ViewUtils.setImageDrawableById(dot2_iv, R.mipmap.dot_point_blue);
                } else {
                    ViewUtils.setImageDrawableById(dot1_iv, R.mipmap.dot_point_blue);
                    ViewUtils.setImageDrawableById(dot2_iv, R.mipmap.dot_point_white);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pagerAdapter.setFragments(fragments);
    }

    /**
     * Passes chart data to page 0's AnalysisFragment; page 1 changes only through setPriceData.
     */
    public void setMoneyData(SaleAnalysis analysis) {
        moneyFragment.setAnalysisData(analysis);
    }

    /**
     * Same as setMoneyData, but for the price chart on page 1.
     */
    public void setPriceData(SaleAnalysis analysis) {
        priceFragment.setAnalysisData(analysis);
    }

    /**
     * A header click toggles the three detail rows together. Expanding gives the header the
     * activity_background color and shows the rows. Collapsing sets the header back to white and
     * hides the rows with GONE, so they take no space.
     */
    @OnClick({R.id.layout_analysis_head})
    void showTopData() {
        topDataShown = !topDataShown;
        if (topDataShown) {
            ViewUtils.setBackgroundColorById(top_data_layout, R.color.activity_background);
            sale_quantity_layout.setVisibility(View.VISIBLE);
            sale_money_layout.setVisibility(View.VISIBLE);
            client_total_layout.setVisibility(View.VISIBLE);
        } else {
            ViewUtils.setBackgroundColorById(top_data_layout, R.color.white);
            sale_quantity_layout.setVisibility(View.GONE);
            sale_money_layout.setVisibility(View.GONE);
            client_total_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the current sale quantity and applies the full trend style: text color plus line
     * icon. Like the other setters, it looks the text view up in rootView by id when the bound
     * field is null, then keeps the result in the field for later calls.
     */
    public void setSaleQuantity(String sale_quantity_text, boolean rise) {
        if (sale_quantity_tv == null) {
            sale_quantity_tv = rootView.findViewById(R.id.tv_analysis_sale_quantity);
        }
        sale_quantity_tv.setText(sale_quantity_text);
        applyTrendStyle(sale_quantity_tv, sale_quantity_iv, rise);
    }

    /**
     * The previous-period value gets the trend color only, with no icon.
     */
    public void setPreSaleQuantity(String pre_sale_quantity_text, boolean rise) {
        if (pre_sale_quantity_tv == null) {
            pre_sale_quantity_tv = rootView.findViewById(R.id.tv_analysis_pre_sale_quantity);
        }
        pre_sale_quantity_tv.setText(pre_sale_quantity_text);
        applyTrendColor(pre_sale_quantity_tv, rise);
    }

    /**
     * The growth text follows the same red/green rule as the value it belongs to, with no icon.
     */
    public void setSaleQuantityGrowth(String sale_quantity_growth_text, boolean rise) {
        if (sale_quantity_growth_tv == null) {
            sale_quantity_growth_tv = rootView.findViewById(R.id.tv_analysis_sale_quantity_growth);
        }
        sale_quantity_growth_tv.setText(sale_quantity_growth_text);
        applyTrendColor(sale_quantity_growth_tv, rise);
    }

    /**
     * Same pattern as setSaleQuantity for the sale amount row, which has its own line icon.
     */
    public void setSaleMoney(String sale_money_text, boolean rise) {
        if (sale_money_tv == null) {
            sale_money_tv = rootView.findViewById(R.id.tv_analysis_sale_money);
        }
        sale_money_tv.setText(sale_money_text);
        applyTrendStyle(sale_money_tv, sale_money_iv, rise);
    }

    public void setPreSaleMoney(String pre_sale_money_text, boolean rise) {
        if (pre_sale_money_tv == null) {
            pre_sale_money_tv = rootView.findViewById(R.id.tv_analysis_pre_sale_money);
        }
        pre_sale_money_tv.setText(pre_sale_money_text);
        applyTrendColor(pre_sale_money_tv, rise);
    }

    public void setSaleMoneyGrowth(String sale_money_growth_text, boolean rise) {
        if (sale_money_growth_tv == null) {
            sale_money_growth_tv = rootView.findViewById(R.id.tv_analysis_sale_money_growth);
        }
        sale_money_growth_tv.setText(sale_money_growth_text);
        applyTrendColor(sale_money_growth_tv, rise);
    }

    /**
     * Same pattern for the trading-customer count, with its own line icon; the previous-period and
     * growth setters below are color-only.
     */
    public void setClientTotal(String client_total_text, boolean rise) {
        if (client_total_tv == null) {
            client_total_tv = rootView.findViewById(R.id.tv_analysis_client_total);
        }
        client_total_tv.setText(client_total_text);
        applyTrendStyle(client_total_tv, client_total_iv, rise);
    }

    public void setPreClientTotal(String pre_client_total_text, boolean rise) {
        if (pre_client_total_tv == null) {
            pre_client_total_tv = rootView.findViewById(R.id.tv_analysis_pre_client_total);
        }
        pre_client_total_tv.setText(pre_client_total_text);
        applyTrendColor(pre_client_total_tv, rise);
    }

    public void setClientTotalGrowth(String client_total_growth_text, boolean rise) {
        if (client_total_growth_tv == null) {
            client_total_growth_tv = rootView.findViewById(R.id.tv_analysis_client_total_growth);
        }
        client_total_growth_tv.setText(client_total_growth_text);
        applyTrendColor(client_total_growth_tv, rise);
    }

    /**
     * Color-only variant: passing a null icon makes applyTrendStyle skip the image change.
     */
    private void applyTrendColor(TextView textView, boolean rise) {
        applyTrendStyle(textView, null, rise);
    }

    /**
     * A true rise gives red text and the line-rise icon; false gives green text and the line-fall
     * icon. icView may be null, in which case only the color changes. One of the two colors is set
     * on every call, so a view does not keep the color from an earlier load.
     */
    private void applyTrendStyle(TextView textView, ImageView icView, boolean rise) {
        if (rise) {
            ViewUtils.setTextColorById(textView, R.color.red);
            if (icView != null) {
                ViewUtils.setImageDrawableById(icView, R.mipmap.ic_analysis_line_rise);
            }
        } else {
            ViewUtils.setTextColorById(textView, R.color.green);
            if (icView != null) {
                ViewUtils.setImageDrawableById(icView, R.mipmap.ic_analysis_line_fall);
            }
        }
    }

    /**
     * Average sale price and return rate show their trend through a circle icon set by
     * applyTrendIcon, not through text color. These setters look up both the text view and the
     * icon view when their fields are null.
     */
    public void setAvgSaleMoney(String avg_sale_money_text, boolean rise) {
        if (avg_sale_money_tv == null) {
            avg_sale_money_tv = rootView.findViewById(R.id.tv_analysis_avg_sale_money);
        }
        avg_sale_money_tv.setText(avg_sale_money_text);
        if (avg_sale_money_iv == null) {
            avg_sale_money_iv = rootView.findViewById(R.id.iv_analysis_avg_sale_money);
        }
        applyTrendIcon(avg_sale_money_iv, rise);
    }

    public void setReorderRate(String reorder_rate_text, boolean rise) {
        if (reorder_rate_tv == null) {
            reorder_rate_tv = rootView.findViewById(R.id.tv_need_pay);
        }
        reorder_rate_tv.setText(reorder_rate_text);
        if (reorder_rate_iv == null) {
            reorder_rate_iv = rootView.findViewById(R.id.iv_analysis_reorder_rate);
        }
        applyTrendIcon(reorder_rate_iv, rise);
    }

    /**
     * Sets only the circle rise or fall icon and never touches text color, unlike applyTrendStyle,
     * which uses the line icons.
     */
    public void applyTrendIcon(ImageView iv, boolean rise) {
        if (rise) {
            ViewUtils.setImageDrawableById(iv, R.mipmap.ic_analysis_circle_rise);
        } else {
            ViewUtils.setImageDrawableById(iv, R.mipmap.ic_analysis_circle_fall);
        }
    }

    /**
     * The remaining setters write plain text with no trend styling, using the same null-field
     * lookup in rootView.
     */
    public void setSunQuantity(String sun_quantity_text) {
        if (sun_quantity_tv == null) {
            sun_quantity_tv = rootView.findViewById(R.id.tv_analysis_sun_quantity);
        }
        sun_quantity_tv.setText(sun_quantity_text);
    }

    public void setRealQuantity(String real_quantity_text) {
        if (real_quantity_tv == null) {
            real_quantity_tv = rootView.findViewById(R.id.tv_analysis_real_quantity);
        }

        real_quantity_tv.setText(real_quantity_text);
    }

    public void setInventoryAmount(String inventory_amount_text) {
        if (inventory_amount_tv == null) {
            inventory_amount_tv = rootView.findViewById(R.id.tv_analysis_inventory_amount);
        }
        inventory_amount_tv.setText(inventory_amount_text);
    }

    public void setLoadQuantity(String load_quantity_text) {
        if (load_quantity_tv == null) {
            load_quantity_tv = rootView.findViewById(R.id.tv_analysis_load_quantity);
        }
        load_quantity_tv.setText(load_quantity_text);
    }

    public void setLastInstockDate(String last_instock_date_text) {
        if (last_instock_date_tv == null) {
            last_instock_date_tv = rootView.findViewById(R.id.tv_analysis_last_instock_date);
        }
        last_instock_date_tv.setText(last_instock_date_text);
    }

    public void setGrossMargin(String gross_margin_text) {
        if (gross_margin_tv == null) {
            gross_margin_tv = rootView.findViewById(R.id.tv_analysis_gross_margin);
        }
        gross_margin_tv.setText(gross_margin_text);
    }

    /**
     * Fills the storage rows that updateStorageLayouts may show; the text is set whatever the
     * rows' visibility.
     */
    public void setSaleQuan(String sale_quantity_text) {
        if (sale_quan_tv == null) {
            sale_quan_tv = rootView.findViewById(R.id.tv_analysis_sale_quan);
        }
        sale_quan_tv.setText(sale_quantity_text);
    }

    public void setRealQuan(String real_quan_text) {
        if (real_quan_tv == null) {
            real_quan_tv = rootView.findViewById(R.id.tv_analysis_real_quan);
        }
        real_quan_tv.setText(real_quan_text);
    }

    public void setQuantity(String quantity_text) {
        if (quantity_tv == null) {
            quantity_tv = rootView.findViewById(R.id.tv_analysis_quantity);
        }
        quantity_tv.setText(quantity_text);
    }

    /**
     * Reload analysis data for the given day range.
     */
    public void reloadForDay(String day) {
        // Does nothing before initData has created the presenter, so a day change that early is
        // dropped. After that, the new cycle is stored and a load starts at once. The heading is
        // not changed here; callers update it through setDayLabel.
        if (presenter != null) {
            presenter.setAnalysisCycle(day);
            presenter.loadAnalysis();
        }
    }

    /**
     * Update the day range label.
     */
    public void setDayLabel(String label) {
        // Replaces the heading set by setLabelTexts with the caller's text as given, with no
        // NameLookup translation.
        tv_day.setText(label);
    }
}
