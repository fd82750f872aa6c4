/*
 * Holds twelve views of one size row as public fields, including the app's SwipeMenuLayout and a
 * delete TextView. StorageAddProductPSItemSizeHolder_ViewBinding sets the fields by their
 * @BindView ids and nulls them on unbind. Two separate line images, iv_add_ps_item_size_line and
 * iv_add_ps_item_size_line2, each need their own id in the layout.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class StorageAddProductPSItemSizeHolder extends BaseViewHolder {

    /**
     * This field is typed as SwipeMenuLayout, so the layout must use that widget under this id or
     * binding fails.
     */
    @BindView(R.id.sml_item_storage_add_product_ps_item_size)
    public SwipeMenuLayout sml_add_ps_item_size;
    @BindView(R.id.rl_item_storage_add_product_ps_item_size)
    public RelativeLayout rl_add_ps_item_size;
    @BindView(R.id.iv_add_product_ps_item_size_line)
    public ImageView iv_add_ps_item_size_line;
    @BindView(R.id.iv_add_product_ps_item_size_line2)
    public ImageView iv_add_ps_item_size_line2;
    @BindView(R.id.tv_item_storage_add_product_ps_item_size_name)
    public TextView tv_add_ps_item_size_name;
    @BindView(R.id.tv_item_storage_add_product_ps_item_format_num)
    public TextView tv_add_ps_item_size_format_num;
    @BindView(R.id.tv_item_storage_add_product_ps_item_size_ditto)
    public TextView tv_add_ps_item_size_ditto;
    @BindView(R.id.ll_item_storage_add_product_ps_item_size_select_num)
    public LinearLayout ll_add_ps_item_size_select_num;
    @BindView(R.id.iv_item_storage_add_product_ps_item_size_sub)
    public ImageView iv_add_ps_item_size_sub;
    @BindView(R.id.tv_item_storage_add_product_ps_item_size_select_num)
    public TextView tv_add_ps_item_size_select_num;
    @BindView(R.id.iv_item_storage_add_product_ps_item_size_add)
    public ImageView iv_add_ps_item_size_add;
    @BindView(R.id.tv_item_storage_add_product_ps_item_size_delete)
    public TextView tv_add_ps_item_size_delete;

    /**
     * Only passes the row view up to BaseViewHolder; no field is set in this class.
     */
    public StorageAddProductPSItemSizeHolder(View itemView) {
        super(itemView);
    }
}
