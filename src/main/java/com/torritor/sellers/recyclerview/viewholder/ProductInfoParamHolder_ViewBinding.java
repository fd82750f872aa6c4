/*
 * Assigns the two TextViews of a ProductInfoParamHolder from a row view and nulls them in unbind.
 * Each lookup throws if its id is missing or the view is not a TextView. unbind clears target
 * first, so a second call throws IllegalStateException.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductInfoParamHolder_ViewBinding implements Unbinder {
  private ProductInfoParamHolder target;

  @UiThread
  public ProductInfoParamHolder_ViewBinding(ProductInfoParamHolder target, View source) {
    this.target = target;

    target.tv_product_size = Utils.findRequiredViewAsType(source, R.id.tv_product_params, "field 'tv_product_size'", TextView.class);
    target.tv_product_quantity = Utils.findRequiredViewAsType(source, R.id.tv_product_params_quantity, "field 'tv_product_quantity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInfoParamHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_product_size = null;
    target.tv_product_quantity = null;
  }
}
