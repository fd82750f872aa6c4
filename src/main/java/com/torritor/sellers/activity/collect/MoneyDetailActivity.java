/*
 * Shows the receivable and received lists on a two-page ViewPager with a pair of title tabs, plus
 * bottom summaries of the amounts. initData builds two MoneyDetailListFragment pages tagged "debt"
 * and "paid". updateTabs keeps the tab styling in step with the page and is called from both tab
 * clicks and page swipes. updateSummary reads the shared CollectPresenter.moneyInfo, totals all
 * and selected detail amounts on each side, and shows the receivable, received and arrears
 * figures. Leaving the screen by the button or by system back sets RESULT_OK before finishing.
 */
package com.torritor.sellers.activity.collect;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.collect.MoneyBean;
import com.torritor.sellers.bean.collect.MoneyDetailBean;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.fragment.collect.MoneyDetailListFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.collect.CollectPresenter;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MoneyDetailActivity extends BaseActivity {

    @BindView(R.id.rl_title_name)
    RelativeLayout rl_title_name;
    @BindView(R.id.ll_ini)
    LinearLayout ll_ini;

    @BindView(R.id.tv_title_name_1)
    TextView tv_title_name_1;
    @BindView(R.id.tv_title_name_2)
    TextView tv_title_name_2;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Page list in order: index 0 is receivable ("debt") and index 1 is received ("paid").
     * updateTabs and changeTab depend on this order.
     */
    private ArrayList<Fragment> fragments;

    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;
    @BindView(R.id.ll_btm_money)
    LinearLayout ll_btm_money;
    @BindView(R.id.tv_btm_money_1)
    TextView tv_btm_money_1;
    @BindView(R.id.tv_btm_money_2)
    TextView tv_btm_money_2;
    @BindView(R.id.tv_btm_money_3)
    TextView tv_btm_money_3;

    @BindView(R.id.ll_btm_info)
    LinearLayout ll_btm_info;
    @BindView(R.id.ll_btm_info_1)
    LinearLayout ll_btm_info_1;
    @BindView(R.id.tv_btm_info_name_1)
    TextView tv_btm_info_name_1;
    @BindView(R.id.tv_btm_info_money_1)
    TextView tv_btm_info_money_1;
    @BindView(R.id.ll_btm_info_2)
    LinearLayout ll_btm_info_2;
    @BindView(R.id.tv_btm_info_name_2)
    TextView tv_btm_info_name_2;
    @BindView(R.id.tv_btm_info_money_2)
    TextView tv_btm_info_money_2;
    @BindView(R.id.ll_btm_info_3)
    LinearLayout ll_btm_info_3;
    @BindView(R.id.tv_btm_info_name_3)
    TextView tv_btm_info_name_3;
    @BindView(R.id.tv_btm_info_money_3)
    TextView tv_btm_info_money_3;

    @BindView(R.id.tv_debt)
    TextView tv_debt;
    @BindView(R.id.tv_paid)
    TextView tv_paid;
    @BindView(R.id.ll_funds)
    LinearLayout ll_funds;
    @BindView(R.id.ll_other)
    LinearLayout ll_other;
    @BindView(R.id.ll_sale)
    LinearLayout ll_sale;
    @BindView(R.id.tv_funds)
    TextView tv_funds;
    @BindView(R.id.tv_other)
    TextView tv_other;
    @BindView(R.id.iv_debt)
    View iv_debt;
    @BindView(R.id.iv_paid)
    View iv_paid;
    @BindView(R.id.iv_funds)
    View iv_funds;
    @BindView(R.id.iv_other)
    View iv_other;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_detail;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews() { //多语言设置
        tv_title_name_1.setText(NameLookup.getLangValue("receivable2"));
        tv_title_name_2.setText(NameLookup.getLangValue("received2"));
        tv_btm_info_name_1.setText(NameLookup.getLangValue("Receivables"));
        tv_btm_info_name_2.setText(NameLookup.getLangValue("Received payment"));
        tv_btm_info_name_3.setText(NameLookup.getLangValue("Arrears"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        rl_title_name.setVisibility(View.VISIBLE);

        // initViews is called again here, which only sets the same label texts once more.
        initViews();

        initViewPager();

    }


    /**
     * 应收款、已收款 ViewPager
     */
    private void initViewPager() {
        MoneyDetailListFragment debtFragment = null;
        MoneyDetailListFragment paidFragment = null;
        fragments = new ArrayList<>();


        debtFragment = new MoneyDetailListFragment();
        Bundle args = new Bundle();
        // The "tagName" argument tells each page fragment which side it lists: "debt" pairs with
        // page 0 and "paid" with page 1.
        args.putString("tagName", "debt");
        debtFragment.setArguments(args);
        fragments.add(debtFragment);


        paidFragment = new MoneyDetailListFragment();
        Bundle args1 = new Bundle();
        args1.putString("tagName", "paid");
        paidFragment.setArguments(args1);
        fragments.add(paidFragment);

        FragmentManager fm = getSupportFragmentManager();
        TabPagerAdapter mViewPagerAdapter = new TabPagerAdapter(fm, fragments);
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.setCurrentItem(0);// 初始位置
        // With two pages, a limit of 1 keeps both fragments alive, so switching tabs does not
        // rebuild the other list.
        mViewPager.setOffscreenPageLimit(1); // 加载全部界面的数据（保存已经加载的界面的数据）
        // The page listener is only added below, so the first tab styling has to be applied
        // directly here.
        updateTabs(0);// 更新Tab
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
                // Swiping keeps the tab highlight in step with the current page.
                updateTabs(position);// 更新Tab
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick()
    void changeTab(View view) {
        if (view.getId() == tv_title_name_1.getId()) { //应收款
            mViewPager.setCurrentItem(0, true);
            updateTabs(0);
        } else { //已收款
            mViewPager.setCurrentItem(1, true);
            updateTabs(1);
        }
    }


    /**
     * Only indexes 0 and 1 restyle the tabs; any other index leaves them unchanged. The chosen tab
     * gets dark blue text on the selected background, and the other gets white text on the
     * unselected one.
     */
    private void updateTabs(int index) {
        if (index == 0) {
            ViewUtils.setBackgroundDrawableById(tv_title_name_1, R.drawable.bg_product_all_selected);
            ViewUtils.setBackgroundDrawableById(tv_title_name_2,
                    R.drawable.bg_product_select_unselect);
            ViewUtils.setTextColorById(tv_title_name_1, R.color.dark_blue);
            ViewUtils.setTextColorById(tv_title_name_2, R.color.white);

        } else if (index == 1) {
            ViewUtils.setBackgroundDrawableById(tv_title_name_1, R.drawable.bg_product_all_unselect);
            ViewUtils.setBackgroundDrawableById(tv_title_name_2,
                    R.drawable.bg_product_select_selected);
            ViewUtils.setTextColorById(tv_title_name_1, R.color.white);
            ViewUtils.setTextColorById(tv_title_name_2, R.color.dark_blue);
        }
    }

    /**
     * Reads the static CollectPresenter.moneyInfo, so it shows whatever was last stored there.
     * With no data the selected strip is hidden and the three totals are left as they were.
     * Passing false refreshes only the selected-items strip and leaves the totals untouched.
     */
    public void updateSummary(boolean isNeedUpdateAll) {

        MoneyBean moneyBean = CollectPresenter.moneyInfo;
        if (moneyBean != null) {

            Map<String, MoneyDetailBean> paid = moneyBean.getPaid();
            Map<String, MoneyDetailBean> debt = moneyBean.getDebt();

            // Suffix 1 accumulates paid amounts and suffix 2 debt amounts. Each sum is a string
            // built with DecimalUtils.add2 from every detail's formatted dml_need_paid.
            String d_total_1 = "";
            String d_total_2 = "";
            String d_selected_1 = "";
            String d_selected_2 = "";

            if (paid != null) {
                Set<String> set = paid.keySet();
                for (String key : set) {
                    MoneyDetailBean detail = paid.get(key);
                    List<MoneyDetailBean.DetailBean> detailer = detail.getDetail();
                    if (detailer != null) {
                        for (int i = 0; i < detailer.size(); i++) {
                            MoneyDetailBean.DetailBean moneyDetailBean = detailer.get(i);
                            d_total_1 = DecimalUtils.add2(d_total_1, StringUtils.formatNumber(moneyDetailBean.getDml_need_paid()));
                            // A selected sum is only written when a detail is selected, so an
                            // empty selected sum means nothing on that side is selected.
                            if (moneyDetailBean.isSelected()) {
                                d_selected_1 = DecimalUtils.add2(d_selected_1, StringUtils.formatNumber(moneyDetailBean.getDml_need_paid()));
                            }
                        }
                    }
                }
            }

            if (debt != null) {
                Set<String> set = debt.keySet();
                for (String key : set) {
                    MoneyDetailBean detail = debt.get(key);
                    List<MoneyDetailBean.DetailBean> detailer = detail.getDetail();
                    if (detailer != null) {
                        for (int i = 0; i < detailer.size(); i++) {
                            MoneyDetailBean.DetailBean moneyDetailBean = detailer.get(i);
                            d_total_2 = DecimalUtils.add2(d_total_2, StringUtils.formatNumber(moneyDetailBean.getDml_need_paid()));
                            //选中的
                            if (moneyDetailBean.isSelected()) {
                                d_selected_2 = DecimalUtils.add2(d_selected_2, StringUtils.formatNumber(moneyDetailBean.getDml_need_paid()));
                            }
                        }
                    }
                }
            }

            if (isNeedUpdateAll) {
                // Arrears are receivable minus received: debt details totalling 300 and paid
                // details totalling 120 give 180.
                String e = DecimalUtils.subtract2(d_total_2, d_total_1);

                tv_btm_info_money_1.setText(StringUtils.formatMoney(d_total_2) + " " + AppConfigHolder.getCurrencySymbol()); //应收款
                tv_btm_info_money_2.setText(StringUtils.formatMoney(d_total_1) + " " + AppConfigHolder.getCurrencySymbol()); //已收款
                tv_btm_info_money_3.setText(StringUtils.formatMoney(e) + " " + AppConfigHolder.getCurrencySymbol()); //欠款
            }

            // The strip is hidden only when neither side has a selected detail; one selected item
            // on either side shows all three selected figures.
            if (StringUtils.isNullOrEmpty(d_selected_2) && StringUtils.isNullOrEmpty(d_selected_1)) { //如果未选中款项
                ll_btm_money.setVisibility(View.GONE);
            } else {
                ll_btm_money.setVisibility(View.VISIBLE);
                // The same subtraction for selected items: 50 selected receivable and 20 selected
                // received show 30.
                String e_selected = DecimalUtils.subtract2(d_selected_2, d_selected_1);

                tv_btm_money_1.setText(StringUtils.formatMoney(d_selected_2) + " " + AppConfigHolder.getCurrencySymbol()); //应收款
                tv_btm_money_2.setText(StringUtils.formatMoney(d_selected_1) + " " + AppConfigHolder.getCurrencySymbol()); //已收款
                tv_btm_money_3.setText(StringUtils.formatMoney(e_selected) + " " + AppConfigHolder.getCurrencySymbol());   //欠款
            }
        } else {
            ll_btm_money.setVisibility(View.GONE);
        }
    }

    @OnClick()
    void back() {
        // RESULT_OK is set on every exit, including the system back press routed through
        // handleBackKey.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected boolean handleBackKey(boolean result) {
        back();
        return super.handleBackKey(result);
    }


    /**
     * Serves the pre-built fragment list. getItem returns the existing instances rather than new
     * ones, so the "tagName" arguments set in initViewPager stay with them.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        private FragmentManager fragmentManager;
        private List<Fragment> fragments;

        private TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragmentManager = fm;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
