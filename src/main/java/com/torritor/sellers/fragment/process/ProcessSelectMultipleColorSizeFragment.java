/*
 * Shows a multi-select list of either colors or sizes, chosen by the "type" argument, with a
 * search box at the top and an add button. Loading, filtering, selection and initial-letter
 * grouping are handed to a SelectDataManager, which is built in initData with this fragment and
 * the arguments. setData fills the adapter from outside calls. For colors only, a letter side bar
 * both follows the scroll position and jumps to a section when touched. The add button reuses an
 * existing item whose title matches the search text, or else posts a new color or size. After a
 * successful post it stores the new row locally and marks it selected through the helper.
 */
package com.torritor.sellers.fragment.process;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.model2.ViewState;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.process.SelectDataManager;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.production.SelectMultipleAdapter;
import com.torritor.sellers.widget.SideBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加工 选择多个颜色/尺码 Fragment
 */
public class ProcessSelectMultipleColorSizeFragment extends BaseFragment {

    /**
     * Hidden at start, and kept hidden by setAddButtonVisible, whenever the "hide_add" argument is
     * any non-empty string.
     */
    @BindView(R.id.btn_title_add)
    ImageView btn_title_add;
    @BindView(R.id.list_select_multiple)
    RecyclerView recyclerview;
    @BindView(R.id.sb_color)
    SideBar sb_color;
    @BindView(R.id.tv_side_bar_text)
    TextView tv_side_bar_text;
    @BindView(R.id.et_title_search)
    EditText et_title_search;

    //数据管理helper
    private SelectDataManager dataHelper;
    private SelectMultipleAdapter adapter;
    /**
     * Reused buffer: each successful save clears it and puts in only the id just created, before
     * it is passed to the helper.
     */
    private ArrayList<Long> selectedIds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_multiple_color_size;
    }

    /**
     * Expects a "type" argument. The equals call on it needs the value to be present.
     */
    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(getArguments().getString("hide_add"))) {
            btn_title_add.setVisibility(View.GONE);
        }

        // 设置RecyclerView - 使用工厂方法
        recyclerview.setLayoutManager(LayoutManagerFactory.createLayoutManager(activity));
        adapter = new SelectMultipleAdapter(activity);
        recyclerview.setAdapter(adapter);

        // 设置适配器监听器
        adapter.setListener(new SelectMultipleAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged() {
                // Any change of selection closes the soft keyboard and takes focus off the search
                // box.
                searchFocusChange(false);
            }
        });

        //触摸列表时隐藏软键盘
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                searchFocusChange(false);
                // Returning false leaves the touch unconsumed, so the list still scrolls and
                // handles item taps normally.
                return false;
            }
        });

        //初始化索引栏
        if (getArguments().getString("type").equals("storage_color")) {
            // Only the "storage_color" type shows the side bar. initSideBar still attaches its
            // listeners for every type.
            showSideBar();
        } else {
            hideSideBar();
        }
        initSideBar();
    }

    /**
     * Wires two directions between side bar and list: scrolling highlights the letter of the first
     * visible row, and touching a letter scrolls to that letter's section.
     */
    public void initSideBar() {

        sb_color.setBgColor("#2288FE");

        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPositions;
                // The cast assumes LayoutManagerFactory returns a LinearLayoutManager. Any other
                // manager would throw here on the first scroll.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
                firstVisibleItemPositions = layoutManager.findFirstVisibleItemPosition();
                if (layoutManager.findViewByPosition(firstVisibleItemPositions) != null) {
                    // Syncs only while the search box is empty, which is also the only time
                    // searchFactory keeps the side bar visible.
                    if (StringUtils.isEmpty(et_title_search.getText().toString().trim())) {
                        String name;
                        if (adapter != null && !adapter.getDataList().isEmpty()) {
                            name = ((ViewState) adapter.getDataList().get(firstVisibleItemPositions)).getTitle();
                        } else {
                            name = "";
                        }

                        if (!StringUtils.isEmpty(name)) {
                            String firstInitial = name.substring(0, 1);
                            String pinyinInitial = firstInitial.matches("[\\u4e00-\\u9fa5]+") ?
                                    dataHelper.getPinyinHelper().getInitialLetter(firstInitial) + "#" + name :
                                    name;
                            String finalKey = pinyinInitial.substring(0, 1).toUpperCase();
                            if (!finalKey.matches("[A-Z]")) {
                                finalKey = "#";
                            }
                            List<String> letterList = sb_color.getLetterList();
                            if (!letterList.isEmpty()) {
                                // The loop does not stop at a match, so each matching entry calls
                                // setChoose with its own index.
                                for (int i = 0; i < letterList.size(); i++) {
                                    if (letterList.get(i).equals(finalKey)) {
                                        sb_color.setChoose(i);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        //颜色侧边索引栏查询事件
        sb_color.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onLetterTouched(String s) {
                // Touches are ignored until the helper has built a non-empty section index.
                if (dataHelper == null || dataHelper.getSectionIndex() == null || dataHelper.getSectionIndex().isEmpty()) {
                    return;
                }
                searchFocusChange(false);
                int position =  -1;
                // The index maps an upper-cased first letter to an adapter position. A letter with
                // no entry leaves position at -1, so no scroll happens.
                if (dataHelper.getSectionIndex().get(String.valueOf(s.charAt(0)).toUpperCase()) != null) {
                    position = dataHelper.getSectionIndex().get(String.valueOf(s.charAt(0)).toUpperCase());
                }
                if (position != -1) {
                    scrollToPosition(position);
                }
            }
        });
        sb_color.setTextView(tv_side_bar_text);

    }

    /**
     * RecyclerView 滚动到指定位置
     */
    public void scrollToPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerview.getLayoutManager();
        // An offset of 0 puts the section's first row at the very top, instead of just scrolling
        // it into view.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * Besides the focus listener, other methods call this directly with false to close the
     * keyboard and clear focus.
     */
    @OnFocusChange({R.id.et_title_search})
    void searchFocusChange(boolean hasFocus) {
        if (hasFocus) {
            ViewUtils.requestEditFocus(et_title_search);
            ViewUtils.showSoftInput2(activity, et_title_search);
        } else {
            ViewUtils.hideSoftInput(activity, et_title_search);
            et_title_search.clearFocus();
        }
    }

    @Override
    protected void initData() {
        // 使用统一的数据管理类
        dataHelper = new SelectDataManager(this);
        // Arguments must reach the helper before refresh, which uses the type and preselected ids
        // from them.
        dataHelper.loadFromBundle(getArguments());
        // Refresh uses the type and preselected ids the helper has just read from the arguments.
        dataHelper.refresh();

    }

    /**
     * Returns color ids; getSelectedSizeIds returns size ids.
     */
    public long[] getSelectedColorIds() {
        return dataHelper.getSelectedColorIds();
    }

    /**
     * 获取已选择的尺码ID
     */
    public long[] getSelectedSizeIds() {
        return dataHelper.getSelectedSizeIds();
    }

    /**
     * 设置添加按钮显示状态
     */
    public void setAddButtonVisible(boolean visible) {
        if (visible) {
            // Even when asked to show it, the button stays hidden if "hide_add" is set, matching
            // the check in initViews.
            if (!TextUtils.isEmpty(getArguments().getString("hide_add"))) {
                btn_title_add.setVisibility(View.GONE);
            }else {
                btn_title_add.setVisibility(View.VISIBLE);
            }
        } else {
            btn_title_add.setVisibility(View.GONE);
        }
    }

    /**
     * Colors pass through the helper's groupByInitial before reaching the adapter. Sizes are shown
     * as given.
     */
    public void setData(List<ViewState> list) {
        // 更新适配器数据
        if (getArguments().getString("type").equals("storage_color")) {
            adapter.setData(dataHelper.groupByInitial(list));
        } else {
            adapter.setData(list);
        }
    }

    public void refreshAdapter() {
        // Redraws every row. addNow needs this after enabling an existing item in place.
        adapter.notifyDataSetChanged();
    }

    public void setSearchHint(String searchHint) {
        et_title_search.setHint(searchHint);
    }

    @OnTextChanged({R.id.et_title_search})
    void searchFactory() {
        // Runs on every text change, passing the trimmed query together with the helper's current
        // selected id list.
        dataHelper.applyFilter(et_title_search.getText().toString().trim(), dataHelper.getSelectedIdList());
        if (getArguments().getString("type").equals("storage_color")) {
            // An empty query shows the side bar again and resets its highlight to the first entry.
            // Any typed text hides it, because the filtered list no longer follows the letter
            // sections.
            if (StringUtils.isEmpty(et_title_search.getText().toString().trim())) {
                sb_color.setVisibility(View.VISIBLE);
                sb_color.setChoose(0);
            } else {
                sb_color.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Compares the trimmed, upper-cased search text with each item's title. Typing " red " matches
     * an existing "Red", so that item is enabled and no request is sent. Types other than
     * storage_color and storage_size do nothing.
     */
    @OnClick({R.id.btn_title_add})
    void addNow() {
        searchFocusChange(false);
        String type = dataHelper.getType();
        if (type.equals("storage_color")) {
            if (et_title_search.getText().toString().trim().isEmpty()) {
                // The message is built from two separately localized parts.
                ToastUtils.showToast(NameLookup.getLangValue("Color name") + NameLookup.getLangValue("Can not be empty"));
                return;
            } else {
                for (int i = 0; i < dataHelper.getItems().size(); i++) {
                    if (dataHelper.getItems().get(i).getTitle() != null && dataHelper.getItems().get(i).getTitle().toUpperCase().trim().equals(et_title_search.getText().toString().toUpperCase().trim())) {
                        dataHelper.getItems().get(i).setEnabled(true);
                        refreshAdapter();
                        return;
                    }
                }
                saveNewColor();
            }
        } else if (type.equals("storage_size")) {
            if (et_title_search.getText().toString().trim().isEmpty()) {
                ToastUtils.showToast(NameLookup.getLangValue("Size name") + NameLookup.getLangValue("Can not be empty"));
                return;
            } else {
                for (int i = 0; i < dataHelper.getItems().size(); i++) {
                    if (dataHelper.getItems().get(i).getTitle() != null && dataHelper.getItems().get(i).getTitle().toUpperCase().trim().equals(et_title_search.getText().toString().toUpperCase().trim())) {
                        dataHelper.getItems().get(i).setEnabled(true);
                        refreshAdapter();
                        return;
                    }
                }
                saveNewSize();
            }
        }
    }

    /**
     * Posts the search text as "color_name" and shows a loading dialog, which is dismissed on
     * success and on failure alike. Only a parsed response with status 1 inserts the local Color
     * row and then adds its id to the helper's selection. Any other response only dismisses the
     * dialog.
     */
    private void saveNewColor() {
        Map<String, String> map = new HashMap<>();
        map.put("color_name", et_title_search.getText().toString());
        showLoading();
        updateLoadingMessage(NameLookup.getLangValue("Saving"));
        NetManager.doPost(ApiUrls.getColorInsertUrl(), map, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                BaseRequest baseRequest = JsonUtils.fromJson(result, BaseRequest.class);
                if (baseRequest != null && baseRequest.getStatus() == 1) {
                    selectedIds.clear();
                    selectedIds.add((long) baseRequest.getId());
                    insertColor(baseRequest.getId());
                    // The local insert happens before the id is handed to the helper.
                    dataHelper.addSelected(ParseUtils.toLongArray(selectedIds));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
            }
        });
    }

    /**
     * Builds the local Color row from the server id. The name is read from the search box when the
     * response arrives. add_user comes from the stored "user_id", which defaults to "0" and is
     * parsed to an int.
     */
    private void insertColor(long colorId) {
        Color color = new Color();
        color.setId(colorId);
        color.setColor_no("");
        color.setColor_name(et_title_search.getText().toString());
        color.setAdd_user(ParseUtils.parseInt(AppPreferences.getUserPrefs().getString("user_id", "0")));
        color.setEdit_user(0);
        color.setTo_hide(1);
        color.setLock_version(0);
        DaoUtils.getColorManager().insert(color);
    }

    /**
     * Same flow as saveNewColor, but with the size insert endpoint, the "size_name" key and the
     * Size table.
     */
    private void saveNewSize() {
        Map<String, String> map = new HashMap<>();
        map.put("size_name", et_title_search.getText().toString());
        showLoading();
        updateLoadingMessage(NameLookup.getLangValue("Saving"));
        NetManager.doPost(ApiUrls.getSizeInsertUrl(), map, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                dismissLoading();
                BaseRequest baseRequest = JsonUtils.fromJson(result, BaseRequest.class);
                if (baseRequest != null && baseRequest.getStatus() == 1) {
                    selectedIds.clear();
                    selectedIds.add((long) baseRequest.getId());
                    insertSize(baseRequest.getId());
                    dataHelper.addSelected(ParseUtils.toLongArray(selectedIds));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dismissLoading();
            }
        });
    }

    /**
     * Mirrors insertColor field for field, for the Size table.
     */
    private void insertSize(long id) {
        Size size = new Size();
        size.setId(id);
        size.setSize_no("");
        size.setSize_name(et_title_search.getText().toString());
        size.setAdd_user(ParseUtils.parseInt(AppPreferences.getUserPrefs().getString("user_id", "0")));
        size.setEdit_user(0);
        size.setTo_hide(1);
        size.setLock_version(0);
        DaoUtils.getSizeManager().insert(size);
    }

    /**
     * The letters given here are what the scroll listener compares its computed key against.
     */
    public void setLetterList(List<String> letterList) {
        sb_color.setLetterList(letterList);
    }

    public void showSideBar() {
        sb_color.setVisibility(View.VISIBLE);
    }

    public void hideSideBar() {
        sb_color.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes any open keyboard when the fragment leaves the screen.
        searchFocusChange(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper received this fragment in initData and is detached from it here. That assumes
        // initData ran, since dataHelper is otherwise null.
        dataHelper.detachView();
    }

}
