/*
 * Binds OtherExpensesBean records to swipeable rows. Each row shows a description, an amount with
 * its currency symbol, optional comment text, a cost marker, an optional type icon and a delete
 * action. setData swaps in the list and redraws it. setType picks which permission list decides
 * whether delete is offered, so it should be set before rows are bound. A delete tap reports the
 * row's position to the OnDeleteListener and closes the swipe menu; the adapter itself does not
 * remove the item.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.otherExpenses.OtherExpensesBean;
import com.torritor.sellers.config.AppConfigHolder;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.viewholder.OtherExpensesHolder;
import com.torritor.sellers.util.DimenUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class OtherExpensesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null until setData is called; getItemCount then reports zero, so no row is bound.
     */
    private List<OtherExpensesBean> items;
    /**
     * Compared against two fixed strings when binding; any other value, null included, leaves no
     * permission list and hides delete.
     */
    private String type;

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    private OnDeleteListener listener;
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public OtherExpensesAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<OtherExpensesBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    protected void bindHolder(final OtherExpensesHolder holder, OtherExpensesBean bean, final int position) {
        holder.tv_decrible.setText(bean.getPay_class_name());
        // The amount comes first and the currency symbol is appended after it.
        holder.tv_money.setText(bean.getDml_money() + StringUtils.getCurrencySymbol(bean.getCurrency_no()));

        // Without comments the row collapses to a fixed 35dp height
        if (TextUtils.isEmpty(bean.getComments())) {
            ViewUtils.setVisibleOrGone(holder.tv_decrible2, false);
            int minHeight = DimenUtils.dpToPx(35.0F);
            holder.swipe_layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, minHeight));
        } else {
            // Layout params are reset in both branches because holders are reused; otherwise a row
            // without comments would pass its fixed height on to one that has them.
            holder.swipe_layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.tv_decrible2.setText(StringUtils.formatComments(bean.getComments()));
            ViewUtils.setVisibleOrGone(holder.tv_decrible2, true);
        }

        if ("1".equals(bean.getIs_cost())) {
            ViewUtils.setVisibleOrGone(holder.iv_cost, true);
        } else {
            ViewUtils.setVisibleOrGone(holder.iv_cost, false);
        }

        // The value is used as a drawable resource id; 0 means no icon and hides the whole rl_type
        // container.
        if (0 != bean.getImageUrl()) {
            holder.rl_type.setVisibility(View.VISIBLE);
            ViewUtils.setImageDrawableById(holder.iv_type, bean.getImageUrl());
        } else {
            holder.rl_type.setVisibility(View.GONE);
        }

        // The delete button depends on the permissions of the current type
        List<String> list = new ArrayList<>();
        // The list starts empty, so a type matching neither string grants no delete right; the
        // null check below covers a permission getter that returns null.
        if ("\u5176\u4ed6\u6536\u5165".equals(type)) {
            list = AppConfigHolder.getPurview().getOtherRevenue();
        } else if ("\u5176\u4ed6\u652f\u51fa".equals(type)) {
            list = AppConfigHolder.getPurview().getOtherExpenses();
        }
        if (list != null && list.contains("delete")) {
            holder.btn_delete.setText(NameLookup.getLangValue("delete"));
            holder.btn_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // position is the value captured when this row was last bound.
                        listener.onDelete(position);
                    }
                    // The swipe menu is closed even when no listener is set.
                    holder.swipe_layout.closeMenu();
                }
            });
        } else {
            holder.btn_delete.setVisibility(View.GONE);
        }
    }

    public OtherExpensesHolder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_other_expenses, parent, false);
        return new OtherExpensesHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates OtherExpensesHolder instances.
        bindHolder((OtherExpensesHolder) holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setType(String type) {
        this.type = type;
    }

    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
