/*
 * Declares the view fields of a product item: a swipeable header, a nested RecyclerView, count
 * rows, a finish Switch, and a detail and info section with a second SwipeMenuLayout. The
 * @BindView ids tell ProcessEditProductHolder_ViewBinding which view fills each field. The
 * constructor only hands itemView to BaseViewHolder.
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

public class ProcessEditProductHolder extends BaseViewHolder {
    @BindView(R.id.ll_product)
    public LinearLayout ll_product;
    /**
     * Header fields keep the "title" ids under "edit" names.
     * ProcessDetailEditProductHolder_ViewBinding binds the same ids to fields of the same names,
     * so layouts for both holders must contain these views.
     */
    @BindView(R.id.sml_item_title_product)
    public SwipeMenuLayout sml_item_edit_product;
    /**
     * Declared as FrameLayout although its id starts with ll, so the layout element must be a
     * FrameLayout or binding fails with a cast error.
     */
    @BindView(R.id.ll_item_title_product)
    public FrameLayout fl_item_edit_product;
    @BindView(R.id.tv_item_title_product_code)
    public TextView tv_item_edit_product_code;
    @BindView(R.id.ll_item_title_product_num)
    public LinearLayout ll_item_edit_product_num;
    @BindView(R.id.tv_item_title_product_num_tag)
    public TextView tv_item_edit_product_num_tag;
    @BindView(R.id.tv_item_title_product_num)
    public TextView tv_item_edit_product_num;
    @BindView(R.id.ll_item_title_product_price)
    public LinearLayout ll_item_edit_product_price;
    @BindView(R.id.tv_item_title_product_price_tag)
    public TextView tv_item_edit_product_price_tag;
    @BindView(R.id.tv_item_title_product_price)
    public TextView tv_item_edit_product_price;
    @BindView(R.id.tv_item_title_product_delete)
    public TextView tv_item_edit_product_delete;
    @BindView(R.id.tv_process)
    public TextView tv_process;
    /**
     * A nested RecyclerView; the field name drops "product" from its id,
     * rv_item_edit_product_color_list.
     */
    @BindView(R.id.rv_item_edit_product_color_list)
    public RecyclerView rv_item_edit_color_list;
    @BindView(R.id.iv_item_product_line)
    public ImageView iv_item_edit_product_line;
    @BindView(R.id.iv_line)
    public ImageView iv_line;
    @BindView(R.id.ll_dif)
    public LinearLayout ll_dif;
    @BindView(R.id.tv_dif_tag)
    public TextView tv_dif_tag;
    @BindView(R.id.tv_dif_num)
    public TextView tv_dif_num;
    @BindView(R.id.ll_retrieve_num)
    public LinearLayout ll_retrieve_num;
    @BindView(R.id.tv_retrieve_num_tag)
    public TextView tv_retrieve_num_tag;
    @BindView(R.id.tv_retrieve_num)
    public TextView tv_retrieve_num;

    /**
     * The container here is a RelativeLayout despite the ll prefix, so its id must point at a
     * RelativeLayout in the layout.
     */
    @BindView(R.id.ll_finish)
    public RelativeLayout ll_finish;
    @BindView(R.id.tv_finish_tag)
    public TextView tv_finish_tag;
    @BindView(R.id.tv_finish)
    public TextView tv_finish;
    @BindView(R.id.sw_finish)
    public Switch sw_finish;

    /**
     * Fields from here down have no counterpart in ProcessDetailEditProductHolder_ViewBinding. A
     * layout used only with that holder need not contain them, but the layout for this holder
     * must.
     */
    @BindView(R.id.tv_retrieve_detail_date_tag)
    public TextView tv_retrieve_detail_date_tag;
    @BindView(R.id.tv_retrieve_detail_date)
    public TextView tv_retrieve_detail_date;
    @BindView(R.id.tv_retrieve_detail_num_tag)
    public TextView tv_retrieve_detail_num_tag;
    @BindView(R.id.tv_retrieve_detail_num)
    public TextView tv_retrieve_detail_num;

    @BindView(R.id.tv_info_comments_tag)
    public TextView tv_info_comments_tag;
    @BindView(R.id.tv_info_comments)
    public TextView tv_info_comments;
    @BindView(R.id.tv_info_billing_date_tag)
    public TextView tv_info_billing_date_tag;
    @BindView(R.id.tv_info_billing_date)
    public TextView tv_info_billing_date;
    @BindView(R.id.tv_info_billing_person_tag)
    public TextView tv_info_billing_person_tag;
    @BindView(R.id.tv_info_billing_person)
    public TextView tv_info_billing_person;

    @BindView(R.id.tv_item_title_product_detail_edit)
    public TextView tv_item_title_product_detail_edit;
    @BindView(R.id.tv_item_title_product_detail_delete)
    public TextView tv_item_title_product_detail_delete;

    @BindView(R.id.ll_detail_top)
    public LinearLayout ll_detail_top;
    @BindView(R.id.ll_detail)
    public LinearLayout ll_detail;
    @BindView(R.id.rl_info_comments)
    public RelativeLayout rl_info_comments;

    /**
     * A second SwipeMenuLayout, separate from sml_item_edit_product, so the detail part and the
     * header each have their own swipe menu.
     */
    @BindView(R.id.sml_item_title_product_detail)
    public SwipeMenuLayout sml_item_title_product_detail;
    @BindView(R.id.ll_item_title_detail)
    public LinearLayout ll_item_title_detail;

    public ProcessEditProductHolder(View itemView) {
        super(itemView);
    }
}
