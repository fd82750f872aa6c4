/*
 * Holds a list row made of a checkbox, two text views and their enclosing RelativeLayout, each
 * exposed as a public field tied by @BindView to a resource id so row-binding code can read and
 * set it.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class FragmentMultipleHolder extends BaseViewHolder {

    @BindView(R.id.layout_list_select_multiple)
    public RelativeLayout data_layout;
    @BindView(R.id.cb_list_select_multiple)
    public CheckBox select_cb;
    @BindView(R.id.tv_list_select_multiple)
    public TextView data_tv;
    @BindView(R.id.tv_default)
    public TextView tv_default;

    /**
     * Looks up no views itself; FragmentMultipleHolder_ViewBinding is what assigns the four
     * annotated fields from the row view.
     */
    public FragmentMultipleHolder(View itemView) {
        super(itemView);
    }

}
