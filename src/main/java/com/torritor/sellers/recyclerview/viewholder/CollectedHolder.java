/*
 * Holds the views of one collection row inside a SwipeMenuLayout: client name, paid and discount
 * money texts, a collection type container with its image, a delete text and a row container.
 * CollectedHolder_ViewBinding sets and clears the fields.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class CollectedHolder extends BaseViewHolder {
    @BindView(R.id.tv_client_name)
    public TextView tv_client_name;
    @BindView(R.id.tv_paied_money)
    public TextView tv_paied_money;
    @BindView(R.id.tv_discount_money)
    public TextView tv_discount_money;
    @BindView(R.id.rl_collect_type)
    public RelativeLayout rl_collect_type;
    @BindView(R.id.iv_collect_type)
    public ImageView iv_collect_type;
    /**
     * A TextView serves as the delete control, and the binding requires that class.
     */
    @BindView(R.id.btn_collect_delete)
    public TextView btn_delete;
    @BindView(R.id.layout_collect_swipe)
    public SwipeMenuLayout swipe_layout;
    /**
     * Plain View, so any view class at data_layout binds.
     */
    @BindView(R.id.data_layout)
    public View data_layout;

    public CollectedHolder(View itemView) {
        super(itemView);
    }
}
