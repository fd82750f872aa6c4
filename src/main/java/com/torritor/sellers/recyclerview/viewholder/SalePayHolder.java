/*
 * Holds the views of one sale payment row: a SwipeMenuLayout container, tag and content texts, and
 * a delete control declared as a TextView.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class SalePayHolder extends BaseViewHolder {
    @BindView(R.id.layout_sale_pay_swipe)
    public SwipeMenuLayout swipe_layout;
    @BindView(R.id.tv_sale_pay_tag)
    public TextView pay_tag_tv;
    @BindView(R.id.tv_sale_pay_content)
    public TextView pay_content_tv;
    /**
     * Declared as a TextView, so the view under btn_sale_pay_delete must be a TextView or a
     * subclass of it.
     */
    @BindView(R.id.btn_sale_pay_delete)
    public TextView pay_delete_btn;

    public SalePayHolder(View v) {
        super(v);
    }
}
