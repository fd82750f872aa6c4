/*
 * Holds the views of one expense row, including a SwipeMenuLayout and the btn_delete TextView. On
 * creation it fills the iv_cost label with the text NameLookup returns for the key "Cost".
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class OtherExpensesHolder extends BaseViewHolder {
    @BindView(R.id.tv_decrible)
    public TextView tv_decrible;
    @BindView(R.id.tv_decrible2)
    public TextView tv_decrible2;
    @BindView(R.id.tv_other_expenses_money)
    public TextView tv_money;
    @BindView(R.id.rl_other_expenses_type)
    public RelativeLayout rl_type;
    @BindView(R.id.iv_other_expenses_type)
    public ImageView iv_type;
    /**
     * Typed TextView, and OtherExpensesHolder_ViewBinding casts to TextView. The layout therefore
     * needs a TextView at R.id.iv_cost for the setText call below to work.
     */
    @BindView(R.id.iv_cost)
    public TextView iv_cost;
    @BindView(R.id.btn_other_expenses_delete)
    public TextView btn_delete;
    @BindView(R.id.layout_other_expenses_swipe)
    public SwipeMenuLayout swipe_layout;
    public OtherExpensesHolder(View itemView) {
        super(itemView);
        // Reads a bound field right after super, so iv_cost must already be assigned when the
        // BaseViewHolder constructor returns. Otherwise this line throws NullPointerException.
        iv_cost.setText(NameLookup.getLangValue("Cost"));
    }
}
