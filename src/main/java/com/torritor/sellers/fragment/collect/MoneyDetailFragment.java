/*
 * Shows one tab of grouped money details, either the paid or the debt map of the MoneyBean held in
 * CollectPresenter.moneyInfo, chosen by the "tagName" argument. Each map key is shown as a date
 * title heading a group of DetailBean entries; tapping a row flips one entry's selected flag, and
 * tapping a group header or the sticky header flips the whole group. Every change goes through
 * refreshAdapter, which pushes the map back into the adapter and asks a hosting
 * MoneyDetailActivity to update its summary. A scroll listener keeps the sticky header showing the
 * key of the first visible item and slides it up as that item leaves. The selection flags live on
 * the shared beans, so anything else reading moneyInfo sees them.
 */
package com.torritor.sellers.fragment.collect;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.collect.MoneyDetailActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.collect.MoneyBean;
import com.torritor.sellers.bean.collect.MoneyDetailBean;
import com.torritor.sellers.collect.CollectPresenter;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.MoneyDetailAdapter;

import java.util.List;
import java.util.Map;

public class MoneyDetailFragment extends BaseFragment {
    private MoneyDetailAdapter adapter;

    @BindView(R.id.iv_money_detail_sticky_title_select)
    ImageView iv_sticky_title_select;

    @BindView(R.id.ll_money_detail_sticky_title)
    LinearLayout ll_sticky_title;
    /**
     * Reference to CollectPresenter.moneyInfo taken in initViews; refreshAdapter reads through it
     * while the listeners read moneyInfo directly, so both must point to the same object for
     * selections to show.
     */
    private MoneyBean moneyBean;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Key of the group whose title the sticky header currently shows; null until the first scroll
     * callback sets it.
     */
    private String stickyDate;
    /**
     * Set from the "tagName" argument; most branches below test for "paid", while refreshAdapter
     * tests for "debt".
     */
    private String tagName;

    @BindView(R.id.tv_money_detail_sticky_title_time)
    TextView tv_sticky_title_time;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_money_detail;
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        this.moneyBean = CollectPresenter.moneyInfo;
        if (getArguments() != null) {
            // getString returns null when the key is absent, and the equals call on the next lines
            // would then throw, so callers must always supply "tagName".
            String string = getArguments().getString("tagName");
            this.tagName = string;
            if (string.equals("paid")) {
                MoneyBean moneyBean = this.moneyBean;
                if (moneyBean != null) {
                    if (moneyBean.getPaid() == null || this.moneyBean.getPaid().isEmpty()) {
                        // The header hides when this tab has no groups, and keeps its layout
                        // visibility when moneyBean is null.
                        this.ll_sticky_title.setVisibility(View.GONE);
                    } else {
                        this.ll_sticky_title.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                MoneyBean moneyBean2 = this.moneyBean;
                if (moneyBean2 != null) {
                    if (moneyBean2.getDebt() == null || this.moneyBean.getDebt().isEmpty()) {
                        this.ll_sticky_title.setVisibility(View.GONE);
                    } else {
                        this.ll_sticky_title.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The layout manager must be a LinearLayoutManager, because onScrolled casts it to that
        // type.
        this.mRecyclerView.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(this.activity));
        MoneyDetailAdapter moneyDetailAdapter = new MoneyDetailAdapter(this.activity);
        this.adapter = moneyDetailAdapter;
        this.mRecyclerView.setAdapter(moneyDetailAdapter);
        this.adapter.setOnMoneyDetailListener(new MoneyDetailAdapter.OnMoneyDetailListener() {
            @Override
            public void onKeySelected(String date) {
                // Toggling the group already refreshes the adapter; the sticky icon is redrawn
                // only when the tapped group is the one the sticky header shows, since otherwise
                // the icon belongs to another date.
                MoneyDetailFragment.this.toggleGroupSelection(date);
                if (date.equals(MoneyDetailFragment.this.stickyDate)) {
                    MoneyDetailFragment.this.updateStickySelectIcon(date);
                }
            }

            @Override
            public void onDetailSelected(String date, int position) {
                if (MoneyDetailFragment.this.tagName.equals("paid")) {
                    // position indexes this date's detail list, not the adapter; a date missing
                    // from the map yields null and getDetail throws.
                    MoneyDetailBean.DetailBean detailBean = CollectPresenter.moneyInfo.getPaid().get(date).getDetail().get(position);
                    detailBean.setSelected(!detailBean.isSelected());
                } else {
                    MoneyDetailBean.DetailBean detailBean2 = CollectPresenter.moneyInfo.getDebt().get(date).getDetail().get(position);
                    detailBean2.setSelected(!detailBean2.isSelected());
                }
                MoneyDetailFragment.this.refreshAdapter();
                if (date.equals(MoneyDetailFragment.this.stickyDate)) {
                    MoneyDetailFragment.this.updateStickySelectIcon(date);
                }
            }
        });
        this.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findFirstVisibleItemPosition returns -1 when no item is visible, in which case
                // findViewByPosition gives null and the header math is skipped.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                View childView = layoutManager.findViewByPosition(findFirstVisibleItemPosition);
                if (childView != null) {
                    MoneyDetailFragment.this.ll_sticky_title.setVisibility(View.VISIBLE);
                    int childViewHeight = childView.getHeight();
                    int headViewHeight = MoneyDetailFragment.this.ll_sticky_title.getHeight();
                    // push the sticky header up while the first item scrolls out
                    float childViewBottom = childViewHeight + childView.getTop();
                    float headViewHeightF = headViewHeight;
                    // Example: a 40 px header over a 100 px item at top -70 gives a bottom of 30;
                    // 40 >= 30, so the header moves up by 10 px, and once the bottom is past 40 it
                    // snaps back to 0.
                    if (headViewHeightF >= childViewBottom) {
                        MoneyDetailFragment.this.ll_sticky_title.setTranslationY(childViewBottom - headViewHeightF);
                    } else {
                        MoneyDetailFragment.this.ll_sticky_title.setTranslationY(0.0f);
                    }
                }
                // The first visible adapter position is used as an index into the key list, so
                // positions must line up with key order; the range check skips -1 and positions
                // past the last key.
                List<String> keys = MoneyDetailFragment.this.adapter.getKeys();
                if (findFirstVisibleItemPosition >= 0 && findFirstVisibleItemPosition < keys.size()) {
                    MoneyDetailFragment.this.stickyDate = keys.get(findFirstVisibleItemPosition);
                    MoneyDetailFragment.this.tv_sticky_title_time.setText(MoneyDetailFragment.this.stickyDate);
                    MoneyDetailFragment.this.updateStickySelectIcon(MoneyDetailFragment.this.stickyDate);
                    // A fresh click listener is set on every scroll event; it reads stickyDate
                    // only when clicked, so it acts on the latest date.
                    MoneyDetailFragment.this.ll_sticky_title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MoneyDetailFragment.this.toggleGroupSelection(MoneyDetailFragment.this.stickyDate);
                            MoneyDetailFragment.this.updateStickySelectIcon(MoneyDetailFragment.this.stickyDate);
                        }
                    });
                }
            }
        });
    }

    /**
     * Picks the selected or unselected radio icon depending on whether every entry in the date's
     * group is selected.
     */
    private void updateStickySelectIcon(String date) {
        if (isGroupAllSelected(date)) {
            this.iv_sticky_title_select.setBackgroundResource(R.mipmap.ic_radio_button_selected);
        } else {
            this.iv_sticky_title_select.setBackgroundResource(R.mipmap.ic_radio_button_unselected);
        }
    }

    /**
     * Moves the whole group one way: if all entries are selected it clears them, otherwise it
     * selects them all. Example: with 2 of 3 selected, currentState is false, so all 3 become
     * selected.
     */
    private void toggleGroupSelection(String date) {
        if (this.tagName.equals("paid")) {
            boolean currentState = isGroupAllSelected(date);
            List<MoneyDetailBean.DetailBean> detailList = CollectPresenter.moneyInfo.getPaid().get(date).getDetail();
            for (MoneyDetailBean.DetailBean detail : detailList) {
                detail.setSelected(!currentState);
            }
        } else {
            boolean currentState2 = isGroupAllSelected(date);
            List<MoneyDetailBean.DetailBean> detailList2 = CollectPresenter.moneyInfo.getDebt().get(date).getDetail();
            for (MoneyDetailBean.DetailBean detail2 : detailList2) {
                detail2.setSelected(!currentState2);
            }
        }
        refreshAdapter();
    }

    @Override
    protected void initData() {
        refreshAdapter();
    }

    /**
     * Called after every selection change and from initData; it dereferences moneyBean without a
     * check, so it throws if CollectPresenter.moneyInfo was null in initViews. Only a
     * MoneyDetailActivity host gets its summary updated, with false.
     */
    private void refreshAdapter() {
        Map<String, MoneyDetailBean> data;
        if (this.tagName.equals("debt")) {
            data = this.moneyBean.getDebt();
        } else {
            data = this.moneyBean.getPaid();
        }
        this.adapter.setData(data);
        if (getActivity() instanceof MoneyDetailActivity) {
            ((MoneyDetailActivity) getActivity()).updateSummary(false);
        }
    }

    /**
     * Counts selected entries and compares with the list size, so an empty group counts as all
     * selected (0 == 0) and shows the selected icon.
     */
    private boolean isGroupAllSelected(String groupKey) {
        if (this.tagName.equals("paid")) {
            List<MoneyDetailBean.DetailBean> details = CollectPresenter.moneyInfo.getPaid().get(groupKey).getDetail();
            int selectedCount = 0;
            for (MoneyDetailBean.DetailBean detail : details) {
                if (detail.isSelected()) {
                    selectedCount++;
                }
            }
            return selectedCount == details.size();
        }
        List<MoneyDetailBean.DetailBean> details2 = CollectPresenter.moneyInfo.getDebt().get(groupKey).getDetail();
        int selectedCount2 = 0;
        for (MoneyDetailBean.DetailBean detail2 : details2) {
            if (detail2.isSelected()) {
                selectedCount2++;
            }
        }
        return selectedCount2 == details2.size();
    }
}
