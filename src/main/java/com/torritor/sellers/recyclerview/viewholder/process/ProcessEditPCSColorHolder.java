/*
 * Holds the views of one color row, including a nested RecyclerView and a SwipeMenuLayout;
 * ProcessEditPCSColorHolder_ViewBinding fills the fields from the ids in the annotations.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessEditPCSColorHolder extends BaseViewHolder {
    /**
     * Field names drop the "production" part of their ids, and ll_color maps to ll_color_total, so
     * look up a view by its id, not by the field name.
     */
    @BindView(R.id.ll_color_total)
    public LinearLayout ll_color;
    @BindView(R.id.iv_item_production_edit_pcs_pic)
    public ImageView iv_item_edit_pcs_pic;
    @BindView(R.id.sml_item_production_edit_pcs_color)
    public SwipeMenuLayout sml_item_edit_pcs_color;
    @BindView(R.id.ll_item_production_edit_pcs_color)
    public LinearLayout ll_item_edit_pcs_color;
    @BindView(R.id.tv_item_production_edit_pcs_color_name)
    public TextView tv_item_edit_pcs_color_name;
    @BindView(R.id.tv_item_production_edit_pcs_color_num)
    public TextView tv_item_edit_pcs_color_num;
    @BindView(R.id.tv_item_production_edit_pcs_color_production_num)
    public TextView tv_item_edit_pcs_color_production_num;
    @BindView(R.id.tv_item_production_edit_pcs_color_delete)
    public TextView tv_item_edit_pcs_color_delete;
    @BindView(R.id.rv_item_production_edit_pcs_size_list)
    public RecyclerView rv_item_edit_pcs_size_list;
    @BindView(R.id.iv_item_production_edit_pcs_line)
    public ImageView iv_item_edit_pcs_line;

    /**
     * Only passes itemView on; the constructor itself sets none of the annotated fields.
     */
    public ProcessEditPCSColorHolder(View itemView) {
        super(itemView);
    }
}
