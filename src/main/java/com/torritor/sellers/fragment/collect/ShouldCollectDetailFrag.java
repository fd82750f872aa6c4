/*
 * Shows a receivable or payable detail list with summary totals. Labels and totals switch on the
 * "from" argument and on a type character taken from the "URL" argument. initViews sets the labels
 * and reads from. initData builds a ShouldCollectPresenter with that mode and URL, wires the list
 * adapter and its click listener, requests the first page and enables load-more. The presenter is
 * given this fragment; the public methods take items, totals, load-more state and navigation
 * requests from outside.
 */
package com.torritor.sellers.fragment.collect;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.sale.SaleInfoActivity;
import com.torritor.sellers.activity.sale.SaleInfoActivity3;
import com.torritor.sellers.activity.storage.StorageInfoActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.collect.ShouldCollectDetailBean;
import com.torritor.sellers.bean.collect.ShouldCollectDetailResp;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.collect.ShouldCollectPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.ShouldCollectDetailAdapter;
import com.torritor.sellers.util.DecimalUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;

/**
 * Lint's SetTextI18n warning is suppressed because totals are set as a currency symbol joined to
 * an amount string.
 */
@SuppressLint("SetTextI18n")
public class ShouldCollectDetailFrag extends BaseFragment {
    @BindView(R.id.recycler) RecyclerView mRecyclerView;
    @BindView(R.id.layout_refresh) RefreshLayout refresh_layout;
    @BindView(R.id.tv_discount_tag) TextView tv_discount_tag;
    @BindView(R.id.tv_collected_tag) TextView tv_collected_tag;
    @BindView(R.id.tv_own_tag) TextView tv_own_tag;
    @BindView(R.id.tv_should_collect) TextView tv_should_collect;
    @BindView(R.id.tv_owe_money) TextView tv_owe_money;
    @BindView(R.id.tv_should_collect_money) TextView tv_should_collect_money;
    @BindView(R.id.tv_have_collected_money) TextView tv_have_collected_money;
    @BindView(R.id.tv_discount_money) TextView tv_discount_money;
    @BindView(R.id.ll_discount) LinearLayout ll_discount;

    /**
     * Created in initData; reloadData checks it for null, so calling that before initData does
     * nothing.
     */
    private ShouldCollectPresenter presenter;

    private String from; // 应收还是应付
    /**
     * Copied from the "URL" argument, passed to the presenter and used to derive type.
     */
    private String url;
    /**
     * Starts empty, so without a URL setTotals matches no type branch and leaves the affected text
     * views unchanged.
     */
    private String type = "";

    /**
     * Receivable wording is set first and two labels are overridden only when from is "payment".
     * This is the only place from is assigned, so it must run before initData hands from to the
     * presenter and adapter.
     */
    private void setLabels() {
        this.tv_should_collect.setText(NameLookup.getLangValue("Receivables"));
        this.tv_discount_tag.setText(NameLookup.getLangValue("discount"));
        this.tv_collected_tag.setText(NameLookup.getLangValue("Received payment"));
        this.tv_own_tag.setText(NameLookup.getLangValue("Arrears"));

        if (getArguments() != null) {
            from = getArguments().getString("from");
            if ("payment".equals(from)) {
                this.tv_should_collect.setText(NameLookup.getLangValue("Payable"));
                this.tv_collected_tag.setText(NameLookup.getLangValue("Paid"));
            }
        }
    }

    private ShouldCollectDetailAdapter detailAdapter;
    private RecyclerAdapterWithHF wrapperAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_should_collect_detail;
    }

    @Override
    protected void initViews(View contentView, Bundle savedInstanceState) {
        setLabels();
    }

    @Override
    protected void initData() {
        // setMode gets from as read in setLabels, which is null when the arguments are missing.
        presenter = new ShouldCollectPresenter(this);
        presenter.setMode(from);
        if (getArguments() != null) {
            url = getArguments().getString("URL");
            // Example: for "a/type/3/x", indexOf gives 1, so substring(7, 8) is "3"; "/type/12"
            // would yield only "1".
            if (!StringUtils.isNullOrEmpty(url)) {
                // the single character that follows "/type/" in the URL
                type = url.substring(url.indexOf("/type/") + 6, url.indexOf("/type/") + 7);
            }
            presenter.setUrl(url);
        }

        mRecyclerView.setLayoutManager(LayoutManagerFactory.createLayoutManager(activity));
        detailAdapter = new ShouldCollectDetailAdapter(activity);
        detailAdapter.setType(from);
        // The adapter is wrapped in RecyclerAdapterWithHF, but listener positions are used to index
        // detailAdapter.getItems() directly.
        wrapperAdapter = new RecyclerAdapterWithHF(detailAdapter);
        mRecyclerView.setAdapter(wrapperAdapter);

        // Stops the list from dispatching nested scroll events to a scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);

        // Both callbacks turn the row position into that item's object id; a row click goes to
        // viewSale and the pay control goes to viewStorage.
        detailAdapter.setListener(new ShouldCollectDetailAdapter.ShouldCollectDetailListener() {
            @Override
            public void onItemClick(int position) {
                presenter.viewSale(detailAdapter.getItems().get(position).getObject_id());
            }

            @Override
            public void onPayClick(int position) {
                presenter.viewStorage(detailAdapter.getItems().get(position).getObject_id());
            }
        });

        // The first page is requested right away. Load-more stays enabled until disableLoadMore turns
        // it off, and reloadData turns it back on.
        presenter.loadNextPage();

        refresh_layout.setLoadMoreEnable(true);
        // Attaches the load-more listener once per initData, after load-more has been enabled.
        setupLoadMore();
    }

    /**
     * Any loading state that is showing is finished before load-more is switched off; in this file
     * only reloadData and initData turn it back on.
     */
    public void disableLoadMore() {
        refresh_layout.finishLoadMore();
        refresh_layout.setLoadMoreEnable(false);
    }

    /**
     * The load-more indicator is finished right after the next page is requested, without waiting
     * for the result, and the list is then moved up by one pixel.
     */
    private void setupLoadMore() {
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadNextPage();
                refresh_layout.finishLoadMore();
                mRecyclerView.scrollBy(0, -1);
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
     * The view cache is sized to the item count, so once created, every row's view stays cached;
     * for 30 items, up to 30 off-screen views are kept. The editable flag is set on the adapter
     * before the items.
     */
    public void setItems(ArrayList<ShouldCollectDetailBean> items, boolean canEdit) {
        detailAdapter.setEditable(canEdit);
        detailAdapter.setItems(items);
        mRecyclerView.setItemViewCacheSize(items.size());
    }

    /**
     * 设置数据
     *
     * @param total 总计
     */
    public void setTotals(ShouldCollectDetailResp.ListBeanX.AllTotalBean total) {
        // Nothing changes when total or the arguments are null; every amount is prefixed with the
        // symbol for the "currency_id" argument.
        if (total == null) {
            return;
        }
        if (getArguments() == null) {
            return;
        }
        String currency = getArguments().getString("currency_id");
        currency = StringUtils.getCurrencySymbol(currency);
        // Visibility uses the numeric getDiscount_money while the text uses the Dml string; a zero
        // discount hides the row and leaves its old text in place.
        if (total.getDiscount_money() == 0) {
            ViewUtils.setVisibleOrGone(ll_discount, false);
        } else {
            ViewUtils.setVisibleOrGone(ll_discount, true);
            tv_discount_money.setText(currency + total.getDml_discount_money());
        }

        // For collect, type "1" shows need_paid as arrears and types "2" and "4" show money; any
        // other type, the empty default included, leaves arrears unchanged, while the receivable
        // and received totals are always set.
        if ("collect".equals(from)) {// 收款
            if ("1".equals(type)) {
                tv_owe_money.setText(currency + total.getDml_need_paid());
            } else if ("2".equals(type) || "4".equals(type)) {
                tv_owe_money.setText(currency + total.getDml_money());
            }
            tv_should_collect_money.setText(currency + total.getDml_original_money());
            tv_have_collected_money.setText(currency + total.getDml_have_paid());
        } else if ("payment".equals(from)) {// 付款
            tv_owe_money.setText(currency + total.getDml_money());
            if ("1".equals(type)) {
                tv_should_collect_money.setText(currency + total.getDml_need_paid());
                tv_have_collected_money.setText(currency + StringUtils.formatMoney(DecimalUtils.subtract2(total.getDml_use_paid(), total.getDml_discount_money())));
            } else if ("3".equals(type) || "4".equals(type)) {
                tv_should_collect_money.setText(currency + total.getDml_original_money());
                tv_have_collected_money.setText(currency + total.getDml_have_paid());
            }
        }
    }

    /**
     * The zeros carry no currency symbol, unlike setTotals, and the discount row is hidden
     * whatever its previous state.
     */
    public void resetTotals() {
        ViewUtils.setVisibleOrGone(ll_discount, false);
        String zeroMoney = StringUtils.formatMoney("0");
        tv_discount_money.setText(zeroMoney);
        tv_owe_money.setText(zeroMoney);
        tv_should_collect_money.setText(zeroMoney);
        tv_have_collected_money.setText(zeroMoney);
    }

    /**
     * ProductRules decides which sale screen opens; in both branches the loading state is
     * dismissed 200 ms later through a runnable posted on refresh_layout.
     */
    public void openSaleInfo() {
        if (ProductRules.isProductColorSizeType()) {
            IntentUtils.startActivity(activity, SaleInfoActivity3.class);
            refresh_layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                }
            }, 200);
        } else {
            IntentUtils.startActivity(activity, SaleInfoActivity.class);
            refresh_layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissLoading();
                }
            }, 200);
        }
    }

    /**
     * Opens the storage screen with isPrint set to false and dismisses loading 200 ms later.
     */
    public void openStorageInfo() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", false);
        IntentUtils.startActivityWithBundle(activity, StorageInfoActivity.class, bundle);
        refresh_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, 200);
    }

    /**
     * Load-more is enabled again before refreshList and loadNextPage, undoing any earlier
     * disableLoadMore.
     */
    public void reloadData() {
        if (presenter != null) {
            refresh_layout.setLoadMoreEnable(true);
            presenter.refreshList();
            presenter.loadNextPage();
        }
    }
}
