/*
 * Shows a filter form for a list of process orders and hands the chosen filters back to the
 * hosting ProcessListActivity. On creation the fields are filled from one of two cache singletons,
 * chosen by the isPageCut argument. Typing in any of the four text fields starts an autocomplete:
 * order and production numbers are queried over the network, while clients and products are
 * queried from the local database. Every autocomplete fills the shared options/optionItems lists
 * and then shows them in one ListPopupWindow, whose height is kept above the soft keyboard. sure()
 * validates the date ranges, builds an Intent for the activity and writes the values back to the
 * same cache.
 */
package com.torritor.sellers.fragment.process;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.process.ProcessListActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.sale.SaleOrderQuery;
import com.torritor.sellers.config.ProductionFeatures;
import com.torritor.sellers.cache.FilterCache;
import com.torritor.sellers.cache.ProcessFilterCache;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoManager;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.i18n.ProcessDataHelper;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance serves one process mode (cut, machining, dyed, stamp or hot), taken from the
 * fragment arguments; that mode picks the hint texts, the process_order_type filter and the
 * factory class used for client lookup.
 */
public class ProcessFilterFragment extends BaseFragment {

    @BindView(R.id.rl_order_filter_status) RelativeLayout rl_order_filter_status;
    @BindView(R.id.layout_order_filter_expected_retrieval_date) RelativeLayout layout_order_filter_expected_retrieval_date;
    @BindView(R.id.btn_title_left) ImageButton btn_title_left;
    @BindView(R.id.btn_title_right) ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2) ImageButton btn_title_right2;
    @BindView(R.id.et_order_filter_production) EditText production_no_et;
    @BindView(R.id.et_order_filter_order_no) EditText order_no_et;
    @BindView(R.id.et_order_filter_client) EditText client_et;
    @BindView(R.id.et_order_filter_product) EditText product_et;
    @BindView(R.id.status_tv) TextView status_tv;
    @BindView(R.id.expected_retrieval_date) TextView expected_retrieval_date;
    @BindView(R.id.date_tv) TextView date_tv;
    @BindView(R.id.tv_titleName) TextView title_tv;
    @BindView(R.id.view_bar) View view_bar;

    /**
     * Shared by every dropdown in the form; focus changes and the status click replace it with a
     * fresh instance, so an earlier anchor or click listener is not carried over.
     */
    private ListPopupWindow popupWindow;
    /**
     * Parallel lists: in the autocomplete paths, index i of options is the visible text and index
     * i of optionItems holds its id; the ArrayAdapter is built over options itself, so refilling
     * this list changes what the popup shows.
     */
    private List<String> options;
    private List<KeyValueItem> optionItems;

    private ArrayAdapter<String> adapter;
    /**
     * Root view height minus visible frame height, updated on every global layout; with no
     * keyboard it still includes any system bar gap, e.g. frame 60..2000 on a 2000 root gives 60.
     */
    private int keyboardHeight;
    private View decorView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Filter status sent to the list: -2 means "all", 1 to 5 follow the status dropdown positions;
     * overwritten from the cache in initViews.
     */
    private int status = 1;
    private String factoryClassId;
    private String processMode = "";
    private boolean isPageCut;
    private boolean ignoreTextChange = false;// 避免选择后再次触发搜索

    /**
     * Ids of the picked suggestions; 0 means nothing picked, and sure() forces 0 whenever the
     * matching text field is blank.
     */
    private long clientId = 0;
    private long productId = 0;
    private long orderId = 0;
    private long productionId = 0;

    /**
     * Set in initTexts from processMode and sent as the where clause of both network
     * autocompletes; unknown modes keep "1".
     */
    String processOrderType = "1";  //1裁剪、2加工、3染洗、4印花、5熨烫

    @Override
    protected int getLayoutId() {
        return R.layout.activity_process_filter;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Requires arguments with processMode and isPageCut; an absent processMode leaves null,
        // which then matches none of the mode branches below.
        processMode = getArguments().getString("processMode");
        isPageCut = getArguments().getBoolean("isPageCut");
        order_no_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        client_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        product_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        production_no_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);

        // Load cached filter values from the appropriate cache
        if (isPageCut) {
            // Loading happens before the text watchers are attached below, so these setText calls
            // do not start any autocomplete searches.
            loadCutFilter();
        } else {
            loadProcessFilter();
        }

        btn_title_left.setVisibility(View.GONE); /* 隐藏左侧的返回按钮 */
        title_tv.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Sizes the spacer view to the status bar height so the title row sits below it.
        params.height = ViewUtils.getStatusBarHeight(activity);
        view_bar.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // setMargins takes pixels, so the 16 is not scaled by screen density.
        params1.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(params1);

        ViewUtils.setImageDrawableById(btn_title_right2, R.mipmap.ic_filter_reset);
        ViewUtils.setImageDrawableById(btn_title_right, R.mipmap.ic_filter_sure);
        // Created here so the layout listener and dismissDropdown always have an instance to query
        // before any field gains focus.
        popupWindow = new ListPopupWindow(activity);
        order_no_et.addTextChangedListener(new FilterTextWatcher(order_no_et));
        client_et.addTextChangedListener(new FilterTextWatcher(client_et));
        product_et.addTextChangedListener(new FilterTextWatcher(product_et));
        production_no_et.addTextChangedListener(new FilterTextWatcher(production_no_et));

        // 监听键盘
        decorView = getActivity().getWindow().getDecorView();
        // The listener is kept in a field so onDestroyView can remove exactly this instance from
        // the activity's view tree.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                int displayHeight = r.bottom - r.top;
                int screenHeight = decorView.getRootView().getHeight();
                keyboardHeight = screenHeight - displayHeight;

                // 布局变化时重新定位弹窗
                if (popupWindow.isShowing()) {
                    // When the keyboard opens or closes, the open popup is resized to the new free
                    // height instead of staying under the keyboard.
                    positionDropdown();
                }

            }
        });
        initTexts();
    }

    private void loadCutFilter() {
        // Load from ProcessFilterCache
        orderId = ProcessFilterCache.getInstance().getOrderId();
        order_no_et.setText(ProcessFilterCache.getInstance().getOrderNo());
        client_et.setText(ProcessFilterCache.getInstance().getClientName());
        clientId = ProcessFilterCache.getInstance().getClientId();
        product_et.setText(ProcessFilterCache.getInstance().getProductNo());
        productId = ProcessFilterCache.getInstance().getProductId();
        date_tv.setText(ProcessFilterCache.getInstance().getDate());
        expected_retrieval_date.setText(ProcessFilterCache.getInstance().getExpectedDate());
        status_tv.setText(ProcessFilterCache.getInstance().getStatusText());
        status = ProcessFilterCache.getInstance().getStatusType();
        productionId = ProcessFilterCache.getInstance().getProductionId();
        production_no_et.setText(ProcessFilterCache.getInstance().getProductionNo());
    }

    private void loadProcessFilter() {
        // Load from FilterCache
        orderId = FilterCache.getInstance().getOrderId();
        order_no_et.setText(FilterCache.getInstance().getOrderNo());
        client_et.setText(FilterCache.getInstance().getClientName());
        clientId = FilterCache.getInstance().getClientId();
        product_et.setText(FilterCache.getInstance().getProductNo());
        productId = FilterCache.getInstance().getProductId();
        date_tv.setText(FilterCache.getInstance().getDate());
        expected_retrieval_date.setText(FilterCache.getInstance().getExpectedDate());
        status_tv.setText(FilterCache.getInstance().getStatusText());
        status = FilterCache.getInstance().getStatusType();
        productionId = FilterCache.getInstance().getProductionId();
        production_no_et.setText(FilterCache.getInstance().getProductionNo());
    }

    /**
     * Besides setting hints, this fixes processOrderType for the current mode and hides the status
     * and expected-date rows when the matching ProductionFeatures flag is off; a mode outside the
     * five listed only gets the common hints.
     */
    protected void initTexts() {
        // 设置多语言标题与提示文本
        title_tv.setText(NameLookup.getLangValue("Refine"));
        // The cut page and the process page use different hint keys for the same date field.
        if(isPageCut) {
            expected_retrieval_date.setHint(NameLookup.getLangValue("expected_retrieval_date"));
        } else {
            expected_retrieval_date.setHint(NameLookup.getLangValue("The retrieve date"));
        }
        product_et.setHint(NameLookup.getLangValue("Product No."));
        production_no_et.setHint(NameLookup.getLangValue("pro_id"));
        // 确定各加工类型标签文本
        if ("cut".equals(processMode)) {
            processOrderType = "1";
            order_no_et.setHint(NameLookup.getLangValue("Cutting order No."));
            client_et.setHint(NameLookup.getLangValue("Cutting company"));
            date_tv.setHint(NameLookup.getLangValue("Tailoring date"));
            if(!ProductionFeatures.isCutRetrieve()) {
                rl_order_filter_status.setVisibility(View.GONE);
                layout_order_filter_expected_retrieval_date.setVisibility(View.GONE);
            }

        } else if ("machining".equals(processMode)) {
            processOrderType = "2";
            order_no_et.setHint(NameLookup.getLangValue("Processing order No."));
            client_et.setHint(NameLookup.getLangValue("Processing company"));
            date_tv.setHint(NameLookup.getLangValue("Processing date"));
            if(!ProductionFeatures.isMachiningRetrieve()) {
                rl_order_filter_status.setVisibility(View.GONE);
                layout_order_filter_expected_retrieval_date.setVisibility(View.GONE);
            }

        } else if ("dyed".equals(processMode)) {
            processOrderType = "3";
            order_no_et.setHint(NameLookup.getLangValue("Dyeing & washing order No."));
            client_et.setHint(NameLookup.getLangValue("Dyeing & Washing Company"));
            date_tv.setHint(NameLookup.getLangValue("Dyeing & Washing date"));
            if(!ProductionFeatures.isDyedRetrieve()) {
                rl_order_filter_status.setVisibility(View.GONE);
                layout_order_filter_expected_retrieval_date.setVisibility(View.GONE);
            }

        } else if ("stamp".equals(processMode)) {
            processOrderType = "4";
            order_no_et.setHint(NameLookup.getLangValue("Printing order No."));
            client_et.setHint(NameLookup.getLangValue("Printing company"));
            date_tv.setHint(NameLookup.getLangValue("Printing date"));
            if(!ProductionFeatures.isStampRetrieve()) {
                rl_order_filter_status.setVisibility(View.GONE);
                layout_order_filter_expected_retrieval_date.setVisibility(View.GONE);
            }

        } else if ("hot".equals(processMode)) {
            processOrderType = "5";
            order_no_et.setHint(NameLookup.getLangValue("Ironing order No."));
            client_et.setHint(NameLookup.getLangValue("Ironing company"));
            date_tv.setHint(NameLookup.getLangValue("Ironing date"));
            if(!ProductionFeatures.isHotRetrieve()) {
                rl_order_filter_status.setVisibility(View.GONE);
                layout_order_filter_expected_retrieval_date.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void initData() {
        options = new ArrayList<>();
        optionItems = new ArrayList<>();
        // 使 ListPopupWindow 根据内容自适应高度
        popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
    }

    /**
     * On focus gain the popup is rebuilt and a search is run with the field's current text, even
     * if it is empty, so suggestions appear at once; on focus loss the open popup is closed.
     */
    @OnFocusChange
    void filterFocusChange(EditText editText, boolean hasFocus) {
        if (hasFocus) {
            // 取得焦点时重建弹窗
            popupWindow = new ListPopupWindow(activity);
            searchByField(editText);
        } else {
            dismissDropdown();
        }
    }

    /**
     * 根据输入框执行对应的自动补全搜索。
     */
    private void searchByField(EditText editText) {
        // Dispatches on the view id; any other id is ignored, so only the four filter fields ever
        // search.
        String text = editText.getText().toString();
        switch (editText.getId()) {
            case R.id.et_order_filter_order_no:
                searchOrderNo(text);
                break;
            case R.id.et_order_filter_client:
                searchClient(text);
                break;
            case R.id.et_order_filter_product:
                searchProduct(text);
                break;
            case R.id.et_order_filter_production:
                searchProductionNo(text);
                break;
        }
    }

    /**
     * Anchors the popup before the request so a late reply opens under the right field. The reply
     * is shown only if the field still holds the text that was sent: typing "A" then "AB" makes
     * the reply for "A" be dropped. Failures are ignored and leave the current popup as it is.
     */
    private void searchProductionNo(final String query) {
        popupWindow.setAnchorView(production_no_et);

        String url = ApiUrls.getAssociatedProductionAutoCompleteUrl();

        Map<String, String> params = new HashMap<>();
        params.put("term", query);
        // With the cut mode this sends the string "process_order_type =1" as the server-side
        // condition.
        params.put("where", "process_order_type =" + processOrderType);

        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                if (query.equals(production_no_et.getText().toString())) {
                    showProductionNoResults(result);
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Same request and stale-reply check as searchProductionNo, but against the process order
     * number endpoint and order_no_et.
     */
    private void searchOrderNo(final String query) {
        popupWindow.setAnchorView(order_no_et);

        String url = ApiUrls.getProcessOrderNoAutoCompleteUrl();

        Map<String, String> params = new HashMap<>();
        params.put("term", query);
        params.put("where", "process_order_type =" + processOrderType);

        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                if (query.equals(order_no_et.getText().toString())) {
                    showOrderNoResults(result);
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Returns at once if the field lost focus while the request was in flight. The server sends a
     * bare JSON array, so it is wrapped as {"list": ...} to parse into SaleOrderQuery. An empty or
     * unparsable reply clears options and closes the popup; optionItems is left as it was, but
     * with no options nothing can be clicked.
     */
    private void showOrderNoResults(String result) {
        if (!order_no_et.hasFocus()) return;
        String json = "{\"list\":" + result + "}";
        SaleOrderQuery query = JsonUtils.fromJson(json, SaleOrderQuery.class);

        if (query == null || query.getList() == null || query.getList().isEmpty()) {
            options.clear();
            dismissDropdown();
            return;
        }

        // Results are built in local lists first and then copied into the shared lists, so the
        // adapter's backing list is updated in place.
        List<String> list = new ArrayList<>();
        List<KeyValueItem> list1 = new ArrayList<>();
        for (int i = 0; i < query.getList().size(); i++) {
            list.add(query.getList().get(i).getValue());
            list1.add(orderToItem(query.getList().get(i)));
        }

        options.clear();
        options.addAll(list);
        optionItems.clear();
        optionItems.addAll(list1);

        showDropdown(order_no_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tells the watcher to skip the search that the setText below would start;
                // otherwise picking an entry would reopen the dropdown.
                ignoreTextChange = true;
                order_no_et.setText(options.get(position));
                order_no_et.setSelection(options.get(position).length());
                // The id comes from the order's string id parsed by ParseUtils.parseLong in
                // orderToItem.
                orderId = optionItems.get(position).getSerial();
                dismissDropdown();
            }
        });
    }

    /**
     * Same flow as showOrderNoResults, but for the production number field; a pick sets
     * productionId instead of orderId.
     */
    private void showProductionNoResults(String result) {
        if (!production_no_et.hasFocus()) return;
        String json = "{\"list\":" + result + "}";
        SaleOrderQuery query = JsonUtils.fromJson(json, SaleOrderQuery.class);

        if (query == null || query.getList() == null || query.getList().isEmpty()) {
            options.clear();
            dismissDropdown();
            return;
        }

        List<String> list = new ArrayList<>();
        List<KeyValueItem> list1 = new ArrayList<>();
        for (int i = 0; i < query.getList().size(); i++) {
            list.add(query.getList().get(i).getValue());
            list1.add(orderToItem(query.getList().get(i)));
        }

        options.clear();
        options.addAll(list);
        optionItems.clear();
        optionItems.addAll(list1);

        showDropdown(production_no_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ignoreTextChange = true;
                production_no_et.setText(options.get(position));
                production_no_et.setSelection(options.get(position).length());
                productionId = optionItems.get(position).getSerial();
                dismissDropdown();
            }
        });
    }

    /**
     * Searches the local database on the calling thread, which is the UI thread when a watcher
     * calls it. It returns at most 10 client companies whose name contains the text, sorted
     * case-insensitively. An empty query becomes like '%%' and lists the first 10 of all names.
     */
    private void searchClient(String query) {
        // factoryClassId is the factory_class_id used in the query below. It is set only for the
        // five known modes; any other mode keeps the previous value.
        if ("cut".equals(processMode)) {
            factoryClassId = "4";
        } else if ("machining".equals(processMode)) {
            factoryClassId = "5";
        } else if ("dyed".equals(processMode)) {
            factoryClassId = "6";
        } else if ("stamp".equals(processMode)) {
            factoryClassId = "8";
        } else if ("hot".equals(processMode)) {
            factoryClassId = "7";
        }

        List<String> list = new ArrayList<>();
        List<KeyValueItem> list1 = new ArrayList<>();
        String sql = "select c.id ,c.comp_name from company AS c left outer join district AS d on d.id=c.country_id where  c.comp_type=2 and c.to_hide=1 and exists(select 1 from factory_class_info fc where fc.factory_id=c.id and fc.factory_class_id=" + factoryClassId + ") and c.comp_name like '%" + StringUtils.escapeSql(query) + "%' order by c.comp_name COLLATE NOCASE ASC limit 10";

        // The cursor is closed in finally. On an exception the rows already read stay in the lists
        // and are still shown.
        Cursor cursor = DaoManager.getInstance().getDaoSession().getDatabase().rawQuery(sql, new String[]{});
        try {
            if (null != cursor && cursor.moveToFirst()) {
                do {
                    KeyValueItem item = new KeyValueItem();
                    // Column 0 is c.id and column 1 is c.comp_name, in the order given by the
                    // select list.
                    item.setSerial(ParseUtils.parseLong(cursor.getString(0)));
                    item.setText(cursor.getString(1));
                    list1.add(item);
                    list.add(cursor.getString(1));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        // With no rows, options ends up empty and positionDropdown closes the popup instead of
        // showing an empty list.
        options.clear();
        optionItems.clear();
        options.addAll(list);
        optionItems.addAll(list1);

        showDropdown(client_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ignoreTextChange = true;
                client_et.setText(optionItems.get(position).getText());
                client_et.setSelection(optionItems.get(position).getText().length());
                clientId = optionItems.get(position).getSerial();

                dismissDropdown();
            }
        });
    }

    /**
     * Runs a greenDAO query on the local product table: product_no contains the text, To_hide
     * equals 1, and at most 10 rows are returned. An empty text matches every product that passes
     * the To_hide filter.
     */
    private void searchProduct(String query) {
        List<Product> list = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Product_no.like("%" + StringUtils.escapeSql(query) + "%"),
                        ProductDao.Properties.To_hide.eq(1))
                .limit(10).list();

        List<String> list1 = new ArrayList<>();
        List<KeyValueItem> list2 = new ArrayList<>();
        for (Product product : list) {
            list1.add(product.getProduct_no());
            list2.add(productToItem(product));
        }

        options.clear();
        optionItems.clear();
        options.addAll(list1);
        optionItems.addAll(list2);


        showDropdown(product_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ignoreTextChange = true;
                // Text and id both come from optionItems, which is filled in step with options, so
                // position indexes both lists alike.
                product_et.setText(optionItems.get(position).getText());
                product_et.setSelection(optionItems.get(position).getText().length());
                productId = optionItems.get(position).getSerial();

                dismissDropdown();
            }
        });
    }

    /**
     * Maps a server suggestion to the id/text pair used by the click handlers; the string id is
     * turned into a long by ParseUtils.parseLong.
     */
    private KeyValueItem orderToItem(SaleOrderQuery.Order order) {
        KeyValueItem keyValueItem = new KeyValueItem();
        keyValueItem.setSerial(ParseUtils.parseLong(order.getId()));
        keyValueItem.setText(order.getValue());
        return keyValueItem;
    }


    private KeyValueItem productToItem(Product product) {
        KeyValueItem keyValueItem = new KeyValueItem();
        keyValueItem.setSerial(product.getId());
        keyValueItem.setText(product.getProduct_no());
        return keyValueItem;
    }

    @OnClick
    void selectFromDate() {
        dismissDropdown();
        // The picker's result string is what sure() later splits on " - " into a start and an end
        // date.
        DateUtils.showDateRangePickerFor(activity, "process", new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String selectedDate) {
                date_tv.setText(selectedDate);
            }
        });
    }

    @OnClick
    void clearClick() {

    }

    @OnClick
    void selectToDate() {
        dismissDropdown();
        // Uses the same range picker as selectFromDate, but fills the expected retrieval date
        // field.
        DateUtils.showDateRangePickerFor(activity, "process", new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String selectedDate) {
                expected_retrieval_date.setText(selectedDate);
            }
        });
    }

    /**
     * Builds a fixed option list; only options is refilled, because this click handler never reads
     * optionItems. The cut page offers 3 entries and the process page 6.
     */
    @OnClick
    void statusClick() {
        dismissDropdown();
        popupWindow = new ListPopupWindow(activity);
        options.clear();

        if (isPageCut) {
            options.add(NameLookup.getLangValue("all"));
            options.add(NameLookup.getLangValue("unfinished"));
            options.add(NameLookup.getLangValue("finished"));
        } else {
            options.add(NameLookup.getLangValue("all"));
            options.add(NameLookup.getLangValue("Cut"));
            options.add(NameLookup.getLangValue("Processing"));
            options.add(NameLookup.getLangValue("Dyeing & washing"));
            options.add(NameLookup.getLangValue("Printing2"));
            options.add(NameLookup.getLangValue("Ironing"));
        }

        showDropdown(status_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 maps to -2 and any other position maps to its own index. For example,
                // "finished" on the cut page is position 2, so status becomes 2.
                if (position == 0) {
                    status = -2;
                } else if (position == 1) {
                    status = 1;
                } else if (position == 2) {
                    status = 2;
                } else if (position == 3) {
                    status = 3;
                } else if (position == 4) {
                    status = 4;
                } else if (position == 5) {
                    status = 5;
                }
                status_tv.setText(options.get(position));
                dismissDropdown();
            }
        });
    }

    @OnClick
    void reset() {
        // Repeated taps inside the ClickThrottle window are ignored.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        ignoreTextChange = true;
        order_no_et.setText("");
        ignoreTextChange = true;
        client_et.setText("");
        ignoreTextChange = true;
        product_et.setText("");
        // These two are plain TextViews without a watcher, so they need no ignoreTextChange flag.
        date_tv.setText("");
        expected_retrieval_date.setText("");
        ignoreTextChange = true;
        production_no_et.setText("");
        // The cleared status differs by page: "unfinished" (1) on the cut page and "all" (-2)
        // elsewhere.
        if (isPageCut) {
            status_tv.setText(NameLookup.getLangValue("unfinished"));
            status = 1;
        } else {
            status_tv.setText(NameLookup.getLangValue("all"));
            status = -2;
        }

        clientId = 0;
        productId = 0;
        orderId = 0;
        productionId = 0;

        // The flag makes each watcher skip the search its cleared field would start, so no reply
        // reopens a dropdown. Dismissing last closes one already open.
        dismissDropdown();
    }

    @OnClick
    void back() {
        dismissDropdown();
    }

    /**
     * Validates both date ranges, zeroes ids whose text is blank, sends the filters to the host
     * activity and only then stores them in the cache for the next opening. Any validation failure
     * returns before anything is sent or stored.
     */
    @OnClick
    void sure() {
        dismissDropdown();
        // 校验日期范围
        String from_date = date_tv.getText().toString().trim();
        String to_date = expected_retrieval_date.getText().toString().trim();

        // A range is checked only when its text contains " - "; otherwise dateLimit stays as two
        // empty strings. A compareDates result of -1 shows the start-after-end message and stops.
        if (!TextUtils.isEmpty(from_date)) {
            String[] dateLimit = {"", ""};
            if (!TextUtils.isEmpty(from_date) && from_date.contains(" - ")) {
                dateLimit = from_date.split(" - ");
            }
            if (DateUtils.compareDates(dateLimit[0], dateLimit[1]) == -1) {
                ToastUtils.showToast(NameLookup.getLangValue("Start date cannot be greater than end date"));
                return;
            }
        }

        if (!TextUtils.isEmpty(to_date)) {
            String[] dateLimit = {"", ""};
            if (!TextUtils.isEmpty(to_date) && to_date.contains(" - ")) {
                dateLimit = to_date.split(" - ");
            }
            if (DateUtils.compareDates(dateLimit[0], dateLimit[1]) == -1) {
                ToastUtils.showToast(NameLookup.getLangValue("Start date cannot be greater than end date"));
                return;
            }
        }


        // 若输入被清空，则 ID 归零
        if (TextUtils.isEmpty(client_et.getText().toString().trim())) {
            clientId = 0;
        }
        if (TextUtils.isEmpty(product_et.getText().toString().trim())) {
            productId = 0;
        }
        if (TextUtils.isEmpty(order_no_et.getText().toString().trim())) {
            orderId = 0;
        }
        if (TextUtils.isEmpty(production_no_et.getText().toString().trim())) {
            productionId = 0;
        }

        // 未启用加工模式时重置状态为"全部"
        if (!ProcessDataHelper.isProcessActive(processMode)) {
            status = -2;
        }
        Intent intent = new Intent();

        intent.putExtra("process_order_no", order_no_et.getText().toString().trim());
        intent.putExtra("order_id", orderId);
        intent.putExtra("client_id", clientId);
        intent.putExtra("product_id", productId);
        intent.putExtra("from_date", date_tv.getText().toString().trim());
        intent.putExtra("to_date", expected_retrieval_date.getText().toString().trim());
        intent.putExtra("production_id", productionId);
        intent.putExtra("status", status);
        // "type" is passed through unchanged from the fragment arguments.
        intent.putExtra("type", getArguments().getString("type"));

        ((ProcessListActivity) getActivity()).handleFilterResult(intent);

        // 保存筛选值到对应缓存
        if (isPageCut) {
            saveCutFilter();
        } else {
            saveProcessFilter();
        }
    }

    /**
     * Mirrors loadCutFilter field by field; every text is trimmed before it is stored.
     */
    private void saveCutFilter() {
        // 保存到 ProcessFilterCache
        ProcessFilterCache.getInstance().setOrderNo(order_no_et.getText().toString().trim());
        ProcessFilterCache.getInstance().setOrderId(orderId);
        ProcessFilterCache.getInstance().setClientName(client_et.getText().toString().trim());
        ProcessFilterCache.getInstance().setClientId(clientId);
        ProcessFilterCache.getInstance().setProductNo(product_et.getText().toString().trim());
        ProcessFilterCache.getInstance().setProductId(productId);
        ProcessFilterCache.getInstance().setDate(date_tv.getText().toString().trim());
        ProcessFilterCache.getInstance().setExpectedDate(expected_retrieval_date.getText().toString().trim());
        ProcessFilterCache.getInstance().setProductionNo(production_no_et.getText().toString().trim());
        ProcessFilterCache.getInstance().setProductionId(productionId);
        ProcessFilterCache.getInstance().setStatusText(status_tv.getText().toString().trim());
        ProcessFilterCache.getInstance().setStatusType(status);
    }

    /**
     * Mirrors loadProcessFilter field by field for the process page.
     */
    private void saveProcessFilter() {
        // 保存到 FilterCache
        FilterCache.getInstance().setOrderNo(order_no_et.getText().toString().trim());
        FilterCache.getInstance().setOrderId(orderId);
        FilterCache.getInstance().setClientName(client_et.getText().toString().trim());
        FilterCache.getInstance().setClientId(clientId);
        FilterCache.getInstance().setProductNo(product_et.getText().toString().trim());
        FilterCache.getInstance().setProductId(productId);
        FilterCache.getInstance().setDate(date_tv.getText().toString().trim());
        FilterCache.getInstance().setExpectedDate(expected_retrieval_date.getText().toString().trim());
        FilterCache.getInstance().setProductionNo(production_no_et.getText().toString().trim());
        FilterCache.getInstance().setProductionId(productionId);
        FilterCache.getInstance().setStatusText(status_tv.getText().toString().trim());
        FilterCache.getInstance().setStatusType(status);
    }

    /**
     * A new ArrayAdapter is built over the shared options list on every call, and it is attached
     * to whichever popupWindow instance is current.
     */
    private void showDropdown(View anchorView, AdapterView.OnItemClickListener listener) {
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, options);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchorView);

        positionDropdown();
    }

    /**
     * Used both when the list opens and on every layout change. The popup height is the smaller of
     * the list's content height and the space below the anchor. For example, a 2000 screen, anchor
     * at 600 and keyboard 800 leave 550; a 700 list is cut to 550.
     */
    private void positionDropdown() {
        // Returns when no dropdown has been anchored yet, as with the popup created in initViews.
        if (popupWindow.getAnchorView() == null) return;

        View anchorView = popupWindow.getAnchorView();
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);

        int anchorY = location[1];

        int listViewHeight = ViewUtils.getListViewHeight(popupWindow.getListView(), adapter);
        //可用高度为屏幕高度减去锚点位置、键盘高度和 50 的边距
        int availableHeight = ScreenMetrics.getScreenHeight() - anchorY - keyboardHeight - 50;


        int height = listViewHeight < availableHeight ? listViewHeight : availableHeight;

        popupWindow.setHeight(height);

        try {
            // The popup is shown only when there are options and the activity is not finishing.
            // notifyDataSetChanged refreshes a popup that was already open with the new contents.
            // Exceptions from show are printed and swallowed.
            if (!options.isEmpty()) {
                if (!getActivity().isFinishing()) {
                    popupWindow.show();
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                dismissDropdown();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only on the current popupWindow instance; a popup replaced earlier is not dismissed
     * here.
     */
    private void dismissDropdown() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Each of the four text fields gets its own watcher instance, bound to that field, so a search
     * always runs against the field that changed.
     */
    private class FilterTextWatcher implements TextWatcher {
        private EditText editText;

        private FilterTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The flag is shared by all four watchers and is used up by the first text change that
            // follows it, whichever field that is; only later changes search again.
            if (ignoreTextChange) {
                ignoreTextChange = false;
            } else {
                searchByField(editText);
            }
        }
    }

    /**
     * The decor view belongs to the activity and outlives this fragment's view, so the layout
     * listener must be removed here; otherwise it keeps referencing the fragment and its popup.
     */
    @Override
    public void onDestroyView() {
        if (decorView != null && layoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        super.onDestroyView();
    }
}
