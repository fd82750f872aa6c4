/*
 * Row holder for a multiple-selection list with a container, a CheckBox, an item text and a text
 * bound to tv_default. MultipleHolder_ViewBinding fills and clears these four fields.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class MultipleHolder extends BaseViewHolder {
    @BindView(R.id.layout_list_select_multiple)
    public RelativeLayout data_layout;
    @BindView(R.id.cb_list_select_multiple)
    public CheckBox select_cb;
    @BindView(R.id.tv_list_select_multiple)
    public TextView data_tv;
    @BindView(R.id.tv_default)
    public TextView tv_default;

    public MultipleHolder(View itemView) {
        super(itemView);
    }
}
