/*
 * Holds the views of one collection detail row: date and money texts, a bill container, and texts
 * for type, paid-for amount, bill number, allocation amount and their tag labels.
 * CollectedDetailHolder_ViewBinding assigns every field and clears them again.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class CollectedDetailHolder extends BaseViewHolder {
    @BindView(R.id.tv_collect_detail_date)
    public TextView tv_date;

    @BindView(R.id.tv_collect_detail_money)
    public TextView tv_money;

    /**
     * A plain View, so the binding accepts any view class at lay_bill.
     */
    @BindView(R.id.lay_bill)
    public View lay_bill;

    @BindView(R.id.tv_type)
    public TextView tv_type;

    @BindView(R.id.tv_collect_paid_for_money)
    public TextView tv_paid_for;

    @BindView(R.id.tv_bill_no)
    public TextView tv_bill_no;

    /**
     * The *_tag fields are separate TextViews from the values they sit beside, such as
     * tv_money_tag next to tv_money.
     */
    @BindView(R.id.tv_money_tag)
    public TextView tv_money_tag;

    @BindView(R.id.tv_allocation_amount)
    public TextView tv_allocation_amount;

    @BindView(R.id.tv_type_tag)
    public TextView tv_type_tag;

    @BindView(R.id.tv_bill_no_tag)
    public TextView tv_bill_no_tag;

    public CollectedDetailHolder(View itemView) {
        super(itemView);
    }
}
