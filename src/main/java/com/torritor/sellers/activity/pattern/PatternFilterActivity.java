/*
 * Lets the user set filter criteria for a pattern list and returns them to the calling screen as
 * result extras: pattern number, product id, state code and a start and end date. Typing in the
 * product or pattern field opens a suggestion popup; product suggestions come from a local
 * database query and pattern suggestions from a server autocomplete request. One ListPopupWindow
 * field, one shared items list and one adapter serve every popup, including the fixed state
 * choices, so click positions always index whatever items holds at that moment. A global layout
 * listener measures the keyboard and re-fits an open popup, and suppressTextChange stops a picked
 * suggestion's setText from starting a new lookup.
 */
package com.torritor.sellers.activity.pattern;

import android.app.Activity;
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
import com.torritor.sellers.bean.storage.StorageOrderQuery;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.ProductDao;
import com.torritor.sellers.database.table.Product;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PatternFilterActivity extends BaseActivity {

    @BindView(R.id.tv_pattern_filter_state)
    TextView tv_state;
    @BindView(R.id.et_pattern_filter_product_no)
    EditText et_product_no;
    @BindView(R.id.et_pattern_filter_order_no)
    EditText et_pattern_no;

    @BindView(R.id.tv_pattern_filter_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_pattern_filter_end_date)
    TextView tv_end_date;


    @BindView(R.id.tv_title_left)
    TextView OK_tv;
    /*标题*/
    @BindView(R.id.tv_title_name)
    TextView title_tv;
    @BindView(R.id.tv_pattern_filter_state_tag)
    TextView tv_state_tag;
    @BindView(R.id.tv_pattern_filter_product_no_tag)
    TextView tv_product_no_tag;
    @BindView(R.id.tv_pattern_filter_start_date_tag)
    TextView tv_start_date_tag;
    @BindView(R.id.tv_pattern_filter_end_date_tag)
    TextView tv_end_date_tag;
    @BindView(R.id.tv_pattern_filter_order_no_tag)
    TextView tv_pattern_no_tag;


    /**
     * Replaced by a new instance whenever a field gains focus or the state picker opens; every
     * helper acts on whichever instance is current.
     */
    private ListPopupWindow popupWindow;
    /**
     * Backing list of the adapter, cleared and refilled for state options, pattern suggestions and
     * product suggestions alike, so listeners must read it before the next refill.
     */
    private List<String> items;
    private ArrayAdapter<String> adapter;
    /**
     * Kept index-aligned with items while product suggestions are shown: items[i] is the display
     * text for products[i].
     */
    private List<KeyValueItem> products;
    /**
     * Set to true just before code writes a chosen suggestion into a field; the watcher's next
     * afterTextChanged resets it and skips exactly one lookup.
     */
    private boolean suppressTextChange = false;
    private View decorView;
    /**
     * Height of the window area hidden below the visible frame, updated on every layout; it stays
     * 0 until the first layout callback.
     */
    private int keyboardHeight;
    private List<String> tempItems = new ArrayList<>();
    //订单状态
    private int patternState = -2;
    /**
     * Database id of the picked product as text; it stays null if the user types a product number
     * without picking a suggestion.
     */
    private String productId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pattern_filter;
    }

    @Override
    protected void initViews() {
        title_tv.setText("\u7b5b\u9009");
        tv_product_no_tag.setText("\u4ea7\u54c1\u53f7");
        et_product_no.setHint("\u4ea7\u54c1\u53f7");
        tv_state_tag.setText("\u72b6\u6001");
        tv_state.setText("\u6240\u6709");
        tv_start_date_tag.setText("\u8d77\u59cb\u65e5\u671f");
        tv_start_date.setHint("\u8d77\u59cb\u65e5\u671f");
        tv_end_date_tag.setText("\u622a\u6b62\u65e5\u671f");
        tv_end_date.setHint("\u622a\u6b62\u65e5\u671f");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        OK_tv.setVisibility(View.GONE);
        popupWindow = new ListPopupWindow(context);

        et_pattern_no.addTextChangedListener(new EditTextWatcher(et_pattern_no));
        et_product_no.addTextChangedListener(new EditTextWatcher(et_product_no));
        et_pattern_no.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);
        et_product_no.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_VARIATION_URI);

        decorView = getWindow().getDecorView();
        // Keyboard height is root view height minus the visible frame height, so it also includes
        // any inset outside the frame. Example: root 1920, frame top 72 and bottom 1100 give
        // visible 1028 and keyboardHeight 892.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                // Get screen height (this includes status bar and navigation bar)
                int screenHeight = decorView.getRootView().getHeight();
                // Get the height of the visible screen portion
                int visibleHeight = r.bottom - r.top;
                // Keyboard height is the difference
                keyboardHeight = screenHeight - visibleHeight;
                // Only an open popup is re-fitted; a closed one is not shown just because the
                // layout changed.
                if (popupWindow.isShowing()) {
                    fitAndShowPopup();
                }
            }
        });

    }

    @Override
    protected void initEvents() {
        items = new ArrayList<>();
        products = new ArrayList<>();
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Dismisses the popup before finishing so no popup window outlives the activity, then returns
     * all criteria with RESULT_OK.
     */
    @OnClick
    void back() {
        dismissPopup();
        // If the product field was emptied, a product picked earlier is dropped and an empty id is
        // returned instead.
        if (TextUtils.isEmpty(et_product_no.getText().toString().trim())) {
            productId = "";
        }
        Intent intent = new Intent();
        intent.putExtra("pattern_no", et_pattern_no.getText().toString().trim());//打版号
        intent.putExtra("product_id", productId);
        // Dates are returned as the displayed label text, so they are empty strings when no date
        // was picked.
        intent.putExtra("from_pattern_date", tv_start_date.getText().toString().trim());//日期
        intent.putExtra("to_pattern_date", tv_end_date.getText().toString().trim());
        intent.putExtra("pattern_state", patternState);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * On focus gain a fresh popup is created and suggestions are shown at once for the current
     * text, even when it is empty; on focus loss the popup is closed.
     */
    @OnFocusChange
    void filterFocusChange(EditText editText, boolean focus) {
        if (focus) {
            popupWindow = new ListPopupWindow(context);
            showSuggestions(editText);
        } else {
            dismissPopup();
        }
    }

    /**
     * Shows the three fixed state options anchored to the state label; choosing one sets
     * patternState and the label text.
     */
    @OnClick
    void stateClick() {
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        items.clear();
        items.add("\u6240\u6709");
        items.add("\u672a\u62a5\u4ef7");
        items.add("\u5df2\u62a5\u4ef7");
        showPopup(tv_state, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The state code is chosen by comparing the option text, so the three strings here
                // must match the ones added above exactly.
                if(items.get(position).equals("\u6240\u6709")) {
                    patternState = -2;
                } else if (items.get(position).equals("\u672a\u62a5\u4ef7")) {
                    patternState = 1;
                } else if (items.get(position).equals("\u5df2\u62a5\u4ef7")) {
                    patternState = 2;
                }
                tv_state.setText(items.get(position));
                dismissPopup();
            }
        });

    }

    /**
     * The picker writes its date string straight into the start label, which back() later returns
     * unchanged.
     */
    @OnClick
    void selectFromDate() {
        dismissPopup();
        DateUtils.showDateTimePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                tv_start_date.setText(date);
            }
        });
    }

    @OnClick
    void selectToDate() {
        dismissPopup();
        DateUtils.showDateTimePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                tv_end_date.setText(date);
            }
        });
    }

    /**
     * Dispatches on the field's id: the product field queries the local database, the pattern
     * field calls the server, and any other id does nothing.
     */
    private void showSuggestions(EditText editText) {
        String content = editText.getText().toString();

        switch (editText.getId()) {
            case R.id.et_pattern_filter_product_no:
                searchProductSuggestions(content);
                break;
            case R.id.et_pattern_filter_order_no:
                requestPatternSuggestions(content);

                break;
            default:
                break;
        }
    }

    /**
     * The anchor is set before the request so the popup already has a position when the response
     * arrives.
     */
    private void requestPatternSuggestions(final String content) {
        popupWindow.setAnchorView(et_pattern_no);
        String url = ApiUrls.getPatternNoAutoCompleteUrl();
        Map<String, String> maps = new HashMap<>();
        maps.put("term", content);
        NetManager.doPost(url, maps, new ApiCallback2() {
            @Override
            public void onSuccess(String json) {
                // Drops stale responses. Example: a request for A1 returning after the field reads
                // A12 is ignored, and only the A12 response fills the list.
                if (content.equals(et_pattern_no.getText().toString())) {
                    handlePatternSuggestions(json);
                }
            }

            // Failures are ignored, so the popup keeps whatever it showed before.
            @Override
            public void onFailure(Throwable error) {
            }
        });


    }

    /**
     * Results are used only while the pattern field still has focus. The response is a bare JSON
     * array, so it is wrapped as an object under the key list to parse into StorageOrderQuery;
     * each entry's value becomes one suggestion. A null or empty result clears items and closes
     * the popup.
     */
    private void handlePatternSuggestions(String json) {
        if (et_pattern_no.hasFocus()) {
            json = "{\"list\":" + json + "}";
            StorageOrderQuery order_query = JsonUtils.fromJson(json, StorageOrderQuery.class);
            if (order_query != null && order_query.getList() != null && !order_query.getList().isEmpty()) {
                List<StorageOrderQuery.Order> orderList = order_query.getList();
                List<String> orders = new ArrayList<>();
                for (int i = 0; i < orderList.size(); i++) {
                    orders.add(orderList.get(i).getValue());
                }
                items.clear();
                items.addAll(orders);
                showPopup(et_pattern_no, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The flag must be set before setText, because setText fires
                        // afterTextChanged synchronously.
                        suppressTextChange = true;
                        et_pattern_no.setText(items.get(position));
                        // Puts the cursor at the end of the inserted text.
                        et_pattern_no.setSelection(items.get(position).length());
                        dismissPopup();
                    }
                });
            } else {
                items.clear();
                dismissPopup();
            }
        }
    }

    /**
     * Runs synchronously on each call: it matches product_no against the escaped input wrapped in
     * % wildcards, requires To_hide equal to 1 and returns at most 10 rows. Empty input becomes
     * %%, which matches every row, so focusing an empty field lists the first 10.
     */
    private void searchProductSuggestions(String content) {
        List<Product> products = DaoUtils.getProductManager().getQueryBuilder()
                .where(
                        ProductDao.Properties.Product_no.like(
                                "%" + StringUtils.escapeLike(content) + "%"
                        ),
                        ProductDao.Properties.To_hide.eq(1)
                )
                .limit(10)
                .list();

        List<String> productStrings = new ArrayList<>();
        List<KeyValueItem> productOptions = new ArrayList<>();
        for (Product product : products) {
            productStrings.add(StringUtils.formatProductNo(product.getProduct_no()));
            productOptions.add(toProductOption(product));
        }
        // items and products are refilled together so that each position refers to the same
        // product in both lists.
        items.clear();
        items.addAll(productStrings);
        this.products.clear();
        this.products.addAll(productOptions);
        showPopup(et_product_no, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                suppressTextChange = true;
                // The field receives the productNoSerial form of the number, which can differ from
                // the formatProductNo text shown in the list.
                et_product_no.setText(PatternFilterActivity.this.products.get(position).getText());
                et_product_no.setSelection(PatternFilterActivity.this.products.get(position).getText().length());
                productId = PatternFilterActivity.this.products.get(position).getSerial() + "";
                dismissPopup();
            }
        });
    }

    /**
     * Pairs the database id with the product number text put into the field when this product is
     * picked.
     */
    private KeyValueItem toProductOption(Product product) {
        KeyValueItem option = new KeyValueItem();
        option.setSerial(product.getId());
        option.setText(StringUtils.productNoSerial(product.getProduct_no()));
        return option;
    }

    /**
     * A new adapter is built over the shared items list each time, so the popup shows exactly what
     * items holds now.
     */
    private void showPopup(View anchorView, AdapterView.OnItemClickListener listener) {
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchorView);

        fitAndShowPopup();
    }

    /**
     * Popup height is the smaller of the list's measured height and the room below the anchor's
     * top edge minus the keyboard and a 50-pixel margin. Example: screen 1920, anchor y 400 and
     * keyboard 800 give 670, so a list measuring 900 is clipped to 670.
     */
    private void fitAndShowPopup() {
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            int popupHeight = ViewUtils.getListViewHeight(popupWindow.getListView(), adapter);
            int availableHeight = ScreenMetrics.getScreenHeight() - location[1] - keyboardHeight - 50;

            popupWindow.setHeight(popupHeight >= availableHeight ? availableHeight : popupHeight);

            try {
                // An empty list closes the popup rather than showing an empty one, and a finishing
                // activity skips show. Any exception thrown here is printed and ignored.
                if (!items.isEmpty()) {
                    if (!isFinishing()) {
                        popupWindow.show();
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

    /**
     * Dismisses only a popup that is showing.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * One watcher per field; it keeps its EditText so showSuggestions can tell which lookup to
     * run.
     */
    private class EditTextWatcher implements TextWatcher {

        private EditText editText;

        private EditTextWatcher(EditText editText) {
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
            // Consumes the flag once: the change made by picking a suggestion is skipped, and
            // every later edit triggers a new lookup.
            if (suppressTextChange) {
                suppressTextChange = false;
            } else {
                showSuggestions(editText);
            }
        }
    }
}
