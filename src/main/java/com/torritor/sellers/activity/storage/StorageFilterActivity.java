/*
 * Shows a filter screen for stock-in records and returns the chosen criteria to the calling
 * activity as result extras. Five text fields each drive a suggestion dropdown. Order and receipt
 * numbers come from POST requests to autocomplete URLs, while manufacturer, product and warehouse
 * names are matched in the local database. All dropdowns share the popupWindow field, the
 * candidates list and candidateAdapter, so whichever search ran last owns their contents. A
 * suggestion click sets suppressSearch so that its own setText neither starts a new search nor
 * clears the id it just stored. back() gathers every field into an Intent and finishes.
 */
package com.torritor.sellers.activity.storage;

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
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.storage.StorageOrderQuery;
import com.torritor.sellers.config.InstockRules;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.WarehouseDao;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.Warehouse;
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
 * 入仓筛选
 */
public class StorageFilterActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView title_tv;


    /**
     * Row that initData hides unless InstockRules.isMultiStorage() is true, so the warehouse
     * filter is offered only in that case.
     */
    @BindView(R.id.rl_partner_tag)
    View rl_warehouse;

    @BindView(R.id.et_storage_filter_order_no)
    EditText order_no_et;

    @BindView(R.id.et_storage_filter_receipt)
    EditText receipt_et;

    @BindView(R.id.et_storage_filter_supplier)
    EditText supplier_et;

    @BindView(R.id.et_storage_filter_product)
    EditText product_et;

    @BindView(R.id.et_warehouse)
    EditText warehouse_et;

    @BindView(R.id.tv_storage_filter_order_no_tag)
    TextView order_no_tag_tv;

    @BindView(R.id.tv_storage_filter_receipt_tag)
    TextView tv_receipt_tag;

    @BindView(R.id.tv_type_tag)
    TextView tv_type_tag;

    @BindView(R.id.tv_storage_filter_supplier_tag)
    TextView tv_supplier_tag;

    @BindView(R.id.tv_storage_filter_product_tag)
    TextView tv_product_tag;

    @BindView(R.id.tv_storage_filter_from_date_tag)
    TextView tv_from_date_tag;

    @BindView(R.id.tv_storage_filter_to_date_tag)
    TextView tv_to_date_tag;

    @BindView(R.id.tv_storage_filter_type)
    TextView type_tv;

    @BindView(R.id.tv_OK)
    TextView OK_tv;

    @BindView(R.id.tv_storage_filter_from)
    TextView from_date_tv;

    @BindView(R.id.tv_storage_filter_to)
    TextView to_date_tv;

    /**
     * Shared by every dropdown and replaced by a new instance whenever a text field gains focus or
     * the type row is clicked; the new instance starts with no anchor, adapter or listener.
     */
    private ListPopupWindow popupWindow;

    /**
     * Labels shown in the popup. Each adapter built by showDropdown wraps this same list object,
     * so it is cleared and refilled in place, and every item-click listener indexes into it by
     * position.
     */
    private List<String> candidates;
    private ArrayAdapter<String> candidateAdapter;
    /**
     * Parallel to candidates for the manufacturer, product and warehouse lookups: index i in both
     * lists is the same database row, carrying the row id as serial and the text to put in the
     * field.
     */
    private List<KeyValueItem> candidateItems;
    /**
     * Set by each text-field suggestion click just before setText. The next afterTextChanged
     * consumes it and returns early, so the id the click stored is kept and no fresh search runs.
     */
    private boolean suppressSearch = false;
    /**
     * Raw receipt values parallel to candidates while receipt suggestions are listed; candidates
     * holds the toDisplayText form, and the click takes containerNo from here so the raw value is
     * what gets returned.
     */
    private List<String> receiptValues = new ArrayList<>();

    /**
     * 0 means "no filter". Each id is set only by picking a suggestion, reset to 0 when its field
     * is edited by hand, and reset to 0 in back() when its field is blank.
     */
    private long factoryId = 0;
    private long productId = 0;
    private long warehouseId = 0;

    /**
     * -2 pairs with the "all" label; typeClick maps the other three choices to 1, 2 and 3, and
     * back() sends the value unchanged as instock_type.
     */
    private int instockType = -2;
    /**
     * Root view height minus visible frame height, refreshed on every global layout; updatePopup
     * subtracts it so the dropdown ends above the soft keyboard.
     */
    private int keyboardHeight;
    private View decorView;

    /**
     * Raw receipt value from the picked suggestion; "" means no receipt filter. Hand edits of
     * receipt_et reset it, and back() resets it when that field is blank.
     */
    private String containerNo = "";

    @Override
    protected int getLayoutId() {

        return R.layout.activity_storage_filter;
    }

    /**
     * Each label and hint pair shares one string looked up by its English key, and type_tv starts
     * as "all" to match the initial instockType of -2.
     */
    @Override
    protected void initViews() {
        title_tv.setText(NameLookup.getLangValue("Refine"));

        String orderNo = NameLookup.getLangValue("Warehousing No.");
        order_no_tag_tv.setText(orderNo);
        order_no_et.setHint(orderNo);

        String receipt = NameLookup.getLangValue("Receipt No.");
        tv_receipt_tag.setText(receipt);
        receipt_et.setHint(receipt);

        String type = NameLookup.getLangValue("Storage type");
        tv_type_tag.setText(type);
        type_tv.setText(NameLookup.getLangValue("all"));

        String supplier = NameLookup.getLangValue("Manufacturer");
        tv_supplier_tag.setText(supplier);
        supplier_et.setHint(supplier);

        String productNo = NameLookup.getLangValue("Product No.");
        tv_product_tag.setText(productNo);
        product_et.setHint(productNo);

        String fromDate = NameLookup.getLangValue("Start date");
        tv_from_date_tag.setText(fromDate);
        from_date_tv.setHint(fromDate);

        String toDate = NameLookup.getLangValue("expiry date");
        tv_to_date_tag.setText(toDate);
        to_date_tv.setHint(toDate);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The OK button stays hidden; results are returned only through back().
        OK_tv.setVisibility(View.GONE);
        ViewUtils.setVisibleOrGone(rl_warehouse,InstockRules.isMultiStorage());
        // The global layout listener below and every text watcher end up calling methods on
        // popupWindow, so it is created before they are registered.
        popupWindow = new ListPopupWindow(context);
        order_no_et.addTextChangedListener(new QueryTextWatcher(order_no_et));
        receipt_et.addTextChangedListener(new QueryTextWatcher(receipt_et));
        supplier_et.addTextChangedListener(new QueryTextWatcher(supplier_et));
        product_et.addTextChangedListener(new QueryTextWatcher(product_et));
        warehouse_et.addTextChangedListener(new QueryTextWatcher(warehouse_et));
        // Only four fields get this input type; warehouse_et keeps whatever the layout gives it.
        order_no_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        receipt_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        supplier_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        product_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        //获取根view
        decorView = getWindow().getDecorView();
        //View树形结构发生变化的监听
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //view树形结构发生改变时被调用
                //获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.bottom - r.top;
                //获取整个View的高度
                int height = decorView.getRootView().getHeight();
                // Example: root height 2000 and visible frame top 60, bottom 1200 give
                // visibleHeight 1140 and keyboardHeight 860. With no keyboard the value is the
                // area outside the visible frame, not 0.
                keyboardHeight = height - visibleHeight;

                // Re-fits an open dropdown when the keyboard opens or closes.
                if (popupWindow.isShowing()) {
                    updatePopup();
                }

            }
        });
    }

    /**
     * The candidate lists are created here and must exist before any search or type click fills
     * them. The WRAP_CONTENT sizes apply only to the first popup instance; later instances get
     * their height from updatePopup.
     */
    @Override
    protected void initEvents() {
        candidates = new ArrayList<>();
        candidateItems = new ArrayList<>();
        popupWindow.setWidth(ListPopupWindow.WRAP_CONTENT);
        popupWindow.setHeight(ListPopupWindow.WRAP_CONTENT);

    }

    /**
     * The picker's date string goes straight into from_date_tv, and back() returns it trimmed.
     */
    @OnClick(R.id.tv_storage_filter_from_date)
    void selectFromDate() {
        dismissPopup();
        DateUtils.showDateTimePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                from_date_tv.setText(date);
            }
        });
    }

    @OnClick(R.id.tv_storage_filter_to_date)
    void selectToDate() {
        dismissPopup();
        DateUtils.showDateTimePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                to_date_tv.setText(date);
            }
        });
    }

    /**
     * Gaining focus searches the field's current text right away. An empty field therefore matches
     * every row locally (LIKE "%%", capped by the limit) and sends term "" to the server. Losing
     * focus dismisses the dropdown.
     */
    @OnFocusChange({R.id.et_storage_filter_order_no, R.id.et_storage_filter_receipt, R.id.et_storage_filter_supplier, R.id.et_storage_filter_product, R.id.et_warehouse})
    void filterFocusChange(EditText editText, boolean hasFocus) {
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            dispatchSearch(editText);
        } else {
            dismissPopup();
        }
    }

    /**
     * Routes by view id. Each query method both fetches candidates and shows them anchored at its
     * own field.
     */
    private void dispatchSearch(EditText editText) {
        String input = editText.getText().toString();
        switch (editText.getId()) {
            case R.id.et_storage_filter_order_no:
                queryOrderNo(input);
                break;
            case R.id.et_storage_filter_receipt:
                queryReceiptNo(input);
                break;
            case R.id.et_storage_filter_supplier:
                queryCompanies(input);
                break;
            case R.id.et_storage_filter_product:
                queryProducts(input);
                break;
            case R.id.et_warehouse:
                queryWarehouses(input);
                break;
        }
    }

    /**
     * The anchor is set before the request so the reply is shown under this field. Failures are
     * ignored and leave the popup as it is.
     */
    private void queryOrderNo(final String input) {
        popupWindow.setAnchorView(order_no_et);
        String url = ApiUrls.getInstockNoAutoCompleteUrl();
        Map<String, String> params = new HashMap<>();
        params.put("term", input);
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String data) {
                // A reply for text that has since changed is outdated and is not shown.
                if (!input.equals(order_no_et.getText().toString())) {
                    return;
                }
                showOrderSuggestions(data);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * The reply is a bare JSON array, so it is wrapped as {"list": …} to parse into
     * StorageOrderQuery; for example [a, b] becomes {"list":[a, b]}.
     */
    private void showOrderSuggestions(String data) {
        // If the field lost focus while the request was in flight, the reply is dropped.
        if (!order_no_et.hasFocus()) {
            return;
        }
        StorageOrderQuery response = JsonUtils.fromJson("{\"list\":" + data + "}", StorageOrderQuery.class);
        // An empty or unparsable reply clears candidates and closes the dropdown.
        if (response == null || response.getList() == null || response.getList().isEmpty()) {
            candidates.clear();
            dismissPopup();
            return;
        }
        List<String> values = new ArrayList<>();
        for (int i = 0; i < response.getList().size(); i++) {
            values.add(response.getList().get(i).getValue());
        }
        candidates.clear();
        candidates.addAll(values);
        showDropdown(order_no_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Order numbers carry no id; the picked text itself is the filter value.
                suppressSearch = true;
                order_no_et.setText(candidates.get(position));
                order_no_et.setSelection(candidates.get(position).length());
                dismissPopup();
            }
        });
    }

    private void queryReceiptNo(final String input) {
        popupWindow.setAnchorView(receipt_et);
        String url = ApiUrls.getInstockContainerNoAutoCompleteUrl();
        Map<String, String> params = new HashMap<>();
        params.put("term", input);
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String data) {
                // Same staleness check as the order-number query: a reply for text that has since
                // changed is dropped.
                if (!input.equals(receipt_et.getText().toString())) {
                    return;
                }
                showReceiptSuggestions(data);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void showReceiptSuggestions(String data) {
        if (!receipt_et.hasFocus()) {
            return;
        }
        // Parsed the same way as order-number replies.
        StorageOrderQuery response = JsonUtils.fromJson("{\"list\":" + data + "}", StorageOrderQuery.class);
        if (response == null || response.getList() == null || response.getList().isEmpty()) {
            candidates.clear();
            dismissPopup();
            return;
        }
        List<String> labels = new ArrayList<>();
        List<String> values = new ArrayList<>();
        for (int i = 0; i < response.getList().size(); i++) {
            String raw = response.getList().get(i).getValue();
            values.add(raw);
            // The dropdown shows the display form, and the raw value is kept by index in
            // receiptValues.
            labels.add(StringUtils.toDisplayText(raw));
        }
        candidates.clear();
        candidates.addAll(labels);
        receiptValues.clear();
        receiptValues.addAll(values);
        showDropdown(receipt_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                suppressSearch = true;
                // The field shows the label, but containerNo keeps the raw value, and back() sends
                // containerNo rather than the field text.
                containerNo = receiptValues.get(position);
                String label = candidates.get(position);
                receipt_et.setText(label);
                receipt_et.setSelection(label.length());
                dismissPopup();
            }
        });
    }

    private void queryCompanies(String input) {
        // Synchronous local query, with the chained conditions combined with AND: name contains
        // the escaped input, Comp_type is 2, To_hide is "1", and at most 20 rows are returned.
        List<Company> companies = DaoUtils.getCompanyManager().getQueryBuilder().where(CompanyDao.Properties.Comp_name.like("%"+StringUtils.escapeLike(input) + "%")).where(CompanyDao.Properties.Comp_type.eq(2)).where(CompanyDao.Properties.To_hide.eq("1")).limit(20).list();
        List<String> label = new ArrayList<>();
        List<KeyValueItem> items = new ArrayList<>();
        for (Company item : companies) {
            label.add(StringUtils.toDisplayText(item.getComp_name()));
            items.add(toSupplierItem(item));
        }
        candidates.clear();
        candidates.addAll(label);
        candidateItems.clear();
        candidateItems.addAll(items);
        showDropdown(supplier_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                suppressSearch = true;
                // The field gets the item text, which is the raw company name rather than the
                // display label, and factoryId gets the company row id.
                supplier_et.setText(candidateItems.get(position).getText());
                supplier_et.setSelection(candidateItems.get(position).getText().length());
                factoryId = candidateItems.get(position).getSerial();
                dismissPopup();
            }
        });
    }

    private void queryProducts(String input) {
        // Product number contains the escaped input and To_hide is 1; at most 10 rows are
        // returned.
        List<Product> products = DaoUtils.getProductManager().getQueryBuilder().where(ProductDao.Properties.Product_no.like("%"+StringUtils.escapeLike(input) + "%"), ProductDao.Properties.To_hide.eq(1)).limit(10).list();
        List<String> label = new ArrayList<>();
        List<KeyValueItem> items = new ArrayList<>();
        for (Product item : products) {
            label.add(StringUtils.toDisplayText(item.getProduct_no()));
            items.add(toProductItem(item));
        }
        candidates.clear();
        candidates.addAll(label);
        candidateItems.clear();
        candidateItems.addAll(items);
        showDropdown(product_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                suppressSearch = true;
                // The field gets the normalizeText form of the product number, which may differ
                // from the toDisplayText label shown in the list.
                product_et.setText(candidateItems.get(position).getText());
                product_et.setSelection(candidateItems.get(position).getText().length());
                productId = candidateItems.get(position).getSerial();
                dismissPopup();
            }
        });
    }

    private void queryWarehouses(String input) {
        // Warehouse name contains the escaped input and To_hide is 1; at most 10 rows are
        // returned.
        List<Warehouse> warehouses = DaoUtils.getWarehouseManager().getQueryBuilder().where(WarehouseDao.Properties.W_name.like("%"+StringUtils.escapeLike(input) + "%"), WarehouseDao.Properties.To_hide.eq(1)).limit(10).list();
        List<String> label = new ArrayList<>();
        List<KeyValueItem> items = new ArrayList<>();
        for (Warehouse address : warehouses) {
            label.add(StringUtils.toDisplayText(address.getW_name()));
            items.add(toWarehouseItem(address));
        }
        candidates.clear();
        candidates.addAll(label);
        candidateItems.clear();
        candidateItems.addAll(items);
        showDropdown(warehouse_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                suppressSearch = true;
                // The field gets the normalized warehouse name, and warehouseId gets the row id.
                warehouse_et.setText(candidateItems.get(position).getText());
                warehouse_et.setSelection(candidateItems.get(position).getText().length());
                warehouseId = candidateItems.get(position).getSerial();
                dismissPopup();
            }
        });
    }

    /**
     * Keeps the company name raw, unlike the product and warehouse items, which go through
     * normalizeText.
     */
    private KeyValueItem toSupplierItem(Company item) {
        KeyValueItem data = new KeyValueItem();
        data.setText(item.getComp_name());
        data.setSerial(item.getId());
        return data;
    }

    private KeyValueItem toProductItem(Product item) {
        KeyValueItem data = new KeyValueItem();
        data.setSerial(item.getId());
        data.setText(StringUtils.normalizeText(item.getProduct_no()));
        return data;
    }

    private KeyValueItem toWarehouseItem(Warehouse item) {
        KeyValueItem data = new KeyValueItem();
        data.setSerial(item.getId());
        data.setText(StringUtils.normalizeText(item.getW_name()));
        return data;
    }

    /**
     * Rebuilds candidates with four localized labels and leaves candidateItems untouched. The
     * clicked label is compared with each label in order: all gives -2, Direct 1, Loading cabinet
     * 2, Production warehousing 3. For example, position 2 gives label typeLoading and instockType
     * 2.
     */
    @OnClick(R.id.rl_storage_filter_type)
    void typeClick() {
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        candidates.clear();
        String typeAll = NameLookup.getLangValue("all");
        String typeDirect = NameLookup.getLangValue("Direct");
        String typeLoading = NameLookup.getLangValue("Loading cabinet");
        String typeProduction = NameLookup.getLangValue("Production warehousing");
        candidates.add(typeAll);
        candidates.add(typeDirect);
        candidates.add(typeLoading);
        candidates.add(typeProduction);
        // type_tv is a TextView with no watcher, so this click needs no suppressSearch.
        showDropdown(type_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (candidates.get(position).equals(typeAll)) {
                    instockType = -2;
                } else if (candidates.get(position).equals(typeDirect)) {
                    instockType = 1;
                } else if (candidates.get(position).equals(typeLoading)) {
                    instockType = 2;
                } else if (candidates.get(position).equals(typeProduction)) {
                    instockType = 3;
                }

                type_tv.setText(candidates.get(position));
                dismissPopup();
            }
        });
    }

    /**
     * Builds a new adapter over the shared candidates list, then lets updatePopup size the
     * dropdown and show or dismiss it.
     */
    private void showDropdown(View anchorView, AdapterView.OnItemClickListener itemClickListener) {
        candidateAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, candidates);
        popupWindow.setAdapter(candidateAdapter);
        popupWindow.setOnItemClickListener(itemClickListener);
        popupWindow.setAnchorView(anchorView);
        updatePopup();
    }

    /**
     * Fits the popup between its anchor and the keyboard, then shows it, or dismisses it when there is nothing to show.
     */
    private void updatePopup() {
        // A popup created on focus or type click has no anchor until a query sets one, so nothing
        // happens until then.
        if (popupWindow.getAnchorView() != null) {
            View layout = popupWindow.getAnchorView();
            int[] location = new int[2];
            layout.getLocationInWindow(location);
            int height = ViewUtils.getListViewHeight(popupWindow.getListView(), candidateAdapter);
            // Example: screen height 2000, anchor top at 900 and keyboard 800 give maxHeight 250,
            // so a 400-pixel list is clipped to 250.
            int maxHeight = ScreenMetrics.getScreenHeight() - location[1] - keyboardHeight - 50;
            if (height >= maxHeight)
                height = maxHeight;
            popupWindow.setHeight(height);
            try {
                // An empty candidate list closes the dropdown instead of showing an empty one.
                if (!candidates.isEmpty()) {
                    // The dropdown is not shown while the activity is finishing.
                    if (!isFinishing()) {
                        popupWindow.show();
                    }
                    if (candidateAdapter != null) {
                        candidateAdapter.notifyDataSetChanged();
                    }
                } else {
                    dismissPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dismisses the suggestion popup if it is showing.
     */
    private void dismissPopup() {
        // Acts only on the current popupWindow instance and does nothing when it is not showing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    /**
     * Returns every criterion with RESULT_OK, even if nothing changed. The blank-field checks zero
     * any id whose field was emptied without its watcher resetting it, for example when a
     * suppressSearch flag left by a click swallowed that change.
     */
    @OnClick(R.id.iv_back)
    void back() {
        dismissPopup();
        if (TextUtils.isEmpty(supplier_et.getText().toString().trim())) factoryId = 0;
        if (TextUtils.isEmpty(product_et.getText().toString().trim())) productId = 0;
        if (TextUtils.isEmpty(warehouse_et.getText().toString().trim())) warehouseId = 0;
        if (TextUtils.isEmpty(receipt_et.getText().toString().trim())) containerNo = "";
        Intent intent = new Intent();
        // The order number is sent as typed and trimmed, since it has no id.
        intent.putExtra("instock_no", order_no_et.getText().toString().trim());
        intent.putExtra("container_no", containerNo);
        intent.putExtra("factory_id", factoryId);
        intent.putExtra("product_id", productId);
        intent.putExtra("warehouse_id", warehouseId);
        // Dates are sent as the picker's text, or "" when none was picked.
        intent.putExtra("from_date", from_date_tv.getText().toString().trim());
        intent.putExtra("to_date", to_date_tv.getText().toString().trim());
        intent.putExtra("instock_type", instockType);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * One watcher per text field. A hand edit means the text no longer matches a picked row, so
     * afterTextChanged drops that field's id or containerNo, then searches again.
     */
    private class QueryTextWatcher implements TextWatcher {
        private EditText editText;

        private QueryTextWatcher(EditText editText) {
            this.editText = editText;
        }

        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        public void afterTextChanged(Editable editable) {
            // The flag is shared by all fields and is consumed by the first afterTextChanged that
            // runs after a suggestion click.
            if (suppressSearch) {
                suppressSearch = false;
                return;
            }
            // order_no_et has no id to reset and goes straight to the search.
            if (editText == supplier_et) {
                factoryId = 0;
            } else if (editText == product_et) {
                productId = 0;
            } else if (editText == warehouse_et) {
                warehouseId = 0;
            } else if (editText == receipt_et) {
                containerNo = "";
            }
            dispatchSearch(editText);
        }
    }
}
