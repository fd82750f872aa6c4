/*
 * Lists the receipts chosen for a new collection or payment, and each row swipes open to show a
 * delete action. setReceipts supplies the list of detail beans. Binding picks a full or a compact
 * layout depending on whether the receipt has both an account number and a comments URL, then
 * fills the shared amount and currency views. Delete closes the row's swipe menu and reports the
 * bind-time position through OnReceiptActionListener, so the owner should call setReceipts again
 * after removing an item.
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
import com.torritor.sellers.recyclerview.viewholder.NewCollectReceiptHolder;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.util.ViewUtils;

import java.util.List;

/**
 * 新建收款/付款选择的收款单列表
 */
public class NewCollectReceiptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MoneyDetailBean.DetailBean> receipts;
    private OnReceiptActionListener listener;

    public NewCollectReceiptAdapter(Context context) {
        this.context = context;
    }

    public void setReceipts(List<MoneyDetailBean.DetailBean> receipts) {
        this.receipts = receipts;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_new_collect_receipt, parent, false);
        return new NewCollectReceiptHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewCollectReceiptHolder) {
            bindReceiptHolder((NewCollectReceiptHolder) holder, position);
        }
    }

    private void bindReceiptHolder(NewCollectReceiptHolder holder, int position) {
        // The delete label is looked up on every bind, so a language change shows after the next
        // rebind.
        holder.tv_receipt_delete.setText(NameLookup.getLangValue("delete"));

        MoneyDetailBean.DetailBean receipt = receipts.get(position);
        // Despite its name, this holds the account number, which is shown as the receipt number in
        // the full layout.
        String comments = receipt.getAccount_no();
        // Comment text comes from new_comments here, not from app_comments as in
        // MoneyDetailItemAdapter.
        String new_comments = StringUtils.formatComments(receipt.getNew_comments());

        // Both values must be non-empty for the full layout. A receipt with an account number but
        // no comments URL falls to the compact layout, which shows only date and comments.
        if (!TextUtils.isEmpty(comments) && !TextUtils.isEmpty(receipt.getComments_url())) {
            // 有单号和评论链接
            holder.ll_receipt.setVisibility(View.VISIBLE);
            holder.ll_receipt_fore.setVisibility(View.GONE);
            holder.tv_receipt_no.setText(comments);
            holder.tv_receipt_time.setText(receipt.getFmd_paid_date());
            ViewUtils.setVisibleOrGone(holder.tv_receipt_comments, !StringUtils.isEmpty(new_comments));
            holder.tv_receipt_comments.setText(new_comments);

        } else {
            // 无单号或无评论链接
            holder.ll_receipt_fore.setVisibility(View.VISIBLE);
            holder.ll_receipt.setVisibility(View.GONE);
            holder.tv_receipt_item_time.setText(receipt.getFmd_paid_date());
            ViewUtils.setVisibleOrGone(holder.tv_receipt_item_comments, !StringUtils.isEmpty(new_comments));
            holder.tv_receipt_item_comments.setText(new_comments);
        }

        // Amount and currency sign are set outside the branch, so they are filled for either
        // layout.
        holder.tv_receipt_money.setText(receipt.getDml_need_paid());
        holder.tv_receipt_sign.setText(StringUtils.getCurrencySymbol(receipt.getCurrency_id()));

        // A new handler per bind, so a recycled row reports the position it now shows.
        holder.tv_receipt_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The swipe menu closes first so the row is not left open; nothing happens
                    // when no listener is set.
                    holder.sml_receipt.closeMenu();
                    listener.onReceiptDelete(position);
                }
            }
        });
    }

    public void setOnReceiptActionListener(OnReceiptActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return receipts == null ? 0 : receipts.size();
    }

    public interface OnReceiptActionListener {
        void onReceiptDelete(int position);
    }
}
