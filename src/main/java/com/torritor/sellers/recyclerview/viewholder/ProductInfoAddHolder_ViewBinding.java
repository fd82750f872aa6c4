/*
 * Fills the thirteen view fields of a ProductInfoAddHolder from a row view and nulls them again on
 * unbind. Typed fields are looked up with a class check, while the two plain View fields use an
 * untyped lookup. Any missing id throws during construction. unbind clears target first, so it can
 * succeed only once per binding.
 */
package com.torritor.sellers.recyclerview.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProductInfoAddHolder_ViewBinding implements Unbinder {
  private ProductInfoAddHolder target;

  @UiThread
  public ProductInfoAddHolder_ViewBinding(ProductInfoAddHolder target, View source) {
    this.target = target;

    target.data_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_data, "field 'data_layout'", RelativeLayout.class);
    target.param_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_param, "field 'param_tv'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'count_tv'", TextView.class);
    target.sub_iv = Utils.findRequiredViewAsType(source, R.id.iv_product_sub, "field 'sub_iv'", ImageView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_num, "field 'num_tv'", TextView.class);
    target.quantity_tv = Utils.findRequiredViewAsType(source, R.id.tv_product_quantity, "field 'quantity_tv'", TextView.class);
    target.add_iv = Utils.findRequiredViewAsType(source, R.id.iv_product_add, "field 'add_iv'", ImageView.class);
    // ditto_iv is checked as a TextView, so the layout must hold a TextView at
    // R.id.iv_product_ditto.
    target.ditto_iv = Utils.findRequiredViewAsType(source, R.id.iv_product_ditto, "field 'ditto_iv'", TextView.class);
    target.param_layout = Utils.findRequiredViewAsType(source, R.id.layout_product_params, "field 'param_layout'", LinearLayout.class);
    target.params_rv = Utils.findRequiredViewAsType(source, R.id.list_product_params, "field 'params_rv'", RecyclerView.class);
    // buttom_line and top_line are plain View fields, so findRequiredView performs no type check.
    // Any kind of view at these ids binds, but a missing id still throws.
    target.buttom_line = Utils.findRequiredView(source, R.id.buttom_line, "field 'buttom_line'");
    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.is_tailbox = Utils.findRequiredViewAsType(source, R.id.is_tailbox, "field 'is_tailbox'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductInfoAddHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.data_layout = null;
    target.param_tv = null;
    target.count_tv = null;
    target.sub_iv = null;
    target.num_tv = null;
    target.quantity_tv = null;
    target.add_iv = null;
    target.ditto_iv = null;
    target.param_layout = null;
    target.params_rv = null;
    target.buttom_line = null;
    target.top_line = null;
    target.is_tailbox = null;
  }
}
