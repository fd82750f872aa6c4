/*
 * Binds the view fields of ProcessListAdapter.ProcessListHolder with ButterKnife. The constructor
 * finds each field's view by id inside the row and stores it in the holder, and unbind sets the
 * same fields back to null. Both lists name the same fifteen fields as the holder's @BindView
 * annotations, so adding or removing a holder view means changing both lists and the layout ids
 * together.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;
import com.torritor.sellers.widget.SwipeMenuLayout;

public class ProcessListAdapter$ProcessListHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only until unbind; a null value marks the binding as cleared.
   */
  private ProcessListAdapter.ProcessListHolder target;

  @UiThread
  public ProcessListAdapter$ProcessListHolder_ViewBinding(
      ProcessListAdapter.ProcessListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing from the row layout or the view has a different type. A layout mismatch therefore
    // fails when the holder is built, not later during bind.
    target.swipe_layout = Utils.findRequiredViewAsType(source, R.id.layout_index_process_swipe,
        "field 'swipe_layout'", SwipeMenuLayout.class);
    target.ll_index_process = Utils.findRequiredViewAsType(source, R.id.ll_index_process,
        "field 'll_index_process'", LinearLayout.class);
    target.ll_index_process_top = Utils.findRequiredViewAsType(source, R.id.ll_index_process_top,
        "field 'll_index_process_top'", LinearLayout.class);
    target.tv_index_process_factory_name = Utils.findRequiredViewAsType(source, R.id.tv_index_process_factory_name,
        "field 'tv_index_process_factory_name'", TextView.class);
    target.tv_index_process_no = Utils.findRequiredViewAsType(source, R.id.tv_index_process_no,
        "field 'tv_index_process_no'", TextView.class);
    target.iv_index_order_finish = Utils.findRequiredViewAsType(source, R.id.iv_index_order_finish,
        "field 'iv_index_order_finish'", ImageView.class);
    target.btn_index_process_delete = Utils.findRequiredViewAsType(source, R.id.btn_index_process_delete,
        "field 'btn_index_process_delete'", TextView.class);
    target.btn_index_process_edit = Utils.findRequiredViewAsType(source, R.id.btn_index_process_edit,
        "field 'btn_index_process_edit'", TextView.class);
    target.btn_index_process_retrieve_detail = Utils.findRequiredViewAsType(source, R.id.btn_index_process_retrieve_detail,
        "field 'btn_index_process_retrieve_detail'", TextView.class);
    target.btn_index_process_retrieve = Utils.findRequiredViewAsType(source, R.id.btn_index_process_retrieve,
        "field 'btn_index_process_retrieve'", TextView.class);
    target.tv_index_process_out_num = Utils.findRequiredViewAsType(source, R.id.tv_index_process_out_num,
        "field 'tv_index_process_out_num'", TextView.class);
    target.tv_index_process_retrieve_num = Utils.findRequiredViewAsType(source, R.id.tv_index_process_retrieve_num,
        "field 'tv_index_process_retrieve_num'", TextView.class);
    target.tv_index_process_out_price = Utils.findRequiredViewAsType(source, R.id.tv_index_process_out_price,
        "field 'tv_index_process_out_price'", TextView.class);
    target.tv_index_process_retrieve_price = Utils.findRequiredViewAsType(source, R.id.tv_index_process_retrieve_price,
        "field 'tv_index_process_retrieve_price'", TextView.class);
    target.rv_item_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_product_list,
        "field 'rv_item_product_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessListAdapter.ProcessListHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    // After this, the holder no longer references the row's views. Code that reads these fields
    // would get null, so unbind must not run while the adapter can still bind this holder.
    target.swipe_layout = null;
    target.ll_index_process = null;
    target.ll_index_process_top = null;
    target.tv_index_process_factory_name = null;
    target.tv_index_process_no = null;
    target.iv_index_order_finish = null;
    target.btn_index_process_delete = null;
    target.btn_index_process_edit = null;
    target.btn_index_process_retrieve_detail = null;
    target.btn_index_process_retrieve = null;
    target.tv_index_process_out_num = null;
    target.tv_index_process_retrieve_num = null;
    target.tv_index_process_out_price = null;
    target.tv_index_process_retrieve_price = null;
    target.rv_item_product_list = null;
  }
}
