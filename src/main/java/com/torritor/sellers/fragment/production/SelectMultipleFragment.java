/*
 * Shows a dialog listing colors, sizes or custom property values that the user can pick several
 * of, filter through a search field and add to, then hands the chosen ids back to the host
 * activity. The "type" argument and the hide_* arguments decide which list is loaded and which
 * controls show. initViews builds the list and buttons, initData creates a
 * SelectMultiplePresenter, and the presenter then pushes items and labels back through the public
 * setters such as setItems. Only "storage_color" lists get a letter side bar, kept in step with
 * scrolling using the presenter's pinyin helper and letter positions. A new color or size is
 * posted to the server, stored locally under the returned id, then handed to the presenter.
 */
package com.torritor.sellers.fragment.production;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.other.PrintActivity;
import com.torritor.sellers.activity.product.ProductEditActivity;
import com.torritor.sellers.activity.production.ProductionEditActivity2;
import com.torritor.sellers.application.AppPreferences;
import com.torritor.sellers.bean.BaseRequest;
import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.table.Color;
import com.torritor.sellers.database.table.PropertiesInfo;
import com.torritor.sellers.database.table.PropertiesValue;
import com.torritor.sellers.database.table.Size;
import com.torritor.sellers.http.ApiCallback2;
import com.torritor.sellers.http.ApiUrls;
import com.torritor.sellers.http.NetManager;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.model2.ViewState;
import com.torritor.sellers.presenter2.SelectMultiplePresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.production.SelectMultipleAdapter;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ToastUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.SideBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多选弹出层
 */
public class SelectMultipleFragment extends BaseDialogFragment  {
    /**
     * Search row; the "hind_search_title" argument hides it, and initViews opens the keyboard only
     * while it is visible.
     */
    @BindView(R.id.ll_title_search_card)
    LinearLayout ll_title_search_card;

    @BindView(R.id.btn_title_add)
    ImageView btn_title_add;

    @BindView(R.id.tv_cancle)
    TextView tv_cancle;

    @BindView(R.id.tv_sure)
    TextView tv_sure;

    @BindView(R.id.tv_cancle_line)
    TextView tv_cancle_line;

    @BindView(R.id.tv_sure_line)
    TextView tv_sure_line;

    @BindView(R.id.tv_title_tag)
    TextView tv_title_tag;

    @BindView(R.id.list_select_multiple)
    RecyclerView recyclerview;
    /**
     * Created in initViews; setItems, refreshList and the side bar scroll listener all read it.
     */
    private SelectMultipleAdapter adapter;

    @BindView(R.id.sb_color)
    SideBar sb_color;

    @BindView(R.id.tv_side_bar_text)
    TextView tv_side_bar_text;

    @BindView(R.id.et_title_search)
    EditText et_title_search;
    private String fromPage;
    /**
     * Created in initData; holds the item list, the list type and the chosen ids, and does
     * sorting, search filtering and adding for this fragment.
     */
    private SelectMultiplePresenter selectPresenter;
    /**
     * Reused by both save callbacks: cleared and filled with only the id the server returned, so
     * it holds at most one id when passed to addItems.
     */
    private ArrayList<Long> selectedIds = new ArrayList<>();

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        setButtonTexts();

        // Each hide flag is tested only for being non-empty, so any text in the argument hides the
        // control.
        if (!TextUtils.isEmpty(getArguments().getString("hide_add"))) {
            btn_title_add.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(getArguments().getString("hide_cancle"))) {
            tv_cancle.setVisibility(View.GONE);
            tv_cancle_line.setVisibility(View.GONE);
        }

        // This block runs after the hide_cancle check, so hide_sure makes cancel and its divider
        // visible again even when hide_cancle was also set.
        if (!TextUtils.isEmpty(getArguments().getString("hide_sure"))) {
            tv_sure.setVisibility(View.GONE);
            tv_sure_line.setVisibility(View.GONE);
            tv_cancle_line.setVisibility(View.VISIBLE);
            tv_cancle.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(getArguments().getString("hind_search_title"))) {
            ll_title_search_card.setVisibility(View.GONE);
        }

        // The keyboard is opened only for lists other than "storage_color" whose search row is
        // still visible after the checks above.
        if (!"storage_color".equals(getArguments().getString("type")) && ll_title_search_card.getVisibility() == View.VISIBLE) {
            ViewUtils.requestEditFocus(et_title_search);
            SelectMultipleFragment.this.et_title_search.postDelayed(new Runnable() {
                @Override
                public void run() {
                    toggleKeyboard(true);
                }
            }, 500L);
        }

        recyclerview.setLayoutManager(LayoutManagerFactory.create(activity));
        adapter = new SelectMultipleAdapter(activity);
        recyclerview.setAdapter(adapter);

        adapter.setListener(new SelectMultipleAdapter.SelectionListener() {
            @Override
            public void onSelectionChanged() {
                toggleKeyboard(false);
            }
        });

        // Returning false leaves the touch unconsumed, so the list still scrolls and handles
        // clicks while the keyboard is closed.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                toggleKeyboard(false);
                return false;
            }
        });

        // Only "storage_color" lists get the side bar; every other type hides it.
        if ("storage_color".equals(getArguments().getString("type"))) {
            showSideBar();
            initSideBar();
        } else {
            hideSideBar();
        }

    }

    /**
     * Links the list and the side bar both ways: scrolling highlights the letter of the top row,
     * and touching a letter scrolls to its first row.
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
                // The cast needs LayoutManagerFactory.create to return a LinearLayoutManager; any
                // other manager throws ClassCastException here.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
                int pos = layoutManager.findFirstVisibleItemPosition();
                View topView = layoutManager.findViewByPosition(pos);
                if (topView != null) {
                    // Letters are matched only while the search text is empty, because
                    // searchFactory hides the side bar whenever filter text is present.
                    if (StringUtils.isNullOrEmpty(et_title_search.getText().toString().trim())) {
                        String title = "";
                        if (adapter != null && !adapter.getDataList().isEmpty()) {
                            title = ((ViewState) adapter.getDataList().get(pos)).getTitle();
                        }
                        if (!StringUtils.isNullOrEmpty(title)) {
                            String first = title.substring(0, 1);
                            // A title starting with a CJK character is prefixed with its pinyin,
                            // so its head letter is the first pinyin letter; for "blue" the head
                            // is "B" directly.
                            boolean match = first.matches("[\\u4e00-\\u9fa5]+");
                            String selectLetter;
                            if (match) {
                                selectLetter = selectPresenter.getPinyinHelper().toPinyin(first) + "#" + title;
                            } else {
                                selectLetter = title;
                            }

                            String currentHeadValue = selectLetter.substring(0, 1).toUpperCase();

                            // Anything outside A-Z after upper-casing, such as a title "8号", falls
                            // into the "#" group.
                            if (!currentHeadValue.matches("[A-Z]")) {
                                currentHeadValue = "#";
                            }

                            List<String> mLetters = sb_color.getLetterList();
                            if (!mLetters.isEmpty()) {
                                // The loop does not stop at a match, so if a letter occurs twice
                                // in the list the last index is chosen.
                                for (int i = 0; i < mLetters.size(); i++) {
                                    if (mLetters.get(i).equals(currentHeadValue)) {
                                        sb_color.setChoose(i);
                                    }
                                }
                            }
                        }
                    }

                }
            }
        });

        sb_color.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onLetterTouched(String letter) {
                if (selectPresenter != null && selectPresenter.getLetterPositions() != null && !selectPresenter.getLetterPositions().isEmpty()) {
                    toggleKeyboard(false);
                    // Looks up the upper-cased first character of the touched letter in the
                    // presenter's letter-position map; a letter missing from the map gives -1 and
                    // no scroll. Example: touching "C" with map {C=12} puts row 12 at the top.
                    int position = selectPresenter.getLetterPositions().get(String.valueOf(letter.charAt(0)).toUpperCase()) != null ? selectPresenter.getLetterPositions().get(String.valueOf(letter.charAt(0)).toUpperCase()) : -1;
                    if (position != -1) {
                        scrollToPosition(position);
                    }
                }
            }
        });

        sb_color.setTextView(tv_side_bar_text);
    }

    public void scrollToPosition(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
        // An offset of 0 puts the row at the top edge rather than only scrolling it into view.
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * true focuses the search field and shows the soft input; false hides it and drops focus so
     * the field stops holding the keyboard.
     */
    void toggleKeyboard(boolean show) {
        if (show) {
            ViewUtils.requestEditFocus(et_title_search);
            ViewUtils.showSoftInput2(activity, et_title_search);
        } else {
            ViewUtils.hideSoftInput(activity, et_title_search);
            et_title_search.clearFocus();
        }
    }

    /**
     * The presenter is built against this fragment, reads the same arguments bundle, then loads
     * items and reports them back through setItems and the other public setters.
     */
    @Override
    protected void initData() {
        fromPage = getArguments().getString("from");
        selectPresenter = new SelectMultiplePresenter(this);
        selectPresenter.initFromBundle(getArguments());
        selectPresenter.loadItems();
    }

    /**
     * The hide_add argument wins over visible=true, so a caller-hidden add button stays hidden.
     */
    public void setAddButtonVisible(boolean visible) {
        if (visible) {
            if (!TextUtils.isEmpty(getArguments().getString("hide_add"))) {
                btn_title_add.setVisibility(View.GONE);
            } else {
                btn_title_add.setVisibility(View.VISIBLE);
            }
        } else {
            btn_title_add.setVisibility(View.GONE);
        }
    }

    public void setItems(List<ViewState> list) {
        // getString("type") must be non-null here or this throws NullPointerException;
        // "storage_color" rows are sorted by the presenter so they line up with the side bar
        // letters.
        if (getArguments().getString("type").equals("storage_color")) {
            adapter.setData(selectPresenter.sortItems(list));
        } else {
            adapter.setData(list);
        }
    }

    /**
     * Used after in-place changes to ViewState objects the adapter already holds, such as addNow
     * enabling a matched row.
     */
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    public void setSearchHint(String hint) {
        et_title_search.setHint(hint);
    }

    public void setTitleTag(String title) {
        tv_title_tag.setText(title);
    }


    /**
     * The keyboard is hidden before dismiss so it does not stay open over the host screen.
     */
    @OnClick
    void onCancle() {
        toggleKeyboard(false);
        dismiss();
    }

    /**
     * Builds the result Intent with properties_id, the "type" argument and a "data" array whose
     * source depends on the presenter's type; only the fallback type also adds "value" with the
     * selected names.
     */
    @OnClick
    void sureBack() {

        Intent intent = new Intent();
        intent.putExtra("properties_id", selectPresenter.getPropertiesId());
        intent.putExtra("type", getArguments().getString("type"));
        if (selectPresenter.getType().equals("color")) {
            intent.putExtra("data", selectPresenter.getRetainedIds());
        } else if (selectPresenter.getType().equals("storage_color")) {
            intent.putExtra("data", selectPresenter.getChosenIds());
        } else if (selectPresenter.getType().equals("storage_size")) {
            intent.putExtra("data", selectPresenter.getChosenSizeIds());
        } else if (selectPresenter.getType().equals("custom")) {
            intent.putExtra("data", selectPresenter.getRetainedCustomIds());
        } else if (selectPresenter.getType().equals("size")) {
            intent.putExtra("data", selectPresenter.getRetainedSizeIds());
        } else {
            intent.putExtra("data", selectPresenter.getSelectedIds());
            intent.putExtra("value", selectPresenter.getSelectedNames());
        }
        // Delivery depends on the host activity's class: ProductionEditActivity2 gets
        // handleSelectResult without dismiss in this branch, while PrintActivity gets handleResult
        // and then dismiss.
        if (getActivity() instanceof ProductionEditActivity2) {
            ((ProductionEditActivity2) getActivity()).handleSelectResult(intent);
        } else if (getActivity() instanceof PrintActivity) {
            ((PrintActivity) getActivity()).handleResult(intent);
            dismiss();
        }
        // A separate if rather than else-if; ProductEditActivity gets typed callbacks per type,
        // and any other type only dismisses.
        if (getActivity() instanceof ProductEditActivity) {
            ProductEditActivity activity = (ProductEditActivity) getActivity();
            if (selectPresenter.getType().equals("color")) {
                activity.onColorsSelected(selectPresenter.getRetainedIds());
            } else if (selectPresenter.getType().equals("size")) {
                activity.onSizesSelected(selectPresenter.getRetainedSizeIds());
            } else if (selectPresenter.getType().equals("custom")) {
                activity.onCustomPropertiesSelected(intent);
            }
            dismiss();
        }
    }

    /**
     * Bound to onTextChanged, so it also runs when the text is changed from code, and each call
     * re-filters the presenter's items.
     */
    @OnTextChanged
    void searchFactory() {
        // Runs on every edit, including clearing the field. On storage_color lists, empty text
        // brings the side bar back and selects its first letter. Otherwise it is hidden.
        selectPresenter.replaceItems(et_title_search.getText().toString().trim(), selectPresenter.getMergedIds());
        if ("storage_color".equals(getArguments().getString("type")) && StringUtils.isNullOrEmpty(et_title_search.getText().toString().trim())) {
            sb_color.setVisibility(View.VISIBLE);
            sb_color.setChoose(0);
        } else {
            sb_color.setVisibility(View.GONE);
        }
    }

    /**
     * Adding first checks whether the typed name already exists, so an existing entry is enabled
     * instead of a duplicate being created.
     */
    @OnClick
    void addNow() {
        toggleKeyboard(false);
        String type = selectPresenter.getType();
        if (type.equals("storage_color") || type.equals("color")) {
            if (et_title_search.getText().toString().trim().isEmpty()) {
                ToastUtils.showToast(NameLookup.getLangValue("Color name") + NameLookup.getLangValue("Can not be empty"));
                return;
            }
            // Match is case-insensitive and ignores surrounding spaces: typing "Red" when an item
            // is titled "red " enables that row and sends no request.
            for (int i = 0; i < selectPresenter.getItems().size(); i++) {
                if (selectPresenter.getItems().get(i).getTitle() != null && selectPresenter.getItems().get(i).getTitle().toUpperCase().trim().equals(et_title_search.getText().toString().toUpperCase().trim())) {
                    selectPresenter.getItems().get(i).setEnabled(true);
                    refreshList();
                    return;
                }
            }
            saveNewColor();
        } else if (type.equals("storage_size") || type.equals("size")) {
            if (et_title_search.getText().toString().trim().isEmpty()) {
                ToastUtils.showToast(NameLookup.getLangValue("Size name") + NameLookup.getLangValue("Can not be empty"));
                return;
            }
            for (int i = 0; i < selectPresenter.getItems().size(); i++) {
                if (selectPresenter.getItems().get(i).getTitle() != null && selectPresenter.getItems().get(i).getTitle().toUpperCase().trim().equals(et_title_search.getText().toString().toUpperCase().trim())) {
                    selectPresenter.getItems().get(i).setEnabled(true);
                    refreshList();
                    return;
                }
            }
            saveNewSize();
        } else if (type.equals("custom")) {
            // Custom values match exactly and case-sensitively, every matching row is enabled, and
            // an empty value does nothing and shows no message.
            String value = et_title_search.getText().toString().trim();
            if (!TextUtils.isEmpty(value)) {
                if (selectPresenter.getItems().isEmpty()) {
                    selectPresenter.addProperty(value);
                } else {
                    boolean isThere = false;
                    for (ViewState viewState : selectPresenter.getItems()
                            ) {
                        if (viewState.getTitle().equals(value)) {
                            viewState.setEnabled(true);
                            isThere = true;
                        }
                    }
                    if (isThere) {
                        // Re-sends the whole item list to the adapter so the enabled rows are
                        // redrawn.
                        setItems(selectPresenter.getItems());
                    } else {
                        selectPresenter.addProperty(value);
                    }
                }
            }
        }
    }

    /**
     * Posts the untrimmed search text as color_name; the loading view stays up until either
     * callback hides it.
     */
    private void saveNewColor() {
        Map<String, String> param = new HashMap<>();
        param.put("color_name", et_title_search.getText().toString());
        showLoading();
        setLoadingMessage(NameLookup.getLangValue("Saving"));
        NetManager.doPost(ApiUrls.getColorInsertUrl(), param, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                hideLoading();
                BaseRequest baseRequest = JsonUtils.fromJson(result, BaseRequest.class);
                // Only status 1 with a parsable body is treated as saved; any other reply just
                // closes the loading view with no message.
                if (baseRequest != null && baseRequest.getStatus() == 1) {
                    selectedIds.clear();
                    selectedIds.add(baseRequest.getId());
                    // The local row is written before addItems, so it already exists when the
                    // presenter handles the new id.
                    insertLocalColor(baseRequest.getId());
                    selectPresenter.addItems(ParseUtils.toLongArray(selectedIds));
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                hideLoading();
            }
        });

    }

    /**
     * Same flow as saveNewColor, but sends size_name to the size insert URL and writes a local
     * Size row.
     */
    private void saveNewSize() {
        Map<String, String> param = new HashMap<>();
        param.put("size_name", et_title_search.getText().toString());
        showLoading();
        setLoadingMessage(NameLookup.getLangValue("Saving"));
        NetManager.doPost(ApiUrls.getSizeInsertUrl(), param, new ApiCallback2() {
            @Override
            public void onSuccess(String result) {
                hideLoading();
                BaseRequest baseRequest = JsonUtils.fromJson(result, BaseRequest.class);
                if (baseRequest != null && baseRequest.getStatus() == 1) {
                    selectedIds.clear();
                    selectedIds.add(baseRequest.getId());
                    insertLocalSize(baseRequest.getId());
                    selectPresenter.addItems(ParseUtils.toLongArray(selectedIds));
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                hideLoading();
            }
        });

    }

    /**
     * The local row uses the server id, so later lookups by id find the same color on both sides;
     * add_user is the stored user_id parsed as int, with "0" when none is stored.
     */
    private void insertLocalColor(long netId) {
        Color color = new Color();
        color.setId(netId);
        color.setColor_no("");
        color.setColor_name(et_title_search.getText().toString());
        color.setAdd_user(ParseUtils.parseInt(AppPreferences.getUserPrefs().getString("user_id", "0")));
        color.setEdit_user(0);
        color.setTo_hide(1);
        color.setLock_version(0);

        DaoUtils.getColorManager().insert(color);
    }

    /**
     * Mirrors insertLocalColor for sizes, with an empty size number and the current search text as
     * the name.
     */
    private void insertLocalSize(long netId) {
        Size size = new Size();
        size.setId(netId);
        size.setSize_no("");
        size.setSize_name(et_title_search.getText().toString());
        size.setAdd_user(ParseUtils.parseInt(AppPreferences.getUserPrefs().getString("user_id", "0")));
        size.setEdit_user(0);
        size.setTo_hide(1);
        size.setLock_version(0);

        DaoUtils.getSizeManager().insert(size);
    }

    /**
     * Public so it can be called from outside this class; writes the value row, then links it to
     * the presenter's properties id through a PropertiesInfo row written with insertOrReplace.
     */
    public void insertPropertyValue(long properties_value_id) {
        PropertiesValue p = new PropertiesValue();
        p.setId(properties_value_id);
        p.setPv_name(et_title_search.getText().toString());
        p.setAdd_user(ParseUtils.parseInt(AppPreferences.getUserPrefs().getString("user_id", "0")));
        p.setTo_hide(1);
        DaoUtils.getPropertiesValueManager().insert(p);

        PropertiesInfo info = new PropertiesInfo();
        info.setProperties_id(selectPresenter.getPropertiesId());
        info.setProperties_value_id(properties_value_id);
        info.setPropertiesValue(p);
        DaoUtils.getPropertiesInfoManager().insertOrReplace(info);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_multiple;
    }

    /**
     * The letters given here are what the scroll listener compares head letters against when
     * picking which one to highlight.
     */
    public void setSideBarLetters(List<String> lettersList) {
        sb_color.setLetterList(lettersList);
    }

    public void showSideBar() {
        sb_color.setVisibility(View.VISIBLE);
    }

    public void hideSideBar() {
        sb_color.setVisibility(View.GONE);
    }

    /**
     * Does the same work as toggleKeyboard(false), but drops focus before hiding the soft input.
     */
    public void hideKeyboard() {
        et_title_search.clearFocus();
        ViewUtils.hideSoftInput(activity, et_title_search);
    }

    /**
     * Assumes initData has run; if selectPresenter was never created this throws
     * NullPointerException.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        selectPresenter.detachView(); // 在销毁时解绑 View
    }

    protected void setButtonTexts() {
        tv_cancle.setText(NameLookup.getLangValue("Cancel"));
        tv_sure.setText(NameLookup.getLangValue("Confirm"));
    }
}
