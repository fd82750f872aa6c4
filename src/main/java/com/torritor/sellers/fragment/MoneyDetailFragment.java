/*
 * Shows a dialog with two tabs of money detail entries and totals at the bottom; the user picks
 * entries and confirms. initLabelsAndArguments reads the "from" type and a JSON MoneyBean from the
 * arguments. initTabs then builds a debt tab and a paid tab, each given the bean as JSON.
 * updateBottomMoney copies the tabs' paid and debt maps back into moneyBean and sums all entries
 * and selected entries into the bottom rows. Confirm passes moneyBean to a hosting
 * NewCollectActivity. The fields moneyBean, paidFragment and debtFragment are shared by all these
 * steps.
 */
package com.torritor.sellers.fragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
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
import com.torritor.sellers.activity.collect.NewCollectActivity;
import com.torritor.sellers.bean.collect.MoneyBean;
import com.torritor.sellers.bean.collect.MoneyDetailBean;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.fragment.collect.MoneyDetailListFragment;
import com.torritor.sellers.fragment.production.BaseDialogFragment;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description 详情表
 */
@SuppressLint("NewApi")
public class MoneyDetailFragment extends BaseDialogFragment {

    @BindView(R.id.rl_money_detail_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_money_detail_title_left)
    TextView tv_title_left;
    @BindView(R.id.tv_money_detail_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.tv_money_detail_title_right)
    TextView tv_title_right;

    /**
     * The tab strip and the pager hold the debt and paid list pages. setupWithViewPager links
     * them.
     */
    @BindView(R.id.tl_money_detail_title)
    TabLayout tl_money_detail_title;
    @BindView(R.id.vp_money_detail)
    ViewPager vp_money_detail;

    /**
     * The bottom area has two parts. ll_btm_money shows sums of selected entries only, and it is
     * hidden when none are selected.
     */
    @BindView(R.id.ll_money_detail_btm)
    LinearLayout ll_money_detail_btm;
    @BindView(R.id.ll_money_detail_btm_money)
    LinearLayout ll_btm_money;
    @BindView(R.id.tv_money_detail_btm_money_1)
    TextView tv_btm_money_1;
    @BindView(R.id.tv_money_detail_btm_money_2)
    TextView tv_btm_money_2;
    @BindView(R.id.tv_money_detail_btm_money_3)
    TextView tv_btm_money_3;

    /**
     * The info rows show label and sum pairs over all entries: row 1 is debt, row 2 is paid, row 3
     * is their difference.
     */
    @BindView(R.id.ll_money_detail_btm_info)
    LinearLayout ll_btm_info;
    @BindView(R.id.ll_money_detail_btm_info_1)
    LinearLayout ll_btm_info_1;
    @BindView(R.id.tv_money_detail_btm_info_name_1)
    TextView tv_btm_info_name_1;
    @BindView(R.id.tv_money_detail_btm_info_money_1)
    TextView tv_btm_info_money_1;
    @BindView(R.id.ll_money_detail_btm_info_2)
    LinearLayout ll_btm_info_2;
    @BindView(R.id.tv_money_detail_btm_info_name_2)
    TextView tv_btm_info_name_2;
    @BindView(R.id.tv_money_detail_btm_info_money_2)
    TextView tv_btm_info_money_2;
    @BindView(R.id.ll_money_detail_btm_info_3)
    LinearLayout ll_btm_info_3;
    @BindView(R.id.tv_money_detail_btm_info_name_3)
    TextView tv_btm_info_name_3;
    @BindView(R.id.tv_money_detail_btm_info_money_3)
    TextView tv_btm_info_money_3;

    /**
     * Holds the "from" argument. Only "collect" and "payment" get tabs and labels for rows 1 and
     * 2. Any other value, or null, leaves the pager empty.
     */
    private String type;
    /**
     * Parsed from the "mdf_json" argument. It stays null when that argument is missing or empty,
     * and then updateBottomMoney only hides the selected row.
     */
    private MoneyBean moneyBean;

    /**
     * Pages in pager order, debt first and then paid. The two tab references are kept so
     * updateBottomMoney can read their beans. Both stay null when type matches neither branch.
     */
    private ArrayList<MoneyDetailListFragment> tabFragments;
    private MoneyDetailListFragment paidFragment;
    private MoneyDetailListFragment debtFragment;

    /**
     * initLabelsAndArguments must run before initTabs, because initTabs reads the type and
     * moneyBean it sets from the arguments.
     */
    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        initLabelsAndArguments();

        // The listener is registered before initTabs creates the tabs. It bolds the selected tab's
        // text by reaching into the TabLayout's view tree: child 0 is taken as the tab strip, its
        // child at the tab position as the tab view, and that view's child 1 as the text view.
        tl_money_detail_title.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without text are skipped. Tabs built from the adapter get "" rather than
                // null from getPageTitle, so they pass this check.
                if (tab == null || tab.getText() == null) {
                    return;
                }
                LinearLayout tabContainer = (LinearLayout) ((LinearLayout) tl_money_detail_title.getChildAt(0)).getChildAt(tab.getPosition());
                TextView tabText = (TextView) tabContainer.getChildAt(1);
                tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null || tab.getText() == null) {
                    return;
                }
                LinearLayout tabContainer = (LinearLayout) ((LinearLayout) tl_money_detail_title.getChildAt(0)).getChildAt(tab.getPosition());
                TextView tabText = (TextView) tabContainer.getChildAt(1);
                tabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab p0) {

            }
        });
        initTabs();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_money_detail;
    }

    @Override
    protected void initData() {
        // Fills the info rows as well as the selected row, because updateInfo is true.
        updateBottomMoney(true);
    }

    private void initLabelsAndArguments() {
        tv_title_tag.setText(NameLookup.getLangValue("Select payment details"));
        tv_title_left.setText(NameLookup.getLangValue("Cancel"));
        tv_title_right.setText(NameLookup.getLangValue("Confirm"));
        // With no arguments, type and moneyBean stay null. Then no tabs are built, and the names
        // of rows 1 and 2 are left as the layout set them.
        if (getArguments() != null) {
            type = getArguments().getString("from");
            String moneyJson = getArguments().getString("mdf_json");
            if (!StringUtils.isEmpty(moneyJson)) {
                moneyBean = JsonUtils.fromJson(moneyJson, MoneyBean.class);
            }
            // 根据标记改变名称
            if ("collect".equals(type)) {
                tv_btm_info_name_1.setText(NameLookup.getLangValue("Receivables"));
                tv_btm_info_name_2.setText(NameLookup.getLangValue("Received payment"));
            } else if ("payment".equals(type)) {
                tv_btm_info_name_1.setText(NameLookup.getLangValue("Payable"));
                tv_btm_info_name_2.setText(NameLookup.getLangValue("Paid"));
            }
        }
        // Row 3's label is set whatever the type.
        tv_btm_info_name_3.setText(NameLookup.getLangValue("Arrears"));
    }

    @OnClick
    void back() {
        // The dialog closes only when its host is a NewCollectActivity; with any other host the
        // click does nothing.
        if (getActivity() instanceof NewCollectActivity) {
            dismiss();
        }
    }

    @OnClick
    void submit() {
        // moneyBean holds the tab maps as of the last updateBottomMoney call, because submit does
        // not refresh them before handing the bean over.
        if (getActivity() instanceof NewCollectActivity) {
            ((NewCollectActivity) getActivity()).onMoneySaved(moneyBean);
            dismiss();
        }
    }

    private void initTabs() {
        tabFragments = new ArrayList<>();
        // Both branches build the same two pages and differ only in titles. Each page gets the
        // whole moneyBean as JSON under a key that matches its tagName ("debt" goes with
        // "debtJson", "paid" with "paidJson"). updateBottomMoney later reads each page's state
        // back through getMoneyBean.
        if ("collect".equals(type)) { // 收款
            debtFragment = new MoneyDetailListFragment();
            debtFragment.setTitle(NameLookup.getLangValue("Receivables"));
            Bundle args1 = new Bundle();
            args1.putString("tagName", "debt");
            args1.putString("debtJson", JsonUtils.toJson(moneyBean));
            debtFragment.setArguments(args1);
            tabFragments.add(debtFragment);

            paidFragment = new MoneyDetailListFragment();
            paidFragment.setTitle(NameLookup.getLangValue("Received payment"));
            Bundle args2 = new Bundle();
            args2.putString("tagName", "paid");
            args2.putString("paidJson", JsonUtils.toJson(moneyBean));
            paidFragment.setArguments(args2);
            tabFragments.add(paidFragment);

        } else if ("payment".equals(type)) { // 付款
            debtFragment = new MoneyDetailListFragment();
            debtFragment.setTitle(NameLookup.getLangValue("Payable"));
            Bundle args1 = new Bundle();
            args1.putString("tagName", "debt");
            args1.putString("debtJson", JsonUtils.toJson(moneyBean));
            debtFragment.setArguments(args1);
            tabFragments.add(debtFragment);

            paidFragment = new MoneyDetailListFragment();
            paidFragment.setTitle(NameLookup.getLangValue("Paid"));
            Bundle args2 = new Bundle();
            args2.putString("tagName", "paid");
            args2.putString("paidJson", JsonUtils.toJson(moneyBean));
            paidFragment.setArguments(args2);
            tabFragments.add(paidFragment);
        }

        // 2.ViewPager设置适配器
        MoneyDetailPagerAdapter pagerAdapter = new MoneyDetailPagerAdapter(getChildFragmentManager(), tabFragments);
        vp_money_detail.setAdapter(pagerAdapter);
        // Setting the limit to the tab count keeps both pages alive while the user switches tabs,
        // so each page keeps its state.
        vp_money_detail.setOffscreenPageLimit(tabFragments.size());

        // 3.TabLayout 指示器（注意：要放到ViewPager适配器设置之后）
        tl_money_detail_title.setupWithViewPager(vp_money_detail);
    }

    /**
     * Recomputes the totals from the current maps. The info rows are rewritten only when
     * updateInfo is true; the selected row is always refreshed.
     */
    public void updateBottomMoney(boolean updateInfo) {
        if (moneyBean != null) {
            Map<String, MoneyDetailBean> paid = moneyBean.getPaid();
            // When a page has a bean, its map replaces moneyBean's own map and is written back
            // into moneyBean, so that submit passes the page's version. Otherwise moneyBean's map
            // is used as is.
            if (paidFragment != null && paidFragment.getMoneyBean() != null) {
                paid = paidFragment.getMoneyBean().getPaid();
                moneyBean.setPaid(paid);
            }

            Map<String, MoneyDetailBean> debt = moneyBean.getDebt();
            if (debtFragment != null && debtFragment.getMoneyBean() != null) {
                debt = debtFragment.getMoneyBean().getDebt();
                moneyBean.setDebt(debt);
            }

            // Each total starts as an empty string. It stays empty when no entry adds to it, for
            // example when no entry is selected, and the check below tests for that.
            String total_paid = "";
            String total_debt = "";
            String total_paid_selected = "";
            String total_debt_selected = "";
            // 所有数据
            if (paid != null) {
                for (String key : paid.keySet()) {
                    // Each map value's detail list is walked, and null lists are skipped. Each
                    // entry's dml_need_paid is normalized by toNumberString and added with add2 to
                    // the total, and also to the selected total when the entry is selected.
                    List<MoneyDetailBean.DetailBean> paidDetail = paid.get(key).getDetail();
                    if (paidDetail != null) {
                        for (int i = 0; i < paidDetail.size(); i++) {
                            MoneyDetailBean.DetailBean bean = paidDetail.get(i);
                            total_paid = DecimalUtils.add2(total_paid, StringUtils.toNumberString(bean.getDml_need_paid()));
                            if (bean.isSelected()) {
                                total_paid_selected = DecimalUtils.add2(total_paid_selected, StringUtils.toNumberString(bean.getDml_need_paid()));
                            }
                        }
                    }
                }
            }
            if (debt != null) {
                for (String key : debt.keySet()) {
                    // The debt map is summed the same way as the paid map, into total_debt and
                    // total_debt_selected.
                    List<MoneyDetailBean.DetailBean> debtDetail = debt.get(key).getDetail();
                    if (debtDetail != null) {
                        for (int i = 0; i < debtDetail.size(); i++) {
                            MoneyDetailBean.DetailBean bean = debtDetail.get(i);
                            total_debt = DecimalUtils.add2(total_debt, StringUtils.toNumberString(bean.getDml_need_paid()));
                            if (bean.isSelected()) {
                                total_debt_selected = DecimalUtils.add2(total_debt_selected, StringUtils.toNumberString(bean.getDml_need_paid()));
                            }
                        }
                    }
                }
            }

            // The symbol for moneyBean's currency_id is appended after each formatted amount,
            // separated by a space.
            String unit = StringUtils.getCurrencySymbol(moneyBean.getCurrency_id());
            // 更新底部信息
            if (updateInfo) {
                // Row 3 is subtract2(total_debt, total_paid), so it always follows rows 1 and 2.
                String total = DecimalUtils.subtract2(total_debt, total_paid);
                tv_btm_info_money_1.setText(StringUtils.formatMoney(total_debt) + " " + unit);
                tv_btm_info_money_2.setText(StringUtils.formatMoney(total_paid) + " " + unit);
                tv_btm_info_money_3.setText(StringUtils.formatMoney(total) + " " + unit);
            }

            // 选中的总额
            if (StringUtils.isEmpty(total_debt_selected) && StringUtils.isEmpty(total_paid_selected)) {
                ll_btm_money.setVisibility(View.GONE);
            } else {
                ll_btm_money.setVisibility(View.VISIBLE);
                // The selected row mirrors the info rows but uses only selected entries: debt,
                // paid, and subtract2 of the two.
                String total_selected = DecimalUtils.subtract2(total_debt_selected, total_paid_selected);
                tv_btm_money_1.setText(StringUtils.formatMoney(total_debt_selected) + " " + unit);
                tv_btm_money_2.setText(StringUtils.formatMoney(total_paid_selected) + " " + unit);
                tv_btm_money_3.setText(StringUtils.formatMoney(total_selected) + " " + unit);
            }
        } else {
            // With no bean the selected row is hidden, and the info rows keep whatever they showed
            // before.
            ll_btm_money.setVisibility(View.GONE);
        }
    }

    /**
     * Serves the fixed page list to the pager. An empty or null list gives zero pages.
     */
    class MoneyDetailPagerAdapter extends FragmentPagerAdapter {
        private List<MoneyDetailListFragment> fragments;

        private MoneyDetailPagerAdapter(FragmentManager fm, List<MoneyDetailListFragment> fragments) {
            super(fm);
            this.fragments = fragments;
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids come from each fragment instance's hashCode, so a new fragment instance gets a
            // new id and tag, not the one stored for its position.
            return fragments.get(position).hashCode();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // A null title is shown as an empty tab label.
            return fragments.get(position).getTitle() == null ? "" : fragments.get(position).getTitle();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager that every page may have changed, so all items are
            // looked up again on notifyDataSetChanged.
            return FragmentPagerAdapter.POSITION_NONE;
        }
    }
}
