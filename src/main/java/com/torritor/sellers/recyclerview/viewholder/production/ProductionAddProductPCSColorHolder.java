/*
 * Exposes the views of one color row as public fields keyed to resource ids, so adapter code can
 * fill them. The row has images, several text views, a LinearLayout and a RelativeLayout, a nested
 * RecyclerView, and an outer SwipeMenuLayout. ProductionAddProductPCSColorHolder_ViewBinding
 * assigns every field from the row view.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProductionAddProductPCSColorHolder extends BaseViewHolder {

    /**
     * Field names drop the 'production_add_product' part of their ids, so when tracing a field to
     * the layout, search by the id in the annotation.
     */
    @BindView(R.id.iv_item_production_add_product_pcs_pic)
    public ImageView iv_item_add_pcs_pic;

    @BindView(R.id.sml_item_production_add_product_pcs_color)
    public SwipeMenuLayout sml_item_add_pcs_color;

    @BindView(R.id.rl_item_production_add_product_pcs_color)
    public RelativeLayout rl_item_add_pcs_color;

    @BindView(R.id.tv_item_production_add_product_pcs_color_name)
    public TextView tv_item_add_pcs_color_name;

    @BindView(R.id.tv_item_production_add_product_pcs_color_ditto)
    public TextView tv_item_add_pcs_color_ditto;

    @BindView(R.id.ll_item_production_add_product_pcs_color_select_num)
    public LinearLayout ll_item_add_pcs_color_select_num;

    @BindView(R.id.iv_item_production_add_product_pcs_color_sub)
    public ImageView iv_item_add_pcs_color_sub;

    @BindView(R.id.tv_item_production_add_product_pcs_color_select_num)
    public TextView tv_item_add_pcs_color_select_num;

    @BindView(R.id.tv_item_production_add_product_pcs_color_num)
    public TextView tv_item_add_pcs_color_num;

    @BindView(R.id.iv_item_production_add_product_pcs_color_add)
    public ImageView iv_item_add_pcs_color_add;

    @BindView(R.id.tv_item_production_add_product_pcs_color_delete)
    public TextView tv_item_add_pcs_color_delete;

    /**
     * Nested list inside the row. It shows nothing until the code filling this holder attaches an
     * adapter and a layout manager to it.
     */
    @BindView(R.id.rv_item_production_add_product_pcs_size)
    public RecyclerView rv_item_add_pcs_size;


    @BindView(R.id.iv_item_production_add_product_pcs_line)
    public ImageView iv_item_add_pcs_line;

    /**
     * Only hands the row view to BaseViewHolder; the annotated fields stay null until the binding
     * class sets them.
     */
    public ProductionAddProductPCSColorHolder(View itemView) {
        super(itemView);
    }

}
