/*
 * Holds the views of one payment entry: a swipe container and its row with a type name, an amount
 * and a delete text. Seven detail rows follow, for currency, bank name, bill number, bill date,
 * account amount, rate and comments. NewCollectPaymentHolder_ViewBinding fills all twenty-six
 * fields from the ids in their annotations and nulls them on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class NewCollectPaymentHolder extends BaseViewHolder {

    @BindView(R.id.ll_item_new_collect_payment)
    public LinearLayout ll_item_payment;

    /**
     * SwipeMenuLayout is the app's own widget class. The layout must use it under this id, since
     * binding casts the found view to that class.
     */
    @BindView(R.id.sml_item_new_collect_payment)
    public SwipeMenuLayout sml_item_payment;

    @BindView(R.id.tv_item_new_collect_payment_type_name)
    public TextView tv_item_type_name;

    @BindView(R.id.tv_item_new_collect_payment_type_money)
    public TextView tv_item_type_money;

    @BindView(R.id.tv_item_new_collect_payment_delete)
    public TextView tv_item_delete;

    /**
     * From here each detail is a triple: a LinearLayout, a caption TextView ending in _tag and a
     * value TextView. All three ids contain item_new_collect_payment_ followed by the detail name.
     * A new detail needs all three ids in the layout and in the binder.
     */
    @BindView(R.id.ll_item_new_collect_payment_currency)
    public LinearLayout ll_item_currency;

    @BindView(R.id.tv_item_new_collect_payment_currency_tag)
    public TextView tv_item_currency_tag;

    @BindView(R.id.tv_item_new_collect_payment_currency)
    public TextView tv_item_currency;

    @BindView(R.id.ll_item_new_collect_payment_bank_name)
    public LinearLayout ll_item_bank_name;

    @BindView(R.id.tv_item_new_collect_payment_bank_name_tag)
    public TextView tv_item_bank_name_tag;

    @BindView(R.id.tv_item_new_collect_payment_bank_name)
    public TextView tv_item_bank_name;

    @BindView(R.id.ll_item_new_collect_payment_bill_no)
    public LinearLayout ll_item_bill_no;

    @BindView(R.id.tv_item_new_collect_payment_bill_no_tag)
    public TextView tv_item_bill_no_tag;

    @BindView(R.id.tv_item_new_collect_payment_bill_no)
    public TextView tv_item_bill_no;

    @BindView(R.id.ll_item_new_collect_payment_bill_date)
    public LinearLayout ll_item_bill_date;

    @BindView(R.id.tv_item_new_collect_payment_bill_date_tag)
    public TextView tv_item_bill_date_tag;

    @BindView(R.id.tv_item_new_collect_payment_bill_date)
    public TextView tv_item_bill_date;

    @BindView(R.id.ll_item_new_collect_payment_account_money)
    public LinearLayout ll_item_account_money;

    @BindView(R.id.tv_item_new_collect_payment_account_money_tag)
    public TextView tv_item_account_money_tag;

    @BindView(R.id.tv_item_new_collect_payment_account_money)
    public TextView tv_item_account_money;

    @BindView(R.id.ll_item_new_collect_payment_rate)
    public LinearLayout ll_item_rate;

    @BindView(R.id.tv_item_new_collect_payment_rate_tag)
    public TextView tv_item_rate_tag;

    @BindView(R.id.tv_item_new_collect_payment_rate)
    public TextView tv_item_rate;

    @BindView(R.id.ll_item_new_collect_payment_comments)
    public LinearLayout ll_item_comments;

    @BindView(R.id.tv_item_new_collect_payment_comments_tag)
    public TextView tv_item_comments_tag;

    @BindView(R.id.tv_item_new_collect_payment_comments)
    public TextView tv_item_comments;

    public NewCollectPaymentHolder(View itemView) {
        super(itemView);
    }
}
