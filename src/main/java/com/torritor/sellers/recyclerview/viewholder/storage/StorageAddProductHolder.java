/*
 * Holds twenty-one views of one list row, in three groups. The first group has a SwipeMenuLayout,
 * code, price tag and price texts, a price container, a number text, a clear image, a delete text
 * and a line image. The second has another SwipeMenuLayout with a container, a picture, code,
 * format and ditto texts, sub and add images around a select-number text inside its own container,
 * and a second delete text. Last comes a nested RecyclerView. StorageAddProductHolder_ViewBinding
 * fills all of them from one row view.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageAddProductHolder extends BaseViewHolder {
    /**
     * One of two SwipeMenuLayout fields, with distinct ids; this one uses the
     * item_storage_add_product prefix.
     */
    @BindView(R.id.sml_item_storage_add_product)
    public SwipeMenuLayout sml_item_storage_add_product;
    @BindView(R.id.tv_item_storage_add_product_code)
    public TextView tv_item_product_code;
    @BindView(R.id.ll_item_storage_add_product_price)
    public LinearLayout ll_item_product_price;
    @BindView(R.id.tv_item_storage_add_product_price_tag)
    public TextView tv_item_product_price_tag;
    @BindView(R.id.tv_item_storage_add_product_price)
    public TextView tv_item_product_price;
    @BindView(R.id.tv_item_storage_add_product_num)
    public TextView tv_item_product_num;
    @BindView(R.id.iv_item_storage_add_product_clear)
    public ImageView iv_item_product_clear;
    /**
     * One of two delete texts; this one belongs to the first group, and tv_product_item_delete
     * below belongs to the second.
     */
    @BindView(R.id.tv_item_storage_add_product_delete)
    public TextView tv_item_product_delete;

    @BindView(R.id.iv_item_storage_add_product_line)
    public ImageView iv_item_product_line;

    /**
     * The second group's ids start with storage_add_product_item instead of
     * item_storage_add_product, so both id spellings must exist in the row layout.
     */
    @BindView(R.id.sml_storage_add_product_item)
    public SwipeMenuLayout sml_product_item;
    @BindView(R.id.ll_storage_add_product_item)
    public LinearLayout ll_product_item;
    @BindView(R.id.iv_storage_add_product_item_pic)
    public ImageView iv_product_item_pic;
    @BindView(R.id.tv_storage_add_product_item_code)
    public TextView tv_product_item_code;
    @BindView(R.id.tv_storage_add_product_item_format)
    public TextView tv_product_item_format;
    @BindView(R.id.tv_storage_add_product_item_ditto)
    public TextView tv_product_item_ditto;
    @BindView(R.id.ll_storage_add_product_item_select_num)
    public LinearLayout ll_product_item_select_num;
    @BindView(R.id.iv_storage_add_product_item_sub)
    public ImageView iv_product_item_sub;
    @BindView(R.id.tv_storage_add_product_item_select_num)
    public TextView tv_product_item_select_num;
    @BindView(R.id.iv_storage_add_product_item_add)
    public ImageView iv_product_item_add;
    @BindView(R.id.tv_storage_add_product_item_delete)
    public TextView tv_product_item_delete;

    /**
     * A list inside the row. Nothing in this class sets its adapter or layout manager.
     */
    @BindView(R.id.rv_item_storage_add_product_color)
    public RecyclerView rv_item_product_color;

    /**
     * Only passes the row view up; the matching ViewBinding assigns the twenty-one fields.
     */
    public StorageAddProductHolder(View itemView) {
        super(itemView);
    }
}
