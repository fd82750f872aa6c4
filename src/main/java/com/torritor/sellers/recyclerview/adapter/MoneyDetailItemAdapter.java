/*
 * Lists the detail entries of one group inside a MoneyDetailAdapter row. The parent builds one of
 * these per group, passing the group key, then calls setDetails and setListener. Each entry is
 * drawn in one of two layouts, picked by whether it has a comments URL. Tapping an entry reports
 * the group key and the entry's position to the parent's listener, and the entry's isSelected flag
 * picks the radio icon shown.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.collect.MoneyDetailBean;
import com.torritor.sellers.recyclerview.viewholder.MoneyDetailItemHolder;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.List;

/**
 * 收款（付款）详情子项适配器
 */
public class MoneyDetailItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Entries as handed over by the parent; their isSelected flags drive the icon here and the
     * group icon in MoneyDetailAdapter.
     */
    private List<MoneyDetailBean.DetailBean> details;
    private String key;
    private MoneyDetailAdapter.OnMoneyDetailListener listener;

    public MoneyDetailItemAdapter(Context context, String key) {
        this.context = context;
        // Passed back unchanged in every onDetailSelected call, so the listener can tell which
        // group a tapped entry belongs to.
        this.key = key;
    }

    public void setDetails(List<MoneyDetailBean.DetailBean> details) {
        this.details = details;
        notifyDataSetChanged();
    }

    public void setListener(MoneyDetailAdapter.OnMoneyDetailListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_money_detail_item, parent, false);
        return new MoneyDetailItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MoneyDetailItemHolder) {
            bindItemHolder((MoneyDetailItemHolder) holder, position);
        }
    }

    private void bindItemHolder(MoneyDetailItemHolder holder, int position) {
        MoneyDetailBean.DetailBean detailBean = details.get(position);
        // Formatted once and used by whichever layout is shown; an empty result hides that
        // layout's comment view.
        String comments = StringUtils.formatComments(detailBean.getApp_comments());

        // A non-empty comments URL picks the full layout with the account number, and anything
        // else picks the compact fore layout. Each branch sets its own layout VISIBLE and the
        // other GONE, because a recycled holder keeps whatever state its last entry left.
        if (!TextUtils.isEmpty(detailBean.getComments_url())) {
            // 有评论链接
            holder.ll_money_detail_item.setVisibility(View.VISIBLE);
            holder.ll_fore.setVisibility(View.GONE);

            holder.tv_item_no.setText(detailBean.getAccount_no());
            holder.tv_item_time.setText(detailBean.getFmd_paid_date());
            ViewUtils.setVisibleOrGone(holder.tv_item_comments, !StringUtils.isEmpty(comments));
            holder.tv_item_comments.setText(comments);

        } else {
            // 无评论链接
            holder.ll_fore.setVisibility(View.VISIBLE);
            holder.ll_money_detail_item.setVisibility(View.GONE);

            holder.tv_time.setText(detailBean.getFmd_paid_date());
            ViewUtils.setVisibleOrGone(holder.tv_comments, !StringUtils.isEmpty(comments));
            holder.tv_comments.setText(comments);
        }

        // Amount and currency sign are set after the branch, so they are filled for both layouts.
        holder.tv_item_money.setText(detailBean.getDml_need_paid());
        holder.tv_item_sign.setText(StringUtils.getCurrencySymbol(detailBean.getCurrency_id()));

        // 设置选中状态
        if (detailBean.isSelected()) {
            holder.iv_item_select.setBackgroundResource(R.mipmap.ic_radio_button_selected);
        } else {
            holder.iv_item_select.setBackgroundResource(R.mipmap.ic_radio_button_unselected);
        }

        // The type row is hidden for every entry in this list.
        holder.rl_item_type.setVisibility(View.GONE);

        // 点击事件
        holder.ll_money_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is this entry's index within the group's list at bind time;
                    // together with key it locates the tapped entry.
                    listener.onDetailSelected(key, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return details == null ? 0 : details.size();
    }
}
