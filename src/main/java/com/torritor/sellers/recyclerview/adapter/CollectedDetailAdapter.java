/*
 * Binds CollectedDetailBean records into payment-detail rows with localized labels, the date, the
 * amount due, the allocated amount, and either a plain type or a "type: number" bill line.
 * BaseRecyclerAdapter delivers each item through bindItem. The first holder inflated supplies the
 * default text colour that uncoloured rows fall back to.
 */
package com.torritor.sellers.recyclerview.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torritor.sellers.R;
import com.torritor.sellers.bean.collect.CollectedDetailBean;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.BaseRecyclerAdapter;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.recyclerview.viewholder.CollectedDetailHolder;
import com.torritor.sellers.util.StringUtils;

public class CollectedDetailAdapter extends BaseRecyclerAdapter {

    /**
     * Captured once from the first inflated holder, before any bind has recoloured tv_money, so it
     * keeps the layout's original colours.
     */
    private ColorStateList defaultMoneyColors;

    @Override
    protected void bindItem(BaseViewHolder holder, Object item, int position) {
        bindCollectedDetail((CollectedDetailHolder) holder, (CollectedDetailBean) item, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateCollectedDetailHolder(parent, viewType);
    }

    public CollectedDetailAdapter(Context context) {
        super(context);
    }

    protected void bindCollectedDetail(CollectedDetailHolder holder, CollectedDetailBean bean, final int position) {
        // Labels are set on every bind. The tv_bill_no_tag label set here is overwritten further
        // down when a bill line is shown.
        holder.tv_money_tag.setText(NameLookup.getLangValue("Sum"));
        holder.tv_allocation_amount.setText(NameLookup.getLangValue("Allocation amount"));
        holder.tv_type_tag.setText(NameLookup.getLangValue("type"));
        holder.tv_bill_no_tag.setText(NameLookup.getLangValue("Sales order No."));
        holder.tv_date.setText(bean.getFmd_paid_date());
        // Both amounts use the same currency number, with a single space before the symbol.
        holder.tv_money.setText(bean.getDml_should_paid() + " " + StringUtils.getCurrencySymbol(bean.getCurrency_no()));
        holder.tv_paid_for.setText(bean.getDml_paid_for_money() + " " + StringUtils.getCurrencySymbol(bean.getCurrency_no()));


        // An income type above 0 shows the amount red; zero or negative shows it green. Empty
        // restores the layout's colour, and non-integer text throws NumberFormatException.
        if(!TextUtils.isEmpty(bean.getIncome_type())){
            if (Integer.parseInt(bean.getIncome_type()) > 0) {
                holder.tv_money.setTextColor(Color.parseColor("#EC414D"));
            } else {
                holder.tv_money.setTextColor(Color.parseColor("#2CC197"));
            }
        } else {
            holder.tv_money.setTextColor(defaultMoneyColors);
        }
        String dd_object_type = bean.getDd_object_type();
        String account_no = bean.getAccount_no();
        // A bill line needs a non-empty object type and an account number that is neither empty
        // nor "0". For example, account "0" falls back to showing just the type text.
        if (StringUtils.isEmpty(dd_object_type) || StringUtils.isEmpty(account_no) || "0".equals(account_no)) {
            holder.lay_bill.setVisibility(View.GONE);
            holder.tv_type.setVisibility(View.VISIBLE);
            holder.tv_type.setText(dd_object_type);
        } else {
            holder.lay_bill.setVisibility(View.VISIBLE);
            holder.tv_type.setVisibility(View.GONE);
            // The object type, with a colon appended, becomes the label and replaces the localized
            // tag set above.
            holder.tv_bill_no_tag.setText(dd_object_type+":");
            holder.tv_bill_no.setText(account_no);
        }
    }

    @NonNull
    public CollectedDetailHolder inflateCollectedDetailHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collected_detail, parent, false);
        CollectedDetailHolder holder = new CollectedDetailHolder(view);
        // Only the first call stores colours. Later holders come from the same layout, so one
        // capture serves every row.
        if (defaultMoneyColors == null) {
            defaultMoneyColors = holder.tv_money.getTextColors();
        }
        return holder;
    }

}
