/*
 * Holds the nine views of one list row, including a delete TextView and a SwipeMenuLayout.
 * ProcessClothChildHolder_ViewBinding assigns them by ID and nulls them on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessClothChildHolder extends BaseViewHolder {

    @BindView(R.id.tv_per_num)
    public TextView tv_per_num;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_plan_num)
    public TextView tv_plan_num;
    /**
     * The capital A in this field name is part of the name. The binding class assigns it with
     * exactly this spelling.
     */
    @BindView(R.id.tv_Actual_num)
    public TextView tv_Actual_num;
    @BindView(R.id.btn_delete)
    public TextView btn_delete;
    @BindView(R.id.swipe_layout)
    public SwipeMenuLayout swipe_layout;
    @BindView(R.id.iv_line)
    public ImageView iv_line;
    /**
     * The field name drops the item_ part that the ID carries. Keep the binding class in step with
     * both names.
     */
    @BindView(R.id.ll_item_pattern_cloth_item)
    public LinearLayout ll_pattern_cloth_item;
    @BindView(R.id.tv_right)
    public TextView tv_right;

    /**
     * Sets none of the fields; they stay null until the binding class runs.
     */
    public ProcessClothChildHolder(View view) {
        super(view);
    }
}
