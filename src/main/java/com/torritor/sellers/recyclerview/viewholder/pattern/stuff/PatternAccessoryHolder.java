/*
 * Holds the views of one list row: a swipeable SwipeMenuLayout, a picture, three text fields, a
 * nested RecyclerView and a delete text. The public fields stay null until
 * PatternAccessoryHolder_ViewBinding assigns them from the row view. After that, adapter code
 * reads and fills them directly.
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

public class PatternAccessoryHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_pattern_stuff_sticky_title)
    public SwipeMenuLayout sml_item_pattern_accessory;
    @BindView(R.id.iv_item_pattern_stuff_sticky_title_pic)
    public ImageView iv_item_pattern_accessory_pic;
    @BindView(R.id.tv_item_pattern_stuff_sticky_title_product_no)
    public TextView tv_item_pattern_accessory_product_no;
    @BindView(R.id.tv_item_pattern_stuff_sticky_title_stuff_name)
    public TextView tv_item_pattern_accessory_accessory_name;
    @BindView(R.id.tv_item_pattern_stuff_sticky_title_util_name)
    public TextView tv_item_pattern_accessory_util_name;
    /**
     * Only this id is specific to the accessory row. The other six fields reuse the sticky_title
     * ids that PatternClothHolder also binds, so both holders can sit on rows with the same header
     * views.
     */
    @BindView(R.id.rv_item_pattern_accessory_list)
    public RecyclerView rv_item_pattern_accessory_list;
    @BindView(R.id.tv_item_pattern_stuff_sticky_title_delete)
    public TextView tv_item_pattern_accessory_delete;

    public PatternAccessoryHolder(View itemView) {
        super(itemView);
    }
}
