/*
 * Filter screen for production orders. It restores the last values from ProductionFilterCache,
 * offers type-ahead suggestions in one ListPopupWindow (order numbers from the server, customers
 * and products from the local database), and lets the user pick dates and a status. On confirm it
 * builds an Intent of criteria, passes it to the host ProductionListActivity, and saves the values
 * back to the cache. The handlers share the suggestions list behind the popup adapter, a parallel
 * list of id-bearing items, the isSelect flag that stops a search when text is set from a pick,
 * and keyboardHeight, which limits how tall the popup can be.
 */
package com.torritor.sellers.fragment.production;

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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.production.ProductionListActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.sale.SaleOrderQuery;
import com.torritor.sellers.cache.ProductionFilterCache;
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
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterFragment extends BaseFragment {
    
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
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_production_filter;
    }
    
    @BindView(R.id.et_order_filter_order_no)
    EditText order_no_et;
    @BindView(R.id.et_order_filter_client)
    EditText client_et;
    @BindView(R.id.et_order_filter_product)
    EditText product_et;
    @BindView(R.id.from_date_tv)
    TextView from_date_tv;
    @BindView(R.id.to_date_tv)
    TextView to_date_tv;
    @BindView(R.id.status_tv)
    TextView status_tv;
    
    @BindView(R.id.btn_title_left)
    ImageButton btn_title_left;
    
    @BindView(R.id.title_tv)
    TextView title_tv;
    
    @BindView(R.id.view_bar)
    View view_bar;
    @BindView(R.id.btn_title_right)
    ImageButton btn_title_right;
    
    @BindView(R.id.btn_title_right2)
    ImageButton btn_title_right2;

    /**
     * One popup is reused for every field; it is replaced with a new instance when a field gains
     * focus and when the status chooser opens.
     */
    private ListPopupWindow popupWindow;
    /**
     * The adapter is built directly on this list, so clearing or adding to it changes what the
     * popup shows once the adapter is notified.
     */
    private List<String> suggestions;
    /**
     * Holds the same positions as suggestions for customer and product lookups, so the clicked
     * position gives back the database id. Order-number suggestions leave this list untouched.
     */
    private List<KeyValueItem> suggestionItems;
    private ArrayAdapter<String> suggestionAdapter;
    /**
     * A one-shot flag. It is set just before text is written from a picked suggestion, so the text
     * watcher skips the search that setText would otherwise trigger.
     */
    private boolean isSelect = false;
    /**
     * Zero means no customer is chosen; sure() forces it back to 0 when the customer field is
     * blank.
     */
    private long clientId = 0;
    private long productId = 0;
    /**
     * Height of the part of the screen hidden by the soft keyboard, updated on every global
     * layout; showPopup subtracts it so the list ends above the keyboard.
     */
    private int keyboardHeight;
    /**
     * statusClick also sets -2 when "all" is picked.
     */
    private int orderStatus = 1; //1:未完成 2:已完成
    private View decorView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        // Labels are set before restoring cached values, so the restored status text replaces the
        // default "unfinished" label.
        initTexts();

        // 恢复保存的筛选值
        restoreFilterValues();

        // All three fields get the same input flags: multi-line text with the URI variation.
        order_no_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        client_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        product_et.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);

        btn_title_left.setVisibility(View.GONE);
        title_tv.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutViewBarparams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The spacer view's height is set to the status bar height so the title row sits below the
        // status bar.
        layoutViewBarparams.height = ViewUtils.getStatusBarHeight(activity);
        view_bar.setLayoutParams(layoutViewBarparams);

        LinearLayout.LayoutParams titleParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int leftMargin = 16;
        // setMargins works in pixels, so the title's left margin is 16px and not 16dp.
        titleParam.setMargins(leftMargin, 0, 0, 0);
        title_tv.setLayoutParams(titleParam);
        ViewUtils.setImageDrawableById(btn_title_right2, R.mipmap.ic_filter_reset);
        ViewUtils.setImageDrawableById(btn_title_right, R.mipmap.ic_filter_sure);

        // A popup is created here so that dismissPopup and the layout listener have a non-null
        // popup before any field gains focus.
        popupWindow = new ListPopupWindow(activity);

        // Each watcher remembers its own field, so a text change searches the matching source.
        order_no_et.addTextChangedListener(new SearchTextWatcher(order_no_et));
        client_et.addTextChangedListener(new SearchTextWatcher(client_et));
        product_et.addTextChangedListener(new SearchTextWatcher(product_et));

        // The listener is added to the activity's decor view and stays there beyond this
        // fragment's view, which is why onDestroyView removes it.
        decorView = getActivity().getWindow().getDecorView();
        decorView.getViewTreeObserver()
              .addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                  @Override
                  public void onGlobalLayout() {
                      //获取当前界面可视部分
                      Rect rect = new Rect();
                      decorView.getWindowVisibleDisplayFrame(rect);
                      
                      //获取屏幕的高度
                      int screenHeight = decorView.getRootView()
                              .getHeight();
                      
                      //此处就是用来获取键盘高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                      keyboardHeight = screenHeight - (rect.bottom - rect.top);
                      
                      // When the keyboard opens or closes while suggestions are shown, the popup
                      // height is recalculated against the new keyboardHeight.
                      if (popupWindow.isShowing()) {
                          showPopup();
                      }
                  }
              });
    }

    /**
     * 恢复保存的筛选值
     */
    private void restoreFilterValues() {
        // 恢复客户名称
        client_et.setText(ProductionFilterCache.getInstance().getClientName());
        // The id is restored along with the name, so confirming without picking again sends the
        // same customer.
        clientId = ProductionFilterCache.getInstance().getClientId();

        // 恢复开始日期
        from_date_tv.setText(ProductionFilterCache.getInstance().getStartDate());

        // 恢复结束日期
        to_date_tv.setText(ProductionFilterCache.getInstance().getEndDate());

        // 恢复订单号
        order_no_et.setText(ProductionFilterCache.getInstance().getOrderNo());

        // 恢复货号
        product_et.setText(ProductionFilterCache.getInstance().getProductNo());
        productId = ProductionFilterCache.getInstance().getProductId();

        // 恢复状态
        status_tv.setText(ProductionFilterCache.getInstance().getStatusText());
        // The numeric status is restored to match the restored label, keeping what is shown and
        // what is sent the same.
        orderStatus = ProductionFilterCache.getInstance().getStatusType();
    }

    protected void initTexts() {
        // Each label is looked up in NameLookup by an English key; the same string is used as both
        // the tag text and the field hint.
        tv_reset.setText(NameLookup.getLangValue("reset"));
        tv_sure.setText(NameLookup.getLangValue("Confirm"));
        title_tv.setText(NameLookup.getLangValue("Refine"));
        status_tv.setText(NameLookup.getLangValue("unfinished"));

        String orderNoText = NameLookup.getLangValue("Production order NO.");
        tv_order_filter_order_no_tag.setText(orderNoText);
        order_no_et.setHint(orderNoText);

        String clientText = NameLookup.getLangValue("Customer name");
        tv_order_filter_client_tag.setText(clientText);
        client_et.setHint(clientText);

        String productText = NameLookup.getLangValue("Product No.");
        tv_order_filter_product_tag.setText(productText);
        product_et.setHint(productText);

        String fromDateText = NameLookup.getLangValue("Start date");
        from_date_tv.setHint(fromDateText);
        tv_order_filter_from_date_tag.setText(fromDateText);

        String toDateText = NameLookup.getLangValue("expiry date");
        tv_order_filter_to_date_tag.setText(toDateText);
        to_date_tv.setHint(toDateText);

        tv_order_filter_status_tag.setText(NameLookup.getLangValue("Order status"));
    }
    
    @OnClick(R.id.tv_reset)
    void clearClick() {
    
    }
    
    @Override
    protected void initData() {
        suggestions = new ArrayList<>();
        suggestionItems = new ArrayList<>();
        // WRAP_CONTENT is only the starting value; showPopup sets an explicit height each time it
        // shows.
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    
    @OnFocusChange(value = {R.id.et_order_filter_order_no, R.id.et_order_filter_client, R.id.et_order_filter_product})
    void filterFocusChange(EditText editText, boolean hasFocus) {
        // Gaining focus starts with a fresh popup and searches with the current text right away,
        // so suggestions appear without typing; losing focus hides the popup.
        if (hasFocus) {
            popupWindow = new ListPopupWindow(activity);
            searchSuggestions(editText);
        } else {
            dismissPopup();
        }
    }
    
    /**
     * The field's view id decides whether the search goes to the server (order number) or the
     * local database (customer, product).
     */
    private void searchSuggestions(EditText editText) {
        String keyword = editText.getText()
                .toString();
        switch (editText.getId()) {
            case R.id.et_order_filter_order_no:
                searchOrderNo(keyword);
                break;
            case R.id.et_order_filter_client:
                searchClients(keyword);
                break;
            case R.id.et_order_filter_product:
                searchProducts(keyword);
                break;
            default:
                break;
        }
    }
    
    private void searchOrderNo(final String q) {
        popupWindow.setAnchorView(order_no_et);
        String url = ApiUrls.getProductionOrderNoAutoCompleteUrl();
        Map<String, String> params = new HashMap<>();
        // The keyword is posted as the "term" parameter of the autocomplete request.
        params.put("term", q);
        NetManager.doPost(url, params, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                // A response is dropped if the field's text has changed since the request was
                // sent. For example, after typing "A1" and then "A12", a late reply for "A1" no
                // longer matches and is ignored.
                if (q.equals(order_no_et.getText().toString())) {
                    showOrderNoSuggestions(result);
                }
            }
            
            @Override
            public void onFailure(Throwable throwable) {
        
            }
        });
    }
    
    private void showOrderNoSuggestions(String result) {
        // A reply is also ignored once the order-number field has lost focus.
        if (order_no_et.hasFocus()) {
            // The server returns a bare JSON array, so it is wrapped as {"list": [...]} to parse
            // into SaleOrderQuery.
            SaleOrderQuery saleOrderQuery = JsonUtils.fromJson("{\"list\":" + result + "}", SaleOrderQuery.class);
            // An unparseable, missing or empty list clears the suggestions and hides the popup
            // instead of showing an empty list.
            if (saleOrderQuery == null || saleOrderQuery.getList() == null || saleOrderQuery.getList().isEmpty()) {
                suggestions.clear();
                dismissPopup();
                return;
            }
            List<String> listT = new ArrayList<>();
            for (int i = 0; i < saleOrderQuery.getList()
                    .size(); i++) {
                listT.add(saleOrderQuery.getList()
                        .get(i)
                        .getValue());
            }
            suggestions.clear();
            suggestions.addAll(listT);
            showSuggestions(order_no_et, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The flag is set before setText so the watcher treats this change as a pick
                    // and does not search again.
                    isSelect = true;
                    order_no_et.setText(suggestions.get(position));
                    order_no_et.setSelection(suggestions.get(position)
                                                     .length());
                    dismissPopup();
                }
            });
        }
    }
    
    private void searchClients(String q) {
        // Contains-match on the company name, with the keyword passed through
        // StringUtils.escapeLike and wrapped in %. Only companies with Comp_type 1 are kept, and
        // at most 10 rows are returned.
        List<Company> companies = DaoUtils.getCompanyManager()
                .getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + StringUtils.escapeLike(q) + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1))
                .limit(10)
                .list();
        List<String> listT = new ArrayList<>();
        List<KeyValueItem> items = new ArrayList<>();
        for (Company company : companies) {
            // The same display name is used for the shown string and the item text, so position i
            // means the same company in both lists.
            listT.add(StringUtils.toDisplayName(company.getComp_name()));
            items.add(companyToItem(company));
        }
        suggestions.clear();
        suggestionItems.clear();
        suggestions.addAll(listT);
        suggestionItems.addAll(items);
        showSuggestions(client_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isSelect = true;
                client_et.setText(suggestionItems.get(position)
                                          .getText());
                client_et.setSelection(suggestionItems.get(position)
                                               .getText()
                                               .length());
                // The picked company's database id becomes the filter value; typing alone never
                // changes clientId.
                clientId = suggestionItems.get(position)
                        .getSerial();
                dismissPopup();
            }
        });
    }
    
    private void searchProducts(String q) {
        List<Product> products = DaoUtils.getProductManager()
                .getQueryBuilder()
                .where(ProductDao.Properties.Product_no.like("%" + StringUtils.escapeLike(q) + "%"), ProductDao.Properties.To_hide.eq(1))
                .limit(10)
                .list();
        List<String> listT = new ArrayList<>();
        List<KeyValueItem> items = new ArrayList<>();
        for (Product product : products) {
            listT.add(product.getProduct_no());
            items.add(productToItem(product));
        }
        suggestions.clear();
        suggestionItems.clear();
        suggestions.addAll(listT);
        suggestionItems.addAll(items);
        showSuggestions(product_et, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isSelect = true;
                product_et.setText(suggestionItems.get(position)
                                           .getText());
                product_et.setSelection(suggestionItems.get(position)
                                                .getText()
                                                .length());
                productId = suggestionItems.get(position)
                        .getSerial();
                dismissPopup();
            }
        });
    }
    
    /**
     * The item carries the row id as its serial and the display name as its text; click handlers
     * read both by position.
     */
    private KeyValueItem companyToItem(Company company) {
        KeyValueItem item = new KeyValueItem();
        item.setSerial(company.getId());
        item.setText(StringUtils.toDisplayName(company.getComp_name()));
        return item;
    }
    
    /**
     * The product number is both the shown text and the item text, with the row id as its serial.
     */
    private KeyValueItem productToItem(Product product) {
        KeyValueItem item = new KeyValueItem();
        item.setSerial(product.getId());
        item.setText(product.getProduct_no());
        return item;
    }
    
    @OnClick(R.id.from_date_tv)
    void selectFromDate() {
        // Any open suggestion list is closed before the picker is shown; the picked date string is
        // written to the field unchanged.
        dismissPopup();
        DateUtils.showDateTimePickerFull(activity, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                from_date_tv.setText(date);
            }
        });
    }
    
    @OnClick(R.id.to_date_tv)
    void selectToDate() {
        dismissPopup();
        DateUtils.showDateTimePickerFull(activity, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                to_date_tv.setText(date);
            }
        });
    }
    
    @OnClick(R.id.status_tv)
    void statusClick() {
        dismissPopup();
        // The status chooser reuses the suggestions list and popup with three fixed, localized
        // options and no ids.
        popupWindow = new ListPopupWindow(activity);
        suggestions.clear();
        final String allText = NameLookup.getLangValue("all");
        final String unfinishedText = NameLookup.getLangValue("unfinished");
        final String finishedText = NameLookup.getLangValue("finished");
        suggestions.add(allText);
        suggestions.add(unfinishedText);
        suggestions.add(finishedText);
        
        showSuggestions(status_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pick is mapped back to a code by comparing localized text: all gives -2,
                // unfinished gives 1, finished gives 2.
                if (suggestions.get(position)
                        .equals(allText)) {
                    orderStatus = -2;
                } else if (suggestions.get(position)
                        .equals(unfinishedText)) {
                    orderStatus = 1;
                } else if (suggestions.get(position)
                        .equals(finishedText)) {
                    orderStatus = 2;
                }
                status_tv.setText(suggestions.get(position));
                dismissPopup();
            }
        });
    }
    
    @OnClick(R.id.tv_reset)
    void reset() {
        order_no_et.setText("");
        client_et.setText("");
        product_et.setText("");
        from_date_tv.setText("");
        to_date_tv.setText("");
        status_tv.setText(NameLookup.getLangValue("unfinished"));
        // Status goes back to 1, the same default the field starts with.
        orderStatus = 1;
        clientId = 0;
        productId = 0;
        dismissPopup();
    }
    
    @OnClick(R.id.tv_sure)
    void sure() {
        dismissPopup();
        // A blank field clears its id, so a customer or product erased by hand is not still sent
        // as a filter.
        if (TextUtils.isEmpty(client_et.getText().toString().trim())) {
            clientId = 0;
        }
        if (TextUtils.isEmpty(product_et.getText().toString().trim())) {
            productId = 0;
        }
        Intent intent = new Intent();
        // Text values are trimmed, ids and status are sent as numbers, and date strings are sent
        // as shown, possibly empty.
        intent.putExtra("order_no", order_no_et.getText().toString().trim());
        intent.putExtra("client_id", clientId);
        intent.putExtra("product_id", productId);
        intent.putExtra("from_date", from_date_tv.getText().toString().trim());
        intent.putExtra("to_date", to_date_tv.getText().toString().trim());
        intent.putExtra("status", orderStatus);
        // The fragment expects its arguments to carry a "type" string, which is passed on
        // unchanged.
        intent.putExtra("type", getArguments().getString("type"));

        ((ProductionListActivity)getActivity()).handleIntent(intent);

        // 保存筛选值
        saveFilterValues();
    }

    /**
     * 保存筛选值
     */
    private void saveFilterValues() {
        // The cache stores the trimmed texts with their ids and status code, which is what
        // restoreFilterValues reads back next time.
        ProductionFilterCache.getInstance().setClientName(client_et.getText().toString().trim());
        ProductionFilterCache.getInstance().setClientId(clientId);
        ProductionFilterCache.getInstance().setStartDate(from_date_tv.getText().toString().trim());
        ProductionFilterCache.getInstance().setEndDate(to_date_tv.getText().toString().trim());
        ProductionFilterCache.getInstance().setOrderNo(order_no_et.getText().toString().trim());
        ProductionFilterCache.getInstance().setProductNo(product_et.getText().toString().trim());
        ProductionFilterCache.getInstance().setProductId(productId);
        ProductionFilterCache.getInstance().setStatusText(status_tv.getText().toString().trim());
        ProductionFilterCache.getInstance().setStatusType(orderStatus);
    }

    @OnClick(R.id.btn_title_left)
    void back() {
        dismissPopup();
    }
    
    private void showSuggestions(View anchorView, AdapterView.OnItemClickListener clickListener) {
        // A new adapter is built on the shared suggestions list each time, and the click listener
        // decides how a picked position is used.
        suggestionAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, suggestions);
        popupWindow.setAdapter(suggestionAdapter);
        popupWindow.setOnItemClickListener(clickListener);
        popupWindow.setAnchorView(anchorView);
        
        showPopup();
    }
    
    private void showPopup() {
        // Nothing is shown until an anchor view has been set.
        if (popupWindow.getAnchorView() != null) {
            View view = popupWindow.getAnchorView();
            int[] location = new int[2];
            view.getLocationInWindow(location);
            
            int listViewHeight = ViewUtils.getListViewHeight(popupWindow.getListView(), suggestionAdapter);
            // Space below the anchor, minus the keyboard and a 50px gap. With a 1920px screen, the
            // anchor at y=600 and an 800px keyboard, maxHeight is 1920-600-800-50=470, so a 600px
            // list is cut to 470.
            int maxHeight = ScreenMetrics.getScreenHeight() - location[1] - keyboardHeight - 50;
            popupWindow.setHeight(listViewHeight >= maxHeight ? maxHeight : listViewHeight);
            try {
                if (!suggestions.isEmpty()) {
                    // The popup is not shown while the activity is finishing.
                    if (!getActivity().isFinishing()) {
                        popupWindow.show();
                    }
                    if (suggestionAdapter != null) {
                        suggestionAdapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty list hides the popup instead of showing an empty box.
                    dismissPopup();
                }
            } catch (Exception e) {
                // Exceptions from showing or refreshing the popup are printed and not thrown.
                e.printStackTrace();
            }
        }
    }
    
    private void dismissPopup() {
        // Dismissing only when showing makes this safe to call from every handler, whatever the
        // popup state.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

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
            LogUtils.logObject("===isSelect=" + isSelect);
            // The flag is cleared on the first change after a pick, so the next edit searches
            // again.
            if (isSelect) {
                isSelect = false; //选择项赋值，不进行联想
            } else {
                searchSuggestions(editText);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The global layout listener is removed from the decor view before the view is torn down,
        // so it stops updating a popup whose views are gone.
        if (decorView != null && layoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        super.onDestroyView();
    }
}
