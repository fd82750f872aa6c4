/*
 * Holds the views of one nested entry: a swipeable container, a linear layout, texts for color,
 * stock, desage and price, a second linear layout for the price id, a delete text and a line
 * image. The public fields are empty until PatternAccessoryItemHolder_ViewBinding assigns them.
 * Unlike PatternAccessoryHolder, every id here belongs only to the accessory item layout.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern.stuff;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternAccessoryItemHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_pattern_accessory_item)
    public SwipeMenuLayout sml_pattern_accessory_item;
    @BindView(R.id.ll_item_pattern_accessory_item)
    public LinearLayout ll_pattern_accessory_item;
    @BindView(R.id.tv_item_pattern_accessory_item_color)
    public TextView tv_pattern_accessory_item_color;
    @BindView(R.id.tv_item_pattern_accessory_item_stock)
    public TextView tv_pattern_accessory_item_stock;
    @BindView(R.id.tv_item_pattern_accessory_item_desage)
    public TextView tv_pattern_accessory_item_desage;
    /**
     * The price has two bindings, a LinearLayout and a TextView under separate ids, and the
     * inflated row must contain both.
     */
    @BindView(R.id.ll_item_pattern_accessory_item_price)
    public LinearLayout ll_pattern_accessory_item_price;
    @BindView(R.id.tv_item_pattern_accessory_item_price)
    public TextView tv_pattern_accessory_item_price;
    @BindView(R.id.tv_item_pattern_accessory_item_delete)
    public TextView tv_pattern_accessory_item_delete;
    @BindView(R.id.iv_item_pattern_accessory_item_line)
    public ImageView iv_pattern_accessory_item_line;

    public PatternAccessoryItemHolder(View itemView) {
        super(itemView);
    }
}
