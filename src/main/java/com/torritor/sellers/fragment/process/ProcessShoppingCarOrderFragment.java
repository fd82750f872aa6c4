/*
 * Shows, for one product, a list of production orders that can be linked to it, together with a
 * notes field, and lets the host activity read back what the user chose. initViews reads the
 * product id and process mode from the arguments and restores saved notes and already-related
 * order ids from ProcessViewCache. It hands these to a ProcessShoppingCarPresenter and asks it to
 * load the list. setBindBeans feeds a list into the adapter, and each selection change in the
 * adapter is pushed back with submitSelection. getComments, getBindBeans and getRsDetails are the
 * read side for the host.
 */
package com.torritor.sellers.fragment.process;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.torritor.sellers.R;
import com.torritor.sellers.activity.process.ProcessEditActivity;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.process.ProcessIndexListBeanComments;
import com.torritor.sellers.bean.process.ProcessShopingCarOrderList;
import com.torritor.sellers.bean.process.ProcessViewRsDetail;
import com.torritor.sellers.bean.process.RelationBean;
import com.torritor.sellers.cache.ProcessViewCache;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.process.ProcessShoppingCarPresenter;
import com.torritor.sellers.util.ClickThrottle;
import com.torritor.sellers.util.LogUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;
import com.torritor.sellers.recyclerview.adapter.process.ProcessShoppingCarOrderAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 订单列表 fragment
 */
public class ProcessShoppingCarOrderFragment extends BaseFragment {
    @BindView(R.id.recycler_order)
    RecyclerView recycler_order;
    @BindView(R.id.tv_comment)
    EditText tv_comment;
    @BindView(R.id.tv_production_no_tag)
    TextView tv_production_no_tag;
    @BindView(R.id.tv_production_comment_tag)
    TextView tv_production_comment_tag;

    private ProcessShoppingCarOrderAdapter adapter;
    private ProcessShoppingCarPresenter presenter;
    private String productId;
    private String processMode;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_process_shopping_car_order_list;
    }

    /**
     * Labels are looked up by key through NameLookup, replacing the layout's own text each time
     * initViews runs.
     */
    protected void initTexts() {
        tv_production_no_tag.setText(NameLookup.getLangValue("Production order NO."));
        tv_production_comment_tag.setText(NameLookup.getLangValue("Production notes"));
        tv_comment.setHint(NameLookup.getLangValue("please_enter_product_notes"));
    }

    /**
     * Gaining focus moves the edit focus to the field and opens the soft keyboard. Losing it hides
     * the keyboard and clears focus so the field does not keep the caret.
     */
    @OnFocusChange(R.id.tv_comment)
    void searchFocusChange(boolean hasFocus) {
        if (hasFocus) {
            ViewUtils.requestEditFocus(tv_comment);
            ViewUtils.showSoftInput2(activity, tv_comment);
        } else {
            ViewUtils.hideSoftInput(activity, tv_comment);
            tv_comment.clearFocus();
        }
    }

    @Override
    protected void initViews(View view, Bundle savedInstanceState) {
        initTexts();

        productId = getArguments().getString("product_id");
        processMode = getArguments().getString("processMode");

        // Collects the production order ids already related to this product. The list stays empty
        // when the cache has no entry for productId or the entry has no relation list, and in that
        // case setSelectedIds receives an empty list.
        ArrayList<String> beans = new ArrayList<>();

        TreeMap<String, ProcessIndexListBeanComments> map = ProcessViewCache.getInstance().getModel().getProductComments();
        if (map != null && map.containsKey(productId)) {
            ProcessIndexListBeanComments comment = map.get(productId);
            // Notes pass through StringUtils.toDisplayText before they are shown.
            tv_comment.setText(StringUtils.toDisplayText(comment.getComments()));
            if (comment.getRelation() != null) {
                for (RelationBean relation : comment.getRelation()) {
                    beans.add(relation.getProduction_order_id());
                }
            }
        }

        recycler_order.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The presenter is given the product id, process mode and selected ids before
        // requestBindList, because the load is started right here.
        presenter = new ProcessShoppingCarPresenter(this);
        presenter.setProductId(productId);
        presenter.setProcessMode(processMode);
        presenter.setSelectedIds(beans);
        presenter.requestBindList();

        adapter = new ProcessShoppingCarOrderAdapter(getActivity());
        recycler_order.setAdapter(adapter);
        // Every selection change in the list goes straight to the presenter through
        // submitSelection.
        adapter.setListener(new ProcessShoppingCarOrderAdapter.OrderActionListener() {
            @Override
            public void onSelectionChanged() {
                presenter.submitSelection();
            }

            @Override
            public void onCommentClick(String orderId, String current) {
                // ClickThrottle drops fast repeat taps. The cast requires the host activity to be
                // a ProcessEditActivity; otherwise a ClassCastException is thrown.
                if (!ClickThrottle.isFastClick())
                    ((ProcessEditActivity) getActivity()).showCommentFragment(orderId, current);
            }
        });


    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.ll_all)
    void clearClick() {
    }

    /**
     * Counts how often the fragment has been shown again, not hidden, and is never reset.
     */
    private int hiddenCount = 0; // 显示次数

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            hiddenCount++;
            // The first reveal is skipped because initViews has already called requestBindList. Every
            // later reveal reloads.
            if (hiddenCount == 1) {
                return;
            }
            presenter.requestBindList();
            LogUtils.logObject("======hiddenOrderFragment" + hidden);
        }
    }

    /**
     * Returns the notes text exactly as typed, without trimming.
     */
    public String getComments() {
        return tv_comment.getText().toString();
    }

    /**
     * The list is held by the presenter; this method only delegates.
     */
    public List<ProcessShopingCarOrderList.RsBean.BindBean> getBindBeans() {
        return presenter.getBindList();
    }

    /**
     * Must be called after initViews, which creates the adapter.
     */
    public void setBindBeans(List<ProcessShopingCarOrderList.RsBean.BindBean> bindBeans) {
        adapter.setOrders(bindBeans);
    }

    public List<ProcessViewRsDetail> getRsDetails() {
        return presenter.getStayInfo();
    }

    /**
     * Releases the presenter after the base fragment's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.release();
    }
}
