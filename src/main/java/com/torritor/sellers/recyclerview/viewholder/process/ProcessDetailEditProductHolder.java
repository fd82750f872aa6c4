/*
 * Keeps references to twenty-three views of one list row. These include several number and tag
 * TextView pairs, a Switch, a delete TextView and a nested RecyclerView for a further list. The
 * fields are marked with @BindView and are filled by ID from the row's view. Adapter code reads
 * them directly through the public fields.
 */
package com.torritor.sellers.recyclerview.viewholder.process;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

/**
 * Every field is public, so code that binds a row sets texts, visibility and listeners on these
 * views directly.
 */
public class ProcessDetailEditProductHolder extends BaseViewHolder {
    @BindView(R.id.sml_item_edit_product)
    public SwipeMenuLayout sml_item_edit_product;
    @BindView(R.id.fl_item_edit_product)
    public FrameLayout fl_item_edit_product;
    @BindView(R.id.tv_item_edit_product_code)
    public TextView tv_item_edit_product_code;
    @BindView(R.id.ll_item_edit_product_price)
    public LinearLayout ll_item_edit_product_price;
    @BindView(R.id.tv_item_edit_product_price)
    public TextView tv_item_edit_product_price;
    @BindView(R.id.tv_item_edit_product_price_tag)
    public TextView tv_item_edit_product_price_tag;
    @BindView(R.id.ll_item_edit_product_num)
    public LinearLayout ll_item_edit_product_num;
    @BindView(R.id.tv_item_edit_product_num)
    public TextView tv_item_edit_product_num;
    @BindView(R.id.tv_item_edit_product_num_tag)
    public TextView tv_item_edit_product_num_tag;
    /**
     * The count fields come in pairs: a number TextView, a tag TextView and a LinearLayout around
     * them, as ll_retrieve_num, tv_retrieve_num and tv_retrieve_num_tag show.
     */
    @BindView(R.id.tv_process)
    public TextView tv_process; //已经加工
    @BindView(R.id.ll_retrieve_num)
    public LinearLayout ll_retrieve_num;
    @BindView(R.id.tv_retrieve_num)
    public TextView tv_retrieve_num;
    @BindView(R.id.tv_retrieve_num_tag)
    public TextView tv_retrieve_num_tag;

    @BindView(R.id.ll_dif)
    public LinearLayout ll_dif;
    @BindView(R.id.tv_dif_num)
    public TextView tv_dif_num; //未加工
    @BindView(R.id.tv_dif_tag)
    public TextView tv_dif_tag;
    /**
     * This RecyclerView shows items only after its own adapter and layout manager are set, and
     * this holder sets neither.
     */
    @BindView(R.id.rv_item_edit_color_list)
    public RecyclerView rv_item_edit_color_list; //颜色尺码的float布局
    @BindView(R.id.tv_item_edit_product_delete)
    public TextView tv_item_edit_product_delete;
    @BindView(R.id.iv_line)
    public ImageView iv_line;
    /**
     * Switch is the framework widget, so checked-state listeners are attached to it through this
     * field.
     */
    @BindView(R.id.sw_finish)
    public Switch sw_finish;
    /**
     * Despite its ll_ prefix, this field has type RelativeLayout, so the view with ID ll_finish
     * must be a RelativeLayout.
     */
    @BindView(R.id.ll_finish)
    public RelativeLayout ll_finish;
    @BindView(R.id.iv_item_edit_product_line)
    public ImageView iv_item_edit_product_line;
    @BindView(R.id.tv_finish)
    public TextView tv_finish;
    @BindView(R.id.tv_finish_tag)
    public TextView tv_finish_tag;

    /**
     * The constructor is protected, so only subclasses or code in this package can create the
     * holder. It sets none of the fields itself.
     */
    protected ProcessDetailEditProductHolder(View itemView) {
        super(itemView);
    }
}
