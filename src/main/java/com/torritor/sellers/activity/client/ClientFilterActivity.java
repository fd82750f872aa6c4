/*
 * Lets the user narrow a customer list by type, number, name, company, country and status, then
 * hands the chosen values back to the calling screen as an activity result. Each of the four text
 * fields queries the local database when it gains focus and after every edit. The results fill the
 * shared suggestions list, which is shown in a ListPopupWindow anchored under that field. The type
 * and status pickers reuse the same popup and list with fixed entries. A global layout listener
 * keeps keyboardHeight current so the popup height is capped above the keyboard, and
 * ignoreTextChange stops a picked suggestion from starting a new search.
 */
package com.torritor.sellers.activity.client;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.ListPopupWindow;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.config.ConfigFlags;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.BasicDao;
import com.torritor.sellers.database.dao.CompanyDao;
import com.torritor.sellers.database.dao.DistrictDao;
import com.torritor.sellers.database.table.Basic;
import com.torritor.sellers.database.table.Company;
import com.torritor.sellers.database.table.District;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.util.ScreenMetrics;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ClientFilterActivity extends BaseActivity {

    @BindView(R.id.tv_title_name)
    TextView title_tv;
    /**
     * Bound to the title's left text view; it is hidden on this screen, but a click on it still
     * calls back(), just like the left title button.
     */
    @BindView(R.id.tv_title_left)
    TextView OK_tv;

    @BindView(R.id.tv_client_filter_type)
    TextView type_tv;
    @BindView(R.id.et_client_filter_no)
    EditText no_et;
    @BindView(R.id.et_client_filter_name)
    EditText name_et;
    @BindView(R.id.et_client_filter_department)
    EditText department_et;
    @BindView(R.id.et_client_filter_country)
    EditText country_et;

    @BindView(R.id.tv_client_filter_status)
    TextView status_tv;

    @BindView(R.id.tv_client_filter_department_tag)
    TextView tv_client_filter_department_tag;
    @BindView(R.id.tv_client_filter_type_tag)
    TextView tv_client_filter_type_tag;
    @BindView(R.id.tv_client_filter_no_tag)
    TextView tv_client_filter_no_tag;
    @BindView(R.id.tv_client_filter_name_tag)
    TextView tv_client_filter_name_tag;
    @BindView(R.id.tv_client_filter_country_tag)
    TextView tv_client_filter_country_tag;
    @BindView(R.id.tv_client_filter_status_tag)
    TextView tv_client_filter_status_tag;

    @BindView(R.id.rl_client_type)
    View rl_client_type;

    @BindView(R.id.rl_company)
    View rl_company;

    /**
     * Single popup shared by all fields and pickers; focus gain and the type and status clicks
     * replace it with a fresh instance, and every helper below acts on whichever instance the
     * field holds at that moment.
     */
    private ListPopupWindow popupWindow;

    /**
     * Kept so fitAndShowPopup can measure the list height of the current suggestions.
     */
    private ArrayAdapter<String> adapter;

    /**
     * Backing list of the current adapter; every search and picker clears and refills this same
     * list, and the item click handlers read the chosen text from it by position.
     */
    private List<String> suggestions;
    /**
     * Set just before a suggestion is written into a field, so the next text change is skipped
     * instead of starting a new search; that skipped change also resets it.
     */
    private boolean ignoreTextChange = false;
    /**
     * Position in the type picker list (0 all, 1 wholesale, 2 retail, 3 other), returned as the
     * "type" extra.
     */
    private int selectedTypeIndex = 0;
    /**
     * Position in the status picker (0 all, 1 normal, 2 cancel); starts at 1 to match the "normal"
     * text set in initViews.
     */
    private int selectedStatusIndex = 1;
    private View decorView;
    /**
     * Part of the window height outside the visible display frame, refreshed on every layout pass
     * and subtracted when capping the popup height.
     */
    private int keyboardHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_filter;
    }

    @Override
    protected void initViews() {
        // Labels and hints come from NameLookup keys, so one localized string serves as both the
        // tag text and the hint wherever both are set.
        String client_type = NameLookup.getLangValue("Customer type");
        tv_client_filter_type_tag.setText(client_type);
        String number = NameLookup.getLangValue("Customer number");
        no_et.setHint(number);
        tv_client_filter_no_tag.setText(number);
        String name = NameLookup.getLangValue("Customer name");
        tv_client_filter_name_tag.setText(name);
        name_et.setHint(name);
        String country = NameLookup.getLangValue("Country");
        tv_client_filter_country_tag.setText(country);
        country_et.setHint(country);
        tv_client_filter_status_tag.setText(NameLookup.getLangValue("state"));

        OK_tv.setVisibility(View.GONE);
        title_tv.setText(NameLookup.getLangValue("Refine"));
        type_tv.setText(NameLookup.getLangValue("all"));
        // The initial status text matches selectedStatusIndex 1, so calling back() without opening
        // the picker returns status 1.
        status_tv.setText(NameLookup.getLangValue("normal"));

        String comp_name = NameLookup.getLangValue("company_name");
        tv_client_filter_department_tag.setText(comp_name);
        department_et.setHint(comp_name);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The company row is shown only when the caller passes a true "showCompany" extra; a
        // missing extra defaults to hidden.
        if (getIntent() != null && getIntent().getBooleanExtra("showCompany", false)) {
            ViewUtils.setVisibleOrGone(rl_company, true);
        } else {
            ViewUtils.setVisibleOrGone(rl_company, false);
        }

        // The type row depends on ConfigFlags.isMultiClient(); while it is hidden,
        // selectedTypeIndex stays 0.
        ViewUtils.setVisibleOrGone(rl_client_type, ConfigFlags.isMultiClient());


        OK_tv.setVisibility(View.GONE);

        // Created here so the layout listener and initEvents have an instance before any field
        // gains focus.
        popupWindow = new ListPopupWindow(context);

        decorView = getWindow().getDecorView();
        //布局变化时重新计算被遮挡的高度(键盘高度)
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int penetrateHeight = decorView.getRootView().getHeight();
                // Worked example: a root height of 1920 with a visible frame from 0 to 1120 gives
                // 800; with no keyboard the value is only whatever the visible frame leaves out.
                keyboardHeight = penetrateHeight - (r.bottom - r.top);
                //弹窗显示中时重新设置高度
                if (popupWindow.isShowing()) {
                    fitAndShowPopup();
                }
            }
        });
    }

    @Override
    protected void initEvents() {

        // Created once and reused for the life of the screen; every adapter built in
        // showSuggestionList wraps this same instance.
        suggestions = new ArrayList<>();

        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    }


    @OnFocusChange({R.id.et_client_filter_department, R.id.et_client_filter_no, R.id.et_client_filter_name, R.id.et_client_filter_country})
    void filterFocusChange(EditText editText, boolean hasFocus) {
        // Each focus gain starts a fresh popup and runs the field's search with its current text,
        // so an empty field lists every row whose value matches the empty pattern; losing focus
        // closes whatever popup is showing.
        if (hasFocus) {
            popupWindow = new ListPopupWindow(context);
            searchForField(editText);
        } else {
            dismissPopup();
        }
    }


    @OnTextChanged(R.id.et_client_filter_no)
    void noTextChanged(Editable editable) {
        onFieldTextChanged(no_et);
    }

    @OnTextChanged(R.id.et_client_filter_name)
    void nameTextChanged(Editable editable) {
        onFieldTextChanged(name_et);
    }

    @OnTextChanged(R.id.et_client_filter_department)
    void departmentTextChanged(Editable editable) {
        onFieldTextChanged(department_et);
    }

    @OnTextChanged(R.id.et_client_filter_country)
    void countryTextChanged(Editable editable) {
        onFieldTextChanged(country_et);
    }

    /**
     * 输入框 内容 改变时
     *
     * @param editText 根据id区分输入框
     */
    private void onFieldTextChanged(EditText editText) {
        // A change caused by a suggestion click is consumed here and resets the flag; any other
        // edit searches again. Example: picking "ABC" sets the flag, setText fires this once, and
        // the flag returns to false.
        if (ignoreTextChange) {
            ignoreTextChange = false;
        } else {
            searchForField(editText);
        }
    }

    /**
     * 根据不同的输入框，调用相应的搜索方法
     *
     * @param editText 根据id区分输入框
     */
    private void searchForField(EditText editText) {
        // The keyword is the untrimmed field text; the field's view id selects the search, and any
        // other id does nothing.
        String keyword = editText.getText().toString();
        switch (editText.getId()) {
            case R.id.et_client_filter_no:
                //客户编号
                searchByNo(keyword);
                break;
            case R.id.et_client_filter_name:
                //客户名称
                searchByName(keyword);
                break;
            case R.id.et_client_filter_department:
                //客户部门
                searchByDepartment(keyword);
                break;
            case R.id.et_client_filter_country:
                //客户国家
                searchByCountry(keyword);
                break;

        }
    }

    /**
     * 客户编号
     */
    private void searchByNo(String keyword) {

        // The keyword goes through StringUtils.escapeLike before being wrapped in %, so a match
        // anywhere in Comp_no counts; only companies whose Comp_type is 1 are listed.
        String query = StringUtils.escapeLike(keyword);

        List<Company> clients = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Comp_no.like("%" + query + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1)).list();

        suggestions.clear();
        for (Company company : clients) {
            // Numbers are passed through nullToEmpty before being listed for the adapter.
            suggestions.add(StringUtils.nullToEmpty(company.getComp_no()));
        }

        showSuggestionList(no_et, new SuggestionClickListener(no_et));
    }

    /**
     * 客户名称
     */
    private void searchByName(String keyword) {

        String query = StringUtils.escapeLike(keyword);

        // Same pattern as the number search, but matched against Comp_name and again limited to
        // Comp_type 1.
        List<Company> clients = DaoUtils.getCompanyManager().getQueryBuilder()
                .where(CompanyDao.Properties.Comp_name.like("%" + query + "%"))
                .where(CompanyDao.Properties.Comp_type.eq(1)).list();

        suggestions.clear();
        for (Company company : clients) {
            suggestions.add(StringUtils.nullToEmpty(company.getComp_name()));
        }
        showSuggestionList(name_et, new SuggestionClickListener(name_et));
    }

    /**
     * 所属国家
     */
    private void searchByCountry(String keyword) {

        String query = StringUtils.escapeLike(keyword);

        // Lists District rows whose name contains the keyword and whose Parent_id is 0.
        List<District> countries = DaoUtils.getDistrictManager().getQueryBuilder()
                .where(DistrictDao.Properties.District_name.like("%" + query + "%"))
                .where(DistrictDao.Properties.Parent_id.eq(0)).list();

        suggestions.clear();
        for (District district : countries) {
            suggestions.add(StringUtils.nullToEmpty(district.getDistrict_name()));
        }
        showSuggestionList(country_et, new SuggestionClickListener(country_et));
    }

    /**
     * 所属部门
     */
    private void searchByDepartment(String keyword) {
        String query = StringUtils.escapeLike(keyword);
        // Department suggestions come from Basic rows whose Basic_name contains the keyword and
        // whose To_hide is 1; names are added as stored, without the nullToEmpty step the other
        // searches use.
        List<Basic> basicList = DaoUtils.getBasicManager().getQueryBuilder().where(BasicDao.Properties.Basic_name.like("%" + query + "%"))
                .where(BasicDao.Properties.To_hide.eq(1)).list();
        suggestions.clear();
        for (Basic basic : basicList) {
            suggestions.add(basic.getBasic_name());
        }
        showSuggestionList(department_et, new SuggestionClickListener(department_et));
    }


    /**
     * Rebuilds the adapter over the shared suggestions list and points the popup, its click
     * listener and its anchor at the given view before sizing and showing it; callers must fill
     * suggestions first.
     */
    private void showSuggestionList(View textView, AdapterView.OnItemClickListener listener) {
        adapter = new ArrayAdapter<>(
                context,
                android.R.layout.simple_list_item_1,
                suggestions);
        popupWindow.setAdapter(adapter);
        popupWindow.setOnItemClickListener(listener);

        //设置PopupWindow的锚
        popupWindow.setAnchorView(textView);
        //设置PopupWindow的停靠位置
        popupWindow.setDropDownGravity(Gravity.BOTTOM);

        fitAndShowPopup();
    }

    //根据锚点位置和键盘高度限制弹窗高度,有数据时显示,否则关闭
    private void fitAndShowPopup() {
        // Nothing happens until an anchor has been set, which showSuggestionList does.
        if (popupWindow.getAnchorView() != null) {
            View parentView = popupWindow.getAnchorView();
            int[] location = new int[2];
            parentView.getLocationInWindow(location);

            // Measured height of all suggestion rows, compared below with the space left under the
            // anchor.
            int listHeight = ViewUtils.getListViewHeight(popupWindow.getListView(), adapter);


            // Space from the anchor's top down to the keyboard, less 50. Example: a screen of
            // 1920, an anchor at y 600 and a keyboard of 800 give 470, so a 700-high list is cut
            // to 470 while a 300-high list keeps 300.
            int height = ScreenMetrics.getScreenHeight() - location[1] - keyboardHeight - 50;
            popupWindow.setHeight(listHeight >= height ? height : listHeight);

            try {
                // An empty result closes the popup instead of showing an empty list; exceptions
                // from show() are printed and the screen carries on.
                if (!suggestions.isEmpty()) {
                    popupWindow.show();
                } else {
                    dismissPopup();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dismisses only when the popup is showing, so callers need not check first.
     */
    private void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    @OnClick(R.id.tv_client_filter_type)
    void typeClick() {
        // The open popup is closed first, because after the replacement below dismissPopup only
        // reaches the new instance.
        dismissPopup();
        popupWindow = new ListPopupWindow(context);

        // Entry order defines the index returned as "type", since the click handler stores the row
        // position directly.
        suggestions.clear();
        suggestions.add(NameLookup.getLangValue("all"));
        suggestions.add(NameLookup.getLangValue("wholesale"));
        suggestions.add(NameLookup.getLangValue("retail"));
        suggestions.add(NameLookup.getLangValue("Other"));

        showSuggestionList(type_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedTypeIndex = position;
                type_tv.setText(suggestions.get(position));
                dismissPopup();
            }
        });
    }

    @OnClick(R.id.tv_client_filter_status)
    void statusClick() {
        dismissPopup();
        popupWindow = new ListPopupWindow(context);

        // Entry order defines the "status" index: 0 all, 1 normal, 2 cancel.
        suggestions.clear();
        suggestions.add(NameLookup.getLangValue("all"));
        suggestions.add(NameLookup.getLangValue("normal"));
        suggestions.add(NameLookup.getLangValue("cancel"));

        showSuggestionList(status_tv, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedStatusIndex = position;
                status_tv.setText(suggestions.get(position));
                dismissPopup();
            }
        });
    }

    @OnClick({R.id.tv_title_left, R.id.btn_title_left})
    void back() {
        // Returns all filters in one result: type and status as picker positions, and the number,
        // name and country fields trimmed. "basic_id" is added only when department_et has text,
        // and it is looked up from that untrimmed name.
        Intent intent = new Intent();
        intent.putExtra("type", selectedTypeIndex);
        intent.putExtra("no", no_et.getText().toString().trim());
        intent.putExtra("name", name_et.getText().toString().trim());
        intent.putExtra("country", country_et.getText().toString().trim());
        intent.putExtra("status", selectedStatusIndex);
        String strName = department_et.getText().toString();
        if (!TextUtils.isEmpty(strName)) {
            intent.putExtra("basic_id", NameLookup.getBasicIdByName(strName));
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Click handler for database suggestions, bound to the field it fills.
     */
    private class SuggestionClickListener implements AdapterView.OnItemClickListener {
        private EditText editText;

        public SuggestionClickListener(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Must be set before setText, whose text change would otherwise run the search again
            // and reopen the popup.
            ignoreTextChange = true;
            editText.setText(suggestions.get(position));
            // Puts the cursor at the end of the inserted text.
            editText.setSelection(suggestions.get(position).length());
            dismissPopup();
        }
    }

}
