package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Row holder for one client's should-collect amount. The swipe layout wraps the row.
 */
public class ShouldCollectHolder extends BaseViewHolder {

    @BindView
    public SwipeMenuLayout sml_item_should_collect;

    @BindView
    public RelativeLayout data_layout;

    @BindView
    public TextView tv_client_name;
    @BindView
    public TextView tv_should_collect;
    @BindView
    public TextView tv_item_to_payment;



    public ShouldCollectHolder(View itemView) {
        super(itemView);
    }

}
