/*
 * Shows a filter screen for other income or expense records and returns the chosen filter to the
 * caller. The "type" extra decides which category row is visible. Focusing or typing in that row's
 * field asks ExpenseFilterPresenter to search, and the results come back through onDataLoaded.
 * onDataLoaded fills the shared options and items lists and shows them in a ListPopupWindow
 * anchored to the field. The cost row reuses the same popup and options list with three fixed
 * choices, while a global layout listener tracks the keyboard-covered height so the popup fits
 * above it. back packs the date range, typeId and costFilter into a result intent and finishes.
 */
package com.torritor.sellers.activity.otherExpenses;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.model2.KeyValueItem;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.otherexpenses.presenter.ExpenseFilterPresenter;
import com.torritor.sellers.util.DateUtils;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 其他收支过滤
 */
public class OtherExpFilterActivity extends BaseActivity {

    @BindView(R.id.tv_title_left)
    TextView OK_tv;
    @BindView(R.id.et_cost_type)
    TextView status_tv;
    @BindView(R.id.et_pay_type)
    EditText et_pay_type;
    @BindView(R.id.et_income_type)
    EditText et_income_type;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_income_type_tag)
    TextView tv_income_type_tag;
    @BindView(R.id.tv_pay_type_tag)
    TextView tv_pay_type_tag;
    @BindView(R.id.tv_cost_tag)
    TextView tv_cost_tag;
    @BindView(R.id.tv_date_tag)
    TextView tv_date_tag;
    @BindView(R.id.tv_title_name)
    TextView title_tv;
    @BindView(R.id.rl_income)
    RelativeLayout rl_income;
    @BindView(R.id.rl_pay)
    RelativeLayout rl_pay;

    /**
     * Shared by the cost dropdown and the category suggestions. selectCost and filterFocusChange
     * replace it with a fresh instance, so the old one must be dismissed before it is replaced.
     */
    private ListPopupWindow popupWindow;
    private String type;//本地记录类型：收入或者支出
    private ArrayAdapter<String> adapter;
    private View decorView;
    private ExpenseFilterPresenter presenter;
    /**
     * Height of the window hidden below the visible frame, mostly the soft keyboard. It is
     * recalculated on every global layout and subtracted in updatePopup.
     */
    private int keyboardOffset;
    /**
     * One flag serves both category fields. It is consumed by the very next afterTextChanged of
     * either one.
     */
    private boolean ignoreTextChange= false;// 忽略此次文本改变
    /**
     * Strings shown in the popup. The ArrayAdapter built in showDropdown wraps this same list, so
     * clearing or refilling it changes what the adapter shows.
     */
    private List<String> options = new ArrayList<>();
    /**
     * Kept in the same order as options while category results are shown, so popup position i maps
     * to items.get(i).
     */
    private List<KeyValueItem> items = new ArrayList<>();
    /**
     * Cost choice sent back as isCost. selectCost sets "-2" for all (the default), "1" for yes and
     * "2" for no.
     */
    private String costFilter = "-2";
    /**
     * Serial of the picked category. It stays empty until an item is chosen, and editing the
     * category text clears it.
     */
    private String typeId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activty_other_expenses_filter;
    }

    @Override
    protected void initViews() {
        OK_tv.setVisibility(View.GONE);
        title_tv.setText(NameLookup.getLangValue("Refine"));
        status_tv.setText(NameLookup.getLangValue("all"));
        String incomeType=NameLookup.getLangValue("Income category");
        tv_income_type_tag.setText(incomeType);
        et_income_type.setHint(incomeType);
        String PayType=NameLookup.getLangValue("expenditure category");
        tv_pay_type_tag.setText(PayType);
        et_pay_type.setHint(PayType);
        tv_cost_tag.setText(NameLookup.getLangValue("Whether to Include Cost"));
        String date=NameLookup.getLangValue("date");
        tv_date_tag.setText(date);
        tv_date.setHint(date);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter = new ExpenseFilterPresenter(this);

        // getExtras is read without a null check, so callers must start this activity with a
        // "type" extra.
        type = getIntent().getExtras().getString("type");
        presenter.setCategory(type);
        // Only the matching category row is shown. A type other than these two strings leaves both
        // rows as the layout defines them.
        if ( "其他支出".equals(type)) {
            ViewUtils.setVisibleOrGone(rl_income,false);
            ViewUtils.setVisibleOrGone(rl_pay,true);
        }else if ("其他收入".equals(type)) {
            ViewUtils.setVisibleOrGone(rl_income,true);
            ViewUtils.setVisibleOrGone(rl_pay,false);
        }


        popupWindow = new ListPopupWindow(context);
        decorView = this.getWindow().getDecorView();
        // Runs on every layout pass, including when the keyboard opens or closes. Example: a root
        // height of 1920 and a visible frame from 0 to 1200 give a keyboardOffset of 720.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int rootViewHeight = decorView.getRootView().getHeight(); //根 view 的高度
                keyboardOffset = (rootViewHeight - (r.bottom - r.top));

                if (popupWindow.isShowing()) {
                    updatePopup();
                }
            }
        });
    }

    /**
     * Sizes the popup to its measured list height, capped to the space below the anchor's top and
     * above the keyboard, minus a 50 pixel margin. It then shows the popup, or hides it when
     * options is empty. Example: screen height 1920, anchor at y 400 and keyboardOffset 720 give
     * maxHeight 750. A list measuring 900 is cut to 750, while one measuring 300 keeps 300.
     */
    private void updatePopup() {
        // Without an anchor the popup cannot be placed, so nothing happens until showDropdown sets
        // one.
        if (popupWindow.getAnchorView() != null) {
            View anchorView = popupWindow.getAnchorView();
            int[] location = new int[2];
            anchorView.getLocationInWindow(location);
            int measureHeight = ViewUtils.getListViewHeight(popupWindow.getListView(), adapter);
            int maxHeight = ScreenMetrics.getScreenHeight() - location[1] - keyboardOffset - 50;
            //高度不超过锚点下方、键盘上方的可用空间
            if (measureHeight >= maxHeight) {
                popupWindow.setHeight(maxHeight);
            }else {
                popupWindow.setHeight(measureHeight);
            }
            try {
                if (!options.isEmpty()) {
                    // show is skipped once the activity is finishing. Any exception from this
                    // block is printed and otherwise ignored.
                    if (!isFinishing()) popupWindow.show();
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

    private void dismissPopup() {
        if (popupWindow.isShowing()) popupWindow.dismiss();
    }

    @OnClick({R.id.tv_title_left, R.id.btn_title_left})
    void back() {
        dismissPopup();
        Intent intent = new Intent();
        String date = tv_date.getText().toString();
        String from = "";
        String to = "";
        String[] dateArr = new String[]{from, to};
        if (!TextUtils.isEmpty(date) && date.contains(" - ")){
            dateArr = date.split(" - ");
        }
        intent.putExtra("date", date);
        intent.putExtra("from_paid_date", dateArr[0]);
        intent.putExtra("to_paid_date", dateArr[1]);
        intent.putExtra("type", typeId);
        LogUtils.logInfo("type:" + typeId);
        intent.putExtra("isCost", costFilter);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The picker callback writes the chosen string straight into tv_date, which back later splits
     * on " - ".
     */
    @OnClick(R.id.tv_date)
    void selectToDate() {
        dismissPopup();
        DateUtils.showDatePicker(context, new DateUtils.DateCallback() {
            @Override
            public void onDateSelected(String date) {
                tv_date.setText(date);
            }
        });
    }

    /**
     * Typing clears typeId, so a serial is not returned for text the user has since changed. A
     * change caused by picking a suggestion is skipped once via ignoreTextChange, so the picked
     * serial survives.
     */
    @OnTextChanged(value = R.id.et_income_type, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textChanged() {
        if (ignoreTextChange) {
            ignoreTextChange = false;
            return;
        }
        typeId = "";
        searchByText(et_income_type);
    }

    /**
     * Same flow as textChanged, for the expense category field.
     */
    @OnTextChanged(value = R.id.et_pay_type, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void textChanged2() {
        if (ignoreTextChange) {
            ignoreTextChange = false;
            return;
        }
        typeId = "";
        searchByText(et_pay_type);
    }

    /**
     * Both category fields send their current text to presenter.search. The results arrive later
     * in onDataLoaded.
     */
    private void searchByText(EditText editText) {
        String stext = editText.getText().toString();
        switch (editText.getId()) {
            case R.id.et_income_type:
                presenter.search(editText.getText().toString());
                break;
            case R.id.et_pay_type:
                presenter.search(editText.getText().toString());
                break;
            default:
                break;

        }
    }


    @OnClick(R.id.et_cost_type)
    void selectCost() {
        dismissPopup();
        popupWindow = new ListPopupWindow(context);
        options.clear();
        final String allText = NameLookup.getLangValue("all");
        final String yesText = NameLookup.getLangValue("yes");
        final String noText = NameLookup.getLangValue("no");
        options.add(allText);
        options.add(yesText);
        options.add(noText);
        showDropdown(status_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String status = options.get(position);
                if (status.equals(yesText)) {
                    costFilter = "1";
                } else if (status.equals(noText)) {
                    costFilter = "2";
                } else {
                    costFilter = "-2";
                }
                status_tv.setText(options.get(position));
                dismissPopup();
            }
        });
    }

    /**
     * Receives search results. If neither category field still has focus, the results are dropped
     * and the popup is closed. Otherwise options gets the display texts and items gets the full
     * entries in the same order, and the popup is anchored to the field that matches type.
     */
    public void onDataLoaded(ArrayList<KeyValueItem> data) {
        if (!et_pay_type.hasFocus()&&!et_income_type.hasFocus()) {
            options.clear();
            dismissPopup();
        }
        else{
            final List<String> cList = new ArrayList<>();
            for (KeyValueItem item : data) {
                cList.add(item.getText());
            }
            options.clear();
            items.clear();
            options.addAll(cList);
            items.addAll(data);
            EditText target = null;
            if ("其他支出".equals(type)) {
                target = et_pay_type;
            } else if ("其他收入".equals(type)) {
                target = et_income_type;
            }
            for (int i = 0; i < items.size(); i++) {
                LogUtils.logInfo("id:" + items.get(i).getSerial());
            }
            final EditText finalTarget = target;
            showDropdown(target, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Set before setText so that the text watcher fired by setText neither clears
                    // typeId nor starts a new search.
                    ignoreTextChange = true;
                    finalTarget.setText(items.get(position).getText());
                    // Puts the cursor at the end of the chosen text.
                    finalTarget.setSelection(items.get(position).getText().length());
                    // The chosen entry's serial, turned into a string, becomes the type value that
                    // back returns.
                    typeId = "" + items.get(position).getSerial();
                    dismissPopup();
                }
            });
        }
    }
    /**
     * Builds a new adapter over options on each call. The listener passed in decides what a tap
     * does, since the same popup serves both the cost list and the category list.
     */
    private void showDropdown(View anchor, final AdapterView.OnItemClickListener listener) {
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, options);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(listener);
        popupWindow.setAnchorView(anchor);
        updatePopup();
    }

    @OnFocusChange({R.id.et_pay_type,R.id.et_income_type})
    void filterFocusChange(EditText editText, boolean hasFocus) {
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            searchByText(editText);
        } else {
            dismissPopup();
        }
    }
}
