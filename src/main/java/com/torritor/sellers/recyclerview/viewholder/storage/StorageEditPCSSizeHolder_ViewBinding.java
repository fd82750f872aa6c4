/*
 * Fills and clears the nine view fields of a StorageEditPCSSizeHolder. The UI-thread constructor
 * keeps the holder and resolves each field by id under the source view with a required,
 * type-checked lookup. unbind forgets the holder and nulls every field. Calling unbind a second
 * time on the same object throws.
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

public class StorageEditPCSSizeHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by the first unbind, which makes that call the only one
   * that succeeds.
   */
  private StorageEditPCSSizeHolder target;

  @UiThread
  public StorageEditPCSSizeHolder_ViewBinding(StorageEditPCSSizeHolder target,
      View source) {
    this.target = target;

    target.sml_item_edit_pcs_size = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_edit_pcs_size, "field 'sml_item_edit_pcs_size'", SwipeMenuLayout.class);
    target.ll_item_edit_pcs_size = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_edit_pcs_size, "field 'll_item_edit_pcs_size'", LinearLayout.class);
    // Field and id names do not match one to one: this name field reads
    // R.id.tv_item_storage_edit_pcs_name, and tv_item_edit_pcs_format_num below reads
    // R.id.tv_item_storage_edit_pcs_amount_box_num.
    target.tv_item_edit_pcs_size_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_pcs_name, "field 'tv_item_edit_pcs_size_name'", TextView.class);
    target.iv_item_edit_pcs_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_edit_pcs_format_tail_box, "field 'iv_item_edit_pcs_format_tail_box'", ImageView.class);
    target.tv_item_edit_pcs_format_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_pcs_amount_box_num, "field 'tv_item_edit_pcs_format_num'", TextView.class);
    target.tv_item_edit_pcs_size_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_pcs_size_num, "field 'tv_item_edit_pcs_size_num'", TextView.class);
    target.tv_item_edit_pcs_size_money = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_pcs_size_money, "field 'tv_item_edit_pcs_size_money'", TextView.class);
    target.tv_item_edit_pcs_size_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_pcs_size_delete, "field 'tv_item_edit_pcs_size_delete'", TextView.class);
    // The line image comes from R.id.iv_item_color_line; a layout without that id fails here with
    // IllegalStateException.
    target.iv_item_edit_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_color_line, "field 'iv_item_edit_pcs_line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StorageEditPCSSizeHolder target = this.target;
    // Throws on a repeat call, since this.target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml_item_edit_pcs_size = null;
    target.ll_item_edit_pcs_size = null;
    target.tv_item_edit_pcs_size_name = null;
    target.iv_item_edit_pcs_format_tail_box = null;
    target.tv_item_edit_pcs_format_num = null;
    target.tv_item_edit_pcs_size_num = null;
    target.tv_item_edit_pcs_size_money = null;
    target.tv_item_edit_pcs_size_delete = null;
    target.iv_item_edit_pcs_line = null;
  }
}
