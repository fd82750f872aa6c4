/*
 * Drives a sales-order filter form and returns the chosen criteria to the caller as an activity
 * result. Order numbers are suggested from a server request, while customers and products are
 * suggested from local database queries. Each of the three text fields feeds `searchFor` from both
 * its text watcher and its focus handler. All suggestions share one popup, one display list and
 * one id list. `ignoreTextChange` stops a picked suggestion from starting a new search. A status
 * picker reuses the same popup. `back()` packs every field into the result intent and finishes.
 */
package com.torritor.sellers.activity.sale;

import android.content.Intent;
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

/**
 * 销售单查询界面
 */

public class SaleFilterActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView title_tv;
    @BindView(R.id.tv_title_left)
    TextView OK_tv;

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

    private ListPopupWindow popupWindow;


    /**
     * Pixels of the window hidden below the visible frame, kept up to date by the layout listener
     * in `initData`. `updatePopupPosition` subtracts it so the popup stays above the soft
     * keyboard.
     */
    private int keyboardHeight;

    /**
     * One-shot flag. An item click sets it just before calling `setText`, and the next
     * `afterTextChanged` clears it instead of searching again.
     */
    private boolean ignoreTextChange = false;
    @BindView(R.id.tv_sale_filter_order_no_tag)
    TextView tv_sale_filter_order_no_tag;
    @BindView(R.id.tv_sale_filter_client_tag)
    TextView tv_sale_filter_client_tag;
    @BindView(R.id.tv_sale_filter_product_tag)
    TextView tv_sale_filter_product_tag;
    @BindView(R.id.tv_sale_filter_from_date_tag)
    TextView tv_sale_filter_from_date_tag;
    @BindView(R.id.tv_sale_filter_to_date_tag)
    TextView tv_sale_filter_to_date_tag;
    @BindView(R.id.tv_sale_filter_status_tag)
    TextView tv_sale_filter_status_tag;

    /**
     * 0 means nothing was picked. The ids change only when a suggestion row is clicked, and
     * `back()` resets each to 0 only when its field is blank.
     */
    private long clientId = 0l, productId = 0l;
    /**
     * Status code sent as the result: -2 for all (the default, matching the "all" text set in
     * `initViews`), 1 for has billing, 3 for shipped.
     */
    private int statusValue = -2;

    private ArrayAdapter<String> adapter;
    /**
     * Rows the popup adapter shows. `showDropdown` gives the adapter this same list, so clearing
     * and refilling it changes what the adapter renders.
     */
    private List<String> displayItems;

    //下拉选项的 id 与显示文本
    private List<KeyValueItem> dropdownItems;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_filter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // A first popup so that `hideDropdown` and the layout listener always have a window to
        // query. Focus changes and the status click replace it with a new one.
        popupWindow = new ListPopupWindow(context);
        order_no_et.addTextChangedListener(new SearchTextWatcher(order_no_et));
        client_et.addTextChangedListener(new SearchTextWatcher(client_et));
        product_et.addTextChangedListener(new SearchTextWatcher(product_et));


        order_no_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        client_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        product_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        decorView = getWindow().getDecorView();

        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //获取当前窗口实际的可见区域
                        Rect r = new Rect();
                        decorView.getWindowVisibleDisplayFrame(r);
                        int height = decorView.getRootView()
                                .getHeight();
                        // Root height minus visible frame height. With the keyboard up, a root of
                        // 1920 and a frame from 72 to 1100 gives 1920 - 1028 = 892. With it down,
                        // a frame from 72 to 1920 gives 72.
                        keyboardHeight = (height - (r.bottom - r.top));
                        // Re-places an open popup whenever the layout changes, for example when
                        // the keyboard opens or closes, so its height cap follows the new
                        // `keyboardHeight`.
                        if (popupWindow.isShowing()) {
                            updatePopupPosition();
                        }
                    }
                });
    }

    private View decorView;
    /**
     * Runs a suggestion search for its own field after every edit, except for the one edit made by
     * picking a suggestion.
     */
    private class SearchTextWatcher implements TextWatcher {
        private EditText editText;

        private SearchTextWatcher(EditText editText) {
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
            // `setText` in an item click triggers this callback once. The flag swallows that call
            // so the picked value does not open a fresh popup.
            if (ignoreTextChange) {
                ignoreTextChange = false;
            } else {
                searchFor(editText);
            }
        }
    }

    @Override
    protected void initViews() {
        // The title's left text view is hidden, but it stays bound to `back()`, as is
        // `btn_title_left`.
        OK_tv.setVisibility(View.GONE);
        title_tv.setText(NameLookup.getLangValue("Refine"));
        status_tv.setText(NameLookup.getLangValue("all"));
        // Each label text is looked up once by its English key and used both as the tag label and
        // as the field hint.
        String orderNoLan = NameLookup.getLangValue("Sales order No.");
        tv_sale_filter_order_no_tag.setText(orderNoLan);
        order_no_et.setHint(orderNoLan);
        String clientLan = NameLookup.getLangValue("Customer name");
        tv_sale_filter_client_tag.setText(clientLan);
        client_et.setHint(clientLan);
        String productLan = NameLookup.getLangValue("Product No.");
        tv_sale_filter_product_tag.setText(productLan);
        product_et.setHint(productLan);
        String fromDateLan = NameLookup.getLangValue("Sales Date");
        from_date_tv.setHint(fromDateLan);
        tv_sale_filter_from_date_tag.setText(fromDateLan);
        String toDateLan = NameLookup.getLangValue("expiry date");
        tv_sale_filter_to_date_tag.setText(toDateLan);
        to_date_tv.setHint(toDateLan);
        tv_sale_filter_status_tag.setText(NameLookup.getLangValue("Sales Order Status"));


    }

    @Override
    protected void initEvents() {
        displayItems = new ArrayList<>();
        dropdownItems = new ArrayList<>();

        popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);
    }

    /**
     * Gaining focus creates a new popup and shows suggestions for the current text right away,
     * even when the text is empty. Losing focus hides the popup.
     */
    @OnFocusChange({R.id.et_sale_filter_order_no, R.id.et_sale_filter_client, R.id.et_sale_filter_product})
    void filterFocusChange(EditText editText, boolean hasFocus) {
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            searchFor(editText);
        } else {
            hideDropdown();
        }
    }

    /**
     * Chooses the suggestion source by view id: the server for order numbers and the local tables
     * for customers and products. Any other id does nothing.
     */
    private void searchFor(EditText editText) {
        String keyword = editText.getText()
                .toString();
        switch (editText.getId()) {
            case R.id.et_sale_filter_order_no:
                requestOrderSuggestions(keyword);
                break;
            case R.id.et_sale_filter_client:
                showClientSuggestions(keyword);
                break;
            case R.id.et_sale_filter_product:
                showProductSuggestions(keyword);
                break;
            default:
        }
    }

    /**
     * The anchor is set before the request so a later `updatePopupPosition` already knows which
     * field to follow.
     */
    private void requestOrderSuggestions(final String keyword) {
        popupWindow.setAnchorView(order_no_et);
        String url = ApiUrls.getSaleOrderNoUrl();
        Map<String, String> map = new HashMap<>();
        map.put("term", keyword);
        NetManager.doPost(url, map, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                // Drops stale replies. A response is shown only if its keyword still equals the
                // field's text, so a slow answer for "12" is ignored once the user has typed
                // "123".
                if (keyword.equals(order_no_et.getText().toString())) {
                    showOrderSuggestions(result);
                }
            }

            // On a failed request nothing is shown or changed.
            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }

    private void showOrderSuggestions(String result) {
        // The reply may arrive after the user has moved to another field, so the list is only
        // built while this field still has focus.
        if (order_no_et.hasFocus()) {
            // The reply body is a bare JSON array. Wrapping it as the `list` member lets it parse
            // into `SaleOrderQuery`.
            SaleOrderQuery query = JsonUtils.fromJson("{\"list\":" + result + "}", SaleOrderQuery.class);
            // A null parse, a missing list or an empty list all clear the rows and hide the popup.
            if (query == null || query.getList() == null || query.getList().isEmpty()) {
                displayItems.clear();
                hideDropdown();
            } else {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < query.getList().size(); i++) {
                    list.add(query.getList().get(i).getValue());
                }
                displayItems.clear();
                displayItems.addAll(list);
                // Order suggestions fill only `displayItems`. The click handler reads from that
                // list, not from `dropdownItems`.
                showDropdown(order_no_et, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        ignoreTextChange = true;
                        order_no_et.setText(displayItems.get(position));
                        order_no_et.setSelection(displayItems.get(position).length());
                        hideDropdown();
                    }
                });
            }
        }
    }

    private void showClientSuggestions(String keyword) {
        // Matches names containing the keyword after `StringUtils.toLikeKeyword` (wrapped in % on
        // both sides), keeps only rows with `Comp_type` 1, and returns at most 10.
        List<Company> companyList = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.toLikeKeyword(keyword) + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .limit(10)
                .list();
        List<String> displays = new ArrayList<>();
        List<KeyValueItem> items = new ArrayList<>();
        for (Company company : companyList) {
            displays.add(StringUtils.toDisplayText(company.getComp_name()));
            items.add(toClientItem(company));
        }
        // `displayItems` and `dropdownItems` are parallel: row i shows `displayItems[i]` and maps
        // to `dropdownItems[i]`. They are cleared and refilled together.
        displayItems.clear();
        dropdownItems.clear();
        displayItems.addAll(displays);
        dropdownItems.addAll(items);
        showDropdown(client_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ignoreTextChange = true;
                client_et.setText(dropdownItems.get(position).getText());
                client_et.setSelection(dropdownItems.get(position).getText().length());
                // The customer id comes only from this click. It is what `back()` returns as
                // `client_id`.
                clientId = dropdownItems.get(position).getSerial();
                hideDropdown();
            }
        });
    }

    private void showProductSuggestions(String keyword) {
        // Two conditions in one `where` are combined with AND: product number contains the
        // keyword, and `To_hide` equals 1. At most 10 rows are returned.
        List<Product> productList = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Product_no.like("%" + StringUtils.toLikeKeyword(keyword) + "%"),
                        ProductDao.Properties.To_hide.eq(1))
                .limit(10)
                .list();
        List<String> displays = new ArrayList<>();
        List<KeyValueItem> items = new ArrayList<>();
        for (Product product : productList) {
            displays.add(StringUtils.toDisplayText(product.getProduct_no()));
            items.add(toProductItem(product));
        }
        displayItems.clear();
        dropdownItems.clear();
        displayItems.addAll(displays);
        dropdownItems.addAll(items);
        showDropdown(product_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ignoreTextChange = true;
                product_et.setText(dropdownItems.get(position).getText());
                product_et.setSelection(dropdownItems.get(position).getText().length());
                // Stores the picked product's row id for the `product_id` extra.
                productId = dropdownItems.get(position).getSerial();
                hideDropdown();
            }
        });
    }

    /**
     * Pairs a customer's row id with the same display text used for its popup row, so the text
     * written into the field matches what was clicked.
     */
    private KeyValueItem toClientItem(Company company) {
        KeyValueItem item = new KeyValueItem();
        item.setSerial(company.getId());
        item.setText(StringUtils.toDisplayText(company.getComp_name()));
        return item;
    }

    private KeyValueItem toProductItem(Product product) {
        KeyValueItem item = new KeyValueItem();
        item.setSerial(product.getId());
        item.setText(StringUtils.toDisplayText(product.getProduct_no()));
        return item;
    }

    @OnClick(R.id.tv_sale_filter_from_date)
    void selectFromDate() {
        hideDropdown();
        // The date picker's formatted string goes into the view unchanged, and `back()` later
        // returns it trimmed.
        DateUtils.showDateTimePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                from_date_tv.setText(date);
            }
        });
    }

    @OnClick(R.id.tv_sale_filter_to_date)
    void selectToDate() {
        hideDropdown();
        DateUtils.showDateTimePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                to_date_tv.setText(date);
            }
        });
    }

    /**
     * Builds a fixed three-row list in a new popup anchored under the status view, reusing the
     * shared display list.
     */
    @OnClick(R.id.tv_sale_filter_status)
    void statusClick() {
        hideDropdown();
        popupWindow = new ListPopupWindow(context);
        displayItems.clear();
        final String allLan = NameLookup.getLangValue("all");
        final String hasLan = NameLookup.getLangValue("Has billing");
        final String shipLan = NameLookup.getLangValue("Shipped");
        displayItems.add(allLan);
        displayItems.add(hasLan);
        displayItems.add(shipLan);
        showDropdown(status_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The status is matched by comparing the clicked row's localized text with the
                // three looked-up labels, so each label maps to its code.
                if (displayItems.get(position)
                        .equals(allLan)) {
                    statusValue = -2;
                } else if (displayItems.get(position)
                        .equals(hasLan)) {
                    statusValue = 1;
                } else if (displayItems.get(position)
                        .equals(shipLan)) {
                    statusValue = 3;
                }
                status_tv.setText(displayItems.get(position));
                hideDropdown();
            }
        });
    }

    /**
     * A new adapter is built over `displayItems` on every call. `updatePopupPosition` sizes the
     * popup against this adapter.
     */
    private void showDropdown(View anchor, AdapterView.OnItemClickListener clickListener) {
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, displayItems);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(clickListener);
        popupWindow.setAnchorView(anchor);
        updatePopupPosition();
    }

    private void updatePopupPosition() {
        // Without an anchor the popup has nowhere to go, so nothing happens.
        if (popupWindow.getAnchorView() != null) {
            View editText = popupWindow.getAnchorView();
            int[] location = new int[2];
            editText.getLocationInWindow(location);
            //保持popupwindow的位置保持在editText的下面
            final int popupHeight = ViewUtils.getListViewHeight(popupWindow.getListView(), adapter);
            // Room left below the anchor's top edge. For example, 1920 - 600 - 892 - 50 = 378, so
            // a list measured at 500 is capped at 378, while one measured at 300 keeps 300.
            int allowedMaxHeight = ScreenMetrics.getScreenHeight() - location[1] - keyboardHeight - 50;
            popupWindow.setHeight(popupHeight >= allowedMaxHeight ? allowedMaxHeight : popupHeight);
            try {
                // An empty list hides the popup instead of showing an empty box.
                if (!displayItems.isEmpty()) {
                    //显示下拉
                    if (!isFinishing()) {
                        popupWindow.show();
                    }
                    //刷新一下
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    //隐藏下拉列表
                    hideDropdown();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void hideDropdown() {
        // Dismisses only when the popup is showing, so this method can be called freely from
        // clicks and focus loss.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
    @OnClick({R.id.tv_title_left, R.id.btn_title_left})
    void back() {
        hideDropdown();
        // A blank field drops any id kept from an earlier pick. Text typed without picking a row
        // leaves the id as it was.
        if (TextUtils.isEmpty(client_et.getText()
                .toString()
                .trim())) {
            clientId = 0l;
        }
        if (TextUtils.isEmpty(product_et.getText()
                .toString()
                .trim())) {
            productId = 0l;
        }
        Intent intent = new Intent();
        // Result extras: `order_no`, `from_date` and `to_date` as trimmed strings, `client_id` and
        // `product_id` as longs (0 for none), and `status` as an int code.
        intent.putExtra("order_no", order_no_et.getText()
                .toString()
                .trim());
        intent.putExtra("client_id", clientId);
        intent.putExtra("product_id", productId);
        intent.putExtra("from_date", from_date_tv.getText()
                .toString()
                .trim());
        intent.putExtra("to_date", to_date_tv.getText()
                .toString()
                .trim());
        intent.putExtra("status", statusValue);
        setResult(RESULT_OK, intent);
        finish();
    }
}
