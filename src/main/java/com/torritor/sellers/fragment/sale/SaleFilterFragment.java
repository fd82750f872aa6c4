/*
 * Builds the sale-order filter screen. Seven text fields offer suggestions in one shared drop-down
 * list as the user types in them or focuses them, and a date-range picker fills in the sale date.
 * Sale order and related numbers are looked up over the network, order sources come from the app
 * configuration, and clients, products, companies and employees come from the local database.
 * Picking a suggestion writes its id and text into a SaleFilter, which initData may first load
 * from the "filter_json" argument. The shared selectionMade flag keeps the text change caused by a
 * pick from starting another search, and sure() hands the filter to the host SaleActivity as JSON.
 */
package com.torritor.sellers.fragment.sale;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.torritor.sellers.activity.sale.SaleActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.sale.SaleFilter;
import com.torritor.sellers.bean.sale.SaleOrderQuery;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BasicDao;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.EmployeeDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Basic;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Employee;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The layout comes from getLayoutId. initViews must run before initData, because initData sets the
 * height of popupWindow, and initViews creates that window.
 */
public class SaleFilterFragment extends BaseFragment {


    /**
     * ButterKnife binds these view fields from the layout ids in their annotations. The tag
     * TextViews, hints and button texts get their localized strings in setLabelTexts.
     */
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.tv_sale_no_tag)
    TextView tv_sale_no_tag;
    @BindView(R.id.et_sale_filter_sale_no)
    EditText et_sale_no;
    @BindView(R.id.rl_sale_filter_sale_no)
    RelativeLayout rl_sale_no;
    @BindView(R.id.et_sale_filter_order_source)
    EditText et_order_source;
    @BindView(R.id.tv_order_source_tag)
    TextView tv_order_source_tag;
    @BindView(R.id.rl_sale_filter_order_source)
    RelativeLayout rl_order_source;
    @BindView(R.id.rl_sale_filter_company)
    View rl_company;
    @BindView(R.id.et_sale_filter_company)
    EditText et_company;
    @BindView(R.id.et_sale_filter_related_no)
    EditText et_related_no;
    //是否启用销售员功能
    @BindView(R.id.rl_sale_filter_employee)
    View rl_employee;
    @BindView(R.id.et_sale_filter_employee)
    EditText et_employee;
    @BindView(R.id.tv_related_no_tag)
    TextView tv_related_no_tag;
    @BindView(R.id.rl_sale_filter_related_no)
    RelativeLayout rl_related_no;
    @BindView(R.id.tv_client_name_tag)
    TextView tv_client_name_tag;
    @BindView(R.id.rl_sale_filter_client_name)
    RelativeLayout rl_client_name;
    @BindView(R.id.et_sale_filter_client_name)
    EditText et_client_name;
    @BindView(R.id.tv_product_no_tag)
    TextView tv_product_no_tag;
    @BindView(R.id.rl_sale_filter_product_no)
    RelativeLayout rl_product_no;
    @BindView(R.id.et_sale_filter_product_no)
    EditText et_product_no;
    @BindView(R.id.tv_pay_date_tag)
    TextView tv_pay_date_tag;
    @BindView(R.id.tv_sale_filter_pay_date)
    TextView tv_pay_date;
    @BindView(R.id.rl_sale_filter_pay_date)
    RelativeLayout rl_pay_date;
    @BindView(R.id.tv_sale_filter_reset)
    TextView tv_reset;
    @BindView(R.id.tv_sale_filter_sure)
    TextView tv_sure;

    /**
     * 下拉列表
     */
    private ListPopupWindow popupWindow;
    /**
     * A new adapter is built over the shared suggestions list in each showSuggestions call.
     * positionPopup measures the list through it, so it must be set before the popup is
     * positioned.
     */
    private ArrayAdapter<String> adapter;
    /**
     * Holds the display strings of the current drop-down. Each search that fills the list clears
     * this list and suggestionItems and adds to both in the same loop, so a clicked position
     * indexes the matching entry in suggestionItems.
     */
    private List<String> suggestions;
    /**
     * Holds the id and text of each suggestion. Click handlers read getSerial and getText at the
     * clicked position and store them in filter as strings.
     */
    private List<KeyValueItem> suggestionItems;
    /**
     * 获取键盘高度的辅助
     */
    private View decorView;
    /**
     * This is the root view height minus the height of the visible display frame, recomputed on
     * every global layout. positionPopup subtracts it so the list stays above the soft keyboard.
     */
    private int keyboardHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;


    /**
     * The filter being edited. initData creates it and may replace it with the parsed argument.
     * Suggestion picks, the date picker, reset and sure then update it.
     */
    private SaleFilter filter;

    /**
     * 防止重复搜索标志
     */
    private boolean selectionMade = false;
    /**
     * The localized label of the "all" order source. reset and sure pair it with the id -2, and
     * searchOrderSources offers it first when the typed text is part of it.
     */
    String allLabel;

    /**
     * Sets the labels, the title layout and the icons, and creates the popup. It then attaches a
     * FilterTextWatcher to each of the seven editable fields and starts tracking the keyboard
     * height.
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        //多语言初始化
        setLabelTexts();


        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // setMargins takes pixels, so this is a left margin of 16 px, not 16 dp.
        layoutParams.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(layoutParams);

        // The employee row is shown only when the salesman setting is on and company mode is off;
        // otherwise it is gone.
        ViewUtils.setVisibleOrGone(rl_employee, SalesRules.isSalesmanConfigEnabled() && SalesRules.isCompanyModeOff());
        ViewUtils.setImageDrawableById(btn_title_right2, R.mipmap.ic_filter_reset);
        ViewUtils.setImageDrawableById(btn_title_right, R.mipmap.ic_filter_sure);

        //搜索结果的下拉列表
        popupWindow = new ListPopupWindow(activity);

        //可修改EditText的监听
        et_sale_no.addTextChangedListener(new FilterTextWatcher(et_sale_no));
        et_order_source.addTextChangedListener(new FilterTextWatcher(et_order_source));
        et_related_no.addTextChangedListener(new FilterTextWatcher(et_related_no));
        et_client_name.addTextChangedListener(new FilterTextWatcher(et_client_name));
        et_product_no.addTextChangedListener(new FilterTextWatcher(et_product_no));
        et_company.addTextChangedListener(new FilterTextWatcher(et_company));
        et_employee.addTextChangedListener(new FilterTextWatcher(et_employee));

        // 初始化键盘检测逻辑
        decorView = getActivity().getWindow().getDecorView();
        // Runs on each global layout of the decor view. Example: a root height of 1920 and a
        // visible frame from top 0 to bottom 1200 give a keyboardHeight of 1920 - 1200 = 720. If
        // the list is open, it is placed again, so it moves when the keyboard opens or closes.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r); // 获取可见区域的位置信息
                int screenHeight = decorView.getRootView().getHeight();
                keyboardHeight = screenHeight - (r.bottom - r.top); // 计算键盘高度

                if (popupWindow.isShowing()) {
                    positionPopup();
                }
            }
        };
        // onDestroyView removes this listener again, so the decor view no longer calls back into
        // this fragment's views after they are gone.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @OnClick({R.id.btn_sale_filter_sale_no_clear,
            R.id.btn_sale_filter_order_source_clear,
            R.id.btn_sale_filter_related_no_clear,
            R.id.btn_sale_filter_client_name_clear,
            R.id.btn_sale_filter_date_clear,
            R.id.btn_sale_filter_company_clear,
            R.id.btn_sale_filter_employee_clear,
            R.id.btn_sale_filter_product_no_clear})
    void clearClick() {
    }

    /**
     * Creates a fresh filter and empty suggestion lists. When arguments exist, it shows or hides
     * the company row and restores the fields from "filter_json". The fields are filled only when
     * parsing yields a filter.
     */
    @Override
    protected void initData() {
        filter = new SaleFilter();
        suggestions = new ArrayList<>();
        suggestionItems = new ArrayList<>();
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        if (getArguments() != null) {
            String filterJson = getArguments().getString("filter_json");
            // showCompany defaults to false, so the company row is hidden when the key is absent.
            boolean showCompany = getArguments().getBoolean("showCompany", false);

            ViewUtils.setVisibleOrGone(rl_company, showCompany);
            if (!StringUtils.isNullOrEmpty(filterJson)) {
                filter = JsonUtils.fromJson(filterJson, SaleFilter.class);
                if (filter != null) {
                    fillFields();
                }
            }
        }
    }

    /**
     * Fills the tags and hints from NameLookup keys. The order source gets the "all" label as its
     * text, not as a hint, so the field starts with a value equal to allLabel.
     */
    private void setLabelTexts() {
        allLabel = NameLookup.getLangValue("all");

        tv_reset.setText(NameLookup.getLangValue("reset"));
        tv_sure.setText(NameLookup.getLangValue("Confirm"));
        title_tv.setText(NameLookup.getLangValue("Refine"));
        tv_sale_no_tag.setText(NameLookup.getLangValue("Sales order No."));
        et_sale_no.setHint(NameLookup.getLangValue("Sales order No."));
        et_order_source.setText(NameLookup.getLangValue("all"));
        et_company.setHint(NameLookup.getLangValue("Corporate name"));
        et_related_no.setHint(NameLookup.getLangValue("Associated odd number"));
        tv_client_name_tag.setText(NameLookup.getLangValue("Customer name"));
        et_client_name.setHint(NameLookup.getLangValue("Customer name"));
        tv_product_no_tag.setText(NameLookup.getLangValue("Product Name / Product Number"));
        et_product_no.setHint(NameLookup.getLangValue("Product Name / Product Number"));
        // The date tag and the date hint are the start-date and expiry-date labels joined by a
        // hyphen.
        String date = NameLookup.getLangValue("Start date") + "-" + NameLookup.getLangValue("expiry date");
        tv_pay_date_tag.setText(date);
        tv_pay_date.setHint(date);
    }

    /**
     * Copies the restored filter into the fields. Each setText fires that field's
     * FilterTextWatcher, because selectionMade is false here; the watcher runs a search that may
     * open the list, so dismissPopup at the end closes it.
     */
    private void fillFields() {
        et_sale_no.setText(filter.getSale_order_no());
        et_order_source.setText(filter.getOrder_source_name());
        et_related_no.setText(filter.getRelation_no());
        et_client_name.setText(filter.getClient_name());
        et_product_no.setText(filter.getProduct_no_name());
        tv_pay_date.setText(filter.getSale_date());
        et_company.setText(filter.getBasic_name());
        et_employee.setText(filter.getEmployee_name());
        dismissPopup();
    }

    /**
     * Clears the on-screen fields. As in fillFields, each setText starts a search through the
     * watchers, and the final dismissPopup closes any list they opened.
     */
    @OnClick({R.id.btn_title_right2, R.id.tv_sale_filter_reset})
    void reset() {
        et_sale_no.setText("");
        // Order source is reset to the "all" label rather than to empty text, with the matching
        // "-2" id. Other filter ids are left untouched here; sure() clears the ids of fields left empty.
        et_order_source.setText(NameLookup.getLangValue("all"));
        filter.setOrder_source_id("-2");
        filter.setOrder_source_name(allLabel);
        et_related_no.setText("");
        et_client_name.setText("");
        et_product_no.setText("");
        tv_pay_date.setText("");
        et_company.setText("");
        et_employee.setText("");
        dismissPopup();
    }

    /**
     * Fields are checked only for emptiness. An empty field clears its id and name in filter. A
     * non-empty field keeps what filter already holds from a pick, the date picker or the
     * arguments, so typed text that was never picked is not copied in; the company field is the
     * one exception.
     */
    @OnClick({R.id.btn_title_right, R.id.tv_sale_filter_sure})
    void sure() {
        dismissPopup();

        if (TextUtils.isEmpty(et_sale_no.getText().toString().trim())) {
            filter.setSale_order_id("");
            filter.setSale_order_no("");
        }
        // An empty order source falls back to the "all" choice with id -2, instead of blank
        // values.
        if (TextUtils.isEmpty(et_order_source.getText().toString().trim())) {
            filter.setOrder_source_id("-2");
            filter.setOrder_source_name(allLabel);
        }
        if (TextUtils.isEmpty(et_related_no.getText().toString().trim())) {
            filter.setRelation_id("");
            filter.setRelation_no("");
        }
        if (TextUtils.isEmpty(et_client_name.getText().toString().trim())) {
            filter.setClient_id("");
            filter.setClient_name("");
        }
        if (TextUtils.isEmpty(et_product_no.getText().toString().trim())) {
            filter.setProduct_no_id("");
            filter.setProduct_no_name("");
        }
        if (TextUtils.isEmpty(tv_pay_date.getText().toString().trim())) {
            filter.setSale_date("");
            filter.setFrom_sale_date("");
            filter.setTo_sale_date("");
        }


        // The company id is looked up from the typed name through NameLookup, so a typed company
        // name takes effect even when no suggestion was picked.
        String basicName = et_company.getText().toString().trim();
        if (!TextUtils.isEmpty(basicName)) {
            filter.setBasic_id(NameLookup.getBasicIdByName(basicName));
            filter.setBasic_name(basicName);
        } else {
            filter.setBasic_id("");
            filter.setBasic_name("");
        }

        if (TextUtils.isEmpty(et_employee.getText().toString().trim())) {
            filter.setEmployee_id("");
            filter.setEmployee_name("");
        }

        // The result goes out as an Intent. It carries the filter JSON under "filter" and the
        // "type" argument, or an empty string when there are no arguments. It is delivered only
        // when the host activity is a SaleActivity.
        Intent intent = new Intent();
        intent.putExtra("filter", JsonUtils.toJson(filter));
        intent.putExtra("type", getArguments() != null ? getArguments().getString("type") : "");
        if (getActivity() instanceof SaleActivity) {
            ((SaleActivity) getActivity()).applyFilterIntent(intent);
        }
    }

    /**
     * When a field gains focus, a new ListPopupWindow is built and a search runs with the field's
     * current text, so suggestions appear for whatever is already typed. When a field loses focus,
     * the list closes.
     */
    @OnFocusChange({R.id.et_sale_filter_sale_no,
            R.id.et_sale_filter_order_source,
            R.id.et_sale_filter_company,
            R.id.et_sale_filter_related_no,
            R.id.et_sale_filter_client_name,
            R.id.et_sale_filter_product_no,
            R.id.et_sale_filter_employee})
    void focusChange(EditText view, boolean hasFocus) {
        if (hasFocus) {
            // The search that follows sets this window's anchor, and showSuggestions gives it its
            // adapter and click handler.
            popupWindow = new ListPopupWindow(activity);
            dispatchSearch(view);
        } else {
            dismissPopup();
        }
    }

    /**
     * Closes any open list before the date-range picker opens. The chosen range is stored as text,
     * and its two ends are stored separately.
     */
    @OnClick(R.id.tv_sale_filter_pay_date)
    void payDate() {
        dismissPopup();
        DateUtils.showDateRangePicker(activity, true,
                new DateUtils.DateCallback() {
                    @Override
                    public void onDateSelected(String dateRange) {
                        tv_pay_date.setText(dateRange);
                        // Without the " - " separator, both bounds stay empty while sale_date
                        // keeps the raw text. For "A - B" the bounds are "A" and "B". Only the
                        // first two parts of a split are used.
                        String[] dates = {"", ""};
                        if (!TextUtils.isEmpty(dateRange) && dateRange.contains(" - ")) {
                            dates = dateRange.split(" - ");
                        }
                        filter.setSale_date(dateRange);
                        filter.setFrom_sale_date(dates[0]);
                        filter.setTo_sale_date(dates[1]);
                    }
                });
    }

    /**
     * Each watcher is bound to one EditText, so afterTextChanged knows which field's search to
     * run.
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
            //用于区分是否为用户自己输入
            if (selectionMade) {
                // A pick sets selectionMade before it calls setText. The first change after a pick
                // therefore only clears the flag, and no new search replaces the list. Every later
                // change searches again.
                selectionMade = false;
            } else {
                dispatchSearch(editText);
            }
        }
    }

    /**
     * Chooses the search from the view id; an id outside these seven does nothing. The text is
     * passed on untrimmed.
     */
    private void dispatchSearch(EditText view) {
        String searchText = view.getText().toString();

        switch (view.getId()) {
            case R.id.et_sale_filter_sale_no:
                searchSaleOrders(searchText);
                break;

            case R.id.et_sale_filter_order_source:
                searchOrderSources(searchText);
                break;

            case R.id.et_sale_filter_related_no:
                searchRelatedOrders(searchText);
                break;

            case R.id.et_sale_filter_client_name:
                searchClients(searchText);
                break;

            case R.id.et_sale_filter_product_no:
                searchProducts(searchText);
                break;

            case R.id.et_sale_filter_company:
                searchCompanies(searchText);
                break;

            case R.id.et_sale_filter_employee:
                searchEmployees(searchText);
                break;
        }
    }

    /**
     * Posts the typed text as "term" and builds the list from the reply when it arrives.
     */
    private void searchSaleOrders(final String searchText) {
        popupWindow.setAnchorView(et_sale_no);
        String url = ApiUrls.getSaleOrderNoUrl();

        Map<String, String> map = new HashMap<>();
        map.put("term", searchText);

        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                // Drops the reply once the fragment is no longer attached, because the views and
                // the activity it uses may be gone.
                if (!isAdded()) return;

                // Results are shown only while this field still has focus and the searched text, so
                // a late response for a field the user has left or edited is dropped.
                if (et_sale_no.hasFocus() && searchText.equals(et_sale_no.getText().toString())) {
                    // The reply is read as a bare JSON array. Wrapping it in an object under a
                    // "list" key lets SaleOrderQuery parse it.
                    SaleOrderQuery data = JsonUtils.fromJson("{\"list\":" + result + "}", SaleOrderQuery.class);
                    if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                        suggestions.clear();
                        suggestionItems.clear();
                        for (int i = 0; i < data.getList().size(); i++) {
                            SaleOrderQuery.Order order = data.getList().get(i);
                            suggestions.add(StringUtils.nullToEmpty(order.getValue()));
                            KeyValueItem item = new KeyValueItem();
                            // Order ids are parsed to int and stored as the item's serial. The
                            // click handler turns the serial back into a string for filter.
                            item.setSerial(ParseUtils.parseInt(order.getId()));
                            item.setText(order.getValue());
                            suggestionItems.add(item);
                        }
                        showSuggestions(et_sale_no, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Set before the setText below, so that change does not start
                                // another sale-order search.
                                selectionMade = true;
                                KeyValueItem item = suggestionItems.get(position);
                                filter.setSale_order_id(item.getSerial() + "");
                                filter.setSale_order_no(StringUtils.nullToEmpty(item.getText()));
                                et_sale_no.setText(filter.getSale_order_no());
                                // Puts the cursor at the end of the chosen text.
                                et_sale_no.setSelection(filter.getSale_order_no().length());
                                dismissPopup();
                            }
                        });
                    } else {
                        // With no results the list closes. suggestionItems keeps its old entries
                        // until the next search fills both lists.
                        suggestions.clear();
                        dismissPopup();
                    }
                }
            }

            // A network failure leaves the current list and the filter as they are.
            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }

    /**
     * Matches against the configured order types without a network call. Each map key is a type id
     * and each value is its display name.
     */
    private void searchOrderSources(String searchText) {
        popupWindow.setAnchorView(et_order_source);
        // 特殊处理订单来源，使用配置中的值
        Map<String, String> orderTypes = AppConfigHolder.getConfig().getSale_order_type();
        suggestions.clear();
        suggestionItems.clear();

        // 先检查是否匹配"全部"选项
        if (allLabel.contains(searchText)) {
            // The "all" entry is offered when the typed text is a substring of allLabel, which
            // includes empty text. It is always added before the configured types.
            String displayName = allLabel;
            suggestions.add(displayName);
            KeyValueItem item = new KeyValueItem();
            item.setSerial(-2);  // "全部"选项的 ID 为 -2
            item.setText(displayName);
            suggestionItems.add(item);
        }

        for (Map.Entry<String, String> entry : orderTypes.entrySet()) {
            String displayName = entry.getValue();
            // Matching ignores case. When the text equals allLabel, as after reset or
            // setLabelTexts, every configured type is listed.
            if (allLabel.equals(searchText) || displayName.toUpperCase().contains(searchText.toUpperCase())) {
                suggestions.add(displayName);
                KeyValueItem item = new KeyValueItem();
                // The map key is parsed as a long and stored as the serial, which a pick writes to
                // order_source_id as a string.
                item.setSerial(ParseUtils.parseLong(entry.getKey()));
                item.setText(displayName);
                suggestionItems.add(item);
            }
        }
        showSuggestions(et_order_source, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectionMade = true;
                filter.setOrder_source_id(suggestionItems.get(position).getSerial() + "");
                filter.setOrder_source_name(suggestionItems.get(position).getText());
                et_order_source.setText(filter.getOrder_source_name());
                et_order_source.setSelection(filter.getOrder_source_name().length());
                dismissPopup();
            }
        });
    }

    /**
     * Follows the same flow as searchSaleOrders against the relation-number endpoint and writes
     * relation_id and relation_no on a pick. The reply is used only while the field keeps focus
     * and still holds the searched text.
     */
    private void searchRelatedOrders(final String searchText) {
        popupWindow.setAnchorView(et_related_no);
        String url = ApiUrls.getSaleOrderRelationNoUrl();
        Map<String, String> map = new HashMap<>();
        map.put("term", searchText);
        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                if (et_related_no.hasFocus() && searchText.equals(et_related_no.getText().toString())) {
                    SaleOrderQuery data = JsonUtils.fromJson("{\"list\":" + result + "}", SaleOrderQuery.class);
                    if (data != null && data.getList() != null && !data.getList().isEmpty()) {
                        suggestions.clear();
                        suggestionItems.clear();
                        for (int i = 0; i < data.getList().size(); i++) {
                            SaleOrderQuery.Order order = data.getList().get(i);
                            suggestions.add(StringUtils.nullToEmpty(order.getValue()));
                            KeyValueItem item = new KeyValueItem();
                            item.setSerial(ParseUtils.parseInt(order.getId()));
                            item.setText(order.getValue());
                            suggestionItems.add(item);
                        }
                        showSuggestions(et_related_no, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                KeyValueItem orderCode = suggestionItems.get(position);
                                selectionMade = true;
                                filter.setRelation_id(orderCode.getSerial() + "");
                                filter.setRelation_no(StringUtils.nullToEmpty(orderCode.getText()));
                                et_related_no.setText(filter.getRelation_no());
                                et_related_no.setSelection(filter.getRelation_no().length());
                                dismissPopup();
                            }
                        });
                    } else {
                        suggestions.clear();
                        dismissPopup();
                    }
                }
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }

    /**
     * Runs synchronously against the local database. escapeLike is applied before the text is
     * wrapped in % signs, so the text matches as a plain substring. At most ten companies with
     * Comp_type 1 are returned.
     */
    private void searchClients(String searchText) {
        popupWindow.setAnchorView(et_client_name);
        // 直接从本地数据库查询客户（Comp_type=1 表示客户）
        List<Company> companies = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeLike(searchText) + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .limit(10)
                .list();
        suggestions.clear();
        suggestionItems.clear();

        for (Company company : companies) {
            suggestions.add(StringUtils.nullToEmpty(company.getComp_name()));
            KeyValueItem item = new KeyValueItem();
            // The row's database id becomes the serial, which a pick later stores as client_id.
            item.setSerial(company.getId());
            item.setText(StringUtils.nullToEmpty(company.getComp_name()));
            suggestionItems.add(item);
        }
        showSuggestions(et_client_name, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectionMade = true;
                filter.setClient_id(suggestionItems.get(position).getSerial() + "");
                filter.setClient_name(suggestionItems.get(position).getText());
                et_client_name.setText(filter.getClient_name());
                et_client_name.setSelection(filter.getClient_name().length());
                dismissPopup();
            }
        });
    }

    /**
     * Matches on Product_no only, with To_hide equal to 1, and returns at most ten rows. The text
     * shown and stored on a pick is the product number.
     */
    private void searchProducts(String searchText) {
        popupWindow.setAnchorView(et_product_no);
        // 直接从本地数据库查询产品
        List<Product> products = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Product_no.like("%" + StringUtils.escapeLike(searchText) + "%"),
                        ProductDao.Properties.To_hide.eq(1))
                .limit(10)
                .list();
        suggestions.clear();
        suggestionItems.clear();

        for (Product product : products) {
            suggestions.add(StringUtils.nullToEmpty(product.getProduct_no()));
            KeyValueItem item = new KeyValueItem();
            item.setSerial(product.getId());
            item.setText(StringUtils.nullToEmpty(product.getProduct_no()));
            suggestionItems.add(item);
        }
        showSuggestions(et_product_no, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectionMade = true;
                filter.setProduct_no_id(suggestionItems.get(position).getSerial() + "");
                filter.setProduct_no_name(suggestionItems.get(position).getText());
                et_product_no.setText(filter.getProduct_no_name());
                et_product_no.setSelection(filter.getProduct_no_name().length());
                dismissPopup();
            }
        });
    }

    /**
     * Matches Basic rows by name with To_hide equal to 1 and returns at most ten. A pick sets
     * basic_id, but sure() looks the id up again from the field text.
     */
    private void searchCompanies(String searchText) {
        popupWindow.setAnchorView(et_company);
        // 直接从本地数据库查询公司
        List<Basic> basicEntities = DaoUtils.getBasicManager().getQueryBuilder()
                .where(BasicDao.Properties.Basic_name.like("%" + StringUtils.escapeLike(searchText) + "%"),
                        BasicDao.Properties.To_hide.eq(1))
                .limit(10)
                .list();
        suggestions.clear();
        suggestionItems.clear();

        for (Basic basicEntity : basicEntities) {
            suggestions.add(StringUtils.nullToEmpty(basicEntity.getBasic_name()));
            KeyValueItem item = new KeyValueItem();
            item.setSerial(basicEntity.getId());
            item.setText(StringUtils.nullToEmpty(basicEntity.getBasic_name()));
            suggestionItems.add(item);
        }
        showSuggestions(et_company, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectionMade = true;
                filter.setBasic_id(suggestionItems.get(position).getSerial() + "");
                filter.setBasic_name(suggestionItems.get(position).getText());
                et_company.setText(filter.getBasic_name());
                et_company.setSelection(filter.getBasic_name().length());
                dismissPopup();
            }
        });
    }

    /**
     * The chained where calls combine as AND conditions in the query builder, so a row must match
     * the name, To_hide 1 and Position_id 7. At most ten rows are returned.
     */
    private void searchEmployees(String searchText) {
        popupWindow.setAnchorView(et_employee);
        // 直接从本地数据库查询职员（销售员岗位ID=7）
        List<Employee> employees = DaoUtils.getEmployeeManager().getQueryBuilder()
                .where(EmployeeDao.Properties.Employee_name.like("%" + StringUtils.escapeLike(searchText) + "%"))
                .where(EmployeeDao.Properties.To_hide.eq(1))
                .where(EmployeeDao.Properties.Position_id.eq(7))
                .limit(10)
                .list();
        suggestions.clear();
        suggestionItems.clear();

        for (Employee employee : employees) {
            suggestions.add(StringUtils.nullToEmpty(employee.getEmployee_name()));
            KeyValueItem item = new KeyValueItem();
            item.setSerial(employee.getId());
            item.setText(StringUtils.nullToEmpty(employee.getEmployee_name()));
            suggestionItems.add(item);
        }
        showSuggestions(et_employee, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectionMade = true;
                filter.setEmployee_id(suggestionItems.get(position).getSerial() + "");
                filter.setEmployee_name(suggestionItems.get(position).getText());
                et_employee.setText(filter.getEmployee_name());
                et_employee.setSelection(filter.getEmployee_name().length());
                dismissPopup();
            }
        });
    }

    /**
     * Creates a new adapter over the shared suggestions list and attaches the field's click
     * handler and anchor. positionPopup then sizes the list and shows it.
     */
    private void showSuggestions(View anchorView, AdapterView.OnItemClickListener itemClickListener) {
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, suggestions);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(itemClickListener);
        popupWindow.setAnchorView(anchorView);

        positionPopup();  // 定位并显示下拉列表
    }

    /**
     * Places the list below the anchor, or above it when too little room is left below. Example: a
     * screen of 1920, an anchor top at 1500 and a keyboard of 600 leave 1920 - 1500 - 600 - 50 =
     * -230 below. That is under 48 dp, so with an anchor 120 tall the room above is 1920 - 600 -
     * 50 - 120 = 1150, and a 400 px list gets the offset -400 - 120 = -520.
     */
    private void positionPopup() {
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();

            int[] location = new int[2];
            anchorView.getLocationInWindow(location);

            int listHeight = ViewUtils.getListViewHeight(popupWindow.getListView(), adapter); // 获取列表实际高度
            // Measures the room from the anchor's top edge, less the keyboard and a 50 px gap. It
            // can be negative when the anchor sits inside the keyboard area.
            int availableHeight = ScreenMetrics.getScreenHeight() - location[1] - keyboardHeight - 50; // 间隔为 50

            // 检查如果可用高度不足以显示内容，则直接将下拉框的位置提升到顶部
            if ((listHeight < availableHeight ? listHeight : availableHeight) <= DimenUtils.dpToPx(48.0F)) {
                availableHeight = ScreenMetrics.getScreenHeight() - keyboardHeight - 50 - anchorView.getHeight(); // 间隔为 50
                popupWindow.setDropDownGravity(Gravity.TOP); // 显示在顶部
                popupWindow.setVerticalOffset(-(listHeight < availableHeight ? listHeight : availableHeight) - anchorView.getHeight());  // 向上偏移到输入框上方
            } else {
                popupWindow.setDropDownGravity(Gravity.NO_GRAVITY); // 默认显示在底部
                popupWindow.setVerticalOffset(0);  // 恢复默认偏移
            }
            // The height is the smaller of the content height and the available room, so a long
            // list scrolls inside the popup instead of running under the keyboard.
            popupWindow.setHeight(listHeight < availableHeight ? listHeight : availableHeight);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

            try {
                // An empty suggestion list closes the popup instead of showing it. show() is
                // skipped while the activity is finishing.
                if (!suggestions.isEmpty()) {
                    if (!getActivity().isFinishing()) {
                        popupWindow.show();
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    dismissPopup();
                }
            } catch (Exception e) {
                // Any exception from showing the list is printed and otherwise ignored.
                e.printStackTrace();
            }
        }
    }

    /**
     * Acts only on the current popupWindow instance, and only when that instance is showing.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Unregisters the keyboard layout listener before the base class tears down the view.
     */
    @Override
    public void onDestroyView() {
        if (decorView != null && layoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sale_filter;
    }
}
