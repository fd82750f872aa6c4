/*
 * Lets the user build an order filter and hands it back to the calling activity as result extras.
 * Six text fields search as they gain focus and as the user types: the order number field queries
 * the server, and the others query local database tables. Hits appear in one shared
 * ListPopupWindow anchored under the active field. Picking a hit writes its text into the field,
 * and for client, product, employee and company it also stores the row id in a field. Status uses
 * a fixed list and the dates use a picker, and back() packs every value into an Intent, sets
 * RESULT_OK and finishes.
 */
package com.torritor.sellers.activity.order;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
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
import com.torritor.sellers.config.SaleFeatures;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BasicDao;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.EmployeeDao;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.dao.ProductGuestNumberDao;
import com.torritor.sellers.database.table.Basic;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.Employee;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.database.table.ProductGuestNumber;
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
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The BindView fields come from the activity_order_filter layout, and the tag text views only hold
 * captions that initViews fills with localized strings.
 */
public class OrderFilterActivity extends BaseActivity {

    @BindView(R.id.OK_tv)
    TextView OK_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_order_filter_order_no_tag)
    TextView tv_order_filter_order_no_tag;
    @BindView(R.id.tv_order_filter_client_tag)
    TextView tv_order_filter_client_tag;
    @BindView(R.id.tv_order_filter_product_tag)
    TextView tv_order_filter_product_tag;
    @BindView(R.id.tv_order_filter_from_date_tag)
    TextView tv_order_filter_from_date_tag;
    @BindView(R.id.tv_order_filter_to_date_tag)
    TextView tv_order_filter_to_date_tag;
    @BindView(R.id.tv_order_filter_status_tag)
    TextView tv_order_filter_status_tag;
    @BindView(R.id.tv_order_filter_company_tag)
    TextView tv_order_filter_company_tag;
    @BindView(R.id.et_order_filter_order_no)
    EditText order_no_et;
    @BindView(R.id.et_order_filter_client)
    EditText client_et;
    @BindView(R.id.et_order_filter_product)
    EditText product_et;
    @BindView(R.id.tv_order_filter_from_date)
    TextView from_date_tv;
    @BindView(R.id.tv_order_filter_to_date)
    TextView to_date_tv;
    @BindView(R.id.tv_order_filter_status)
    TextView status_tv;
    @BindView(R.id.tv_custom_no_tag)
    TextView tv_custom_no_tag;
    @BindView(R.id.et_custom_no)
    EditText et_custom_no;
    @BindView(R.id.et_order_filter_company)
    EditText et_company;

    @BindView(R.id.tv_employee_tag)
    TextView tv_employee_tag;
    @BindView(R.id.et_employee)
    EditText et_employee;
    @BindView(R.id.rl_employee)
    View rl_employee;
    @BindView(R.id.rl_company)
    View rl_company;

    /**
     * Texts shown in the dropdown, in display order. Each search, the order number reply handler
     * and the status picker clear and refill this list before showing it.
     */
    private List<String> dropdownLabels;
    /**
     * Rows behind the dropdown texts for the local searches. They are filled in the same loop as
     * dropdownLabels, so index i of both lists names the same row, and click handlers read the id
     * and text from here by position.
     */
    private List<KeyValueItem> dropdownItems;
    /**
     * Single popup shared by all fields. Focus gain and the status picker replace it with a fresh
     * instance, and the keyboard listener resizes whichever one is showing.
     */
    private ListPopupWindow popupWindow;
    private ArrayAdapter<String> dropdownAdapter;
    /**
     * Set just before a picked item's text is written into a field, so afterTextChanged skips the
     * search that setText would trigger and then clears the flag.
     */
    private boolean suppressTextChange = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_filter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        popupWindow = new ListPopupWindow(context);
        // Each field gets its own watcher so a text change reruns the search for that particular
        // field through searchFor.
        order_no_et.addTextChangedListener(new SearchTextWatcher(order_no_et));
        client_et.addTextChangedListener(new SearchTextWatcher(client_et));
        product_et.addTextChangedListener(new SearchTextWatcher(product_et));
        et_custom_no.addTextChangedListener(new SearchTextWatcher(et_custom_no));
        et_employee.addTextChangedListener(new SearchTextWatcher(et_employee));
        et_company.addTextChangedListener(new SearchTextWatcher(et_company));
        order_no_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        client_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        product_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        // The employee row is shown only when both configuration checks pass; while hidden,
        // et_employee stays empty and back() returns employee_id 0.
        ViewUtils.setVisibleOrGone(rl_employee, SalesRules.isSalesmanConfigEnabled() && SaleFeatures.isSettingOff());


        // 监听软键盘弹出
        rootView = getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = rootView.getRootView().getHeight();
                // Keyboard height is the part of the root view's height outside the visible frame.
                // For example, a 2000 root with a frame from 0 to 1200 gives 800. Anything else
                // outside the frame, such as an area above its top, is counted too.
                int heightDiff = screenHeight - (r.bottom - r.top);
                keyboardHeight = heightDiff;

                // Re-sizing an open popup on each layout pass keeps it fitted to the space above
                // the keyboard as the keyboard opens or closes.
                if (popupWindow.isShowing()) {
                    updatePopup();
                }
            }
        });

        // The company row stays hidden unless the launching intent sets showCompany to true.
        boolean showCompany = getIntent().getBooleanExtra("showCompany", false);
        ViewUtils.setVisibleOrGone(rl_company, showCompany);
    }

    @Override
    protected void initViews() {
        // The confirm button is hidden, so results go back only through back().
        OK_tv.setVisibility(View.GONE);

        title_tv.setText(NameLookup.getLangValue("Refine"));
        // The status text starts as the unfinished label, which matches the initial statusCode of
        // 1.
        status_tv.setText(NameLookup.getLangValue("unfinished"));

        String orderIdTag = NameLookup.getLangValue("pre_order_id");
        tv_order_filter_order_no_tag.setText(orderIdTag);
        order_no_et.setHint(orderIdTag);

        String customerTag = NameLookup.getLangValue("Customer name");
        tv_order_filter_client_tag.setText(customerTag);
        client_et.setHint(customerTag);

        String productNoTag = NameLookup.getLangValue("Product No.");
        tv_order_filter_product_tag.setText(productNoTag);
        product_et.setHint(productNoTag);

        String startDateTag = NameLookup.getLangValue("Start date");
        from_date_tv.setHint(startDateTag);
        tv_order_filter_from_date_tag.setText(startDateTag);

        String endDateTag = NameLookup.getLangValue("expiry date");
        tv_order_filter_to_date_tag.setText(endDateTag);
        to_date_tv.setHint(endDateTag);

        tv_order_filter_status_tag.setText(NameLookup.getLangValue("Order status"));

        String salesmanTag = NameLookup.getLangValue("Salesman");
        tv_employee_tag.setText(salesmanTag);
        et_employee.setHint(salesmanTag);

        String customNoTag = NameLookup.getLangValue("guest_number");
        tv_custom_no_tag.setText(customNoTag);
        et_custom_no.setHint(customNoTag);

        String companyTag = NameLookup.getLangValue("Corporate name");
        tv_order_filter_company_tag.setText(companyTag);
        et_company.setHint(companyTag);


    }

    @Override
    protected void initEvents() {
        // Searches, the status picker and showDropdown all write into these lists, so they must
        // exist before any field gains focus or status is clicked; the popup created in initData
        // must already exist for the next line.
        dropdownLabels = new ArrayList<>();
        dropdownItems = new ArrayList<>();
        // Applies only to the first popup; later popups get a fixed height in
        // updatePopup.
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Gaining focus opens a fresh popup and searches with whatever text the field already holds.
     * Losing focus closes the popup, so only the focused field ever owns it.
     */
    @OnFocusChange({
            R.id.et_order_filter_order_no, R.id.et_order_filter_client, R.id.et_order_filter_product,
            R.id.et_custom_no, R.id.et_employee, R.id.et_order_filter_company
    })
    void filterFocusChange(EditText et, boolean focus) {
        if (focus) {
            // Replacing the popup drops the previous field's adapter, listener and anchor;
            // showDropdown sets new ones before updatePopup sizes and shows it.
            popupWindow = new ListPopupWindow(context);
            searchFor(et);
        } else {
            dismissPopup();
        }
    }

    /**
     * Routes a field to its search by view id, and an id not in the switch does nothing. Called on
     * focus gain and after every text change that is not suppressed.
     */
    private void searchFor(EditText et) {
        String keyword = et.getText().toString();
        switch (et.getId()) {
            case R.id.et_order_filter_order_no:
                searchOrderNo(keyword);
                break;
            case R.id.et_order_filter_client:
                searchClient(keyword);
                break;
            case R.id.et_order_filter_product:
                searchProduct(keyword);
                break;
            case R.id.et_custom_no:
                searchCustomNo(keyword);
                break;
            case R.id.et_employee:
                searchEmployee(keyword);
                break;
            case R.id.et_order_filter_company:
                searchCompany(keyword);
                break;
        }
    }

    /**
     * Order numbers come from the server rather than the local database. The keyword is sent as
     * the term parameter, and the popup is anchored to the order number field before the request
     * goes out.
     */
    private void searchOrderNo(final String keyword) {
        popupWindow.setAnchorView(order_no_et);
        String url = ApiUrls.getAppSaleOrderNoAutoCompleteUrl();
        Map<String, String> params = new HashMap<>();
        params.put("term", keyword);
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                // Replies can arrive out of order. A reply is used only if the field still holds
                // the keyword it was requested with, so an older reply cannot overwrite newer
                // hits. Failures are ignored and leave the popup as it was.
                if (keyword.equals(order_no_et.getText().toString())) {
                    handleOrderNoResult(json);
                }
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
    }

    private void handleOrderNoResult(String json) {
        // A reply that arrives after focus has moved to another field is dropped, since the shared
        // popup now belongs to that field.
        if (!order_no_et.hasFocus()) return;

        // the response is a bare array; wrap it so it parses into SaleOrderQuery
        String wrappedJson = "{\"list\":" + json + "}";
        SaleOrderQuery result = JsonUtils.fromJson(wrappedJson, SaleOrderQuery.class);

        // An unparsable reply, a null list or an empty list clears the labels and closes the popup
        // instead of showing an empty dropdown.
        if (result == null || result.getList() == null || result.getList().isEmpty()) {
            dropdownLabels.clear();
            dismissPopup();
            return;
        }

        // Only each entry's value is kept. dropdownItems is left untouched because the order
        // number click reads the picked text straight from dropdownLabels.
        List<String> newLabels = new ArrayList<>();
        for (int i = 0; i < result.getList().size(); i++) {
            newLabels.add(result.getList().get(i).getValue());
        }

        dropdownLabels.clear();
        dropdownLabels.addAll(newLabels);

        AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking writes the text and puts the cursor at its end. The flag stops the
                // resulting text change from searching again and reopening the popup.
                suppressTextChange = true;
                order_no_et.setText(dropdownLabels.get(position));
                order_no_et.setSelection(dropdownLabels.get(position).length());
                dismissPopup();
            }
        };
        showDropdown(order_no_et, onItemClick);


    }

    private void searchClient(String keyword) {
        // Local query for client names containing the keyword, passed through
        // StringUtils.escapeForLike and wrapped in % on both sides, with Comp_type equal to 1 and
        // at most 10 rows.
        List<Company> companyList = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeForLike(keyword) + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .limit(10).list();

        List<String> newLabels = new ArrayList<>();
        List<KeyValueItem> newItems = new ArrayList<>();
        for (Company company : companyList) {
            newLabels.add(StringUtils.toDisplayName(company.getComp_name()));
            newItems.add(toFilterItem(company));
        }

        // The shared lists are cleared and refilled only after both new lists are built, keeping
        // labels and items the same length and in the same order.
        dropdownLabels.clear();
        dropdownItems.clear();
        dropdownLabels.addAll(newLabels);
        dropdownItems.addAll(newItems);

        AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                suppressTextChange = true;
                client_et.setText(dropdownItems.get(position).getText());
                client_et.setSelection(dropdownItems.get(position).getText().length());
                // The picked row's id is what back() returns as client_id; the field text itself
                // is not sent for the client.
                clientId = dropdownItems.get(position).getSerial();
                dismissPopup();
            }
        };
        showDropdown(client_et, onItemClick);
    }

    private void searchProduct(String keyword) {
        // Product numbers containing the keyword with To_hide equal to 1, at most 10 rows. Both
        // conditions go in one where call and must both hold.
        List<Product> productList = DaoUtils.getProductManager().getQueryBuilder()
                .where(ProductDao.Properties.Product_no.like("%" + StringUtils.escapeForLike(keyword) + "%"), ProductDao.Properties.To_hide.eq(1))
                .limit(10).list();

        List<String> newLabels = new ArrayList<>();
        List<KeyValueItem> newItems = new ArrayList<>();
        for (Product product : productList) {
            newLabels.add(StringUtils.toDisplayName(product.getProduct_no()));
            newItems.add(toFilterItem(product));
        }

        dropdownLabels.clear();
        dropdownItems.clear();
        dropdownLabels.addAll(newLabels);
        dropdownItems.addAll(newItems);

        AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                suppressTextChange = true;
                product_et.setText(dropdownItems.get(position).getText());
                product_et.setSelection(dropdownItems.get(position).getText().length());
                // productId is returned as product_id, and if the user later blanks the field,
                // back() resets it to 0.
                productId = dropdownItems.get(position).getSerial();
                dismissPopup();
            }
        };
        showDropdown(product_et, onItemClick);
    }

    private void searchCustomNo(String keyword) {
        List<ProductGuestNumber> customNoList = DaoUtils.getProductGuestNumberManager().getQueryBuilder()
                .where(ProductGuestNumberDao.Properties.Guest_number.like("%" + StringUtils.escapeForLike(keyword) + "%"))
                .limit(10).list();

        List<String> newLabels = new ArrayList<>();
        List<KeyValueItem> newItems = new ArrayList<>();

        // Rows sharing a display text are shown once, keeping the first. The limit of 10 applies
        // before this step, so for example 10 rows with three copies of one number give 8 entries.
        Set<String> set = new HashSet<>();
        for (ProductGuestNumber number : customNoList) {
            String guestNumber = StringUtils.toDisplayName(number.getGuest_number());
            if (set.contains(guestNumber)) continue;
            set.add(guestNumber);
            newLabels.add(guestNumber);
            newItems.add(toFilterItem(number));
        }

        dropdownLabels.clear();
        dropdownItems.clear();
        dropdownLabels.addAll(newLabels);
        dropdownItems.addAll(newItems);

        AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                suppressTextChange = true;
                // Only the guest number text is kept and no id is stored; back() returns custom_no
                // as the field's trimmed text.
                et_custom_no.setText(dropdownItems.get(position).getText());
                et_custom_no.setSelection(dropdownItems.get(position).getText().length());
                dismissPopup();
            }
        };
        showDropdown(et_custom_no, onItemClick);
    }

    private void searchEmployee(String keyword) {
        // Employees whose name contains the keyword, with To_hide equal to 1 and Position_id equal
        // to 7, at most 10 rows. Every chained where condition must hold.
        List<Employee> employeeList = DaoUtils.getEmployeeManager().getQueryBuilder()
                .where(EmployeeDao.Properties.Employee_name.like("%" + StringUtils.escapeForLike(keyword) + "%"))
                .where(EmployeeDao.Properties.To_hide.eq(1))
                .where(EmployeeDao.Properties.Position_id.eq(7))
                .limit(10).list();

        List<String> newLabels = new ArrayList<>();
        List<KeyValueItem> newItems = new ArrayList<>();
        for (Employee employee : employeeList) {
            newLabels.add(StringUtils.toDisplayName(employee.getEmployee_name()));
            newItems.add(toFilterItem(employee));
        }

        dropdownLabels.clear();
        dropdownItems.clear();
        dropdownLabels.addAll(newLabels);
        dropdownItems.addAll(newItems);

        AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                suppressTextChange = true;
                et_employee.setText(dropdownItems.get(position).getText());
                et_employee.setSelection(dropdownItems.get(position).getText().length());
                // employeeId is returned as employee_id, and back() resets it to 0 if the field is
                // blank.
                employeeId = dropdownItems.get(position).getSerial();
                dismissPopup();
            }
        };
        showDropdown(et_employee, onItemClick);
    }

    private void searchCompany(String keyword) {
        // Company hits come from the Basic table, not the Company table used for clients: names
        // containing the keyword with To_hide equal to 1, at most 10 rows.
        List<Basic> basicList = DaoUtils.getBasicManager().getQueryBuilder()
                .where(BasicDao.Properties.Basic_name.like("%" + StringUtils.escapeForLike(keyword) + "%"))
                .where(BasicDao.Properties.To_hide.eq(1))
                .limit(10).list();

        List<String> newLabels = new ArrayList<>();
        List<KeyValueItem> newItems = new ArrayList<>();
        for (Basic basic : basicList) {
            newLabels.add(StringUtils.toDisplayName(basic.getBasic_name()));
            newItems.add(toFilterItem(basic));
        }

        dropdownLabels.clear();
        dropdownItems.clear();
        dropdownLabels.addAll(newLabels);
        dropdownItems.addAll(newItems);

        AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                suppressTextChange = true;
                et_company.setText(dropdownItems.get(position).getText());
                et_company.setSelection(dropdownItems.get(position).getText().length());
                // basicId is returned as basic_id, and back() resets it to 0 if the field is
                // blank.
                basicId = dropdownItems.get(position).getSerial();
                dismissPopup();
            }
        };
        showDropdown(et_company, onItemClick);
    }

    /**
     * Each toFilterItem overload pairs a row id with the same display text used for its label, so
     * the text written on click matches what was shown.
     */
    private KeyValueItem toFilterItem(Basic basic) {
        KeyValueItem item = new KeyValueItem();
        item.setSerial(basic.getId());
        item.setText(StringUtils.toDisplayName(basic.getBasic_name()));
        return item;
    }

    private KeyValueItem toFilterItem(Company company) {
        KeyValueItem item = new KeyValueItem();
        item.setSerial(company.getId());
        item.setText(StringUtils.toDisplayName(company.getComp_name()));
        return item;
    }

    private KeyValueItem toFilterItem(Product product) {
        KeyValueItem item = new KeyValueItem();
        item.setSerial(product.getId());
        item.setText(StringUtils.toDisplayName(product.getProduct_no()));
        return item;
    }

    private KeyValueItem toFilterItem(ProductGuestNumber customNo) {
        KeyValueItem item = new KeyValueItem();
        item.setSerial(customNo.getId());
        item.setText(StringUtils.toDisplayName(customNo.getGuest_number()));
        return item;
    }

    private KeyValueItem toFilterItem(Employee employee) {
        KeyValueItem item = new KeyValueItem();
        item.setSerial(employee.getId());
        item.setText(StringUtils.toDisplayName(employee.getEmployee_name()));
        return item;
    }

    @OnClick({R.id.tv_order_filter_from_date})
    void selectFromDate() {
        // Any open search popup is closed before the picker appears. The date string from
        // DateUtils replaces the field text as given.
        dismissPopup();
        DateUtils.showDateTimePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                from_date_tv.setText(date);
            }
        });
    }

    @OnClick({R.id.tv_order_filter_to_date})
    void selectToDate() {
        // Same as the start date: the popup closes first, and the picked string becomes the end
        // date text.
        dismissPopup();
        DateUtils.showDateTimePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                to_date_tv.setText(date);
            }
        });
    }

    @OnClick(R.id.tv_order_filter_status)
    void statusClick() {
        dismissPopup();
        // A fresh popup is anchored to status_tv. status_tv has no text watcher, so its click
        // handler does not need the suppress flag.
        popupWindow = new ListPopupWindow(context);
        dropdownLabels.clear();
        String all =  NameLookup.getLangValue("all");
        String unfinished =  NameLookup.getLangValue("unfinished");
        String finished = NameLookup.getLangValue("finished");
        // The list order is unfinished, all, finished, and the click handler maps by label text,
        // so this order only affects display.
        dropdownLabels.add(unfinished);
        dropdownLabels.add(all);
        dropdownLabels.add(finished);

        AdapterView.OnItemClickListener onItemClick = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Matching by label text maps all to -2, unfinished to 1 and finished to 2. If two
                // localized labels were equal, the earlier branch here would win.
                if (dropdownLabels.get(position).equals(all)) {
                    statusCode = -2;
                } else if (dropdownLabels.get(position).equals(unfinished)) {
                    statusCode = 1;
                } else if (dropdownLabels.get(position).equals(finished)) {
                    statusCode = 2;
                }
                status_tv.setText(dropdownLabels.get(position));
                dismissPopup();
            }
        };
        showDropdown(status_tv, onItemClick);
    }

    /**
     * Builds a new adapter over the shared dropdownLabels on each call, wires the click handler
     * and anchor, then lets updatePopup size and show the popup. Callers must fill dropdownLabels,
     * and dropdownItems where their handler reads it, before calling.
     */
    private void showDropdown(View anchor, AdapterView.OnItemClickListener listener) {
        dropdownAdapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_list_item_1,
                dropdownLabels
        );
        popupWindow.setAdapter(dropdownAdapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchor);

        updatePopup();
    }

    private void updatePopup() {
        // Nothing is sized or shown until an anchor has been set.
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            int viewHeight = ViewUtils.getListViewHeight(popupWindow.getListView(), dropdownAdapter);
            int paddingBottom = 50;
            // Height is capped at the space between the anchor's top and the keyboard, minus 50.
            // For example, a 2000 screen, anchor at y 600 and an 800 keyboard leave 550, so a 700
            // list is cut to 550 and scrolls, while a 300 list keeps 300.
            int windowHeight = ScreenMetrics.getScreenHeight() - location[1] - keyboardHeight - paddingBottom;
            if (viewHeight >= windowHeight) {
                viewHeight = windowHeight;
            }
            popupWindow.setHeight(viewHeight);
            try {
                // An empty label list closes the popup rather than showing an empty one. Show is
                // skipped while the activity is finishing, and exceptions from showing are printed
                // and swallowed.
                if (!dropdownLabels.isEmpty()) {
                    if (!isFinishing()) {
                        popupWindow.show();
                    }
                    if (dropdownAdapter != null) {
                        dropdownAdapter.notifyDataSetChanged();
                    }
                } else {
                    dismissPopup();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void dismissPopup() {
        // Dismisses only when showing, so it can be called from focus loss, pickers, status and
        // back() whatever the popup's state.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @OnClick(R.id.rl_back)
    void back() {
        dismissPopup();
        // A field blanked after a pick would still carry the old id. These checks reset each id to
        // 0 when its field text is blank after trimming, so a blank field sends 0.
        if (TextUtils.isEmpty(client_et.getText().toString().trim())) {
            clientId = 0;
        }
        if (TextUtils.isEmpty(product_et.getText().toString().trim())) {
            productId = 0;
        }
        if (TextUtils.isEmpty(et_employee.getText().toString().trim())) {
            employeeId = 0;
        }
        if (TextUtils.isEmpty(et_company.getText().toString().trim())) {
            basicId = 0;
        }
        // Text values are sent trimmed, ids as longs and status as the int statusCode. The caller
        // reads them by these extra keys.
        Intent intent = new Intent();
        intent.putExtra("order_no", order_no_et.getText().toString().trim());
        intent.putExtra("client_id", clientId);
        intent.putExtra("product_id", productId);
        intent.putExtra("from_date", from_date_tv.getText().toString().trim());
        intent.putExtra("to_date", to_date_tv.getText().toString().trim());
        intent.putExtra("status", statusCode);
        intent.putExtra("custom_no", et_custom_no.getText().toString().trim());
        intent.putExtra("employee_id", employeeId);
        intent.putExtra("basic_id", basicId);
        setResult(RESULT_OK, intent);
        finish();
    }

    private View rootView;
    /**
     * Each id holds the serial of the last picked row for its field and starts at 0; employeeId
     * and basicId get 0 as Java field defaults.
     */
    private long clientId = 0;
    private long productId = 0;
    private long employeeId;
    private long basicId;
    /**
     * Written by the layout listener and read by updatePopup; it is 0 until the first layout pass
     * runs.
     */
    private int keyboardHeight;
    /**
     * Set in statusClick to 1 for unfinished, -2 for all or 2 for finished. It starts at 1 to
     * match the initial status text.
     */
    private int statusCode = 1;

    /**
     * Reruns the owning field's search after each edit, unless the edit came from picking a
     * dropdown item.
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
            // The flag works once: the first change after a pick is skipped and the flag is reset,
            // so the next real edit searches again.
            if (suppressTextChange) {
                suppressTextChange = false;
                return;
            }
            searchFor(editText);
        }
    }
}
