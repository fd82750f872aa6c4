/*
 * Lists the bills chosen for a new collection or payment, and each row swipes open to show a
 * delete action. setSelectBills supplies the list of detail beans. Binding shows the full layout,
 * with the account number as the bill number, only when both the account number and the comments
 * URL are non-empty; otherwise it shows the compact layout with date and comments. Delete closes
 * the swipe menu and reports the bind-time position through OnSelectBillActionListener, so the
 * owner should call setSelectBills again after removing a bill.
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
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.viewholder.NewCollectSelectBillHolder;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.List;

/**
 * 新建收款/付款选择的单据列表
 */
public class NewCollectSelectBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MoneyDetailBean.DetailBean> selectBills;
    private OnSelectBillActionListener listener;

    public NewCollectSelectBillAdapter(Context context) {
        this.context = context;
    }

    public void setSelectBills(List<MoneyDetailBean.DetailBean> selectBills) {
        this.selectBills = selectBills;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_new_collect_select_bill, parent, false);
        return new NewCollectSelectBillHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewCollectSelectBillHolder) {
            bindSelectBillHolder((NewCollectSelectBillHolder) holder, position);
        }
    }

    private void bindSelectBillHolder(NewCollectSelectBillHolder holder, int position) {
        // Looked up on every bind, so the delete text follows the current language after a rebind.
        holder.tv_select_bill_delete.setText(NameLookup.getLangValue("delete"));

        MoneyDetailBean.DetailBean bill = selectBills.get(position);
        // Holds the account number despite its name; it is displayed as the bill number in the
        // full layout.
        String comments = bill.getAccount_no();
        // Formatted from new_comments; an empty result hides the comment view in whichever layout
        // is used.
        String new_comments = StringUtils.formatComments(bill.getNew_comments());

        // For example, a bill with a comments URL but an empty account number takes the compact
        // branch. Each branch hides the other layout so recycled rows stay consistent.
        if (!TextUtils.isEmpty(comments) && !TextUtils.isEmpty(bill.getComments_url())) {
            // 有单号和评论链接
            holder.ll_select_bill.setVisibility(View.VISIBLE);
            holder.ll_select_bill_fore.setVisibility(View.GONE);
            holder.tv_select_bill_no.setText(comments);
            holder.tv_select_bill_time.setText(bill.getFmd_paid_date());
            ViewUtils.setVisibleOrGone(holder.tv_select_bill_comments, !StringUtils.isEmpty(new_comments));
            holder.tv_select_bill_comments.setText(new_comments);

        } else {
            // 无单号或无评论链接
            holder.ll_select_bill_fore.setVisibility(View.VISIBLE);
            holder.ll_select_bill.setVisibility(View.GONE);
            holder.tv_select_bill_item_time.setText(bill.getFmd_paid_date());
            ViewUtils.setVisibleOrGone(holder.tv_select_bill_item_comments, !StringUtils.isEmpty(new_comments));
            holder.tv_select_bill_item_comments.setText(new_comments);
        }

        // The amount is shown as given, without formatMoney, and is followed by the symbol for the
        // bill's currency_id.
        holder.tv_select_bill_money.setText(bill.getDml_need_paid());
        holder.tv_select_bill_sign.setText(StringUtils.getCurrencySymbol(bill.getCurrency_id()));

        // Set on every bind, replacing the handler left by the holder's previous position.
        holder.tv_select_bill_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Closing the menu before the callback leaves the row closed if the list is
                    // redrawn with the item removed.
                    holder.sml_select_bill.closeMenu();
                    listener.onSelectBillDelete(position);
                }
            }
        });
    }

    public void setOnSelectBillActionListener(OnSelectBillActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return selectBills == null ? 0 : selectBills.size();
    }

    public interface OnSelectBillActionListener {
        void onSelectBillDelete(int position);
    }
}
