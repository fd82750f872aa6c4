/*
 * Holds one selectable list row: a RelativeLayout container, a text, a number text and a line
 * image, bound by ColorSelectHolder_ViewBinding.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ColorSelectHolder extends BaseViewHolder {
    /**
     * The container and text ids are the single-select ones, and IngredientHolder binds the same
     * tv_list_select_single id.
     */
    @BindView(R.id.layout_list_select_single)
    public RelativeLayout data_layout;
    @BindView(R.id.tv_list_select_single)
    public TextView data_tv;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.iv_line)
    public ImageView iv_line;
    public ColorSelectHolder(View itemView) {
        super(itemView);
    }
}
