/*
 * Shows one tab, paid or debt, of grouped money details from its own MoneyBean, parsed from a JSON
 * string in its arguments rather than taken from shared state. initViews reads "tagName" and the
 * matching "debtJson" or "paidJson" argument, then sets up the list; each row or group tap flips
 * selection flags on this bean and calls refreshAdapter, which reloads the adapter and asks a
 * parent MoneyDetailFragment in com.torritor.sellers.fragment to update its bottom amount. A
 * scroll listener keeps a sticky header in step with the first visible group and slides it up as
 * that group leaves. Without a parsed bean the selection and refresh methods return without
 * effect.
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
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.collect.MoneyBean;
import com.torritor.sellers.bean.collect.MoneyDetailBean;
import com.torritor.sellers.json.JsonUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.recyclerview.LayoutManagerFactory;
import com.torritor.sellers.recyclerview.adapter.MoneyDetailAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoneyDetailListFragment extends BaseFragment {
    private MoneyDetailAdapter adapter;
    /**
     * Belongs to this fragment alone: parsed from the arguments, so selections made here stay on
     * this object and reach others only through getMoneyBean.
     */
    private MoneyBean moneyBean;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Starts empty so comparisons work before initViews; a missing argument sets it to null, but
     * then no bean is parsed and the null-checked methods never reach tagName.equals.
     */
    private String tagName = "";

    @BindView(R.id.tv_money_detail_sticky_title_time)
    TextView tv_sticky_title_time;

    @BindView(R.id.ll_money_detail_sticky_title)
    LinearLayout ll_sticky_title;

    @BindView(R.id.iv_money_detail_sticky_title_select)
    ImageView iv_sticky_title_select;
    /**
     * Key of the group the sticky header shows; null until the first scroll callback.
     */
    private String stickyDate;
    /**
     * The tab title the parent pager shows for this page.
     */
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_money_detail;
    }


    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            tagName = getArguments().getString("tagName");
            // Only the JSON for the matching tab is parsed; a null or empty string leaves
            // moneyBean null, and the header then keeps its layout visibility.
            if ("debt".equals(tagName)) {
                String debtJson = getArguments().getString("debtJson");
                if (!StringUtils.isNullOrEmpty(debtJson)) {
                    moneyBean = JsonUtils.fromJson(debtJson, MoneyBean.class);
                    if (moneyBean != null) {
                        if (moneyBean.getDebt() == null || moneyBean.getDebt().isEmpty()) {
                            ll_sticky_title.setVisibility(View.GONE);
                        } else {
                            ll_sticky_title.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            if ("paid".equals(tagName)) {
                String paidJson = getArguments().getString("paidJson");
                if (!StringUtils.isNullOrEmpty(paidJson)) {
                    moneyBean = JsonUtils.fromJson(paidJson, MoneyBean.class);
                    if (moneyBean != null) {
                        if (moneyBean.getPaid() == null || moneyBean.getPaid().isEmpty()) {
                            ll_sticky_title.setVisibility(View.GONE);
                        } else {
                            ll_sticky_title.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(LayoutManagerFactory.createLinearLayoutManager(activity));
        adapter = new MoneyDetailAdapter(activity);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnMoneyDetailListener(new MoneyDetailAdapter.OnMoneyDetailListener() {

            @Override
            public void onKeySelected(String date) {
                toggleGroupSelection(date);
            }

            @Override
            public void onDetailSelected(String date, int position) {
                if (moneyBean != null) {
                    // moneyBean is only set when tagName is "debt" or "paid", so one of the
                    // branches below always replaces this placeholder.
                    MoneyDetailBean.DetailBean detailBean = new MoneyDetailBean.DetailBean();
                    if ("debt".equals(tagName)) {
                        // position indexes this date's detail list, not the adapter; a date
                        // missing from the map makes getDetail throw.
                        detailBean = moneyBean.getDebt().get(date).getDetail().get(position);
                    } else if ("paid".equals(tagName)) {
                        detailBean = moneyBean.getPaid().get(date).getDetail().get(position);
                    }
                    detailBean.setSelected(!detailBean.isSelected());

                    refreshAdapter();
                    if (date.equals(stickyDate)) {
                        updateStickySelectIcon(date);
                    }
                }
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Guards the cast result, since a RecyclerView with no layout manager returns null
                // here.
                if (layoutManager != null) {
                    // 获取第一个可见的item位置
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    // 获取第一个可见view
                    View firstVisibleItemView = layoutManager.findViewByPosition(firstVisibleItemPosition);
                    if (firstVisibleItemView != null) {
                        ll_sticky_title.setVisibility(View.VISIBLE);

                        int firstVisibleItemViewHeight = firstVisibleItemView.getHeight();
                        int ll_sticky_title_height = ll_sticky_title.getHeight();
                        float firstVisibleItemViewBottom = firstVisibleItemViewHeight + firstVisibleItemView.getTop();
                        // Example: a 100 px item at top -70 ends at 30; with a 40 px header the
                        // offset is -10 and 40 >= 30, so the header rises 10 px, and at a bottom
                        // of 50 it resets to 0.
                        float offset = firstVisibleItemViewBottom - ll_sticky_title_height;

                        if (ll_sticky_title_height >= firstVisibleItemViewBottom) {
                            ll_sticky_title.setTranslationY(offset);
                        } else {
                            ll_sticky_title.setTranslationY(0.0f);
                        }
                    }

                    List<String> keys = adapter.getKeys();
                    // The first visible position is used as an index into the group keys, so
                    // adapter positions must match key order; positions beyond the keys leave the
                    // header unchanged.
                    if (firstVisibleItemPosition < keys.size()) {
                        stickyDate = keys.get(firstVisibleItemPosition);
                        tv_sticky_title_time.setText(stickyDate);
                        updateStickySelectIcon(stickyDate);
                        // Replaced on every scroll event; the listener reads stickyDate only when
                        // clicked, so it always acts on the latest date.
                        ll_sticky_title.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toggleGroupSelection(stickyDate);
                                updateStickySelectIcon(stickyDate);
                            }
                        });
                    }
                }
            }
        });
    }

    private void updateStickySelectIcon(String date) {
        if (isGroupAllSelected(date)) {
            iv_sticky_title_select.setBackgroundResource(R.mipmap.ic_radio_button_selected);
        } else {
            iv_sticky_title_select.setBackgroundResource(R.mipmap.ic_radio_button_unselected);
        }
    }

    /**
     * Reads the all-selected state before writing so the whole group moves one way: with 1 of 4
     * selected all 4 become selected, with 4 of 4 all are cleared. A date missing from the map
     * throws on getDetail.
     */
    private void toggleGroupSelection(String date) {
        List<MoneyDetailBean.DetailBean> detailList = new ArrayList<>();
        if (moneyBean != null) {
            if (tagName.equals("debt")) {
                detailList = moneyBean.getDebt().get(date).getDetail();
            } else if (tagName.equals("paid")) {
                detailList = moneyBean.getPaid().get(date).getDetail();
            }
            boolean isAllSelected = isGroupAllSelected(date);
            // 如果未全选，则全选；如果已经全选，则全取消
            for (MoneyDetailBean.DetailBean detail : detailList) {
                detail.setSelected(!isAllSelected);
            }

            refreshAdapter();
        }
    }

    @Override
    protected void initData() {
        refreshAdapter();
    }

    /**
     * Passes the current map to the adapter and then updates the parent's bottom amount with
     * false; with no bean it does nothing, so an unparsed tab never touches the parent or the
     * adapter.
     */
    private void refreshAdapter() {
        Map<String, MoneyDetailBean> data = new HashMap<>();
        if (moneyBean != null) {
            if ("debt".equals(tagName)) {
                data = moneyBean.getDebt();
            } else if ("paid".equals(tagName)) {
                data = moneyBean.getPaid();
            }
            adapter.setData(data);
            // The full name is needed because this parent is the MoneyDetailFragment in
            // com.torritor.sellers.fragment, not the one in this package.
            if (getParentFragment() instanceof com.torritor.sellers.fragment.MoneyDetailFragment) {
                ((com.torritor.sellers.fragment.MoneyDetailFragment) getParentFragment()).updateBottomMoney(false);
            }
        }
    }

    /**
     * An empty group reports true (0 == 0); with no bean, or a tag other than the two known ones,
     * it reports false, which shows the unselected icon.
     */
    private boolean isGroupAllSelected(String date) {
        if (moneyBean != null) {
            if (tagName.equals("debt")) {
                List<MoneyDetailBean.DetailBean> detailList = moneyBean.getDebt().get(date).getDetail();
                int selectedCount = 0;
                for (MoneyDetailBean.DetailBean detail : detailList) {
                    if (detail.isSelected()) {
                        selectedCount++;
                    }
                }
                return selectedCount == detailList.size();
            } else if (tagName.equals("paid")) {
                List<MoneyDetailBean.DetailBean> detailList = moneyBean.getPaid().get(date).getDetail();
                int selectedCount = 0;
                for (MoneyDetailBean.DetailBean detail : detailList) {
                    if (detail.isSelected()) {
                        selectedCount++;
                    }
                }
                return selectedCount == detailList.size();
            }
        }
        return false;
    }

    /**
     * Returns the same bean this fragment mutates, so a caller sees the current selection flags,
     * or null if nothing was parsed.
     */
    public MoneyBean getMoneyBean() {
        return moneyBean;
    }

    /**
     * Null until setTitle is called; nothing else in this class assigns it.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
