/*
 * Drives the seller app's home screen: a left drawer menu, a summary panel with a today tab and a
 * this-week tab, and a grid of entries that open sale, pre-order, client, product, receipt,
 * payment, storage, pattern and processing screens. Labels come from NameLookup, and
 * updateMenuVisibility shows or hides each entry and its click target from the permission and
 * config rule classes. HomePresenter is created in initEvents and is used for data refresh, tab
 * selection, manual sync, barcode search and logout. The activity keeps the selected tab index,
 * the sync flag and the last back-press time as shared state, and it offers public setters and tab
 * methods that nothing inside this class calls. New sales and new pre-orders run as chains of
 * startActivityForResult calls. onActivityResult resolves each request code, writes the chosen
 * client and currency into the SaleInfoCache or OrderInfoCache model, and then opens the product
 * screen.
 */
package com.torritor.sellers.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.client.ClientActivity;
import com.torritor.sellers.activity.client.ClientEditActivity2;
import com.torritor.sellers.activity.client.ClientRankActivity;
import com.torritor.sellers.activity.collect.CollectedActivity;
import com.torritor.sellers.activity.collect.NewCollectActivity;
import com.torritor.sellers.activity.collect.ShouldCollectActivity;
import com.torritor.sellers.activity.order.OrderAddProductActivity;
import com.torritor.sellers.activity.order.OrderListActivity;
import com.torritor.sellers.activity.other.LanguageActivity;
import com.torritor.sellers.activity.other.PrintActivity;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.activity.otherExpenses.NewIncomeActivity;
import com.torritor.sellers.activity.otherExpenses.OtherExpensesActivity;
import com.torritor.sellers.activity.pattern.PatternActivity;
import com.torritor.sellers.activity.pattern.PatternEditActiivty;
import com.torritor.sellers.activity.process.ProcessEditActivity;
import com.torritor.sellers.activity.process.ProcessListActivity;
import com.torritor.sellers.activity.process.ProcessStayListActivity;
import com.torritor.sellers.activity.product.ProductActivity;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.activity.product.ProductRankActivity;
import com.torritor.sellers.activity.production.ProductionEditActivity2;
import com.torritor.sellers.activity.production.ProductionListActivity;
import com.torritor.sellers.activity.sale.SaleActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity;
import com.torritor.sellers.activity.sale.SaleAddProductActivity2;
import com.torritor.sellers.activity.sale.SaleAnalysisActivity;
import com.torritor.sellers.activity.storage.StorageActivity;
import com.torritor.sellers.activity.storage.StorageAddProductActivity;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.cache.OrderInfoCache;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.AnalysisPurviewRules;
import com.torritor.sellers.config.ConfigFlags;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.config.PatternFeatures;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter.HomePresenter;
import com.torritor.sellers.service.ServiceCallback;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.jaeger.library.StatusBarUtil;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity {

    // ======================== 静态变量 ========================

    public static boolean sUpdateInBackground;

    public static int sUpdateScreenCount;

    // ======================== 实例变量 ========================

    private HomePresenter homePresenter;
    /**
     * Passed to homePresenter.refreshData on every onResume. It starts true, and setShouldRefresh
     * is the only way to change it from outside.
     */
    private boolean shouldRefresh = true;
    /**
     * Index of the selected summary tab: 0 selects the today tab and 1 selects the week tab.
     * leftTab and rightTab keep it within 0 to data_ivs.length - 1, which is 0 to 1 with the two
     * bound views.
     */
    private int dataTabIndex = 0;
    /**
     * Set by update() once a manual sync starts and cleared by finishSync. While it is true,
     * further sync taps are ignored and finishSync skips its teardown.
     */
    private boolean isSyncing = false;
    /**
     * Time in milliseconds of the back press that last showed the exit toast. handleBackKey
     * compares it with the current time to detect a second press within 2000 ms.
     */
    private long lastBackPressTime = 0;

    // ======================== UI 绑定 ========================

    @BindView(R.id.drawer_layout) DrawerLayout drawer_layout;
    @BindView(R.id.menu_layout) RelativeLayout menu_layout;
    @BindView(R.id.update_time_tv) TextView update_time_tv;
    @BindView(R.id.refresh_layout) RefreshLayout refresh_layout;
    @BindView(R.id.update_progress_layout) LinearLayout update_progress_layout;
    @BindView(R.id.update_time_layout) LinearLayout update_time_layout;
    @BindView(R.id.data_layout) LinearLayout data_layout;
    /**
     * The two tab indicator images. The array length sets the tab count that leftTab, rightTab,
     * updateDataTabs and updateTabArrows rely on, and data_tvs must have the same length and order
     * because updateDataTabs indexes both arrays with the same i.
     */
    @BindViews ({R.id.data_iv_1, R.id.data_iv_2})
    ImageView[] data_ivs;
    @BindViews ({R.id.data_tv_1, R.id.data_tv_2})
    TextView[] data_tvs;
    @BindView(R.id.right_tab_iv) ImageView right_tab_iv;
    @BindView(R.id.left_tab_iv) ImageView left_tab_iv;
    @BindView(R.id.count_price_tv) TextView count_price_tv;
    @BindView(R.id.get_price_tv) TextView get_price_tv;
    @BindView(R.id.count_num_tv) TextView count_num_tv;
    @BindView(R.id.user_name_tv) TextView user_name_tv;
    @BindView(R.id.real_name_tv) TextView real_name_tv;
    @BindView(R.id.sale_list_tv) TextView sale_list_tv;
    @BindView(R.id.sale_add_tv) TextView sale_add_tv;
    @BindView(R.id.tv_home_sale_analysis) TextView tv_home_sale_analysis;
    @BindView(R.id.tv_home_new_order) TextView tv_home_new_order;
    @BindView(R.id.sale_layout) RelativeLayout sale_layout;
    @BindView(R.id.client_list_tv) TextView client_list_tv;
    @BindView(R.id.client_add_tv) TextView client_add_tv;
    @BindView(R.id.tv_client_analysis) TextView tv_client_analysis;
    @BindView(R.id.client_layout) RelativeLayout client_layout;
    @BindView(R.id.product_list_tv) TextView product_list_tv;
    @BindView(R.id.product_rank_tv) TextView product_rank_tv;
    @BindView(R.id.product_add_tv) TextView product_add_tv;
    @BindView(R.id.product_layout) RelativeLayout product_layout;
    @BindView(R.id.btn_menu_logout) Button btn_menu_logout;
    @BindView(R.id.ed_test) EditText ed_test;
    @BindView(R.id.message_tv) TextView message_tv;
    @BindView(R.id.tv_menu_changePwd) TextView tv_menu_changePwd;
    @BindView(R.id.tv_print_setting) TextView tv_print_setting;
    @BindView(R.id.tv_sync_time) TextView tv_sync_time;
    @BindView(R.id.tv_syncing) TextView tv_syncing;
    @BindView(R.id.tv_sync) TextView tv_sync;
    @BindView(R.id.tv_language_setting) TextView tv_language_setting;
    @BindView(R.id.tv_should_collect) TextView tv_should_collect;
    @BindView(R.id.tv_order) TextView tv_order;
    @BindView(R.id.tv_home_pattern_quote) TextView tv_home_pattern_quote;
    @BindView(R.id.tv_home_new_storage) TextView tv_home_new_storage;
    @BindView(R.id.tv_home_count_num_tag) TextView tv_home_count_num_tag;
    @BindView(R.id.tv_home_get_price_tag) TextView tv_home_get_price_tag;
    @BindView(R.id.tv_should_payment) TextView tv_should_payment;
    @BindView(R.id.tv_add_other_expenses) TextView tv_add_other_expenses;
    @BindView(R.id.tv_other_expenses) TextView tv_other_expenses;
    @BindView(R.id.tv_add_other_revenue) TextView tv_add_other_revenue;
    @BindView(R.id.tv_other_revenue) TextView tv_other_revenue;
    @BindView(R.id.tv_new_storage) TextView tv_new_storage;
    @BindView(R.id.layout_home_paid) TextView layout_home_paid;
    @BindView(R.id.layout_home_collect) TextView layout_home_collect;
    @BindView(R.id.tv_home_collect_add) TextView tv_home_collect_add;
    @BindView(R.id.tv_home_payment_add) TextView tv_home_payment_add;
    @BindView(R.id.tv_home_produce_list) TextView tv_home_produce_list;
    @BindView(R.id.tv_home_produce_add) TextView tv_home_produce_add;
    @BindView(R.id.layout_home_should_payment) RelativeLayout layout_home_should_payment;
    @BindView(R.id.layout_home_order) RelativeLayout layout_home_order;
    @BindView(R.id.layout_home_storage) RelativeLayout layout_home_storage;
    @BindView(R.id.layout_home_hot) RelativeLayout layoutHomeHot;
    @BindView(R.id.layout_home_stamp) RelativeLayout layoutHomeStamp;
    @BindView(R.id.layout_home_dyed) RelativeLayout layoutHomeDyed;
    @BindView(R.id.layout_home_machining) RelativeLayout layoutHomeMachining;
    @BindView(R.id.layout_home_cut) RelativeLayout layoutHomeCut;
    @BindView(R.id.layout_home_produce) RelativeLayout layout_home_produce;
    @BindView(R.id.rl_pattern) RelativeLayout rl_pattern;
    @BindView(R.id.tv_home_cut_list) TextView tvHomeCutList;
    @BindView(R.id.tv_home_cut_stay) TextView tvHomeCutStay;
    @BindView(R.id.tv_home_cut_add) TextView tvHomeCutAdd;
    @BindView(R.id.tv_home_dyed_list) TextView tvHomeDyedList;
    @BindView(R.id.tv_home_dyed_stay) TextView tvHomeDyedStay;
    @BindView(R.id.tv_home_dyed_add) TextView tvHomeDyedAdd;
    @BindView(R.id.tv_home_stamp_list) TextView tvHomeStampList;
    @BindView(R.id.tv_home_stamp_stay) TextView tvHomeStampStay;
    @BindView(R.id.tv_home_stamp_add) TextView tvHomeStampAdd;
    @BindView(R.id.tv_home_hot_list) TextView tvHomeHotList;
    @BindView(R.id.tv_home_hot_stay) TextView tvHomeHotStay;
    @BindView(R.id.tv_home_hot_add) TextView tvHomeHotAdd;
    @BindView(R.id.tv_home_machining_list) TextView tvHomeMachiningList;
    @BindView(R.id.tv_home_machining_stay) TextView tvHomeMachiningStay;
    @BindView(R.id.tv_home_machining_add) TextView tvHomeMachiningAdd;
    @BindView(R.id.tv_pattern_list) TextView tv_pattern_list;
    @BindView(R.id.tv_pattern_add) TextView tv_pattern_add;
    @BindView(R.id.layout_home_should_collect) View layout_home_should_collect;
    @BindView(R.id.lay_other_expenses) View lay_other_expenses;
    @BindView(R.id.lay_other_revenue) View lay_other_revenue;
    @BindView(R.id.iv_eye) ImageView iv_eye;

    // ======================== 生命周期 ========================

    @Override
    protected int getLayoutId() {
        // Layout inflated for this screen. All the @BindView ids below must exist in it, or
        // ButterKnife binding fails.
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class setup runs first. ButterKnife then binds the annotated fields to this
        // activity's views, and every method that touches a bound view relies on that binding.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initEvents() {
        // The presenter is created before refreshUpdateTime and updateEyeIcon run. updateEyeIcon
        // calls homePresenter.selectTab, so moving this line after it would throw a
        // NullPointerException.
        homePresenter = new HomePresenter(this);
        refreshUpdateTime();
        setupSyncCallbacks();
        setupSearchTouch();
        updateEyeIcon();
    }

    @Override
    protected void initViews() {
        // Every visible label is set here through NameLookup keys rather than layout text.
        // finishSync and the language-setting result (request 37) call initViews again, so labels
        // pick up language data changed by a sync or by a new language choice.
        tv_home_count_num_tag.setText(NameLookup.getLangValue("Bi"));
        tv_home_get_price_tag.setText(NameLookup.getLangValue("Amount received") + ":");
        data_tvs[0].setText(NameLookup.getLangValue("Today's data"));
        data_tvs[1].setText(NameLookup.getLangValue("Data this week"));

        tv_order.setText(NameLookup.getLangValue("pre_order_list"));
        tv_home_new_order.setText(NameLookup.getLangValue("new_order"));
        sale_list_tv.setText(NameLookup.getLangValue("Sales list"));
        tv_home_sale_analysis.setText(NameLookup.getLangValue("Sales analysis"));
        sale_add_tv.setText(NameLookup.getLangValue("New sales"));

        product_list_tv.setText(NameLookup.getLangValue("Product list"));
        product_rank_tv.setText(NameLookup.getLangValue("Product analysis"));
        product_add_tv.setText(NameLookup.getLangValue("New products"));

        client_list_tv.setText(NameLookup.getLangValue("Customers List"));
        tv_client_analysis.setText(NameLookup.getLangValue("Customer analysis"));
        client_add_tv.setText(NameLookup.getLangValue("New customers"));

        tv_should_collect.setText(NameLookup.getLangValue("Payables from customers"));
        layout_home_collect.setText(NameLookup.getLangValue("Received payment"));
        tv_home_collect_add.setText(NameLookup.getLangValue("New receipt"));

        tv_should_payment.setText(NameLookup.getLangValue("Payable2"));
        layout_home_paid.setText(NameLookup.getLangValue("Paid"));
        tv_home_payment_add.setText(NameLookup.getLangValue("New payment"));

        tv_other_revenue.setText(NameLookup.getLangValue("Other income"));
        tv_add_other_revenue.setText(NameLookup.getLangValue("New income"));
        tv_other_expenses.setText(NameLookup.getLangValue("Other expenses"));
        tv_add_other_expenses.setText(NameLookup.getLangValue("New spending"));

        tv_new_storage.setText(NameLookup.getLangValue("Warehousing"));
        tv_home_new_storage.setText(NameLookup.getLangValue("New Warehousing"));

        tv_home_produce_list.setText(NameLookup.getLangValue("Production list"));
        tv_home_produce_add.setText(NameLookup.getLangValue("New production"));

        tvHomeCutList.setText(NameLookup.getLangValue("Crop list"));
        tvHomeCutStay.setText(NameLookup.getLangValue("To be cut list"));
        tvHomeCutAdd.setText(NameLookup.getLangValue("New cropping"));

        tvHomeMachiningList.setText(NameLookup.getLangValue("Processing list"));
        tvHomeMachiningStay.setText(NameLookup.getLangValue("To be processed list"));
        tvHomeMachiningAdd.setText(NameLookup.getLangValue("New processing"));

        tvHomeDyedList.setText(NameLookup.getLangValue("Dyeing list"));
        tvHomeDyedStay.setText(NameLookup.getLangValue("To be dyed & washed list"));
        tvHomeDyedAdd.setText(NameLookup.getLangValue("New dyeing"));

        tvHomeStampList.setText(NameLookup.getLangValue("Print list"));
        tvHomeStampStay.setText(NameLookup.getLangValue("To be printed list"));
        tvHomeStampAdd.setText(NameLookup.getLangValue("New printing"));

        tvHomeHotList.setText(NameLookup.getLangValue("Ironing list"));
        tvHomeHotStay.setText(NameLookup.getLangValue("To be ironing list"));
        tvHomeHotAdd.setText(NameLookup.getLangValue("New ironing"));
        message_tv.setText(NameLookup.getLangValue("message"));
        tv_menu_changePwd.setText(NameLookup.getLangValue("Modify password"));
        NameLookup.getLangValue("Modify password");
        tv_print_setting.setText(NameLookup.getLangValue("Print Settings"));
        tv_sync.setText(NameLookup.getLangValue("Synchronization2"));
        // Uses the default-taking lookup with an empty string as the fallback, so the syncing
        // label is left blank if the key has no value, unlike the other labels.
        tv_syncing.setText(NameLookup.getLangValueOrDefault("Synchronization", ""));
        tv_sync_time.setText(NameLookup.getLangValue("Synchronization time"));
        btn_menu_logout.setText(NameLookup.getLangValue("Exit current account"));
        ed_test.setHint(NameLookup.getLangValue("Product Name / Product Number"));
        tv_language_setting.setText(NameLookup.getLangValue("language"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Colors the status bar for the drawer layout with the 2288FE color resource and an alpha
        // of 0.
        StatusBarUtil.setColorForDrawerLayout(this, drawer_layout, ResourceUtils.getColorById(R.color.color_2288FE), 0);
        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) menu_layout.getLayoutParams();
        // The drawer menu is sized to three quarters of the screen width. Integer division happens
        // first: for a width of 1080, 1080 / 4 = 270 and 270 * 3 = 810 px; for 1081 the result is
        // also 810, because the remainder is dropped.
        params.width = ScreenMetrics.getScreenWidth() / 4 * 3;
        menu_layout.setLayoutParams(params);

        // Applies permission-based visibility once per creation. The method is public and can be
        // run again to re-apply rules after the purview changes.
        updateMenuVisibility();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps focus on the search box. The touch handler in setupSearchTouch only launches the
        // search screen when some view holds focus with a window token.
        ed_test.requestFocus();
        // Skips the refresh if initEvents has not created the presenter yet. Otherwise data is
        // reloaded on every return to this screen, forced or not according to shouldRefresh.
        if (homePresenter != null) {
            homePresenter.refreshData(shouldRefresh);
        }
        // Runs on every resume after updateMenuVisibility. When product insertion is allowed, the
        // New products entry is further limited by isProductRightsEnabled, which overrides the
        // visibility set from canInsertProduct alone.
        if (ProductRules.canInsertProduct()) {
            ViewUtils.setVisibleOrGone(product_add_tv, AnalysisPurviewRules.isProductRightsEnabled());
        }
    }

    // ======================== 初始化 ========================

    @SuppressLint ("ClickableViewAccessibility")
    private void setupSearchTouch() {
        // Turns the search box into a button. The listener always returns true, which consumes
        // every touch event, so the box never gets normal text editing.
        ed_test.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                        // Hides any soft keyboard first, then opens ProductActivity with the
                        // "search" flag true, so product search happens on that screen. Nothing is
                        // launched when no view holds focus or the focused view has no window
                        // token.
                        imm.hideSoftInputFromWindow(HomeActivity.this.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("search", true);
                        IntentUtils.startActivityWithBundle(context, ProductActivity.class, bundle);
                    }
                    // Focus is put back on the search box after each press, so the focus check
                    // above passes again on the next touch.
                    ed_test.requestFocus();
                }

                return true;
            }
        });
    }

    // ======================== 刷新控制 ========================

    public void setShouldRefresh(boolean shouldRefresh) {
        this.shouldRefresh = shouldRefresh;
    }

    // ======================== 权限菜单控制 ========================

    public void updateMenuVisibility() {
        // Without a loaded purview, the method returns before changing anything, and every entry
        // keeps the visibility and listener it has in the layout.
        if (AppConfigHolder.getPurview() == null) return;

        // ---- 首页数据区域 ----
        if (!AnalysisPurviewRules.hasTodayAnalysis()) {
            ViewUtils.setVisibleOrGone(data_layout, false);
            ViewUtils.setVisibleOrGone(message_tv, false);
        } else if (AnalysisPurviewRules.hasTodayStatPurview()) {
            ViewUtils.setVisibleOrGone(data_layout, true);
            ViewUtils.setVisibleOrGone(message_tv, true);
            setupRefresh();
        } else {
            ViewUtils.setVisibleOrGone(data_layout, false);
            ViewUtils.setVisibleOrGone(message_tv, false);
        }

        // ---- 预订单 ----
        if (!SaleFeatures.canIndexSaleOrder()) {
            ViewUtils.setVisibleOrGone(layout_home_order, false);
            ViewUtils.setVisibleOrGone(tv_order, false);
            ViewUtils.setVisibleOrGone(tv_home_new_order, false);
            layout_home_order.setOnClickListener(null);
        } else {
            ViewUtils.setVisibleOrGone(tv_order, SaleFeatures.canIndexSaleOrder());
            ViewUtils.setVisibleOrGone(tv_home_new_order, SaleFeatures.canInsertSaleOrder());
            ViewUtils.setVisibleOrGone(layout_home_order,
                    SaleFeatures.canIndexSaleOrder() || SaleFeatures.canInsertSaleOrder());
            if (!SaleFeatures.canIndexSaleOrder()) {
                sale_layout.setOnClickListener(null);
            }
        }

        // ---- 销售 ----
        if (!SalesRules.hasSaleOrderPurview()) {
            ViewUtils.setVisibleOrGone(sale_list_tv, false);
            ViewUtils.setVisibleOrGone(sale_add_tv, false);
            ViewUtils.setVisibleOrGone(sale_layout, false);
            ViewUtils.setVisibleOrGone(tv_home_sale_analysis, false);
            sale_layout.setOnClickListener(null);
        } else {
            ViewUtils.setVisibleOrGone(sale_list_tv, SalesRules.canIndexSaleOrder());
            ViewUtils.setVisibleOrGone(sale_add_tv, SalesRules.canInsertSaleOrder());
            ViewUtils.setVisibleOrGone(tv_home_sale_analysis, SalesRules.canIndexClientSalesAnalysis());

            boolean showSale = SalesRules.canIndexSaleOrder()
                    || SalesRules.canInsertSaleOrder()
                    || SalesRules.canIndexClientSalesAnalysis();
            ViewUtils.setVisibleOrGone(sale_layout, showSale);
            if (!SalesRules.canIndexSaleOrder()) {
                sale_layout.setOnClickListener(null);
            }
        }

        // ---- 产品 ----
        if (!ProductRules.hasProductPurview()) {
            ViewUtils.setVisibleOrGone(product_list_tv, false);
            ViewUtils.setVisibleOrGone(product_add_tv, false);
            ViewUtils.setVisibleOrGone(product_layout, false);
            // Even without product purview, the product analysis entry still follows
            // hasProductSalesAnalysis.
            ViewUtils.setVisibleOrGone(product_rank_tv, ProductRules.hasProductSalesAnalysis());
            product_layout.setOnClickListener(null);
        } else {
            ViewUtils.setVisibleOrGone(product_list_tv, ProductRules.canIndexProduct());
            ViewUtils.setVisibleOrGone(product_add_tv, ProductRules.canInsertProduct());
            ViewUtils.setVisibleOrGone(product_rank_tv, ProductRules.hasProductSalesAnalysis());
            if (!ProductRules.canIndexProduct()) {
                product_layout.setOnClickListener(null);
            }
        }
        // Runs after both branches, so it decides the product row's visibility in every case. For
        // example, with no product purview but sales analysis granted, the row is hidden in the
        // branch above, then shown here with only the analysis entry visible.
        ViewUtils.setVisibleOrGone(product_layout,
                ProductRules.canIndexProduct() || ProductRules.canInsertProduct() || ProductRules.hasProductSalesAnalysis());

        // ---- 客户 ----
        if (!ConfigFlags.hasClientInfo()) {
            ViewUtils.setVisibleOrGone(client_list_tv, false);
            ViewUtils.setVisibleOrGone(client_add_tv, false);
            ViewUtils.setVisibleOrGone(client_layout, false);
            ViewUtils.setVisibleOrGone(tv_client_analysis, false);
            client_layout.setOnClickListener(null);
        } else {
            ViewUtils.setVisibleOrGone(client_list_tv, ConfigFlags.canIndexClient());
            ViewUtils.setVisibleOrGone(client_add_tv, ConfigFlags.canInsertClient());
            ViewUtils.setVisibleOrGone(tv_client_analysis, ConfigFlags.canStatSaleByClient());
            ViewUtils.setVisibleOrGone(client_layout,
                    ConfigFlags.canIndexClient() || ConfigFlags.canInsertClient() || ConfigFlags.canStatSaleByClient());
            if (!ConfigFlags.canIndexClient()) {
                client_layout.setOnClickListener(null);
            }
        }

        // ---- 仓库 ----
        if (InstockRules.isInstockIndexAllowed()) {
            layout_home_storage.setVisibility(View.VISIBLE);
        } else {
            layout_home_storage.setVisibility(View.GONE);
        }

        // ---- 应收/已收/新增收款/应付/已付/新增付款 ----
        boolean anyPermBeforeOtherExpenses = false;

        if (!AnalysisPurviewRules.canIndexClientStat()) {
            tv_should_collect.setVisibility(View.GONE);
        } else {
            tv_should_collect.setVisibility(View.VISIBLE);
            anyPermBeforeOtherExpenses = true;
        }

        if (!AnalysisPurviewRules.canIndexClientFunds()) {
            layout_home_collect.setVisibility(View.GONE);
        } else {
            layout_home_collect.setVisibility(View.VISIBLE);
            anyPermBeforeOtherExpenses = true;
        }

        if (!AnalysisPurviewRules.canIndexClientFunds()) {
            tv_home_collect_add.setVisibility(View.GONE);
        } else {
            tv_home_collect_add.setVisibility(View.VISIBLE);
            anyPermBeforeOtherExpenses = true;
        }

        if (!anyPermBeforeOtherExpenses) {
            layout_home_should_collect.setVisibility(View.GONE);
        } else {
            layout_home_should_collect.setVisibility(View.VISIBLE);
        }

        // Same grouping for the payable side: payable, paid and new payment are checked, and the
        // should-payment container is hidden only when none of them is visible.
        boolean anyPermBeforeOtherRevenue = false;

        if (!AnalysisPurviewRules.canIndexFactoryStat()) {
            tv_should_payment.setVisibility(View.GONE);
        } else {
            tv_should_payment.setVisibility(View.VISIBLE);
            anyPermBeforeOtherRevenue = true;
        }

        if (!AnalysisPurviewRules.canIndexFactoryFunds()) {
            layout_home_paid.setVisibility(View.GONE);
        } else {
            layout_home_paid.setVisibility(View.VISIBLE);
            anyPermBeforeOtherRevenue = true;
        }

        if (!AnalysisPurviewRules.canIndexFactoryFunds()) {
            tv_home_payment_add.setVisibility(View.GONE);
        } else {
            tv_home_payment_add.setVisibility(View.VISIBLE);
            anyPermBeforeOtherRevenue = true;
        }

        if (!anyPermBeforeOtherRevenue) {
            layout_home_should_payment.setVisibility(View.GONE);
        } else {
            layout_home_should_payment.setVisibility(View.VISIBLE);
        }

        // ---- 其他支出 ----
        if (!AnalysisPurviewRules.canInsertOtherExpenses()) {
            ViewUtils.setVisibleOrGone(tv_add_other_expenses, false);
        } else {
            ViewUtils.setVisibleOrGone(tv_add_other_expenses, true);
        }
        // Without index rights, the other-expenses row loses its click and its list label, but the
        // row stays visible when insertion is allowed, so the New spending entry remains usable.
        // The row is hidden only when both rights are missing.
        if (!AnalysisPurviewRules.canIndexOtherExpenses()) {
            lay_other_expenses.setOnClickListener(null);
            ViewUtils.setVisibleOrGone(tv_other_expenses, false);
            if (!AnalysisPurviewRules.canInsertOtherExpenses()) {
                ViewUtils.setVisibleOrGone(lay_other_expenses, false);
            }
        } else {
            ViewUtils.setVisibleOrGone(tv_other_expenses, true);
        }

        // ---- 其他收入 ----
        if (!AnalysisPurviewRules.canInsertOtherRevenue()) {
            ViewUtils.setVisibleOrGone(tv_add_other_revenue, false);
        } else {
            ViewUtils.setVisibleOrGone(tv_add_other_revenue, true);
        }
        // Mirrors the other-expenses rules for other income: the row stays visible with insert
        // rights alone and is hidden only when both index and insert are missing.
        if (!AnalysisPurviewRules.canIndexOtherRevenue()) {
            lay_other_revenue.setOnClickListener(null);
            ViewUtils.setVisibleOrGone(tv_other_revenue, false);
            if (!AnalysisPurviewRules.canInsertOtherRevenue()) {
                ViewUtils.setVisibleOrGone(lay_other_revenue, false);
            }
        } else {
            ViewUtils.setVisibleOrGone(tv_other_revenue, true);
        }

        // ---- 版房 ----
        if (PatternFeatures.hasPatternPermission()) {
            ViewUtils.setVisibleOrGone(rl_pattern, false);
        } else {
            ViewUtils.setVisibleOrGone(rl_pattern, false);
        }
        if (PatternFeatures.canIndexPattern()) {
            ViewUtils.setVisibleOrGone(tv_pattern_list, false);
        } else {
            ViewUtils.setVisibleOrGone(tv_pattern_list, false);
        }
        if (PatternFeatures.canIndexPatternOffer()) {
            ViewUtils.setVisibleOrGone(tv_home_pattern_quote, false);
        } else {
            ViewUtils.setVisibleOrGone(tv_home_pattern_quote, false);
        }

        // ---- 生产单 ----
        ViewUtils.setVisibleOrGone(layout_home_produce, false);
        ViewUtils.setVisibleOrGone(tv_home_produce_list, false);
        ViewUtils.setVisibleOrGone(tv_home_produce_add, false);
        layout_home_produce.setOnClickListener(null);
        ViewUtils.setVisibleOrGone(layoutHomeCut, false);
        ViewUtils.setVisibleOrGone(layoutHomeMachining, false);
        ViewUtils.setVisibleOrGone(layoutHomeDyed, false);
        ViewUtils.setVisibleOrGone(layoutHomeStamp, false);
        ViewUtils.setVisibleOrGone(layoutHomeHot, false);
    }

    // ======================== 同步 ========================

    private void setupSyncCallbacks() {
        // Every sync outcome follows the same timing: a status message posted after 500 ms, then
        // finishSync after 1000 ms, so the message stays visible for about half a second before
        // the loading UI is dismissed. Each Handler is created on the thread that invokes the
        // callback and uses that thread's Looper.
        setSyncService(new ServiceCallback() {
            @Override
            public void onStart() {
                updateLoadingMessage(NameLookup.getLangValue("Please wait while data processing"));
            }

            @Override
            public void onSuccess() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateLoadingMessage(NameLookup.getLangValue("complete"));
                    }
                }, 500);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishSync();
                    }
                }, 1000);
            }

            @Override
            public void onFailure() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the message shown is the "In synch" label.
                        updateLoadingMessage(NameLookup.getLangValue("In synch"));
                    }
                }, 500);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishSync();
                    }
                }, 1000);
            }

            @Override
            public void onFinish() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // onFinish shows the network-error message rather than a completion
                        // message, and it also ends the sync through finishSync.
                        updateLoadingMessage(NameLookup.getLangValue("Data cannot be synced, please check the network"));
                    }
                }, 500);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finishSync();
                    }
                }, 1000);
            }
        });
    }

    // ======================== 眼睛图标 ========================

    private void updateEyeIcon() {
        // Re-selects the current tab through the presenter before updating the icon, so the
        // summary values are rendered again after the show-data preference changes.
        homePresenter.selectTab(dataTabIndex);
        // The icon mirrors the stored preference: a closed eye when home data is hidden and an
        // open eye when it is shown.
        if (!AppPreferences.isShowHomeData()) {
            iv_eye.setImageResource(R.mipmap.ic_eye_close);
        } else {
            iv_eye.setImageResource(R.mipmap.ic_eye_open);
        }
    }

    // ======================== 点击事件 ========================

    @OnClick
    void toggleShowData() {
        // Flips the persisted show-data preference. updateEyeIcon then refreshes both the icon and
        // the displayed summary.
        if (AppPreferences.isShowHomeData()) {
            AppPreferences.setShowHomeData(false);
        } else {
            AppPreferences.setShowHomeData(true);
        }
        updateEyeIcon();
    }

    public void setRealName(String realName) {
        real_name_tv.setText(realName);
    }

    // ======================== 数据展示 ========================

    public void setUserName(String userName) {
        user_name_tv.setText(userName);
    }

    public void refreshUpdateTime() {
        // Shows the stored "update_time" string from the user preferences, or an empty text when
        // no time has been saved.
        update_time_tv.setText(AppPreferences.getUserPrefs().getString("update_time", ""));
    }

    /**
     * Only called when the summary panel is visible. A pull always forces a reload, with
     * refreshData(true), regardless of shouldRefresh.
     */
    private void setupRefresh() {
        refresh_layout.setRefreshEnable(true);
        refresh_layout.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                homePresenter.refreshData(true);
            }
        });
    }

    /**
     * Ends the pull-to-refresh animation. Public and not called in this class.
     */
    public void stopRefreshing() {
        refresh_layout.finishRefresh();
    }

    // ======================== 同步操作 ========================

    @OnClick
    void update() {
        // Ignores taps while a sync started here is still running.
        if (isSyncing) return;

        if (IntentUtils.isNetworkAvailable(this)) {
            // The loading UI and the progress bar are set up before the sync starts, so callbacks
            // from the sync service find them already visible. isSyncing is set only after
            // startManualSync returns.
            updateLoadingMessage(NameLookup.getLangValue("Please wait while data processing"));
            showLoading();
            showUpdateProgress();
            homePresenter.startManualSync();
            isSyncing = true;
        } else {
            // No sync and no loading UI without a network connection; a toast shows instead and
            // isSyncing stays false.
            ToastUtils.showToast(NameLookup.getLangValue("Data cannot be synced please check the network"));
        }
    }

    void finishSync() {
        // The update time is refreshed even when no manual sync is running. The teardown after the
        // guard runs at most once per sync, so the callbacks' delayed calls cannot dismiss loading
        // twice.
        refreshUpdateTime();
        if (!isSyncing) return;
        isSyncing = false;
        dismissLoading();
        hideUpdateProgress();
        // Labels are re-applied after sync, since synced data may change the NameLookup values.
        initViews();
    }

    private void showUpdateProgress() {
        // Puts the layout at a top margin of 0, then animates it down by 53 dp in pixels. Because
        // of fillAfter the layout is drawn 53 dp lower while its layout position stays at 0.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) update_time_layout.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        update_time_layout.setLayoutParams(params);
        int offsetPx = DimenUtils.dpToPx(53);
        animateUpdateLayout(offsetPx);
    }

    private void hideUpdateProgress() {
        int offsetPx = DimenUtils.dpToPx(53);
        // Puts the layout at a top margin of 53 dp and then animates it by -53 dp, so it is drawn
        // back at 0. This reverses showUpdateProgress while leaving the margin at 53 dp until the
        // next showUpdateProgress resets it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) update_time_layout.getLayoutParams();
        params.setMargins(0, offsetPx, 0, 0);
        update_time_layout.setLayoutParams(params);
        animateUpdateLayout(-offsetPx);
    }

    private void animateUpdateLayout(int offsetY) {
        // Moves only vertically, from the current position to offsetY pixels, over 500 ms.
        // fillAfter keeps the drawn position at the end point, and starting a new animation
        // replaces the previous one.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, offsetY);
        animation.setDuration(500);
        animation.setFillAfter(true);
        update_time_layout.startAnimation(animation);
    }

    // ======================== 抽屉 ========================

    @OnClick
    void openDrawer() {
        // Opens the left drawer only when it is not already visible. The menu key also reaches
        // this through handleMenuKey.
        if (!drawer_layout.isDrawerVisible(Gravity.LEFT)) {
            drawer_layout.openDrawer(Gravity.LEFT);
        }
    }

    // ======================== 数据 Tab 切换 ========================

    @OnClick
    void todayDataShow() {
        // Tab taps set the index directly. Arrow taps move it by one and stop at either end: on
        // tab 0, leftTab returns early, and on tab 1 (length 2 minus 1), rightTab does.
        dataTabIndex = 0;
        homePresenter.selectTab(dataTabIndex);
    }

    @OnClick
    void weekDataShow() {
        dataTabIndex = 1;
        homePresenter.selectTab(dataTabIndex);
    }

    @OnClick
    void leftTab() {
        if (dataTabIndex == 0) return;
        dataTabIndex--;
        homePresenter.selectTab(dataTabIndex);
    }

    @OnClick
    void rightTab() {
        if (dataTabIndex == data_ivs.length - 1) return;
        dataTabIndex++;
        homePresenter.selectTab(dataTabIndex);
    }

    public void updateDataTabs() {
        // Marks the selected tab with a visible indicator and white text. The other tabs keep
        // their space, since INVISIBLE is used rather than GONE, and get half-transparent white
        // text.
        for (int i = 0; i < data_ivs.length; i++) {
            if (i == dataTabIndex) {
                data_ivs[i].setVisibility(View.VISIBLE);
                ViewUtils.setTextColorById(data_tvs[i], R.color.white);
            } else {
                data_ivs[i].setVisibility(View.INVISIBLE);
                ViewUtils.setTextColorById(data_tvs[i], R.color.transparent_50white);
            }
        }
    }

    public void updateTabArrows() {
        // Each arrow uses the "unclick" image at its end of the range and the "click" image
        // otherwise. With two tabs, index 0 greys the left arrow and index 1 greys the right
        // arrow.
        if (dataTabIndex == 0) {
            ViewUtils.setImageDrawableById(left_tab_iv, R.mipmap.home_tab_left_unclick);
        } else {
            ViewUtils.setImageDrawableById(left_tab_iv, R.mipmap.home_tab_left_click);
        }
        if (dataTabIndex == data_ivs.length - 1) {
            ViewUtils.setImageDrawableById(right_tab_iv, R.mipmap.home_tab_right_unclick);
        } else {
            ViewUtils.setImageDrawableById(right_tab_iv, R.mipmap.home_tab_right_click);
        }
    }

    /**
     * Takes already formatted strings: count, total price and amount received. Public and not
     * called in this class.
     */
    public void setCountValues(String count_num, String count_price, String get_price) {
        count_num_tv.setText(count_num);
        count_price_tv.setText(count_price);
        get_price_tv.setText(get_price);
    }

    @OnClick
    void closeDrawer() {
        if (drawer_layout.isDrawerVisible(Gravity.LEFT)) {
            drawer_layout.closeDrawer(Gravity.LEFT);
        }
    }

    // ======================== 抽屉菜单点击 ========================

    @OnClick
    void openMessage() {
        IntentUtils.startActivity(context, MessageActivity.class);
    }

    @OnClick
    void openChangePwd() {
        IntentUtils.startActivity(context, ChangePwdActivity.class);
    }

    @OnClick
    void openPrintSetting() {
        IntentUtils.startActivity(context, PrintActivity.class);
    }

    // ======================== 销售 ========================

    @OnClick
    void scanProduct() {

        // Delegates camera start to the base class permission helper.
        launchCameraIfPermitted();
    }

    @OnClick
    void openAnalysis() {
        IntentUtils.startActivity(this, SaleAnalysisActivity.class);
    }

    @OnClick
    void openSale() {
        IntentUtils.startActivity(context, SaleActivity.class);
    }

    @OnClick
    void openSaleAdd() {
        startSaleAdd();
    }

    private void startSaleAdd() {
        // Looks for a single company with is_default, to_hide and comp_type all equal to 1. If one
        // exists, the client picker is skipped; otherwise the client picker opens with request
        // code 14, and onActivityResult continues the flow.
        Company default_company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Is_default.eq(1),
                CompanyDao.Properties.To_hide.eq(1), CompanyDao.Properties.Comp_type.eq(1)).unique();
        if (default_company == null) {
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "client");
            startActivityForResult(intent, 14);
        } else {
            SaleInfoCache.getInstance().getModel();
            // The default company's id is written into the shared sale model as a string, and its
            // address is copied in, before the product screen opens with request code 18.
            SaleInfoCache.getInstance().getModel().setClientId(default_company.getId() + "");

            fillAddressFromCompany("sale", default_company.getId() + "");

            // The product flag chooses between two product screens: SaleAddProductActivity2 when
            // isProductColorSizeType is true, SaleAddProductActivity otherwise. The same choice is
            // repeated in onActivityResult.
            if (ProductRules.isProductColorSizeType()) {
                startActivityForResult(new Intent(context, SaleAddProductActivity2.class), 18);
            } else {
                startActivityForResult(new Intent(context, SaleAddProductActivity.class), 18);
            }
        }
    }

    public void fillAddressFromCompany(String from, String clientId) {
        // Loads the company by id. When none matches, nothing is written, for example when
        // clientId is "0" from a result Intent with no "data" extra.
        Company defaultCompany = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(clientId))
                .unique();
        if (defaultCompany != null) {
            Address address = new Address();
            address.setContact(defaultCompany.getContact());
            address.setStreet1(defaultCompany.getAddress_street1());
            address.setStreet2(defaultCompany.getAddress_street2());
            address.setCity(defaultCompany.getAddress_city());
            address.setProvinces(defaultCompany.getAddress_provinces());
            address.setCountry_id(defaultCompany.getCountry_id());
            address.setPost_code(defaultCompany.getPost_code());
            address.setPhone(defaultCompany.getPhone());
            address.setMobile(defaultCompany.getMobile());
            address.setEmail(defaultCompany.getEmail());
            // The address is copied from the company's contact, address, country, post code,
            // phone, mobile and email fields. "sale" stores it as the sale model's addition; any
            // other value of from stores it on the order model and also sets the deposit ratio
            // from the company's deposit rate via StringUtils.formatNumber.
            if ("sale".equals(from)) {
                SaleInfoCache.getInstance().getModel().setAddition(address);
            } else {
                OrderInfoCache.getInstance().getModel().setAddress(address);
                OrderInfoCache.getInstance().getModel().setDepositRatio(StringUtils.formatNumber(defaultCompany.getDeposit_rate()));
            }
        }
    }

    // ======================== 产品 ========================

    @OnClick
    void openProduct() {
        IntentUtils.startActivity(context, ProductActivity.class);
    }

    @OnClick
    void openProductAdd() {
        Bundle bundle = new Bundle();
        // Opens the product editor with mode "add".
        bundle.putString("mode", "add");
        IntentUtils.startActivityWithBundle(context, ProductEditActivity.class, bundle);
    }

    @OnClick
    void openProductRank() {
        IntentUtils.startActivity(context, ProductRankActivity.class);
    }

    // ======================== 客户 ========================

    @OnClick
    void openCustomerRank() {
        IntentUtils.startActivity(context, ClientRankActivity.class);
    }

    @OnClick
    void openCustomer() {
        // When isShowManyBasic is true, the client list goes through the base class handleAction
        // with the "clientList" key instead of opening ClientActivity directly. The next three
        // handlers use the same switch.
        if (SalesRules.isShowManyBasic()) {
            handleAction("clientList", null);
        } else {
            IntentUtils.startActivity(context, ClientActivity.class);
        }
    }

    @OnClick
    void openCustomerAdd() {
        if (SalesRules.isShowManyBasic()) {
            handleAction("addClient", null);
        } else {
            Bundle bundle1 = new Bundle();
            bundle1.putString("mode", "add");
            IntentUtils.startActivityWithBundle(context, ClientEditActivity2.class, bundle1);
        }
    }

    @OnClick
    void openNewCollect() {
        // New receipt and new payment both open NewCollectActivity; only the "from" value
        // ("collect" or "payment") differs, and the same pair of values is used for the received
        // and receivable screens below.
        Bundle bundle = new Bundle();
        bundle.putString("from", "collect");
        if (SalesRules.isShowManyBasic()) {
            handleAction("addCollect", bundle);
        } else {
            IntentUtils.startActivityWithBundle(context, NewCollectActivity.class, bundle);
        }
    }

    @OnClick
    void openCollected() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "collect");
        IntentUtils.startActivityWithBundle(context, CollectedActivity.class, bundle);
    }

    @OnClick
    void openShouldCollect() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "collect");
        IntentUtils.startActivityWithBundle(context, ShouldCollectActivity.class, bundle);
    }

    // ======================== 收付款 ========================

    @OnClick
    void openNewPayment() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "payment");
        IntentUtils.startActivityWithBundle(context, NewCollectActivity.class, bundle);
    }

    @OnClick
    void openPaid() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "payment");
        IntentUtils.startActivityWithBundle(context, CollectedActivity.class, bundle);
    }

    @OnClick
    void openShouldPayment() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "payment");
        IntentUtils.startActivityWithBundle(context, ShouldCollectActivity.class, bundle);
    }

    @OnClick
    void openNewIncome() {
        Bundle bundle = new Bundle();
        // The "title" value is the only difference between the new-income and new-spending
        // launches of NewIncomeActivity, and it is passed through handleAction as well.
        bundle.putString("title", "新收入");
        if (SalesRules.isShowManyBasic()) {
            handleAction("addIncome", bundle);
        } else {
            IntentUtils.startActivityWithBundle(context, NewIncomeActivity.class, bundle);
        }
    }

    @OnClick
    void openNewPay() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "新支出");
        if (SalesRules.isShowManyBasic()) {
            handleAction("addPay", bundle);
        } else {
            IntentUtils.startActivityWithBundle(context, NewIncomeActivity.class, bundle);
        }
    }

    // ======================== 其他收支 ========================

    @OnClick
    void openOtherRevenue() {
        // Other income and other expenses open the same OtherExpensesActivity, distinguished only
        // by the "title" value in the bundle.
        Bundle bundle = new Bundle();
        bundle.putString("title", "其他收入");
        IntentUtils.startActivityWithBundle(context, OtherExpensesActivity.class, bundle);
    }

    @OnClick
    void openOtherExpenses() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "其他支出");
        IntentUtils.startActivityWithBundle(context, OtherExpensesActivity.class, bundle);
    }

    // ======================== 仓库 ========================

    @OnClick
    void openStorage() {
        IntentUtils.startActivity(context, StorageActivity.class);
    }

    @OnClick
    void openNewStorage() {
        // When the config's product_factory value is "1", supplier selection is skipped and the
        // storage editor opens with an empty supplier id. Otherwise the supplier picker opens with
        // request code 43.
        if (AppConfigHolder.getConfig().getProduct_factory().equals("1")) {
            startStorageAddProduct("");
        } else {
            startSupplierSelect();
        }
    }

    // ======================== 版房 ========================

    @OnClick
    void openPattern() {
        // The boolean passed to PatternActivity.newIntent is true for the pattern list and false
        // for the quote list.
        startActivity(PatternActivity.newIntent(this, true));
    }

    @OnClick
    void openPatternQuote() {
        startActivity(PatternActivity.newIntent(this, false));
    }

    @OnClick
    void openNewPattern() {
        // Opens the pattern editor as a new quote when quote insertion is allowed, and as a new
        // pattern otherwise, in both cases marked as coming from "home".
        if (PatternFeatures.canInsertPatternOffer()) {
            startActivity(PatternEditActiivty.createIntent(this, "new_quote", "home"));
        } else {
            startActivity(PatternEditActiivty.createIntent(this, "new_pattern", "home"));
        }
    }

    private void startSupplierSelect() {
        // The supplier picker is told it comes from storage and is a first add; its chosen id
        // returns through request code 43.
        Intent intent = new Intent(this, SelectSingleActivity.class);
        intent.putExtra("type", "supplier");
        intent.putExtra("from", "storage");
        intent.putExtra("isFirstAdd", true);
        startActivityForResult(intent, 43);
    }

    private void startStorageAddProduct(String supplierId) {
        Intent intent = new Intent(context, StorageAddProductActivity.class);
        intent.putExtra("mode", "add");
        // A supplier id of "0" is turned into an empty string. This covers a picker result whose
        // "data" extra was missing or 0, since onActivityResult passes the long as a string.
        intent.putExtra("supplier_id", supplierId.equals("0") ? "" : supplierId);
        startActivity(intent);
    }

    // ======================== 预订单 ========================

    @OnClick
    void openOrder() {
        IntentUtils.startActivity(context, OrderListActivity.class);
    }

    @OnClick
    void openOrderAdd() {
        startOrderAdd();
    }

    private void startOrderAdd() {
        // Mirrors startSaleAdd for pre-orders. Without a default company, the picker opens with
        // from "order" and request code 61. With one, its id and address (plus deposit ratio) go
        // into the OrderInfoCache model, and OrderAddProductActivity opens in add mode with plain
        // startActivity.
        Company default_company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Is_default.eq(1),
                CompanyDao.Properties.To_hide.eq(1), CompanyDao.Properties.Comp_type.eq(1)).unique();
        if (default_company == null) {
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "client");
            intent.putExtra("from", "order");
            startActivityForResult(intent, 61);
        } else {
            OrderInfoCache.getInstance().getModel();
            OrderInfoCache.getInstance().getModel().setClientId(default_company.getId() + "");

            fillAddressFromCompany("order", default_company.getId() + "");

            Intent intent = new Intent(context, OrderAddProductActivity.class);
            intent.putExtra("mode", "add");
            startActivity(intent);
        }
    }

    // ======================== 退出登录 ========================

    @OnClick
    void logout() {
        // Logout happens only after the user confirms the dialog; cancelling leaves the session
        // untouched.
        new HintDialog(context).setMessage(NameLookup.getLangValue("Are you sure to exit your current account"))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        homePresenter.logout();
                    }
                }).show();
    }

    // ======================== 无用点击 ========================

    @OnClick
    void clearLayout() {
    }

    @OnClick
    void noUseClick() {
    }

    // ======================== 结果处理 ========================

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results end here for every request code. The only exception is request 14: when
        // client selection returns without RESULT_OK, the sale product screen still opens, with
        // plain startActivity and without a client id from this path.
        if (resultCode != RESULT_OK) {
            if (requestCode == 14) {
                SaleInfoCache.getInstance().getModel();

                if (ProductRules.isProductColorSizeType()) {
                    IntentUtils.startActivity(this, SaleAddProductActivity2.class);
                } else {
                    IntentUtils.startActivity(this, SaleAddProductActivity.class);
                }
            }
            return;
        }
        if (requestCode == 22) {
            // Request 22 carries a scanned code in the "barCode" extra, which the presenter
            // searches for. Results without extras are ignored.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                homePresenter.searchByBarcode(bundle.getString("barCode"));
            }
        }
        if (requestCode == 37) {
            // Request 37 returns from LanguageActivity; labels are re-applied in the chosen
            // language.
            initViews();
        }
        if (requestCode == 14) {
            // Client picked for a sale. The id is stored as a string, for example 57 becomes "57",
            // and that company's address is copied. If multiple client currencies are enabled, the
            // currency picker opens as request 10; otherwise the product screen opens as request
            // 18.
            long client_id = data.getLongExtra("data", 0);
            SaleInfoCache.getInstance().getModel().setClientId(client_id + "");

            fillAddressFromCompany("sale", client_id + "");
            if (SalesRules.hasClientCurrencyMultiple()) {
                Intent intent = new Intent(context, SelectSingleActivity.class);
                intent.putExtra("type", "currency");
                startActivityForResult(intent, 10);
            } else {
                startActivityForResult(ProductRules.isProductColorSizeType() ? new Intent(context, SaleAddProductActivity2.class) :
                        new Intent(context, SaleAddProductActivity.class), 18);
            }
        }

        if (requestCode == 61) {
            // Client picked for a pre-order. Same steps on OrderInfoCache, with currency selection
            // under request 68, or OrderAddProductActivity in add mode directly.
            long client_id = data.getLongExtra("data", 0);
            OrderInfoCache.getInstance().getModel().setClientId(client_id + "");
            fillAddressFromCompany("order", client_id + "");
            if (SalesRules.hasClientCurrencyMultiple()) {
                Intent intent = new Intent(context, SelectSingleActivity.class);
                intent.putExtra("type", "currency");
                startActivityForResult(intent, 68);
            } else {
                Intent intent = new Intent(context, OrderAddProductActivity.class);
                intent.putExtra("mode", "add");
                startActivity(intent);
            }
        }

        if (requestCode == 43) {
            // Supplier picked for storage (request 43). A missing "data" extra gives 0, which
            // startStorageAddProduct turns into an empty supplier id.
            long supplier_id = data.getLongExtra("data", 0);
            startStorageAddProduct(supplier_id + "");
        }

        if (requestCode == 10) {
            // Currency picked for a sale (request 10): stored as a string on the sale model, then
            // the product screen opens as request 18. Example chain: picker 14 returns client 57,
            // picker 10 returns currency 3, the model holds "57" and "3", and
            // SaleAddProductActivity2 or SaleAddProductActivity opens.
            long currency_id = data.getLongExtra("data", 0);
            SaleInfoCache.getInstance().getModel().setCurrencyId(currency_id + "");

            startActivityForResult(
                    ProductRules.isProductColorSizeType() ? new Intent(context, SaleAddProductActivity2.class) :
                            new Intent(context, SaleAddProductActivity.class), 18);

        }

        if (requestCode == 68) {
            // Currency picked for a pre-order (request 68): stored on the order model, then
            // OrderAddProductActivity opens in add mode.
            long currency_id = data.getLongExtra("data", 0);
            OrderInfoCache.getInstance().getModel().setCurrencyId(currency_id + "");
            Intent intent = new Intent(context, OrderAddProductActivity.class);
            intent.putExtra("mode", "add");
            startActivity(intent);
        }
    }

    // ======================== 返回 / 菜单键 ========================

    @Override
    protected boolean handleBackKey(boolean isFinish) {
        // An open drawer is closed first, and that press goes no further.
        if (drawer_layout.isDrawerVisible(Gravity.LEFT)) {
            drawer_layout.closeDrawer(Gravity.LEFT);
            return false;
        }
        // Press twice to leave. A press more than 2000 ms after the last toast shows the toast and
        // records the time; a press within 2000 ms, for example at 1500 ms, sends the task to the
        // background with moveTaskToBack instead of finishing the activity.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(getApplicationContext(), NameLookup.getLangValue("Press again to return to the desktop"), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
        return false;
    }

    @Override
    protected boolean handleMenuKey(boolean isFinish) {
        // The menu key opens the drawer and then still hands the key to the base class.
        openDrawer();
        return super.handleMenuKey(isFinish);
    }

    @OnClick
    void toLanguageSetting() {
        // Request code 37 brings the user back through onActivityResult, which re-applies the
        // labels.
        startActivityForResult(new Intent(this, LanguageActivity.class), 37);
    }


    // ======================== 生产单 ========================

    @OnClick
    void openProduceList() {
        IntentUtils.startActivity(this, ProductionListActivity.class);
    }

    @OnClick
    void openProduceEdit() {
        // Opens the production editor with mode "add".
        Bundle bundle = new Bundle();
        bundle.putString("mode", "add");
        IntentUtils.startActivityWithBundle(this, ProductionEditActivity2.class, bundle);

    }

    @OnClick
    public void onCutClicked(View view) {
        // Each processing stage has one handler dispatching on the tapped view's id. "add" opens
        // ProcessEditActivity with mode "add" and isPageCut true, "list" opens
        // ProcessListActivity, and "stay" opens ProcessStayListActivity, each with the stage's
        // processMode. Any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_home_cut_add: {
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "cut");
                bundle.putString("mode", "add");
                bundle.putBoolean("isPageCut", true);
                IntentUtils.startActivityWithBundle(context, ProcessEditActivity.class, bundle);
                break;
            }

            case R.id.tv_home_cut_list: {
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "cut");
                IntentUtils.startActivityWithBundle(context, ProcessListActivity.class, bundle);
                break;
            }

            case R.id.tv_home_cut_stay: {
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "cut");
                IntentUtils.startActivityWithBundle(context, ProcessStayListActivity.class, bundle);
                break;
            }
        }
    }

    @OnClick
    public void onMachiningClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_machining_add: {
                Bundle bundle = new Bundle();
                // Same dispatch as onCutClicked with processMode "machining"; the add case also
                // sets isPageCut to true.
                bundle.putString("processMode", "machining");
                bundle.putString("mode", "add");
                bundle.putBoolean("isPageCut", true);
                IntentUtils.startActivityWithBundle(context, ProcessEditActivity.class, bundle);
                break;
            }

            case R.id.tv_home_machining_list: {
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "machining");
                IntentUtils.startActivityWithBundle(context, ProcessListActivity.class, bundle);
                break;
            }

            case R.id.tv_home_machining_stay: {
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "machining");
                IntentUtils.startActivityWithBundle(context, ProcessStayListActivity.class, bundle);
                break;
            }
        }
    }

    @OnClick
    public void onDyedClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_dyed_add: {
                Bundle bundle = new Bundle();
                // Same dispatch with processMode "dyed"; the add entry still passes isPageCut as
                // true.
                bundle.putString("processMode", "dyed");
                bundle.putString("mode", "add");
                bundle.putBoolean("isPageCut", true);
                IntentUtils.startActivityWithBundle(context, ProcessEditActivity.class, bundle);
                break;
            }

            case R.id.tv_home_dyed_list: {
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "dyed");
                IntentUtils.startActivityWithBundle(context, ProcessListActivity.class, bundle);
                break;
            }

            case R.id.tv_home_dyed_stay: {
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "dyed");
                IntentUtils.startActivityWithBundle(context, ProcessStayListActivity.class, bundle);
                break;
            }
        }
    }

    @OnClick
    public void onStampClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_stamp_add: {
                Bundle bundle = new Bundle();
                // Same dispatch with processMode "stamp", using the stamp list, stay and add
                // views.
                bundle.putString("processMode", "stamp");
                bundle.putString("mode", "add");
                bundle.putBoolean("isPageCut", true);
                IntentUtils.startActivityWithBundle(context, ProcessEditActivity.class, bundle);
                break;
            }

            case R.id.tv_home_stamp_list: {
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "stamp");
                IntentUtils.startActivityWithBundle(context, ProcessListActivity.class, bundle);
                break;
            }

            case R.id.tv_home_stamp_stay: {
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "stamp");
                IntentUtils.startActivityWithBundle(context, ProcessStayListActivity.class, bundle);
                break;
            }
        }
    }

    @OnClick
    public void onHotClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_home_hot_add: {
                Bundle bundle = new Bundle();
                // Same dispatch with processMode "hot", using the hot list, stay and add views.
                bundle.putString("processMode", "hot");
                bundle.putString("mode", "add");
                bundle.putBoolean("isPageCut", true);
                IntentUtils.startActivityWithBundle(context, ProcessEditActivity.class, bundle);
                break;
            }

            case R.id.tv_home_hot_list: {
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "hot");
                IntentUtils.startActivityWithBundle(context, ProcessListActivity.class, bundle);
                break;
            }

            case R.id.tv_home_hot_stay: {
                Bundle bundle = new Bundle();
                bundle.putString("processMode", "hot");
                IntentUtils.startActivityWithBundle(context, ProcessStayListActivity.class, bundle);
                break;
            }
        }
    }
}
