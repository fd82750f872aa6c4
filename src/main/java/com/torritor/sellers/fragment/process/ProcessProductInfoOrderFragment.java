/*
 * Lists the orders linked to one product and shows its comment, both read from the shared
 * ProcessViewCache. initViews takes the product id from the arguments and looks it up in the
 * cache's map of product comments. When an entry exists, it fills the adapter with the entry's
 * relation list and shows the comment text.
 */
package com.torritor.sellers.fragment.process;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.base.BaseFragment;
import com.torritor.sellers.bean.process.ProcessIndexListBeanComments;
import com.torritor.sellers.cache.ProcessViewCache;
import com.torritor.sellers.recyclerview.adapter.process.ProcessOrderAdapter;
import com.torritor.sellers.util.StringUtils;

import java.util.TreeMap;

public class ProcessProductInfoOrderFragment extends BaseFragment {
    private String productId;
    @BindView(R.id.recycler_order)
    RecyclerView recycler_order;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    ProcessOrderAdapter orderAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_process_product_info_order_list;
    }

    @Override
    protected void initViews(View contentView, Bundle savedInstanceState) {
        productId = getArguments().getString("product_id");
        recycler_order.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getModel must return a model here. A null map, or a product id that is not in it, leaves
        // the list without an adapter and the comment view untouched.
        TreeMap<String, ProcessIndexListBeanComments> commentsTreeMap = ProcessViewCache.getInstance().getModel().getProductComments();
        orderAdapter = new ProcessOrderAdapter(getActivity());
        if (commentsTreeMap != null && commentsTreeMap.containsKey(productId)) {
            ProcessIndexListBeanComments comments = commentsTreeMap.get(productId);
            recycler_order.setAdapter(orderAdapter);
            // A null relation list leaves the adapter attached but with no data set from here.
            if (comments.getRelation() != null) {
                orderAdapter.setData(comments.getRelation());
            }

            if (TextUtils.isEmpty(comments.getComments())) {
                tv_comment.setVisibility(View.GONE);
            } else {
                tv_comment.setVisibility(View.VISIBLE);
            }
            // The text is set even when the view is hidden. StringUtils.getDisplayText gets the
            // raw comment, which may be empty.
            tv_comment.setText(StringUtils.getDisplayText(comments.getComments()));
        }

    }

    @Override
    protected void initData() {

    }
}
