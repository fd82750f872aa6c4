/*
 * Shows a searchable single-choice list and returns the chosen item to the caller as an activity
 * result. SingleSelectPresenter is set up from the launching intent and runs a search whenever the
 * query changes, and the activity exposes setItems, setSearchHint and setAddVisible for it.
 * Picking a row returns properties_id, data and value extras. The add button opens a type-specific
 * create screen, and that screen's OK result is passed straight through for accepted request
 * codes. An EventBus subscription, live from initData to onDestroy, replaces the list when a
 * DATA_CHANGE FilterResp is posted.
 */
package com.torritor.sellers.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.client.ClientEditActivity2;
import com.torritor.sellers.activity.logistics.LogisticsEditActivity;
import com.torritor.sellers.activity.order.OrderEditActivity;
import com.torritor.sellers.activity.storage.StorageEditActivity;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.other.SingleValue2;
import com.torritor.sellers.bean.otherExpenses.FilterResp;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.presenter2.SingleSelectPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.SingleSelectAdapter;
import com.torritor.sellers.util.IntentUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectSingleActivity extends BaseActivity {

    @BindView(R.id.et_select_single_search)
    EditText search_et;
    @BindView(R.id.rfl_select_single_list)
    RefreshLayout rfl_select_single_list;
    @BindView(R.id.list_select_single)
    RecyclerView recyclerview;
    @BindView(R.id.btn_select_single_add)
    ImageButton add_tv;

    /**
     * Created in initEvents and used by the search, load-more, add, back and selection callbacks.
     */
    private SingleSelectPresenter presenter;
    /**
     * The inner list adapter. The RecyclerView is given wrapperAdapter, which wraps it, while item
     * counts and the selection listener use this one directly.
     */
    private SingleSelectAdapter adapter;
    private RecyclerAdapterWithHF wrapperAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_single;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; dataChange receives events only while registered.
        EventBus.getDefault().register(this);
        search_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);

        recyclerview.setLayoutManager(LayoutManagerFactory.
                createLayoutManager(context));
        adapter = new SingleSelectAdapter(context);
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        recyclerview.setAdapter(wrapperAdapter);
        // Focus is requested now, but the soft keyboard is shown 500 ms later from a task posted
        // on the search field.
        ViewUtils.requestEditFocus(search_et);
        search_et.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.showSoftInput2(context, search_et);
            }
        }, 500);
    }

    /**
     * Load-more stays off except while the user scrolls down onto the last row, and each load
     * turns it off again.
     */
    public void initListeners() {
        rfl_select_single_list.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {

            @Override
            public void onLoadMore() {
                // Loads the next page for the current query text, then at once ends the loading
                // indicator and disables load-more.
                presenter.loadMore(search_et.getText().toString());
                rfl_select_single_list.finishLoadMore();
                rfl_select_single_list.setLoadMoreEnable(false);
                // Nudging the list up one pixel lets the next downward scroll produce a fresh
                // onScrolled with dy > 0, which is what re-enables load-more.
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

                // The cast requires the manager set in initData to be a LinearLayoutManager or a
                // subclass; otherwise it throws ClassCastException.
                LinearLayoutManager llm = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Enable load-more only when scrolling down onto the last item of a list longer than the screen
                if (llm.findLastVisibleItemPosition() == adapter.getItems().size() - 1 && dy > 0) {
                    // E.g. with 20 items, scrolling down until row 19 is visible: if the first
                    // fully visible row is 7, load-more is enabled; if it is 0, every row fits on
                    // screen and it stays off.
                    if (llm.findFirstCompletelyVisibleItemPosition() != 0) {
                        rfl_select_single_list.setLoadMoreEnable(true);
                    } else {
                        rfl_select_single_list.setLoadMoreEnable(false);
                    }
                }
            }
        });
    }

    @Override
    protected void initEvents() {
        presenter = new SingleSelectPresenter(this);
        presenter.initFromIntent(getIntent());

        // Any non-empty hide_add extra hides the add button; setAddVisible can still change it
        // later.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("hide_add"))) {
            add_tv.setVisibility(View.GONE);
        }

        presenter.search("");
        // The listener goes on the adapter created in initData, so initData must have run before
        // this method.
        adapter.setListener(new SingleSelectAdapter.SingleSelectListener() {

            @Override
            public void onItemSelected(int position) {
                // The result carries the presenter's custom properties id plus the id and display
                // name of the row at position; the screen then closes.
                Intent intent = new Intent();
                intent.putExtra("properties_id", presenter.getCustomPropertiesId());
                intent.putExtra("data", presenter.getItemId(position));
                intent.putExtra("value", presenter.getItemName(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    public void setSearchHint(String hint) {
        search_et.setHint(hint);
    }

    public void setAddVisible(boolean addVisible) {
        if (addVisible) {
            add_tv.setVisibility(View.VISIBLE);
        } else {
            add_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Hands the rows to the adapter only; dataChange also passes them to the presenter.
     */
    public void setItems(List<KeyValueItem> items) {
        adapter.setItems(items);
    }

    /**
     * Fires after each edit completes, so every keystroke starts a new presenter search with the
     * whole current text.
     */
    @OnTextChanged(value = R.id.et_select_single_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void searchTextChanged(Editable ed) {
        presenter.search(ed.toString());
    }

    @OnClick(R.id.btn_select_single_back)
    void back() {
        // For supplier lists opened from storage, a first add opens the storage edit screen in add
        // mode; otherwise the picker just closes.
        if (presenter.getType().equals("supplier")) {
            String from = getIntent().getStringExtra("from");
            if (!StringUtils.isEmpty(from) && from.equals("storage")) {
                if (getIntent().getBooleanExtra("isFirstAdd", false)) {
                    Bundle b = new Bundle();
                    b.putString("mode", "add");
                    IntentUtils.startActivityWithBundle(context, StorageEditActivity.class, b);
                } else {
                    finish();
                }
            }
        }
        // For client lists opened from order, the order edit screen is opened in add mode before
        // closing.
        if (presenter.getType().equals("client")) {
            String from = getIntent().getStringExtra("from");
            if (!StringUtils.isEmpty(from) && from.equals("order")) {
                Bundle b = new Bundle();
                b.putString("mode", "add");
                IntentUtils.startActivityWithBundle(context, OrderEditActivity.class, b);
            }
        }
        // Every path ends by closing the picker, and back sets no result.
        finish();
    }

    @Override
    protected boolean handleBackKey(boolean isHandled) {
        // The hardware back key goes through the same navigation as the on-screen back button,
        // then the base class decides handling with the original flag.
        back();
        return super.handleBackKey(isHandled);
    }

    @OnClick(R.id.btn_select_single_add)
    void add() {
        // Factory, supplier, client and logistics add screens use presenter.getSourceType() as
        // the request code. Their results come back only if that value is one onActivityResult
        // accepts.
        if (presenter.getType().equals("factory") || presenter.getType().equals("supplier")) {
            startActivityForResult(new Intent(context, AddFactoryActivity.class), presenter.getSourceType());
        }
        if (presenter.getType().equals("client")) {
            // When SalesRules.isShowManyBasic() is true, the request code travels in the bundle as
            // request_code to the addClient2 action instead of going to startActivityForResult
            // here.
            if (SalesRules.isShowManyBasic()) {
                Bundle bundle = new Bundle();
                bundle.putInt("request_code", presenter.getSourceType());
                handleAction("addClient2", bundle);
            } else {
                Intent intent = new Intent(context, ClientEditActivity2.class);
                intent.putExtra("mode", "other");
                startActivityForResult(intent, presenter.getSourceType());
            }
        }
        if (presenter.getType().equals("logistics_companye")) {
            Intent intent1 = new Intent(context, LogisticsEditActivity.class);
            intent1.putExtra("mode", "add");//新增物流
            startActivityForResult(intent1, presenter.getSourceType());
        }
        // Unit and cost-class add screens use the fixed request codes 58 and 59, both accepted by
        // onActivityResult.
        if (presenter.getType().equals("unit")) {
            Intent intent3 = new Intent(context, AddMultipleActivity.class);
            intent3.putExtra("type", "unit");
            startActivityForResult(intent3, 58);
        }
        if (presenter.getType().equals("cost_class")) {
            Intent intent3 = new Intent(context, AddMultipleActivity.class);
            intent3.putExtra("type", "cost_class");
            startActivityForResult(intent3, 59);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child results are ignored and the picker stays open.
        if (resultCode != RESULT_OK) {
            return;
        }
        // For the accepted codes 0, 14, 40, 43, 58 and 59, the child's data is returned unchanged
        // as this screen's result and the picker closes; any other code is ignored. E.g. a unit
        // added through request 58 flows straight back to the caller.
        if (requestCode == 0) {
            setResult(RESULT_OK, data);
            finish();
        } else if (requestCode == 14) {
            setResult(RESULT_OK, data);
            finish();
        } else if (requestCode == 40) {
            setResult(RESULT_OK, data);
            finish();
        } else if (requestCode == 43) {
            setResult(RESULT_OK, data);
            finish();
        } else if (requestCode == 58) {
            setResult(RESULT_OK, data);
            finish();
        } else if (requestCode == 59) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    //用于具体数据发生改变及时刷新
    @Subscribe
    public void dataChange(FilterResp obj) {
        // Rows are built only for a FilterResp tagged DATA_CHANGE; other tags leave the list
        // alone.
        List<KeyValueItem> items = new ArrayList<>();
        if (obj.getTag().equals("DATA_CHANGE")) {
            if (obj != null) {
                for (int i = 0; i < obj.size(); i++) {
                    KeyValueItem keyValueItem = new KeyValueItem();
                    SingleValue2 singleValue = obj.get(i);
                    if (!TextUtils.isEmpty(singleValue.getId())) {
                        // A non-empty id must parse as a long, or Long.parseLong throws
                        // NumberFormatException. An empty id or value leaves that field of the
                        // item unset.
                        keyValueItem.setSerial(Long.parseLong(singleValue.getId()));
                    }
                    if (!TextUtils.isEmpty(singleValue.getValue())) {
                        keyValueItem.setText(singleValue.getValue());
                    }
                    items.add(keyValueItem);
                }
                // An event with no rows leaves the current list unchanged; otherwise the adapter
                // and the presenter receive the same list.
                if (items != null && items.size() > 0) {
                    setItems(items);
                    presenter.setItems(items);
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
