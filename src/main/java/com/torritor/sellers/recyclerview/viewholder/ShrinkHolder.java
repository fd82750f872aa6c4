package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.recyclerview.BaseViewHolder;

/**
 * Row holder for a collapsible list entry. arrow_tv is an ImageView despite its suffix.
 */
public class ShrinkHolder extends BaseViewHolder {

    @BindView
    public RelativeLayout data_layout;

    @BindView
    public ImageView arrow_tv;
    @BindView
    public TextView data_tv;
    @BindView
    public CheckBox add_param_cb;


    public ShrinkHolder(View itemView) {
        super(itemView);
    }
}
