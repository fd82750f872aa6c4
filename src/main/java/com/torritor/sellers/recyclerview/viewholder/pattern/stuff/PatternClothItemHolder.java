/*
 * Holds the views of one nested cloth entry: a swipeable container, a linear layout, texts for
 * color, stock, desage and price, a price linear layout, a delete text and a line image.
 * PatternClothItemHolder_ViewBinding assigns the public fields, and they stay null until then.
 * Each id here belongs to the cloth item layout alone.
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

public class PatternClothItemHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_pattern_cloth_item)
    public SwipeMenuLayout sml_pattern_cloth_item;
    @BindView(R.id.ll_item_pattern_cloth_item)
    public LinearLayout ll_pattern_cloth_item;
    @BindView(R.id.tv_item_pattern_cloth_item_color)
    public TextView tv_pattern_cloth_item_color;
    @BindView(R.id.tv_item_pattern_cloth_item_stock)
    public TextView tv_pattern_cloth_item_stock;
    @BindView(R.id.tv_item_pattern_cloth_item_desage)
    public TextView tv_pattern_cloth_item_desage;
    /**
     * The price is bound twice, as a LinearLayout and as a TextView with its own id, so the row
     * layout must supply both.
     */
    @BindView(R.id.ll_item_pattern_cloth_item_price)
    public LinearLayout ll_pattern_cloth_item_price;
    @BindView(R.id.tv_item_pattern_cloth_item_price)
    public TextView tv_pattern_cloth_item_price;
    @BindView(R.id.tv_item_pattern_cloth_item_delete)
    public TextView tv_pattern_cloth_item_delete;
    @BindView(R.id.iv_item_pattern_cloth_item_line)
    public ImageView iv_pattern_cloth_item_line;

    public PatternClothItemHolder(View itemView) {
        super(itemView);
    }
}
