/*
 * Lists client companies with a search box, a filter screen and paged loading when the list is
 * scrolled to its end. ClientListPresenter holds the filters and paging and loads the data, and
 * setClients is where loaded companies enter the adapter, which is wrapped by
 * RecyclerAdapterWithHF on the list. The All button's look shows whether a search or filter is
 * active. The skipSearch flag lets the screen empty the search box without the text watcher
 * starting another load.
 */
package com.torritor.sellers.activity.client;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.client.ClientListPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.MyContentLinearLayoutManager;
import com.torritor.sellers.recyclerview.adapter.ClientAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

public class ClientActivity extends BaseActivity {
    @BindView(R.id.tv_title_name)
    TextView title_tv;
    @BindView(R.id.btn_client_all_tag)
    TextView all_btn;
    @BindView(R.id.et_client_search)
    EditText search_et;
    @BindView(R.id.list_client)
    RecyclerView recyclerview;
    @BindView(R.id.layout_client_refresh)
    RefreshLayout refresh_layout;

    private ClientListPresenter presenter;

    private ClientAdapter adapter;

    private RecyclerAdapterWithHF refreshAdapter;
    private boolean skipSearch = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_client;
    }

    @Override
    protected void initViews() {
        all_btn.setText(NameLookup.getLangValue("All"));
        search_et.setHint(NameLookup.getLangValue("Customer name"));
        title_tv.setText(NameLookup.getLangValue("Customers List"));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Starts unfiltered: All is not clickable and is drawn in its selected look.
        all_btn.setClickable(false);
        updateAllButtonState(false);

        recyclerview.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        adapter = new ClientAdapter(context);
        refreshAdapter = new RecyclerAdapterWithHF(adapter);

        initLoadMore();
        recyclerview.setAdapter(refreshAdapter);

    }

    @Override
    protected void initEvents() {
        // The default basic id comes from the launching intent, and the first load uses an empty
        // query.
        presenter = new ClientListPresenter(this);
        if (getIntent() != null) {
            presenter.setDefaultBasicId(getIntent().getStringExtra("basic_id"));
        }
        presenter.loadClients("");
    }

    private void initLoadMore() {

        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Loads the next page with the current search text, then turns load-more off and
                // scrolls up one pixel; the next downward scroll that reaches the last item
                // re-enables it through the scroll listener.
                presenter.loadClients(search_et.getText().toString());
                refresh_layout.finishLoadMore();
                refresh_layout.setLoadMoreEnable(false);
                recyclerview.scrollBy(0, -1);
            }
        });

        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The cast throws unless the factory returns a MyContentLinearLayoutManager.
                // Load-more is enabled only while scrolling down with the last client visible and
                // the first item not fully visible: with 20 clients, last visible 19, dy 8 and
                // first fully visible 5, it turns on; if all items fit on screen, the first is
                // fully visible and it stays off.
                MyContentLinearLayoutManager layoutManager = (MyContentLinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager.findLastVisibleItemPosition() == adapter.getClients().size() - 1 && dy > 0) {
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0)
                        refresh_layout.setLoadMoreEnable(true);
                    else
                        refresh_layout.setLoadMoreEnable(false);
                }
            }
        });
    }

    public void setClients(List<Company> clients) {
        adapter.setClients(clients);
    }


    @OnClick(R.id.btn_client_all_tag)
    void showAllData() {
        // Clears the presenter filters and the All button, then empties the search box without the
        // watcher's paging reset and reload.
        presenter.resetFilters();
        all_btn.setClickable(false);
        updateAllButtonState(false);
        clearSearchSilently();
    }

    @OnTextChanged(R.id.et_client_search)
    void searchTextChanged(Editable editable) {
        // Only non-blank text marks the list as filtered; "  " or an emptied box leaves the button
        // as it was. The query passed on is the raw, untrimmed text.
        if (editable.toString().trim().length() != 0) {
            all_btn.setClickable(true);
            updateAllButtonState(true);
        }
        // Consumes the one-shot flag set by clearSearchSilently so that a clear made by code skips
        // the paging reset and reload.
        if (skipSearch) {
            skipSearch = false;
            return;
        }
        presenter.resetPaging();
        presenter.loadClients(editable.toString());
    }

    @OnClick(R.id.btn_client_filter)
    void filter() {
        Intent intent = new Intent(context, ClientFilterActivity.class);
        // "showCompany" is passed only when the default basic id is exactly "0"; request code 8 is
        // the one handled in onActivityResult.
        if (!TextUtils.isEmpty(presenter.getDefaultBasicId()) && "0".equals(presenter.getDefaultBasicId())) {
            intent.putExtra("showCompany", true);
        }
        startActivityForResult(intent, 8);
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        finish();
    }

    private void clearSearchSilently() {
        // The flag must be set before setText, because setText runs the text watcher, which reads
        // and clears the flag.
        skipSearch = true;
        search_et.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results leave the filters untouched.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 8:
                all_btn.setClickable(true);
                updateAllButtonState(true);
                // Missing int extras become 0 and missing strings null. The silent clear keeps the
                // watcher from issuing its own load, so only the reload below runs, with an empty
                // query.
                presenter.setDetailTypeFilter(data.getIntExtra("type", 0));
                presenter.setCodeFilter(data.getStringExtra("no"));
                presenter.setNameFilter(data.getStringExtra("name"));
                presenter.setCountryFilter(data.getStringExtra("country"));
                presenter.setHideFilter(data.getIntExtra("status", 0));
                presenter.setBasicIdFilter(data.getStringExtra("basic_id"));
                clearSearchSilently();
                presenter.resetPaging();
                presenter.loadClients("");
                break;
            default:
                break;
        }
    }

    /**
     * false draws the selected background (nothing filtered) and true the unselected one; the text
     * stays white in both.
     */
    private void updateAllButtonState(boolean filtered) {
        if (!filtered) {
            all_btn.setBackgroundResource(R.drawable.bg_all_selected);
            all_btn.setTextColor(getResources().getColor(R.color.white));
        } else {
            all_btn.setBackgroundResource(R.drawable.bg_all_unselect);
            all_btn.setTextColor(getResources().getColor(R.color.white));
        }
    }
}
