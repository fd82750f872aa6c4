/*
 * Finds the nine views of one pending-product row in a view tree and stores them in a
 * ProcessListHolder. These views are the swipe container, the clickable body, the picture, the
 * stage label, the product number, the quantity, the checkbox, the cancel button and a nested
 * RecyclerView. Every lookup runs in the constructor and fails on a missing id or a wrong view
 * type. unbind nulls the fields and throws if it is called a second time.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessStayListAdapter$ProcessListHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled; unbind sets it to null, and a later unbind detects that.
   */
  private ProcessStayListAdapter.ProcessListHolder target;

  @UiThread
  public ProcessStayListAdapter$ProcessListHolder_ViewBinding(
      ProcessStayListAdapter.ProcessListHolder target, View source) {
    this.target = target;

    // Several field names differ from their ids: swipe_layout comes from
    // layout_index_product_swipe, and the cancel button is bound as a TextView.
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.layout_index_product_swipe, "field 'swipe_layout'", SwipeMenuLayout.class);
    target.layout_index_product = Utils.findRequiredViewAsType(source, R.id.layout_index_product, "field 'layout_index_product'", LinearLayout.class);
    target.iv_index_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_index_product_pic, "field 'iv_index_product_pic'", ImageView.class);
    target.tv_index_process_stay_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_index_process_stay_num_tag, "field 'tv_index_process_stay_num_tag'", TextView.class);
    target.tv_index_product_name = Utils.findRequiredViewAsType(source, R.id.tv_index_product_name, "field 'tv_index_product_name'", TextView.class);
    target.tv_index_process_stay_num = Utils.findRequiredViewAsType(source, R.id.tv_index_process_stay_num, "field 'tv_index_process_stay_num'", TextView.class);
    target.cb_list_select_multiple = Utils.findRequiredViewAsType(source, R.id.cb_list_select_multiple, "field 'cb_list_select_multiple'", CheckBox.class);
    target.btn_index_product_delete = Utils.findRequiredViewAsType(source, R.id.btn_index_product_delete, "field 'btn_index_product_delete'", TextView.class);
    // This view only becomes a list when ProcessStayListAdapter.bindItem gives it a layout manager
    // and a child adapter.
    target.rv_item_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_product_list, "field 'rv_item_product_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessStayListAdapter.ProcessListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeat call hits the exception
    // above.
    this.target = null;

    target.swipe_layout = null;
    target.layout_index_product = null;
    target.iv_index_product_pic = null;
    target.tv_index_process_stay_num_tag = null;
    target.tv_index_product_name = null;
    target.tv_index_process_stay_num = null;
    target.cb_list_select_multiple = null;
    target.btn_index_product_delete = null;
    target.rv_item_product_list = null;
  }
}
