/*
 * Holds the views of one list row: a swipeable container, a picture, three texts, a nested
 * RecyclerView and a delete text. PatternClothHolder_ViewBinding fills the public fields from the
 * row view, and until then they are null. Apart from the nested list, it uses the same
 * sticky_title ids as PatternAccessoryHolder.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern.stuff;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternClothHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_pattern_stuff_sticky_title)
    public SwipeMenuLayout sml_item_pattern_cloth;
    @BindView(R.id.iv_item_pattern_stuff_sticky_title_pic)
    public ImageView iv_item_pattern_cloth_pic;
    @BindView(R.id.tv_item_pattern_stuff_sticky_title_product_no)
    public TextView tv_item_pattern_cloth_product_no;
    @BindView(R.id.tv_item_pattern_stuff_sticky_title_stuff_name)
    public TextView tv_item_pattern_cloth_cloth_name;
    @BindView(R.id.tv_item_pattern_stuff_sticky_title_util_name)
    public TextView tv_item_pattern_cloth_util_name;
    /**
     * This is the one id unique to the cloth row. The fields above and below bind the shared
     * sticky_title ids.
     */
    @BindView(R.id.rv_item_pattern_cloth_list)
    public RecyclerView rv_item_pattern_cloth_list;
    @BindView(R.id.tv_item_pattern_stuff_sticky_title_delete)
    public TextView tv_item_pattern_cloth_delete;

    public PatternClothHolder(View itemView) {
        super(itemView);
    }
}
