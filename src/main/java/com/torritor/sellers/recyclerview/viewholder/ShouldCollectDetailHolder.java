/*
 * Declares the child views of one should-collect detail row: a background view, two text views, a
 * type layout, an image and a description text. Each is tied to a layout id by BindView for the
 * binding class in this package.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;

import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ShouldCollectDetailHolder extends BaseViewHolder {

    /**
     * Declared as a plain View, so the layout view under this id may be of any View type.
     */
    @BindView(R.id.bg)
    public View bg;

    @BindView(R.id.tv_date)
    public TextView tv_date;

    @BindView(R.id.tv_money)
    public TextView tv_money;

    @BindView(R.id.rl_should_collect_type)
    public RelativeLayout rl_type;
    @BindView(R.id.iv_cash)
    public ImageView iv_cash;

    @BindView(R.id.tv_decrible)
    public TextView tv_decrible;

    public ShouldCollectDetailHolder(View itemView) {
        super(itemView);
    }
}
