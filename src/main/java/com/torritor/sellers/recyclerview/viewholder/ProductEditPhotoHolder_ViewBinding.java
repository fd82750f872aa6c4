/*
 * Assigns the photo and delete ImageViews of a ProductEditPhotoHolder from a row view and clears
 * them in unbind. Each lookup throws if its id is missing from source or is not an ImageView.
 * unbind nulls target before the fields, so a second call throws IllegalStateException.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductEditPhotoHolder_ViewBinding implements Unbinder {
  private ProductEditPhotoHolder target;

  @UiThread
  public ProductEditPhotoHolder_ViewBinding(ProductEditPhotoHolder target, View source) {
    this.target = target;

    target.photo_iv = Utils.findRequiredViewAsType(source, R.id.iv_product_edit_photo, "field 'photo_iv'", ImageView.class);
    target.delete_iv = Utils.findRequiredViewAsType(source, R.id.iv_product_edit_photo_delete, "field 'delete_iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductEditPhotoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo_iv = null;
    target.delete_iv = null;
  }
}
