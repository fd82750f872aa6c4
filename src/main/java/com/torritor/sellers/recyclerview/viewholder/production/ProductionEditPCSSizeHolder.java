/*
 * Exposes the views of one size row on the production edit screen as public fields. These are a
 * name, a box-count text, two count texts, a format image, a delete text and a line image, inside
 * a SwipeMenuLayout with an inner LinearLayout. ProductionEditPCSSizeHolder_ViewBinding assigns
 * each field.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProductionEditPCSSizeHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_production_edit_pcs_size)
    public SwipeMenuLayout sml_item_edit_pcs_size;

    @BindView(R.id.ll_item_production_edit_pcs_size)
    public LinearLayout ll_item_edit_pcs_size;

    /**
     * Bound to tv_item_production_edit_pcs_name, whose id lacks the 'size' part that the field
     * name has.
     */
    @BindView(R.id.tv_item_production_edit_pcs_name)
    public TextView tv_item_edit_pcs_size_name;

    @BindView(R.id.iv_item_production_edit_pcs_format_tail_box)
    public ImageView iv_item_edit_pcs_format_tail_box;

    /**
     * The field name says format_num, but it is bound to the amount_box_num id.
     */
    @BindView(R.id.tv_item_production_edit_pcs_amount_box_num)
    public TextView tv_item_edit_pcs_format_num;

    @BindView(R.id.tv_item_production_edit_pcs_size_num)
    public TextView tv_item_edit_pcs_size_num;

    @BindView(R.id.tv_item_production_edit_pcs_size_production_num)
    public TextView tv_item_edit_pcs_size_production_num;

    @BindView(R.id.tv_item_production_edit_pcs_size_delete)
    public TextView tv_item_edit_pcs_size_delete;

    /**
     * Bound to the id iv_item_color_line rather than one with the production_edit_pcs prefix.
     */
    @BindView(R.id.iv_item_color_line)
    public ImageView iv_item_edit_pcs_line;

    public ProductionEditPCSSizeHolder(View itemView) {
        super(itemView);
    }

}
