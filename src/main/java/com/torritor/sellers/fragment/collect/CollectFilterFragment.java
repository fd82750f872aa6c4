/*
 * Filter screen for collection and payment lists: it edits a CollectFilter and hands it back as
 * JSON to the hosting activity. The "type" argument picks labels and which rows show. Typing in a
 * text field runs a local greenDAO query and lists the matches in a ListPopupWindow, and picking a
 * row stores its id and name in the filter. popupItems and popupEntries are parallel lists
 * refilled by each search, skipNextTextChange stops the re-search when a pick writes text, and
 * keyboardHeight, updated on every layout, caps the dropdown height. initViews must run before
 * initData, which uses the popup window created there.
 */
package com.torritor.sellers.fragment.collect;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.torritor.sellers.activity.collect.CollectedActivity;
import com.torritor.sellers.activity.collect.ShouldCollectActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.collect.CollectFilter;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BasicDao;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.PaidTypeDao;
import com.torritor.sellers.database.dao.PaidTypeRegionDao;
import com.torritor.sellers.database.table.Basic;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.database.table.PaidTypeRegion;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 筛选
 */
public class CollectFilterFragment extends BaseFragment {


    /**
     * Texts shown in the dropdown; index i matches popupEntries index i, which holds the id and
     * text for the same row.
     */
    private List<String> popupItems;
    private List<KeyValueItem> popupEntries;
    private ArrayAdapter<String> popupAdapter;
    /**
     * Replaced by a new instance on each field focus and each settle click; dismissPopup and
     * showDropdown always act on the current one.
     */
    private ListPopupWindow popupWindow;

    /**
     * Set by a popup pick just before it writes the picked name into the field, so the resulting
     * afterTextChanged does not start a new search; that one change clears it again.
     */
    private boolean skipNextTextChange = false;
    /**
     * One of "collect_filter", "should_collect_filter", "payment_filter" or
     * "should_payment_filter"; any other value leaves labels and rows as the layout defines them.
     */
    private String filterType;
    private CollectFilter filter;

    @BindView(R.id.tv_collect_filter_client_name_tag)
    TextView tv_client_name_tag;
    @BindView(R.id.tv_collect_filter_pay_type_tag)
    TextView tv_pay_type_tag;
    @BindView(R.id.tv_collect_pay_date_tag)
    TextView tv_pay_date_tag;
    @BindView(R.id.tv_collect_pay_date)
    TextView tv_pay_date;
    @BindView(R.id.tv_collect_filter_is_settle_client_tag)
    TextView tv_is_settle_client_tag;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_title_left)
    TextView title_tv;
    @BindView(R.id.et_collect_filter_client_name)
    EditText et_client_name;
    @BindView(R.id.et_collect_filter_company)
    EditText et_company;
    @BindView(R.id.et_collect_filter_pay_type)
    EditText et_pay_type;
    @BindView(R.id.tv_collect_filter_is_settle_client)
    TextView tv_is_settle_client;
    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.rl_collect_filter_client_name)
    RelativeLayout rl_client_name;
    @BindView(R.id.rl_collect_pay_date)
    RelativeLayout rl_pay_date;
    @BindView(R.id.rl_collect_filter_pay_type)
    RelativeLayout rl_pay_type;
    @BindView(R.id.rl_collect_filter_is_settle_client)
    RelativeLayout rl_is_settle_client;
    @BindView(R.id.rl_collect_filter_company)
    View rl_company;
    @BindView(R.id.view_collect_filter_bar)
    View view_bar;
    private View decorView;
    /**
     * Pixels of the window hidden below the visible frame, mostly the soft keyboard; showDropdown
     * subtracts it from the room left under the anchor.
     */
    private int keyboardHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_filter;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Runs first, because the labels and row visibility depend on the "type" argument.
        initForFilterType();

        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The spacer bar gets the status bar's height, so the title row sits below the status bar.
        layoutParams.height = ViewUtils.getStatusBarHeight(activity);
        view_bar.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // setMargins takes pixels, so this is a 16 px left margin on the title, not 16 dp.
        layoutParams1.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(layoutParams1);

        ViewUtils.setImageDrawableById(btn_title_right2, R.mipmap.ic_filter_reset);
        ViewUtils.setImageDrawableById(btn_title_right, R.mipmap.ic_filter_sure);
        // Created here so initData can set its height before any field gets focus.
        popupWindow = new ListPopupWindow(activity);
        // Each field has its own watcher, so a text change searches only for the field that
        // changed.
        et_client_name.addTextChangedListener(new FilterTextWatcher(et_client_name));
        et_pay_type.addTextChangedListener(new FilterTextWatcher(et_pay_type));
        et_company.addTextChangedListener(new FilterTextWatcher(et_company));

        decorView = getActivity().getWindow().getDecorView();
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int screenHeight = decorView.getRootView().getHeight();
                // Example: root height 1920 and a visible frame from 0 to 1100 gives
                // keyboardHeight 820; with the keyboard closed, only the parts outside the visible
                // frame count.
                int mainInvisibleHeight = screenHeight - (r.bottom - r.top);
                keyboardHeight = mainInvisibleHeight;
                // When the keyboard opens or closes while the dropdown is up, it is resized to the
                // new free space.
                if (popupWindow.isShowing()) {
                    showDropdown();
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public void onDestroyView() {
        // The listener sits on the activity's decor view, which outlives this fragment's views;
        // without removing it, it keeps firing and reads stale views.
        if (decorView != null && layoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        // Blank filter by default; it is replaced below if the arguments carry a "filter_json"
        // string.
        filter = new CollectFilter();
        popupItems = new ArrayList<>();
        popupEntries = new ArrayList<>();

        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        if (getArguments() != null) {
            String filterJson = getArguments().getString("filter_json");
            if (!StringUtils.isEmpty(filterJson)) {
                filter = JsonUtils.fromJson(filterJson, CollectFilter.class);
                // Filling the fields fires their watchers and runs searches; populateFields ends
                // with dismissPopup to close the popup this opens.
                if (filter != null) populateFields();
            }
        }
    }

    private void initForFilterType() {
        filterType = getArguments().getString("type");

        tv_reset.setText(NameLookup.getLangValue("reset"));
        tv_sure.setText(NameLookup.getLangValue("Confirm"));
        title_tv.setText(NameLookup.getLangValue("Refine"));

        tv_pay_type_tag.setText(NameLookup.getLangValue("Method"));
        et_pay_type.setHint(NameLookup.getLangValue("Method"));
        tv_is_settle_client.setText(NameLookup.getLangValue("Don't display"));

        et_company.setHint(NameLookup.getLangValue("Corporate name"));
        // Collect types use customer wording and show the company row only when "showCompany" is
        // true; payment types use manufacturer wording and leave the company row as laid out.
        if ("collect_filter".equals(filterType)
                || "should_collect_filter".equals(filterType)) {

            boolean showCompany = getArguments().getBoolean("showCompany", false);
            ViewUtils.setVisibleOrGone(rl_company, showCompany);

            tv_client_name_tag.setText(NameLookup.getLangValue("Customer name"));
            et_client_name.setHint(NameLookup.getLangValue("Customer name"));
            tv_is_settle_client_tag.setText(NameLookup.getLangValue("Closed customers"));
            // The plain type shows the payment method row, and the "should" type shows the
            // settled-client switch instead.
            if ("collect_filter".equals(filterType)) {
                rl_pay_type.setVisibility(View.VISIBLE);
                rl_is_settle_client.setVisibility(View.GONE);
            } else if ("should_collect_filter".equals(filterType)) {
                rl_pay_type.setVisibility(View.GONE);
                rl_is_settle_client.setVisibility(View.VISIBLE);
            }

        } else if ("payment_filter".equals(filterType)
                || "should_payment_filter".equals(filterType)) {
            tv_client_name_tag.setText(NameLookup.getLangValue("Manufacturer"));
            et_client_name.setHint(NameLookup.getLangValue("Manufacturer"));
            tv_is_settle_client_tag.setText(NameLookup.getLangValue("Paid off"));

            if ("payment_filter".equals(filterType)) {
                rl_pay_type.setVisibility(View.VISIBLE);
                rl_is_settle_client.setVisibility(View.GONE);
            } else if ("should_payment_filter".equals(filterType)) {
                rl_pay_type.setVisibility(View.GONE);
                rl_is_settle_client.setVisibility(View.VISIBLE);
            }

        }
        // One label, the start date text and the expiry date text joined by "-", serves as both
        // tag and hint.
        String payTime = NameLookup.getLangValue("Start date") + "-" + NameLookup.getLangValue("expiry date");
        tv_pay_date_tag.setText(payTime);
        tv_pay_date.setHint(payTime);
    }

    private void populateFields() {
        // The shared name field holds the client name for collect types and the supplier name for
        // payment types.
        if ("collect_filter".equals(filterType)
                || "should_collect_filter".equals(filterType)) {
            et_client_name.setText(filter.getClient_name());
        } else if ("payment_filter".equals(filterType)
                || "should_payment_filter".equals(filterType)) {
            et_client_name.setText(filter.getSupplier_name());
        }

        et_company.setText(filter.getBasic_name());
        tv_is_settle_client.setText(filter.getIs_settle_client_name());
        et_pay_type.setText(filter.getPay_type_name());
        tv_pay_date.setText(filter.getShow_date());
        dismissPopup();
    }

    /**
     * 重置
     */
    @OnClick
    void reset() {
        // Clearing each field fires its watcher and opens a search popup, which dismissPopup
        // closes at the end; the new filter drops all stored ids and dates.
        et_client_name.setText("");
        et_pay_type.setText("");
        tv_is_settle_client.setText("不显示");
        tv_pay_date.setText("");
        et_company.setText("");
        filter = new CollectFilter();
        dismissPopup();
    }

    @OnClick
    void clearClick() {

    }

    /**
     * 确认
     */
    @OnClick
    void sure() {
        // An id is dropped only when its text field is blank, so typing over a picked name without
        // picking again keeps the old id. The settle switch is not checked here.
        dismissPopup();
        if (TextUtils.isEmpty(et_client_name.getText().toString().trim())) {
            if ("collect_filter".equals(filterType)
                    || "should_collect_filter".equals(filterType)) {
                filter.setClient_id("");
                filter.setClient_name("");
            } else if ("payment_filter".equals(filterType)
                    || "should_payment_filter".equals(filterType)) {
                filter.setSupplier_id("");
                filter.setSupplier_name("");
            }
        }
        if (TextUtils.isEmpty(tv_pay_date.getText().toString().trim())) {
            filter.setShow_date("");
            filter.setFrom_date("");
            filter.setTo_date("");
        }
        if (TextUtils.isEmpty(et_company.getText().toString().trim())) {
            filter.setBasic_name("");
            filter.setBasic_id("");
        }
        if (TextUtils.isEmpty(et_pay_type.getText().toString().trim())) {
            filter.setPay_type_id("");
            filter.setPay_type_name("");
        }

        // The result carries the filter as JSON under "filter" and the type string under "type";
        // it is handed over by a direct call, so any other host activity receives nothing.
        Intent intent = new Intent();
        intent.putExtra("filter", JsonUtils.toJson(filter));
        intent.putExtra("type", getArguments() != null ? getArguments().getString("type") : "");
        if (getActivity() instanceof ShouldCollectActivity) {
            ((ShouldCollectActivity) getActivity()).onSelectResult(intent);
        } else if (getActivity() instanceof CollectedActivity) {
            ((CollectedActivity) getActivity()).handleSelectResult(intent);
        }
    }

    /**
     * The bound ids come from the generated binding; focus moving onto a field starts a search
     * with its current text, and focus leaving a field closes the dropdown.
     */
    @OnFocusChange
    void filterFocusChange(EditText v, boolean hasFocus) {
        if (hasFocus) {
            // A new window means the next search does not reuse the old anchor, adapter or click
            // listener.
            popupWindow = new ListPopupWindow(activity);
            searchByField(v);
        } else {
            dismissPopup();
        }
    }

    @OnClick
    void settleSupplier() {
        // Offers two localized choices: "Don't display" stores "0" and "Display" stores "1", and
        // the chosen text is kept as the name.
        dismissPopup();
        popupWindow = new ListPopupWindow(activity);
        popupItems.clear();
        final String dontDisplayText = NameLookup.getLangValue("Don't display");
        final String displayText = NameLookup.getLangValue("Display");

        popupItems.add(dontDisplayText);
        popupItems.add(displayText);

        // Anchored to the settle text view, so showDropdown measures the free space from that
        // view's position.
        showPopup(tv_is_settle_client, new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent,
                                    final View view, int position, long id) {
                String data = popupItems.get(position);
                if (data.equals(dontDisplayText)) {
                    filter.setIs_settle_client("0");
                } else if (data.equals(displayText))
                    filter.setIs_settle_client("1");
                filter.setIs_settle_client_name(data);
                tv_is_settle_client.setText(data);
                dismissPopup();
            }
        });
    }

    @OnClick
    void payDate() {
        dismissPopup();
        // Example: a picked range "X - Y" stores show_date "X - Y", from_date "X" and to_date "Y";
        // text without " - " keeps show_date but sets both bounds to "".
        DateUtils.showDateRangePicker(activity, true, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                tv_pay_date.setText(date);
                String[] ds = new String[]{"", ""};
                if (!TextUtils.isEmpty(date) && date.contains(" - ")) {
                    ds = date.split(" - ");
                }
                filter.setShow_date(date);
                filter.setFrom_date(ds[0]);
                filter.setTo_date(ds[1]);
            }
        });
    }

    /**
     * Dispatches on the field id; the name field searches clients or suppliers by type, and for
     * any other type it runs no search.
     */
    private void searchByField(EditText editText) {

        String text = editText.getText().toString();
        switch (editText.getId()) {
            case R.id.et_collect_filter_client_name:
                if ("collect_filter".equals(filterType)
                        || "should_collect_filter".equals(filterType)) {
                    searchClients(text);
                } else if ("payment_filter".equals(filterType)
                        || "should_payment_filter".equals(filterType)) {
                    searchSuppliers(text);
                }
                break;
            case R.id.et_collect_filter_pay_type:
                searchPayTypes(text);
                break;
            case R.id.et_collect_filter_company:
                searchCompanies(text);
                break;
        }
    }

    private void searchClients(String text) {

        // Matches name or number containing the text, with To_hide 1 and Comp_type 1, sorted by
        // name and capped at 100 rows; typing "ab" builds the pattern "%ab%".
        popupWindow.setAnchorView(et_client_name);

        List<Company> companies = DaoUtils.getCompanyManager().getQueryBuilder()
                .whereOr(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeSql(text) + "%"),
                        CompanyDao.Properties.Comp_no.like("%" + StringUtils.escapeSql(text) + "%"))
                .where(CompanyDao.Properties.To_hide.eq(1))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .orderAsc(CompanyDao.Properties.Comp_name).limit(100).list();

        popupItems.clear();
        popupEntries.clear();
        for (Company c : companies) {
            popupItems.add(StringUtils.formatText(c.getComp_name()));
            KeyValueItem item = new KeyValueItem();
            item.setSerial(c.getId());
            item.setText(StringUtils.formatText(c.getComp_name()));
            popupEntries.add(item);
        }

        showPopup(et_client_name, new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent,
                                    final View view, int position, long id) {
                // Set before setText below, because setText fires the watcher at once.
                skipNextTextChange = true;
                KeyValueItem item = popupEntries.get(position);
                filter.setClient_id(item.getSerial() + "");
                filter.setClient_name(StringUtils.formatText(item.getText()));
                et_client_name.setText(filter.getClient_name());
                // Puts the cursor at the end of the picked name.
                et_client_name.setSelection(filter.getClient_name().length());
                dismissPopup();
            }
        });
    }

    private void searchSuppliers(String text) {
        // Supplier search: Comp_type 2 and name only, with no number match and no sort order,
        // capped at 100 rows.
        popupWindow.setAnchorView(et_client_name);

        List<Company> companies = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.To_hide.eq(1))
                .where(CompanyDao.Properties.Comp_type.eq(2))
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeSql(text) + "%"))
                .limit(100).list();
        popupItems.clear();
        popupEntries.clear();
        for (Company c : companies) {
            popupItems.add(StringUtils.formatText(c.getComp_name()));
            KeyValueItem item = new KeyValueItem();
            item.setSerial(c.getId());
            item.setText(StringUtils.formatText(c.getComp_name()));
            popupEntries.add(item);
        }

        showPopup(et_client_name, new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent,
                                    final View view, int position, long id) {
                skipNextTextChange = true;
                filter.setSupplier_id(popupEntries.get(position).getSerial() + "");
                filter.setSupplier_name(popupEntries.get(position).getText());
                et_client_name.setText(filter.getSupplier_name());
                et_client_name.setSelection(filter.getSupplier_name().length());
                dismissPopup();
            }
        });
    }

    private void searchCompanies(String text) {
        // Searches the Basic table by name with To_hide 1, capped at 100 rows; a pick fills the
        // company field and the filter's basic id and name.
        popupWindow.setAnchorView(et_company);

        List<Basic> basics = DaoUtils.getBasicManager().getQueryBuilder()
                .where(BasicDao.Properties.To_hide.eq(1))
                .where(BasicDao.Properties.Basic_name.like("%" + StringUtils.escapeSql(text) + "%"))
                .limit(100).list();
        popupItems.clear();
        popupEntries.clear();
        for (Basic b : basics) {
            popupItems.add(StringUtils.formatText(b.getBasic_name()));
            KeyValueItem item = new KeyValueItem();
            item.setSerial(b.getId());
            item.setText(StringUtils.formatText(b.getBasic_name()));
            popupEntries.add(item);
        }

        showPopup(et_company, new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent,
                                    final View view, int position, long id) {
                skipNextTextChange = true;
                filter.setBasic_id(popupEntries.get(position).getSerial() + "");
                filter.setBasic_name(popupEntries.get(position).getText());
                et_company.setText(filter.getBasic_name());
                et_company.setSelection(filter.getBasic_name().length());
                dismissPopup();
            }
        });
    }

    /**
     * Collect types keep only pay types joined to region "1", payment types those joined to region
     * "2", and other types get no join; results are sorted by id with no row cap.
     */
    public void searchPayTypes(String text) {
        QueryBuilder queryBuilder = DaoUtils.getPaidTypeManager().getQueryBuilder();

        if ("collect_filter".equals(filterType)
                || "should_collect_filter".equals(filterType)) {

            queryBuilder.join(PaidTypeRegion.class, PaidTypeRegionDao.Properties.Paid_type_id)
                    .where(PaidTypeRegionDao.Properties.Region_id.eq("1"));

        } else if ("payment_filter".equals(filterType)
                || "should_payment_filter".equals(filterType)) {
            queryBuilder.join(PaidTypeRegion.class, PaidTypeRegionDao.Properties.Paid_type_id)
                    .where(PaidTypeRegionDao.Properties.Region_id.eq("2"));
        }

        // These conditions apply to the pay type table itself after any join.
        List<PaidType> payTypes = queryBuilder.where(PaidTypeDao.Properties.To_hide.eq("1")).
                where(PaidTypeDao.Properties.Paid_type_name.like("%" + StringUtils.escapeSql(text) + "%"))
                .orderAsc(PaidTypeDao.Properties.Id).list();

        popupItems.clear();
        popupEntries.clear();
        for (PaidType c : payTypes) {
            popupItems.add(StringUtils.formatText(c.getPaid_type_name()));
            KeyValueItem item = new KeyValueItem();
            item.setSerial(c.getId());
            item.setText(StringUtils.formatText(c.getPaid_type_name()));
            popupEntries.add(item);
        }

        showPopup(et_pay_type, new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent,
                                    final View view, int position, long id) {
                skipNextTextChange = true;
                filter.setPay_type_id(popupEntries.get(position).getSerial() + "");
                filter.setPay_type_name(popupEntries.get(position).getText());
                et_pay_type.setText(filter.getPay_type_name());
                et_pay_type.setSelection(filter.getPay_type_name().length());
                dismissPopup();
            }
        });
    }

    private void showPopup(final View view, AdapterView.OnItemClickListener listener) {
        // The adapter wraps popupItems, so notifyDataSetChanged in showDropdown shows the list's
        // current contents.
        popupAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, popupItems);
        popupWindow.setAdapter(popupAdapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(view);
        showDropdown();
    }

    /**
     * Does nothing until an anchor is set; each search sets one before it calls this.
     */
    private void showDropdown() {
        if (popupWindow.getAnchorView() != null) {
            View view = popupWindow.getAnchorView();
            int[] position = new int[2];
            view.getLocationInWindow(position);
            int listViewHeight = ViewUtils.getListViewHeight(popupWindow.getListView(), popupAdapter);
            // Height is the smaller of the list height and the room under the anchor; example:
            // screen 1920, anchor top 600 and keyboard 820 leave 1920-600-820-50 = 450, so a 700
            // px list is cut to 450.
            int mainRemainHeight = ScreenMetrics.getScreenHeight() - position[1] - keyboardHeight - 50;
            popupWindow.setHeight(listViewHeight < mainRemainHeight ? listViewHeight : mainRemainHeight);
            try {
                // An empty result closes the dropdown instead of showing an empty list.
                if (!popupItems.isEmpty()) {
                    // The window is not shown for a finishing activity; any exception from showing
                    // is caught and printed, so a failed show leaves the screen usable.
                    if (!getActivity().isFinishing())
                        popupWindow.show();
                    if (popupAdapter != null) {
                        popupAdapter.notifyDataSetChanged();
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
        // Only a showing window is dismissed, so calling this when nothing is open does nothing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Holds the field it watches so afterTextChanged can run the search for that field alone.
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
            // Consumes the flag on exactly one change: the text a pick writes, not the user's next
            // keystroke.
            if (skipNextTextChange) skipNextTextChange = false;
            else searchByField(editText);
        }
    }


}
