/*
 * Declares the views of a size row: a swipe layout with a container, name, count, price and delete
 * texts, plus a color line image, each tied to an id in @BindView.
 * StorageEditSizeHolder_ViewBinding assigns them.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageEditSizeHolder extends BaseViewHolder{

    /**
     * These ids carry storage_detail, not storage_edit, so they must exist in whichever layout
     * this holder is bound to.
     */
    @BindView(R.id.sml_item_storage_detail_product_size)
    public SwipeMenuLayout sml_item_product_size;
    @BindView(R.id.ll_item_storage_detail_product_size)
    public LinearLayout ll_item_product_size;
    @BindView(R.id.tv_item_storage_detail_product_size_name)
    public TextView tv_item_product_size_name;
    @BindView(R.id.tv_item_storage_detail_product_size_num)
    public TextView tv_item_product_size_num;
    @BindView(R.id.tv_item_storage_detail_product_size_price)
    public TextView tv_item_product_size_price;
    @BindView(R.id.tv_item_storage_detail_product_size_delete)
    public TextView tv_item_product_size_delete;
    @BindView(R.id.iv_item_color_line)
    public ImageView iv_item_color_line;

    /**
     * Passes null as itemView to BaseViewHolder. Being protected, this constructor is callable
     * only from this package and from subclasses.
     */
    protected StorageEditSizeHolder() {
        super(null);
    }
}
