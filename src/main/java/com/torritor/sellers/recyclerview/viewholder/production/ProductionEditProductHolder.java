/*
 * Exposes the views of a product row on the production edit screen as public fields for adapter
 * code to fill. By id, the fields fall into two sets. One set uses the edit_product prefix: a
 * SwipeMenuLayout, code, price and count texts with their tag texts, a nested color RecyclerView,
 * a line image and a delete text. The other set uses the edit_p_product prefix: a second
 * SwipeMenuLayout with code, picture, money, box-count and count views and its own delete text. A
 * FrameLayout, a line image and a process text are bound outside both prefixes.
 */
package com.torritor.sellers.recyclerview.viewholder.production;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProductionEditProductHolder extends BaseViewHolder {

    @BindView(R.id.fl_item_production_edit_product)
    public FrameLayout fl_item_edit_product;

    @BindView(R.id.sml_item_production_edit_product)
    public SwipeMenuLayout sml_item_edit_product;

    @BindView(R.id.tv_item_production_edit_product_code)
    public TextView tv_item_edit_product_code;

    /**
     * Bound by the short id iv_line, which is separate from the
     * iv_item_production_edit_product_line image below, so the row has two line images.
     */
    @BindView(R.id.iv_line)
    public ImageView iv_line;

    @BindView(R.id.ll_item_production_edit_product_price)
    public LinearLayout ll_item_edit_product_price;

    @BindView(R.id.tv_item_production_edit_product_price)
    public TextView tv_item_edit_product_price;

    @BindView(R.id.tv_item_production_edit_product_price_tag)
    public TextView tv_item_edit_product_price_tag;

    @BindView(R.id.ll_item_production_edit_product_num)
    public LinearLayout ll_item_edit_product_num;

    @BindView(R.id.tv_item_production_edit_product_num)
    public TextView tv_item_edit_product_num;

    @BindView(R.id.tv_item_production_edit_product_num_tag)
    public TextView tv_item_edit_product_num_tag;

    /**
     * Nested list inside the product row. It shows nothing until the code filling this holder
     * attaches an adapter and a layout manager.
     */
    @BindView(R.id.rv_item_production_edit_product_color_list)
    public RecyclerView rv_item_edit_color_list;

    @BindView(R.id.iv_item_production_edit_product_line)
    public ImageView iv_item_edit_product_line;

    @BindView(R.id.tv_item_production_edit_product_delete)
    public TextView tv_item_edit_product_delete;

    /**
     * Second swipe-menu set; its fields have their own code and delete texts, so both sets must be
     * handled when filling or clearing a row.
     */
    @BindView(R.id.sml_item_production_edit_p_product)
    public SwipeMenuLayout sml_item_edit_p_product;

    @BindView(R.id.tv_item_production_edit_p_product_code)
    public TextView tv_item_edit_p_product_code;

    @BindView(R.id.iv_item_production_edit_p_product_pic)
    public ImageView iv_item_edit_p_product_pic;

    @BindView(R.id.ll_item_production_edit_p_product)
    public LinearLayout ll_item_edit_p_product;

    @BindView(R.id.tv_item_production_edit_p_product_money)
    public TextView tv_item_edit_p_product_money;

    @BindView(R.id.iv_item_production_edit_p_product_format_tail_box)
    public ImageView iv_item_edit_p_product_format_tail_box;

    @BindView(R.id.tv_item_production_edit_p_product_amount_box_num)
    public TextView tv_item_edit_p_product_amount_box_num;

    @BindView(R.id.tv_item_production_edit_p_product_num)
    public TextView tv_item_edit_p_product_num;

    @BindView(R.id.tv_item_production_edit_p_product_delete)
    public TextView tv_item_edit_p_product_delete;

    /**
     * Bound by the unprefixed id tv_process, unlike most of the other fields.
     */
    @BindView(R.id.tv_process)
    public TextView tv_process;

    /**
     * Only hands the row view to BaseViewHolder; the annotated fields stay null until something
     * binds them.
     */
    public ProductionEditProductHolder(View itemView) {
        super(itemView);
    }

}
