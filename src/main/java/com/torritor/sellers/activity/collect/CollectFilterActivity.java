/*
 * Lets the user build a filter for a collection list and returns it to the caller as intent extras
 * when leaving the screen. Three text fields offer suggestions in a ListPopupWindow as the user
 * types or focuses them. Order numbers come from a server request, while client and product names
 * come from local database queries capped at ten rows. Tap-to-pick popups set the payment method
 * and whether closed customers are shown, and date pickers fill the date labels. All popups share
 * options, filterPopup and adapter, and a layout listener tracks the keyboard height so each popup
 * shrinks to fit the space above it.
 */
package com.torritor.sellers.activity.collect;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.sale.SaleOrderQuery;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectFilterActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;//page title

    @BindView(R.id.ok_tv)
    TextView OK_tv;

    @BindView(R.id.tv_sale_filter_client_tag)
    TextView tv_sale_filter_client_tag;

    @BindView(R.id.tv_sale_filter_from_date_tag)
    TextView tv_sale_filter_from_date_tag;

    @BindView(R.id.tv_sale_filter_to_date_tag)
    TextView tv_sale_filter_to_date_tag;

    @BindView(R.id.tv_sale_filter_status_tag)
    TextView tv_sale_filter_status_tag;

    @BindView(R.id.et_sale_filter_order_no)
    EditText order_no_et;
    @BindView(R.id.et_sale_filter_client)
    EditText client_et;
    @BindView(R.id.et_sale_filter_product)
    EditText product_et;
    @BindView(R.id.tv_sale_filter_from_date)
    TextView from_date_tv;

    @BindView(R.id.tv_sale_filter_to_date)
    TextView to_date_tv;
    @BindView(R.id.tv_sale_filter_status)
    TextView status_tv;

    @BindView(R.id.rl_client_over)
    View rl_client_over;

    @BindView(R.id.tv_client_over_tag)
    TextView tv_client_over_tag;
    @BindView(R.id.tv_client_over)
    TextView tv_client_over;

    @BindView(R.id.rl_pay_type)
    View rl_pay_type;

    /**
     * Height of the window area outside the visible frame, refreshed on every global layout;
     * fitAndShowPopup subtracts it when sizing the list.
     */
    private int keyboardHeight;
    private View decorView;
    private ArrayAdapter<String> adapter;
    /**
     * Set just before a suggestion is written into a field, so the resulting text change does not
     * start another search; the watcher clears it on the next afterTextChanged.
     */
    private boolean suppressTextChange = false;//是否屏蔽监听EditText的文字变化

    /**
     * Labels shown by the current popup, rebuilt by each search or picker. The adapter wraps this
     * same list, so the clicked position p indexes it directly.
     */
    private List<String> options;
    private ListPopupWindow filterPopup;

    /**
     * Runs parallel to options for client and product suggestions, holding the database id of the
     * label at the same position.
     */
    private List<KeyValueItem> items;
    /**
     * Ids of the picked client and product; 0 means none, and back resets each to 0 when its field
     * is blank.
     */
    private long clientId = 0;
    private long productId = 0;
    /**
     * Payment method code set in statusClick: 0 all, 1 cash, 2 bill, 3 transfer.
     */
    private int statusIndex = 0;
    /**
     * "0" hides closed customers and "1" shows them, as chosen in clinetOverClick.
     */
    private String isOver = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect_filter;
    }

    @Override
    protected void initViews() {
        OK_tv.setVisibility(View.GONE);
        title_tv.setText(NameLookup.getLangValue("Refine"));
        status_tv.setText(NameLookup.getLangValue("all"));
        tv_client_over_tag.setText(NameLookup.getLangValue("Closed customers"));
        tv_client_over.setText(NameLookup.getLangValue("Don't display"));
        /*--------------------------------------tag tv---------------------------------------*/
        String clientStr = NameLookup.getLangValue("Customer name");
        client_et.setHint(clientStr);
        tv_sale_filter_client_tag.setText(clientStr);
        tv_sale_filter_status_tag.setText(NameLookup.getLangValue("Method"));
        String sdate = NameLookup.getLangValue("Start date");
        tv_sale_filter_from_date_tag.setText(sdate);
        from_date_tv.setHint(sdate);
        String edate = NameLookup.getLangValue("expiry date");
        tv_sale_filter_to_date_tag.setText(edate);
        to_date_tv.setHint(edate);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle b = getIntent().getExtras();
        // Type "collected" swaps the closed-customers row for the payment-type row; any other
        // value shows closed customers and hides payment type.
        if ("collected".equals(b.getString("type"))) {
            rl_client_over.setVisibility(View.GONE);
            rl_pay_type.setVisibility(View.VISIBLE);
        } else {
            rl_client_over.setVisibility(View.VISIBLE);
            rl_pay_type.setVisibility(View.GONE);
        }


        filterPopup = new ListPopupWindow(context);

        order_no_et.addTextChangedListener(new FilterTextWatcher(order_no_et));

        client_et.addTextChangedListener(new FilterTextWatcher(client_et));

        product_et.addTextChangedListener(new FilterTextWatcher(product_et));

        /*--------------------------keyboard height------------------------------------------*/
        decorView = getWindow().getDecorView();
        // The listener runs on every layout pass, including when the soft keyboard opens or
        // closes.
        decorView
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        int statusBarHeight = decorView.getRootView().getHeight();
                        // The hidden part is the root height minus the visible frame height.
                        // Example: a root of 1920 with a visible frame from top 60 to bottom 1100
                        // gives 1920 - 1040 = 880.
                        int keyboard_height = statusBarHeight - (rect.bottom - rect.top);
                        keyboardHeight = keyboard_height;
                        // Resizing an open popup keeps it above the keyboard when the keyboard
                        // appears after the list is already shown.
                        if (filterPopup.isShowing()) {
                            fitAndShowPopup();
                        }
                    }
                });
        /*-----------------------------------------------------------------------*/
    }

    @Override
    protected void initEvents() {
        options = new ArrayList<>();
        items = new ArrayList<>();
        // These sizes apply to the window created in initData; fitAndShowPopup sets the height
        // again before each show.
        filterPopup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        filterPopup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Focus on a field loads suggestions for its current text, even when that text is empty;
     * losing focus closes any popup that is showing.
     */
    @OnFocusChange
    void filterFocusChange(EditText et, boolean isFocused) {
        if (isFocused) {
            //初始化onclickListener为空
            filterPopup = new ListPopupWindow(context);
            showSuggestions(et);
        } else {
            dismissPopup();
        }
    }

    private void showSuggestions(EditText et) {
        String keyword = et.getText().toString();
        // Dispatches by field id; any other view id shows nothing.
        switch (et.getId()) {
            case R.id.et_sale_filter_order_no:
                searchOrderNo(keyword);
                break;
            case R.id.et_sale_filter_client:
                searchClients(keyword);
                break;
            case R.id.et_sale_filter_product:
                searchProducts(keyword);
                break;
            default:
                break;
        }
    }

    private void searchOrderNo(final String keyword) {
        filterPopup.setAnchorView(order_no_et);
        String url = ApiUrls.getSaleOrderNoUrl();
        Map<String, String> params = new HashMap<>();
        params.put("term", keyword);
        // The typed text is posted as term; failures are ignored, so a failed lookup leaves any
        // current popup as it is.
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(final String res) {
                // Replies can arrive out of order while the user types, so a result is shown only
                // if its keyword still matches the field. Example: after typing "A1" then "A12", a
                // late reply for "A1" is discarded.
                if (keyword.equals(order_no_et.getText().toString())) {
                    showOrderNoSuggestions(res);
                }
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }

    private void showOrderNoSuggestions(String res) {
        // Nothing is shown if focus moved elsewhere while the request was pending.
        if (order_no_et.hasFocus()) {
            // The response body is a JSON array; wrapping it in an object with a list key lets it
            // parse into SaleOrderQuery.
            SaleOrderQuery query = JsonUtils.fromJson("{\"list\":" + res + "}", SaleOrderQuery.class);
            // An unparseable or empty answer clears the labels and closes the popup instead of
            // showing an empty list.
            if (query == null || query.getList() == null || query.getList().isEmpty()) {
                options.clear();
                dismissPopup();
                return;
            }
            List<String> res_contractNo = new ArrayList<String>();
            for (int i = 0; i < query.getList().size(); i++) {
                SaleOrderQuery.Order order = query.getList().get(i);
                res_contractNo.add(order.getValue());
            }
            options.clear();
            options.addAll(res_contractNo);
            showPopup(order_no_et, new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent,
                                        View v, int p, long id) {
                    // The setText below fires the watcher; the flag makes the watcher skip that
                    // one search, so the popup is not reopened for the chosen value.
                    suppressTextChange = true;
                    order_no_et.setText(options.get(p));
                    order_no_et.setSelection(options.get(p).length());
                    dismissPopup();
                }
            });
        }
    }

    private void searchClients(String keyword) {
        // Matches client names that contain the keyword anywhere, limited to companies of type 1
        // and to at most ten rows; StringUtils converts the text for the query and the names back
        // for display.
        List<Company> companyList = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.toQueryText(keyword) + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .limit(10).list();
        List<String> strings = new ArrayList<String>();
        List<KeyValueItem> filteredItems = new ArrayList<KeyValueItem>();
        for (Company company : companyList) {
            strings.add(StringUtils.toDisplayText(company.getComp_name()));
            filteredItems.add(toClientItem(company));
        }
        // options and items are refilled together, so position p refers to the same client in
        // both.
        options.clear();
        items.clear();
        options.addAll(strings);
        items.addAll(filteredItems);
        showPopup(client_et, new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int p, long id) {
                suppressTextChange = true;
                client_et.setText(items.get(p).getText());
                client_et.setSelection(items.get(p).getText().length());
                // Only a pick from the list sets clientId; typing alone keeps the previous id.
                clientId = items.get(p).getSerial();
                dismissPopup();
            }
        });
    }

    private void searchProducts(String keyword) {
        // Product numbers that contain the keyword, only rows whose To_hide equals 1, at most ten.
        List<Product> products = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Product_no.like("%" + StringUtils.toQueryText(keyword) + "%"),
                        ProductDao.Properties.To_hide.eq(1))
                .limit(10).list();
        List<String> strings = new ArrayList<String>();
        List<KeyValueItem> filteredItems = new ArrayList<KeyValueItem>();
        for (Product product : products) {
            strings.add(StringUtils.toDisplayText(product.getProduct_no()));
            filteredItems.add(toProductItem(product));
        }
        options.clear();
        items.clear();
        options.addAll(strings);
        items.addAll(filteredItems);
        showPopup(product_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int p, long id) {
                suppressTextChange = true;
                product_et.setText(items.get(p).getText());
                product_et.setSelection(items.get(p).getText().length());
                // As with clients, only a list pick changes productId.
                productId = items.get(p).getSerial();
                dismissPopup();
            }
        });
    }

    /**
     * Pairs a company's id with its display name, so a picked row yields both.
     */
    private KeyValueItem toClientItem(Company company) {
        KeyValueItem clientItem = new KeyValueItem();
        clientItem.setSerial(company.getId());
        clientItem.setText(StringUtils.toDisplayText(company.getComp_name()));
        return clientItem;
    }

    /**
     * Does the same for a product, using its number as the label.
     */
    private KeyValueItem toProductItem(Product product) {
        KeyValueItem clientItem = new KeyValueItem();
        clientItem.setSerial(product.getId());
        clientItem.setText(StringUtils.toDisplayText(product.getProduct_no()));
        return clientItem;
    }

    //选择开始时间
    @OnClick
    void selectFromDate() {
        // Any showing suggestion list closes first so it does not stay over the picker; the chosen
        // text is written exactly as DateUtils returns it.
        dismissPopup();
        DateUtils.showDateTimePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String dateTime) {
                from_date_tv.setText(dateTime);
            }

        });
    }

    //选择结束时间
    @OnClick
    void selectToDate() {
        dismissPopup();
        DateUtils.showDateTimePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String dateTime) {
                to_date_tv.setText(dateTime);
            }
        });
    }

    @OnClick
    void statusClick() {
        dismissPopup();
        // Each picker gets a fresh window; showPopup then sets its adapter, listener and anchor.
        filterPopup = new ListPopupWindow(context);
        options.clear();
        final String all = NameLookup.getLangValue("all");//全部
        final String cash = NameLookup.getLangValue("Cash");//现金
        final String bill = NameLookup.getLangValue("Bill");//银票
        final String bank_transfer = NameLookup.getLangValue("Transfer");//转账
        options.add(all);
        options.add(cash);
        options.add(bill);
        options.add(bank_transfer);

        showPopup(status_tv, new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View v, int p, long id) {
                // The match compares label text, so the code follows the localized string rather
                // than the row position. Example: tapping the "Bill" row sets 2.
                String clickItem = options.get(p);
                if (clickItem.equals(all)) {
                    statusIndex = 0;
                } else if (clickItem.equals(cash)) {
                    statusIndex = 1;
                } else if (clickItem.equals(bill)) {
                    statusIndex = 2;
                } else if (clickItem.equals(bank_transfer)) {
                    statusIndex = 3;
                }
                status_tv.setText(options.get(p));
                dismissPopup();
            }
        });
    }

    @OnClick
    void clinetOverClick() {
        dismissPopup();
        filterPopup = new ListPopupWindow(context);
        options.clear();
        final String dont_display = NameLookup.getLangValue("Don't display");//不显示
        final String display = NameLookup.getLangValue("Display");//显示
        options.add(dont_display);
        options.add(display);

        showPopup(tv_client_over, new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View v, int p, long id) {
                // The same label match applies here: the "Don't display" row gives "0" and the
                // "Display" row gives "1".
                String clickItem = options.get(p);
                if (clickItem.equals(dont_display)) {
                    isOver = "0";
                } else if (clickItem.equals(display)) {
                    isOver = "1";
                }
                tv_client_over.setText(options.get(p));
                dismissPopup();
            }
        });
    }

    /**
     * Each call builds a new adapter over the shared options list, then sizes and shows the popup
     * through fitAndShowPopup.
     */
    private void showPopup(View anchor, AdapterView.OnItemClickListener onItemClickListener) {
        adapter = new ArrayAdapter<String>(
                context,
                android.R.layout.simple_list_item_1,
                options);
        filterPopup.setAdapter(adapter);
        filterPopup.setOnItemClickListener(onItemClickListener);
        filterPopup.setAnchorView(anchor);
        fitAndShowPopup();
    }

    /*------------------------------------soft keyboard height listener-----------------------------------*/

    private void fitAndShowPopup() {
        // Without an anchor, nothing is sized or shown.
        if (filterPopup.getAnchorView() != null) {
            View v = filterPopup.getAnchorView();
            int[] location = new int[2];
            v.getLocationInWindow(location);// 获取文本控件在当前窗口的绝对坐标
            // 计算文本控件底部到屏幕底部的间距
            int listViewHeight = ViewUtils.getListViewHeight(filterPopup.getListView(), adapter);
            // Space below the anchor's top edge, minus the keyboard and a 50-pixel margin.
            // Example: a screen of 1920, an anchor at y 600 and a keyboard of 880 give 390, so a
            // list measuring 500 is cut to 390, while one of 200 stays 200.
            int location_bottom = ScreenMetrics.getScreenHeight() - location[1] - keyboardHeight - 50;
            // 重置滑动列表的高度以确保将其限制在间距范围之内
            filterPopup.setHeight(listViewHeight > location_bottom ? location_bottom : listViewHeight);
            // Any exception from showing is printed and otherwise ignored.
            try {
                // An empty option list closes the popup instead of showing it, and show is skipped
                // while the activity is finishing.
                if (!options.isEmpty()) {
                    if (!isFinishing()) {
                        filterPopup.show();
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    dismissPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /*------------------------------------/soft keyboard height listener-----------------------------------*/
    public class FilterTextWatcher implements TextWatcher {

        private FilterTextWatcher(EditText et) {
            editText = et;
        }

        private EditText editText;

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Clears the flag set by an item click, so the text written by that click does not
            // trigger a new search.
            if (suppressTextChange) {
                suppressTextChange = false;
                return;
            }
            // Every other edit refreshes the suggestions for the field this watcher was created
            // with.
            showSuggestions(editText);

        }

    }

    private void dismissPopup() {
        if (filterPopup.isShowing()) {
            filterPopup.dismiss();
        }
    }

    @OnClick
    void back() {
        dismissPopup();
        // A blank client or product field drops any id chosen earlier, so clearing the text also
        // clears that filter.
        if (TextUtils.isEmpty(client_et.getText().toString().trim())) {
            clientId = 0;
        }
        if (TextUtils.isEmpty(product_et.getText().toString().trim())) {
            productId = 0;
        }
        // The result carries the trimmed text fields and date labels, both ids as longs, the
        // status as an int and isOver as a string; the back button always returns RESULT_OK, even
        // when nothing was changed.
        Intent intent = new Intent();
        intent.putExtra("order_no", order_no_et.getText().toString().trim());
        intent.putExtra("client_id", clientId);
        intent.putExtra("product_id", productId);
        intent.putExtra("from_date", from_date_tv.getText().toString().trim());
        intent.putExtra("to_date", to_date_tv.getText().toString().trim());
        intent.putExtra("status", statusIndex);
        intent.putExtra("isOver", isOver);
        setResult(RESULT_OK, intent);
        finish();
    }

}
