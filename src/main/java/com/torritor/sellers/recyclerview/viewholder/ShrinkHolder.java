/*
 * Declares the child views of one shrink list row: its layout, an arrow image, a data text view
 * and a checkbox, each tied to an id by BindView.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ShrinkHolder extends BaseViewHolder {

    @BindView(R.id.layout_list_shrink)
    public RelativeLayout data_layout;

    /**
     * Although its name ends in tv, this field is an ImageView, and the binder looks it up as one.
     */
    @BindView(R.id.iv_shrink_arrow)
    public ImageView arrow_tv;
    @BindView(R.id.tv_shrink_data)
    public TextView data_tv;
    @BindView(R.id.cb_list_add_param)
    public CheckBox add_param_cb;


    public ShrinkHolder(View itemView) {
        super(itemView);
    }
}
