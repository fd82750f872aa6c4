/*
 * Holds the views of one message row. Three images draw a vertical line above and below a point,
 * and a large set of TextViews shows date, week, order total, sale quantity and money, amounts
 * paid, average client price, growth figures and cash, transfer and bill payment amounts, plus a
 * delete Button inside a RelativeLayout container. ButterKnife sets each @BindView field to the
 * view with that id when the holder is bound; until then the fields are null.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class MessageHolder extends BaseViewHolder {

    /**
     * The up line, down line and point images must be ImageViews at these ids, or binding fails.
     */
    @BindView(R.id.vertical_line_up_iv)
    public ImageView vertical_line_up_iv;
    @BindView(R.id.vertical_line_down_iv)
    public ImageView vertical_line_down_iv;
    @BindView(R.id.point_iv)
    public ImageView point_iv;

    /**
     * Each TextView field must sit on a TextView in the layout; a view of another class at any of
     * these ids makes binding throw.
     */
    @BindView(R.id.date_tv)
    public TextView date_tv;
    @BindView(R.id.week_tv)
    public TextView week_tv;
    @BindView(R.id.order_total_tv)
    public TextView order_total_tv;
    @BindView(R.id.sale_quantity_tv)
    public TextView sale_quantity_tv;
    @BindView(R.id.sale_money_tv)
    public TextView sale_money_tv;
    @BindView(R.id.have_paid_tv)
    public TextView have_paid_tv;
    @BindView(R.id.avg_client_price_tv)
    public TextView avg_client_price_tv;
    /**
     * Growth texts pair with value texts by name, such as avg_client_price_tv with
     * avg_client_price_growth_tv and order_total_tv with order_total_growth_tv.
     */
    @BindView(R.id.avg_client_price_growth_tv)
    public TextView avg_client_price_growth_tv;
    @BindView(R.id.order_total_growth_tv)
    public TextView order_total_growth_tv;
    @BindView(R.id.tv_sale_quantity_tag)
    public TextView tv_sale_quantity_tag;
    @BindView(R.id.sale_quantity_growth_tv)
    public TextView sale_quantity_growth_tv;
    @BindView(R.id.tv_quantity_value)
    public TextView tv_quantity_value;
    @BindView(R.id.sale_money_growth_tv)
    public TextView sale_money_growth_tv;
    @BindView(R.id.tv_order_num_tag)
    public TextView tv_order_num_tag;
    @BindView(R.id.have_paid_growth_tv)
    public TextView have_paid_growth_tv;
    /**
     * The delete control here is a Button, unlike the TextView delete controls of the other
     * holders, so the layout must place a Button at delete_btn.
     */
    @BindView(R.id.delete_btn)
    public Button delete_btn;
    @BindView(R.id.tv_sale_money)
    public TextView tv_sale_money;

    @BindView(R.id.tv_avg_client_price)
    public TextView tv_avg_client_price;
    @BindView(R.id.tv_quantity)
    public TextView tv_quantity;
    @BindView(R.id.tv_collect_money)
    public TextView tv_collect_money;
    /**
     * Cash, transfer and bill each have a value text, a pay text and a tag text, such as tv_cash,
     * tv_pay_cash and tv_cash_tag.
     */
    @BindView(R.id.tv_cash)
    public TextView tv_cash;
    @BindView(R.id.tv_pay_cash)
    public TextView tv_pay_cash;
    @BindView(R.id.tv_transfer)
    public TextView tv_transfer;
    @BindView(R.id.tv_pay_transfer)
    public TextView tv_pay_transfer;
    @BindView(R.id.tv_bill)
    public TextView tv_bill;
    @BindView(R.id.tv_pay_bill)
    public TextView tv_pay_bill;
    @BindView(R.id.tv_box_growth)
    public TextView tv_box_growth;
    @BindView(R.id.tv_cash_tag)
    public TextView tv_cash_tag;
    @BindView(R.id.tv_transfer_tag)
    public TextView tv_transfer_tag;
    @BindView(R.id.tv_bill_tag)
    public TextView tv_bill_tag;
    /**
     * Must be a RelativeLayout at message_layout for binding to succeed.
     */
    @BindView(R.id.message_layout)
    public RelativeLayout message_layout;

    public MessageHolder(View itemView) {
        super(itemView);
    }
}
