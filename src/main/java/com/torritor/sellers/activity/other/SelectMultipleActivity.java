/*
 * Shows a searchable list of selectable items whose loading, search and selection state are held
 * by a MultiSelectPresenter built from the launching intent. The public setters here take lists,
 * titles, hints and selection state to display. For the "color" and "storage_color" types a letter
 * side bar is shown and items are sorted and indexed, with scrolling and bar touches kept in step.
 * Back, from the button or the key, returns chosen ids in the result intent, with the extras
 * picked by type and origin. Add opens an add screen and passes what it returns to the presenter.
 */
package com.torritor.sellers.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.model2.ViewState;
import com.torritor.sellers.presenter2.MultiSelectPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.MultipleSelectAdapter;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.widget.SideBar;

import java.util.List;

public class SelectMultipleActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.sb_color)
    SideBar sb_color;
    @BindView(R.id.layout_title)
    View layout_title;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_side_bar_text)
    TextView tv_side_bar_text;
    @BindView(R.id.btn_select_add)
    ImageButton btn_select_add;
    @BindView(R.id.et_multiple_search)
    EditText et_multiple_search;
    @BindView(R.id.btn_title_add)
    ImageButton btn_title_add;
    @BindView(R.id.rl_title_layout)
    View rl_title_layout;
    @BindView(R.id.OK_tv)
    TextView OK_tv;

    /**
     * Created in initData; setItems, addItems and the scroll listener all use it.
     */
    private MultipleSelectAdapter adapter;
    private MultiSelectPresenter dataHelper;
    /**
     * Origin tag from the launching intent; it may be null, so comparisons check for empty first
     * and getFrom returns "" instead.
     */
    private String from;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initEvents() {
        from = getIntent().getStringExtra("from");
        dataHelper = new MultiSelectPresenter(this);
        dataHelper.initFromIntent(getIntent());
        dataHelper.loadData();
        // Only the two colour types use the letter bar; every other type hides it.
        if (dataHelper.getType().equals("storage_color") || dataHelper.getType().equals("color")) {
            showSideBar();
        } else {
            hideSideBar();
        }
        setupListeners();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The confirm label stays hidden; the screen returns its result through back().
        OK_tv.setVisibility(View.GONE);
        recyclerview.setLayoutManager(LayoutManagerFactory.createLayoutManager(context));
        adapter = new MultipleSelectAdapter(context);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_multiple;
    }

    public void setupListeners() {
        // Keeps the side bar's highlighted letter in step with the first visible row.
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
                // findViewByPosition gives null when no row is laid out at that position, which
                // skips the whole update.
                int position = layoutManager.findFirstVisibleItemPosition();
                View firstVisibleChildView =
                        layoutManager.findViewByPosition(position);

                if (firstVisibleChildView != null) {
                    // Syncing runs only while the search box is blank; a box holding only spaces
                    // counts as blank.
                    if (StringUtils.isEmpty(et_multiple_search.getText().toString().trim())) {
                        String pinyin = "";

                        if (adapter != null && !adapter.getItems().isEmpty()) {
                            pinyin = ((ViewState) adapter.getItems().get(position)).getTitle();
                        }
                        if (!StringUtils.isEmpty(pinyin)) {
                            // Takes the title's first character. A Chinese character is replaced
                            // by the pinyin helper's output placed before the title, then only the
                            // first character is kept and upper-cased. For the title blue the
                            // letter is B; for 3D it is 3, which fails [A-Z] and becomes #.
                            String firstPinyin = pinyin.substring(0, 1);
                            if (firstPinyin.matches("[\\u4e00-\\u9fa5]+")) {
                                pinyin = dataHelper.getPinyinHelper().toPinyin(firstPinyin) + "#" + pinyin;
                            }
                            pinyin = pinyin.substring(0, 1).toUpperCase();
                            if (!pinyin.matches("[A-Z]")) {
                                pinyin = "#";
                            }
                            List<String> letterList = sb_color.getLetterList();
                            if (!letterList.isEmpty()) {
                                // The loop does not stop at a match, so if a letter appeared twice
                                // the last matching index would be chosen.
                                for (int i = 0; i < letterList.size(); i++) {
                                    if (letterList.get(i).equals(pinyin)) {
                                        sb_color.setChoose(i);
                                    }
                                }
                            }
                        }

                    }
                }
            }
        });

        // Touching a letter closes the keyboard and jumps to the position stored for that letter.
        // A letter absent from the index map leaves the list where it is. For a touched a, the
        // lookup key is A.
        sb_color.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onLetterTouched(String s) {
                if (dataHelper.getLetterIndex() != null && !dataHelper.getLetterIndex().isEmpty()) {
                    toggleKeyboard(false);
                    int position = -1;
                    if (dataHelper.getLetterIndex().get(String.valueOf(s.charAt(0)).toUpperCase()) != null) {
                        position = dataHelper.getLetterIndex().get(String.valueOf(s.charAt(0)).toUpperCase());
                    }
                    if (position != -1) {
                        scrollToPosition(position);
                    }
                }
            }
        });
        sb_color.setTextView(tv_side_bar_text);
    }

    /**
     * Opening waits 100 ms on a Handler for the calling thread before focusing and showing the
     * keyboard. Closing is immediate and also clears focus.
     */
    void toggleKeyboard(boolean isOpen) {
        if (isOpen) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ViewUtils.requestEditFocus(et_multiple_search);
                    ViewUtils.showSoftInput2(context, et_multiple_search);
                }
            }, 100);
        } else {
            ViewUtils.hideSoftInput(context, et_multiple_search);
            et_multiple_search.clearFocus();
        }
    }

    //RecyclerView定位滚动到指定位置
    public void scrollToPosition(int position) {
        // An offset of 0 puts the row at the top edge instead of merely scrolling it into view.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    public void setLetterList(List<String> letterList) {
        sb_color.setLetterList(letterList);
    }

    public void showSideBar() {
        sb_color.setVisibility(View.VISIBLE);
    }

    public void hideSideBar() {
        sb_color.setVisibility(View.GONE);
    }

    /**
     * Replaces the plain title bar with the search title bar and sets the search hint.
     */
    public void showSearchMode(String hint) {
        et_multiple_search.setHint(hint);
        layout_title.setVisibility(View.GONE);
        rl_title_layout.setVisibility(View.VISIBLE);
    }

    public void setAddButtonsVisible(boolean visible) {
        if (visible) {
            btn_title_add.setVisibility(View.VISIBLE);
            btn_select_add.setVisibility(View.VISIBLE);
        } else {
            btn_title_add.setVisibility(View.GONE);
            btn_select_add.setVisibility(View.GONE);
        }
    }

    /**
     * Colour types show the list returned by sortAndIndex; other types show the list unchanged.
     */
    public void setItems(List<ViewState> list) {
        if (!dataHelper.getType().equals("storage_color") && !dataHelper.getType().equals("color")) {
            adapter.setItems(list);
        } else {
            adapter.setItems(dataHelper.sortAndIndex(list));
        }
    }

    /**
     * Turns on select mode, then replaces the adapter's items rather than appending to them.
     */
    public void addItems(List<ViewState> list) {
        adapter.setSelectMode(true);
        adapter.setItems(list);
    }

    public void selectItem(long id) {
        adapter.setSelectedId(id);
    }

    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    public void setTitle(String title) {
        title_tv.setText(title);
    }

    public void setSearchHint(String searchHint) {
        et_multiple_search.setHint(searchHint);
    }

    /**
     * Always puts properties_id, then chooses data by the first matching case. If from is cloth or
     * accessory and the type is factory, it sends stock selection ids plus the adapter's selected
     * id as default. Otherwise color sends other selection ids, storage_color sends selected ids,
     * and any other type sends checked ids. For example, from=accessory with type=factory gives
     * both data and default.
     */
    @OnClick
    void back() {
        Intent intent = new Intent();
        intent.putExtra("properties_id", dataHelper.getDefaultId());
        if (!StringUtils.isEmpty(from) && (from.equals("cloth") || from.equals("accessory")) && dataHelper.getType().equals("factory")) {
            intent.putExtra("data", dataHelper.getStockSelectionIds());
            intent.putExtra("default", adapter.getSelectedId());
        } else if (dataHelper.getType().equals("color")) {
            intent.putExtra("data", dataHelper.getOtherSelectionIds());
        } else if (dataHelper.getType().equals("storage_color")) {
            intent.putExtra("data", dataHelper.getSelectedIds());
        } else {
            intent.putExtra("data", dataHelper.getCheckedIds());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Runs on each text change and searches with the current text and the pending ids. For colour
     * types, a blank query shows the side bar again with its first letter chosen; any other query
     * hides it.
     */
    @OnTextChanged
    void searchFactory() {
        dataHelper.search(et_multiple_search.getText().toString(), dataHelper.getPendingIds());
        if (dataHelper.getType().equals("storage_color") || dataHelper.getType().equals("color")) {
            if (StringUtils.isEmpty(et_multiple_search.getText().toString().trim())) {
                showSideBar();
                sb_color.setChoose(0);
            } else {
                hideSideBar();
            }
        }
    }

    /**
     * The factory type opens AddFactoryActivity with request code 0, passing from when it is set.
     * Every other type opens AddMultipleActivity with code 12, mapping storage_color to color and
     * storage_size to size.
     */
    @OnClick
    void add() {
        String type = dataHelper.getType();
        if (type.equals("factory")) {
            Intent intent = new Intent(context, AddFactoryActivity.class);
            if (!StringUtils.isEmpty(from)) {
                intent.putExtra("from", from);
            }
            startActivityForResult(intent, 0);
        } else {
            Intent intent = new Intent(context, AddMultipleActivity.class);
            if (type.equals("storage_color")) {
                type = "color";
            }
            if (type.equals("storage_size")) {
                type = "size";
            }
            intent.putExtra("type", type);
            startActivityForResult(intent, 12);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Code 12 carries a long array; code 0 carries one long,
        // read with default 0 and wrapped in a one-element array, so addSelected always receives
        // an array.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 12) {
            dataHelper.addSelected(data.getLongArrayExtra("data"));
        } else if (requestCode == 0) {
            dataHelper.addSelected(new long[]{data.getLongExtra("data", 0)});
        }
    }

    public String getFrom() {
        return from == null ? "" : from;
    }

    /**
     * The back key takes the same path as the back button, so the result is set before the
     * parent's handling runs.
     */
    @Override
    protected boolean handleBackKey(boolean isHandled) {
        back();
        return super.handleBackKey(isHandled);
    }
}
