/*
 * Assigns and clears the nine view fields of a StorageEditPCSColorHolder. Construction, annotated
 * for the UI thread, stores the holder and resolves each field through a required, type-checked
 * lookup under the source view. unbind drops the stored holder and sets each field back to null.
 * Each binding object supports a single unbind.
 */
package com.torritor.sellers.recyclerview.viewholder.storage;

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

public class StorageEditPCSColorHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is how a later unbind call knows the bindings are gone.
   */
  private StorageEditPCSColorHolder target;

  @UiThread
  public StorageEditPCSColorHolder_ViewBinding(StorageEditPCSColorHolder target, View source) {
    this.target = target;

    target.iv_item_edit_pcs_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_edit_pcs_pic, "field 'iv_item_edit_pcs_pic'", ImageView.class);
    target.sml_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_edit_pcs_color, "field 'sml_item_edit_pcs_color'", SwipeMenuLayout.class);
    target.ll_item_edit_pcs_color = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_edit_pcs_color, "field 'll_item_edit_pcs_color'", LinearLayout.class);
    target.tv_item_edit_pcs_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_pcs_color_name, "field 'tv_item_edit_pcs_color_name'", TextView.class);
    target.tv_item_edit_pcs_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_pcs_color_num, "field 'tv_item_edit_pcs_color_num'", TextView.class);
    target.tv_item_edit_pcs_color_price = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_pcs_color_price, "field 'tv_item_edit_pcs_color_price'", TextView.class);
    target.tv_item_edit_pcs_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_pcs_color_delete, "field 'tv_item_edit_pcs_color_delete'", TextView.class);
    // The size list must be a RecyclerView in the inflated layout, or this lookup throws
    // IllegalStateException with the quoted field text in its message.
    target.rv_item_edit_pcs_size_list = Utils.findRequiredViewAsType(source, R.id.rv_item_storage_edit_pcs_size_list, "field 'rv_item_edit_pcs_size_list'", RecyclerView.class);
    target.iv_item_edit_pcs_line = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_edit_pcs_line, "field 'iv_item_edit_pcs_line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and this.target nulled before the fields are cleared, so a
    // repeated call stops at the check and throws.
    StorageEditPCSColorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item_edit_pcs_pic = null;
    target.sml_item_edit_pcs_color = null;
    target.ll_item_edit_pcs_color = null;
    target.tv_item_edit_pcs_color_name = null;
    target.tv_item_edit_pcs_color_num = null;
    target.tv_item_edit_pcs_color_price = null;
    target.tv_item_edit_pcs_color_delete = null;
    target.rv_item_edit_pcs_size_list = null;
    target.iv_item_edit_pcs_line = null;
  }
}
