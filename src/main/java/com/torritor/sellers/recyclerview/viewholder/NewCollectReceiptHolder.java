/*
 * Holds the views of one list row whose layout ids carry the new_collect_receipt prefix, so an
 * adapter can fill them without searching the row again. NewCollectReceiptHolder_ViewBinding
 * assigns each public field from the matching R.id, and its unbind sets the same fields back to
 * null.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class NewCollectReceiptHolder extends BaseViewHolder {
    @BindView(R.id.sml_new_collect_receipt) public SwipeMenuLayout sml_receipt;
    @BindView(R.id.ll_new_collect_receipt_fore) public LinearLayout ll_receipt_fore;
    @BindView(R.id.tv_new_collect_receipt_item_time) public TextView tv_receipt_item_time;
    @BindView(R.id.tv_new_collect_receipt_item_comments) public TextView tv_receipt_item_comments;
    @BindView(R.id.ll_new_collect_receipt) public LinearLayout ll_receipt;
    @BindView(R.id.tv_new_collect_receipt_no) public TextView tv_receipt_no;
    @BindView(R.id.tv_new_collect_receipt_time) public TextView tv_receipt_time;
    @BindView(R.id.tv_new_collect_receipt_comments) public TextView tv_receipt_comments;
    @BindView(R.id.tv_new_collect_receipt_money) public TextView tv_receipt_money;
    @BindView(R.id.tv_new_collect_receipt_sign) public TextView tv_receipt_sign;
    @BindView(R.id.tv_new_collect_receipt_delete) public TextView tv_receipt_delete;
    /**
     * Only passes itemView to BaseViewHolder. No bound field is read here, so unlike
     * OtherExpensesHolder this constructor does not depend on binding being finished when super
     * returns.
     */
    public NewCollectReceiptHolder(View itemView) {
        super(itemView);
    }
}
