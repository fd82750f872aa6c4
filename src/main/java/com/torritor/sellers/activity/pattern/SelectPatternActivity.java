/*
 * Shows a searchable list of patterns for the user to pick one; tapping a row returns its id to
 * the caller under "pattern_id" and closes the screen. SelectPatternPresenter loads patterns by
 * search text. It starts with an empty query in initEvents and restarts from a reset page whenever
 * the search box changes. A scroll listener switches load-more on only when the user scrolls down
 * to the last pattern of a list longer than the screen, and each load switches it off again.
 */
package com.torritor.sellers.activity.pattern;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseActivity;
import com.torritor.sellers.bean.pattern.PatternInfo;
import com.torritor.sellers.pattern.SelectPatternPresenter;
import com.torritor.sellers.recyclerview.adapter.PatternAdapter;
import com.torritor.sellers.widget.RefreshLayout;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;

import java.util.List;

public class SelectPatternActivity extends BaseActivity {


    private PatternAdapter adapter;
    private SelectPatternPresenter presenter;
    @BindView(R.id.refresh_layout)
    RefreshLayout refresh_layout;
    @BindView(R.id.rv_pattern)
    RecyclerView rv_pattern;
    @BindView(R.id.et_search)
    EditText search_et;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_pattern;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        search_et.setHint("样版单号");

        adapter = new PatternAdapter(this);
        adapter.setOnPatternSelectListener(new PatternAdapter.OnPatternSelectListener() {
            @Override
            public void onSelect(String id) {
                Intent intent = new Intent();
                intent.putExtra("pattern_id", id);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        rv_pattern.setLayoutManager(new LinearLayoutManager(this));
        wrapperAdapter = new RecyclerAdapterWithHF(adapter);
        rv_pattern.setAdapter(wrapperAdapter);
        // Listeners are set up after the adapter exists, because the scroll listener reads
        // adapter.getPatterns().
        setupListeners();

    }
    private RecyclerAdapterWithHF wrapperAdapter;

    /**
     * When true, the next change to the search text is skipped once and the flag goes back to
     * false.
     */
    private boolean skipSearch = false;

    @Override
    protected void initEvents() {
        presenter = new SelectPatternPresenter(this);
        presenter.loadPatterns("");
    }

    private void setupListeners() {
        refresh_layout.setLoadMoreListener(new RefreshLayout.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Loads more patterns for the current search text, then ends the loading state and
                // disables load-more at once; only a later downward scroll turns it back on.
                presenter.loadPatterns(search_et.getText().toString());
                refresh_layout.finishLoadMore();
                refresh_layout.setLoadMoreEnable(false);
                // Moves the list back by one pixel after the load starts.
                rv_pattern.scrollBy(0, -1);
            }
        });

        rv_pattern.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // For example, with 20 patterns, the last visible index is 19. A downward scroll
                // whose first fully visible index is 5 enables load-more. If all rows fit, index 0
                // is fully visible and load-more stays off.
                if (layoutManager.findLastVisibleItemPosition() == adapter.getPatterns().size() - 1) {
                    if (dy > 0) {
                        if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
                            refresh_layout.setLoadMoreEnable(true);
                        } else {
                            refresh_layout.setLoadMoreEnable(false);
                        }
                    }
                }
            }
        });

    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void searchTextChanged(Editable s) {
        int searchTextLength = s.toString().trim().length();


        if (skipSearch) {
            skipSearch = false;
        } else {
            // The page is reset before each new query, so results for new text start from the
            // first page.
            presenter.resetPage();

            presenter.loadPatterns(s.toString());
        }
    }


    public void finishLoadMore() {
        refresh_layout.finishLoadMore();
        refresh_layout.setLoadMoreEnable(false);
    }

    public void showPatterns(List<PatternInfo> patterns) {
        adapter.setPatterns(patterns);
    }

    public String getSearchText() {
        // A null text from the field is returned as "".
        return (search_et.getText() == null ? "" : search_et.getText().toString());
    }

    @OnClick
    void back() {
        finish();
    }

}
