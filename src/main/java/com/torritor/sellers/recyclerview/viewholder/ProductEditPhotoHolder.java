/*
 * Holds a photo ImageView and a separate delete ImageView for one item.
 * ProductEditPhotoHolder_ViewBinding sets both fields, and its unbind nulls them.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.torritor.sellers.R;
import com.torritor.sellers.recyclerview.BaseViewHolder;

public class ProductEditPhotoHolder extends BaseViewHolder {
    @BindView(R.id.iv_product_edit_photo)
    public ImageView photo_iv;
    @BindView(R.id.iv_product_edit_photo_delete)
    public ImageView delete_iv;
    public ProductEditPhotoHolder(View itemView) {
        super(itemView);
    }
}
