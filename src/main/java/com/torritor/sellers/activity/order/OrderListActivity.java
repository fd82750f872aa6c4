/*
 * Shows a pull-to-refresh, paged list of orders grouped by date, with a sticky bar that shows the
 * date of the first visible group. Item clicks, filtering, client search and new-order creation
 * are all sent to an OrderListPresenter2. The presenter calls back into setOrderList,
 * disableLoadMore, openOrderInfo and openOrderEdit. The activity keeps the current status filter
 * in orderStatus so that pull-to-refresh can apply it again. Results come back under request codes
 * 62 (filter), 14 (client search), 61 (client for a new order) and 68 (currency), and are written
 * into the presenter or the shared OrderInfoCache model. Reloading after returning from another
 * screen depends on the shouldReload flag, which onResume checks.
 */
package com.torritor.sellers.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.order.orderList.OrderListDataDetail;
import com.torritor.sellers.bean.order.orderList.OrderListDataTime;
import com.torritor.sellers.bean.other.Address;
import com.torritor.sellers.cache.OrderInfoCache;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.UrlBuilder;
import com.torritor.sellers.order.edit.OrderListPresenter2;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.order.OrderListTimeAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

public class OrderListActivity extends BaseActivity {
    @BindView(R.id.btn_title_add) ImageButton add_btn;
    @BindView(R.id.tv_title_name) TextView tv_title_name;
    @BindView(R.id.tv_order_all_tag) TextView tv_all_tag;
    @BindView(R.id.tv_order_search) TextView tv_order_search;
    @BindView(R.id.rv_order_list) RecyclerView rv_order_list;
    @BindView(R.id.rl_order_refresh) RefreshLayout rl_order_refresh;
    @BindView(R.id.tv_title_right) TextView tv_title_right;
    @BindView(R.id.ll_add_product_sticky) LinearLayout ll_add_product_sticky;
    @BindView(R.id.tv_time_tag) TextView tv_time_tag;
    @BindView(R.id.tv_num_tag) TextView tv_num_tag;
    @BindView(R.id.tv_num2_tag) TextView tv_num2_tag;
    @BindView(R.id.tv_money_tag) TextView tv_money_tag;

    /**
     * Created in initEvents; every click handler, onResume and onDestroy below assume it already
     * exists.
     */
    private OrderListPresenter2 presenter;
    private OrderListTimeAdapter adapter;
    /**
     * Wraps adapter with header/footer support; this wrapper, not adapter itself, is what the
     * RecyclerView shows.
     */
    private RecyclerAdapterWithHF wrapperAdapter;
    /**
     * Layout position of the first visible row, rewritten on every scroll and read by
     * updateStickyTime; it is -1 when no row is visible.
     */
    private int firstVisiblePosition;
    /**
     * Read by onResume: true means the list is loaded again. scheduleReload and the client-search
     * result set it; openClientPicker and openOrderInfo clear it.
     */
    private boolean shouldReload = false;
    /**
     * Status applied again by reloadOrders. It starts at 1, becomes -2 after "All" or a client
     * search, and takes the value returned by the filter screen.
     */
    private int orderStatus = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initViews() {
        // Every visible label is looked up in NameLookup by these key strings.
        tv_order_search.setHint(NameLookup.getLangValue("Customer name"));
        tv_title_name.setText(NameLookup.getLangValue("pre_order_list"));
        tv_all_tag.setText(NameLookup.getLangValue("All"));
        tv_num_tag.setText(NameLookup.getLangValue("total_qty"));
        tv_num2_tag.setText(NameLookup.getLangValue("unshipped_qty"));
        tv_money_tag.setText(NameLookup.getLangValue("aggregate amount"));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Passing true styles "All" as unselected and clickable, since the list starts on status 1
        // rather than all orders.
        setAllTagState(true);
        ViewUtils.setVisibleOrGone(add_btn, true);
        ViewUtils.setImageDrawableById(add_btn, R.mipmap.add);
        rv_order_list.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(context));
        // initEvents sets a listener on this adapter, so this method must run before initEvents.
        adapter = new OrderListTimeAdapter(context);
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);

        initRefreshListeners();
        rv_order_list.setAdapter(wrapperAdapter);
    }

    private void initRefreshListeners() {
        rl_order_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // The pull indicator is closed right away instead of waiting for data.
                rl_order_refresh.finishRefresh();
                reloadOrders();
            }
        });
        rl_order_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Loads the next page with the presenter's current filters. The one-pixel scrollBy
                // makes the scroll listeners run again, so the sticky bar and its date are
                // recalculated.
                presenter.loadOrders();
                rl_order_refresh.finishLoadMore();
                rv_order_list.scrollBy(0, -1);
            }
        });
        rv_order_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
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

    @Override
    protected void initEvents() {
        // Refresh and load-more are both enabled before the first load is requested.
        rl_order_refresh.setLoadMoreEnable(true);
        rl_order_refresh.setRefreshEnable(true);
        presenter = new OrderListPresenter2(this);
        presenter.loadOrders();

        // The sticky bar is shown here only if the adapter already holds date groups at this
        // point.
        if (adapter != null && adapter.getTimes().size() > 0) {
            ll_add_product_sticky.setVisibility(View.VISIBLE);
        }

        adapter.setListener(new OrderListTimeAdapter.OrderItemListener() {
            @Override
            public void onDetailClick(final int timePosition, final int productPosition) {
                LogUtils.logObject("===onOpenClick");
                // Positions name a date group and then a product inside it; the presenter resolves
                // them against its own list.
                presenter.viewOrder(timePosition, productPosition);
            }

            @Override
            public void onEditClick(int timePosition, int productPosition) {
                presenter.editOrder(timePosition, productPosition);
            }

            @Override
            public void onDeleteClick(final int timePosition, final int productPosition) {
                // Deletion happens only when the HintDialog is confirmed; dismissing it does
                // nothing.
                new HintDialog(context)
                        .setContent(NameLookup.getLangValue("Are you sure you want to delete it"))
                        .setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.deleteProduct(timePosition, productPosition);
                            }
                        })
                        .show();
            }

            @Override
            public void onFinishClick(int timePosition, int productPosition) {
                // The two-argument form acts on a whole product; the four-argument overload below
                // changes the state of a single detail.
                presenter.sendRelation(timePosition, productPosition);
            }

            @Override
            public void onFinishClick(int timePosition, int productPosition, int detailPosition, String status) {
                presenter.changeDetailState(timePosition, productPosition, detailPosition, status);
            }

            @Override
            public void onDeleteClick(final int timePosition, final int productPosition, final int detailPosition) {
                new HintDialog(context)
                        .setContent(NameLookup.getLangValue("Are you sure you want to delete it"))
                        .setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                presenter.deleteDetail(timePosition, productPosition, detailPosition);
                            }
                        })
                        .show();
            }

            @Override
            public void onPicClick(int timePosition, int productPosition, int detailPosition) {
                // Walks the presenter's list in order: date group, then product, then detail.
                OrderListDataTime timeModel = presenter.getTimeList().get(timePosition);
                OrderListDataDetail detailModel = timeModel.getProducs().get(productPosition).getDetail().get(detailPosition);
                // Uses the uploaded pics file URL first, falls back to pics_path, and shows
                // nothing when both are absent.
                if (detailModel.getPics() != null) {
                    String imgUrl = UrlBuilder.productImageUrl(detailModel.getPics().getFile_url(), 3);
                    ViewUtils.showProductPicDialog(OrderListActivity.this, imgUrl);
                } else if (StringUtils.isEmpty(detailModel.getPics_path())) {
                    return;
                } else {
                    String imgUrl = UrlBuilder.productImageUrl(detailModel.getPics_path(), 3);
                    ViewUtils.showProductPicDialog(OrderListActivity.this, imgUrl);
                }
            }
        });

        // 滚动更新时间
        rv_order_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //屏幕的第一个子view的位置
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // findFirstVisibleItemPosition returns -1 when no row is visible; updateStickyTime
                // returns early on that value.
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                View firstItem = layoutManager.findViewByPosition(firstVisiblePosition);

                LogUtils.logObject("====scroll==" + firstVisiblePosition);

                if (firstItem != null) {
                    // The bar hides only when the list is fully at the top, where the first date
                    // row is itself visible.
                    if (recyclerView.getChildAt(0).getY() == 0f && firstVisiblePosition == 0) {
                        ll_add_product_sticky.setVisibility(View.GONE);
                    } else {
                        ll_add_product_sticky.setVisibility(View.VISIBLE);
                    }
                    //屏幕的第一个子view的底部位置
                    int firstItemBottom = firstItem.getHeight() + firstItem.getTop();

                    int handlingViewBottom = ll_add_product_sticky.getHeight();

                    // Example: a 40 px bar over a first row whose top is -30 with height 50 gives
                    // a bottom of 20. Since 40 >= 20, the bar moves up by 20 px.
                    if (handlingViewBottom >= firstItemBottom) {
                        //屏幕的第一个item的底部进入handlingView范围时，将handlingView向上顶出
                        ll_add_product_sticky.setTranslationY(firstItemBottom - handlingViewBottom);
                    } else {
                        //其他位置时 将handlingView 复位
                        ll_add_product_sticky.setTranslationY(0);
                    }
                }

                // Runs on every scroll event, even when no first row view was found.
                updateStickyTime();
            }
        });
    }

    public void updateStickyTime() {
        if (firstVisiblePosition < 0) return;
        if (adapter != null && adapter.getTimes().size() > 0) {
            // Clamps to the last group, so positions past the date list cannot overflow. For
            // example, 3 groups and position 5 give index 2.
            if (firstVisiblePosition > adapter.getTimes().size() - 1) {
                firstVisiblePosition = adapter.getTimes().size() - 1;
            }
            OrderListDataTime dateTime = adapter.getTimes().get(firstVisiblePosition);
            tv_time_tag.setText(dateTime.getmProductTime().getFmd_order_date());
        }

    }

    public void hideStickyBar() {
        ll_add_product_sticky.setVisibility(View.GONE);
    }

    /**
     * 设置all标签的样式及是否可点击
     *
     * @param clickable 为false时显示选中样式且不可点击，为true时显示未选中样式且可点击
     */
    private void setAllTagState(boolean clickable) {
        if (!clickable) {
            tv_all_tag.setBackgroundResource(R.drawable.bg_all_selected);
            tv_all_tag.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv_all_tag.setBackgroundResource(R.drawable.bg_all_unselect);
            tv_all_tag.setTextColor(getResources().getColor(R.color.white));
        }
        tv_all_tag.setClickable(clickable);
    }

    /**
     * Replaces the adapter's date groups; the sticky date changes only on the next scroll.
     */
    public void setOrderList(List<OrderListDataTime> timeList) {
        adapter.setTimes(timeList);
    }

    /**
     * Load-more stays off until allShow, reloadOrders or a reloading onResume turns it back on.
     */
    public void disableLoadMore() {
        rl_order_refresh.finishLoadMore();
        rl_order_refresh.setLoadMoreEnable(false);
    }

    public void openOrderInfo() {
        // Cleared so that returning from the info screen does not reload the list. The loading
        // indicator is dismissed 200 ms after the screen is launched.
        shouldReload = false;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", false);
        IntentUtils.startActivityWithBundle(context, OrderInfoActivity.class, bundle);
        rl_order_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, 200);
    }

    public void openOrderEdit() {
        dismissLoading();
        Bundle bundle = new Bundle();
        bundle.putString("mode", "edit");
        // The editor receives the presenter's basic id, and a reload is scheduled for when this
        // screen resumes.
        bundle.putString("basic_id", presenter.getBasicId());

        IntentUtils.startActivityWithBundle(context, OrderEditActivity.class, bundle);
        scheduleReload();
    }

    @OnClick(R.id.btn_order_filter)
    void filter() {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        Intent intent = new Intent(context, OrderFilterActivity.class);
        // The filter screen gets showCompany only when the basic id is "0". Its result arrives
        // under code 62 and is applied before the resume that scheduleReload makes reload.
        if ("0".equals(presenter.getBasicId())) {
            intent.putExtra("showCompany", true);
        }
        startActivityForResult(intent, 62);
        scheduleReload();
    }

    @OnClick(R.id.btn_title_add)
    void add() {

        // Looks for one company with all three flags equal to 1. If found, it becomes the client
        // directly; otherwise the client picker opens with request code 61.
        Company mCompany = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Is_default.eq(1),
                        CompanyDao.Properties.To_hide.eq(1),
                        CompanyDao.Properties.Comp_type.eq(1))
                .unique();

        if (mCompany == null) {
            Intent intent1 = new Intent(context, SelectSingleActivity.class);
            intent1.putExtra("type", "client");
            intent1.putExtra("from", "order");
            startActivityForResult(intent1, 61);
        } else {
            OrderInfoCache.getInstance().getModel();
            // The client id is stored as a decimal string in the shared cached order model before
            // the add-product screen opens.
            OrderInfoCache.getInstance().getModel().setClientId(mCompany.getId() + "");
            saveClientInfo(mCompany.getId() + "");
            Intent intent1 = new Intent(context, OrderAddProductActivity.class);
            intent1.putExtra("mode", "add");
            startActivity(intent1);

            scheduleReload();
        }
    }

    @OnClick(R.id.ll_order_search)
    void clientSearch() {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        openClientPicker();
    }

    private void openClientPicker() {
        // Cleared so that only a picked client (result 14, which sets it true) reloads on return;
        // cancelling leaves the list as it is.
        shouldReload = false;
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "client");
        intent.putExtra("hide_add", "hide_add");
        startActivityForResult(intent, 14);
    }

    @OnClick(R.id.tv_order_all_tag)
    void allShow() {
        // Resets the presenter's filters and the search text, then loads status -2. The "All" tag
        // is then shown selected and unclickable until a filter or client search re-enables it.
        rl_order_refresh.setLoadMoreEnable(true);
        presenter.resetFilters();
        clearSearchText();
        presenter.setOrderState(-2);
        orderStatus = -2;
        presenter.loadOrders();
        setAllTagState(false);
    }

    /**
     * The pull-to-refresh path clears the presenter's list and applies orderStatus again before
     * loading, unlike onResume, which calls presenter.refresh.
     */
    void reloadOrders() {
        rl_order_refresh.setLoadMoreEnable(true);
        presenter.clearList();
        presenter.setOrderState(orderStatus);
        presenter.loadOrders();
    }

    private void clearSearchText() {
        tv_order_search.setText("");
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        finish();
    }

    private void showClientName(long clientId) {
        // 0 is the default of a missing "data" extra, so no lookup is made for it.
        if (clientId != 0) {
            Company company = DaoUtils.getCompanyManager().getQueryBuilder()
                    .where(CompanyDao.Properties.Id.eq(clientId))
                    .unique();
            if (company != null) {
                tv_order_search.setText(company.getComp_name());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored entirely, so shouldReload keeps whatever value it had.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Filter result: all filters are reset, then set from the extras. Missing longs become 0
        // (so basic id becomes "0"), and a missing status becomes 1. Loading is left to onResume.
        if (requestCode == 62) {
            presenter.resetFilters();
            presenter.setOrderNo(data.getStringExtra("order_no"));
            presenter.setClientId(data.getLongExtra("client_id", 0));
            presenter.setProductId(data.getLongExtra("product_id", 0));
            presenter.setFromDate(data.getStringExtra("from_date"));
            presenter.setToDate(data.getStringExtra("to_date"));
            presenter.setOrderState(data.getIntExtra("status", 1));
            presenter.setGuestNumber(data.getStringExtra("custom_no"));
            presenter.setEmployeeId(data.getLongExtra("employee_id", 0));
            presenter.setBasicIdFilter(data.getLongExtra("basic_id", 0) + "");
            orderStatus = data.getIntExtra("status", 1);
            presenter.setOrderState(orderStatus);
            clearSearchText();
            setAllTagState(true);
        } else if (requestCode == 14) {
            shouldReload = true;

            presenter.resetFilters();
            orderStatus = -2;
            presenter.setOrderState(-2);

            long id = data.getLongExtra("data", 0);
            showClientName(id);
            presenter.setClientId(id);
            setAllTagState(true);
        }
        // Client chosen for a new order. This check is not part of the chain above. When clients
        // can have several currencies, a currency is asked for first (code 68).
        if (requestCode == 61) {
            String clientId = data.getLongExtra("data", 0) + "";
            OrderInfoCache.getInstance().getModel().setClientId(clientId);
            // save contact information
            saveClientInfo(clientId);
            if (SalesRules.hasClientCurrencyMultiple()) {
                Intent intent = new Intent(context, SelectSingleActivity.class);
                intent.putExtra("type", "currency");

                startActivityForResult(intent, 68);
            } else {

                Intent intent1 = new Intent(context, OrderAddProductActivity.class);
                intent1.putExtra("mode", "add");
                startActivity(intent1);

                scheduleReload();
            }

        }

        // With the currency stored, the add-product screen opens the same way as in the
        // single-currency path.
        if (requestCode == 68) {
            String currencyId = data.getLongExtra("data", 0) + "";
            OrderInfoCache.getInstance().getModel().setCurrencyId(currencyId);

            Intent intent1 = new Intent(context, OrderAddProductActivity.class);
            intent1.putExtra("mode", "add");
            startActivity(intent1);

            scheduleReload();
        }
    }

    /**
     * The flag is set only after 200 ms, so an onResume inside that window does not reload.
     * onResume never clears it, so every later resume reloads until openClientPicker or
     * openOrderInfo resets it.
     */
    private void scheduleReload() {
        rl_order_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                shouldReload = true;
            }
        }, 200);
    }

    /**
     * Copies the company's contact, address and deposit rate into the shared cached order model.
     * An id with no matching company leaves the cache untouched.
     */
    public void saveClientInfo(String clientId) {
        Company company = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Id.eq(clientId))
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
            OrderInfoCache.getInstance().getModel().setAddress(address);
            OrderInfoCache.getInstance().getModel().setDepositRatio(StringUtils.formatNumber(company.getDeposit_rate()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables load-more, refreshes and loads again; the flag is not cleared here, so later
        // resumes reload too.
        if (shouldReload) {
            rl_order_refresh.setLoadMoreEnable(true);
            presenter.refresh();
            presenter.loadOrders();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from this activity once it is destroyed.
        presenter.detachView();
    }
}
