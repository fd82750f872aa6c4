/*
 * Holds the views of one storage-edit row that has three swipeable groups. One group is for a
 * supplier, one for a product, and one for a product with a picture and box counts, plus a nested
 * color list and a divider image. Each field names its layout id in @BindView.
 * StorageEditProductHolder_ViewBinding fills all thirty fields from the row view, so every id must
 * exist in the same row layout.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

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

public class StorageEditProductHolder extends BaseViewHolder {
    /**
     * Supplier group: a SwipeMenuLayout, a name, a count and a price, each of the last two with
     * its own container and tag text, and a delete button.
     */
    @BindView(R.id.sml_item_storage_edit_supplier)
    public SwipeMenuLayout sml_item_edit_supplier;
    @BindView(R.id.tv_item_storage_edit_supplier_name)
    public TextView tv_item_edit_supplier_name;
    @BindView(R.id.ll_item_storage_edit_supplier_num)
    public LinearLayout ll_item_edit_supplier_num;
    @BindView(R.id.tv_item_storage_edit_supplier_num_tag)
    public TextView tv_item_edit_supplier_num_tag;
    @BindView(R.id.tv_item_storage_edit_supplier_num)
    public TextView tv_item_edit_supplier_num;
    @BindView(R.id.ll_item_storage_edit_supplier_price)
    public LinearLayout ll_item_edit_supplier_price;
    @BindView(R.id.tv_item_storage_edit_supplier_price_tag)
    public TextView tv_item_edit_supplier_price_tag;
    @BindView(R.id.tv_item_storage_edit_supplier_price)
    public TextView tv_item_edit_supplier_price;
    @BindView(R.id.tv_item_storage_edit_supplier_delete)
    public TextView tv_item_edit_supplier_delete;//供应商删除按钮

    /**
     * Product group is built like the supplier group, with a code instead of a name and an extra
     * FrameLayout for the product entry.
     */
    @BindView(R.id.sml_item_storage_edit_product)
    public SwipeMenuLayout sml_item_edit_product;
    @BindView(R.id.fl_item_storage_edit_product)
    public FrameLayout fl_item_edit_product;//产品二级条目
    @BindView(R.id.tv_item_storage_edit_product_code)
    public TextView tv_item_edit_product_code;
    @BindView(R.id.ll_item_storage_edit_product_num)
    public LinearLayout ll_item_edit_product_num;
    @BindView(R.id.tv_item_storage_edit_product_num_tag)
    public TextView tv_item_edit_product_num_tag;
    @BindView(R.id.tv_item_storage_edit_product_num)
    public TextView tv_item_edit_product_num;
    @BindView(R.id.ll_item_storage_edit_product_price)
    public LinearLayout ll_item_edit_product_price;
    @BindView(R.id.tv_item_storage_edit_product_price_tag)
    public TextView tv_item_edit_product_price_tag;
    @BindView(R.id.tv_item_storage_edit_product_price)
    public TextView tv_item_edit_product_price;
    @BindView(R.id.tv_item_storage_edit_product_delete)
    public TextView tv_item_edit_product_delete;//产品删除按钮

    /**
     * Picture group bound to the p_product ids: swipe layout, container, picture, code, box image,
     * count, box count, money and delete.
     */
    @BindView(R.id.sml_item_storage_edit_p_product)
    public SwipeMenuLayout sml_item_edit_p_product;
    @BindView(R.id.ll_item_storage_edit_p_product)
    public LinearLayout ll_item_edit_p_product;
    @BindView(R.id.iv_item_storage_edit_p_product_pic)
    public ImageView iv_item_edit_p_product_pic;
    @BindView(R.id.tv_item_storage_edit_p_product_code)
    public TextView tv_item_edit_p_product_code;
    @BindView(R.id.iv_item_storage_edit_p_product_format_tail_box)
    public ImageView iv_item_edit_p_product_format_tail_box;
    @BindView(R.id.tv_item_storage_edit_p_product_num)
    public TextView tv_item_edit_p_product_num;
    @BindView(R.id.tv_item_storage_edit_p_product_amount_box_num)
    public TextView tv_item_edit_p_product_amount_box_num;
    @BindView(R.id.tv_item_storage_edit_p_product_money)
    public TextView tv_item_edit_p_product_money;
    @BindView(R.id.tv_item_storage_edit_p_product_delete)
    public TextView tv_item_edit_p_product_delete;
    /**
     * Nested list for colors; this holder only keeps the reference.
     */
    @BindView(R.id.rv_item_storage_edit_product_color_list)
    public RecyclerView rv_item_edit_color_list;//颜色列表

    /**
     * The divider id has no storage_edit part, unlike every other id in this holder.
     */
    @BindView(R.id.iv_item_product_line)
    public ImageView iv_item_edit_product_line;

    /**
     * The constructor sets none of the fields itself; it hands itemView to BaseViewHolder.
     */
    public StorageEditProductHolder(View itemView) {
        super(itemView);

    }
}
