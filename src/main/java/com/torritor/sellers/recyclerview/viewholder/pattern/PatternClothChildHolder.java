/*
 * Holds the six views of one swipeable row (price, name and dosage labels, a delete button, the
 * SwipeMenuLayout and a line image); PatternClothChildHolder_ViewBinding fills them from the row
 * view.
 */
package com.torritor.sellers.recyclerview.viewholder.pattern;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class PatternClothChildHolder extends BaseViewHolder {

    /**
     * These fields stay non-private because PatternClothChildHolder_ViewBinding assigns them
     * directly from outside the class.
     */
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_dosage)
    public TextView tv_dosage;
    @BindView(R.id.btn_delete)
    public TextView btn_delete;
    @BindView(R.id.swipe_layout)
    public SwipeMenuLayout swipe_layout;
    @BindView(R.id.iv_line)
    public ImageView iv_line;

    public PatternClothChildHolder(View itemView) {
        super(itemView);
    }

}
