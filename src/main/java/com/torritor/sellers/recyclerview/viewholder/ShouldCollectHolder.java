/*
 * Declares the child views of one should-collect row: a swipe menu layout, a data layout and three
 * text views. Each field is tied to a layout id by BindView, and the binding class in this package
 * fills the fields.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ShouldCollectHolder extends BaseViewHolder {

    @BindView(R.id.sml_item_should_collect)
    public SwipeMenuLayout sml_item_should_collect;

    @BindView(R.id.data_layout)
    public RelativeLayout data_layout;

    @BindView(R.id.tv_client_name)
    public TextView tv_client_name;
    @BindView(R.id.tv_should_collect)
    public TextView tv_should_collect;
    /**
     * The field name differs from its id, and the binder uses this id when it assigns the field.
     */
    @BindView(R.id.tv_item_should_collect_to_payment)
    public TextView tv_item_to_payment;



    public ShouldCollectHolder(View itemView) {
        super(itemView);
    }

}
