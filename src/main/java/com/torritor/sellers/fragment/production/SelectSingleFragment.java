/*
 * Shows a dialog that lists key-value items for single selection. It has a search box, an add
 * button and cancel/confirm buttons, and the fragment arguments control which of these are
 * visible. initViews must run before initData, because initData configures the adapter that
 * initViews creates and then builds the presenter from the same arguments. Typing re-runs the
 * presenter's search, and an EventBus FilterResp tagged DATA_CHANGE replaces the list in both the
 * adapter and the presenter. A chosen item is handed straight to the host activity by checking its
 * concrete class. Depending on the host, the dialog is then dismissed or left open.
 */
package com.torritor.sellers.fragment.production;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.client.ClientEditActivity2;
import com.torritor.sellers.activity.collect.CollectedActivity;
import com.torritor.sellers.activity.collect.NewCollectActivity;
import com.torritor.sellers.activity.collect.ShouldCollectActivity;
import com.torritor.sellers.activity.order.OrderEditActivity;
import com.torritor.sellers.activity.other.AddFactoryActivity;
import com.torritor.sellers.activity.other.PrintActivity;
import com.torritor.sellers.activity.otherExpenses.NewIncomeActivity;
import com.torritor.sellers.activity.process.ProcessEditActivity;
import com.torritor.sellers.activity.process.ProcessListActivity;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.activity.production.ProductionEditActivity2;
import com.torritor.sellers.activity.production.ProductionListActivity;
import com.torritor.sellers.activity.sale.SaleActivity;
import com.torritor.sellers.activity.sale.SaleEditActivity2;
import com.torritor.sellers.activity.storage.StorageEditActivity;
import com.torritor.sellers.bean.other.SingleValue2;
import com.torritor.sellers.bean.otherExpenses.FilterResp;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter2.SelectSinglePresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.SingleSelectAdapter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectSingleFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        // The layout must contain every view id that SelectSingleFragment_ViewBinding looks up,
        // because each lookup there is required and fails on a missing view.
        return R.layout.fragment_select_client;
    }


    @BindView(R.id.ll_title_search_card)
    LinearLayout ll_title_search_card;
    @BindView(R.id.et_title_search)
    EditText search_et;
    @BindView(R.id.btn_title_add)
    ImageView add_tv;
    @BindView(R.id.tv_cancle)
    TextView tv_cancle;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_cancle_line)
    TextView tv_cancle_line;
    @BindView(R.id.tv_sure_line)
    TextView tv_sure_line;
    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;
    @BindView(R.id.rfl_select_single_list)
    RefreshLayout rfl_select_single_list;
    @BindView(R.id.list_select_single)
    RecyclerView recyclerview;

    private SelectSinglePresenter presenter;
    private SingleSelectAdapter adapter;
    /**
     * This wrapper is what the RecyclerView is given; item data and selection state stay in
     * adapter.
     */
    private RecyclerAdapterWithHF wrappedAdapter;

    /**
     * 是否必填
     */
    private boolean required;
    /**
     * 是否可点击取消
     */
    private boolean canCancel;
    /**
     * Registers for EventBus here and unregisters in onDestroyView, so dataChange is delivered
     * only while the view exists.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        //国际化
        setViewText();

        EventBus.getDefault().register(this);

        recyclerview.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(activity));
        adapter = new SingleSelectAdapter(activity);
        wrappedAdapter = new RecyclerAdapterWithHF(adapter);
        recyclerview.setAdapter(wrappedAdapter);
        // Touching the list hides the keyboard. Returning false leaves the event unconsumed, so
        // scrolling and item taps still work.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                toggleSoftInput(false);
                return false;
            }
        });

        // Any non-empty hind_search_title argument hides the whole search row, which also skips
        // the automatic keyboard below.
        if (!TextUtils.isEmpty(getArguments().getString("hind_search_title"))) {
            ll_title_search_card.setVisibility(View.GONE);
        }

        if (ll_title_search_card.getVisibility() == View.VISIBLE) {
            search_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);

            // The keyboard is requested after 500 ms and toggleSoftInput waits another 500 ms, so
            // it appears about one second after the view is built. The null check covers the views
            // having been unbound in the meantime.
            search_et.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (search_et != null)
                        toggleSoftInput(true);
                }
            }, 500);
        }

    }

    public void initListener() {
        // Each load-more request uses the current trimmed search text, then marks loading complete
        // and disables load-more at once. The scroll listener below enables it again when the user
        // reaches the end.
        rfl_select_single_list.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                presenter.loadMore(search_et.getText().toString().trim());
                rfl_select_single_list.loadMoreComplete();
                rfl_select_single_list.setLoadMoreEnable(false);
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
                LinearLayoutManager manager;
                int lastVisibleItem;//可见的最后的条目位置
                int firstCompletelyItem;//第一个完全可见的条目位置
                //通过LayoutManager找到当前显示的最后的item的position
                manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = manager.findLastVisibleItemPosition();
                // Load-more is enabled only while scrolling down with the last data item visible
                // and the list taller than the screen. With 20 items, last visible 19 and first
                // fully visible 12, it is enabled. If all 5 items fit, the first fully visible
                // position is 0 and it stays disabled.
                if (lastVisibleItem == adapter.getItems().size() - 1 && dy > 0) {
                    firstCompletelyItem = manager.findFirstCompletelyVisibleItemPosition();
                    if (firstCompletelyItem != 0) {
                        rfl_select_single_list.setLoadMoreEnable(true);
                    } else {
                        rfl_select_single_list.setLoadMoreEnable(false);
                    }
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Both flags default to true when absent. required becomes the adapter's read-only flag
        // and also gates onItemSelected below; canCancel becomes its force-select flag.
        required = getArguments().getBoolean("isRequire", true);
        canCancel = getArguments().getBoolean("isCanCancle", true);

        adapter.setReadOnly(required);
        adapter.setForceSelect(canCancel);
        // With no preselection, the id defaults to -1 and the name to an empty string.
        adapter.setSelectedId(getArguments().getLong("selectedId", -1));
        adapter.setSelectedName(getArguments().getString("selectedValue", ""));
        // All print-related types share one select key, so the adapter treats them alike.
        if ("print_name_select".equals(getArguments().getString("type"))
                || "print_paper_size".equals(getArguments().getString("type"))
                || "print_order_paper_size".equals(getArguments().getString("type"))
                || "print_production_paper_size".equals(getArguments().getString("type"))
                || "print_delivery_paper_size".equals(getArguments().getString("type"))
                || "print_other_paper_size".equals(getArguments().getString("type"))
                || "print_paper_size_type".equals(getArguments().getString("type")))
            adapter.setSelectKey("print_name_select");

        // initFromBundle reads the same arguments; the later calls to getType, getPropertiesId and
        // getRequestCode depend on what it stores.
        presenter = new SelectSinglePresenter(this);
        presenter.initFromBundle(getArguments());

        // Each flag counts as set when its string argument is non-empty. The blocks run in order,
        // so hide_sure or show_close shows the cancel button again even if hide_cancle hid it.
        if (!TextUtils.isEmpty(getArguments().getString("hide_add"))) {
            add_tv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(getArguments().getString("hide_cancle"))) {
            tv_cancle.setVisibility(View.GONE);
            tv_cancle_line.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(getArguments().getString("hide_sure"))) {
            tv_sure.setVisibility(View.GONE);
            tv_sure_line.setVisibility(View.GONE);
            tv_cancle_line.setVisibility(View.VISIBLE);
            tv_cancle.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(getArguments().getString("show_close"))) {
            tv_sure.setVisibility(View.GONE);
            tv_sure_line.setVisibility(View.GONE);
            tv_cancle_line.setVisibility(View.VISIBLE);
            tv_cancle.setVisibility(View.VISIBLE);
            tv_cancle.setText("");
            // setCompoundDrawables does not size the drawable, so its bounds are set from its
            // minimum size first. The icon is then placed in the right-hand slot and the label
            // text is cleared.
            Drawable drawableLeft = getResources().getDrawable(
                    R.mipmap.ic_close_blue);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(),
                    drawableLeft.getMinimumHeight());
            tv_cancle.setCompoundDrawables(null, null, drawableLeft,
                    null);
        }

        // An empty query loads the initial, unfiltered list.
        presenter.search("");

        adapter.setListener(new SingleSelectAdapter.SingleSelectListener() {
            @Override
            public void onItemSelected(int position) {
                // When required is false, a tap sends nothing to the host from here.
                if (!required) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("properties_id", presenter.getPropertiesId());
                intent.putExtra("data", presenter.getItemId(position));
                intent.putExtra("value", presenter.getItemName(position));
                intent.putExtra("type", getArguments().getString("type"));
                // Both calls run: deliverResult handles the hosts it lists, and returnSelected
                // handles ProductEditActivity.
                deliverResult(intent);
                returnSelected(position);
                toggleSoftInput(false);
            }
        });
    }

    /**
     * Acts only when the host is ProductEditActivity. The factory, quarter and custom types each
     * call their own callback with the item id, and custom also passes the properties id. The
     * dialog then closes whatever the type.
     */
    private void returnSelected(int position) {
        String type = getArguments().getString("type");
        Intent intent = new Intent();
        intent.putExtra("properties_id", presenter.getPropertiesId());
        intent.putExtra("data", presenter.getItemId(position));
        intent.putExtra("value", presenter.getItemName(position));
        intent.putExtra("type", type);
        if (getActivity() instanceof ProductEditActivity) {
            if (type.equals("factory")) {
                ((ProductEditActivity) getActivity()).onFactorySelected(presenter.getItemId(position));
            } else if (type.equals("quarter")) {
                ((ProductEditActivity) getActivity()).onQuarterSelected(presenter.getItemId(position));
            } else if (type.equals("custom")) {
                ((ProductEditActivity) getActivity()).onCustomPropertySelected(presenter.getPropertiesId(), presenter.getItemId(position));
            }
            this.dismiss();
            return;
        }

    }

    /**
     * Dispatches on the host's concrete class, and the first match wins. Only StorageEditActivity,
     * ClientEditActivity2, OrderEditActivity and SaleEditActivity2 close the dialog here; the
     * other listed hosts receive the result with the dialog still open, and an unlisted host
     * receives nothing.
     */
    private void deliverResult(Intent intent) {
        if (getActivity() instanceof ProductionListActivity) {
            ((ProductionListActivity) getActivity()).handleIntent(intent);
        } else if (getActivity() instanceof ProductionEditActivity2) {
            ((ProductionEditActivity2) getActivity()).handleSelectResult(intent);
        } else if (getActivity() instanceof NewCollectActivity) {
            ((NewCollectActivity) getActivity()).handleSelectResult(intent);
        } else if (getActivity() instanceof ShouldCollectActivity) {
            ((ShouldCollectActivity) getActivity()).onSelectResult(intent);
        } else if (getActivity() instanceof CollectedActivity) {
            ((CollectedActivity) getActivity()).handleSelectResult(intent);
        } else if (getActivity() instanceof NewIncomeActivity) {
            ((NewIncomeActivity) getActivity()).onSelectResult(intent);
        } else if (getActivity() instanceof SaleActivity) {
            ((SaleActivity) getActivity()).applyFilterIntent(intent);
        } else if (getActivity() instanceof ProcessListActivity) {
            ((ProcessListActivity) getActivity()).handleFilterResult(intent);
        } else if (getActivity() instanceof ProcessEditActivity) {
            ((ProcessEditActivity) getActivity()).handleSelectResult(intent);
        } else if (getActivity() instanceof StorageEditActivity) {
            ((StorageEditActivity) getActivity()).onSelectResult(intent);
            this.dismiss();
        } else if (getActivity() instanceof ClientEditActivity2) {
            ((ClientEditActivity2) getActivity()).onBasicSelected(intent);
            this.dismiss();
        } else if (getActivity() instanceof OrderEditActivity) {
            ((OrderEditActivity) getActivity()).handleSelectResult(intent);
            this.dismiss();
        } else if (getActivity() instanceof SaleEditActivity2) {
            ((SaleEditActivity2) getActivity()).handlePaymentResult(intent);
            this.dismiss();
        }
    }

    /**
     * Reports a typed value that already exists in the list. The intent's data is the string
     * marker -2, but ProductEditActivity receives the item's serial for the quarter and custom
     * types and then the dialog closes. Other hosts get nothing.
     */
    public void returnCustom(KeyValueItem item) {
        String type = getArguments().getString("type");
        Intent intent = new Intent();
        intent.putExtra("properties_id", presenter.getPropertiesId());
        intent.putExtra("data", "-2");
        intent.putExtra("value", item.getText());
        intent.putExtra("type", type);
        if (getActivity() instanceof ProductEditActivity) {
            if (type.equals("quarter")) {
                ((ProductEditActivity) getActivity()).onQuarterSelected(item.getSerial());
            } else if (type.equals("custom")) {
                ((ProductEditActivity) getActivity()).onCustomPropertySelected(presenter.getPropertiesId(), item.getSerial());
            }
            this.dismiss();
            return;
        }
    }

    public void setSearchHint(String hint) {
        search_et.setHint(hint);
    }

    public void setTitleTag(String title) {
        tv_title_tag.setText(title);
    }

    /**
     * @param isShow true 显示
     */
    public void setAddVisible(boolean isShow) {
        if (isShow) {
            add_tv.setVisibility(View.VISIBLE);
        } else {
            add_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes only the adapter; the presenter keeps its own list, which dataChange updates
     * separately.
     */
    public void setItems(List<KeyValueItem> items) {
        adapter.setItems(items);
    }

    /**
     * Fires after every edit, so each keystroke re-runs the search with the trimmed text. Setting
     * the text from code triggers it as well.
     */
    @OnTextChanged(value = R.id.et_title_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void searchTextChanged(Editable editable) {
        presenter.search(editable.toString().trim());
    }

    @OnClick({R.id.tv_cancle})
    void onCancle() {
        toggleSoftInput(false);
        this.dismiss();
    }

    /**
     * Confirm reports the adapter's current selection to ProductEditActivity (custom type only,
     * though the dialog closes for any type) or to PrintActivity. For any other host, the tap does
     * nothing and the dialog stays open.
     */
    @OnClick({R.id.tv_sure})
    void onSure() {
        if (getActivity() instanceof ProductEditActivity) {
            if (getArguments().getString("type").equals("custom")) {
                ((ProductEditActivity) getActivity()).onCustomPropertySelected(presenter.getPropertiesId(), adapter.getSelectedId());
            }
            this.dismiss();
            return;
        }

        if (getActivity() instanceof PrintActivity) {
            String type = getArguments().getString("type");
            Intent intent = new Intent();
            // PrintActivity receives only the id, name and type, with no properties_id.
            intent.putExtra("data", adapter.getSelectedId());
            intent.putExtra("value", adapter.getSelectedName());
            intent.putExtra("type", type);
            ((PrintActivity) getActivity()).handleResult(intent);
            this.dismiss();
            return;
        }

    }

    @OnClick(R.id.btn_title_add)
    void add() {
        // The fast-click check guards only the screen-launching branch. The custom/quarter
        // handling and the exact-match selection below run on every tap.
        if (!ClickThrottle.isFastClick()) {
            toggleSoftInput(false);
//            添加客户
            if (presenter.getType().equals("client")) {
                Intent intent = new Intent(activity, ClientEditActivity2.class);
                intent.putExtra("basic_id", getArguments().getString("basic_id", ""));
                intent.putExtra("type", "client");
                intent.putExtra("mode", "other");
                startActivityForResult(intent, presenter.getRequestCode());

//            添加外发工厂
            } else if (presenter.getType().equals("process_factory")) {
                Intent intent = new Intent(activity, AddFactoryActivity.class);
                intent.putExtra("type", "process_factory");
                intent.putExtra("from", "process_factory");
                intent.putExtra("processMode", getArguments().getString("processMode"));
                startActivityForResult(intent, presenter.getRequestCode());
//            添加供应商
            } else if (presenter.getType().equals("supplier")) {
                Intent intent = new Intent(activity, AddFactoryActivity.class);
                intent.putExtra("type", "supplier");
                intent.putExtra("mode", "other");
                startActivityForResult(intent, presenter.getRequestCode());
//            添加工厂
            } else if (presenter.getType().equals("factory")) {
                Intent intent = new Intent(activity, AddFactoryActivity.class);
                intent.putExtra("type", "factory");
                intent.putExtra("mode", "other");
                startActivityForResult(intent, presenter.getRequestCode());
            }
        }

//        添加k-v属性值
        if (presenter.getType().equals("custom") || presenter.getType().equals("quarter")) {
            String content = search_et.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                if (presenter.getItems() != null && !presenter.getItems().isEmpty()) {
                    boolean isHas = false;
                    KeyValueItem oldItem = null;
                    // The loop does not stop early, so when several rows share the same text, the
                    // last match is returned.
                    for (KeyValueItem item : presenter.getItems()) {
                        if (item.getText().equals(content)) {
                            isHas = true;
                            oldItem = item;
                        }
                    }
                    if (isHas) {
                        returnCustom(oldItem);
                        return;
                    } else {
                        if (presenter.getType().equals("custom")) {
                            presenter.addProperty(content);
                        } else if (presenter.getType().equals("quarter")) {
                            presenter.addQuarter(content);
                        }
                    }

                } else {
                    if (presenter.getType().equals("custom")) {
                        presenter.addProperty(content);
                    } else if (presenter.getType().equals("quarter")) {
                        presenter.addQuarter(content);
                    }
                }
            }
        }

        //        输入内容与列表中的条目相同时直接选中
        if (adapter.getItems() != null && !adapter.getItems().isEmpty()) {
            String content = search_et.getText().toString().trim();

            for(int i = 0; i < adapter.getItems().size(); ++i) {
                if (adapter.getItems().get(i).getText().equals(content)) {
                    returnSelected(i);
                }
            }

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled add screens are ignored. An OK result reaches the host exactly as if it had
        // been picked from the list.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        deliverResult(data);
    }


    /**
     * Rebuilds the list from a FilterResp tagged DATA_CHANGE. Each entry becomes an item whose
     * serial is parsed from a non-empty id and whose text is a non-empty value. An empty response
     * leaves the current list untouched.
     */
    @Subscribe
    public void dataChange(FilterResp resp) {
        List<KeyValueItem> ret = new ArrayList<>();
        if (resp.getTag().equals("DATA_CHANGE")) {
            if (resp != null) {
                for (int i = 0; i < resp.size(); i++) {
                    KeyValueItem item = new KeyValueItem();
                    SingleValue2 singleValue = resp.get(i);
                    if (!TextUtils.isEmpty(singleValue.getId())) {
                        item.setSerial(Long.parseLong(singleValue.getId()));
                    }
                    if (!TextUtils.isEmpty(singleValue.getValue())) {
                     item.setText(singleValue.getValue());
                }
                    ret.add(item);
                }
            }

            if (ret != null && ret.size() > 0) {
                setItems(ret);
                // The presenter's copy is replaced too, so add() checks for duplicates against the
                // new list.
                presenter.setItems(ret);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initViews, so no events arrive once the view is gone.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Showing focuses the search box at once and raises the keyboard 500 ms later. Hiding also
     * clears the focus.
     */
    void toggleSoftInput(boolean isShow) {
        if (isShow) {
            ViewUtils.requestEditFocus(search_et);
            search_et.postDelayed(new Runnable() {
                public void run() {
                    ViewUtils.showSoftInput2(SelectSingleFragment.this.activity, SelectSingleFragment.this.search_et);
                }
            }, 500L);
        } else {
            ViewUtils.hideSoftInput(activity, search_et);
            search_et.clearFocus();
        }
    }

    /**
     * 国际化
     */
    protected void setViewText() {
        // Labels come from lookup keys when the view is created, before initData can replace the
        // cancel text with an icon.
        tv_cancle.setText(NameLookup.getLangValue("Cancel"));
        tv_sure.setText(NameLookup.getLangValue("Confirm"));
    }
}
