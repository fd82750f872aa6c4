/*
 * Binds and unbinds the nine view fields of a StorageEditPCProductItemHolder. The constructor,
 * marked for the UI thread, stores the holder and assigns each field from a required lookup under
 * the source view. unbind sets the stored holder to null and then every field back to null. After
 * unbind the object is spent, and calling unbind again throws IllegalStateException.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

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

public class StorageEditPCProductItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private StorageEditPCProductItemHolder target;

  @UiThread
  public StorageEditPCProductItemHolder_ViewBinding(StorageEditPCProductItemHolder target,
      View source) {
    this.target = target;

    // Each lookup fails fast with IllegalStateException if its id is missing from source or the
    // found view is not the named class. The quoted field text is what that error message reports,
    // so it should track the field name when a field is renamed.
    target.sml_item_edit_pc_product_item = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_edit_pc_product_item, "field 'sml_item_edit_pc_product_item'", SwipeMenuLayout.class);
    target.ll_item_edit_pc_product_item = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_edit_pc_product_item, "field 'll_item_edit_pc_product_item'", LinearLayout.class);
    // This field binds R.id.iv_item_pc_product_item_line, not an id with the storage_edit prefix,
    // so the row layout must contain that exact id.
    target.iv_item_edit_pc_product_item_line = Utils.findRequiredViewAsType(source, R.id.iv_item_pc_product_item_line, "field 'iv_item_edit_pc_product_item_line'", ImageView.class);
    target.tv_item_edit_pc_product_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_pc_product_item_name, "field 'tv_item_edit_pc_product_item_name'", TextView.class);
    target.iv_item_edit_pc_product_item_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_edit_pc_product_item_format_tail_box, "field 'iv_item_edit_pc_product_item_format_tail_box'", ImageView.class);
    target.tv_item_edit_pc_product_item_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_pc_product_item_num, "field 'tv_item_edit_pc_product_item_num'", TextView.class);
    target.tv_item_edit_pc_product_item_amount_box_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_pc_product_item_amount_box_num, "field 'tv_item_edit_pc_product_item_amount_box_num'", TextView.class);
    target.tv_item_edit_pc_product_item_money = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_pc_product_item_money, "field 'tv_item_edit_pc_product_item_money'", TextView.class);
    target.tv_item_edit_pc_product_item_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_pc_product_item_delete, "field 'tv_item_edit_pc_product_item_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageEditPCProductItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml_item_edit_pc_product_item = null;
    target.ll_item_edit_pc_product_item = null;
    target.iv_item_edit_pc_product_item_line = null;
    target.tv_item_edit_pc_product_item_name = null;
    target.iv_item_edit_pc_product_item_format_tail_box = null;
    target.tv_item_edit_pc_product_item_num = null;
    target.tv_item_edit_pc_product_item_amount_box_num = null;
    target.tv_item_edit_pc_product_item_money = null;
    target.tv_item_edit_pc_product_item_delete = null;
  }
}
