/*
 * Holds the views of one pattern row: a SwipeMenuLayout around a LinearLayout with a picture,
 * product and pattern number labels, and edit and delete labels. PatternHolder_ViewBinding fills
 * these public fields from the row view.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternHolder extends BaseViewHolder {
    /**
     * Field names drop the "_item" part of their ids, so searching for a field name will not find
     * its id.
     */
    @BindView(R.id.sml_pattern_item_swipe)
    public SwipeMenuLayout sml_pattern_swipe;
    @BindView(R.id.ll_pattern_item)
    public LinearLayout ll_pattern_item;
    @BindView(R.id.iv_pattern_item_pic)
    public ImageView iv_pattern_pic;
    @BindView(R.id.tv_pattern_item_product_no)
    public TextView tv_pattern_product_no;
    @BindView(R.id.tv_pattern_item_pattern_no)
    public TextView tv_pattern_no;
    @BindView(R.id.tv_pattern_item_edit)
    public TextView tv_pattern_edit;
    @BindView(R.id.tv_pattern_item_delete)
    public TextView tv_pattern_delete;

    public PatternHolder(View itemView) {
        super(itemView);
    }

}
