/*
 * Holds the views of one storage list row. They are a swipe layout with an item container, storage
 * number, receipt number, product count, price, and edit and delete actions. There are also two
 * RelativeLayouts and second copies of the storage number and product count.
 * StorageHolder_ViewBinding fills these twelve fields by id.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageHolder extends BaseViewHolder {
    @BindView(R.id.sml_storage_item_swipe)
    public SwipeMenuLayout sml_storage_item_swipe;
    @BindView(R.id.ll_storage_item)
    public LinearLayout ll_storage_item;
    @BindView(R.id.tv_storage_item_storage_num)
    public TextView tv_item_storage_num;
    @BindView(R.id.tv_storage_item_receipt_num)
    public TextView tv_item_receipt_num;
    @BindView(R.id.tv_storage_item_product_count)
    public TextView tv_item_product_count;
    @BindView(R.id.tv_storage_item_product_price)
    public TextView tv_item_product_price;
    /**
     * Edit and delete are separate TextViews; this holder attaches no listeners to them.
     */
    @BindView(R.id.tv_storage_item_edit)
    public TextView tv_storage_item_edit;
    @BindView(R.id.tv_storage_item_delete)
    public TextView tv_storage_item_delete;
    /**
     * rl_item and rl_item2 are bound alongside the fields ending in 2, which repeat the storage
     * number and product count.
     */
    @BindView(R.id.rl_item)
    public RelativeLayout rl_item;
    @BindView(R.id.rl_item2)
    public RelativeLayout rl_item2;
    @BindView(R.id.tv_storage_item_storage_num2)
    public TextView tv_item_storage_num2;
    @BindView(R.id.tv_storage_item_product_count2)
    public TextView tv_item_product_count2;
    /**
     * The constructor only hands itemView to BaseViewHolder.
     */
    public StorageHolder(View itemView) {
        super(itemView);
    }
}
