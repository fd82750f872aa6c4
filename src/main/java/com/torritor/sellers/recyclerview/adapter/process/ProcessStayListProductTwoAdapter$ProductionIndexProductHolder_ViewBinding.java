/*
 * Finds the five views of one production-order row inside a pending-product card and stores them
 * in a ProductionIndexProductHolder. Every lookup runs in the constructor and fails if the id is
 * missing or the view is of another class. unbind nulls the same fields and may be called only
 * once.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProcessStayListProductTwoAdapter$ProductionIndexProductHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled; unbind sets it to null, which lets a second unbind detect it
   * and throw.
   */
  private ProcessStayListProductTwoAdapter.ProductionIndexProductHolder target;

  @UiThread
  public ProcessStayListProductTwoAdapter$ProductionIndexProductHolder_ViewBinding(
      ProcessStayListProductTwoAdapter.ProductionIndexProductHolder target, View source) {
    this.target = target;

    target.tv_index_product_no = Utils.findRequiredViewAsType(source, R.id.tv_index_product_no, "field 'tv_index_product_no'", TextView.class);
    target.tv_index_client_name = Utils.findRequiredViewAsType(source, R.id.tv_index_client_name, "field 'tv_index_client_name'", TextView.class);
    target.tv_index_process_stay_num = Utils.findRequiredViewAsType(source, R.id.tv_index_process_stay_num, "field 'tv_index_process_stay_num'", TextView.class);
    target.cb_list_select_multiple = Utils.findRequiredViewAsType(source, R.id.cb_list_select_multiple, "field 'cb_list_select_multiple'", CheckBox.class);
    // Here layout_index_product must be a RelativeLayout, while the parent row's binding expects a
    // LinearLayout under the same id name. Each lookup checks only its own layout.
    target.layout_index_product = Utils.findRequiredViewAsType(source, R.id.layout_index_product, "field 'layout_index_product'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessStayListProductTwoAdapter.ProductionIndexProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeat unbind reach the exception above.
    this.target = null;

    target.tv_index_product_no = null;
    target.tv_index_client_name = null;
    target.tv_index_process_stay_num = null;
    target.cb_list_select_multiple = null;
    target.layout_index_product = null;
  }
}
