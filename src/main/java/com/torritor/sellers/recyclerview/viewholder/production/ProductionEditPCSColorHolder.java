/*
 * Exposes the views of one color row on the production edit screen as public fields: a picture, a
 * name, two count texts, a delete text and a line image. A nested RecyclerView sits inside, and
 * everything is wrapped in a SwipeMenuLayout with an inner LinearLayout.
 * ProductionEditPCSColorHolder_ViewBinding assigns each field from the row view.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProductionEditPCSColorHolder extends BaseViewHolder {


    /**
     * Field names drop the 'production_' part of their ids, so match them to the layout by the id
     * in the annotation.
     */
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

    /**
     * Nested list inside the color row. It displays nothing until the code filling this holder
     * attaches an adapter and a layout manager.
     */
    @BindView(R.id.rv_item_production_edit_pcs_size_list)
    public RecyclerView rv_item_edit_pcs_size_list;

    @BindView(R.id.iv_item_production_edit_pcs_line)
    public ImageView iv_item_edit_pcs_line;

    public ProductionEditPCSColorHolder(View itemView) {
        super(itemView);
    }

}
