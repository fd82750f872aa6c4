/*
 * Shows a paged, pull-to-refresh list of warehousing records and forwards every user action to a
 * StorageListPresenter, which is handed this activity and can push results back through the public
 * methods showStorageList, setSectionTitles and disableLoadMore. The filter, product-search and
 * supplier-selection screens are opened for a result, and onActivityResult copies their extras
 * into the presenter's filter state. The refreshOnResume flag decides whether onResume calls
 * presenter.reset() and reloads. The "All" tag also shows state: it is highlighted and not
 * clickable while no filter applies, and becomes clickable once a filter or product search is set.
 */
package com.torritor.sellers.activity.storage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.SelectSingleActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.storage.StorageInfo;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter.storage.StorageListPresenter;
import com.torritor.sellers.recyclerview.DividerItemDecoration;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.storageproduct.StorageAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.widget.HintDialog;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;
import java.util.Map;

public class StorageActivity extends BaseActivity {
    private StorageListPresenter presenter;

    @BindView(R.id.tv_storage_search)
    TextView tv_storage_search;

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_storage_all_tag)
    TextView tv_all_tag;

    @BindView(R.id.rv_storage_list)
    RecyclerView rv_storage_list;
    @BindView(R.id.rl_storage_refresh)
    RefreshLayout rl_storage_refresh;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    private RecyclerAdapterWithHF wrapperAdapter;
    private StorageAdapter itemAdapter;
    private DividerItemDecoration itemDecoration;
    private boolean searchActive = false;
    /**
     * Set true by any launch whose return should reload the list (edit, add, filter, a chosen
     * product search) and cleared by the read-only launches; onResume consumes it.
     */
    private boolean refreshOnResume = false;


    @Override
    protected void initViews() {
        tv_storage_search.setHint(NameLookup.getLangValue("Product Name / Product Number"));
        tv_title_name.setText(NameLookup.getLangValue("Warehousing"));
        tv_all_tag.setText(NameLookup.getLangValue("All"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        btn_title_add.setVisibility(View.VISIBLE);
        setPreventBackExit(true);
        // The list starts unfiltered, so "All" begins selected and cannot be pressed.
        setAllTagClickable(false);
        rv_storage_list.setLayoutManager(LayoutManagerFactory.create(context));
        itemAdapter = new StorageAdapter(context);
        // The RecyclerView gets this wrapper rather than itemAdapter directly, while data and item
        // listeners still go to itemAdapter.
        wrapperAdapter = new RecyclerAdapterWithHF(itemAdapter);

        // These listeners reach the presenter only when they fire, and it is not created until
        // initEvents.
        setRefreshListeners();
        rv_storage_list.setAdapter(wrapperAdapter);

        initDecoration();
    }

    @Override
    protected void initEvents() {
        rl_storage_refresh.setLoadMoreEnable(true);
        rl_storage_refresh.setRefreshEnable(true);

        presenter = new StorageListPresenter(this);
        // Loads the first page; later pages come from the load-more listener.
        presenter.loadNextPage();

        itemAdapter.setListener(new StorageAdapter.OnStorageItemListener() {
            @Override
            public void onItemClick(int position) {
                presenter.viewStorage(position);
            }

            @Override
            public void onEdit(int position) {
                presenter.editStorage(position);
            }

            @Override
            public void onDelete(final int position) {
                // Deletion only goes to the presenter after the dialog's confirm button is
                // pressed; dismissing the dialog leaves the item alone.
                new HintDialog(context).setContent(NameLookup.getLangValue("Are you sure you want to delete it")).setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        presenter.deleteItem(position);
                    }
                }).show();
            }
        });
    }

    private void setRefreshListeners() {
        rl_storage_refresh.setRefreshListener(new RefreshLayout.RefreshListener() {
            @Override
            public void onRefresh(PtrFrameLayout frame) {
                // Pull-to-refresh reuses the "All" action, which clears filters and search text.
                // showAll returns early when ClickThrottle reports a fast click, and only
                // finishRefresh then runs.
                showAll();
                rl_storage_refresh.finishRefresh();
            }
        });

        rl_storage_refresh.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadNextPage();
                rl_storage_refresh.finishLoadMore();
                rv_storage_list.scrollBy(0, -1);
            }
        });

        rv_storage_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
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


    private void initDecoration() {
        // Draws divider lines between rows; the 30dp title height is the band used for the section
        // titles passed in through setSectionTitles.
        itemDecoration = new DividerItemDecoration(this, getResources().getColor(R.color.line), 1f, 1f);
        itemDecoration.setTitleHeight(DimenUtils.dpToPx(30.0F));
        rv_storage_list.addItemDecoration(itemDecoration);
        rv_storage_list.setHasFixedSize(true);
    }

    public void setSectionTitles(Map<Integer, String> sectionTitles) {
        itemDecoration.setTitles(sectionTitles);
    }

    public void showStorageList(List<StorageInfo> list) {
        itemAdapter.setData(list);
    }

    /**
     * Ends any running load-more animation and then turns load-more off; showAll and onResume turn
     * it back on before loading again.
     */
    public void disableLoadMore() {
        rl_storage_refresh.finishLoadMore();
        rl_storage_refresh.setLoadMoreEnable(false);
    }

    /**
     * Viewing does not change data, so returning from the detail screen keeps the current list;
     * the loading indicator is dismissed 200 ms after the launch.
     */
    public void openStorageInfo() {
        refreshOnResume = false;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrint", false);
        IntentUtils.startActivityWithBundle(context, StorageInfoActivity.class, bundle);

        rl_storage_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, 200);
    }

    /**
     * Editing can change records, so the list reloads from the start when this screen resumes.
     */
    public void openStorageEdit() {
        refreshOnResume = true;
        Bundle bundle = new Bundle();
        bundle.putString("mode", "edit");
        IntentUtils.startActivityWithBundle(context, StorageEditActivity.class, bundle);
        rl_storage_refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
            }
        }, 200);
    }

    /**
     * When product_factory is "1", the add-product screen opens directly with no supplier.
     * Otherwise the user first picks a supplier (request 43), and onActivityResult then opens
     * add-product with that supplier id. Either screen opens after a 500 ms delay.
     */
    @OnClick
    public void addStorage() {
        if (ClickThrottle.isFastClick()) return;
        if (AppConfigHolder.getConfig().getProduct_factory().equals("1")) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openAddProduct("");
                }
            }, 500);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openSupplierSelect();
                }
            }, 500);
        }
    }

    private void openSupplierSelect() {
        Intent intent = new Intent(this, SelectSingleActivity.class);
        intent.putExtra("type", "supplier");
        intent.putExtra("from", "storage");
        intent.putExtra("isFirstAdd", true);
        startActivityForResult(intent, 43);
    }

    private void openAddProduct(String id) {
        refreshOnResume = true;
        Intent intent = new Intent(context, StorageAddProductActivity.class);
        intent.putExtra("mode", "add");
        // A supplier id of "0", which is what request 43 produces when "data" is missing, becomes
        // an empty string, the same as the no-supplier path.
        intent.putExtra("supplier_id", id.equals("0") ? "" : id);
        startActivity(intent);
    }

    /**
     * Also run by pull-to-refresh, so the fast-click check applies there too. Load-more is
     * re-enabled first because disableLoadMore may have switched it off after the last page.
     */
    @OnClick
    void showAll() {
        if (ClickThrottle.isFastClick()) return;
        rl_storage_refresh.setLoadMoreEnable(true);
        presenter.clearFilters();
        resetSearch();
        presenter.loadNextPage();
        setAllTagClickable(false);
    }

    /**
     * The flag is set before launching, and Android delivers onActivityResult before onResume, so
     * filters applied from the result are in place when onResume reloads. A cancelled filter
     * screen still causes a reload with the filters already set.
     */
    @OnClick
    void filter() {
        if (ClickThrottle.isFastClick()) return;
        refreshOnResume = true;
        Intent intent = new Intent(context, StorageFilterActivity.class);
        startActivityForResult(intent, 39);
    }

    @OnClick
    void productSearch() {
        if (ClickThrottle.isFastClick()) return;
        openProductSearch();
    }

    /**
     * Starts false here; only an OK result for request 38 sets it true, so cancelling the search
     * does not reload.
     */
    private void openProductSearch() {
        refreshOnResume = false;
        Intent intent = new Intent(context, SelectSingleActivity.class);
        intent.putExtra("type", "product_name_code");
        startActivityForResult(intent, 38);

    }

    /**
     * Clears the visible search text; filter changes call this so the field no longer shows a
     * previously chosen product.
     */
    private void resetSearch() {
        searchActive = true;
        tv_storage_search.setText("");
    }

    @OnClick
    void back() {
        if (ClickThrottle.isFastClick()) return;
        finish();
    }

    /**
     * false shows the selected background and blocks clicks; true shows the unselected background
     * and allows "All" to reset filters. The text stays white in both states.
     */
    private void setAllTagClickable(boolean clickable) {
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
     * An id of 0 means nothing was chosen and leaves the field as it is. Otherwise the product is
     * looked up by id in the local database and its product number is shown; if no row matches,
     * the text is unchanged.
     */
    private void setSearchProduct(long data) {
        if (data != 0) {
            Product product = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Id.eq(data)).unique();
            if (product != null) {
                searchActive = true;
                tv_storage_search.setText(product.getProduct_no());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_storage_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results return here, so the branches below can read extras from
        // data.
        if (resultCode != Activity.RESULT_OK) return;
        // 39: filter screen, 38: product search, 43: supplier selection
        if (requestCode == 39) {
            presenter.clearFilters();
            presenter.setContainerNo(data.getStringExtra("container_no"));
            presenter.setInstockNo(data.getStringExtra("instock_no"));
            presenter.setFactoryId(data.getLongExtra("factory_id", 0));
            presenter.setWarehouseId(data.getLongExtra("warehouse_id", 0));
            presenter.setProductId(data.getLongExtra("product_id", 0));
            presenter.setFromDate(data.getStringExtra("from_date"));
            presenter.setToDate(data.getStringExtra("to_date"));

            // instock_type defaults to 1 when the filter screen does not return it.
            presenter.setInstockType(data.getIntExtra("instock_type", 1));
            resetSearch();
            setAllTagClickable(true);
        } else if (requestCode == 38) {
            refreshOnResume = true;
            presenter.clearFilters();
            // A missing "data" extra gives 0; setSearchProduct ignores that, but 0 is still passed
            // to setProductId.
            long id = data.getLongExtra("data", 0);
            setSearchProduct(id);
            presenter.setProductId(id);
            setAllTagClickable(true);
        } else if (requestCode == 43) {
            openAddProduct(data.getLongExtra("data", 0) + "");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading so a later resume with no new change does not
        // reload again.
        if (refreshOnResume) {
            refreshOnResume = false;
            rl_storage_refresh.setLoadMoreEnable(true);
            presenter.reset();
            presenter.loadNextPage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is only created in initEvents, so it may still be null here.
        if (presenter != null) {
            presenter.release();
            presenter = null;
        }
    }
}
