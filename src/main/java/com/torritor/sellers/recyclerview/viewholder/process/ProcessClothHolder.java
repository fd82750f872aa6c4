/*
 * Holds the six views of one list row: an image, two texts, a nested RecyclerView, a delete
 * TextView and a SwipeMenuLayout. ProcessClothHolder_ViewBinding sets these fields and nulls them
 * on unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessClothHolder extends BaseViewHolder {
    @BindView(R.id.iv_cloth_pic)
    public ImageView iv_cloth_pic;
    @BindView(R.id.tv_item_cloth_name)
    public TextView tv_item_cloth_name;
    @BindView(R.id.tv_item_cloth_unit_name)
    public TextView tv_item_cloth_unit_name;
    /**
     * The field is named recyclerView but is bound to item_recycler. The binding class uses this
     * field name.
     */
    @BindView(R.id.item_recycler)
    public RecyclerView recyclerView;
    /**
     * This ID and swipe_layout also appear in ProcessClothChildHolder, so each layout needs its
     * own view carrying the ID.
     */
    @BindView(R.id.btn_delete)
    public TextView btn_delete;
    @BindView(R.id.swipe_layout)
    public SwipeMenuLayout swipe_layout;

    /**
     * Fields are left for the binding class to assign.
     */
    public ProcessClothHolder(View view) {
        super(view);
    }
}
