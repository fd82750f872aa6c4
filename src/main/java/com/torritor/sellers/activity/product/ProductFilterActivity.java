/*
 * Filter screen for product analysis that collects a quarter, a yes/no warn-quantity flag and a
 * product class, then returns them to the caller as result extras. Starting values come from the
 * launching intent: quarter_id fills the search box from the local quarter table, warn_quantity
 * picks a checkbox, and id plus class_level preselect a node once loadClassTree receives the tree.
 * Focusing or typing in the quarter box loads up to 20 quarters into two parallel lists that feed
 * a ListPopupWindow. The popup's height is recomputed on every global layout so it stays above the
 * soft keyboard.
 */
package com.torritor.sellers.activity.product;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.config.ProductRules;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.QuarterDao;
import com.torritor.sellers.database.table.ProductClass;
import com.torritor.sellers.database.table.Quarter;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.presenter.analysis.ProductClassFilterPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.ProductClassAdapter;
import com.torritor.sellers.recyclerview.drag.OnItemClickListener;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.jaeger.library.StatusBarUtil;
import com.multilevel.treelist.Node;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 商品分析 筛选页
 */
public class ProductFilterActivity extends BaseActivity {
    /**
     * Spacer whose height is set to the status bar height, since the status bar is made
     * transparent and the window no longer fits system windows.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.list_product_filter)
    RecyclerView recyclerview;
    @BindView(R.id.cb_yes)
    CheckBox cb_yes;
    @BindView(R.id.cb_no)
    CheckBox cb_no;
    @BindView(R.id.ll_class)
    View ll_class;
    @BindView(R.id.tv_filter_class)
    TextView tv_filter_class;
    @BindView(R.id.et_auto_search)
    EditText et_auto_search;
    @BindView(R.id.tv_warn)
    TextView tv_warn;
    @BindView(R.id.tv_yes)
    TextView tv_yes;
    @BindView(R.id.tv_no)
    TextView tv_no;
    @BindView(R.id.tv_product_class)
    TextView tv_product_class;
    @BindView(R.id.tv_title_name)
    TextView title_tv;
    @BindView(R.id.tv_auto_search)
    TextView tv_auto_search;

    private ProductClassAdapter classAdapter;
    private ProductClassFilterPresenter presenter;

    /**
     * One popup is reused for every suggestion list; showPopup swaps in its adapter, click
     * listener and anchor.
     */
    private ListPopupWindow popupWindow;// 下拉列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_filter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        StatusBarUtil.setTransparent(this);
        ViewUtils.setFitsSystemWindows(this, false);
        ViewUtils.setViewHeightToStatusBar(this, view);
        recyclerview.setLayoutManager(LayoutManagerFactory.create(context));
        // Bottom padding equal to the navigation bar height lets the last rows scroll clear of
        // that bar.
        recyclerview.setPadding(0, 0, 0, ViewUtils.getNavigationBarHeight(this));

        classAdapter = new ProductClassAdapter(recyclerview, this, new ArrayList<>(), 0, R.mipmap.ic_arrow_down, R.mipmap.ic_arrow_right);
        recyclerview.setAdapter(classAdapter);
        classAdapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // A null selection means no class is chosen, and the label falls back to the localized
                // text for all classes.
                if (classAdapter.getSelectedProductClass() != null) {
                    tv_filter_class.setText(StringUtils.nullToEmpty(classAdapter.getSelectedProductClass().getClass_name()));
                } else {
                    tv_filter_class.setText(NameLookup.getLangValue("All"));
                }
            }
        });


        // 软键盘监听
        popupWindow = new ListPopupWindow(context);
        // 获取activity中根View
        final View decorView = getWindow().getDecorView();
        // 给根View添加OnGlobalLayoutListener()监听
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        // 获取当前窗口实际的可见区域
                        decorView.getWindowVisibleDisplayFrame(r);

                        // 获取根View高度
                        int h = decorView.getRootView().getHeight();
                        // 根View高度减去可见区域高度, 获得键盘高度
                        keyboardHeight = h - (r.bottom - r.top);
                        // Example: a root height of 2000 and a visible frame from 0 to 1200 give
                        // keyboardHeight 800. The popup is resized only while it is showing, so
                        // its maximum height follows the keyboard.
                        if (popupWindow.isShowing()) {
                            updatePopup();
                        }

                    }
                });
        Intent i = getIntent();
        quarterId = i.getLongExtra("quarter_id", 0);
        if (quarterId != 0) {
            // unique returns the single quarter with that id or null, and the runnable turns null
            // into an empty box.
            final Quarter quarter = DaoUtils.getQuarterManager().getQueryBuilder().where(QuarterDao.Properties.Id.eq(quarterId)).unique();
            // setText fires the text watcher, which can open the suggestion popup while the box is
            // focusable, so the runnable clears focus and closes the popup right after filling the
            // box.
            et_auto_search.postDelayed(new Runnable() {
                @Override
                public void run() {
                    et_auto_search.setText(quarter == null ? "" : StringUtils.nullToEmpty(quarter.getQuarter_name()));
                    et_auto_search.clearFocus();
                    dismissPopup();
                }
            }, 100);
        }

        boolean isWarnQuantity = i.getBooleanExtra("warn_quantity", false);
        if (isWarnQuantity) {
            warnQuantity();
        } else {
            noWarnQuantity();
        }

        // The class row is shown only when ProductRules.hasProductClassLevel() is true; otherwise
        // it is gone and takes no space.
        ViewUtils.setVisibleOrGone(ll_class, ProductRules.hasProductClassLevel());

    }


    @Override
    protected void initEvents() {
        presenter = new ProductClassFilterPresenter(this);
    }

    @Override
    protected void initViews() {
        title_tv.setText(NameLookup.getLangValue("Refine"));
        tv_auto_search.setText(NameLookup.getLangValue("Quarter"));
        tv_warn.setText(NameLookup.getLangValue("warn_quantity"));
        tv_yes.setText(NameLookup.getLangValue("yes"));
        tv_no.setText(NameLookup.getLangValue("no"));
        tv_product_class.setText(NameLookup.getLangValue("Product Category"));
        tv_filter_class.setText(NameLookup.getLangValue("All"));
    }


    /**
     * Preselects a class only when the intent carries both a nonzero id and a nonzero class_level.
     * A ProductClass built from just those two values is the key handed to selectProductClass. For
     * example, id 5 with class_level 0 skips preselection and only loads the tree.
     */
    public void loadClassTree(List<Node> tree) {
        long class_id = getIntent().getLongExtra("id", 0);
        int class_level = getIntent().getIntExtra("class_level", 0);
        if (class_id != 0 && class_level != 0) {
            ProductClass productClass = new ProductClass();
            productClass.setId(class_id);
            productClass.setClass_level(class_level);
            classAdapter.selectProductClass(tree, 0, productClass);
        } else {
            classAdapter.setTreeNodes(tree, 0);
        }
    }

    /**
     * The two checkboxes act as one radio pair: checked and selected states are set together on
     * both, so after either handler exactly one of cb_yes and cb_no is on.
     */
    @OnClick(R.id.ll_yes)
    void warnQuantity() {
        cb_yes.setChecked(true);
        cb_yes.setSelected(true);
        cb_no.setChecked(false);
        cb_no.setSelected(false);
    }

    @OnClick(R.id.ll_no)
    void noWarnQuantity() {
        cb_no.setChecked(true);
        cb_no.setSelected(true);
        cb_yes.setChecked(false);
        cb_yes.setSelected(false);
    }

    /**
     * Builds the result intent. data and class_level are added only when a class is selected,
     * quarter_id only when the box holds non-blank text, and warn_quantity only when true. An
     * absent extra therefore means that filter is unset.
     */
    @OnClick(R.id.iv_filter_done)
    void back() {
        Intent i = new Intent();
        if (classAdapter.getSelectedProductClass() != null) {
            i.putExtra("data", classAdapter.getSelectedProductClass().getId());
            i.putExtra("class_level", classAdapter.getSelectedProductClass().getClass_level());
        }
        if (!TextUtils.isEmpty(et_auto_search.getText().toString().trim())) {
            i.putExtra("quarter_id", quarterId);
        }
        if (cb_yes.isChecked()) {
            i.putExtra("warn_quantity", true);
        }

        setResult(RESULT_OK, i);
        finish();
    }


    // 季度输入变化
    @OnTextChanged(R.id.et_auto_search)
    void afterTextChanged() {
        // One-shot flag set by a suggestion click, so the text change caused by filling in the
        // chosen name does not reload and reopen the popup.
        if (ignoreTextChange) {
            ignoreTextChange = false;
            return;
        }
        if (et_auto_search.isFocusable()) {
            autoSearchTextChanged(et_auto_search);
        }
    }

    private ArrayAdapter<String> suggestAdapter;
    /**
     * quarterNames and quarterItems are parallel lists: row i in the popup is name i and item i,
     * and that item's serial holds the quarter id.
     */
    private List<String> quarterNames;
    private List<KeyValueItem> quarterItems;
    private boolean ignoreTextChange = false;
    /**
     * Pixels hidden by the soft keyboard; updated on every global layout pass and read by
     * updatePopup.
     */
    private int keyboardHeight;
    private long quarterId = 0;


    /**
     * Refreshes both suggestion lists from the current text, then shows the popup anchored to the
     * box with a click handler that reads those lists by position.
     */
    private void autoSearchTextChanged(final EditText editText) {
        loadQuarterSuggestions();
        showPopup(editText, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Must be set before setText, because setText runs afterTextChanged synchronously
                // through the watcher.
                ignoreTextChange = true;
                editText.setText(quarterNames.get(position));
                // Reads the id from the same index in quarterItems, which loadQuarterSuggestions
                // fills in step with quarterNames.
                quarterId = quarterItems.get(position).getSerial();
                dismissPopup();
            }
        });

    }


    @OnFocusChange(R.id.et_auto_search)
    void filterFocusChange(EditText editText, boolean focus) {
        // Gaining focus shows suggestions for the current text. Losing focus, or gaining it while
        // the box is not focusable, closes the popup.
        if (focus && et_auto_search.isFocusable()) {
            autoSearchTextChanged(editText);
        } else {
            dismissPopup();
        }
    }

    /**
     * Queries quarters whose To_hide equals 1, capped at 20 rows. When the trimmed text is
     * non-blank, a LIKE filter on the escaped text is added: for "Q1" the pattern is "%Q1%", while
     * empty text lists the first 20 matching quarters.
     */
    private void loadQuarterSuggestions() {
        String key_word = et_auto_search.getText().toString().trim();
        if (quarterNames == null) {
            quarterNames = new ArrayList<>();
        } else {
            // Cleared in place rather than replaced, so the list instance already wrapped by
            // suggestAdapter sees the new rows.
            quarterNames.clear();
        }

        if (quarterItems == null) {
            quarterItems = new ArrayList<>();
        }

        List<KeyValueItem> array = new ArrayList<>();
        QueryBuilder<Quarter> quarterQueryBuilder = DaoUtils.getQuarterManager().getQueryBuilder();
        quarterQueryBuilder.where(QuarterDao.Properties.To_hide.eq(1));
        if (!TextUtils.isEmpty(key_word)) {
            quarterQueryBuilder.where(QuarterDao.Properties.Quarter_name.like("%" + StringUtils.escapeLike(key_word) + "%"));
        }
        List<Quarter> list = quarterQueryBuilder.limit(20).list();
        if (list != null) {
            for (Quarter quarter : list) {
                quarterNames.add(StringUtils.nullToEmpty(quarter.getQuarter_name()));
                KeyValueItem keyValueItem = new KeyValueItem();
                keyValueItem.setText(StringUtils.nullToEmpty(quarter.getQuarter_name()));
                keyValueItem.setSerial(quarter.getId());
                array.add(keyValueItem);
            }
        }
        quarterItems.clear();
        quarterItems.addAll(array);
    }

    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    /**
     * 更新弹框
     */
    private void updatePopup() {
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            int listViewHeight = ViewUtils.getListViewHeight(popupWindow.getListView(), suggestAdapter);
            // The room between the anchor's top and the keyboard, less 50 px. For example, screen
            // 2000, anchor y 600 and keyboard 800 give 550, so a 700 px list is cut to 550.
            int maxHeight = ScreenMetrics.getScreenHeight() - location[1] - keyboardHeight - 50;
            if (listViewHeight >= maxHeight) {
                listViewHeight = maxHeight;
            }
            popupWindow.setHeight(listViewHeight);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            try {
                // An empty result closes the popup instead of showing an empty list. show is
                // skipped while the activity is finishing, and any exception from it is only
                // printed.
                if (!quarterNames.isEmpty()) {
                    if (!isFinishing()) {
                        popupWindow.show();
                    }
                    if (suggestAdapter != null) {
                        suggestAdapter.notifyDataSetChanged();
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
     * 显示提示列表
     */
    private void showPopup(View anchor, AdapterView.OnItemClickListener listener) {
        suggestAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, quarterNames);
        popupWindow.setAdapter(suggestAdapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchor);
        updatePopup();
    }

    @OnClick(R.id.back_view)
    void backView() {
        // Finishes without setResult, so the caller receives RESULT_CANCELED; the override then
        // applies the filter's enter and exit animations.
        finish();
        overridePendingTransition(R.anim.anim_filter_in, R.anim.anim_filter_out);
    }

    @OnClick(R.id.iv_filter_reset)
    void reset() {
        // setText runs the watcher and may open the popup, so focus is cleared and the popup
        // closed afterwards. The class selection and its label return to all.
        et_auto_search.setText("");
        et_auto_search.clearFocus();
        dismissPopup();
        quarterId = 0;
        noWarnQuantity();
        tv_filter_class.setText(NameLookup.getLangValue("All"));
        classAdapter.setSelectedProductClass(null);
    }
}
