/*
 * Holds the views of one swipeable row: an image, name, price and dosage labels, a delete button,
 * a LinearLayout and a nested RecyclerView. PatternClothHolder_ViewBinding assigns each public
 * field from the row view by the id in its annotation.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;
import com.facebook.drawee.view.SimpleDraweeView;

public class PatternClothHolder extends BaseViewHolder {
    @BindView(R.id.iv_pic)
    public SimpleDraweeView iv_pic;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    /**
     * The field name differs from its id item_recycler, so renaming either also means changing the
     * matching line in PatternClothHolder_ViewBinding.
     */
    @BindView(R.id.item_recycler)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_pattern_quote)
    public LinearLayout ll_pattern_quote;
    @BindView(R.id.tv_dosage)
    public TextView tv_dosage;
    @BindView(R.id.btn_delete)
    public TextView btn_delete;
    @BindView(R.id.swipe_layout)
    public SwipeMenuLayout swipe_layout;

    public PatternClothHolder(View itemView) {
        super(itemView);
    }

}
