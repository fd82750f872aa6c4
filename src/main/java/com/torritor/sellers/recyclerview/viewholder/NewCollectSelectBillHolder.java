/*
 * Holds the views of one list row whose layout ids use the new_collect_select_bill prefix. It
 * mirrors NewCollectReceiptHolder field for field under different ids, so both row types can be
 * filled by near-identical code. NewCollectSelectBillHolder_ViewBinding assigns each public field,
 * and its unbind nulls them again.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class NewCollectSelectBillHolder extends BaseViewHolder {
    @BindView(R.id.sml_new_collect_select_bill) public SwipeMenuLayout sml_select_bill;
    @BindView(R.id.ll_new_collect_select_bill_fore) public LinearLayout ll_select_bill_fore;
    @BindView(R.id.tv_new_collect_select_bill_item_time) public TextView tv_select_bill_item_time;
    @BindView(R.id.tv_new_collect_select_bill_item_comments) public TextView tv_select_bill_item_comments;
    @BindView(R.id.ll_new_collect_select_bill) public LinearLayout ll_select_bill;
    @BindView(R.id.tv_new_collect_select_bill_no) public TextView tv_select_bill_no;
    @BindView(R.id.tv_new_collect_select_bill_time) public TextView tv_select_bill_time;
    @BindView(R.id.tv_new_collect_select_bill_comments) public TextView tv_select_bill_comments;
    @BindView(R.id.tv_new_collect_select_bill_money) public TextView tv_select_bill_money;
    @BindView(R.id.tv_new_collect_select_bill_sign) public TextView tv_select_bill_sign;
    @BindView(R.id.tv_new_collect_select_bill_delete) public TextView tv_select_bill_delete;
    /**
     * Only forwards itemView. No bound field is read here, so this holder does not depend on
     * binding being complete when the constructor returns.
     */
    public NewCollectSelectBillHolder(View itemView) {
        super(itemView);
    }
}
