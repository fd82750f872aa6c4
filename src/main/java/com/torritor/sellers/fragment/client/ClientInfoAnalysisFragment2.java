/*
 * Shows a client's sales analysis for a chosen period: a pager holding one AnalysisFragment, a top
 * block of totals with previous values and growth, circle-icon figures, and a product purchase
 * ranking list. initViews sets the translated labels and the period titles from the "day"
 * argument, and it creates the AnalysisFragment and ranking adapter. initData then wires the pager
 * and builds a ProductAnalysisPresenter with the "client_id" and "day" arguments. onResume asks
 * the presenter to load, and results return through the public setters. changeDay swaps the cycle
 * and loads again.
 */
package com.torritor.sellers.fragment.client;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.adapter.AnalysisPagerAdapter;
import com.torritor.sellers.activity.product.ProductInfoActivity;
import com.torritor.sellers.activity.product.ProductInfoActivity2;
import com.torritor.sellers.analysis.SaleAnalysis;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.product.ProductRankInfo;
import com.torritor.sellers.client.ProductAnalysisPresenter;
import com.torritor.sellers.config.ConfigFlags;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.fragment.AnalysisFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.ProductRankAdapter;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.MarginViewPager;

import java.util.ArrayList;
import java.util.List;

public class ClientInfoAnalysisFragment2 extends BaseFragment {
    @BindView(R.id.analysis_vp)
    MarginViewPager analysis_vp;

    @BindView(R.id.dot1_iv)
    ImageView dot1_iv;

    @BindView(R.id.dot2_iv)
    ImageView dot2_iv;
    @BindView(R.id.tv_sale_list)
    TextView tv_sale_list;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.top_data_layout)
    LinearLayout top_data_layout;
    /**
     * The field name differs from the id: this is the sales-quantity row, one of the three rows
     * showTopData toggles. client_total_layout below is likewise bound to the order total row.
     */
    @BindView(R.id.sale_quantity_layout)
    LinearLayout quantity_layout;
    @BindView(R.id.sale_money_layout)
    LinearLayout sale_money_layout;
    @BindView(R.id.order_total_layout)
    LinearLayout client_total_layout;

    @BindView(R.id.layout_sale_box)
    View layout_sale_box;
    @BindView(R.id.tv_analysis_sale_quantity)
    TextView sale_quantity_tv;
    @BindView(R.id.tv_analysis_sale_quantity_tag)
    TextView tv_analysis_sale_quantity_tag;
    @BindView(R.id.tv_analysis_sale_quantity_growth)
    TextView sale_quantity_growth_tv;
    @BindView(R.id.iv_sale_quantity)
    ImageView sale_quantity_iv;
    @BindView(R.id.tv_analysis_pre_sale_quantity)
    TextView pre_sale_quantity_tv;

    @BindView(R.id.tv_analysis_sale_money)
    TextView sale_money_tv;
    @BindView(R.id.tv_analysis_sale_money_tag)
    TextView tv_analysis_sale_money_tag;
    @BindView(R.id.tv_analysis_sale_money_growth)
    TextView sale_money_growth_tv;
    @BindView(R.id.iv_sale_money)
    ImageView sale_money_iv;
    @BindView(R.id.tv_analysis_pre_sale_money)
    TextView pre_sale_money_tv;
    @BindView(R.id.tv_order)
    TextView client_total_tv;
    @BindView(R.id.tv_order_growth)
    TextView client_total_growth_tv;
    @BindView(R.id.iv_order)
    ImageView client_total_iv;
    @BindView(R.id.tv_analysis_pre_client_total)
    TextView pre_order_total_tv;

    @BindView(R.id.iv_avg_buy_days)
    ImageView iv_avg_buy_days;
    @BindView(R.id.tv_analysis_day)
            TextView tv_analysis_day;
    @BindView(R.id.iv_reorder_rate)
    ImageView reorder_rate_iv;
    @BindView(R.id.tv_avg_buy_days)          //平均购买周期
            TextView tv_avg_buy_days;
    @BindView(R.id.tv_last_buy_date)
    TextView tv_last_buy_date;
    @BindView(R.id.iv_sale_box)
    ImageView iv_sale_box;
    @BindView(R.id.tv_sale_box)
    TextView tv_sale_box;

    @BindView(R.id.tv_analysis_avg_sale_money)
    TextView avg_sale_money_tv;
    @BindView(R.id.tv_analysis_avg_sale_money_tag)
    TextView tv_analysis_avg_sale_money_tag;
    @BindView(R.id.iv_analysis_avg_sale_money)
    ImageView avg_sale_money_iv;
    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_avg_client_price)
    TextView tv_avg_client_price;
    @BindView(R.id.tv_need_pay)
    TextView tv_need_pay;
    @BindView(R.id.tv_need_pay_tag)
    TextView tv_need_pay_tag;
    @BindView(R.id.tv_avg_client_price_tag)
    TextView tv_avg_client_price_tag;
    @BindView(R.id.tv_avg_buy_days_tag)
    TextView tv_avg_buy_days_tag;
    @BindView(R.id.tv_last_buy_date_tag)
    TextView tv_last_buy_date_tag;
    @BindView(R.id.tv_sale_box_tag)
    TextView tv_sale_box_tag;
    @BindView(R.id.tv_order_tag)
    TextView tv_order_tag;
    /**
     * Created in setupViewPager and given a list holding only analysisFragment.
     */
    private AnalysisPagerAdapter pagerAdapter;
    private AnalysisFragment analysisFragment;
    private ProductAnalysisPresenter presenter;
    /**
     * Created in initViews; setProductRank writes into it, so ranking data can only be shown after
     * initViews has run.
     */
    private ProductRankAdapter productRankAdapter;
    /**
     * Flipped on each tap of top_data_layout; from false, the first tap expands the three rows.
     */
    private boolean topDataExpanded = false;//销售数据是否展开

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_client_info_analysis2;
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        setLabelTexts();
        // The carton-quantity block's visibility follows ConfigFlags.hasMultiStorageFormat();
        // setSaleBox still writes to it whether it is shown or not.
        ViewUtils.setVisibleOrGone(layout_sale_box, ConfigFlags.hasMultiStorageFormat());
        // Titles come from the fragment's own "day" argument, which is the same code passed to the
        // presenter in initData.
        updateTitles();

        Bundle bundle = new Bundle();
        // This bundle becomes the AnalysisFragment's arguments, and "client" tells it which kind
        // of page hosts it.
        bundle.putString("type", "client");  //当前页面为客户信息页面
        String day = bundle.getString("day");
        if (!TextUtils.isEmpty(day)) tv_sale_list.setText(tv_sale_list.getText().toString().replace("30", day));

        // setupViewPager and setAnalysisData both use this instance, so it must exist before either
        // runs.
        analysisFragment = new AnalysisFragment();
        analysisFragment.setArguments(bundle);
        recyclerView.setLayoutManager(LayoutManagerFactory.createLayoutManager(activity));
        productRankAdapter = new ProductRankAdapter(getActivity());
        recyclerView.setAdapter(productRankAdapter);
        // A tap on a ranked product opens its detail screen with the product id and number;
        // ProductRules.isProductColorSizeType() picks which of the two detail activities receives
        // them.
        productRankAdapter.setListener(new ProductRankAdapter.ProductRankListener() {
            @Override
            public void onProductClick(String productId, String productNo) {
                Bundle bundle = new Bundle();
                bundle.putString("product_id", productId);
                bundle.putString("product_no", productNo);
                if (ProductRules.isProductColorSizeType()) {
                    IntentUtils.startActivityWithBundle(getActivity(), ProductInfoActivity2.class, bundle);
                } else {
                    IntentUtils.startActivityWithBundle(getActivity(), ProductInfoActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        setupViewPager();
        // The presenter holds this fragment and reports back through the public setters below.
        presenter = new ProductAnalysisPresenter(this);
        // The "client_id" argument is handed to setClientId; if the key is missing, getString
        // passes null.
        presenter.setClientId(getArguments().getString("client_id"));//接收客户ID参数
        // The "day" code ("1", "2" or "3", as updateTitles reads it) sets the analysis period
        // before any load starts.
        presenter.setAnalysisCycle(getArguments().getString("day"));//接收时间信息

    }


    @Override
    public void onResume() {
        super.onResume();
        // Loading runs on every resume, so returning from a product detail screen fetches the
        // analysis again; presenter must already exist, which initData provides.
        presenter.loadAnalysis();
    }

    private void setLabelTexts() {

        // Each label is looked up through NameLookup by an English key phrase, so the displayed
        // wording comes from that lookup, not from these literals.
        tv_analysis_sale_quantity_tag.setText(NameLookup.getLangValue("Sales QTY"));
        tv_analysis_sale_money_tag.setText(NameLookup.getLangValue("Sales Amount"));
        tv_order_tag.setText(NameLookup.getLangValue("order quantity")); //订单数量

        tv_sale_box_tag.setText(NameLookup.getLangValue("Sales Cartons QTY"));

        tv_analysis_avg_sale_money_tag.setText(NameLookup.getLangValue("Amount received"));//已收金额

        tv_need_pay_tag.setText(NameLookup.getLangValue("Total amount owed"));//欠款总额

        tv_avg_client_price_tag.setText(NameLookup.getLangValue("Average passenger unit price"));//客均单价

        tv_avg_buy_days_tag.setText(NameLookup.getLangValue("Average purchase interval"));//平均购买间隔

        tv_last_buy_date_tag.setText(NameLookup.getLangValue("Last purchase date"));//上次购买日期

    }

    private void updateTitles() {
        //更新X天销售明细的显示信息
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing "day" key defaults to "3". For example, "2" takes the 7-day strings and
            // replaces every "7" in the looked-up text with "15". Any code other than 1, 2 or 3
            // matches no case and leaves both titles untouched, as does null arguments.
            switch (arguments.getString("day", "3")) {
                case "1":
                    setAnalysisDay(NameLookup.getLangValue("7-day Sales Details"));
                    tv_sale_list.setText(NameLookup.getLangValue("7-day product purchase ranking"));
                    break;
                case "2":
                    setAnalysisDay(NameLookup.getLangValue("7-day Sales Details").replace("7", "15"));
                    tv_sale_list.setText(NameLookup.getLangValue("7-day product purchase ranking").replace("7", "15"));
                    break;
                case "3":
                    setAnalysisDay(NameLookup.getLangValue("7-day Sales Details").replace("7", "30"));
                    tv_sale_list.setText(NameLookup.getLangValue("7-day product purchase ranking").replace("7", "30"));
                    break;
            }
        }
    }

    /**
     * analysisFragment must already exist (created in initViews), because it is the single entry
     * in the fragment list.
     */
    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(analysisFragment);
        pagerAdapter = new AnalysisPagerAdapter(getChildFragmentManager());
        analysis_vp.setAdapter(pagerAdapter);
        analysis_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 marks dot1 white and dot2 blue; every other position swaps the two
                // images.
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
        // The fragment list reaches the adapter only after the adapter and listener are attached
        // to the pager.
        pagerAdapter.setFragments(fragments);

    }

    /**
     * Forwards the analysis to the embedded AnalysisFragment; it needs initViews to have created
     * that fragment.
     */
    public void setAnalysisData(SaleAnalysis analysis) {
        analysisFragment.setAnalysisData(analysis);
    }

    @OnClick({R.id.top_data_layout})
    void showTopData() {
        //数据展开位置时触发
        topDataExpanded = !topDataExpanded;
        // Expanded shows the money, order total and quantity rows over the activity background
        // color; collapsed hides them with GONE and restores white.
        if (topDataExpanded) {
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

    public void setSaleQuantity(String data, boolean rise) {
        // If the bound field is null, the view is found in rootView and cached in the field, so
        // later calls skip the lookup; the same fallback pattern repeats in most setters below.
        if (sale_quantity_tv == null) {
            sale_quantity_tv = rootView.findViewById(R.id.tv_analysis_sale_quantity);
        }
        sale_quantity_tv.setText(data);

        // The main value gets both the colored text and the line trend icon.
        setTrendStyleWithIcon(sale_quantity_tv, sale_quantity_iv, rise);
    }

    public void setPreSaleQuantity(String data, boolean rise) {
        if (pre_sale_quantity_tv == null) {
            pre_sale_quantity_tv = rootView.findViewById(R.id.tv_analysis_pre_sale_quantity);
        }
        pre_sale_quantity_tv.setText(data);
        // Previous-period values are colored by the rise flag but get no icon, then the view is
        // made visible after its text is set.
        setTrendStyle(pre_sale_quantity_tv, rise);
        ViewUtils.setVisibleOrGone(pre_sale_quantity_tv, true);
    }

    public void setSaleQuantityGrowth(String data, boolean rise) {
        if (sale_quantity_growth_tv == null) {
            sale_quantity_growth_tv = rootView.findViewById(R.id.tv_analysis_sale_quantity_growth);
        }
        sale_quantity_growth_tv.setText(data);
        // Growth text is colored only, with no icon.
        setTrendStyle(sale_quantity_growth_tv, rise);
    }

    public void setSaleMoney(String data, boolean isRise) {
        if (sale_money_tv == null) {
            sale_money_tv = rootView.findViewById(R.id.tv_analysis_sale_money);
        }
        sale_money_tv.setText(data);
        setTrendStyleWithIcon(sale_money_tv, sale_money_iv, isRise);
    }

    public void setPreSaleMoney(String data, boolean rise) {
        if (pre_sale_money_tv == null) {
            pre_sale_money_tv = rootView.findViewById(R.id.tv_analysis_pre_sale_money);
        }
        pre_sale_money_tv.setText(data);
        setTrendStyle(pre_sale_money_tv, rise);
    }

    public void setSaleMoneyGrowth(String data, boolean rise) {
        if (sale_money_growth_tv == null) {
            sale_money_growth_tv = rootView.findViewById(R.id.tv_analysis_sale_money_growth);
        }
        sale_money_growth_tv.setText(data);
        setTrendStyle(sale_money_growth_tv, rise);
    }

    /**
     * Order count uses the main-value style: colored text plus line icon.
     */
    public void setClientTotal(String data, boolean rise) {
        if (client_total_tv == null) {
            client_total_tv = rootView.findViewById(R.id.tv_order);
        }
        client_total_tv.setText(data);
        setTrendStyleWithIcon(client_total_tv, client_total_iv, rise);
    }


    public void setPreClientTotal(String data, boolean rise) {
        if (pre_order_total_tv == null) {
            pre_order_total_tv = rootView.findViewById(R.id.tv_analysis_pre_client_total);
        }
        // Unlike the quantity and money setters, this one skips writing when the fallback lookup
        // also finds nothing.
        if (pre_order_total_tv != null) {
            pre_order_total_tv.setText(data);
            setTrendStyle(pre_order_total_tv, rise);
        }
    }

    public void setClientTotalGrowth(String data, boolean rise) {
        if (client_total_growth_tv == null) {
            client_total_growth_tv = rootView.findViewById(R.id.tv_order_growth);
        }
        if (client_total_growth_tv != null) {
            client_total_growth_tv.setText(data);
            setTrendStyle(client_total_growth_tv, rise);
        }
    }

    /**
     * 设置正负趋势样式
     */
    private void setTrendStyle(TextView textView, boolean rise) {
        // Passing a null icon makes setTrendStyleWithIcon change only the text color.
        setTrendStyleWithIcon(textView, null, rise);
    }

    /***
     * 设置正负趋势样式 和 icon
     */
    private void setTrendStyleWithIcon(TextView textView, ImageView imageView, boolean rise) {
        // A rise makes the text red and a fall green; the line icon is set only when one is
        // supplied.
        if (rise) {
            ViewUtils.setTextColorById(textView, R.color.red);
            if (imageView != null) {
                ViewUtils.setImageDrawableById(imageView, R.mipmap.ic_analysis_line_rise);
            }
        } else {
            ViewUtils.setTextColorById(textView, R.color.green);
            if (imageView != null) {
                ViewUtils.setImageDrawableById(imageView, R.mipmap.ic_analysis_line_fall);
            }
        }
    }

    /**
     * The text and the circle icon are looked up and written independently, so either can be
     * updated without the other being found.
     */
    public void setAvgSaleMoney(String text, boolean rise) {
        if (avg_sale_money_tv == null) {
            avg_sale_money_tv = rootView.findViewById(R.id.tv_analysis_avg_sale_money);
        }
        if (avg_sale_money_tv != null) {
            avg_sale_money_tv.setText(text);
        }
        if (avg_sale_money_iv == null) {
            avg_sale_money_iv = rootView.findViewById(R.id.iv_analysis_avg_sale_money);
        }
        if (avg_sale_money_iv != null) {
            setCircleTrendIcon(avg_sale_money_iv, rise);
        }
    }

    /**
     * Shown without any trend indicator; skipped if the view cannot be found.
     */
    public void setNeedPay(String data) {
        if (tv_need_pay == null) {
            tv_need_pay = rootView.findViewById(R.id.tv_need_pay);
        }
        if (tv_need_pay != null) {
            tv_need_pay.setText(data);
        }
    }

    /***
     * 设置圆内趋势 icon
     */
    public void setCircleTrendIcon(ImageView imageView, boolean rise) {
        // Only the icon drawable changes; the rise flag picks the upward or downward circle image.
        if (rise) {
            ViewUtils.setImageDrawableById(imageView, R.mipmap.ic_analysis_circle_rise);
        } else {
            ViewUtils.setImageDrawableById(imageView, R.mipmap.ic_analysis_circle_fall);
        }
    }

    /**
     * Text only, no trend styling; skipped if the view cannot be found.
     */
    public void setAvgClientPrice(String data) {
        if (tv_avg_client_price == null) {
            tv_avg_client_price = rootView.findViewById(R.id.tv_avg_client_price);
        }
        if (tv_avg_client_price != null) {
            tv_avg_client_price.setText(data);
        }
    }

    /**
     * Text and circle icon each get their own lookup fallback and null check, as in
     * setAvgSaleMoney.
     */
    public void setAvgBuyDays(String data, boolean rise) {
        if (tv_avg_buy_days == null) {
            tv_avg_buy_days = rootView.findViewById(R.id.tv_avg_buy_days);
        }
        if (tv_avg_buy_days != null) {
            tv_avg_buy_days.setText(data);
        }
        if (iv_avg_buy_days == null) {
            iv_avg_buy_days = rootView.findViewById(R.id.iv_avg_buy_days);
        }
        if (iv_avg_buy_days != null) {
            setCircleTrendIcon(iv_avg_buy_days, rise);
        }
    }

    /**
     * After the fallback lookup the text is set with no further check, unlike setNeedPay.
     */
    public void setLastBuyDate(String data) {
        if (tv_last_buy_date == null) {
            tv_last_buy_date = rootView.findViewById(R.id.tv_last_buy_date);
        }
        tv_last_buy_date.setText(data);
    }

    /**
     * Uses the bound fields directly with no lookup fallback, and pairs the value with the circle
     * icon.
     */
    public void setSaleBox(String data, boolean rise) {
        tv_sale_box.setText(data);
        setCircleTrendIcon(iv_sale_box, rise);
    }

    /**
     * The new cycle is stored before loading, so this load and every later onResume use it; the
     * titles are not changed here, and setAnalysisDay and setSaleListTitle are the entry points
     * for that.
     */
    public void changeDay(String day) {
        presenter.setAnalysisCycle(day);
        presenter.loadAnalysis();
    }


    /**
     * Also called by updateTitles with the period's "Sales Details" title.
     */
    public void setAnalysisDay(String day) {
        tv_analysis_day.setText(day);
    }

    public void setSaleListTitle(String title) {
        tv_sale_list.setText(title);
    }

    /**
     * The adapter receives the list first; data must be non-null because isEmpty is called on it.
     * An empty list shows the translated "no data" notice, and any item hides it.
     */
    public void setProductRank(List<ProductRankInfo> data) {
        productRankAdapter.setItems(data);
        if (data.isEmpty()) {
            tv_notice.setVisibility(View.VISIBLE);
            tv_notice.setText(NameLookup.getLangValue("no data"));
        } else {
            tv_notice.setVisibility(View.GONE);
        }
    }


}
