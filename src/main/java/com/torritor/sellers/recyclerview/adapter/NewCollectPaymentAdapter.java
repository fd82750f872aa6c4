/*
 * Lists the payment lines of a new collection or payment, and each row swipes open to show a
 * delete action. setPayments supplies the list. Binding fills the localized labels, the payment
 * type and its amount, then shows each optional row (bank account, bill number, bill date,
 * discount amount, exchange rate, note) only when the bean has data or the matching flag. Delete
 * closes the row's swipe menu and reports the row position through OnPaymentActionListener.
 * Positions are fixed at bind time, so the owner should call setPayments again after removing an
 * item.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.collect.PaymentBean;
import com.torritor.sellers.config.SalesRules;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.viewholder.NewCollectPaymentHolder;
import com.torritor.sellers.util.StringUtils;

import java.util.List;

/**
 * 新建收款（付款）的付款列表
 */
public class NewCollectPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PaymentBean> payments;
    private String mode = "collect"; // collect or payment
    private OnPaymentActionListener listener;

    public NewCollectPaymentAdapter(Context context) {
        this.context = context;
    }

    public void setPayments(List<PaymentBean> payments) {
        this.payments = payments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_new_collect_payment, parent, false);
        return new NewCollectPaymentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewCollectPaymentHolder) {
            bindPaymentHolder((NewCollectPaymentHolder) holder, position);
        }
    }

    private void bindPaymentHolder(NewCollectPaymentHolder holder, int position) {

        // Labels are looked up by key on every bind, so a change of language shows after the next
        // rebind.
        holder.tv_item_delete.setText(NameLookup.getLangValue("delete"));
        holder.tv_item_currency_tag.setText(NameLookup.getLangValue("Currency"));
        holder.tv_item_bank_name_tag.setText(NameLookup.getLangValue("Account2"));
        holder.tv_item_account_money_tag.setText(NameLookup.getLangValue("Discount amount"));
        holder.tv_item_rate_tag.setText(NameLookup.getLangValue("Exchange rate"));
        holder.tv_item_comments_tag.setText(NameLookup.getLangValue("Note"));

        // Alternates row backgrounds: odd positions (1, 3, ...) are white, and even positions (0,
        // 2, ...) use the color_F4F5FE resource, so the first row is shaded.
        if (position % 2 == 1) {
            holder.ll_item_payment.setBackgroundResource(R.color.white);
        } else {
            holder.ll_item_payment.setBackgroundResource(R.color.color_F4F5FE);
        }

        PaymentBean payment = payments.get(position);
        holder.tv_item_type_name.setText(payment.getPaid_type_name());
        // The formatted amount and the symbol for the payment's own currency_id are joined with
        // one space.
        holder.tv_item_type_money.setText(
                StringUtils.formatMoney(payment.getMoney()) + " " +
                        StringUtils.getCurrencySymbol(payment.getCurrency_id()));

        // 币种显示逻辑
        if ("collect".equals(mode)) {
            if (!SalesRules.hasClientCurrencyMultiple()) {
                holder.ll_item_currency.setVisibility(View.GONE);
            } else {
                holder.ll_item_currency.setVisibility(View.GONE);
            }
        } else if ("payment".equals(mode)) {
            if (!SalesRules.hasFactoryCurrencyMultiple()) {
                holder.ll_item_currency.setVisibility(View.GONE);
            } else {
                holder.ll_item_currency.setVisibility(View.GONE);
            }
        }

        // 银行账户
        if (!StringUtils.isEmpty(payment.getTransfer_bank_name())) {
            // Each optional row is set VISIBLE or GONE in both branches, so a recycled holder
            // never keeps another payment's rows.
            holder.ll_item_bank_name.setVisibility(View.VISIBLE);
            holder.tv_item_bank_name.setText(payment.getTransfer_bank_name());
        } else {
            holder.ll_item_bank_name.setVisibility(View.GONE);
        }

        // 单号
        if ("1".equals(payment.getSerial_number())) {
            // serial_number acts as a flag here: only the exact string "1" shows the bill number
            // row, labelled with serial_number_lang.
            holder.ll_item_bill_no.setVisibility(View.VISIBLE);
            holder.tv_item_bill_no_tag.setText(payment.getSerial_number_lang());
            holder.tv_item_bill_no.setText(payment.getBill_no());
        } else {
            holder.ll_item_bill_no.setVisibility(View.GONE);
        }

        // 日期
        if ("1".equals(payment.getArrival_date())) {
            // arrival_date is likewise a flag: only "1" shows the bill date row, labelled with
            // arrival_date_lang and filled from bill_date.
            holder.ll_item_bill_date.setVisibility(View.VISIBLE);
            holder.tv_item_bill_date_tag.setText(payment.getArrival_date_lang());
            holder.tv_item_bill_date.setText(payment.getBill_date());
        } else {
            holder.ll_item_bill_date.setVisibility(View.GONE);
        }

        // 折扣金额
        if (!StringUtils.isEmpty(payment.getAccount_money())) {
            holder.ll_item_account_money.setVisibility(View.VISIBLE);
            // The discount takes its symbol from page_currency_id, not from the currency_id used
            // for the main amount above.
            holder.tv_item_account_money.setText(
                    StringUtils.formatMoney(payment.getAccount_money()) + " " +
                            StringUtils.getCurrencySymbol(payment.getPage_currency_id()));
        } else {
            holder.ll_item_account_money.setVisibility(View.GONE);
        }

        // 汇率
        if (!StringUtils.isEmpty(payment.getRate()) && !"1".equals(payment.getRate())) {
            // The rate row shows only for a non-empty rate that is not exactly "1". So "1" hides
            // it and "0.85" shows it, and "1.00" also shows, because the check compares strings,
            // not numbers.
            holder.ll_item_rate.setVisibility(View.VISIBLE);
            holder.tv_item_rate.setText(payment.getRate());
        } else {
            holder.ll_item_rate.setVisibility(View.GONE);
        }

        // 备注
        if (!StringUtils.isEmpty(payment.getComments())) {
            holder.ll_item_comments.setVisibility(View.VISIBLE);
            holder.tv_item_comments.setText(payment.getComments());
        } else {
            holder.ll_item_comments.setVisibility(View.GONE);
        }

        // Replaced on each bind, so a recycled holder's delete always targets the position it was
        // last bound to.
        holder.tv_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The swipe menu closes before the callback, and both happen only when a
                    // listener is set.
                    holder.sml_item_payment.closeMenu();
                    listener.onPaymentDelete(position);
                }
            }
        });
    }

    public void setOnPaymentActionListener(OnPaymentActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return payments == null ? 0 : payments.size();
    }

    public interface OnPaymentActionListener {
        void onPaymentDelete(int position);
    }
}
