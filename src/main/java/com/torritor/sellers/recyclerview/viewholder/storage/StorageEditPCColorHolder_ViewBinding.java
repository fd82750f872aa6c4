/*
 * Fills and later clears the ten public view fields of a StorageEditPCColorHolder. The constructor
 * keeps the holder and assigns each field by looking up its resource id under the given source
 * view. unbind releases the holder and sets every field back to null. The two form a one-way pair:
 * unbind works once per binding object, and a second call throws.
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

public class StorageEditPCColorHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is non-null from construction until unbind, and its null value is
   * what marks the bindings as already cleared.
   */
  private StorageEditPCColorHolder target;

  @UiThread
  public StorageEditPCColorHolder_ViewBinding(StorageEditPCColorHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class, and the quoted field text passed here names the field in
    // that message. A layout missing any of these ids therefore fails at bind time rather than
    // later.
    target.sml_item_edit_pc_color = Utils.findRequiredViewAsType(source, R.id.sml_item_storage_edit_pc_color, "field 'sml_item_edit_pc_color'", SwipeMenuLayout.class);
    target.ll_item_edit_pc_color = Utils.findRequiredViewAsType(source, R.id.ll_item_storage_edit_pc_color, "field 'll_item_edit_pc_color'", LinearLayout.class);
    target.iv_item_edit_pc_color_pic = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_edit_pc_color_pic, "field 'iv_item_edit_pc_color_pic'", ImageView.class);
    target.tv_item_edit_pc_color_name = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_pc_color_name, "field 'tv_item_edit_pc_color_name'", TextView.class);
    target.iv_item_edit_pc_format_tail_box = Utils.findRequiredViewAsType(source, R.id.iv_item_storage_edit_pc_format_tail_box, "field 'iv_item_edit_pc_format_tail_box'", ImageView.class);
    target.tv_item_edit_pc_color_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_pc_color_num, "field 'tv_item_edit_pc_color_num'", TextView.class);
    target.tv_item_edit_pc_amount_box_num = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_pc_amount_box_num, "field 'tv_item_edit_pc_amount_box_num'", TextView.class);
    target.tv_item_edit_pc_color_money = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_pc_color_money, "field 'tv_item_edit_pc_color_money'", TextView.class);
    target.tv_item_edit_pc_color_delete = Utils.findRequiredViewAsType(source, R.id.tv_item_storage_edit_pc_color_delete, "field 'tv_item_edit_pc_color_delete'", TextView.class);
    target.iv_item_color_line = Utils.findRequiredViewAsType(source, R.id.iv_item_color_line, "field 'iv_item_color_line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and nulling this.target before touching the fields means a second
    // unbind hits the null check and throws instead of clearing again.
    StorageEditPCColorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sml_item_edit_pc_color = null;
    target.ll_item_edit_pc_color = null;
    target.iv_item_edit_pc_color_pic = null;
    target.tv_item_edit_pc_color_name = null;
    target.iv_item_edit_pc_format_tail_box = null;
    target.tv_item_edit_pc_color_num = null;
    target.tv_item_edit_pc_amount_box_num = null;
    target.tv_item_edit_pc_color_money = null;
    target.tv_item_edit_pc_color_delete = null;
    target.iv_item_color_line = null;
  }
}
