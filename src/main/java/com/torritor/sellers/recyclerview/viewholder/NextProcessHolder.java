/*
 * Holds three views of one selectable list row: a RelativeLayout container, its TextView and an
 * ImageView. NextProcessHolder_ViewBinding assigns all three from the ids on their annotations.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class NextProcessHolder extends BaseViewHolder {
    @BindView(R.id.layout_list_select_single)
    public RelativeLayout data_layout;
    @BindView(R.id.tv_list_select_single)
    public TextView data_tv;
    @BindView(R.id.iv_line)
    public ImageView iv_line;

    public NextProcessHolder(View itemView) {
        super(itemView);
    }
}
