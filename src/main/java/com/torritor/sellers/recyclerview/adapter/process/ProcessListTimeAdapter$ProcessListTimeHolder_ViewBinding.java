/*
 * Binds a ProcessListTimeHolder's four public view fields to views found by id in its row, and
 * clears them again in unbind. unbind throws IllegalStateException on a second call, because the
 * first call sets target to null.
 */
package com.torritor.sellers.recyclerview.adapter.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class ProcessListTimeAdapter$ProcessListTimeHolder_ViewBinding implements Unbinder {
  private ProcessListTimeAdapter.ProcessListTimeHolder target;

  @UiThread
  public ProcessListTimeAdapter$ProcessListTimeHolder_ViewBinding(
      ProcessListTimeAdapter.ProcessListTimeHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the id is missing
    // or the view is of another class.
    target.rv_item_process_list = Utils.findRequiredViewAsType(source, R.id.rv_item_process_list, "field 'rv_item_process_list'", RecyclerView.class);
    target.tv_process_time = Utils.findRequiredViewAsType(source, R.id.tv_process_time, "field 'tv_process_time'", TextView.class);
    target.tv_retrieve_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_retrieve_num_tag, "field 'tv_retrieve_num_tag'", TextView.class);
    target.tv_out_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_out_num_tag, "field 'tv_out_num_tag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessListTimeAdapter.ProcessListTimeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references, including the nested RecyclerView.
    target.rv_item_process_list = null;
    target.tv_process_time = null;
    target.tv_retrieve_num_tag = null;
    target.tv_out_num_tag = null;
  }
}
