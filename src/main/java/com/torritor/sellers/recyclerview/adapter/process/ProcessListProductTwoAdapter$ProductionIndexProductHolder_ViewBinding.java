/*
 * Connects a ProductionIndexProductHolder to the views of its row layout through ButterKnife's
 * Unbinder contract. The constructor looks up each of the ten views by id inside the row view and
 * stores it in the holder's matching public field. unbind later sets those fields back to null and
 * drops the holder reference. The two calls pair up: one construction, then at most one successful
 * unbind.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessListProductTwoAdapter$ProductionIndexProductHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private ProcessListProductTwoAdapter.ProductionIndexProductHolder target;

  @UiThread
  public ProcessListProductTwoAdapter$ProductionIndexProductHolder_ViewBinding(
      ProcessListProductTwoAdapter.ProductionIndexProductHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws an IllegalStateException naming the quoted field if the
    // id is absent from source or the view is not of the given class, so the layout must contain
    // every id used here.
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.layout_index_product_swipe, "field 'swipe_layout'", SwipeMenuLayout.class);
    target.layout_index_product = Utils.findRequiredViewAsType(source, R.id.layout_index_product, "field 'layout_index_product'", LinearLayout.class);
    target.iv_index_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_index_product_pic, "field 'iv_index_product_pic'", ImageView.class);
    target.tv_index_product_name = Utils.findRequiredViewAsType(source, R.id.tv_index_product_name, "field 'tv_index_product_name'", TextView.class);
    target.tv_index_process_out_num = Utils.findRequiredViewAsType(source, R.id.tv_index_process_out_num, "field 'tv_index_process_out_num'", TextView.class);
    target.tv_index_process_retrieve_num = Utils.findRequiredViewAsType(source, R.id.tv_index_process_retrieve_num, "field 'tv_index_process_retrieve_num'", TextView.class);
    target.tv_index_process_out_price = Utils.findRequiredViewAsType(source, R.id.tv_index_process_out_price, "field 'tv_index_process_out_price'", TextView.class);
    target.tv_index_process_retrieve_price = Utils.findRequiredViewAsType(source, R.id.tv_index_process_retrieve_price, "field 'tv_index_process_retrieve_price'", TextView.class);
    target.btn_index_product_finish = Utils.findRequiredViewAsType(source, R.id.btn_index_product_finish, "field 'btn_index_product_finish'", TextView.class);
    target.btn_index_product_delete = Utils.findRequiredViewAsType(source, R.id.btn_index_product_delete, "field 'btn_index_product_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessListProductTwoAdapter.ProductionIndexProductHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder stops referencing the row's views.
    target.swipe_layout = null;
    target.layout_index_product = null;
    target.iv_index_product_pic = null;
    target.tv_index_product_name = null;
    target.tv_index_process_out_num = null;
    target.tv_index_process_retrieve_num = null;
    target.tv_index_process_out_price = null;
    target.tv_index_process_retrieve_price = null;
    target.btn_index_product_finish = null;
    target.btn_index_product_delete = null;
  }
}
