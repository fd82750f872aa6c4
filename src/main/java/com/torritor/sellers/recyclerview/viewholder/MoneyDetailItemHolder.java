/*
 * Holds the views of one money-detail row: a layout with time and comment texts, and a second
 * layout for item details with number, time, comment, amount and sign texts. It also holds a type
 * icon inside its own RelativeLayout and a selection image. MoneyDetailItemHolder_ViewBinding
 * fills all thirteen fields from their annotated ids.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;

import com.torritor.sellers.recyclerview.BaseViewHolder;

public class MoneyDetailItemHolder extends BaseViewHolder {

    /**
     * Uses the same id, ll_money_detail, as the first field of MoneyDetailHolder; each lookup
     * searches only the view tree it is given.
     */
    @BindView(R.id.ll_money_detail)
    public LinearLayout ll_money_detail;

    @BindView(R.id.ll_money_detail_fore)
    public LinearLayout ll_fore;

    @BindView(R.id.tv_money_detail_time)
    public TextView tv_time;

    @BindView(R.id.tv_money_detail_comments)
    public TextView tv_comments;

    @BindView(R.id.ll_money_detail_item)
    public LinearLayout ll_money_detail_item;

    @BindView(R.id.tv_money_detail_item_no)
    public TextView tv_item_no;

    @BindView(R.id.tv_money_detail_item_time)
    public TextView tv_item_time;

    @BindView(R.id.tv_money_detail_item_comments)
    public TextView tv_item_comments;

    @BindView(R.id.rl_money_detail_item_type)
    public RelativeLayout rl_item_type;

    @BindView(R.id.iv_money_detail_item_type)
    public ImageView iv_item_type;

    @BindView(R.id.tv_money_detail_item_money)
    public TextView tv_item_money;

    @BindView(R.id.tv_money_detail_item_sign)
    public TextView tv_item_sign;

    @BindView(R.id.iv_money_detail_item_select)
    public ImageView iv_item_select;
    public MoneyDetailItemHolder(View itemView) {
        super(itemView);
    }
}
