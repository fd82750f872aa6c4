/*
 * Drives the sales order list screen. It builds a paged RecyclerView inside a load-more
 * RefreshLayout and hands loading, viewing, editing and deleting to a SaleListPresenter, while
 * public methods such as updateList, onNoMoreData, openSaleInfo, openSaleEdit and
 * applyFilterIntent let other code update the screen. A right-side panel holds SaleFilterFragment
 * and slides in and out by animation, and a client picker dialog narrows the list to one customer.
 * Creating a sale chains screens through onActivityResult: client pick (14), an optional currency
 * pick (10), then the add-product screen (18), with each choice stored in the shared SaleInfoCache
 * model. initEvents needs the adapter made in initData, and onResume reloads the list once a
 * new-sale flow has finished.
 */
package com.torritor.sellers.activity.sale;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.bean.sale.SaleFilter;
import com.torritor.sellers.bean.sale.SaleListData;
import com.torritor.sellers.cache.OrderInfoCache;
import com.torritor.sellers.cache.SaleInfoCache;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.fragment.production.SelectSingleFragment;
import com.torritor.sellers.fragment.sale.SaleFilterFragment;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.recyclerview.DividerItemDecoration;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.SaleAdapter;
import com.torritor.sellers.sale.product.SaleListPresenter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.PermissionUtils;
import com.torritor.sellers.util.ResourceUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.BottomPopup;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

/**
 * 订单列表界面
 */
public class SaleActivity extends BaseActivity {

    /**
     * Static, so every instance shares it: initData sets it to true and onDestroy clears it, and
     * other code can read it to know whether a sales list screen exists.
     */
    public static boolean isActive = false;
    @BindView(R.id.tv_title_name)
    TextView title_tv;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.tv_sale_list_select_all)
    TextView tv_list_select_all;
    @BindView(R.id.tv_sale_list_search)
    TextView tv_list_search;

    @BindView(R.id.rl_sale_refresh)
    RefreshLayout rl_refresh;
    @BindView(R.id.rv_sale_list)
    RecyclerView rv_list;

    /**
     * Client picker dialog. clientSearch creates a new one on each tap, and dismissClientFragment
     * closes it once a client result reaches applyFilterIntent.
     */
    private SelectSingleFragment clientFragment;

    @BindView(R.id.fl_sale_list_filter_bg)
    FrameLayout fl_list_filter_bg;
    @BindView(R.id.fl_sale_list_filter)
    FrameLayout fl_list_filter;
    @BindView(R.id.root_view)
    View root_view;

    private BottomPopup sharePopup;
    private IWXAPI wxApi;
    /**
     * Set by addSale and read in onResume. False means the next resume is the return from the
     * client picker, so it only flips the flag back to true instead of reloading.
     */
    private boolean hasDefaultCompany;
    private Fragment filterFragment;
    /**
     * Becomes true 200 ms after the add-product screen starts (markPendingRefresh). onResume
     * consumes it once and reloads the list from a reset presenter.
     */
    private boolean pendingRefresh = false;

    private SaleListPresenter presenter;
    private SaleAdapter adapter;
    private RecyclerAdapterWithHF wrapperAdapter;
    /**
     * Kept in a field so setDecorationColors can change divider colors after the list is built.
     */
    private DividerItemDecoration itemDecoration;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_list;
    }

    @Override
    protected void initViews() {
        // Screen texts come from NameLookup, which takes the English phrase as its key.
        title_tv.setText(NameLookup.getLangValue("Sales list"));
        tv_list_search.setHint(NameLookup.getLangValue("Customer name"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        isActive = true;
        setPreventBackExit(true);
        // The last argument is the status bar alpha; 0 applies the color with no darkening
        // overlay.
        com.jaeger.library.StatusBarUtil.setColor(this, ResourceUtils.getColorById(R.color.color_2288FE), 0);

        btn_title_add.setVisibility(View.VISIBLE);
        ViewUtils.setBackgroundDrawableById(btn_title_add, R.mipmap.ic_add2);

        // Starts disabled because no client or filter narrows the list yet; applyFilterIntent
        // enables it once one does.
        setSelectAllEnabled(false);

        initRecyclerView();
        setupRefreshAndScroll();
    }

    @Override
    protected void initEvents() {
        // Load-more stays on until onNoMoreData turns it off. showAll, applyFilterIntent and a
        // successful onActivityResult turn it back on.
        rl_refresh.setLoadMoreEnable(true);

        // Initialize presenter (MVP View - Presenter connection)
        presenter = new SaleListPresenter(this);

        // Load initial data
        presenter.loadNextPage();

        // Setup adapter action listener
        adapter.setListener(new SaleAdapter.SaleActionListener() {
            @Override
            public void onItemClick(int position) {
                presenter.viewOrder(position);
            }

            @Override
            public void onEdit(int position) {
                presenter.editOrder(position);
            }

            // Delete asks first; the presenter is told to delete only when the dialog's confirm
            // button is pressed.
            @Override
            public void onDelete(int position) {
                new HintDialog(context).setMessage(NameLookup.getLangValue("Are you sure you want to delete it"))
                        .setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.deleteOrder(position);
                            }
                        })
                        .show();
            }

            @Override
            public void onShare() {
                showSharePopup();
            }
        });

    }

    /**
     * Initialize RecyclerView with layout manager, adapter, and decoration
     */
    private void initRecyclerView() {
        // Create layout manager
        RecyclerView.LayoutManager layoutManager = LayoutManagerFactory.createLayoutManager(context);
        rv_list.setLayoutManager(layoutManager);

        // Create adapter and wrapper
        adapter = new SaleAdapter(context);
        // The RecyclerView holds the header/footer wrapper, but list data always goes to the inner
        // SaleAdapter through updateList.
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        rv_list.setAdapter(wrapperAdapter);
        rv_list.setHasFixedSize(true);

        // Apply decoration
        itemDecoration = new DividerItemDecoration(this,getResources().getColor(R.color.line),1, 1);
        // Dividers start 28 dp in from the left edge.
        itemDecoration.setLeftInset(DimenUtils.dpToPx(28));
        itemDecoration.setColor(Color.parseColor("#EBF5FE"));
        rv_list.addItemDecoration(itemDecoration);

        rv_list.setHasFixedSize(true);
    }

    /**
     * Setup refresh layout and scroll listeners
     */
    private void setupRefreshAndScroll() {
        rl_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is only requested here, and finishLoadMore runs right after
                // without waiting for it to arrive. Once no more pages remain, onNoMoreData
                // disables this listener.
                presenter.loadNextPage();
                rl_refresh.finishLoadMore();
                rl_refresh.scrollBy(0, -1);
            }
        });

        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Show share popup
     */
    public void showSharePopup() {
        // Nothing happens when the write-storage permission check fails.
        if (PermissionUtils.checkWriteStoragePermission(this)) {
            // The WeChat API object is created and registered on the first share only, then
            // reused.
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
            }

            // The popup and its click handlers are built once; later calls only show the same
            // popup again at the bottom of root_view.
            if (sharePopup == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                View contentView = inflater.inflate(R.layout.pop_share, null);

                TextView tvSendToWx = contentView.findViewById(R.id.tv_send_to_wx);
                TextView tvSendToCircle = contentView.findViewById(R.id.tv_send_to_circle);
                TextView tvSendToFavorite = contentView.findViewById(R.id.tv_send_to_favorite);
                tvSendToWx.setText(NameLookup.getLangValue("Share to WeChat friends"));
                tvSendToCircle.setText(NameLookup.getLangValue("Share to WeChat Moments"));
                tvSendToFavorite.setText(NameLookup.getLangValue("Add to Wechat favorites"));
                contentView.findViewById(R.id.ll_friends).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Each row passes its own code to shareTo: 1 for friends, 2 for Moments, 3
                        // for favorites.
                        shareTo(1);
                    }
                });
                contentView.findViewById(R.id.ll_circle).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        shareTo(2);
                    }
                });
                contentView.findViewById(R.id.ll_favorite).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        shareTo(3);
                    }
                });
                // Full width and content height.
                sharePopup = new BottomPopup.PopupBuilder(context).setContentView(contentView)
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setCancelable(true)
                        .setBackgroundAlpha(0.3f)
                        .create()
                        .show(root_view, Gravity.BOTTOM, 0, 0);
            } else {
                sharePopup.showAt(root_view, Gravity.BOTTOM, 0, 0, true);
            }
        }
    }

    /**
     * Update decoration colors
     */
    public void setDecorationColors(Map<Integer, String> colors) {
        itemDecoration.setColors(colors);
    }

    /**
     * Update adapter data
     */
    public void updateList(List<SaleListData> saleList) {
        // Hands the list to the adapter; the wrapper set on the RecyclerView is left unchanged.
        adapter.setSaleList(saleList);
    }

    /**
     * Called when there is no more data to load
     */
    public void onNoMoreData() {
        rl_refresh.finishLoadMore();
        // Stays disabled until showAll, applyFilterIntent or an OK activity result turns load-more
        // back on.
        rl_refresh.setLoadMoreEnable(false);
    }

    /**
     * Open sale info screen for viewing order details
     */
    public void openSaleInfo() {
        // Picks the detail screen by product type. Both branches close the loading indicator 200
        // ms later, posted through rl_refresh so the call runs on the UI thread.
        if (ProductRules.isProductColorSizeType()) {
            IntentUtils.startActivity(context, SaleInfoActivity3.class);
            rl_refresh.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                }
            }, 200);
        } else {
            IntentUtils.startActivity(context, SaleInfoActivity.class);
            rl_refresh.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                }
            }, 200);
        }
    }

    /**
     * Open sale edit screen for editing order
     */
    public void openSaleEdit() {
        // Unlike openSaleInfo, the loading indicator is closed at once, before the edit screen
        // starts.
        dismissLoading();

        Intent intent;
        if (ProductRules.isProductColorSizeType()) {
            intent = new Intent(context, SaleEditActivity2.class);
            // Only the color/size edit screen gets the presenter's basic id.
            intent.putExtra("basic_id", presenter.getBasicId());
        } else {
            intent = new Intent(context, SaleEditActivity.class);
        }

        Bundle bundle = new Bundle();
        bundle.putString("mode", "edit");
        intent.putExtras(bundle);
        // Request code 20: an OK result resets the presenter and reloads the list in
        // onActivityResult.
        startActivityForResult(intent, 20);
    }

    @OnClick
    void showAll() {
        // Clears every narrowing: load-more on again, search text emptied, select-all disabled,
        // then the presenter refreshes.
        rl_refresh.setLoadMoreEnable(true);
        tv_list_search.setText("");
        setSelectAllEnabled(false);
        presenter.refresh();
    }

    @OnClick
    void back() {
        finish();
    }

    @OnClick
    void newSale() {
        addSale();
    }

    @OnClick
    void filter() {
        // ClickThrottle drops repeated taps so the filter panel is not built twice.
        if (!ClickThrottle.isFastClick()) {
            showFilter();
        }
    }

    @OnClick
    void clickOutSide() {
        toggleFilterPanel(false);
    }

    @OnClick
    void clientSearch() {
        if (!ClickThrottle.isFastClick()) {
            clientFragment = new SelectSingleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", "client");
            // Tells the picker to hide its add button, so the user can only choose an existing
            // client.
            bundle.putString("hide_add", "hide_add");
            clientFragment.setArguments(bundle);
            clientFragment.show(getSupportFragmentManager().beginTransaction(), "SelectSingleFragment");
        }
    }

    public void dismissClientFragment() {
        if (clientFragment != null) {
            clientFragment.dismiss();
        }
    }

    /**
     * Builds a new SaleFilterFragment on each call, passes it the current filter, and slides the
     * panel in.
     */
    protected void showFilter() {
        fl_list_filter.setVisibility(View.VISIBLE);

        Bundle bundle = new Bundle();

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fl_list_filter.getLayoutParams();
        // The panel takes 75% of the screen width; on a 1080 px screen that is 810 px, aligned to
        // the right edge.
        params.width = (int) (ScreenMetrics.getScreenWidth() * 0.75);
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        fl_list_filter.setLayoutParams(params);

        bundle.putString("type", "filter");
        // The company option is offered only when the presenter's basic id is exactly "0".
        if ("0".equals(presenter.getBasicId())) {
            bundle.putBoolean("showCompany", true);
        }
        if (presenter.getFilter() != null) {
            // The current filter is sent as JSON so the fragment can show the values already
            // chosen.
            bundle.putString("filter_json", JsonUtils.toJson(presenter.getFilter()));
        }

        filterFragment = new SaleFilterFragment();
        filterFragment.setArguments(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(fl_list_filter.getId(), filterFragment);
        transaction.commit();

        toggleFilterPanel(true);
    }

    /**
     * Showing makes the views visible before the slide-in starts. Hiding keeps them visible until
     * the slide-out ends, so the animation can be seen.
     */
    private void toggleFilterPanel(final boolean show) {
        Animation animation;
        if (show) {
            fl_list_filter_bg.setVisibility(View.VISIBLE);
            fl_list_filter.setVisibility(View.VISIBLE);
            animation = AnimationUtils.loadAnimation(this, R.anim.anim_right2left);
        } else {
            animation = AnimationUtils.loadAnimation(this, R.anim.anim_left2right);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // On hide, the panel and its dimmed background become GONE and the filter fragment
                // is removed only after the animation. Until then onBackPressed still treats the
                // panel as open.
                if (!show) {
                    fl_list_filter_bg.setVisibility(View.GONE);
                    fl_list_filter.setVisibility(View.GONE);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    if (filterFragment != null) {
                        transaction.remove(filterFragment).commit();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        fl_list_filter.startAnimation(animation);
    }

    /**
     * Takes a result from the client picker ("client") or the filter panel ("filter"). The type
     * extra must not be null, because a switch on a null String throws NullPointerException. Any
     * other type only turns load-more back on.
     */
    public void applyFilterIntent(Intent data) {
        rl_refresh.setLoadMoreEnable(true);

        String type = data.getStringExtra("type");
        switch (type) {
            case "client":
                dismissClientFragment();

                // A missing extra gives 0. The id turns into a string by concatenation, for
                // example 42 becomes "42".
                long client_id = data.getLongExtra("data", 0);
                tv_list_search.setText(NameLookup.getCompanyNameById(client_id + ""));

                setSelectAllEnabled(true);

                // Apply filter with client ID through presenter
                presenter.reset(false);
                // The presenter is reset before the client id and name are written into its
                // filter, and only then is the next page requested.
                presenter.getFilter().setClient_id(client_id + "");
                presenter.getFilter().setClient_name(NameLookup.getCompanyNameById(client_id + ""));
                presenter.loadNextPage();
                break;

            case "filter":
                String filterJson = data.getStringExtra("filter");
                if (!StringUtils.isEmpty(filterJson)) {
                    SaleFilter filter = JsonUtils.fromJson(filterJson, SaleFilter.class);
                    if (filter != null) {
                        // Update select all button state based on filter content
                        if (!StringUtils.isEmpty(filter.getSale_order_no()) || !StringUtils.isEmpty(filter.getRelation_no()) ||
                                !StringUtils.isEmpty(filter.getClient_name()) || !StringUtils.isEmpty(filter.getProduct_no_name()) ||
                                !StringUtils.isEmpty(filter.getSale_date()) || !StringUtils.isEmpty(filter.getBasic_id()) ||
                                !StringUtils.isEmpty(filter.getEmployee_id()) || !"-2".equals(filter.getOrder_source_id())) {
                            // Select-all is enabled when any text field is non-empty or the order
                            // source differs from "-2". With all fields empty and source "-2", it
                            // is disabled.
                            setSelectAllEnabled(true);
                        } else {
                            setSelectAllEnabled(false);
                        }

                        toggleFilterPanel(false);

                        // Apply filter through presenter
                        presenter.applyFilter(filter);
                        // After the filter is applied, the search box shows the client name the
                        // presenter's filter now holds, which may be empty.
                        tv_list_search.setText(presenter.getFilter().getClient_name());
                    }
                }
                break;
        }
    }

    /**
     * Request codes: 14 client pick, 10 currency pick, 18 add product, 20 edit. A result other
     * than OK returns early, so load-more is not re-enabled and nothing reloads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            // Even when the client picker is cancelled, the new-sale flow goes on to the currency
            // or product step, with no client id written.
            if (requestCode == 14) {
                SaleInfoCache.getInstance().getModel();
                if (SalesRules.hasClientCurrencyMultiple()) {
                    Intent intent = new Intent(context, SelectSingleActivity.class);
                    intent.putExtra("type", "currency");
                    startActivityForResult(intent, 10);
                } else {
                    Intent intent = ProductRules.isProductColorSizeType()
                            ? new Intent(context, SaleAddProductActivity2.class)
                            : new Intent(context, SaleAddProductActivity.class);
                    startActivityForResult(intent, 18);
                    markPendingRefresh();
                }
            }
            return;
        }

        if (requestCode == 14) {
            // A missing extra gives "0", which is then stored as the client id.
            String companyId = "" + data.getLongExtra("data", 0);
            SaleInfoCache.getInstance().getModel().setClientId(companyId);
            saveCompanyAddress("sale", companyId);

            // With several client currencies the flow goes through the currency picker (10);
            // otherwise it goes straight to the add-product screen (18).
            if (SalesRules.hasClientCurrencyMultiple()) {
                Intent intent = new Intent(context, SelectSingleActivity.class);
                intent.putExtra("type", "currency");
                startActivityForResult(intent, 10);
            } else {
                Intent intent = ProductRules.isProductColorSizeType()
                        ? new Intent(context, SaleAddProductActivity2.class)
                        : new Intent(context, SaleAddProductActivity.class);
                startActivityForResult(intent, 18);
                markPendingRefresh();
            }
        }

        if (requestCode == 10) {
            String currencyId = "" + data.getLongExtra("data", 0);
            // The currency step always leads on to the add-product screen, which marks a pending
            // refresh.
            SaleInfoCache.getInstance().getModel().setCurrencyId(currencyId);

            Intent intent = ProductRules.isProductColorSizeType()
                    ? new Intent(context, SaleAddProductActivity2.class)
                    : new Intent(context, SaleAddProductActivity.class);
            startActivityForResult(intent, 18);
            markPendingRefresh();
        }

        rl_refresh.setLoadMoreEnable(true);

        // An OK return from the edit screen reloads the list at once; the add-product screen
        // instead reloads through pendingRefresh in onResume.
        if (requestCode == 20) {
            presenter.reset(false);
            presenter.loadNextPage();
        }
    }

    /**
     * The flag is set 200 ms later, not at once. The onResume that follows the current return or
     * click then sees false, and the reload waits for the resume after the add-product screen
     * closes.
     */
    private void markPendingRefresh() {
        rl_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                pendingRefresh = true;
            }
        }, 200);
    }

    /**
     * Icon and clickability always change together, so a disabled button never reacts to taps.
     */
    private void setSelectAllEnabled(boolean enabled) {
        if (!enabled) {
            tv_list_select_all.setBackgroundResource(R.mipmap.ic_unselect_all);
            tv_list_select_all.setClickable(false);
        } else {
            tv_list_select_all.setBackgroundResource(R.mipmap.ic_select_all);
            tv_list_select_all.setClickable(true);
        }
    }

    /**
     * Looks up one company whose is_default, to_hide and comp_type fields all equal 1. When there
     * is none, the user must pick a client (request 14) and hasDefaultCompany becomes false.
     * Otherwise that company is used at once and the flow goes straight to the add-product screen
     * (18).
     */
    private void addSale() {
        Company defaultCompany = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Is_default.eq(1),
                        CompanyDao.Properties.To_hide.eq(1),
                        CompanyDao.Properties.Comp_type.eq(1)).unique();

        if (defaultCompany == null) {
            hasDefaultCompany = false;
            Intent intent = new Intent(context, SelectSingleActivity.class);
            intent.putExtra("type", "client");
            startActivityForResult(intent, 14);
        } else {
            hasDefaultCompany = true;
            SaleInfoCache.getInstance().getModel();
            SaleInfoCache.getInstance().getModel().setClientId("" + defaultCompany.getId());
            saveCompanyAddress("sale", defaultCompany.getId() + "");

            if (ProductRules.isProductColorSizeType()) {
                startActivityForResult(new Intent(context, SaleAddProductActivity2.class), 18);
            } else {
                startActivityForResult(new Intent(context, SaleAddProductActivity.class), 18);
            }
            markPendingRefresh();
        }
    }

    /**
     * Copies the company's contact and address fields into a new Address. For "sale" it goes into
     * SaleInfoCache; any other type goes into OrderInfoCache. If no company matches the id,
     * nothing is written.
     */
    public void saveCompanyAddress(String type, String companyId) {
        Company company = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Id.eq(companyId))
                .unique();
        if (company != null) {
            Address address = new Address();
            address.setContact(company.getContact());
            address.setStreet1(company.getAddress_street1());
            address.setStreet2(company.getAddress_street2());
            address.setCity(company.getAddress_city());
            address.setProvinces(company.getAddress_provinces());
            address.setCountry_id(company.getCountry_id());
            address.setPost_code(company.getPost_code());
            address.setPhone(company.getPhone());
            address.setMobile(company.getMobile());
            address.setEmail(company.getEmail());
            if ("sale".equals(type)) {
                SaleInfoCache.getInstance().getModel().setAddition(address);
            } else {
                OrderInfoCache.getInstance().getModel().setAddress(address);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the filter panel when it is showing; otherwise the activity handles back as
        // usual.
        if (filterFragment instanceof SaleFilterFragment
                && !filterFragment.isHidden()
                && fl_list_filter.getVisibility() == View.VISIBLE) {
            toggleFilterPanel(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Trace after addSale with no default company: the picker returns, so this resume only
        // resets the flag to true. Once the add-product screen closes, hasDefaultCompany is true
        // and pendingRefresh is true, so the list reloads once and the flag is cleared.
        if (!hasDefaultCompany) {
            hasDefaultCompany = true;
        } else if (pendingRefresh) {
            pendingRefresh = false;
            presenter.reset(false);
            presenter.loadNextPage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared flag even if another instance of this screen is still alive.
        isActive = false;
    }

    private void shareTo(int i) {
    }
}
