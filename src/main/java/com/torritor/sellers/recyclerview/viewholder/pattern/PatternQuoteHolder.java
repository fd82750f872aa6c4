/*
 * Holds one row that combines a title block with a swipeable quote item. The title block is a
 * LinearLayout with time, cost price, refer price and real price labels. The quote item has a
 * picture, product and pattern numbers, the same three prices, and edit and delete labels.
 * PatternQuoteHolder_ViewBinding fills all fifteen public fields from one row view, so the row
 * layout must contain every id below.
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

public class PatternQuoteHolder extends BaseViewHolder {
    @BindView(R.id.ll_pattern_sticky_title)
    public LinearLayout ll_pattern_sticky_title;
    @BindView(R.id.tv_pattern_sticky_title_time)
    public TextView tv_pattern_sticky_title_time;
    @BindView(R.id.tv_pattern_sticky_title_cost_price)
    public TextView tv_pattern_sticky_title_cost_price;
    @BindView(R.id.tv_pattern_sticky_title_refer_price)
    public TextView tv_pattern_sticky_title_refer_price;
    @BindView(R.id.tv_pattern_sticky_title_real_price)
    public TextView tv_pattern_sticky_title_real_price;

    @BindView(R.id.sml_pattern_quote_item_swipe)
    public SwipeMenuLayout sml_pattern_quote_swipe;
    @BindView(R.id.ll_pattern_quote_item)
    public LinearLayout ll_pattern_quote_item;
    @BindView(R.id.iv_pattern_quote_item_pic)
    public ImageView iv_pattern_quote_pic;
    /**
     * This field has the same name as the one in PatternHolder, but here it binds
     * tv_pattern_quote_item_product_no, a different id.
     */
    @BindView(R.id.tv_pattern_quote_item_product_no)
    public TextView tv_pattern_product_no;
    @BindView(R.id.tv_pattern_quote_item_pattern_no)
    public TextView tv_pattern_quote_no;
    @BindView(R.id.tv_pattern_quote_item_cost_price)
    public TextView tv_pattern_cost_price;
    @BindView(R.id.tv_pattern_quote_item_refer_price)
    public TextView tv_pattern_refer_price;
    @BindView(R.id.tv_pattern_quote_item_real_price)
    public TextView tv_pattern_real_price;
    @BindView(R.id.tv_pattern_quote_item_edit)
    public TextView tv_pattern_quote_edit;
    @BindView(R.id.tv_pattern_quote_item_delete)
    public TextView tv_pattern_quote_delete;

    public PatternQuoteHolder(View itemView) {
        super(itemView);
    }

}
