/*
 * Builds a filter for a list of other income or expense records from six inputs: category, whether
 * counted as cost, payment method, currency, date range and company. Typing in or focusing a text
 * field runs a lookup (a remote autocomplete for the category, local greenDAO queries for the
 * rest). Each lookup refills the shared names and items lists and shows them in one
 * ListPopupWindow. Picking a row writes its id and name into the OtherExpensesFilter and into the
 * field. Confirm serializes the filter to JSON and passes it in an Intent to the hosting
 * OtherExpensesActivity, while a global layout listener tracks the keyboard height so the popup
 * stays above it.
 */
package com.torritor.sellers.fragment.otherExpenses;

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
import com.torritor.sellers.activity.otherExpenses.OtherExpensesActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.other.SingleValue2;
import com.torritor.sellers.bean.otherExpenses.FilterResp;
import com.torritor.sellers.bean.otherExpenses.OtherExpensesFilter;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BasicDao;
import com.torritor.sellers.database.dao.CurrencyDao;
import com.torritor.sellers.database.dao.PaidTypeDao;
import com.torritor.sellers.database.dao.PaidTypeRegionDao;
import com.torritor.sellers.database.table.Basic;
import com.torritor.sellers.database.table.Currency;
import com.torritor.sellers.database.table.PaidType;
import com.torritor.sellers.database.table.PaidTypeRegion;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public class OtherExpensesFilterFragment extends BaseFragment {

    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    //选择收入种类
    @BindView(R.id.rl_income_type)
    RelativeLayout rl_income_type;
    @BindView(R.id.tv_income_type_tag)
    TextView tv_income_type_tag;
    @BindView(R.id.et_other_expenses_filter_income_type)
    EditText et_income_type;
    ///选择收入种类
    //选择是否计入成本
    @BindView(R.id.rl_is_cost)
    RelativeLayout rl_is_cost;
    @BindView(R.id.tv_is_cost_tag)
    TextView tv_is_cost_tag;
    @BindView(R.id.tv_is_cost)
    TextView tv_is_cost;
    //选择是否计入成本
    //选择支付方式
    @BindView(R.id.rl_pay_type)
    RelativeLayout rl_pay_type;
    @BindView(R.id.tv_pay_type_tag)
    TextView tv_pay_type_tag;
    @BindView(R.id.et_other_expenses_filter_pay_type)
    EditText et_pay_type;
    //选择支付方式
    //选择支付币种
    @BindView(R.id.rl_currency)
    RelativeLayout rl_currency;
    @BindView(R.id.tv_currency_tag)
    TextView tv_currency_tag;
    @BindView(R.id.et_other_expenses_filter_currency)
    EditText et_currency;
    //选择支付币种
    //选择支付日期
    @BindView(R.id.rl_date)
    RelativeLayout rl_date;
    @BindView(R.id.tv_date_tag)
    TextView tv_date_tag;
    @BindView(R.id.tv_date)
    TextView tv_date;
    //选择支付日期
    //公司
    @BindView(R.id.rl_company)
    View rl_company;
    @BindView(R.id.et_other_expenses_filter_company)
    EditText et_company;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * Popup labels, shown through the adapter. Each search method clears and refills this list
     * together with items, so index i here is the label of items.get(i).
     */
    private List<String> names;
    /**
     * Id and text of each popup row. Click listeners read items.get(i) with the clicked position,
     * so it must stay index-aligned with names.
     */
    private List<KeyValueItem> items;
    /**
     * Replaced by a fresh instance whenever a text field gains focus and on each tap of the cost
     * row. The layout listener, dismissPopup and every search method always act on whichever
     * instance is current.
     */
    private ListPopupWindow popupWindow;
    /**
     * Gathers the picked ids and names until confirm. Replaced by a new instance on reset, or by
     * the parsed argument JSON in initData.
     */
    private OtherExpensesFilter filter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_other_expenses_filter;
    }

    private void setLabelTexts() {
        et_company.setHint(NameLookup.getLangValue("Corporate name"));
        tv_reset.setText(NameLookup.getLangValue("reset"));
        tv_sure.setText(NameLookup.getLangValue("Confirm"));
        title_tv.setText(NameLookup.getLangValue("Refine"));
        tv_is_cost_tag.setText(NameLookup.getLangValue("Whether to enter the cost"));
        tv_is_cost.setText(NameLookup.getLangValue("all"));
        tv_pay_type_tag.setText(NameLookup.getLangValue("Method"));
        et_pay_type.setHint(NameLookup.getLangValue("Method"));
        tv_currency_tag.setText(NameLookup.getLangValue("Currency"));
        et_currency.setHint(NameLookup.getLangValue("Currency"));
        // The tag and the date hint share one label, built from two localized words joined by a
        // hyphen.
        String dateRange = NameLookup.getLangValue("Start date") + "-" + NameLookup.getLangValue("expiry date");
        tv_date_tag.setText(dateRange);
        tv_date.setHint(dateRange);
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        // Labels are set first, so the localized "all" on the cost row is in place before initData
        // may overwrite it from a saved filter.
        setLabelTexts();
        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The spacer bar above the title is made exactly as tall as the status bar.
        layoutParams.height =  ViewUtils.getStatusBarHeight(activity);
        view_bar.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams tmpLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // LayoutParams margins are in pixels, so this 16 is not scaled by screen density.
        tmpLayoutParams.setMargins(16, 0, 0, 0);
        title_tv.setLayoutParams(tmpLayoutParams);
        ViewUtils.setImageDrawableById(btn_title_right2, R.mipmap.ic_filter_reset);
        ViewUtils.setImageDrawableById(btn_title_right, R.mipmap.ic_filter_sure);
        // Created here because initData and the layout listener call into popupWindow before any
        // field has gained focus.
        popupWindow = new ListPopupWindow(activity);
        // Each watcher keeps its own field, so a text change triggers a lookup only for the field
        // that changed.
        et_income_type.addTextChangedListener(new EditTextWatcher(et_income_type));
        et_pay_type.addTextChangedListener(new EditTextWatcher(et_pay_type));
        et_currency.addTextChangedListener(new EditTextWatcher(et_currency));
        et_company.addTextChangedListener(new EditTextWatcher(et_company));
        decorView = getActivity().getWindow().getDecorView();
        // Runs on every layout pass of the window, including when the soft keyboard opens or
        // closes. For example, a root view 2000 px tall with a visible frame from 0 to 1200 gives
        // a keyboardHeight of 800.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                // Compute the height of the rect that's visible on screen.
                int visibleHeight = r.bottom - r.top;
                // Compute the total height of the root view.
                int totalHeight = decorView.getRootView().getHeight();
                // Compute the vertical space occupied by the keyboard, if present.
                keyboardHeight = totalHeight - visibleHeight;
                // Repositioning only a visible popup keeps layout passes from opening a popup that
                // was closed.
                if (popupWindow.isShowing()) {
                    updatePopupPosition();
                }
            }
        };
        // Registered on the activity's decor view, which outlives this fragment's views.
        // onDestroyView removes it.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void initData() {
        // Defaults come first, so the fragment works even when it has no arguments.
        filter = new OtherExpensesFilter();
        names = new ArrayList<>();
        items = new ArrayList<>();
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With no arguments, type stays null, and searchByField then runs no category lookup.
        if (getArguments() == null) return;
        boolean showCompany = getArguments().getBoolean("showCompany", false);
        ViewUtils.setVisibleOrGone(rl_company, showCompany);
        // type picks both the category labels here and the autocomplete endpoint used in
        // searchByField.
        type = getArguments().getString("type");
        if ("income_filter".equals(type)) {//收入筛选
            tv_income_type_tag.setText(NameLookup.getLangValue("Income category"));
            et_income_type.setHint(NameLookup.getLangValue("Income category"));
        } else if ("pay_filter".equals(type)) {//支出（费用）筛选
            tv_income_type_tag.setText(NameLookup.getLangValue("expenditure category"));
            et_income_type.setHint(NameLookup.getLangValue("expenditure category"));
        }
        // A filter passed in as JSON restores the earlier choices. The views are filled only when
        // parsing yields a filter.
        String filterJson = getArguments().getString("filter_json");
        if (!StringUtils.isBlank(filterJson)) {
            filter = JsonUtils.fromJson(filterJson, OtherExpensesFilter.class);
            if (filter != null) fillViewsFromFilter();
        }
    }

    /**
     * Each setText on an EditText fires its watcher and can run a lookup that opens the popup. The
     * final dismissPopup closes whatever those calls opened.
     */
    private void fillViewsFromFilter() {
        et_income_type.setText(filter.getPay_class_name());
        tv_is_cost.setText(filter.getIs_cost_name());
        et_pay_type.setText(filter.getPaid_type_name());
        et_currency.setText(filter.getCurrency_name());
        tv_date.setText(filter.getPay_date());
        et_company.setText(filter.getBasic_name());
        dismissPopup();
    }

    @OnClick(R.id.tv_clear)
    void clearClick() {

    }

    /**
     * Clearing the EditTexts fires their watchers too. The new filter drops every stored id, and
     * dismissPopup closes any popup the watchers opened.
     */
    @OnClick(R.id.tv_reset)
    void reset() {
        et_income_type.setText("");
        tv_is_cost.setText(NameLookup.getLangValue("all"));
        et_pay_type.setText("");
        et_currency.setText("");
        tv_date.setText("");
        et_company.setText("");
        filter = new OtherExpensesFilter();
        dismissPopup();
    }

    @OnClick(R.id.tv_sure)
    void sure() {
        dismissPopup();
        // Each blank field clears its stored id and name, so text erased by hand does not keep an
        // old pick. Text that was typed but never picked leaves the last picked id in place.
        if (TextUtils.isEmpty(et_income_type.getText().toString().trim())){
            filter.setPay_class_id("");
            filter.setPay_class_name("");
        }
        if (TextUtils.isEmpty(et_pay_type.getText().toString().trim())){
            filter.setPaid_type("");
            filter.setPaid_type_name("");
        }
        if (TextUtils.isEmpty(et_currency.getText().toString().trim())){
            filter.setCurrency_id("");
            filter.setCurrency_name("");
        }
        if (TextUtils.isEmpty(tv_date.getText().toString().trim())){
            filter.setPay_date("");
            filter.setFrom_date("");
            filter.setTo_date("");
        }
        if (TextUtils.isEmpty(et_company.getText().toString().trim())){
            filter.setBasic_name("");
            filter.setBasic_id("");
        }
        // The filter travels as JSON together with the type from the arguments. If the host is not
        // an OtherExpensesActivity, nothing is delivered.
        Intent intent = new Intent();
        intent.putExtra("filter", JsonUtils.toJson(filter));
        intent.putExtra("type", getArguments() != null ? getArguments().getString("type") : "");
        if (getActivity() instanceof OtherExpensesActivity)
            ((OtherExpensesActivity) getActivity()).applyFilterIntent(intent);
    }

    /**
     * Shared focus handler for the four autocomplete fields.
     */
    @OnFocusChange({R.id.et_other_expenses_filter_income_type, R.id.et_other_expenses_filter_pay_type, R.id.et_other_expenses_filter_currency, R.id.et_other_expenses_filter_company})
    void filterFocusChange(EditText edt, boolean hasFocus) {
        // On focus, a new popup is built and a lookup runs with the field's current text, so
        // suggestions appear without typing. Losing focus closes the popup.
        if (hasFocus) {
            popupWindow = new ListPopupWindow(activity);
            searchByField(edt);
        } else {
            dismissPopup();
        }
    }

    /**
     * The cost choice comes from a fixed three-entry list instead of a query. Only names is
     * refilled here, and the click listener reads names alone.
     */
    @OnClick(R.id.rl_other_expenses_filter_is_cost)
    void isCost() {
        dismissPopup();
        popupWindow = new ListPopupWindow(activity);
        names.clear();
        String allLabel = NameLookup.getLangValue("all");
        String yesLabel = NameLookup.getLangValue("yes");
        String noLabel = NameLookup.getLangValue("no");
        names.add(allLabel);
        names.add(yesLabel);
        names.add(noLabel);
        showDropdown(tv_is_cost, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String name = names.get(i);
                // The clicked label is compared with each localized label in turn to pick the code
                // stored in the filter. If two labels translate to the same text, the first match
                // wins.
                if (name.equals(allLabel)) filter.setIs_cost("-2");
                else if (name.equals(yesLabel)) filter.setIs_cost("1");
                else if (name.equals(noLabel)) filter.setIs_cost("2");
                filter.setIs_cost_name(name);
                tv_is_cost.setText(name);
                dismissPopup();
            }
        });
    }

    /**
     * The picked range fills the date text and the three date keys of the filter.
     */
    @OnClick(R.id.rl_other_expenses_filter_date)
    void payDate() {
        dismissPopup();
        //弹出日期界面
        DateUtils.showDateRangePicker(activity, true, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                tv_date.setText(date);
                // The picker string is expected in the form "A - B", which gives from A and to B.
                // Any string without " - " leaves both bounds empty, while pay_date still keeps
                // the full string.
                String[] split = new String[]{"", ""};
                if (!TextUtils.isEmpty(date) && date.contains(" - ")) {
                    split = date.split(" - ");
                }
                filter.setPay_date(date);
                filter.setFrom_date(split[0]);
                filter.setTo_date(split[1]);
            }
        });
    }

    /**
     * Set from the arguments in initData. It decides which category endpoint searchByField calls.
     */
    private String type;
    /**
     * Kept so that onDestroyView can remove the same listener it added.
     */
    private View decorView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * One-shot flag. It is set just before a picked value is written into a field, so the next
     * afterTextChanged skips its lookup and resets the flag. Without it, each pick would run a new
     * search and reopen the popup.
     */
    private boolean suppressTextWatch = false;

    /**
     * Only afterTextChanged does anything. The other two callbacks are empty.
     */
    private class EditTextWatcher implements TextWatcher {
        private EditText editText;

        private EditTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (suppressTextWatch) {
                suppressTextWatch = false;
                return;
            }
            searchByField(editText);
        }
    }

    /**
     * Routes a lookup by the field's view id. The category field calls one of two endpoints,
     * chosen by type, and does nothing when type matches neither.
     */
    private void searchByField(EditText et) {
        String text = et.getText().toString();
        switch (et.getId()) {
            case R.id.et_other_expenses_filter_income_type:
                if ("income_filter".equals(type)) {
                    searchIncomeCategories(text);
                } else if ("pay_filter".equals(type)) {//请求支出（费用）种类
                    searchPayCategories(text);
                }
                break;
            case R.id.et_other_expenses_filter_pay_type:
                searchPaidTypes(text);
                break;
            case R.id.et_other_expenses_filter_currency:
                searchCurrencies(text);
                break;
            case R.id.et_other_expenses_filter_company:
                searchCompanies(text);
                break;
        }
    }

    /**
     * Posts the text as "term" to the income autocomplete endpoint. The anchor is set before the
     * request so a layout pass during the wait can place the popup.
     */
    private void searchIncomeCategories(final String text) {
        popupWindow.setAnchorView(et_income_type);
        Map<String, String> params = new HashMap<>();
        params.put("term", text);
        NetManager.doPostToast(ApiUrls.getIncomeLayAutoCompleteUrl(), params, false, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                // The response can arrive after focus has moved to another field or the text has
                // changed. It is dropped so the popup does not open under the wrong field or
                // overwrite that field's lists with outdated suggestions.
                if (!et_income_type.hasFocus() || !text.equals(et_income_type.getText().toString())) return;
                FilterResp filterResp = JsonUtils.fromJson(json, FilterResp.class);
                // A null or empty reply returns before the lists are cleared, so the earlier
                // suggestions and popup stay as they were.
                if (filterResp == null || filterResp.size() <= 0) return;
                names.clear();
                items.clear();
                for (int i = 0; i < filterResp.size(); i++) {
                    KeyValueItem item = new KeyValueItem();
                    SingleValue2 singleValue = filterResp.get(i);
                    // Long.parseLong throws NumberFormatException on an id that is not numeric.
                    item.setSerial(Long.parseLong(singleValue.getId()));
                    item.setText(StringUtils.nullToEmpty(singleValue.getValue()));
                    items.add(item);
                    names.add(StringUtils.nullToEmpty(singleValue.getValue()));
                }
                showDropdown(et_income_type, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // The flag is raised before setText so that writing the chosen name does
                        // not trigger a new autocomplete request.
                        suppressTextWatch = true;
                        filter.setPay_class_id(items.get(i).getSerial() + "");
                        filter.setPay_class_name(items.get(i).getText());
                        et_income_type.setText(filter.getPay_class_name());
                        et_income_type.setSelection(filter.getPay_class_name().length());
                        dismissPopup();
                    }
                });
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * Works like searchIncomeCategories, but against the outlay endpoint. It shares the same field
     * and the same pay_class keys in the filter.
     */
    private void searchPayCategories(final String text) {
        popupWindow.setAnchorView(et_income_type);
        Map<String, String> params = new HashMap<>();
        params.put("term", text);
        NetManager.doPostToast(ApiUrls.getOutLayAutoCompleteUrl(), params, false, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                // A reply is dropped if focus has left the field or the text has changed since the
                // request.
                if (!et_income_type.hasFocus() || !text.equals(et_income_type.getText().toString())) return;
                FilterResp filterResp = JsonUtils.fromJson(json, FilterResp.class);
                if (filterResp == null || filterResp.size() <= 0) return;
                names.clear();
                items.clear();
                for (int i = 0; i < filterResp.size(); i++) {
                    KeyValueItem item = new KeyValueItem();
                    SingleValue2 singleValue = filterResp.get(i);
                    item.setSerial(Long.parseLong(singleValue.getId()));
                    item.setText(StringUtils.nullToEmpty(singleValue.getValue()));
                    items.add(item);
                    names.add(StringUtils.nullToEmpty(singleValue.getValue()));
                }
                showDropdown(et_income_type, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        suppressTextWatch = true;
                        filter.setPay_class_id(items.get(i).getSerial() + "");
                        filter.setPay_class_name(items.get(i).getText());
                        et_income_type.setText(filter.getPay_class_name());
                        et_income_type.setSelection(filter.getPay_class_name().length());
                        dismissPopup();
                    }
                });
            }

            // Failures are ignored, so the popup keeps whatever it showed before.
            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * Runs a synchronous local query on the calling thread.
     */
    private void searchPaidTypes(String text) {
        popupWindow.setAnchorView(et_pay_type);
        QueryBuilder<PaidType> qb = DaoUtils.getPaidTypeManager().getQueryBuilder();
        //连表查询
        qb.join(PaidTypeRegion.class, PaidTypeRegionDao.Properties.Paid_type_id).where(PaidTypeRegionDao.Properties.Region_id.eq("4"));
        // greenDAO ANDs each where call, so rows must pass the join condition, the to_hide check
        // and the name match. Empty text gives "%%", which matches every name.
        List<PaidType> paidTypes = qb
                .where(PaidTypeDao.Properties.To_hide.eq("1"))
                .where(PaidTypeDao.Properties.Paid_type_name.like("%" + StringUtils.escapeLike(text) + "%"))
                .orderAsc(PaidTypeDao.Properties.Id)
                .list();
        names.clear();
        items.clear();
        for (PaidType paidType : paidTypes) {
            KeyValueItem item = new KeyValueItem();
            item.setSerial(paidType.getId());
            item.setText(StringUtils.nullToEmpty(paidType.getPaid_type_name()));
            items.add(item);
            names.add(StringUtils.nullToEmpty(paidType.getPaid_type_name()));
        }
        // Unlike the remote lookups, this refills and shows the list even when the query returns
        // nothing. updatePopupPosition then closes the popup.
        showDropdown(et_pay_type, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                suppressTextWatch = true;
                filter.setPaid_type(items.get(i).getSerial() + "");
                filter.setPaid_type_name(items.get(i).getText());
                et_pay_type.setText(filter.getPaid_type_name());
                et_pay_type.setSelection(filter.getPaid_type_name().length());
                dismissPopup();
            }
        });
    }

    /**
     * A row matches if either the currency name or its code contains the text. The popup shows the
     * code, not the name.
     */
    private void searchCurrencies(String text) {
        popupWindow.setAnchorView(et_currency);
        List<Currency> currencies = DaoUtils.getCurrencyManager()
                .getQueryBuilder()
                .whereOr(CurrencyDao.Properties.Currency_name.like("%" + StringUtils.escapeLike(text) + "%"),
                        CurrencyDao.Properties.Currency_no.like("%" + StringUtils.escapeLike(text) + "%"))
                .where(CurrencyDao.Properties.To_hide.eq(1)).list();
        // Only currencies whose id appears in the comma-separated company currency list are
        // offered. Spaces around an entry are ignored, so " 2" matches id 2.
        List<String> currencyList = Arrays.asList(AppConfigHolder.getConfig().getCompany_currency().trim().split("\\s*,\\s*"));
        names.clear();
        items.clear();
        for (Currency currency : currencies) {
            // Ids are compared as strings. With a company list of "1,3", currency 3 is offered and
            // currency 2 is skipped.
            if (!currencyList.contains(currency.getId() + "")) continue;
            KeyValueItem item = new KeyValueItem();
            item.setText(StringUtils.nullToEmpty(currency.getCurrency_no()));
            item.setSerial(currency.getId());
            items.add(item);
            names.add(StringUtils.nullToEmpty(currency.getCurrency_no()));
        }
        showDropdown(et_currency, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                suppressTextWatch = true;
                filter.setCurrency_id(items.get(i).getSerial() + "");
                filter.setCurrency_name(items.get(i).getText());
                et_currency.setText(filter.getCurrency_name());
                et_currency.setSelection(filter.getCurrency_name().length());
                dismissPopup();
            }
        });
    }

    /**
     * Both conditions in the single where call must hold, so a company needs a matching name and a
     * to_hide of 1.
     */
    private void searchCompanies(String text) {
        popupWindow.setAnchorView(et_company);
        List<Basic> basics = DaoUtils.getBasicManager().getQueryBuilder()
                .where(BasicDao.Properties.Basic_name.like("%" + StringUtils.escapeLike(text) + "%"),
                        BasicDao.Properties.To_hide.eq(1))
                .list();
        names.clear();
        items.clear();
        for (Basic basic : basics) {
            KeyValueItem item = new KeyValueItem();
            item.setText(StringUtils.nullToEmpty(basic.getBasic_name()));
            item.setSerial(basic.getId());
            items.add(item);
            names.add(StringUtils.nullToEmpty(basic.getBasic_name()));
        }
        showDropdown(et_company, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                suppressTextWatch = true;
                filter.setBasic_id(items.get(i).getSerial() + "");
                filter.setBasic_name(items.get(i).getText());
                et_company.setText(filter.getBasic_name());
                et_company.setSelection(filter.getBasic_name().length());
                dismissPopup();
            }
        });
    }

    private int keyboardHeight;
    private ArrayAdapter<String> adapter;

    /**
     * Each call builds a new adapter over names, so the popup shows whatever that list holds at
     * this moment.
     */
    private void showDropdown(View anchorView, AdapterView.OnItemClickListener listener) {
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchorView);
        updatePopupPosition();
    }

    /**
     * Sizes the popup to its list but keeps it above the keyboard. For example, a 2000 px screen
     * with the anchor top at 600, a keyboard of 800 and a list of 700 gives a cap of 2000 - 600 -
     * 800 - 50 = 550. A list of 300 keeps its own height.
     */
    private void updatePopupPosition() {
        if (popupWindow.getAnchorView() == null) return;
        View et = popupWindow.getAnchorView();
        int[] location2 = new int[2];
        et.getLocationInWindow(location2);
        int listHeight = ViewUtils.getListViewHeight(popupWindow.getListView(), adapter);
        int maxHeight = ScreenMetrics.getScreenHeight() - location2[1] - keyboardHeight - 50;
        int height = listHeight >= maxHeight ? maxHeight : listHeight;
        popupWindow.setHeight(height);
        try {
            // An empty list closes the popup instead of showing an empty one. show is skipped once
            // the activity is finishing.
            if (!names.isEmpty()) {
                if (!getActivity().isFinishing())
                    popupWindow.show();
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

    /**
     * Checking isShowing makes this safe to call at any time, including before any popup has been
     * shown.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) popupWindow.dismiss();
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before the views go away, because the decor view belongs to the
        // activity and would otherwise keep calling into this fragment.
        if (decorView != null && layoutListener != null)
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDestroyView();
    }
}
