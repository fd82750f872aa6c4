/*
 * Shows a seller's sales statistics: a header with the analysis period, a pager holding a chart
 * child fragment, expandable blocks for quantity, amount and order figures, and customer metrics
 * with trend icons. initViews sets the labels through NameLookup and creates the chart fragment.
 * initData puts that fragment in the pager and builds a SaleAnalysisPresenter, and onResume asks
 * the presenter to load. The presenter's results come back through the public setters, each of
 * which writes a text and then recolours it or swaps an icon depending on whether the figure rose.
 * refreshSalesData changes the presenter's cycle and reloads, and a click on the data layout
 * toggles the three detail blocks.
 */
package com.torritor.sellers.fragment.sale;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.torritor.sellers.analysis.SaleAnalysis;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.config.ConfigFlags;
import com.torritor.sellers.fragment.AnalysisFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.sale.product.SaleAnalysisPresenter;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.MarginViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售统计
 */
public class SaleAnalysisFragment extends BaseFragment {

    /**
     * Pager for the chart pages; its selected position decides which of dot1_iv and dot2_iv shows
     * the white dot.
     */
    @BindView(R.id.vp_product_analysis)
    MarginViewPager analysis_vp;
    @BindView(R.id.iv_linechart_dot1)
    ImageView dot1_iv;
    @BindView(R.id.iv_linechart_dot2)
    ImageView dot2_iv;

    /**
     * Container whose background follows topDataVisible; showTopData shows or hides the three
     * layouts below together.
     */
    @BindView(R.id.layout_analysis_top_data)
    LinearLayout top_data_layout;
    @BindView(R.id.layout_analysis_sale_money)
    LinearLayout sale_money_layout;
    @BindView(R.id.layout_analysis_client_total)
    LinearLayout client_total_layout;
    @BindView(R.id.layout_analysis_sale_quantity)
    LinearLayout quantity_layout;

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
    /**
     * Bound to tv_order and written by setOrderTotal; the view at tv_order_growth is likewise
     * written by setClientTotalGrowth.
     */
    @BindView(R.id.tv_order)
    TextView client_total_tv;
    @BindView(R.id.iv_analysis_client_total)
    ImageView client_total_iv;
    @BindView(R.id.tv_order_total)
    TextView pre_order_total_tv;
    @BindView(R.id.tv_order_growth)
    TextView client_total_growth_tv;
    @BindView(R.id.tv_analysis_avg_sale_money)
    TextView avg_sale_money_tv;
    @BindView(R.id.iv_analysis_avg_sale_money)
    ImageView avg_sale_money_iv;
    @BindView(R.id.tv_add_client)
    TextView tv_add_client;
    @BindView(R.id.iv_add_client)
    ImageView iv_add_client;
    @BindView(R.id.tv_avg_client_price)
    TextView tv_avg_client_price;
    @BindView(R.id.tv_trade_client)
    TextView tv_trade_client;
    @BindView(R.id.tv_client_total)
    TextView tv_client_total;
    @BindView(R.id.iv_client_total)
    ImageView iv_client_total;
    @BindView(R.id.tv_analysis_day)
    TextView tv_analysis_day;
    @BindView(R.id.iv_avg_client_price)
    ImageView iv_avg_client_price;
    @BindView(R.id.iv_trade_client)
    ImageView iv_trade_client;
    /**
     * Carton-quantity row, shown only when ConfigFlags.hasMultiStorageFormat() returns true while
     * the views are set up.
     */
    @BindView(R.id.layout_sale_box)
    RelativeLayout layout_sale_box;

    @BindView(R.id.tv_sale_box_tag)
    TextView tv_sale_box_tag;
    @BindView(R.id.iv_sale_box)
    ImageView iv_sale_box;
    @BindView(R.id.tv_sale_box)
    TextView tv_sale_box;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;//订单数
    @BindView(R.id.tv_sale_money)
    TextView tv_sale_money;
    @BindView(R.id.tv_sale_count)
    TextView tv_sale_count;
    @BindView(R.id.tv_analysis_avg_sale_money_tag)
    TextView tv_analysis_avg_sale_money_tag;
    @BindView(R.id.tv_avg_client_price_tag)
    TextView tv_avg_client_price_tag;
    @BindView(R.id.tv_add_client_tag)
    TextView tv_add_client_tag;

    @BindView(R.id.tv_trade_client_tag)
    TextView tv_trade_client_tag;
    @BindView(R.id.tv_client_total_tag)
    TextView tv_client_total_tag;

    /**
     * Chart child fragment that receives the loaded SaleAnalysis through setAnalysisData;
     * setupViewPager adds it to the pager, so it must exist before initData runs.
     */
    private AnalysisFragment analysisFragment;
    private AnalysisPagerAdapter pagerAdapter;

    /**
     * Created in initData, and both onResume and refreshSalesData call it, so both depend on
     * initData having run first.
     */
    private SaleAnalysisPresenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_info_analysis;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets the header and labels first, then gives the chart fragment a "type" argument of "sale"
     * before it is attached anywhere.
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {

        setHeaderTitle();

        setLabelTexts();
        analysisFragment = new AnalysisFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "sale");
        analysisFragment.setArguments(bundle);

        // Both branches call the same helper, so the box row's visibility simply follows the flag.
        if (ConfigFlags.hasMultiStorageFormat()) {
            ViewUtils.setVisibleOrGone(layout_sale_box, true);
        } else {
            ViewUtils.setVisibleOrGone(layout_sale_box, false);
        }
    }

    /**
     * Each label comes from NameLookup.getLangValue with an English key, so the displayed words
     * follow the lookup's current language.
     */
    private void setLabelTexts() {
        tv_sale_box_tag.setText(NameLookup.getLangValue("Sales Cartons QTY"));
        tv_sale_count.setText(NameLookup.getLangValue("Sales volume"));
        tv_sale_money.setText(NameLookup.getLangValue("Sales Amount"));
        tv_order_num.setText(NameLookup.getLangValue("order quantity"));

        tv_analysis_avg_sale_money_tag.setText(NameLookup.getLangValue("Amount received"));
        tv_avg_client_price_tag.setText(NameLookup.getLangValue("Average passenger unit price"));
        tv_add_client_tag.setText(NameLookup.getLangValue("Number of new customers"));
        tv_trade_client_tag.setText(NameLookup.getLangValue("Number of trading customers"));
        tv_client_total_tag.setText(NameLookup.getLangValue("Total number of customers"));
    }

    /**
     * Runs the pager setup before creating the presenter; setupViewPager reads analysisFragment,
     * which initViews must already have set, or a null page is added.
     */
    @Override
    protected void initData() {
        setupViewPager();
        presenter = new SaleAnalysisPresenter(this);
    }

    /**
     * Reloads on every resume, so returning to this screen fetches the figures again.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadAnalysis();
    }

    private void setHeaderTitle() {
        String day7 = NameLookup.getLangValue("7-day Sales Details");
        // Reuses the 7-day header text and replaces every "7" in it with "30", so "7-day Sales
        // Details" becomes "30-day Sales Details".
        day7 = day7.replace("7", "30");
        setAnalysisDay(day7);
    }

    /**
     * Builds a one-entry page list, attaches a new adapter on the child fragment manager,
     * registers the dot listener, and only then gives the list to the adapter.
     */
    private void setupViewPager() {
        List<android.support.v4.app.Fragment> fragments = new ArrayList<>();
        fragments.add(analysisFragment);

        pagerAdapter = new AnalysisPagerAdapter(getChildFragmentManager());
        analysis_vp.setAdapter(pagerAdapter);
        analysis_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 gives dot1 the white image and dot2 the blue one; any other position
                // swaps them, e.g. position 1 makes dot1 blue and dot2 white.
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
     * Passes presenter results straight to the chart fragment, which initViews must have created.
     */
    public void setAnalysisData(SaleAnalysis analysis) {
        analysisFragment.setAnalysisData(analysis);
    }

    /**
     * Starts false, so the first click expands the detail blocks and the second collapses them.
     */
    private boolean topDataVisible = false;

    /**
     * Flips topDataVisible and applies it: true shows the sale money, client total and quantity
     * blocks on the activity_background colour; false hides them with GONE and restores white.
     */
    @OnClick(R.id.layout_analysis_data)
    void showTopData() {
        topDataVisible = !topDataVisible;
        if (topDataVisible) {
            ViewUtils.setBackgroundColorById(top_data_layout, R.color.activity_background);
            sale_money_layout.setVisibility(View.VISIBLE);
            client_total_layout.setVisibility(View.VISIBLE);
            quantity_layout.setVisibility(View.VISIBLE);
        } else {
            ViewUtils.setBackgroundColorById(top_data_layout, R.color.white);
            sale_money_layout.setVisibility(View.GONE);
            client_total_layout.setVisibility(View.GONE);
            quantity_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Looks the view up in rootView when the bound field is null, as it is after unbind cleared
     * it; the icon field has no such lookup, and when it is null applyTrendStyle only recolours
     * the text.
     */
    public void setSaleQuantity(String quantity, boolean isRising) {
        if (sale_quantity_tv == null) {
            sale_quantity_tv = (TextView) rootView.findViewById(R.id.tv_analysis_sale_quantity);
        }
        sale_quantity_tv.setText(quantity);
        applyTrendStyle(sale_quantity_tv, sale_quantity_iv, isRising);
    }

    /**
     * Apart from setting text and colour, this is the only setter that also makes its view
     * visible.
     */
    public void setPreSaleQuantity(String quantity, boolean isRising) {
        if (pre_sale_quantity_tv == null) {
            pre_sale_quantity_tv = (TextView) rootView.findViewById(R.id.tv_analysis_pre_sale_quantity);
        }
        pre_sale_quantity_tv.setText(quantity);
        applyTrendColor(pre_sale_quantity_tv, isRising);
        ViewUtils.setVisibleOrGone(pre_sale_quantity_tv, true);
    }

    public void setSaleQuantityGrowth(String growth, boolean isRising) {
        if (sale_quantity_growth_tv == null) {
            sale_quantity_growth_tv = (TextView) rootView.findViewById(R.id.tv_analysis_sale_quantity_growth);
        }
        sale_quantity_growth_tv.setText(growth);
        applyTrendColor(sale_quantity_growth_tv, isRising);
    }

    public void setSaleMoney(String money, boolean isRising) {
        if (sale_money_tv == null) {
            sale_money_tv = (TextView) rootView.findViewById(R.id.tv_analysis_sale_money);
        }
        sale_money_tv.setText(money);
        applyTrendStyle(sale_money_tv, sale_money_iv, isRising);
    }

    public void setPreSaleMoney(String money, boolean isRising) {
        if (pre_sale_money_tv == null) {
            pre_sale_money_tv = (TextView) rootView.findViewById(R.id.tv_analysis_pre_sale_money);
        }
        pre_sale_money_tv.setText(money);
        applyTrendColor(pre_sale_money_tv, isRising);
    }

    public void setSaleMoneyGrowth(String growth, boolean isRising) {
        if (sale_money_growth_tv == null) {
            sale_money_growth_tv = (TextView) rootView.findViewById(R.id.tv_analysis_sale_money_growth);
        }
        sale_money_growth_tv.setText(growth);
        applyTrendColor(sale_money_growth_tv, isRising);
    }

    /**
     * Writes the order total into client_total_tv and styles it with the client_total_iv trend
     * icon.
     */
    public void setOrderTotal(String orderTotal, boolean isRising) {
        if (client_total_tv == null) {
            client_total_tv = (TextView) rootView.findViewById(R.id.tv_order);
        }
        client_total_tv.setText(orderTotal);
        applyTrendStyle(client_total_tv, client_total_iv, isRising);
    }

    public void setPreOrderTotal(String orderTotal, boolean isRising) {
        if (pre_order_total_tv == null) {
            pre_order_total_tv = (TextView) rootView.findViewById(R.id.tv_order_total);
        }
        pre_order_total_tv.setText(orderTotal);
        applyTrendColor(pre_order_total_tv, isRising);
    }

    public void setClientTotalGrowth(String clientTotalGrowth, boolean isRising) {
        if (client_total_growth_tv == null) {
            client_total_growth_tv = (TextView) rootView.findViewById(R.id.tv_order_growth);
        }
        client_total_growth_tv.setText(clientTotalGrowth);
        applyTrendColor(client_total_growth_tv, isRising);
    }

    /**
     * Colour-only variant: passing a null icon makes applyTrendStyle skip the image.
     */
    private void applyTrendColor(TextView textView, boolean isRising) {
        applyTrendStyle(textView, null, isRising);
    }

    /**
     * true gives red text and the rising line icon; false gives green text and the falling line
     * icon; imageView may be null to change only the colour.
     */
    private void applyTrendStyle(TextView textView, ImageView imageView, boolean isRising) {
        if (isRising) {
            ViewUtils.setTextColorById(textView, R.color.red);
            if (imageView != null) ViewUtils.setImageDrawableById(imageView, R.mipmap.ic_analysis_line_rise);
        } else {
            ViewUtils.setTextColorById(textView, R.color.green);
            if (imageView != null) ViewUtils.setImageDrawableById(imageView, R.mipmap.ic_analysis_line_fall);
        }
    }


    /**
     * Unlike the applyTrendStyle setters, these customer-metric setters leave the text colour
     * alone and set only a circle trend icon, looking both the text and the icon view up in
     * rootView when they are null.
     */
    public void setAvgSaleMoney(String avg, boolean isRising) {
        if (avg_sale_money_tv == null) {
            avg_sale_money_tv = (TextView) rootView.findViewById(R.id.tv_analysis_avg_sale_money);
        }
        avg_sale_money_tv.setText(avg);

        if (avg_sale_money_iv == null) {
            avg_sale_money_iv = (ImageView) rootView.findViewById(R.id.iv_analysis_avg_sale_money);
        }
        setTrendIcon(avg_sale_money_iv, isRising);
    }

    public void setAddClient(String count, boolean isRising) {
        if (tv_add_client == null) {
            tv_add_client = (TextView) rootView.findViewById(R.id.tv_add_client);
        }
        tv_add_client.setText(count);

        if (iv_add_client == null) {
            iv_add_client = (ImageView) rootView.findViewById(R.id.iv_add_client);
        }
        setTrendIcon(iv_add_client, isRising);
    }

    /**
     * Picks the circle rise or fall image by isRising.
     */
    public void setTrendIcon(ImageView iv, boolean isRising) {
        if (isRising) {
            ViewUtils.setImageDrawableById(iv, R.mipmap.ic_analysis_circle_rise);
        } else {
            ViewUtils.setImageDrawableById(iv, R.mipmap.ic_analysis_circle_fall);
        }
    }

    /**
     * Only the text view has the rootView lookup here; the icon field iv_avg_client_price is used
     * as bound.
     */
    public void setAvgClientPrice(String avg, boolean isRising) {
        if (tv_avg_client_price == null) {
            tv_avg_client_price = (TextView) rootView.findViewById(R.id.tv_avg_client_price);
        }
        tv_avg_client_price.setText(avg);
        setTrendIcon(iv_avg_client_price, isRising);
    }

    public void setTradeClient(String count, boolean isRising) {
        if (tv_trade_client == null) {
            tv_trade_client = (TextView) rootView.findViewById(R.id.tv_trade_client);
        }
        tv_trade_client.setText(count);

        if (iv_trade_client == null) {
            iv_trade_client = (ImageView) rootView.findViewById(R.id.iv_trade_client);
        }
        setTrendIcon(iv_trade_client, isRising);
    }

    public void setTotalClients(String data, boolean isRising) {
        if (tv_client_total == null) {
            tv_client_total = (TextView) rootView.findViewById(R.id.tv_client_total);
        }
        tv_client_total.setText(data);

        if (iv_client_total == null) {
            iv_client_total = (ImageView) rootView.findViewById(R.id.iv_client_total);
        }
        setTrendIcon(iv_client_total, isRising);
    }

    /**
     * Sets the carton count text with no trend styling; the row holding it may be hidden by the
     * multi-storage flag.
     */
    public void setSaleBox(String num) {
        if (tv_sale_box == null) {
            tv_sale_box = (TextView) rootView.findViewById(R.id.tv_sale_box);
        }
        tv_sale_box.setText(num);
    }

    /**
     * Stores the new cycle in the presenter before loading, so the load that follows runs with it.
     */
    public void refreshSalesData(String cycle) {
        presenter.setAnalysisCycle(cycle);
        presenter.loadAnalysis();
    }

    /**
     * Called from setHeaderTitle during initViews, so tv_analysis_day must already be bound by
     * then.
     */
    public void setAnalysisDay(String data) {
        tv_analysis_day.setText(data);
    }
}
