/*
 * Looks up the three views of a StorageEditPCProductHolder by id under a source view and assigns
 * them to its fields. unbind clears them again and may run only once per binding object.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torritor.sellers.R;

public class StorageEditPCProductHolder_ViewBinding implements Unbinder {
  private StorageEditPCProductHolder target;

  @UiThread
  public StorageEditPCProductHolder_ViewBinding(StorageEditPCProductHolder target, View source) {
    this.target = target;

    target.iv_item_edit_pc_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_edit_pc_product_pic, "field 'iv_item_edit_pc_product_pic'", ImageView.class);
    // The nested list must be a RecyclerView in the layout; a missing id or another view type
    // makes this lookup throw IllegalStateException.
    target.rv_item_edit_pc_product_list = Utils.findRequiredViewAsType(source, R.id.rv_item_storage_edit_pc_product_list, "field 'rv_item_edit_pc_product_list'", RecyclerView.class);
    target.iv_item_edit_pc_product_line = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_edit_pc_product_line, "field 'iv_item_edit_pc_product_line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageEditPCProductHolder target = this.target;
    // Guards against a double unbind: target is nulled first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_edit_pc_product_pic = null;
    target.rv_item_edit_pc_product_list = null;
    target.iv_item_edit_pc_product_line = null;
  }
}
