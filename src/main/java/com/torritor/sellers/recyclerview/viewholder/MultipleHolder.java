package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Row of a multiple-select list: a checkbox, a data label and a tv_default text, all inside
 * data_layout.
 */
public class MultipleHolder extends BaseViewHolder {
    @BindView
    public RelativeLayout data_layout;
    @BindView
    public CheckBox select_cb;
    @BindView
    public TextView data_tv;
    @BindView
    public TextView tv_default;

    public MultipleHolder(View itemView) {
        super(itemView);
    }
}
