/*
 * Holds the views of one selectable list row: a RelativeLayout container, a multi-select CheckBox,
 * and content, background and position labels. ProductionProcessHolder_ViewBinding assigns these
 * fields by their annotated ids, which differ from most field names.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductionProcessHolder extends BaseViewHolder {


    @BindView(R.id.layout_list_process)
    public RelativeLayout data_layout;
    @BindView(R.id.cb_list_select_multiple)
    public CheckBox select_cb;
    @BindView(R.id.tv_list_content)
    public TextView data_tv_content;
    @BindView(R.id.tv_bg)
    public TextView tv_bg;
    @BindView(R.id.tv_list_position)
    public TextView data_tv_position;


    public ProductionProcessHolder(View itemView) {
        super(itemView);
    }

}
