/*
 * Looks up the two views of a ProductAddHolder in source, casts each to its field type, and nulls
 * both in unbind. A missing id or a wrong view type throws during construction. Calling unbind
 * twice throws IllegalStateException, because the first call cleared target.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductAddHolder_ViewBinding implements Unbinder {
  private ProductAddHolder target;

  @UiThread
  public ProductAddHolder_ViewBinding(ProductAddHolder target, View source) {
    this.target = target;

    target.grid_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_add_grid, "field 'grid_layout'", RelativeLayout.class);
    target.no_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_grid_no, "field 'no_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAddHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid_layout = null;
    target.no_tv = null;
  }
}
