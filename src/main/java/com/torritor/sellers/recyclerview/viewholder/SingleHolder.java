/*
 * Declares the child views of a single-select list row: its layout, a text view and a checkbox,
 * each tied to an id by BindView.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class SingleHolder extends BaseViewHolder {

    @BindView(R.id.layout_list_select_single)
    public RelativeLayout data_layout;

    @BindView(R.id.tv_list_select_single)
    public TextView data_tv;

    /**
     * The id here is the generic checkbox, not one prefixed like the row's other ids.
     */
    @BindView(R.id.checkbox)
    public CheckBox checkbox;

    public SingleHolder(View itemView) {
        super(itemView);
    }
}
